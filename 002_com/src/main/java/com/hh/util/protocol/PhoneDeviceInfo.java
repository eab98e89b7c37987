/*
 * Holds one phone's device identity record as an immutable protobuf message and converts it to and
 * from the wire format through the Wire runtime. Values enter through the constructors, the
 * Builder, or ProtoAdapter_PhoneDeviceInfo.decode, which fills a Builder tag by tag and calls
 * build. Going out, ADAPTER's encode writes each field under its tag and then appends the
 * unknown-field bytes kept from decoding. The field list, its tag numbers and its adapters must
 * match across the fields, both constructors, newBuilder, equals, hashCode, toString, encodedSize,
 * encode, decode and Builder.build, so adding or renumbering a field means editing every one of
 * them.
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

/**
 * Every field is final and is set only in the constructor, so a change is made by calling
 * newBuilder, setting values and calling build again. Each field may be null, meaning the tag was
 * not present.
 */
public final class PhoneDeviceInfo extends Message<PhoneDeviceInfo, PhoneDeviceInfo.Builder> {
  /**
   * Single shared adapter passed to Message through super(ADAPTER, ...), so every instance
   * serializes with the same encode, decode and size rules shown below.
   */
  public static final ProtoAdapter<PhoneDeviceInfo> ADAPTER = new ProtoAdapter_PhoneDeviceInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor Builder.build read these defaults, so a field that was never set
   * stays null rather than taking this value; callers have to substitute the default themselves.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final Integer DEFAULT_FKMACHINEID = 0;

  public static final String DEFAULT_IMEI = "";

  public static final String DEFAULT_IMEI2 = "";

  public static final String DEFAULT_IMSI = "";

  public static final String DEFAULT_IMSI2 = "";

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_PHONE2 = "";

  public static final String DEFAULT_SIMSERIALNUMBER = "";

  public static final String DEFAULT_SIMSERIALNUMBER2 = "";

  public static final String DEFAULT_SERIALID = "";

  public static final String DEFAULT_ANDROIDID = "";

  public static final String DEFAULT_MAC = "";

  public static final String DEFAULT_ELECTRICCOUNT = "";

  public static final String DEFAULT_PRODUCTIONDATE = "";

  public static final String DEFAULT_FINGERPRINT = "";

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Long DEFAULT_UPDATETIME = 0L;

  /**
   * Declared UINT32 but held in a signed Integer, so wire values above 2147483647 come back
   * negative; 4294967295 decodes as -1, and encoding -1 writes 4294967295 back.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer id;

  /**
   * Same unsigned-to-signed rule as id: the tag 2 value is read into a Java int range, so only 0
   * to 2147483647 keep their sign.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fkMachineId;

  /**
   * String tags 3 to 16 all use the STRING adapter, and a null value among them produces no bytes
   * for that tag.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imei;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imei2;

  /**
   * international mobile subscriber identity
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imsi;

  /**
   * international mobile subscriber identity
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imsi2;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone2;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String simSerialNumber;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String simSerialNumber2;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String serialId;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String androidId;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mac;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String electricCount;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String productionDate;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fingerprint;

  /**
   * UINT64 held in a signed Long, so wire values at or above 2^63 come back negative; createTime
   * and updateTime follow the same rule.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long updateTime;

  /**
   * Convenience form for building from code, passing ByteString.EMPTY so the message carries no
   * unknown fields.
   */
  public PhoneDeviceInfo(Integer id, Integer fkMachineId, String imei, String imei2, String imsi,
      String imsi2, String phone, String phone2, String simSerialNumber,
      String simSerialNumber2, String serialId, String androidId, String mac, String electricCount,
      String productionDate, String fingerprint, Long createTime, Long updateTime) {
    this(id, fkMachineId, imei, imei2, imsi, imsi2, phone, phone2, simSerialNumber, simSerialNumber2, serialId, androidId, mac, electricCount, productionDate, fingerprint, createTime, updateTime, ByteString.EMPTY);
  }

