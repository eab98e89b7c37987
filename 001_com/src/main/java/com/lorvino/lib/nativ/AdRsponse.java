/*
 * Holds one native ad built by AdResponseCallback and runs its tracking and click actions. Text
 * getters read the flattened JSON, while click handling works on the creative itself. onExposured
 * records the rendered size in width and height, which every later URL substitution uses, so both
 * are 0 until it runs. A click posts click tracking the first time, then acts on each creative
 * event: downloads by provider, browser opening, and a posted DeeplinkClickTask. clickId is shared
 * with the download helpers, which may overwrite it before postStart reads it.
 */
package com.lorvino.lib.nativ;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.ad.nativ.NativeADDataRef;
import com.lorvino.comm.util.HandlerUtils;
import com.lorvino.comm.util.Logger;
import com.lorvino.lib.helper.AdHelper;
import com.lorvino.lib.net.AppUtil;
import com.lorvino.lib.net.DownloadFile;
import com.lorvino.lib.net.PostUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdRsponse implements NativeADDataRef {
    public static final String AID = "aid";
    public static final String IS_OUR_AD = "is_our_ad";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String ICON_URL = "icon_url";
    public static final String IMAGE_URL = "image";
    public static final String IS_APP = "is_app";
    public static final String EVENT_VALUE = "event_value";
    public static final String IMPRESSION_URLS = "impression_urls";
    public static final String CLICK_URLS = "click_urls";
    public static final String CREATIVE = "creative";



    private JSONObject mJsonObject;
    /**
     * Package-visible, like the fields below, so the tasks and callbacks in this package can read
     * and update them.
     */
    ADResponse.Creative mCreative;
    Context mContext;
    String mPosId;
    int width;
    int height;

    public AdRsponse(JSONObject object, ADResponse.Creative creative, Context context, String posId) {
        this.mJsonObject = object;
        this.mCreative = creative;
        this.mContext = context;
        this.mPosId = posId;


    }

    @Override
    public String getTitle() {
        String str = "";
        try {
            str = mJsonObject.getString(TITLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public String getDesc() {
        String str = "";
        try {
            str = mJsonObject.getString(DESCRIPTION);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;

    }

    @Override
    public String getIconUrl() {
        String str = "";
        try {
            str = mJsonObject.getString(ICON_URL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public String getImgUrl() {
        String str = "";
        try {
            str = mJsonObject.getString(IMAGE_URL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public boolean isAPP() {
        // The stored value is the first event's key as text: "2" gives true, any other number
        // gives false, and a missing key gives false after the trace is printed.
        boolean isApp = false;
        try {
            String eventKey = mJsonObject.getString(IS_APP);
            isApp = Integer.parseInt(eventKey) == 2;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isApp;
    }

    @Override
    public void onExposured(View view, int width, int height) {

        this.width = width;
        this.height = height;
        try {
            // Each stored impression URL is passed through PostUtil.replaceConst before posting.
            JSONArray ary = mJsonObject.getJSONArray(IMPRESSION_URLS);
            for (int i = 0; i < ary.length(); i++) {
                String url = (String) ary.get(i);
                PostUtil.postReq(PostUtil.replaceConst(url),"NATIVE IMPRESSION");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Guards only the click-tracking post; the event actions below run on every click.
     */
    private boolean isClicked = false;
    /**
     * Starts as the literal clickId and is replaced by DownloadClickCallback with the id returned
     * by the resolve step.
     */
    String clickId = "clickId";
    @Override
    public void onClicked(View view, int downx, int downy, int upx, int upy) {
        if (!isClicked) {
            postClick(downx, downy, upx,upy);

        }
        isClicked = true;



        for (ADResponse.ADEvent event : mCreative.event) {
            // Event key 2 means a download and skips the deeplink task; for any other key a task
            // is posted. Key 1 opens the browser here only when the provider is not 5, since for
            // provider 5 the task handles the fallback.
            if (event.event_key == 2) {
                handleDownload(event, downx, downy, upx,upy);
                continue;
            } else if (event.event_key == 1 && mCreative.eAdProvider != 5){
                String url= PostUtil.replaceBracket(event.event_value);
                url = PostUtil.replaceConst(url,downx,downy,upx,upy,mCreative.banner.width,mCreative.banner.height,width,height);
                AppUtil.startBrowser(url, mCreative);
            }
            Handler handler = HandlerUtils.getDefaultHandler();
            handler.post(new DeeplinkClickTask(this,downx, downy, upx,upy));
        }

    }

    private void postClick(int downx, int downy,int upx,int upy) {

        // Each click URL gets the touch points, the banner size and the exposed size substituted
        // in.
        if (mCreative.click != null) {
            for (String url : mCreative.click) {
                url = PostUtil.replaceConst(url, downx, downy, upx,upy,mCreative.banner.width, mCreative.banner.height,width, height);
                PostUtil.postReq(url, "NATIVE CLICK AD");
            }
        }
    }

    private void handleDownload(ADResponse.ADEvent event, int downx, int downy,int upx,int upy) {
        String dUrl = PostUtil.replaceConst(event.event_value,downx,downy,upx,upy,mCreative.banner.width,mCreative.banner.height,width,height);
        Logger.i("req url: " + dUrl);
        String realUrl = AdHelper.getApkFileName(mCreative, dUrl);

        // Provider 2 resolves the URL asynchronously and starts the download in
        // DownloadClickCallback. Provider 5 follows the redirect through RedirectResolveTask.
        // Providers 1 and 3 download the substituted URL at once with the current clickId, and any
        // other provider does nothing.
        switch (mCreative.eAdProvider) {

            case 2:
                AdHelper.resolveDownloadUrl(PostUtil.replaceConst(event.event_value,downx,downy,upx,upy,mCreative.banner.width,mCreative.banner.height,width,height), "NATIVE", new DownloadClickCallback(AdRsponse.this, event, realUrl,downx,downy,upx,upy));
                break;
            case 5:
                Handler handler = HandlerUtils.getDefaultHandler();
                handler.post(new RedirectResolveTask(AdRsponse.this, dUrl, event, realUrl,downx,downy,upx,upy));
                break;
            case 1:
            case 3:
                if (DownloadFile.getInstance().downloadAPK(mContext, dUrl, event, realUrl, mPosId, mCreative, clickId)) {
                    postStart(downx,downy,upx,upy);

                }
                break;
            default:
                break;
        }

    }

    final void postStart(int downx,int downy,int upx,int upy) {
        // Only tracking entries with key 1 are posted, each with the current clickId and the
        // constant 5 filled in; callers run this only after downloadAPK reports a start.
        for (ADResponse.ADTrack event : mCreative.tracking) {
            if (event.tracking_key == 1) {
                for (String url : event.tracking_value) {
                    url = PostUtil.replaceConstWithClickid(url,clickId,5,downx,downy,upx, upy);
                    PostUtil.postReq(url,"NATIVE START DOWNLOAD");
                }
            }
        }
    }


    @Override
    public int getAPPStatus() {
        return 0;
    }

    @Override
    public int getProgress() {
        return 0;
    }

    @Override
    public long getDownloadCount() {
        return 0;
    }

    @Override
    public int getAPPScore() {
        return 0;
    }

    @Override
    public double getAPPPrice() {
        return 0;
    }

    @Override
    public boolean equalsAdData(NativeADDataRef nativeADDataRef) {
        return false;
    }



}
