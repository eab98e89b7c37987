/*
 * Defines a protobuf message, built on the Wire library, for a splash-ad configuration: an overall
 * on/off value plus a list of per-page entries, each holding a package name, page name, its own
 * on/off value and an interval. Messages are immutable; changes go through a Builder, obtained
 * from newBuilder() or created fresh, and build() makes a new instance. Each class's static
 * ADAPTER does the wire-format work. encodedSize and encode walk the fields in tag order and then
 * append any unknown fields. decode fills a Builder tag by tag and keeps tags it doesn't know, so
 * they survive a decode-encode round trip.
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
import java.util.List;

import okio.ByteString;

public final class SplashADCfg extends Message<SplashADCfg, SplashADCfg.Builder> {
    /**
     * Shared, stateless adapter; the constructor passes it to the base class so Message
     * serialization methods route through it.
     */
    public static final ProtoAdapter<SplashADCfg> ADAPTER = new ProtoAdapter_SplashADCfg();

    private static final long serialVersionUID = 0L;

    /**
     * build() does not substitute this default: an unset isOn stays null and is left out when
     * encoding.
     */
    public static final Integer DEFAULT_ISON = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer isOn;

    @WireField(
            tag = 2,
            adapter = "com.hh.util.protocol.SplashADCfg$ADCfg#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ADCfg> splashCfg;

    public SplashADCfg(Integer isOn, List<ADCfg> splashCfg) {
        this(isOn, splashCfg, ByteString.EMPTY);
    }

    public SplashADCfg(Integer isOn, List<ADCfg> splashCfg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isOn = isOn;
        // The list is copied, so later changes to a builder's list cannot reach this message.
        this.splashCfg = Internal.immutableCopyOf("splashCfg", splashCfg);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isOn = isOn;
        // A mutable copy, so edits made through the returned builder leave this message's list
        // unchanged.
        builder.splashCfg = Internal.copyOf("splashCfg", splashCfg);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SplashADCfg)) return false;
        SplashADCfg o = (SplashADCfg) other;
        // Unknown fields count toward equality, so two messages with the same known values but
        // different preserved extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(isOn, o.isOn)
                && splashCfg.equals(o.splashCfg);
    }

    @Override
    public int hashCode() {
        // The cached value in the inherited hashCode field uses 0 to mean not yet computed; a hash
        // that really is 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (isOn != null ? isOn.hashCode() : 0);
            result = result * 37 + splashCfg.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (isOn != null) builder.append(", isOn=").append(isOn);
        if (!splashCfg.isEmpty()) builder.append(", splashCfg=").append(splashCfg);
        // Each part starts with ", ", and the first two characters are swapped for the prefix. For
        // example, isOn=1 with an empty list gives ", isOn=1", which becomes
        // "SplashADCfg{isOn=1}". With nothing set, the buffer is empty, replace clamps its end to
        // length 0, and the result is "SplashADCfg{}".
        return builder.replace(0, 2, "SplashADCfg{").append('}').toString();
    }

    private static final class ProtoAdapter_SplashADCfg extends ProtoAdapter<SplashADCfg> {
        public ProtoAdapter_SplashADCfg() {
            super(FieldEncoding.LENGTH_DELIMITED, SplashADCfg.class);
        }

        @Override
        public int encodedSize(SplashADCfg value) {
            // This must equal the bytes encode writes, since the writer relies on it for length
            // prefixes. Null fields contribute nothing, and the repeated adapter counts one tagged
            // entry per list element.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.isOn)
                    + ADCfg.ADAPTER.asRepeated().encodedSizeWithTag(2, value.splashCfg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SplashADCfg value) throws IOException {
            // Null values are skipped by encodeWithTag, so an unset isOn writes no bytes. Unknown
            // fields go last, after the known tags.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.isOn);
            ADCfg.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.splashCfg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SplashADCfg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A tag seen twice is handled
            // in place: for isOn the last value wins, while each tag 2 record is appended to the
            // list, keeping order and duplicates.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.isOn(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.splashCfg.add(ADCfg.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The wire type is peeked so the field can be read and skipped without a
                        // schema, then kept as an unknown field.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must be paired with the beginMessage token, so the reader returns to the enclosing
            // message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SplashADCfg redact(SplashADCfg value) {
            Builder builder = value.newBuilder();
            // No field here is marked redacted, so isOn stays. Only the nested entries are passed
            // through their own redact and the unknown fields are dropped.
            Internal.redactElements(builder.splashCfg, ADCfg.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One per-page entry inside the repeated field. It follows the same immutable-message and
     * builder pattern as the outer class.
     */
    public static final class ADCfg extends Message<ADCfg, ADCfg.Builder> {
        public static final ProtoAdapter<ADCfg> ADAPTER = new ProtoAdapter_ADCfg();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_PACKAGENAME = "";

        public static final String DEFAULT_PAGENAME = "";

        public static final Integer DEFAULT_ISON = 0;

        public static final Long DEFAULT_INTERVAL = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String packageName;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String pageName;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer isOn;

        /**
         * UINT64 is stored in a signed Long, so wire values above Long.MAX_VALUE show up here as
         * negative numbers.
         */
        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        public final Long interval;

        public ADCfg(String packageName, String pageName, Integer isOn, Long interval) {
            this(packageName, pageName, isOn, interval, ByteString.EMPTY);
        }

        public ADCfg(String packageName, String pageName, Integer isOn, Long interval, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.packageName = packageName;
            this.pageName = pageName;
            this.isOn = isOn;
            this.interval = interval;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.packageName = packageName;
            builder.pageName = pageName;
            builder.isOn = isOn;
            builder.interval = interval;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof ADCfg)) return false;
            ADCfg o = (ADCfg) other;
            // Every field is compared null-safely, so two entries that both leave a field unset
            // are equal on that field.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(packageName, o.packageName)
                    && Internal.equals(pageName, o.pageName)
                    && Internal.equals(isOn, o.isOn)
                    && Internal.equals(interval, o.interval);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (packageName != null ? packageName.hashCode() : 0);
                result = result * 37 + (pageName != null ? pageName.hashCode() : 0);
                result = result * 37 + (isOn != null ? isOn.hashCode() : 0);
                result = result * 37 + (interval != null ? interval.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (packageName != null) builder.append(", packageName=").append(packageName);
            if (pageName != null) builder.append(", pageName=").append(pageName);
            if (isOn != null) builder.append(", isOn=").append(isOn);
            if (interval != null) builder.append(", interval=").append(interval);
            // For example, only pageName "home" set gives ", pageName=home", which becomes
            // "ADCfg{pageName=home}".
            return builder.replace(0, 2, "ADCfg{").append('}').toString();
        }

        private static final class ProtoAdapter_ADCfg extends ProtoAdapter<ADCfg> {
            public ProtoAdapter_ADCfg() {
                super(FieldEncoding.LENGTH_DELIMITED, ADCfg.class);
            }

            @Override
            public int encodedSize(ADCfg value) {
                // Four scalar fields in tag order; any null ones add zero, followed by the raw
                // size of the preserved unknown fields.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.packageName)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pageName)
                        + ProtoAdapter.INT32.encodedSizeWithTag(3, value.isOn)
                        + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.interval)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, ADCfg value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.packageName);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pageName);
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.isOn);
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.interval);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public ADCfg decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // Each case overwrites the builder field, so if a tag repeats, the last
                        // occurrence decides the value.
                        case 1: builder.packageName(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.pageName(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.isOn(ProtoAdapter.INT32.decode(reader)); break;
                        case 4: builder.interval(ProtoAdapter.UINT64.decode(reader)); break;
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
            public ADCfg redact(ADCfg value) {
                // None of the four fields is redacted; only the unknown fields are removed.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Fields are public and start null. build() passes them through unchanged, and no field is
         * required.
         */
        public static final class Builder extends Message.Builder<ADCfg, Builder> {
            public String packageName;

            public String pageName;

            public Integer isOn;

            public Long interval;

            public Builder() {
            }

            public Builder packageName(String packageName) {
                this.packageName = packageName;
                return this;
            }

            public Builder pageName(String pageName) {
                this.pageName = pageName;
                return this;
            }

            public Builder isOn(Integer isOn) {
                this.isOn = isOn;
                return this;
            }

            public Builder interval(Long interval) {
                this.interval = interval;
                return this;
            }

            @Override
            public ADCfg build() {
                // The fields accumulated by addUnknownField during decode become the ByteString
                // stored on the message.
                return new ADCfg(packageName, pageName, isOn, interval, super.buildUnknownFields());
            }
        }
    }

    public static final class Builder extends Message.Builder<SplashADCfg, Builder> {
        public Integer isOn;

        public List<ADCfg> splashCfg;

        public Builder() {
            // decode adds entries straight into this list, so it starts as a mutable list rather
            // than null.
            splashCfg = Internal.newMutableList();
        }

        public Builder isOn(Integer isOn) {
            this.isOn = isOn;
            return this;
        }

        public Builder splashCfg(List<ADCfg> splashCfg) {
            // Null elements are rejected here, but the list itself is kept by reference until
            // build() copies it.
            Internal.checkElementsNotNull(splashCfg);
            this.splashCfg = splashCfg;
            return this;
        }

        @Override
        public SplashADCfg build() {
            // Each call makes a new message from the builder's current state, so the builder can
            // be reused after build().
            return new SplashADCfg(isOn, splashCfg, super.buildUnknownFields());
        }
    }
}
