/*
 * Shows a menu of eight tappable rows and opens the screen or external action that matches the
 * tapped row. onClick plays the shared shake animation on the row, stores a code from 1 to 8 under
 * the shared preference key "isClick", calls SwitchActivity and then Utility.ShowAd.
 * SwitchActivity works on a new background thread: it waits 500 ms, reads the code back and starts
 * the matching activity, a share chooser or a store link. The preference is the only thing passed
 * from the click to the launch, so the code must be written before SwitchActivity runs. Toasts
 * raised on the background thread go through runOnUiThread.
 */
package com.fendalia.ajaydevgan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.fendalia.ajaydevgan.utility.ConnectionDetector;
import com.fendalia.ajaydevgan.utility.Utility;

public class MenuActivity extends Activity implements View.OnClickListener {
	/**
	 * Both appContext and mActivity point at this activity once onCreate has run; appContext is
	 * used for preferences, toasts and animation loading.
	 */
	Context appContext ;
	/**
	 * Loaded once in init and shared by every menu row.
	 */
	Animation shake; 
	/**
	 * Consulted only for code 5, where sharing needs a connection.
	 */
	ConnectionDetector cd;
    Activity mActivity;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		setContentView(R.layout.activity_menu);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		appContext = this;
        mActivity = this;
		// init looks views up by id, so it must come after setContentView.
		init();
	}

	private void init() {

		cd=new ConnectionDetector(appContext);

		((TextView)findViewById(R.id.txtBiography)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CaviarDreams.ttf"));
		((TextView)findViewById(R.id.txtFeed)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CaviarDreams.ttf"));
		((TextView)findViewById(R.id.txtWallpaper)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CaviarDreams.ttf"));
		((TextView)findViewById(R.id.txtVideo)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CaviarDreams.ttf"));
		((TextView)findViewById(R.id.txtShare)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CaviarDreams.ttf"));
		((TextView)findViewById(R.id.txtAboutUs)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CaviarDreams.ttf"));
		((TextView)findViewById(R.id.txtRate)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CaviarDreams.ttf"));
		((TextView)findViewById(R.id.txtMore)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CaviarDreams.ttf"));

		// Every row sends its clicks to this activity, and onClick tells them apart by view id.
		findViewById(R.id.relLayBiography).setOnClickListener(this);
		findViewById(R.id.relLayFeed).setOnClickListener(this);
		findViewById(R.id.relLayFilmography).setOnClickListener(this);
		findViewById(R.id.relLayVideo).setOnClickListener(this);
		findViewById(R.id.relLayShare).setOnClickListener(this);
		findViewById(R.id.relLayAboutUs).setOnClickListener(this);
		findViewById(R.id.relLayRate).setOnClickListener(this);
		findViewById(R.id.relLayMore).setOnClickListener(this);
		
		// One Animation instance serves all rows, so a second tap restarts the same animation.
		shake = AnimationUtils.loadAnimation(appContext, R.anim.anim_translate);

	}

	@Override
	public void onClick(View v) {
		// Codes stored per row: Biography 1, Feed 2, Filmography 3, Video 4, Share 5, AboutUs 6,
		// Rate 7, More 8.
		if(v.getId() == R.id.relLayBiography){
			findViewById(R.id.relLayBiography).startAnimation(shake);
			Utility.setIntegerSharedPreference(appContext,"isClick", 1);
			SwitchActivity();
		}else if(v.getId() == R.id.relLayFeed){
			findViewById(R.id.relLayFeed).startAnimation(shake);
			Utility.setIntegerSharedPreference(appContext,"isClick", 2);
			SwitchActivity();
		}else if(v.getId() == R.id.relLayFilmography){
			findViewById(R.id.relLayFilmography).startAnimation(shake);
			Utility.setIntegerSharedPreference(appContext,"isClick", 3);
			SwitchActivity();
		}else if(v.getId() ==  R.id.relLayVideo){
			findViewById(R.id.relLayVideo).startAnimation(shake);
			Utility.setIntegerSharedPreference(appContext,"isClick", 4);
			SwitchActivity();
		}else if(v.getId() == R.id.relLayShare){
			findViewById(R.id.relLayShare).startAnimation(shake);
			Utility.setIntegerSharedPreference(appContext,"isClick", 5);
			SwitchActivity();
		}else if(v.getId() == R.id.relLayAboutUs){
			findViewById(R.id.relLayAboutUs).startAnimation(shake);
			Utility.setIntegerSharedPreference(appContext,"isClick", 6);
			SwitchActivity();
		}else if(v.getId() == R.id.relLayRate){
			findViewById(R.id.relLayRate).startAnimation(shake);
			Utility.setIntegerSharedPreference(appContext,"isClick", 7);
			SwitchActivity();
		}
		else if(v.getId() == R.id.relLayMore){
			findViewById(R.id.relLayMore).startAnimation(shake);
			Utility.setIntegerSharedPreference(appContext,"isClick", 8);
			SwitchActivity();
		}
        // This runs for every click, even one whose id matches no branch, and right after
        // SwitchActivity has started its thread, so it does not wait for the 500 ms pause.
        Utility.ShowAd(appContext,mActivity);
	}

	/** Opens the screen for the last clicked menu item after a short delay */
	public void SwitchActivity(){
		// The sleep happens off the UI thread, so the shake animation keeps playing, and
		// startActivity is called from this thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The code is read only after the pause, so it holds whatever was stored last;
					// two taps within 500 ms both launch the second tap's target.
					Thread.sleep(500);
					// Each branch reads the preference again; a value outside 1 to 8 matches no
					// branch and nothing opens.
					if(Utility.getIngerSharedPreferences(appContext, "isClick")==1){
						startActivity(new Intent(getBaseContext(),BiographyActivity.class));
					}else if(Utility.getIngerSharedPreferences(appContext, "isClick")==2){
						startActivity(new Intent(getBaseContext(),FeedActivity.class));
					}else if(Utility.getIngerSharedPreferences(appContext, "isClick")==3){
						startActivity(new Intent(getBaseContext(),FilmographyActivity.class));
					}else if (Utility.getIngerSharedPreferences(appContext, "isClick")==4){
						startActivity(new Intent(getBaseContext(),MainFragmentActivity.class));
					}else if (Utility.getIngerSharedPreferences(appContext, "isClick")==5){
						   // With no connection the share sheet is skipped and only a toast
						   // appears.
						   if (cd.isConnectingToInternet()) {
							   Intent share = new Intent(Intent.ACTION_SEND);
							   share.setType("text/plain");
							   share.putExtra(
										Intent.EXTRA_SUBJECT,
										getString(R.string.app_name) + " For Android");
								// The message combines the app name, the device model from
								// Build.MODEL and a store link built from this app's package name.
								String message ="I've just used awesome "+getString(R.string.app_name)+" App on my "+ Build.MODEL+ ".\n"+"Get it on Google Play "
								+ "http://play.google.com/store/apps/details?id=" + getPackageName();
								share.putExtra(Intent.EXTRA_TEXT, message);
								startActivity(Intent.createChooser(share,"Share via"));
							}else{
								// Toasts must be shown on the UI thread, so the call is posted
								// there from the worker thread.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(appContext,"Please check internet connection.", Toast.LENGTH_SHORT).show();
									}
								});
							}
					}else if(Utility.getIngerSharedPreferences(appContext, "isClick")==6){
						startActivity(new Intent(getBaseContext(),AboutUsActivity.class));
					}else if(Utility.getIngerSharedPreferences(appContext, "isClick")==7){
						// A market: URI needs an app on the device that handles it; without one
						// startActivity throws ActivityNotFoundException, which becomes a toast.
						Uri uri = Uri.parse("market://details?id=" + getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						try
						{
							startActivity(goToMarket);
						}
						catch (ActivityNotFoundException e)
						{
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(appContext, "Couldn't launch to market", Toast.LENGTH_LONG).show();
								}
							});
						}
					}else if(Utility.getIngerSharedPreferences(appContext, "isClick")==8){
						// As with code 7, a device with no app for the link gets a toast.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en"));
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(appContext, "Couldn't launch to market", Toast.LENGTH_LONG).show();
								}
							});
						}
					}
				} catch (InterruptedException e) {
					// An interrupt ends the sleep before any code is read, so no screen opens.
					e.printStackTrace();
				}
			}
		}).start();

	}
	/**
	 * Overridden so every close of the menu, whether by back or otherwise, plays the slide
	 * transition.
	 */
	public void finish() {
		super.finish();
	 overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	public void onBackPressed() {
		// finish is called first so its transition is set; super.onBackPressed then finishes the
		// already-finishing activity.
		finish();
		super.onBackPressed();
	}
}
