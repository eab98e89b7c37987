/*
 * Keyed blob storage: save writes bytes under a key and load returns them as a ByteString.
 */
package com.melvalia.browser.cache;

import android.support.annotation.NonNull;

import com.anthonycr.a.s;

import okio.ByteString;

public interface ProtocolStore {

    @NonNull
    s<Boolean> save(String key, byte[] blob);

    @NonNull
    s<ByteString> load(@NonNull String key);
}
