/*
 * Android Handler that passes each message it handles to one MessageReceiver, then to the base
 * Handler.
 */
package com.melvalia.browser.event;

import android.os.Handler;
import android.os.Message;

public class UiEventHandler extends Handler {

    public static UiEventHandler instance = null;
    public MessageReceiver receiver = null;

    public UiEventHandler(MessageReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * The receiver counts only when this call creates the instance; later calls return it
     * unchanged and ignore their argument.
     */
    public static UiEventHandler getInstance(MessageReceiver receiver) {
        if(instance == null) {
            instance = new UiEventHandler(receiver);
        }

        return instance;
    }

    @Override
    public void handleMessage(Message msg) {
        if(receiver != null) {
            receiver.onMessage(msg);
        }
        super.handleMessage(msg);
    }
}
