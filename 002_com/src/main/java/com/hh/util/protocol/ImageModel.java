/*
 * Defines an immutable protobuf message describing an image record (an id, two strings, three
 * unsigned 32-bit numbers, four doubles and an unsigned 64-bit number), built on the Wire runtime.
 * Callers either construct it directly or fill a Builder and call build(). The nested adapter
 * turns instances into protobuf bytes and back, and decode feeds each field it reads into a
 * Builder. Unknown tags read from the wire are kept as raw bytes, so that a decode followed by an
 * encode carries them through unchanged.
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

public final class ImageModel extends Message<ImageModel, ImageModel.Builder> {
  public static final String DEFAULT_SUFFIX = "";

  public static final String DEFAULT_TYPE = "";

  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this message; the superclass constructor receives it so that inherited
   * encoding helpers route through ProtoAdapter_ImageModel.
   */
  public static final ProtoAdapter<ImageModel> ADAPTER = new ProtoAdapter_ImageModel();

  /**
   * The DEFAULT_* constants are not consulted anywhere here: an absent field stays null after
   * decode or build rather than taking one of these values.
   */
  public static final Long DEFAULT_IMAGEID = 0L;

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  public static final Integer DEFAULT_BGCOLOR = 0;

  public static final Double DEFAULT_LONGITUDE = 0.0d;

  public static final Double DEFAULT_LATITUDE = 0.0d;

  public static final Double DEFAULT_CENTER_X = 0.0d;

  public static final Double DEFAULT_CENTER_Y = 0.0d;

  public static final Long DEFAULT_CREATETIME = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long imageId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String suffix;

  /**
   * UINT32 values travel as unsigned varints but are held in a signed Integer, so a wire value of
   * 4294967295 comes back as -1; the same applies to the UINT64 Longs above Long.MAX_VALUE.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer width;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer height;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer bgcolor;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double longitude;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double latitude;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double center_x;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double center_y;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * Convenience form for locally built messages, which have no unknown fields to carry.
   */
  public ImageModel(Long imageId, String type, String suffix, Integer width, Integer height,
      Integer bgcolor, Double longitude, Double latitude, Double center_x, Double center_y,
      Long createTime) {
    this(imageId, type, suffix, width, height, bgcolor, longitude, latitude, center_x, center_y, createTime, ByteString.EMPTY);
  }

  public ImageModel(Long imageId, String type, String suffix, Integer width, Integer height,
      Integer bgcolor, Double longitude, Double latitude, Double center_x, Double center_y,
      Long createTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imageId = imageId;
    this.type = type;
    this.suffix = suffix;
    this.width = width;
    this.height = height;
    this.bgcolor = bgcolor;
    this.longitude = longitude;
    this.latitude = latitude;
    this.center_x = center_x;
    this.center_y = center_y;
    this.createTime = createTime;
  }

  /**
   * Copies every field and the retained unknown bytes, so building the returned Builder unchanged
   * yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imageId = imageId;
    builder.type = type;
    builder.suffix = suffix;
    builder.width = width;
    builder.height = height;
    builder.bgcolor = bgcolor;
    builder.longitude = longitude;
    builder.latitude = latitude;
    builder.center_x = center_x;
    builder.center_y = center_y;
    builder.createTime = createTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Internal.equals treats two nulls as equal. The Double fields compare with Double.equals, so
   * NaN matches NaN but 0.0 does not match -0.0; unknown bytes also take part, so two otherwise
   * equal messages with different unknown fields are unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ImageModel)) return false;
    ImageModel o = (ImageModel) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(imageId, o.imageId)
        && Internal.equals(type, o.type)
        && Internal.equals(suffix, o.suffix)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height)
        && Internal.equals(bgcolor, o.bgcolor)
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(center_x, o.center_x)
        && Internal.equals(center_y, o.center_y)
        && Internal.equals(createTime, o.createTime);
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning "not yet computed". Each
   * step is result*37 plus the field hash, with null counting as 0; for example a running value of
   * 1 followed by imageId 5 gives 1*37+5 = 42. A combination that sums to exactly 0 is recomputed
   * on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (imageId != null ? imageId.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (suffix != null ? suffix.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (bgcolor != null ? bgcolor.hashCode() : 0);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (center_x != null ? center_x.hashCode() : 0);
      result = result * 37 + (center_y != null ? center_y.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Every present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
   * separator for the class prefix, so imageId 7 and width 100 print as ImageModel{imageId=7,
   * width=100}. When every field is null the buffer is empty; replace clamps its end index and the
   * result is ImageModel{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (imageId != null) builder.append(", imageId=").append(imageId);
    if (type != null) builder.append(", type=").append(type);
    if (suffix != null) builder.append(", suffix=").append(suffix);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    if (bgcolor != null) builder.append(", bgcolor=").append(bgcolor);
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (center_x != null) builder.append(", center_x=").append(center_x);
    if (center_y != null) builder.append(", center_y=").append(center_y);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    return builder.replace(0, 2, "ImageModel{").append('}').toString();
  }

  /**
   * Mutable and not checked: build() accepts any mix of nulls, and unknown fields gathered through
   * the inherited addUnknownField calls are folded in by buildUnknownFields.
   */
  public static final class Builder extends Message.Builder<ImageModel, Builder> {
    public Long imageId;

    public String type;

    public String suffix;

    public Integer width;

    public Integer height;

    public Integer bgcolor;

    public Double longitude;

    public Double latitude;

    public Double center_x;

    public Double center_y;

    public Long createTime;

    public Builder() {
    }

    public Builder imageId(Long imageId) {
      this.imageId = imageId;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder suffix(String suffix) {
      this.suffix = suffix;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    public Builder bgcolor(Integer bgcolor) {
      this.bgcolor = bgcolor;
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder center_x(Double center_x) {
      this.center_x = center_x;
      return this;
    }

    public Builder center_y(Double center_y) {
      this.center_y = center_y;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * Builds a new message from the current field values each time it is called; later setter
     * calls do not change a message already built.
     */
    @Override
    public ImageModel build() {
      return new ImageModel(imageId, type, suffix, width, height, bgcolor, longitude, latitude, center_x, center_y, createTime, super.buildUnknownFields());
    }
  }

  /**
   * Uses LENGTH_DELIMITED because an embedded message is written as a length prefix followed by
   * its bytes.
   */
  private static final class ProtoAdapter_ImageModel extends ProtoAdapter<ImageModel> {
    public ProtoAdapter_ImageModel() {
      super(FieldEncoding.LENGTH_DELIMITED, ImageModel.class);
    }

    /**
     * Must agree byte for byte with encode, since a length prefix is computed from this sum before
     * the body is written; a null field adds 0.
     */
    @Override
    public int encodedSize(ImageModel value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imageId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.suffix)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.width)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.height)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.bgcolor)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.longitude)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.latitude)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.center_x)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.center_y)
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.createTime)
          + value.unknownFields().size();
    }

    /**
     * Writes tags in ascending order and appends the retained unknown bytes last; a null field
     * writes nothing, so the reader sees it as absent.
     */
    @Override
    public void encode(ProtoWriter writer, ImageModel value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imageId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.suffix);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.width);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.height);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.bgcolor);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.longitude);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.latitude);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.center_x);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.center_y);
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.createTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ImageModel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token records the reader's limit for this message; endMessage must receive it after
      // the loop, or the reader would keep consuming bytes that belong to the enclosing data.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the later value
      // overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.imageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.suffix(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.width(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.height(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.bgcolor(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 8: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 9: builder.center_x(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 10: builder.center_y(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 11: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          // A tag this schema does not know is decoded with the raw adapter for its wire type and
          // stored, so it is re-emitted by encode instead of being lost.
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

    /**
     * No field here is marked as redacted, so the only change is dropping the unknown bytes; all
     * eleven known fields are copied as they are.
     */
    @Override
    public ImageModel redact(ImageModel value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
