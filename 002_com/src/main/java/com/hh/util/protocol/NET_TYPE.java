/*
 * Wire enum whose fourteen constants carry the contiguous protobuf numbers 0 to 13, written by
 * getValue and read back by fromValue.
 */
package com.hh.util.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum NET_TYPE implements WireEnum {
	/**
	 * The numbers are part of the wire format, so changing one breaks reading data written with
	 * the old number.
	 */
	UN_DETECT(0), WIFI(1), CMWAP(2), CMNET(3), UNIWAP(4), UNINET(5), WAP3G(
					6), NET3G(7), CTWAP(8), CTNET(9), UNKNOWN(
							10), UNKNOW_WAP(11), NO_NETWORK(12), NETWORK_TYPE_LTE(13);

	public static final ProtoAdapter<NET_TYPE> ADAPTER = new ProtoAdapter_NET_TYPE();

	private final int value;

	private NET_TYPE(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Maps each number from 0 to 13 back to its constant; 14 or any negative number returns null,
	 * and the EnumAdapter then fails the decode.
	 */
	public static NET_TYPE fromValue(int value) {
		switch (value) {
		case 0:
			return UN_DETECT;
		case 1:
			return WIFI;
		case 2:
			return CMWAP;
		case 3:
			return CMNET;
		case 4:
			return UNIWAP;
		case 5:
			return UNINET;
		case 6:
			return WAP3G;
		case 7:
			return NET3G;
		case 8:
			return CTWAP;
		case 9:
			return CTNET;
		case 10:
			return UNKNOWN;
		case 11:
			return UNKNOW_WAP;
		case 12:
			return NO_NETWORK;
		case 13:
			return NETWORK_TYPE_LTE;
		default:
			return null;
		}
	}

	private static final class ProtoAdapter_NET_TYPE
			extends EnumAdapter<NET_TYPE> {
		ProtoAdapter_NET_TYPE() {
			super(NET_TYPE.class);
		}

		@Override
		protected NET_TYPE fromValue(int value) {
			return NET_TYPE.fromValue(value);
		}
	}
}
