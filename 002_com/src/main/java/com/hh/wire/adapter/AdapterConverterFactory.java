/*
 * Gives Retrofit a converter that turns response bodies into objects of a plain class through
 * AdapterResponseConverter. Request bodies get no converter from here, so another registered
 * factory has to handle them.
 */
package com.hh.wire.adapter;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class AdapterConverterFactory extends Converter.Factory {

    public static AdapterConverterFactory create() {

        return new AdapterConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        AdapterResponseConverter<?> c = null;

        // Only a raw Class qualifies; a generic type such as List<Banner> is not a Class, so null
        // is returned and Retrofit asks the next factory.
        if (type instanceof Class) {
            Class<?> clazz = (Class<?>) type;
            c = new AdapterResponseConverter(clazz);
        }

        return c;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

}
