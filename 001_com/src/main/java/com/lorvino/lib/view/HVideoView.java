package com.lorvino.lib.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.VideoView;

/**
 * 视频广告的播放器
 */
public class HVideoView extends VideoView {
    private MediaPlayer mPlayer;
    private boolean mMuted;

    public HVideoView(Context context) {
        super(context);
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPlayer = mp;
                if (mMuted) {
                    mp.setVolume(0f, 0f);
                }
            }
        });
    }

    public void setDataSource(Context context, Uri uri) {
        setVideoURI(uri);
    }

    public void adaptVideoSize(int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = height;
            setLayoutParams(lp);
        }
    }

    public void play() {
        start();
    }

    public void stop() {
        stopPlayback();
    }

    public void soundOff() {
        mMuted = true;
        if (mPlayer != null) {
            mPlayer.setVolume(0f, 0f);
        }
    }

    public void soundOn() {
        mMuted = false;
        if (mPlayer != null) {
            mPlayer.setVolume(1f, 1f);
        }
    }
}
