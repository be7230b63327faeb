/*
 * Stand-in for the pull-to-refresh list of the com.costum.android.widget library, which no
 * registry here serves: a ListView that calls OnRefreshListener.onRefresh() when it is pulled
 * down while its first row shows, until onRefreshComplete() ends that refresh.
 */
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class PullToRefreshListView extends ListView {

	public interface OnRefreshListener {
		void onRefresh();
	}

	private OnRefreshListener mOnRefreshListener;
	private boolean mRefreshing;
	private float mDownY;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		mOnRefreshListener = onRefreshListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			mDownY = event.getY();
		else if (event.getAction() == MotionEvent.ACTION_UP)
			onDragEnd(event.getY() - mDownY);
		return super.onTouchEvent(event);
	}

	/** A drag of dy pixels ended; dy is positive when the list was pulled down. */
	protected void onDragEnd(float dy) {
		if (dy > 0 && getFirstVisiblePosition() == 0 && !mRefreshing && mOnRefreshListener != null) {
			mRefreshing = true;
			mOnRefreshListener.onRefresh();
		}
	}

	public void onRefreshComplete() {
		mRefreshing = false;
	}
}
