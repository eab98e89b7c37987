/*
 * Holds a paging request of four optional fields and converts it to and from protobuf bytes
 * through the nested Adapter, using field numbers 1 to 4 for pageSize, pageNum, type and
 * pageContext. A value comes from the public constructor or from the Builder, and newBuilder
 * copies it back into a Builder for edits. Adapter.decode fills a Builder tag by tag and finishes
 * with buildRequest. Adapter.encode writes the same tags in ascending order and then the retained
 * unknown bytes. Fields that were never set stay null and do not take the DEFAULT_ constants.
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

public final class AppIndexRequest extends Message<AppIndexRequest, AppIndexRequest.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<AppIndexRequest> ADAPTER = new Adapter();
    /**
     * Zero-valued defaults of the proto fields; no code in this class assigns them, so a field
     * missing from the input reads as null here.
     */
    public static final String DEFAULT_PAGECONTEXT = "";
    public static final Integer DEFAULT_PAGENUM = 0;
    public static final Integer DEFAULT_PAGESIZE = 0;
    public static final Integer DEFAULT_TYPE = 0;
    /**
     * Tag numbers do not follow declaration order: pageContext is tag 4 while pageSize is tag 1.
     * The Adapter must use the same numbers as these annotations.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String pageContext;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer pageNum;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer pageSize;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer type;

    /**
     * Starts with no unknown fields, for requests created locally rather than decoded.
     */
    public AppIndexRequest(Integer pageSize, Integer pageNum, Integer type, String pageContext) {
        this(pageSize, pageNum, type, pageContext, ByteString.EMPTY);
    }

    public AppIndexRequest(Integer pageSize, Integer pageNum, Integer type, String pageContext, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.type = type;
        this.pageContext = pageContext;
    }

    /**
     * Copies all four fields and the unknown bytes, so build() on an unchanged builder gives a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pageSize = this.pageSize;
        builder.pageNum = this.pageNum;
        builder.type = this.type;
        builder.pageContext = this.pageContext;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AppIndexRequest)) {
            return false;
        }
        AppIndexRequest o = (AppIndexRequest) other;
        // Unknown fields take part in equality, so two requests with the same four fields differ
        // if one was decoded with extra tags.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.pageSize, o.pageSize) || !Internal.equals(this.pageNum, o.pageNum) || !Internal.equals(this.type, o.type) || !Internal.equals(this.pageContext, o.pageContext)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the unknown fields, then pageSize, pageNum, type and pageContext, with multiplier
        // 37; a null field counts as 0.
        int result2 = (((((((unknownFields().hashCode() * 37) + (this.pageSize != null ? this.pageSize.hashCode() : 0)) * 37) + (this.pageNum != null ? this.pageNum.hashCode() : 0)) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.pageContext != null ? this.pageContext.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.pageSize != null) {
            builder.append(", pageSize=").append(this.pageSize);
        }
        if (this.pageNum != null) {
            builder.append(", pageNum=").append(this.pageNum);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.pageContext != null) {
            builder.append(", pageContext=").append(this.pageContext);
        }
        // Each appended part starts with ", ", so replacing the first two characters swaps that
        // separator for the prefix: only pageNum=2 gives "GetAppIndexReq{pageNum=2}". With nothing
        // set the builder is empty, replace clamps its end to length 0, and the result is
        // "GetAppIndexReq{}".
        StringBuilder replace = builder.replace(0, 2, "GetAppIndexReq{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable holder whose public fields can be set directly or through the chaining setters;
     * nothing is checked before building.
     */
    public static final class Builder extends Message.Builder<AppIndexRequest, Builder> {
        public String pageContext;
        public Integer pageNum;
        public Integer pageSize;
        public Integer type;

        @Override // com.squareup.wire.Message.Builder
        public AppIndexRequest build() {
            return buildRequest();
        }

        public Builder setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setPageContext(String pageContext) {
            this.pageContext = pageContext;
            return this;
        }

        /**
         * Does the same as build(); decode and redact call it directly. Unknown fields gathered by
         * addUnknownField or addUnknownFields are attached here.
         */
        public AppIndexRequest buildRequest() {
            return new AppIndexRequest(this.pageSize, this.pageNum, this.type, this.pageContext, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<AppIndexRequest> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AppIndexRequest.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(AppIndexRequest value) {
            // Sum of each tagged field plus the raw unknown bytes, where a null field adds
            // nothing. For example, pageSize 20 takes one key byte and one varint byte, 2 in all,
            // and pageContext "abc" takes a key byte, a length byte and three bytes, 5 in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pageSize) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pageNum) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.pageContext) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, AppIndexRequest value) throws IOException {
            // Writes tags 1 to 4 in order, then the unknown bytes as they were read, so a decoded
            // message round-trips fields this class does not know.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pageSize);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pageNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pageContext);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public AppIndexRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    // nextTag returns -1 once this message's bytes are used up; endMessage gets
                    // the token from beginMessage before the builder is finished.
                    case -1:
                        reader.endMessage(token);
                        return builder.buildRequest();
                    case 1:
                        builder.setPageSize(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setPageNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setPageContext(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter of its wire type and kept as an
                    // unknown field instead of being dropped.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public AppIndexRequest redact(AppIndexRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
