/*
 * Shows the open tabs of the hosting BrowserActivity in a full-width dialog pinned to the bottom
 * of the screen, with buttons to add a tab, close every tab or close the dialog. onAttach stores
 * the activity and its TabModel in static fields, and the static PageListAdapter reads those
 * fields for every row. Because of this, the dialog can only be used after a fragment has been
 * attached. Dialog height is recalculated from the tab count in onStart and again after a tab is
 * added. Most actions tell the activity what to do first and then dismiss the dialog after a short
 * delay on the main handler.
 */
package com.melvalia.browser.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvalia.browser.browser.TabModel;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.utils.DeviceInfo;
import com.melvalia.browser.utils.ScreenUtils;
import com.melvalia.browser.view.Handlers;
import com.melvalia.browser.view.LightningView;
import com.taoling.browser.R;

/**
 * 更新切换页面
 */

public class SwitchPageDialogFragment extends DialogFragment implements View.OnClickListener {
	/**
	 * Static so the static adapter can call into it. It holds the most recently attached activity,
	 * not one per fragment.
	 */
	public static BrowserActivity activity;
	private ImageView closeDialogButton;
	private ImageView addPageButton;
	private ImageView closeAllButton;
	private LayoutInflater inflater;
	/**
	 * Read live by the adapter, so row count and contents follow whatever the tab model holds when
	 * the list redraws.
	 */
	private static TabModel tabManager;
	private View rootView;

	/**
	 * Reuses a fragment already registered under the tag, or else creates one. It adds the
	 * fragment only if the activity is not finishing and the fragment is not yet added.
	 * commitAllowingStateLoss permits adding after state has been saved, but that add may then be
	 * lost. The instance is returned even when it was not added.
	 */
	public static SwitchPageDialogFragment show(AppCompatActivity activity, Bundle bundle) {
		FragmentManager manager = activity.getSupportFragmentManager();
		SwitchPageDialogFragment switchPageDialog = (SwitchPageDialogFragment) manager.findFragmentByTag("SwitchPageDialogFragment");
		if (switchPageDialog == null) {
			switchPageDialog = newInstance(bundle);
		}
		if (!activity.isFinishing() && switchPageDialog != null && !switchPageDialog.isAdded()) {
			manager.beginTransaction().add(switchPageDialog,"SwitchPageDialogFragment").commitAllowingStateLoss();
		}
		return switchPageDialog;
	}

