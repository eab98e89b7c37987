/*
 * Runs on a handler after a click and acts only for provider 5. It tries to open the creative's
 * deeplink through CommonView.weakApp, substituting the touch points, banner size and exposed
 * size.
 */
package com.lorvino.lib.nativ;

import android.util.Log;

import com.lorvino.lib.impl.CommonView;
import com.lorvino.lib.net.AppUtil;
import com.lorvino.lib.net.PostUtil;

import java.util.List;

class DeeplinkClickTask implements Runnable {
    final int downX;
    final int downY;
    final int upX;
    final int upY;
    final AdRsponse adResponse;

    DeeplinkClickTask(AdRsponse response,int downx, int downy,int upx,int upy) {
        this.adResponse = response;
        this.downX = downx;
        this.downY = downy;
        this.upX = upx;
        this.upY = upy;

    }

    @Override
    public void run() {
        if (adResponse.mCreative.eAdProvider == 5) {
            boolean woken = CommonView.weakApp(adResponse.mCreative.dpUrl,CommonView.getDpListTracking(adResponse.mCreative),downX, downY,upX, upY,adResponse.mCreative.banner.width,adResponse.mCreative.banner.height,adResponse.width,adResponse.height);
            // On success each deeplink tracking URL is posted with the same substitutions; a null
            // or empty list posts nothing.
            if (woken) {
                Log.i("NativeAd", "deeplink: 唤醒成功，调用tracking事件");
                List<String> tracks = CommonView.getDpListTracking(adResponse.mCreative);
                if (tracks != null && tracks.size() > 0) {
                    for (String track : tracks) {

                        track = PostUtil.replaceConst(track, downX, downY,upX,upY,adResponse.mCreative.banner.width,adResponse.mCreative.banner.height,adResponse.width,adResponse.height);
                        PostUtil.postReq(track, "DEEPLINK tracking6");
                    }
                }
            } else {
                // When the deeplink fails, the first event's value, passed through replaceBracket
                // and replaceConst, is opened in the browser instead. This is the same route
                // AdRsponse takes for key 1 on other providers.
                String url = PostUtil.replaceBracket(adResponse.mCreative.event.get(0).event_value);
                url = PostUtil.replaceConst(url,downX,downY,upX,upY,adResponse.mCreative.banner.width,adResponse.mCreative.banner.height,adResponse.width,adResponse.height);
                AppUtil.startBrowser(url, adResponse.mCreative);
            }
        }
    }
}