  public PhoneDeviceInfo(Integer id, Integer fkMachineId, String imei, String imei2, String imsi,
      String imsi2, String phone, String phone2, String simSerialNumber,
      String simSerialNumber2, String serialId, String androidId, String mac, String electricCount,
      String productionDate, String fingerprint, Long createTime, Long updateTime,
      ByteString unknownFields) {
    // Passing ADAPTER and the unknown bytes to Message is what lets unknownFields() return the
    // extra tags from decoding and encode them again later.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.fkMachineId = fkMachineId;
    this.imei = imei;
    this.imei2 = imei2;
    this.imsi = imsi;
    this.imsi2 = imsi2;
    this.phone = phone;
    this.phone2 = phone2;
    this.simSerialNumber = simSerialNumber;
    this.simSerialNumber2 = simSerialNumber2;
    this.serialId = serialId;
    this.androidId = androidId;
    this.mac = mac;
    this.electricCount = electricCount;
    this.productionDate = productionDate;
    this.fingerprint = fingerprint;
    this.createTime = createTime;
    this.updateTime = updateTime;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so calling build() on it
   * without changes yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.fkMachineId = fkMachineId;
    builder.imei = imei;
    builder.imei2 = imei2;
    builder.imsi = imsi;
    builder.imsi2 = imsi2;
    builder.phone = phone;
    builder.phone2 = phone2;
    builder.simSerialNumber = simSerialNumber;
    builder.simSerialNumber2 = simSerialNumber2;
    builder.serialId = serialId;
    builder.androidId = androidId;
    builder.mac = mac;
    builder.electricCount = electricCount;
    builder.productionDate = productionDate;
    builder.fingerprint = fingerprint;
    builder.createTime = createTime;
    builder.updateTime = updateTime;
    // Without this step, tags this class does not know about would be dropped when a message is
    // copied, edited and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PhoneDeviceInfo)) return false;
    PhoneDeviceInfo o = (PhoneDeviceInfo) other;
    // Unknown fields are compared first, so two messages with identical known values but different
    // leftover tags are not equal. Internal.equals is null-safe, so two null fields count as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(fkMachineId, o.fkMachineId)
        && Internal.equals(imei, o.imei)
        && Internal.equals(imei2, o.imei2)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(imsi2, o.imsi2)
        && Internal.equals(phone, o.phone)
        && Internal.equals(phone2, o.phone2)
        && Internal.equals(simSerialNumber, o.simSerialNumber)
        && Internal.equals(simSerialNumber2, o.simSerialNumber2)
        && Internal.equals(serialId, o.serialId)
        && Internal.equals(androidId, o.androidId)
        && Internal.equals(mac, o.mac)
        && Internal.equals(electricCount, o.electricCount)
        && Internal.equals(productionDate, o.productionDate)
        && Internal.equals(fingerprint, o.fingerprint)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(updateTime, o.updateTime);
  }

