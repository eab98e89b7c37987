/*
 * Holds thirteen optional unsigned 32-bit flag values as an immutable protocol buffer message on
 * the Wire runtime, under tags 1 through 13 in declaration order. Instances come from the
 * constructors, from FlagInfoBuilder.build(), or from FlagInfoAdapter.decode(), which reads each
 * tag into a builder and then builds. The shared ADAPTER writes a message back out with the known
 * tags in ascending order, followed by any unknown fields kept from decoding. Fields this class
 * does not define therefore survive a decode and re-encode. A field left null is absent and adds
 * no bytes.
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
 * Every field is final, so a changed copy is made by calling newBuilder(), altering the builder,
 * and calling build().
 */
public final class FlagInfo extends Message<FlagInfo, FlagInfo.FlagInfoBuilder> {
    /**
     * Created once and handed to super() by the full constructor, so every instance encodes
     * through this one shared adapter.
     */
    public static final ProtoAdapter<FlagInfo> ADAPTER = new FlagInfoAdapter();

    /**
     * The DEFAULT_ constants are all zero, but nothing in this class puts them in place of a null
     * field, so a tag missing from the input decodes as null, not 0.
     */
    public static final Integer DEFAULT_AD = 0;

    public static final Integer DEFAULT_OFFICIAL = 0;

    public static final Integer DEFAULT_VIRUS = 0;

    public static final Integer DEFAULT_FREE = 0;

    public static final Integer DEFAULT_BETA = 0;

    public static final Integer DEFAULT_LOGIN = 0;

    public static final Integer DEFAULT_START = 0;

    public static final Integer DEFAULT_AUTHORIZATION = 0;

    public static final Integer DEFAULT_FIRST = 0;

    public static final Integer DEFAULT_GIFT = 0;

    public static final Integer DEFAULT_GUARANTEE = 0;

    public static final Integer DEFAULT_VIDEO = 0;

    public static final Integer DEFAULT_RAIDERS = 0;

    private static final long serialVersionUID = 0L;

    /**
     * The tag in each annotation must match the tag used for the same field in encodedSize, encode
     * and decode below; changing it in only one place makes written and read bytes disagree.
     * UINT32 values are plain varints without zigzag.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ad;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer official;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer virus;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer free;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer beta;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer login;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer start;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer Authorization;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer first;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gift;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer Guarantee;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer video;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer raiders;


    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public FlagInfo(Integer ad, Integer official, Integer virus, Integer free, Integer beta, Integer login, Integer start, Integer Authorization, Integer first, Integer gift, Integer Guarantee, Integer video, Integer raiders) {
        this(ad, official, virus, free, beta, login, start, Authorization, first, gift, Guarantee, video, raiders, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given without checking them, and any of them may be null to mark
     * that flag as absent. unknownFields holds the raw bytes of tags outside 1 to 13 so that
     * encode can write them out again.
     */
    public FlagInfo(Integer ad, Integer official, Integer virus, Integer free, Integer beta, Integer login, Integer start, Integer Authorization, Integer first, Integer gift, Integer Guarantee, Integer video, Integer raiders, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ad = ad;
        this.official = official;
        this.virus = virus;
        this.free = free;
        this.beta = beta;
        this.login = login;
        this.start = start;
        this.Authorization = Authorization;
        this.first = first;
        this.gift = gift;
        this.Guarantee = Guarantee;
        this.video = video;
        this.raiders = raiders;
    }

