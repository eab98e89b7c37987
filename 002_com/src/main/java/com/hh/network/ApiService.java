/*
 * Declares three Retrofit endpoints. Each one POSTs a raw request body to the same relative path
 * "/api/" and emits one decoded AppResponse; BaseModel binds each endpoint to a different host.
 */
package com.hh.network;

import com.hh.util.protocol.AppResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {

    @POST(value = "/api/")
    Observable<AppResponse> postPrimary(
            @Body
                    RequestBody body);

    @POST(value = "/api/")
    Observable<AppResponse> postSecondary(
            @Body
                    RequestBody body);

    @POST(value = "/api/")
    Observable<AppResponse> postTertiary(
            @Body
                    RequestBody body);
}
