/*
 * Shows one native ad row inside a feed. It inflates its own layout, takes an ad from a list
 * delivered by a UI event, fills the title, description and image, and reports exposure and clicks
 * back to the ad object. The two-argument constructor registers the view for event 9001, and that
 * event's handler replaces the pending ad list. initAd must run before setContent, because
 * buildContent reads the ViewHolder that initAd fills. Each bind takes the first pending ad and
 * also remembers it by position in adMap, so once the list is empty a rebind of that position
 * shows the same ad again; with neither, the ad root is hidden.
 */
package com.melvalia.browser.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.adapter.AdCallback;
import com.melvalia.browser.ui.event.UIEventHandler;
import com.melvalia.browser.utils.ChannelUtils;
import com.hh.news.proto.News;
import com.lorvino.ad.nativ.NativeADDataRef;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdContentView extends LinearLayout implements UIEventHandler {

    public static final String TAG = AdContentView.class.getSimpleName();
    private Context mContext;
    private ViewHolder mHolder;
    private int mPosition;
    private int mViewType;
    private News mNews;
    private NativeADDataRef mAdInfo;
    private OnClickListener mListener;
    /**
     * Ad last shown at each list position; getAdInfo falls back to it when mAdList is empty.
     */
    private Map<Integer, NativeADDataRef> adMap = new HashMap<Integer, NativeADDataRef>();
    /**
     * Ads waiting to be shown, in delivery order; each bind removes the first one.
     */
    public List<NativeADDataRef> mAdList = new ArrayList<NativeADDataRef>();

    public AdContentView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    /**
     * The one-argument constructor delegates here, so every instance registers itself with the
     * app-wide UI event manager as soon as it is built.
     */
    public AdContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // 9001: ad list loaded event
        BrowserApp.uiEventManager.registerHandler(9001, this);
    }

    /**
     * Inflates the ad layout into this view with attachToRoot true, so inflate returns this view
     * itself, and caches the children in a new ViewHolder; position and viewType are only stored
     * there. Returns this view and must be called before setContent.
     */
    public View initAd(int position, int viewType, AdCallback callback) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_new_type_ad, this, true);
        mHolder = new ViewHolder();
        mHolder.viewType = viewType;
        mHolder.position = position;
        mHolder.ad_Desc = (TextView) convertView.findViewById(R.id.new_type_ad_desc);
        mHolder.ad_Title = (TextView) convertView.findViewById(R.id.new_type_ad_title);
        mHolder.ad_Img = (ImageView) convertView.findViewById(R.id.new_type_ad_img);
        mHolder.adRoot = (FrameLayout) convertView.findViewById(R.id.ad_root);
        mHolder.convertView = convertView;
        return this;
    }

    /**
     * Records the bind arguments and rebuilds the row; news, viewType and listener are stored, but
     * buildContent reads only the position.
     */
    public void setContent(int position, News news, int viewType, OnClickListener listener) {
        this.mPosition = position;
        this.mNews = news;
        this.mViewType = viewType;
        this.mListener = listener;
        buildContent();
    }

    private void buildContent() {
        try {
            // Consumes one pending ad if there is one, otherwise reuses the ad this position
            // showed before; null means there is nothing to show.
            NativeADDataRef adInfo = getAdInfo();
            if (adInfo != null) {
                this.mAdInfo = adInfo;
                // Wires exposure and click reporting before the row is made visible; the exposure
                // report itself is posted and runs after layout.
                exposeAndClick();

                mHolder.adRoot.setVisibility(View.VISIBLE);
                // Remembered so that a later bind at this position, after the pending list runs
                // out, shows the same ad.
                adMap.put(mPosition, mAdInfo);


                String title = mAdInfo.getTitle();
                String desc = mAdInfo.getDesc();
                String imgUrl = mAdInfo.getImgUrl();
                mHolder.ad_Title.setText(getStringValue(title));
                String descAd = getStringValue(desc);
                // An ad with no description repeats its title in the description line, so that
                // line is empty only when the title is empty too.
                if (TextUtils.isEmpty(descAd)) {
                    mHolder.ad_Desc.setText(getStringValue(title));
                } else {
                    mHolder.ad_Desc.setText(descAd);
                }

                loadImg(getContext(), imgUrl, mHolder.ad_Img, R.drawable.icon_bigimg_holder_bg);
                // The tag is set on this view itself, since convertView is the result of inflate
                // with attachToRoot true.
                mHolder.convertView.setTag(imgUrl);
            } else {
                mHolder.adRoot.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure while binding, such as initAd not having been called first, is only
            // logged; views updated before the failure keep their new values.
            Log.d(TAG, e.getMessage());
        }


    }

    private void exposeAndClick() {
        // Posting defers the exposure report until the ad root has been laid out, so the width and
        // height passed are measured sizes. The runnable reads mAdInfo when it runs, so it reports
        // whichever ad is current at that moment, and every bind posts one more report.
        mHolder.adRoot.post(new Runnable() {
            @Override
            public void run() {
                int width = mHolder.adRoot.getWidth();
                int height = mHolder.adRoot.getHeight();
                Log.d(TAG, "width " + width + "  height  " + height);
                mAdInfo.onExposured(mHolder.adRoot, width, height);
            }
        });

        // Records press and release coordinates relative to the ad root; returning false lets
        // normal touch handling continue, so the click listener below still fires.
        mHolder.adRoot.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;

                    case MotionEvent.ACTION_UP:
                        upX = (int) event.getX();
                        upY = (int) event.getY();
                        break;
                }
                return false;
            }
        });

        mHolder.adRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the coordinates captured by the touch listener; a click with no preceding
                // touch sends whatever values were stored last, initially 0.
                mAdInfo.onClicked(mHolder.adRoot, downX, downY, upX, upY);
                Log.i(TAG, "CLICK---->" + downX + "," + downY + "," + upX + "," + upY);
            }
        });
    }

    /**
     * Last touch-down and touch-up positions in ad-root pixels, shared by the touch and click
     * listeners.
     */
    int downX, downY, upX, upY;

    @Override
    public void handleUIEvent(Message msg) {
        switch (msg.what) {
            case 9001:
                Log.d(TAG, "UI_AD_LOADED");
                if (msg.obj != null) {
                    // The event payload must be a List of ad objects; anything else throws
                    // ClassCastException at this cast.
                    List<NativeADDataRef> tempList = (List<NativeADDataRef>) msg.obj;
                    Log.d(TAG, "UI_AD_LOADED " + tempList.size());
                    // Replaces the pending ads rather than appending to them.
                    refreshAdList(tempList);
                } else {
                    Log.d(TAG, "UI_AD_LOADED null");
                }
                break;
        }
    }

    /**
     * Maps null to an empty string; any non-empty value is returned unchanged.
     */
    public String getStringValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    /**
     * Glide shows the holder resource while loading and when loading fails; an empty or null URL
     * sets it directly without starting a request.
     */
    public void loadImg(Context con, String url, ImageView imageView, int holder) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(con).load(url).placeholder(holder).error(holder).into(imageView);
        } else {
            imageView.setImageResource(holder);
        }
    }

    /**
     * Builds a white rounded rectangle outlined in the given hex colour, passed without the
     * leading '#': "ff0000" becomes "#ff0000", and null or empty uses 333333. Corners are 1 dp and
     * the stroke is 0.5 dp, converted to pixels by ChannelUtils.dp2px. Color.parseColor throws
     * IllegalArgumentException for text it cannot parse.
     */
    public Drawable createShapeDrawable(String color) {
        if (TextUtils.isEmpty(color)) {
            color = "333333";
        }
        int roundRadius = ChannelUtils.dp2px(mContext, 1.0f);
        int strokeWidthStrok = ChannelUtils.dp2px(mContext, 0.5f);
        int strokeColor = Color.parseColor(("#") + color);
        int fillColor = Color.parseColor("#FFFFFF");
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(roundRadius);
        gd.setStroke(strokeWidthStrok, strokeColor);
        return gd;
    }

    /**
     * Copies the items, so later changes to the caller's list do not reach mAdList; a null
     * argument would throw.
     */
    public void refreshAdList(List<NativeADDataRef> data) {
        mAdList.clear();
        mAdList.addAll(data);
    }

    public NativeADDataRef getAdInfo() {
        NativeADDataRef adInfo = null;
        // Takes from the front: with pending ads A and B, a first bind at position 3 gets A and
        // leaves B. Once the list is empty, a rebind at position 3 gets A again from adMap.
        if (mAdList != null && mAdList.size() > 0) {
            adInfo = mAdList.get(0);
            mAdList.remove(adInfo);
        } else {
            adInfo = adMap.get(mPosition);
        }
        return adInfo;
    }


    /**
     * Children of the inflated ad layout; convertView is this AdContentView itself.
     */
    static class ViewHolder {
        ImageView ad_Img;
        TextView ad_Desc;
        TextView ad_Title;
        View convertView;
        View adRoot;
        int viewType;
        int position;
    }
}
