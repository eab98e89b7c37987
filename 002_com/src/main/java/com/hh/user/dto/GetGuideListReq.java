/*
 * Defines an immutable protobuf request carrying two optional paging integers, together with its
 * Wire adapter and Builder. Values reach the constructor from the Builder or from the adapter's
 * decode, and newBuilder copies them back out for edits. Unknown tags are preserved and re-emitted
 * after the known fields on encode.
 */
package com.hh.user.dto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Both fields are signed INT32 and nullable, and the class accepts any int value, negative
 * included.
 */
public final class GetGuideListReq extends Message<GetGuideListReq, GetGuideListReq.Builder> {
    public static final ProtoAdapter<GetGuideListReq> ADAPTER = new ProtoAdapter_GetGuideListReq();
    public static final Integer DEFAULT_PAGENUM = Integer.valueOf(0);
    public static final Integer DEFAULT_PAGESIZE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * 页码
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer pageNum;
    /**
     * 页码大小
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer pageSize;

    /**
     * Arguments go pageSize then pageNum, matching tags 1 and 2 rather than the order of the field
     * declarations.
     */
    public GetGuideListReq(Integer pageSize, Integer pageNum) {
        this(pageSize, pageNum, ByteString.EMPTY);
    }

    /**
     * Stores both values as given, null included, with unknownFields kept for re-encoding.
     */
    public GetGuideListReq(Integer pageSize, Integer pageNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    /**
     * Returns an editable copy holding both page values and the unknown bytes; this message is
     * left unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pageSize = this.pageSize;
        builder.pageNum = this.pageNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetGuideListReq)) {
            return false;
        }
        GetGuideListReq getGuideListReq = (GetGuideListReq) other;
        // Messages match only when the unknown bytes and both page values are equal, with two
        // nulls counting as equal.
        if (unknownFields().equals(getGuideListReq.unknownFields()) && Internal.equals(this.pageSize, getGuideListReq.pageSize) && Internal.equals(this.pageNum, getGuideListReq.pageNum)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A cached value of 0 means not yet computed, so a hash that is truly 0 is recomputed on
        // each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Same multiply-by-37 scheme, written in two steps. With unknown hash U, pageSize 20 and
        // pageNum 3, the result is (U*37 + 20)*37 + 3.
        int hashCode = unknownFields().hashCode() * 37;
        i = (this.pageSize != null ? this.pageSize.hashCode() : 0) + hashCode;
        hashCode = (this.pageNum != null ? this.pageNum.hashCode() : 0) + (i * 37);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.pageSize != null) {
            stringBuilder.append(", pageSize=").append(this.pageSize);
        }
        if (this.pageNum != null) {
            stringBuilder.append(", pageNum=").append(this.pageNum);
        }
        // Swaps the leading ", " for the prefix, so pageSize 20 alone gives
        // "GetGuideListReq{pageSize=20}" and two nulls give "GetGuideListReq{}".
        return stringBuilder.replace(0, 2, "GetGuideListReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetGuideListReq extends ProtoAdapter<GetGuideListReq> {
        public ProtoAdapter_GetGuideListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGuideListReq.class);
        }

        /**
         * Must match what encode writes. INT32 varints take more bytes for larger magnitudes and
         * ten bytes for any negative value, so the size depends on the values and not only on
         * which fields are set.
         */
        public int encodedSize(GetGuideListReq value) {
            return (ProtoAdapter.INT32.encodedSizeWithTag(1, value.pageSize) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.pageNum)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetGuideListReq value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pageSize);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.pageNum);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1. A repeated tag keeps its last value, and other tags are
         * stored as unknown fields.
         */
        public GetGuideListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.pageSize(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.pageNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only unknown fields are removed; both page values pass through unchanged.
         */
        public GetGuideListReq redact(GetGuideListReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable form filled by decode or newBuilder; setters do not validate and return this for
     * chaining.
     */
    public static final class Builder extends Message.Builder<GetGuideListReq, Builder> {
        /**
         * 页码
         */
        public Integer pageNum;
        /**
         * 页码大小
         */
        public Integer pageSize;

        public Builder pageSize(Integer pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder pageNum(Integer pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        /**
         * Builds with pageSize first to match the constructor's parameter order.
         */
        public GetGuideListReq build() {
            return new GetGuideListReq(this.pageSize, this.pageNum, super.buildUnknownFields());
        }
    }
}
