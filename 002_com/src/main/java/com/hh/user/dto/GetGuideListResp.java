/*
 * Defines an immutable protobuf response holding a repeated list of BrowserGuide messages and an
 * integer hasNext, together with its Wire adapter and Builder. Decoding appends each tag-1 entry
 * to the builder's mutable list, and the constructor then stores an immutable copy in the message.
 * newBuilder hands back a mutable copy for edits. Encoding delegates each guide to
 * BrowserGuide.ADAPTER and appends preserved unknown bytes last.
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
import java.util.List;

import okio.ByteString;

public final class GetGuideListResp extends Message<GetGuideListResp, GetGuideListResp.Builder> {
    public static final ProtoAdapter<GetGuideListResp> ADAPTER = new ProtoAdapter_GetGuideListResp();
    public static final Integer DEFAULT_HASNEXT = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Tag 1, repeated. Each element travels as its own length-delimited tag-1 entry, and an empty
     * list writes nothing.
     */
    @WireField(adapter = "com.hh.user.dto.BrowserGuide#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<BrowserGuide> guideList;
    /**
     * Tag 2, a signed INT32 that is null when absent from the input.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer hasNext;

    public GetGuideListResp(List<BrowserGuide> list, Integer hasNext) {
        this(list, hasNext, ByteString.EMPTY);
    }

    /**
     * immutableCopyOf gives the message its own unmodifiable list, so later changes to the
     * builder's or the caller's list do not reach it. equals, hashCode and toString use guideList
     * without null checks, relying on this field being set here.
     */
    public GetGuideListResp(List<BrowserGuide> list, Integer hasNext, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.guideList = Internal.immutableCopyOf("guideList", list);
        this.hasNext = hasNext;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy, so adding or removing guides through it never touches
        // this message's list.
        builder.guideList = Internal.copyOf("guideList", this.guideList);
        builder.hasNext = this.hasNext;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetGuideListResp)) {
            return false;
        }
        GetGuideListResp getGuideListResp = (GetGuideListResp) other;
        // List equality is element by element and order-sensitive, so the same guides in a
        // different order make messages unequal.
        if (unknownFields().equals(getGuideListResp.unknownFields()) && this.guideList.equals(getGuideListResp.guideList) && Internal.equals(this.hasNext, getGuideListResp.hasNext)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // With unknown hash U, list hash L and hasNext 1, the result is (U*37 + L)*37 + 1. A
        // cached 0 is treated as not yet computed.
        i = (((unknownFields().hashCode() * 37) + this.guideList.hashCode()) * 37) + (this.hasNext != null ? this.hasNext.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // An empty list is left out of the text, so no guides and a null hasNext print
        // "GetGuideListResp{}".
        if (!this.guideList.isEmpty()) {
            stringBuilder.append(", guideList=").append(this.guideList);
        }
        if (this.hasNext != null) {
            stringBuilder.append(", hasNext=").append(this.hasNext);
        }
        return stringBuilder.replace(0, 2, "GetGuideListResp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetGuideListResp extends ProtoAdapter<GetGuideListResp> {
        public ProtoAdapter_GetGuideListResp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGuideListResp.class);
        }

        public int encodedSize(GetGuideListResp value) {
            // Sums each guide's tagged, length-prefixed size, plus hasNext and the unknown bytes;
            // it must match encode exactly.
            return (BrowserGuide.ADAPTER.asRepeated().encodedSizeWithTag(1, value.guideList) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.hasNext)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetGuideListResp value) throws IOException {
            BrowserGuide.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.guideList);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.hasNext);
            writer.writeBytes(value.unknownFields());
        }

        public GetGuideListResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // Each tag-1 occurrence adds one guide, so the order on the wire becomes
                        // the list order. hasNext keeps the last value seen.
                        builder.guideList.add(BrowserGuide.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.hasNext(ProtoAdapter.INT32.decode(reader));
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

        public GetGuideListResp redact(GetGuideListResp value) {
            Builder builder = value.newBuilder();
            // Applies BrowserGuide's own redaction to every element, then drops the unknown
            // fields; hasNext is kept.
            Internal.redactElements(builder.guideList, BrowserGuide.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetGuideListResp, Builder> {
        /**
         * Starts as an empty mutable list so decode can append guides directly without calling the
         * setter.
         */
        public List<BrowserGuide> guideList = Internal.newMutableList();
        public Integer hasNext;

        /**
         * Rejects a list that contains null elements, then keeps the caller's list itself, not a
         * copy, until build copies it.
         */
        public Builder guideList(List<BrowserGuide> guideList) {
            Internal.checkElementsNotNull(guideList);
            this.guideList = guideList;
            return this;
        }

        public Builder hasNext(Integer hasNext) {
            this.hasNext = hasNext;
            return this;
        }

        /**
         * Hands the builder's list to the constructor, which takes the immutable copy.
         */
        public GetGuideListResp build() {
            return new GetGuideListResp(this.guideList, this.hasNext, super.buildUnknownFields());
        }
    }
}
