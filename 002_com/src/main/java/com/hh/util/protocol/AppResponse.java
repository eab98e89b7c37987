package com.hh.util.protocol;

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

/**
 * 回应包: the answer to one AppRequest, one item per request item.
 * Tags are fixed in app.proto beside this file.
 */
public final class AppResponse extends Message<AppResponse, AppResponse.Builder> {
  public static final ProtoAdapter<AppResponse> ADAPTER = new ProtoAdapter_AppResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.hh.util.protocol.RspHead#ADAPTER"
  )
  public final RspHead head;

  @WireField(
      tag = 2,
      adapter = "com.hh.util.protocol.ResponseItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ResponseItem> rsps;

  @WireField(
      tag = 3,
      adapter = "com.hh.util.protocol.AppError#ADAPTER"
  )
  public final AppError errInfo;

  public AppResponse(RspHead head, List<ResponseItem> rsps, AppError errInfo) {
    this(head, rsps, errInfo, ByteString.EMPTY);
  }

  public AppResponse(RspHead head, List<ResponseItem> rsps, AppError errInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.rsps = Internal.immutableCopyOf("rsps", rsps);
    this.errInfo = errInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.rsps = Internal.copyOf("rsps", rsps);
    builder.errInfo = errInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppResponse)) return false;
    AppResponse o = (AppResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && rsps.equals(o.rsps)
        && Internal.equals(errInfo, o.errInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + rsps.hashCode();
      result = result * 37 + (errInfo != null ? errInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (!rsps.isEmpty()) builder.append(", rsps=").append(rsps);
    if (errInfo != null) builder.append(", errInfo=").append(errInfo);
    return builder.replace(0, 2, "AppResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_AppResponse extends ProtoAdapter<AppResponse> {
    public ProtoAdapter_AppResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AppResponse.class);
    }

    @Override
    public int encodedSize(AppResponse value) {
      return RspHead.ADAPTER.encodedSizeWithTag(1, value.head)
          + ResponseItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.rsps)
          + AppError.ADAPTER.encodedSizeWithTag(3, value.errInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppResponse value) throws IOException {
      RspHead.ADAPTER.encodeWithTag(writer, 1, value.head);
      ResponseItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rsps);
      AppError.ADAPTER.encodeWithTag(writer, 3, value.errInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(RspHead.ADAPTER.decode(reader)); break;
          case 2: builder.rsps.add(ResponseItem.ADAPTER.decode(reader)); break;
          case 3: builder.errInfo(AppError.ADAPTER.decode(reader)); break;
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

    @Override
    public AppResponse redact(AppResponse value) {
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = RspHead.ADAPTER.redact(builder.head);
      Internal.redactElements(builder.rsps, ResponseItem.ADAPTER);
      if (builder.errInfo != null) builder.errInfo = AppError.ADAPTER.redact(builder.errInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AppResponse, Builder> {
    public RspHead head;

    public List<ResponseItem> rsps;

    public AppError errInfo;

    public Builder() {
      rsps = Internal.newMutableList();
    }

    public Builder head(RspHead head) {
      this.head = head;
      return this;
    }

    public Builder rsps(List<ResponseItem> rsps) {
      Internal.checkElementsNotNull(rsps);
      this.rsps = rsps;
      return this;
    }

    public Builder errInfo(AppError errInfo) {
      this.errInfo = errInfo;
      return this;
    }

    @Override
    public AppResponse build() {
      return new AppResponse(head, rsps, errInfo, super.buildUnknownFields());
    }
  }
}
