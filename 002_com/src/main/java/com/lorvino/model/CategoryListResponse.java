/*
 * Carries the list of Category entries for a category-list reply as repeated protobuf tag 1, and
 * moves it to and from bytes through the nested Adapter. decode appends one Category per tag-1
 * entry to the Builder's list and finishes with buildResponse. encode writes each element under
 * tag 1, followed by the unknown bytes kept from decoding. newBuilder hands a message back as a
 * Builder for changes.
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

public final class CategoryListResponse extends Message<CategoryListResponse, CategoryListResponse.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<CategoryListResponse> ADAPTER = new Adapter();
    @WireField(adapter = "com.lorvino.model.Category#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Category> cateList;

    public CategoryListResponse(List<Category> cateList) {
        this(cateList, ByteString.EMPTY);
    }

    public CategoryListResponse(List<Category> cateList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is stored through Internal.immutableCopyOf, which is given the field name.
        this.cateList = Internal.immutableCopyOf("cateList", cateList);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // decode and caller code append to the builder's cateList, so it is filled from
        // Internal.copyOf rather than sharing this message's field.
        builder.cateList = Internal.copyOf("cateList", this.cateList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CategoryListResponse)) {
            return false;
        }
        CategoryListResponse o = (CategoryListResponse) other;
        // List.equals compares element by element, so the same categories in a different order are
        // not equal; unknown bytes must match too.
        if (!unknownFields().equals(o.unknownFields()) || !this.cateList.equals(o.cateList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached in the inherited field, where 0 means not yet computed; the list hash depends on
        // each Category's hashCode and on their order.
        int result2 = (unknownFields().hashCode() * 37) + this.cateList.hashCode();
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list leaves the builder empty, replace clamps its end to length 0, and the text
        // is "GetCategoryListRsp{}".
        if (!this.cateList.isEmpty()) {
            builder.append(", cateList=").append(this.cateList);
        }
        StringBuilder replace = builder.replace(0, 2, "GetCategoryListRsp{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * There is no setter; Category values are added to the public cateList directly.
     */
    public static final class Builder extends Message.Builder<CategoryListResponse, Builder> {
        public List<Category> cateList = Internal.newMutableList();

        @Override // com.squareup.wire.Message.Builder
        public CategoryListResponse build() {
            return buildResponse();
        }

        public CategoryListResponse buildResponse() {
            return new CategoryListResponse(this.cateList, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<CategoryListResponse> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CategoryListResponse.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(CategoryListResponse value) {
            // Each element is counted with its own tag-1 key and length prefix, and the raw
            // unknown bytes are added on top.
            return Category.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cateList) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, CategoryListResponse value) throws IOException {
            Category.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cateList);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CategoryListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 ends the message, and any tag but 1 is kept as an unknown field by its wire
                // type.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 entry is one Category decoded by Category.ADAPTER and appended,
                    // so wire order becomes list order.
                    builder.cateList.add(Category.ADAPTER.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CategoryListResponse redact(CategoryListResponse value) {
            Builder builder = value.newBuilder();
            // Each Category in the builder's list goes through Category.ADAPTER's redaction before
            // the unknown bytes are dropped.
            Internal.redactElements(builder.cateList, Category.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
