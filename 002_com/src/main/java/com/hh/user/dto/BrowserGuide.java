package com.hh.user.dto;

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
 * One entry of the home page navigation guide.
 * Tags are fixed in com/hh/util/protocol/app.proto.
 */
public final class BrowserGuide extends Message<BrowserGuide, BrowserGuide.Builder> {
  public static final ProtoAdapter<BrowserGuide> ADAPTER = new ProtoAdapter_BrowserGuide();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_ICONURL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iconUrl;

  public BrowserGuide(String name, String url, String iconUrl) {
    this(name, url, iconUrl, ByteString.EMPTY);
  }

  public BrowserGuide(String name, String url, String iconUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.url = url;
    this.iconUrl = iconUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.url = url;
    builder.iconUrl = iconUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BrowserGuide)) return false;
    BrowserGuide o = (BrowserGuide) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(url, o.url)
        && Internal.equals(iconUrl, o.iconUrl);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (url != null) builder.append(", url=").append(url);
    if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
    return builder.replace(0, 2, "BrowserGuide{").append('}').toString();
  }

  private static final class ProtoAdapter_BrowserGuide extends ProtoAdapter<BrowserGuide> {
    public ProtoAdapter_BrowserGuide() {
      super(FieldEncoding.LENGTH_DELIMITED, BrowserGuide.class);
    }

    @Override
    public int encodedSize(BrowserGuide value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.iconUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BrowserGuide value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.iconUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BrowserGuide decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.iconUrl(ProtoAdapter.STRING.decode(reader)); break;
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
    public BrowserGuide redact(BrowserGuide value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BrowserGuide, Builder> {
    public String name;

    public String url;

    public String iconUrl;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    @Override
    public BrowserGuide build() {
      return new BrowserGuide(name, url, iconUrl, super.buildUnknownFields());
    }
  }
}
