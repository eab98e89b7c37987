/*
 * Lists the channel kinds with their protobuf numbers 0 to 4. ADAPTER converts between those
 * numbers and the constants when SNSInfo.channelId is encoded or decoded.
 */
package com.hh.util.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SNS_TYPE implements WireEnum {
    ST_UNKNOW(0),
    ST_WECHAT(1),
    ST_QQ(2),
    ST_WEIBO(3),
    ST_WXGZ(4);

    public static final ProtoAdapter<SNS_TYPE> ADAPTER = new ProtoAdapter_SNS_TYPE();
    private final int value;

    private SNS_TYPE(int value) {
        this.value = value;
    }

    /**
     * Any number outside 0 to 4 yields null, which the adapter reports as an unknown constant so
     * that SNSInfo keeps the raw number instead.
     */
    public static SNS_TYPE fromValue(int value) {
        switch (value) {
            case 0:
                return ST_UNKNOW;
            case 1:
                return ST_WECHAT;
            case 2:
                return ST_QQ;
            case 3:
                return ST_WEIBO;
            case 4:
                return ST_WXGZ;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }

    private static final class ProtoAdapter_SNS_TYPE extends EnumAdapter<SNS_TYPE> {
        ProtoAdapter_SNS_TYPE() {
            super(SNS_TYPE.class);
        }

        protected SNS_TYPE fromValue(int value) {
            return SNS_TYPE.fromValue(value);
        }
    }
}
