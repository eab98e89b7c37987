/*
 * Defines an immutable protocol-buffer message built on the Wire library that carries two string
 * identifiers and four nested phone-information messages under tags 1 to 6. Instances are made
 * through the constructors or the Builder, and the nested ProtoAdapter_Terminal turns them to and
 * from wire bytes by delegating each field to a string adapter or the nested type's own ADAPTER.
 * Tags the decoder does not recognise are kept as unknown fields, so they are re-encoded and take
 * part in equality and hashing.
 */
package com.hh.util.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Terminal extends Message<Terminal, Terminal.Builder> {
    public static final ProtoAdapter<Terminal> ADAPTER = new ProtoAdapter_Terminal();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_IMEI = "";

    public static final String DEFAULT_ADID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String IMEI;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ADID;

    @WireField(
            tag = 3,
            adapter = "com.hh.util.protocol.PhoneMachineInfo#ADAPTER"
    )
    public final PhoneMachineInfo machineInfo;

    @WireField(
            tag = 4,
            adapter = "com.hh.util.protocol.PhoneDeviceInfo#ADAPTER"
    )
    public final PhoneDeviceInfo deviceInfo;

    @WireField(
            tag = 5,
            adapter = "com.hh.util.protocol.PhoneNetInfo#ADAPTER"
    )
    public final PhoneNetInfo netInfo;

    @WireField(
            tag = 6,
            adapter = "com.hh.util.protocol.PhoneSystemInfo#ADAPTER"
    )
    public final PhoneSystemInfo systemInfo;

    public Terminal(String IMEI, String ADID, PhoneMachineInfo machineInfo, PhoneDeviceInfo deviceInfo, PhoneNetInfo netInfo, PhoneSystemInfo systemInfo) {
        // Passes ByteString.EMPTY so a hand-built message starts with no unknown fields.
        this(IMEI, ADID, machineInfo, deviceInfo, netInfo, systemInfo, ByteString.EMPTY);
    }

    /**
     * Unknown fields come from decoding or from the Builder; they are stored by the Message base
     * class and are re-emitted after the known tags on encode.
     */
    public Terminal(String IMEI, String ADID, PhoneMachineInfo machineInfo, PhoneDeviceInfo deviceInfo, PhoneNetInfo netInfo, PhoneSystemInfo systemInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.IMEI = IMEI;
        this.ADID = ADID;
        this.machineInfo = machineInfo;
        this.deviceInfo = deviceInfo;
        this.netInfo = netInfo;
        this.systemInfo = systemInfo;
    }

    /**
     * Copies every field plus the unknown fields into a fresh Builder, so build() on an unchanged
     * builder yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.IMEI = IMEI;
        builder.ADID = ADID;
        builder.machineInfo = machineInfo;
        builder.deviceInfo = deviceInfo;
        builder.netInfo = netInfo;
        builder.systemInfo = systemInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Terminal)) return false;
        Terminal o = (Terminal)other;
        // Unknown fields are compared first, so two messages with the same six fields but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(IMEI, o.IMEI)
                && Internal.equals(ADID, o.ADID)
                && Internal.equals(machineInfo, o.machineInfo)
                && Internal.equals(deviceInfo, o.deviceInfo)
                && Internal.equals(netInfo, o.netInfo)
                && Internal.equals(systemInfo, o.systemInfo);
    }

    @Override
    public int hashCode() {
        // The hashCode field is inherited from Message and caches the result; 0 means not yet
        // computed, so a message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field's hash,
            // and a null field adds 0, so field order affects the result.
            result = result * 37 + (IMEI != null ? IMEI.hashCode() : 0);
            result = result * 37 + (ADID != null ? ADID.hashCode() : 0);
            result = result * 37 + (machineInfo != null ? machineInfo.hashCode() : 0);
            result = result * 37 + (deviceInfo != null ? deviceInfo.hashCode() : 0);
            result = result * 37 + (netInfo != null ? netInfo.hashCode() : 0);
            result = result * 37 + (systemInfo != null ? systemInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field is written with a leading ", " separator; null fields are left out
        // entirely.
        if (IMEI != null) builder.append(", IMEI=").append(IMEI);
        if (ADID != null) builder.append(", ADID=").append(ADID);
        if (machineInfo != null) builder.append(", machineInfo=").append(machineInfo);
        if (deviceInfo != null) builder.append(", deviceInfo=").append(deviceInfo);
        if (netInfo != null) builder.append(", netInfo=").append(netInfo);
        if (systemInfo != null) builder.append(", systemInfo=").append(systemInfo);
        // Replaces the first separator with the class prefix, e.g. only IMEI "x" gives ", IMEI=x"
        // and then "Terminal{IMEI=x}"; with no fields the builder is empty and
        // StringBuilder.replace clamps the end index, giving "Terminal{}".
        return builder.replace(0, 2, "Terminal{").append('}').toString();
    }

    /**
     * Mutable, fluent counterpart of Terminal; its public fields may also be set directly, as
     * redact does.
     */
    public static final class Builder extends Message.Builder<Terminal, Builder> {
        public String IMEI;

        public String ADID;

        public PhoneMachineInfo machineInfo;

        public PhoneDeviceInfo deviceInfo;

        public PhoneNetInfo netInfo;

        public PhoneSystemInfo systemInfo;

        public Builder() {
        }

        public Builder IMEI(String IMEI) {
            this.IMEI = IMEI;
            return this;
        }

        public Builder ADID(String ADID) {
            this.ADID = ADID;
            return this;
        }

        public Builder machineInfo(PhoneMachineInfo machineInfo) {
            this.machineInfo = machineInfo;
            return this;
        }

        public Builder deviceInfo(PhoneDeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder netInfo(PhoneNetInfo netInfo) {
            this.netInfo = netInfo;
            return this;
        }

        public Builder systemInfo(PhoneSystemInfo systemInfo) {
            this.systemInfo = systemInfo;
            return this;
        }

        @Override
        public Terminal build() {
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields recorded on
            // this builder.
            return new Terminal(IMEI, ADID, machineInfo, deviceInfo, netInfo, systemInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Terminal extends ProtoAdapter<Terminal> {
        public ProtoAdapter_Terminal() {
            // LENGTH_DELIMITED tells Wire that a Terminal nested inside another message is written
            // as a length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, Terminal.class);
        }

        @Override
        public int encodedSize(Terminal value) {
            // Must add up exactly the bytes that encode writes, field by field in the same order,
            // with the raw unknown-field bytes counted last.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.IMEI)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ADID)
                    + PhoneMachineInfo.ADAPTER.encodedSizeWithTag(3, value.machineInfo)
                    + PhoneDeviceInfo.ADAPTER.encodedSizeWithTag(4, value.deviceInfo)
                    + PhoneNetInfo.ADAPTER.encodedSizeWithTag(5, value.netInfo)
                    + PhoneSystemInfo.ADAPTER.encodedSizeWithTag(6, value.systemInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Terminal value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.IMEI);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ADID);
            PhoneMachineInfo.ADAPTER.encodeWithTag(writer, 3, value.machineInfo);
            PhoneDeviceInfo.ADAPTER.encodeWithTag(writer, 4, value.deviceInfo);
            PhoneNetInfo.ADAPTER.encodeWithTag(writer, 5, value.netInfo);
            PhoneSystemInfo.ADAPTER.encodeWithTag(writer, 6, value.systemInfo);
            // Appends the preserved unknown bytes unchanged so tags this code does not know
            // survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Terminal decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so the reader stops at this message's
            // end when it is nested inside another one.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up; a tag seen twice simply
            // overwrites the earlier value through the builder setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.IMEI(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.ADID(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.machineInfo(PhoneMachineInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.deviceInfo(PhoneDeviceInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.netInfo(PhoneNetInfo.ADAPTER.decode(reader)); break;
                    case 6: builder.systemInfo(PhoneSystemInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // For a tag outside 1 to 6 the wire type is peeked and the value is read
                        // with the matching raw adapter, so the reader moves past it and it is
                        // kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Terminal redact(Terminal value) {
            // Works on a copy from newBuilder, so the input message is left unchanged.
            Builder builder = value.newBuilder();
            // Only the four nested messages are passed through their own adapters' redact; the
            // IMEI and ADID strings are copied as they are.
            if (builder.machineInfo != null) builder.machineInfo = PhoneMachineInfo.ADAPTER.redact(builder.machineInfo);
            if (builder.deviceInfo != null) builder.deviceInfo = PhoneDeviceInfo.ADAPTER.redact(builder.deviceInfo);
            if (builder.netInfo != null) builder.netInfo = PhoneNetInfo.ADAPTER.redact(builder.netInfo);
            if (builder.systemInfo != null) builder.systemInfo = PhoneSystemInfo.ADAPTER.redact(builder.systemInfo);
            // Unknown fields are dropped because their content cannot be checked for data that
            // needs redacting.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
