/*
 * Holds an ad-serving response as a tree of immutable protocol buffer messages built on the Wire
 * library: an ADResponse carries a version, a list of ADSpace entries and a string, each ADSpace
 * carries a list of Creative entries, and each Creative can carry a BannerAd, a VideoAd, an AppObj
 * and lists of NativeAd, ADTrack and ADEvent. Every message type pairs with a mutable Builder and
 * a static ADAPTER. The adapter's decode reads tags from a ProtoReader into a fresh Builder and
 * then calls build, while encode and encodedSize walk the fields in tag order and append any
 * unknown fields kept from decoding. Nested types are reached through their own ADAPTER, so
 * decoding an ADResponse recurses down through ADSpace and Creative into the leaf messages. To
 * change a message, call newBuilder, edit the builder and build again; the original object keeps
 * its values.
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

/**
 * Top-level message of the response; like each nested message below, it cannot be changed once
 * built, and callers read its public final fields directly. Singular fields that were never set
 * are null, while repeated fields always hold a list, possibly empty, because the constructor
 * stores a list copy for them.
 */
public final class ADResponse extends Message<ADResponse, ADResponse.Builder> {
  /**
   * Shared codec for this type; the constructor hands it to Message, so encoding this message, or
   * embedding it in another, goes through ProtoAdapter_ADResponse. It is created during class
   * initialization, before any instance exists.
   */
  public static final ProtoAdapter<ADResponse> ADAPTER = new ProtoAdapter_ADResponse();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_ values record the protobuf default of each field, but nothing in this class assigns
   * them. An unset version therefore stays null rather than becoming 0F, and a reader that wants
   * protobuf defaults has to fall back to these constants itself.
   */
  public static final Float DEFAULT_VERSION = 0F;

  public static final String DEFAULT_EXTEND_DATA = "";

