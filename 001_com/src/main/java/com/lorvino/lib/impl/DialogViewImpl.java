/*
 * Shows a server-chosen advertisement as a popup dialog over an Activity and runs its click and
 * download flow. loadAd requests the ad for the position and decodes the response. It then passes
 * the first creative of each format-7 ad space to setData, which copies eight native fields into
 * member state, reports impressions and picks one of three layouts. Each layout fills the one
 * shared popupContentView and calls showPopupWindow, which places the popup according to posType.
 * The confirm button records touches through mTouch; clickEvent then reports the click and opens a
 * browser or starts an APK download, and a started download triggers postStart tracking with the
 * current clickId. setAdListener must be called before loadAd, because every callback calls
 * mAdListener without a null check.
 */
package com.lorvino.lib.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.pi.DADI;
import com.lorvino.comm.util.ConstDef;
import com.lorvino.comm.util.HandlerUtils;
import com.lorvino.comm.util.Logger;
import com.lorvino.comm.util.UIUtil;
import com.lorvino.lib.helper.AdHelper;
import com.lorvino.lib.net.AdEngine;
import com.lorvino.lib.net.AppUtil;
import com.lorvino.lib.net.DownloadFile;
import com.lorvino.lib.net.ImageRequest;
import com.lorvino.lib.net.PostUtil;
import com.lorvino.lib.net.RequestHelp;
import com.lorvino.lib.view.TouchPoint;

import sdk.comm.net.RequestCallbackWrapper;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Implements DADI for the dialog ad; one instance owns one PopupWindow and one content root for
 * its whole lifetime.
 */
public class DialogViewImpl implements DADI {

    Activity mActivity;
    PopupWindow mPopupWindow;
    LinearLayout popupContentView;
    private String mAppId;
    String mAdPosId;
    /**
     * Layout selector parsed from native field 6 in setData: 1, 2 and 3 pick showType1, showType2
     * and showType3, and any other value logs an error and shows nothing.
     */
    private int adType = 1;
    /**
     * Placement parsed from native field 7: 1 is center, 2 bottom and 3 top of the decor view, and
     * any other value means showPopupWindow shows nothing. It is forced to 1 in landscape.
     */
    int posType = 1;
    private String mTitle;
    private String mDescription;
    private String mImageUrl;
    private String mIconUrl;
    private String mCancelText;
    private String mSureText;
    /**
     * Creative kept by setData; the report methods, clickEvent, handleDownload and postStart all
     * read it, so none of them may run before setData.
     */
    ADResponse.Creative mCreative;
    /**
     * Click id put into start-download tracking URLs; it stays the literal "clickId" unless
     * provider 2's URL resolution replaces it.
     */
    String clickId = "clickId";

    private boolean isBgShow = true;

    ADListener mAdListener;

    /**
     * Touch listener attached to the confirm button; handleDownload and postStart substitute the
     * down and up coordinates it records into URLs.
     */
    private final TouchPoint mTouch = new TouchPoint();


    /**
     * Builds the empty popup right away, so the Activity must be able to create views here; no ad
     * is requested until loadAd.
     */
    public DialogViewImpl(Activity activity, String appId, String posId) {
        mActivity = activity;
        mAppId = appId;
        mAdPosId = posId;
        initView();
    }


