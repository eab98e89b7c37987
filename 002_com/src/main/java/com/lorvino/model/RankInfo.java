/*
 * Immutable Wire protobuf message for one ranking list: a name, a parent id, a scene number and an
 * ordered list of AppInfo entries. The constructor copies appList into an immutable list, so the
 * field is never null and later changes to the caller's list do not show through. newBuilder hands
 * back a mutable copy for edits. RankInfoAdapter writes the scalar fields and then each AppInfo as
 * its own tag-4 record. decode rebuilds the list by appending one element per tag-4 record in the
 * order read, and keeps any unrecognised tag as raw bytes.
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

/**
 * 排行榜信息
 */
public final class RankInfo extends Message<RankInfo, RankInfo.Builder> {
  public static final ProtoAdapter<RankInfo> ADAPTER = new RankInfoAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RNAME = "";

  public static final Integer DEFAULT_PARENTID = 0;

  public static final Integer DEFAULT_SCENEID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rname;

  /**
   * UINT32 values are held in a signed Integer, so a value above Integer.MAX_VALUE shows up as
   * negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer parentId;

  /**
   * 场景编号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sceneId;

  /**
   * Repeated field: on the wire each element is its own tag-4 length-delimited record, and the
   * elements are not written as a single block.
   */
  @WireField(
      tag = 4,
      adapter = "com.lorvino.model.AppInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppInfo> appList;

  public RankInfo(String rname, Integer parentId, Integer sceneId, List<AppInfo> appList) {
    this(rname, parentId, sceneId, appList, ByteString.EMPTY);
  }

  public RankInfo(String rname, Integer parentId, Integer sceneId, List<AppInfo> appList,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rname = rname;
    this.parentId = parentId;
    this.sceneId = sceneId;
    // immutableCopyOf rejects a null list, so a Builder whose appList was set to null fails at
    // build.
    this.appList = Internal.immutableCopyOf("appList", appList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rname = rname;
    builder.parentId = parentId;
    builder.sceneId = sceneId;
    // The builder gets a mutable copy, so adding or removing entries there never changes this
    // message's list.
    builder.appList = Internal.copyOf("appList", appList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RankInfo)) return false;
    RankInfo o = (RankInfo) other;
    // appList needs no null check because the constructor always stores a list. Element order
    // counts for equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rname, o.rname)
        && Internal.equals(parentId, o.parentId)
        && Internal.equals(sceneId, o.sceneId)
        && appList.equals(o.appList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rname != null ? rname.hashCode() : 0);
      result = result * 37 + (parentId != null ? parentId.hashCode() : 0);
      result = result * 37 + (sceneId != null ? sceneId.hashCode() : 0);
      // The list hash depends on element order and on each AppInfo's own hashCode.
      result = result * 37 + appList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rname != null) builder.append(", rname=").append(rname);
    if (parentId != null) builder.append(", parentId=").append(parentId);
    if (sceneId != null) builder.append(", sceneId=").append(sceneId);
    // An empty list is left out of the text, the same way a null scalar is.
    if (!appList.isEmpty()) builder.append(", appList=").append(appList);
    return builder.replace(0, 2, "RankInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RankInfo, Builder> {
    public String rname;

    public Integer parentId;

    public Integer sceneId;

    /**
     * There is no setter for this list; callers add to it or replace it directly, as decode does.
     */
    public List<AppInfo> appList;

    public Builder() {
      // Starting with an empty mutable list lets decode append without a null check.
      appList = Internal.newMutableList();
    }

    public Builder setRname(String rname) {
      this.rname = rname;
      return this;
    }

    public Builder setParentId(Integer parentId) {
      this.parentId = parentId;
      return this;
    }

    public Builder setSceneId(Integer sceneId) {
      this.sceneId = sceneId;
      return this;
    }

    @Override
    public RankInfo build() {
      return new RankInfo(rname, parentId, sceneId, appList, super.buildUnknownFields());
    }
  }

  private static final class RankInfoAdapter extends ProtoAdapter<RankInfo> {
    RankInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RankInfo.class);
    }

    @Override
    public int encodedSize(RankInfo value) {
      // The repeated adapter sizes every element with its own tag and length prefix; an empty list
      // adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.rname)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.parentId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.sceneId)
          + AppInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.appList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RankInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rname);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.parentId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.sceneId);
      AppInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.appList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RankInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRname(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setParentId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.setSceneId(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-4 record decodes to one AppInfo and is appended, so element order follows the
          // order of the bytes.
          case 4: builder.appList.add(AppInfo.ADAPTER.decode(reader)); break;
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
    public RankInfo redact(RankInfo value) {
      Builder builder = value.newBuilder();
      // Each AppInfo is replaced by the redacted form from AppInfo.ADAPTER before unknown fields
      // are dropped.
      Internal.redactElements(builder.appList, AppInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
