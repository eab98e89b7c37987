package com.lorvino.comm.plugin.pi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvino.ad.nativ.ADSize;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.pi.DADI;
import com.lorvino.comm.pi.IADI;
import com.lorvino.comm.pi.NADI;
import com.lorvino.comm.pi.NEADI;
import com.lorvino.comm.pi.POFactory;
import com.lorvino.comm.pi.SADI;
import com.lorvino.comm.util.Logger;
import com.lorvino.lib.impl.DialogViewImpl;
import com.lorvino.lib.impl.InnerViewImpl;
import com.lorvino.lib.impl.NativeAdFacImpl;
import com.lorvino.lib.impl.NativeExpressAdImpl;
import com.lorvino.lib.impl.SplashViewImpl;
import com.lorvino.lib.net.DownloadFile;

import java.util.List;

/**
 * 插件工厂，PM 通过 getInstance() 取得
 */
public class Factory implements POFactory {
    private static Factory instance;

    public static synchronized Factory getInstance() {
        if (instance == null) {
            instance = new Factory();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        Logger.i("plugin factory ready for " + context.getPackageName());
    }

    @Override
    public void reportInstalled(String appId, String pkg, Context context) {
        DownloadFile.getInstance().reportInstalled(pkg);
    }

    @Override
    public NADI getNativeADDelegate(Context context, String appId, List<String> posIds, ADListener listener) {
        return new NativeAdFacImpl(context, appId, posIds, listener);
    }

    @Override
    public NEADI getNativeExpressADDelegate(Context context, ADSize size, String appId, String posId, ADListener listener) {
        return new NativeExpressAdImpl(context, size, appId, posId, listener);
    }

    @Override
    public IADI getInnerADDelegate(Activity activity, String appId, String posId) {
        return new InnerViewImpl(activity, appId, posId);
    }

    @Override
    public DADI getDialogADDelegate(Activity activity, String appId, String posId) {
        return new DialogViewImpl(activity, appId, posId);
    }

    @Override
    public SADI getSplashADDelegate(Activity activity, ViewGroup container, TextView skipView, String appId, String posId,
                                    ADListener listener) {
        return new SplashViewImpl(activity, container, skipView, posId, listener);
    }
}
