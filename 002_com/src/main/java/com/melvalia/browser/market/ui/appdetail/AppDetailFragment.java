/*
 * Shows the detail page for one app: screenshots, description, author, security badges, tags, up
 * to two preview comments, a "people also like" list and a similar-apps list. The data comes from
 * the host AppDownloadInfoActivity at attach time. If the host has none, onCreate asks
 * AppDetailPresenter to load it, and the result arrives in showInfo. lazyLoad binds everything
 * only once the fragment is visible and the data is present. Download callbacks, delivered through
 * the generated listener proxy, store each task's DownloadEntity in the shared AdapterConfig.
 * Running and finished tasks also refresh both app lists, and a finished download is handed to
 * ApkInstaller.
 */
package com.melvalia.browser.market.ui.appdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.adapter.AdapterConfig;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.image.GlideImageLoader;
import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.AppDetailPresenter;
import com.melvalia.browser.market.mvp.view.InfoView;
import com.melvalia.browser.market.ui.AppDownloadInfoActivity;
import com.melvalia.browser.market.ui.BaseFragment;
import com.melvalia.browser.market.ui.SinglePhotoActivity;
import com.melvalia.browser.market.wedget.AppListView;
import com.melvalia.browser.market.wedget.AppTagView;
import com.melvalia.browser.market.wedget.AutoLineLayout;
import com.melvalia.browser.market.wedget.CircleImageView;
import com.melvalia.browser.market.wedget.MultiRowsSingleColumnView;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.DensityUtils;
import com.lorvino.model.AppDetailListResponse;
import com.lorvino.model.AppInfo;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.Comment;
import com.lorvino.model.FlagInfo;
import com.lorvino.model.SnapshotsPic;
import com.lorvino.model.TagInfo;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

@ViewLayout(layoutId = R.layout.fragment_app_detail)
public class AppDetailFragment extends BaseFragment<InfoView, AppDetailPresenter> implements View.OnClickListener, InfoView {
	private LinearLayout imagesLayout;
	private AppDownloadInfoActivity downloadActivity;

	@Override
	@NonNull
	public AppDetailPresenter createPresenter() {
		return newPresenter();
	}


	private NestedScrollView scrollView;

	private TextView authorTv;
	private View authorView;
	private AutoLineLayout tagsLayout;
	private View secureLayout;
	private View adLayout;
	private View safeguardLayout;
	/**
	 * Null until the host or the presenter supplies data. lazyLoad does nothing while it is null.
	 */
	private AppDetailListResponse detailResult;
	private AppInfo appInfo;
	private ApkInfo latestApk;

	private FlagInfo securityInfo;
	private List<AppInfo> otherApps;
	AppListView appListView;
	/**
	 * Shared by appListView and similarAppsView. It holds the item type and the latest
	 * DownloadEntity, which both lists read when they refresh.
	 */
	AdapterConfig downloadManager;
	MultiRowsSingleColumnView similarAppsView;

	/**
	 * Screenshot URLs in display order. The full list is passed to SinglePhotoActivity so the
	 * viewer can page through every image.
	 */
	private ArrayList<String> imageUrls;
	private ImageView descImage;
	private View commentLayout1;
	private View commentLayout2;
	private View commentLayout3;
	private CircleImageView userHeadImage1;
	private CircleImageView userHeadImage2;
	private View commentLayout;
	private TextView userComment1;
	private TextView userComment2;
	private TextView userName1;
	private TextView userName2;
	private TextView agreeTimes1;
	private TextView agreeTimes2;

