/*
 * Holds one optional string on tag 1 as an immutable Wire protobuf message, with the same layout
 * as PingReq, so the same bytes decode as either type. Builder makes fresh instances, and
 * newBuilder copies the string and unknown fields back into one for edits. ADAPTER converts
 * between instance and bytes; unrecognised tags stay in unknownFields and are written again on
 * encode.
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

public final class PingRsp extends Message<PingRsp, PingRsp.Builder> {
  public static final ProtoAdapter<PingRsp> ADAPTER = new ProtoAdapter_PingRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build; an unset str stays null, and the adapter then omits tag 1.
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

  public PingRsp(String str) {
    this(str, ByteString.EMPTY);
  }

  /**
   * The superclass keeps unknownFields for comparison, hashing and re-encoding.
   */
  public PingRsp(String str, ByteString unknownFields) {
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
    if (!(other instanceof PingRsp)) return false;
    PingRsp o = (PingRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(str, o.str);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field after first use, with 0 meaning "not yet
    // computed"; null str contributes 0.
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
    // The leading ", " of the first field becomes "PingRsp{": str "ok" yields "PingRsp{str=ok}",
    // and a null str yields "PingRsp{}".
    return builder.replace(0, 2, "PingRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_PingRsp extends ProtoAdapter<PingRsp> {
    public ProtoAdapter_PingRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PingRsp.class);
    }

    @Override
    public int encodedSize(PingRsp value) {
      // Has to match encode byte for byte, since the enclosing writer relies on it for the length
      // prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.str)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PingRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.str);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PingRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag reports -1; if tag 1 appears twice, the later value replaces the
      // first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.str(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded raw by its wire type and kept, rather than skipped and
            // lost.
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
    public PingRsp redact(PingRsp value) {
      // Copies str and discards only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PingRsp, Builder> {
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
    public PingRsp build() {
      return new PingRsp(str, super.buildUnknownFields());
    }
  }
}