    @Override
    public FlagInfoBuilder newBuilder() {
        // Copies every field and the unknown bytes, so calling build() on the untouched builder
        // yields a message equal to this one.
        FlagInfoBuilder builder = new FlagInfoBuilder();
        builder.ad = ad;
        builder.official = official;
        builder.virus = virus;
        builder.free = free;
        builder.beta = beta;
        builder.login = login;
        builder.start = start;
        builder.Authorization = Authorization;
        builder.first = first;
        builder.gift = gift;
        builder.Guarantee = Guarantee;
        builder.video = video;
        builder.raiders = raiders;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FlagInfo)) return false;
        FlagInfo o = (FlagInfo) other;
        // Unknown bytes are compared first, so two messages with the same thirteen flags are still
        // unequal when only one of them carries extra fields. Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ad, o.ad)
                && Internal.equals(official, o.official)
                && Internal.equals(virus, o.virus)
                && Internal.equals(free, o.free)
                && Internal.equals(beta, o.beta)
                && Internal.equals(login, o.login)
                && Internal.equals(start, o.start)
                && Internal.equals(Authorization, o.Authorization)
                && Internal.equals(first, o.first)
                && Internal.equals(gift, o.gift)
                && Internal.equals(Guarantee, o.Guarantee)
                && Internal.equals(video, o.video)
                && Internal.equals(raiders, o.raiders)

        ;
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed.
        // Because the message is immutable, a cached value stays valid. If the computed value
        // happens to be 0, it is recomputed on each call and gives the same answer.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // An Integer hashes to its own value, so a running result of 2 with ad = 5 gives 2 *
            // 37 + 5 = 79. Overflow simply wraps.
            result = result * 37 + (ad != null ? ad.hashCode() : 0);
            result = result * 37 + (official != null ? official.hashCode() : 0);
            result = result * 37 + (virus != null ? virus.hashCode() : 0);
            result = result * 37 + (free != null ? free.hashCode() : 0);
            result = result * 37 + (beta != null ? beta.hashCode() : 0);
            result = result * 37 + (login != null ? login.hashCode() : 0);
            result = result * 37 + (start != null ? start.hashCode() : 0);
            result = result * 37 + (Authorization != null ? Authorization.hashCode() : 0);
            result = result * 37 + (first != null ? first.hashCode() : 0);
            result = result * 37 + (gift != null ? gift.hashCode() : 0);
            result = result * 37 + (Guarantee != null ? Guarantee.hashCode() : 0);
            result = result * 37 + (video != null ? video.hashCode() : 0);
            result = result * 37 + (raiders != null ? raiders.hashCode() : 0);

            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and null fields are left out
        // entirely.
        if (ad != null) builder.append(", ad=").append(ad);
        if (official != null) builder.append(", official=").append(official);
        if (virus != null) builder.append(", virus=").append(virus);
        if (free != null) builder.append(", free=").append(free);
        if (beta != null) builder.append(", beta=").append(beta);
        if (login != null) builder.append(", login=").append(login);
        if (start != null) builder.append(", start=").append(start);
        if (Authorization != null) builder.append(", Authorization=").append(Authorization);
        if (first != null) builder.append(", first=").append(first);
        if (gift != null) builder.append(", gift=").append(gift);
        if (Guarantee != null) builder.append(", Guarantee=").append(Guarantee);
        if (video != null) builder.append(", video=").append(video);
        if (raiders != null) builder.append(", raiders=").append(raiders);
        // replace(0, 2, ...) swaps the first leading ", " for the class prefix, so ", ad=1,
        // video=2" becomes "FlagInfo{ad=1, video=2}". If every field is null the buffer is empty,
        // replace clamps its end to 0, and the result is "FlagInfo{}".
        return builder.replace(0, 2, "FlagInfo{").append('}').toString();
    }

    /**
     * Mutable counterpart used by decode and newBuilder. Its fields are public and unchecked, and
     * build() accepts any of them being null.
     */
    public static final class FlagInfoBuilder extends Message.Builder<FlagInfo, FlagInfoBuilder> {
        public Integer ad;

        /**
         * 官方
         */
        public Integer official;

        /**
         * 病毒
         */
        public Integer virus;

        /**
         * 免费
         */
        public Integer free;

        /**
         * 公测
         */
        public Integer beta;

        /**
         * 登录
         */
        public Integer login;

        /**
         * 开始
         */
        public Integer start;

        /**
         * 授权
         */
        public Integer Authorization;

        /**
         * 首发
         */
        public Integer first;

        /**
         * 礼包
         */
        public Integer gift;
        /**
         * 担保
         */
        public Integer Guarantee;

        /**
         * 视频
         */
        public Integer video;

        public Integer raiders;

        public FlagInfoBuilder() {
        }

        /**
         * Each setter overwrites the previous value and returns the builder so that calls can
         * chain; passing null clears the flag.
         */
        public FlagInfoBuilder setAd(Integer ad) {
            this.ad = ad;
            return this;
        }

        public FlagInfoBuilder setOfficial(Integer official) {
            this.official = official;
            return this;
        }

        public FlagInfoBuilder setVirus(Integer virus) {
            this.virus = virus;
            return this;
        }

        public FlagInfoBuilder setFree(Integer free) {
            this.free = free;
            return this;
        }

        public FlagInfoBuilder setBeta(Integer beta) {
            this.beta = beta;
            return this;
        }

        public FlagInfoBuilder setLogin(Integer login) {
            this.login = login;
            return this;
        }

        public FlagInfoBuilder setStart(Integer start) {
            this.start = start;
            return this;
        }

        public FlagInfoBuilder setAuthorization(Integer Authorization) {
            this.Authorization = Authorization;
            return this;
        }

        public FlagInfoBuilder setFirst(Integer first) {
            this.first = first;
            return this;
        }

        public FlagInfoBuilder setGift(Integer gift) {
            this.gift = gift;
            return this;
        }

        public FlagInfoBuilder setGuarantee(Integer Guarantee) {
            this.Guarantee = Guarantee;
            return this;
        }

        public FlagInfoBuilder setVideo(Integer video) {
            this.video = video;
            return this;
        }

        public FlagInfoBuilder setRaiders(Integer raiders) {
            this.raiders = raiders;
            return this;
        }

        @Override
        public FlagInfo build() {
            // buildUnknownFields() returns the bytes gathered through addUnknownField and
            // addUnknownFields, so a builder filled by decode or by newBuilder keeps them.
            return new FlagInfo(ad, official, virus, free, beta, login, start, Authorization, first, gift, Guarantee, video, raiders, super.buildUnknownFields());
        }
    }

    private static final class FlagInfoAdapter extends ProtoAdapter<FlagInfo> {
        public FlagInfoAdapter() {
            // LENGTH_DELIMITED means that when a FlagInfo is nested as a field of another message,
            // it is written as a length prefix followed by these bytes.
            super(FieldEncoding.LENGTH_DELIMITED, FlagInfo.class);
        }

        @Override
        public int encodedSize(FlagInfo value) {
            // Sums the size of each field, with a null field adding 0. For tags 1 to 13 the key
            // takes one byte, so ad = 5 costs 2 bytes and ad = 300 costs 3, because 300 needs two
            // varint bytes. The unknown bytes are added as they stand, since they already contain
            // their own keys. An enclosing message uses this total as the length prefix, so it
            // must equal exactly what encode writes.
            return UINT32.encodedSizeWithTag(1, value.ad)
                    + UINT32.encodedSizeWithTag(2, value.official)
                    + UINT32.encodedSizeWithTag(3, value.virus)
                    + UINT32.encodedSizeWithTag(4, value.free)
                    + UINT32.encodedSizeWithTag(5, value.beta)
                    + UINT32.encodedSizeWithTag(6, value.login)
                    + UINT32.encodedSizeWithTag(7, value.start)
                    + UINT32.encodedSizeWithTag(8, value.Authorization)
                    + UINT32.encodedSizeWithTag(9, value.first)
                    + UINT32.encodedSizeWithTag(10, value.gift)
                    + UINT32.encodedSizeWithTag(11, value.Guarantee)
                    + UINT32.encodedSizeWithTag(12, value.video)
                    + UINT32.encodedSizeWithTag(13, value.raiders)

                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FlagInfo value) throws IOException {
            // Fields are written in ascending tag order. encodeWithTag skips null values, so an
            // all-null message with no unknown fields encodes to zero bytes.
            UINT32.encodeWithTag(writer, 1, value.ad);
            UINT32.encodeWithTag(writer, 2, value.official);
            UINT32.encodeWithTag(writer, 3, value.virus);
            UINT32.encodeWithTag(writer, 4, value.free);
            UINT32.encodeWithTag(writer, 5, value.beta);
            UINT32.encodeWithTag(writer, 6, value.login);
            UINT32.encodeWithTag(writer, 7, value.start);
            UINT32.encodeWithTag(writer, 8, value.Authorization);
            UINT32.encodeWithTag(writer, 9, value.first);
            UINT32.encodeWithTag(writer, 10, value.gift);
            UINT32.encodeWithTag(writer, 11, value.Guarantee);
            UINT32.encodeWithTag(writer, 12, value.video);
            UINT32.encodeWithTag(writer, 13, value.raiders);

            // Unknown fields are written last with their original keys intact, which keeps tags
            // this class does not define through a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FlagInfo decode(ProtoReader reader) throws IOException {
            FlagInfoBuilder builder = new FlagInfoBuilder();
            // The token marks the bounds of this message and must be passed to endMessage after
            // the loop, so nextTag stops at the end of this message, not at the end of the whole
            // input.
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of the message
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // If a tag appears more than once, the setter for the later occurrence overwrites
                // the earlier value, so the last one wins.
                switch (tag) {
                    case 1:
                        builder.setAd(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setOfficial(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setVirus(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setFree(UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setBeta(UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setLogin(UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setStart(UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setAuthorization(UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setFirst(UINT32.decode(reader));
                        break;
                    case 10:
                        builder.setGift(UINT32.decode(reader));
                        break;
                    case 11:
                        builder.setGuarantee(UINT32.decode(reader));
                        break;
                    case 12:
                        builder.setVideo(UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setRaiders(UINT32.decode(reader));
                        break;
                    default: {
                        // For a tag outside 1 to 13, peekFieldEncoding reports the wire type of
                        // the pending value and rawProtoAdapter reads it in that form, so the
                        // value is consumed, not left in the stream.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // The tag, its encoding and the raw value are stored on the builder, and
                        // build() turns them into the unknownFields bytes.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the span opened by beginMessage with the same token; the read must finish
            // before build() runs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FlagInfo redact(FlagInfo value) {
            FlagInfoBuilder builder = value.newBuilder();
            // Only unknown fields are dropped. No field here carries a redaction marker, so all
            // thirteen flags pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
