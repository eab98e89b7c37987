/*
 * Maps two sex values to protobuf numbers 1 and 2, and supplies ADAPTER to convert between numbers
 * and constants during encoding and decoding.
 */
package com.hh.util.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SexType implements WireEnum {
    ST_MAN(1),
    ST_WOMAN(2);

    public static final ProtoAdapter<SexType> ADAPTER = new ProtoAdapter_SexType();
    private final int value;

    SexType(int value) {
        this.value = value;
    }

    /**
     * No constant has number 0, so 0, like any number other than 1 and 2, returns null. The
     * adapter then reports it as an unknown constant.
     */
    public static SexType fromValue(int value) {
        switch (value) {
            case 1:
                return ST_MAN;
            case 2:
                return ST_WOMAN;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }

    private static final class ProtoAdapter_SexType extends EnumAdapter<SexType> {
        ProtoAdapter_SexType() {
            super(SexType.class);
        }

        protected SexType fromValue(int value) {
            return SexType.fromValue(value);
        }
    }
}
