/*
 * Defines an immutable protobuf message for the Wire runtime with two repeated message fields
 * (tags 1 and 3) and four optional scalar fields (tags 2, 4, 5, 6), plus a nested adapter and a
 * mutable builder. Decoding fills a PulldownRespBuilder tag by tag and then calls buildMessage,
 * which hands the builder's fields and collected unknown fields to the full constructor. Encoding
 * walks the same tags in ascending order and appends any unknown fields last, so unknown data read
 * by decode is written back on re-encode. newBuilder and buildMessage convert between the two
 * forms.
 */
package com.hh.news.proto;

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

public final class PulldownResp extends Message<PulldownResp, PulldownResp.PulldownRespBuilder> {
  /**
   * The one adapter instance passed to super by every constructor; encode, decode, size and redact
   * all go through it.
   */
  public static final ProtoAdapter<PulldownResp> ADAPTER = new PulldownRespAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ZIXUNTYPE = 0;

  public static final Double DEFAULT_REQTIME = 0D;

  public static final String DEFAULT_ENDKEY = "";

  public static final Integer DEFAULT_STATUS = 0;

  /**
   * Repeated field: each element is written as its own tag-1 record, and decode appends one
   * element per tag-1 record it meets.
   */
  @WireField(
      tag = 1,
      adapter = "com.hh.news.proto.News#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<News> newsList;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String endkey;

  @WireField(
      tag = 3,
      adapter = "com.hh.news.proto.DuanZi#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DuanZi> duanziList;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer zixunType;

  /**
   * Optional scalar: null means the field is absent, which is distinct from 0.0.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double reqtime;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer status;

  public PulldownResp(List<News> newsList, String endkey, List<DuanZi> duanziList,
      Integer zixunType, Double reqtime, Integer status) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(newsList, endkey, duanziList, zixunType, reqtime, status, ByteString.EMPTY);
  }

  public PulldownResp(List<News> newsList, String endkey, List<DuanZi> duanziList,
      Integer zixunType, Double reqtime, Integer status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.newsList = Internal.immutableCopyOf("newsList", newsList);
    this.endkey = endkey;
    this.duanziList = Internal.immutableCopyOf("duanziList", duanziList);
    this.zixunType = zixunType;
    this.reqtime = reqtime;
    this.status = status;
  }

  @Override
  public PulldownRespBuilder newBuilder() {
    // Copies every field and the unknown fields into a fresh builder, so building it again without
    // changes yields a message equal to this one.
    PulldownRespBuilder builder = new PulldownRespBuilder();
    builder.newsList = Internal.copyOf("newsList", newsList);
    builder.endkey = endkey;
    builder.duanziList = Internal.copyOf("duanziList", duanziList);
    builder.zixunType = zixunType;
    builder.reqtime = reqtime;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PulldownResp)) return false;
    PulldownResp o = (PulldownResp) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && newsList.equals(o.newsList)
        && Internal.equals(endkey, o.endkey)
        && duanziList.equals(o.duanziList)
        && Internal.equals(zixunType, o.zixunType)
        && Internal.equals(reqtime, o.reqtime)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose computed hash is truly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 + fieldHash, so field order matters and a null scalar still
      // shifts the result while adding 0.
      result = result * 37 + newsList.hashCode();
      result = result * 37 + (endkey != null ? endkey.hashCode() : 0);
      result = result * 37 + duanziList.hashCode();
      result = result * 37 + (zixunType != null ? zixunType.hashCode() : 0);
      result = result * 37 + (reqtime != null ? reqtime.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!newsList.isEmpty()) builder.append(", newsList=").append(newsList);
    if (endkey != null) builder.append(", endkey=").append(endkey);
    if (!duanziList.isEmpty()) builder.append(", duanziList=").append(duanziList);
    if (zixunType != null) builder.append(", zixunType=").append(zixunType);
    if (reqtime != null) builder.append(", reqtime=").append(reqtime);
    if (status != null) builder.append(", status=").append(status);
    // Every appended part starts with ", ", and replace(0, 2, ...) swaps the first one for the
    // class prefix; with no fields set the builder is empty, replace clamps its end to length 0,
    // and the result is "PulldownResp{}".
    return builder.replace(0, 2, "PulldownResp{").append('}').toString();
  }

  private static final class PulldownRespAdapter extends ProtoAdapter<PulldownResp> {
    public PulldownRespAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, PulldownResp.class);
    }

    @Override
    public int encodedSize(PulldownResp value) {
      // Must stay in step with encode, using the same adapters and tags, plus the raw byte length
      // of the unknown fields.
      return News.ADAPTER.asRepeated().encodedSizeWithTag(1, value.newsList)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.endkey)
          + DuanZi.ADAPTER.asRepeated().encodedSizeWithTag(3, value.duanziList)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.zixunType)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.reqtime)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PulldownResp value) throws IOException {
      // Fields go out in tag order 1 to 6, and the unknown-field bytes are written as-is after
      // them.
      News.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.newsList);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.endkey);
      DuanZi.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.duanziList);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.zixunType);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.reqtime);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PulldownResp decode(ProtoReader reader) throws IOException {
      PulldownRespBuilder builder = new PulldownRespBuilder();
      // The token from beginMessage must be handed to endMessage after the loop to close this
      // message's bounds in the stream.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags accumulate, while scalar tags call a setter, so a later occurrence of
          // tags 2, 4, 5 or 6 overwrites an earlier one.
          case 1: builder.newsList.add(News.ADAPTER.decode(reader)); break;
          case 2: builder.setEndkey(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.duanziList.add(DuanZi.ADAPTER.decode(reader)); break;
          case 4: builder.setZixunType(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.setReqtime(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 6: builder.setStatus(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept on
            // the builder, so it survives a decode-then-encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public PulldownResp redact(PulldownResp value) {
      // Works on a builder copy, so the input message is left as it was.
      PulldownRespBuilder builder = value.newBuilder();
      // Each list element is replaced by its own adapter's redacted form; the scalar fields are
      // kept because none of them is handled here.
      Internal.redactElements(builder.newsList, News.ADAPTER);
      Internal.redactElements(builder.duanziList, DuanZi.ADAPTER);
      // Unknown fields are dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  /**
   * Holds mutable public fields that decode and callers fill before buildMessage turns them into
   * an immutable message.
   */
  public static final class PulldownRespBuilder extends Message.Builder<PulldownResp, PulldownRespBuilder> {
    public List<News> newsList;

    public String endkey;

    public List<DuanZi> duanziList;

    public Integer zixunType;

    public Double reqtime;

    public Integer status;

    public PulldownRespBuilder() {
      // Lists start as empty mutable lists so decode can call add on them directly without a null
      // check.
      newsList = Internal.newMutableList();
      duanziList = Internal.newMutableList();
    }

    @Override
    public PulldownResp build() {
      return buildMessage();
    }

    public PulldownRespBuilder setEndkey(String endkey) {
      this.endkey = endkey;
      return this;
    }

    public PulldownRespBuilder setZixunType(Integer zixunType) {
      this.zixunType = zixunType;
      return this;
    }

    public PulldownRespBuilder setReqtime(Double reqtime) {
      this.reqtime = reqtime;
      return this;
    }

    public PulldownRespBuilder setStatus(Integer status) {
      this.status = status;
      return this;
    }

    public PulldownResp buildMessage() {
      // Passes the accumulated unknown fields from the base builder into the full constructor.
      return new PulldownResp(newsList, endkey, duanziList, zixunType, reqtime, status, super.buildUnknownFields());
    }
  }
}
