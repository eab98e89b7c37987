/*
 * Holds one immutable record of 25 optional values (four unsigned 32-bit numbers, two unsigned
 * 64-bit times and nineteen strings) and converts it to and from the protobuf wire format through
 * the Wire library. Callers get an instance from Builder, from a constructor, or from
 * ADAPTER.decode, and newBuilder copies an instance back into a Builder for edits. The adapter's
 * encode writes each non-null field under its tag number and then replays any bytes kept from tags
 * it did not recognize. Its decode fills a Builder tag by tag and stores unrecognized tags, so
 * they survive a round trip. The same field list, in the same order, runs through the
 * constructors, Builder, equals, hashCode, toString and every adapter method, and all of them must
 * change together when a field is added.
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

public final class PhoneSystemInfo extends Message<PhoneSystemInfo, PhoneSystemInfo.Builder> {
    /**
     * Fixed at zero so that Java serialization of instances does not depend on a fingerprint
     * computed from the class shape.
     */
    private static final long serialVersionUID = 0L;
    /**
     * One codec shared by every instance. The constructor hands it to the Message base, which uses
     * it whenever an instance is encoded through the Message API.
     */
    public static final ProtoAdapter<PhoneSystemInfo> ADAPTER = new ProtoAdapter_PhoneSystemInfo();
    /**
     * Fallback values for the four uint32 fields. Neither the constructor nor decode copies them
     * in, so an absent field stays null and a reader wanting zero has to substitute it.
     */
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_FKNETID = 0;
    public static final Integer DEFAULT_FKDEVICEID = 0;
    public static final Integer DEFAULT_FKMACHINEID = 0;
    /**
     * The tag number is the field's identity on the wire and must match the numbers used in
     * encodedSize, encode and decode. Renumbering makes bytes encoded earlier land in the wrong
     * field or among the unknown fields. A uint32 is held in a signed Integer, so a wire value
     * above 2147483647 reads back as a negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.OPTIONAL
    )
    public final Integer id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.OPTIONAL
    )
    public final Integer fkNetId;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.OPTIONAL
    )
    public final Integer fkDeviceId;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.OPTIONAL
    )
    public final Integer fkMachineId;
    /**
     * Empty-string fallback, one of the same kind as each String DEFAULT_ constant below. An
     * absent string stays null, and equals and toString treat null differently from an empty
     * string: Internal.equals(null, "") is false, and toString omits a null field but prints
     * "imei=" for an empty one.
     */
    public static final String DEFAULT_IMEI = "";
    /**
     * Strings are written as a key, a length varint and UTF-8 bytes. For tags 5 through 15 the key
     * fits in one byte, for example (5 << 3) | 2 = 42 for this field.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String imei;
    public static final String DEFAULT_SDCARDSIZE = "";
    /**
     * Sizes and versions are carried as text, so this class enforces no unit, format or numeric
     * range on them.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String sdCardSize;
    public static final String DEFAULT_SDCARDREMAINSIZE = "";
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String sdCardRemainSize;
    public static final String DEFAULT_SDKVERSION = "";
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String sdkVersion;
    public static final String DEFAULT_RELEASEVERSION = "";
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String releaseVersion;
    public static final String DEFAULT_KERNELVERSION = "";
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String kernelVersion;
    public static final String DEFAULT_BASEBANDVERSION = "";
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String basebandVersion;
    public static final String DEFAULT_DISPLAY = "";
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String display;
    public static final String DEFAULT_ROMDESCRIPTION = "";
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String romDescription;
    public static final String DEFAULT_ROOTSTATUS = "";
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String rootStatus;
    public static final String DEFAULT_DEVICEID = "";
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String deviceId;
    public static final String DEFAULT_CODENAME = "";
    /**
     * From this tag upward the key needs two varint bytes: (16 << 3) | 2 = 130, which is above the
     * 127 that fits in one byte.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String codeName;
    public static final String DEFAULT_INCREMENTAL = "";
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String incremental;
    public static final String DEFAULT_HOST = "";
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String host;
    public static final String DEFAULT_B_USER = "";
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String b_user;
    public static final String DEFAULT_TAGS = "";
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String tags;
    public static final String DEFAULT_B_TYPE = "";
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String b_type;
    public static final Long DEFAULT_CREATETIME = 0L;
    /**
     * A uint64 is held in a signed Long, so a wire value above 9223372036854775807 reads back as a
     * negative number. null again means the field was absent.
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.OPTIONAL
    )
    public final Long createTime;
    public static final Long DEFAULT_UPDATETIME = 0L;
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.OPTIONAL
    )
    public final Long updateTime;
    public static final String DEFAULT_ROM_BBK = "";
    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String rom_bbk;
    public static final String DEFAULT_ROM_VERSION_BBK = "";
    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String rom_version_bbk;

    /**
     * Builds an instance that carries no unknown fields. It delegates with ByteString.EMPTY, so
     * encode appends nothing after the known fields.
     */
    public PhoneSystemInfo(final Integer id, final Integer fkNetId, final Integer fkDeviceId, final Integer fkMachineId, final String imei, final String sdCardSize, final String sdCardRemainSize, final String sdkVersion, final String releaseVersion, final String kernelVersion, final String basebandVersion, final String display, final String romDescription, final String rootStatus, final String deviceId, final String codeName, final String incremental, final String host, final String b_user, final String tags, final String b_type, final Long createTime, final Long updateTime, final String rom_bbk, final String rom_version_bbk) {
        this(id, fkNetId, fkDeviceId, fkMachineId, imei, sdCardSize, sdCardRemainSize, sdkVersion, releaseVersion, kernelVersion, basebandVersion, display, romDescription, rootStatus, deviceId, codeName, incremental, host, b_user, tags, b_type, createTime, updateTime, rom_bbk, rom_version_bbk, ByteString.EMPTY);
    }

    /**
     * Main constructor, where the first constructor and Builder.build both end up. Arguments are
     * stored exactly as given, with no null checks or defaulting. unknownFields holds the raw
     * bytes of unrecognized tags, which encode writes back after the known fields.
     */
    public PhoneSystemInfo(final Integer id, final Integer fkNetId, final Integer fkDeviceId, final Integer fkMachineId, final String imei, final String sdCardSize, final String sdCardRemainSize, final String sdkVersion, final String releaseVersion, final String kernelVersion, final String basebandVersion, final String display, final String romDescription, final String rootStatus, final String deviceId, final String codeName, final String incremental, final String host, final String b_user, final String tags, final String b_type, final Long createTime, final Long updateTime, final String rom_bbk, final String rom_version_bbk, final ByteString unknownFields) {
        // The base class must receive ADAPTER so that encoding an instance through the Message API
        // uses this message's own field layout and tags.
        super(PhoneSystemInfo.ADAPTER, unknownFields);
        this.id = id;
        this.fkNetId = fkNetId;
        this.fkDeviceId = fkDeviceId;
        this.fkMachineId = fkMachineId;
        this.imei = imei;
        this.sdCardSize = sdCardSize;
        this.sdCardRemainSize = sdCardRemainSize;
        this.sdkVersion = sdkVersion;
        this.releaseVersion = releaseVersion;
        this.kernelVersion = kernelVersion;
        this.basebandVersion = basebandVersion;
        this.display = display;
        this.romDescription = romDescription;
        this.rootStatus = rootStatus;
        this.deviceId = deviceId;
        this.codeName = codeName;
        this.incremental = incremental;
        this.host = host;
        this.b_user = b_user;
        this.tags = tags;
        this.b_type = b_type;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.rom_bbk = rom_bbk;
        this.rom_version_bbk = rom_version_bbk;
    }

    /**
     * Copies every field and the kept unknown-field bytes into a fresh Builder. Because this
     * instance's fields are final, edits to the builder only affect the next build().
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.fkNetId = this.fkNetId;
        builder.fkDeviceId = this.fkDeviceId;
        builder.fkMachineId = this.fkMachineId;
        builder.imei = this.imei;
        builder.sdCardSize = this.sdCardSize;
        builder.sdCardRemainSize = this.sdCardRemainSize;
        builder.sdkVersion = this.sdkVersion;
        builder.releaseVersion = this.releaseVersion;
        builder.kernelVersion = this.kernelVersion;
        builder.basebandVersion = this.basebandVersion;
        builder.display = this.display;
        builder.romDescription = this.romDescription;
        builder.rootStatus = this.rootStatus;
        builder.deviceId = this.deviceId;
        builder.codeName = this.codeName;
        builder.incremental = this.incremental;
        builder.host = this.host;
        builder.b_user = this.b_user;
        builder.tags = this.tags;
        builder.b_type = this.b_type;
        builder.createTime = this.createTime;
        builder.updateTime = this.updateTime;
        builder.rom_bbk = this.rom_bbk;
        builder.rom_version_bbk = this.rom_version_bbk;
        // Without this step, unknown tags picked up by decode would be dropped whenever a caller
        // edits and rebuilds a message, and that data would be lost on re-encoding.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(final Object other) {
        if(other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if(!(other instanceof PhoneSystemInfo)) {
            return false;
        }
        final PhoneSystemInfo o = (PhoneSystemInfo)other;
        // Instances are equal only when their unknown-field bytes match as well. A message decoded
        // with an extra tag therefore differs from one built with the same known values.
        // Internal.equals treats two nulls as equal, but treats null and zero, or null and an
        // empty string, as different.
        return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.fkNetId, o.fkNetId) && Internal.equals(this.fkDeviceId, o.fkDeviceId) && Internal.equals(this.fkMachineId, o.fkMachineId) && Internal.equals(this.imei, o.imei) && Internal.equals(this.sdCardSize, o.sdCardSize) && Internal.equals(this.sdCardRemainSize, o.sdCardRemainSize) && Internal.equals(this.sdkVersion, o.sdkVersion) && Internal.equals(this.releaseVersion, o.releaseVersion) && Internal.equals(this.kernelVersion, o.kernelVersion) && Internal.equals(this.basebandVersion, o.basebandVersion) && Internal.equals(this.display, o.display) && Internal.equals(this.romDescription, o.romDescription) && Internal.equals(this.rootStatus, o.rootStatus) && Internal.equals(this.deviceId, o.deviceId) && Internal.equals(this.codeName, o.codeName) && Internal.equals(this.incremental, o.incremental) && Internal.equals(this.host, o.host) && Internal.equals(this.b_user, o.b_user) && Internal.equals(this.tags, o.tags) && Internal.equals(this.b_type, o.b_type) && Internal.equals(this.createTime, o.createTime) && Internal.equals(this.updateTime, o.updateTime) && Internal.equals(this.rom_bbk, o.rom_bbk) && Internal.equals(this.rom_version_bbk, o.rom_version_bbk);
    }

    @Override
    public int hashCode() {
        // The hashCode field comes from the Message base and starts at 0. The result is computed
        // once and cached, which holds up because every field here is final. If the computed value
        // itself comes out as 0, it is recomputed on every call.
        int result = this.hashCode;
        if(result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // and the int arithmetic wraps silently on overflow. Example: from the unknown-field
            // hash h, with id = 1 and everything else null, the value after id is h * 37 + 1. Each
            // of the 24 later null fields then multiplies it by 37 once more. The fields mixed in
            // are exactly those compared in equals, so equal instances hash alike.
            result = this.unknownFields().hashCode();
            result = result * 37 + ((this.id != null) ? this.id.hashCode() : 0);
            result = result * 37 + ((this.fkNetId != null) ? this.fkNetId.hashCode() : 0);
            result = result * 37 + ((this.fkDeviceId != null) ? this.fkDeviceId.hashCode() : 0);
            result = result * 37 + ((this.fkMachineId != null) ? this.fkMachineId.hashCode() : 0);
            result = result * 37 + ((this.imei != null) ? this.imei.hashCode() : 0);
            result = result * 37 + ((this.sdCardSize != null) ? this.sdCardSize.hashCode() : 0);
            result = result * 37 + ((this.sdCardRemainSize != null) ? this.sdCardRemainSize.hashCode() : 0);
            result = result * 37 + ((this.sdkVersion != null) ? this.sdkVersion.hashCode() : 0);
            result = result * 37 + ((this.releaseVersion != null) ? this.releaseVersion.hashCode() : 0);
            result = result * 37 + ((this.kernelVersion != null) ? this.kernelVersion.hashCode() : 0);
            result = result * 37 + ((this.basebandVersion != null) ? this.basebandVersion.hashCode() : 0);
            result = result * 37 + ((this.display != null) ? this.display.hashCode() : 0);
            result = result * 37 + ((this.romDescription != null) ? this.romDescription.hashCode() : 0);
            result = result * 37 + ((this.rootStatus != null) ? this.rootStatus.hashCode() : 0);
            result = result * 37 + ((this.deviceId != null) ? this.deviceId.hashCode() : 0);
            result = result * 37 + ((this.codeName != null) ? this.codeName.hashCode() : 0);
            result = result * 37 + ((this.incremental != null) ? this.incremental.hashCode() : 0);
            result = result * 37 + ((this.host != null) ? this.host.hashCode() : 0);
            result = result * 37 + ((this.b_user != null) ? this.b_user.hashCode() : 0);
            result = result * 37 + ((this.tags != null) ? this.tags.hashCode() : 0);
            result = result * 37 + ((this.b_type != null) ? this.b_type.hashCode() : 0);
            result = result * 37 + ((this.createTime != null) ? this.createTime.hashCode() : 0);
            result = result * 37 + ((this.updateTime != null) ? this.updateTime.hashCode() : 0);
            result = result * 37 + ((this.rom_bbk != null) ? this.rom_bbk.hashCode() : 0);
            result = result * 37 + ((this.rom_version_bbk != null) ? this.rom_version_bbk.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed, each preceded by ", ". Values are appended verbatim,
        // with no quoting or escaping of strings.
        final StringBuilder builder = new StringBuilder();
        if(this.id != null) {
            builder.append(", id=").append(this.id);
        }
        if(this.fkNetId != null) {
            builder.append(", fkNetId=").append(this.fkNetId);
        }
        if(this.fkDeviceId != null) {
            builder.append(", fkDeviceId=").append(this.fkDeviceId);
        }
        if(this.fkMachineId != null) {
            builder.append(", fkMachineId=").append(this.fkMachineId);
        }
        if(this.imei != null) {
            builder.append(", imei=").append(this.imei);
        }
        if(this.sdCardSize != null) {
            builder.append(", sdCardSize=").append(this.sdCardSize);
        }
        if(this.sdCardRemainSize != null) {
            builder.append(", sdCardRemainSize=").append(this.sdCardRemainSize);
        }
        if(this.sdkVersion != null) {
            builder.append(", sdkVersion=").append(this.sdkVersion);
        }
        if(this.releaseVersion != null) {
            builder.append(", releaseVersion=").append(this.releaseVersion);
        }
        if(this.kernelVersion != null) {
            builder.append(", kernelVersion=").append(this.kernelVersion);
        }
        if(this.basebandVersion != null) {
            builder.append(", basebandVersion=").append(this.basebandVersion);
        }
        if(this.display != null) {
            builder.append(", display=").append(this.display);
        }
        if(this.romDescription != null) {
            builder.append(", romDescription=").append(this.romDescription);
        }
        if(this.rootStatus != null) {
            builder.append(", rootStatus=").append(this.rootStatus);
        }
        if(this.deviceId != null) {
            builder.append(", deviceId=").append(this.deviceId);
        }
        if(this.codeName != null) {
            builder.append(", codeName=").append(this.codeName);
        }
        if(this.incremental != null) {
            builder.append(", incremental=").append(this.incremental);
        }
        if(this.host != null) {
            builder.append(", host=").append(this.host);
        }
        if(this.b_user != null) {
            builder.append(", b_user=").append(this.b_user);
        }
        if(this.tags != null) {
            builder.append(", tags=").append(this.tags);
        }
        if(this.b_type != null) {
            builder.append(", b_type=").append(this.b_type);
        }
        if(this.createTime != null) {
            builder.append(", createTime=").append(this.createTime);
        }
        if(this.updateTime != null) {
            builder.append(", updateTime=").append(this.updateTime);
        }
        if(this.rom_bbk != null) {
            builder.append(", rom_bbk=").append(this.rom_bbk);
        }
        if(this.rom_version_bbk != null) {
            builder.append(", rom_version_bbk=").append(this.rom_version_bbk);
        }
        // The replace swaps the leading ", " for the class name and brace. Example: with id = 5
        // and imei = "abc" the buffer holds ", id=5, imei=abc" and becomes "PhoneSystemInfo{id=5,
        // imei=abc}". With every field null the buffer is empty; StringBuilder.replace clamps the
        // end index to the length, so the result is "PhoneSystemInfo{}" and nothing is thrown.
        return builder.replace(0, 2, "PhoneSystemInfo{").append('}').toString();
    }

    /**
     * Codec behind ADAPTER. encodedSize and encode must agree byte for byte, because a
     * length-delimited value is written as its encodedSize followed by the bytes that encode
     * produces.
     */
    private static final class ProtoAdapter_PhoneSystemInfo extends ProtoAdapter<PhoneSystemInfo> {

        /**
         * Declares the whole message as length-delimited, so it can be carried with a length
         * prefix as a field of another message.
         */
        public ProtoAdapter_PhoneSystemInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, PhoneSystemInfo.class);
        }

        @Override
        public int encodedSize(final PhoneSystemInfo value) {
            // Sums each field's key and value size; encodedSizeWithTag gives 0 for a null value,
            // so absent fields cost nothing. Example: with id = 1 and imei = "abc", id takes 2
            // bytes (key 8, value 1) and imei takes 5 (key 42, length 3, three characters). That
            // is 7 bytes in total, plus the length of any kept unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.fkNetId) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fkDeviceId) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.fkMachineId) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.imei) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.sdCardSize) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.sdCardRemainSize) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.sdkVersion) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.releaseVersion) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.kernelVersion) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.basebandVersion) + ProtoAdapter.STRING.encodedSizeWithTag(12, value.display) + ProtoAdapter.STRING.encodedSizeWithTag(13, value.romDescription) + ProtoAdapter.STRING.encodedSizeWithTag(14, value.rootStatus) + ProtoAdapter.STRING.encodedSizeWithTag(15, value.deviceId) + ProtoAdapter.STRING.encodedSizeWithTag(16, value.codeName) + ProtoAdapter.STRING.encodedSizeWithTag(17, value.incremental) + ProtoAdapter.STRING.encodedSizeWithTag(18, value.host) + ProtoAdapter.STRING.encodedSizeWithTag(19, value.b_user) + ProtoAdapter.STRING.encodedSizeWithTag(20, value.tags) + ProtoAdapter.STRING.encodedSizeWithTag(21, value.b_type) + ProtoAdapter.UINT64.encodedSizeWithTag(22, value.createTime) + ProtoAdapter.UINT64.encodedSizeWithTag(23, value.updateTime) + ProtoAdapter.STRING.encodedSizeWithTag(24, value.rom_bbk) + ProtoAdapter.STRING.encodedSizeWithTag(25, value.rom_version_bbk) + value.unknownFields().size();
        }

        @Override
        public void encode(final ProtoWriter writer, final PhoneSystemInfo value) throws IOException {
            // Writes fields in ascending tag order and skips null ones. The tags and adapters must
            // be the same as in encodedSize, or a length prefix written for this message will not
            // match the bytes that follow it.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.fkNetId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fkDeviceId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.fkMachineId);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.imei);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sdCardSize);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sdCardRemainSize);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sdkVersion);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.releaseVersion);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.kernelVersion);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.basebandVersion);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.display);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.romDescription);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.rootStatus);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.deviceId);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.codeName);
            ProtoAdapter.STRING.encodeWithTag(writer, 17, value.incremental);
            ProtoAdapter.STRING.encodeWithTag(writer, 18, value.host);
            ProtoAdapter.STRING.encodeWithTag(writer, 19, value.b_user);
            ProtoAdapter.STRING.encodeWithTag(writer, 20, value.tags);
            ProtoAdapter.STRING.encodeWithTag(writer, 21, value.b_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 22, value.createTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 23, value.updateTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 24, value.rom_bbk);
            ProtoAdapter.STRING.encodeWithTag(writer, 25, value.rom_version_bbk);
            // Unknown fields go after all known ones. A decoded message that had an unknown tag
            // between two known tags re-encodes with that tag moved to the end, which protobuf
            // readers accept because field order is free.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PhoneSystemInfo decode(final ProtoReader reader) throws IOException {
            // Decoding fills a Builder rather than the final fields, so fields may arrive in any
            // order and any that never appear stay null.
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage, so reading stays within
            // this message's bytes when it is nested inside another message.
            long token = reader.beginMessage();
            int nextTag;
            // nextTag returns -1 once this message's bytes are used up. A tag that occurs more
            // than once is simply set again by its builder method, so the last occurrence wins.
            while((nextTag = reader.nextTag()) != -1) {
                switch(nextTag) {
                    case 1:
                        builder.id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.fkNetId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.fkDeviceId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.fkMachineId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.imei(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.sdCardSize(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.sdCardRemainSize(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.sdkVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.releaseVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.kernelVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.basebandVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.display(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.romDescription(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.rootStatus(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 15:
                        builder.deviceId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 16:
                        builder.codeName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 17:
                        builder.incremental(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 18:
                        builder.host(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 19:
                        builder.b_user(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.tags(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 21:
                        builder.b_type(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 22:
                        builder.createTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 23:
                        builder.updateTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 24:
                        builder.rom_bbk(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 25:
                        builder.rom_version_bbk(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags this class does not know are read in their raw wire form, based on
                        // the encoding peeked from the key. They are appended to the builder, so
                        // encode can write them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Must run before build; it closes the scope that beginMessage opened, returning the
            // reader to the enclosing message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PhoneSystemInfo redact(final PhoneSystemInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector for the same 25 values, with public fields, setters that return this for
     * chaining, and no synchronization. build() reads the current values each time and does not
     * reset them, so one builder can produce several instances.
     */
    public static final class Builder extends Message.Builder<PhoneSystemInfo, Builder> {
        public Integer id;
        public Integer fkNetId;
        public Integer fkDeviceId;
        public Integer fkMachineId;
        public String imei;
        public String sdCardSize;
        public String sdCardRemainSize;
        public String sdkVersion;
        public String releaseVersion;
        public String kernelVersion;
        public String basebandVersion;
        public String display;
        public String romDescription;
        public String rootStatus;
        public String deviceId;
        public String codeName;
        public String incremental;
        public String host;
        public String b_user;
        public String tags;
        public String b_type;
        public Long createTime;
        public Long updateTime;
        public String rom_bbk;
        public String rom_version_bbk;

        /**
         * Starts with every field null, so build() on a fresh builder yields an instance in which
         * each field reads as absent and encodes to nothing.
         */
        public Builder() {
        }

        /**
         * Setters do no validation or copying. Passing null clears the field, so encode and
         * toString then skip it.
         */
        public Builder id(final Integer id) {
            this.id = id;
            return this;
        }

        public Builder fkNetId(final Integer fkNetId) {
            this.fkNetId = fkNetId;
            return this;
        }

        public Builder fkDeviceId(final Integer fkDeviceId) {
            this.fkDeviceId = fkDeviceId;
            return this;
        }

        public Builder fkMachineId(final Integer fkMachineId) {
            this.fkMachineId = fkMachineId;
            return this;
        }

        public Builder imei(final String imei) {
            this.imei = imei;
            return this;
        }

        public Builder sdCardSize(final String sdCardSize) {
            this.sdCardSize = sdCardSize;
            return this;
        }

        public Builder sdCardRemainSize(final String sdCardRemainSize) {
            this.sdCardRemainSize = sdCardRemainSize;
            return this;
        }

        public Builder sdkVersion(final String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder releaseVersion(final String releaseVersion) {
            this.releaseVersion = releaseVersion;
            return this;
        }

        public Builder kernelVersion(final String kernelVersion) {
            this.kernelVersion = kernelVersion;
            return this;
        }

        public Builder basebandVersion(final String basebandVersion) {
            this.basebandVersion = basebandVersion;
            return this;
        }

        public Builder display(final String display) {
            this.display = display;
            return this;
        }

        public Builder romDescription(final String romDescription) {
            this.romDescription = romDescription;
            return this;
        }

        public Builder rootStatus(final String rootStatus) {
            this.rootStatus = rootStatus;
            return this;
        }

        public Builder deviceId(final String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder codeName(final String codeName) {
            this.codeName = codeName;
            return this;
        }

        public Builder incremental(final String incremental) {
            this.incremental = incremental;
            return this;
        }

        public Builder host(final String host) {
            this.host = host;
            return this;
        }

        public Builder b_user(final String b_user) {
            this.b_user = b_user;
            return this;
        }

        public Builder tags(final String tags) {
            this.tags = tags;
            return this;
        }

        public Builder b_type(final String b_type) {
            this.b_type = b_type;
            return this;
        }

        /**
         * Takes the raw Long as given; a negative value is accepted and encodes as a large
         * unsigned 64-bit number.
         */
        public Builder createTime(final Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder updateTime(final Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public Builder rom_bbk(final String rom_bbk) {
            this.rom_bbk = rom_bbk;
            return this;
        }

        public Builder rom_version_bbk(final String rom_version_bbk) {
            this.rom_version_bbk = rom_version_bbk;
            return this;
        }

        @Override
        public PhoneSystemInfo build() {
            // Passes along the unknown-field bytes collected in the Message.Builder base. Since
            // every field is optional, build never rejects a builder with unset values.
            return new PhoneSystemInfo(this.id, this.fkNetId, this.fkDeviceId, this.fkMachineId, this.imei, this.sdCardSize, this.sdCardRemainSize, this.sdkVersion, this.releaseVersion, this.kernelVersion, this.basebandVersion, this.display, this.romDescription, this.rootStatus, this.deviceId, this.codeName, this.incremental, this.host, this.b_user, this.tags, this.b_type, this.createTime, this.updateTime, this.rom_bbk, this.rom_version_bbk, super.buildUnknownFields());
        }
    }
}
