/*
 * Holds one immutable protobuf message of seven string fields and one unsigned integer, and
 * converts it to and from the wire format through the Wire library. The nested adapter sizes and
 * writes the fields in tag order, and reads tags back into the nested builder, which then builds a
 * new instance. Tags the decoder does not recognise are kept as raw unknown-field bytes and
 * carried through equals, hashCode, newBuilder and encode. Any field never set stays null and is
 * not written.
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

public final class ImgObj extends Message<ImgObj, ImgObj.ImgObjBuilder> {
    /**
     * Used by the base Message for encoding and by callers for decoding; it is built during class
     * initialisation, before any instance can pass it to super.
     */
    public static final ProtoAdapter<ImgObj> ADAPTER = new ImgObjAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ALT = "";

    public static final String DEFAULT_DESCRIBE = "";

    public static final String DEFAULT_IMGHEIGHT = "";

    public static final String DEFAULT_IMGNAME = "";

    public static final String DEFAULT_IMGWIDTH = "";

    public static final String DEFAULT_SRC = "";

    public static final Integer DEFAULT_IDX = 0;

    public static final String DEFAULT_PURL = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String alt;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String describe;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String imgheight;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String imgname;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String imgwidth;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String src;

    /**
     * Written as a protobuf uint32 varint, so a negative Integer goes out as its unsigned 32-bit
     * value: -1 becomes 4294967295 and takes five bytes after the one tag byte.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer idx;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String purl;

    public ImgObj(String alt, String describe, String imgheight, String imgname, String imgwidth, String src, Integer idx, String purl) {
        this(alt, describe, imgheight, imgname, imgwidth, src, idx, purl, ByteString.EMPTY);
    }

    /**
     * Stores the references as given with no checks, so null is accepted for every field and means
     * the field is absent on the wire.
     */
    public ImgObj(String alt, String describe, String imgheight, String imgname, String imgwidth, String src, Integer idx, String purl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.alt = alt;
        this.describe = describe;
        this.imgheight = imgheight;
        this.imgname = imgname;
        this.imgwidth = imgwidth;
        this.src = src;
        this.idx = idx;
        this.purl = purl;
    }

    /**
     * Copies every known field and the unknown-field bytes into a fresh builder, so calling build
     * on it unchanged gives an instance equal to this one.
     */
    @Override
    public ImgObjBuilder newBuilder() {
        ImgObjBuilder builder = new ImgObjBuilder();
        builder.alt = alt;
        builder.describe = describe;
        builder.imgheight = imgheight;
        builder.imgname = imgname;
        builder.imgwidth = imgwidth;
        builder.src = src;
        builder.idx = idx;
        builder.purl = purl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ImgObj)) return false;
        ImgObj o = (ImgObj) other;
        // Unknown-field bytes take part in equality, so two instances with the same known fields
        // but different unrecognised tags are not equal; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(alt, o.alt)
                && Internal.equals(describe, o.describe)
                && Internal.equals(imgheight, o.imgheight)
                && Internal.equals(imgname, o.imgname)
                && Internal.equals(imgwidth, o.imgwidth)
                && Internal.equals(src, o.src)
                && Internal.equals(idx, o.idx)
                && Internal.equals(purl, o.purl);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call, giving the same value because
        // every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field's hash, so
            // field order matters, overflow simply wraps, and a null field adds 0.
            result = result * 37 + (alt != null ? alt.hashCode() : 0);
            result = result * 37 + (describe != null ? describe.hashCode() : 0);
            result = result * 37 + (imgheight != null ? imgheight.hashCode() : 0);
            result = result * 37 + (imgname != null ? imgname.hashCode() : 0);
            result = result * 37 + (imgwidth != null ? imgwidth.hashCode() : 0);
            result = result * 37 + (src != null ? src.hashCode() : 0);
            result = result * 37 + (idx != null ? idx.hashCode() : 0);
            result = result * 37 + (purl != null ? purl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (alt != null) builder.append(", alt=").append(alt);
        if (describe != null) builder.append(", describe=").append(describe);
        if (imgheight != null) builder.append(", imgheight=").append(imgheight);
        if (imgname != null) builder.append(", imgname=").append(imgname);
        if (imgwidth != null) builder.append(", imgwidth=").append(imgwidth);
        if (src != null) builder.append(", src=").append(src);
        if (idx != null) builder.append(", idx=").append(idx);
        if (purl != null) builder.append(", purl=").append(purl);
        // Every part begins with a comma and space, so replacing the first two characters with the
        // prefix drops the leading separator: alt "a" and idx 3 give ", alt=a, idx=3" and then
        // "ImgObj{alt=a, idx=3}". With all fields null the buffer is empty, replace clamps its end
        // to the length, and the result is "ImgObj{}".
        return builder.replace(0, 2, "ImgObj{").append('}').toString();
    }

    /**
     * Declared length-delimited, so when this message is nested inside another it is written with
     * a byte-length prefix.
     */
    private static final class ImgObjAdapter extends ProtoAdapter<ImgObj> {
        public ImgObjAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ImgObj.class);
        }

        @Override
        public int encodedSize(ImgObj value) {
            // Must equal exactly what encode writes; Wire's encodedSizeWithTag counts 0 for a null
            // value, matching encodeWithTag, which writes nothing for null. A new field must be
            // added here, in encode and in the decode switch together.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.alt)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.describe)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.imgheight)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.imgname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.imgwidth)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.src)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.idx)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.purl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ImgObj value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.alt);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.describe);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imgheight);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.imgname);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.imgwidth);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.src);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.idx);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.purl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ImgObj decode(ProtoReader reader) throws IOException {
            ImgObjBuilder builder = new ImgObjBuilder();
            // endMessage must receive this same token so the reader can confirm that exactly this
            // message's bytes were consumed.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message ends; a tag that appears twice is decoded twice
            // and the later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.alt(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.describe(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.imgheight(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.imgname(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.imgwidth(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.src(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.idx(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.purl(ProtoAdapter.STRING.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire type and
                    // stored in the builder, so it survives a decode and re-encode round trip.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ImgObj redact(ImgObj value) {
            ImgObjBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and mutable and each setter returns this for chaining; build may be called
     * more than once and each call gives a new instance.
     */
    public static final class ImgObjBuilder extends Message.Builder<ImgObj, ImgObjBuilder> {
        public String alt;

        public String describe;

        public String imgheight;

        public String imgname;

        public String imgwidth;

        public String src;

        public Integer idx;

        public String purl;

        public ImgObjBuilder() {
        }

        public ImgObjBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public ImgObjBuilder describe(String describe) {
            this.describe = describe;
            return this;
        }

        public ImgObjBuilder imgheight(String imgheight) {
            this.imgheight = imgheight;
            return this;
        }

        public ImgObjBuilder imgname(String imgname) {
            this.imgname = imgname;
            return this;
        }

        public ImgObjBuilder imgwidth(String imgwidth) {
            this.imgwidth = imgwidth;
            return this;
        }

        public ImgObjBuilder src(String src) {
            this.src = src;
            return this;
        }

        public ImgObjBuilder idx(Integer idx) {
            this.idx = idx;
            return this;
        }

        public ImgObjBuilder purl(String purl) {
            this.purl = purl;
            return this;
        }

        @Override
        public ImgObj build() {
            // Fields never set pass through as null; buildUnknownFields supplies the bytes
            // collected by addUnknownField or addUnknownFields.
            return new ImgObj(alt, describe, imgheight, imgname, imgwidth, src, idx, purl, super.buildUnknownFields());
        }
    }
}
