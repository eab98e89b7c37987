/*
 * Defines a comment record as an immutable Wire protobuf message with fourteen optional fields,
 * each tied to a fixed wire tag and scalar type. Instances are built through the nested mutable
 * Builder, and the private adapter turns them into bytes and back. Decoding goes through a fresh
 * Builder filled tag by tag, and encoding writes the fields in tag order. Both constructors, the
 * adapter's decode and redact, and the Builder keep tags the class does not know as raw unknown
 * fields. These are re-emitted on encode and take part in equals and hashCode.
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

/**
 * 评论
 */
public final class Comment extends Message<Comment, Comment.Builder> {
    /**
     * The single adapter shared by every instance; each constructor hands it to the Message
     * superclass, which uses it for encoding and serialization, so it must be initialized before
     * any Comment is built.
     */
    public static final ProtoAdapter<Comment> ADAPTER = new ProtoAdapter_CommentList();

    private static final long serialVersionUID = 0L;

    /**
     * The constructor and the Builder never apply these defaults: a field left unset or absent on
     * the wire stays null, and callers must substitute the default themselves.
     */
    public static final Long DEFAULT_COMMENTID = 0L;

    public static final Long DEFAULT_GUID = 0L;

    public static final String DEFAULT_BRAND = "";

    public static final String DEFAULT_DEVICEINFO = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_CONTENT = "";

    public static final Integer DEFAULT_SCORE = 0;

    public static final Long DEFAULT_CREATEDTIME = 0L;

    public static final Long DEFAULT_APPID = 0L;

    public static final String DEFAULT_APPNAME = "";

    public static final String DEFAULT_PACKAGENAME = "";

    public static final Integer DEFAULT_VERSIONCODE = 0;

    public static final Long DEFAULT_UPDATETIME = 0L;

    public static final String DEFAULT_ICONURL = "";

    /**
     * 评论ID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long commentId;

    /**
     * 用户ID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long guid;

    /**
     * 手机品牌
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String brand;

    /**
     * 手机型号
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String deviceInfo;

    /**
     * 用户昵称
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String nickName;

    /**
     * 评论内容
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String content;

    /**
     * 等级
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer score;

    /**
     * 评论时间
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 8)
    public final Long createdTime;

    /**
     * 作品ID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 9)
    public final Long appId;

    /**
     * 作品名称
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String appName;

    /**
     * 作品包名
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String packageName;

    /**
     * 版本号
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 12)
    public final Integer versionCode;

    /**
     * 更新时间
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 13)
    public final Long updateTime;

    /**
     * icon地址
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 14)
    public final String iconurl;

    /**
     * Convenience form for building from code, with no unknown tags to carry, so it passes an
     * empty byte string as the unknown fields.
     */
    public Comment(Long commentId, Long guid, String brand, String deviceInfo, String nickName, String content, Integer score, Long createdTime, Long appId, String appName, String packageName, Integer versionCode, Long updateTime, String iconurl) {
        this(commentId, guid, brand, deviceInfo, nickName, content, score, createdTime, appId, appName, packageName, versionCode, updateTime, iconurl, ByteString.EMPTY);
    }

    public Comment(Long commentId, Long guid, String brand, String deviceInfo, String nickName, String content, Integer score, Long createdTime, Long appId, String appName, String packageName, Integer versionCode, Long updateTime, String iconurl, ByteString unknownFields) {
        // The superclass keeps the adapter and the raw unknown-field bytes; the known fields below
        // are stored as given, with nulls allowed and no range checks.
        super(ADAPTER, unknownFields);
        this.commentId = commentId;
        this.guid = guid;
        this.brand = brand;
        this.deviceInfo = deviceInfo;
        this.nickName = nickName;
        this.content = content;
        this.score = score;
        this.createdTime = createdTime;
        this.appId = appId;
        this.appName = appName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.updateTime = updateTime;
        this.iconurl = iconurl;
    }

