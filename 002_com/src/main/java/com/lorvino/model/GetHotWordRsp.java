/*
 * Wraps a repeated list of HotWord messages under tag 1 as a Wire protobuf message. The message
 * keeps an immutable copy of the list. The Builder holds a mutable list that callers and the
 * decoder append to directly, since it has no setter. The private adapter encodes each element
 * through HotWord.ADAPTER and collects the elements back in wire order on decode. It keeps unknown
 * tags as raw bytes, and its redaction also redacts every HotWord.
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

public final class GetHotWordRsp extends Message<GetHotWordRsp, GetHotWordRsp.Builder> {
  public static final ProtoAdapter<GetHotWordRsp> ADAPTER = new ProtoAdapter_GetHotWordRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.lorvino.model.HotWord#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<HotWord> hotList;

  public GetHotWordRsp(List<HotWord> hotList) {
    this(hotList, ByteString.EMPTY);
  }

  public GetHotWordRsp(List<HotWord> hotList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps its own immutable copy, so later edits to the caller's list or a Builder's
    // list do not change it.
    this.hotList = Internal.immutableCopyOf("hotList", hotList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy, so editing the Builder's list leaves this message untouched.
    builder.hotList = Internal.copyOf("hotList", hotList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetHotWordRsp)) return false;
    GetHotWordRsp o = (GetHotWordRsp) other;
    return unknownFields().equals(o.unknownFields())
        && hotList.equals(o.hotList);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // List hashCode depends on element order, matching equals, so the same HotWords in another
      // order hash and compare differently.
      result = result * 37 + hotList.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so an empty response prints as GetHotWordRsp{}.
    if (!hotList.isEmpty()) builder.append(", hotList=").append(hotList);
    return builder.replace(0, 2, "GetHotWordRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetHotWordRsp, Builder> {
    public List<HotWord> hotList;

    public Builder() {
      // Starts empty rather than null, so decode can call add straight away and buildRsp always
      // receives a list.
      hotList = Internal.newMutableList();
    }

    @Override
    public GetHotWordRsp build() {
      return buildRsp();
    }

    public GetHotWordRsp buildRsp() {
      return new GetHotWordRsp(hotList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetHotWordRsp extends ProtoAdapter<GetHotWordRsp> {
    ProtoAdapter_GetHotWordRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHotWordRsp.class);
    }

    @Override
    public int encodedSize(GetHotWordRsp value) {
      // Repeated message elements are not packed: each HotWord is its own tag-1 length-delimited
      // record. The size is therefore the sum over elements of tag byte, length prefix and body,
      // and an empty list adds 0.
      return HotWord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.hotList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHotWordRsp value) throws IOException {
      HotWord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.hotList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHotWordRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one HotWord and appends it, keeping wire order even when
          // unknown tags are interleaved.
          case 1: builder.hotList.add(HotWord.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildRsp();
    }

    @Override
    public GetHotWordRsp redact(GetHotWordRsp value) {
      Builder builder = value.newBuilder();
      // Replaces each element with its redacted form from HotWord.ADAPTER, inside the Builder's
      // own copy, before unknown fields are cleared.
      Internal.redactElements(builder.hotList, HotWord.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
