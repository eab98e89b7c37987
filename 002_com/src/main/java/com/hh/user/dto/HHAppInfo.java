/*
 * Immutable protobuf message, built on the Wire library, that carries one app record: a numeric
 * id, name, package name, version code and name, product type, package URL, creation and update
 * times, and an MD5 string. The nested Builder collects field values, and build() turns them into
 * an instance. The private adapter converts instances to and from protobuf bytes: it writes fields
 * in tag order, and it reads tags into a fresh Builder. Tags 1 to 10 appear in the annotations,
 * encodedSize, encode and decode, so a new or renumbered field must change all of them, along with
 * the constructors, newBuilder, equals, hashCode and toString.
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

/**
 * HH APP 信息
 */
public final class HHAppInfo extends Message<HHAppInfo, HHAppInfo.Builder> {
  /**
   * One adapter shared by every instance; each constructor hands it to Message, which relies on it
   * when the message is encoded.
   */
  public static final ProtoAdapter<HHAppInfo> ADAPTER = new ProtoAdapter_HHAppInfo();

  private static final long serialVersionUID = 0L;

  /**
   * 主键ID
   */
  public static final Long DEFAULT_ID = 0L;

  /**
   * 应用名称
   */
  public static final String DEFAULT_APPNAME = "";

  /**
   * 项目包名
   */
  public static final String DEFAULT_PACKAGENAME = "";

  /**
   * 版本Code
   */
  public static final Integer DEFAULT_VERSIONCODE = 0;

  /**
   * 版本Name
   */
  public static final String DEFAULT_VERSIONNAME = "";

  /**
   * 产品类型
   */
  public static final Integer DEFAULT_PRODUCTTYPE = 0;

  /**
   * 应用包地址
   */
  public static final String DEFAULT_APKURL = "";

  /**
   * 创建时间
   */
  public static final Long DEFAULT_CREATETIME = 0L;

  /**
   * 最后更新时间
   */
  public static final Long DEFAULT_UPDATETIME = 0L;

  /**
   * 应用包MD5
   */
  public static final String DEFAULT_APKMD5 = "";

  /**
   * 主键ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long id;

  /**
   * 应用名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appName;

  /**
   * 项目包名
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String packageName;

  /**
   * 版本Code
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer versionCode;

  /**
   * 版本Name
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String versionName;

  /**
   * 产品类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer productType;

  /**
   * 应用包地址
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apkUrl;

  /**
   * 创建时间
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * 最后更新时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long updateTime;

  /**
   * 应用包MD5
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apkMd5;

  /**
   * Convenience constructor that passes ByteString.EMPTY, so the message carries no unknown
   * fields. Every argument is stored as given, including null; the DEFAULT_ constants are never
   * substituted, so an omitted field stays null.
   */
  public HHAppInfo(Long id, String appName, String packageName, Integer versionCode,
      String versionName, Integer productType, String apkUrl, Long createTime, Long updateTime,
      String apkMd5) {
    this(id, appName, packageName, versionCode, versionName, productType, apkUrl, createTime, updateTime, apkMd5, ByteString.EMPTY);
  }

  public HHAppInfo(Long id, String appName, String packageName, Integer versionCode,
      String versionName, Integer productType, String apkUrl, Long createTime, Long updateTime,
      String apkMd5, ByteString unknownFields) {
    // Builder.build() calls this constructor; unknownFields holds the bytes of tags this class
    // does not recognise, kept so that encoding a decoded message writes them back out.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.appName = appName;
    this.packageName = packageName;
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.productType = productType;
    this.apkUrl = apkUrl;
    this.createTime = createTime;
    this.updateTime = updateTime;
    this.apkMd5 = apkMd5;
  }

