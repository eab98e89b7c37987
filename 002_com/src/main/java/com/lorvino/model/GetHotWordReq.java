/*
 * Carries a single optional uint32 hwType as a Wire protobuf message. Instances come from the
 * constructors or the nested Builder, and the private adapter behind ADAPTER encodes and decodes
 * them. Equality and hashing also cover the raw unknown-field bytes kept from decoding. The
 * adapter's decode reads tags into a Builder and finishes with buildReq, so unrecognised tags
 * survive a decode-then-encode round trip.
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

public final class GetHotWordReq extends Message<GetHotWordReq, GetHotWordReq.Builder> {
  /**
   * A single codec instance handed to the superclass constructor, so every instance encodes
   * through it.
   */
  public static final ProtoAdapter<GetHotWordReq> ADAPTER = new ProtoAdapter_GetHotWordReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere here: an absent tag 1 leaves hwType null rather than 0.
   */
  public static final Integer DEFAULT_HWTYPE = 0;

  /**
   * Tag 1 uses varint encoding. UINT32 maps onto a signed int, so a wire value above
   * Integer.MAX_VALUE decodes as a negative Integer.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer hwType;

  public GetHotWordReq(Integer hwType) {
    this(hwType, ByteString.EMPTY);
  }

  public GetHotWordReq(Integer hwType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hwType = hwType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hwType = hwType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetHotWordReq)) return false;
    GetHotWordReq o = (GetHotWordReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hwType, o.hwType);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a message whose hash
    // comes out as 0 recomputes it on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hwType != null ? hwType.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hwType != null) builder.append(", hwType=").append(hwType);
    // Each present field adds a leading ", " and replacing the first two characters swaps that for
    // the class name. hwType 7 gives GetHotWordReq{hwType=7}, and with nothing set the empty
    // buffer becomes GetHotWordReq{}.
    return builder.replace(0, 2, "GetHotWordReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetHotWordReq, Builder> {
    public Integer hwType;

    @Override
    public GetHotWordReq build() {
      return buildReq();
    }

    public Builder setHwType(Integer hwType) {
      this.hwType = hwType;
      return this;
    }

    /**
     * build delegates here, and the unknown fields gathered through addUnknownField or
     * addUnknownFields are frozen into the new message.
     */
    public GetHotWordReq buildReq() {
      return new GetHotWordReq(hwType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetHotWordReq extends ProtoAdapter<GetHotWordReq> {
    ProtoAdapter_GetHotWordReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHotWordReq.class);
    }

    @Override
    public int encodedSize(GetHotWordReq value) {
      // A null hwType contributes 0 bytes. hwType 5 costs one tag byte plus one varint byte, 2 in
      // all, while 300 needs a two-byte varint, 3 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.hwType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHotWordReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.hwType);
      // Unknown fields are written after the known one, as the bytes collected during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHotWordReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up. A repeated tag 1
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setHwType(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept rather
          // than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage to close this message's bounds.
      reader.endMessage(token);
      return builder.buildReq();
    }

    @Override
    public GetHotWordReq redact(GetHotWordReq value) {
      // Only unknown fields are removed, and hwType is carried over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
