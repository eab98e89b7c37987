package com.hh.ad.webapp.dto;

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
 * 广告请求：广告位、应用与设备信息；回应为 ADResponse。
 */
public final class ADRequest extends Message<ADRequest, ADRequest.Builder> {
  public static final ProtoAdapter<ADRequest> ADAPTER = new ProtoAdapter_ADRequest();

  private static final long serialVersionUID = 0L;

  /**
   * 广告位 id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> aid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appid;

  /**
   * WebView 的 User-Agent
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ua;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String os_version;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String model;

  public ADRequest(List<String> aid, String appid, String ua, String os_version, String model) {
    this(aid, appid, ua, os_version, model, ByteString.EMPTY);
  }

  public ADRequest(List<String> aid, String appid, String ua, String os_version, String model,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.aid = Internal.immutableCopyOf("aid", aid);
    this.appid = appid;
    this.ua = ua;
    this.os_version = os_version;
    this.model = model;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.aid = Internal.copyOf("aid", aid);
    builder.appid = appid;
    builder.ua = ua;
    builder.os_version = os_version;
    builder.model = model;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ADRequest)) return false;
    ADRequest o = (ADRequest) other;
    return unknownFields().equals(o.unknownFields())
        && aid.equals(o.aid)
        && Internal.equals(appid, o.appid)
        && Internal.equals(ua, o.ua)
        && Internal.equals(os_version, o.os_version)
        && Internal.equals(model, o.model);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + aid.hashCode();
      result = result * 37 + (appid != null ? appid.hashCode() : 0);
      result = result * 37 + (ua != null ? ua.hashCode() : 0);
      result = result * 37 + (os_version != null ? os_version.hashCode() : 0);
      result = result * 37 + (model != null ? model.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!aid.isEmpty()) builder.append(", aid=").append(aid);
    if (appid != null) builder.append(", appid=").append(appid);
    if (ua != null) builder.append(", ua=").append(ua);
    if (os_version != null) builder.append(", os_version=").append(os_version);
    if (model != null) builder.append(", model=").append(model);
    return builder.replace(0, 2, "ADRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ADRequest extends ProtoAdapter<ADRequest> {
    public ProtoAdapter_ADRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ADRequest.class);
    }

    @Override
    public int encodedSize(ADRequest value) {
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.aid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.appid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.ua)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.os_version)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.model)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ADRequest value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.aid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ua);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.os_version);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.model);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ADRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.aid.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.appid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ua(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.os_version(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.model(ProtoAdapter.STRING.decode(reader)); break;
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
    public ADRequest redact(ADRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ADRequest, Builder> {
    public List<String> aid;

    public String appid;

    public String ua;

    public String os_version;

    public String model;

    public Builder() {
      aid = Internal.newMutableList();
    }

    public Builder aid(List<String> aid) {
      Internal.checkElementsNotNull(aid);
      this.aid = aid;
      return this;
    }

    public Builder appid(String appid) {
      this.appid = appid;
      return this;
    }

    public Builder ua(String ua) {
      this.ua = ua;
      return this;
    }

    public Builder os_version(String os_version) {
      this.os_version = os_version;
      return this;
    }

    public Builder model(String model) {
      this.model = model;
      return this;
    }

    @Override
    public ADRequest build() {
      return new ADRequest(aid, appid, ua, os_version, model, super.buildUnknownFields());
    }
  }
}
