/*
 * Defines an immutable protocol buffer message, built on the Wire library, for one picture in an
 * image set. It holds three unsigned 64-bit ids, text fields for the app name, package name,
 * picture description and five image or action URLs, and two unsigned 64-bit time values. Reading
 * goes through the nested adapter, which walks tags from a ProtoReader into a builder and then
 * builds the message. Writing goes through the same adapter, which emits each non-null field in
 * tag order followed by any unknown fields kept from decoding. Tags 1 to 14 are repeated across
 * the annotations, encodedSize, encode and decode, so a new or renumbered field must be changed in
 * all of them, and in equals, hashCode, toString and newBuilder.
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
 * 图集信息
 */
public final class SnapshotsPic extends Message<SnapshotsPic, SnapshotsPic.SnapshotsPicBuilder> {
  /**
   * One shared adapter is handed to every instance through the super constructor, and all
   * encoding, decoding and redaction of this type routes through it.
   */
  public static final ProtoAdapter<SnapshotsPic> ADAPTER = new SnapshotsPicAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor nor builder reads these defaults, so a field absent from the wire stays
   * null rather than becoming 0 or the empty string.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final Long DEFAULT_APKID = 0L;

  public static final Long DEFAULT_APPID = 0L;

  public static final String DEFAULT_APPNAME = "";

  public static final String DEFAULT_PACKAGENAME = "";

  public static final String DEFAULT_ORIGINALURL = "";

  public static final String DEFAULT_SIZE550URL = "";

  public static final String DEFAULT_SIZE330URL = "";

  public static final String DEFAULT_SIZE180URL = "";

  public static final String DEFAULT_SIZE480URL = "";

  public static final String DEFAULT_ACTIONURL = "";

  public static final String DEFAULT_PICDESC = "";

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Long DEFAULT_UPDATETIME = 0L;

  /**
   * 图片ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long id;

  /**
   * apk id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long apkId;

  /**
   * app id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long appId;

  /**
   * app名称
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appName;

  /**
   * 包名
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String packageName;

  /**
   * 原图URL
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String originalUrl;

  /**
   * 压缩图(550)url
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size550Url;

  /**
   * 压缩图(330)url
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size330Url;

  /**
   * 压缩图(180)url
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size180Url;

  /**
   * 压缩图(480)url
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size480Url;

  /**
   * 交互url
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String actionUrl;

  /**
   * 图片描述
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String picDesc;

  /**
   * 创建时间
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * 更新时间
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long updateTime;

  /**
   * This convenience form is for messages built in code: it supplies ByteString.EMPTY, so the
   * instance carries no unknown fields.
   */
  public SnapshotsPic(Long id, Long apkId, Long appId, String appName, String packageName,
      String originalUrl, String size550Url, String size330Url, String size180Url,
      String size480Url, String actionUrl, String picDesc, Long createTime, Long updateTime) {
    this(id, apkId, appId, appName, packageName, originalUrl, size550Url, size330Url, size180Url, size480Url, actionUrl, picDesc, createTime, updateTime, ByteString.EMPTY);
  }

  public SnapshotsPic(Long id, Long apkId, Long appId, String appName, String packageName,
      String originalUrl, String size550Url, String size330Url, String size180Url,
      String size480Url, String actionUrl, String picDesc, Long createTime, Long updateTime,
      ByteString unknownFields) {
    // The base Message keeps the adapter and the unknown-field bytes; those bytes are appended
    // verbatim on encode and take part in equals and hashCode.
    super(ADAPTER, unknownFields);
    // Each value is stored as given, with null meaning the field is absent; a UINT64 value above
    // Long.MAX_VALUE shows up here as a negative long.
    this.id = id;
    this.apkId = apkId;
    this.appId = appId;
    this.appName = appName;
    this.packageName = packageName;
    this.originalUrl = originalUrl;
    this.size550Url = size550Url;
    this.size330Url = size330Url;
    this.size180Url = size180Url;
    this.size480Url = size480Url;
    this.actionUrl = actionUrl;
    this.picDesc = picDesc;
    this.createTime = createTime;
    this.updateTime = updateTime;
  }

