/*
 * Carries four optional fields, guid, pushid, addtime and addip on tags 1 to 4, as an immutable
 * Wire protobuf message. Builder gathers the values, and build combines them with any unknown
 * fields; newBuilder copies a message back into a Builder for changes. The nested adapter,
 * published as ADAPTER, sizes, writes and reads the tags in ascending order and keeps unrecognised
 * tags so they survive a decode and encode. equals and hashCode compare all four fields plus the
 * unknown bytes.
 */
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
 * PUSH发送
 */
public final class PushSend extends Message<PushSend, PushSend.Builder> {
  public static final ProtoAdapter<PushSend> ADAPTER = new ProtoAdapter_PushSend();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build: a field never set stays null, and the adapter then
   * writes no tag for it.
   */
  public static final String DEFAULT_GUID = "";

  public static final Integer DEFAULT_PUSHID = 0;

  public static final String DEFAULT_ADDTIME = "";

  public static final String DEFAULT_ADDIP = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guid;

  /**
   * 发送PUSH ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pushid;

  /**
   * 发送时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String addtime;

  /**
   * 发送IP地址
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String addip;

  public PushSend(String guid, Integer pushid, String addtime, String addip) {
    this(guid, pushid, addtime, addip, ByteString.EMPTY);
  }

  /**
   * unknownFields carries undecoded tags; the superclass stores them so they affect equality and
   * are written after tag 4.
   */
  public PushSend(String guid, Integer pushid, String addtime, String addip, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.guid = guid;
    this.pushid = pushid;
    this.addtime = addtime;
    this.addip = addip;
  }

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
    // Unknown bytes are compared first; two messages with equal fields but different unrecognised
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(guid, o.guid)
        && Internal.equals(pushid, o.pushid)
        && Internal.equals(addtime, o.addtime)
        && Internal.equals(addip, o.addip);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Folds each field in with factor 37 in tag order, adding 0 for null; the total is cached in
      // the inherited field unless it comes out as 0.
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
    // Only non-null fields appear; with just pushid 7 set the text is ", pushid=7" and becomes
    // "PushSend{pushid=7}". With no fields set it is "PushSend{}".
    return builder.replace(0, 2, "PushSend{").append('}').toString();
  }

  private static final class ProtoAdapter_PushSend extends ProtoAdapter<PushSend> {
    public ProtoAdapter_PushSend() {
      super(FieldEncoding.LENGTH_DELIMITED, PushSend.class);
    }

    @Override
    public int encodedSize(PushSend value) {
      // Sums the same four tags and unknown bytes that encode writes, because that total becomes
      // the length prefix; a null field adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pushid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.addtime)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.addip)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushSend value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid);
      // UINT32 treats the Integer's 32 bits as unsigned, so a negative pushid such as -1 is
      // written as 4294967295, and values above 2147483647 from other senders read back negative.
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pushid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.addtime);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.addip);
      // Unknown fields go last, after the known tags, preserving their original bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushSend decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; each case sets its builder field, and a repeated tag keeps
      // the last value seen.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.guid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pushid(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.addtime(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.addip(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded as raw data of its wire type and kept for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened with the token from beginMessage; skipping it would leave the
      // reader inside this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PushSend redact(PushSend value) {
      // Keeps all four known fields, including addip, and drops only the unknown fields, since
      // none is flagged for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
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

    /**
     * 发送PUSH ID
     */
    public Builder pushid(Integer pushid) {
      this.pushid = pushid;
      return this;
    }

    /**
     * 发送时间
     */
    public Builder addtime(String addtime) {
      this.addtime = addtime;
      return this;
    }

    /**
     * 发送IP地址
     */
    public Builder addip(String addip) {
      this.addip = addip;
      return this;
    }

    @Override
    public PushSend build() {
      // Fields go through as set, null included; buildUnknownFields supplies whatever the decoder
      // or newBuilder added.
      return new PushSend(guid, pushid, addtime, addip, super.buildUnknownFields());
    }
  }
}
