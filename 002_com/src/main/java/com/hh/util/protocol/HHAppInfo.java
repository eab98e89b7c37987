/*
 * Holds one record about an app as an immutable protobuf message of nine optional fields: an id, a
 * name, a package name, a version number and label, a product type, a download URL, and creation
 * and update timestamps. Instances come from the nested Builder, and newBuilder copies a message
 * back into one for editing. The private adapter writes fields in tag order 1 to 9 and reads them
 * back by tag into a Builder. Tags it does not recognise are kept as unknown fields, written back
 * out on encode and counted in equality and hashing.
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
 * @brief app的一般信息，app对象的基本信息
 */
public final class HHAppInfo extends Message<HHAppInfo, HHAppInfo.Builder> {
  /**
   * Shared codec for every instance; each constructor passes it to the superclass, so encoding any
   * message goes through it.
   */
  public static final ProtoAdapter<HHAppInfo> ADAPTER = new ProtoAdapter_HHAppInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructors, Builder or decoder shown here, so a
   * field missing from the wire stays null.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_APPNAME = "";

  public static final String DEFAULT_PACKAGENAME = "";

  public static final Integer DEFAULT_VERSIONCODE = 0;

  public static final String DEFAULT_VERSIONNAME = "";

  public static final Integer DEFAULT_PRODUCTTYPE = 0;

  public static final String DEFAULT_APKURL = "";

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Long DEFAULT_UPDATETIME = 0L;

  /**
   * @brief   app项目ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long id;

  /**
   * @brief   app项目名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appName;

  /**
   * @brief   app对应apk的包名
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String packageName;

  /**
   * A protobuf uint32 held in a signed Integer, so an encoded value above Integer.MAX_VALUE shows
   * up negative in Java.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer versionCode;

  /**
   * Free-form version text sent as tag 5, unrelated to the numeric code in tag 4.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String versionName;

  /**
   * @brief   app产品类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer productType;

  /**
   * @brief   app对应apk的下载地址
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apkUrl;

  /**
   * @brief   app创建时的时间戳
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * @brief   app更新信息时的时间戳
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long updateTime;

  /**
   * Starts with no unknown fields, for messages built in code rather than decoded.
   */
  public HHAppInfo(Long id, String appName, String packageName, Integer versionCode,
      String versionName, Integer productType, String apkUrl, Long createTime, Long updateTime) {
    this(id, appName, packageName, versionCode, versionName, productType, apkUrl, createTime, updateTime, ByteString.EMPTY);
  }

  /**
   * No field is checked, so any of the nine may be null; unknownFields carries tags this class
   * does not define, so they survive a decode and re-encode.
   */
  public HHAppInfo(Long id, String appName, String packageName, Integer versionCode,
      String versionName, Integer productType, String apkUrl, Long createTime, Long updateTime,
      ByteString unknownFields) {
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
  }

  /**
   * Copies all nine fields plus the unknown fields, so calling build() at once yields a message
   * equal to this one.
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part, so two messages with the same known values but different
   * unrecognised tags are not equal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HHAppInfo)) return false;
    HHAppInfo o = (HHAppInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(appName, o.appName)
        && Internal.equals(packageName, o.packageName)
        && Internal.equals(versionCode, o.versionCode)
        && Internal.equals(versionName, o.versionName)
        && Internal.equals(productType, o.productType)
        && Internal.equals(apkUrl, o.apkUrl)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(updateTime, o.updateTime);
  }

  /**
   * Caches the result in the inherited hashCode field, with zero meaning not yet computed; a hash
   * that really is zero is just recomputed on each call. Each step multiplies by 37 before adding
   * the next field, so field order matters and a null field adds 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      int hash = unknownFields().hashCode();
      hash = hash * 37 + (id != null ? id.hashCode() : 0);
      hash = hash * 37 + (appName != null ? appName.hashCode() : 0);
      hash = hash * 37 + (packageName != null ? packageName.hashCode() : 0);
      hash = hash * 37 + (versionCode != null ? versionCode.hashCode() : 0);
      hash = hash * 37 + (versionName != null ? versionName.hashCode() : 0);
      hash = hash * 37 + (productType != null ? productType.hashCode() : 0);
      hash = hash * 37 + (apkUrl != null ? apkUrl.hashCode() : 0);
      hash = hash * 37 + (createTime != null ? createTime.hashCode() : 0);
      hash = hash * 37 + (updateTime != null ? updateTime.hashCode() : 0);
      result = hash;
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is written with a leading ", ", and replace(0, 2, ...) swaps the first one
   * for the class name. For id=7 and appName="x" this gives "HHAppInfo{id=7, appName=x}"; with
   * every field null, replace on the empty builder still yields "HHAppInfo{}".
   */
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
    return builder.replace(0, 2, "HHAppInfo{").append('}').toString();
  }

  /**
   * A mutable staging area with public fields; setters return this so calls can be chained, and
   * nothing is checked until build().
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

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder appName(String appName) {
      this.appName = appName;
      return this;
    }

    public Builder packageName(String packageName) {
      this.packageName = packageName;
      return this;
    }

    public Builder versionCode(Integer versionCode) {
      this.versionCode = versionCode;
      return this;
    }

    public Builder versionName(String versionName) {
      this.versionName = versionName;
      return this;
    }

    public Builder productType(Integer productType) {
      this.productType = productType;
      return this;
    }

    public Builder apkUrl(String apkUrl) {
      this.apkUrl = apkUrl;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder updateTime(Long updateTime) {
      this.updateTime = updateTime;
      return this;
    }

    /**
     * buildUnknownFields gathers whatever addUnknownField or addUnknownFields stored, such as tags
     * kept during decode.
     */
    @Override
    public HHAppInfo build() {
      return new HHAppInfo(id, appName, packageName, versionCode, versionName, productType, apkUrl, createTime, updateTime, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED is the encoding this message has when nested in another message, where its
   * bytes are length-prefixed.
   */
  private static final class ProtoAdapter_HHAppInfo extends ProtoAdapter<HHAppInfo> {
    public ProtoAdapter_HHAppInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, HHAppInfo.class);
    }

    /**
     * Must match exactly what encode writes. encodedSizeWithTag gives 0 for a null field, and the
     * unknown bytes are counted at their raw size because encode copies them unchanged.
     */
    @Override
    public int encodedSize(HHAppInfo value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.appName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.packageName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.versionCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.versionName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.productType)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.apkUrl)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.createTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.updateTime)
          + value.unknownFields().size();
    }

    /**
     * Null fields produce no bytes. Unknown fields go last as raw bytes that already contain their
     * own tags.
     */
    @Override
    public void encode(ProtoWriter writer, HHAppInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.packageName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.versionCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.versionName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.productType);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.apkUrl);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.createTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.updateTime);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage and endMessage bound this message's bytes; nextTag returns -1 once they are
     * used up. If a tag appears twice, the later value replaces the earlier one in the Builder.
     */
    @Override
    public HHAppInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.appName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.packageName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.versionCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.versionName(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.productType(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.apkUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.updateTime(ProtoAdapter.UINT64.decode(reader)); break;
          // An unrecognised tag is read in its raw wire form and kept, so encoding the result
          // writes it out again.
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
     * Only unknown fields are dropped; no known field is cleared, so all nine values pass through
     * unchanged.
     */
    @Override
    public HHAppInfo redact(HHAppInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
