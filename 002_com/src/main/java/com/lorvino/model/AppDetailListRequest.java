/*
 * Holds a two-string protobuf message (packageName at tag 1, lastInterfaceName at tag 2) and
 * converts it to and from bytes through the Wire runtime. Instances are immutable, so a change
 * goes through newBuilder, which copies both fields and any unknown bytes into a mutable Builder
 * whose build returns a new instance. The nested adapter, shared as ADAPTER and passed to the
 * Message superclass, does sizing, encoding, decoding and redaction. Its decode fills a Builder
 * tag by tag and then builds. Unrecognized tags are kept as raw bytes and written back after the
 * known fields.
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

public final class AppDetailListRequest extends Message<AppDetailListRequest, AppDetailListRequest.Builder> {

    public static final String DEFAULT_LASTINTERFACENAME = "";
    public static final String DEFAULT_PACKAGENAME = "";
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and handed to the superclass in the constructor, which uses it to
     * serialize this message.
     */
    public static final ProtoAdapter<AppDetailListRequest> ADAPTER = new AppDetailListRequestAdapter();
    /**
     * Tag numbers in these annotations must match the ones the adapter uses in encodedSize, encode
     * and decode. A null field is left out of the encoded bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String packageName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String lastInterfaceName;

    public AppDetailListRequest(String packageName, String lastInterfaceName) {
        // Messages built in code start with no unknown fields, so the empty ByteString is used.
        this(packageName, lastInterfaceName, ByteString.EMPTY);
    }

    public AppDetailListRequest(String packageName, String lastInterfaceName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.packageName = packageName;
        this.lastInterfaceName = lastInterfaceName;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.packageName = packageName;
        builder.lastInterfaceName = lastInterfaceName;
        // Unknown bytes are carried across so that a message rebuilt from this builder still
        // re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppDetailListRequest)) return false;
        AppDetailListRequest o = (AppDetailListRequest) other;
        // Unknown bytes count toward equality, so two messages with equal known fields but
        // different unrecognized data are unequal. A null field equals only null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(packageName, o.packageName)
                && Internal.equals(lastInterfaceName, o.lastInterfaceName);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that really is 0 is recomputed on each call. The value is h(unknown)*37*37 +
        // h(packageName)*37 + h(lastInterfaceName), with int overflow wrapping and a null field
        // counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (packageName != null ? packageName.hashCode() : 0);
            result = result * 37 + (lastInterfaceName != null ? lastInterfaceName.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (packageName != null) {
            builder.append(", packageName=").append(packageName);
        }
        if (lastInterfaceName != null) {
            builder.append(", lastInterfaceName=").append(lastInterfaceName);
        }
        // Each present field adds a leading ", ", and replace swaps the first two characters for
        // the prefix. For example, packageName "a" gives "GetAppDetailListReq{packageName=a}".
        // With both fields null the buffer is empty, replace clamps its end to 0, and the result
        // is "GetAppDetailListReq{}".
        return builder.replace(0, 2, "GetAppDetailListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AppDetailListRequest, Builder> {
        public String packageName;

        public String lastInterfaceName;

        public Builder() {
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setLastInterfaceName(String lastInterfaceName) {
            this.lastInterfaceName = lastInterfaceName;
            return this;
        }

        /**
         * Neither field is required, so nulls pass straight into the message along with whatever
         * unknown fields were added to this builder.
         */
        public AppDetailListRequest buildRequest() {
            return new AppDetailListRequest(packageName, lastInterfaceName, super.buildUnknownFields());
        }

        @Override
        public AppDetailListRequest build() {
            return buildRequest();
        }
    }

    private static final class AppDetailListRequestAdapter extends ProtoAdapter<AppDetailListRequest> {
        AppDetailListRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AppDetailListRequest.class);
        }

        @Override
        public int encodedSize(AppDetailListRequest value) {
            // Must equal the number of bytes encode writes. A null field adds 0. A string costs
            // one key byte for these tags, a varint length and its UTF-8 bytes, so packageName
            // "abc" adds 1 + 1 + 3 = 5.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.packageName) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.lastInterfaceName) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppDetailListRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.packageName);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastInterfaceName);
            // Unknown bytes go after the known fields, so a decode and re-encode keeps them but
            // can move them to the end.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppDetailListRequest decode(ProtoReader reader) throws IOException {
            AppDetailListRequest.Builder builder = new AppDetailListRequest.Builder();
            // The token from beginMessage must be passed to endMessage after the loop. nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // If a tag appears twice, the later value overwrites the earlier one.
                        builder.setPackageName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setLastInterfaceName(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read in its raw wire encoding and stored on the
                        // builder rather than dropped, so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildRequest();
        }

        @Override
        public AppDetailListRequest redact(AppDetailListRequest value) {
            // Works on a builder copy, so the message passed in is unchanged. Both strings are
            // kept as they are and only unknown fields are removed.
            AppDetailListRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
