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
 * 请求包: one head and the request items sent in one POST.
 * Tags are fixed in app.proto beside this file.
 */
public final class AppRequest extends Message<AppRequest, AppRequest.Builder> {
  public static final ProtoAdapter<AppRequest> ADAPTER = new ProtoAdapter_AppRequest();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQUESTID = 0;

  public static final Integer DEFAULT_VERSION = 0;

  public static final Long DEFAULT_CLIENTTIMESTAMP = 0L;

  @WireField(
      tag = 1,
      adapter = "com.hh.util.protocol.ReqHead#ADAPTER"
  )
  public final ReqHead head;

  @WireField(
      tag = 2,
      adapter = "com.hh.util.protocol.RequestItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RequestItem> reqs;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer requestId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  /**
   * 客户端时间 (epoch milliseconds)
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long clientTimeStamp;

  @WireField(
      tag = 6,
      adapter = "com.hh.util.protocol.ProductType#ADAPTER"
  )
  public final ProductType productType;

  public AppRequest(ReqHead head, List<RequestItem> reqs, Integer requestId, Integer version, Long clientTimeStamp, ProductType productType) {
    this(head, reqs, requestId, version, clientTimeStamp, productType, ByteString.EMPTY);
  }

  public AppRequest(ReqHead head, List<RequestItem> reqs, Integer requestId, Integer version, Long clientTimeStamp, ProductType productType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.reqs = Internal.immutableCopyOf("reqs", reqs);
    this.requestId = requestId;
    this.version = version;
    this.clientTimeStamp = clientTimeStamp;
    this.productType = productType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.reqs = Internal.copyOf("reqs", reqs);
    builder.requestId = requestId;
    builder.version = version;
    builder.clientTimeStamp = clientTimeStamp;
    builder.productType = productType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppRequest)) return false;
    AppRequest o = (AppRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && reqs.equals(o.reqs)
        && Internal.equals(requestId, o.requestId)
        && Internal.equals(version, o.version)
        && Internal.equals(clientTimeStamp, o.clientTimeStamp)
        && Internal.equals(productType, o.productType);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + reqs.hashCode();
      result = result * 37 + (requestId != null ? requestId.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (clientTimeStamp != null ? clientTimeStamp.hashCode() : 0);
      result = result * 37 + (productType != null ? productType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (!reqs.isEmpty()) builder.append(", reqs=").append(reqs);
    if (requestId != null) builder.append(", requestId=").append(requestId);
    if (version != null) builder.append(", version=").append(version);
    if (clientTimeStamp != null) builder.append(", clientTimeStamp=").append(clientTimeStamp);
    if (productType != null) builder.append(", productType=").append(productType);
    return builder.replace(0, 2, "AppRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_AppRequest extends ProtoAdapter<AppRequest> {
    public ProtoAdapter_AppRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AppRequest.class);
    }

    @Override
    public int encodedSize(AppRequest value) {
      return ReqHead.ADAPTER.encodedSizeWithTag(1, value.head)
          + RequestItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reqs)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.requestId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.version)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.clientTimeStamp)
          + ProductType.ADAPTER.encodedSizeWithTag(6, value.productType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppRequest value) throws IOException {
      ReqHead.ADAPTER.encodeWithTag(writer, 1, value.head);
      RequestItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reqs);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.requestId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.version);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.clientTimeStamp);
      ProductType.ADAPTER.encodeWithTag(writer, 6, value.productType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(ReqHead.ADAPTER.decode(reader)); break;
          case 2: builder.reqs.add(RequestItem.ADAPTER.decode(reader)); break;
          case 3: builder.requestId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.clientTimeStamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: {
            try {
              builder.productType(ProductType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number the enum does not know is kept as an unknown varint.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public AppRequest redact(AppRequest value) {
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = ReqHead.ADAPTER.redact(builder.head);
      Internal.redactElements(builder.reqs, RequestItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AppRequest, Builder> {
    public ReqHead head;

    public List<RequestItem> reqs;

    public Integer requestId;

    public Integer version;

    public Long clientTimeStamp;

    public ProductType productType;

    public Builder() {
      reqs = Internal.newMutableList();
    }

    public Builder head(ReqHead head) {
      this.head = head;
      return this;
    }

    public Builder reqs(List<RequestItem> reqs) {
      Internal.checkElementsNotNull(reqs);
      this.reqs = reqs;
      return this;
    }

    public Builder requestId(Integer requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    /**
     * 客户端时间 (epoch milliseconds)
     */
    public Builder clientTimeStamp(Long clientTimeStamp) {
      this.clientTimeStamp = clientTimeStamp;
      return this;
    }

    public Builder productType(ProductType productType) {
      this.productType = productType;
      return this;
    }

    @Override
    public AppRequest build() {
      return new AppRequest(head, reqs, requestId, version, clientTimeStamp, productType, super.buildUnknownFields());
    }
  }
}
