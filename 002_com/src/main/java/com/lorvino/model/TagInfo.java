/*
 * A Wire protobuf message for one tag record with nine optional fields: a tag name, app id and
 * name, package name, a count, two times, and category and parent ids. Instances are immutable.
 * TagInfoBuilder collects values and builds instances, and newBuilder copies an instance back into
 * a builder. The shared TagInfoAdapter sizes and writes fields in tag order 1 to 9 and reads them
 * back. Tags it does not recognise are kept as unknown fields, which encode writes out again and
 * redact drops. equals and hashCode cover all nine fields plus the unknown fields.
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

public final class TagInfo extends Message<TagInfo, TagInfo.TagInfoBuilder> {
    /**
     * Defaults for absent fields. Neither the constructors nor the builder apply them, so a field
     * that is never set stays null rather than taking these values.
     */
    public static final String DEFAULT_APPNAME = "";
    public static final String DEFAULT_PACKAGENAME = "";
    public static final String DEFAULT_TAGNAME = "";
    /**
     * The single adapter instance that every constructor hands to Message, which uses it for
     * serialization.
     */
    public static final ProtoAdapter<TagInfo> ADAPTER = new TagInfoAdapter();
    public static final Long DEFAULT_APPID = 0L;
    public static final Long DEFAULT_DOWNCOUNT = 0L;
    public static final Long DEFAULT_CREATETIME = 0L;
    public static final Long DEFAULT_UPDATETIME = 0L;
    public static final Long DEFAULT_CATEGORYID = 0L;
    public static final Long DEFAULT_PARENTID = 0L;
    private static final long serialVersionUID = 0;

    /**
     * Each tag number here must match the number used by encodedSize, encode and decode. Changing
     * one makes data encoded with the old number land in unknown fields. UINT64 values are held in
     * a signed Long, so values above Long.MAX_VALUE appear negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String tagName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long appId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String appName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String packageName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long downCount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public final Long createTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 7)
    public final Long updateTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 8)
    public final Long categoryId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 9)
    public final Long parentId;

    /**
     * Builds a message that carries no unknown fields.
     */
    public TagInfo(String tagName, Long appId, String appName, String packageName, Long downCount, Long createTime, Long updateTime, Long categoryId, Long parentId) {
        this(tagName, appId, appName, packageName, downCount, createTime, updateTime, categoryId, parentId, ByteString.EMPTY);
    }

    /**
     * Every field may be null, which means not present. unknownFields keeps the raw bytes of
     * unrecognised tags so they can be written out again.
     */
    public TagInfo(String tagName, Long appId, String appName, String packageName, Long downCount, Long createTime, Long updateTime, Long categoryId, Long parentId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tagName = tagName;
        this.appId = appId;
        this.appName = appName;
        this.packageName = packageName;
        this.downCount = downCount;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.categoryId = categoryId;
        this.parentId = parentId;
    }

    /**
     * Copies each field reference and the unknown fields, so building the result without changes
     * gives a message equal to this one. redact relies on this copy.
     */
    public TagInfoBuilder newBuilder() {
        TagInfoBuilder builder = new TagInfoBuilder();
        builder.tagName = this.tagName;
        builder.appId = this.appId;
        builder.appName = this.appName;
        builder.packageName = this.packageName;
        builder.downCount = this.downCount;
        builder.createTime = this.createTime;
        builder.updateTime = this.updateTime;
        builder.categoryId = this.categoryId;
        builder.parentId = this.parentId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TagInfo)) {
            return false;
        }
        TagInfo tagInfo = (TagInfo) obj;
        // Unknown fields are compared first, then each field in tag order. Internal.equals counts
        // two nulls as equal, so two messages with the same fields unset match.
        return unknownFields().equals(tagInfo.unknownFields()) && Internal.equals(this.tagName, tagInfo.tagName) && Internal.equals(this.appId, tagInfo.appId) && Internal.equals(this.appName, tagInfo.appName) && Internal.equals(this.packageName, tagInfo.packageName) && Internal.equals(this.downCount, tagInfo.downCount) && Internal.equals(this.createTime, tagInfo.createTime) && Internal.equals(this.updateTime, tagInfo.updateTime) && Internal.equals(this.categoryId, tagInfo.categoryId) && Internal.equals(this.parentId, tagInfo.parentId);
    }

    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message. Zero means not yet
        // computed, so a message whose real hash is 0 is recomputed on each call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int hashCode2;
            int hashCode3;
            int hashCode4;
            int hashCode5;
            // Each step computes (running + fieldHash) * 37, and a null field adds 0. For example,
            // with unknown-fields hash u and tagName hash t, the value after two steps is (u*37 +
            // t)*37.
            hashCode = unknownFields().hashCode() * 37;
            if (this.tagName != null) {
                hashCode2 = this.tagName.hashCode();
            } else {
                hashCode2 = 0;
            }
            hashCode = (hashCode + hashCode2) * 37;
            if (this.appId != null) {
                hashCode2 = this.appId.hashCode();
            } else {
                hashCode2 = 0;
            }
            hashCode = (hashCode + hashCode2) * 37;
            if (this.appName != null) {
                hashCode2 = this.appName.hashCode();
            } else {
                hashCode2 = 0;
            }
            hashCode = (hashCode + hashCode2) * 37;
            if (this.packageName != null) {
                hashCode2 = this.packageName.hashCode();
            } else {
                hashCode2 = 0;
            }
            hashCode = (hashCode + hashCode2) * 37;
            if (this.downCount != null) {
                hashCode2 = this.downCount.hashCode();
            } else {
                hashCode2 = 0;
            }
            hashCode = (hashCode + hashCode2) * 37;
            if (this.createTime != null) {
                hashCode2 = this.createTime.hashCode();
            } else {
                hashCode2 = 0;
            }
            hashCode = (hashCode + hashCode2) * 37;
            if (this.updateTime != null) {
                hashCode2 = this.updateTime.hashCode();
            } else {
                hashCode2 = 0;
            }
            // This step switches to new temporaries, but the recurrence is unchanged.
            hashCode2 = (hashCode + hashCode2) * 37;
            if (this.categoryId != null) {
                hashCode3 = this.categoryId.hashCode();
            } else {
                hashCode3 = 0;
            }
            hashCode4 = (hashCode2 + hashCode3) * 37;
            if (this.parentId != null) {
                hashCode5 = this.parentId.hashCode();
            } else {
                hashCode5 = 0;
            }
            // The last field is added without a trailing multiply by 37.
            hashCode = hashCode4 + hashCode5;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    /**
     * Every non-null field is appended with a leading ", ". The first two characters are then
     * replaced by the prefix. For example, tagName "a" and appId 3 give ", tagName=a, appId=3",
     * which becomes "TagInfo{tagName=a, appId=3}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.tagName != null) {
            stringBuilder.append(", tagName=").append(this.tagName);
        }
        if (this.appId != null) {
            stringBuilder.append(", appId=").append(this.appId);
        }
        if (this.appName != null) {
            stringBuilder.append(", appName=").append(this.appName);
        }
        if (this.packageName != null) {
            stringBuilder.append(", packageName=").append(this.packageName);
        }
        if (this.downCount != null) {
            stringBuilder.append(", downCount=").append(this.downCount);
        }
        if (this.createTime != null) {
            stringBuilder.append(", createTime=").append(this.createTime);
        }
        if (this.updateTime != null) {
            stringBuilder.append(", updateTime=").append(this.updateTime);
        }
        if (this.categoryId != null) {
            stringBuilder.append(", categoryId=").append(this.categoryId);
        }
        if (this.parentId != null) {
            stringBuilder.append(", parentId=").append(this.parentId);
        }
        // With every field null the builder is empty. replace clamps its end to the length, so the
        // result is "TagInfo{}".
        return stringBuilder.replace(0, 2, "TagInfo{").append('}').toString();
    }

    /**
     * Uses LENGTH_DELIMITED because a TagInfo embedded in another message is written as a
     * length-prefixed block.
     */
    private static final class TagInfoAdapter extends ProtoAdapter<TagInfo> {
        public TagInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TagInfo.class);
        }

        /**
         * The total must equal exactly the number of bytes encode writes, because the writer
         * relies on it for length prefixes. tagName is passed to the adapter without a null check,
         * while every other null field adds 0.
         */
        public int encodedSize(TagInfo tagInfo) {
            int i;
            int i2 = 0;
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, tagInfo.tagName);
            if (tagInfo.appId != null) {
                i = ProtoAdapter.UINT64.encodedSizeWithTag(2, tagInfo.appId);
            } else {
                i = 0;
            }
            // The two temporaries take turns as the running total and the next field's size. Each
            // pair of lines adds one field.
            i += encodedSizeWithTag;
            if (tagInfo.appName != null) {
                encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(3, tagInfo.appName);
            } else {
                encodedSizeWithTag = 0;
            }
            encodedSizeWithTag = i + encodedSizeWithTag;
            if (tagInfo.packageName != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(4, tagInfo.packageName);
            } else {
                i = 0;
            }
            i += encodedSizeWithTag;
            if (tagInfo.downCount != null) {
                encodedSizeWithTag = ProtoAdapter.UINT64.encodedSizeWithTag(5, tagInfo.downCount);
            } else {
                encodedSizeWithTag = 0;
            }
            encodedSizeWithTag = i + encodedSizeWithTag;
            if (tagInfo.createTime != null) {
                i = ProtoAdapter.UINT64.encodedSizeWithTag(6, tagInfo.createTime);
            } else {
                i = 0;
            }
            i += encodedSizeWithTag;
            if (tagInfo.updateTime != null) {
                encodedSizeWithTag = ProtoAdapter.UINT64.encodedSizeWithTag(7, tagInfo.updateTime);
            } else {
                encodedSizeWithTag = 0;
            }
            encodedSizeWithTag = i + encodedSizeWithTag;
            if (tagInfo.categoryId != null) {
                i = ProtoAdapter.UINT64.encodedSizeWithTag(8, tagInfo.categoryId);
            } else {
                i = 0;
            }
            i += encodedSizeWithTag;
            if (tagInfo.parentId != null) {
                i2 = ProtoAdapter.UINT64.encodedSizeWithTag(9, tagInfo.parentId);
            }
            // Unknown fields add their raw byte length, since encode copies them out unchanged.
            return (i + i2) + tagInfo.unknownFields().size();
        }

        /**
         * Fields are written in ascending tag order, followed by the raw unknown-field bytes.
         * After a decode and re-encode, unknown fields therefore sit after all known ones.
         */
        public void encode(ProtoWriter protoWriter, TagInfo tagInfo) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, tagInfo.tagName);
            if (tagInfo.appId != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, tagInfo.appId);
            }
            if (tagInfo.appName != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, tagInfo.appName);
            }
            if (tagInfo.packageName != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, tagInfo.packageName);
            }
            if (tagInfo.downCount != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 5, tagInfo.downCount);
            }
            if (tagInfo.createTime != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 6, tagInfo.createTime);
            }
            if (tagInfo.updateTime != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 7, tagInfo.updateTime);
            }
            if (tagInfo.categoryId != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 8, tagInfo.categoryId);
            }
            if (tagInfo.parentId != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 9, tagInfo.parentId);
            }
            protoWriter.writeBytes(tagInfo.unknownFields());
        }

        /**
         * Reads tag/value pairs until nextTag returns -1, which marks the end of this message. If
         * a tag repeats, the setter overwrites the earlier value, so the last one wins.
         */
        public TagInfo decode(ProtoReader protoReader) throws IOException {
            TagInfoBuilder builder = new TagInfoBuilder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.setTagName((String) ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.setAppId((Long) ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 3:
                        builder.setAppName((String) ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 4:
                        builder.setPackageName((String) ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 5:
                        builder.setDownCount((Long) ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 6:
                        builder.setCreateTime((Long) ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 7:
                        builder.setUpdateTime((Long) ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 8:
                        builder.setCategoryId((Long) ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 9:
                        builder.setParentId((Long) ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    default:
                        // The value of an unrecognised field must still be consumed, using the raw
                        // adapter for its wire encoding. Otherwise the reader would stay on that
                        // value and misread what follows. The value is kept so encode can write it
                        // back.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            // Closes the message with the token returned by beginMessage. The two calls must pair
            // up for nested messages to decode correctly.
            protoReader.endMessage(beginMessage);
            return builder.buildTagInfo();
        }

        /**
         * Returns a copy without unknown fields. All nine known fields are kept as they are.
         */
        public TagInfo redact(TagInfo tagInfo) {
            TagInfoBuilder newBuilder = tagInfo.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildTagInfo();
        }
    }

    /**
     * Mutable counterpart of TagInfo. Its fields are public and start null. Setters store the
     * value without checks and return this for chaining.
     */
    public static final class TagInfoBuilder extends Message.Builder<TagInfo, TagInfoBuilder> {
        public String appName;
        public String packageName;
        public String tagName;
        public Long appId;
        public Long parentId;
        public Long categoryId;
        public Long updateTime;
        public Long createTime;
        public Long downCount;

        /**
         * Same as buildTagInfo. This is the override Message.Builder requires.
         */
        public TagInfo build() {
            return buildTagInfo();
        }

        public TagInfoBuilder setTagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        public TagInfoBuilder setAppId(Long appId) {
            this.appId = appId;
            return this;
        }

        public TagInfoBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public TagInfoBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public TagInfoBuilder setDownCount(Long downCount) {
            this.downCount = downCount;
            return this;
        }

        public TagInfoBuilder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public TagInfoBuilder setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public TagInfoBuilder setCategoryId(Long categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public TagInfoBuilder setParentId(Long parentId) {
            this.parentId = parentId;
            return this;
        }

        /**
         * buildUnknownFields gathers whatever was added through addUnknownField or
         * addUnknownFields, and is empty if nothing was added. The builder can be reused after
         * building.
         */
        public TagInfo buildTagInfo() {
            return new TagInfo(this.tagName, this.appId, this.appName, this.packageName, this.downCount, this.createTime, this.updateTime, this.categoryId, this.parentId, super.buildUnknownFields());
        }
    }
}
