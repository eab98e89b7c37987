/*
 * Holds one immutable protobuf request message of ten string fields and two signed integers, and
 * converts it to and from the wire format through the Wire library. The nested adapter computes
 * the encoded size, writes the known fields in ascending tag order followed by any unknown-field
 * bytes, and decodes by feeding each tag into the nested builder before building a fresh instance.
 * The builder is also how a changed copy is made, through newBuilder, the setters and build.
 * Unrecognised tags are preserved as raw bytes through decode, equality, hashing, copying and
 * encode, and are removed only by redact. A field never set stays null and is not written.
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

/**
 * Instances never change after construction; every field is final, so any change means building a
 * new instance.
 */
public final class PulldownReq extends Message<PulldownReq, PulldownReq.PulldownReqBuilder> {
    /**
     * Handed to the base Message in every constructor call and used by callers to encode or decode
     * this type.
     */
    public static final ProtoAdapter<PulldownReq> ADAPTER = new PulldownReqAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TYPE = "";

    public static final String DEFAULT_PTYPE = "";

    public static final String DEFAULT_OS = "";

    public static final String DEFAULT_ENDURL = "";

    public static final String DEFAULT_STARTKEY = "";

    public static final String DEFAULT_LASTKEY = "";

    public static final String DEFAULT_ENDKEY = "";

    public static final String DEFAULT_NEWKEY = "";

    public static final String DEFAULT_READHISTORY = "";

    public static final String DEFAULT_RECGID = "";

    public static final Integer DEFAULT_PGNUM = 0;

    public static final Integer DEFAULT_IDX = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ptype;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String os;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String endurl;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String startkey;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lastkey;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String endkey;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String newkey;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String readhistory;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String recgid;

    /**
     * Written as a protobuf int32 varint, so a negative value is sign-extended to 64 bits: pgnum
     * of -1 takes ten bytes plus the one tag byte, eleven in all.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer pgnum;

    /**
     * Unlike ImgObj.idx, which is uint32, this idx is int32, so the same negative number is
     * encoded differently in the two messages.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer idx;

    /**
     * For callers with no unrecognised fields to carry; it passes an empty byte string as the
     * unknown fields.
     */
    public PulldownReq(String type, String ptype, String os, String endurl, String startkey, String lastkey, String endkey, String newkey, String readhistory, String recgid, Integer pgnum, Integer idx) {
        this(type, ptype, os, endurl, startkey, lastkey, endkey, newkey, readhistory, recgid, pgnum, idx, ByteString.EMPTY);
    }

    /**
     * Stores every reference as given without checks, so any field may be null, which the adapter
     * treats as absent.
     */
    public PulldownReq(String type, String ptype, String os, String endurl, String startkey, String lastkey, String endkey, String newkey, String readhistory, String recgid, Integer pgnum, Integer idx, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.ptype = ptype;
        this.os = os;
        this.endurl = endurl;
        this.startkey = startkey;
        this.lastkey = lastkey;
        this.endkey = endkey;
        this.newkey = newkey;
        this.readhistory = readhistory;
        this.recgid = recgid;
        this.pgnum = pgnum;
        this.idx = idx;
    }

