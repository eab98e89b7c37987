/*
 * Supplies the scheduler transformer that BaseModel.subscribe applies to each request Observable.
 * It keeps the HTTP call off the main thread while delivering results to subscribers on it.
 */
package com.hh.network;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtils {

    public static class SchedulerTransformers {
        /**
         * Returns a new transformer on each call, and it keeps the element type unchanged.
         */
        public static <T> Observable.Transformer<T, T> applySchedulers() {
            return new Observable.Transformer<T, T>() {
                @Override
                public Observable<T> call(Observable<T> observable) {
                    return observable
                            .subscribeOn(Schedulers.io())//订阅发生在IO线程
                            .observeOn(AndroidSchedulers.mainThread());//观察在主线程
                }
            };
        }
    }
}
