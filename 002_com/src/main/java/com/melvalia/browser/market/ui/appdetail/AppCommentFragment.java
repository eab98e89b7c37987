/*
 * Shows one app's comment list in a paged ListView, with filter tabs and a rating summary.
 * onAttach(Context) takes the app and its last listed APK from the host AppDownloadInfoActivity.
 * lazyLoad then requests the first unfiltered page from CommentPresenter, and the presenter
 * answers through showResult. Scrolling to the end of the list requests the next page with the
 * current filter. Tapping a tab clears the list and starts again from page 1. The page, loading
 * and selectedFilter fields are shared by the scroll listener, the tab handler and showResult, and
 * they keep requests in order and one at a time.
 */
package com.melvalia.browser.market.ui.appdetail;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.CommentPresenter;
import com.melvalia.browser.market.mvp.view.DownloadStateView;
import com.melvalia.browser.market.ui.AppDownloadInfoActivity;
import com.melvalia.browser.market.ui.BaseFragment;
import com.melvalia.browser.market.ui.adapter.CommentAdapter;
import com.melvalia.browser.utils.FormatUtils;
import com.melvalia.browser.utils.RatingUtils;
import com.lorvino.model.AppDetailListResponse;
import com.lorvino.model.AppInfo;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.CommentListResponse;
import com.taoling.browser.R;

@ViewLayout(layoutId = R.layout.fragment_app_comment)
public class AppCommentFragment extends BaseFragment<DownloadStateView, CommentPresenter> implements View.OnClickListener, DownloadStateView {

	private android.widget.ListView commentListView;
	private CommentAdapter commentAdapter;
	/**
	 * Number of the next page to request. Every request passes page++, so the current value is
	 * sent and the field then moves on: page 1 is sent and page becomes 2.
	 */
	private int page = 1;
	private TextView scoreText;
	private TextView commentCountText;
	private RelativeLayout summaryLayout;
	private LinearLayout commentItemLayout;
	/**
	 * List footer. It is added once when a result arrives and removed when a filter tab is chosen,
	 * so a new filter starts without it.
	 */
	private View loadMoreView;

	@NonNull
	@Override
	public CommentPresenter createPresenter() {
		return newPresenter();
	}

	private TextView commentItemText;
	private LinearLayout tabLayout;
	private View allCommentTv;
	private View highCommentTv;
	private View middleCommentTv;
	private View lowCommentTv;

