/*
 * Turns each Bean into a row from the custom_lay layout, choosing which Bean field fills the text
 * and which icon appears from the mode passed as requestFor. A counter cycles the row frame
 * through eight backgrounds and advances once per getView call, not per position. lastPosition
 * picks the slide-in direction by comparing each position with the one rendered before it. holder,
 * obj, count and lastPosition are fields reused across calls, so each getView overwrites what the
 * previous one left.
 */
package com.fendalia.ajaydevgan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fendalia.ajaydevgan.R;
import com.fendalia.ajaydevgan.utility.Bean;

import java.util.ArrayList;

/* Adapter is for displaying the videos,awards,interview etc. */

public class BeanAdapter extends
		ArrayAdapter<Bean> {

	/**
	 * The same list passed to the superclass; rows read their Bean from it by position.
	 */
	private ArrayList<Bean> beanList;

	private LayoutInflater lflater;
	Context appContext; 
	Bean obj ;
	View holder;
	 int count = 0; 
	 /**
	  * requested goes to the superclass as its resource argument and is also kept here as the
	  * mode; getView is overridden and never calls the superclass version, so rendering follows
	  * the mode.
	  */
	 private int requestFor; 
	/**
	 * Starts at 0, so the first row drawn, position 0, slides in from the right.
	 */
	private int lastPosition;
	public BeanAdapter(Context context, int requested, ArrayList<Bean> list) {
		super(context, requested, list);
		lflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		appContext=context; 
		requestFor=requested;
		beanList=list; 
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		holder = convertView;

		// A recycled view is reused as is; only a fresh row is inflated, and modes 1 to 5 all
		// inflate the same layout.
		if (holder == null) {
			switch (requestFor) {
			case 1:
				holder = lflater.inflate(R.layout.custom_lay, null);
				break;

			case 2:
				holder = lflater.inflate(R.layout.custom_lay, null);
				break;
			case 3:
				holder = lflater.inflate(R.layout.custom_lay, null);
				break;
			case 4:
				holder = lflater.inflate(R.layout.custom_lay, null);
				break;
			case 5:
				holder = lflater.inflate(R.layout.custom_lay, null);
				break;
				
			default:
				break;
			}
		}
		try {    
			System.out.println("----------------------"+beanList);
			// A position past the end of the list throws, is caught below and skips the frame and
			// text setup, but the row is still animated and returned.
			obj = beanList.get(position);
			
			// Trace: calls 1 through 8 get customframe1 through customframe8, then count returns
			// to 0 so the ninth call gets customframe1 again; a row drawn again while scrolling
			// takes whichever frame the counter has reached.
			count++;
			if(count == 1){
				holder.findViewById(R.id.relLayframe).setBackgroundResource(R.drawable.customframe1);
			}else if(count == 2){
				holder.findViewById(R.id.relLayframe).setBackgroundResource(R.drawable.customframe2);
			}else if(count == 3){
				holder.findViewById(R.id.relLayframe).setBackgroundResource(R.drawable.customframe3);
			}else if(count == 4){
				holder.findViewById(R.id.relLayframe).setBackgroundResource(R.drawable.customframe4);
			}else if(count == 5){
				holder.findViewById(R.id.relLayframe).setBackgroundResource(R.drawable.customframe5);
			}else if(count == 6){
				holder.findViewById(R.id.relLayframe).setBackgroundResource(R.drawable.customframe6);
			}else if(count == 7){
				holder.findViewById(R.id.relLayframe).setBackgroundResource(R.drawable.customframe7);
			}else if(count == 8){
				holder.findViewById(R.id.relLayframe).setBackgroundResource(R.drawable.customframe8);
				count = 0;
			}
			
			
				// Mode picks the text and icon: 1 movie name and video icon, 2 song name and music
				// icon, 3 interview name, 4 award name, 5 trailer name, each with its own icon.
				if (obj != null) {
					switch (requestFor) {
					case 1:
						((TextView)holder.findViewById(R.id.txtVideoName)).setTypeface(Typeface.createFromAsset(appContext.getAssets(), "fonts/CaviarDreams.ttf"));
						holder.findViewById(R.id.imgVwListLogo).setBackgroundResource(R.drawable.video_ic);
						((TextView)holder.findViewById(R.id.txtVideoName)).setText(beanList.get(position).getMovieName());
						break;
						
					case 2:
						((TextView)holder.findViewById(R.id.txtVideoName)).setTypeface(Typeface.createFromAsset(appContext.getAssets(), "fonts/CaviarDreams.ttf"));
						((TextView)holder.findViewById(R.id.txtVideoName)).setText(beanList.get(position).getSongName());
						holder.findViewById(R.id.imgVwListLogo).setBackgroundResource(R.drawable.music_ic);
						
						break;
					case 3:
						((TextView)holder.findViewById(R.id.txtVideoName)).setTypeface(Typeface.createFromAsset(appContext.getAssets(), "fonts/CaviarDreams.ttf"));
						((TextView)holder.findViewById(R.id.txtVideoName)).setText(beanList.get(position).getInterviewName());
						holder.findViewById(R.id.imgVwListLogo).setBackgroundResource(R.drawable.interview_ic);
						
						break;
					case 4:
						((TextView)holder.findViewById(R.id.txtVideoName)).setTypeface(Typeface.createFromAsset(appContext.getAssets(), "fonts/CaviarDreams.ttf"));
						((TextView)holder.findViewById(R.id.txtVideoName)).setText(beanList.get(position).getAwardName());
						holder.findViewById(R.id.imgVwListLogo).setBackgroundResource(R.drawable.award_ic);
						break;
					case 5:
						((TextView)holder.findViewById(R.id.txtVideoName)).setTypeface(Typeface.createFromAsset(appContext.getAssets(), "fonts/CaviarDreams.ttf"));
						((TextView)holder.findViewById(R.id.txtVideoName)).setText(beanList.get(position).getTrailorName());
						holder.findViewById(R.id.imgVwListLogo).setBackgroundResource(R.drawable.trailer_ic);
						break;
					default:
						break;
					}
			}
		} catch (Exception e) {
			// Failures are only printed, and the row is returned with whatever it already showed.
			e.printStackTrace();
		}
		// Example: after position 3, drawing 4 slides in from the left and drawing 2 slides in
		// from the right; an equal position also slides in from the right.
		Animation animation = AnimationUtils.loadAnimation(appContext,(position > lastPosition) ? R.anim.slide_in_left_list
                : R.anim.slide_in_right_list);
        holder.startAnimation(animation);
        // Recorded after every call, so the next call's direction compares against this position.
        lastPosition = position;

		return holder;
	}
}
