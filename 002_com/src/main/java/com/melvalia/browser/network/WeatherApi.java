/*
 * Fetches weather for a city with an asynchronous OkHttp call on the shared HttpClientFactory
 * client. The JSON reply is read for a status code, a temperature and the first forecast entry's
 * type, and the result is reported through WeatherCallback. Transport and HTTP problems are
 * reported as soon as they are seen; parsing and the final report happen after the body text is
 * posted to the main handler.
 */
package com.melvalia.browser.network;

import com.melvalia.browser.utils.HandlerPool;
import com.hh.network.HostConfig;
import com.hh.network.HttpClientFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeatherApi {

    /**
     * Queries asynchronously and reports on two threads. Failures before the body is read call
     * fail on the HTTP callback thread, while suc and the "data error" fail run on the main
     * handler. A body that cannot be parsed as expected is printed and reported through the
     * "data error" fail.
     */
    public static void queryWeather(final String city, final WeatherCallback callback) {
        // The city is concatenated directly onto the query string, and the whole string is passed
        // through HostConfig.url before the request is built.
        final String url = HostConfig.url("http://www.sojson.com/open/api/weather/json.shtml?city=" + city);
        final Request request = new Request.Builder().url(url).build();
        HttpClientFactory.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The IOException is dropped, and the callback only receives the fixed message
                // "error".
                callback.fail("error");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (!response.isSuccessful()) {
                    // The response is closed here because its body will never be read on this
                    // path.
                    response.close();
                    callback.fail("response error");
                    return;
                }

                final ResponseBody body = response.body();
                if (body == null) {
                    callback.fail("body error");
                    return;
                }

                // body.string() reads the whole body on the callback thread, so the posted
                // Runnable only parses text already in memory.
                final String bodyString = body.string();
                HandlerPool.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(bodyString);
                            // A missing or non-integer status throws, which the catch below turns
                            // into a "data error" failure.
                            int code = jsonObject.getInt("status");
                            if (code == 200) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String temp = data.getString("wendu");
                                JSONArray array = data.getJSONArray("forecast");
                                // An empty forecast array leaves the description empty, so suc can
                                // receive "" as desc.
                                String type = "";
                                if (array != null && array.length() > 0) {
                                    type = array.getJSONObject(0).getString("type");
                                }
                                // For example,
                                // {"status":200,"data":{"wendu":"21","forecast":[{"type":"Sunny"}]}}
                                // results in suc("21", "Sunny").
                                callback.suc(temp, type);
                            } else {
                                callback.fail("data error");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.fail("data error");
                        } finally {
                            // The body is closed after parsing on every path, whether the result
                            // is a success, a status failure or a thrown exception.
                            body.close();
                        }
                    }
                });
            }


        });
    }

    /**
     * fail receives one of the short fixed messages "error", "response error", "body error" or
     * "data error". suc receives the temperature string and the first forecast type.
     */
    public interface WeatherCallback {

        void fail(String msg);

        void suc(String temp, String desc);
    }
}
