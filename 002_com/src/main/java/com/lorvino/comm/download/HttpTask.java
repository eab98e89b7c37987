/*
 * Downloads one URL over HTTP into a temporary file beside the target path, and resumes across
 * runs from a small JSON side file. start() resets the counters, creates the request and a
 * TaskThread, and posts mRunnable on mHandler. The thread restores progress through loadCfg, sends
 * a Range request from the saved offset, and writes the body in 64 KB blocks, calling saveCfg
 * after each full block. When the byte count reaches the expected size, the temporary file is
 * renamed to the target path and the side file is removed. stop, waiting, delete, retry, error and
 * complete all go through abort, which must clear the request before another start can build a new
 * one.
 */
package com.lorvino.comm.download;

import android.os.Handler;
import android.text.TextUtils;

import com.lorvino.comm.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.zip.CRC32;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EncodingUtils;
import org.json.JSONObject;

public class HttpTask {

    private static final String TAG = HttpTask.class.getSimpleName();
    /**
     * Block size for reads, writes, CRC checks and the saved crcsize; mDownloaded advances in
     * these steps until the final partial block.
     */
    private static final int BUFFER_SIZE = 1024 * 64; //64K
    private static final int MAX_NO_SPEED_WAIT_TIME = 30;
    /**
     * Allows 60 calls to retry() before error() is called instead.
     */
    private static final int MAX_RETRY_TIMES = MAX_NO_SPEED_WAIT_TIME * 2;
    private static final int SPEED_CALC_TIME = 5; //number of last samples used to calculate speed

    /**
     * Set by start (DOWNLOADING), stop (PAUSE), waiting (WAITING), delete (NONE), error (ERROR)
     * and complete (COMPLETED).
     */
    public enum Status {
        NONE, PAUSE, DOWNLOADING, COMPLETED, ERROR, WAITING
    }

    /**
     * Each type carries a string code in Value. The download thread sets INVALID_SIZE when the
     * reported length disagrees, and error() sets DOWNLOAD_ERROR when nothing more specific was
     * recorded.
     */
    public enum ErrorType {
        NONE("0"), INVALID_SIZE("1"), DOWNLOAD_ERROR("2");

        ErrorType(String val) {
            Value = val;
        }

        public final String Value;
    }

    private Status mStatus = Status.NONE;
    private ErrorType mErrorType = ErrorType.NONE;
    private String mErrorMessage = "";
    private String mUrl = "";
    private String mPath = "";
    private String mReferer = "";
    private int mDownType = 0;
    /**
     * Bytes committed to the temporary file. It stays a multiple of BUFFER_SIZE until the last
     * partial block is written, and it is what the cfg file records and the Range header resumes
     * from.
     */
    long mDownloaded = 0;
    /**
     * Expected total length, taken from the cfg file when resuming, otherwise from the first
     * response's Content-Length plus the resume offset.
     */
    long mFileSize = 0;
    /**
     * Restored by loadCfg and persisted by saveCfg alongside the byte counters.
     */
    long mElapsedTime = 0;
    /**
     * CRC32 of the most recent full block written; loadCfg recomputes it over the file's bytes to
     * confirm the temporary file still matches the cfg.
     */
    private long mLastBlockCRC = 0;
    private String mUserAgent = "";
    /**
     * Thread running the current attempt; abort interrupts it and then joins it.
     */
    TaskThread mTaskThread = null;
    private HttpClient mHttpClient = null;
    private HttpGet mHttpGet = null;
    private OnHttpTaskStatusListener mListener = null;
    /**
     * Counts retry() calls since the last stop, waiting, error or complete. start does not reset
     * it, so retries accumulate across attempts.
     */
    private int mRetryTimes = 0;
    /**
     * Bytes read from the network so far, including those still in the partial buffer, so it runs
     * ahead of mDownloaded by less than one block.
     */
    long mDownloadedMemory = 0;
    /**
     * Samples of running byte totals that getSpeed reads oldest first; resetData clears them on
     * each start.
     */
    ArrayList<Long> mSpeedList;
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * task.
     */
    Handler mHandler = new Handler();
    /**
     * Posted at once by start and removed by abort.
     */
    private Runnable mRunnable = new TaskRunnable(this);

