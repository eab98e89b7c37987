/*
 * Holds one image's description as an immutable protobuf message with ten optional fields (ids,
 * URLs, size, colour, format, an ImgOpt point and two strings) and turns it to and from bytes. The
 * static ADAPTER drives all encoding and decoding: decode reads tags into a Builder and calls
 * build, while encode writes the fields in tag order followed by any unknown fields kept from
 * earlier input. newBuilder and redact go the other way, copying a message back into a Builder so
 * a changed copy can be built. Every field may be null, meaning absent on the wire.
 */
package com.hh.util.protocol;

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
 * Instances never change after construction, so one can be shared freely. To change a field, call
 * newBuilder, set it, then call build.
 */
public final class ImgInfo extends Message<ImgInfo, ImgInfo.Builder> {
    /**
     * The single adapter for this type. The constructor passes it to the base class, and other
     * messages that nest an ImgInfo encode it through this same instance.
     */
    public static final ProtoAdapter<ImgInfo> ADAPTER = new ProtoAdapter_ImgInfo();
    /**
     * Zero-value defaults for each field. Decoding leaves absent fields null rather than filling
     * these in, so a caller that needs a value must substitute them itself.
     */
    public static final Long DEFAULT_IMGID = 0L;
    public static final String DEFAULT_IMGURL = "";
    public static final String DEFAULT_THUMBIMGURL = "";
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final Integer DEFAULT_WIDTH = 0;
    public static final Integer DEFAULT_BGCOLOR = 0;
    public static final ImgFormat DEFAULT_IMGTYPE = ImgFormat.IMG_UNKNOW;
    public static final String DEFAULT_SUFFIX = "";
    public static final String DEFAULT_TYPE = "";
    private static final long serialVersionUID = 0L;
    /**
     * Wire type uint64 is held in a signed Long. Values above Long.MAX_VALUE therefore read as
     * negative, though they still encode back to the same bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long imgId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String imgurl;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String thumbImgurl;
    /**
     * uint32 values are held in a signed Integer, so anything above Integer.MAX_VALUE shows as
     * negative here. The same applies to width and bgcolor.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer height;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer width;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer bgcolor;
    /**
     * An enum field. A number that matches no ImgFormat constant never reaches this field; decode
     * keeps it as an unknown field instead.
     */
    @WireField(
            adapter = "com.hh.util.protocol.ImgFormat#ADAPTER",
            tag = 7
    )
    public final ImgFormat imgtype;
    /**
     * A nested message carrying a pair of doubles. It is the only field that redact passes down to
     * another adapter.
     */
    @WireField(
            adapter = "com.hh.util.protocol.ImgOpt#ADAPTER",
            tag = 8
    )
    public final ImgOpt center;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String suffix;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String type;

