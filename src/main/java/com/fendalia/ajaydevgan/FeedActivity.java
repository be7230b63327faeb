/*
 * Shows a pull-to-refresh, load-more list of posts fetched as JSON from a tag media endpoint.
 * initcomponent binds the list widget to mListItems through AdapterForList and, if online, starts
 * GetInstagramFeeds in "oncreate" mode; pulling down runs it in "refresh" mode and reaching the
 * end runs "loadmore". Each task parses into its own list in doInBackground and merges into
 * mListItems in onPostExecute, which also makes the widget's completion calls. The isloading flag
 * stops refresh and load-more from overlapping, and the next-page URL passes between tasks through
 * a shared preference.
 */
package com.fendalia.ajaydevgan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.costum.android.widget.PullAndLoadListView;
import com.costum.android.widget.PullToRefreshListView;
import com.fendalia.ajaydevgan.utility.AdapterForList;
import com.fendalia.ajaydevgan.utility.ConnectionDetector;
import com.fendalia.ajaydevgan.utility.ServiceHandler;
import com.fendalia.ajaydevgan.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FeedActivity extends Activity implements PullToRefreshListView.OnRefreshListener,
		PullAndLoadListView.OnLoadMoreListener {
	private PullAndLoadListView listdata;
	private LinkedList<JSONObject> mListItems;
	ConnectionDetector cd;
	/**
	 * Chooses whether the progress dialog shows: 1 for the first load, 2 for refresh, 3 for load
	 * more. Only 1 shows it, so the pull gestures rely on the list's own indicators.
	 */
	int count=0;
	Context appContext;
	/**
	 * Set true by onRefresh and onLoadMore before they start a task, and reset in each handled
	 * mode of onPostExecute, so only one gesture-driven request runs at a time.
	 */
	public boolean isloading;
	/**
	 * Used for the first load and for every refresh, so a refresh always asks for the newest page;
	 * load more uses the stored next_url instead.
	 */
	public static String url = "https://api.instagram.com/v1/tags/ajaydevgan/media/recent?access_token=YOUR_ACCESS_TOKEN";
	AdapterForList adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		setContentView(R.layout.activity_feed);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		appContext = this;
		initcomponent();
	}

	private void initcomponent() {
		cd=new ConnectionDetector(appContext);
		count=1;
		mListItems = new LinkedList<JSONObject>();
		listdata = (PullAndLoadListView) findViewById(R.id.lstViewFeed);
		listdata.setOnRefreshListener(this);
		listdata.setOnLoadMoreListener(this);
		adapter = new AdapterForList(appContext, 0, mListItems);
		listdata.setAdapter(adapter);
		// When offline at start, no task runs and the list stays empty until a refresh.
		if(cd.isConnectingToInternet())
			new GetInstagramFeeds().execute(url,"oncreate");
		else
			Toast.makeText(appContext, "Please check your internet connection",Toast.LENGTH_LONG).show();
	}

	/**
	 * Each instance serves one request: params[0] is the URL and params[1] is the mode string that
	 * both doInBackground and onPostExecute switch on.
	 */
	class GetInstagramFeeds extends AsyncTask<String, Integer, String> {
		private ProgressDialog pdialog;
		ServiceHandler sh = new ServiceHandler();
		String callfor = "";
		/**
		 * Stays null when the call returns nothing or the JSON cannot be parsed; onPostExecute
		 * treats null as a connection failure and shows a toast.
		 */
		String responce = null;
		ArrayList<JSONObject> list = new ArrayList<JSONObject>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pdialog = new ProgressDialog(appContext);
			pdialog.setMessage("Loading Please Wait......");
			pdialog.setCancelable(false);
			pdialog.setIndeterminate(false);
			if (count==1)
				pdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			callfor = params[1];
			switch (callfor) {
			case "refresh":
				responce = sh.makeServiceCall(params[0], 1);
				if (responce != null) {
					try {
						JSONObject jObject = new JSONObject(responce);
						JSONArray jar = jObject.getJSONArray("data");
						for (int i = 0; i < jar.length(); i++) {
							JSONObject ob = jar.getJSONObject(i);
							// New items are taken from the top of the response until one has the
							// current first item's id, so only posts newer than the list head are
							// kept. An empty list keeps them all.
							if (!mListItems.isEmpty() && ob.getString("id").equals(
									mListItems.get(0).getString("id"))) {

								break;
							} else {
								list.add(ob);
							}
						}
						
					} catch (JSONException e) {
						responce = null;
					}
				}
				break;
			case "loadmore":
				responce = sh.makeServiceCall(params[0], 1);
				if (responce != null) {
					try {
						// Pagination is read from the tokenized object, and the data array from a
						// second parse of the same string. A missing pagination or data key throws
						// JSONException, and the page is dropped.
						JSONObject mainObject = (JSONObject) new JSONTokener(
								responce).nextValue();
						JSONObject nextObject = new JSONObject(mainObject
								.getString("pagination"));
						// The pagination next_url is stored so the following load-more request
						// continues from this page; the last page has none, which clears it.
						Utility.setSharedPreference(appContext, "url",
								nextObject.optString("next_url", null));
						JSONObject jObject = new JSONObject(responce);
						JSONArray jar = jObject.getJSONArray("data");

						for (int i = 0; i < jar.length(); i++) {
							list.add(jar.getJSONObject(i));
						}
					} catch (JSONException e) {
						responce = null;
					}
				}
				break;
			case "oncreate":
				responce = sh.makeServiceCall(params[0], 1);
				if (responce != null) {
					try {
						JSONObject mainObject = (JSONObject) new JSONTokener(
								responce).nextValue();
						JSONObject nextObject = new JSONObject(mainObject
								.getString("pagination"));
						Utility.setSharedPreference(appContext, "url",
								nextObject.optString("next_url", null));
						JSONObject jObject = new JSONObject(responce);
						JSONArray jar = jObject.getJSONArray("data");

						for (int i = 0; i < jar.length(); i++) {
							list.add(jar.getJSONObject(i));
						}
					} catch (JSONException e) {
						responce = null;
					}
				}
				break;
			default:
				break;
			}
			return null;

		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (pdialog.isShowing()) {
				pdialog.dismiss();
			}
			if (responce != null) {
				switch (callfor) {
				case "refresh":

					if (list.size() != 0) {
						// Walking list backwards and adding each item to the front keeps the
						// response order: new [A, B] over old [C] gives B, C and then A, B, C.
						for (int j = list.size() - 1; j > -1; j--) {
							mListItems.addFirst(list.get(j));
						}
						list.clear();
						adapter.notifyDataSetChanged();
						listdata.onRefreshComplete();
						isloading = false;
					} else {
						listdata.onRefreshComplete();
						isloading = false;
					}
					break;
				case "loadmore":
					mListItems.addAll(list);
					list.clear();
					adapter.notifyDataSetChanged();
					listdata.onLoadMoreComplete();
					isloading = false;
					break;
				case "oncreate":
					mListItems.addAll(list);
					list.clear();
					adapter.notifyDataSetChanged();
					// There is no list completion call here, because this mode is not started by a
					// pull or load-more gesture.
					isloading = false;

					break;
				default:
					break;
				}
			} else {
				switch (callfor) {
				case "refresh":
					listdata.onRefreshComplete();
					Toast.makeText(appContext,
							"Please check your internet connection",
							Toast.LENGTH_LONG).show();
					isloading = false;
					break;
				case "loadmore":
					listdata.onLoadMoreComplete();
					Toast.makeText(appContext,
							"Please check your internet connection",
							Toast.LENGTH_LONG).show();
					isloading = false;
					break;
				case "oncreate":
					isloading = false;
					Toast.makeText(appContext,
							"Please check your internet connection",Toast.LENGTH_LONG).show();
					break;
				default:
					break;
				}

			}

		}
	}

	@Override
	public void onLoadMore() {
		// A second load-more while one is running is refused with a short toast.
		if (!isloading) {
			isloading = true;
			count=3;
			new GetInstagramFeeds().execute(Utility.getSharedPreferences(appContext, "url"),"loadmore");
		} else
			Toast.makeText(appContext, "load", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRefresh() {
		// If a task is already running, no new one starts, and the refresh header is closed at
		// once so the pull does not hang.
		if (!isloading) {
			isloading = true;
			count=2;
			new GetInstagramFeeds().execute(url,"refresh");
		}
		else
			listdata.onRefreshComplete();
	}
	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}
	@Override
	public void finish() {
		super.finish();
		// Every exit, including the back button, plays the reverse slide animation.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