    /**
     * The copied unknown-field bytes keep a decode, newBuilder, build, encode sequence from losing
     * tags this class does not know.
     */
    @Override
    public PulldownReqBuilder newBuilder() {
        PulldownReqBuilder builder = new PulldownReqBuilder();
        builder.type = type;
        builder.ptype = ptype;
        builder.os = os;
        builder.endurl = endurl;
        builder.startkey = startkey;
        builder.lastkey = lastkey;
        builder.endkey = endkey;
        builder.newkey = newkey;
        builder.readhistory = readhistory;
        builder.recgid = recgid;
        builder.pgnum = pgnum;
        builder.idx = idx;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PulldownReq)) return false;
        PulldownReq o = (PulldownReq) other;
        // Unknown fields are compared first, so messages with equal known fields still differ if
        // their unrecognised bytes differ; Internal.equals counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(ptype, o.ptype)
                && Internal.equals(os, o.os)
                && Internal.equals(endurl, o.endurl)
                && Internal.equals(startkey, o.startkey)
                && Internal.equals(lastkey, o.lastkey)
                && Internal.equals(endkey, o.endkey)
                && Internal.equals(newkey, o.newkey)
                && Internal.equals(readhistory, o.readhistory)
                && Internal.equals(recgid, o.recgid)
                && Internal.equals(pgnum, o.pgnum)
                && Internal.equals(idx, o.idx);
    }

    @Override
    public int hashCode() {
        // Zero in the inherited cache means not yet computed, so a message that truly hashes to 0
        // is recomputed on each call, with the same result since nothing can change.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Multiplying by 37 before adding each field makes the order of fields significant;
            // int overflow wraps, and a null field contributes 0.
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (ptype != null ? ptype.hashCode() : 0);
            result = result * 37 + (os != null ? os.hashCode() : 0);
            result = result * 37 + (endurl != null ? endurl.hashCode() : 0);
            result = result * 37 + (startkey != null ? startkey.hashCode() : 0);
            result = result * 37 + (lastkey != null ? lastkey.hashCode() : 0);
            result = result * 37 + (endkey != null ? endkey.hashCode() : 0);
            result = result * 37 + (newkey != null ? newkey.hashCode() : 0);
            result = result * 37 + (readhistory != null ? readhistory.hashCode() : 0);
            result = result * 37 + (recgid != null ? recgid.hashCode() : 0);
            result = result * 37 + (pgnum != null ? pgnum.hashCode() : 0);
            result = result * 37 + (idx != null ? idx.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (ptype != null) builder.append(", ptype=").append(ptype);
        if (os != null) builder.append(", os=").append(os);
        if (endurl != null) builder.append(", endurl=").append(endurl);
        if (startkey != null) builder.append(", startkey=").append(startkey);
        if (lastkey != null) builder.append(", lastkey=").append(lastkey);
        if (endkey != null) builder.append(", endkey=").append(endkey);
        if (newkey != null) builder.append(", newkey=").append(newkey);
        if (readhistory != null) builder.append(", readhistory=").append(readhistory);
        if (recgid != null) builder.append(", recgid=").append(recgid);
        if (pgnum != null) builder.append(", pgnum=").append(pgnum);
        if (idx != null) builder.append(", idx=").append(idx);
        // Each part is written with a leading comma and space, and replacing the first two
        // characters removes the leading one: os "x" and pgnum 2 give ", os=x, pgnum=2" and then
        // "PulldownReq{os=x, pgnum=2}". With every field null the buffer is empty and the result
        // is "PulldownReq{}".
        return builder.replace(0, 2, "PulldownReq{").append('}').toString();
    }

    /**
     * Length-delimited encoding means the message gets a byte-length prefix whenever it is
     * embedded in another message.
     */
    private static final class PulldownReqAdapter extends ProtoAdapter<PulldownReq> {
        public PulldownReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PulldownReq.class);
        }

        @Override
        public int encodedSize(PulldownReq value) {
            // Wire counts 0 for a null field here, matching encode, which skips nulls. For
            // example, type "ab" alone costs one tag byte, one length byte and two content bytes,
            // four in total; every tag from 1 to 12 fits in one tag byte. This sum, encode and the
            // decode switch must stay in step when a field is added.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ptype)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.os)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.endurl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.startkey)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.lastkey)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.endkey)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.newkey)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.readhistory)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.recgid)
                    + ProtoAdapter.INT32.encodedSizeWithTag(11, value.pgnum)
                    + ProtoAdapter.INT32.encodedSizeWithTag(12, value.idx)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PulldownReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ptype);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.os);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.endurl);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.startkey);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.lastkey);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.endkey);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.newkey);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.readhistory);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.recgid);
            ProtoAdapter.INT32.encodeWithTag(writer, 11, value.pgnum);
            ProtoAdapter.INT32.encodeWithTag(writer, 12, value.idx);
            // The unknown bytes already hold complete tag and value pairs, so they are appended
            // unchanged after the twelve known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PulldownReq decode(ProtoReader reader) throws IOException {
            PulldownReqBuilder builder = new PulldownReqBuilder();
            // The token marks where this message began; passing it to endMessage lets the reader
            // check that exactly this message's bytes were read.
            long token = reader.beginMessage();
            // The loop stops when nextTag returns -1; a repeated tag is decoded again and its
            // later value overwrites the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.ptype(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.os(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.endurl(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.startkey(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.lastkey(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.endkey(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.newkey(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.readhistory(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.recgid(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.pgnum(ProtoAdapter.INT32.decode(reader)); break;
                    case 12: builder.idx(ProtoAdapter.INT32.decode(reader)); break;
                    // A tag with no case is read with the raw adapter for its wire type and
                    // stored, so a newer sender's extra fields survive re-encoding.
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

        /**
         * No field in this message is marked as redacted, so every known field is kept and only
         * the unknown fields are cleared.
         */
        @Override
        public PulldownReq redact(PulldownReq value) {
            PulldownReqBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public mutable fields with chaining setters; build can be called repeatedly and each call
     * gives a separate instance.
     */
    public static final class PulldownReqBuilder extends Message.Builder<PulldownReq, PulldownReqBuilder> {
        public String type;

        public String ptype;

        public String os;

        public String endurl;

        public String startkey;

        public String lastkey;

        public String endkey;

        public String newkey;

        public String readhistory;

        public String recgid;

        public Integer pgnum;

        public Integer idx;

        public PulldownReqBuilder() {
        }

        public PulldownReqBuilder type(String type) {
            this.type = type;
            return this;
        }

        public PulldownReqBuilder ptype(String ptype) {
            this.ptype = ptype;
            return this;
        }

        public PulldownReqBuilder os(String os) {
            this.os = os;
            return this;
        }

        public PulldownReqBuilder endurl(String endurl) {
            this.endurl = endurl;
            return this;
        }

        public PulldownReqBuilder startkey(String startkey) {
            this.startkey = startkey;
            return this;
        }

        public PulldownReqBuilder lastkey(String lastkey) {
            this.lastkey = lastkey;
            return this;
        }

        public PulldownReqBuilder endkey(String endkey) {
            this.endkey = endkey;
            return this;
        }

        public PulldownReqBuilder newkey(String newkey) {
            this.newkey = newkey;
            return this;
        }

        public PulldownReqBuilder readhistory(String readhistory) {
            this.readhistory = readhistory;
            return this;
        }

        public PulldownReqBuilder recgid(String recgid) {
            this.recgid = recgid;
            return this;
        }

        public PulldownReqBuilder pgnum(Integer pgnum) {
            this.pgnum = pgnum;
            return this;
        }

        public PulldownReqBuilder idx(Integer idx) {
            this.idx = idx;
            return this;
        }

        @Override
        public PulldownReq build() {
            // Unset fields stay null rather than taking any default, and buildUnknownFields
            // supplies the bytes collected during decoding or copying.
            return new PulldownReq(type, ptype, os, endurl, startkey, lastkey, endkey, newkey, readhistory, recgid, pgnum, idx, super.buildUnknownFields());
        }
    }
}
