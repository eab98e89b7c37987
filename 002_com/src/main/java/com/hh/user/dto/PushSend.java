/*
 * Immutable Wire protobuf message with four fields: a guid string, a numeric pushid, and addtime
 * and addip, both carried as strings. The Builder gathers values and build() creates the instance.
 * The private adapter encodes the fields under tags 1 to 4 and decodes them back through a fresh
 * Builder, keeping any unrecognised tags as unknown fields.
 */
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

public final class PushSend extends Message<PushSend, PushSend.Builder> {
  public static final ProtoAdapter<PushSend> ADAPTER = new ProtoAdapter_PushSend();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PUSHID = 0;

  public static final String DEFAULT_GUID = "";

  public static final String DEFAULT_ADDTIME = "";

  public static final String DEFAULT_ADDIP = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pushid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String addtime;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String addip;

  /**
   * Stores the arguments as given, with no unknown fields; the DEFAULT_ constants are not applied,
   * so omitted values stay null.
   */
  public PushSend(String guid, Integer pushid, String addtime, String addip) {
    this(guid, pushid, addtime, addip, ByteString.EMPTY);
  }

  public PushSend(String guid, Integer pushid, String addtime, String addip, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.guid = guid;
    this.pushid = pushid;
    this.addtime = addtime;
    this.addip = addip;
  }

  /**
   * Copies all four fields and the unknown fields, so an unchanged builder rebuilds an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.guid = guid;
    builder.pushid = pushid;
    builder.addtime = addtime;
    builder.addip = addip;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushSend)) return false;
    PushSend o = (PushSend) other;
    // Unknown fields take part in equality, so a decoded message with extra tags is not equal to
    // one built with the same four fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(guid, o.guid)
        && Internal.equals(pushid, o.pushid)
        && Internal.equals(addtime, o.addtime)
        && Internal.equals(addip, o.addip);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; each field's hash is
    // folded in as result*37 plus that hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      result = result * 37 + (pushid != null ? pushid.hashCode() : 0);
      result = result * 37 + (addtime != null ? addtime.hashCode() : 0);
      result = result * 37 + (addip != null ? addip.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (guid != null) builder.append(", guid=").append(guid);
    if (pushid != null) builder.append(", pushid=").append(pushid);
    if (addtime != null) builder.append(", addtime=").append(addtime);
    if (addip != null) builder.append(", addip=").append(addip);
    // With guid=g and pushid=3, the buffer ', guid=g, pushid=3' becomes 'PushSend{guid=g,
    // pushid=3}'; with no fields set, it becomes 'PushSend{}'.
    return builder.replace(0, 2, "PushSend{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushSend, Builder> {
    public String guid;

    public Integer pushid;

    public String addtime;

    public String addip;

    public Builder() {
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    public Builder pushid(Integer pushid) {
      this.pushid = pushid;
      return this;
    }

    public Builder addtime(String addtime) {
      this.addtime = addtime;
      return this;
    }

    public Builder addip(String addip) {
      this.addip = addip;
      return this;
    }

    @Override
    public PushSend build() {
      // Unknown fields gathered by decode or newBuilder are passed into the new message.
      return new PushSend(guid, pushid, addtime, addip, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushSend extends ProtoAdapter<PushSend> {
    public ProtoAdapter_PushSend() {
      super(FieldEncoding.LENGTH_DELIMITED, PushSend.class);
    }

    @Override
    public int encodedSize(PushSend value) {
      // Must equal the number of bytes encode writes, with null fields counting 0, because
      // enclosing messages use this size for their length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pushid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.addtime)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.addip)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushSend value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pushid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.addtime);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.addip);
      // Unknown fields are appended after tags 1 to 4 as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushSend decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.guid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pushid(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.addtime(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.addip(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read raw according to its wire type and stored as an unknown field,
            // so re-encoding writes it back out.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PushSend redact(PushSend value) {
      // Drops only the unknown fields; all four declared fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
