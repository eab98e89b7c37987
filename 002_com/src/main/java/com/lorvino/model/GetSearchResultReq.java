/*
 * Holds a single-field protobuf request, a string keyword at tag 1, and converts it to and from
 * bytes with the Wire library. The message is immutable: newBuilder carries the keyword and
 * unknown fields into a builder, and buildRequest makes a new instance. The nested adapter writes
 * the keyword, then any preserved unknown bytes, and its decode fills a builder tag by tag before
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

public final class GetSearchResultReq extends Message<GetSearchResultReq, GetSearchResultReq.GetSearchResultReqBuilder> {
  /**
   * Shared codec for this type; the constructor passes it to the Message superclass.
   */
  public static final ProtoAdapter<GetSearchResultReq> ADAPTER = new GetSearchResultReqAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Default for keyword; neither the constructors nor decode apply it, so an absent tag 1 leaves
   * keyword null.
   */
  public static final String DEFAULT_KEYWORD = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String keyword;

  /**
   * Shorthand for a message with no unknown fields.
   */
  public GetSearchResultReq(String keyword) {
    this(keyword, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for tags this class does not know, so they survive a
   * decode-then-encode round trip.
   */
  public GetSearchResultReq(String keyword, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.keyword = keyword;
  }

  @Override
  public GetSearchResultReqBuilder newBuilder() {
    GetSearchResultReqBuilder builder = new GetSearchResultReqBuilder();
    builder.keyword = keyword;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSearchResultReq)) return false;
    GetSearchResultReq o = (GetSearchResultReq) other;
    // Unknown fields take part in equality as well as keyword.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(keyword, o.keyword);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in the Message base, where 0 means not yet computed; a result that
    // happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (keyword != null) builder.append(", keyword=").append(keyword);
    // replace swaps the leading ", " for the class prefix; keyword "maps" gives
    // "GetSearchResultReq{keyword=maps}", and a null keyword gives "GetSearchResultReq{}".
    return builder.replace(0, 2, "GetSearchResultReq{").append('}').toString();
  }

  public static final class GetSearchResultReqBuilder extends Message.Builder<GetSearchResultReq, GetSearchResultReqBuilder> {
    public String keyword;

    @Override
    public GetSearchResultReq build() {
      // build and buildRequest give the same result; decode and redact call buildRequest directly.
      return buildRequest();
    }

    public GetSearchResultReqBuilder setKeyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    public GetSearchResultReq buildRequest() {
      return new GetSearchResultReq(keyword, super.buildUnknownFields());
    }
  }

  private static final class GetSearchResultReqAdapter extends ProtoAdapter<GetSearchResultReq> {
    public GetSearchResultReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSearchResultReq.class);
    }

    @Override
    public int encodedSize(GetSearchResultReq value) {
      // A null keyword adds nothing, matching encode, which writes nothing for a null value.
      return STRING.encodedSizeWithTag(1, value.keyword)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSearchResultReq value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.keyword);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSearchResultReq decode(ProtoReader reader) throws IOException {
      GetSearchResultReqBuilder datatype = new GetSearchResultReqBuilder();
      // The token must go to endMessage after the loop; nextTag returns -1 when the message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each value overwrites the last, so the final one is
          // kept.
          case 1: datatype.setKeyword(STRING.decode(reader)); break;
          default: {
            // Unknown tags are read raw by their wire encoding and stored on the builder so encode
            // can write them back.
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
    public GetSearchResultReq redact(GetSearchResultReq value) {
      // Redaction drops only the unknown fields; the keyword is kept.
      GetSearchResultReqBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.buildRequest();
    }
  }
}
