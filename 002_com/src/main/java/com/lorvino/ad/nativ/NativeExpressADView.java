package com.lorvino.ad.nativ;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.pi.NEADI;
import com.lorvino.comm.util.ConstDef;
import com.lorvino.comm.util.HandlerUtils;

import java.util.Collections;
import java.util.List;

/**
 * 模板广告视图：自己请求一条原生广告（或使用传入的 data），显示图片和标题，
 * 上屏时上报曝光，点击时上报点击。listener 可为 null。
 */
public class NativeExpressADView extends FrameLayout {
    private final NEADI mDelegate;
    private final ADSize mSize;
    private final ADListener mListener;
    private final ImageView mImage;
    private final TextView mTitle;
    private NativeADDataRef mData;
    private boolean mExposed;
    private int downX, downY;

    public NativeExpressADView(Context context, NEADI delegate, ADSize size, String appId, String posId,
                               ADListener listener, NativeADDataRef data) {
        super(context);
        mDelegate = delegate;
        mSize = size;
        mListener = listener;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mTitle = new TextView(context);
        column.addView(mImage, new LinearLayout.LayoutParams(size.getWidth(), size.getHeight()));
        column.addView(mTitle);
        addView(column);
        if (data != null) {
            render(data);
        } else {
            ADManager.getInstance().getFactory().getNativeADDelegate(context, appId, Collections.singletonList(posId), new ADListener() {
                @Override
                public void onADEvent(ADEvent event) {
                    if (event.getType() == ConstDef.AD_LOAD_SUCCESS) {
                        final List<?> list = (List<?>) event.getParas()[0];
                        if (!list.isEmpty()) {
                            HandlerUtils.getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    render((NativeADDataRef) list.get(0));
                                }
                            });
                        }
                    }
                }
            }).loadAd(1);
        }
    }

    final void render(NativeADDataRef data) {
        mData = data;
        mTitle.setText(data.getTitle());
        Glide.with(getContext()).load(data.getImgUrl()).into(mImage);
        if (isShown()) {
            expose();
        }
    }

    private void expose() {
        if (mData != null && !mExposed) {
            mExposed = true;
            mData.onExposured(this, mSize.getWidth(), mSize.getHeight());
            if (mListener != null) {
                mListener.onADEvent(new ADEvent(ConstDef.AD_EXPOSURE));
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        expose();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mData != null) {
            mData.onClicked(this, downX, downY, (int) event.getX(), (int) event.getY());
            if (mListener != null) {
                mListener.onADEvent(new ADEvent(ConstDef.AD_CLICK));
            }
        }
        return true;
    }
}
