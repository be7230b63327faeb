/*
 * Binds a linked list of JSON posts to list rows, showing each post's caption, the poster's full
 * name, how long ago it was created and a rounded thumbnail loaded through the Universal Image
 * Loader singleton. getView reuses inflated rows through a holder kept in the row's tag and fills
 * the fields from the JSON. It cycles the row background through eight frame drawables using a
 * counter kept across calls, and animates each row by comparing its position with the last one
 * drawn. The constructor initializes the loader with the context before any row is bound.
 */
package com.fendalia.ajaydevgan.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.fendalia.ajaydevgan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({ "NewApi", "InflateParams", "SimpleDateFormat" })
public class AdapterForList extends ArrayAdapter<JSONObject> {
	 ImageLoader imageLoader = ImageLoader.getInstance();  
	private LinkedList<JSONObject> mListItems;
	 // Starting at -1 means the first row drawn, position 0, counts as moving forward and gets the
	 // up_from_bottom animation.
	 private int lastPosition = -1 ;
	      // While loading, and on an empty URI or a failure, the view shows the logo; the corner
	      // radius of 1000 rounds the thumbnail far past typical thumbnail sizes.
	      DisplayImageOptions options = new DisplayImageOptions.Builder()  
	      											.cacheInMemory(true)  
	      											.cacheOnDisc(true)  
	      											.resetViewBeforeLoading(true)  
	      											.displayer(new RoundedBitmapDisplayer(1000))  
	      											.showImageForEmptyUri(R.drawable.logo)  
	      											.showImageOnFail(R.drawable.logo)  
	      											.showImageOnLoading(R.drawable.logo)  
	   
	      											.build();
	      // Counts captioned rows across all getView calls rather than per position, so a row's
	      // frame depends on binding order, not on which post it holds.
	      int count=0;
	      Context context;	
	public AdapterForList(Context context, int resource,
			LinkedList<JSONObject> mlist) {
		super(context, resource, mlist);
		this.context=context;
		this.mListItems = mlist;
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));  

		
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		/*
		 * Get the current time in milli seconds
		 */
		long currentTimeInSecond = 0;
		// Formatting to whole seconds and parsing back drops the milliseconds of now; on a parse
		// failure the value stays 0.
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");

			currentTimeInSecond = df.parse(df.format(new Date())).getTime();
		} catch (ParseException e) {

		}
		JSONObject j=mListItems.get(position);
		
		LayoutInflater mInflater = (LayoutInflater)
		        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		  ViewHolder holder;
	        if (convertView == null) {
	            // inflate the list item layout
	           convertView = mInflater.inflate(R.layout.custom_layout_feed, null);
	            // initialize the view holder
	            holder = new ViewHolder();
	            holder.txtTitle = (TextView) convertView.findViewById(R.id.feedtxt);
	            holder.imageView = (ImageView) convertView.findViewById(R.id.feedpic);
	            holder.u_name=(TextView) convertView.findViewById(R.id.u_nameposted);
	            holder.elepsed_time=(TextView) convertView.findViewById(R.id.elapsed_time);
	            convertView.setTag(holder);		
	        } else {
	            // recycle the already inflated view 
	            holder = (ViewHolder) convertView.getTag();
	        }
	        
		
	    Typeface type = Typeface.createFromAsset(context.getAssets(),"fonts/CaviarDreams.ttf"); 
	    // A recycled row's text is cleared first, and its picture in the catch below, so a post
	    // with a missing key shows nothing of the post that the row showed before.
	    holder.txtTitle.setText("");
	    holder.u_name.setText("");
	    holder.elepsed_time.setText("");
	    try {
	    // A missing caption object or text throws JSONException before count is incremented, so
	    // that row keeps its old background and only the logo is shown.
	    String caption = String.valueOf(Html.fromHtml(j.getJSONObject("caption").getString("text").replace("#", " ")));	
	    count++;
	    // Reset to 0 at 8, so the ninth captioned row bound gets customframe1 again.
	    if(count==1){
	    	convertView.findViewById(R.id.relLayCusFeed).setBackgroundResource(R.drawable.customframe1);
	    }	else if(count==2){
			convertView.findViewById(R.id.relLayCusFeed).setBackgroundResource(R.drawable.customframe2);
		}	else if(count==3){
			convertView.findViewById(R.id.relLayCusFeed).setBackgroundResource(R.drawable.customframe3);
		}	else if(count==4){
			convertView.findViewById(R.id.relLayCusFeed).setBackgroundResource(R.drawable.customframe4);
		}	else if(count==5){
			convertView.findViewById(R.id.relLayCusFeed).setBackgroundResource(R.drawable.customframe5);
		}	else if(count==6){
			convertView.findViewById(R.id.relLayCusFeed).setBackgroundResource(R.drawable.customframe6);
		}	else if(count==7){
			convertView.findViewById(R.id.relLayCusFeed).setBackgroundResource(R.drawable.customframe7);
		}	else if(count==8){
			convertView.findViewById(R.id.relLayCusFeed).setBackgroundResource(R.drawable.customframe8);
			count =0;
		}
	    
	    holder.txtTitle.setText(caption);
	    holder.txtTitle.setTypeface(type);
	    holder.u_name.setText("Posted By:- "+j.getJSONObject("user").getString("full_name"));
	    // created_time is in seconds, hence the multiply by 1000. For example, a duration of
	    // 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as "1 days 1 hours 1
	    // minutes ago".
	    long duration =  currentTimeInSecond - j.getJSONObject("caption").getLong("created_time") * 1000;
	    long diffSeconds = duration / 1000 % 60;
		long diffMinutes = duration / (60 * 1000) % 60;
		long diffHours = duration / (60 * 60 * 1000) % 24;
		long diffDays = duration / (24 * 60 * 60 * 1000);

		String time = null;
		// Only whole weeks are shown here; 10 days becomes "1 week" and the other 3 days are
		// dropped while hours and minutes remain.
		if (diffDays >= 7) {
			long week= diffDays/7;
			time = week + " week " + diffHours + " hours " + diffMinutes + " minutes";
		}else if (diffDays > 0) {
			time = diffDays + " days " + diffHours + " hours " + diffMinutes + " minutes";
		} else if (diffHours > 0) {
			time = diffHours + " hours " + diffMinutes + " minutes";
		} else if (diffMinutes > 0) {
			time = diffMinutes + " minutes";
		} else {
			// A created time later than now makes every part negative, so that case also lands
			// here with a negative seconds count.
			time = diffSeconds + " seconds";
		}
		
		holder.elepsed_time.setText(time + " ago");
		holder.elepsed_time.setTypeface(type);
		imageLoader.displayImage(j.getJSONObject("images").getJSONObject("thumbnail").getString("url"), holder.imageView, options);
	} catch (JSONException e) {
		// A null URI makes the loader show the logo, so a recycled row does not keep the previous
		// post's picture.
		imageLoader.displayImage(null, holder.imageView, options);
	}
	
	Animation animation = AnimationUtils.loadAnimation(context,
		      (position > lastPosition) ? R.anim.up_from_bottom
		              : R.anim.down_from_top);//Simple Animation for listitem
	convertView.startAnimation(animation);
	// Updated after choosing the animation, so scrolling back to lower positions plays
	// down_from_top.
	lastPosition = position;
		return convertView;
	}
	
	// Holds the four child views found once per inflated row, so recycled rows skip findViewById.
	private class ViewHolder {
       TextView  txtTitle,u_name,elepsed_time;
        ImageView imageView;
    }

}
