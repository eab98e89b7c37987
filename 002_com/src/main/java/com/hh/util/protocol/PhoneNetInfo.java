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
 * Network and location part of a Terminal.
 * Tags are fixed in app.proto beside this file.
 */
public final class PhoneNetInfo extends Message<PhoneNetInfo, PhoneNetInfo.Builder> {
  public static final ProtoAdapter<PhoneNetInfo> ADAPTER = new ProtoAdapter_PhoneNetInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IMEI = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imei;

  @WireField(
      tag = 2,
      adapter = "com.hh.util.protocol.LbsData#ADAPTER"
  )
  public final LbsData gpsInfo;

  public PhoneNetInfo(String imei, LbsData gpsInfo) {
    this(imei, gpsInfo, ByteString.EMPTY);
  }

  public PhoneNetInfo(String imei, LbsData gpsInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imei = imei;
    this.gpsInfo = gpsInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imei = imei;
    builder.gpsInfo = gpsInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PhoneNetInfo)) return false;
    PhoneNetInfo o = (PhoneNetInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(imei, o.imei)
        && Internal.equals(gpsInfo, o.gpsInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      result = result * 37 + (gpsInfo != null ? gpsInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (imei != null) builder.append(", imei=").append(imei);
    if (gpsInfo != null) builder.append(", gpsInfo=").append(gpsInfo);
    return builder.replace(0, 2, "PhoneNetInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_PhoneNetInfo extends ProtoAdapter<PhoneNetInfo> {
    public ProtoAdapter_PhoneNetInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PhoneNetInfo.class);
    }

    @Override
    public int encodedSize(PhoneNetInfo value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.imei)
          + LbsData.ADAPTER.encodedSizeWithTag(2, value.gpsInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PhoneNetInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imei);
      LbsData.ADAPTER.encodeWithTag(writer, 2, value.gpsInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PhoneNetInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.gpsInfo(LbsData.ADAPTER.decode(reader)); break;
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
    public PhoneNetInfo redact(PhoneNetInfo value) {
      Builder builder = value.newBuilder();
      if (builder.gpsInfo != null) builder.gpsInfo = LbsData.ADAPTER.redact(builder.gpsInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PhoneNetInfo, Builder> {
    public String imei;

    public LbsData gpsInfo;

    public Builder() {
    }

    public Builder imei(String imei) {
      this.imei = imei;
      return this;
    }

    public Builder gpsInfo(LbsData gpsInfo) {
      this.gpsInfo = gpsInfo;
      return this;
    }

    @Override
    public PhoneNetInfo build() {
      return new PhoneNetInfo(imei, gpsInfo, super.buildUnknownFields());
    }
  }
}
