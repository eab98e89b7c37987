/*
 * Defines a protobuf message for one user record, with seven optional fields, and its Wire binary
 * codec. Instances are immutable. Builder collects field values and build() freezes them into a
 * User. ADAPTER turns a User into bytes and back, and it is handed to the Message superclass so
 * every instance encodes through it. Tags that this class does not know are kept as unknown fields
 * and written back out after the known ones, so they survive a decode and re-encode.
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

public final class User extends Message<User, User.Builder> {
  /**
   * One shared codec instance. The constructor passes it to super, which ties every User to this
   * encoder and decoder.
   */
  public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_GUID = "";

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_PASSWORD = "";

  public static final Integer DEFAULT_PRODUCTTYPE = 0;

  public static final String DEFAULT_ADDTIME = "";

  public static final String DEFAULT_ADDIP = "";

  /**
   * As UINT64 the wire value is unsigned, but it lands in a Java Long, so values above
   * Long.MAX_VALUE read back as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String password;

  /**
   * UINT32 on the wire but a Java Integer here, so values above Integer.MAX_VALUE appear negative
   * once decoded.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer productType;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String addtime;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String addip;

  /**
   * Use this for values built in code: it records no unknown fields.
   */
  public User(Long userId, String guid, String phone, String password, Integer productType,
      String addtime, String addip) {
    this(userId, guid, phone, password, productType, addtime, addip, ByteString.EMPTY);
  }

  public User(Long userId, String guid, String phone, String password, Integer productType,
      String addtime, String addip, ByteString unknownFields) {
    // The superclass keeps unknownFields; equals, hashCode and encode all read it back through
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.guid = guid;
    this.phone = phone;
    this.password = password;
    this.productType = productType;
    this.addtime = addtime;
    this.addip = addip;
  }

  /**
   * Copies every field reference and the unknown bytes, so calling build() at once gives a User
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.guid = guid;
    builder.phone = phone;
    builder.password = password;
    builder.productType = productType;
    builder.addtime = addtime;
    builder.addip = addip;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count too: two users with identical known fields but different unrecognised
   * bytes compare unequal. Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof User)) return false;
    User o = (User) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(guid, o.guid)
        && Internal.equals(phone, o.phone)
        && Internal.equals(password, o.password)
        && Internal.equals(productType, o.productType)
        && Internal.equals(addtime, o.addtime)
        && Internal.equals(addip, o.addip);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
   * record whose real hash is 0 is recomputed on every call, but it still gets the same value each
   * time.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (productType != null ? productType.hashCode() : 0);
      result = result * 37 + (addtime != null ? addtime.hashCode() : 0);
      result = result * 37 + (addip != null ? addip.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
   * prefix. For example, only userId=5 set gives "User{userId=5}", and no fields set gives
   * "User{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (guid != null) builder.append(", guid=").append(guid);
    if (phone != null) builder.append(", phone=").append(phone);
    if (password != null) builder.append(", password=").append(password);
    if (productType != null) builder.append(", productType=").append(productType);
    if (addtime != null) builder.append(", addtime=").append(addtime);
    if (addip != null) builder.append(", addip=").append(addip);
    return builder.replace(0, 2, "User{").append('}').toString();
  }

  /**
   * Fields are public and build() checks nothing, so any field may stay null. A null field is
   * simply left out when the message is encoded.
   */
  public static final class Builder extends Message.Builder<User, Builder> {
    public Long userId;

    public String guid;

    public String phone;

    public String password;

    public Integer productType;

    public String addtime;

    public String addip;

    public Builder() {
    }

    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder productType(Integer productType) {
      this.productType = productType;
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
    public User build() {
      // buildUnknownFields() packs any unknown fields added by decode or newBuilder into the bytes
      // the message carries.
      return new User(userId, guid, phone, password, productType, addtime, addip, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_User extends ProtoAdapter<User> {
    public ProtoAdapter_User() {
      // LENGTH_DELIMITED means that a User nested in another message is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, User.class);
    }

    @Override
    public int encodedSize(User value) {
      // Must match what encode writes byte for byte. Null fields add 0. For example, userId 300
      // costs 3 bytes (a one-byte key and a two-byte varint), and guid "abc" costs 5 (key, length
      // and three bytes).
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.guid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.password)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.productType)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.addtime)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.addip)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, User value) throws IOException {
      // Known fields are written in tag order, and a null field writes nothing.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.password);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.productType);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.addtime);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.addip);
      // The raw unknown bytes go last, so their position relative to the known fields can differ
      // from the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public User decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop so the reader
      // knows where this message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // If a tag appears more than once, the setter overwrites, so the last value read wins.
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.guid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.productType(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.addtime(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.addip(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 to 7 are decoded by their wire type and kept so that re-encoding
          // keeps them.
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

    /**
     * Only the unknown fields are dropped. All seven known fields are carried over as they are,
     * because none is marked for redaction.
     */
    @Override
    public User redact(User value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
