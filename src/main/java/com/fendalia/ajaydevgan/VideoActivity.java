/*
 * Shows five fixed category labels in a list, built into Beans that carry only a movie name and
 * rendered by BeanAdapter in mode 1. Tapping a row only checks connectivity and shows a toast when
 * offline. Closing plays a slide transition through the overridden finish.
 */
package com.fendalia.ajaydevgan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.fendalia.ajaydevgan.adapter.BeanAdapter;
import com.fendalia.ajaydevgan.utility.Bean;
import com.fendalia.ajaydevgan.utility.ConnectionDetector;

import java.util.ArrayList;

/*  Video Activity for displaying movies name,videos,songs etc*/
public class VideoActivity extends Activity {
	
	ConnectionDetector cd;
	BeanAdapter beanAdapter;
	private Context appContext;
	ArrayList<Bean> beanArrayList = new ArrayList<>();
	/**
	 * Category labels, one list row each.
	 */
	String[] videoName = { "Movies","Awards","Video Songs","Trailor", "Interview" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_movies);
		appContext=this;
		initcomponent();
	}

	private void initcomponent() {
		cd=new ConnectionDetector(appContext);

		// Clearing first keeps the list at exactly five entries if this runs again.
		beanArrayList.clear();
		for (int i = 0; i < videoName.length; i++) {
			Bean bean = new Bean();
			bean.setMovieName(videoName[i]);
			beanArrayList.add(bean);
		}
		
		// Mode 1 makes BeanAdapter show each Bean's movie name next to the video icon.
		beanAdapter = new BeanAdapter(appContext, 1, beanArrayList);
		((ListView)findViewById(R.id.lstVwMovie)).setAdapter(beanAdapter);
		((ListView)findViewById(R.id.lstVwMovie)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
					// When connected, the tap does nothing further.
					if(!cd.isConnectingToInternet()){
						Toast.makeText(appContext, "Please check internet Connection.", Toast.LENGTH_SHORT).show();
					}
				
			}
		});
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}
	
	@Override
	public void finish() {
		super.finish();
		// Runs on every close, including the back press path above.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
