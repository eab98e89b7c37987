/*
 * Defines a protobuf request message with no declared fields, plus its Wire codec. Every tag read
 * from the wire goes into the unknown fields, and encoding writes those same bytes straight back,
 * so the payload passes through unchanged.
 */
package com.hh.user.dto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class WebUrlReplaceReq extends Message<WebUrlReplaceReq, WebUrlReplaceReq.Builder> {
  public static final ProtoAdapter<WebUrlReplaceReq> ADAPTER = new ProtoAdapter_WebUrlReplaceReq();

  private static final long serialVersionUID = 0L;

  /**
   * Gives an empty message that encodes to zero bytes.
   */
  public WebUrlReplaceReq() {
    this(ByteString.EMPTY);
  }

  public WebUrlReplaceReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * With no declared fields, equality depends only on the unknown bytes carried.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WebUrlReplaceReq)) return false;
    return unknownFields().equals(((WebUrlReplaceReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Nothing is ever appended, so replace(0, 2, ...) on the empty builder always yields
   * "WebUrlReplaceReq{}", whatever unknown fields are held.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "WebUrlReplaceReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WebUrlReplaceReq, Builder> {
    public Builder() {
    }

    @Override
    public WebUrlReplaceReq build() {
      return new WebUrlReplaceReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WebUrlReplaceReq extends ProtoAdapter<WebUrlReplaceReq> {
    public ProtoAdapter_WebUrlReplaceReq() {
      super(FieldEncoding.LENGTH_DELIMITED, WebUrlReplaceReq.class);
    }

    @Override
    public int encodedSize(WebUrlReplaceReq value) {
      // The size is exactly the length of the unknown bytes, matching what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WebUrlReplaceReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WebUrlReplaceReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no case labels, every tag falls through to default and is stored as an unknown
        // field.
        switch (tag) {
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
     * Clearing the unknown fields leaves nothing, so the result always equals new
     * WebUrlReplaceReq().
     */
    @Override
    public WebUrlReplaceReq redact(WebUrlReplaceReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