  /**
   * Folds unknownFields and then each field in declaration order using a multiplier of 37, with
   * null counting as 0; for example, if unknownFields hashed to h and id were 5, the value after
   * the id step is h*37+5.
   */
  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, which is safe only because every field
    // is final.
    int result = hashCode;
    // Zero doubles as the "not yet computed" marker, so a message whose real hash is 0 is
    // recomputed on every call, giving the same answer each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (fkMachineId != null ? fkMachineId.hashCode() : 0);
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      result = result * 37 + (imei2 != null ? imei2.hashCode() : 0);
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (imsi2 != null ? imsi2.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (phone2 != null ? phone2.hashCode() : 0);
      result = result * 37 + (simSerialNumber != null ? simSerialNumber.hashCode() : 0);
      result = result * 37 + (simSerialNumber2 != null ? simSerialNumber2.hashCode() : 0);
      result = result * 37 + (serialId != null ? serialId.hashCode() : 0);
      result = result * 37 + (androidId != null ? androidId.hashCode() : 0);
      result = result * 37 + (mac != null ? mac.hashCode() : 0);
      result = result * 37 + (electricCount != null ? electricCount.hashCode() : 0);
      result = result * 37 + (productionDate != null ? productionDate.hashCode() : 0);
      result = result * 37 + (fingerprint != null ? fingerprint.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (fkMachineId != null) builder.append(", fkMachineId=").append(fkMachineId);
    if (imei != null) builder.append(", imei=").append(imei);
    if (imei2 != null) builder.append(", imei2=").append(imei2);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (imsi2 != null) builder.append(", imsi2=").append(imsi2);
    if (phone != null) builder.append(", phone=").append(phone);
    if (phone2 != null) builder.append(", phone2=").append(phone2);
    if (simSerialNumber != null) builder.append(", simSerialNumber=").append(simSerialNumber);
    if (simSerialNumber2 != null) builder.append(", simSerialNumber2=").append(simSerialNumber2);
    if (serialId != null) builder.append(", serialId=").append(serialId);
    if (androidId != null) builder.append(", androidId=").append(androidId);
    if (mac != null) builder.append(", mac=").append(mac);
    if (electricCount != null) builder.append(", electricCount=").append(electricCount);
    if (productionDate != null) builder.append(", productionDate=").append(productionDate);
    if (fingerprint != null) builder.append(", fingerprint=").append(fingerprint);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (updateTime != null) builder.append(", updateTime=").append(updateTime);
    // Every present field is written with a leading ", ", and replacing the first two characters
    // turns that into the class prefix; id=5 and mac="x" give "PhoneDeviceInfo{id=5, mac=x}". With
    // no fields set the buffer is empty, StringBuilder.replace clamps the end to the length, and
    // the result is "PhoneDeviceInfo{}".
    return builder.replace(0, 2, "PhoneDeviceInfo{").append('}').toString();
  }

  /**
   * Holds the field-by-field wire logic; encodedSize and encode must visit the same tags with the
   * same adapters, or the declared size will not match the bytes written.
   */
  private static final class ProtoAdapter_PhoneDeviceInfo extends ProtoAdapter<PhoneDeviceInfo> {
    public ProtoAdapter_PhoneDeviceInfo() {
      // LENGTH_DELIMITED means a PhoneDeviceInfo nested inside another message is written as a
      // length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PhoneDeviceInfo.class);
    }

    @Override
    public int encodedSize(PhoneDeviceInfo value) {
      // Each call adds the tag key plus the encoded value, and a null value adds 0. The raw
      // unknown bytes are added unchanged because encode writes them through as they are.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.fkMachineId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.imei)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.imei2)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.imsi)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.imsi2)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.phone)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.phone2)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.simSerialNumber)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.simSerialNumber2)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.serialId)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.androidId)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.mac)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.electricCount)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.productionDate)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.fingerprint)
          + ProtoAdapter.UINT64.encodedSizeWithTag(17, value.createTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(18, value.updateTime)
          + value.unknownFields().size();
    }

    /**
     * Writes known tags in ascending order 1 to 18 and then the unknown bytes, so a decoded
     * message that had unknown tags mixed in among known ones is re-encoded with those tags moved
     * to the end.
     */
    @Override
    public void encode(ProtoWriter writer, PhoneDeviceInfo value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.fkMachineId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imei);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.imei2);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.imsi);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.imsi2);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.phone);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.phone2);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.simSerialNumber);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.simSerialNumber2);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.serialId);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.androidId);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.mac);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.electricCount);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.productionDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.fingerprint);
      ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.createTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 18, value.updateTime);
      // Writes the unknown bytes exactly as decode collected them, so tags added to the schema
      // elsewhere survive passing through this class.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 and routes each one to the matching Builder setter. A
     * tag that appears twice keeps its last value, because each setter overwrites the one before.
     */
    @Override
    public PhoneDeviceInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage at the end so the reader returns
      // to the enclosing message's bounds. Skipping that call would leave the reader in the wrong
      // position for any message this one is nested in.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags 1 to 18 must line up with the @WireField tags and with encode; a wrong number
          // here would put values into the wrong field without raising any error.
          case 1: builder.id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.fkMachineId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.imei2(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.imsi2(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.phone2(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.simSerialNumber(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.simSerialNumber2(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.serialId(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.androidId(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.mac(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.electricCount(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.productionDate(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.fingerprint(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 18: builder.updateTime(ProtoAdapter.UINT64.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire type and stored with
          // that type, so encode can write it back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must run after the loop and before build so that the reader's position and limits are
      // restored.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * No field here is marked as redacted, so redaction keeps every known value and only removes
     * the unknown fields.
     */
    @Override
    public PhoneDeviceInfo redact(PhoneDeviceInfo value) {
      Builder builder = value.newBuilder();
      // Unknown fields are removed because their meaning is not known here and they could
      // therefore hold data that ought to be hidden.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by decode and newBuilder. Fields can be set directly or through the
   * chained setters, and build() copies them into a new immutable message.
   */
  public static final class Builder extends Message.Builder<PhoneDeviceInfo, Builder> {
    /**
     * Public and never checked; build() passes it on unchanged, null included.
     */
    public Integer id;

    public Integer fkMachineId;

    public String imei;

    public String imei2;

    public String imsi;

    public String imsi2;

    public String phone;

    public String phone2;

    public String simSerialNumber;

    public String simSerialNumber2;

    public String serialId;

    public String androidId;

    public String mac;

    public String electricCount;

    public String productionDate;

    public String fingerprint;

    public Long createTime;

    public Long updateTime;

    /**
     * Starts with every field null and no unknown fields, which build() turns into an empty
     * message whose encoded size is 0 bytes.
     */
    public Builder() {
    }

    /**
     * Each setter only stores its value and returns this, so calls can be chained. Nothing is
     * validated, and the last call for a field wins.
     */
    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder fkMachineId(Integer fkMachineId) {
      this.fkMachineId = fkMachineId;
      return this;
    }

    public Builder imei(String imei) {
      this.imei = imei;
      return this;
    }

    public Builder imei2(String imei2) {
      this.imei2 = imei2;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder imsi2(String imsi2) {
      this.imsi2 = imsi2;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder phone2(String phone2) {
      this.phone2 = phone2;
      return this;
    }

    public Builder simSerialNumber(String simSerialNumber) {
      this.simSerialNumber = simSerialNumber;
      return this;
    }

    public Builder simSerialNumber2(String simSerialNumber2) {
      this.simSerialNumber2 = simSerialNumber2;
      return this;
    }

    public Builder serialId(String serialId) {
      this.serialId = serialId;
      return this;
    }

    public Builder androidId(String androidId) {
      this.androidId = androidId;
      return this;
    }

    public Builder mac(String mac) {
      this.mac = mac;
      return this;
    }

    public Builder electricCount(String electricCount) {
      this.electricCount = electricCount;
      return this;
    }

    public Builder productionDate(String productionDate) {
      this.productionDate = productionDate;
      return this;
    }

    public Builder fingerprint(String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder updateTime(Long updateTime) {
      this.updateTime = updateTime;
      return this;
    }

    /**
     * Always succeeds, because no field is required and every field is allowed to be null.
     */
    @Override
    public PhoneDeviceInfo build() {
      // buildUnknownFields gathers whatever addUnknownField and addUnknownFields collected from
      // decode or newBuilder, so those bytes reach the new message.
      return new PhoneDeviceInfo(id, fkMachineId, imei, imei2, imsi, imsi2, phone, phone2, simSerialNumber, simSerialNumber2, serialId, androidId, mac, electricCount, productionDate, fingerprint, createTime, updateTime, super.buildUnknownFields());
    }
  }
}
