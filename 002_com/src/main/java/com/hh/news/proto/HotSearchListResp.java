/*
 * Defines a protobuf message holding a repeated string field (tag 1) and makes it usable with the
 * Wire runtime. The message is immutable. `HotSearchListRespBuilder` collects values, and the
 * nested adapter turns bytes into a builder and then into a message, or turns a message back into
 * bytes. Tags the adapter does not recognise are kept as unknown fields, so a decode followed by
 * an encode writes them back. Equality, hashing, encoding and redaction all include or handle
 * those unknown bytes alongside `hotList`.
 */
package com.hh.news.proto;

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

public final class HotSearchListResp extends Message<HotSearchListResp, HotSearchListResp.HotSearchListRespBuilder> {
    /**
     * Single shared adapter; the constructor passes it to `Message`, and other messages or callers
     * use it to encode and decode this type.
     */
    public static final ProtoAdapter<HotSearchListResp> ADAPTER = new HotSearchListRespAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Repeated label means each list element goes on the wire as its own tag-1 string entry, not
     * as one combined value.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> hotList;

    public HotSearchListResp(List<String> hotList) {
        this(hotList, ByteString.EMPTY);
    }

    public HotSearchListResp(List<String> hotList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hotList = Internal.immutableCopyOf("hotList", hotList);
    }

    @Override
    public HotSearchListRespBuilder newBuilder() {
        // The builder receives a list from `Internal.copyOf` instead of this message's list,
        // because builder lists are appended to when decoding or editing.
        HotSearchListRespBuilder builder = new HotSearchListRespBuilder();
        builder.hotList = Internal.copyOf("hotList", hotList);
        // Carrying the unknown fields over lets a message rebuilt from this builder re-encode the
        // same unrecognised bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HotSearchListResp)) return false;
        HotSearchListResp o = (HotSearchListResp) other;
        // Unknown bytes take part in equality, so two messages with equal `hotList` but different
        // unrecognised fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && hotList.equals(o.hotList);
    }

    @Override
    public int hashCode() {
        // The cached value of zero means "not computed yet"; if the real hash happens to be 0 it
        // is simply recomputed on each call. Example: unknown-fields hash 5 and list hash 7 give
        // 5*37+7 = 192, which is then stored.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + hotList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!hotList.isEmpty()) builder.append(", hotList=").append(hotList);
        // Each present field appends a leading ", ", and `replace(0, 2, ...)` swaps the first one
        // for the prefix. So `["a","b"]` prints `GetHotSearchListResp{hotList=[a, b]}`, and an
        // empty list prints `GetHotSearchListResp{}`.
        return builder.replace(0, 2, "GetHotSearchListResp{").append('}').toString();
    }

    private static final class HotSearchListRespAdapter extends ProtoAdapter<HotSearchListResp> {
        HotSearchListRespAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, HotSearchListResp.class);
        }

        @Override
        public int encodedSize(HotSearchListResp value) {
            // Must count exactly the bytes that `encode` writes, field for field, since callers
            // size buffers and length prefixes from it.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.hotList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HotSearchListResp value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.hotList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HotSearchListResp decode(ProtoReader reader) throws IOException {
            HotSearchListRespBuilder builder = new HotSearchListRespBuilder();
            long token = reader.beginMessage();
            // `nextTag` returns -1 once the bounds set by `beginMessage` are reached. Every tag-1
            // entry is appended in wire order, so duplicates are all kept.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.hotList.add(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // stored, rather than skipped, so they survive re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must be given the token from `beginMessage` so the reader restores the enclosing
            // message's limits.
            reader.endMessage(token);
            return builder.buildHotSearchListResp();
        }

        @Override
        public HotSearchListResp redact(HotSearchListResp value) {
            HotSearchListRespBuilder builder = value.newBuilder();
            // No field here is marked redacted, so redaction keeps `hotList` and only drops the
            // unknown fields.
            builder.clearUnknownFields();
            return builder.buildHotSearchListResp();
        }
    }

    public static final class HotSearchListRespBuilder extends Message.Builder<HotSearchListResp, HotSearchListRespBuilder> {
        public List<String> hotList;

        public HotSearchListRespBuilder() {
            // Starts with an empty mutable list so `decode` can append to it directly.
            hotList = Internal.newMutableList();
        }

        @Override
        public HotSearchListResp build() {
            return buildHotSearchListResp();
        }

        public HotSearchListResp buildHotSearchListResp() {
            // Unknown fields collected through `addUnknownField` or `addUnknownFields` are turned
            // into bytes here.
            return new HotSearchListResp(hotList, super.buildUnknownFields());
        }
    }
}
