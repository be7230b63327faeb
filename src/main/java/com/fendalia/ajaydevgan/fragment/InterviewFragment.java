/*
 * Lists ten fixed interview video titles and opens the tapped one in a YouTube-capable app.
 * onCreateView inflates the view, then initcomponent builds one Bean per array index, binds the
 * beans to a ListView through BeanAdapter, and sets a click handler. That handler looks up the
 * Bean by row position, so the list and the rows share one order. It checks the connection first,
 * then fires an ACTION_VIEW intent.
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

public class InterviewFragment extends BaseFragment implements View.OnClickListener {

	private View rootView;
	private Context appContext;

	ArrayList<Bean> beanArrayList = new ArrayList<Bean>();

	BeanAdapter beanAdapter;
	ConnectionDetector cd;

	String[] interviewName = { "Ajay Devgn unhappy with the way the industry is going?",
			"Ajay Devgan In Aap Ki Adalat", "TwitterQs With Ajay Devgn!",
			"Walk The Talk With Ajay Devgn",
			"Rajeev Masand interview with Ajay Devgan & Kareena Kapoor",
			"We're a typical Middle-Class family - Kajol & Ajay Devgn | HT Leadership Summit 2013",
			"B4U Star Stop With Ajay Devgan & Tabu & Shriya",
			"Drishyam: Ajay Devgan, Shriya Saran and Tabu Exclusive Interview - India TV",
			"It's My Life with Ajay Devgn", "In conversation with Ajay Devgan" };

	/**
	 * Paired by index with interviewName; if it had fewer entries, building the list would throw
	 * before the adapter is set.
	 */
	String[] interviewId = { "bA6qBlgOoEA", "5VxX7ZI5z5s", "xeXSzkw-Kd4", "SfFY2h4lgj8", "uy0-9hpmHJs",
			"PynZ3bQ3Ga4", "wJu3fAIW8sI", "6eX78POXvNg", "mexQhFCubl8", "9fjzHudmOZw" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Uses the same fragment_movies layout and lstVwVideo list as MovieFragment, so changes to
		// that layout affect both screens.
		this.rootView = inflater.inflate(R.layout.fragment_movies, container, false);
		this.appContext = this.getActivity();

		initcomponent();

		return this.rootView;

	}

	private void initcomponent() {

		cd = new ConnectionDetector(appContext);

		// Clearing stops a recreated view on a retained fragment instance from showing duplicate
		// rows.
		beanArrayList.clear();

		for (int i = 0; i < interviewName.length; i++) {

			Bean bean = new Bean();
			bean.setInterviewName(interviewName[i]);
			bean.setInterviewId(interviewId[i]);

			beanArrayList.add(bean);

		}

		// Each bean carries only the interview name and id; this fragment passes 3 where the other
		// list fragments pass their own integer.
		beanAdapter = new BeanAdapter(appContext, 3, beanArrayList);
		((ListView) rootView.findViewById(R.id.lstVwVideo)).setAdapter(beanAdapter);

		((ListView) rootView.findViewById(R.id.lstVwVideo)).setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// With no reported connection, no intent is sent and a toast asks the user to
				// check it.
				if (cd.isConnectingToInternet()) {

					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://"
								+ beanArrayList.get(position).getInterviewId())));
					} catch (ActivityNotFoundException e) {
						// Thrown by startActivity when nothing can open the vnd.youtube URI.
						e.printStackTrace();
						Toast.makeText(appContext, "Youtube application not found.", Toast.LENGTH_SHORT).show();
					}

				} else {

					Toast.makeText(appContext, "Please check internet Connection.", Toast.LENGTH_SHORT).show();

				}
			}
		});

	}

	@Override
	public void onClick(View v) {

	}

}
