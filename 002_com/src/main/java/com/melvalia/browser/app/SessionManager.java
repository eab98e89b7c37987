/*
 * Lazily created singleton that holds a session id, loaded once from PrefsUtils under key-sid and
 * written back there by setSid.
 */
package com.melvalia.browser.app;

import com.melvalia.browser.utils.PrefsUtils;

public class SessionManager {

    private static SessionManager instance;

    public static final String TAG = SessionManager.class.getSimpleName();

    private String sid;

    private SessionManager() {
        // Empty string until an id has been saved.
        sid = PrefsUtils.getShareString("key-sid", "");
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }


    public void setSid(String sid) {
        this.sid = sid;
        PrefsUtils.putShareString("key-sid", sid);
    }

    public String getSid() {
        return sid;
    }

}
