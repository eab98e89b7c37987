/*
 * Carries one page of AppInfo results together with hasNext and pageContext, and converts it to
 * and from protobuf bytes through the nested Adapter using tags 1 to 3. appList is a repeated
 * field: decode appends one AppInfo per tag-1 entry in arrival order, and encode writes every
 * element under tag 1. Values are built through the constructors or the Builder, and newBuilder
 * turns a message back into a Builder. Unknown tags are kept as raw bytes and written back after
 * the known fields.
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

public final class AppIndexResponse extends Message<AppIndexResponse, AppIndexResponse.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<AppIndexResponse> ADAPTER = new Adapter();
    /**
     * Zero-valued defaults; the constructors leave an unset hasNext or pageContext as null.
     */
    public static final Integer DEFAULT_HASNEXT = 0;
    public static final String DEFAULT_PAGECONTEXT = "";
    /**
     * Each element is encoded and decoded with AppInfo.ADAPTER, so changes to AppInfo's layout
     * carry into this message.
     */
    @WireField(adapter = "com.lorvino.model.AppInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<AppInfo> appList;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer hasNext;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String pageContext;

    public AppIndexResponse(List<AppInfo> appList, Integer hasNext, String pageContext) {
        this(appList, hasNext, pageContext, ByteString.EMPTY);
    }

    /**
     * The list goes through Internal.immutableCopyOf along with its field name, while the two
     * scalars are stored as given.
     */
    public AppIndexResponse(List<AppInfo> appList, Integer hasNext, String pageContext, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.appList = Internal.immutableCopyOf("appList", appList);
        this.hasNext = hasNext;
        this.pageContext = pageContext;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Builder code and decode append to appList, so the builder gets the list from
        // Internal.copyOf rather than this message's field.
        builder.appList = Internal.copyOf("appList", this.appList);
        builder.hasNext = this.hasNext;
        builder.pageContext = this.pageContext;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AppIndexResponse)) {
            return false;
        }
        AppIndexResponse o = (AppIndexResponse) other;
        // appList is compared with List.equals, so element order matters; the unknown fields are
        // compared as well.
        if (!unknownFields().equals(o.unknownFields()) || !this.appList.equals(o.appList) || !Internal.equals(this.hasNext, o.hasNext) || !Internal.equals(this.pageContext, o.pageContext)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Cached in the inherited field, where 0 means not yet computed; the list's part depends
        // on each AppInfo hash and on their order.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = (((unknownFields().hashCode() * 37) + this.appList.hashCode()) * 37) + (this.hasNext != null ? this.hasNext.hashCode() : 0);
        int result3 = (result2 * 37) + (this.pageContext != null ? this.pageContext.hashCode() : 0);
        this.hashCode = result3;
        return result3;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out just like a null scalar, so a message with nothing set prints
        // "GetAppIndexRsp{}" once the leading ", " is replaced by the prefix.
        if (!this.appList.isEmpty()) {
            builder.append(", appList=").append(this.appList);
        }
        if (this.hasNext != null) {
            builder.append(", hasNext=").append(this.hasNext);
        }
        if (this.pageContext != null) {
            builder.append(", pageContext=").append(this.pageContext);
        }
        StringBuilder replace = builder.replace(0, 2, "GetAppIndexRsp{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * There is no setter for appList; callers add to the public list directly, as decode does.
     */
    public static final class Builder extends Message.Builder<AppIndexResponse, Builder> {
        public List<AppInfo> appList = Internal.newMutableList();
        public Integer hasNext;
        public String pageContext;

        @Override // com.squareup.wire.Message.Builder
        public AppIndexResponse build() {
            return buildResponse();
        }

        public Builder setHasNext(Integer hasNext) {
            this.hasNext = hasNext;
            return this;
        }

        public Builder setPageContext(String pageContext) {
            this.pageContext = pageContext;
            return this;
        }

        public AppIndexResponse buildResponse() {
            return new AppIndexResponse(this.appList, this.hasNext, this.pageContext, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<AppIndexResponse> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AppIndexResponse.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(AppIndexResponse value) {
            // asRepeated counts every element with its own tag-1 key and length, since each
            // AppInfo is written as a separate tag-1 entry.
            return AppInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.appList) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.hasNext) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.pageContext) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, AppIndexResponse value) throws IOException {
            AppInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.appList);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.hasNext);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pageContext);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public AppIndexResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.buildResponse();
                    case 1:
                        // Repeated entries accumulate, so elements spread through the stream are
                        // appended in the order read.
                        builder.appList.add(AppInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setHasNext(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setPageContext(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unrecognised tags are decoded by wire type and kept, so encode can write
                    // them back.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public AppIndexResponse redact(AppIndexResponse value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.appList, AppInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