    /**
     * The show methods append children to this root and no method here removes them, so each
     * setData call adds another set of views.
     */
    private void initView() {
        mPopupWindow = new PopupWindow(mActivity);
        popupContentView = new LinearLayout(mActivity);
        popupContentView.setOrientation(LinearLayout.VERTICAL);
        popupContentView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void loadAd() {
        Log.i("yang", "load Ad");
        AdEngine mAdEngine = new AdEngine();
        // The request carries only the position id; the result comes back through the wrapper's
        // onError or onComplete.
        mAdEngine.reqAd(RequestHelp.getAdRequest(mAdPosId).build(), new RequestCallbackWrapper(new RequestCallbackWrapper.RequestCallbackListener() {
            @Override
            public void onError(ByteString bytes, String msg, int code) {
                Logger.e("load dialog ad error, s: " + msg + "; i: " + code);
                // A network failure is forwarded as event 1 carrying the wrapper's code.
                mAdListener.onADEvent(new ADEvent(1, new Integer[]{code}));
            }

            @Override
            public void onComplete(ByteString byteString, String s) {
                try {
                    ADResponse adResponse = ADResponse.ADAPTER.decode(byteString);
                    // An empty adspace list reports event 8 and stops. Event 2 is sent whenever at
                    // least one ad space exists, even if none of them has format 7.
                    if (adResponse.adspace.size() == 0) {
                        Logger.e("ad space size is 0");
                        mAdListener.onADEvent(new ADEvent(8));
                        return;
                    }
                    Logger.i("load dialog ad success");
                    mAdListener.onADEvent(new ADEvent(2));
                    // Every ad space with format 7 passes its first creative to setData, so an
                    // empty creative list there throws IndexOutOfBoundsException.
                    for (int i = 0; i < adResponse.adspace.size(); i++) {
                        ADResponse.ADSpace adSpace = adResponse.adspace.get(i);
                        if (adSpace.adformat == 7) {
                            setData(adSpace.creative.get(0));
                        }
                    }
                } catch (IOException e) {
                    // Only a decode IOException is caught here; exceptions thrown later inside
                    // setData, such as NumberFormatException, leave onComplete uncaught.
                    e.printStackTrace();
                    mAdListener.onADEvent(new ADEvent(8));
                }
            }
        }));
    }


    @Override
    public void setAdListener(ADListener listener) {
        this.mAdListener = listener;

    }

    /**
     * Reads the native list strictly by position, so it needs at least eight entries in the order
     * title, description, image URL, icon URL, cancel text, confirm text, style and position.
     * Entries 6 and 7 must be decimal integers for Integer.parseInt. Event 3 and the impression
     * report fire before any layout is built, and for layouts 2 and 3 before any image has loaded.
     */
    final void setData(ADResponse.Creative creative) {
        mCreative = creative;
        List<ADResponse.NativeAd> nativeAds = creative.ad_native;
        ADResponse.NativeAd nativeTitle = nativeAds.get(0);
        ADResponse.NativeAd nativeDesc = nativeAds.get(1);
        ADResponse.NativeAd nativeImg = nativeAds.get(2);
        ADResponse.NativeAd nativeIcon = nativeAds.get(3);
        ADResponse.NativeAd nativeCancelText = nativeAds.get(4);
        ADResponse.NativeAd nativeSureText = nativeAds.get(5);
        ADResponse.NativeAd nativeAdStyle = nativeAds.get(6);
        ADResponse.NativeAd nativePos = nativeAds.get(7);

        mTitle = nativeTitle.required_value;
        mDescription = nativeDesc.required_value;
        mImageUrl = nativeImg.required_value;
        mIconUrl = nativeIcon.required_value;
        mCancelText = nativeCancelText.required_value;
        mSureText = nativeSureText.required_value;
        adType = Integer.parseInt(nativeAdStyle.required_value);
        posType = Integer.parseInt(nativePos.required_value);
        // Landscape always centers the popup and overrides the position sent by the server.
        if (AdHelper.isLandscape()) {
            posType = 1;
        }

        mAdListener.onADEvent(new ADEvent(3));
        reportImpression();
        if (adType == 1) {
            showType1();
        } else if (adType == 2) {
            showType2();
        } else if (adType == 3) {
            showType3();
        } else {
            Logger.e("没有返回正确的对话框广告类型");
        }

    }


    /**
     * Title view for the image layout, indented 13 dp; showType2 builds its own title with 16 dp
     * margins instead.
     */
    final TextView getTitleTv() {
        TextView titleTv = new TextView(mActivity);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams titleTvLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleTvLp.topMargin = UIUtil.toPx(mActivity, 7);
        titleTvLp.leftMargin = UIUtil.toPx(mActivity, 13);
        titleTv.setLayoutParams(titleTvLp);
        titleTv.setTextColor(Color.parseColor("#333333"));
        titleTv.setText(mTitle);
        return titleTv;
    }

    final TextView getDescTv() {
        TextView descTv = new TextView(mActivity);
        descTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        descTv.setTextColor(Color.parseColor("#333333"));
        descTv.setText(mDescription);
        LinearLayout.LayoutParams descTvLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        descTvLp.topMargin = UIUtil.toPx(mActivity, 4);
        descTvLp.leftMargin = UIUtil.toPx(mActivity, 13);
        descTv.setLayoutParams(descTvLp);
        return descTv;
    }

    /**
     * Gives both bottom buttons the same 136 by 40 dp size and white text; setRadius sets each
     * background separately.
     */
    private Button getActionBtn() {
        Button button = new Button(mActivity);
        button.setWidth(UIUtil.toPx(mActivity, 136));
        button.setHeight(UIUtil.toPx(mActivity, 40));
        button.setTextColor(Color.WHITE);
        return button;
    }

    /*底部取消和确取按钮布局*/
    final View getBottomLayout() {
        // Cancel is pinned to the left and confirm to the right, each with a 16 dp side margin, so
        // the two buttons share one row.
        RelativeLayout layout = new RelativeLayout(mActivity);
        Button btnCancel = getActionBtn();
        btnCancel.setText(mCancelText);
        setRadius(btnCancel, "#d4d4d4");
        RelativeLayout.LayoutParams lpCancel = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpCancel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lpCancel.leftMargin = UIUtil.toPx(mActivity, 16);
        lpCancel.topMargin = UIUtil.toPx(mActivity, 13);
        lpCancel.bottomMargin = UIUtil.toPx(mActivity, 12);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before event 7 is reported, so the listener already sees
                // a closed dialog.
                closePopupWindow();
                mAdListener.onADEvent(new ADEvent(7));
            }
        });
        Button btnSure = getActionBtn();
        btnSure.setText(mSureText);
        // mTouch goes on the confirm button only, so the coordinates used in later URLs come from
        // the press that triggered the click.
        btnSure.setOnTouchListener(mTouch);
        setRadius(btnSure, "#3781e5");
        RelativeLayout.LayoutParams lpSure = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpSure.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lpSure.rightMargin = UIUtil.toPx(mActivity, 16);
        lpSure.topMargin = UIUtil.toPx(mActivity, 13);
        lpSure.bottomMargin = UIUtil.toPx(mActivity, 12);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Event 5 goes out first; clickEvent then closes the popup and runs the creative's
                // click actions.
                mAdListener.onADEvent(new ADEvent(5));
                clickEvent();
            }
        });
        layout.addView(btnCancel, lpCancel);
        layout.addView(btnSure, lpSure);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rl.leftMargin = UIUtil.toPx(mActivity, 16);
        rl.rightMargin = UIUtil.toPx(mActivity, 16);
        rl.topMargin = UIUtil.toPx(mActivity, 13);
        layout.setLayoutParams(rl);
        return layout;
    }

    /*显示带图片类型的对话框*/
    private void showType3() {
        final ImageView imageView = new ImageView(mActivity);
        // Views are added only in succeed, so nothing is shown when the image fails to load. This
        // layout does not call setPopupAttr.
        ImageRequest.loadImage(imageView, mImageUrl, new ImageRequest.ImageCallBack() {
            @Override
            public void succeed(Bitmap bitmap) {
                // Width is 90% of the screen width and height keeps the bitmap's aspect ratio: a
                // 1080 px screen and a 600x300 bitmap give 972 by 486 px. In landscape the width
                // is 90% of the screen height instead.
                int phoneWidth = UIUtil.getWidthPixels(mActivity) * 9 / 10;
                int phoneHeight = phoneWidth * bitmap.getHeight() / bitmap.getWidth();
                if (AdHelper.isLandscape()) {
                    phoneWidth = UIUtil.getheightPixels(mActivity) * 9 / 10;
                    phoneHeight = phoneWidth * bitmap.getHeight() / bitmap.getWidth();
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(phoneWidth, phoneHeight);
                lp.leftMargin = UIUtil.toPx(mActivity, 10);
                lp.topMargin = UIUtil.toPx(mActivity, 10);
                lp.rightMargin = UIUtil.toPx(mActivity, 10);
                imageView.setLayoutParams(lp);
                imageView.setImageBitmap(bitmap);
                popupContentView.addView(imageView);
                popupContentView.addView(getTitleTv());
                popupContentView.addView(getDescTv());
                popupContentView.addView(getBottomLayout());
                showPopupWindow();

            }

            @Override
            public void failed(String s) {
                // A failed image reports event 1 with ConstDef.LOAD_AD_ERROR, and the popup is
                // never shown.
                mAdListener.onADEvent(new ADEvent(1, new Integer[]{ConstDef.LOAD_AD_ERROR}));
            }
        });
    }

    /*显示带图标的弹框类型*/
    private void showType2() {
        // The header row holds the 34 dp icon and the centered title. It is built now, together
        // with the 1 px divider and the description, but is only attached after the icon loads.
        LinearLayout linearLayout = new LinearLayout(mActivity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        final ImageView imgIcon = new ImageView(mActivity);
        FrameLayout.LayoutParams lpIcon = new FrameLayout.LayoutParams(UIUtil.toPx(mActivity, 34), UIUtil.toPx(mActivity, 34));
        imgIcon.setLayoutParams(lpIcon);
        TextView titleTv = new TextView(mActivity);
        titleTv.setText(mTitle);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleTv.setTextColor(Color.parseColor("#333333"));
        LinearLayout.LayoutParams lpTitleTv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpTitleTv.leftMargin = UIUtil.toPx(mActivity, 16);
        lpTitleTv.gravity = Gravity.CENTER;
        linearLayout.addView(imgIcon);
        linearLayout.addView(titleTv, lpTitleTv);
        View view = new View(mActivity);
        LinearLayout.LayoutParams lpLine = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        lpLine.leftMargin = UIUtil.toPx(mActivity, 16);
        lpLine.topMargin = UIUtil.toPx(mActivity, 12);
        lpLine.rightMargin = UIUtil.toPx(mActivity, 16);
        view.setBackgroundColor(Color.parseColor("#666666"));
        LinearLayout.LayoutParams lpll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpll.leftMargin = UIUtil.toPx(mActivity, 16);
        lpll.topMargin = UIUtil.toPx(mActivity, 12);
        lpll.rightMargin = UIUtil.toPx(mActivity, 16);

        TextView descTv = new TextView(mActivity);
        descTv.setText(mDescription);
        descTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        descTv.setTextColor(Color.parseColor("#333333"));
        LinearLayout.LayoutParams lpDescTv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpDescTv.leftMargin = UIUtil.toPx(mActivity, 16);
        lpDescTv.topMargin = UIUtil.toPx(mActivity, 9);

        ImageRequest.loadImage(imgIcon, mIconUrl, new ImageRequest.ImageCallBack() {
            @Override
            public void succeed(Bitmap bitmap) {
                // The popup width is fixed before the content is added and shown.
                setPopupAttr();
                imgIcon.setImageBitmap(bitmap);
                popupContentView.addView(linearLayout, lpll);
                popupContentView.addView(view, lpLine);
                popupContentView.addView(descTv, lpDescTv);
                popupContentView.addView(getBottomLayout());
                showPopupWindow();
            }

            @Override
            public void failed(String s) {
                mAdListener.onADEvent(new ADEvent(1, new Integer[]{ConstDef.LOAD_AD_ERROR}));
            }
        });
    }

    /*显示试图类型的弹框*/
    private void showType1() {
        // Text-only layout: it is filled and shown at once, with no image request.
        TextView tvdesc = new TextView(mActivity);
        tvdesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvdesc.setText(mDescription);
        tvdesc.setTextColor(Color.parseColor("#333333"));
        LinearLayout.LayoutParams lpDesc = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpDesc.leftMargin = UIUtil.toPx(mActivity, 16);
        lpDesc.rightMargin = UIUtil.toPx(mActivity, 16);
        lpDesc.topMargin = UIUtil.toPx(mActivity, 27);
        lpDesc.bottomMargin = UIUtil.toPx(mActivity, 15);
        popupContentView.addView(tvdesc, lpDesc);
        popupContentView.addView(getBottomLayout());
        setPopupAttr();
        showPopupWindow();
    }

    /*在主线程中弹出窗口*/
    final void showPopupWindow() {
        // Content is attached on the calling thread; only the show itself is posted to the main
        // handler.
        mPopupWindow.setContentView(popupContentView);
        HandlerUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {

                // 0xffffff has a zero alpha byte, so this background is fully transparent.
                ColorDrawable cd = new ColorDrawable(0xffffff);
                mPopupWindow.setBackgroundDrawable(cd);
                if (posType == 1) {
                    mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
                if (posType == 2) {
                    mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
                if (posType == 3) {
                    mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
                }
            }
        });
    }

    /*隐藏窗口*/
    final void closePopupWindow() {
        // dismiss runs only while the popup is showing, so a second call does nothing.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Landscape uses a fixed width of 332 dp. Portrait uses 90% of the screen width, for example
     * 972 px on a 1080 px screen. Only layouts 1 and 2 call this.
     */
    final void setPopupAttr() {
        if (AdHelper.isLandscape()) {
            int phoneHeight = UIUtil.getheightPixels(mActivity) * 9 / 10;
            int phoneWidth = UIUtil.toPx(mActivity, 332);
            mPopupWindow.setWidth(phoneWidth);
        } else {
            int phoneWidth = UIUtil.getWidthPixels(mActivity) * 9 / 10;
            mPopupWindow.setWidth(phoneWidth);
        }
    }

    private void setRadius(Button btn, String color) {
        // The eight values are x and y radius pairs for the four corners, 15 px each, so every
        // corner is rounded the same.
        RoundRectShape r = new RoundRectShape(new float[]{15, 15, 15, 15, 15, 15, 15, 15}, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(r);
        shapeDrawable.getPaint().setColor(Color.parseColor(color));
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        btn.setBackground(shapeDrawable);
    }

    private void reportClick() {
        // Each click URL is posted once per confirm press, before any browser or download action
        // runs.
        for (String url : mCreative.click) {
            PostUtil.postReq(url, "DIALOG AD CLICK");
        }
    }

    private void reportImpression() {
        // Called from setData, so impressions are sent as soon as the creative is parsed, not when
        // the popup appears.
        for (String url : mCreative.impression) {
            PostUtil.postReq(url, "DIALOG AD IMPRESSION");
        }
    }

    /**
     * The popup closes and the click is reported first. Each creative event then runs in list
     * order: key 1 opens a browser with the event value and key 2 starts a download. A creative
     * with both does both, and other keys are ignored.
     */
    final void clickEvent() {
        closePopupWindow();
        reportClick();
        for (final ADResponse.ADEvent event : mCreative.event) {
            if (event.event_key == 1) {
                AppUtil.startBrowser(event.event_value, mCreative);
            }
            if (event.event_key == 2) {
                handleDownload(event);
            }
        }
    }

    private void handleDownload(final ADResponse.ADEvent event) {
        final String url = event.event_value;
        Logger.i("req url: " + url);
        // Touch coordinates from mTouch are substituted into the URL, and the result is used for
        // both the APK file name and the download.
        String httpUrl = PostUtil.replaceConst(url, mTouch.downX, mTouch.downY, mTouch.upX, mTouch.upY);
        final String apkPath = AdHelper.getApkFileName(mCreative, httpUrl);
        // Providers 1 and 3 download the URL directly with the literal click id. Provider 2
        // resolves the URL first. Any other provider starts no download.
        switch (mCreative.eAdProvider) {
            case 1:
            case 3:
                //直接下载
                if (DownloadFile.getInstance().downloadAPK(mActivity, httpUrl, event, apkPath, mAdPosId, mCreative, "clickId"))
                    postStart();
                break;
            case 2:
                //先获取下载地址和clickId再下载
                AdHelper.resolveDownloadUrl(httpUrl, "DIALOG AD", new AdHelper.UrlResolveCallback() {
                    @Override
                    public void onSuccess(String[] results) {
                        // results[0] is the resolved download URL and results[1] the click id.
                        // Storing the id in the field lets postStart put it into the tracking
                        // URLs.
                        clickId = results[1];
                        if (DownloadFile.getInstance().downloadAPK(mActivity, results[0], event, apkPath, mAdPosId, mCreative, results[1]))
                            postStart();
                    }
                });
                break;
        }
    }


    final void postStart() {
        // Runs only after downloadAPK returns true. Only tracking entries with key 1 are sent,
        // each URL after substituting clickId, the constant 5 and the touch coordinates.
        for (ADResponse.ADTrack track : mCreative.tracking) {
            if (track.tracking_key == 1) {
                for (String url : track.tracking_value) {
                    url = PostUtil.replaceConstWithClickid(url, clickId, 5, mTouch.downX, mTouch.downY, mTouch.upX, mTouch.upY);
                    PostUtil.postReq(url, "DIALOG AD START DOWNLOAD");
                }
            }
        }
    }

}
