/*
 * Loads native ads. init stores the context and position ids and saves a WebView user agent, and
 * loadAd sends one request for all ids, with AdResponseCallback handling the reply. init must run
 * before loadAd, which reads posIds.
 */
package com.lorvino.lib.nativ;

import android.content.Context;
import android.webkit.WebView;

import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.util.SharePrefUtil;
import com.lorvino.lib.net.AdEngine;
import com.lorvino.lib.net.PostUtil;
import com.lorvino.lib.net.RequestHelp;

import sdk.comm.net.RequestCallbackWrapper;

import java.util.List;

public class NativeAdLoader extends BaseAdLoader{

    Context context;
    List<String> posIds;

    private AdRsponse adResponse;

    @Override
    public void init(Context context, List<String> posIds) {

        this.context = context;
        this.posIds = posIds;

        // The WebView is created only to read its default user agent string, which is saved under
        // web_view_ua in shared preferences.
        WebView webView = new WebView(context);
        SharePrefUtil.putString("web_view_ua",webView.getSettings().getUserAgentString());


    }

    final void reportBeforeImpressions(List<String> urls){
        for(String url:urls){
            PostUtil.postReq(PostUtil.replaceConst(url), " NATIVE BEFORE IMPRESSION");
        }

    }

    @Override
    public void loadAd(ADListener adListener, int count) {
        AdEngine adEngine = new AdEngine();
        adEngine.reqAd(RequestHelp.getAdRequest(posIds).build(), new RequestCallbackWrapper(new AdResponseCallback(NativeAdLoader.this,adListener)));

    }
}
