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
 * Package name and version of the client app.
 * Tags are fixed in app.proto beside this file.
 */
public final class PkgInfo extends Message<PkgInfo, PkgInfo.Builder> {
  public static final ProtoAdapter<PkgInfo> ADAPTER = new ProtoAdapter_PkgInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PKGNAME = "";

  public static final String DEFAULT_VERSIOBN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pkgName;

  /**
   * 版本号 (the name is spelt so on the wire and by its callers)
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String versiobn;

  public PkgInfo(String pkgName, String versiobn) {
    this(pkgName, versiobn, ByteString.EMPTY);
  }

  public PkgInfo(String pkgName, String versiobn, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pkgName = pkgName;
    this.versiobn = versiobn;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pkgName = pkgName;
    builder.versiobn = versiobn;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PkgInfo)) return false;
    PkgInfo o = (PkgInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pkgName, o.pkgName)
        && Internal.equals(versiobn, o.versiobn);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pkgName != null ? pkgName.hashCode() : 0);
      result = result * 37 + (versiobn != null ? versiobn.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pkgName != null) builder.append(", pkgName=").append(pkgName);
    if (versiobn != null) builder.append(", versiobn=").append(versiobn);
    return builder.replace(0, 2, "PkgInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_PkgInfo extends ProtoAdapter<PkgInfo> {
    public ProtoAdapter_PkgInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PkgInfo.class);
    }

    @Override
    public int encodedSize(PkgInfo value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pkgName)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.versiobn)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PkgInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pkgName);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.versiobn);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PkgInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pkgName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.versiobn(ProtoAdapter.STRING.decode(reader)); break;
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
    public PkgInfo redact(PkgInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PkgInfo, Builder> {
    public String pkgName;

    public String versiobn;

    public Builder() {
    }

    public Builder pkgName(String pkgName) {
      this.pkgName = pkgName;
      return this;
    }

    /**
     * 版本号 (the name is spelt so on the wire and by its callers)
     */
    public Builder versiobn(String versiobn) {
      this.versiobn = versiobn;
      return this;
    }

    @Override
    public PkgInfo build() {
      return new PkgInfo(pkgName, versiobn, super.buildUnknownFields());
    }
  }
}
