/*
 * Defines a protobuf request message with two optional INT32 fields (tags 1–2) and two optional
 * string fields (tags 3–4), working with the Wire runtime. Fields are nullable boxed values: null
 * means "not set", and null fields are left out of the encoding, the size count and `toString`.
 * The nested adapter decodes tag by tag through the chained setters of `NewsListReqBuilder`, so a
 * repeated tag overwrites the earlier value. Tags the adapter does not recognise are kept as
 * unknown bytes, which are written back on encode and count toward equality and hashing.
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

import okio.ByteString;

public final class NewsListReq extends Message<NewsListReq, NewsListReq.NewsListReqBuilder> {
    public static final ProtoAdapter<NewsListReq> ADAPTER = new NewsListReqAdapter();

    /**
     * The `DEFAULT_` constants are not applied by the constructor, builder or adapter shown here;
     * a field that is never set stays null instead of taking these values.
     */
    public static final Integer DEFAULT_PAGESIZE = 0;

    public static final Integer DEFAULT_PAGENUM = 0;

    public static final String DEFAULT_TYPE = "";

    public static final String DEFAULT_ENDURL = "";

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer pageSize;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer pageNum;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String endurl;

    /**
     * Builds a message with no unknown fields; use the five-argument form to keep bytes from a
     * decoded message.
     */
    public NewsListReq(Integer pageSize, Integer pageNum, String type, String endurl) {
        this(pageSize, pageNum, type, endurl, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, with no check, so any of the four may be null.
     */
    public NewsListReq(Integer pageSize, Integer pageNum, String type, String endurl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.type = type;
        this.endurl = endurl;
    }

    @Override
    public NewsListReqBuilder newBuilder() {
        // Copies every field plus the unknown bytes, so `newBuilder().build()` gives a message
        // equal to this one.
        NewsListReqBuilder builder = new NewsListReqBuilder();
        builder.pageSize = pageSize;
        builder.pageNum = pageNum;
        builder.type = type;
        builder.endurl = endurl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NewsListReq)) return false;
        NewsListReq o = (NewsListReq) other;
        // `Internal.equals` compares values that may be null, so two unset fields count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pageSize, o.pageSize)
                && Internal.equals(pageNum, o.pageNum)
                && Internal.equals(type, o.type)
                && Internal.equals(endurl, o.endurl);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached in the inherited field; zero stands for "not yet
        // computed".
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field contributes 0, and each step multiplies by 37, so a value's position
            // affects the hash. Example: unknown hash 0 and `pageSize` 10 with the rest null give
            // ((0*37+10)*37+0)*37*37 = 506,530.
            result = result * 37 + (pageSize != null ? pageSize.hashCode() : 0);
            result = result * 37 + (pageNum != null ? pageNum.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (endurl != null ? endurl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pageSize != null) builder.append(", pageSize=").append(pageSize);
        if (pageNum != null) builder.append(", pageNum=").append(pageNum);
        if (type != null) builder.append(", type=").append(type);
        if (endurl != null) builder.append(", endurl=").append(endurl);
        // A leading ", " from the first present field is replaced by the prefix. `pageSize` 10 and
        // `type` "hot" print `GetNewsListReq{pageSize=10, type=hot}`.
        return builder.replace(0, 2, "GetNewsListReq{").append('}').toString();
    }

    private static final class NewsListReqAdapter extends ProtoAdapter<NewsListReq> {
        NewsListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, NewsListReq.class);
        }

        @Override
        public int encodedSize(NewsListReq value) {
            // Sums per-field tag and value sizes; a null field adds nothing. Example: `pageSize`
            // 10 (1 tag byte + 1 varint byte = 2), `pageNum` 2 (2), `type` "hot" (1 tag + 1 length
            // + 3 = 5) and `endurl` null (0) total 9 plus the unknown bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.pageSize)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.pageNum)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.endurl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NewsListReq value) throws IOException {
            // Fields are written in tag order and then the unknown bytes, matching what
            // `encodedSize` counts.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pageSize);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.pageNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.endurl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NewsListReq decode(ProtoReader reader) throws IOException {
            NewsListReqBuilder builder = new NewsListReqBuilder();
            long token = reader.beginMessage();
            // Reads until `nextTag` reports -1 at the end of this message's bounds. Fields may
            // arrive in any order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The setters overwrite, so if a tag appears twice the last value read wins.
                    case 1: builder.setPageSize(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.setPageNum(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.setType(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setEndurl(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag is decoded with the raw adapter for its wire type and kept, so
                    // the message can be passed on without losing data.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message using the token from `beginMessage`; skipping this would leave
            // the reader's limits wrong for the enclosing data.
            reader.endMessage(token);
            return builder.buildNewsListReq();
        }

        @Override
        public NewsListReq redact(NewsListReq value) {
            NewsListReqBuilder builder = value.newBuilder();
            // No field carries a redaction mark, so all four values are kept and only the unknown
            // fields are removed.
            builder.clearUnknownFields();
            return builder.buildNewsListReq();
        }
    }

    public static final class NewsListReqBuilder extends Message.Builder<NewsListReq, NewsListReqBuilder> {
        /**
         * Public mutable fields, null until set; the setters below assign them and return the
         * builder for chaining.
         */
        public Integer pageSize;

        public Integer pageNum;

        public String type;

        public String endurl;

        public NewsListReqBuilder() {
        }

        public NewsListReqBuilder setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public NewsListReqBuilder setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        public NewsListReqBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public NewsListReqBuilder setEndurl(String endurl) {
            this.endurl = endurl;
            return this;
        }

        @Override
        public NewsListReq build() {
            return buildNewsListReq();
        }

        public NewsListReq buildNewsListReq() {
            // Passes whatever is set, including nulls, and attaches the unknown fields gathered so
            // far.
            return new NewsListReq(pageSize, pageNum, type, endurl, super.buildUnknownFields());
        }
    }
}
