/*
 * Wire protobuf message for a category: an unsigned 64-bit id, name, description and icon URL
 * strings, an unsigned 32-bit parent id, two unsigned 64-bit time values, and a repeated list of
 * TagInfo messages, plus preserved unknown fields. Decoding reads tags into a CategoryBuilder,
 * whose tag list grows by one element for each occurrence of tag 8, then builds a message holding
 * an unmodifiable copy of that list. Encoding, sizing, equality, hashing and toString all cover
 * the same eight fields, and redaction hands each tag to TagInfo's own adapter.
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

public final class Category extends Message<Category, Category.CategoryBuilder> {
    public static final String DEFAULT_CATEGORYNAME = "";
    /**
     * readFrom never applies these defaults; a field whose tag is absent from the input stays null
     * in the built message.
     */
    public static final Long DEFAULT_CATEGORYID = Long.valueOf(0L);
    public static final String DEFAULT_DESCRIPTION = "";
    public static final String DEFAULT_ICONURL = "";
    public static final Integer DEFAULT_PARENTID = Integer.valueOf(0);
    public static final Long DEFAULT_CREATETIME = Long.valueOf(0L);
    public static final Long DEFAULT_UPDATETIME = Long.valueOf(0L);
    public static final ProtoAdapter<Category> ADAPTER = new CategoryAdapter();
    private static final long serialVersionUID = 0;
    /**
     * Declared before categoryId, but the wire order follows the tag numbers in writeTo, so
     * categoryId (tag 1) is written first.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String categoryName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long categoryId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String description;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String iconUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer parentId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public final Long createTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 7)
    public final Long updateTime;
    /**
     * Each element is coded by TagInfo.ADAPTER; a message decoded without any tag 8 holds an empty
     * list, not null.
     */
    @WireField(adapter = "com.lorvino.model.TagInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 8)
    public final List<TagInfo> tags;

    public Category(final Long categoryId, final String categoryName, final String description, final String iconUrl, final Integer parentId, final Long createTime, final Long updateTime, final List<TagInfo> list) {
        this(categoryId, categoryName, description, iconUrl, parentId, createTime, updateTime, list, ByteString.EMPTY);
    }

    public Category(final Long categoryId, final String categoryName, final String description, final String iconUrl, final Integer parentId, final Long createTime, final Long updateTime, final List<TagInfo> list, final ByteString byteString) {
        super(Category.ADAPTER, byteString);
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.description = description;
        this.iconUrl = iconUrl;
        this.parentId = parentId;
        this.createTime = createTime;
        this.updateTime = updateTime;
        // Stored through Internal.immutableCopyOf, so later changes to the caller's or builder's
        // list do not reach the message, and the message's list cannot be modified.
        this.tags = Internal.immutableCopyOf("tags", list);
    }

    @Override
    public CategoryBuilder newBuilder() {
        final CategoryBuilder categoryBuilder = new CategoryBuilder();
        categoryBuilder.categoryId = this.categoryId;
        categoryBuilder.categoryName = this.categoryName;
        categoryBuilder.description = this.description;
        categoryBuilder.iconUrl = this.iconUrl;
        categoryBuilder.parentId = this.parentId;
        categoryBuilder.createTime = this.createTime;
        categoryBuilder.updateTime = this.updateTime;
        // Gives the builder its own mutable copy, since the message's list is unmodifiable and the
        // builder must be able to add to it.
        categoryBuilder.tags = Internal.copyOf("tags", this.tags);
        categoryBuilder.addUnknownFields(this.unknownFields());
        return categoryBuilder;
    }

    @Override
    public boolean equals(final Object o) {
        notEqual:
        {
            if (o != this) {
                if (!(o instanceof Category)) {
                    break notEqual;
                }
                final Category category = (Category) o;
                // tags is compared with List.equals, element by element and in order, so the same
                // tags in a different order make two categories unequal; tags gets no null check
                // and relies on the constructor having set it.
                if (!this.unknownFields().equals(category.unknownFields()) || !Internal.equals(this.categoryId, category.categoryId) || !Internal.equals(this.categoryName, category.categoryName) || !Internal.equals(this.description, category.description) || !Internal.equals(this.iconUrl, category.iconUrl) || !Internal.equals(this.parentId, category.parentId) || !Internal.equals(this.createTime, category.createTime) || !Internal.equals(this.updateTime, category.updateTime) || !this.tags.equals(category.tags)) {
                    break notEqual;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; a hash that is
        // exactly 0 is recomputed on every call.
        if ((hashCode = this.hashCode) == 0) {
            // The unknown-field hash comes first, then each field is folded in with multiplier 37.
            // A null scalar adds 0, but an empty tag list adds its List hashCode, which is 1.
            hashCode = (((((((((this.unknownFields().hashCode() * 37 + ((this.categoryId != null) ? this.categoryId.hashCode() : 0)) * 37 + ((this.categoryName != null) ? this.categoryName.hashCode() : 0)) * 37 + ((this.description != null) ? this.description.hashCode() : 0)) * 37 + ((this.iconUrl != null) ? this.iconUrl.hashCode() : 0)) * 37 + ((this.parentId != null) ? this.parentId.hashCode() : 0)) * 37 + ((this.createTime != null) ? this.createTime.hashCode() : 0)) * 37 + ((this.updateTime != null) ? this.updateTime.hashCode() : 0)) * 37 + this.tags.hashCode()));
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (this.categoryId != null) {
            sb.append(", categoryId=").append(this.categoryId);
        }
        if (this.categoryName != null) {
            sb.append(", categoryName=").append(this.categoryName);
        }
        if (this.description != null) {
            sb.append(", description=").append(this.description);
        }
        if (this.iconUrl != null) {
            sb.append(", iconUrl=").append(this.iconUrl);
        }
        if (this.parentId != null) {
            sb.append(", parentId=").append(this.parentId);
        }
        if (this.createTime != null) {
            sb.append(", createTime=").append(this.createTime);
        }
        if (this.updateTime != null) {
            sb.append(", updateTime=").append(this.updateTime);
        }
        // Tags appear only when the list is non-empty: a category with categoryId=3 and no tags
        // prints "Category{categoryId=3}".
        if (!this.tags.isEmpty()) {
            sb.append(", tags=").append(this.tags);
        }
        return sb.replace(0, 2, "Category{").append('}').toString();
    }

    private static final class CategoryAdapter extends ProtoAdapter<Category> {
        CategoryAdapter() {
            // Length-delimited because a whole message is written as a length-prefixed byte run
            // when nested inside another message, as TagInfo is here.
            super(FieldEncoding.LENGTH_DELIMITED, Category.class);
        }

        @Override
        public Category decode(final ProtoReader protoReader) throws IOException {
            return this.readFrom(protoReader);
        }

        @Override
        public void encode(final ProtoWriter protoWriter, final Category category) throws IOException {
            this.writeTo(protoWriter, category);
        }

        @Override
        public Category redact(final Category category) {
            return this.redactCopy(category);
        }

        @Override
        public int encodedSize(final Category category) {
            // Must match writeTo exactly. The repeated adapter sizes each TagInfo as its own tag-8
            // entry with a length prefix, and an empty list adds 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, category.categoryId) + ProtoAdapter.STRING.encodedSizeWithTag(2, category.categoryName) + ProtoAdapter.STRING.encodedSizeWithTag(3, category.description) + ProtoAdapter.STRING.encodedSizeWithTag(4, category.iconUrl) + ProtoAdapter.UINT32.encodedSizeWithTag(5, category.parentId) + ProtoAdapter.UINT64.encodedSizeWithTag(6, category.createTime) + ProtoAdapter.UINT64.encodedSizeWithTag(7, category.updateTime) + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, category.tags) + category.unknownFields().size();
        }

        public Category readFrom(final ProtoReader protoReader) throws IOException {
            final CategoryBuilder categoryBuilder = new CategoryBuilder();
            // beginMessage and endMessage bracket the loop so the reader knows where this message
            // stops; nextTag returns -1 once that boundary is reached.
            final long beginMessage = protoReader.beginMessage();
            while (true) {
                final int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    default: {
                        final FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Unrecognized tags are decoded by wire encoding alone and kept raw, so
                        // writeTo can emit them again.
                        categoryBuilder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        continue;
                    }
                    case 1:
                        // For scalar tags the setter overwrites, so if the same tag appears twice
                        // the last occurrence wins.
                        categoryBuilder.setCategoryId(ProtoAdapter.UINT64.decode(protoReader));
                        continue;
                    case 2:
                        categoryBuilder.setCategoryName(ProtoAdapter.STRING.decode(protoReader));
                        continue;
                    case 3:
                        categoryBuilder.setDescription(ProtoAdapter.STRING.decode(protoReader));
                        continue;
                    case 4:
                        categoryBuilder.setIconUrl(ProtoAdapter.STRING.decode(protoReader));
                        continue;
                    case 5:
                        categoryBuilder.setParentId(ProtoAdapter.UINT32.decode(protoReader));
                        continue;
                    case 6:
                        categoryBuilder.setCreateTime(ProtoAdapter.UINT64.decode(protoReader));
                        continue;
                    case 7:
                        categoryBuilder.setUpdateTime(ProtoAdapter.UINT64.decode(protoReader));
                        continue;
                    case 8:
                        // Each occurrence of tag 8 appends one decoded TagInfo instead of
                        // overwriting, so three tag-8 entries yield a three-element list in input
                        // order.
                        categoryBuilder.tags.add(TagInfo.ADAPTER.decode(protoReader));
                        continue;
                }
            }
            protoReader.endMessage(beginMessage);
            return categoryBuilder.buildCategory();
        }

        public Category redactCopy(final Category category) {
            final CategoryBuilder newBuilder = category.newBuilder();
            // Each TagInfo is replaced by its redacted form from TagInfo.ADAPTER, so redaction
            // reaches into nested messages. The list being edited is the builder's own copy from
            // newBuilder, so the original category keeps its tags.
            Internal.redactElements(newBuilder.tags, TagInfo.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.buildCategory();
        }

        public void writeTo(final ProtoWriter protoWriter, final Category category) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, category.categoryId);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, category.categoryName);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, category.description);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, category.iconUrl);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, category.parentId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 6, category.createTime);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 7, category.updateTime);
            // Writes one tag-8 entry per element in list order; an empty list writes nothing.
            TagInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 8, category.tags);
            // Unknown bytes always come last, after all eight known fields.
            protoWriter.writeBytes(category.unknownFields());
        }
    }

    public static final class CategoryBuilder extends Message.Builder<Category, CategoryBuilder> {
        public String categoryName;
        public Long categoryId;
        public String description;
        public String iconUrl;
        public Integer parentId;
        public Long createTime;
        public Long updateTime;
        /**
         * There is no setter for tags; callers add to this public list or replace it directly.
         */
        public List<TagInfo> tags;

        public CategoryBuilder() {
            // Starts as an empty mutable list so readFrom can append to it directly, and build
            // receives null only if a caller has replaced the field with null.
            this.tags = Internal.newMutableList();
        }

        public CategoryBuilder setCategoryId(final Long categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public CategoryBuilder setCategoryName(final String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public CategoryBuilder setDescription(final String description) {
            this.description = description;
            return this;
        }

        public CategoryBuilder setIconUrl(final String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public CategoryBuilder setParentId(final Integer parentId) {
            this.parentId = parentId;
            return this;
        }

        public CategoryBuilder setCreateTime(final Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public CategoryBuilder setUpdateTime(final Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        @Override
        public Category build() {
            return this.buildCategory();
        }

        public Category buildCategory() {
            // Both build methods create a new Category whose list is copied from this builder, so
            // the builder can go on being edited without affecting messages already built.
            return new Category(this.categoryId, this.categoryName, this.description, this.iconUrl, this.parentId, this.createTime, this.updateTime, this.tags, super.buildUnknownFields());
        }
    }
}
