/*
 * Holds a paging request as a Wire protobuf message: four uint32 fields, pageSize, pageNum,
 * parentId and sceneId, on tags 1 to 4, plus a string pageContext on tag 5. Every field is
 * optional and stays null when unset or absent from the wire, and no code here substitutes the
 * DEFAULT_ constants. Instances come from the constructors or the Builder's chained setters. The
 * private adapter writes the set fields in tag order followed by any unknown fields retained from
 * decoding, and equality and hashing cover all five fields plus those unknown bytes.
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

public final class GetRankListReq extends Message<GetRankListReq, GetRankListReq.Builder> {
  public static final ProtoAdapter<GetRankListReq> ADAPTER = new ProtoAdapter_GetRankListReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is used here, so code that wants 0 or an empty string for an
   * absent field has to apply it itself.
   */
  public static final Integer DEFAULT_PAGESIZE = 0;

  public static final Integer DEFAULT_PAGENUM = 0;

  public static final Integer DEFAULT_PARENTID = 0;

  public static final Integer DEFAULT_SCENEID = 0;

  public static final String DEFAULT_PAGECONTEXT = "";

  /**
   * The four uint32 fields map onto signed Integer, so a wire value above 2147483647 surfaces as a
   * negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pageSize;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pageNum;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer parentId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sceneId;

  /**
   * Null and the empty string differ on the wire. Null skips tag 5 entirely, while an empty string
   * is written as a tag byte plus a zero length byte.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pageContext;

  public GetRankListReq(Integer pageSize, Integer pageNum, Integer parentId, Integer sceneId,
      String pageContext) {
    // Starts with no unknown fields, as for a message built from scratch.
    this(pageSize, pageNum, parentId, sceneId, pageContext, ByteString.EMPTY);
  }

  public GetRankListReq(Integer pageSize, Integer pageNum, Integer parentId, Integer sceneId,
      String pageContext, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageSize = pageSize;
    this.pageNum = pageNum;
    this.parentId = parentId;
    this.sceneId = sceneId;
    this.pageContext = pageContext;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageSize = pageSize;
    builder.pageNum = pageNum;
    builder.parentId = parentId;
    builder.sceneId = sceneId;
    builder.pageContext = pageContext;
    // Unknown fields are copied too, so newBuilder().build() reproduces an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRankListReq)) return false;
    GetRankListReq o = (GetRankListReq) other;
    // Unknown bytes take part, so two requests with identical fields but different retained
    // unknown tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageSize, o.pageSize)
        && Internal.equals(pageNum, o.pageNum)
        && Internal.equals(parentId, o.parentId)
        && Internal.equals(sceneId, o.sceneId)
        && Internal.equals(pageContext, o.pageContext);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // 0 marks the cache as empty. The fold is
    // ((((u*37+pageSize)*37+pageNum)*37+parentId)*37+sceneId)*37+pageContext, where u is the
    // unknown-fields hash and null fields count as 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageSize != null ? pageSize.hashCode() : 0);
      result = result * 37 + (pageNum != null ? pageNum.hashCode() : 0);
      result = result * 37 + (parentId != null ? parentId.hashCode() : 0);
      result = result * 37 + (sceneId != null ? sceneId.hashCode() : 0);
      result = result * 37 + (pageContext != null ? pageContext.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageSize != null) builder.append(", pageSize=").append(pageSize);
    if (pageNum != null) builder.append(", pageNum=").append(pageNum);
    if (parentId != null) builder.append(", parentId=").append(parentId);
    if (sceneId != null) builder.append(", sceneId=").append(sceneId);
    if (pageContext != null) builder.append(", pageContext=").append(pageContext);
    // With pageSize 10 and pageNum 2 set, the buffer holds ", pageSize=10, pageNum=2". Replacing
    // its first two characters yields GetRankListReq{pageSize=10, pageNum=2}.
    return builder.replace(0, 2, "GetRankListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRankListReq, Builder> {
    public Integer pageSize;

    public Integer pageNum;

    public Integer parentId;

    public Integer sceneId;

    public String pageContext;

    @Override
    public GetRankListReq build() {
      return buildReq();
    }

    /**
     * Setters return this so calls can be chained, for example new
     * Builder().setPageSize(20).setPageNum(1).build(). Nothing is validated, and any value, null
     * included, is accepted.
     */
    public Builder setPageSize(Integer pageSize) {
      this.pageSize = pageSize;
      return this;
    }

    public Builder setPageNum(Integer pageNum) {
      this.pageNum = pageNum;
      return this;
    }

    public Builder setParentId(Integer parentId) {
      this.parentId = parentId;
      return this;
    }

    public Builder setSceneId(Integer sceneId) {
      this.sceneId = sceneId;
      return this;
    }

    public Builder setPageContext(String pageContext) {
      this.pageContext = pageContext;
      return this;
    }

    /**
     * Passes the fields straight through, so fields never set stay null in the message.
     */
    public GetRankListReq buildReq() {
      return new GetRankListReq(pageSize, pageNum, parentId, sceneId, pageContext, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRankListReq extends ProtoAdapter<GetRankListReq> {
    ProtoAdapter_GetRankListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRankListReq.class);
    }

    @Override
    public int encodedSize(GetRankListReq value) {
      // Null fields add nothing. For pageSize 20 and pageContext abc, tag 1 takes a tag byte plus
      // a one-byte varint, and tag 5 takes a tag byte, a length byte and 3 UTF-8 bytes: 7 bytes
      // before unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pageSize)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pageNum)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.parentId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.sceneId)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.pageContext)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRankListReq value) throws IOException {
      // Fields are written in tag order 1 to 5 and then the retained unknown bytes, and
      // encodedSize has to count exactly what this sequence writes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pageSize);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pageNum);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.parentId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.sceneId);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pageContext);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRankListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order, and a field repeated on the wire keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setPageSize(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setPageNum(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.setParentId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.setSceneId(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.setPageContext(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is decoded by its wire type and stored, so encode writes it back after
          // the known fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildReq();
    }

    @Override
    public GetRankListReq redact(GetRankListReq value) {
      // None of the five fields carries a redaction mark, so their values pass through and only
      // unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
