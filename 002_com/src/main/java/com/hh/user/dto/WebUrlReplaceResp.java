/*
 * Defines a protobuf response with three repeated fields, two lists of MatchRule pairs (regex and
 * replacePart) and a list of strings, along with Wire codecs for both message types. Decoding
 * appends each occurrence of tags 1 to 3 to mutable lists in the Builder. build() then copies
 * those lists into immutable ones held by the message. newBuilder() copies them back into mutable
 * lists, so editing a builder never changes an existing message. MatchRule is a message in its own
 * right, with its own builder and adapter that the outer adapter calls once per element.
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
import java.util.List;

import okio.ByteString;

public final class WebUrlReplaceResp extends Message<WebUrlReplaceResp, WebUrlReplaceResp.Builder> {
  public static final ProtoAdapter<WebUrlReplaceResp> ADAPTER = new ProtoAdapter_WebUrlReplaceResp();

  private static final long serialVersionUID = 0L;

  /**
   * Each element is written under tag 1 as its own length-delimited MatchRule, and list order is
   * kept on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.hh.user.dto.WebUrlReplaceResp$MatchRule#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MatchRule> apkMatchRules;

  @WireField(
      tag = 2,
      adapter = "com.hh.user.dto.WebUrlReplaceResp$MatchRule#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MatchRule> linkMatchRules;

  /**
   * Strings cannot be packed, so each URL gets its own tag 3 entry.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> searchUrls;

  public WebUrlReplaceResp(List<MatchRule> apkMatchRules, List<MatchRule> linkMatchRules,
      List<String> searchUrls) {
    this(apkMatchRules, linkMatchRules, searchUrls, ByteString.EMPTY);
  }

  /**
   * immutableCopyOf copies the given lists into lists that cannot be changed, so later edits to a
   * builder's lists do not reach this message.
   */
  public WebUrlReplaceResp(List<MatchRule> apkMatchRules, List<MatchRule> linkMatchRules,
      List<String> searchUrls, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.apkMatchRules = Internal.immutableCopyOf("apkMatchRules", apkMatchRules);
    this.linkMatchRules = Internal.immutableCopyOf("linkMatchRules", linkMatchRules);
    this.searchUrls = Internal.immutableCopyOf("searchUrls", searchUrls);
  }

  /**
   * copyOf hands back mutable copies, so add() on the builder works and the immutable lists of
   * this message stay untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.apkMatchRules = Internal.copyOf("apkMatchRules", apkMatchRules);
    builder.linkMatchRules = Internal.copyOf("linkMatchRules", linkMatchRules);
    builder.searchUrls = Internal.copyOf("searchUrls", searchUrls);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * List equals is order-sensitive: the same rules in a different order make the messages unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WebUrlReplaceResp)) return false;
    WebUrlReplaceResp o = (WebUrlReplaceResp) other;
    return unknownFields().equals(o.unknownFields())
        && apkMatchRules.equals(o.apkMatchRules)
        && linkMatchRules.equals(o.linkMatchRules)
        && searchUrls.equals(o.searchUrls);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + apkMatchRules.hashCode();
      result = result * 37 + linkMatchRules.hashCode();
      result = result * 37 + searchUrls.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Empty lists are left out. For example, one search URL "u" and no rules gives
   * "WebUrlReplaceResp{searchUrls=[u]}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!apkMatchRules.isEmpty()) builder.append(", apkMatchRules=").append(apkMatchRules);
    if (!linkMatchRules.isEmpty()) builder.append(", linkMatchRules=").append(linkMatchRules);
    if (!searchUrls.isEmpty()) builder.append(", searchUrls=").append(searchUrls);
    return builder.replace(0, 2, "WebUrlReplaceResp{").append('}').toString();
  }

  /**
   * A pair of strings, regex and replacePart, that travels as one element of the outer lists. The
   * shown code only carries the strings and never compiles or applies the regex.
   */
  public static final class MatchRule extends Message<MatchRule, MatchRule.Builder> {
    public static final ProtoAdapter<MatchRule> ADAPTER = new ProtoAdapter_MatchRule();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_REGEX = "";

    public static final String DEFAULT_REPLACEPART = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String regex;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String replacePart;

    /**
     * Use this when building a rule in code; it records no unknown fields.
     */
    public MatchRule(String regex, String replacePart) {
      this(regex, replacePart, ByteString.EMPTY);
    }

    public MatchRule(String regex, String replacePart, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.regex = regex;
      this.replacePart = replacePart;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.regex = regex;
      builder.replacePart = replacePart;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MatchRule)) return false;
      MatchRule o = (MatchRule) other;
      // Unknown fields are compared along with both strings, and two nulls count as equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(regex, o.regex)
          && Internal.equals(replacePart, o.replacePart);
    }

    @Override
    public int hashCode() {
      // Cached like the outer hash, with 0 as the marker for "not computed".
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (regex != null ? regex.hashCode() : 0);
        result = result * 37 + (replacePart != null ? replacePart.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (regex != null) builder.append(", regex=").append(regex);
      if (replacePart != null) builder.append(", replacePart=").append(replacePart);
      // With only regex "a.*" set, this gives "MatchRule{regex=a.*}".
      return builder.replace(0, 2, "MatchRule{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MatchRule, Builder> {
      public String regex;

      public String replacePart;

      public Builder() {
      }

      public Builder regex(String regex) {
        this.regex = regex;
        return this;
      }

      public Builder replacePart(String replacePart) {
        this.replacePart = replacePart;
        return this;
      }

      @Override
      public MatchRule build() {
        return new MatchRule(regex, replacePart, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_MatchRule extends ProtoAdapter<MatchRule> {
      public ProtoAdapter_MatchRule() {
        super(FieldEncoding.LENGTH_DELIMITED, MatchRule.class);
      }

      @Override
      public int encodedSize(MatchRule value) {
        // A null string adds 0. For example, regex "ab" plus replacePart "x" gives 4 + 3 = 7 bytes
        // before any unknown fields.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.regex)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.replacePart)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MatchRule value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.regex);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.replacePart);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MatchRule decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // A repeated tag overwrites, so the last regex or replacePart read wins; other tags are
        // kept as unknown fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.regex(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.replacePart(ProtoAdapter.STRING.decode(reader)); break;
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
       * Both strings are kept and only the unknown fields are dropped.
       */
      @Override
      public MatchRule redact(MatchRule value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The constructor creates empty mutable lists so decode can call add() directly without a null
   * check.
   */
  public static final class Builder extends Message.Builder<WebUrlReplaceResp, Builder> {
    public List<MatchRule> apkMatchRules;

    public List<MatchRule> linkMatchRules;

    public List<String> searchUrls;

    public Builder() {
      apkMatchRules = Internal.newMutableList();
      linkMatchRules = Internal.newMutableList();
      searchUrls = Internal.newMutableList();
    }

    /**
     * Throws if the list holds a null element. The caller's list is stored as it is, not copied,
     * until build() copies it.
     */
    public Builder apkMatchRules(List<MatchRule> apkMatchRules) {
      Internal.checkElementsNotNull(apkMatchRules);
      this.apkMatchRules = apkMatchRules;
      return this;
    }

    public Builder linkMatchRules(List<MatchRule> linkMatchRules) {
      Internal.checkElementsNotNull(linkMatchRules);
      this.linkMatchRules = linkMatchRules;
      return this;
    }

    public Builder searchUrls(List<String> searchUrls) {
      Internal.checkElementsNotNull(searchUrls);
      this.searchUrls = searchUrls;
      return this;
    }

    @Override
    public WebUrlReplaceResp build() {
      // This is where the lists are copied into immutable form, so the builder can be reused
      // afterwards without changing the result.
      return new WebUrlReplaceResp(apkMatchRules, linkMatchRules, searchUrls, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WebUrlReplaceResp extends ProtoAdapter<WebUrlReplaceResp> {
    public ProtoAdapter_WebUrlReplaceResp() {
      super(FieldEncoding.LENGTH_DELIMITED, WebUrlReplaceResp.class);
    }

    @Override
    public int encodedSize(WebUrlReplaceResp value) {
      // Each list element gets its own key and length prefix. For example, two rules that are each
      // 7 bytes inside take 2 × (1 + 1 + 7) = 18 bytes under tag 1.
      return MatchRule.ADAPTER.asRepeated().encodedSizeWithTag(1, value.apkMatchRules)
          + MatchRule.ADAPTER.asRepeated().encodedSizeWithTag(2, value.linkMatchRules)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.searchUrls)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WebUrlReplaceResp value) throws IOException {
      MatchRule.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.apkMatchRules);
      MatchRule.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.linkMatchRules);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.searchUrls);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WebUrlReplaceResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Entries for tags 1, 2 and 3 may be interleaved on the wire. Each is appended to its own
      // list, so the order within a list follows the input, while the interleaving between lists
      // is not kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.apkMatchRules.add(MatchRule.ADAPTER.decode(reader)); break;
          case 2: builder.linkMatchRules.add(MatchRule.ADAPTER.decode(reader)); break;
          case 3: builder.searchUrls.add(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded by wire type and kept, so re-encoding writes them after
          // the three lists.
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
     * The builder's copied lists are redacted in place, with each MatchRule losing its unknown
     * fields. The searchUrls strings pass through unchanged, and the outer unknown fields are
     * cleared last.
     */
    @Override
    public WebUrlReplaceResp redact(WebUrlReplaceResp value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.apkMatchRules, MatchRule.ADAPTER);
      Internal.redactElements(builder.linkMatchRules, MatchRule.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
