/*
 * Hosts five video tabs in a TabHost, each backed by its own stack of fragments kept in mStacks
 * under the tab's tag. addTab seeds each stack with one root fragment. onTabChanged shows the top
 * of the selected tab's stack in the single realtabcontent container, so a tab reopens on the
 * fragment it was left on. Back first goes to the top fragment's own onBackPressed, then pops the
 * stack, and closes the screen once only the root is left.
 */
package com.fendalia.ajaydevgan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TabHost;

import com.fendalia.ajaydevgan.constant.Constant;
import com.fendalia.ajaydevgan.fragment.AwardFragment;
import com.fendalia.ajaydevgan.fragment.InterviewFragment;
import com.fendalia.ajaydevgan.fragment.MovieFragment;
import com.fendalia.ajaydevgan.fragment.SongFragment;
import com.fendalia.ajaydevgan.fragment.TrailerFragment;

import java.util.HashMap;
import java.util.Stack;

/**
 * Video tabs; each tab keeps its own stack of fragments and shows the top one.
 */
public class MainFragmentActivity extends FragmentActivity implements TabHost.OnTabChangeListener {
	TabHost mTabHost;
	/** Fragment stack of each tab, by tab tag. */
	HashMap<String, Stack<Fragment>> mStacks = new HashMap<String, Stack<Fragment>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		setContentView(R.layout.activity_main_fragment);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		mTabHost = (TabHost) findViewById(android.R.id.tabhost);
		// A TabHost found by id, rather than one run by a TabActivity, needs setup() before any
		// tab can be added.
		mTabHost.setup();
		// The first tab added, TAB_MOVIE, becomes the current tab, so Movies is what the screen
		// opens on.
		addTab(Constant.TAB_MOVIE, "Movies", new MovieFragment());
		addTab(Constant.TAB_SONGS, "Songs", new SongFragment());
		addTab(Constant.TAB_AWARDS, "Awards", new AwardFragment());
		addTab(Constant.TAB_INTERVIEW, "Interview", new InterviewFragment());
		addTab(Constant.TAB_TRAILER, "Trailer", new TrailerFragment());
		// Adding the first tab selected it before the listener was set: show its fragment here.
		mTabHost.setOnTabChangedListener(this);
		onTabChanged(mTabHost.getCurrentTabTag());
	}

	/**
	 * Every tab points at the same realtabcontent view; the TabHost only switches tabs, and
	 * showFragment puts the fragment into it.
	 */
	private void addTab(String tag, String label, Fragment fragment) {
		Stack<Fragment> stack = new Stack<Fragment>();
		stack.push(fragment);
		mStacks.put(tag, stack);
		mTabHost.addTab(mTabHost.newTabSpec(tag).setIndicator(label).setContent(R.id.realtabcontent));
	}

	@Override
	public void onTabChanged(String tabId) {
		// tabId must be a tag registered by addTab; any other tag finds no stack and the call
		// fails with a NullPointerException.
		showFragment(mStacks.get(tabId).lastElement());
	}

	private void showFragment(Fragment fragment) {
		// replace detaches whatever fragment the container held, so only one tab's top fragment is
		// attached at a time; commit runs the change later on the main looper.
		getSupportFragmentManager().beginTransaction().replace(R.id.realtabcontent, fragment).commit();
	}

	/** Removes the current tab's top fragment and shows the one beneath it. */
	public void popFragments() {
		Stack<Fragment> stack = mStacks.get(mTabHost.getCurrentTabTag());
		// At least two fragments must be on the stack, or lastElement throws
		// NoSuchElementException once the pop empties it; onBackPressed checks the size before
		// calling here.
		stack.pop();
		showFragment(stack.lastElement());
	}

	@Override
	public void onBackPressed() {
		Stack<Fragment> stack = mStacks.get(mTabHost.getCurrentTabTag());
		// Every fragment on a stack must be a BaseFragment or the cast fails; a true result means
		// the fragment dealt with Back itself and nothing is popped.
		if (((BaseFragment) stack.lastElement()).onBackPressed())
			return;
		// With one fragment left, such as a tab's root MovieFragment, Back closes the screen
		// instead of emptying the stack.
		if (stack.size() == 1)
			finish();
		else
			popFragments();
	}

	@Override
	public void finish() {
		super.finish();
		// Set after finish so that the closing screen slides out to the right.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
