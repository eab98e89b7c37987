/*
 * Holds a protobuf response made of a string name, three repeated AppInfo lists with a string
 * label before the second and third (tags 1 to 6), and an unsigned 32-bit flag at tag 7, encoded
 * and decoded through Wire. The immutable message and its builder pass state through newBuilder
 * and buildResponse. The builder starts with three empty mutable lists so that the adapter's
 * decode can append AppInfo entries as they arrive. The adapter encodes fields in tag order,
 * delegates each list element to AppInfo.ADAPTER and appends the preserved unknown bytes last.
 * Redaction rebuilds every nested AppInfo through its own adapter and drops unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class GetRecommendListRsp extends Message<GetRecommendListRsp, GetRecommendListRsp.GetRecommendListRspBuilder> {
  /**
   * Shared codec for this type, handed to the Message superclass by the constructor.
   */
  public static final ProtoAdapter<GetRecommendListRsp> ADAPTER = new GetRecommendListRspAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_APPNAME = "";

  public static final String DEFAULT_TAG1 = "";

  public static final String DEFAULT_TAG2 = "";

  /**
   * Default for hasNext; neither the constructors nor decode apply it, so a missing tag 7 leaves
   * hasNext null.
   */
  public static final Integer DEFAULT_HASNEXT = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String appName;

  /**
   * Gets one AppInfo per wire occurrence of tag 2; tags 4 and 6 fill appList1 and appList2 the
   * same way.
   */
  @WireField(
      adapter = "com.lorvino.model.AppInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<AppInfo> appList;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String tag1;

  @WireField(
      adapter = "com.lorvino.model.AppInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<AppInfo> appList1;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String tag2;

  @WireField(
      adapter = "com.lorvino.model.AppInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 6
  )
  public final List<AppInfo> appList2;

  /**
   * Decoded as uint32 into a signed Integer, so wire values at or above 2^31 read back as
   * negative.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer hasNext;

  public GetRecommendListRsp(String appName, List<AppInfo> appList, String tag1,
      List<AppInfo> appList1, String tag2, List<AppInfo> appList2, Integer hasNext) {
    this(appName, appList, tag1, appList1, tag2, appList2, hasNext, ByteString.EMPTY);
  }

  public GetRecommendListRsp(String appName, List<AppInfo> appList, String tag1,
      List<AppInfo> appList1, String tag2, List<AppInfo> appList2, Integer hasNext,
      ByteString unknownFields) {
    // The three lists pass through Internal.immutableCopyOf. After that, equals, hashCode and
    // toString use them without null checks, whereas the string and Integer fields may be null.
    super(ADAPTER, unknownFields);
    this.appName = appName;
    this.appList = Internal.immutableCopyOf("appList", appList);
    this.tag1 = tag1;
    this.appList1 = Internal.immutableCopyOf("appList1", appList1);
    this.tag2 = tag2;
    this.appList2 = Internal.immutableCopyOf("appList2", appList2);
    this.hasNext = hasNext;
  }

  @Override
  public GetRecommendListRspBuilder newBuilder() {
    // The builder gets its lists through Internal.copyOf; redact then rewrites those builder lists
    // in place with Internal.redactElements.
    GetRecommendListRspBuilder builder = new GetRecommendListRspBuilder();
    builder.appName = appName;
    builder.appList = Internal.copyOf("appList", appList);
    builder.tag1 = tag1;
    builder.appList1 = Internal.copyOf("appList1", appList1);
    builder.tag2 = tag2;
    builder.appList2 = Internal.copyOf("appList2", appList2);
    builder.hasNext = hasNext;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecommendListRsp)) return false;
    GetRecommendListRsp o = (GetRecommendListRsp) other;
    // List equality follows java.util.List, element by element and in order, so the same apps in a
    // different order make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(appName, o.appName)
        && appList.equals(o.appList)
        && Internal.equals(tag1, o.tag1)
        && appList1.equals(o.appList1)
        && Internal.equals(tag2, o.tag2)
        && appList2.equals(o.appList2)
        && Internal.equals(hasNext, o.hasNext);
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order with multiplier 37. Lists always add their hashCode,
    // null scalars add 0, and a computed total of 0 is not cached and gets recomputed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (appName != null ? appName.hashCode() : 0);
      result = result * 37 + appList.hashCode();
      result = result * 37 + (tag1 != null ? tag1.hashCode() : 0);
      result = result * 37 + appList1.hashCode();
      result = result * 37 + (tag2 != null ? tag2.hashCode() : 0);
      result = result * 37 + appList2.hashCode();
      result = result * 37 + (hasNext != null ? hasNext.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appName != null) builder.append(", appName=").append(appName);
    // Empty lists are left out just like null scalars; for example, appName "a" and hasNext 1 with
    // empty lists give "GetRecommendListRsp{appName=a, hasNext=1}".
    if (!appList.isEmpty()) builder.append(", appList=").append(appList);
    if (tag1 != null) builder.append(", tag1=").append(tag1);
    if (!appList1.isEmpty()) builder.append(", appList1=").append(appList1);
    if (tag2 != null) builder.append(", tag2=").append(tag2);
    if (!appList2.isEmpty()) builder.append(", appList2=").append(appList2);
    if (hasNext != null) builder.append(", hasNext=").append(hasNext);
    return builder.replace(0, 2, "GetRecommendListRsp{").append('}').toString();
  }

  public static final class GetRecommendListRspBuilder extends Message.Builder<GetRecommendListRsp, GetRecommendListRspBuilder> {
    public String appName;

    public List<AppInfo> appList;

    public String tag1;

    public List<AppInfo> appList1;

    public String tag2;

    public List<AppInfo> appList2;

    public Integer hasNext;

    /**
     * The lists start empty and mutable so decode can call add on them directly; there are no list
     * setters, so callers fill these public fields themselves.
     */
    public GetRecommendListRspBuilder() {
      appList = Internal.newMutableList();
      appList1 = Internal.newMutableList();
      appList2 = Internal.newMutableList();
    }

    @Override
    public GetRecommendListRsp build() {
      // build and buildResponse give the same result; decode and redact call buildResponse
      // directly.
      return buildResponse();
    }

    public GetRecommendListRspBuilder setAppName(String appName) {
      this.appName = appName;
      return this;
    }

    public GetRecommendListRspBuilder setTag1(String tag1) {
      this.tag1 = tag1;
      return this;
    }

    public GetRecommendListRspBuilder setTag2(String tag2) {
      this.tag2 = tag2;
      return this;
    }

    public GetRecommendListRspBuilder setHasNext(Integer hasNext) {
      this.hasNext = hasNext;
      return this;
    }

    /**
     * Hands the builder's current lists and strings to the constructor together with the unknown
     * fields gathered so far.
     */
    public GetRecommendListRsp buildResponse() {
      return new GetRecommendListRsp(appName, appList, tag1, appList1, tag2, appList2, hasNext, super.buildUnknownFields());
    }
  }

  private static final class GetRecommendListRspAdapter extends ProtoAdapter<GetRecommendListRsp> {
    public GetRecommendListRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecommendListRsp.class);
    }

    @Override
    public int encodedSize(GetRecommendListRsp value) {
      // asRepeated sizes each element with its own tag and length prefix, so an empty list adds
      // nothing and a null scalar adds nothing either.
      return STRING.encodedSizeWithTag(1, value.appName)
          + AppInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.appList)
          + STRING.encodedSizeWithTag(3, value.tag1)
          + AppInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.appList1)
          + STRING.encodedSizeWithTag(5, value.tag2)
          + AppInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.appList2)
          + UINT32.encodedSizeWithTag(7, value.hasNext)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecommendListRsp value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.appName);
      // Each AppInfo is written as its own tag-2 record in list order, so decode rebuilds the list
      // in the same order.
      AppInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.appList);
      STRING.encodeWithTag(writer, 3, value.tag1);
      AppInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.appList1);
      STRING.encodeWithTag(writer, 5, value.tag2);
      AppInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.appList2);
      UINT32.encodeWithTag(writer, 7, value.hasNext);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecommendListRsp decode(ProtoReader reader) throws IOException {
      GetRecommendListRspBuilder datatype = new GetRecommendListRspBuilder();
      long token = reader.beginMessage();
      // Tags 2, 4 and 6 may repeat, and each occurrence appends one AppInfo in wire order; for
      // example, records tagged 2, 4, 2 give appList two entries and appList1 one. Scalar tags
      // overwrite, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: datatype.setAppName(STRING.decode(reader)); break;
          case 2: datatype.appList.add(AppInfo.ADAPTER.decode(reader)); break;
          case 3: datatype.setTag1(STRING.decode(reader)); break;
          case 4: datatype.appList1.add(AppInfo.ADAPTER.decode(reader)); break;
          case 5: datatype.setTag2(STRING.decode(reader)); break;
          case 6: datatype.appList2.add(AppInfo.ADAPTER.decode(reader)); break;
          case 7: datatype.setHasNext(UINT32.decode(reader)); break;
          default: {
            // Unknown tags, such as a tag 8, are read raw according to their wire encoding and
            // kept, so encode writes them back after tag 7.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            datatype.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested message scope opened by beginMessage; it needs that same token.
      reader.endMessage(token);
      return datatype.buildResponse();
    }

    @Override
    public GetRecommendListRsp redact(GetRecommendListRsp value) {
      GetRecommendListRspBuilder builder = value.newBuilder();
      // redactElements replaces each AppInfo in the builder's lists with the redacted form from
      // AppInfo.ADAPTER; appName, the tags and hasNext are left unchanged.
      Internal.redactElements(builder.appList, AppInfo.ADAPTER);
      Internal.redactElements(builder.appList1, AppInfo.ADAPTER);
      Internal.redactElements(builder.appList2, AppInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildResponse();
    }
  }
}
