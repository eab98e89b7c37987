/*
 * Decodes a whole HTTP response body into an object of the class given at construction. That class
 * has to expose a static field named ADAPTER whose decode method accepts a byte array.
 */
package com.hh.wire.adapter;

import com.melvalia.browser.utils.Reflect;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

public class AdapterResponseConverter<T> implements Converter<ResponseBody, T> {

    private Class<T> messageClass;

    public AdapterResponseConverter(Class<T> clz) {
        this.messageClass = clz;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {

        // 通过反射取出消息类的静态 ADAPTER 字段并调用其 decode 解码响应体
        Reflect ref = Reflect.on(messageClass);
        Reflect field = ref.field("ADAPTER");
        Object adapterObj = field.get();
        Reflect valueRef = Reflect.on(adapterObj);
        // bytes() reads the full body into memory before it is decoded.
        Reflect result = valueRef.call("decode", new Object[]{responseBody.bytes()});

        return result.get();
    }
}