    public void setListener(OnHttpTaskStatusListener listener) {
        mListener = listener;
    }

    public void setReferer(String referer) {
        mReferer = referer;
    }

    public void setUserAgent(String ua) {
        mUserAgent = ua;
    }

    public Status getStatus() {
        return mStatus;
    }

    public String getURL() {
        return mUrl;
    }

    public String getReferer() {
        return mReferer;
    }

    public String getPath() {
        return mPath;
    }

    public long getDownloaded() {
        return mDownloaded;
    }

    public long getFileSize() {
        return mFileSize;
    }

    public long getElapsedTime() {
        return mElapsedTime;
    }

    /**
     * The result is in bytes per sampling interval; fewer than two samples give no interval and
     * report 0.
     */
    public long getSpeed() {
        // The samples are compared as running totals; a drop, as after a reset, reports 0. With up
        // to five samples the span is divided by the interval count, for example 0, 100, 200 gives
        // 200 / 2 = 100. With more samples, the last is compared with the sample five before it
        // and divided by 5.
        long speed;
        if (mSpeedList.size() < 2) {
            speed = 0;
        } else if (mSpeedList.size() <= SPEED_CALC_TIME) {
            long lastLength = mSpeedList.get(mSpeedList.size() - 1);
            long firstLength = mSpeedList.get(0);
            if (firstLength > lastLength) {
                speed = 0;
            } else {
                speed = (lastLength - firstLength) / (mSpeedList.size() - 1);
            }
        } else {
            long lastLength = mSpeedList.get(mSpeedList.size() - 1);
            // Index size-1-5: with seven samples this is index 1, five intervals before the last
            // at index 6.
            long lastlastLength = mSpeedList.get(mSpeedList.size() - 1 - SPEED_CALC_TIME);
            if (lastlastLength > lastLength) {
                speed = 0;
            } else {
                Logger.d(TAG + " - speed:" + ((lastLength - lastlastLength) / SPEED_CALC_TIME));
                speed = (lastLength - lastlastLength) / SPEED_CALC_TIME;
            }
        }
        return speed;
    }

    private void setErrorType(ErrorType errorType) {
        mErrorType = errorType;
    }

    public ErrorType getErrorType() {
        return mErrorType;
    }

