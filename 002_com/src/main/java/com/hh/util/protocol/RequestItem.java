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
 * One command and its encoded body inside an AppRequest.
 * Tags are fixed in app.proto beside this file.
 */
public final class RequestItem extends Message<RequestItem, RequestItem.Builder> {
  public static final ProtoAdapter<RequestItem> ADAPTER = new ProtoAdapter_RequestItem();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COMMAND = "";

  public static final Integer DEFAULT_REQSEQ = 0;

  public static final ByteString DEFAULT_BINBODY = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String command;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reqSeq;

  /**
   * The encoded request message of this command
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString binBody;

  public RequestItem(String command, Integer reqSeq, ByteString binBody) {
    this(command, reqSeq, binBody, ByteString.EMPTY);
  }

  public RequestItem(String command, Integer reqSeq, ByteString binBody, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.command = command;
    this.reqSeq = reqSeq;
    this.binBody = binBody;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.command = command;
    builder.reqSeq = reqSeq;
    builder.binBody = binBody;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestItem)) return false;
    RequestItem o = (RequestItem) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(command, o.command)
        && Internal.equals(reqSeq, o.reqSeq)
        && Internal.equals(binBody, o.binBody);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (command != null ? command.hashCode() : 0);
      result = result * 37 + (reqSeq != null ? reqSeq.hashCode() : 0);
      result = result * 37 + (binBody != null ? binBody.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (command != null) builder.append(", command=").append(command);
    if (reqSeq != null) builder.append(", reqSeq=").append(reqSeq);
    if (binBody != null) builder.append(", binBody=").append(binBody);
    return builder.replace(0, 2, "RequestItem{").append('}').toString();
  }

  private static final class ProtoAdapter_RequestItem extends ProtoAdapter<RequestItem> {
    public ProtoAdapter_RequestItem() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestItem.class);
    }

    @Override
    public int encodedSize(RequestItem value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.command)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.reqSeq)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.binBody)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestItem value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.reqSeq);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.binBody);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.command(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.reqSeq(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.binBody(ProtoAdapter.BYTES.decode(reader)); break;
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
    public RequestItem redact(RequestItem value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RequestItem, Builder> {
    public String command;

    public Integer reqSeq;

    public ByteString binBody;

    public Builder() {
    }

    public Builder command(String command) {
      this.command = command;
      return this;
    }

    public Builder reqSeq(Integer reqSeq) {
      this.reqSeq = reqSeq;
      return this;
    }

    /**
     * The encoded request message of this command
     */
    public Builder binBody(ByteString binBody) {
      this.binBody = binBody;
      return this;
    }

    @Override
    public RequestItem build() {
      return new RequestItem(command, reqSeq, binBody, super.buildUnknownFields());
    }
  }
}
