package com.lorvino.ad;

/**
 * 广告错误：错误码与描述。-1 为网络错误，404 为无广告，0 表示不再重试。
 */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * 由事件参数构造：paras[0] 为错误码（缺省为 -1）。
     */
    public static AdError of(Object[] paras) {
        int code = paras.length > 0 && paras[0] instanceof Integer ? (Integer) paras[0] : -1;
        String msg = code == 404 ? "no ad" : code == -1 ? "network error" : "load error " + code;
        return new AdError(code, msg);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
