/*
 * Adapts a video ad to the native media data interface. Creative fields come from a JSON object
 * set by the caller, and playback is delegated to one HVideoView built in the constructor.
 * bindView lays the player, a countdown, a hidden close icon and an ad logo into a MediaView.
 * setCreative must come before bindView because the logo step reads the creative, and bindView
 * must come before keepOut and getTimeCountView so their views are not null. isPortrait drives the
 * layout choices, turning the video, countdown and logo by 90 degrees when the host activity
 * requests a portrait orientation.
 */
package com.lorvino.lib.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.ad.nativ.MediaListener;
import com.lorvino.ad.nativ.MediaView;
import com.lorvino.ad.nativ.NativeMediaADData;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.util.UIUtil;
import com.lorvino.lib.net.ImageRequest;
import com.lorvino.lib.view.CountDownView;
import com.lorvino.lib.view.HVideoView;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 播放器的ADData
 */

public class MediaResponse implements NativeMediaADData {
    private HVideoView videoView;
    private Context mContext;
    private ADResponse.Creative mCreative;
    private JSONObject jsonObject;
    private CountDownView countDownView;
    private ImageView closeIv;
    private long progress;
    /**
     * Package-visible so AdLogoImageCallback can add the logo once its image arrives; only
     * bindView sets it.
     */
    MediaView mMediaView;

