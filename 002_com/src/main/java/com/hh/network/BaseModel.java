/*
 * Sends one protocol request to one of three backends and keeps track of the resulting
 * subscription. A caller builds a RequestItem, often encoding the body with encodeMessage, then
 * calls enqueueMain, enqueueNews or enqueueApp. Each of these wraps the item in a one-item
 * AppRequest, posts it through a lazily created Retrofit service, applies the IO/main-thread
 * schedulers and stores the Subscription under the command name. All three services share
 * HttpClientFactory.client and the same converter factory, and differ only in base URL and in
 * which ApiService method they call.
 */
package com.hh.network;

import android.util.Log;

import com.melvalia.browser.utils.Reflect;
import com.hh.wire.adapter.AdapterConverterFactory;
import com.hh.util.protocol.AppRequest;
import com.hh.util.protocol.AppResponse;
import com.hh.util.protocol.RequestItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.ByteString;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class BaseModel {
    public static final String TAG = BaseModel.class.getSimpleName();

    /**
     * Separate locks let the main and news services be created at the same time without blocking
     * each other. Each of those getters checks for null inside its own lock, so only one instance
     * of that service is built.
     */
    private final Object mainLock = new Object();
    private final Object newsLock = new Object();

    private ApiService mainService = null;
    private ApiService newsService = null;
    private ApiService appService = null;

    /**
     * Keyed by command name, so a later request for the same command replaces the subscription
     * stored under that key.
     */
    protected ConcurrentHashMap<String, Subscription> subscriptions = new ConcurrentHashMap<>();

    protected ApiService getMainService() {
        synchronized (mainLock) {
            if (mainService == null) {
                // Built on the first call and reused afterwards; the base URL passes through
                // HostConfig.url before Retrofit sees it.
                mainService = new Retrofit.Builder().baseUrl(HostConfig.url("https://main.service.example"))
                        .client(HttpClientFactory.client)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(AdapterConverterFactory.create())
                        .build().create(ApiService.class);
            }
            return mainService;
        }
    }

    protected ApiService getNewsService() {
        synchronized (newsLock) {
            if (newsService == null) {
                newsService = new Retrofit.Builder().baseUrl(HostConfig.url("https://feed.portal.example"))
                        .client(HttpClientFactory.client)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(AdapterConverterFactory.create())
                        .build().create(ApiService.class);
            }

            return newsService;
        }
    }

    protected ApiService getAppService() {
        if (appService == null) {
            appService = new Retrofit.Builder().baseUrl(HostConfig.url("https://store.portal.example/"))
                    .client(HttpClientFactory.client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(AdapterConverterFactory.create())
                    .build().create(ApiService.class);
        }
        return appService;
    }

    protected RequestItem createRequestItem(ByteString binBody, String command) {
        return createRequestItem(binBody, 1, command);
    }

    /**
     * reqSeq is the sequence number stored in the item; the two-argument overload always passes 1.
     */
    protected RequestItem createRequestItem(ByteString binBody, int reqSeq, String command) {
        return new RequestItem(command, reqSeq, binBody);
    }

    protected RequestBody toRequestBody(RequestItem item) {
        // The form-urlencoded type is only a header label, since the body is the binary-encoded
        // AppRequest rather than form fields.
        String contentType = "application/x-www-form-urlencoded;charset=UTF-8";
        MediaType mediaType = MediaType.parse(contentType);
        byte[] bytes = encodeRequest(item);
        RequestBody requestBody = RequestBody.create(mediaType, bytes);
        return requestBody;
    }

    protected byte[] encodeRequest(RequestItem item) {
        List<RequestItem> reqList = wrapInList(item);
        // The request id is always 0 here. For a null item, wrapInList returns null, buildRequest
        // returns null for that, and this method returns null.
        AppRequest appRequest = RequestFactory.buildRequest(reqList, 0);
        if (appRequest != null) {
            return AppRequest.ADAPTER.encode(appRequest);
        }

        return null;
    }

    /**
     * Calls the message's own no-argument encode method by reflection, so any generated message
     * type works without a shared interface. The result must be a byte array, or the cast throws
     * ClassCastException.
     */
    protected ByteString encodeMessage(Object message) {
        Reflect reflect = Reflect.on(message);
        Object bytes = reflect.call("encode").get();
        return ByteString.of(byte[].class.cast(bytes));
    }

    protected List<RequestItem> wrapInList(RequestItem item) {
        if (item == null) {
            return null;
        }
        List<RequestItem> reqList = new ArrayList<>();
        reqList.add(item);
        return reqList;
    }

    /**
     * Main uses postSecondary, news uses postPrimary and app uses postTertiary; all three share
     * one path, so only the base URL tells the requests apart.
     */
    protected Subscription enqueueMain(String command, Subscriber<AppResponse> responseSubscriber, RequestItem requestItem) {
        ApiService mainService = getMainService();
        RequestBody body = toRequestBody(requestItem);
        Observable<AppResponse> responseObservable = mainService.postSecondary(body);
        return subscribe(command, responseSubscriber, responseObservable);
    }

    protected Subscription enqueueNews(String command, Subscriber<AppResponse> responseSubscriber, RequestItem requestItem) {
        ApiService newsService = getNewsService();
        RequestBody body = toRequestBody(requestItem);
        Observable<AppResponse> responseObservable = newsService.postPrimary(body);
        return subscribe(command, responseSubscriber, responseObservable);
    }

    protected Subscription enqueueApp(String command, Subscriber<AppResponse> responseSubscriber, RequestItem requestItem) {
        ApiService appService = getAppService();
        RequestBody body = toRequestBody(requestItem);
        Observable<AppResponse> responseObservable = appService.postTertiary(body);
        return subscribe(command, responseSubscriber, responseObservable);
    }

    private Subscription subscribe(String command, Subscriber<AppResponse> responseSubscriber, Observable<AppResponse> responseObservable) {
        // The Subscription is already active when it is registered, because subscribe starts the
        // call on the IO scheduler first.
        Subscription subscription = responseObservable.compose(RxUtils.SchedulerTransformers.<AppResponse>applySchedulers())
                .subscribe(responseSubscriber);
        register(subscription, command);
        return subscription;
    }

    /**
     * Both the method and the map are locked, so registrations run one at a time.
     * ConcurrentHashMap.contains tests values, so a subscription already stored under any command
     * is not added again. Otherwise each command in the varargs maps to this subscription, and a
     * null subscription is ignored.
     */
    public synchronized void register(Subscription subscription, String... commands) {
        if (subscription != null) {
            synchronized (subscriptions) {
                if (!subscriptions.contains(subscription)) {
                    Log.d("BaseModel", "register:" + commands);
                    for (int i = 0; i < commands.length; i++) {
                        String command = commands[i];
                        subscriptions.put(command, subscription);
                    }
                }
            }
        }
    }
}
