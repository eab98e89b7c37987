/*
 * Defines an immutable protocol-buffers message of 24 optional fields, twenty strings and four
 * UINT32 values held as Integer, along with a mutable builder and a Wire adapter that reads and
 * writes it. Decoding runs through the adapter, which passes each tag's value to a DuanZiBuilder
 * setter and then calls build. Build hands the collected values and any unrecognised tag bytes to
 * the full constructor. Encoding reads the final fields straight off the message, writes them in
 * tag order and then writes the preserved unknown bytes. Tag numbers and wire types are listed
 * separately in the field annotations, encodedSize, encode and decode, so all four places must
 * stay in step.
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
 * Instances do not change after construction; to alter one, call newBuilder, set values and build
 * a new instance. Any field may be null, which means the tag was absent on the wire or never set
 * on the builder.
 */
public final class DuanZi extends Message<DuanZi, DuanZi.DuanZiBuilder> {
    /**
     * The same adapter object is passed to Message by every constructor call, and its decode
     * method is what turns bytes into DuanZi instances.
     */
    public static final ProtoAdapter<DuanZi> ADAPTER = new DuanZiAdapter();
    /**
     * The builder and the adapter store an absent tag as null, not as these values, so a caller
     * reading a field sees null rather than the default when the tag was missing.
     */
    public static final Integer DEFAULT_ARTREV = 0;
    public static final String DEFAULT_CTS = "";
    public static final String DEFAULT_ENDKEY = "";
    public static final String DEFAULT_HEADIMG = "";
    public static final String DEFAULT_HTMLNAME = "";
    public static final String DEFAULT_IMGJS = "";
    public static final Integer DEFAULT_INRPV = 0;
    public static final String DEFAULT_ISCRAWLER = "";
    public static final String DEFAULT_MTP = "";
    public static final String DEFAULT_NPVTYPE = "";
    public static final String DEFAULT_PSRC = "";
    public static final String DEFAULT_PURL = "";
    public static final String DEFAULT_RDTS = "";
    public static final String DEFAULT_SERVID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_TPCH = "";
    public static final String DEFAULT_TPID = "";
    public static final String DEFAULT_TPPY = "";
    public static final String DEFAULT_UFR = "";
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_VIDEOJS = "";
    public static final Integer DEFAULT_Z0000 = 0;
    public static final Integer DEFAULT_ZD0000 = 0;
    public static final String DEFAULT_ZW = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 is decoded as UINT32 into a signed Integer, so a wire value above 2147483647 shows up
     * negative; for example, 4294967295 reads as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer artrev;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String cts;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String endkey;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String headimg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String htmlname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String imgjs;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer inrpv;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String iscrawler;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String mtp;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String npvtype;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String psrc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    public final String purl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
    public final String rdts;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 14)
    public final String servid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final String title;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 16)
    public final String tpch;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 17)
    public final String tpid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 18)
    public final String tppy;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 19)
    public final String ufr;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 20)
    public final String url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 21)
    public final String videojs;
    /**
     * Tags 22 and 23 keep these names here, but the builder holds them under different names, so a
     * rename on one side must be carried through newBuilder, build and decode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 22)
    public final Integer z0000;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 23)
    public final Integer zd0000;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 24)
    public final String zw;

    /**
     * Use this constructor for values with no unrecognised tags; passing ByteString.EMPTY means
     * encode writes nothing after the known fields.
     */
    public DuanZi(Integer artrev, String cts, String endkey, String headimg, String htmlname, String imgjs, Integer inrpv, String iscrawler, String mtp, String npvtype, String psrc, String purl, String rdts, String servid, String title, String tpch, String tpid, String tppy, String ufr, String url, String videojs, Integer z0000, Integer zd0000, String zw) {
        this(artrev, cts, endkey, headimg, htmlname, imgjs, inrpv, iscrawler, mtp, npvtype, psrc, purl, rdts, servid, title, tpch, tpid, tppy, ufr, url, videojs, z0000, zd0000, zw, ByteString.EMPTY);
    }

    /**
     * Each argument is assigned as given, with no null check and no default substitution.
     * unknownFields holds the raw bytes of tags this class does not map to a field, and encode
     * writes them back unchanged.
     */
    public DuanZi(Integer artrev, String cts, String endkey, String headimg, String htmlname, String imgjs, Integer inrpv, String iscrawler, String mtp, String npvtype, String psrc, String purl, String rdts, String servid, String title, String tpch, String tpid, String tppy, String ufr, String url, String videojs, Integer z0000, Integer zd0000, String zw, ByteString unknownFields) {
        // Message keeps the adapter and the unknown bytes; unknownFields() later returns those
        // bytes to equals, hashCode, encode and newBuilder.
        super(ADAPTER, unknownFields);
        this.artrev = artrev;
        this.cts = cts;
        this.endkey = endkey;
        this.headimg = headimg;
        this.htmlname = htmlname;
        this.imgjs = imgjs;
        this.inrpv = inrpv;
        this.iscrawler = iscrawler;
        this.mtp = mtp;
        this.npvtype = npvtype;
        this.psrc = psrc;
        this.purl = purl;
        this.rdts = rdts;
        this.servid = servid;
        this.title = title;
        this.tpch = tpch;
        this.tpid = tpid;
        this.tppy = tppy;
        this.ufr = ufr;
        this.url = url;
        this.videojs = videojs;
        this.z0000 = z0000;
        this.zd0000 = zd0000;
        this.zw = zw;
    }

    /**
     * Copies every field and the unknown bytes into a fresh builder. Editing that builder and
     * calling build then yields a new message, while this one stays unchanged and unrecognised
     * tags survive the round trip.
     */
    @Override
    public DuanZiBuilder newBuilder() {
        DuanZiBuilder builder = new DuanZiBuilder();
        builder.artrev = this.artrev;
        builder.cts = this.cts;
        builder.endkey = this.endkey;
        builder.headimg = this.headimg;
        builder.htmlname = this.htmlname;
        builder.imgjs = this.imgjs;
        builder.inrpv = this.inrpv;
        builder.iscrawler = this.iscrawler;
        builder.mtp = this.mtp;
        builder.npvtype = this.npvtype;
        builder.psrc = this.psrc;
        builder.purl = this.purl;
        builder.rdts = this.rdts;
        builder.servid = this.servid;
        builder.title = this.title;
        builder.tpch = this.tpch;
        builder.tpid = this.tpid;
        builder.tppy = this.tppy;
        builder.ufr = this.ufr;
        builder.url = this.url;
        builder.videojs = this.videojs;
        // The last three fields change name here: z0000 goes to zCount, zd0000 to zdCount and zw
        // to zwPayload, and build maps them back in the same order.
        builder.zCount = this.z0000;
        builder.zdCount = this.zd0000;
        builder.zwPayload = this.zw;
        // Without this step the rebuilt message would lose every tag that decode could not map to
        // a field, and encode would no longer write those tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown bytes match and all 24 fields match under
     * Internal.equals, a null-aware comparison in which two nulls count as equal. The unknown
     * bytes are checked first, so messages that differ only in unrecognised tags are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DuanZi)) {
            return false;
        }
        DuanZi o = (DuanZi) other;
        // The OR chain stops at the first mismatch; when adding a field, add it here and to
        // hashCode so that equal messages keep equal hashes.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.artrev, o.artrev) || !Internal.equals(this.cts, o.cts) || !Internal.equals(this.endkey, o.endkey) || !Internal.equals(this.headimg, o.headimg) || !Internal.equals(this.htmlname, o.htmlname) || !Internal.equals(this.imgjs, o.imgjs) || !Internal.equals(this.inrpv, o.inrpv) || !Internal.equals(this.iscrawler, o.iscrawler) || !Internal.equals(this.mtp, o.mtp) || !Internal.equals(this.npvtype, o.npvtype) || !Internal.equals(this.psrc, o.psrc) || !Internal.equals(this.purl, o.purl) || !Internal.equals(this.rdts, o.rdts) || !Internal.equals(this.servid, o.servid) || !Internal.equals(this.title, o.title) || !Internal.equals(this.tpch, o.tpch) || !Internal.equals(this.tpid, o.tpid) || !Internal.equals(this.tppy, o.tppy) || !Internal.equals(this.ufr, o.ufr) || !Internal.equals(this.url, o.url) || !Internal.equals(this.videojs, o.videojs) || !Internal.equals(this.z0000, o.z0000) || !Internal.equals(this.zd0000, o.zd0000) || !Internal.equals(this.zw, o.zw)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the hash of the unknown bytes, then for each field in tag order multiplies by 37
     * and adds the field's hash, with null counting as 0; int overflow wraps. Example: if the
     * unknown bytes hash to u, artrev is 5 and every other field is null, the value after artrev
     * is 37u + 5, and each of the 23 later steps multiplies it by 37.
     */
    @Override
    public int hashCode() {
        // Cached in Message.hashCode; 0 means not yet computed.
        int result = this.hashCode;
        // A computed hash that happens to equal 0 is stored as 0, so the sum is recomputed on
        // every call; the result is the same, only slower.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.artrev != null ? this.artrev.hashCode() : 0);
            result = result * 37 + (this.cts != null ? this.cts.hashCode() : 0);
            result = result * 37 + (this.endkey != null ? this.endkey.hashCode() : 0);
            result = result * 37 + (this.headimg != null ? this.headimg.hashCode() : 0);
            result = result * 37 + (this.htmlname != null ? this.htmlname.hashCode() : 0);
            result = result * 37 + (this.imgjs != null ? this.imgjs.hashCode() : 0);
            result = result * 37 + (this.inrpv != null ? this.inrpv.hashCode() : 0);
            result = result * 37 + (this.iscrawler != null ? this.iscrawler.hashCode() : 0);
            result = result * 37 + (this.mtp != null ? this.mtp.hashCode() : 0);
            result = result * 37 + (this.npvtype != null ? this.npvtype.hashCode() : 0);
            result = result * 37 + (this.psrc != null ? this.psrc.hashCode() : 0);
            result = result * 37 + (this.purl != null ? this.purl.hashCode() : 0);
            result = result * 37 + (this.rdts != null ? this.rdts.hashCode() : 0);
            result = result * 37 + (this.servid != null ? this.servid.hashCode() : 0);
            result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 37 + (this.tpch != null ? this.tpch.hashCode() : 0);
            result = result * 37 + (this.tpid != null ? this.tpid.hashCode() : 0);
            result = result * 37 + (this.tppy != null ? this.tppy.hashCode() : 0);
            result = result * 37 + (this.ufr != null ? this.ufr.hashCode() : 0);
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            result = result * 37 + (this.videojs != null ? this.videojs.hashCode() : 0);
            result = result * 37 + (this.z0000 != null ? this.z0000.hashCode() : 0);
            result = result * 37 + (this.zd0000 != null ? this.zd0000.hashCode() : 0);
            result = result * 37 + (this.zw != null ? this.zw.hashCode() : 0);
            // Caching holds because every input to the sum is a final field or the unknown bytes
            // fixed at construction.
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Appends ", name=value" for each non-null field in tag order, using the message's own field
     * names such as z0000 and printing values unquoted; unknown bytes are not shown.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.artrev != null) {
            builder.append(", artrev=").append(this.artrev);
        }
        if (this.cts != null) {
            builder.append(", cts=").append(this.cts);
        }
        if (this.endkey != null) {
            builder.append(", endkey=").append(this.endkey);
        }
        if (this.headimg != null) {
            builder.append(", headimg=").append(this.headimg);
        }
        if (this.htmlname != null) {
            builder.append(", htmlname=").append(this.htmlname);
        }
        if (this.imgjs != null) {
            builder.append(", imgjs=").append(this.imgjs);
        }
        if (this.inrpv != null) {
            builder.append(", inrpv=").append(this.inrpv);
        }
        if (this.iscrawler != null) {
            builder.append(", iscrawler=").append(this.iscrawler);
        }
        if (this.mtp != null) {
            builder.append(", mtp=").append(this.mtp);
        }
        if (this.npvtype != null) {
            builder.append(", npvtype=").append(this.npvtype);
        }
        if (this.psrc != null) {
            builder.append(", psrc=").append(this.psrc);
        }
        if (this.purl != null) {
            builder.append(", purl=").append(this.purl);
        }
        if (this.rdts != null) {
            builder.append(", rdts=").append(this.rdts);
        }
        if (this.servid != null) {
            builder.append(", servid=").append(this.servid);
        }
        if (this.title != null) {
            builder.append(", title=").append(this.title);
        }
        if (this.tpch != null) {
            builder.append(", tpch=").append(this.tpch);
        }
        if (this.tpid != null) {
            builder.append(", tpid=").append(this.tpid);
        }
        if (this.tppy != null) {
            builder.append(", tppy=").append(this.tppy);
        }
        if (this.ufr != null) {
            builder.append(", ufr=").append(this.ufr);
        }
        if (this.url != null) {
            builder.append(", url=").append(this.url);
        }
        if (this.videojs != null) {
            builder.append(", videojs=").append(this.videojs);
        }
        if (this.z0000 != null) {
            builder.append(", z0000=").append(this.z0000);
        }
        if (this.zd0000 != null) {
            builder.append(", zd0000=").append(this.zd0000);
        }
        if (this.zw != null) {
            builder.append(", zw=").append(this.zw);
        }
        // The replace turns the leading ", " of the first entry into "DuanZi{". Example: artrev 3
        // and title x give ", artrev=3, title=x", which becomes "DuanZi{artrev=3, title=x}". With
        // every field null, the buffer is empty; replace clamps the end index to length 0 and the
        // result is "DuanZi{}".
        return builder.replace(0, 2, "DuanZi{").append('}').toString();
    }

    /**
     * Mutable collector used by decode and newBuilder. Its public fields may be assigned directly
     * or through setters that return this for chaining. Fields start null, and build neither
     * checks nor fills them, so an empty builder yields a message with every field null.
     */
    public static final class DuanZiBuilder extends Builder<DuanZi, DuanZiBuilder> {
        public Integer artrev;
        public String cts;
        public String endkey;
        public String headimg;
        public String htmlname;
        public String imgjs;
        public Integer inrpv;
        public String iscrawler;
        public String mtp;
        public String npvtype;
        public String psrc;
        public String purl;
        public String rdts;
        public String servid;
        public String title;
        public String tpch;
        public String tpid;
        public String tppy;
        public String ufr;
        public String url;
        public String videojs;
        /**
         * Becomes z0000 of the built message, tag 22.
         */
        public Integer zCount;
        /**
         * Becomes zd0000 of the built message, tag 23.
         */
        public Integer zdCount;
        /**
         * Becomes zw of the built message, tag 24.
         */
        public String zwPayload;

        /**
         * Each setter overwrites any earlier value, so when decode meets the same tag twice the
         * later value wins.
         */
        public DuanZiBuilder setArtrev(Integer artrev) {
            this.artrev = artrev;
            return this;
        }

        public DuanZiBuilder setCts(String cts) {
            this.cts = cts;
            return this;
        }

        public DuanZiBuilder setEndkey(String endkey) {
            this.endkey = endkey;
            return this;
        }

        public DuanZiBuilder setHeadimg(String headimg) {
            this.headimg = headimg;
            return this;
        }

        public DuanZiBuilder setHtmlname(String htmlname) {
            this.htmlname = htmlname;
            return this;
        }

        public DuanZiBuilder setImgjs(String imgjs) {
            this.imgjs = imgjs;
            return this;
        }

        public DuanZiBuilder setInrpv(Integer inrpv) {
            this.inrpv = inrpv;
            return this;
        }

        public DuanZiBuilder setIscrawler(String iscrawler) {
            this.iscrawler = iscrawler;
            return this;
        }

        public DuanZiBuilder setMtp(String mtp) {
            this.mtp = mtp;
            return this;
        }

        public DuanZiBuilder setNpvtype(String npvtype) {
            this.npvtype = npvtype;
            return this;
        }

        public DuanZiBuilder setPsrc(String psrc) {
            this.psrc = psrc;
            return this;
        }

        public DuanZiBuilder setPurl(String purl) {
            this.purl = purl;
            return this;
        }

        public DuanZiBuilder setRdts(String rdts) {
            this.rdts = rdts;
            return this;
        }

        public DuanZiBuilder setServid(String servid) {
            this.servid = servid;
            return this;
        }

        public DuanZiBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DuanZiBuilder setTpch(String tpch) {
            this.tpch = tpch;
            return this;
        }

        public DuanZiBuilder setTpid(String tpid) {
            this.tpid = tpid;
            return this;
        }

        public DuanZiBuilder setTppy(String tppy) {
            this.tppy = tppy;
            return this;
        }

        public DuanZiBuilder setUfr(String ufr) {
            this.ufr = ufr;
            return this;
        }

        public DuanZiBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public DuanZiBuilder setVideojs(String videojs) {
            this.videojs = videojs;
            return this;
        }

        /**
         * Sets the value that build passes on as z0000, which encode writes under tag 22.
         */
        public DuanZiBuilder setZCount(Integer zCount) {
            this.zCount = zCount;
            return this;
        }

        /**
         * Sets the value that build passes on as zd0000, tag 23.
         */
        public DuanZiBuilder setZdCount(Integer zdCount) {
            this.zdCount = zdCount;
            return this;
        }

        /**
         * Sets the value that build passes on as zw, tag 24.
         */
        public DuanZiBuilder setZwPayload(String zwPayload) {
            this.zwPayload = zwPayload;
            return this;
        }

        /**
         * Starts with every field null and no unknown bytes; decode creates one per message it
         * reads.
         */
        public DuanZiBuilder() {
        }

        /**
         * Arguments follow constructor order, which is tag order from 1 to 24. Swapping two
         * arguments of the same type would still compile but move values between fields.
         * buildUnknownFields supplies the bytes gathered through addUnknownField or
         * addUnknownFields.
         */
        @Override
        public DuanZi build() {
            return new DuanZi(this.artrev, this.cts, this.endkey, this.headimg, this.htmlname, this.imgjs, this.inrpv, this.iscrawler, this.mtp, this.npvtype, this.psrc, this.purl, this.rdts, this.servid, this.title, this.tpch, this.tpid, this.tppy, this.ufr, this.url, this.videojs, this.zCount, this.zdCount, this.zwPayload, super.buildUnknownFields());
        }
    }

    /**
     * Implements the wire format for DuanZi. LENGTH_DELIMITED tells Wire that a DuanZi nested
     * inside another message is written as a length-prefixed run of bytes.
     */
    private static final class DuanZiAdapter extends ProtoAdapter<DuanZi> {
        DuanZiAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DuanZi.class);
        }

        /**
         * The result must equal the number of bytes encode writes, because Wire uses it as the
         * length prefix when this message is nested. encodedSizeWithTag gives 0 for a null field,
         * just as encode writes nothing for one. Example: only artrev set to 5 with no unknown
         * bytes takes one tag byte plus one varint byte, so 2.
         */
        @Override
        public int encodedSize(DuanZi value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.artrev) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cts) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.endkey) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.headimg) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.htmlname) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.imgjs) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.inrpv) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.iscrawler) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.mtp) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.npvtype) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.psrc) + ProtoAdapter.STRING.encodedSizeWithTag(12, value.purl) + ProtoAdapter.STRING.encodedSizeWithTag(13, value.rdts) + ProtoAdapter.STRING.encodedSizeWithTag(14, value.servid) + ProtoAdapter.STRING.encodedSizeWithTag(15, value.title) + ProtoAdapter.STRING.encodedSizeWithTag(16, value.tpch) + ProtoAdapter.STRING.encodedSizeWithTag(17, value.tpid) + ProtoAdapter.STRING.encodedSizeWithTag(18, value.tppy) + ProtoAdapter.STRING.encodedSizeWithTag(19, value.ufr) + ProtoAdapter.STRING.encodedSizeWithTag(20, value.url) + ProtoAdapter.STRING.encodedSizeWithTag(21, value.videojs) + ProtoAdapter.UINT32.encodedSizeWithTag(22, value.z0000) + ProtoAdapter.UINT32.encodedSizeWithTag(23, value.zd0000) + ProtoAdapter.STRING.encodedSizeWithTag(24, value.zw) + value.unknownFields().size();
        }

        /**
         * Writes the set fields in ascending tag order and skips nulls, then appends the unknown
         * bytes verbatim. On a later decode those bytes land in unknownFields again, so
         * unrecognised tags survive a decode-encode round trip, though they end up after the known
         * fields.
         */
        @Override
        public void encode(ProtoWriter writer, DuanZi value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.artrev);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cts);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.endkey);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.headimg);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.htmlname);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.imgjs);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.inrpv);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.iscrawler);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.mtp);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.npvtype);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.psrc);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.purl);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.rdts);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.servid);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.tpch);
            ProtoAdapter.STRING.encodeWithTag(writer, 17, value.tpid);
            ProtoAdapter.STRING.encodeWithTag(writer, 18, value.tppy);
            ProtoAdapter.STRING.encodeWithTag(writer, 19, value.ufr);
            ProtoAdapter.STRING.encodeWithTag(writer, 20, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 21, value.videojs);
            ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.z0000);
            ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.zd0000);
            ProtoAdapter.STRING.encodeWithTag(writer, 24, value.zw);
            // Writing these bytes last keeps this method's output length equal to encodedSize,
            // which adds unknownFields().size() at the end of its sum.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one tag at a time until nextTag returns -1, the end of this message's bytes, then
         * builds. Tags 1 to 24 go to their setters; any other tag number is kept as an unknown
         * field instead of causing an error.
         */
        @Override
        public DuanZi decode(ProtoReader reader) throws IOException {
            DuanZiBuilder builder = new DuanZiBuilder();
            // The token marks where this message's bytes end, so a nested DuanZi stops at its own
            // length; endMessage must receive this same token before the method returns.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    // build runs only after endMessage, so the reader is already past this message
                    // when decode returns the result.
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setArtrev(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCts(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setEndkey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setHeadimg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setHtmlname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setImgjs(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setInrpv(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setIscrawler(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setMtp(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setNpvtype(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setPsrc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.setPurl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.setRdts(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.setServid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 15:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 16:
                        builder.setTpch(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 17:
                        builder.setTpid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 18:
                        builder.setTppy(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 19:
                        builder.setUfr(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 21:
                        builder.setVideojs(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 22:
                        // Tags 22 to 24 go to the builder's renamed fields, which build maps back
                        // to z0000, zd0000 and zw.
                        builder.setZCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 23:
                        builder.setZdCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 24:
                        builder.setZwPayload(ProtoAdapter.STRING.decode(reader));
                        break;
                    // peekFieldEncoding reports the wire type of the pending field, and that
                    // type's raw adapter reads the value so the reader moves past it. The value is
                    // kept with its tag and encoding so that encode can write it back in the same
                    // form; for example, an unknown tag 30 carrying a varint is stored as tag 30
                    // with VARINT encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Returns a copy that keeps every known field and drops the unknown bytes, so the output
         * differs from the input only when unrecognised tags were present.
         */
        @Override
        public DuanZi redact(DuanZi value) {
            DuanZiBuilder builder = value.newBuilder();
            // This call must come after newBuilder, which copies the unknown bytes into the
            // builder; clearing them first would leave nothing to remove.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
