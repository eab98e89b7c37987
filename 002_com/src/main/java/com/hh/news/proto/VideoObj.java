/*
 * Defines an immutable protobuf message for the Wire runtime made of six optional string fields,
 * tags 1 to 6, together with a nested adapter and a mutable builder. Decoding reads tags into a
 * VideoObjBuilder and finishes with buildMessage, while encoding writes the six strings in tag
 * order and then any unknown fields that decode kept. newBuilder copies a message back into a
 * builder for changes. Any field may be null, meaning it was absent on the wire, and toString,
 * equals and hashCode all handle that case.
 */
package com.hh.news.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VideoObj extends Message<VideoObj, VideoObj.VideoObjBuilder> {
  /**
   * The single adapter that every constructor registers with the base Message and that
   * serialization, sizing and redaction route through.
   */
  public static final ProtoAdapter<VideoObj> ADAPTER = new VideoObjAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ALT = "";

  public static final String DEFAULT_DESCRIBE = "";

  public static final String DEFAULT_HEIGHT = "";

  public static final String DEFAULT_IDX = "";

  public static final String DEFAULT_SRC = "";

  public static final String DEFAULT_WIDTH = "";

  /**
   * Each string field is optional; null means the tag was never present, whereas "" means it was
   * present but empty.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String alt;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String describe;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String height;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idx;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String src;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String width;

  public VideoObj(String alt, String describe, String height, String idx, String src,
      String width) {
    // Supplies ByteString.EMPTY, so no unknown fields are attached.
    this(alt, describe, height, idx, src, width, ByteString.EMPTY);
  }

  public VideoObj(String alt, String describe, String height, String idx, String src, String width,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.alt = alt;
    this.describe = describe;
    this.height = height;
    this.idx = idx;
    this.src = src;
    this.width = width;
  }

  @Override
  public VideoObjBuilder newBuilder() {
    // Copies all six strings and the unknown fields, so building the result unchanged gives an
    // equal message.
    VideoObjBuilder builder = new VideoObjBuilder();
    builder.alt = alt;
    builder.describe = describe;
    builder.height = height;
    builder.idx = idx;
    builder.src = src;
    builder.width = width;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoObj)) return false;
    VideoObj o = (VideoObj) other;
    // Unknown fields are compared first and count toward equality, and each string comparison goes
    // through the null-aware Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(alt, o.alt)
        && Internal.equals(describe, o.describe)
        && Internal.equals(height, o.height)
        && Internal.equals(idx, o.idx)
        && Internal.equals(src, o.src)
        && Internal.equals(width, o.width);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as the "not computed" marker, so a real hash
    // of 0 is recomputed each time; each field contributes result * 37 + hash, with 0 for a null
    // string.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (alt != null ? alt.hashCode() : 0);
      result = result * 37 + (describe != null ? describe.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (idx != null ? idx.hashCode() : 0);
      result = result * 37 + (src != null ? src.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (alt != null) builder.append(", alt=").append(alt);
    if (describe != null) builder.append(", describe=").append(describe);
    if (height != null) builder.append(", height=").append(height);
    if (idx != null) builder.append(", idx=").append(idx);
    if (src != null) builder.append(", src=").append(src);
    if (width != null) builder.append(", width=").append(width);
    // Parts are appended as ", name=value" and the leading ", " is replaced by "VideoObj{"; if
    // every field is null the buffer is empty and the output is "VideoObj{}".
    return builder.replace(0, 2, "VideoObj{").append('}').toString();
  }

  private static final class VideoObjAdapter extends ProtoAdapter<VideoObj> {
    public VideoObjAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, VideoObj.class);
    }

    @Override
    public int encodedSize(VideoObj value) {
      // The sum must match exactly what encode writes: six string fields under the same tags plus
      // the raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.alt)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.describe)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.height)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.idx)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.src)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.width)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoObj value) throws IOException {
      // Writes the known tags 1 to 6 in ascending order.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.alt);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.describe);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.height);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.idx);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.src);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.width);
      // Unknown-field bytes are copied unchanged after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoObj decode(ProtoReader reader) throws IOException {
      VideoObjBuilder builder = new VideoObjBuilder();
      // The token opened here must be closed by endMessage after the loop so the reader returns to
      // the enclosing message's bounds.
      long token = reader.beginMessage();
      // Loops until nextTag returns -1, meaning the message's bytes are exhausted.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each known tag calls a setter, so if a tag appears twice, the last value read wins.
          case 1: builder.setAlt(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setDescribe(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setHeight(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setIdx(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setSrc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setWidth(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire encoding and
            // stored on the builder instead of being discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public VideoObj redact(VideoObj value) {
      // Redaction only clears unknown fields; the six strings are copied into the result
      // unchanged.
      VideoObjBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  /**
   * Mutable counterpart of VideoObj whose public fields and fluent setters are filled by decode or
   * by callers before buildMessage.
   */
  public static final class VideoObjBuilder extends Message.Builder<VideoObj, VideoObjBuilder> {
    public String alt;

    public String describe;

    public String height;

    public String idx;

    public String src;

    public String width;

    /**
     * All fields start null, so any field never set ends up absent in the built message.
     */
    public VideoObjBuilder() {
    }

    @Override
    public VideoObj build() {
      return buildMessage();
    }

    /**
     * Each setter returns this, so calls can be chained before build.
     */
    public VideoObjBuilder setAlt(String alt) {
      this.alt = alt;
      return this;
    }

    public VideoObjBuilder setDescribe(String describe) {
      this.describe = describe;
      return this;
    }

    public VideoObjBuilder setHeight(String height) {
      this.height = height;
      return this;
    }

    public VideoObjBuilder setIdx(String idx) {
      this.idx = idx;
      return this;
    }

    public VideoObjBuilder setSrc(String src) {
      this.src = src;
      return this;
    }

    public VideoObjBuilder setWidth(String width) {
      this.width = width;
      return this;
    }

    public VideoObj buildMessage() {
      // Passes the unknown fields gathered by the base builder into the full constructor.
      return new VideoObj(alt, describe, height, idx, src, width, super.buildUnknownFields());
    }
  }
}
