/*
 * Holds five optional fields as an immutable Wire protocol buffer message: a string under tag 1,
 * an unsigned 64-bit value under tag 2, and three unsigned 32-bit values under tags 3 to 5.
 * Messages come from the constructors, from the builder, or from the adapter's decode, which fills
 * a builder tag by tag. Encoding writes the set fields in tag order and then the unknown bytes
 * captured during decoding. A null field is absent from the output.
 */
package com.lorvino.model;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAppCommentListReq extends Message<GetAppCommentListReq, GetAppCommentListReq.GetAppCommentListReqBuilder> {
    public static final ProtoAdapter<GetAppCommentListReq> ADAPTER = new GetAppCommentListReqAdapter();

    /**
     * These defaults are zero or the empty string, but nothing here puts them in place of a null
     * field, so a missing tag stays null after decoding.
     */
    public static final Long DEFAULT_APPID = 0L;

    public static final String DEFAULT_PACKAGENAME = "";

    public static final Integer DEFAULT_PAGESIZE = 0;

    public static final Integer DEFAULT_PAGENUM = 0;

    public static final Integer DEFAULT_SCORE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * packageName holds tag 1 and appId tag 2, which is the reverse of the order of the default
     * constants above. The wire format follows the tags, not the declaration order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String packageName;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long appId;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer pageSize;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer pageNum;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer score;

    /**
     * Builds a request with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public GetAppCommentListReq(String packageName, Long appId, Integer pageSize, Integer pageNum, Integer score) {
        this(packageName, appId, pageSize, pageNum, score, ByteString.EMPTY);
    }

    /**
     * Accepts any argument as null to mean the field is absent, and stores all values without
     * checking their range.
     */
    public GetAppCommentListReq(String packageName, Long appId, Integer pageSize, Integer pageNum, Integer score, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.packageName = packageName;
        this.appId = appId;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.score = score;
    }

    @Override
    public GetAppCommentListReqBuilder newBuilder() {
        // Copies all five fields and the unknown bytes, so build() on the untouched builder
        // returns an equal message.
        GetAppCommentListReqBuilder builder = new GetAppCommentListReqBuilder();
        builder.packageName = packageName;
        builder.appId = appId;
        builder.pageSize = pageSize;
        builder.pageNum = pageNum;
        builder.score = score;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAppCommentListReq)) return false;
        GetAppCommentListReq o = (GetAppCommentListReq) other;
        // Two requests with the same five values are still unequal if their unknown bytes differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(packageName, o.packageName)
                && Internal.equals(appId, o.appId)
                && Internal.equals(pageSize, o.pageSize)
                && Internal.equals(pageNum, o.pageNum)
                && Internal.equals(score, o.score)

        ;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (packageName != null ? packageName.hashCode() : 0);
            result = result * 37 + (appId != null ? appId.hashCode() : 0);
            // Each step is result * 37 plus the field's hash, so a running result of 10 with
            // pageSize = 20 becomes 390. The total is cached in the inherited hashCode field.
            result = result * 37 + (pageSize != null ? pageSize.hashCode() : 0);
            result = result * 37 + (pageNum != null ? pageNum.hashCode() : 0);
            result = result * 37 + (score != null ? score.hashCode() : 0);

            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (packageName != null) builder.append(", packageName=").append(packageName);
        if (appId != null) builder.append(", appId=").append(appId);
        if (pageSize != null) builder.append(", pageSize=").append(pageSize);
        if (pageNum != null) builder.append(", pageNum=").append(pageNum);
        if (score != null) builder.append(", score=").append(score);

        // Swaps the first ", " for the prefix, so packageName = "abc" with pageNum = 2 prints
        // "GetAppCommentListReq{packageName=abc, pageNum=2}". With no fields set the result is
        // "GetAppCommentListReq{}".
        return builder.replace(0, 2, "GetAppCommentListReq{").append('}').toString();
    }

    /**
     * Setters overwrite and return the builder for chaining. Decode uses them, so a repeated tag
     * keeps its last value.
     */
    public static final class GetAppCommentListReqBuilder extends Message.Builder<GetAppCommentListReq, GetAppCommentListReqBuilder> {
        public String packageName;

        public Long appId;

        /**
         * 分页大小
         */
        public Integer pageSize;

        /**
         * 页码
         */
        public Integer pageNum;

        /**
         * 评论分数
         */
        public Integer score;

        public GetAppCommentListReqBuilder() {
        }

        public GetAppCommentListReqBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public GetAppCommentListReqBuilder setAppId(Long appId) {
            this.appId = appId;
            return this;
        }

        public GetAppCommentListReqBuilder setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public GetAppCommentListReqBuilder setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        public GetAppCommentListReqBuilder setScore(Integer score) {
            this.score = score;
            return this;
        }

        @Override
        public GetAppCommentListReq build() {
            // Passes along the unknown bytes gathered through addUnknownField during decode or
            // through addUnknownFields in newBuilder.
            return new GetAppCommentListReq(packageName, appId, pageSize, pageNum, score, super.buildUnknownFields());
        }
    }

    private static final class GetAppCommentListReqAdapter extends ProtoAdapter<GetAppCommentListReq> {
        public GetAppCommentListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAppCommentListReq.class);
        }

        @Override
        public int encodedSize(GetAppCommentListReq value) {
            // For packageName = "abc", the key byte, one length byte and three UTF-8 bytes make 5.
            // A UINT64 varint can take up to 10 bytes. This total must match encode exactly,
            // because an enclosing message uses it as the length prefix.
            return STRING.encodedSizeWithTag(1, value.packageName)
                    + UINT64.encodedSizeWithTag(2, value.appId)
                    + UINT32.encodedSizeWithTag(3, value.pageSize)
                    + UINT32.encodedSizeWithTag(4, value.pageNum)
                    + UINT32.encodedSizeWithTag(5, value.score)

                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAppCommentListReq value) throws IOException {
            // Fields are written in tag order 1 to 5, and a null field writes nothing.
            STRING.encodeWithTag(writer, 1, value.packageName);
            UINT64.encodeWithTag(writer, 2, value.appId);
            UINT32.encodeWithTag(writer, 3, value.pageSize);
            UINT32.encodeWithTag(writer, 4, value.pageNum);
            UINT32.encodeWithTag(writer, 5, value.score);

            // The unknown bytes already carry their keys and are written after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAppCommentListReq decode(ProtoReader reader) throws IOException {
            GetAppCommentListReqBuilder builder = new GetAppCommentListReqBuilder();
            // The token must be handed back to endMessage so that reading stops at this message's
            // bounds.
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of the message
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setPackageName(STRING.decode(reader));
                        break;
                    case 2:
                        builder.setAppId(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setPageSize(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setPageNum(UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setScore(UINT32.decode(reader));
                        break;

                    default: {
                        // A tag outside 1 to 5 is read in its own wire type and kept as an unknown
                        // field, so it is consumed and later re-encoded.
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
        public GetAppCommentListReq redact(GetAppCommentListReq value) {
            GetAppCommentListReqBuilder builder = value.newBuilder();
            // Clears only the unknown fields; all five known fields are copied unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
