/*
 * Base for the app's fragments: caches the host as MainFragmentActivity and gives no-op hooks that
 * subclasses override; onBackPressed returns false and goBack asks the host to pop fragments.
 */
package com.fendalia.ajaydevgan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.AbsListView;

public class BaseFragment extends Fragment {
	public MainFragmentActivity mActivity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast fails with ClassCastException under any other host activity.
		mActivity = (MainFragmentActivity) getActivity();
		
	}

	public void onWindowFocusChanged(boolean hasFocus) {

	}

	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	protected void goBack() {
		mActivity.popFragments();
	}


	public void setOnScrollListener(
			AbsListView.OnScrollListener mOnScrollListenerContacts) {
		
	}
}