    @Override
    public Builder newBuilder() {
        // Copies every known field and the unknown bytes into a new Builder, so a decode, edit and
        // rebuild round trip keeps tags this class cannot read; the message itself is left
        // untouched.
        Builder builder = new Builder();
        builder.commentId = commentId;
        builder.guid = guid;
        builder.brand = brand;
        builder.deviceInfo = deviceInfo;
        builder.nickName = nickName;
        builder.content = content;
        builder.score = score;
        builder.createdTime = createdTime;
        builder.appId = appId;
        builder.appName = appName;
        builder.packageName = packageName;
        builder.versionCode = versionCode;
        builder.updateTime = updateTime;
        builder.iconurl = iconurl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Comment)) return false;
        Comment o = (Comment)other;
        // Unknown-field bytes are compared first, so two comments with identical known fields but
        // different leftover tags are not equal; the per-field comparisons are null-safe.
        return unknownFields().equals(o.unknownFields())
        && Internal.equals(commentId, o.commentId)
        && Internal.equals(guid, o.guid)
        && Internal.equals(brand, o.brand)
        && Internal.equals(deviceInfo, o.deviceInfo)
        && Internal.equals(nickName, o.nickName)
        && Internal.equals(content, o.content)
        && Internal.equals(score, o.score)
        && Internal.equals(createdTime, o.createdTime)
        && Internal.equals(appId, o.appId)
        && Internal.equals(appName, o.appName)
        && Internal.equals(packageName, o.packageName)
        && Internal.equals(versionCode, o.versionCode)
        && Internal.equals(updateTime, o.updateTime)
        && Internal.equals(iconurl, o.iconurl);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 is recomputed on every call, which stays correct because
        // all fields are final.
        int result = hashCode;
        if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies by 37 and adds the field's hash, or 0 when the field is null, so
        // field order affects the result and must match equals.
        result = result * 37 + (commentId != null ? commentId.hashCode() : 0);
        result = result * 37 + (guid != null ? guid.hashCode() : 0);
        result = result * 37 + (brand != null ? brand.hashCode() : 0);
        result = result * 37 + (deviceInfo != null ? deviceInfo.hashCode() : 0);
        result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
        result = result * 37 + (content != null ? content.hashCode() : 0);
        result = result * 37 + (score != null ? score.hashCode() : 0);
        result = result * 37 + (createdTime != null ? createdTime.hashCode() : 0);
        result = result * 37 + (appId != null ? appId.hashCode() : 0);
        result = result * 37 + (appName != null ? appName.hashCode() : 0);
        result = result * 37 + (packageName != null ? packageName.hashCode() : 0);
        result = result * 37 + (versionCode != null ? versionCode.hashCode() : 0);
        result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
        result = result * 37 + (iconurl != null ? iconurl.hashCode() : 0);
        hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are printed, each with a leading comma and space that is trimmed at
        // the end.
        if (commentId != null) builder.append(", commentId=").append(commentId);
        if (guid != null) builder.append(", guid=").append(guid);
        if (brand != null) builder.append(", brand=").append(brand);
        if (deviceInfo != null) builder.append(", deviceInfo=").append(deviceInfo);
        if (nickName != null) builder.append(", nickName=").append(nickName);
        if (content != null) builder.append(", content=").append(content);
        if (score != null) builder.append(", score=").append(score);
        if (createdTime != null) builder.append(", createdTime=").append(createdTime);
        if (appId != null) builder.append(", appId=").append(appId);
        if (appName != null) builder.append(", appName=").append(appName);
        if (packageName != null) builder.append(", packageName=").append(packageName);
        if (versionCode != null) builder.append(", versionCode=").append(versionCode);
        if (updateTime != null) builder.append(", updateTime=").append(updateTime);
        if (iconurl != null) builder.append(", iconurl=").append(iconurl);
        // The first two characters are swapped for the type name, so with commentId 5 and score 3
        // the text goes from ", commentId=5, score=3" to "Comment{commentId=5, score=3}"; with
        // every field null the builder is empty, replace clamps its end to the length, and the
        // result is "Comment{}".
        return builder.replace(0, 2, "Comment{").append('}').toString();
    }


    /**
     * Encodes a Comment as an embedded, length-delimited message; its tag-to-type mapping must
     * stay the same across encodedSize, encode and decode, or bytes written by one will not read
     * back in the others.
     */
    private static final class ProtoAdapter_CommentList extends ProtoAdapter<Comment> {
        ProtoAdapter_CommentList() {
        super(FieldEncoding.LENGTH_DELIMITED, Comment.class);
        }

        @Override
        public int encodedSize(Comment value) {
        // Sums the tagged size of each field, where a null field adds nothing, plus the raw
        // unknown bytes; the writer relies on this total matching exactly what encode emits.
        return UINT64.encodedSizeWithTag(1, value.commentId)
                + UINT64.encodedSizeWithTag(2, value.guid)
                + STRING.encodedSizeWithTag(3, value.brand)
                + STRING.encodedSizeWithTag(4, value.deviceInfo)
                + STRING.encodedSizeWithTag(5, value.nickName)
                + STRING.encodedSizeWithTag(6, value.content)
                + UINT32.encodedSizeWithTag(7, value.score)
                + UINT64.encodedSizeWithTag(8, value.createdTime)
                + UINT64.encodedSizeWithTag(9, value.appId)
                + STRING.encodedSizeWithTag(10, value.appName)
                + STRING.encodedSizeWithTag(11, value.packageName)
                + UINT32.encodedSizeWithTag(12, value.versionCode)
                + UINT64.encodedSizeWithTag(13, value.updateTime)
                + STRING.encodedSizeWithTag(14, value.iconurl)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Comment value) throws IOException {
        // Writes fields in ascending tag order and skips null ones, so an all-null comment with no
        // unknown fields encodes to zero bytes.
        UINT64.encodeWithTag(writer, 1, value.commentId);
        UINT64.encodeWithTag(writer, 2, value.guid);
        STRING.encodeWithTag(writer, 3, value.brand);
        STRING.encodeWithTag(writer, 4, value.deviceInfo);
        STRING.encodeWithTag(writer, 5, value.nickName);
        STRING.encodeWithTag(writer, 6, value.content);
        UINT32.encodeWithTag(writer, 7, value.score);
        UINT64.encodeWithTag(writer, 8, value.createdTime);
        UINT64.encodeWithTag(writer, 9, value.appId);
        STRING.encodeWithTag(writer, 10, value.appName);
        STRING.encodeWithTag(writer, 11, value.packageName);
        UINT32.encodeWithTag(writer, 12, value.versionCode);
        UINT64.encodeWithTag(writer, 13, value.updateTime);
        STRING.encodeWithTag(writer, 14, value.iconurl);
        // Unknown fields are appended verbatim after the known ones, keeping tags from a newer
        // schema intact through a read and rewrite.
        writer.writeBytes(value.unknownFields());
        }

        @Override
        public Comment decode(ProtoReader reader) throws IOException {
        Comment.Builder builder = new Comment.Builder();
        // The token from beginMessage must be passed back to endMessage so the reader can check
        // that exactly this message's bytes were consumed.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of the message; if a tag repeats, its later value
        // overwrites the earlier one in the builder.
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
            case 1: builder.commentId(UINT64.decode(reader)); break;
            case 2: builder.guid(UINT64.decode(reader)); break;
            case 3: builder.brand(STRING.decode(reader)); break;
            case 4: builder.deviceInfo(STRING.decode(reader)); break;
            case 5: builder.nickName(STRING.decode(reader)); break;
            case 6: builder.content(STRING.decode(reader)); break;
            // The wire value is unsigned, but it is held in a signed Integer; UINT64 fields below
            // are likewise held in a signed Long.
            case 7: builder.score(UINT32.decode(reader)); break;
            case 8: builder.createdTime(UINT64.decode(reader)); break;
            case 9: builder.appId(UINT64.decode(reader)); break;
            case 10: builder.appName(STRING.decode(reader)); break;
            case 11: builder.packageName(STRING.decode(reader)); break;
            case 12: builder.versionCode(UINT32.decode(reader)); break;
            case 13: builder.updateTime(UINT64.decode(reader)); break;
            case 14: builder.iconurl(STRING.decode(reader)); break;
            default: {
                // An unknown tag is read with the raw adapter for its wire encoding and stored
                // with that encoding, so encode can write it back unchanged.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            }
        }
        reader.endMessage(token);
        // Fields never seen on the wire stay null in the result.
        return builder.buildComment();
        }

        @Override
        public Comment redact(Comment value) {
        // Redaction only drops unknown fields, because no known field is marked as redacted; every
        // known value, including the content and nick name, survives.
        Comment.Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.buildComment();
        }
    }

    /**
     * A mutable, non-thread-safe holder whose public fields start out null; nothing is validated
     * before building, so any mix of set and unset fields is accepted.
     */
    public static final class Builder extends Message.Builder<Comment, Builder> {
        public Long commentId;

        public Long guid;

        public String brand;

        public String deviceInfo;

        public String nickName;

        public String content;

        public Integer score;

        public Long createdTime;

        public Long appId;

        public String appName;

        public String packageName;

        public Integer versionCode;

        public Long updateTime;

        public String iconurl;

        public Builder() {
        }

        /**
        * 评论ID
        */
        public Builder commentId(Long commentId) {
        // Each setter stores its value as given and returns this for chaining; passing null clears
        // a field so it is left out of the encoding.
        this.commentId = commentId;
        return this;
        }

        /**
        * 用户ID
        */
        public Builder guid(Long guid) {
        this.guid = guid;
        return this;
        }

        /**
        * 手机品牌
        */
        public Builder brand(String brand) {
        this.brand = brand;
        return this;
        }

        /**
        * 手机型号
        */
        public Builder deviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
        }

        /**
        * 用户昵称
        */
        public Builder nickName(String nickName) {
        this.nickName = nickName;
        return this;
        }

        /**
        * 评论内容
        */
        public Builder content(String content) {
        this.content = content;
        return this;
        }

        /**
        * 等级
        */
        public Builder score(Integer score) {
        this.score = score;
        return this;
        }

        /**
        * 评论时间
        */
        public Builder createdTime(Long createdTime) {
        this.createdTime = createdTime;
        return this;
        }

        /**
        * 作品ID
        */
        public Builder appId(Long appId) {
        this.appId = appId;
        return this;
        }

        /**
        * 作品名称
        */
        public Builder appName(String appName) {
        this.appName = appName;
        return this;
        }

        /**
        * 作品包名
        */
        public Builder packageName(String packageName) {
        this.packageName = packageName;
        return this;
        }

        /**
        * 版本号
        */
        public Builder versionCode(Integer versionCode) {
        this.versionCode = versionCode;
        return this;
        }

        /**
        * 更新时间
        */
        public Builder updateTime(Long updateTime) {
        this.updateTime = updateTime;
        return this;
        }

        /**
        * icon地址
        */
        public Builder iconurl(String iconurl) {
        this.iconurl = iconurl;
        return this;
        }

        @Override
        public Comment build() {
        // The generic build used by Wire and the typed buildComment return the same result.
        return buildComment();
        }

        public Comment buildComment() {
        // The unknown fields gathered through addUnknownField or copied by newBuilder are taken
        // from the superclass and attached to the new message.
        return new Comment(commentId, guid, brand, deviceInfo, nickName, content, score, createdTime, appId, appName, packageName, versionCode, updateTime, iconurl, super.buildUnknownFields());
        }
    }
}
