/*
 * Holds a two-field protobuf request, a string at tag 1 and an unsigned 64-bit number at tag 2,
 * and converts it to and from bytes with the Wire library. Instances are immutable, so changes go
 * through newBuilder. newBuilder seeds a builder with the current fields and any unknown fields,
 * and the builder's buildRequest makes a new instance. The nested adapter writes the known fields
 * in tag order, then the preserved unknown bytes, and its decode fills a builder tag by tag before
 * building.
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

public final class GetRecommendListReq extends Message<GetRecommendListReq, GetRecommendListReq.GetRecommendListReqBuilder> {
  /**
   * Shared codec for this type; the constructor passes it to the Message superclass, and callers
   * use it to encode or decode.
   */
  public static final ProtoAdapter<GetRecommendListReq> ADAPTER = new GetRecommendListReqAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Default for packageName; neither the constructors nor decode apply it, so a field absent on
   * the wire stays null rather than taking this value.
   */
  public static final String DEFAULT_PACKAGENAME = "";

  public static final Long DEFAULT_CATEGORYID = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String packageName;

  /**
   * Decoded as uint64 into a signed Long, so wire values at or above 2^63 come back as negative
   * numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long categoryId;

  public GetRecommendListReq(String packageName, Long categoryId) {
    this(packageName, categoryId, ByteString.EMPTY);
  }

  /**
   * Full constructor used by the builder and by decode; unknownFields carries the bytes of tags
   * this class does not know, so they survive a decode-then-encode round trip.
   */
  public GetRecommendListReq(String packageName, Long categoryId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.packageName = packageName;
    this.categoryId = categoryId;
  }

  @Override
  public GetRecommendListReqBuilder newBuilder() {
    GetRecommendListReqBuilder builder = new GetRecommendListReqBuilder();
    builder.packageName = packageName;
    builder.categoryId = categoryId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecommendListReq)) return false;
    GetRecommendListReq o = (GetRecommendListReq) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(packageName, o.packageName)
        && Internal.equals(categoryId, o.categoryId);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value kept by the Message base, and 0 means not yet computed, so a
    // result that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (packageName != null ? packageName.hashCode() : 0);
      result = result * 37 + (categoryId != null ? categoryId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (packageName != null) builder.append(", packageName=").append(packageName);
    if (categoryId != null) builder.append(", categoryId=").append(categoryId);
    // Each present field adds a ", name=value" piece, and replace swaps the first two characters
    // for the class prefix. For example, categoryId 5 alone gives
    // "GetRecommendListReq{categoryId=5}", and with no fields the empty buffer yields
    // "GetRecommendListReq{}".
    return builder.replace(0, 2, "GetRecommendListReq{").append('}').toString();
  }

  public static final class GetRecommendListReqBuilder extends Message.Builder<GetRecommendListReq, GetRecommendListReqBuilder> {
    public String packageName;

    public Long categoryId;

    @Override
    public GetRecommendListReq build() {
      // build and buildRequest give the same result; decode and redact call buildRequest directly.
      return buildRequest();
    }

    public GetRecommendListReqBuilder setPackageName(String packageName) {
      this.packageName = packageName;
      return this;
    }

    public GetRecommendListReqBuilder setCategoryId(Long categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public GetRecommendListReq buildRequest() {
      return new GetRecommendListReq(packageName, categoryId, super.buildUnknownFields());
    }
  }

  private static final class GetRecommendListReqAdapter extends ProtoAdapter<GetRecommendListReq> {
    public GetRecommendListReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecommendListReq.class);
    }

    @Override
    public int encodedSize(GetRecommendListReq value) {
      // A null field adds nothing here, just as encodeWithTag writes nothing for null, so this sum
      // stays equal to the bytes encode produces.
      return STRING.encodedSizeWithTag(1, value.packageName)
          + UINT64.encodedSizeWithTag(2, value.categoryId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecommendListReq value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.packageName);
      UINT64.encodeWithTag(writer, 2, value.categoryId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecommendListReq decode(ProtoReader reader) throws IOException {
      GetRecommendListReqBuilder datatype = new GetRecommendListReqBuilder();
      // The token from beginMessage must be handed to endMessage after the loop; nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence on the wire wins.
          case 1: datatype.setPackageName(STRING.decode(reader)); break;
          case 2: datatype.setCategoryId(UINT64.decode(reader)); break;
          default: {
            // Unknown tags are read raw according to their wire encoding and stored on the
            // builder, which lets encode write them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            datatype.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return datatype.buildRequest();
    }

    @Override
    public GetRecommendListReq redact(GetRecommendListReq value) {
      // Redaction removes only the unknown fields and leaves both known fields as they are.
      GetRecommendListReqBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.buildRequest();
    }
  }
}
