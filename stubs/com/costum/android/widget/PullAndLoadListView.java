/*
 * Stand-in for the pull-and-load list of the com.costum.android.widget library, which no registry
 * here serves: a PullToRefreshListView that also calls OnLoadMoreListener.onLoadMore() when a
 * scroll ends with its last row showing, until onLoadMoreComplete() ends that load.
 */
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PullAndLoadListView extends PullToRefreshListView {

	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	private OnLoadMoreListener mOnLoadMoreListener;
	private boolean mLoadingMore;

	public PullAndLoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
		mOnLoadMoreListener = onLoadMoreListener;
	}

	@Override
	protected void onDragEnd(float dy) {
		super.onDragEnd(dy);
		if (dy < 0 && getLastVisiblePosition() == getCount() - 1 && !mLoadingMore && mOnLoadMoreListener != null) {
			mLoadingMore = true;
			mOnLoadMoreListener.onLoadMore();
		}
	}

	public void onLoadMoreComplete() {
		mLoadingMore = false;
	}
}