    public MediaResponse(Context context) {
        this.mContext = context;
        videoView = new HVideoView(context);
        // These wrap-content params are replaced by match-parent params when addVideoView attaches
        // the view.
        videoView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    public void setDataSource(Context context, String url){
        Uri uri = Uri.parse(url);
        videoView.setDataSource(context, uri);
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public HVideoView getVideoView(){
        return videoView;
    }



    @Override
    public String getTitle() {
        // Stays the empty string when the JSON object has no title key, since the JSONException is
        // printed and swallowed; the three getters below follow the same pattern with their own
        // keys. setJsonObject must be called first.
        String str = "";
        try {
            str = jsonObject.getString("title");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public String getDesc() {
        String str = "";
        try {
            str = jsonObject.getString("description");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public String getIconUrl() {
        String str = "";
        try {
            str = jsonObject.getString("icon_url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public String getImgUrl() {
        String str = "";
        try {
            str = jsonObject.getString("image");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public boolean isAPP() {
        return false;
    }

    @Override
    public void onExposured(View view) {

    }

    @Override
    public void onClicked(View view) {

    }

    @Override
    public int getAPPStatus() {
        return 0;
    }

    @Override
    public int getProgress() {
        // Percentage of playback done, computed in float before the cast: position 15000 with
        // duration 60000 gives 25.
        int duration = getDuration();
        return (int) (100.0F * videoView.getCurrentPosition() / duration);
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
    public boolean equalsAdData(NativeMediaADData data) {
        return false;
    }

    @Override
    public boolean isVideoAD() {
        return false;
    }

    @Override
    public void bindView(MediaView mMediaView, boolean autoPlay) {
        // Order matters: FrameLayout draws later children on top, so the video goes in first and
        // the countdown, close icon and logo sit above it. The logo arrives last because its view
        // is added only when the image load succeeds.
        this.mMediaView = mMediaView;
        addVideoView(mMediaView);
        addTimeCount(mMediaView);
        addAdLogo();
        rotationView();

    }

    public void setCreative(ADResponse.Creative creative) {
        mCreative = creative;
    }

    private void rotationView() {
        // In portrait the player is turned instead of resized; otherwise it is fitted to the
        // screen's pixel width and height from UIUtil.
        if (isPortrait()) {
            videoView.setRotation(90);
        } else {
            videoView.adaptVideoSize(UIUtil.getWidthPixels(mContext), UIUtil.getheightPixels(mContext));
        }

    }

    private void addAdLogo() {
        ImageView adLogoIv = new ImageView(mContext);
        FrameLayout.LayoutParams adLogoPm = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        String logoUrl = mCreative.admark;
        // An empty or null admark falls back to a fixed default logo address.
        if (TextUtils.isEmpty(logoUrl)) {
            logoUrl = "https://cdn.example/static/image/ad_logo.png";
        }

        // In portrait the logo takes the bottom corner opposite the countdown; otherwise it goes
        // to the bottom-end corner.
        if (isPortrait()) {
            adLogoPm.gravity = Gravity.START | Gravity.BOTTOM;

        } else {
            adLogoPm.gravity = Gravity.END | Gravity.BOTTOM;
        }


        ImageRequest.loadImage(adLogoIv, logoUrl, new AdLogoImageCallback(this,adLogoIv,adLogoPm));
    }

    public CountDownView getTimeCountView(){
        return countDownView;
    }

    private void addTimeCount(MediaView mMediaView) {
        // One params object, sized by UIUtil.toPx of 30 on each side, is shared by the countdown
        // and the close icon. Both therefore occupy the same corner, and the close icon starts
        // gone until keepOut swaps them.
        FrameLayout.LayoutParams timeParams = new FrameLayout.LayoutParams(UIUtil.toPx(mContext, 30), UIUtil.toPx(mContext, 30));

        closeIv = new ImageView(mContext);
        closeIv.setImageBitmap(getCloseBitmap());
        closeIv.setVisibility(View.GONE);

        countDownView = new CountDownView(mContext);
        if (isPortrait()) {
            timeParams.gravity = Gravity.END | Gravity.BOTTOM;
            // Only the countdown is rotated in portrait; the close icon keeps its normal
            // orientation.
            countDownView.setRotation(90);

        } else {
            timeParams.gravity = Gravity.END | Gravity.TOP;
        }

        mMediaView.addView(countDownView,timeParams);
        mMediaView.addView(closeIv,timeParams);

    }

    public void keepOut(){
        // Swaps the countdown for the close icon; both views exist only after bindView.
        countDownView.setVisibility(View.GONE);
        closeIv.setVisibility(View.VISIBLE);

    }

    public ImageView getCloseIv() {
        return closeIv;
    }

    private void addVideoView(MediaView mMediaView) {
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoParams.gravity = Gravity.CENTER;

        mMediaView.addView(videoView, videoParams);


    }

    private MediaListener mMediaListener;
    private ADListener adListener;

    public MediaListener getMediaListener() {
        return mMediaListener;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setMediaListener(MediaListener mediaListener) {
        this.mMediaListener = mediaListener;
    }

    @Override
    public void preLoadVideo() {

    }

    @Override
    public boolean isVideoLoaded() {
        return false;
    }

    @Override
    public void play() {
        videoView.play();
    }

    @Override
    public void onScroll(int index, View view) {

    }

    @Override
    public void stop() {
        videoView.stop();
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public int getDuration() {
        return videoView.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void resume() {

        // Resuming restarts playback through the same call as play.
        videoView.play();
    }

    @Override
    public void setVolumeOn(boolean isOn) {
        if(!isOn){

            videoView.soundOff();
        } else {
            videoView.soundOn();
        }
    }


    private Bitmap getCloseBitmap() {
        // Decodes close.png from the app assets. On an IOException the trace is printed and null
        // is returned, leaving the close icon without an image.
        Bitmap bm = null;
        AssetManager am = mContext.getResources().getAssets();

        try {
            InputStream is = am.open("close.png");
            bm = BitmapFactory.decodeStream(is);
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bm;
    }

    final boolean isPortrait() {
        // False whenever the context is not an Activity. For an Activity it is true for portrait,
        // reverse portrait and an unspecified requested orientation, so an activity that sets no
        // orientation counts as portrait.
        boolean result = false;

        if (mContext instanceof Activity) {
            int oriention = ((Activity) mContext).getRequestedOrientation();
            if (oriention == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || oriention ==
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                    || oriention == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {

                result = true;
            }
        }
        return result;
    }



}
