/*
 * Turns the ad server's reply into native ad items. The body is decoded into an ADResponse, and
 * each creative of each ad space is flattened into a JSONObject wrapped by an AdRsponse. The whole
 * list is sent to the listener as event 2. Each creative's before-impression URLs are reported
 * through the loader while the list is built. Errors from the request wrapper become event 1 for
 * code -1 and event 4 otherwise.
 */
package com.lorvino.lib.nativ;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.ad.nativ.NativeADDataRef;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.util.Logger;

import sdk.comm.net.RequestCallbackWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdResponseCallback implements RequestCallbackWrapper.RequestCallbackListener {
    final NativeAdLoader loader;
    final ADListener listener;

    AdResponseCallback(NativeAdLoader loader,ADListener listener){
        this.loader = loader;
        this.listener = listener;

    }
    @Override
    public void onError(ByteString byteString, String msg, int code) {
        // Code -1 is the only case mapped to event 1; every other code, like a decode failure
        // below, yields event 4.
        if (code == -1) {
            listener.onADEvent(new ADEvent(1, new Integer[]{-1}));
        } else {
            listener.onADEvent(new ADEvent(4, new Integer[]{-1}));
        }

        Logger.e("load native ad error: " + msg);

    }

    @Override
    public void onComplete(ByteString byteString, String msg) {

        try {
            // If decoding throws IOException, it is printed and the listener gets event 4.
            ADResponse adResponse = ADResponse.ADAPTER.decode(byteString);
            List<ADResponse.ADSpace> ads = adResponse.adspace;
            List<NativeADDataRef> dataRefs = new ArrayList<>();
            // With no ad spaces the failure is only logged and the listener gets no event.
            if (ads.size() == 0) {
                Logger.e("load native ad size is 0");
            } else {
                for (int i = 0; i < ads.size(); i++) {
                    ADResponse.ADSpace adSpace = ads.get(i);
                    for (ADResponse.Creative creative : adSpace.creative) {
                        List<ADResponse.NativeAd> nativeAdList = creative.ad_native;

                        loader.reportBeforeImpressions(creative.before_impression);

                        JSONObject jsonObject = new JSONObject();

                        // Each native field's index_value becomes a key holding its
                        // required_value; a repeated key keeps the last value put.
                        for (ADResponse.NativeAd nativeAd : nativeAdList) {
                            try {
                                jsonObject.put(nativeAd.index_value, nativeAd.required_value);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Each try block catches its own JSONException, so a failure here keeps
                        // the keys already put and the AdRsponse is still built.
                        try {
                            jsonObject.put(AdRsponse.AID, String.valueOf(adSpace.aid));
                            // Only the first event feeds these keys. Its event_key is stored as a
                            // string and read back by AdRsponse.isAPP, where 2 means app.
                            jsonObject.put(AdRsponse.IS_APP, String.valueOf(creative.event.get(0).event_key));
                            jsonObject.put(AdRsponse.EVENT_VALUE,creative.event.get(0).event_value);
                            // True only when the creative has exactly one event and its value is
                            // the literal hhdl.
                            jsonObject.put(AdRsponse.IS_OUR_AD,creative.event.size() == 1 && "hhdl".equals(creative.event.get(0).event_value));
                            jsonObject.put(AdRsponse.CREATIVE,creative);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            JSONArray clickUrls = new JSONArray();
                            JSONArray impressionUrls = new JSONArray();
                            for (int j = 0; j < creative.click.size(); j++) {
                                clickUrls.put(j, creative.click.get(j));
                            }
                            for (int j = 0; j < creative.impression.size(); j++) {
                                impressionUrls.put(j, creative.impression.get(j));
                            }

                            jsonObject.put(AdRsponse.CLICK_URLS, clickUrls);
                            jsonObject.put(AdRsponse.IMPRESSION_URLS, impressionUrls);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Every item takes the loader's first position id, whatever ad space it
                        // came from.
                        AdRsponse adRsponse = new AdRsponse(jsonObject, creative, loader.context, loader.posIds.get(0));
                        dataRefs.add(adRsponse);
                    }
                }

                listener.onADEvent(new ADEvent(2, new Object[]{dataRefs}));
            }
        } catch (IOException e) {

            e.printStackTrace();
            listener.onADEvent(new ADEvent(4, new Integer[]{-1}));
        }

    }
}
