/*
 * Wire enum of command codes, each with a fixed protobuf number; the numbers are sparse, grouped
 * as 0 to 1, 20 to 24, 100 to 105 and 108.
 */
package com.hh.util.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MiscCommand implements WireEnum {
	Ping(0), GetGuid(1), GetPush(20), CommandObtain(21), CommandResultReport(
			22), WebUrlReplace(23), GetSetting(24), SendSMSCode(100), Login(101), Register(
					102), SaveFeedback(103), UpdateVersion(104), GetGuideList(105), GetHHBannerList(108);

	/**
	 * Adapter that writes getValue as a varint and reads numbers back through fromValue.
	 */
	public static final ProtoAdapter<MiscCommand> ADAPTER = new ProtoAdapter_MiscCommand();

	private final int value;

	private MiscCommand(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * The order of cases in this switch has no effect; any number not listed, such as 2, 25 or
	 * 106, returns null, and the EnumAdapter then fails the decode.
	 */
	public static MiscCommand fromValue(int value) {
		switch (value) {
		case 24:
			return GetSetting;
		case 0:
			return Ping;
		case 1:
			return GetGuid;
		case 103:
			return SaveFeedback;
		case 104:
			return UpdateVersion;
		case 20:
			return GetPush;
		case 21:
			return CommandObtain;
		case 22:
			return CommandResultReport;
		case 23:
			return WebUrlReplace;
		case 100:
			return SendSMSCode;
		case 101:
			return Login;
		case 102:
			return Register;
		case 105:
			return GetGuideList;
		case 108:
			return GetHHBannerList;
		default:
			return null;
		}
	}

	private static final class ProtoAdapter_MiscCommand
			extends EnumAdapter<MiscCommand> {
		ProtoAdapter_MiscCommand() {
			super(MiscCommand.class);
		}

		@Override
		protected MiscCommand fromValue(int value) {
			return MiscCommand.fromValue(value);
		}
	}
}
