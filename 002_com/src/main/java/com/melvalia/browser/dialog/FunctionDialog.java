/*
 * Shows a bottom-anchored menu dialog whose items are laid out four per row across swipeable pages
 * of up to eight. show finds or creates the fragment by tag, and newInstance stores the menu type.
 * onViewCreated picks one of the two static item lists by that type, splits it into GridView pages
 * with buildPages and hands them to FunctionPagerAdapter. A tap on a grid cell reads the icon
 * resource id stored as the icon's tag and passes it to handleMenuAction, which runs the matching
 * browser action and closes the dialog only when the host is a BrowserActivity. Tapping the footer
 * or outside the dialog also closes it.
 */
package com.melvalia.browser.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvalia.browser.IncognitoActivity;
import com.melvalia.browser.activity.BrowseHistoryActivity;
import com.melvalia.browser.activity.DownloadManagerActivity;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.browser.activity.EnvActivity;
import com.melvalia.browser.settings.activity.SettingActivity;
import com.melvalia.browser.utils.StringUtils;
import com.melvalia.browser.utils.DeviceInfo;
import com.melvalia.browser.utils.FileOpener;
import com.melvalia.browser.view.LightningView;
import com.melvalia.browser.view.PageIndicator;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 模拟画廊效果，实现底部功能菜单
 * ​
 */
public class FunctionDialog extends DialogFragment implements View.OnClickListener {
//region 变量
    private View rootView;
    private ViewPager viewPager;     //对话框中间展示的
    private PageIndicator pageIndicator;   //viewPager下的小圆点
    private RelativeLayout footer;  //对话框底部的布局，点击后关闭对话框
    private FunctionPagerAdapter pagerAdapter;
    private LayoutInflater inflater;

    /**
     * Rebuilt in every onViewCreated and passed by reference to pagerAdapter, so its order is the
     * page order.
     */
    private List<View> pages;       //对话框展示的所有view
    /**
     * Static and filled once in the class initializer, so every dialog instance shares these
     * lists; each item's icon resource id also serves as its action key in handleMenuAction.
     */
    public static List<MenuItem2> mainItems = new ArrayList<>();       // 主菜单
    public static List<MenuItem2> secondaryItems = new ArrayList<>();  // 二级菜单
    /**
     * Assigned only in handleMenuAction from the host activity, and stays null until a menu item
     * is tapped in a BrowserActivity.
     */
    BrowserActivity browserActivity;
//endregetion

    public static FunctionDialog show(AppCompatActivity activity, int type) {
        FragmentManager fragmentManager =activity.getSupportFragmentManager();
        // A fragment already registered under this tag is reused as is, so the type passed here is
        // ignored for it and its original arguments stay in force.
        FunctionDialog fragment = (FunctionDialog) fragmentManager.findFragmentByTag("FunctionDialog");
        if (fragment == null) {
            fragment = FunctionDialog.newInstance(type);
        }

        // Adds only while the host is alive and the fragment is not yet attached;
        // commitAllowingStateLoss lets this run after the activity saved its state, at the cost of
        // the dialog not being restored afterwards.
        if (!activity.isFinishing() && fragment != null && !fragment.isAdded()) {
            fragmentManager.beginTransaction()
                    .add(fragment, "FunctionDialog")
                    .commitAllowingStateLoss();
        }

        return fragment;
    }


    //dialog的静态创建函数
    public static FunctionDialog newInstance(int type) {
        // Type 1 selects mainItems and type 2 selects secondaryItems in onViewCreated; any other
        // value builds no pages.
        Bundle args = new Bundle();
        args.putInt("dialog_type",type);
        FunctionDialog widgetDialog = new FunctionDialog();
        widgetDialog.setArguments(args);
        return widgetDialog;
    }

