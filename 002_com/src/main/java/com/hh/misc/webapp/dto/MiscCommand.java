/*
 * Lists the command numbers a client sends to choose an operation on the server and maps a
 * received integer back to its command. The numbers fall into three runs: 0 and 1, 0x14 to 0x17
 * (20 to 23), and 0x64 to 0x6c (100 to 108). ADAPTER lets Wire read and write a command field by
 * passing each number to fromValue.
 */
package com.hh.misc.webapp.dto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MiscCommand implements WireEnum {
    /**
     * 心跳检测
     */
    Ping(0x0),
    /**
     * 客户端向服务端请求获取Guid
     */
    GetGuid(0x1),
    /**
     * 客户端请求获取推送
     */
    GetPush(0x14),
    /**
     * 客户端向服务端获取待执行的命令指令
     */
    CommandObtain(0x15),
    /**
     * 客户端通过发送自身命令执行情况, 到服务端报告执行命令结果
     */
    CommandResultReport(0x16),
    /**
     * 客户端获取H5页面链接, 服务端对链接进行替换
     */
    WebUrlReplace(0x17),
    /**
     * 客户端请求发送短信验证码
     */
    SendSMSCode(0x64),
    /**
     * 客户端通过发送获取登录消息至服务端, 服务端获取登录信息处理
     */
    Login(0x65),
    /**
     * 客户端通过发送获取注册消息至服务端, 服务端获取注册信息处理
     */
    Register(0x66),
    /**
     * 客户端提交反馈，服务端保存
     */
    SaveFeedback(0x67),
    /**
     * 检查版本更新
     */
    UpdateVersion(0x68),
    /**
     * 获取攻略链接
     */
    GetGuideList(0x69),
    /**
     * 获取新闻消息
     */
    GetNewsList(0x6a),
    /**
     * 获取热搜词
     */
    GetHotSearchList(0x6b),
    /**
     * 获取广告列表
     */
    GetHHBannerList(0x6c);

    public static final ProtoAdapter<MiscCommand> ADAPTER = new ProtoAdapter_MiscCommand();

    private final int value;

    /**
     * Each constant keeps its number here, and it must match its case in fromValue or the command
     * will not survive an encode and decode round trip.
     */
    MiscCommand(int value) {
        this.value = value;
    }

    /**
     * This is a plain switch on the number; for example 0x6a, which is 106, returns GetNewsList.
     */
    public static MiscCommand fromValue(int value) {
        switch (value) {
            case 0x0:
                return Ping;
            case 0x1:
                return GetGuid;
            case 0x14:
                return GetPush;
            case 0x15:
                return CommandObtain;
            case 0x16:
                return CommandResultReport;
            case 0x17:
                return WebUrlReplace;
            case 0x64:
                return SendSMSCode;
            case 0x65:
                return Login;
            case 0x66:
                return Register;
            case 0x67:
                return SaveFeedback;
            case 0x68:
                return UpdateVersion;
            case 0x69:
                return GetGuideList;
            case 0x6a:
                return GetNewsList;
            case 0x6b:
                return GetHotSearchList;
            case 0x6c:
                return GetHHBannerList;
            // Numbers in the gaps, such as 2, 19 or 24, and anything past 108 give null, so
            // callers must check for null before dispatching.
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_MiscCommand extends EnumAdapter<MiscCommand> {
        ProtoAdapter_MiscCommand() {
            super(MiscCommand.class);
        }

        @Override
        protected MiscCommand fromValue(int value) {
            return MiscCommand.fromValue(value);
        }
    }
}