	/**
	 * A null bundle leaves the arguments unset rather than empty.
	 */
	public static SwitchPageDialogFragment newInstance(Bundle bundle) {
		SwitchPageDialogFragment pageDialogFragment = new SwitchPageDialogFragment();
		if (bundle != null) {
			pageDialogFragment.setArguments(bundle);
		}
		return pageDialogFragment;
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.SwitchPageDialog);
	}

	/**
	 * The cast throws ClassCastException if the host is not a BrowserActivity. The tab model must
	 * be read here, before onStart uses it to size the window.
	 */
	@Override public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (BrowserActivity) activity;
		tabManager = SwitchPageDialogFragment.this.activity.getTabModel();
	}

	@Override public void onStart() {
		super.onStart();
		updateLayout();
	}

	/**
	 * Full screen width. Height is 125dp for a single tab, otherwise 55dp plus 70dp per tab, so 3
	 * tabs give 15+30+210+10 = 265dp. If that is taller than the display, the height becomes
	 * display height minus the status bar.
	 */
	private void updateLayout() {
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int tabSize = tabManager.size();
		int maxDialogHeight = DeviceInfo.dpToPx(125f);
		int dialogHeight = tabSize == 1 ? DeviceInfo.dpToPx(125f) : DeviceInfo.dpToPx((float) (15 + 30 + tabSize * 70 + 10));
		int height = dialogHeight > dm.heightPixels ? dm.heightPixels - ScreenUtils.getStatusBarHeight() : dialogHeight;
		getDialog().getWindow().setLayout(dm.widthPixels, height);
	}

	/**
	 * The title feature must be requested before content is set. rootView is inflated once and
	 * reused across view recreations, so a cached view is detached from its old parent first;
	 * removeAllViews clears every child of that parent.
	 */
	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		configureWindow();
		this.inflater = inflater;
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_swith_page, container, false);
			rootView.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
			rootView.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.dp_45));
		}
		if (rootView != null) {
			//缓存的ContentView需要把它从父组件中移除，然后重新被添加。
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}
		}
		return rootView;
	}

	/**
	 * Outside taps cancel the dialog, and bottom gravity anchors it to the screen edge.
	 */
	private void configureWindow() {
		getDialog().setCanceledOnTouchOutside(true);
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
		windowLayoutParams.gravity = Gravity.BOTTOM;
		window.setAttributes(windowLayoutParams);
	}

	/**
	 * The adapter is built per view creation but reads the shared static tab model.
	 */
	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ListView pageList = (ListView) view.findViewById(R.id.list_page);
		final PageListAdapter adapter = new PageListAdapter(getContext());
		pageList.setAdapter(adapter);
		closeAllButton = (ImageView) view.findViewById(R.id.close_all_page);
		addPageButton = (ImageView) view.findViewById(R.id.add_page);
		closeDialogButton = (ImageView) view.findViewById(R.id.close_dialog);
		closeAllButton.setOnClickListener(this);
		addPageButton.setOnClickListener(this);
		closeDialogButton.setOnClickListener(this);
		pageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Switches first, refreshes highlighting, then waits 500ms before dismissing so the
			// change is visible.
			@Override public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
				activity.switchToTab(position);
				adapter.notifyDataSetChanged();
				Handlers.MAIN.postDelayed(new Runnable() {
					@Override
					public void run() {
						SwitchPageDialogFragment.this.dismiss();
					}
				},500);
			}
		});


	}

	@Override public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Re-sizing uses the new tab count before the delayed dismiss.
			case R.id.add_page:
				//添加新页面
				activity.addNewTab();
				updateLayout();
				Handlers.MAIN.postDelayed(new Runnable() {
					@Override
					public void run() {
						SwitchPageDialogFragment.this.dismiss();
					}
				},500);
				break;
			// Closes every tab and dismisses at once, without a delay.
			case R.id.close_all_page:
				activity.closeAllTabs();
				this.dismiss();
				break;
			case R.id.close_dialog:
				this.dismiss();
				break;
			default:
				break;
		}
	}

	/**
	 * Caches row child views in the convertView tag so recycled rows skip findViewById.
	 */
	static class PageItemHolder {
		TextView pageNameView;
		TextView pageUrlView;
		ImageView closeView;
		RelativeLayout itemRoot;
	}
	/**
	 * Static, so it reaches the activity and tab model only through the fragment's static fields.
	 */
	static class PageListAdapter extends BaseAdapter {

		private LayoutInflater layoutInflater;
		private Context context;

		public PageListAdapter(Context context) {
			super();
			this.layoutInflater = LayoutInflater.from(context);
			this.context = context;
		}

		@Override public int getCount() {
			return tabManager.size();
		}

		@Override public Object getItem(int i) {
			return tabManager.getTab(i);
		}

		@Override public long getItemId(int i) {
			return i;
		}

		/**
		 * Recycled rows keep old margins, colours and listeners, so every bind sets all of them
		 * again. The first row gets a 10dp top margin and the others 0; each row gets a 10dp
		 * bottom margin. The foreground tab uses the current-page background and text colours.
		 */
		@Override public View getView(final int position, View convertView, ViewGroup viewGroup) {
			final LightningView currentItem = tabManager.getTab(position);
			PageItemHolder holder;
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.switch_page_item,viewGroup,false);
				holder = new PageItemHolder();
				holder.pageNameView = (TextView) convertView.findViewById(R.id.page_name);
				holder.pageUrlView = (TextView) convertView.findViewById(R.id.page_url);
				holder.itemRoot = (RelativeLayout) convertView.findViewById(R.id.item_root);

				holder.closeView = (ImageView) convertView.findViewById(R.id.page_close);
				convertView.setTag(holder);
			} else {
				holder = (PageItemHolder) convertView.getTag();
			}
			RelativeLayout.LayoutParams itemRootParams = (RelativeLayout.LayoutParams) holder.itemRoot.getLayoutParams();
			if (position == 0) {
				itemRootParams.topMargin = DeviceInfo.dpToPx(10f);
			}else {
				itemRootParams.topMargin = DeviceInfo.dpToPx(0f);
			}
			itemRootParams.bottomMargin = DeviceInfo.dpToPx(10f);
			holder.itemRoot.setLayoutParams(itemRootParams);
			String name = currentItem.getTitle();
			String url = currentItem.getUrl();
			holder.pageNameView.setText(name);
			holder.pageUrlView.setText(url);
			boolean isCurrent = currentItem.isForegroundTab();
			Resources res = context.getResources();
			int bgColor = isCurrent ? res.getColor(R.color.page_item_current_bg): res.getColor(R.color.white);
			holder.itemRoot.setBackgroundColor(bgColor);
			int nameColor = isCurrent ? res.getColor(R.color.textC3) : res.getColor(R.color.textC6);
			holder.pageNameView.setTextColor(nameColor);
			int urlColor = isCurrent ? res.getColor(R.color.textC3) : res.getColor(R.color.textC6);
			holder.pageUrlView.setTextColor(urlColor);
			// Listeners are replaced on each bind so the captured position matches the row now
			// shown.
			holder.closeView.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View view) {
					activity.closeTab(position);
					refreshAndDismiss();
				}
			});
			holder.itemRoot.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View view) {
					activity.switchToTab(position);
					refreshAndDismiss();
				}
			});
			return convertView;
		}

		/**
		 * The adapter holds no fragment reference, so it dismisses through the activity's
		 * getSwitchPageDialog after 100ms, once the list has been refreshed.
		 */
		private void refreshAndDismiss() {
			notifyDataSetChanged();
			Handlers.MAIN.postDelayed(new Runnable() {
				@Override
				public void run() {
					activity.getSwitchPageDialog().dismiss();
				}
			}, 100L);
		}
	}


}