    static {
        // 添加主菜单
        mainItems.add(new MenuItem2("新建标签", R.drawable.pop_ic_new_label));
        // Insertion order is display order: of these 13 entries, the first 8 fill page one and the
        // last 5 fill page two. Each icon id must match a case in handleMenuAction, or a tap falls
        // to the default branch.
        mainItems.add(new MenuItem2("历史记录", R.drawable.pop_ic_history_record));
        mainItems.add(new MenuItem2("分享页面", R.drawable.pop_ic_share));
        mainItems.add(new MenuItem2("添加书签", R.drawable.pop_ic_add_bookmark));
        mainItems.add(new MenuItem2("书签列表", R.drawable.pop_ic_bookmark_list));
        mainItems.add(new MenuItem2("浏览器设置", R.drawable.pop_ic_browser_set));
        mainItems.add(new MenuItem2("复制链接", R.drawable.pop_ic_copy_link));
        mainItems.add(new MenuItem2("添加到主屏", R.drawable.pop_ic_add_mianpage));
        mainItems.add(new MenuItem2("下载", R.drawable.pop_ic_download));
        mainItems.add(new MenuItem2("无痕浏览", R.drawable.pop_ic_new_label_hides));
        mainItems.add(new MenuItem2("页内查找", R.drawable.pop_ic_search_in_page));
        mainItems.add(new MenuItem2("阅读模式", R.drawable.pop_ic_read_state));
        // The launcher mipmap is both this entry's icon and the id matched for the environment
        // switch.
        mainItems.add(new MenuItem2("切换环境", R.mipmap.ic_launcher));

        // 添加二级菜单
        secondaryItems.add(new MenuItem2("新建标签", R.drawable.pop_ic_new_label));
        // The secondary entries reuse main-menu icons, and so trigger the same actions; four items
        // fit on one page.
        secondaryItems.add(new MenuItem2("分享页面", R.drawable.pop_ic_share));
        secondaryItems.add(new MenuItem2("历史记录", R.drawable.pop_ic_history_record));
        secondaryItems.add(new MenuItem2("书签列表", R.drawable.pop_ic_bookmark_list));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes the dialog's look.
        setStyle(0, R.style.CustomDatePickerDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Runs on every start, once the dialog window exists, to force it to full screen width and
        // a fixed 210 dp height regardless of the layout's own size.
        getDialog().getWindow().setLayout(metrics.widthPixels, DeviceInfo.dpToPx(210.0F));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come before the view is returned, because a window feature cannot be requested
        // after content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);                 //去掉dialog标题
        setupWindow();
        this.inflater = inflater;
        // rootView is kept in a field, so a fragment instance reused by show inflates it only
        // once. On reuse the view may still sit in its old parent, which is emptied so the view
        // can be attached again.
        if(rootView == null){
            rootView =  inflater.inflate(R.layout.function_dialog, container, false);
            rootView.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
            rootView.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.dp_300));
        }
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager =  view.findViewById(R.id.fun_vp);
        pageIndicator = view.findViewById(R.id.pager_indicator);
        footer =  view.findViewById(R.id.fun_footer);
        setupListeners();

        //将ViewPager和指示器关联起来
        pageIndicator.setViewPager(viewPager);

        //创建ViewPager要展示的view，每页8个功能
        pages = new ArrayList<>();

        int type = 1;
        try{
            // If arguments are missing, calling getInt on null throws; the catch then leaves type
            // at 1, the main menu.
            type = getArguments().getInt("dialog_type", 1);
        }catch(Exception e){}
        if( 1 == type){
            buildPages(mainItems);
        }
        else if( 2 == type){
            buildPages(secondaryItems);
        }


