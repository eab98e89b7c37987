/*
 * Holds a channel type, an open id, an access token, an expiry value and a refresh key as an
 * immutable Wire protobuf message. A nested Builder is used to construct it, and newBuilder copies
 * an instance back into a Builder for edits. ADAPTER writes the fields under tags 1 to 5 and
 * decodes them back through a Builder. Unrecognised tags are kept as unknown fields, so they
 * survive a round trip. equals and hashCode cover every field plus those unknown bytes.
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

public final class SNSInfo extends Message<SNSInfo, SNSInfo.Builder> {
    public static final ProtoAdapter<SNSInfo> ADAPTER = new ProtoAdapter_SNSInfo();
    /**
     * build never fills in these defaults, so an unset field stays null and readers must
     * substitute these values themselves.
     */
    public static final SNS_TYPE DEFAULT_CHANNELID = SNS_TYPE.ST_UNKNOW;
    public static final String DEFAULT_OPENID = "";
    public static final String DEFAULT_ACCESSTOKEN = "";
    public static final Long DEFAULT_EXPIRESTIME = 0L;
    public static final String DEFAULT_REFRESHKEY = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 is encoded as the varint from SNS_TYPE.getValue. On decode, a number with no SNS_TYPE
     * constant is not stored here but kept as an unknown field.
     */
    @WireField(
            tag = 1,
            adapter = "com.hh.util.protocol.SNS_TYPE#ADAPTER"
    )
    public final SNS_TYPE channelId;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String openId;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String accessToken;
    /**
     * Tag 4 is a uint64 held in a signed Long, so wire values of 2^63 or more read back as
     * negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long expiresTime;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String refreshKey;

    public SNSInfo(SNS_TYPE channelId, String openId, String accessToken, Long expiresTime, String refreshKey) {
        this(channelId, openId, accessToken, expiresTime, refreshKey, ByteString.EMPTY);
    }

    public SNSInfo(SNS_TYPE channelId, String openId, String accessToken, Long expiresTime, String refreshKey, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.channelId = channelId;
        this.openId = openId;
        this.accessToken = accessToken;
        this.expiresTime = expiresTime;
        this.refreshKey = refreshKey;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.channelId = this.channelId;
        builder.openId = this.openId;
        builder.accessToken = this.accessToken;
        builder.expiresTime = this.expiresTime;
        builder.refreshKey = this.refreshKey;
        // Carries unknown fields over, so a rebuild from this builder encodes the same bytes and
        // stays equal to this message.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SNSInfo)) {
            return false;
        } else {
            SNSInfo o = (SNSInfo) other;
            // Unknown fields are compared too, so messages with identical known fields but
            // different unrecognised tags are unequal. Internal.equals treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.channelId, o.channelId) && Internal.equals(this.openId, o.openId) && Internal.equals(this.accessToken, o.accessToken) && Internal.equals(this.expiresTime, o.expiresTime) && Internal.equals(this.refreshKey, o.refreshKey);
        }
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash
        // that really comes out as 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field, with null counting as 0. For
            // example, if the unknown fields hashed to 1 and every field were null, the result
            // would be 37^5 = 69343957.
            result = result * 37 + (this.channelId != null ? this.channelId.hashCode() : 0);
            result = result * 37 + (this.openId != null ? this.openId.hashCode() : 0);
            result = result * 37 + (this.accessToken != null ? this.accessToken.hashCode() : 0);
            result = result * 37 + (this.expiresTime != null ? this.expiresTime.hashCode() : 0);
            result = result * 37 + (this.refreshKey != null ? this.refreshKey.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.channelId != null) {
            builder.append(", channelId=").append(this.channelId);
        }

        if (this.openId != null) {
            builder.append(", openId=").append(this.openId);
        }

        if (this.accessToken != null) {
            builder.append(", accessToken=").append(this.accessToken);
        }

        if (this.expiresTime != null) {
            builder.append(", expiresTime=").append(this.expiresTime);
        }

        if (this.refreshKey != null) {
            builder.append(", refreshKey=").append(this.refreshKey);
        }

        // Swaps the leading comma and space for the class prefix. With only openId "a" set, ",
        // openId=a" becomes "SNSInfo{openId=a}". With every field null, the empty builder yields
        // "SNSInfo{}" because replace clamps the end index.
        return builder.replace(0, 2, "SNSInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_SNSInfo extends ProtoAdapter<SNSInfo> {
        public ProtoAdapter_SNSInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, SNSInfo.class);
        }

        public int encodedSize(SNSInfo value) {
            // Must match what encode writes byte for byte: a null field adds 0, and the unknown
            // bytes count at their raw length.
            return SNS_TYPE.ADAPTER.encodedSizeWithTag(1, value.channelId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.openId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.accessToken) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.expiresTime) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.refreshKey) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SNSInfo value) throws IOException {
            SNS_TYPE.ADAPTER.encodeWithTag(writer, 1, value.channelId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accessToken);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.expiresTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.refreshKey);
            // Unknown fields go last as their stored raw bytes, after the known tags in order 1 to
            // 5.
            writer.writeBytes(value.unknownFields());
        }

        public SNSInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag signals the
            // end with -1.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                try {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, since each setter
                            // simply replaces the field.
                            builder.channelId(SNS_TYPE.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.openId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.accessToken(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.expiresTime(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            builder.refreshKey(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with the raw adapter for its wire
                            // encoding and stored, so re-encoding reproduces it.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // Reached when SNS_TYPE.fromValue returns null. The raw number, for example 9,
                    // is kept as a varint unknown field under tag 1, and channelId keeps any
                    // earlier value or stays null.
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
            }
        }

        public SNSInfo redact(SNSInfo value) {
            // Keeps every known field unchanged and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Setters return this for chaining and accept null to clear a field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SNSInfo, Builder> {
        public SNS_TYPE channelId;
        public String openId;
        public String accessToken;
        public Long expiresTime;
        public String refreshKey;

        public Builder() {
        }

        public Builder channelId(SNS_TYPE channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder openId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder expiresTime(Long expiresTime) {
            this.expiresTime = expiresTime;
            return this;
        }

        public Builder refreshKey(String refreshKey) {
            this.refreshKey = refreshKey;
            return this;
        }

        public SNSInfo build() {
            // Values pass through exactly as set, nulls included, together with any unknown fields
            // added to the builder.
            return new SNSInfo(this.channelId, this.openId, this.accessToken, this.expiresTime, this.refreshKey, this.buildUnknownFields());
        }
    }
}
