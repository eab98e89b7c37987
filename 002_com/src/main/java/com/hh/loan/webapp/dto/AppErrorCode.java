/*
 * Lists the result codes a response can carry and maps an integer back to its constant. Each code
 * is bound to a fixed integer that is sent on the wire. ADAPTER reads and writes these codes for
 * Wire by passing each number to fromValue. Success is 0, the specific errors run from 1 to 8, and
 * the general fault has all bits set.
 */
package com.hh.loan.webapp.dto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AppErrorCode implements WireEnum {
    /**
     * 系统成功消息
     */
    AEC_SUCCESS(0x0),
    /**
     * 系统通用错误
     */
    AEC_FAULT(0xffffffff),
    /**
     * 系统请求错误, 未登录或登录失效
     */
    AEC_UNLOGIN(0x1),
    /**
     * 系统请求数据解密失败
     */
    AEC_DECRYPTION_FAULT(0x2),
    /**
     * 系统返回包构造失败
     */
    AEC_PACKAGE_FAULT(0x3),
    /**
     * 系统请求指令不存在
     */
    AEC_COMMAND_NOT_EXIST(0x4),
    /**
     * 系统请求包体解析失败
     */
    AEC_DECODE_FAULT(0x5),
    /**
     * 系统请求指令对应的业务处理超时
     */
    AEC_COMMAND_TIME_OUT(0x6),
    /**
     * 系统调用服务异常
     */
    AEC_SYSTEM_FAULT(0x7),
    /**
     * 系统输入参数异常
     */
    AEC_PARAM_ERR(0x8);

    public static final ProtoAdapter<AppErrorCode> ADAPTER = new ProtoAdapter_AppErrorCode();

    private final int value;

    AppErrorCode(int value) {
        this.value = value;
    }

    public static AppErrorCode fromValue(int value) {
        switch (value) {
            case 0x0:
                return AEC_SUCCESS;
            // In Java, 0xffffffff is the int -1, so AEC_FAULT's getValue() is -1 and a decoded -1
            // maps here.
            case 0xffffffff:
                return AEC_FAULT;
            case 0x1:
                return AEC_UNLOGIN;
            case 0x2:
                return AEC_DECRYPTION_FAULT;
            case 0x3:
                return AEC_PACKAGE_FAULT;
            case 0x4:
                return AEC_COMMAND_NOT_EXIST;
            case 0x5:
                return AEC_DECODE_FAULT;
            case 0x6:
                return AEC_COMMAND_TIME_OUT;
            case 0x7:
                return AEC_SYSTEM_FAULT;
            case 0x8:
                return AEC_PARAM_ERR;
            // Numbers not listed, such as 9 or -2, give null rather than an exception.
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_AppErrorCode extends EnumAdapter<AppErrorCode> {
        ProtoAdapter_AppErrorCode() {
            super(AppErrorCode.class);
        }

        @Override
        protected AppErrorCode fromValue(int value) {
            // Sends Wire's decoding through the switch above, so the number-to-constant mapping
            // lives in one place.
            return AppErrorCode.fromValue(value);
        }
    }
}
