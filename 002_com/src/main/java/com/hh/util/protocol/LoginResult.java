/*
 * Defines a Wire protobuf message with an unsigned 32-bit checkResult, a string msg, a repeated
 * string btnMsg and a boolean show, all of them optional. The immutable class, its Builder and a
 * private ProtoAdapter work together: decode fills a Builder tag by tag and build() freezes it,
 * while newBuilder() opens an instance for edits. Unrecognised tags are kept as raw bytes and
 * written out again after the known fields on encode.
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
import java.util.List;

import okio.ByteString;

public final class LoginResult extends Message<LoginResult, LoginResult.Builder> {
  public static final ProtoAdapter<LoginResult> ADAPTER = new ProtoAdapter_LoginResult();
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied anywhere here; absent fields stay null and btnMsg stays
   * empty.
   */
  public static final Integer DEFAULT_CHECKRESULT = 0;

  public static final String DEFAULT_MSG = "";

  public static final Boolean DEFAULT_SHOW = false;

  /**
   * UINT32 on the wire but a signed Integer here, so values above Integer.MAX_VALUE decode as
   * negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer checkResult;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> btnMsg;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show;

  public LoginResult(Integer checkResult, String msg, List<String> btnMsg, Boolean show) {
    this(checkResult, msg, btnMsg, show, ByteString.EMPTY);
  }

  public LoginResult(Integer checkResult, String msg, List<String> btnMsg, Boolean show, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.checkResult = checkResult;
    this.msg = msg;
    // Copied into an unmodifiable list; a null list is rejected with an exception naming btnMsg.
    this.btnMsg = Internal.immutableCopyOf("btnMsg", btnMsg);
    this.show = show;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.checkResult = checkResult;
    builder.msg = msg;
    builder.btnMsg = Internal.copyOf("btnMsg", btnMsg);
    builder.show = show;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginResult)) return false;
    LoginResult o = (LoginResult) other;
    // Unknown fields count toward equality, and btnMsg is compared element by element, in order.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(checkResult, o.checkResult)
        && Internal.equals(msg, o.msg)
        && btnMsg.equals(o.btnMsg)
        && Internal.equals(show, o.show);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a real hash of 0
    // is simply recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (checkResult != null ? checkResult.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + btnMsg.hashCode();
      result = result * 37 + (show != null ? show.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (checkResult != null) builder.append(", checkResult=").append(checkResult);
    if (msg != null) builder.append(", msg=").append(msg);
    if (!btnMsg.isEmpty()) builder.append(", btnMsg=").append(btnMsg);
    if (show != null) builder.append(", show=").append(show);
    // Replaces the leading ", " with the prefix, so for example checkResult=0 and show=true give
    // LoginResult{checkResult=0, show=true}.
    return builder.replace(0, 2, "LoginResult{").append('}').toString();
  }

  private static final class ProtoAdapter_LoginResult extends ProtoAdapter<LoginResult> {
    public ProtoAdapter_LoginResult() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginResult.class);
    }

    @Override
    public int encodedSize(LoginResult value) {
      return UINT32.encodedSizeWithTag(1, value.checkResult)
          + STRING.encodedSizeWithTag(2, value.msg)
          + STRING.asRepeated().encodedSizeWithTag(3, value.btnMsg)
          + BOOL.encodedSizeWithTag(4, value.show)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginResult value) throws IOException {
      UINT32.encodeWithTag(writer, 1, value.checkResult);
      STRING.encodeWithTag(writer, 2, value.msg);
      // Each list element is written as its own tag-3 record, and an empty list writes none.
      STRING.asRepeated().encodeWithTag(writer, 3, value.btnMsg);
      BOOL.encodeWithTag(writer, 4, value.show);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; repeated tags 1, 2 or 4 keep
      // the last value, while each tag 3 appends one element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.checkResult(UINT32.decode(reader)); break;
          case 2: builder.msg(STRING.decode(reader)); break;
          case 3: builder.btnMsg.add(STRING.decode(reader)); break;
          case 4: builder.show(BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are read by wire type and kept, so that re-encoding reproduces
            // them.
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
    public LoginResult redact(LoginResult value) {
      // No field is marked as redacted, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<LoginResult, Builder> {
    public Integer checkResult;

    public String msg;

    /**
     * Initialised empty and mutable so decode can append to it.
     */
    public List<String> btnMsg = Internal.newMutableList();

    public Boolean show;

    public Builder() {
    }

    public Builder checkResult(Integer checkResult) {
      this.checkResult = checkResult;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder btnMsg(List<String> btnMsg) {
      // Rejects lists with null elements; the given list is kept as it is and copied only when
      // build() runs.
      Internal.checkElementsNotNull(btnMsg);
      this.btnMsg = btnMsg;
      return this;
    }

    public Builder show(Boolean show) {
      this.show = show;
      return this;
    }

    @Override
    public LoginResult build() {
      return new LoginResult(checkResult, msg, btnMsg, show, super.buildUnknownFields());
    }
  }
}
