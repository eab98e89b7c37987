/*
 * Carries one page of results as a Wire protobuf message: a repeated list of RankInfo messages on
 * tag 1 and a uint32 hasNext on tag 2. The list is frozen into an immutable copy at construction.
 * The Builder exposes a mutable list for callers and the decoder to fill, plus a chained setter
 * for hasNext. The private adapter writes each RankInfo as its own tag-1 record before hasNext and
 * any retained unknown bytes, and redaction passes each element through RankInfo.ADAPTER.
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

public final class GetRankListRsp extends Message<GetRankListRsp, GetRankListRsp.Builder> {
  public static final ProtoAdapter<GetRankListRsp> ADAPTER = new ProtoAdapter_GetRankListRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere here, so readers see null, not 0, when tag 2 is missing.
   */
  public static final Integer DEFAULT_HASNEXT = 0;

  @WireField(
      tag = 1,
      adapter = "com.lorvino.model.RankInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RankInfo> rankInfoList;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer hasNext;

  public GetRankListRsp(List<RankInfo> rankInfoList, Integer hasNext) {
    this(rankInfoList, hasNext, ByteString.EMPTY);
  }

  public GetRankListRsp(List<RankInfo> rankInfoList, Integer hasNext, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable one, so the message cannot be changed through the
    // caller's list, while hasNext is stored as given, null included.
    this.rankInfoList = Internal.immutableCopyOf("rankInfoList", rankInfoList);
    this.hasNext = hasNext;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets a mutable copy, so additions there never touch this message.
    builder.rankInfoList = Internal.copyOf("rankInfoList", rankInfoList);
    builder.hasNext = hasNext;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRankListRsp)) return false;
    GetRankListRsp o = (GetRankListRsp) other;
    // List equality is order-sensitive, so the same RankInfo entries in a different order make two
    // responses unequal.
    return unknownFields().equals(o.unknownFields())
        && rankInfoList.equals(o.rankInfoList)
        && Internal.equals(hasNext, o.hasNext);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + rankInfoList.hashCode();
      result = result * 37 + (hasNext != null ? hasNext.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list and a null hasNext are both omitted. With entries present and hasNext 1, the
    // output reads GetRankListRsp{rankInfoList=[...], hasNext=1}, with the list printed by
    // List.toString.
    if (!rankInfoList.isEmpty()) builder.append(", rankInfoList=").append(rankInfoList);
    if (hasNext != null) builder.append(", hasNext=").append(hasNext);
    return builder.replace(0, 2, "GetRankListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRankListRsp, Builder> {
    public List<RankInfo> rankInfoList;

    public Integer hasNext;

    public Builder() {
      // Non-null from the start, so decode can append and buildRsp always receives a list.
      rankInfoList = Internal.newMutableList();
    }

    @Override
    public GetRankListRsp build() {
      return buildRsp();
    }

    public Builder setHasNext(Integer hasNext) {
      this.hasNext = hasNext;
      return this;
    }

    public GetRankListRsp buildRsp() {
      return new GetRankListRsp(rankInfoList, hasNext, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRankListRsp extends ProtoAdapter<GetRankListRsp> {
    ProtoAdapter_GetRankListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRankListRsp.class);
    }

    @Override
    public int encodedSize(GetRankListRsp value) {
      // Each RankInfo is sized as tag byte, length prefix and body, summed over the list. hasNext
      // 1 adds 2 bytes, and null adds nothing.
      return RankInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rankInfoList)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.hasNext)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRankListRsp value) throws IOException {
      RankInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rankInfoList);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.hasNext);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRankListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record appends one RankInfo, so entries keep wire order even when tag 2 or
          // unknown tags appear between them.
          case 1: builder.rankInfoList.add(RankInfo.ADAPTER.decode(reader)); break;
          case 2: builder.setHasNext(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage, after which buildRsp copies the collected list
      // into the immutable message.
      reader.endMessage(token);
      return builder.buildRsp();
    }

    @Override
    public GetRankListRsp redact(GetRankListRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each RankInfo in the Builder's copy, while hasNext carries no redaction mark and
      // passes through.
      Internal.redactElements(builder.rankInfoList, RankInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