    /**
     * Builds a message with no unknown fields, for values created in code rather than decoded from
     * bytes.
     */
    public ImgInfo(Long imgId, String imgurl, String thumbImgurl, Integer height, Integer width, Integer bgcolor, ImgFormat imgtype, ImgOpt center, String suffix, String type) {
        this(imgId, imgurl, thumbImgurl, height, width, bgcolor, imgtype, center, suffix, type, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, with no null checks. The unknownFields bytes are written out
     * again after the known fields whenever this message is encoded.
     */
    public ImgInfo(Long imgId, String imgurl, String thumbImgurl, Integer height, Integer width, Integer bgcolor, ImgFormat imgtype, ImgOpt center, String suffix, String type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.imgId = imgId;
        this.imgurl = imgurl;
        this.thumbImgurl = thumbImgurl;
        this.height = height;
        this.width = width;
        this.bgcolor = bgcolor;
        this.imgtype = imgtype;
        this.center = center;
        this.suffix = suffix;
        this.type = type;
    }

    /**
     * Copies each field and the unknown bytes into a fresh Builder. The center reference is
     * shared, not copied, which is sound because ImgOpt is itself immutable.
     */
    public ImgInfo.Builder newBuilder() {
        ImgInfo.Builder builder = new ImgInfo.Builder();
        builder.imgId = this.imgId;
        builder.imgurl = this.imgurl;
        builder.thumbImgurl = this.thumbImgurl;
        builder.height = this.height;
        builder.width = this.width;
        builder.bgcolor = this.bgcolor;
        builder.imgtype = this.imgtype;
        builder.center = this.center;
        builder.suffix = this.suffix;
        builder.type = this.type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown bytes also match. So a message decoded from
     * input with extra tags differs from one built with the same known fields alone.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ImgInfo)) {
            return false;
        } else {
            ImgInfo o = (ImgInfo)other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.imgId, o.imgId) && Internal.equals(this.imgurl, o.imgurl) && Internal.equals(this.thumbImgurl, o.thumbImgurl) && Internal.equals(this.height, o.height) && Internal.equals(this.width, o.width) && Internal.equals(this.bgcolor, o.bgcolor) && Internal.equals(this.imgtype, o.imgtype) && Internal.equals(this.center, o.center) && Internal.equals(this.suffix, o.suffix) && Internal.equals(this.type, o.type);
        }
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
     * that really comes out as 0 is recomputed on each call, which still gives the right answer.
     * The multiply-by-37 chain follows field order, so reordering these lines changes the hash
     * values.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.imgId != null ? this.imgId.hashCode() : 0);
            result = result * 37 + (this.imgurl != null ? this.imgurl.hashCode() : 0);
            result = result * 37 + (this.thumbImgurl != null ? this.thumbImgurl.hashCode() : 0);
            result = result * 37 + (this.height != null ? this.height.hashCode() : 0);
            result = result * 37 + (this.width != null ? this.width.hashCode() : 0);
            result = result * 37 + (this.bgcolor != null ? this.bgcolor.hashCode() : 0);
            result = result * 37 + (this.imgtype != null ? this.imgtype.hashCode() : 0);
            result = result * 37 + (this.center != null ? this.center.hashCode() : 0);
            result = result * 37 + (this.suffix != null ? this.suffix.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field is appended with a leading ", ". The first two characters are then
     * replaced by the type name. For example, imgId=5 and width=10 give ", imgId=5, width=10",
     * which becomes "ImgInfo{imgId=5, width=10}". With every field null the buffer is empty,
     * replace clamps to it, and the output is "ImgInfo{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.imgId != null) {
            builder.append(", imgId=").append(this.imgId);
        }

        if (this.imgurl != null) {
            builder.append(", imgurl=").append(this.imgurl);
        }

        if (this.thumbImgurl != null) {
            builder.append(", thumbImgurl=").append(this.thumbImgurl);
        }

        if (this.height != null) {
            builder.append(", height=").append(this.height);
        }

        if (this.width != null) {
            builder.append(", width=").append(this.width);
        }

        if (this.bgcolor != null) {
            builder.append(", bgcolor=").append(this.bgcolor);
        }

        if (this.imgtype != null) {
            builder.append(", imgtype=").append(this.imgtype);
        }

        if (this.center != null) {
            builder.append(", center=").append(this.center);
        }

        if (this.suffix != null) {
            builder.append(", suffix=").append(this.suffix);
        }

        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        return builder.replace(0, 2, "ImgInfo{").append('}').toString();
    }

    /**
     * Tells Wire that an ImgInfo is written as a length-delimited field when it is nested in
     * another message.
     */
    private static final class ProtoAdapter_ImgInfo extends ProtoAdapter<ImgInfo> {
        public ProtoAdapter_ImgInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ImgInfo.class);
        }

        /**
         * Must equal the exact byte count that encode produces, because an enclosing message
         * writes this number as the length prefix. A null field adds 0. For example, imgId=300
         * alone costs 1 tag byte plus a 2-byte varint, so 3 bytes.
         */
        public int encodedSize(ImgInfo value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imgId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.imgurl) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.thumbImgurl) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.width) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.bgcolor) + ImgFormat.ADAPTER.encodedSizeWithTag(7, value.imgtype) + ImgOpt.ADAPTER.encodedSizeWithTag(8, value.center) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.suffix) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.type) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and skips nulls. Unknown fields go last, so a
         * decode-then-encode round trip keeps tags this class does not know.
         */
        public void encode(ProtoWriter writer, ImgInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imgId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imgurl);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumbImgurl);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.bgcolor);
            ImgFormat.ADAPTER.encodeWithTag(writer, 7, value.imgtype);
            ImgOpt.ADAPTER.encodeWithTag(writer, 8, value.center);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.suffix);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.type);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * The token from beginMessage must be handed back to endMessage once the reader reaches
         * this message's end. This is what lets the same code read an ImgInfo nested inside a
         * larger message.
         */
        public ImgInfo decode(ProtoReader reader) throws IOException {
            ImgInfo.Builder builder = new ImgInfo.Builder();
            long token = reader.beginMessage();

            while(true) {
                // -1 means no more fields remain inside this message's bounds. Only at that point
                // are the collected values built.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // If a tag appears more than once, each setter overwrites the earlier value, so
                // the last occurrence wins. For center, the later nested message replaces the
                // earlier one rather than merging with it.
                try {
                    switch(tag) {
                        case 1:
                            builder.imgId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.imgurl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.thumbImgurl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.height(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.width(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 6:
                            builder.bgcolor(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 7:
                            builder.imgtype(ImgFormat.ADAPTER.decode(reader));
                            break;
                        case 8:
                            builder.center(ImgOpt.ADAPTER.decode(reader));
                            break;
                        case 9:
                            builder.suffix(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 10:
                            builder.type(ProtoAdapter.STRING.decode(reader));
                            break;
                        // Tags outside 1 to 10 are read in their raw wire form and kept. This lets
                        // newer senders' fields survive a pass through this code.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } catch (EnumConstantNotFoundException e) {
                    // Only the imgtype decode can throw this, when the number matches no ImgFormat
                    // constant. The raw number is stored as an unknown varint under the same tag,
                    // so the field stays null but the original value is still written back out on
                    // encode.
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                }
            }
        }

        /**
         * Returns a copy meant for logging. No field of ImgInfo is marked redacted, so its own
         * values are kept as they are, the nested center is passed through its own adapter's
         * redact, and the unknown bytes are dropped.
         */
        public ImgInfo redact(ImgInfo value) {
            ImgInfo.Builder builder = value.newBuilder();
            if (builder.center != null) {
                builder.center = ImgOpt.ADAPTER.redact(builder.center);
            }

            // Unknown fields may hold anything, so redaction removes them entirely.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable staging area used both by decode and by callers. Its fields are public and can be
     * set directly or through the chained setters, and nothing is checked until build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ImgInfo, ImgInfo.Builder> {
        public Long imgId;
        public String imgurl;
        public String thumbImgurl;
        public Integer height;
        public Integer width;
        public Integer bgcolor;
        public ImgFormat imgtype;
        public ImgOpt center;
        public String suffix;
        public String type;

        public Builder() {
        }

        public ImgInfo.Builder imgId(Long imgId) {
            this.imgId = imgId;
            return this;
        }

        public ImgInfo.Builder imgurl(String imgurl) {
            this.imgurl = imgurl;
            return this;
        }

        public ImgInfo.Builder thumbImgurl(String thumbImgurl) {
            this.thumbImgurl = thumbImgurl;
            return this;
        }

        public ImgInfo.Builder height(Integer height) {
            this.height = height;
            return this;
        }

        public ImgInfo.Builder width(Integer width) {
            this.width = width;
            return this;
        }

        public ImgInfo.Builder bgcolor(Integer bgcolor) {
            this.bgcolor = bgcolor;
            return this;
        }

        public ImgInfo.Builder imgtype(ImgFormat imgtype) {
            this.imgtype = imgtype;
            return this;
        }

        public ImgInfo.Builder center(ImgOpt center) {
            this.center = center;
            return this;
        }

        public ImgInfo.Builder suffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        public ImgInfo.Builder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * Snapshots the current field values together with any unknown fields added to the
         * builder. Later changes to the builder do not affect the returned message.
         */
        public ImgInfo build() {
            return new ImgInfo(this.imgId, this.imgurl, this.thumbImgurl, this.height, this.width, this.bgcolor, this.imgtype, this.center, this.suffix, this.type, this.buildUnknownFields());
        }
    }
}
