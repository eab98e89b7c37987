/*
 * Defines an immutable protobuf message, serialized with the Wire library, that carries a package
 * name, a version code, a path, an md5 string, a resume page, a list of nested ExMethod entries
 * and an integer switch. Instances are made through Builder or a constructor, and the singleton
 * adapter in ADAPTER converts them to and from the wire format. The nested ExMethod message
 * follows the same pattern of message, adapter and builder. Decoding fills a Builder tag by tag
 * and then calls build, which takes immutable copies of the lists. Unrecognised tags are kept as
 * unknown fields, written back after the known fields on encode, and counted in equals and
 * hashCode.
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

public final class UIAutomatorCfg extends Message<UIAutomatorCfg, UIAutomatorCfg.Builder> {
    /**
     * The adapter is stateless and shared by every instance, and each constructor hands it to
     * Message through super.
     */
    public static final ProtoAdapter<UIAutomatorCfg> ADAPTER = new UIAutomatorCfgAdapter();

    /**
     * This is the proto default for isOn, but neither the constructors nor decode apply it, so a
     * message without tag 7 has isOn null. Callers who want 0 must fall back to this constant
     * themselves.
     */
    public static final Integer DEFAULT_ISON = 0;

    private static final long serialVersionUID = 0L;

    /**
     * As with DEFAULT_ISON, an absent string tag decodes to null rather than to these empty-string
     * defaults.
     */
    public static final String DEFAULT_PACKAGENAME = "";

    public static final String DEFAULT_VERSIONCODE = "";

    public static final String DEFAULT_PATH = "";

    public static final String DEFAULT_MD5 = "";

    public static final String DEFAULT_RESUMEPAGE = "";

    /**
     * The tag numbers are the wire contract. Renumbering a field makes data that is already
     * encoded decode into the wrong field or into unknown fields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String packageName;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String versionCode;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String path;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String md5;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String resumePage;

    /**
     * Each entry is written as its own length-delimited tag-6 record. After construction this list
     * is never null, and it is empty when there are no entries.
     */
    @WireField(
            tag = 6,
            adapter = "com.hh.util.protocol.UIAutomatorCfg$ExMethod#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ExMethod> methods;

    /**
     * INT32 uses varint encoding, so a negative value takes ten bytes on the wire.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer isOn;

    public UIAutomatorCfg(String packageName, String versionCode, String path, String md5, String resumePage,
                          List<ExMethod> methods, Integer isOn) {
        // Used for messages built in code, which carry no unrecognised bytes.
        this(packageName, versionCode, path, md5, resumePage, methods, isOn, ByteString.EMPTY);
    }

    public UIAutomatorCfg(String packageName, String versionCode, String path, String md5, String resumePage,
                          List<ExMethod> methods, Integer isOn, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.path = path;
        this.md5 = md5;
        this.resumePage = resumePage;
        // The caller's list is copied into an unmodifiable list, so later edits to a builder's
        // list cannot change this message.
        this.methods = Internal.immutableCopyOf("methods", methods);
        this.isOn = isOn;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.packageName = packageName;
        builder.versionCode = versionCode;
        builder.path = path;
        builder.md5 = md5;
        builder.resumePage = resumePage;
        // A mutable copy lets the new builder add or remove entries without touching this
        // message's unmodifiable list.
        builder.methods = Internal.copyOf("methods", methods);
        builder.isOn = isOn;
        // Carrying the unknown fields over means that a rebuild keeps unrecognised tags unless
        // they are cleared explicitly.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UIAutomatorCfg)) return false;
        UIAutomatorCfg o = (UIAutomatorCfg) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognised bytes are unequal. Internal.equals handles null strings, and
        // methods is compared directly because it is never null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(packageName, o.packageName)
                && Internal.equals(versionCode, o.versionCode)
                && Internal.equals(path, o.path)
                && Internal.equals(md5, o.md5)
                && Internal.equals(resumePage, o.resumePage)
                && methods.equals(o.methods)
                && Internal.equals(isOn, o.isOn);
    }

    @Override
    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, where 0 means not yet
        // computed, so a message whose hash really is 0 recomputes it on each call. Caching holds
        // because all fields are final and the list is unmodifiable.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (packageName != null ? packageName.hashCode() : 0);
            result = result * 37 + (versionCode != null ? versionCode.hashCode() : 0);
            result = result * 37 + (path != null ? path.hashCode() : 0);
            result = result * 37 + (md5 != null ? md5.hashCode() : 0);
            result = result * 37 + (resumePage != null ? resumePage.hashCode() : 0);
            result = result * 37 + methods.hashCode();
            result = result * 37 + (isOn != null ? isOn.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present part starts with ", ", and the final replace swaps the first two characters
        // for the prefix. With only packageName "a" set, ", packageName=a" becomes
        // "UIAutomatorCfg{packageName=a}". With nothing set, replace clamps its end to the empty
        // length and gives "UIAutomatorCfg{}".
        if (packageName != null) builder.append(", packageName=").append(packageName);
        if (versionCode != null) builder.append(", versionCode=").append(versionCode);
        if (path != null) builder.append(", path=").append(path);
        if (md5 != null) builder.append(", md5=").append(md5);
        if (resumePage != null) builder.append(", resumePage=").append(resumePage);
        if (!methods.isEmpty()) builder.append(", methods=").append(methods);
        if (isOn != null) builder.append(", isOn=").append(isOn);
        return builder.replace(0, 2, "UIAutomatorCfg{").append('}').toString();
    }

    /**
     * Describes one entry made of a class name, a method name and a list of string params. Inside
     * UIAutomatorCfg it appears under tag 6.
     */
    public static final class ExMethod extends Message<ExMethod, ExMethod.Builder> {
        private static final long serialVersionUID = 0L;
        public static final ProtoAdapter<ExMethod> ADAPTER = new ExMethodAdapter();

        public static final String DEFAULT_CLASSNAME = "";

        public static final String DEFAULT_METHODNAME = "";

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String className;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String methodName;

        /**
         * Strings cannot be packed, so each element goes out as a separate tag-3 record, and
         * decoding rebuilds the list in wire order.
         */
        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.REPEATED
        )
        public final List<String> params;

        public ExMethod(String className, String methodName, List<String> params) {
            this(className, methodName, params, ByteString.EMPTY);
        }

        public ExMethod(String className, String methodName, List<String> params, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.className = className;
            this.methodName = methodName;
            // Same copying rule as methods: the stored list is unmodifiable and independent of the
            // builder's list.
            this.params = Internal.immutableCopyOf("params", params);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.className = className;
            builder.methodName = methodName;
            builder.params = Internal.copyOf("params", params);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof ExMethod)) return false;
            ExMethod o = (ExMethod) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(className, o.className)
                    && Internal.equals(methodName, o.methodName)
                    && params.equals(o.params);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (className != null ? className.hashCode() : 0);
                result = result * 37 + (methodName != null ? methodName.hashCode() : 0);
                result = result * 37 + params.hashCode();
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (className != null) builder.append(", className=").append(className);
            if (methodName != null) builder.append(", methodName=").append(methodName);
            if (!params.isEmpty()) builder.append(", params=").append(params);
            return builder.replace(0, 2, "ExMethod{").append('}').toString();
        }

        private static final class ExMethodAdapter extends ProtoAdapter<ExMethod> {
            public ExMethodAdapter() {
                // LENGTH_DELIMITED makes an embedded ExMethod go out as a byte-length prefix
                // followed by its fields.
                super(FieldEncoding.LENGTH_DELIMITED, ExMethod.class);
            }

            @Override
            public int encodedSize(ExMethod value) {
                // Null fields add 0 because nothing is written for them. For example, className
                // "Foo" costs 1 tag byte, 1 length byte and 3 data bytes, which is 5. This sum
                // must match exactly what encode writes, since the length prefix is computed from
                // it.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.className)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.methodName)
                        + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.params)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, ExMethod value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.className);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.methodName);
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.params);
                // Unknown fields are appended raw after the known tags, so on re-encoding they may
                // sit in a different position than they did in the input.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public ExMethod decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // The token from beginMessage must be passed to endMessage. nextTag returns -1 at
                // the end of this message's bytes, which stops a nested decode from reading into
                // its parent.
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            // A repeated tag 1 overwrites the earlier value, so the last
                            // occurrence wins.
                            builder.className(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.methodName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            // Each tag-3 occurrence appends one element to the builder's list,
                            // which starts out empty.
                            builder.params.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with the raw adapter for its wire type
                            // and stored on the builder, so encoding the message again writes it
                            // back unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public ExMethod redact(ExMethod value) {
                // No field is marked redacted, so redaction only drops the unknown fields and
                // leaves the known values as they are.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<ExMethod, Builder> {
            public String className;

            public String methodName;

            public List<String> params;

            public Builder() {
                // Starting with an empty mutable list lets decode append params without checking
                // for null.
                params = Internal.newMutableList();
            }

            public Builder className(String className) {
                this.className = className;
                return this;
            }

            public Builder methodName(String methodName) {
                this.methodName = methodName;
                return this;
            }

            public Builder params(List<String> params) {
                // A null element is rejected at this point. The list itself is stored rather than
                // copied, so changes the caller makes before build are seen, and build then takes
                // the copy.
                Internal.checkElementsNotNull(params);
                this.params = params;
                return this;
            }

            @Override
            public ExMethod build() {
                // buildUnknownFields gathers everything added through addUnknownField or
                // addUnknownFields.
                return new ExMethod(className, methodName, params, super.buildUnknownFields());
            }
        }
    }

    private static final class UIAutomatorCfgAdapter extends ProtoAdapter<UIAutomatorCfg> {
        public UIAutomatorCfgAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UIAutomatorCfg.class);
        }

        @Override
        public int encodedSize(UIAutomatorCfg value) {
            // Each ExMethod entry adds a 1-byte tag, a varint length and its own encodedSize, so
            // an entry of 5 bytes costs 7. A null isOn adds 0, while a non-null isOn is counted
            // even when it is 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.packageName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.versionCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.path)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.md5)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.resumePage)
                    + ExMethod.ADAPTER.asRepeated().encodedSizeWithTag(6, value.methods)
                    + ProtoAdapter.INT32.encodedSizeWithTag(7, value.isOn)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UIAutomatorCfg value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.packageName);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.versionCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.path);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.md5);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.resumePage);
            ExMethod.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.methods);
            // Encode writes a non-null isOn even when it equals the default 0, so a set 0 and an
            // unset value stay distinguishable after a round trip.
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.isOn);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UIAutomatorCfg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.packageName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.versionCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.path(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.md5(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.resumePage(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        // Each tag-6 record decodes one nested ExMethod, which reads only its own
                        // length-delimited bytes, and appends it in wire order.
                        builder.methods.add(ExMethod.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.isOn(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UIAutomatorCfg redact(UIAutomatorCfg value) {
            Builder builder = value.newBuilder();
            // Each entry is replaced with its redacted form, which strips the nested unknown
            // fields before the top-level ones are cleared.
            Internal.redactElements(builder.methods, ExMethod.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UIAutomatorCfg, Builder> {
        public String packageName;

        public String versionCode;

        public String path;

        public String md5;

        public String resumePage;

        public List<ExMethod> methods;

        public Integer isOn;

        public Builder() {
            // Starting with an empty mutable list lets decode call methods.add directly.
            methods = Internal.newMutableList();
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder versionCode(String versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder md5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder resumePage(String resumePage) {
            this.resumePage = resumePage;
            return this;
        }

        public Builder methods(List<ExMethod> methods) {
            // Null elements fail here instead of at build. The list is kept by reference until
            // build copies it.
            Internal.checkElementsNotNull(methods);
            this.methods = methods;
            return this;
        }

        public Builder isOn(Integer isOn) {
            this.isOn = isOn;
            return this;
        }

        @Override
        public UIAutomatorCfg build() {
            // Every call builds a fresh message with its own list copy, so the builder can be
            // reused after build.
            return new UIAutomatorCfg(packageName, versionCode, path, md5, resumePage, methods, isOn, super.buildUnknownFields());
        }
    }
}
