/*
 * Displays ten fixed song titles in a ListView and plays the tapped one by sending a vnd.youtube
 * intent. onCreateView inflates fragment_songs and calls initComponent. initComponent merges
 * songName and songId index by index into beans, sets the BeanAdapter and installs the item click
 * handler. The handler uses the same list by position, tests the connection, then starts the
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

public class SongFragment extends BaseFragment implements View.OnClickListener {

	private View rootView;
	private Context appContext;
	ConnectionDetector cd;

	ArrayList<Bean> beanArrayList = new ArrayList<Bean>();

	BeanAdapter beanAdapter;

	String[] songName = { "Dum Ghutta Hai - Drishyam",
			"Dhoom Dhaam - Action Jackson", "Gangster Baby - Action Jackson",
			"Keeda - Action Jackson", "Tu Kamaal Di Kudi - Son of Sardaar",
			"Woh Ladki Bahut Yaad Aati Hai", "Humko Tumse Pyar Hai",
			"Raah Mein Unse Mulaqat", "Ruk Ruk Ruk Aare Baba Ruk",
			"Ishq - Neendh Churayi Meri" };

	/**
	 * Each id belongs to the name at the same index; reordering one array without the other opens
	 * the wrong video.
	 */
	String[] songId = { "-9pclf4fKp8", "wJWwPJj9gIw", "HrLcr1JZ6BY",
			"YYDf_E9oBsA", "i_DfdixQldQ", "QIHnoUdNJIU", "Fa0KUv0wE5A",
			"n77ee0M7OAI", "bCpScg0sKSQ", "VWYrFlbMk40" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		this.rootView = inflater.inflate(R.layout.fragment_songs, container,
				false);
		this.appContext = this.getActivity();

		initComponent();

		return this.rootView;

	}

	private void initComponent() {

		cd = new ConnectionDetector(appContext);

		// Needed because the list is an instance field; without clearing, returning to this tab
		// with the same fragment instance would double the rows.
		beanArrayList.clear();

		for (int i = 0; i < songName.length; i++) {

			Bean bean = new Bean();
			bean.setSongName(songName[i]);
			bean.setSongId(songId[i]);

			beanArrayList.add(bean);

		}

		// Only the song name and id are set on each Bean, and 2 is the integer this fragment
		// passes to BeanAdapter.
		beanAdapter = new BeanAdapter(appContext, 2, beanArrayList);
		((ListView) rootView.findViewById(R.id.lstVwSongs))
				.setAdapter(beanAdapter);

		((ListView) rootView.findViewById(R.id.lstVwSongs))
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// The connection is checked before startActivity, so an offline tap ends
						// with a toast and no launch.
						if (cd.isConnectingToInternet()) {

							try {

								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("vnd.youtube://"
												+ beanArrayList.get(position)
														.getSongId())));

							} catch (ActivityNotFoundException e) {

								// Caught when no app is registered for vnd.youtube links; a toast
								// reports it.
								e.printStackTrace();
								Toast.makeText(appContext,
										"Youtube application not found.",
										Toast.LENGTH_SHORT).show();
							}

						} else {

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
