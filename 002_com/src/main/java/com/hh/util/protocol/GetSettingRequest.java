package com.hh.util.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 获取配置请求.
 * Tags are fixed in app.proto beside this file.
 */
public final class GetSettingRequest extends Message<GetSettingRequest, GetSettingRequest.Builder> {
  public static final ProtoAdapter<GetSettingRequest> ADAPTER = new ProtoAdapter_GetSettingRequest();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_VERSION = 0;

  /**
   * The config version the client holds
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  public GetSettingRequest(Integer version) {
    this(version, ByteString.EMPTY);
  }

  public GetSettingRequest(Integer version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSettingRequest)) return false;
    GetSettingRequest o = (GetSettingRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    return builder.replace(0, 2, "GetSettingRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetSettingRequest extends ProtoAdapter<GetSettingRequest> {
    public ProtoAdapter_GetSettingRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSettingRequest.class);
    }

    @Override
    public int encodedSize(GetSettingRequest value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSettingRequest value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSettingRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.INT32.decode(reader)); break;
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
    public GetSettingRequest redact(GetSettingRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetSettingRequest, Builder> {
    public Integer version;

    public Builder() {
    }

    /**
     * The config version the client holds
     */
    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public GetSettingRequest build() {
      return new GetSettingRequest(version, super.buildUnknownFields());
    }
  }
}
