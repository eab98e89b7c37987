/*
 * Defines a Wire protobuf message that carries a return code, a repeated list of nested SettingCfg
 * entries and an unsigned 64-bit server timestamp, together with its Builder and binary adapter.
 * Instances are made by filling a Builder, either directly or through ADAPTER.decode, which reads
 * tag by tag into a Builder and then calls build; after that the message is immutable, and
 * newBuilder copies it back into a mutable Builder. ADAPTER's encodedSize and encode cover the
 * same fields with the same tags, so the size it computes matches the bytes written. The outer
 * adapter hands each list element to SettingCfg.ADAPTER. Tags the decoder does not know are kept
 * as unknown fields and written back unchanged on encode.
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

import okio.ByteString;

/**
 * 获取配置回应
 */
public final class GetSettingResponse extends Message<GetSettingResponse, GetSettingResponse.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * A single shared adapter that every constructor passes to the Message superclass; the tag 2
     * field annotation in GetSettingResponse points to SettingCfg's adapter in the same way.
     */
    public static final ProtoAdapter<GetSettingResponse> ADAPTER = new ProtoAdapter_GetSettingResponse();

    /**
     * The adapter and builder never apply this default; a decoded message with tag 1 absent has
     * ret == null, so callers choose whether to fall back to 0.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_SERVERTIMESTAMP = 0L;

    /**
     * Nullable; null means the field was not set, and Wire then writes nothing for tag 1 and adds
     * 0 to encodedSize.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ret;

    /**
     * equals, hashCode and toString call methods on this list without a null check, so they rely
     * on the constructor's immutableCopyOf to yield a non-null list.
     */
    @WireField(
            tag = 2,
            adapter = "com.hh.util.protocol.GetSettingResponse$SettingCfg#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SettingCfg> settingCfg;

    /**
     * The UINT64 value is held in a signed Long, so wire values above Long.MAX_VALUE read as
     * negative; for example 2^64-1 decodes as -1L.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long serverTimestamp;

    /**
     * Used when there are no unknown fields to carry, for example when building a message by hand.
     */
    public GetSettingResponse(Integer ret, List<SettingCfg> settingCfg, Long serverTimestamp) {
        this(ret, settingCfg, serverTimestamp, ByteString.EMPTY);
    }

    public GetSettingResponse(Integer ret, List<SettingCfg> settingCfg, Long serverTimestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        // The list goes through immutableCopyOf so the message keeps its own unmodifiable list;
        // the other fields are stored as given, since Integer, Long and ByteString are immutable.
        this.settingCfg = Internal.immutableCopyOf("settingCfg", settingCfg);
        this.serverTimestamp = serverTimestamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        // copyOf gives the builder a mutable list, so adding to builder.settingCfg does not change
        // this message.
        builder.settingCfg = Internal.copyOf("settingCfg", settingCfg);
        builder.serverTimestamp = serverTimestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSettingResponse)) return false;
        GetSettingResponse o = (GetSettingResponse) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && settingCfg.equals(o.settingCfg)
                && Internal.equals(serverTimestamp, o.serverTimestamp);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, where 0 means "not yet computed"; a
        // result that is really 0 is recomputed on every call, but it comes out the same each time
        // because all fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + settingCfg.hashCode();
            result = result * 37 + (serverTimestamp != null ? serverTimestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (!settingCfg.isEmpty()) builder.append(", settingCfg=").append(settingCfg);
        if (serverTimestamp != null) builder.append(", serverTimestamp=").append(serverTimestamp);
        // Each part starts with ", ", and replace(0, 2, …) turns the first separator into the
        // prefix: ret=0 alone gives "GetSettingResponse{ret=0}". With nothing appended,
        // StringBuilder.replace limits the end to length 0, which gives "GetSettingResponse{}".
        return builder.replace(0, 2, "GetSettingResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_GetSettingResponse extends ProtoAdapter<GetSettingResponse> {
        public ProtoAdapter_GetSettingResponse() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetSettingResponse.class);
        }

        @Override
        public int encodedSize(GetSettingResponse value) {
            // Has to equal the exact byte count that encode writes, since that count becomes the
            // length prefix when this message is nested; the repeated adapter adds one tag and one
            // length per element.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret)
                    + SettingCfg.ADAPTER.asRepeated().encodedSizeWithTag(2, value.settingCfg)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.serverTimestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetSettingResponse value) throws IOException {
            // Writes the fields in tag order 1, 2, 3, then appends the stored unknown fields,
            // which are already encoded with their own tags.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
            SettingCfg.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.settingCfg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.serverTimestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetSettingResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to be passed to endMessage, which closes the bounds
            // that nextTag uses to find the end of this message.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.ret(ProtoAdapter.INT32.decode(reader)); break;
                    // Each tag 2 occurrence adds one element, so entries keep their wire order; a
                    // repeated tag 1 or 3 overwrites the earlier value, so the last one wins.
                    case 2: builder.settingCfg.add(SettingCfg.ADAPTER.decode(reader)); break;
                    case 3: builder.serverTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unknown tag is read with the raw adapter for its wire type so its
                        // bytes are consumed and kept for re-encoding.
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
        public GetSettingResponse redact(GetSettingResponse value) {
            // Delegates each element to SettingCfg.ADAPTER's redact and drops the unknown fields;
            // ret and serverTimestamp are kept as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.settingCfg, SettingCfg.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * 配置项
     */
    public static final class SettingCfg extends Message<SettingCfg, SettingCfg.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<SettingCfg> ADAPTER = new ProtoAdapter_SettingCfg();

        /**
         * As with the outer message, these defaults are not applied, and absent fields stay null
         * after decoding.
         */
        public static final Integer DEFAULT_TYPE = 0;

        public static final ByteString DEFAULT_CFG = ByteString.EMPTY;

        public static final Integer DEFAULT_VERSION = 0;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer type;

        /**
         * Opaque payload bytes; this class does not interpret them, and what they contain depends
         * on type and version.
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        public final ByteString cfg;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer version;

        public SettingCfg(Integer type, ByteString cfg, Integer version) {
            this(type, cfg, version, ByteString.EMPTY);
        }

        public SettingCfg(Integer type, ByteString cfg, Integer version, ByteString unknownFields) {
            // Every field is stored by reference; no copy is needed because all of them are
            // immutable values.
            super(ADAPTER, unknownFields);
            this.type = type;
            this.cfg = cfg;
            this.version = version;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.type = type;
            builder.cfg = cfg;
            builder.version = version;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof SettingCfg)) return false;
            SettingCfg o = (SettingCfg) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(type, o.type)
                    && Internal.equals(cfg, o.cfg)
                    && Internal.equals(version, o.version);
        }

        @Override
        public int hashCode() {
            // Uses the same lazy caching scheme as the outer hashCode, with 0 meaning "not
            // computed".
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (type != null ? type.hashCode() : 0);
                result = result * 37 + (cfg != null ? cfg.hashCode() : 0);
                result = result * 37 + (version != null ? version.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (type != null) builder.append(", type=").append(type);
            if (cfg != null) builder.append(", cfg=").append(cfg);
            if (version != null) builder.append(", version=").append(version);
            // Uses the same separator trick as the outer toString; cfg is printed through
            // ByteString's own toString.
            return builder.replace(0, 2, "SettingCfg{").append('}').toString();
        }

        /**
         * Fields start as null and build() passes them through unchanged, so an unset field stays
         * null in the message.
         */
        public static final class Builder extends Message.Builder<SettingCfg, Builder> {
            public Integer type;

            public ByteString cfg;

            public Integer version;

            public Builder() {
            }

            /**
             * 数据类型
             */
            public Builder type(Integer type) {
                this.type = type;
                return this;
            }

            /**
             * 配置数据
             */
            public Builder cfg(ByteString cfg) {
                this.cfg = cfg;
                return this;
            }

            /**
             * 版本号
             */
            public Builder version(Integer version) {
                this.version = version;
                return this;
            }

            @Override
            public SettingCfg build() {
                // buildUnknownFields collects whatever decode stored with addUnknownField.
                return new SettingCfg(type, cfg, version, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_SettingCfg extends ProtoAdapter<SettingCfg> {
            public ProtoAdapter_SettingCfg() {
                super(FieldEncoding.LENGTH_DELIMITED, SettingCfg.class);
            }

            @Override
            public int encodedSize(SettingCfg value) {
                // Null fields add 0; the sum has to match what encode writes so the outer list's
                // per-element length prefix is correct.
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
                        + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.cfg)
                        + ProtoAdapter.INT32.encodedSizeWithTag(3, value.version)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, SettingCfg value) throws IOException {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.cfg);
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.version);
                // Unknown fields are written after the known ones, as already-encoded bytes.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public SettingCfg decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Same tag loop as the outer decoder; a repeated tag overwrites, so the last value
                // wins.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.type(ProtoAdapter.INT32.decode(reader)); break;
                        case 2: builder.cfg(ProtoAdapter.BYTES.decode(reader)); break;
                        case 3: builder.version(ProtoAdapter.INT32.decode(reader)); break;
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
            public SettingCfg redact(SettingCfg value) {
                // Only unknown fields are cleared; type, cfg and version are kept because none of
                // them is marked redacted.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    public static final class Builder extends Message.Builder<GetSettingResponse, Builder> {
        public Integer ret;

        public List<SettingCfg> settingCfg;

        public Long serverTimestamp;

        public Builder() {
            // Starts with an empty mutable list so decode can add elements directly, without
            // calling the settingCfg setter.
            settingCfg = Internal.newMutableList();
        }

        /**
         * 返回状态
         */
        public Builder ret(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * 配置列表
         */
        public Builder settingCfg(List<SettingCfg> settingCfg) {
            // Checks the elements before storing; the list is then held by reference and copied
            // only when build calls the constructor.
            Internal.checkElementsNotNull(settingCfg);
            this.settingCfg = settingCfg;
            return this;
        }

        /**
         * 服务器时间
         */
        public Builder serverTimestamp(Long serverTimestamp) {
            this.serverTimestamp = serverTimestamp;
            return this;
        }

        @Override
        public GetSettingResponse build() {
            // The list is copied into an immutable one here, so changes to this builder after
            // build do not reach the returned message.
            return new GetSettingResponse(ret, settingCfg, serverTimestamp, super.buildUnknownFields());
        }
    }
}