  /**
   * Copies every field and the unknown fields into a new Builder, so calling build() on it
   * unchanged gives a message equal to this one; later changes to the builder never alter this
   * instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.appName = appName;
    builder.packageName = packageName;
    builder.versionCode = versionCode;
    builder.versionName = versionName;
    builder.productType = productType;
    builder.apkUrl = apkUrl;
    builder.createTime = createTime;
    builder.updateTime = updateTime;
    builder.apkMd5 = apkMd5;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HHAppInfo)) return false;
    HHAppInfo o = (HHAppInfo) other;
    // Unknown fields are compared first, so two messages with the same known fields still differ
    // if only one was decoded with extra tags; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(appName, o.appName)
        && Internal.equals(packageName, o.packageName)
        && Internal.equals(versionCode, o.versionCode)
        && Internal.equals(versionName, o.versionName)
        && Internal.equals(productType, o.productType)
        && Internal.equals(apkUrl, o.apkUrl)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(updateTime, o.updateTime)
        && Internal.equals(apkMd5, o.apkMd5);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // hashCode is the cached value inherited from Message, and 0 means not yet computed. A message
    // whose computed hash is itself 0 is recomputed on every call, which is harmless because all
    // fields are final.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds one field's hash, with null counting as 0. For
      // example, with unknown-field hash h and id 5 this gives h*37+5 before appName is folded in;
      // int overflow simply wraps.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (appName != null ? appName.hashCode() : 0);
      result = result * 37 + (packageName != null ? packageName.hashCode() : 0);
      result = result * 37 + (versionCode != null ? versionCode.hashCode() : 0);
      result = result * 37 + (versionName != null ? versionName.hashCode() : 0);
      result = result * 37 + (productType != null ? productType.hashCode() : 0);
      result = result * 37 + (apkUrl != null ? apkUrl.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
      result = result * 37 + (apkMd5 != null ? apkMd5.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (appName != null) builder.append(", appName=").append(appName);
    if (packageName != null) builder.append(", packageName=").append(packageName);
    if (versionCode != null) builder.append(", versionCode=").append(versionCode);
    if (versionName != null) builder.append(", versionName=").append(versionName);
    if (productType != null) builder.append(", productType=").append(productType);
    if (apkUrl != null) builder.append(", apkUrl=").append(apkUrl);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (updateTime != null) builder.append(", updateTime=").append(updateTime);
    if (apkMd5 != null) builder.append(", apkMd5=").append(apkMd5);
    // Only non-null fields are listed, each with a leading comma and space; replace swaps the
    // first two characters for the class name. With id=7 and appName=x, the buffer ', id=7,
    // appName=x' becomes 'HHAppInfo{id=7, appName=x}'. With every field null, replace on the empty
    // buffer gives 'HHAppInfo{}'.
    return builder.replace(0, 2, "HHAppInfo{").append('}').toString();
  }

  /**
   * Mutable builder. Its public fields can be set directly or through the chaining setters below;
   * none of them validate input, and passing null clears a field.
   */
  public static final class Builder extends Message.Builder<HHAppInfo, Builder> {
    public Long id;

    public String appName;

    public String packageName;

    public Integer versionCode;

    public String versionName;

    public Integer productType;

    public String apkUrl;

    public Long createTime;

    public Long updateTime;

    public String apkMd5;

    public Builder() {
    }

    /**
     * 主键ID
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    /**
     * 应用名称
     */
    public Builder appName(String appName) {
      this.appName = appName;
      return this;
    }

    /**
     * 项目包名
     */
    public Builder packageName(String packageName) {
      this.packageName = packageName;
      return this;
    }

    /**
     * 版本Code
     */
    public Builder versionCode(Integer versionCode) {
      this.versionCode = versionCode;
      return this;
    }

    /**
     * 版本Name
     */
    public Builder versionName(String versionName) {
      this.versionName = versionName;
      return this;
    }

    /**
     * 产品类型
     */
    public Builder productType(Integer productType) {
      this.productType = productType;
      return this;
    }

    /**
     * 应用包地址
     */
    public Builder apkUrl(String apkUrl) {
      this.apkUrl = apkUrl;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * 最后更新时间
     */
    public Builder updateTime(Long updateTime) {
      this.updateTime = updateTime;
      return this;
    }

    /**
     * 应用包MD5
     */
    public Builder apkMd5(String apkMd5) {
      this.apkMd5 = apkMd5;
      return this;
    }

    @Override
    public HHAppInfo build() {
      // buildUnknownFields returns whatever decode or newBuilder added as unknown fields, so a
      // decoded or copied message keeps them.
      return new HHAppInfo(id, appName, packageName, versionCode, versionName, productType, apkUrl, createTime, updateTime, apkMd5, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HHAppInfo extends ProtoAdapter<HHAppInfo> {
    public ProtoAdapter_HHAppInfo() {
      // LENGTH_DELIMITED because a message of this type is written as a length-prefixed block when
      // nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, HHAppInfo.class);
    }

    @Override
    public int encodedSize(HHAppInfo value) {
      // Sums the bytes that encode writes; a null field adds 0 here and encodeWithTag skips it, so
      // the two stay in step. Any change to encode must be mirrored here, or the length prefix of
      // an enclosing message will be wrong.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.appName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.packageName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.versionCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.versionName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.productType)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.apkUrl)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.createTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.updateTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.apkMd5)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HHAppInfo value) throws IOException {
      // Fields are written in tag order, then the unknown fields are appended last as raw bytes
      // that already hold their own tags.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.packageName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.versionCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.versionName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.productType);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.apkUrl);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.createTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.updateTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.apkMd5);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HHAppInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks where this message ends. nextTag returns -1 at that point, which ends
      // the loop, and endMessage(token) then closes that scope.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice is decoded twice, and the later value replaces the earlier
          // one in the builder.
          case 1: builder.id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.appName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.packageName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.versionCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.versionName(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.productType(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.apkUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.updateTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.apkMd5(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags outside 1 to 10 are read with the raw adapter for their wire type and kept as
            // unknown fields instead of being dropped, so they survive a decode followed by an
            // encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public HHAppInfo redact(HHAppInfo value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction keeps every known field and drops only the
      // unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
