/*
 * Single callback through which a UI event arrives as an Android Message.
 */
package com.melvalia.browser.ui.event;

import android.os.Message;

public interface UIEventHandler {
    void handleUIEvent(Message message);
}
