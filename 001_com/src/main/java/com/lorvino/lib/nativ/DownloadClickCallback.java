/*
 * Receives the resolved download for a provider 2 click and starts the APK download with it, then
 * posts the start tracking if downloadAPK reports that it started.
 */
package com.lorvino.lib.nativ;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.lib.helper.AdHelper;
import com.lorvino.lib.net.DownloadFile;

class DownloadClickCallback implements AdHelper.UrlResolveCallback {
    final AdRsponse adResponse;
    final ADResponse.ADEvent event;
    final String realUrl;
    final int downX;
    final int downY;
    final int upX;
    final int upY;

    DownloadClickCallback(AdRsponse adResponse,ADResponse.ADEvent event,String realUrl,int downX, int downY,int upX,int upY){
        this.adResponse = adResponse;
        this.event = event;
        this.realUrl = realUrl;
        this.downX = downX;
        this.downY = downY;
        this.upX = upX;
        this.upY = upY;

    }
    @Override
    public void onSuccess(String[] respResult) {
        // respResult[0] is the download url, respResult[1] the click id
        adResponse.clickId = respResult[1];
        // clickId was stored just above, so postStart fills the resolved id into the start
        // tracking URLs instead of the initial literal.
        boolean started = DownloadFile.getInstance().downloadAPK(adResponse.mContext, respResult[0], event, realUrl, adResponse.mPosId, adResponse.mCreative, respResult[1]);
        if(started){
            adResponse.postStart(downX,downY,upX,upY);

        }

    }
}
