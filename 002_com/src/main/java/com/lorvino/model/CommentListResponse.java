/*
 * Holds a protobuf page of Comment entries plus four numeric summary fields (hasNext, comCount,
 * averageRating, ratingCount) and converts it to and from bytes through the Wire runtime. The
 * nested adapter, shared as ADAPTER, encodes the comment list first, then the scalars with their
 * wire types (UINT32, DOUBLE, UINT64), then any unknown bytes. Its decode reverses this into a
 * Builder and builds an immutable instance. Scalars are boxed, so an absent field stays null and
 * is left out of the output, and decode never substitutes the declared DEFAULT_ constants. Changes
 * go through newBuilder, which hands back a mutable copy of the comment list.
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
import java.util.List;

import okio.ByteString;

public final class CommentListResponse extends Message<CommentListResponse, CommentListResponse.Builder> {
    public static final ProtoAdapter<CommentListResponse> ADAPTER = new CommentListResponseAdapter();

    public static final Integer DEFAULT_HASNEXT = Integer.valueOf(0);

    public static final Integer DEFAULT_COMCOUNT = Integer.valueOf(0);

    public static final Double DEFAULT_AVERAGERATING = Double.valueOf(0.0D);

    public static final Long DEFAULT_RATINGCOUNT = Long.valueOf(0L);

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.lorvino.model.Comment#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Comment> comList;

    /**
     * UINT32 values arrive as a Java Integer, so values above Integer.MAX_VALUE read as negative;
     * for example, 4294967295 becomes -1. The field is a number, not a boolean, and any value is
     * accepted.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer hasNext;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer comCount;

    /**
     * Encoded as an 8-byte fixed64, so with its one-byte key (tag 4, wire type 1) a present value
     * always costs 9 bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 4)
    public final Double averageRating;

    /**
     * UINT64 maps to a Java Long, so values above Long.MAX_VALUE read as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long ratingCount;

    public CommentListResponse(List<Comment> comList, Integer hasNext, Integer comCount, Double averageRating, Long ratingCount) {
        this(comList, hasNext, comCount, averageRating, ratingCount, ByteString.EMPTY);
    }

    public CommentListResponse(List<Comment> comList, Integer hasNext, Integer comCount, Double averageRating, Long ratingCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf throws on a null list, and the stored list cannot be modified.
        this.comList = Internal.immutableCopyOf("comList", comList);
        this.hasNext = hasNext;
        this.comCount = comCount;
        this.averageRating = averageRating;
        this.ratingCount = ratingCount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so edits on the builder, including redaction, do not reach this message.
        builder.comList = Internal.copyOf("comList", comList);
        builder.hasNext = hasNext;
        builder.comCount = comCount;
        builder.averageRating = averageRating;
        builder.ratingCount = ratingCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CommentListResponse)) return false;
        CommentListResponse o = (CommentListResponse) other;
        // Double values are compared with Double.equals, so NaN equals NaN while 0.0 and -0.0 are
        // unequal. Unknown bytes also take part in equality.
        return unknownFields().equals(o.unknownFields())
                && comList.equals(o.comList)
                && Internal.equals(hasNext, o.hasNext)
                && Internal.equals(comCount, o.comCount)
                && Internal.equals(averageRating, o.averageRating)
                && Internal.equals(ratingCount, o.ratingCount);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 37, and overflow wraps. The
        // result is cached in the inherited field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + comList.hashCode();
            result = result * 37 + (hasNext != null ? hasNext.hashCode() : 0);
            result = result * 37 + (comCount != null ? comCount.hashCode() : 0);
            result = result * 37 + (averageRating != null ? averageRating.hashCode() : 0);
            result = result * 37 + (ratingCount != null ? ratingCount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only a non-empty list and non-null scalars appear. For example, hasNext 1 and comCount
        // 20 give "GetAppCommentListRsp{hasNext=1, comCount=20}".
        if (!comList.isEmpty()) builder.append(", comList=").append(comList);
        if (hasNext != null) builder.append(", hasNext=").append(hasNext);
        if (comCount != null) builder.append(", comCount=").append(comCount);
        if (averageRating != null) builder.append(", averageRating=").append(averageRating);
        if (ratingCount != null) builder.append(", ratingCount=").append(ratingCount);
        return builder.replace(0, 2, "GetAppCommentListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CommentListResponse, Builder> {
        public List<Comment> comList;

        public Integer hasNext;

        public Integer comCount;

        public Double averageRating;

        public Long ratingCount;

        /**
         * Only the list needs setting up, because decode appends to it directly. The scalars start
         * null.
         */
        public Builder() {
            comList = Internal.newMutableList();
        }

        public Builder setHasNext(Integer hasNext) {
            this.hasNext = hasNext;
            return this;
        }

        public Builder setComCount(Integer comCount) {
            this.comCount = comCount;
            return this;
        }

        public Builder setAverageRating(Double averageRating) {
            this.averageRating = averageRating;
            return this;
        }

        public Builder setRatingCount(Long ratingCount) {
            this.ratingCount = ratingCount;
            return this;
        }

        /**
         * Passes the scalars as set, nulls included. A null comList makes the constructor throw.
         */
        public CommentListResponse buildCommentList() {
            return new CommentListResponse(comList, hasNext, comCount, averageRating, ratingCount, super.buildUnknownFields());
        }

        @Override
        public CommentListResponse build() {
            return buildCommentList();
        }
    }

    private static final class CommentListResponseAdapter extends ProtoAdapter<CommentListResponse> {
        CommentListResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CommentListResponse.class);
        }

        @Override
        public int encodedSize(CommentListResponse value) {
            // Each term is 0 for a null scalar or an empty list. For example, comCount 20 adds 2
            // bytes (one key byte and one varint byte) and any averageRating adds 9.
            return Comment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comList) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.hasNext) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.comCount) + ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.averageRating) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.ratingCount) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CommentListResponse value) throws IOException {
            // The write order and the set of fields must match the terms in encodedSize, and
            // unknown bytes come last.
            Comment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comList);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.hasNext);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.comCount);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.averageRating);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.ratingCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommentListResponse decode(ProtoReader reader) throws IOException {
            CommentListResponse.Builder builder = new CommentListResponse.Builder();
            // The loop ends when nextTag returns -1 at the end of this message's bytes, and
            // endMessage then closes the section opened here with the same token.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // Each tag-1 occurrence appends one comment, in wire order.
                        builder.comList.add(Comment.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // If a scalar tag appears more than once, the setter overwrites it, so the
                        // last value read wins.
                        builder.setHasNext(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setComCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setAverageRating(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 5:
                        builder.setRatingCount(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is kept as its raw value and written again after the
                        // known fields on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildCommentList();
        }

        @Override
        public CommentListResponse redact(CommentListResponse value) {
            // Only the nested comments are redacted, through Comment.ADAPTER. The four scalars are
            // kept and unknown fields are cleared, all on a builder copy, so the input is
            // unchanged.
            CommentListResponse.Builder builder = value.newBuilder();
            Internal.redactElements(builder.comList, Comment.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildCommentList();
        }
    }
}