	@Override
	public void initView(View view) {
		downloadManager = new AdapterConfig();

		descImage = (ImageView) view.findViewById(R.id.show_app_detail_desc);

		commentLayout = view.findViewById(R.id.comment_layout);
		commentLayout1 = view.findViewById(R.id.comment_layout1);
		commentLayout2 = view.findViewById(R.id.comment_layout2);
		commentLayout3 = view.findViewById(R.id.comment_layout3);
		userHeadImage1 = (CircleImageView) view.findViewById(R.id.user_head_image1);
		userHeadImage2 = (CircleImageView) view.findViewById(R.id.user_head_image2);
		userName1 = (TextView) view.findViewById(R.id.user_name_tv);
		userName2 = (TextView) view.findViewById(R.id.user_name_tv2);
		userComment1 = (TextView) view.findViewById(R.id.user_comment1);
		userComment2 = (TextView) view.findViewById(R.id.user_comment2);
		agreeTimes1 = (TextView) view.findViewById(R.id.agree_times1);
		agreeTimes2 = (TextView) view.findViewById(R.id.agree_times2);

		imagesLayout = (LinearLayout) view.findViewById(R.id.images_layout);

		scrollView = (NestedScrollView) view.findViewById(R.id.app_detail_scroll_view);
		descText = (TextView) view.findViewById(R.id.app_desc_tv);

		authorTv = (TextView) view.findViewById(R.id.author_tv);
		authorView = view.findViewById(R.id.author);
		secureLayout = view.findViewById(R.id.secure_layout);
		adLayout = view.findViewById(R.id.ad_layout);
		safeguardLayout = view.findViewById(R.id.safeguard_layout);
		similarAppsView = (MultiRowsSingleColumnView) view.findViewById(R.id.similar_apps);
		appListView = (AppListView) view.findViewById(R.id.app_vertical_list);
		tagsLayout = (AutoLineLayout) view.findViewById(R.id.app_tags_auto_layout);
		commentLayout1.setOnClickListener(this);
		commentLayout2.setOnClickListener(this);
		commentLayout3.setOnClickListener(this);

		descText.setOnClickListener(this);
		authorTv.setOnClickListener(this);
		authorView.setOnClickListener(this);

		imageUrls = new ArrayList<>();

		initPlaceholder();
		GlideImageLoader.getInstance()
				.loadImage(getContext(), userHeadImage1, "http://img2.woyaogexing.com/2017/09/27/1851fc30672641e2!400x400_big.jpg");
		// Both avatar slots load the same fixed image, whatever comment is shown beside them.
		GlideImageLoader.getInstance()
				.loadImage(getContext(), userHeadImage2, "http://img2.woyaogexing.com/2017/09/27/1851fc30672641e2!400x400_big.jpg");

		descImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {


			}
		});

		//tags
		if (appInfo != null) {
			addTags(appInfo.tags);
		}
	}

	@Override
	public String getFragmentName() {
		return "AppDetailFragment";
	}

	@NonNull
	public AppDetailPresenter newPresenter() {
		return new AppDetailPresenter();
	}


	@Override
	public void onClick(View view) {
		// Only the description view is handled. Other registered views fall through without
		// effect.
		switch (view.getId()) {
			case R.id.app_desc_tv:
				// Toggles between a 2-line preview and up to 100 lines. Any other current value is
				// treated as expanded, so the next tap collapses to 2.
				if (descText.getMaxLines() == 2) {
					descText.setMaxLines(100);
				} else {
					descText.setMaxLines(2);
				}
				break;
		}
	}

	private TextView descText;

	@SuppressLint("NewApi")
	private void showImages(List<SnapshotsPic> snapshots) {
		for (int i = 0; i < snapshots.size(); i++) {
			ImageView tab = new ImageView(getActivity());
			Glide.with(this).load(snapshots.get(i).originalUrl).fitCenter().into(tab);
			imageUrls.add(snapshots.get(i).originalUrl);
			// The loop index is copied into a final local so the click listener can open the
			// viewer at this screenshot's position.
			final int position = i;
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getActivity(), SinglePhotoActivity.class).putStringArrayListExtra("image_list", imageUrls).putExtra("current_index", position));
				}
			});
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 700);
			layoutParams.setMarginStart(21);
			imagesLayout.addView(tab, layoutParams);


		}
	}

	private void bindAppInfo() {

		// Expects latestApk, appInfo and securityInfo to be set. The caller lazyLoad guarantees
		// only that detailResult is non-null.
		showImages(latestApk.snaps);

		descText.setText(latestApk.description);
		authorTv.setText(appInfo.author);
		// A flag equal to 1 shows its badge. Any other value leaves the visibility set by the
		// layout.
		if (securityInfo.ad == 1) {
			adLayout.setVisibility(View.VISIBLE);
		}
		if (securityInfo.virus == 1) {
			secureLayout.setVisibility(View.VISIBLE);
		}
		if (securityInfo.Guarantee == 1) {
			safeguardLayout.setVisibility(View.VISIBLE);
		}
	}

	private void initPlaceholder() {
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof AppDownloadInfoActivity) {
			downloadActivity = (AppDownloadInfoActivity) activity;
			// Android calls onAttach before onCreate, so detailResult is already known when
			// onCreate decides whether to load.
			detailResult = downloadActivity.getAppDetail();
			if (detailResult != null) {
				appInfo = detailResult.appResult;
				// The last APK in the list is used as the latest one, for screenshots and
				// description.
				latestApk = appInfo.apks.get(appInfo.apks.size() - 1);
				securityInfo = downloadActivity.getFlagInfo();

			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (detailResult == null) {
			// Loads only when the host has no detail yet. The result comes back through showInfo.
			getPresenter().loadAppDetail(downloadActivity.getAppPackageName(), downloadActivity.getLastInterName());
		}
	}

	@Override
	public void showInfo(AppDetailListResponse detailListResponse) {
		// Stores the data the same way onAttach does, and takes the security flags from the host
		// activity.
		detailResult = detailListResponse;
		appInfo = detailListResponse.appResult;
		latestApk = appInfo.apks.get(appInfo.apks.size() - 1);

		securityInfo = downloadActivity.getFlagInfo();
		// A non-null tagsLayout means initView has run, so the views can be filled now. If the
		// fragment is also visible, lazyLoad is run at once instead of waiting for the next
		// visibility change.
		if (tagsLayout != null) {
			addTags(appInfo.tags);
			if (getUserVisibleHint()) {
				lazyLoad(true);
			}
		}
	}

	public void addTags(List<TagInfo> tags) {
		for (int i = 0; i < tags.size(); i++) {
			AppTagView tag = new AppTagView(getActivity());
			tag.setTextView(tags.get(i).tagName);
			// Adds 10 dp of vertical padding, converted to pixels, to each tag. Each tag is
			// centered in the auto-wrapping row.
			tag.setPadding(0, DensityUtils.dpToPx(10.0F), 0, DensityUtils.dpToPx(10.0F));
			tag.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

				}
			});
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER;
			tagsLayout.addView(tag, params);
		}
	}

	@Override
	protected void lazyLoad(boolean visible) {
		super.lazyLoad(visible);
		// Binding needs both visibility and data. Clearing reloadOnVisible marks this visible load
		// as done.
		if (visible && detailResult != null) {
			reloadOnVisible = false;
			showOtherApps(otherApps);
			similarAppsView.showAppList(detailResult.appList, getString(R.string.similar_apps), downloadManager);

			showComments(detailResult.comList);

			bindAppInfo();
		}

	}

	public void showOtherApps(List<AppInfo> appInfos) {
		appListView.setTitleTv(getString(R.string.all_people_like));
		downloadManager.setItemType(AppItemType.APP_INFO);
		// The list is taken from detailResult.otherList and capped at three. With 5 entries,
		// subList(0, 3) shows the first three, a view backed by the original list. With 2 entries,
		// both are shown.
		if (detailResult.otherList.size() > 3) {
			otherApps = detailResult.otherList.subList(0, 3);
		} else {
			otherApps = detailResult.otherList;
		}
		appListView.bindApps(otherApps, downloadManager);
	}

	private void showComments(List<Comment> comList) {
		// 0 comments hide the whole section. 1 comment fills the first slot and hides the second.
		// 2 or more fill both slots, and any further comments are not shown.
		if (comList.size() == 0) {
			commentLayout.setVisibility(View.GONE);
		} else if (comList.size() == 1) {
			commentLayout2.setVisibility(View.GONE);
			Comment comment = comList.get(0);
			userComment1.setText(comment.content);
			userName1.setText(comment.nickName);
		} else {
			Comment comment1 = comList.get(0);
			Comment comment2 = comList.get(1);
			userComment1.setText(comment1.content);
			userComment2.setText(comment2.content);
			userName1.setText(comment1.nickName);
			userName2.setText(comment2.nickName);
		}
	}


	void onPre(DownloadTask task) {
		DownloadEntity downloadEntity = task.getDownloadEntity();
		// Only the shared entity is updated. The lists are not refreshed until a running or
		// complete event arrives.
		downloadManager.setDownloadEntity(downloadEntity);
	}

	/**
	 * 任务开始
	 */
	void onTaskStart(DownloadTask task) {
		DownloadEntity downloadEntity = task.getDownloadEntity();
		downloadManager.setDownloadEntity(downloadEntity);
	}

	/**
	 * 任务恢复
	 */
	void onTaskResume(DownloadTask task) {
		DownloadEntity downloadEntity = task.getDownloadEntity();
		downloadManager.setDownloadEntity(downloadEntity);
	}

	/**
	 * 任务停止
	 */
	void onTaskStop(DownloadTask task) {
		DownloadEntity downloadEntity = task.getDownloadEntity();
		downloadManager.setDownloadEntity(downloadEntity);
	}

	/**
	 * 任务取消
	 */
	void onTaskCancel(DownloadTask task) {
		DownloadEntity downloadEntity = task.getDownloadEntity();
		downloadManager.setDownloadEntity(downloadEntity);
	}

	/**
	 * 任务失败
	 */
	void onTaskFail(DownloadTask task) {
		DownloadEntity downloadEntity = task.getDownloadEntity();
		downloadManager.setDownloadEntity(downloadEntity);
	}

	/**
	 * 任务完成
	 */
	void onTaskComplete(DownloadTask task) {
		DownloadEntity downloadEntity = task.getDownloadEntity();
		downloadManager.setDownloadEntity(downloadEntity);
		// Refreshes both lists so they show the finished state, then installs the file from the
		// task's download path.
		appListView.refreshDownloadStates(downloadManager);
		similarAppsView.refreshDownloadState(downloadManager);
		ApkInstaller.install(task.getDownloadPath(), getActivity());
	}

	/**
	 * 任务执行中
	 */
	void onTaskRunning(DownloadTask task) {
		DownloadEntity downloadEntity = task.getDownloadEntity();
		downloadManager.setDownloadEntity(downloadEntity);
		// Progress events refresh both lists each time, so the shown state follows the latest
		// entity.
		appListView.refreshDownloadStates(downloadManager);
		similarAppsView.refreshDownloadState(downloadManager);
	}
}
