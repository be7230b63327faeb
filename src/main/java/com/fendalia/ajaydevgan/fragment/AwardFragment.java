/*
 * Shows ten fixed award video titles in a list and opens the tapped one through a vnd.youtube
 * link. onCreateView inflates the layout and calls initComponent. initComponent pairs the two
 * arrays by index into Bean objects, binds them to a ListView through BeanAdapter and installs a
 * click handler. The handler reads the same list by position and checks connectivity before it
 * fires an ACTION_VIEW intent.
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

public class AwardFragment extends BaseFragment implements View.OnClickListener {

	private View rootView;
	private Context appContext;
	ConnectionDetector cd;

	ArrayList<Bean> beanArrayList = new ArrayList<Bean>();

	BeanAdapter beanAdapter;

	String[] AwardName = { "NDTV's Actor of the Year - Male: Ajay Devgn",
			"Chevrolet Star Global Indian Music Awards (GiMA)",
			"MAX Stardust Awards - Best Actor Thriller Action Award - Ajay Devgan",
			"Ajay Devgan Bags Best Actor In Negetive Role Award",
			"Ajay Devgn performs on airtel superstar award",
			"UMANG 11th FEBRUARY 2012 HQ (BIGGEST BOLLYWOOD CONCERT)",
			"ajay devgn wining best actor in comedy 4 all the best",
			"ajay devgan in award function",
			"I Want Ajay Devgn To Win Filmfare 2011 But He Wont Come : Abhishek Bachchan",
			"Ajay Devgan with Kajol at GQ Mens Awards  | Bollywood News" };

	/**
	 * Must have at least as many entries as AwardName, since index i of both arrays builds one
	 * Bean; a shorter array throws ArrayIndexOutOfBoundsException in initComponent.
	 */
	String[] AwardId = { "iBQOZHo3ggc", "9oMplVljF5A", "coPcZX5hbbo",
			"KWkjOIl_ycE", "DT_Zgs43V0k", "xbx0PKMpffw", "JWJWFiVVuHU",
			"k5EvfRkCzyg", "Pe9kbgs1QWw", "xX8Rdf3NyjQ" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		this.rootView = inflater.inflate(R.layout.fragment_award, container,
				false);
		// Kept so the click handler can show its toasts later; getActivity returns the host here
		// because onCreateView runs while the fragment is attached.
		this.appContext = this.getActivity();

		initComponent();

		return this.rootView;

	}

	private void initComponent() {

		cd = new ConnectionDetector(appContext);

		// The list is a field that outlives the view, so a second onCreateView on the same
		// fragment would append another ten beans if it were not cleared first.
		beanArrayList.clear();

		for (int i = 0; i < AwardName.length; i++) {

			Bean bean = new Bean();
			bean.setAwardName(AwardName[i]);
			bean.setAwardId(AwardId[i]);

			beanArrayList.add(bean);

		}

		// The click handler indexes this same list object, so a row position equals the list
		// index; no header views are added, which keeps that mapping exact.
		beanAdapter = new BeanAdapter(appContext, 4, beanArrayList);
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
														.getAwardId())));

							} catch (ActivityNotFoundException e) {

								// Reached when no installed app handles the vnd.youtube scheme;
								// the user gets a toast instead of a crash.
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