  @Override
  public SnapshotsPicBuilder newBuilder() {
    // Every field and the unknown fields are copied into a fresh builder, so building it unchanged
    // yields an instance equal to this one, and edits to the builder never touch this message.
    SnapshotsPicBuilder builder = new SnapshotsPicBuilder();
    builder.id = id;
    builder.apkId = apkId;
    builder.appId = appId;
    builder.appName = appName;
    builder.packageName = packageName;
    builder.originalUrl = originalUrl;
    builder.size550Url = size550Url;
    builder.size330Url = size330Url;
    builder.size180Url = size180Url;
    builder.size480Url = size480Url;
    builder.actionUrl = actionUrl;
    builder.picDesc = picDesc;
    builder.createTime = createTime;
    builder.updateTime = updateTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SnapshotsPic)) return false;
    SnapshotsPic o = (SnapshotsPic) other;
    // Unknown fields are compared first, so two pictures with identical declared fields but
    // different extra tags are not equal; Internal.equals treats two nulls as equal and a null
    // against a value as different.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(apkId, o.apkId)
        && Internal.equals(appId, o.appId)
        && Internal.equals(appName, o.appName)
        && Internal.equals(packageName, o.packageName)
        && Internal.equals(originalUrl, o.originalUrl)
        && Internal.equals(size550Url, o.size550Url)
        && Internal.equals(size330Url, o.size330Url)
        && Internal.equals(size180Url, o.size180Url)
        && Internal.equals(size480Url, o.size480Url)
        && Internal.equals(actionUrl, o.actionUrl)
        && Internal.equals(picDesc, o.picDesc)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(updateTime, o.updateTime);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose combined hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
      // unknown-field hash u and only id=5 set, this step gives u*37+5, and each of the remaining
      // thirteen steps multiplies by 37 again, with int overflow wrapping silently.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (apkId != null ? apkId.hashCode() : 0);
      result = result * 37 + (appId != null ? appId.hashCode() : 0);
      result = result * 37 + (appName != null ? appName.hashCode() : 0);
      result = result * 37 + (packageName != null ? packageName.hashCode() : 0);
      result = result * 37 + (originalUrl != null ? originalUrl.hashCode() : 0);
      result = result * 37 + (size550Url != null ? size550Url.hashCode() : 0);
      result = result * 37 + (size330Url != null ? size330Url.hashCode() : 0);
      result = result * 37 + (size180Url != null ? size180Url.hashCode() : 0);
      result = result * 37 + (size480Url != null ? size480Url.hashCode() : 0);
      result = result * 37 + (actionUrl != null ? actionUrl.hashCode() : 0);
      result = result * 37 + (picDesc != null ? picDesc.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
      // Caching holds because every field is final and the message never changes after
      // construction.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", " and null fields are skipped, so absent fields never
    // print.
    if (id != null) builder.append(", id=").append(id);
    if (apkId != null) builder.append(", apkId=").append(apkId);
    if (appId != null) builder.append(", appId=").append(appId);
    if (appName != null) builder.append(", appName=").append(appName);
    if (packageName != null) builder.append(", packageName=").append(packageName);
    if (originalUrl != null) builder.append(", originalUrl=").append(originalUrl);
    if (size550Url != null) builder.append(", size550Url=").append(size550Url);
    if (size330Url != null) builder.append(", size330Url=").append(size330Url);
    if (size180Url != null) builder.append(", size180Url=").append(size180Url);
    if (size480Url != null) builder.append(", size480Url=").append(size480Url);
    if (actionUrl != null) builder.append(", actionUrl=").append(actionUrl);
    if (picDesc != null) builder.append(", picDesc=").append(picDesc);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (updateTime != null) builder.append(", updateTime=").append(updateTime);
    // The first two characters, which are always the ", " of the first printed field, are swapped
    // for the class name. With id=7 and apkId=9, the buffer ", id=7, apkId=9" becomes
    // SnapshotsPic{id=7, apkId=9}; with every field null, the empty buffer becomes SnapshotsPic{}.
    return builder.replace(0, 2, "SnapshotsPic{").append('}').toString();
  }

  private static final class SnapshotsPicAdapter extends ProtoAdapter<SnapshotsPic> {
    public SnapshotsPicAdapter() {
      // LENGTH_DELIMITED marks this type as a nested message, so an enclosing message writes its
      // encodedSize as a length prefix before its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SnapshotsPic.class);
    }

    @Override
    public int encodedSize(SnapshotsPic value) {
      // This total must agree byte for byte with encode, because enclosing messages use it for the
      // length prefix, and a null field counts as 0 bytes. For example, id=150 costs 3 bytes (one
      // key byte for tag 1 and two varint bytes for 150), and appName "abc" costs 5 (key, length
      // and three UTF-8 bytes).
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.apkId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.appId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.appName)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.packageName)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.originalUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.size550Url)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.size330Url)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.size180Url)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.size480Url)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.actionUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.picDesc)
          + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.createTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(14, value.updateTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SnapshotsPic value) throws IOException {
      // Fields are written in ascending tag order and a null value writes nothing, so decoders see
      // only the fields that were set.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.apkId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.appId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.appName);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.packageName);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.originalUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.size550Url);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.size330Url);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.size180Url);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.size480Url);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.actionUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.picDesc);
      ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.createTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.updateTime);
      // Unknown fields from an earlier decode are written last and unchanged, so tags this class
      // does not declare survive a decode and re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SnapshotsPic decode(ProtoReader reader) throws IOException {
      SnapshotsPicBuilder builder = new SnapshotsPicBuilder();
      // The token from beginMessage must be handed back to endMessage once the loop has consumed
      // every tag, because it marks where this message's bytes end inside an enclosing stream.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are exhausted. A tag seen twice overwrites
      // the earlier value through its setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setApkId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setAppId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setAppName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setPackageName(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setOriginalUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setSize550Url(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setSize330Url(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setSize180Url(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.setSize480Url(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.setActionUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.setPicDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.setCreateTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 14: builder.setUpdateTime(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any tag outside 1 to 14 is read with the raw adapter for its wire type and stored on
            // the builder, so it is kept rather than dropped and is re-emitted by encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // An empty input yields an instance with every field null and no unknown fields.
      return builder.buildSnapshotsPic();
    }

    @Override
    public SnapshotsPic redact(SnapshotsPic value) {
      // Redaction here only strips unknown fields, and every declared field is copied through
      // unchanged.
      SnapshotsPic.SnapshotsPicBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.buildSnapshotsPic();
    }
  }

  /**
   * This mutable builder's public fields start null; decode fills it one tag at a time, and
   * newBuilder fills it from an existing message.
   */
  public static final class SnapshotsPicBuilder extends Message.Builder<SnapshotsPic, SnapshotsPicBuilder> {
    public Long id;

    public Long apkId;

    public Long appId;

    public String appName;

    public String packageName;

    public String originalUrl;

    public String size550Url;

    public String size330Url;

    public String size180Url;

    public String size480Url;

    public String actionUrl;

    public String picDesc;

    public Long createTime;

    public Long updateTime;

    public SnapshotsPicBuilder() {
    }

    /**
     * 图片ID
     */
    public SnapshotsPicBuilder setId(Long id) {
      // Each setter stores the value, null included, without any check, and returns this so calls
      // can be chained.
      this.id = id;
      return this;
    }

    /**
     * apk id
     */
    public SnapshotsPicBuilder setApkId(Long apkId) {
      this.apkId = apkId;
      return this;
    }

    /**
     * app id
     */
    public SnapshotsPicBuilder setAppId(Long appId) {
      this.appId = appId;
      return this;
    }

    /**
     * app名称
     */
    public SnapshotsPicBuilder setAppName(String appName) {
      this.appName = appName;
      return this;
    }

    /**
     * 包名
     */
    public SnapshotsPicBuilder setPackageName(String packageName) {
      this.packageName = packageName;
      return this;
    }

    /**
     * 原图URL
     */
    public SnapshotsPicBuilder setOriginalUrl(String originalUrl) {
      this.originalUrl = originalUrl;
      return this;
    }

    /**
     * 压缩图(550)url
     */
    public SnapshotsPicBuilder setSize550Url(String size550Url) {
      this.size550Url = size550Url;
      return this;
    }

    /**
     * 压缩图(330)url
     */
    public SnapshotsPicBuilder setSize330Url(String size330Url) {
      this.size330Url = size330Url;
      return this;
    }

    /**
     * 压缩图(180)url
     */
    public SnapshotsPicBuilder setSize180Url(String size180Url) {
      this.size180Url = size180Url;
      return this;
    }

    /**
     * 压缩图(480)url
     */
    public SnapshotsPicBuilder setSize480Url(String size480Url) {
      this.size480Url = size480Url;
      return this;
    }

    /**
     * 交互url
     */
    public SnapshotsPicBuilder setActionUrl(String actionUrl) {
      this.actionUrl = actionUrl;
      return this;
    }

    /**
     * 图片描述
     */
    public SnapshotsPicBuilder setPicDesc(String picDesc) {
      this.picDesc = picDesc;
      return this;
    }

    /**
     * 创建时间
     */
    public SnapshotsPicBuilder setCreateTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * 更新时间
     */
    public SnapshotsPicBuilder setUpdateTime(Long updateTime) {
      this.updateTime = updateTime;
      return this;
    }

    public SnapshotsPic buildSnapshotsPic() {
      // This passes the current field values together with the unknown fields gathered through
      // addUnknownField or addUnknownFields.
      return new SnapshotsPic(id, apkId, appId, appName, packageName, originalUrl, size550Url, size330Url, size180Url, size480Url, actionUrl, picDesc, createTime, updateTime, super.buildUnknownFields());
    }

    @Override
    public SnapshotsPic build() {
      // Both the generic Message.Builder entry point and this class's own calls to
      // buildSnapshotsPic produce the same result.
      return buildSnapshotsPic();
    }
  }
}
