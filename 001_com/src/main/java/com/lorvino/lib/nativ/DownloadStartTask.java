/*
 * Second step of the provider 5 download: on the main handler it downloads from the
 * redirect-resolved URL, then posts start tracking if the download began.
 */
package com.lorvino.lib.nativ;

import com.lorvino.lib.net.DownloadFile;

class DownloadStartTask implements Runnable {
    final String realUrl;
    final RedirectResolveTask parentTask;

    DownloadStartTask(RedirectResolveTask parentTask,String realUrl){
        this.parentTask = parentTask;

        this.realUrl = realUrl;

    }

    @Override
    public void run() {

        // Argument order matches AdRsponse's direct call, with the resolved URL first and the
        // parent's downloadUrl in the realUrl slot.
        boolean started = DownloadFile.getInstance().downloadAPK(parentTask.adResponse.mContext, realUrl, parentTask.event, parentTask.downloadUrl, parentTask.adResponse.mPosId, parentTask.adResponse.mCreative, parentTask.adResponse.clickId);
        if (started) {
            parentTask.adResponse.postStart(parentTask.downX,parentTask.downY,parentTask.upX,parentTask.upY);
        }
    }
}
