package com.lorvino.lib.net;

import android.os.Build;

import com.hh.ad.webapp.dto.ADRequest;
import com.lorvino.comm.util.ConstDef;
import com.lorvino.comm.util.SharePrefUtil;

import java.util.Collections;
import java.util.List;

/**
 * 组装广告请求：广告位、应用 id（ConstDef.GAPPID）、User-Agent 与设备信息
 */
public class RequestHelp {

    public static ADRequest.Builder getAdRequest(String posId) {
        return getAdRequest(Collections.singletonList(posId));
    }

    public static ADRequest.Builder getAdRequest(List<String> posIds) {
        return new ADRequest.Builder()
                .aid(posIds)
                .appid(ConstDef.GAPPID)
                .ua(SharePrefUtil.getString("web_view_ua", ""))
                .os_version(Build.VERSION.RELEASE)
                .model(Build.MODEL);
    }
}
