/*
 * Callback pair that receives fetched inner and splash ad configs, either possibly null.
 */
package com.melvalia.browser.ad;

import com.hh.util.protocol.InnerADCfg;
import com.hh.util.protocol.SplashADCfg;

public interface AdConfigListener {
    void onInnerAdConfig(InnerADCfg cfg);
    void onSplashAdConfig(SplashADCfg cfg);
}
