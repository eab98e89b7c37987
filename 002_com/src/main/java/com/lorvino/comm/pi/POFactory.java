package com.lorvino.comm.pi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvino.ad.nativ.ADSize;
import com.lorvino.comm.listener.ADListener;

import java.util.List;

/**
 * 插件工厂：由 PM 从插件加载，创建各类广告的实现。
 */
public interface POFactory {
    void init(Context context);

    void reportInstalled(String appId, String pkg, Context context);

    NADI getNativeADDelegate(Context context, String appId, List<String> posIds, ADListener listener);

    NEADI getNativeExpressADDelegate(Context context, ADSize size, String appId, String posId, ADListener listener);

    IADI getInnerADDelegate(Activity activity, String appId, String posId);

    DADI getDialogADDelegate(Activity activity, String appId, String posId);

    SADI getSplashADDelegate(Activity activity, ViewGroup container, TextView skipView, String appId, String posId,
                             ADListener listener);
}
