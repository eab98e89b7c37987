package com.lorvino.comm.download;

/**
 * 下载任务的每秒监视：记录进度与耗时，完成时收尾，卡住或线程退出时重试，并通知监听器。
 */
class TaskRunnable implements Runnable {
    private static final int MAX_NO_SPEED_WAIT_TIME = 30;
    private final HttpTask mTask;
    private long mLastDownloaded = -1;
    private int mNoSpeedTicks;

    TaskRunnable(HttpTask task) {
        mTask = task;
    }

    @Override
    public void run() {
        HttpTask task = mTask;
        task.mSpeedList.add(task.mDownloadedMemory);
        task.mElapsedTime += 1000;
        if (task.mDownloadedMemory == mLastDownloaded) {
            mNoSpeedTicks++;
        } else {
            mNoSpeedTicks = 0;
            mLastDownloaded = task.mDownloadedMemory;
        }
        boolean alive = task.mTaskThread != null && task.mTaskThread.isAlive();
        if (!alive && task.mFileSize > 0 && task.mDownloaded == task.mFileSize) {
            task.complete();
        } else if (!alive || mNoSpeedTicks >= MAX_NO_SPEED_WAIT_TIME) {
            mNoSpeedTicks = 0;
            task.retry();
        }
        task.callback();
        if (task.getStatus() == HttpTask.Status.DOWNLOADING) {
            task.mHandler.removeCallbacks(this);
            task.mHandler.postDelayed(this, 1000);
        }
    }
}
