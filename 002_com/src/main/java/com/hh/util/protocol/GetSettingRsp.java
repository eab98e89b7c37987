/*
 * Defines a Wire protobuf message with a server timestamp, a repeated list of the package-level
 * SettingCfg type (not GetSettingResponse.SettingCfg), a string-to-string map and an opaque
 * context byte string. It follows the same pattern as GetSettingResponse: a Builder is filled by
 * hand or by ADAPTER.decode and then built into an immutable message, and newBuilder copies one
 * back. The adapter builds one map adapter and uses it for sizing, encoding and decoding tag 3.
 * Unrecognised tags are kept as unknown fields and written back on encode.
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
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * 配置请求应答
 */
public final class GetSettingRsp extends Message<GetSettingRsp, GetSettingRsp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetSettingRsp> ADAPTER = new ProtoAdapter_GetSettingRsp();

    public static final Long DEFAULT_SERVERTIMESTAMP = 0L;

    public static final ByteString DEFAULT_CONTEXT = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long serverTimestamp;

    /**
     * The annotation names the top-level SettingCfg class, and the unqualified SettingCfg in this
     * file resolves to that same class.
     */
    @WireField(
            tag = 2,
            adapter = "com.hh.util.protocol.SettingCfg#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SettingCfg> settingCfg;

    /**
     * keyAdapter marks this as a protobuf map; on the wire each entry is a separate tag 3 record
     * holding a key and a value.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> mapSettings;

    /**
     * Stored and compared as raw bytes; this class never parses it.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString context;

    public GetSettingRsp(Long serverTimestamp, List<SettingCfg> settingCfg, Map<String, String> mapSettings, ByteString context) {
        this(serverTimestamp, settingCfg, mapSettings, context, ByteString.EMPTY);
    }

    public GetSettingRsp(Long serverTimestamp, List<SettingCfg> settingCfg, Map<String, String> mapSettings, ByteString context, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.serverTimestamp = serverTimestamp;
        this.settingCfg = Internal.immutableCopyOf("settingCfg", settingCfg);
        // Both collections go through immutableCopyOf, and equals, hashCode and toString then use
        // them without null checks.
        this.mapSettings = Internal.immutableCopyOf("mapSettings", mapSettings);
        this.context = context;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.serverTimestamp = serverTimestamp;
        builder.settingCfg = Internal.copyOf("settingCfg", settingCfg);
        // The map gets its own mutable copy as well, so edits made through the builder do not
        // change this message.
        builder.mapSettings = Internal.copyOf("mapSettings", mapSettings);
        builder.context = context;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSettingRsp)) return false;
        GetSettingRsp o = (GetSettingRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(serverTimestamp, o.serverTimestamp)
                && settingCfg.equals(o.settingCfg)
                && mapSettings.equals(o.mapSettings)
                && Internal.equals(context, o.context);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (serverTimestamp != null ? serverTimestamp.hashCode() : 0);
            result = result * 37 + settingCfg.hashCode();
            // Map hash codes do not depend on entry order, so maps holding the same entries
            // produce the same hash.
            result = result * 37 + mapSettings.hashCode();
            result = result * 37 + (context != null ? context.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (serverTimestamp != null) builder.append(", serverTimestamp=").append(serverTimestamp);
        if (!settingCfg.isEmpty()) builder.append(", settingCfg=").append(settingCfg);
        if (!mapSettings.isEmpty()) builder.append(", mapSettings=").append(mapSettings);
        if (context != null) builder.append(", context=").append(context);
        return builder.replace(0, 2, "GetSettingRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetSettingRsp extends ProtoAdapter<GetSettingRsp> {
        /**
         * Created once per adapter instance and reused, so each encode or decode does not build a
         * new map adapter.
         */
        private final ProtoAdapter<Map<String, String>> mapSettings = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public ProtoAdapter_GetSettingRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSettingRsp.class);
        }

        @Override
        public int encodedSize(GetSettingRsp value) {
            // The map adapter sizes each entry as its own tag 3 record; the total has to match
            // what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.serverTimestamp)
                    + SettingCfg.ADAPTER.asRepeated().encodedSizeWithTag(2, value.settingCfg)
                    + mapSettings.encodedSizeWithTag(3, value.mapSettings)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.context)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetSettingRsp value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.serverTimestamp);
            SettingCfg.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.settingCfg);
            mapSettings.encodeWithTag(writer, 3, value.mapSettings);
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.context);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetSettingRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.serverTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.settingCfg.add(SettingCfg.ADAPTER.decode(reader)); break;
                    // Each tag 3 record decodes to a map with one entry, which is merged in; for a
                    // repeated key the last record wins, so ("a","1") then ("a","2") leaves a→2.
                    case 3: builder.mapSettings.putAll(mapSettings.decode(reader)); break;
                    case 4: builder.context(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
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
        public GetSettingRsp redact(GetSettingRsp value) {
            Builder builder = value.newBuilder();
            // Only the list elements are redacted and the unknown fields dropped; mapSettings and
            // context are kept.
            Internal.redactElements(builder.settingCfg, SettingCfg.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetSettingRsp, Builder> {
        public Long serverTimestamp;

        public List<SettingCfg> settingCfg;

        public Map<String, String> mapSettings;

        public ByteString context;

        public Builder() {
            // Both collections start empty and mutable so decode can add and putAll into them
            // directly.
            settingCfg = Internal.newMutableList();
            mapSettings = Internal.newMutableMap();
        }

        /**
         * 服务器时间
         */
        public Builder serverTimestamp(Long serverTimestamp) {
            this.serverTimestamp = serverTimestamp;
            return this;
        }

        /**
         * 配置列表
         */
        public Builder settingCfg(List<SettingCfg> settingCfg) {
            Internal.checkElementsNotNull(settingCfg);
            this.settingCfg = settingCfg;
            return this;
        }

        /**
         * map 方式的配置数据
         */
        public Builder mapSettings(Map<String, String> mapSettings) {
            // Checks the map's entries before storing; the map is held by reference until build
            // copies it.
            Internal.checkElementsNotNull(mapSettings);
            this.mapSettings = mapSettings;
            return this;
        }

        /**
         * 上下文数据
         */
        public Builder context(ByteString context) {
            this.context = context;
            return this;
        }

        @Override
        public GetSettingRsp build() {
            return new GetSettingRsp(serverTimestamp, settingCfg, mapSettings, context, super.buildUnknownFields());
        }
    }
}
