/*
 * Renders each Bean as a row from the custom_lay layout showing only its movie name in the bundled
 * font. A counter cycles the row frame through eight backgrounds, advancing once per getView call
 * rather than per position, and lastPosition picks the slide-in direction from the previous
 * position. Unlike the mode-driven adapter with the same structure, every row is drawn the same
 * way and no icon is set.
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

public class FilmographyAdapter extends ArrayAdapter<Bean> {
	private ArrayList<Bean> beanList;

	private LayoutInflater lflater;
	Context appContext; 
	Bean obj ;
	View holder;
	 int count = 0; 
	 private int requestFor; 
	private int lastPosition;
	public FilmographyAdapter(Context context, int requested, ArrayList<Bean> list) {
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

		// Only a missing view is inflated; a recycled one keeps its old content until the text is
		// set below.
		if (holder == null) {
			holder = lflater.inflate(R.layout.custom_lay, null);
		}
		try {
			System.out.println("----------------------"+beanList);
			// An out-of-range position throws here and is caught, leaving the row's frame and text
			// unchanged.
			obj = beanList.get(position);
			
			// The ninth call wraps to customframe1 because the eighth resets count to 0.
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
			
			
				// A null Bean in the list leaves the recycled text as it was.
				if (obj != null) {
						((TextView)holder.findViewById(R.id.txtVideoName)).setTypeface(Typeface.createFromAsset(appContext.getAssets(), "fonts/CaviarDreams.ttf"));
						((TextView)holder.findViewById(R.id.txtVideoName)).setText(beanList.get(position).getMovieName());
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A higher position than the previous one slides in from the left, an equal or lower one
		// from the right; the first call at position 0 slides from the right.
		Animation animation = AnimationUtils.loadAnimation(appContext,(position > lastPosition) ? R.anim.slide_in_left_list
                : R.anim.slide_in_right_list);
        holder.startAnimation(animation);
        // Kept as a field, so the direction depends on the order getView is called in, not on
        // scroll events.
        lastPosition = position;
		return holder;
	}

}
