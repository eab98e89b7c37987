/*
 * Holds a protobuf response whose only field is a repeated list of AppInfo messages at tag 1,
 * encoded and decoded through Wire. The builder starts with an empty mutable list, and the
 * adapter's decode appends one element to it for each tag-1 record. buildResponse then hands that
 * list to the constructor, which passes it through Internal.immutableCopyOf. Encoding writes each
 * element in list order, followed by any unknown bytes kept from decoding. Redaction runs every
 * element through AppInfo.ADAPTER and drops those unknown bytes.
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
import java.util.List;

import okio.ByteString;

public final class GetSearchResultRsp extends Message<GetSearchResultRsp, GetSearchResultRsp.GetSearchResultRspBuilder> {
  /**
   * Shared codec for this type, handed to the Message superclass by the constructor.
   */
  public static final ProtoAdapter<GetSearchResultRsp> ADAPTER = new GetSearchResultRspAdapter();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.lorvino.model.AppInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<AppInfo> appList;

  /**
   * Shorthand for a message with no unknown fields.
   */
  public GetSearchResultRsp(List<AppInfo> appList) {
    this(appList, ByteString.EMPTY);
  }

  public GetSearchResultRsp(List<AppInfo> appList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString later call methods on appList without a null check, so they
    // depend on the value set here.
    this.appList = Internal.immutableCopyOf("appList", appList);
  }

  @Override
  public GetSearchResultRspBuilder newBuilder() {
    GetSearchResultRspBuilder builder = new GetSearchResultRspBuilder();
    // The builder gets its list through Internal.copyOf, and redact then rewrites that builder
    // list in place.
    builder.appList = Internal.copyOf("appList", appList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSearchResultRsp)) return false;
    GetSearchResultRsp o = (GetSearchResultRsp) other;
    // List equality is element by element and in order, so the same apps in another order make two
    // messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && appList.equals(o.appList);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in the Message base, where 0 means not yet computed; a total of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + appList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is omitted, giving "GetSearchResultRsp{}"; one entry prints as
    // "GetSearchResultRsp{appList=[...]}" using AppInfo's own toString.
    if (!appList.isEmpty()) builder.append(", appList=").append(appList);
    return builder.replace(0, 2, "GetSearchResultRsp{").append('}').toString();
  }

  public static final class GetSearchResultRspBuilder extends Message.Builder<GetSearchResultRsp, GetSearchResultRspBuilder> {
    public List<AppInfo> appList;

    /**
     * The list starts empty and mutable so decode can add to it; there is no setter, so callers
     * add to this public field directly.
     */
    public GetSearchResultRspBuilder() {
      appList = Internal.newMutableList();
    }

    @Override
    public GetSearchResultRsp build() {
      // build and buildResponse give the same result; decode and redact call buildResponse
      // directly.
      return buildResponse();
    }

    public GetSearchResultRsp buildResponse() {
      return new GetSearchResultRsp(appList, super.buildUnknownFields());
    }
  }

  private static final class GetSearchResultRspAdapter extends ProtoAdapter<GetSearchResultRsp> {
    public GetSearchResultRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSearchResultRsp.class);
    }

    @Override
    public int encodedSize(GetSearchResultRsp value) {
      // Each element is sized with its own tag and length prefix, so an empty list adds nothing.
      return AppInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.appList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSearchResultRsp value) throws IOException {
      // Writes one tag-1 record per AppInfo in list order, so decode restores the same order.
      AppInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.appList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSearchResultRsp decode(ProtoReader reader) throws IOException {
      GetSearchResultRspBuilder datatype = new GetSearchResultRspBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one AppInfo, so three such records give a three-element list
          // in wire order.
          case 1: datatype.appList.add(AppInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read raw by their wire encoding and kept so encode writes them
            // after the list.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            datatype.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return datatype.buildResponse();
    }

    @Override
    public GetSearchResultRsp redact(GetSearchResultRsp value) {
      GetSearchResultRspBuilder builder = value.newBuilder();
      // Replaces every element with AppInfo.ADAPTER's redacted form before the unknown fields are
      // cleared.
      Internal.redactElements(builder.appList, AppInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildResponse();
    }
  }
}
