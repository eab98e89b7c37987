/*
 * Defines a protobuf response message with two repeated message fields (tags 1 and 3) and one
 * optional INT32 field (tag 2), working with the Wire runtime. Encoding, decoding and redaction of
 * the list elements are delegated to `News.ADAPTER` and `DuanZi.ADAPTER`. Decoding appends each
 * list entry to the builder's lists and then builds the message. Tags the adapter does not
 * recognise are kept as unknown bytes, which are written back on encode and count toward equality
 * and hashing.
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

public final class NewsListResp extends Message<NewsListResp, NewsListResp.NewsListRespBuilder> {
    public static final ProtoAdapter<NewsListResp> ADAPTER = new NewsListRespAdapter();

    /**
     * `DEFAULT_ZIXUNTYPE` is not applied anywhere in this class; an unset `zixunType` stays null.
     */
    public static final Integer DEFAULT_ZIXUNTYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Repeated message field: each `News` element is written as its own tag-1 length-delimited
     * entry.
     */
    @WireField(
        tag = 1,
        adapter = "com.hh.news.proto.News#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<News> newsList;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer zixunType;

    /**
     * Repeated message field: each `DuanZi` element is written as its own tag-3 entry.
     */
    @WireField(
        tag = 3,
        adapter = "com.hh.news.proto.DuanZi#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<DuanZi> duanziList;

    /**
     * Builds a message with no unknown fields.
     */
    public NewsListResp(List<News> newsList, Integer zixunType, List<DuanZi> duanziList) {
        this(newsList, zixunType, duanziList, ByteString.EMPTY);
    }

    public NewsListResp(List<News> newsList, Integer zixunType, List<DuanZi> duanziList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both lists go through `Internal.immutableCopyOf`, while `zixunType` is stored as given
        // and may be null.
        this.newsList = Internal.immutableCopyOf("newsList", newsList);
        this.zixunType = zixunType;
        this.duanziList = Internal.immutableCopyOf("duanziList", duanziList);
    }

    @Override
    public NewsListRespBuilder newBuilder() {
        NewsListRespBuilder builder = new NewsListRespBuilder();
        // The builder gets lists from `Internal.copyOf` instead of this message's own lists,
        // because builder lists are appended to and edited in place.
        builder.newsList = Internal.copyOf("newsList", newsList);
        builder.zixunType = zixunType;
        builder.duanziList = Internal.copyOf("duanziList", duanziList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NewsListResp)) return false;
        NewsListResp o = (NewsListResp) other;
        // Lists are compared element by element in order, so the same items in a different order
        // are not equal; `zixunType` uses a comparison that allows null.
        return unknownFields().equals(o.unknownFields())
                && newsList.equals(o.newsList)
                && Internal.equals(zixunType, o.zixunType)
                && duanziList.equals(o.duanziList);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field; zero means it has not been computed yet.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The two lists and `zixunType` (0 when null) are folded in with a factor of 37, in
            // field order.
            result = result * 37 + newsList.hashCode();
            result = result * 37 + (zixunType != null ? zixunType.hashCode() : 0);
            result = result * 37 + duanziList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!newsList.isEmpty()) builder.append(", newsList=").append(newsList);
        if (zixunType != null) builder.append(", zixunType=").append(zixunType);
        if (!duanziList.isEmpty()) builder.append(", duanziList=").append(duanziList);
        // Empty lists and a null `zixunType` are left out. With only `zixunType` 3 set, this
        // prints `GetNewsListResp{zixunType=3}`.
        return builder.replace(0, 2, "GetNewsListResp{").append('}').toString();
    }

    private static final class NewsListRespAdapter extends ProtoAdapter<NewsListResp> {
        NewsListRespAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, NewsListResp.class);
        }

        @Override
        public int encodedSize(NewsListResp value) {
            // Nested sizes come from the element adapters, and each element adds its own tag and
            // length prefix. This must agree with `encode` byte for byte.
            return News.ADAPTER.asRepeated().encodedSizeWithTag(1, value.newsList)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.zixunType)
                    + DuanZi.ADAPTER.asRepeated().encodedSizeWithTag(3, value.duanziList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NewsListResp value) throws IOException {
            // Writes all `News` entries, then `zixunType` if it is not null, then all `DuanZi`
            // entries, then the unknown bytes.
            News.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.newsList);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.zixunType);
            DuanZi.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.duanziList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NewsListResp decode(ProtoReader reader) throws IOException {
            NewsListRespBuilder builder = new NewsListRespBuilder();
            long token = reader.beginMessage();
            // Tags 1 and 3 may be interleaved on the wire; each list keeps the order in which its
            // own entries arrived.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each entry is decoded by the element adapter and appended, so repeated tags
                    // add to the list instead of replacing it.
                    case 1: builder.newsList.add(News.ADAPTER.decode(reader)); break;
                    case 2: builder.setZixunType(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.duanziList.add(DuanZi.ADAPTER.decode(reader)); break;
                    // Unrecognised tags are decoded with the raw adapter for their wire type and
                    // kept, so re-encoding reproduces them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Needs the token from `beginMessage` to restore the reader's outer limits.
            reader.endMessage(token);
            return builder.buildNewsListResp();
        }

        @Override
        public NewsListResp redact(NewsListResp value) {
            NewsListRespBuilder builder = value.newBuilder();
            // The nested adapters redact each element in place in the builder's lists, after which
            // the top-level unknown fields are dropped.
            Internal.redactElements(builder.newsList, News.ADAPTER);
            Internal.redactElements(builder.duanziList, DuanZi.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildNewsListResp();
        }
    }

    public static final class NewsListRespBuilder extends Message.Builder<NewsListResp, NewsListRespBuilder> {
        public List<News> newsList;

        public Integer zixunType;

        public List<DuanZi> duanziList;

        public NewsListRespBuilder() {
            // Both lists start empty and mutable so `decode` can append without null checks.
            newsList = Internal.newMutableList();
            duanziList = Internal.newMutableList();
        }

        public NewsListRespBuilder setZixunType(Integer zixunType) {
            this.zixunType = zixunType;
            return this;
        }

        @Override
        public NewsListResp build() {
            return buildNewsListResp();
        }

        public NewsListResp buildNewsListResp() {
            // Builds from the current lists and attaches the unknown fields collected so far.
            return new NewsListResp(newsList, zixunType, duanziList, super.buildUnknownFields());
        }
    }
}
