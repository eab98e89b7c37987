/*
 * Defines a protobuf message, read and written with the Wire runtime, that holds an optional int32
 * switch and a repeated list of nested ADCfg entries, each with a string, an int32 switch and a
 * uint64 value. Each message type pairs three parts: an immutable value class, a Builder used by
 * both callers and decoding, and a private ProtoAdapter that computes size, encodes, decodes and
 * redacts. Decoding fills a fresh Builder one field at a time, and build() then freezes it;
 * newBuilder() goes the other way so an instance can be edited. Tags this code does not recognise
 * are kept as raw bytes and written back on encode, so they survive a round trip.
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

public final class InnerADCfg extends Message<InnerADCfg, InnerADCfg.Builder> {
    /**
     * Codec passed to the Message superclass, so encoding an instance goes through
     * ProtoAdapter_InnerADCfg; the nested ADCfg has its own codec.
     */
    public static final ProtoAdapter<InnerADCfg> ADAPTER = new ProtoAdapter_InnerADCfg();
    private static final long serialVersionUID = 0L;
    /**
     * Neither the constructors nor the Builder apply this default: an isOn absent on the wire
     * stays null, and callers must substitute 0 themselves.
     */
    public static final Integer DEFAULT_ISON = 0;
    
    /**
     * Tag 1 here must agree with the tag numbers hard-coded in the adapter's encodedSize, encode
     * and decode.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer isOn;

    /**
     * Repeated field: every tag-2 record on the wire becomes one list element, kept in wire order,
     * and an empty list writes nothing.
     */
    @WireField(
        tag = 2,
        adapter = "com.hh.util.protocol.InnerADCfg$ADCfg#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ADCfg> innerCfg;

    public InnerADCfg(Integer isOn, List<ADCfg> innerCfg) {
        this(isOn, innerCfg, ByteString.EMPTY);
    }

    /**
     * Used by build() to carry unknown fields through; the list is copied into an unmodifiable
     * one, and a null list is rejected with an exception naming innerCfg.
     */
    public InnerADCfg(Integer isOn, List<ADCfg> innerCfg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isOn = isOn;
        this.innerCfg = Internal.immutableCopyOf("innerCfg", innerCfg);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isOn = isOn;
        // A mutable copy, so edits on the builder leave this message's frozen list untouched.
        builder.innerCfg = Internal.copyOf("innerCfg", innerCfg);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InnerADCfg)) return false;
        InnerADCfg o = (InnerADCfg) other;
        // Preserved unknown bytes count toward equality, so two messages with the same known
        // fields but different extra tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(isOn, o.isOn)
                && innerCfg.equals(o.innerCfg);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, where 0 means not yet computed; this is
        // sound because every field is final, though a hash that really is 0 is recomputed on each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (isOn != null ? isOn.hashCode() : 0);
            result = result * 37 + innerCfg.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (isOn != null) builder.append(", isOn=").append(isOn);
        if (!innerCfg.isEmpty()) builder.append(", innerCfg=").append(innerCfg);
        // Each present field adds a leading ", ", and the first two characters are then swapped
        // for the prefix. For example, isOn=1 with an empty list gives InnerADCfg{isOn=1}, and no
        // fields at all gives InnerADCfg{}.
        return builder.replace(0, 2, "InnerADCfg{").append('}').toString();
    }

    private static final class ProtoAdapter_InnerADCfg extends ProtoAdapter<InnerADCfg> {
        public ProtoAdapter_InnerADCfg() {
            super(FieldEncoding.LENGTH_DELIMITED, InnerADCfg.class);
        }

        @Override
        public int encodedSize(InnerADCfg value) {
            // A null isOn adds 0 bytes, just as encode skips it; unknown fields count at their raw
            // length because encode writes them verbatim.
            return INT32.encodedSizeWithTag(1, value.isOn)
                    + ADCfg.ADAPTER.asRepeated().encodedSizeWithTag(2, value.innerCfg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InnerADCfg value)
        		throws IOException {
            // Known fields go out in tag order, followed by the saved unknown bytes; the total
            // must match encodedSize, or the length prefix of an enclosing message will be wrong.
            INT32.encodeWithTag(writer, 1, value.isOn);
            ADCfg.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.innerCfg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InnerADCfg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessage to bound this message, and nextTag returns -1 once
            // its bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 occurs more than once, the last value wins.
                    case 1: builder.isOn(INT32.decode(reader)); break;
                    // Each tag-2 record is decoded as a whole ADCfg and appended to the Builder's
                    // list.
                    case 2: builder.innerCfg.add(ADCfg.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the adapter for their wire type and
                        // stored, so encode can write them back.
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
        public InnerADCfg redact(InnerADCfg value) {
            Builder builder = value.newBuilder();
            // Runs ADCfg's redact on every element, which strips each element's unknown fields,
            // before the outer unknown fields are dropped.
            Internal.redactElements(builder.innerCfg, ADCfg.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<InnerADCfg, Builder> {
        public Integer isOn;
        public List<ADCfg> innerCfg;

        public Builder() {
            // Starts with an empty mutable list so decode can append to it directly.
            innerCfg = Internal.newMutableList();
        }

        public Builder isOn(Integer isOn) {
            this.isOn = isOn;
            return this;
        }

        public Builder innerCfg(List<ADCfg> innerCfg) {
            // Rejects a list that contains null elements; the list itself is kept as given, not
            // copied, until build() copies it.
            Internal.checkElementsNotNull(innerCfg);
            this.innerCfg = innerCfg;
            return this;
        }

        @Override
        public InnerADCfg build() {
            // No field is required, so build() succeeds even when nothing was set.
            return new InnerADCfg(isOn, innerCfg, super.buildUnknownFields());
        }
    }
    
    /**
     * One entry of the repeated field, encoded as its own length-delimited message with the same
     * Builder and adapter pattern as the outer type.
     */
    public static final class ADCfg extends Message<ADCfg, ADCfg.Builder> {
        public static final ProtoAdapter<ADCfg> ADAPTER = new ProtoAdapter_ADCfg();
        private static final long serialVersionUID = 0L;
        /**
         * These defaults are not applied when an instance is built; absent fields stay null.
         */
        public static final String DEFAULT_PACKAGENAME = "";
        public static final Integer DEFAULT_ISON = 0;
        public static final Long DEFAULT_INTERVAL = 0L;
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String packageName;

        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer isOn;

        /**
         * Decoded from an unsigned 64-bit varint into a signed Long, so values above
         * Long.MAX_VALUE come out negative.
         */
        @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        public final Long interval;

        public ADCfg(String packageName, Integer isOn, Long interval) {
            this(packageName, isOn, interval, ByteString.EMPTY);
        }

        public ADCfg(String packageName, Integer isOn, Long interval, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.packageName = packageName;
            this.isOn = isOn;
            this.interval = interval;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.packageName = packageName;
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
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(packageName, o.packageName)
                    && Internal.equals(isOn, o.isOn)
                    && Internal.equals(interval, o.interval);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (packageName != null ? packageName.hashCode() : 0);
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
            if (isOn != null) builder.append(", isOn=").append(isOn);
            if (interval != null) builder.append(", interval=").append(interval);
            return builder.replace(0, 2, "ADCfg{").append('}').toString();
        }

        private static final class ProtoAdapter_ADCfg extends ProtoAdapter<ADCfg> {
            public ProtoAdapter_ADCfg() {
                super(FieldEncoding.LENGTH_DELIMITED, ADCfg.class);
            }

            @Override
            public int encodedSize(ADCfg value) {
                return STRING.encodedSizeWithTag(1, value.packageName)
                        + INT32.encodedSizeWithTag(2, value.isOn)
                        + UINT64.encodedSizeWithTag(3, value.interval)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, ADCfg value)
            		throws IOException {
                STRING.encodeWithTag(writer, 1, value.packageName);
                INT32.encodeWithTag(writer, 2, value.isOn);
                UINT64.encodeWithTag(writer, 3, value.interval);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public ADCfg decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.packageName(STRING.decode(reader)); break;
                        case 2: builder.isOn(INT32.decode(reader)); break;
                        case 3: builder.interval(UINT64.decode(reader)); break;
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
                // ADCfg has no fields marked as redacted, so redaction only drops unknown fields.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<ADCfg, Builder> {
            public String packageName;
            public Integer isOn;
            public Long interval;

            public Builder() {
            }

            public Builder packageName(String packageName) {
                this.packageName = packageName;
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
                return new ADCfg(packageName, isOn, interval, super.buildUnknownFields());
            }
        }
    }
}
