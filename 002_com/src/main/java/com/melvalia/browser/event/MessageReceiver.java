/*
 * Callback contract for receiving Android Message objects, one per call.
 */
package com.melvalia.browser.event;

import android.os.Message;

public interface MessageReceiver {
    void onMessage(Message ev);
}
