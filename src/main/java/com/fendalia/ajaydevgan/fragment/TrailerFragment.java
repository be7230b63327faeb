/*
 * Shows ten fixed trailer titles and opens the selected one as a vnd.youtube link. onCreateView
 * inflates the view and calls initComponent. initComponent fills the beans by pairing trailerName
 * and trailerId at each index, binds them through BeanAdapter and registers the click handler. The
 * handler indexes the same list by row position, so row, bean and id stay aligned. It needs a
 * connection before it launches the ACTION_VIEW intent.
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

public class TrailerFragment extends BaseFragment implements View.OnClickListener {

	private View rootView;
	private Context appContext;
	ConnectionDetector cd;

	ArrayList<Bean> beanArrayList = new ArrayList<Bean>();

	BeanAdapter beanAdapter;

	String[] trailerName = { "Drishyam - Official Trailer",
			"Shivaay | Official Motion Poster",
			"Action Jackson Official Trailer", "OFFICER Trailer Excel",
			"Singham Returns Official Theatrical Trailer",
			"The Legend of Bhagat Singh - Official Trailer",
			"Atithi Tum Kab Jaoge - Official Full Movie Trailer",
			"Singham 3 Official Trailer",
			"Golmall 4 movie trailer",
			"Dabangg 3 Official Leaked Teaser Trailer" };

	/**
	 * Must stay index-aligned with trailerName and be at least as long, or initComponent throws
	 * while building beans.
	 */
	String[] trailerId = { "AuuX2j14NBg", "0tqpJCq3FZQ", "YubQzbzGHps",
			"PDXHZ3KTxQo", "3CwQjsdE-1Q", "CY37_al1IRs", "560FtBaW9Ks",
			"qnSe59JWkWA", "XpgWvLb8PHc", "4en8ZCmixrE" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Reuses AwardFragment's fragment_award layout and lstVwAward list id, so edits to that
		// layout change both screens.
		this.rootView = inflater.inflate(R.layout.fragment_award, container,
				false);
		this.appContext = this.getActivity();

		initComponent();

		return this.rootView;

	}

	private void initComponent() {

		cd = new ConnectionDetector(appContext);

		// Clearing first keeps exactly ten rows when the view is created again on the same
		// fragment instance.
		beanArrayList.clear();

		for (int i = 0; i < trailerName.length; i++) {

			Bean bean = new Bean();
			bean.setTrailorName(trailerName[i]);
			bean.setTrailorId(trailerId[i]);

			beanArrayList.add(bean);

		}

		// The beans set only the trailer name and id through the setTrailor methods, and this
		// fragment passes 5 to BeanAdapter.
		beanAdapter = new BeanAdapter(appContext, 5, beanArrayList);
		((ListView) rootView.findViewById(R.id.lstVwAward))
				.setAdapter(beanAdapter);

		((ListView) rootView.findViewById(R.id.lstVwAward))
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
														.getTrailorId())));

							} catch (ActivityNotFoundException e) {

								// No app could handle the vnd.youtube URI, so the tap is answered
								// with a toast.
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
