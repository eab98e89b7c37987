/*
 * First step of the provider 5 download. It resolves the substituted URL with
 * PostUtil.handle302Status on the default handler, then hands the result to a DownloadStartTask on
 * the main handler, keeping the click data for it.
 */
package com.lorvino.lib.nativ;

import android.os.Handler;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.comm.util.HandlerUtils;
import com.lorvino.lib.net.PostUtil;

class RedirectResolveTask implements Runnable {
    final String url;
    final AdRsponse adResponse;
    final ADResponse.ADEvent event;
    final String downloadUrl;
    final int downX;
    final int downY;
    final int upX;
    final int upY;


    RedirectResolveTask(AdRsponse response,String url,ADResponse.ADEvent event,String downloadUrl,int downX, int downY,int upX,int upY){
        this.adResponse = response;
        this.url = url;
        this.event = event;
        this.downloadUrl = downloadUrl;
        this.downX = downX;
        this.downY = downY;
        this.upX = upX;
        this.upY = upY;

    }

    @Override
    public void run() {
        String realUrl = PostUtil.handle302Status(url);
        Handler handler = HandlerUtils.getMainHandler();
        // The new task reads this task's fields, so the touch points and the event travel with it.
        handler.post(new DownloadStartTask(RedirectResolveTask.this,realUrl));
    }
}
