/*
 * Builds a list of ten fixed movie titles and opens the chosen one as a vnd.youtube link.
 * onCreateView inflates fragment_movies and calls initcomponent, which turns each index of
 * movieName and movieId into a Bean, hands the list to BeanAdapter and attaches a click listener.
 * A click takes the Bean at the tapped position, checks connectivity, and starts an ACTION_VIEW
 * intent or shows a toast.
 */
package com.fendalia.ajaydevgan.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.fendalia.ajaydevgan.BaseFragment;
import com.fendalia.ajaydevgan.R;
import com.fendalia.ajaydevgan.adapter.BeanAdapter;
import com.fendalia.ajaydevgan.utility.Bean;
import com.fendalia.ajaydevgan.utility.ConnectionDetector;

import java.util.ArrayList;

public class MovieFragment extends BaseFragment implements View.OnClickListener {

	private View rootView;
	private Context appContext;
	ConnectionDetector cd;

	ArrayList<Bean> beanArrayList = new ArrayList<Bean>();

	BeanAdapter beanAdapter;

	String[] movieName = { "Halla Bol", "All The Best", "Blackmail",
			"Apaharan", "Zameen", "London Dreams", "Omkara", "Company",
			"Khakee", "Zakhm" };

	/**
	 * Read with the same index as movieName; the loop bound comes from movieName, so this array
	 * cannot be shorter.
	 */
	String[] movieId = { "pL8QI0OyFGE", "-C5mIcvEpI0", "c7xPXwsu6qA",
			"_2FPp-go4PM", "sWTfNx7wI74", "Ekfbeu0yJRo", "YrymQdlfgVo",
			"Og7Afj5LY9c", "qtmtHgw3J4U", "mJHLwDZDutY" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		this.rootView = inflater.inflate(R.layout.fragment_movies, container,
				false);
		this.appContext = this.getActivity();

		initcomponent();

		return this.rootView;

	}

	private void initcomponent() {

		cd = new ConnectionDetector(appContext);

		// Emptied first because the field survives view recreation and would otherwise grow by ten
		// on each onCreateView.
		beanArrayList.clear();

		for (int i = 0; i < movieName.length; i++) {

			Bean bean = new Bean();
			bean.setMovieName(movieName[i]);
			bean.setMovieId(movieId[i]);

			beanArrayList.add(bean);

		}

		// The list given to the adapter is the one the listener reads, so position 0 is Halla Bol
		// in both.
		beanAdapter = new BeanAdapter(appContext, 1, beanArrayList);
		((ListView) rootView.findViewById(R.id.lstVwVideo))
				.setAdapter(beanAdapter);

		((ListView) rootView.findViewById(R.id.lstVwVideo))
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						if (cd.isConnectingToInternet()) {

							try {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("vnd.youtube://"
												+ beanArrayList.get(position)
														.getMovieId())));
							} catch (ActivityNotFoundException e) {
								e.printStackTrace();
								Toast.makeText(appContext,
										"Youtube application not found.",
										Toast.LENGTH_SHORT).show();
							}

						} else {

							// Offline path: the ConnectionDetector reported no connection, so
							// nothing is launched.
							Toast.makeText(appContext,
									"Please check internet Connection.",
									Toast.LENGTH_SHORT).show();

						}
					}
				});
	}

	@Override
	public void onClick(View v) {

	}
}