        //为ViewPager设置适配器
        pagerAdapter = new FunctionPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        // Called after the adapter is set, with the page count, for example 2 for the main menu.
        pageIndicator.syncButton(pages.size());
    }

    /**
     * Splits list into pages of 8 items, kept in order by the LinkedHashMap. For example, the 13
     * main items give page 0 with items 0–7 and page 1 with items 8–12. The 4 secondary items give
     * one page of 4. An empty list yields no pages.
     */
    private void buildPages(List<MenuItem2> list) {
        //创建ViewPager要展示的view，每页8个功能
        Map<Integer, List<MenuItem2>> map = new LinkedHashMap<>();
        List<MenuItem2> menuList = new ArrayList<>();
        // i walks the items while j is the key of the next page to store.
        for (int i=0,j=0; i<list.size(); i++) {


            //将功能全部装入一个List
            menuList.add(list.get(i));
            // A page closes at i = 7, 15, 23 and so on, where i + 1 is a multiple of 8.
            if( i==0 || (i + 1) % 8 != 0 ){
                //什么都不用做
            }else{
                /***
                 * 第一页：0，1，2，3，4，5，6，7                         i=7
                 * 第二页：8，9，10，11，12，13，14，15                   i=15
                 * 第三页：16，17，18，19，20，21，22，23                 i=23
                 *
                 */
                List<MenuItem2> p = new ArrayList<>();
                p.addAll(menuList);
                map.put(j,p);   //注意不能直接map.put(j,menuList);   menuList每次添加了8个元素之后menuList.clear()，但map中的引用跟着被清空了。
                menuList.clear();
                j++;
            }
            // On the last item the remaining list is stored directly, without a copy, since no
            // clear follows it.
            if( i == list.size() - 1 ){
                map.put(j,menuList);   // 处理结尾不满足（　（i + 1） % 8　＝　＝　０）的情况
                j++;
            }

        }

        //将装着item的list传入GridViewAdapter中，并写入gridView
        for(Map.Entry<Integer, List<MenuItem2>> entry : map.entrySet()){
            // Each page is a new four-column GridView, so a full page of eight shows as two rows.
            GridView itemGridView = new GridView(getContext());
            itemGridView.setNumColumns(4);
            itemGridView.setAdapter(new MenuGridAdapter(entry.getValue()));
            pages.add(itemGridView);
        }
    }

    private void setupWindow() {
        // Lets a tap outside close the dialog; gravity BOTTOM then pins the window to the lower
        // edge of the screen.
        getDialog().setCanceledOnTouchOutside(true);
        // get the window
        Window window = getDialog().getWindow();
        // get the window's attributes
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        // set the window attributes
        window.setAttributes(windowParams);
    }

    private void setupListeners() {
        footer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the footer registers this listener.
        switch (v.getId()) {
            case R.id.fun_footer:
                dismiss();
                break;
        }
    }

    private void handleMenuAction(int action) {
        // When the host is any other activity nothing happens, not even dismiss.
        if (getActivity() instanceof BrowserActivity) {
            browserActivity = (BrowserActivity) getActivity();
            LightningView currentView = browserActivity.getTabsManager().getCurrentTab();

            // url stays null when no tab is open; share, reader mode and copy receive it as is,
            // while adding a bookmark requires a non-empty url.
            String url = null;
            if (currentView != null) {
                url = currentView.getUrl();
            }
            switch (action) {
                // Cases are keyed by icon resource id, the value MenuGridAdapter.getView puts on
                // each icon as its tag.
                case R.drawable.pop_ic_share:
                    new FileOpener(getActivity()).share(url, currentView != null ? currentView.getTitle() : null);
                    break;
                case R.drawable.pop_ic_new_label:
                    browserActivity.newTab();
                    break;
                case R.drawable.pop_ic_history_record:
                    Intent intent = new Intent(getActivity(), BrowseHistoryActivity.class);
                    // Started from the activity with request code 1, so the result is delivered to
                    // browserActivity's onActivityResult rather than to this fragment.
                    browserActivity.startActivityForResult(intent, 1);               //查看历史记录
                    break;
                case R.drawable.pop_ic_bookmark_list:
                    browserActivity.openBookmarks();
                    break;
                case R.drawable.pop_ic_add_bookmark: //添加书签
                    if (url != null && !StringUtils.isEmpty(url)) {
                        // url is non-null only when currentView was found, so currentView is
                        // non-null here.
                        browserActivity.addBookmark(currentView.getTitle(), url);
                        DeviceInfo.showToast(getActivity(), R.string.add_to_bookMark);
                    }
                    break;
                case R.drawable.pop_ic_download:
                    startActivity(new Intent(getActivity(), DownloadManagerActivity.class));
                    break;
                case R.drawable.pop_ic_browser_set: /// 设置
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
                case R.drawable.pop_ic_new_label_hides:
                    startActivity(new Intent(getActivity(), IncognitoActivity.class));      //无痕跳转
                    // Applies the slide and fade animation to the transition just started.
                    browserActivity.overridePendingTransition(R.anim.slide_up_in, R.anim.fade_out_scale);
                    break;
                case R.drawable.pop_ic_search_in_page:
                    browserActivity.findInPage();
                    break;
                case R.drawable.pop_ic_read_state:
                    browserActivity.openReaderMode(url);
                    break;
                case R.drawable.pop_ic_copy_link:
                    browserActivity.copyLink(url);
                    break;

                case R.drawable.pop_ic_add_mianpage:                            //添加到主页
                    browserActivity.addToHomeScreen(currentView);
                    break;
                case R.mipmap.ic_launcher:
                    startActivity(new Intent(getActivity(), EnvActivity.class));             //切换环境
                    break;
                default:
                    dismiss();
                    break;
            }

            // Closes the dialog after whichever action ran.
            dismiss();
        }
    }


//region 内部类--适配
    /**
     * 功能菜单 vp adapter
     */
    class FunctionPagerAdapter extends PagerAdapter {
        /**
         * Holds the fragment's pages list by reference.
         */
        public List<View> pages;

        public FunctionPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return null != pages && pages.size() > 0 ? pages.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are built once in buildPages and added back here, not inflated per position.
            View itemView = pages.get(position);
            container.addView(itemView);
            if(itemView instanceof GridView){
                ((GridView) itemView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ImageView imgView = view.findViewById(R.id.fun_img);
                        // The tag is the boxed icon id set in getView, unboxed here.
                        int tag = (int) imgView.getTag();
                        handleMenuAction(tag);
                    }
                });
            }
            return itemView;
        }
    }


    /**
     * 表格adapter
     */
    class MenuGridAdapter extends BaseAdapter {
        private List<MenuItem2> items;

        public MenuGridAdapter(List<MenuItem2> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, otherwise its size.
            return items != null && items.size() > 0 ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Holder pattern: a recycled convertView carries its ViewHolder as tag, which skips
            // the findViewById calls.
            if(convertView == null){
                holder = new ViewHolder();
                // Inflated with no parent, using the inflater saved in onCreateView.
                convertView =  inflater.inflate(R.layout.fun_item, null);
                holder.icon = convertView.findViewById(R.id.fun_img);
                holder.description = convertView.findViewById(R.id.fun_des);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            MenuItem2 item = items.get(position);

            holder.icon.setImageResource(item.iconRes);
            holder.icon.setTag(item.iconRes);   // 需要使用到图片的资源，获取时进行对比
            holder.description.setText(item.label);
            return convertView;
        }

        class ViewHolder {
            ImageView icon;
            TextView description;
        }
    }

//endregion

    /**
     * 数据对象 MenuItem
     */
    static class MenuItem2 {
        String label;
        /**
         * iconRes both draws the icon and, through the view tag, selects the action.
         */
        int iconRes;

        public MenuItem2(String str, int res) {
            label = str;
            iconRes = res;
        }
    }

}
