/*
 * Wire protobuf message with four optional fields (an unsigned 32-bit id and three strings) plus
 * any unrecognized fields, which are kept as raw bytes. The nested adapter is the codec: decode
 * fills a builder tag by tag and builds an immutable message, while encode and encodedSize walk
 * tags 1 to 4 in the same order and then add the preserved unknown bytes. A message is changed by
 * turning it back into a builder with newBuilder, editing that, and building a new message.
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

public final class AppPermissions extends Message<AppPermissions, AppPermissions.AppPermissionsBuilder> {
    /**
     * readFrom never applies these defaults, so a field whose tag is absent from the input stays
     * null in the built message.
     */
    public static final String DEFAULT_DESCRIPTION = "";
    public static final Integer DEFAULT_ID = Integer.valueOf(0);
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_SHORTS = "";
    public static final ProtoAdapter<AppPermissions> ADAPTER = new AppPermissionsAdapter();
    private static final long serialVersionUID = 0;
    /**
     * The wire type is unsigned but the value is held in a signed Java Integer, so anything above
     * 2147483647 reads as negative here; for example, 4294967295 comes back as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String shorts;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String description;

    public AppPermissions(final Integer id, final String name, final String shorts, final String description) {
        // For messages with no unknown fields; they are recorded as the empty byte string, so
        // unknownFields() is never null.
        this(id, name, shorts, description, ByteString.EMPTY);
    }

    public AppPermissions(final Integer id, final String name, final String shorts, final String description, final ByteString byteString) {
        super(AppPermissions.ADAPTER, byteString);
        this.id = id;
        this.name = name;
        this.shorts = shorts;
        this.description = description;
    }

    @Override
    public AppPermissionsBuilder newBuilder() {
        final AppPermissionsBuilder builder = new AppPermissionsBuilder();
        builder.id = this.id;
        builder.name = this.name;
        builder.shorts = this.shorts;
        builder.description = this.description;
        // Copies the preserved unknown bytes as well, so a message rebuilt from this builder
        // re-encodes them unchanged.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(final Object obj) {
        // Reaches return true when obj is this or when every compared part matches; any break
        // leaves the block and returns false.
        notEqual:
        {
            if (obj != this) {
                if (!(obj instanceof AppPermissions)) {
                    break notEqual;
                }
                final AppPermissions appPermissions = (AppPermissions) obj;
                // Unknown fields count toward equality, so two messages with the same four fields
                // but different unrecognized bytes are not equal; Internal.equals treats two nulls
                // as equal.
                if (!this.unknownFields().equals(appPermissions.unknownFields()) || !Internal.equals(this.id, appPermissions.id) || !Internal.equals(this.name, appPermissions.name) || !Internal.equals(this.shorts, appPermissions.shorts) || !Internal.equals(this.description, appPermissions.description)) {
                    break notEqual;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that works out to exactly 0 is recomputed on every call; the fields are final, so
        // the cache cannot go stale.
        if ((hashCode = this.hashCode) == 0) {
            // Each part is folded in with multiplier 37, and a null field adds 0; with
            // unknown-field hash h and only id set to 5, the result is (((h*37+5)*37)*37)*37.
            hashCode = (((((this.unknownFields().hashCode() * 37 + ((this.id != null) ? this.id.hashCode() : 0)) * 37 + ((this.name != null) ? this.name.hashCode() : 0)) * 37 + ((this.shorts != null) ? this.shorts.hashCode() : 0)) * 37 + ((this.description != null) ? this.description.hashCode() : 0)));
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=").append(this.id);
        }
        if (this.name != null) {
            sb.append(", name=").append(this.name);
        }
        if (this.shorts != null) {
            sb.append(", shorts=").append(this.shorts);
        }
        if (this.description != null) {
            sb.append(", description=").append(this.description);
        }
        // Every appended part starts with ", ", so replacing the first two characters drops the
        // leading separator: only id=5 gives "AppPermissions{id=5}", and with all fields null the
        // buffer is empty and the result is "AppPermissions{}".
        return sb.replace(0, 2, "AppPermissions{").append('}').toString();
    }

    private static final class AppPermissionsAdapter extends ProtoAdapter<AppPermissions> {
        AppPermissionsAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AppPermissions.class);
        }

        @Override
        public AppPermissions decode(final ProtoReader protoReader) throws IOException {
            return this.readFrom(protoReader);
        }

        @Override
        public void encode(final ProtoWriter protoWriter, final AppPermissions appPermissions) throws IOException {
            this.writeTo(protoWriter, appPermissions);
        }

        @Override
        public AppPermissions redact(final AppPermissions appPermissions) {
            return this.redactCopy(appPermissions);
        }

        @Override
        public int encodedSize(final AppPermissions appPermissions) {
            // Must agree with writeTo byte for byte: a null field adds 0 because writeTo emits
            // nothing for it, and the raw unknown bytes are counted at their full length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, appPermissions.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, appPermissions.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, appPermissions.shorts) + ProtoAdapter.STRING.encodedSizeWithTag(4, appPermissions.description) + appPermissions.unknownFields().size();
        }

        public AppPermissions readFrom(final ProtoReader protoReader) throws IOException {
            final AppPermissionsBuilder appPermissionsBuilder = new AppPermissionsBuilder();
            final long beginMessage = protoReader.beginMessage();
            while (true) {
                final int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    default: {
                        final FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Tags other than 1 to 4 are read by their wire encoding alone and stored
                        // raw, so data from a newer schema survives a decode and re-encode.
                        appPermissionsBuilder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        continue;
                    }
                    case 1:
                        appPermissionsBuilder.setId(ProtoAdapter.UINT32.decode(protoReader));
                        continue;
                    case 2:
                        appPermissionsBuilder.setName(ProtoAdapter.STRING.decode(protoReader));
                        continue;
                    case 3:
                        appPermissionsBuilder.setShorts(ProtoAdapter.STRING.decode(protoReader));
                        continue;
                    case 4:
                        appPermissionsBuilder.setDescription(ProtoAdapter.STRING.decode(protoReader));
                        continue;
                }
            }
            protoReader.endMessage(beginMessage);
            return appPermissionsBuilder.buildAppPermissions();
        }

        public AppPermissions redactCopy(final AppPermissions appPermissions) {
            final AppPermissionsBuilder newBuilder = appPermissions.newBuilder();
            // No field here is redacted, so redaction only drops the unknown fields.
            newBuilder.clearUnknownFields();
            return newBuilder.buildAppPermissions();
        }

        public void writeTo(final ProtoWriter protoWriter, final AppPermissions appPermissions) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, appPermissions.id);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, appPermissions.name);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, appPermissions.shorts);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, appPermissions.description);
            // Unknown bytes are appended after the known fields, so re-encoded output can order
            // them differently from the original input.
            protoWriter.writeBytes(appPermissions.unknownFields());
        }
    }

    public static final class AppPermissionsBuilder extends Builder<AppPermissions, AppPermissionsBuilder> {
        /**
         * The fields are public and start null. build does no validation, so any value never set
         * stays null in the message.
         */
        public String description;
        public Integer id;
        public String name;
        public String shorts;

        public AppPermissionsBuilder() {
        }

        @Override
        public AppPermissions build() {
            return this.buildAppPermissions();
        }

        public AppPermissions buildAppPermissions() {
            return new AppPermissions(this.id, this.name, this.shorts, this.description, super.buildUnknownFields());
        }

        public AppPermissionsBuilder setDescription(final String description) {
            this.description = description;
            return this;
        }

        public AppPermissionsBuilder setId(final Integer id) {
            this.id = id;
            return this;
        }

        public AppPermissionsBuilder setName(final String name) {
            this.name = name;
            return this;
        }

        public AppPermissionsBuilder setShorts(final String shorts) {
            this.shorts = shorts;
            return this;
        }
    }
}
