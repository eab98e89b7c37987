/*
 * Defines an immutable protocol-buffer message, built on the Wire runtime, that carries a device
 * description: a uint32 id, two uint64 values (createTime and updateTime) and twenty-three string
 * fields on tags 1 to 26. Values are assembled in the mutable Builder, and build() turns them into
 * a message whose fields are all final. The shared ADAPTER encodes a message by writing each
 * non-null field with its tag. It decodes by feeding each tag it reads back into a Builder. Tags
 * the adapter does not know are kept as raw bytes in unknownFields, so a decode-then-encode round
 * trip keeps them. equals, hashCode and newBuilder all cover those bytes along with the known
 * fields.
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

public final class PhoneMachineInfo extends Message<PhoneMachineInfo, PhoneMachineInfo.Builder> {
  /**
   * One adapter instance serves every message. The constructor passes it to the Message base
   * class, so serialization through the base class goes through the encode and decode methods
   * below.
   */
  public static final ProtoAdapter<PhoneMachineInfo> ADAPTER = new ProtoAdapter_PhoneMachineInfo();

  /**
   * The Wire Message base is Serializable, so this pins the stream version for Java serialization
   * of this class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * In the shown code, absent fields are not replaced by these constants. Decode, build and the
   * constructors leave an unset field null, so a reader must apply a default itself if it wants
   * one.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_PRODUCT = "";

  public static final String DEFAULT_BRAND = "";

  public static final String DEFAULT_MANUFACTURER = "";

  public static final String DEFAULT_DEVICE = "";

  public static final String DEFAULT_BOARD = "";

  public static final String DEFAULT_BOOTLOADER = "";

  public static final String DEFAULT_MODEL = "";

  public static final String DEFAULT_RADIO = "";

  public static final String DEFAULT_ROMSIZE = "";

  public static final String DEFAULT_RAMSIZE = "";

  public static final String DEFAULT_WIDTH = "";

  public static final String DEFAULT_HEIGHT = "";

  public static final String DEFAULT_DENSITY = "";

  public static final String DEFAULT_BATTERYINFO = "";

  public static final String DEFAULT_HARDWARE = "";

  public static final String DEFAULT_CPUNAME = "";

  public static final String DEFAULT_CPUAPILIST = "";

  public static final String DEFAULT_CPUMAXFREQ = "";

  public static final String DEFAULT_CPUMINFREQ = "";

  public static final String DEFAULT_CPUCORESNUM = "";

  public static final String DEFAULT_COLOR = "";

  /**
   * The zero defaults for the two uint64 fields are boxed Long values, because the fields
   * themselves are nullable Long.
   */
  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Long DEFAULT_UPDATETIME = 0L;

  public static final String DEFAULT_MODEL_BBK = "";

  public static final String DEFAULT_HARDWARE_BBK = "";

  /**
   * The field is read and written as an unsigned 32-bit varint but held in a signed Integer. Any
   * value above 2147483647 therefore shows as negative in Java. For example, a wire value of
   * 3000000000 reads back as -1294967296.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String manufacturer;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String board;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bootloader;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String model;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String radio;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String romSize;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ramSize;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String width;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String height;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String density;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String batteryInfo;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hardware;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cpuName;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cpuApiList;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cpuMaxFreq;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cpuMinFreq;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cpuCoresNum;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * Written as an unsigned 64-bit varint but held in a signed Long, so a wire value above
   * Long.MAX_VALUE reads back as a negative number. The same holds for updateTime on tag 24.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long updateTime;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String model_bbk;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hardware_bbk;

  /**
   * Convenience form for callers that have no preserved wire bytes. It delegates with
   * ByteString.EMPTY, so the message carries no unknown fields.
   */
  public PhoneMachineInfo(Integer id, String product, String brand, String manufacturer,
      String device, String board, String bootloader, String model, String radio, String romSize,
      String ramSize, String width, String height, String density, String batteryInfo,
      String hardware, String cpuName, String cpuApiList, String cpuMaxFreq, String cpuMinFreq,
      String cpuCoresNum, String color, Long createTime, Long updateTime, String model_bbk,
      String hardware_bbk) {
    this(id, product, brand, manufacturer, device, board, bootloader, model, radio, romSize, ramSize, width, height, density, batteryInfo, hardware, cpuName, cpuApiList, cpuMaxFreq, cpuMinFreq, cpuCoresNum, color, createTime, updateTime, model_bbk, hardware_bbk, ByteString.EMPTY);
  }

  /**
   * Every argument may be null and is stored as given, with no check or default applied. Because
   * all fields are final, a built message never changes after this returns.
   */
  public PhoneMachineInfo(Integer id, String product, String brand, String manufacturer,
      String device, String board, String bootloader, String model, String radio, String romSize,
      String ramSize, String width, String height, String density, String batteryInfo,
      String hardware, String cpuName, String cpuApiList, String cpuMaxFreq, String cpuMinFreq,
      String cpuCoresNum, String color, Long createTime, Long updateTime, String model_bbk,
      String hardware_bbk, ByteString unknownFields) {
    // Must come first. It hands the adapter and the unknown-field bytes to the base class, and
    // unknownFields() later returns those bytes.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.product = product;
    this.brand = brand;
    this.manufacturer = manufacturer;
    this.device = device;
    this.board = board;
    this.bootloader = bootloader;
    this.model = model;
    this.radio = radio;
    this.romSize = romSize;
    this.ramSize = ramSize;
    this.width = width;
    this.height = height;
    this.density = density;
    this.batteryInfo = batteryInfo;
    this.hardware = hardware;
    this.cpuName = cpuName;
    this.cpuApiList = cpuApiList;
    this.cpuMaxFreq = cpuMaxFreq;
    this.cpuMinFreq = cpuMinFreq;
    this.cpuCoresNum = cpuCoresNum;
    this.color = color;
    this.createTime = createTime;
    this.updateTime = updateTime;
    this.model_bbk = model_bbk;
    this.hardware_bbk = hardware_bbk;
  }

  /**
   * Copies every known field and the unknown bytes into a fresh Builder. This is what makes
   * newBuilder().build() produce a message equal to this one, and it is how redact and callers
   * derive edited copies.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.product = product;
    builder.brand = brand;
    builder.manufacturer = manufacturer;
    builder.device = device;
    builder.board = board;
    builder.bootloader = bootloader;
    builder.model = model;
    builder.radio = radio;
    builder.romSize = romSize;
    builder.ramSize = ramSize;
    builder.width = width;
    builder.height = height;
    builder.density = density;
    builder.batteryInfo = batteryInfo;
    builder.hardware = hardware;
    builder.cpuName = cpuName;
    builder.cpuApiList = cpuApiList;
    builder.cpuMaxFreq = cpuMaxFreq;
    builder.cpuMinFreq = cpuMinFreq;
    builder.cpuCoresNum = cpuCoresNum;
    builder.color = color;
    builder.createTime = createTime;
    builder.updateTime = updateTime;
    builder.model_bbk = model_bbk;
    builder.hardware_bbk = hardware_bbk;
    // Without this line, an edited copy would lose any tags this class does not declare, and
    // re-encoding it would drop them from the output.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut. It also keeps instanceof from being checked when a message is compared
    // with itself.
    if (other == this) return true;
    if (!(other instanceof PhoneMachineInfo)) return false;
    PhoneMachineInfo o = (PhoneMachineInfo) other;
    // Unknown bytes are compared first, so two messages with the same known fields but different
    // unrecognized data are unequal. Internal.equals treats two nulls as equal and null versus a
    // value as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(product, o.product)
        && Internal.equals(brand, o.brand)
        && Internal.equals(manufacturer, o.manufacturer)
        && Internal.equals(device, o.device)
        && Internal.equals(board, o.board)
        && Internal.equals(bootloader, o.bootloader)
        && Internal.equals(model, o.model)
        && Internal.equals(radio, o.radio)
        && Internal.equals(romSize, o.romSize)
        && Internal.equals(ramSize, o.ramSize)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height)
        && Internal.equals(density, o.density)
        && Internal.equals(batteryInfo, o.batteryInfo)
        && Internal.equals(hardware, o.hardware)
        && Internal.equals(cpuName, o.cpuName)
        && Internal.equals(cpuApiList, o.cpuApiList)
        && Internal.equals(cpuMaxFreq, o.cpuMaxFreq)
        && Internal.equals(cpuMinFreq, o.cpuMinFreq)
        && Internal.equals(cpuCoresNum, o.cpuCoresNum)
        && Internal.equals(color, o.color)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(updateTime, o.updateTime)
        && Internal.equals(model_bbk, o.model_bbk)
        && Internal.equals(hardware_bbk, o.hardware_bbk);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class hashCode field, where 0 means not yet computed. If the
    // real hash happens to be 0, it is simply recomputed on each call. The arithmetic wraps
    // silently on int overflow.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, with
      // null adding 0. Field order therefore matters: swapping the values of product and brand
      // changes the result.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (product != null ? product.hashCode() : 0);
      result = result * 37 + (brand != null ? brand.hashCode() : 0);
      result = result * 37 + (manufacturer != null ? manufacturer.hashCode() : 0);
      result = result * 37 + (device != null ? device.hashCode() : 0);
      result = result * 37 + (board != null ? board.hashCode() : 0);
      result = result * 37 + (bootloader != null ? bootloader.hashCode() : 0);
      result = result * 37 + (model != null ? model.hashCode() : 0);
      result = result * 37 + (radio != null ? radio.hashCode() : 0);
      result = result * 37 + (romSize != null ? romSize.hashCode() : 0);
      result = result * 37 + (ramSize != null ? ramSize.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (density != null ? density.hashCode() : 0);
      result = result * 37 + (batteryInfo != null ? batteryInfo.hashCode() : 0);
      result = result * 37 + (hardware != null ? hardware.hashCode() : 0);
      result = result * 37 + (cpuName != null ? cpuName.hashCode() : 0);
      result = result * 37 + (cpuApiList != null ? cpuApiList.hashCode() : 0);
      result = result * 37 + (cpuMaxFreq != null ? cpuMaxFreq.hashCode() : 0);
      result = result * 37 + (cpuMinFreq != null ? cpuMinFreq.hashCode() : 0);
      result = result * 37 + (cpuCoresNum != null ? cpuCoresNum.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
      result = result * 37 + (model_bbk != null ? model_bbk.hashCode() : 0);
      result = result * 37 + (hardware_bbk != null ? hardware_bbk.hashCode() : 0);
      // The cached value stays valid because every field it covers is final. A new field must be
      // added both here and in equals, or equal messages could hash differently.
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space, and null fields are skipped
    // entirely. Every value is printed as is, with no masking.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (product != null) builder.append(", product=").append(product);
    if (brand != null) builder.append(", brand=").append(brand);
    if (manufacturer != null) builder.append(", manufacturer=").append(manufacturer);
    if (device != null) builder.append(", device=").append(device);
    if (board != null) builder.append(", board=").append(board);
    if (bootloader != null) builder.append(", bootloader=").append(bootloader);
    if (model != null) builder.append(", model=").append(model);
    if (radio != null) builder.append(", radio=").append(radio);
    if (romSize != null) builder.append(", romSize=").append(romSize);
    if (ramSize != null) builder.append(", ramSize=").append(ramSize);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    if (density != null) builder.append(", density=").append(density);
    if (batteryInfo != null) builder.append(", batteryInfo=").append(batteryInfo);
    if (hardware != null) builder.append(", hardware=").append(hardware);
    if (cpuName != null) builder.append(", cpuName=").append(cpuName);
    if (cpuApiList != null) builder.append(", cpuApiList=").append(cpuApiList);
    if (cpuMaxFreq != null) builder.append(", cpuMaxFreq=").append(cpuMaxFreq);
    if (cpuMinFreq != null) builder.append(", cpuMinFreq=").append(cpuMinFreq);
    if (cpuCoresNum != null) builder.append(", cpuCoresNum=").append(cpuCoresNum);
    if (color != null) builder.append(", color=").append(color);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (updateTime != null) builder.append(", updateTime=").append(updateTime);
    if (model_bbk != null) builder.append(", model_bbk=").append(model_bbk);
    if (hardware_bbk != null) builder.append(", hardware_bbk=").append(hardware_bbk);
    // Replaces the first two characters, which are the leading separator, with the class prefix.
    // With only id=5 and brand="x" set, the text ", id=5, brand=x" becomes "PhoneMachineInfo{id=5,
    // brand=x}". When every field is null the buffer is empty, StringBuilder clamps the end index,
    // and the result is "PhoneMachineInfo{}".
    return builder.replace(0, 2, "PhoneMachineInfo{").append('}').toString();
  }

  /**
   * Holds the wire logic for this message. It is private, so outside code reaches it only through
   * ADAPTER.
   */
  private static final class ProtoAdapter_PhoneMachineInfo extends ProtoAdapter<PhoneMachineInfo> {
    public ProtoAdapter_PhoneMachineInfo() {
      // LENGTH_DELIMITED is how an enclosing message frames this one: as a length prefix followed
      // by the encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, PhoneMachineInfo.class);
    }

    @Override
    public int encodedSize(PhoneMachineInfo value) {
      // Sums the tagged size of each field plus the raw unknown bytes. encodedSizeWithTag returns
      // 0 for a null value, so unset fields add nothing. This sum must cover exactly the fields
      // that encode writes, because a wrong size corrupts the length prefix when this message is
      // nested.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.brand)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.manufacturer)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.device)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.board)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.bootloader)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.model)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.radio)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.romSize)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.ramSize)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.width)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.height)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.density)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.batteryInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.hardware)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.cpuName)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.cpuApiList)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.cpuMaxFreq)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.cpuMinFreq)
          + ProtoAdapter.STRING.encodedSizeWithTag(21, value.cpuCoresNum)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.color)
          + ProtoAdapter.UINT64.encodedSizeWithTag(23, value.createTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(24, value.updateTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(25, value.model_bbk)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.hardware_bbk)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PhoneMachineInfo value) throws IOException {
      // Fields are written in ascending tag order, and encodeWithTag writes nothing for a null
      // value. Each field uses the same adapter type it is declared with, so UINT32 and UINT64
      // values appear as unsigned varints.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.manufacturer);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.board);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bootloader);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.model);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.radio);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.romSize);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ramSize);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.width);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.height);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.density);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.batteryInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.hardware);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.cpuName);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.cpuApiList);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.cpuMaxFreq);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.cpuMinFreq);
      ProtoAdapter.STRING.encodeWithTag(writer, 21, value.cpuCoresNum);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.color);
      ProtoAdapter.UINT64.encodeWithTag(writer, 23, value.createTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 24, value.updateTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.model_bbk);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.hardware_bbk);
      // The preserved unrecognized fields are appended verbatim after the known ones. They are not
      // re-parsed, so they come out exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PhoneMachineInfo decode(ProtoReader reader) throws IOException {
      // Decoding collects values into a Builder rather than the message, because the message
      // fields are final and can only be set through the constructor.
      Builder builder = new Builder();
      // The token marks where this message's bytes start. nextTag then returns -1 once those bytes
      // are consumed, which ends the loop even when this message is nested inside a larger one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case stores its value through the Builder setter. If a tag appears twice in the
          // input, the later value overwrites the earlier one.
          case 1: builder.id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.product(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.brand(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.manufacturer(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.device(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.board(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.bootloader(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.model(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.radio(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.romSize(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.ramSize(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.width(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.height(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.density(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.batteryInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.hardware(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.cpuName(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.cpuApiList(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.cpuMaxFreq(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.cpuMinFreq(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.cpuCoresNum(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 24: builder.updateTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 25: builder.model_bbk(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.hardware_bbk(ProtoAdapter.STRING.decode(reader)); break;
          // For an unrecognized tag, the wire type is peeked first so that the matching raw
          // adapter consumes exactly that field's bytes. The value is then kept with its tag and
          // encoding, which lets encode write it back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Must pair with the beginMessage token. It closes this message's bounds so the reader can
      // continue with whatever follows in an enclosing message.
      reader.endMessage(token);
      // Tags that never appeared stay null, because build applies no defaults and requires no
      // field.
      return builder.build();
    }

    @Override
    public PhoneMachineInfo redact(PhoneMachineInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object with public fields and chainable setters. It has no synchronization,
   * and any mix of set and unset fields, including none at all, is accepted.
   */
  public static final class Builder extends Message.Builder<PhoneMachineInfo, Builder> {
    /**
     * The public fields can be assigned directly as well as through the setters. newBuilder and
     * build both read and write these fields.
     */
    public Integer id;

    public String product;

    public String brand;

    public String manufacturer;

    public String device;

    public String board;

    public String bootloader;

    public String model;

    public String radio;

    public String romSize;

    public String ramSize;

    public String width;

    public String height;

    public String density;

    public String batteryInfo;

    public String hardware;

    public String cpuName;

    public String cpuApiList;

    public String cpuMaxFreq;

    public String cpuMinFreq;

    public String cpuCoresNum;

    public String color;

    public Long createTime;

    public Long updateTime;

    public String model_bbk;

    public String hardware_bbk;

    /**
     * Each setter only stores its argument and returns the builder for chaining. Passing null
     * clears a value that was set earlier.
     */
    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder product(String product) {
      this.product = product;
      return this;
    }

    public Builder brand(String brand) {
      this.brand = brand;
      return this;
    }

    public Builder manufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    public Builder device(String device) {
      this.device = device;
      return this;
    }

    public Builder board(String board) {
      this.board = board;
      return this;
    }

    public Builder bootloader(String bootloader) {
      this.bootloader = bootloader;
      return this;
    }

    public Builder model(String model) {
      this.model = model;
      return this;
    }

    public Builder radio(String radio) {
      this.radio = radio;
      return this;
    }

    public Builder romSize(String romSize) {
      this.romSize = romSize;
      return this;
    }

    public Builder ramSize(String ramSize) {
      this.ramSize = ramSize;
      return this;
    }

    public Builder width(String width) {
      this.width = width;
      return this;
    }

    public Builder height(String height) {
      this.height = height;
      return this;
    }

    public Builder density(String density) {
      this.density = density;
      return this;
    }

    public Builder batteryInfo(String batteryInfo) {
      this.batteryInfo = batteryInfo;
      return this;
    }

    public Builder hardware(String hardware) {
      this.hardware = hardware;
      return this;
    }

    public Builder cpuName(String cpuName) {
      this.cpuName = cpuName;
      return this;
    }

    public Builder cpuApiList(String cpuApiList) {
      this.cpuApiList = cpuApiList;
      return this;
    }

    public Builder cpuMaxFreq(String cpuMaxFreq) {
      this.cpuMaxFreq = cpuMaxFreq;
      return this;
    }

    public Builder cpuMinFreq(String cpuMinFreq) {
      this.cpuMinFreq = cpuMinFreq;
      return this;
    }

    public Builder cpuCoresNum(String cpuCoresNum) {
      this.cpuCoresNum = cpuCoresNum;
      return this;
    }

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    /**
     * Accepts any Long, including negative values. On the wire these are written as unsigned
     * 64-bit numbers.
     */
    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder updateTime(Long updateTime) {
      this.updateTime = updateTime;
      return this;
    }

    public Builder model_bbk(String model_bbk) {
      this.model_bbk = model_bbk;
      return this;
    }

    public Builder hardware_bbk(String hardware_bbk) {
      this.hardware_bbk = hardware_bbk;
      return this;
    }

    @Override
    public PhoneMachineInfo build() {
      // super.buildUnknownFields() packs any raw fields gathered through addUnknownField or
      // addUnknownFields into the ByteString that the constructor stores.
      return new PhoneMachineInfo(id, product, brand, manufacturer, device, board, bootloader, model, radio, romSize, ramSize, width, height, density, batteryInfo, hardware, cpuName, cpuApiList, cpuMaxFreq, cpuMinFreq, cpuCoresNum, color, createTime, updateTime, model_bbk, hardware_bbk, super.buildUnknownFields());
    }
  }
}
