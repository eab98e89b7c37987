/*
 * Immutable Wire protobuf message for a search-suggestion response: a list of suggested words and
 * a list of matching AppInfo entries. Both lists are copied into immutable lists at construction,
 * so neither is ever null, and newBuilder returns mutable copies for editing. The adapter writes
 * every word as a separate tag-1 string and every app as a separate tag-2 record. decode appends
 * to the builder's lists in the order the records arrive and keeps unknown tags as raw bytes for
 * re-encoding.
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
 * 推荐相关词
 */
public final class SearchSuggestRsp extends Message<SearchSuggestRsp, SearchSuggestRsp.Builder> {
  public static final ProtoAdapter<SearchSuggestRsp> ADAPTER = new SearchSuggestRspAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * 联想词
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> words;

  /**
   * 联想所有应用
   */
  @WireField(
      tag = 2,
      adapter = "com.lorvino.model.AppInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppInfo> appList;

  public SearchSuggestRsp(List<String> words, List<AppInfo> appList) {
    this(words, appList, ByteString.EMPTY);
  }

  public SearchSuggestRsp(List<String> words, List<AppInfo> appList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list passed here fails rather than being treated as empty.
    this.words = Internal.immutableCopyOf("words", words);
    this.appList = Internal.immutableCopyOf("appList", appList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives mutable copies, so edits there leave this message's lists untouched.
    builder.words = Internal.copyOf("words", words);
    builder.appList = Internal.copyOf("appList", appList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchSuggestRsp)) return false;
    SearchSuggestRsp o = (SearchSuggestRsp) other;
    // Lists compare element by element in order, so the same words in a different order make the
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && words.equals(o.words)
        && appList.equals(o.appList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + words.hashCode();
      result = result * 37 + appList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-empty lists appear in the text, each after a leading ", " that the replace below
    // turns into the prefix.
    if (!words.isEmpty()) builder.append(", words=").append(words);
    if (!appList.isEmpty()) builder.append(", appList=").append(appList);
    return builder.replace(0, 2, "GetSearchSuggestRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchSuggestRsp, Builder> {
    public List<String> words;

    public List<AppInfo> appList;

    public Builder() {
      // Both lists start empty and mutable because Builder has no setters; decode and callers
      // append to them directly.
      words = Internal.newMutableList();
      appList = Internal.newMutableList();
    }

    @Override
    public SearchSuggestRsp build() {
      return new SearchSuggestRsp(words, appList, super.buildUnknownFields());
    }
  }

  private static final class SearchSuggestRspAdapter extends ProtoAdapter<SearchSuggestRsp> {
    SearchSuggestRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchSuggestRsp.class);
    }

    @Override
    public int encodedSize(SearchSuggestRsp value) {
      // Strings cannot be packed, so each word costs its own tag and length prefix, and empty
      // lists add 0.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.words)
          + AppInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.appList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchSuggestRsp value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.words);
      AppInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.appList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchSuggestRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // One word is appended per tag-1 record, and duplicates are kept.
          case 1: builder.words.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.appList.add(AppInfo.ADAPTER.decode(reader)); break;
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
    public SearchSuggestRsp redact(SearchSuggestRsp value) {
      Builder builder = value.newBuilder();
      // Only the AppInfo elements go through redaction; words are copied unchanged, and unknown
      // fields are dropped.
      Internal.redactElements(builder.appList, AppInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
