/*
 * Lists a fixed set of film titles and opens a details screen for the tapped one. onCreate wraps
 * each title of movieName in a Bean and hands the list to FilmographyAdapter for lstVwVideo. A tap
 * starts FilmDetailsActivity with the row position under Constant.KEY_POSITION.
 */
package com.fendalia.ajaydevgan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fendalia.ajaydevgan.adapter.FilmographyAdapter;
import com.fendalia.ajaydevgan.constant.Constant;
import com.fendalia.ajaydevgan.utility.Bean;

import java.util.ArrayList;

public class FilmographyActivity extends Activity {
	private Context appContext;
	ArrayList<Bean> beanArrayList = new ArrayList<>();
	FilmographyAdapter filmographyAdapter;
	/**
	 * Rows follow the order of this array, so the position sent on a tap is the title's index
	 * here: tapping the first row sends 0. Reordering or inserting titles shifts the index each
	 * row sends.
	 */
	String movieName[] = { "Shivaay", "Baadshaho",
	                       "Drishyam", "Action Jackson", "Singham Returns",
	                       "Mahabharat", "Satyagraha \u2013 Democracy Under Fire", "Himmatwala", "Son Of Sardaar",
	                       "Bol Bachchan", "Tezz", "Rascals", "Singham",
	                       "Ready", "Dil Toh Baccha Hai Ji", "Toonpur Ka Super Hero" };
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		setContentView(R.layout.fragment_movies);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		appContext = this;
		for (int i = 0; i < movieName.length; i++) {
			Bean bean = new Bean();
			bean.setMovieName(movieName[i]);
			beanArrayList.add(bean);
		}
		filmographyAdapter = new FilmographyAdapter(appContext, 0,
				beanArrayList);
		((ListView)findViewById(R.id.lstVwVideo)).setAdapter(filmographyAdapter);
		((ListView)findViewById(R.id.lstVwVideo) ).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The Intent is built with getBaseContext, and only the position is passed, not
				// the title.
				Intent intent = new Intent(getBaseContext(),FilmDetailsActivity.class);
				intent.putExtra(Constant.KEY_POSITION, position);
				startActivity(intent);
			}
		});
	}
}
