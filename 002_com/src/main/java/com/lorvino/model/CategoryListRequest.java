/*
 * Wraps a single optional parentId, protobuf tag 1 as uint32, and moves it to and from bytes
 * through the nested Adapter. A request is made by the constructor or the Builder, and newBuilder
 * copies it back for changes. Decoding puts tag 1 into the builder and every other tag into the
 * unknown bytes, which encode writes back after parentId.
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

public final class CategoryListRequest extends Message<CategoryListRequest, CategoryListRequest.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<CategoryListRequest> ADAPTER = new Adapter();
    /**
     * Zero default for parentId; the constructors do not apply it, so an unset id is null and
     * contributes nothing when encoded.
     */
    public static final Integer DEFAULT_PARENTID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer parentId;

    public CategoryListRequest(Integer parentId) {
        this(parentId, ByteString.EMPTY);
    }

    /**
     * The unknown bytes are handed to the Message base class, and equals, hashCode and encode read
     * them back through unknownFields().
     */
    public CategoryListRequest(Integer parentId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.parentId = parentId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.parentId = this.parentId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CategoryListRequest)) {
            return false;
        }
        CategoryListRequest o = (CategoryListRequest) other;
        // Internal.equals treats two nulls as equal, so a missing parentId matches only another
        // missing one.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.parentId, o.parentId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Cached in the inherited field, where 0 means not yet computed, so a real hash of 0 is
        // recomputed each time.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = (unknownFields().hashCode() * 37) + (this.parentId != null ? this.parentId.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.parentId != null) {
            builder.append(", parentId=").append(this.parentId);
        }
        // parentId 5 builds ", parentId=5", and replacing the first two characters gives
        // "GetCategoryListReq{parentId=5}". A null id leaves the builder empty and gives
        // "GetCategoryListReq{}".
        StringBuilder replace = builder.replace(0, 2, "GetCategoryListReq{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<CategoryListRequest, Builder> {
        public Integer parentId;

        @Override // com.squareup.wire.Message.Builder
        public CategoryListRequest build() {
            return buildRequest();
        }

        public Builder setParentId(Integer parentId) {
            this.parentId = parentId;
            return this;
        }

        public CategoryListRequest buildRequest() {
            return new CategoryListRequest(this.parentId, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<CategoryListRequest> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CategoryListRequest.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(CategoryListRequest value) {
            // One key byte plus the uint32 varint, plus the unknown bytes: parentId 300 needs two
            // varint bytes, so 3 in all. A null parentId adds 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.parentId) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, CategoryListRequest value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.parentId);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CategoryListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of this message. A tag other than 1 is stored as an unknown
                // field by its wire type. A repeated tag 1 overwrites the earlier value, so the
                // last one wins.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setParentId(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CategoryListRequest redact(CategoryListRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