    private void setErrorMessage(String message) {
        mErrorMessage = message;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * OnTaskStatusChange is fired from callback(); the other two are called directly on the
     * download thread, so they run off the thread that owns mHandler.
     */
    public interface OnHttpTaskStatusListener {
        void OnTaskStatusChange(HttpTask pTask);

        /**
         * Fired just before the first full block of a download started from zero is written; a
         * file shorter than BUFFER_SIZE never triggers it.
         */
        void OnTaskThreadFileSizeOnce(HttpTask pTask);

        /**
         * Fired after the temporary file is renamed to the final path and before the cfg file is
         * deleted; a failed rename skips it.
         */
        void OnTaskThreadComplete(HttpTask pTask);
    }

    /**
     * Joins dir and name into an absolute target path, from which the temporary file names are
     * derived by suffix.
     */
    public static HttpTask createHttpTask(String url, String dir, String name, int type) {
        return new HttpTask(url, new File(dir, name).getAbsolutePath(), type);
    }

    public HttpTask(String url, String path, int type) {
        mHttpClient = new DefaultHttpClient();
        mSpeedList = new ArrayList<>();
        mDownType = type;
        mUrl = url;
        mPath = path;
    }

    /**
     * Ignored while a request exists, so a running task is not started twice. Counters are zeroed
     * here and refilled from the cfg file by the thread.
     */
    public void start() {
        if (mHttpGet == null) {
            resetData();
            setStatus(Status.DOWNLOADING);
            mHttpGet = new HttpGet(mUrl);
            mTaskThread = new TaskThread();
            mTaskThread.start();
            mHandler.postDelayed(mRunnable, 0);
        }
    }

    /**
     * Differs from waiting only in the status it sets. Both keep the temporary and cfg files, so a
     * later start resumes.
     */
    public void stop() {
        abort();
        setStatus(Status.PAUSE);
        resetRetry();
    }

    public void waiting() {
        abort();
        setStatus(Status.WAITING);
        resetRetry();
    }

    /**
     * Removes only the temporary and cfg files; a file already renamed to mPath is left in place.
     */
    public void delete() {
        abort();
        setStatus(Status.NONE);
        setErrorType(ErrorType.NONE);
        deleteTempFile();
    }

    /**
     * Order matters: the request is aborted, then the thread is interrupted and joined, so no
     * write or saveCfg runs after this returns; only then is mHttpGet cleared. Does nothing when
     * no request is active.
     */
    private void abort() {
        if (mHttpGet != null) {
            mHandler.removeCallbacks(mRunnable);
            try {
                mHttpGet.abort();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTaskThread.interrupt();
            try {
                mTaskThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mHttpGet = null;
        }
    }

    /**
     * A failed delete, including one where the file is absent, is only logged.
     */
    private void deleteTempFile() {
        File cfgFile = new File(mPath + ".leodl.cfg");
        File destFile = new File(mPath + ".leodl");
        if (!cfgFile.delete()) {
            Logger.d(TAG + "delete cfg failed");
        }
        if (!destFile.delete()) {
            Logger.d(TAG + "delete leodl failed");
        }
    }

    private void setStatus(Status status) {
        mStatus = status;
    }

    /**
     * Each call restarts the whole attempt, which resumes from the cfg file. After 60 calls
     * without a reset, the task goes to ERROR instead.
     */
    final void retry() {
        if (mRetryTimes < MAX_RETRY_TIMES) {
            Logger.d(TAG + "retry");
            mRetryTimes++;
            abort();
            start();
        } else {
            Logger.d(TAG + "max retry times, error");
            error();
        }
    }

    private void error() {
        Logger.d(TAG + "error");
        abort();
        setStatus(Status.ERROR);
        // Keeps a more specific type, such as INVALID_SIZE set by the download thread.
        if (mErrorType == ErrorType.NONE) {
            setErrorType(ErrorType.DOWNLOAD_ERROR);
        }
        resetRetry();
    }

    final void complete() {
        Logger.d(TAG + "complete");
        abort();
        setStatus(Status.COMPLETED);
        resetRetry();
    }

    private void resetRetry() {
        mRetryTimes = 0;
    }

    final void callback() {
        if (mListener != null) {
            mListener.OnTaskStatusChange(this);
        }
    }

    /**
     * Leaves mErrorType and mRetryTimes untouched, so those survive a restart.
     */
    private void resetData() {
        mDownloadedMemory = 0;
        mDownloaded = 0;
        mFileSize = 0;
        mElapsedTime = 0;
        mLastBlockCRC = 0;
        mSpeedList.clear();
    }

    /**
     * Restores progress only when both the cfg file and the temporary file exist. Otherwise the
     * zeroed counters from resetData stand and the download begins at byte 0.
     */
    private void loadCfg() {
        File cfgFile = new File(mPath + ".leodl.cfg");
        File destFile = new File(mPath + ".leodl");
        RandomAccessFile cfgIn = null, destIn = null;
        try {
            if (cfgFile.exists() && destFile.exists()) {
                cfgIn = new RandomAccessFile(cfgFile, "r");
                long size = cfgIn.length();
                // Caps the side file at 32 KB before sizing the read buffer from it.
                if (size > 1024 * 32) {
                    throw new IOException("cfg file size error");
                }
                byte[] buffer = new byte[(int) size];
                cfgIn.read(buffer);
                String JSONString = EncodingUtils.getString(buffer, "UTF-8");
                JSONObject object = new JSONObject(JSONString).getJSONObject("taskinfo");
                String url = object.getString("url");
                // A side file written for another URL is treated as corrupt.
                if (!mUrl.equals(url)) {
                    throw new IOException("url error");
                }
                mDownloaded = object.getLong("downloaded");
                mFileSize = object.getLong("filesize");
                mElapsedTime = object.getLong("elapsed");
                mLastBlockCRC = object.getLong("crc");
                int blockCRCSize = object.getInt("crcsize");

                destIn = new RandomAccessFile(destFile, "r");
                // The temporary file must hold at least the recorded bytes for the CRC check
                // below.
                if (destIn.length() < mDownloaded) {
                    Logger.e(TAG + "file size: " + destIn.length());
                    Logger.e(TAG + "downloaded: " + mDownloaded);
                    throw new IOException("file size < downloaded");
                }
                // Rereads the last saved block. With downloaded 196608 and crcsize 65536, it seeks
                // to 131072 and reads 65536 bytes, whose CRC32 must match the stored one.
                destIn.seek(mDownloaded - blockCRCSize);
                byte[] buff = new byte[blockCRCSize];
                destIn.read(buff);
                CRC32 crc = new CRC32();
                crc.update(buff);
                if (mLastBlockCRC != crc.getValue()) {
                    throw new IOException("crc error");
                }
            }
        } catch (Exception e) {
            // Any failure, including missing JSON keys, zeroes the counters and deletes both
            // files, so the request starts from the beginning without a Range header.
            resetData();
            deleteTempFile();
            Logger.e(TAG + e.getMessage());
            e.printStackTrace();
        } finally {
            if (cfgIn != null) {
                try {
                    cfgIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (destIn != null) {
                try {
                    destIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Overwrites the whole side file after every full block; crcsize records the block length that
     * loadCfg must reread.
     */
    private void saveCfg() {
        File cfgFile = new File(mPath + ".leodl.cfg");
        FileOutputStream os = null;
        try {
            JSONObject object = new JSONObject();
            JSONObject taskinfo = new JSONObject();
            taskinfo.put("url", mUrl);
            taskinfo.put("downloaded", mDownloaded);
            taskinfo.put("filesize", mFileSize);
            taskinfo.put("elapsed", mElapsedTime);
            taskinfo.put("crc", mLastBlockCRC);
            taskinfo.put("crcsize", BUFFER_SIZE);
            object.put("taskinfo", taskinfo);
            os = new FileOutputStream(cfgFile);
            os.write(object.toString().getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs one download attempt; start makes a new instance each time.
     */
    class TaskThread extends Thread {

        private TaskThread() {
        }

        @Override
        public void run() {
            super.run();

            download();
        }

        /**
         * Exceptions caught here end the attempt with only mErrorMessage set; the status is left
         * as it was.
         */
        private synchronized void download() {
            InputStream is = null;
            RandomAccessFile os = null;
            File cfgFile = new File(mPath + ".leodl.cfg");
            File destFile = new File(mPath + ".leodl");
            try {
                loadCfg();
                // Resumes from the committed offset with an open-ended range, for example
                // bytes=131072-.
                if (mDownloaded != 0) {
                    String start = mDownloaded + "-";
                    String range = "bytes=" + start;
                    mHttpGet.setHeader("Range", range);
                }
                if (!TextUtils.isEmpty(mUserAgent)) {
                    mHttpGet.setHeader("User-Agent", mUserAgent);
                }
                if (!TextUtils.isEmpty(mReferer)) {
                    mHttpGet.setHeader("Referer", mReferer);
                }
                mHttpGet.setHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
                mHttpGet.setHeader("Accept-Language", "en-us,en;q=0.5");
                Logger.d(TAG + "connect");
                HttpResponse httpResponse = mHttpClient.execute(mHttpGet);
                int code = httpResponse.getStatusLine().getStatusCode();
                // 416 means the saved offset lies beyond the resource, so the temporary files are
                // dropped and the next attempt finds nothing to resume.
                if (416 == code) {
                    deleteTempFile();
                    throw new IOException("SC_REQUESTED_RANGE_NOT_SATISFIABLE");
                } else if (code < 200 || code > 207) {
                    throw new IOException("response code:" + Integer.toString(code));
                }
                long len = 0;
                Header lenHeader = httpResponse.getFirstHeader("Content-Length");
                if (lenHeader != null) {
                    // Content-Length covers only the remaining bytes, so the saved offset is
                    // added: resuming at 131072 with 68928 bytes remaining gives 200000.
                    len = Long.parseLong(lenHeader.getValue()) + mDownloaded;
                } else {
                    throw new IOException("cannot get Content-Length");
                }

                // A fresh download has no saved size, so the first response defines it.
                if (mFileSize == 0) {
                    mFileSize = len;
                }

                // This catches an empty body, and also a server that ignores the Range and sends
                // the whole body, since len then exceeds the saved size. The temporary files are
                // deleted and INVALID_SIZE is recorded.
                if (len < 1 || len != mFileSize) {
                    deleteTempFile();
                    setErrorType(ErrorType.INVALID_SIZE);
                    throw new IOException("Content-Length is wrong value");
                }
                Logger.d(TAG + "download");
                is = httpResponse.getEntity().getContent();
                byte[] buffer = new byte[BUFFER_SIZE];
                // Mode rwd writes each block's content synchronously to storage before the cfg is
                // saved.
                os = new RandomAccessFile(destFile, "rwd");
                mDownloadedMemory = mDownloaded;

                // readSum is how much of buffer is filled and needRead is the room left, so each
                // read appends after earlier partial reads.
                int readCount = 0, readSum = 0, needRead = BUFFER_SIZE;
                while (true) {
                    readCount = is.read(buffer, readSum, needRead);
                    if (readCount == -1)
                        break;
                    // sleep throws InterruptedException if abort has interrupted the thread,
                    // ending the loop through the catch below; the isInterrupted check covers an
                    // interrupt arriving just after.
                    this.sleep(1);
                    if (this.isInterrupted()) {
                        break;
                    }
                    mDownloadedMemory += readCount;
                    readSum += readCount;
                    // A full buffer is one block. Its CRC is taken, it is written at mDownloaded,
                    // the counter is advanced and then the cfg is saved, so the cfg never records
                    // bytes not yet written.
                    if (readSum == BUFFER_SIZE) {
                        readSum = 0;
                        if (mDownloaded == 0) {
                            if (mListener != null)
                                mListener.OnTaskThreadFileSizeOnce(HttpTask.this);
                        }
                        CRC32 crc = new CRC32();
                        crc.update(buffer);
                        mLastBlockCRC = crc.getValue();
                        os.seek(mDownloaded);
                        os.write(buffer);
                        mDownloaded += BUFFER_SIZE;
                        saveCfg();
                    } else if (mDownloaded + readSum == mFileSize) {
                        os.seek(mDownloaded);
                        os.write(buffer, 0, readSum);
                        mDownloaded += readSum;
                        break;
                    }
                    // Shrinks the next read so it never overflows the current block.
                    needRead = BUFFER_SIZE - readSum;
                }

                // An interrupted or short stream leaves mDownloaded below mFileSize, so both files
                // stay for a later resume.
                if (mDownloaded == mFileSize) {
                    // A failed rename is silent: the listener is not called and the cfg file is
                    // kept.
                    if (destFile.renameTo(new File(mPath))) {
                        if (mListener != null) {
                            mListener.OnTaskThreadComplete(HttpTask.this);
                        }
                        if (!cfgFile.delete()) {
                            Logger.e(TAG + "complete, delete cfg failed");
                        }
                    }
                }
            } catch (IOException e) {
                // The message is kept for getErrorMessage; this method sets neither the status nor
                // the error type for these failures.
                Logger.d(TAG + e.getMessage());
                setErrorMessage(e.getMessage());
            } catch (InterruptedException e) {
                setErrorMessage(e.getMessage());
            } catch (IllegalStateException e) {
                setErrorMessage(e.getMessage());
            } finally {
                Logger.d(TAG + "finally");
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
