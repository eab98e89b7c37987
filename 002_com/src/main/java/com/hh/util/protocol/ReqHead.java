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
 * 请求头: client identity, session and device.
 * Tags are fixed in app.proto beside this file.
 */
public final class ReqHead extends Message<ReqHead, ReqHead.Builder> {
  public static final ProtoAdapter<ReqHead> ADAPTER = new ProtoAdapter_ReqHead();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GUID = "";

  public static final String DEFAULT_SID = "";

  public static final String DEFAULT_YUA = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String GUID;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String SID;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String YUA;

  @WireField(
      tag = 4,
      adapter = "com.hh.util.protocol.PkgInfo#ADAPTER"
  )
  public final PkgInfo pkginfo;

  @WireField(
      tag = 5,
      adapter = "com.hh.util.protocol.Terminal#ADAPTER"
  )
  public final Terminal terminal;

  public ReqHead(String GUID, String SID, String YUA, PkgInfo pkginfo, Terminal terminal) {
    this(GUID, SID, YUA, pkginfo, terminal, ByteString.EMPTY);
  }

  public ReqHead(String GUID, String SID, String YUA, PkgInfo pkginfo, Terminal terminal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GUID = GUID;
    this.SID = SID;
    this.YUA = YUA;
    this.pkginfo = pkginfo;
    this.terminal = terminal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GUID = GUID;
    builder.SID = SID;
    builder.YUA = YUA;
    builder.pkginfo = pkginfo;
    builder.terminal = terminal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReqHead)) return false;
    ReqHead o = (ReqHead) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(GUID, o.GUID)
        && Internal.equals(SID, o.SID)
        && Internal.equals(YUA, o.YUA)
        && Internal.equals(pkginfo, o.pkginfo)
        && Internal.equals(terminal, o.terminal);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (GUID != null ? GUID.hashCode() : 0);
      result = result * 37 + (SID != null ? SID.hashCode() : 0);
      result = result * 37 + (YUA != null ? YUA.hashCode() : 0);
      result = result * 37 + (pkginfo != null ? pkginfo.hashCode() : 0);
      result = result * 37 + (terminal != null ? terminal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (GUID != null) builder.append(", GUID=").append(GUID);
    if (SID != null) builder.append(", SID=").append(SID);
    if (YUA != null) builder.append(", YUA=").append(YUA);
    if (pkginfo != null) builder.append(", pkginfo=").append(pkginfo);
    if (terminal != null) builder.append(", terminal=").append(terminal);
    return builder.replace(0, 2, "ReqHead{").append('}').toString();
  }

  private static final class ProtoAdapter_ReqHead extends ProtoAdapter<ReqHead> {
    public ProtoAdapter_ReqHead() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHead.class);
    }

    @Override
    public int encodedSize(ReqHead value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.GUID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SID)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.YUA)
          + PkgInfo.ADAPTER.encodedSizeWithTag(4, value.pkginfo)
          + Terminal.ADAPTER.encodedSizeWithTag(5, value.terminal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHead value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.GUID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SID);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.YUA);
      PkgInfo.ADAPTER.encodeWithTag(writer, 4, value.pkginfo);
      Terminal.ADAPTER.encodeWithTag(writer, 5, value.terminal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHead decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GUID(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.SID(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.YUA(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.pkginfo(PkgInfo.ADAPTER.decode(reader)); break;
          case 5: builder.terminal(Terminal.ADAPTER.decode(reader)); break;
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
    public ReqHead redact(ReqHead value) {
      Builder builder = value.newBuilder();
      if (builder.pkginfo != null) builder.pkginfo = PkgInfo.ADAPTER.redact(builder.pkginfo);
      if (builder.terminal != null) builder.terminal = Terminal.ADAPTER.redact(builder.terminal);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ReqHead, Builder> {
    public String GUID;

    public String SID;

    public String YUA;

    public PkgInfo pkginfo;

    public Terminal terminal;

    public Builder() {
    }

    public Builder GUID(String GUID) {
      this.GUID = GUID;
      return this;
    }

    public Builder SID(String SID) {
      this.SID = SID;
      return this;
    }

    public Builder YUA(String YUA) {
      this.YUA = YUA;
      return this;
    }

    public Builder pkginfo(PkgInfo pkginfo) {
      this.pkginfo = pkginfo;
      return this;
    }

    public Builder terminal(Terminal terminal) {
      this.terminal = terminal;
      return this;
    }

    @Override
    public ReqHead build() {
      return new ReqHead(GUID, SID, YUA, pkginfo, terminal, super.buildUnknownFields());
    }
  }
}
