/*
 * Carries a numeric type, an opaque byte payload and a revision number as an immutable Wire
 * protobuf message, with a Builder for construction. The private adapter writes tags 1 to 3 and
 * then any unknown bytes. Decode rebuilds the message through a Builder, keeping unrecognised tags
 * as unknown fields. equals and hashCode cover the three fields and those unknown bytes.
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

public final class SettingCfg extends Message<SettingCfg, SettingCfg.Builder> {
    public static final ProtoAdapter<SettingCfg> ADAPTER = new ProtoAdapter_SettingCfg();
    /**
     * build does not apply these defaults, so an absent field decodes and builds as null.
     */
    public static final Integer DEFAULT_TYPE = 0;
    public static final ByteString DEFAULT_CFG = ByteString.EMPTY;
    public static final Long DEFAULT_REVISION = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 is a uint32 held in a signed Integer, so wire values of 2^31 or more read back as
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;
    /**
     * Tag 2 holds raw bytes whose layout is not interpreted here. ByteString is immutable, so this
     * message and any builder copied from it can share the same instance.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString cfg;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long revision;

    public SettingCfg(Integer type, ByteString cfg, Long revision) {
        this(type, cfg, revision, ByteString.EMPTY);
    }

    public SettingCfg(Integer type, ByteString cfg, Long revision, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.cfg = cfg;
        this.revision = revision;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.cfg = this.cfg;
        builder.revision = this.revision;
        // Copying the unknown fields keeps a message rebuilt from this builder equal to this one.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SettingCfg)) {
            return false;
        } else {
            SettingCfg o = (SettingCfg) other;
            // Two messages that differ only in unrecognised tags are unequal; Internal.equals
            // treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.type, o.type) && Internal.equals(this.cfg, o.cfg) && Internal.equals(this.revision, o.revision);
        }
    }

    public int hashCode() {
        // Cached in the inherited field, with 0 meaning not yet computed. For example, with
        // unknown-field hash u and only type 5 set, the result is ((u*37+5)*37+0)*37+0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.cfg != null ? this.cfg.hashCode() : 0);
            result = result * 37 + (this.revision != null ? this.revision.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (this.cfg != null) {
            builder.append(", cfg=").append(this.cfg);
        }

        if (this.revision != null) {
            builder.append(", revision=").append(this.revision);
        }

        // The first ", " is swapped for the prefix. With only revision 7 set, the result is
        // "SettingCfg{revision=7}"; with no fields set, it is "SettingCfg{}".
        return builder.replace(0, 2, "SettingCfg{").append('}').toString();
    }

    private static final class ProtoAdapter_SettingCfg extends ProtoAdapter<SettingCfg> {
        public ProtoAdapter_SettingCfg() {
            super(FieldEncoding.LENGTH_DELIMITED, SettingCfg.class);
        }

        public int encodedSize(SettingCfg value) {
            // The sum must equal what encode writes; null fields add nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.cfg) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.revision) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SettingCfg value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.cfg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.revision);
            writer.writeBytes(value.unknownFields());
        }

        public SettingCfg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // There is no enum field here, so no unknown-constant handling is needed. A
                // repeated tag replaces the earlier value.
                switch (tag) {
                    case 1:
                        builder.type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.cfg(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.revision(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept with their wire encoding, so re-encoding
                        // reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public SettingCfg redact(SettingCfg value) {
            // Returns a copy with the unknown fields removed and all three known fields unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Setters return this for chaining, and build passes the values through unchanged, nulls
     * included.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SettingCfg, Builder> {
        public Integer type;
        public ByteString cfg;
        public Long revision;

        public Builder() {
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder cfg(ByteString cfg) {
            this.cfg = cfg;
            return this;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public SettingCfg build() {
            return new SettingCfg(this.type, this.cfg, this.revision, this.buildUnknownFields());
        }
    }
}
