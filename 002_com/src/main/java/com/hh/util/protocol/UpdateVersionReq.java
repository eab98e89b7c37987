/*
 * Wraps a single HHAppInfo message under tag 1 as a Wire protobuf request, using the same pattern
 * of immutable message, Builder and singleton adapter. Encoding and decoding hand the nested value
 * to HHAppInfo.ADAPTER, and unrecognised tags are kept as unknown fields and written back after
 * tag 1.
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

public final class UpdateVersionReq extends Message<UpdateVersionReq, UpdateVersionReq.Builder> {
    public static final ProtoAdapter<UpdateVersionReq> ADAPTER = new UpdateVersionReqAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The nested HHAppInfo may be null. When present, it is written length-delimited under tag 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.hh.util.protocol.HHAppInfo#ADAPTER"
    )
    public final HHAppInfo hhAppInfo;

    public UpdateVersionReq(HHAppInfo hhAppInfo) {
        this(hhAppInfo, ByteString.EMPTY);
    }

    public UpdateVersionReq(HHAppInfo hhAppInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hhAppInfo = hhAppInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hhAppInfo = hhAppInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateVersionReq)) return false;
        UpdateVersionReq o = (UpdateVersionReq) other;
        // Unknown fields count toward equality, and the nested value is compared through
        // HHAppInfo's own equals, with null equal only to null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(hhAppInfo, o.hhAppInfo);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and a value of 0 means it has not
        // been computed yet.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (hhAppInfo != null ? hhAppInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (hhAppInfo != null) builder.append(", hhAppInfo=").append(hhAppInfo);
        // Strips the leading ", " from the first part. When hhAppInfo is null, the result is
        // "UpdateVersionReq{}".
        return builder.replace(0, 2, "UpdateVersionReq{").append('}').toString();
    }

    private static final class UpdateVersionReqAdapter extends ProtoAdapter<UpdateVersionReq> {
        public UpdateVersionReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateVersionReq.class);
        }

        @Override
        public int encodedSize(UpdateVersionReq value) {
            // A null hhAppInfo adds 0 here and is not written by encode, so both methods agree on
            // the size.
            return HHAppInfo.ADAPTER.encodedSizeWithTag(1, value.hhAppInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateVersionReq value) throws IOException {
            HHAppInfo.ADAPTER.encodeWithTag(writer, 1, value.hhAppInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateVersionReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A second tag 1 replaces the first decoded value rather than merging its
                        // fields into it.
                        builder.hhAppInfo(HHAppInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UpdateVersionReq redact(UpdateVersionReq value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted through its own adapter before the unknown fields are
            // cleared. The null check is there because an absent value has nothing to redact.
            if (builder.hhAppInfo != null) builder.hhAppInfo = HHAppInfo.ADAPTER.redact(builder.hhAppInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UpdateVersionReq, Builder> {
        public HHAppInfo hhAppInfo;

        public Builder() {
        }

        public Builder hhAppInfo(HHAppInfo hhAppInfo) {
            this.hhAppInfo = hhAppInfo;
            return this;
        }

        @Override
        public UpdateVersionReq build() {
            return new UpdateVersionReq(hhAppInfo, super.buildUnknownFields());
        }
    }
}
