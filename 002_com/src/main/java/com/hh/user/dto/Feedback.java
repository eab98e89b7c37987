/*
 * Defines an immutable protobuf message for one feedback record with eight optional fields, along
 * with the Wire adapter that converts it to and from the binary format. Instances come from the
 * constructors, from Builder.build, or from the adapter's decode, which fills a Builder tag by tag
 * and then builds it. newBuilder copies every field and the unknown-field bytes back into a
 * Builder, so a changed copy is made with newBuilder, then setters, then build. Tags this class
 * does not know are kept as unknown-field bytes and written again after the known fields on
 * encode, so a round trip preserves them.
 */
package com.hh.user.dto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Feedback extends Message<Feedback, Feedback.Builder> {
    /**
     * Shared adapter that every constructor hands to the Message superclass; encoding, decoding
     * and size calculation for all Feedback instances go through it.
     */
    public static final ProtoAdapter<Feedback> ADAPTER = new ProtoAdapter_Feedback();
    public static final String DEFAULT_ADDIP = "";
    public static final String DEFAULT_ADDTIME = "";
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_GUID = "";
    public static final Long DEFAULT_ID = Long.valueOf(0);
    public static final Integer DEFAULT_PRODUCTTYPE = Integer.valueOf(0);
    public static final String DEFAULT_PHONE = "";
    public static final Long DEFAULT_USERID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Tag 7, a length-delimited string. Like every field here it may be null, meaning absent, and
     * a null field is skipped when encoding.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String addip;
    /**
     * 提交时间
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String addtime;
    /**
     * 问题描述
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String content;
    /**
     * Tag 3, a length-delimited string, nullable like the rest.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String guid;
    /**
     * Tag 1, an unsigned 64-bit varint kept in a signed Long. It holds the raw 64 bits, so wire
     * values above Long.MAX_VALUE read back as negative numbers here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long id;
    /**
     * 手机号码
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String phone;
    /**
     * Tag 5, an unsigned 32-bit varint kept in an Integer. Wire values above Integer.MAX_VALUE
     * read back as negative ints.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer productType;
    /**
     * Tag 2, an unsigned 64-bit varint, with the same signed-Long behaviour as id.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long userId;

    /**
     * Convenience constructor for messages with no unknown fields; it passes ByteString.EMPTY to
     * the full constructor.
     */
    public Feedback(Long id, Long userId, String guid, String content, Integer productType, String addtime, String addip, String phone) {
        this(id, userId, guid, content, productType, addtime, addip, phone, ByteString.EMPTY);
    }

    /**
     * Stores each value exactly as given, with no null checks and no defaults applied, so any
     * field may be null. unknownFields carries bytes for tags outside 1–8 that must survive
     * re-encoding.
     */
    public Feedback(Long id, Long userId, String guid, String content, Integer productType, String addtime, String addip, String phone, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.userId = userId;
        this.guid = guid;
        this.content = content;
        this.productType = productType;
        this.addtime = addtime;
        this.addip = addip;
        this.phone = phone;
    }

    /**
     * Copies all eight fields and the unknown bytes into a fresh Builder and leaves this message
     * unchanged. Calling build on the result with nothing set in between yields an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.userId = this.userId;
        builder.guid = this.guid;
        builder.content = this.content;
        builder.productType = this.productType;
        builder.addtime = this.addtime;
        builder.addip = this.addip;
        builder.phone = this.phone;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Feedback)) {
            return false;
        }
        Feedback feedback = (Feedback) other;
        // Equality requires matching unknown-field bytes as well as all eight fields.
        // Internal.equals treats two nulls as equal.
        if (unknownFields().equals(feedback.unknownFields()) && Internal.equals(this.id, feedback.id) && Internal.equals(this.userId, feedback.userId) && Internal.equals(this.guid, feedback.guid) && Internal.equals(this.content, feedback.content) && Internal.equals(this.productType, feedback.productType) && Internal.equals(this.addtime, feedback.addtime) && Internal.equals(this.addip, feedback.addip) && Internal.equals(this.phone, feedback.phone)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A hash
        // that really works out to 0 is therefore recomputed on every call, which gives the same
        // answer because the message is immutable.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, and
        // int overflow simply wraps. For example, with unknown-field hash U, id 5 and every other
        // field null, the result is U*37^8 + 5*37^7.
        i = unknownFields().hashCode();
        i = i * 37 + (this.id != null ? this.id.hashCode() : 0);
        i = i * 37 + (this.userId != null ? this.userId.hashCode() : 0);
        i = i * 37 + (this.guid != null ? this.guid.hashCode() : 0);
        i = i * 37 + (this.content != null ? this.content.hashCode() : 0);
        i = i * 37 + (this.productType != null ? this.productType.hashCode() : 0);
        i = i * 37 + (this.addtime != null ? this.addtime.hashCode() : 0);
        i = i * 37 + (this.addip != null ? this.addip.hashCode() : 0);
        i = i * 37 + (this.phone != null ? this.phone.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    public String toString() {
        // Each present field is appended with a leading ", ", and the final replace swaps the
        // first two characters for the class prefix. So id 5 and phone "x" give "Feedback{id=5,
        // phone=x}", and all-null fields give "Feedback{}".
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=").append(this.id);
        }
        if (this.userId != null) {
            stringBuilder.append(", userId=").append(this.userId);
        }
        if (this.guid != null) {
            stringBuilder.append(", guid=").append(this.guid);
        }
        if (this.content != null) {
            stringBuilder.append(", content=").append(this.content);
        }
        if (this.productType != null) {
            stringBuilder.append(", productType=").append(this.productType);
        }
        if (this.addtime != null) {
            stringBuilder.append(", addtime=").append(this.addtime);
        }
        if (this.addip != null) {
            stringBuilder.append(", addip=").append(this.addip);
        }
        if (this.phone != null) {
            stringBuilder.append(", phone=").append(this.phone);
        }
        return stringBuilder.replace(0, 2, "Feedback{").append('}').toString();
    }

    /**
     * Translates Feedback to and from the wire format. LENGTH_DELIMITED means that, when nested in
     * a parent message, it travels as length-prefixed bytes.
     */
    private static final class ProtoAdapter_Feedback extends ProtoAdapter<Feedback> {
        public ProtoAdapter_Feedback() {
            super(FieldEncoding.LENGTH_DELIMITED, Feedback.class);
        }

        public int encodedSize(Feedback value) {
            // Must equal the byte count that encode writes: the same eight fields in tag order
            // plus the raw unknown bytes. Null fields add nothing.
            return (((((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.userId)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.guid)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.content)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.productType)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.addtime)) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.addip)) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.phone)) + value.unknownFields().size();
        }

        /**
         * Writes the known fields in ascending tag order, skipping null ones, then appends the
         * preserved unknown bytes verbatim.
         */
        public void encode(ProtoWriter writer, Feedback value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.userId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guid);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.productType);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.addtime);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.addip);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.phone);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag returns -1 at the end of the message. If a tag repeats, the later
         * value overwrites the earlier one in the builder, and a tag that never appears leaves its
         * field null.
         */
        public Feedback decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader restores the
            // enclosing message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.id(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.userId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.guid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.content(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.productType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.addtime(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.addip(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.phone(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept as an unknown field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction here only strips unknown fields. No field is marked for redaction, so all
         * eight values, phone included, are kept.
         */
        public Feedback redact(Feedback value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used by decode and newBuilder. Setters return this for chaining and do
     * no validation, so build may produce a message with any field null.
     */
    public static final class Builder extends Message.Builder<Feedback, Builder> {
        public String addip;
        /**
         * 提交时间
         */
        public String addtime;
        /**
         * 问题描述
         */
        public String content;
        public String guid;
        public Long id;
        /**
         * 手机号码
         */
        public String phone;
        public Integer productType;
        public Long userId;

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder productType(Integer productType) {
            this.productType = productType;
            return this;
        }

        public Builder addtime(String addtime) {
            this.addtime = addtime;
            return this;
        }

        public Builder addip(String addip) {
            this.addip = addip;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * Passes the current values together with the unknown fields collected through
         * addUnknownField or addUnknownFields.
         */
        public Feedback build() {
            return new Feedback(this.id, this.userId, this.guid, this.content, this.productType, this.addtime, this.addip, this.phone, super.buildUnknownFields());
        }
    }
}