  /**
   * Tag 1 here must match the tag used in encodedSize, encode and decode of
   * ProtoAdapter_ADResponse. A float is written as a fixed 32-bit value, so a set version costs 5
   * bytes on the wire: one key byte (1 << 3 | 5 = 13) plus four data bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float version;

  /**
   * The adapter is named by a string holding class and field name, not by a reference. Renaming
   * ADSpace or its ADAPTER field must be mirrored in this string, or anything that reads the
   * annotation will not find the codec. REPEATED means each ADSpace is written as its own tag-2
   * entry.
   */
  @WireField(
      tag = 2,
      adapter = "com.hh.util.protocol.ADResponse$ADSpace#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ADSpace> adspace;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extend_data;

  /**
   * Convenience constructor for messages with no unknown fields; passing ByteString.EMPTY makes
   * encode append nothing after the known fields.
   */
  public ADResponse(Float version, List<ADSpace> adspace, String extend_data) {
    this(version, adspace, extend_data, ByteString.EMPTY);
  }

  /**
   * Full constructor, used by Builder.build and so also by decode. unknownFields holds the raw
   * bytes of tags this class does not declare, which lets them survive a decode and re-encode
   * round trip.
   */
  public ADResponse(Float version, List<ADSpace> adspace, String extend_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
    // Internal.immutableCopyOf gives the message its own unmodifiable list, so later changes to a
    // Builder's adspace list do not reach a built message.
    this.adspace = Internal.immutableCopyOf("adspace", adspace);
    this.extend_data = extend_data;
  }

  /**
   * Returns a Builder preloaded with this message's values, so a changed copy can be built while
   * this message keeps its own.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    // Internal.copyOf hands the builder a mutable list of its own, so calls such as
    // builder.adspace.add change only the builder.
    builder.adspace = Internal.copyOf("adspace", adspace);
    builder.extend_data = extend_data;
    // Unknown fields are carried over, so a rebuilt message re-encodes them unless
    // clearUnknownFields is called first, as redact does.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two responses are equal only when their raw unknown-field bytes also match, so messages
   * decoded from inputs that differ only in unrecognised tags compare unequal. Lists compare
   * element by element, in order.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ADResponse)) return false;
    ADResponse o = (ADResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && adspace.equals(o.adspace)
        && Internal.equals(extend_data, o.extend_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, which works because every field is
    // final. Zero means not yet computed, so a message whose hash really is 0 recomputes it on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with a factor of 37, and a null field adds 0. For example, with
      // unknown fields hashing to h0, version 1.0F, an empty adspace and a null extend_data, the
      // result is ((h0 * 37 + Float.hashCode(1.0F)) * 37 + 1) * 37 + 0, because an empty List
      // hashes to 1.
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + adspace.hashCode();
      result = result * 37 + (extend_data != null ? extend_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only fields that are set or non-empty are listed, each prefixed with ", ".
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    if (!adspace.isEmpty()) builder.append(", adspace=").append(adspace);
    if (extend_data != null) builder.append(", extend_data=").append(extend_data);
    // With version 2.0 and an empty adspace, the buffer holds ", version=2.0", which becomes
    // "ADResponse{version=2.0}". When nothing is set the buffer is empty; replace clamps its end
    // to length 0, and the result is "ADResponse{}".
    return builder.replace(0, 2, "ADResponse{").append('}').toString();
  }

  /**
   * Mutable staging object. Its fields are public so decode can append to lists directly, and
   * nothing is checked until build, where the constructor copies the lists.
   */
  public static final class Builder extends Message.Builder<ADResponse, Builder> {
    public Float version;

    public List<ADSpace> adspace;

    public String extend_data;

    public Builder() {
      // Starts with an empty mutable list so decode can call adspace.add for each tag-2 entry
      // without a null check.
      adspace = Internal.newMutableList();
    }

    public Builder version(Float version) {
      this.version = version;
      return this;
    }

    /**
     * Replaces the whole list after rejecting null elements. The caller's list object itself is
     * stored, so changing that list afterwards changes what build copies.
     */
    public Builder adspace(List<ADSpace> adspace) {
      Internal.checkElementsNotNull(adspace);
      this.adspace = adspace;
      return this;
    }

    public Builder extend_data(String extend_data) {
      this.extend_data = extend_data;
      return this;
    }

    @Override
    public ADResponse build() {
      // buildUnknownFields gathers the tags added through addUnknownField or addUnknownFields;
      // each call to build creates a new ADResponse from the builder's current state.
      return new ADResponse(version, adspace, extend_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ADResponse extends ProtoAdapter<ADResponse> {
    public ProtoAdapter_ADResponse() {
      // LENGTH_DELIMITED tells an enclosing writer to put this message's byte length in front of
      // it, and encodedSize supplies that length.
      super(FieldEncoding.LENGTH_DELIMITED, ADResponse.class);
    }

    @Override
    public int encodedSize(ADResponse value) {
      // Must add up exactly the bytes encode writes, because the length prefix of an embedded
      // message is taken from here. A null field adds nothing, each ADSpace adds its own key,
      // length and body, and the unknown fields add their raw size.
      return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.version)
          + ADSpace.ADAPTER.asRepeated().encodedSizeWithTag(2, value.adspace)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ADResponse value) throws IOException {
      // Fields go out in ascending tag order and null ones are skipped. An ADResponse with only
      // extend_data "ab" set encodes as four bytes: key 26 (3 << 3 | 2), length 2, then 'a' and
      // 'b'.
      ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.version);
      ADSpace.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.adspace);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend_data);
      // Unknown fields are written last as the stored raw bytes, which already include their own
      // keys.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ADResponse decode(ProtoReader reader) throws IOException {
      // Reads tags until this message ends. A scalar tag seen twice keeps the last value because
      // the setter overwrites, while each tag-2 entry appends another ADSpace in arrival order.
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the nested read. The token records the enclosing
      // limit, so nextTag returns -1 at the end of this message instead of reading into whatever
      // follows it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.FLOAT.decode(reader)); break;
          // Decoding recurses into ADSpace's adapter, which in turn decodes that entry's Creative
          // list.
          case 2: builder.adspace.add(ADSpace.ADAPTER.decode(reader)); break;
          case 3: builder.extend_data(ProtoAdapter.STRING.decode(reader)); break;
          // Tags this class does not declare are read with the raw adapter for their wire type and
          // kept on the builder, so they are not lost when the message is re-encoded.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage and restores the reader to the enclosing message's limit before
      // build runs.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy without unknown fields. No field here is marked as redacted, so version and
     * extend_data are kept, and only the nested ADSpace entries are redacted in turn.
     */
    @Override
    public ADResponse redact(ADResponse value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each list entry in place with its redacted form; that works
      // because the builder's list is the mutable copy made by newBuilder.
      Internal.redactElements(builder.adspace, ADSpace.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One slot in the response, with an aid string, a numeric adformat and the creatives offered for
   * it. It follows the same Builder and adapter pattern as ADResponse.
   */
  public static final class ADSpace extends Message<ADSpace, ADSpace.Builder> {
    public static final ProtoAdapter<ADSpace> ADAPTER = new ProtoAdapter_ADSpace();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_AID = "";

    /**
     * adformat is a protobuf uint32 held in a signed Integer. Values above 2147483647 come back
     * negative; for example, 4294967295 on the wire decodes to -1, and a negative Integer encodes
     * as its unsigned bit pattern.
     */
    public static final Integer DEFAULT_ADFORMAT = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String aid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer adformat;

    /**
     * Each Creative is a separate tag-3 entry, and this adapter string must name Creative's
     * ADAPTER exactly.
     */
    @WireField(
        tag = 3,
        adapter = "com.hh.util.protocol.ADResponse$Creative#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Creative> creative;

    public ADSpace(String aid, Integer adformat, List<Creative> creative) {
      this(aid, adformat, creative, ByteString.EMPTY);
    }

    public ADSpace(String aid, Integer adformat, List<Creative> creative, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.aid = aid;
      this.adformat = adformat;
      // As in ADResponse, the message keeps its own unmodifiable list, independent of any Builder.
      this.creative = Internal.immutableCopyOf("creative", creative);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.aid = aid;
      builder.adformat = adformat;
      builder.creative = Internal.copyOf("creative", creative);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ADSpace)) return false;
      ADSpace o = (ADSpace) other;
      // Equality includes the unknown fields and the order of the creatives.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(aid, o.aid)
          && Internal.equals(adformat, o.adformat)
          && creative.equals(o.creative);
    }

    @Override
    public int hashCode() {
      // Cached in the same way as ADResponse.hashCode. creative contributes its List hash, so
      // reordering creatives changes the result.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (aid != null ? aid.hashCode() : 0);
        result = result * 37 + (adformat != null ? adformat.hashCode() : 0);
        result = result * 37 + creative.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (aid != null) builder.append(", aid=").append(aid);
      if (adformat != null) builder.append(", adformat=").append(adformat);
      if (!creative.isEmpty()) builder.append(", creative=").append(creative);
      // Same format as ADResponse.toString; aid "x" and adformat 1 with no creatives print as
      // "ADSpace{aid=x, adformat=1}".
      return builder.replace(0, 2, "ADSpace{").append('}').toString();
    }

    /**
     * Builder for ADSpace; creative starts as an empty mutable list for decode to append to.
     */
    public static final class Builder extends Message.Builder<ADSpace, Builder> {
      public String aid;

      public Integer adformat;

      public List<Creative> creative;

      public Builder() {
        creative = Internal.newMutableList();
      }

      public Builder aid(String aid) {
        this.aid = aid;
        return this;
      }

      public Builder adformat(Integer adformat) {
        this.adformat = adformat;
        return this;
      }

      /**
       * Stores the given list object itself after rejecting null elements, so the builder shares
       * that list with the caller until build copies it.
       */
      public Builder creative(List<Creative> creative) {
        Internal.checkElementsNotNull(creative);
        this.creative = creative;
        return this;
      }

      @Override
      public ADSpace build() {
        return new ADSpace(aid, adformat, creative, super.buildUnknownFields());
      }
    }

    /**
     * Codec for ADSpace. The same rules as in ProtoAdapter_ADResponse apply, with aid, adformat
     * and creative on tags 1 to 3.
     */
    private static final class ProtoAdapter_ADSpace extends ProtoAdapter<ADSpace> {
      public ProtoAdapter_ADSpace() {
        super(FieldEncoding.LENGTH_DELIMITED, ADSpace.class);
      }

      @Override
      public int encodedSize(ADSpace value) {
        // For aid "a" and adformat 300 with no creatives, this gives 3 + 3 = 6 bytes: key 10,
        // length 1 and one character for the string, then key 16 and a two-byte varint for 300.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.aid)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.adformat)
            + Creative.ADAPTER.asRepeated().encodedSizeWithTag(3, value.creative)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ADSpace value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.aid);
        // UINT32 writes a varint without sign extension, so an Integer of -1 takes five bytes
        // rather than ten.
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.adformat);
        Creative.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.creative);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ADSpace decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Same loop shape as the outer adapter: tag-3 entries append Creatives, and unknown tags
        // are kept.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.aid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.adformat(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.creative.add(Creative.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // Closes the nested read opened by beginMessage.
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public ADSpace redact(ADSpace value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.creative, Creative.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * One ad creative: identity fields, optional banner, video and app parts, repeated native
   * entries, raw markup, and lists of impression strings, click strings, tracking entries and
   * events. Nothing here chooses between banner, video, ad_native and html_snippet, so any
   * combination of them may be present in one creative.
   */
  public static final class Creative extends Message<Creative, Creative.Builder> {
    public static final ProtoAdapter<Creative> ADAPTER = new ProtoAdapter_Creative();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CID = "";

    /**
     * Protobuf booleans default to false, but an unset is_html stays null here; code that wants
     * protobuf semantics has to treat null and false alike.
     */
    public static final Boolean DEFAULT_IS_HTML = false;

    public static final Integer DEFAULT_INDEX = 0;

    public static final String DEFAULT_HTML_SNIPPET = "";

    public static final String DEFAULT_ADMARK = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_html;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer index;

    /**
     * banner, video and app are singular message fields, each written once when non-null. If the
     * input repeats tag 4, decode keeps the last BannerAd instead of merging the two.
     */
    @WireField(
        tag = 4,
        adapter = "com.hh.util.protocol.ADResponse$BannerAd#ADAPTER"
    )
    public final BannerAd banner;

    @WireField(
        tag = 5,
        adapter = "com.hh.util.protocol.ADResponse$VideoAd#ADAPTER"
    )
    public final VideoAd video;

    /**
     * Unlike banner and video, ad_native is repeated: each NativeAd arrives as its own tag-6
     * entry.
     */
    @WireField(
        tag = 6,
        adapter = "com.hh.util.protocol.ADResponse$NativeAd#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<NativeAd> ad_native;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String html_snippet;

    @WireField(
        tag = 8,
        adapter = "com.hh.util.protocol.ADResponse$AppObj#ADAPTER"
    )
    public final AppObj app;

    /**
     * Each impression or click string is written as a separate tag-9 or tag-10 entry, and list
     * order is kept.
     */
    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> impression;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> click;

    @WireField(
        tag = 11,
        adapter = "com.hh.util.protocol.ADResponse$ADTrack#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ADTrack> tracking;

    @WireField(
        tag = 12,
        adapter = "com.hh.util.protocol.ADResponse$ADEvent#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ADEvent> event;

    @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String admark;

    /**
     * Thirteen-field constructor. The argument order must match the call in Builder.build, because
     * several neighbouring parameters share a type (impression and click, or cid, html_snippet and
     * admark), so a swap would still compile.
     */
    public Creative(String cid, Boolean is_html, Integer index, BannerAd banner, VideoAd video,
        List<NativeAd> ad_native, String html_snippet, AppObj app, List<String> impression,
        List<String> click, List<ADTrack> tracking, List<ADEvent> event, String admark) {
      this(cid, is_html, index, banner, video, ad_native, html_snippet, app, impression, click, tracking, event, admark, ByteString.EMPTY);
    }

    public Creative(String cid, Boolean is_html, Integer index, BannerAd banner, VideoAd video,
        List<NativeAd> ad_native, String html_snippet, AppObj app, List<String> impression,
        List<String> click, List<ADTrack> tracking, List<ADEvent> event, String admark,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.cid = cid;
      this.is_html = is_html;
      this.index = index;
      this.banner = banner;
      this.video = video;
      // Each of the five list fields gets its own unmodifiable copy. The singular nested messages
      // are stored as given, which needs no copy because they cannot be changed either.
      this.ad_native = Internal.immutableCopyOf("ad_native", ad_native);
      this.html_snippet = html_snippet;
      this.app = app;
      this.impression = Internal.immutableCopyOf("impression", impression);
      this.click = Internal.immutableCopyOf("click", click);
      this.tracking = Internal.immutableCopyOf("tracking", tracking);
      this.event = Internal.immutableCopyOf("event", event);
      this.admark = admark;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.cid = cid;
      builder.is_html = is_html;
      builder.index = index;
      builder.banner = banner;
      builder.video = video;
      // Fresh mutable copies of all five lists let redact and callers edit the builder's lists
      // without touching this message.
      builder.ad_native = Internal.copyOf("ad_native", ad_native);
      builder.html_snippet = html_snippet;
      builder.app = app;
      builder.impression = Internal.copyOf("impression", impression);
      builder.click = Internal.copyOf("click", click);
      builder.tracking = Internal.copyOf("tracking", tracking);
      builder.event = Internal.copyOf("event", event);
      builder.admark = admark;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Creative)) return false;
      Creative o = (Creative) other;
      // All thirteen fields plus the unknown fields must match. Nested messages compare through
      // their own equals, so two creatives whose banners were decoded separately but hold equal
      // values are equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(cid, o.cid)
          && Internal.equals(is_html, o.is_html)
          && Internal.equals(index, o.index)
          && Internal.equals(banner, o.banner)
          && Internal.equals(video, o.video)
          && ad_native.equals(o.ad_native)
          && Internal.equals(html_snippet, o.html_snippet)
          && Internal.equals(app, o.app)
          && impression.equals(o.impression)
          && click.equals(o.click)
          && tracking.equals(o.tracking)
          && event.equals(o.event)
          && Internal.equals(admark, o.admark);
    }

    @Override
    public int hashCode() {
      // Same cached hash with factor 37. Nested messages contribute their own cached hash, and the
      // five lists contribute List hashes that depend on element order.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (cid != null ? cid.hashCode() : 0);
        result = result * 37 + (is_html != null ? is_html.hashCode() : 0);
        result = result * 37 + (index != null ? index.hashCode() : 0);
        result = result * 37 + (banner != null ? banner.hashCode() : 0);
        result = result * 37 + (video != null ? video.hashCode() : 0);
        result = result * 37 + ad_native.hashCode();
        result = result * 37 + (html_snippet != null ? html_snippet.hashCode() : 0);
        result = result * 37 + (app != null ? app.hashCode() : 0);
        result = result * 37 + impression.hashCode();
        result = result * 37 + click.hashCode();
        result = result * 37 + tracking.hashCode();
        result = result * 37 + event.hashCode();
        result = result * 37 + (admark != null ? admark.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Prints every set field, including the whole html_snippet and the nested messages through
      // their own toString, so the output can be long.
      StringBuilder builder = new StringBuilder();
      if (cid != null) builder.append(", cid=").append(cid);
      if (is_html != null) builder.append(", is_html=").append(is_html);
      if (index != null) builder.append(", index=").append(index);
      if (banner != null) builder.append(", banner=").append(banner);
      if (video != null) builder.append(", video=").append(video);
      if (!ad_native.isEmpty()) builder.append(", ad_native=").append(ad_native);
      if (html_snippet != null) builder.append(", html_snippet=").append(html_snippet);
      if (app != null) builder.append(", app=").append(app);
      if (!impression.isEmpty()) builder.append(", impression=").append(impression);
      if (!click.isEmpty()) builder.append(", click=").append(click);
      if (!tracking.isEmpty()) builder.append(", tracking=").append(tracking);
      if (!event.isEmpty()) builder.append(", event=").append(event);
      if (admark != null) builder.append(", admark=").append(admark);
      return builder.replace(0, 2, "Creative{").append('}').toString();
    }

    /**
     * Builder for Creative; all five repeated fields start as empty mutable lists so decode can
     * append to them directly.
     */
    public static final class Builder extends Message.Builder<Creative, Builder> {
      public String cid;

      public Boolean is_html;

      public Integer index;

      public BannerAd banner;

      public VideoAd video;

      public List<NativeAd> ad_native;

      public String html_snippet;

      public AppObj app;

      public List<String> impression;

      public List<String> click;

      public List<ADTrack> tracking;

      public List<ADEvent> event;

      public String admark;

      public Builder() {
        ad_native = Internal.newMutableList();
        impression = Internal.newMutableList();
        click = Internal.newMutableList();
        tracking = Internal.newMutableList();
        event = Internal.newMutableList();
      }

      public Builder cid(String cid) {
        this.cid = cid;
        return this;
      }

      public Builder is_html(Boolean is_html) {
        this.is_html = is_html;
        return this;
      }

      public Builder index(Integer index) {
        this.index = index;
        return this;
      }

      /**
       * Replaces any earlier banner; nothing is merged with the previous value.
       */
      public Builder banner(BannerAd banner) {
        this.banner = banner;
        return this;
      }

      public Builder video(VideoAd video) {
        this.video = video;
        return this;
      }

      /**
       * Each list setter rejects null elements and then stores the caller's list object, so
       * builder and caller share it until build copies it.
       */
      public Builder ad_native(List<NativeAd> ad_native) {
        Internal.checkElementsNotNull(ad_native);
        this.ad_native = ad_native;
        return this;
      }

      public Builder html_snippet(String html_snippet) {
        this.html_snippet = html_snippet;
        return this;
      }

      public Builder app(AppObj app) {
        this.app = app;
        return this;
      }

      public Builder impression(List<String> impression) {
        Internal.checkElementsNotNull(impression);
        this.impression = impression;
        return this;
      }

      public Builder click(List<String> click) {
        Internal.checkElementsNotNull(click);
        this.click = click;
        return this;
      }

      public Builder tracking(List<ADTrack> tracking) {
        Internal.checkElementsNotNull(tracking);
        this.tracking = tracking;
        return this;
      }

      public Builder event(List<ADEvent> event) {
        Internal.checkElementsNotNull(event);
        this.event = event;
        return this;
      }

      public Builder admark(String admark) {
        this.admark = admark;
        return this;
      }

      @Override
      public Creative build() {
        // Passes the fields in the constructor's order. Adding a field means updating this call,
        // the constructor, newBuilder, equals, hashCode, toString and all four adapter methods
        // together.
        return new Creative(cid, is_html, index, banner, video, ad_native, html_snippet, app, impression, click, tracking, event, admark, super.buildUnknownFields());
      }
    }

    /**
     * Codec for Creative covering tags 1 to 13. Each field's tag must agree across the
     * annotations, encodedSize, encode and decode.
     */
    private static final class ProtoAdapter_Creative extends ProtoAdapter<Creative> {
      public ProtoAdapter_Creative() {
        super(FieldEncoding.LENGTH_DELIMITED, Creative.class);
      }

      @Override
      public int encodedSize(Creative value) {
        // A nested message counts as key, length prefix and its own encodedSize; for example, a
        // BannerAd whose body is 4 bytes adds 1 + 1 + 4 = 6 bytes under tag 4 (key 34).
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cid)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_html)
            + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.index)
            + BannerAd.ADAPTER.encodedSizeWithTag(4, value.banner)
            + VideoAd.ADAPTER.encodedSizeWithTag(5, value.video)
            + NativeAd.ADAPTER.asRepeated().encodedSizeWithTag(6, value.ad_native)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.html_snippet)
            + AppObj.ADAPTER.encodedSizeWithTag(8, value.app)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.impression)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.click)
            + ADTrack.ADAPTER.asRepeated().encodedSizeWithTag(11, value.tracking)
            + ADEvent.ADAPTER.asRepeated().encodedSizeWithTag(12, value.event)
            + ProtoAdapter.STRING.encodedSizeWithTag(13, value.admark)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Creative value) throws IOException {
        // Known fields go out in tag order 1 to 13, followed by the raw unknown fields. decode
        // dispatches by tag, so it reads the fields back whatever their order in the bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cid);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_html);
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.index);
        BannerAd.ADAPTER.encodeWithTag(writer, 4, value.banner);
        VideoAd.ADAPTER.encodeWithTag(writer, 5, value.video);
        // Repeated message and string fields write one keyed entry per element, so an empty list
        // writes nothing.
        NativeAd.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.ad_native);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.html_snippet);
        AppObj.ADAPTER.encodeWithTag(writer, 8, value.app);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.impression);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.click);
        ADTrack.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.tracking);
        ADEvent.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.event);
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.admark);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Creative decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Each tag goes to a setter or a list append. For tags 4, 5 and 8, a later occurrence
        // replaces the nested message read earlier.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.cid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.is_html(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.index(ProtoAdapter.UINT32.decode(reader)); break;
            case 4: builder.banner(BannerAd.ADAPTER.decode(reader)); break;
            case 5: builder.video(VideoAd.ADAPTER.decode(reader)); break;
            // Entries for tags 6, 9, 10, 11 and 12 append in arrival order, so two impression
            // entries "a" then "b" yield the list [a, b].
            case 6: builder.ad_native.add(NativeAd.ADAPTER.decode(reader)); break;
            case 7: builder.html_snippet(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.app(AppObj.ADAPTER.decode(reader)); break;
            case 9: builder.impression.add(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.click.add(ProtoAdapter.STRING.decode(reader)); break;
            case 11: builder.tracking.add(ADTrack.ADAPTER.decode(reader)); break;
            case 12: builder.event.add(ADEvent.ADAPTER.decode(reader)); break;
            case 13: builder.admark(ProtoAdapter.STRING.decode(reader)); break;
            // Any tag outside 1 to 13 is kept as an unknown field for re-encoding.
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
      public Creative redact(Creative value) {
        // Redacts every nested message field. banner, video and app are redacted only when
        // present, because a null one has nothing to redact, and the native, tracking and event
        // lists are redacted element by element. The string lists and scalar fields are left as
        // they are.
        Builder builder = value.newBuilder();
        if (builder.banner != null) builder.banner = BannerAd.ADAPTER.redact(builder.banner);
        if (builder.video != null) builder.video = VideoAd.ADAPTER.redact(builder.video);
        Internal.redactElements(builder.ad_native, NativeAd.ADAPTER);
        if (builder.app != null) builder.app = AppObj.ADAPTER.redact(builder.app);
        Internal.redactElements(builder.tracking, ADTrack.ADAPTER);
        Internal.redactElements(builder.event, ADEvent.ADAPTER);
        // Unknown fields are cleared last, after each nested part has had its own cleared by its
        // redact.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Banner creative: width, height, a type string and a creative_url string. All four are optional
   * and none is checked, so width or height may be null or 0.
   */
  public static final class BannerAd extends Message<BannerAd, BannerAd.Builder> {
    public static final ProtoAdapter<BannerAd> ADAPTER = new ProtoAdapter_BannerAd();

    private static final long serialVersionUID = 0L;

    /**
     * width and height are uint32 on the wire but Integers here, so values beyond 2147483647 read
     * back negative.
     */
    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_HEIGHT = 0;

    public static final String DEFAULT_TYPE = "";

    public static final String DEFAULT_CREATIVE_URL = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer width;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String creative_url;

    public BannerAd(Integer width, Integer height, String type, String creative_url) {
      this(width, height, type, creative_url, ByteString.EMPTY);
    }

    public BannerAd(Integer width, Integer height, String type, String creative_url,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.width = width;
      this.height = height;
      this.type = type;
      this.creative_url = creative_url;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.width = width;
      builder.height = height;
      builder.type = type;
      builder.creative_url = creative_url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BannerAd)) return false;
      BannerAd o = (BannerAd) other;
      // Equal only when all four fields and the unknown-field bytes match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(width, o.width)
          && Internal.equals(height, o.height)
          && Internal.equals(type, o.type)
          && Internal.equals(creative_url, o.creative_url);
    }

    @Override
    public int hashCode() {
      // Cached hash: the four fields fold in with factor 37, and a null field adds 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (width != null ? width.hashCode() : 0);
        result = result * 37 + (height != null ? height.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (creative_url != null ? creative_url.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (width != null) builder.append(", width=").append(width);
      if (height != null) builder.append(", height=").append(height);
      if (type != null) builder.append(", type=").append(type);
      if (creative_url != null) builder.append(", creative_url=").append(creative_url);
      // Width 320 and height 50 with nothing else set print as "BannerAd{width=320, height=50}".
      return builder.replace(0, 2, "BannerAd{").append('}').toString();
    }

    /**
     * Builder with no lists, so its constructor has nothing to set up; fields left unset stay null
     * in the built message.
     */
    public static final class Builder extends Message.Builder<BannerAd, Builder> {
      public Integer width;

      public Integer height;

      public String type;

      public String creative_url;

      public Builder() {
      }

      public Builder width(Integer width) {
        this.width = width;
        return this;
      }

      public Builder height(Integer height) {
        this.height = height;
        return this;
      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }

      public Builder creative_url(String creative_url) {
        this.creative_url = creative_url;
        return this;
      }

      @Override
      public BannerAd build() {
        return new BannerAd(width, height, type, creative_url, super.buildUnknownFields());
      }
    }

    /**
     * Codec for BannerAd, with tags 1 to 4.
     */
    private static final class ProtoAdapter_BannerAd extends ProtoAdapter<BannerAd> {
      public ProtoAdapter_BannerAd() {
        super(FieldEncoding.LENGTH_DELIMITED, BannerAd.class);
      }

      @Override
      public int encodedSize(BannerAd value) {
        // Width 320 costs 1 + 2 bytes because 320 needs a two-byte varint, and height 50 costs 1 +
        // 1, giving 5 bytes before the strings and unknown fields.
        return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.width)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.height)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.creative_url)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BannerAd value) throws IOException {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.width);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.height);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.creative_url);
        // Raw unknown bytes are appended after tag 4.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BannerAd decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // A repeated tag overwrites the earlier value, and unknown tags go to the builder's
        // unknown fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.width(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.height(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.type(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.creative_url(ProtoAdapter.STRING.decode(reader)); break;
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
       * BannerAd has no nested messages and no redacted fields, so redaction only drops the
       * unknown fields.
       */
      @Override
      public BannerAd redact(BannerAd value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Video creative with the same width, height, type and creative_url fields as BannerAd, plus a
   * duration. Tag 4 is duration here but creative_url in BannerAd, so the bytes of the two types
   * are not interchangeable.
   */
  public static final class VideoAd extends Message<VideoAd, VideoAd.Builder> {
    public static final ProtoAdapter<VideoAd> ADAPTER = new ProtoAdapter_VideoAd();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_HEIGHT = 0;

    public static final String DEFAULT_TYPE = "";

    /**
     * duration is a uint32 stored in an Integer, and this class gives it no unit; the documented
     * default of 0 is not applied to an unset field.
     */
    public static final Integer DEFAULT_DURATION = 0;

    public static final String DEFAULT_CREATIVE_URL = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer width;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer duration;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String creative_url;

    public VideoAd(Integer width, Integer height, String type, Integer duration, String creative_url) {
      this(width, height, type, duration, creative_url, ByteString.EMPTY);
    }

    public VideoAd(Integer width, Integer height, String type, Integer duration, String creative_url,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.width = width;
      this.height = height;
      this.type = type;
      this.duration = duration;
      this.creative_url = creative_url;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.width = width;
      builder.height = height;
      builder.type = type;
      builder.duration = duration;
      builder.creative_url = creative_url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof VideoAd)) return false;
      VideoAd o = (VideoAd) other;
      // Two video ads are equal only if all five fields and the unknown bytes match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(width, o.width)
          && Internal.equals(height, o.height)
          && Internal.equals(type, o.type)
          && Internal.equals(duration, o.duration)
          && Internal.equals(creative_url, o.creative_url);
    }

    @Override
    public int hashCode() {
      // Cached hash over the five fields, with factor 37 and 0 for each null field.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (width != null ? width.hashCode() : 0);
        result = result * 37 + (height != null ? height.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (duration != null ? duration.hashCode() : 0);
        result = result * 37 + (creative_url != null ? creative_url.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (width != null) builder.append(", width=").append(width);
      if (height != null) builder.append(", height=").append(height);
      if (type != null) builder.append(", type=").append(type);
      if (duration != null) builder.append(", duration=").append(duration);
      if (creative_url != null) builder.append(", creative_url=").append(creative_url);
      // With only duration 15 set, the output is "VideoAd{duration=15}".
      return builder.replace(0, 2, "VideoAd{").append('}').toString();
    }

    /**
     * Builder without list fields; each setter overwrites its value and returns this for chaining.
     */
    public static final class Builder extends Message.Builder<VideoAd, Builder> {
      public Integer width;

      public Integer height;

      public String type;

      public Integer duration;

      public String creative_url;

      public Builder() {
      }

      public Builder width(Integer width) {
        this.width = width;
        return this;
      }

      public Builder height(Integer height) {
        this.height = height;
        return this;
      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }

      public Builder duration(Integer duration) {
        this.duration = duration;
        return this;
      }

      public Builder creative_url(String creative_url) {
        this.creative_url = creative_url;
        return this;
      }

      @Override
      public VideoAd build() {
        return new VideoAd(width, height, type, duration, creative_url, super.buildUnknownFields());
      }
    }

    /**
     * Codec for VideoAd, with tags 1 to 5.
     */
    private static final class ProtoAdapter_VideoAd extends ProtoAdapter<VideoAd> {
      public ProtoAdapter_VideoAd() {
        super(FieldEncoding.LENGTH_DELIMITED, VideoAd.class);
      }

      @Override
      public int encodedSize(VideoAd value) {
        // Must stay in step with encode; a duration of 15 adds 2 bytes, key 32 and one varint
        // byte.
        return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.width)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.height)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
            + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.duration)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.creative_url)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, VideoAd value) throws IOException {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.width);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.height);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type);
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.duration);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.creative_url);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public VideoAd decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Same tag loop as the other adapters; tag 4 is decoded as UINT32 here, matching the
        // annotation on duration.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.width(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.height(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.type(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.duration(ProtoAdapter.UINT32.decode(reader)); break;
            case 5: builder.creative_url(ProtoAdapter.STRING.decode(reader)); break;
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
       * Only unknown fields are removed; all five values stay.
       */
      @Override
      public VideoAd redact(VideoAd value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * One native entry carried by a Creative: a template_id, an index with a string index_value, a
   * required_field number with a string required_value, and a type string, all optional.
   */
  public static final class NativeAd extends Message<NativeAd, NativeAd.Builder> {
    public static final ProtoAdapter<NativeAd> ADAPTER = new ProtoAdapter_NativeAd();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TEMPLATE_ID = 0;

    public static final Integer DEFAULT_INDEX = 0;

    public static final String DEFAULT_INDEX_VALUE = "";

    public static final Integer DEFAULT_REQUIRED_FIELD = 0;

    public static final String DEFAULT_REQUIRED_VALUE = "";

    public static final String DEFAULT_TYPE = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer template_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer index;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String index_value;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer required_field;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String required_value;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    /**
     * Six-field constructor. index and required_field are both Integer, and index_value,
     * required_value and type are all String, so swapped arguments compile without complaint and
     * have to be checked by eye.
     */
    public NativeAd(Integer template_id, Integer index, String index_value, Integer required_field, String required_value, String type) {
      this(template_id, index, index_value, required_field, required_value, type, ByteString.EMPTY);
    }

    public NativeAd(Integer template_id, Integer index, String index_value, Integer required_field, String required_value, String type,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.template_id = template_id;
      this.index = index;
      this.index_value = index_value;
      this.required_field = required_field;
      this.required_value = required_value;
      this.type = type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.template_id = template_id;
      builder.index = index;
      builder.index_value = index_value;
      builder.required_field = required_field;
      builder.required_value = required_value;
      builder.type = type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof NativeAd)) return false;
      NativeAd o = (NativeAd) other;
      // Equality covers the six fields and the unknown bytes.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(template_id, o.template_id)
          && Internal.equals(index, o.index)
          && Internal.equals(index_value, o.index_value)
          && Internal.equals(required_field, o.required_field)
          && Internal.equals(required_value, o.required_value)
          && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
      // Cached hash over the six fields with factor 37.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (template_id != null ? template_id.hashCode() : 0);
        result = result * 37 + (index != null ? index.hashCode() : 0);
        result = result * 37 + (index_value != null ? index_value.hashCode() : 0);
        result = result * 37 + (required_field != null ? required_field.hashCode() : 0);
        result = result * 37 + (required_value != null ? required_value.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (template_id != null) builder.append(", template_id=").append(template_id);
      if (index != null) builder.append(", index=").append(index);
      if (index_value != null) builder.append(", index_value=").append(index_value);
      if (required_field != null) builder.append(", required_field=").append(required_field);
      if (required_value != null) builder.append(", required_value=").append(required_value);
      if (type != null) builder.append(", type=").append(type);
      // Prints only set fields; template_id 3 and type "x" give "NativeAd{template_id=3, type=x}".
      return builder.replace(0, 2, "NativeAd{").append('}').toString();
    }

    /**
     * Builder holding six scalar fields and no lists.
     */
    public static final class Builder extends Message.Builder<NativeAd, Builder> {
      public Integer template_id;

      public Integer index;

      public String index_value;

      public Integer required_field;

      public String required_value;

      public String type;

      public Builder() {
      }

      public Builder template_id(Integer template_id) {
        this.template_id = template_id;
        return this;
      }

      public Builder index(Integer index) {
        this.index = index;
        return this;
      }

      public Builder index_value(String index_value) {
        this.index_value = index_value;
        return this;
      }

      public Builder required_field(Integer required_field) {
        this.required_field = required_field;
        return this;
      }

      public Builder required_value(String required_value) {
        this.required_value = required_value;
        return this;
      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }

      @Override
      public NativeAd build() {
        return new NativeAd(template_id, index, index_value, required_field, required_value, type, super.buildUnknownFields());
      }
    }

    /**
     * Codec for NativeAd, with tags 1 to 6.
     */
    private static final class ProtoAdapter_NativeAd extends ProtoAdapter<NativeAd> {
      public ProtoAdapter_NativeAd() {
        super(FieldEncoding.LENGTH_DELIMITED, NativeAd.class);
      }

      @Override
      public int encodedSize(NativeAd value) {
        // Three uint32 and three string fields; a template_id of 3 adds 2 bytes (key 8, value 3).
        return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.template_id)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.index)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.index_value)
            + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.required_field)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.required_value)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NativeAd value) throws IOException {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.template_id);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.index);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.index_value);
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.required_field);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.required_value);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public NativeAd decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Unknown tags are kept, and a known tag that repeats overwrites the earlier value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.template_id(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.index(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.index_value(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.required_field(ProtoAdapter.UINT32.decode(reader)); break;
            case 5: builder.required_value(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.type(ProtoAdapter.STRING.decode(reader)); break;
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
       * Keeps every value and drops only the unknown fields.
       */
      @Override
      public NativeAd redact(NativeAd value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * App description attached to a Creative: app_name, app_package and app_category strings plus an
   * app_size number, all optional.
   */
  public static final class AppObj extends Message<AppObj, AppObj.Builder> {
    public static final ProtoAdapter<AppObj> ADAPTER = new ProtoAdapter_AppObj();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_APP_NAME = "";

    public static final String DEFAULT_APP_PACKAGE = "";

    public static final String DEFAULT_APP_CATEGORY = "";

    /**
     * app_size is a uint32 stored as an Integer and has no unit in this class; values beyond
     * 2147483647 read back negative.
     */
    public static final Integer DEFAULT_APP_SIZE = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_name;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_package;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_category;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer app_size;

    /**
     * Argument order is name, package, category, size; the three strings share a type, so a swap
     * still compiles.
     */
    public AppObj(String app_name, String app_package, String app_category, Integer app_size) {
      this(app_name, app_package, app_category, app_size, ByteString.EMPTY);
    }

    public AppObj(String app_name, String app_package, String app_category, Integer app_size,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.app_name = app_name;
      this.app_package = app_package;
      this.app_category = app_category;
      this.app_size = app_size;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.app_name = app_name;
      builder.app_package = app_package;
      builder.app_category = app_category;
      builder.app_size = app_size;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AppObj)) return false;
      AppObj o = (AppObj) other;
      // Equality over the four fields plus the unknown bytes.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(app_name, o.app_name)
          && Internal.equals(app_package, o.app_package)
          && Internal.equals(app_category, o.app_category)
          && Internal.equals(app_size, o.app_size);
    }

    @Override
    public int hashCode() {
      // Cached hash over the four fields.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (app_name != null ? app_name.hashCode() : 0);
        result = result * 37 + (app_package != null ? app_package.hashCode() : 0);
        result = result * 37 + (app_category != null ? app_category.hashCode() : 0);
        result = result * 37 + (app_size != null ? app_size.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (app_name != null) builder.append(", app_name=").append(app_name);
      if (app_package != null) builder.append(", app_package=").append(app_package);
      if (app_category != null) builder.append(", app_category=").append(app_category);
      if (app_size != null) builder.append(", app_size=").append(app_size);
      // Same ", "-prefixed format as the other types; an AppObj with nothing set prints
      // "AppObj{}".
      return builder.replace(0, 2, "AppObj{").append('}').toString();
    }

    /**
     * Builder with four scalar fields; build passes them straight to the full constructor.
     */
    public static final class Builder extends Message.Builder<AppObj, Builder> {
      public String app_name;

      public String app_package;

      public String app_category;

      public Integer app_size;

      public Builder() {
      }

      public Builder app_name(String app_name) {
        this.app_name = app_name;
        return this;
      }

      public Builder app_package(String app_package) {
        this.app_package = app_package;
        return this;
      }

      public Builder app_category(String app_category) {
        this.app_category = app_category;
        return this;
      }

      public Builder app_size(Integer app_size) {
        this.app_size = app_size;
        return this;
      }

      @Override
      public AppObj build() {
        return new AppObj(app_name, app_package, app_category, app_size, super.buildUnknownFields());
      }
    }

    /**
     * Codec for AppObj, with tags 1 to 4.
     */
    private static final class ProtoAdapter_AppObj extends ProtoAdapter<AppObj> {
      public ProtoAdapter_AppObj() {
        super(FieldEncoding.LENGTH_DELIMITED, AppObj.class);
      }

      @Override
      public int encodedSize(AppObj value) {
        // An app_name of "ab" adds 4 bytes: key 10, length 2 and two bytes of text.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_package)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.app_category)
            + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.app_size)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AppObj value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_package);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.app_category);
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.app_size);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AppObj decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Same loop as the other adapters; a repeated tag keeps the last value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.app_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.app_package(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.app_category(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.app_size(ProtoAdapter.UINT32.decode(reader)); break;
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
       * Drops unknown fields only.
       */
      @Override
      public AppObj redact(AppObj value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Pairs a numeric tracking_key with a list of strings. A Creative may hold several of these, and
   * nothing here prevents two entries with the same key.
   */
  public static final class ADTrack extends Message<ADTrack, ADTrack.Builder> {
    public static final ProtoAdapter<ADTrack> ADAPTER = new ProtoAdapter_ADTrack();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TRACKING_KEY = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer tracking_key;

    /**
     * Each string in tracking_value is its own tag-2 entry, and order is kept.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> tracking_value;

    public ADTrack(Integer tracking_key, List<String> tracking_value) {
      this(tracking_key, tracking_value, ByteString.EMPTY);
    }

    public ADTrack(Integer tracking_key, List<String> tracking_value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.tracking_key = tracking_key;
      // Unmodifiable copy of the strings, detached from any builder.
      this.tracking_value = Internal.immutableCopyOf("tracking_value", tracking_value);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.tracking_key = tracking_key;
      // Mutable copy for the builder, so appends reach only the builder and not this message.
      builder.tracking_value = Internal.copyOf("tracking_value", tracking_value);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ADTrack)) return false;
      ADTrack o = (ADTrack) other;
      // Keys must match, and values must match in the same order.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(tracking_key, o.tracking_key)
          && tracking_value.equals(o.tracking_value);
    }

    @Override
    public int hashCode() {
      // Cached hash; tracking_value adds its List hash, which is 1 for an empty list.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (tracking_key != null ? tracking_key.hashCode() : 0);
        result = result * 37 + tracking_value.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (tracking_key != null) builder.append(", tracking_key=").append(tracking_key);
      if (!tracking_value.isEmpty()) builder.append(", tracking_value=").append(tracking_value);
      // Key 1 with values [a, b] prints "ADTrack{tracking_key=1, tracking_value=[a, b]}".
      return builder.replace(0, 2, "ADTrack{").append('}').toString();
    }

    /**
     * Builder whose list starts empty so decode can append each tag-2 string.
     */
    public static final class Builder extends Message.Builder<ADTrack, Builder> {
      public Integer tracking_key;

      public List<String> tracking_value;

      public Builder() {
        tracking_value = Internal.newMutableList();
      }

      public Builder tracking_key(Integer tracking_key) {
        this.tracking_key = tracking_key;
        return this;
      }

      /**
       * Rejects null elements, then keeps the caller's list object until build copies it.
       */
      public Builder tracking_value(List<String> tracking_value) {
        Internal.checkElementsNotNull(tracking_value);
        this.tracking_value = tracking_value;
        return this;
      }

      @Override
      public ADTrack build() {
        return new ADTrack(tracking_key, tracking_value, super.buildUnknownFields());
      }
    }

    /**
     * Codec for ADTrack: tag 1 is a uint32 and tag 2 is a repeated string.
     */
    private static final class ProtoAdapter_ADTrack extends ProtoAdapter<ADTrack> {
      public ProtoAdapter_ADTrack() {
        super(FieldEncoding.LENGTH_DELIMITED, ADTrack.class);
      }

      @Override
      public int encodedSize(ADTrack value) {
        // Key 1 with values "a" and "b" sizes to 2 + 3 + 3 = 8 bytes; each string entry is key 18,
        // length 1 and one byte.
        return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.tracking_key)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.tracking_value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ADTrack value) throws IOException {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.tracking_key);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.tracking_value);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ADTrack decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Each tag-2 entry appends, so values keep their wire order, while a repeated tag 1 keeps
        // the last key.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.tracking_key(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.tracking_value.add(ProtoAdapter.STRING.decode(reader)); break;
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
       * Strings have no redaction, so only the unknown fields are dropped.
       */
      @Override
      public ADTrack redact(ADTrack value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Pairs a numeric event_key with a single string event_value; unlike ADTrack, the value is not a
   * list.
   */
  public static final class ADEvent extends Message<ADEvent, ADEvent.Builder> {
    public static final ProtoAdapter<ADEvent> ADAPTER = new ProtoAdapter_ADEvent();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_EVENT_KEY = 0;

    public static final String DEFAULT_EVENT_VALUE = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer event_key;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String event_value;

    public ADEvent(Integer event_key, String event_value) {
      this(event_key, event_value, ByteString.EMPTY);
    }

    public ADEvent(Integer event_key, String event_value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.event_key = event_key;
      this.event_value = event_value;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.event_key = event_key;
      builder.event_value = event_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ADEvent)) return false;
      ADEvent o = (ADEvent) other;
      // Equality over key, value and the unknown bytes.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(event_key, o.event_key)
          && Internal.equals(event_value, o.event_value);
    }

    @Override
    public int hashCode() {
      // Cached hash; with unknown fields hashing to h0, key 5 and a null value, the result is (h0
      // * 37 + 5) * 37.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (event_key != null ? event_key.hashCode() : 0);
        result = result * 37 + (event_value != null ? event_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (event_key != null) builder.append(", event_key=").append(event_key);
      if (event_value != null) builder.append(", event_value=").append(event_value);
      // Key 2 and value "x" print "ADEvent{event_key=2, event_value=x}".
      return builder.replace(0, 2, "ADEvent{").append('}').toString();
    }

    /**
     * Builder with two scalar fields.
     */
    public static final class Builder extends Message.Builder<ADEvent, Builder> {
      public Integer event_key;

      public String event_value;

      public Builder() {
      }

      public Builder event_key(Integer event_key) {
        this.event_key = event_key;
        return this;
      }

      public Builder event_value(String event_value) {
        this.event_value = event_value;
        return this;
      }

      @Override
      public ADEvent build() {
        return new ADEvent(event_key, event_value, super.buildUnknownFields());
      }
    }

    /**
     * Codec for ADEvent: tag 1 is a uint32 and tag 2 is a string.
     */
    private static final class ProtoAdapter_ADEvent extends ProtoAdapter<ADEvent> {
      public ProtoAdapter_ADEvent() {
        super(FieldEncoding.LENGTH_DELIMITED, ADEvent.class);
      }

      @Override
      public int encodedSize(ADEvent value) {
        // Key 2 and value "x" size to 2 + 3 = 5 bytes: key 8 plus one varint byte, then key 18,
        // length 1 and one byte.
        return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.event_key)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.event_value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ADEvent value) throws IOException {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.event_key);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.event_value);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ADEvent decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Both tags are singular, so a repeated tag keeps the last value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.event_key(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.event_value(ProtoAdapter.STRING.decode(reader)); break;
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
       * Drops unknown fields only; key and value are kept.
       */
      @Override
      public ADEvent redact(ADEvent value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
