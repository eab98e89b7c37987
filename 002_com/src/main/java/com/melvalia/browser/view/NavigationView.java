package com.melvalia.browser.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvalia.browser.controller.UiController;
import com.melvalia.browser.utils.ChannelUtils;
import com.hh.user.dto.BrowserGuide;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's navigation grid. It fills the inflated navigation layout (a vertical
 * LinearLayout) with rows of COLUMNS guide links, icon over name; a tap opens the link through the
 * UiController. Before a controller is set, taps do nothing.
 */
public class NavigationView {

    private static final int COLUMNS = 5;

    /**
     * Shown when neither the cache nor the server has a guide list.
     */
    public static final List<BrowserGuide> navList = new ArrayList<BrowserGuide>();

    static {
        navList.add(new BrowserGuide("百度", "https://m.baidu.com", null));
        navList.add(new BrowserGuide("新浪", "https://sina.cn", null));
        navList.add(new BrowserGuide("腾讯", "https://xw.qq.com", null));
        navList.add(new BrowserGuide("淘宝", "https://m.taobao.com", null));
        navList.add(new BrowserGuide("京东", "https://m.jd.com", null));
    }

    private Context mContext;
    private LinearLayout mNav;
    private UiController uiController;

    public NavigationView(Context context, View nav) {
        mContext = context;
        mNav = (LinearLayout) nav;
    }

    public void setUiController(UiController uiController) {
        this.uiController = uiController;
    }

    /**
     * Replaces the grid with one cell per guide; the last row is padded with empty cells so every
     * cell keeps the same width.
     */
    public void refreshViews(List<BrowserGuide> guides) {
        mNav.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < guides.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                mNav.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(createItem(guides.get(i)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        for (int i = guides.size(); i % COLUMNS != 0; i++) {
            row.addView(new View(mContext), new LinearLayout.LayoutParams(0, 0, 1));
        }
    }

    private View createItem(final BrowserGuide guide) {
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = ChannelUtils.dp2px(mContext, 8.0F);
        item.setPadding(0, pad, 0, pad);

        ImageView icon = new ImageView(mContext);
        int size = ChannelUtils.dp2px(mContext, 40.0F);
        item.addView(icon, new LinearLayout.LayoutParams(size, size));
        if (TextUtils.isEmpty(guide.iconUrl)) {
            icon.setImageResource(R.drawable.navigation_color_round);
        } else {
            Glide.with(mContext).load(guide.iconUrl).placeholder(R.drawable.navigation_color_round)
                    .error(R.drawable.navigation_color_round).into(icon);
        }

        TextView name = new TextView(mContext);
        name.setText(guide.name);
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(mContext.getResources().getColor(R.color.textC3));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = ChannelUtils.dp2px(mContext, 4.0F);
        item.addView(name, lp);

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uiController != null && !TextUtils.isEmpty(guide.url)) {
                    uiController.openUrl(guide.url);
                }
            }
        });
        return item;
    }
}
