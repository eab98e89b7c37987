package sdk.comm.net;

import okio.ByteString;

/**
 * 把 HTTP 结果（状态码、响应体）转成 onComplete / onError；code -1 为网络错误。
 */
public class RequestCallbackWrapper {

    public interface RequestCallbackListener {
        void onError(ByteString body, String msg, int code);

        void onComplete(ByteString body, String msg);
    }

    private final RequestCallbackListener mListener;

    public RequestCallbackWrapper(RequestCallbackListener listener) {
        mListener = listener;
    }

    /**
     * 收到响应：2xx 为成功，其余按 HTTP 状态码报错
     */
    public void onResponse(int code, ByteString body, String url) {
        if (code >= 200 && code < 300) {
            mListener.onComplete(body, url);
        } else {
            mListener.onError(body, "http " + code + " " + url, code);
        }
    }

    public void onFailure(String msg) {
        mListener.onError(null, msg, -1);
    }
}
