/*
 * Turns one AppResponse into callback calls. It checks the top-level error first, then makes one
 * onSuccess or onBusinessError call per response item, with fallback errors when there are no
 * items.
 */
package com.hh.network;

import android.util.Log;

import com.hh.loan.webapp.dto.AppErrorCode;
import com.hh.util.protocol.AppError;
import com.hh.util.protocol.AppResponse;
import com.hh.util.protocol.ResponseItem;

import java.util.List;

import okio.ByteString;

public class ResponseDispatcher {

  private ResponseCallback callback;

  public ResponseDispatcher(ResponseCallback callback) {
    this.callback = callback;
  }

  public void dispatch(AppResponse appResponse) {

    if (appResponse == null) {
      callback.onBusinessError(null, "数据为空", -1);
      return;
    }

    AppError appError = appResponse.errInfo;
    if(appError != null) {
      // An errorCode of -10000 ends dispatch with no callback at all. Any other non-success code
      // falls through, so items are still dispatched when the envelope reports an error.
      if(appError.errorCode == -10000) {
        return;
      } else if (appError.errorCode != AppErrorCode.AEC_SUCCESS.getValue()) {
        handleError(appError);
      }
    }


    List<ResponseItem> responseItemList = RequestFactory.extractResponseItems(appResponse);
    if (responseItemList != null && responseItemList.size() > 0) {
      for (int i = 0; i < responseItemList.size(); i++) {
        ResponseItem responseItem = responseItemList.get(i);
        dispatchItem(responseItem);
      }
    } else if (appError != null) {
      callback.onBusinessError(null, appError.msg, appError.errorCode);
    } else {
      callback.onBusinessError(null, "数据为空", -1);
    }
  }

  /**
   * Success is judged per item from the item's own err code. One response can therefore produce
   * both successes and business errors, in list order.
   */
  private void dispatchItem(ResponseItem responseItem) {
    String cmd = responseItem.command;

    AppError appError = responseItem.err;

    if (appError.errorCode == AppErrorCode.AEC_SUCCESS.getValue()) {
      Log.d("ResponseEngine", "cmd: " + cmd + " success...");
      if (callback != null) {
        callback.onSuccess(responseItem.binBody, cmd);
      }
    } else {
      if (callback != null) {
        callback.onBusinessError(responseItem.binBody, appError.msg, appError.errorCode);
      }
    }
  }

  private void handleError(AppError err) {
  }


  public interface ResponseCallback {
    void onSuccess(ByteString binBody, String command);

    void onBusinessError(ByteString binBody, String message, int code);
  }
}
