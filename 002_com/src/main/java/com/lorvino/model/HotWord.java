/*
 * Immutable protobuf message, built on the Wire runtime, that holds one trending search term. It
 * carries a type, an optional icon URL, a linked app (id, package name and display name) and
 * creation and update times. Instances come from the constructors or the nested Builder, and
 * newBuilder copies every field back into a Builder for edits. HotWordAdapter turns instances into
 * protobuf bytes and back: decode fills a Builder tag by tag and keeps unrecognised fields as raw
 * bytes, which encode writes out again after the nine known fields. equals, hashCode and toString
 * all treat a null field as absent.
 */
package com.lorvino.model;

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
 * 热搜词
 */
public final class HotWord extends Message<HotWord, HotWord.Builder> {
  /**
   * One shared codec for the class; each instance hands it to the Message superclass, so Message's
   * own encode methods go through it.
   */
  public static final ProtoAdapter<HotWord> ADAPTER = new HotWordAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values mirror the schema defaults for reading code only. Neither the constructors
   * nor the Builder apply them, so a field that was never set, or never appeared on the wire,
   * stays null.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final Long DEFAULT_HWTYPE = 0L;

  public static final String DEFAULT_WORD = "";

  public static final String DEFAULT_ICONURL = "";

  public static final Long DEFAULT_APPID = 0L;

  public static final String DEFAULT_PACKAGENAME = "";

  public static final String DEFAULT_APPNAME = "";

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Long DEFAULT_UPDATETIME = 0L;

  /**
   * Tags 1 to 9 must match the schema and the numbers used in HotWordAdapter. UINT64 values travel
   * as unsigned varints but land in a signed Long, so a value above Long.MAX_VALUE reads back as
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long id;

  /**
   * 热搜类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long hwType;

  /**
   * 热搜词
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String word;

  /**
   * 热词的图标
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iconUrl;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long appId;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String packageName;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appName;

  /**
   * 创建时间
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * 更新时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long updateTime;

  public HotWord(Long id, Long hwType, String word, String iconUrl, Long appId, String packageName,
      String appName, Long createTime, Long updateTime) {
    // Starts with no unknown fields, so encoding writes only the known fields.
    this(id, hwType, word, iconUrl, appId, packageName, appName, createTime, updateTime, ByteString.EMPTY);
  }

  public HotWord(Long id, Long hwType, String word, String iconUrl, Long appId, String packageName,
      String appName, Long createTime, Long updateTime, ByteString unknownFields) {
    // Message keeps these bytes and returns them from unknownFields(), which equals, hashCode,
    // encode and newBuilder all use.
    super(ADAPTER, unknownFields);
    // Values are stored as given, with no null checks or defaults; null means the field is absent.
    this.id = id;
    this.hwType = hwType;
    this.word = word;
    this.iconUrl = iconUrl;
    this.appId = appId;
    this.packageName = packageName;
    this.appName = appName;
    this.createTime = createTime;
    this.updateTime = updateTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.hwType = hwType;
    builder.word = word;
    builder.iconUrl = iconUrl;
    builder.appId = appId;
    builder.packageName = packageName;
    builder.appName = appName;
    builder.createTime = createTime;
    builder.updateTime = updateTime;
    // Unknown fields are carried over, so a copy that is edited and rebuilt still re-encodes tags
    // this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HotWord)) return false;
    HotWord o = (HotWord) other;
    // Unknown-field bytes take part in equality, so two messages with the same known fields but
    // different unrecognised data are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(hwType, o.hwType)
        && Internal.equals(word, o.word)
        && Internal.equals(iconUrl, o.iconUrl)
        && Internal.equals(appId, o.appId)
        && Internal.equals(packageName, o.packageName)
        && Internal.equals(appName, o.appName)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(updateTime, o.updateTime);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". A
    // message whose hash really works out to 0 recomputes it on every call, which gives the same
    // answer each time because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // order of these lines fixes the result.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (hwType != null ? hwType.hashCode() : 0);
      result = result * 37 + (word != null ? word.hashCode() : 0);
      result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
      result = result * 37 + (appId != null ? appId.hashCode() : 0);
      result = result * 37 + (packageName != null ? packageName.hashCode() : 0);
      result = result * 37 + (appName != null ? appName.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", which the final replace swaps for the
    // prefix.
    if (id != null) builder.append(", id=").append(id);
    if (hwType != null) builder.append(", hwType=").append(hwType);
    if (word != null) builder.append(", word=").append(word);
    if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
    if (appId != null) builder.append(", appId=").append(appId);
    if (packageName != null) builder.append(", packageName=").append(packageName);
    if (appName != null) builder.append(", appName=").append(appName);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (updateTime != null) builder.append(", updateTime=").append(updateTime);
    // Example: with only id=5 and word="tea" set, the buffer holds ", id=5, word=tea" and becomes
    // "HotWord{id=5, word=tea}". With every field null the buffer is empty, so replace at 0..2
    // just inserts the prefix and the result is "HotWord{}".
    return builder.replace(0, 2, "HotWord{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields. Each setter returns this for chaining and accepts
   * null to clear a field.
   */
  public static final class Builder extends Message.Builder<HotWord, Builder> {
    public Long id;

    public Long hwType;

    public String word;

    public String iconUrl;

    public Long appId;

    public String packageName;

    public String appName;

    public Long createTime;

    public Long updateTime;

    public Builder() {
    }

    public Builder setId(Long id) {
      this.id = id;
      return this;
    }

    public Builder setHwType(Long hwType) {
      this.hwType = hwType;
      return this;
    }

    public Builder setWord(String word) {
      this.word = word;
      return this;
    }

    public Builder setIconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    public Builder setAppId(Long appId) {
      this.appId = appId;
      return this;
    }

    public Builder setPackageName(String packageName) {
      this.packageName = packageName;
      return this;
    }

    public Builder setAppName(String appName) {
      this.appName = appName;
      return this;
    }

    public Builder setCreateTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder setUpdateTime(Long updateTime) {
      this.updateTime = updateTime;
      return this;
    }

    @Override
    public HotWord build() {
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields, by
      // decode or by newBuilder.
      return new HotWord(id, hwType, word, iconUrl, appId, packageName, appName, createTime, updateTime, super.buildUnknownFields());
    }
  }

  private static final class HotWordAdapter extends ProtoAdapter<HotWord> {
    HotWordAdapter() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, HotWord.class);
    }

    @Override
    public int encodedSize(HotWord value) {
      // Null fields add 0 bytes because the Wire adapters skip null values. This sum must equal
      // exactly what encode writes, since it becomes the length prefix when the message is nested.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.hwType)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.word)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.iconUrl)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.appId)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.packageName)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.appName)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.createTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.updateTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HotWord value) throws IOException {
      // Known fields are written in tag order and skipped when null. The unknown-field bytes are
      // already in wire form and go last.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.hwType);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.word);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.iconUrl);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.appId);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.packageName);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.appName);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.createTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.updateTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HotWord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes. The token must be handed back so
      // the reader can restore the enclosing message's limit.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. If a tag appears twice, the
      // later value overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setHwType(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setWord(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setIconUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setAppId(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.setPackageName(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setAppName(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setCreateTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.setUpdateTime(ProtoAdapter.UINT64.decode(reader)); break;
          // For any tag not listed above, the wire type is peeked and the value is read with the
          // matching untyped adapter. It is then stored in the builder so re-encoding preserves
          // it.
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
    public HotWord redact(HotWord value) {
      // No field here is marked redacted, so redaction only drops unknown fields and keeps the
      // known fields as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
