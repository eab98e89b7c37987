/*
 * Carries one optional string on tag 1 as an immutable protobuf message on the Wire runtime. New
 * instances come from Builder, either fresh or through newBuilder, which copies the string and any
 * unknown fields. The nested adapter, published as ADAPTER and handed to the superclass
 * constructor, sizes, writes and reads the bytes. Tags it does not recognise are kept, so decoding
 * and then re-encoding does not lose them.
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

public final class PingReq extends Message<PingReq, PingReq.Builder> {
  public static final ProtoAdapter<PingReq> ADAPTER = new ProtoAdapter_PingReq();

  private static final long serialVersionUID = 0L;

  /**
   * build passes str through unchanged, so a Builder that never set it yields null here, not this
   * empty string.
   */
  public static final String DEFAULT_STR = "";

  /**
   * 心跳测试
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String str;

  public PingReq(String str) {
    this(str, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of unrecognised tags; equals, hashCode and encode all
   * include them.
   */
  public PingReq(String str, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.str = str;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.str = str;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PingReq)) return false;
    PingReq o = (PingReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(str, o.str);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited cache means not yet computed; a message whose hash really is 0 is
    // simply recomputed each call, and the final fields keep the result stable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (str != null ? str.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (str != null) builder.append(", str=").append(str);
    // Each present field starts with ", ", and replacing those first two characters puts the class
    // prefix in its place: str "hi" gives ", str=hi", then "PingReq{str=hi}". With str null the
    // builder is empty, the replace is clamped to length 0, and the result is "PingReq{}".
    return builder.replace(0, 2, "PingReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PingReq extends ProtoAdapter<PingReq> {
    public ProtoAdapter_PingReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PingReq.class);
    }

    @Override
    public int encodedSize(PingReq value) {
      // Must total exactly the bytes encode writes, because callers use it as the length prefix of
      // this length-delimited message; a null str adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.str)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PingReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.str);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PingReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.str(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read by their wire type and stored in the builder, so encode writes
            // them back after tag 1.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage so the reader leaves this message's bounds
      // correctly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PingReq redact(PingReq value) {
      // Only unknown fields are dropped; str is kept because its field is not flagged as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PingReq, Builder> {
    public String str;

    public Builder() {
    }

    /**
     * 心跳测试
     */
    public Builder str(String str) {
      this.str = str;
      return this;
    }

    @Override
    public PingReq build() {
      return new PingReq(str, super.buildUnknownFields());
    }
  }
}
