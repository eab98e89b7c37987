/*
 * Holds a pair of optional doubles, x and y, as an immutable protobuf message. ImgInfo nests one
 * in its center field and encodes it through this type's ADAPTER. Decoding fills a Builder and
 * calls build. Encoding writes x, then y, then any unknown fields kept from earlier input.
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

public final class ImgOpt extends Message<ImgOpt, ImgOpt.Builder> {
    public static final ProtoAdapter<ImgOpt> ADAPTER = new ProtoAdapter_ImgOpt();
    /**
     * Zero defaults for x and y. Decoding does not apply them, so an absent coordinate stays null.
     */
    public static final Double DEFAULT_X = 0.0D;
    public static final Double DEFAULT_Y = 0.0D;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            tag = 1
    )
    public final Double x;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            tag = 2
    )
    public final Double y;

    /**
     * Builds a message with no unknown fields, for values created in code rather than decoded.
     */
    public ImgOpt(Double x, Double y) {
        this(x, y, ByteString.EMPTY);
    }

    public ImgOpt(Double x, Double y, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.x = x;
        this.y = y;
    }

    /**
     * Copies both coordinates and the unknown bytes, so a changed copy built from this builder
     * keeps those unknown fields.
     */
    public ImgOpt.Builder newBuilder() {
        ImgOpt.Builder builder = new ImgOpt.Builder();
        builder.x = this.x;
        builder.y = this.y;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ImgOpt)) {
            return false;
        } else {
            ImgOpt o = (ImgOpt)other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.x, o.x) && Internal.equals(this.y, o.y);
        }
    }

    /**
     * Cached in the inherited hashCode field, where 0 marks not yet computed. The order of x and y
     * in the chain fixes the resulting value.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.x != null ? this.x.hashCode() : 0);
            result = result * 37 + (this.y != null ? this.y.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Same scheme as ImgInfo. For example, x=1.5 alone gives ", x=1.5", which becomes
     * "ImgOpt{x=1.5}", and both fields null gives "ImgOpt{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.x != null) {
            builder.append(", x=").append(this.x);
        }

        if (this.y != null) {
            builder.append(", y=").append(this.y);
        }

        return builder.replace(0, 2, "ImgOpt{").append('}').toString();
    }

    private static final class ProtoAdapter_ImgOpt extends ProtoAdapter<ImgOpt> {
        public ProtoAdapter_ImgOpt() {
            super(FieldEncoding.LENGTH_DELIMITED, ImgOpt.class);
        }

        /**
         * Each present double costs 1 tag byte plus 8 fixed bytes. Both set therefore totals 18
         * bytes plus any unknown bytes. This figure becomes the length prefix when the message is
         * nested inside ImgInfo.
         */
        public int encodedSize(ImgOpt value) {
            return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.x) + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.y) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ImgOpt value) throws IOException {
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.x);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.y);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage and endMessage bound the read to this nested message's length. Without them
         * the loop would run on into the rest of the enclosing ImgInfo.
         */
        public ImgOpt decode(ProtoReader reader) throws IOException {
            ImgOpt.Builder builder = new ImgOpt.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // There is no enum here, so no EnumConstantNotFoundException handling is needed. A
                // repeated tag simply overwrites the earlier coordinate.
                switch(tag) {
                    case 1:
                        builder.x(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 2:
                        builder.y(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Coordinates are kept and only the unknown bytes are dropped. ImgInfo's redact relies on
         * this for its center field.
         */
        public ImgOpt redact(ImgOpt value) {
            ImgOpt.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ImgOpt, ImgOpt.Builder> {
        public Double x;
        public Double y;

        public Builder() {
        }

        public ImgOpt.Builder x(Double x) {
            this.x = x;
            return this;
        }

        public ImgOpt.Builder y(Double y) {
            this.y = y;
            return this;
        }

        /**
         * Passes the builder's collected unknown fields through, so input with extra tags
         * round-trips unchanged.
         */
        public ImgOpt build() {
            return new ImgOpt(this.x, this.y, this.buildUnknownFields());
        }
    }
}
