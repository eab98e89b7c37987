/*
 * Maps five constants to fixed protobuf numbers 1 to 5, which getValue writes and fromValue maps
 * back, with a Wire adapter for use in messages.
 */
package com.hh.util.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LoginPurpose implements WireEnum {
    PHONE(1),
    THIRDINFO(2),
    BINDING(3),
    MERGER(4),
    PHONENOCHECK(5);

    public static final ProtoAdapter<LoginPurpose> ADAPTER = new ProtoAdapter_LoginPurpose();

    private final int value;

    private LoginPurpose(int value) {
        this.value = value;
    }

    @Override public int getValue() {
        return value;
    }

    /**
     * Returns null for any number outside 1 to 5, including 0; the EnumAdapter then fails the
     * decode rather than yielding null.
     */
    public static LoginPurpose fromValue(int value) {
        switch (value) {
            case 1: return PHONE;
            case 2: return THIRDINFO;
            case 3: return BINDING;
            case 4: return MERGER;
            case 5: return PHONENOCHECK;
            default: return null;
        }
    }

    private static final class ProtoAdapter_LoginPurpose extends EnumAdapter<LoginPurpose> {
        ProtoAdapter_LoginPurpose() {
            super(LoginPurpose.class);
        }

        @Override protected LoginPurpose fromValue(int value) {
            return LoginPurpose.fromValue(value);
        }
    }
}