	@Override
	public void initView(View view) {
		// Summary header with the score, the rating count and the four filter tabs. It is attached
		// to the list only when the first result arrives.
		summaryLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.comment_summary, commentListView, false);
		commentItemLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.comment_item, commentListView, false);
		commentListView = (android.widget.ListView) view.findViewById(R.id.fragment_comment_listview);

		loadMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.load_more, commentListView, false);


		tabLayout = (LinearLayout) summaryLayout.findViewById(R.id.comment_layout);
		allCommentTv = summaryLayout.findViewById(R.id.all_comment_tv);
		highCommentTv = summaryLayout.findViewById(R.id.high_comment_tv);
		middleCommentTv = summaryLayout.findViewById(R.id.middle_comment_tv);
		lowCommentTv = summaryLayout.findViewById(R.id.low_comment_tv);
		scoreText = (TextView) summaryLayout.findViewById(R.id.comment_fragment_app_score2);
		commentCountText = (TextView) summaryLayout.findViewById(R.id.comment_count);
		commentItemText = (TextView) commentItemLayout.findViewById(R.id.fragment_comment_comment_layout2);

		commentListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// The end of the list is reached when first visible + visible count equals the
				// adapter total, which includes the header and footer. For example, 5 + 5 == 10
				// triggers a load.
				if (lastVisibleItem == totalItemCount) {
					if (!loading) {
						// The flag is set before the request and cleared in showResult, so
						// repeated scroll-state changes at the end send only one page request at a
						// time.
						loading = true;

						// Passes selectedFilter so that later pages keep the active tab's filter.
						// refresh=false makes showResult append instead of replace.
						getPresenter().loadComments(latestApk.packageName, appInfo.appId, selectedFilter, false, page++);
					}

				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Position just past the last visible row, compared with totalItemCount in
				// onScrollStateChanged.
				AppCommentFragment.this.lastVisibleItem = firstVisibleItem + visibleItemCount;
				AppCommentFragment.this.totalItemCount = totalItemCount;
			}
		});

		bindTabListeners();

		// Tab 0 ("all") is highlighted at start to match the default selectedFilter of -1.
		highlightTab(0);

	}

	private void bindTabListeners() {
		allCommentTv.setOnClickListener(this);
		highCommentTv.setOnClickListener(this);
		middleCommentTv.setOnClickListener(this);
		lowCommentTv.setOnClickListener(this);
		commentItemText.setOnClickListener(this);
	}


	private AppDownloadInfoActivity activity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof AppDownloadInfoActivity) {
			this.activity = (AppDownloadInfoActivity) activity;
		}
	}

	private void initAdapter() {
		commentAdapter = new CommentAdapter(getActivity());
		commentListView.setAdapter(commentAdapter);
	}

	@Override
	public String getFragmentName() {
		return "AppCommentFragment";
	}

	@NonNull
	public CommentPresenter newPresenter() {
		return new CommentPresenter();
	}

	@Override
	public void onClick(View view) {
		// Maps each tab to (tab index, filter): all → (0, -1), high → (1, 1), middle → (2, 2), low
		// → (3, 3). Views whose ids match no case do nothing.
		switch (view.getId()) {
			case R.id.all_comment_tv:
				filterComments(0, -1);
				break;
			case R.id.high_comment_tv:
				filterComments(1, 1);
				break;
			case R.id.low_comment_tv:
				filterComments(3, 3);
				break;

			case R.id.middle_comment_tv:
				filterComments(2, 2);
				break;
		}
	}

	/**
	 * Resets paging before the request so the new filter starts at page 1 and leaves page at 2.
	 * The old rows and footer are cleared first so results from the previous filter do not mix
	 * with the new ones.
	 */
	private void filterComments(int tab, int filter) {
		showLoading();
		page = 1;
		selectedFilter = filter;
		if (commentListView.getFooterViewsCount() > 0) {
			commentListView.removeFooterView(loadMoreView);
		}
		commentAdapter.clearComments();
		highlightTab(tab);
		getPresenter().loadComments(latestApk.packageName, appInfo.appId, filter, true, page++);
	}

	/**
	 * Takes the index of a child of tabLayout. Every child is cast to TextView, so a child of any
	 * other type would throw. The matching child gets white text on the rounded highlight
	 * background, and the others are reset.
	 */
	private void highlightTab(int index) {
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			TextView childAt = (TextView) tabLayout.getChildAt(i);

			if (i == index) {
				childAt.setTextColor(getResources().getColor(R.color.white));
				childAt.setBackground(getResources().getDrawable(R.drawable.navigation_color_round));
			} else {
				childAt.setTextColor(getResources().getColor(R.color.text_level_1));
				childAt.setBackground(getResources().getDrawable(R.drawable.bg_color_round));
			}
		}
	}

	@Override
	public void showResult(CommentListResponse response, boolean refresh) {
		// Clearing loading here lets the next scroll to the end request another page.
		loading = false;
		hideLoading();


		// A refresh replaces the adapter's rows, and a later page appends to them. In both cases
		// the header and footer are added only if they are absent, so each is attached at most
		// once.
		if (refresh) {
			commentAdapter.replaceComments(response.comList);


			if (commentListView.getFooterViewsCount() == 0) {
				commentListView.addFooterView(loadMoreView);
			}
			if (commentListView.getHeaderViewsCount() == 0) {
				commentListView.addHeaderView(summaryLayout);
			}

		} else {
			commentAdapter.addComments(response.comList);

			if (commentListView.getFooterViewsCount() == 0) {
				commentListView.addFooterView(loadMoreView);
			}
			if (commentListView.getHeaderViewsCount() == 0) {
				commentListView.addHeaderView(summaryLayout);
			}
		}

		// The count comes from the response and is formatted before a fixed suffix is added. The
		// score is computed from appInfo, not from the response.
		commentCountText.setText(FormatUtils.formatCount(response.comCount) + "人评分");
		scoreText.setText(String.valueOf(RatingUtils.getAverageRating(appInfo)));
	}


	private AppInfo appInfo;
	private ApkInfo latestApk;
	private AppDetailListResponse detailResult;

	/**
	 * Expects getAppDetail() to be non-null with a non-empty apks list. A null result or an empty
	 * list would throw here.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof AppDownloadInfoActivity) {
			activity = (AppDownloadInfoActivity) context;

			detailResult = activity.getAppDetail();
			appInfo = detailResult.appResult;
			// The last entry of apks is treated as the latest APK. Its packageName is sent with
			// every comment request.
			latestApk = appInfo.apks.get(appInfo.apks.size() - 1);


		}
	}


	@Override
	protected void lazyLoad(boolean visible) {
		super.lazyLoad(visible);
		if (visible) {
			showLoading();
			initAdapter();
			reloadOnVisible = false;
			getPresenter().loadComments(latestApk.packageName, appInfo.appId, -1, true, page++);
		} else {
			hideLoading();
		}
	}

	@Override
	public int getLoadingViewId() {
		return R.id.comment_loading;
	}

	int[] tabColors = {R.color.navigation_color, R.color.red, R.color.text_level_1, R.color.green};
	private int lastVisibleItem;
	private int totalItemCount;
	private boolean loading;
	/**
	 * -1 is the "all comments" filter, the same value the all tab sends.
	 */
	private int selectedFilter = -1;
}
