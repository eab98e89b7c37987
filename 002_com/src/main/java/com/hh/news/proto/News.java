/*
 * Defines a protobuf message for a news record on the Wire runtime, with forty-five tagged fields
 * held in final fields: mostly strings, one Boolean, two UINT32 values kept as Integer, and three
 * repeated lists of ImgObj and VideoObj. A News is made in one of two ways. Callers fill a Builder
 * through setters or public fields, and buildNews passes them to the full constructor.
 * Alternatively, ProtoAdapter_News.decode reads tags from a ProtoReader into a Builder the same
 * way. The nested adapter measures and writes a News in tag order, followed by any preserved
 * unknown bytes. newBuilder turns a message back into a Builder, which redact also relies on.
 */
package com.hh.news.proto;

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
 * 新闻
 */
public final class News extends Message<News, News.Builder> {
  /**
   * Single adapter shared by every News. The constructor hands it to Message, and it is the entry
   * point for encode, decode, encodedSize and redact. Use ADAPTER to read and write bytes rather
   * than walking fields by hand, so tag order and unknown fields are handled in one place.
   */
  public static final ProtoAdapter<News> ADAPTER = new ProtoAdapter_News();

  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ constant pairs with the like-named scalar field and gives a value a reader can
   * fall back on. The constructor, Builder and decode store null, not the constant, for a field
   * that was never set, so a caller substitutes it where needed, for example date == null ?
   * DEFAULT_DATE : date.
   */
  public static final String DEFAULT_ACCURATEURL = "";

  /**
   * Boxed to match the nullable Boolean actualNews, which decode fills only when tag 2 is present
   * in the input.
   */
  public static final Boolean DEFAULT_ACTUALNEWS = false;

  public static final String DEFAULT_ADV_ID = "";

  public static final String DEFAULT_COMMENT_COUNT = "";

  public static final String DEFAULT_DAOPAIKEY = "";

  public static final String DEFAULT_DATE = "";

  public static final String DEFAULT_DELIVERYID = "";

  /**
   * Boxed Integer matching guanggao_maxShow, which travels on the wire as UINT32 under tag 8.
   */
  public static final Integer DEFAULT_GUANGGAO_MAXSHOW = 0;

  public static final String DEFAULT_HOTNEWS = "";

  public static final String DEFAULT_ISADV = "";

  public static final String DEFAULT_ISNXW = "";

  public static final String DEFAULT_ISPICNEWS = "";

  public static final String DEFAULT_ISRECOM = "";

  public static final String DEFAULT_ISSPTOPIC = "";

  public static final String DEFAULT_ISVIDEO = "";

  public static final String DEFAULT_MINIIMG_SIZE = "";

  public static final String DEFAULT_PICNUMS = "";

  public static final String DEFAULT_PRAISECNT = "";

  public static final String DEFAULT_PUSHTPID = "";

  public static final String DEFAULT_RECOMMENDTYPE = "";

  public static final String DEFAULT_RECOMMENDURL = "";

  public static final String DEFAULT_ROWKEY = "";

  public static final String DEFAULT_SOURCE = "";

  public static final String DEFAULT_SUBTYPE = "";

  public static final String DEFAULT_TITLEDISPLAY = "";

  public static final String DEFAULT_TOPIC = "";

  public static final String DEFAULT_TRAMPLECNT = "";

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_URLFROM = "";

  public static final String DEFAULT_URLPV = "";

  public static final String DEFAULT_USERRECCOL = "";

  public static final String DEFAULT_VIDEOALLTIME = "";

  public static final String DEFAULT_VIDEONEWS = "";

  public static final String DEFAULT_ZD = "";

  /**
   * Fallback for showType, the other UINT32 field, carried under tag 39.
   */
  public static final Integer DEFAULT_SHOWTYPE = 0;

  public static final String DEFAULT_DISPLAY = "";

  public static final String DEFAULT_LEFTDOWN = "";

  public static final String DEFAULT_LEFTTWO = "";

  public static final String DEFAULT_ACTIONURL = "";

  public static final String DEFAULT_COLOR = "";

  public static final String DEFAULT_BCOLOR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accurateurl;

  /**
   * Encoded with the BOOL adapter as a varint; null means tag 2 was absent from the input, which
   * is not the same state as an explicit false.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean actualNews;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String adv_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String comment_count;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String daoPaiKey;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String date;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deliveryid;

  /**
   * UINT32 on the wire but held in a signed Java Integer; null means tag 8 was not present.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer guanggao_maxShow;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hotnews;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String isadv;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String isnxw;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ispicnews;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String isrecom;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String issptopic;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String isvideo;

  /**
   * REPEATED list: each ImgObj is written as its own tag-16 record, and decode appends one element
   * per record, so element order survives a round trip. A list of two images produces two separate
   * tag-16 entries in the output.
   */
  @WireField(
      tag = 16,
      adapter = "com.hh.news.proto.ImgObj#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ImgObj> lbimg;

  /**
   * Same handling as lbimg but under tag 17; the two ImgObj lists stay apart because decode routes
   * each record by its tag.
   */
  @WireField(
      tag = 17,
      adapter = "com.hh.news.proto.ImgObj#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ImgObj> miniimg;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String miniimg_size;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String picnums;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String praisecnt;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pushtpid;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recommendtype;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recommendurl;

  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rowkey;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subtype;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String titledisplay;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String topic;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tramplecnt;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String urlfrom;

  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String urlpv;

  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userRecCol;

  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String videoalltime;

  /**
   * REPEATED VideoObj list under tag 36, encoded and decoded element by element like the ImgObj
   * lists.
   */
  @WireField(
      tag = 36,
      adapter = "com.hh.news.proto.VideoObj#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<VideoObj> videolist;

  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String videonews;

  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String zd;

  /**
   * Second UINT32 field, tag 39, held as a signed Integer like guanggao_maxShow.
   */
  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer showType;

  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display;

  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String leftDown;

  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String leftTwo;

  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String actionUrl;

  @WireField(
      tag = 44,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * Highest tag in use. A new field takes tag 46 or later and must be added to both constructors,
   * newBuilder, equals, hashCode, toString, encodedSize, encode, decode and Builder; leaving out
   * any one of these makes the field vanish on copy, comparison or round trip. Until such a field
   * is added, a tag 46 read from input lands in unknownFields and is written back as raw bytes.
   */
  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bcolor;

  /**
   * Convenience constructor for callers with no unknown fields; it delegates with
   * ByteString.EMPTY, so the resulting message encodes only its known tags.
   */
  public News(String accurateurl, Boolean actualNews, String adv_id, String comment_count, String daoPaiKey, String date, String deliveryid, Integer guanggao_maxShow, String hotnews, String isadv, String isnxw, String ispicnews, String isrecom, String issptopic, String isvideo, List<ImgObj> lbimg, List<ImgObj> miniimg, String miniimg_size, String picnums, String praisecnt, String pushtpid, String recommendtype, String recommendurl, String rowkey, String source, String subtype, String titledisplay, String topic, String tramplecnt, String type, String url, String urlfrom, String urlpv, String userRecCol, String videoalltime, List<VideoObj> videolist, String videonews, String zd, Integer showType, String display, String leftDown, String leftTwo, String actionUrl, String color, String bcolor) {
    this(accurateurl, actualNews, adv_id, comment_count, daoPaiKey, date, deliveryid, guanggao_maxShow, hotnews, isadv, isnxw, ispicnews, isrecom, issptopic, isvideo, lbimg, miniimg, miniimg_size, picnums, praisecnt, pushtpid, recommendtype, recommendurl, rowkey, source, subtype, titledisplay, topic, tramplecnt, type, url, urlfrom, urlpv, userRecCol, videoalltime, videolist, videonews, zd, showType, display, leftDown, leftTwo, actionUrl, color, bcolor, ByteString.EMPTY);
  }

  /**
   * Full constructor reached from Builder.buildNews and from the convenience constructor. Scalar
   * arguments are stored as given, null included. The three lists go through
   * Internal.immutableCopyOf instead of direct assignment. equals, hashCode and toString later
   * call methods on those list fields with no null test.
   */
  public News(String accurateurl, Boolean actualNews, String adv_id, String comment_count, String daoPaiKey, String date, String deliveryid, Integer guanggao_maxShow, String hotnews, String isadv, String isnxw, String ispicnews, String isrecom, String issptopic, String isvideo, List<ImgObj> lbimg, List<ImgObj> miniimg, String miniimg_size, String picnums, String praisecnt, String pushtpid, String recommendtype, String recommendurl, String rowkey, String source, String subtype, String titledisplay, String topic, String tramplecnt, String type, String url, String urlfrom, String urlpv, String userRecCol, String videoalltime, List<VideoObj> videolist, String videonews, String zd, Integer showType, String display, String leftDown, String leftTwo, String actionUrl, String color, String bcolor, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes; unknownFields() hands them back to encode,
    // equals, hashCode and newBuilder.
    super(ADAPTER, unknownFields);
    this.accurateurl = accurateurl;
    this.actualNews = actualNews;
    this.adv_id = adv_id;
    this.comment_count = comment_count;
    this.daoPaiKey = daoPaiKey;
    this.date = date;
    this.deliveryid = deliveryid;
    this.guanggao_maxShow = guanggao_maxShow;
    this.hotnews = hotnews;
    this.isadv = isadv;
    this.isnxw = isnxw;
    this.ispicnews = ispicnews;
    this.isrecom = isrecom;
    this.issptopic = issptopic;
    this.isvideo = isvideo;
    this.lbimg = Internal.immutableCopyOf("lbimg", lbimg);
    this.miniimg = Internal.immutableCopyOf("miniimg", miniimg);
    this.miniimg_size = miniimg_size;
    this.picnums = picnums;
    this.praisecnt = praisecnt;
    this.pushtpid = pushtpid;
    this.recommendtype = recommendtype;
    this.recommendurl = recommendurl;
    this.rowkey = rowkey;
    this.source = source;
    this.subtype = subtype;
    this.titledisplay = titledisplay;
    this.topic = topic;
    this.tramplecnt = tramplecnt;
    this.type = type;
    this.url = url;
    this.urlfrom = urlfrom;
    this.urlpv = urlpv;
    this.userRecCol = userRecCol;
    this.videoalltime = videoalltime;
    this.videolist = Internal.immutableCopyOf("videolist", videolist);
    this.videonews = videonews;
    this.zd = zd;
    this.showType = showType;
    this.display = display;
    this.leftDown = leftDown;
    this.leftTwo = leftTwo;
    this.actionUrl = actionUrl;
    this.color = color;
    this.bcolor = bcolor;
  }

  @Override
  public Builder newBuilder() {
    // Reverses the constructor: every scalar, the three lists and the unknown bytes move into a
    // fresh Builder. Thus newBuilder().setUrl(u).buildNews() yields a new News that differs from
    // this one only in url.
    Builder builder = new Builder();
    builder.accurateurl = accurateurl;
    builder.actualNews = actualNews;
    builder.adv_id = adv_id;
    builder.comment_count = comment_count;
    builder.daoPaiKey = daoPaiKey;
    builder.date = date;
    builder.deliveryid = deliveryid;
    builder.guanggao_maxShow = guanggao_maxShow;
    builder.hotnews = hotnews;
    builder.isadv = isadv;
    builder.isnxw = isnxw;
    builder.ispicnews = ispicnews;
    builder.isrecom = isrecom;
    builder.issptopic = issptopic;
    builder.isvideo = isvideo;
    // Lists reach the Builder through Internal.copyOf rather than as the message's own fields;
    // redact later works on these builder lists, never on the message's.
    builder.lbimg = Internal.copyOf("lbimg", lbimg);
    builder.miniimg = Internal.copyOf("miniimg", miniimg);
    builder.miniimg_size = miniimg_size;
    builder.picnums = picnums;
    builder.praisecnt = praisecnt;
    builder.pushtpid = pushtpid;
    builder.recommendtype = recommendtype;
    builder.recommendurl = recommendurl;
    builder.rowkey = rowkey;
    builder.source = source;
    builder.subtype = subtype;
    builder.titledisplay = titledisplay;
    builder.topic = topic;
    builder.tramplecnt = tramplecnt;
    builder.type = type;
    builder.url = url;
    builder.urlfrom = urlfrom;
    builder.urlpv = urlpv;
    builder.userRecCol = userRecCol;
    builder.videoalltime = videoalltime;
    builder.videolist = Internal.copyOf("videolist", videolist);
    builder.videonews = videonews;
    builder.zd = zd;
    builder.showType = showType;
    builder.display = display;
    builder.leftDown = leftDown;
    builder.leftTwo = leftTwo;
    builder.actionUrl = actionUrl;
    builder.color = color;
    builder.bcolor = bcolor;
    // Carries the unknown bytes across so buildNews can return them through buildUnknownFields;
    // without this line newBuilder().buildNews() would drop every tag this class does not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut; the instanceof test that follows also rejects null and any other Message
    // type.
    if (other == this) return true;
    if (!(other instanceof News)) return false;
    News o = (News) other;
    // Unknown bytes are compared first, so two messages with identical known fields still differ
    // if one kept an unrecognised tag the other lacks. Scalars go through Internal.equals because
    // any of them may be null. The list fields use List.equals, which compares size and elements
    // in order, so lists [a, b] and [b, a] make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(accurateurl, o.accurateurl)
        && Internal.equals(actualNews, o.actualNews)
        && Internal.equals(adv_id, o.adv_id)
        && Internal.equals(comment_count, o.comment_count)
        && Internal.equals(daoPaiKey, o.daoPaiKey)
        && Internal.equals(date, o.date)
        && Internal.equals(deliveryid, o.deliveryid)
        && Internal.equals(guanggao_maxShow, o.guanggao_maxShow)
        && Internal.equals(hotnews, o.hotnews)
        && Internal.equals(isadv, o.isadv)
        && Internal.equals(isnxw, o.isnxw)
        && Internal.equals(ispicnews, o.ispicnews)
        && Internal.equals(isrecom, o.isrecom)
        && Internal.equals(issptopic, o.issptopic)
        && Internal.equals(isvideo, o.isvideo)
        && lbimg.equals(o.lbimg)
        && miniimg.equals(o.miniimg)
        && Internal.equals(miniimg_size, o.miniimg_size)
        && Internal.equals(picnums, o.picnums)
        && Internal.equals(praisecnt, o.praisecnt)
        && Internal.equals(pushtpid, o.pushtpid)
        && Internal.equals(recommendtype, o.recommendtype)
        && Internal.equals(recommendurl, o.recommendurl)
        && Internal.equals(rowkey, o.rowkey)
        && Internal.equals(source, o.source)
        && Internal.equals(subtype, o.subtype)
        && Internal.equals(titledisplay, o.titledisplay)
        && Internal.equals(topic, o.topic)
        && Internal.equals(tramplecnt, o.tramplecnt)
        && Internal.equals(type, o.type)
        && Internal.equals(url, o.url)
        && Internal.equals(urlfrom, o.urlfrom)
        && Internal.equals(urlpv, o.urlpv)
        && Internal.equals(userRecCol, o.userRecCol)
        && Internal.equals(videoalltime, o.videoalltime)
        && videolist.equals(o.videolist)
        && Internal.equals(videonews, o.videonews)
        && Internal.equals(zd, o.zd)
        && Internal.equals(showType, o.showType)
        && Internal.equals(display, o.display)
        && Internal.equals(leftDown, o.leftDown)
        && Internal.equals(leftTwo, o.leftTwo)
        && Internal.equals(actionUrl, o.actionUrl)
        && Internal.equals(color, o.color)
        && Internal.equals(bcolor, o.bcolor);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result. A value of 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on each call and gets the same answer.
    int result = hashCode;
    if (result == 0) {
      // Seeded with the unknown bytes' hash; each field then folds in as result * 37 + its hash,
      // in tag order, with null counting as 0 and int overflow wrapping. For example, with seed h,
      // accurateurl null and actualNews true, the first two steps give h*37 and then h*37*37 +
      // 1231, since Boolean.TRUE hashes to 1231.
      result = unknownFields().hashCode();
      result = result * 37 + (accurateurl != null ? accurateurl.hashCode() : 0);
      result = result * 37 + (actualNews != null ? actualNews.hashCode() : 0);
      result = result * 37 + (adv_id != null ? adv_id.hashCode() : 0);
      result = result * 37 + (comment_count != null ? comment_count.hashCode() : 0);
      result = result * 37 + (daoPaiKey != null ? daoPaiKey.hashCode() : 0);
      result = result * 37 + (date != null ? date.hashCode() : 0);
      result = result * 37 + (deliveryid != null ? deliveryid.hashCode() : 0);
      result = result * 37 + (guanggao_maxShow != null ? guanggao_maxShow.hashCode() : 0);
      result = result * 37 + (hotnews != null ? hotnews.hashCode() : 0);
      result = result * 37 + (isadv != null ? isadv.hashCode() : 0);
      result = result * 37 + (isnxw != null ? isnxw.hashCode() : 0);
      result = result * 37 + (ispicnews != null ? ispicnews.hashCode() : 0);
      result = result * 37 + (isrecom != null ? isrecom.hashCode() : 0);
      result = result * 37 + (issptopic != null ? issptopic.hashCode() : 0);
      result = result * 37 + (isvideo != null ? isvideo.hashCode() : 0);
      // List fields skip the null test and add List.hashCode, so an empty list contributes 1, as
      // the List contract defines, rather than 0.
      result = result * 37 + lbimg.hashCode();
      result = result * 37 + miniimg.hashCode();
      result = result * 37 + (miniimg_size != null ? miniimg_size.hashCode() : 0);
      result = result * 37 + (picnums != null ? picnums.hashCode() : 0);
      result = result * 37 + (praisecnt != null ? praisecnt.hashCode() : 0);
      result = result * 37 + (pushtpid != null ? pushtpid.hashCode() : 0);
      result = result * 37 + (recommendtype != null ? recommendtype.hashCode() : 0);
      result = result * 37 + (recommendurl != null ? recommendurl.hashCode() : 0);
      result = result * 37 + (rowkey != null ? rowkey.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (subtype != null ? subtype.hashCode() : 0);
      result = result * 37 + (titledisplay != null ? titledisplay.hashCode() : 0);
      result = result * 37 + (topic != null ? topic.hashCode() : 0);
      result = result * 37 + (tramplecnt != null ? tramplecnt.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (urlfrom != null ? urlfrom.hashCode() : 0);
      result = result * 37 + (urlpv != null ? urlpv.hashCode() : 0);
      result = result * 37 + (userRecCol != null ? userRecCol.hashCode() : 0);
      result = result * 37 + (videoalltime != null ? videoalltime.hashCode() : 0);
      result = result * 37 + videolist.hashCode();
      result = result * 37 + (videonews != null ? videonews.hashCode() : 0);
      result = result * 37 + (zd != null ? zd.hashCode() : 0);
      result = result * 37 + (showType != null ? showType.hashCode() : 0);
      result = result * 37 + (display != null ? display.hashCode() : 0);
      result = result * 37 + (leftDown != null ? leftDown.hashCode() : 0);
      result = result * 37 + (leftTwo != null ? leftTwo.hashCode() : 0);
      result = result * 37 + (actionUrl != null ? actionUrl.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (bcolor != null ? bcolor.hashCode() : 0);
      // Cached so later calls return without walking all 45 fields again.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Produces a debugging string of present fields only: scalars when non-null and lists when
    // non-empty, each appended with a leading comma and space, in tag order.
    StringBuilder builder = new StringBuilder();
    if (accurateurl != null) builder.append(", accurateurl=").append(accurateurl);
    if (actualNews != null) builder.append(", actualNews=").append(actualNews);
    if (adv_id != null) builder.append(", adv_id=").append(adv_id);
    if (comment_count != null) builder.append(", comment_count=").append(comment_count);
    if (daoPaiKey != null) builder.append(", daoPaiKey=").append(daoPaiKey);
    if (date != null) builder.append(", date=").append(date);
    if (deliveryid != null) builder.append(", deliveryid=").append(deliveryid);
    if (guanggao_maxShow != null) builder.append(", guanggao_maxShow=").append(guanggao_maxShow);
    if (hotnews != null) builder.append(", hotnews=").append(hotnews);
    if (isadv != null) builder.append(", isadv=").append(isadv);
    if (isnxw != null) builder.append(", isnxw=").append(isnxw);
    if (ispicnews != null) builder.append(", ispicnews=").append(ispicnews);
    if (isrecom != null) builder.append(", isrecom=").append(isrecom);
    if (issptopic != null) builder.append(", issptopic=").append(issptopic);
    if (isvideo != null) builder.append(", isvideo=").append(isvideo);
    // Lists are tested with isEmpty rather than against null, so an empty list is left out just as
    // a null scalar is.
    if (!lbimg.isEmpty()) builder.append(", lbimg=").append(lbimg);
    if (!miniimg.isEmpty()) builder.append(", miniimg=").append(miniimg);
    if (miniimg_size != null) builder.append(", miniimg_size=").append(miniimg_size);
    if (picnums != null) builder.append(", picnums=").append(picnums);
    if (praisecnt != null) builder.append(", praisecnt=").append(praisecnt);
    if (pushtpid != null) builder.append(", pushtpid=").append(pushtpid);
    if (recommendtype != null) builder.append(", recommendtype=").append(recommendtype);
    if (recommendurl != null) builder.append(", recommendurl=").append(recommendurl);
    if (rowkey != null) builder.append(", rowkey=").append(rowkey);
    if (source != null) builder.append(", source=").append(source);
    if (subtype != null) builder.append(", subtype=").append(subtype);
    if (titledisplay != null) builder.append(", titledisplay=").append(titledisplay);
    if (topic != null) builder.append(", topic=").append(topic);
    if (tramplecnt != null) builder.append(", tramplecnt=").append(tramplecnt);
    if (type != null) builder.append(", type=").append(type);
    if (url != null) builder.append(", url=").append(url);
    if (urlfrom != null) builder.append(", urlfrom=").append(urlfrom);
    if (urlpv != null) builder.append(", urlpv=").append(urlpv);
    if (userRecCol != null) builder.append(", userRecCol=").append(userRecCol);
    if (videoalltime != null) builder.append(", videoalltime=").append(videoalltime);
    if (!videolist.isEmpty()) builder.append(", videolist=").append(videolist);
    if (videonews != null) builder.append(", videonews=").append(videonews);
    if (zd != null) builder.append(", zd=").append(zd);
    if (showType != null) builder.append(", showType=").append(showType);
    if (display != null) builder.append(", display=").append(display);
    if (leftDown != null) builder.append(", leftDown=").append(leftDown);
    if (leftTwo != null) builder.append(", leftTwo=").append(leftTwo);
    if (actionUrl != null) builder.append(", actionUrl=").append(actionUrl);
    if (color != null) builder.append(", color=").append(color);
    if (bcolor != null) builder.append(", bcolor=").append(bcolor);
    // replace(0, 2, ...) swaps the first leading comma and space for the class name and brace.
    // With only date=d and url=u set, the buffer holds ", date=d, url=u" and the result is
    // News{date=d, url=u}. With nothing set the buffer is empty; replace clamps its end index to
    // the length, giving News{}.
    return builder.replace(0, 2, "News{").append('}').toString();
  }

  /**
   * Adapter for one News; the outer class exposes it only through ADAPTER.
   */
  private static final class ProtoAdapter_News extends ProtoAdapter<News> {
    public ProtoAdapter_News() {
      // LENGTH_DELIMITED is the protobuf wire type used when a News is nested in another message
      // or list: its encoded bytes are preceded by their length.
      super(FieldEncoding.LENGTH_DELIMITED, News.class);
    }

    @Override
    public int encodedSize(News value) {
      // Computes the byte count encode will write by summing each field's tag-plus-value size and
      // the size of the raw unknown bytes. The terms must mirror encode field for field, with the
      // same tags and adapters. A length prefix for a nested News comes from this sum, so any
      // mismatch corrupts the message that contains it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.accurateurl)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.actualNews)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.adv_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.comment_count)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.daoPaiKey)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.date)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.deliveryid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.guanggao_maxShow)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.hotnews)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.isadv)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.isnxw)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.ispicnews)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.isrecom)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.issptopic)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.isvideo)
          + ImgObj.ADAPTER.asRepeated().encodedSizeWithTag(16, value.lbimg)
          + ImgObj.ADAPTER.asRepeated().encodedSizeWithTag(17, value.miniimg)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.miniimg_size)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.picnums)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.praisecnt)
          + ProtoAdapter.STRING.encodedSizeWithTag(21, value.pushtpid)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.recommendtype)
          + ProtoAdapter.STRING.encodedSizeWithTag(23, value.recommendurl)
          + ProtoAdapter.STRING.encodedSizeWithTag(24, value.rowkey)
          + ProtoAdapter.STRING.encodedSizeWithTag(25, value.source)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.subtype)
          + ProtoAdapter.STRING.encodedSizeWithTag(27, value.titledisplay)
          + ProtoAdapter.STRING.encodedSizeWithTag(28, value.topic)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.tramplecnt)
          + ProtoAdapter.STRING.encodedSizeWithTag(30, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(31, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(32, value.urlfrom)
          + ProtoAdapter.STRING.encodedSizeWithTag(33, value.urlpv)
          + ProtoAdapter.STRING.encodedSizeWithTag(34, value.userRecCol)
          + ProtoAdapter.STRING.encodedSizeWithTag(35, value.videoalltime)
          + VideoObj.ADAPTER.asRepeated().encodedSizeWithTag(36, value.videolist)
          + ProtoAdapter.STRING.encodedSizeWithTag(37, value.videonews)
          + ProtoAdapter.STRING.encodedSizeWithTag(38, value.zd)
          + ProtoAdapter.UINT32.encodedSizeWithTag(39, value.showType)
          + ProtoAdapter.STRING.encodedSizeWithTag(40, value.display)
          + ProtoAdapter.STRING.encodedSizeWithTag(41, value.leftDown)
          + ProtoAdapter.STRING.encodedSizeWithTag(42, value.leftTwo)
          + ProtoAdapter.STRING.encodedSizeWithTag(43, value.actionUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(44, value.color)
          + ProtoAdapter.STRING.encodedSizeWithTag(45, value.bcolor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, News value) throws IOException {
      // Writes fields in ascending tag order, using for each tag the same adapter as encodedSize
      // and decode. Changing the adapter in one of the three places but not the others changes the
      // wire type and breaks reading.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accurateurl);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.actualNews);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.adv_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.comment_count);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.daoPaiKey);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.date);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.deliveryid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.guanggao_maxShow);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.hotnews);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.isadv);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.isnxw);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ispicnews);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.isrecom);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.issptopic);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.isvideo);
      // asRepeated() writes one tag-16 record per ImgObj in list order; decode's case 16 reverses
      // this by appending one element per record.
      ImgObj.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.lbimg);
      ImgObj.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.miniimg);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.miniimg_size);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.picnums);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.praisecnt);
      ProtoAdapter.STRING.encodeWithTag(writer, 21, value.pushtpid);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.recommendtype);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.recommendurl);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.rowkey);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.source);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.subtype);
      ProtoAdapter.STRING.encodeWithTag(writer, 27, value.titledisplay);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.topic);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.tramplecnt);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 31, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 32, value.urlfrom);
      ProtoAdapter.STRING.encodeWithTag(writer, 33, value.urlpv);
      ProtoAdapter.STRING.encodeWithTag(writer, 34, value.userRecCol);
      ProtoAdapter.STRING.encodeWithTag(writer, 35, value.videoalltime);
      VideoObj.ADAPTER.asRepeated().encodeWithTag(writer, 36, value.videolist);
      ProtoAdapter.STRING.encodeWithTag(writer, 37, value.videonews);
      ProtoAdapter.STRING.encodeWithTag(writer, 38, value.zd);
      ProtoAdapter.UINT32.encodeWithTag(writer, 39, value.showType);
      ProtoAdapter.STRING.encodeWithTag(writer, 40, value.display);
      ProtoAdapter.STRING.encodeWithTag(writer, 41, value.leftDown);
      ProtoAdapter.STRING.encodeWithTag(writer, 42, value.leftTwo);
      ProtoAdapter.STRING.encodeWithTag(writer, 43, value.actionUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 44, value.color);
      ProtoAdapter.STRING.encodeWithTag(writer, 45, value.bcolor);
      // Unknown bytes go last, after all known tags, so a message decoded from input with extra
      // tags writes those tags back out.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public News decode(ProtoReader reader) throws IOException {
      // Fills a fresh Builder as tags arrive; its three lists start empty, so the repeated cases
      // can add to them directly.
      Builder builder = new Builder();
      // The token from beginMessage is handed to endMessage after the loop; the pair brackets
      // every read of this message, including the nested ImgObj and VideoObj decodes.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Fields may arrive in any order
      // and may repeat. A scalar setter overwrites, so when tag 6 appears twice the second value
      // becomes date, while repeated tags append.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setAccurateurl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setActualNews(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.setAdvId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setCommentCount(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setDaoPaiKey(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setDate(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setDeliveryid(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setGuanggaoMaxShow(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.setHotnews(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.setIsadv(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.setIsnxw(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.setIspicnews(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.setIsrecom(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.setIssptopic(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.setIsvideo(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-16 record decodes one ImgObj and appends it to the builder's list, keeping
          // input order.
          case 16: builder.lbimg.add(ImgObj.ADAPTER.decode(reader)); break;
          case 17: builder.miniimg.add(ImgObj.ADAPTER.decode(reader)); break;
          case 18: builder.setMiniimgSize(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.setPicnums(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.setPraisecnt(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.setPushtpid(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.setRecommendtype(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.setRecommendurl(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.setRowkey(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.setSource(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.setSubtype(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.setTitledisplay(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.setTopic(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.setTramplecnt(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.setType(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.setUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.setUrlfrom(ProtoAdapter.STRING.decode(reader)); break;
          case 33: builder.setUrlpv(ProtoAdapter.STRING.decode(reader)); break;
          case 34: builder.setUserRecCol(ProtoAdapter.STRING.decode(reader)); break;
          case 35: builder.setVideoalltime(ProtoAdapter.STRING.decode(reader)); break;
          case 36: builder.videolist.add(VideoObj.ADAPTER.decode(reader)); break;
          case 37: builder.setVideonews(ProtoAdapter.STRING.decode(reader)); break;
          case 38: builder.setZd(ProtoAdapter.STRING.decode(reader)); break;
          case 39: builder.setShowType(ProtoAdapter.UINT32.decode(reader)); break;
          case 40: builder.setDisplay(ProtoAdapter.STRING.decode(reader)); break;
          case 41: builder.setLeftDown(ProtoAdapter.STRING.decode(reader)); break;
          case 42: builder.setLeftTwo(ProtoAdapter.STRING.decode(reader)); break;
          case 43: builder.setActionUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 44: builder.setColor(ProtoAdapter.STRING.decode(reader)); break;
          case 45: builder.setBcolor(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag outside 1 to 45 is read according to its wire encoding and kept as an unknown
          // field instead of being dropped, so buildNews passes it into the message and encode
          // writes it back. The read also moves the reader past that field's bytes before the next
          // nextTag call.
          default: {
            // peekFieldEncoding reports the current field's wire type, and rawProtoAdapter picks
            // the matching reader for its value.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes this message's scope with the token from beginMessage before the Builder becomes a
      // News.
      reader.endMessage(token);
      // buildNews runs the full constructor with the collected unknown fields; fields whose tag
      // never appeared stay null, and lists with no records stay empty.
      return builder.buildNews();
    }

    @Override
    public News redact(News value) {
      // Builds a new News from newBuilder: nested ImgObj and VideoObj elements go through their
      // own adapters' redaction, and the unknown fields are cleared. No scalar field is touched
      // here, so every string, Boolean and Integer value comes through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.lbimg, ImgObj.ADAPTER);
      Internal.redactElements(builder.miniimg, ImgObj.ADAPTER);
      Internal.redactElements(builder.videolist, VideoObj.ADAPTER);
      // With unknown fields cleared, the redacted message encodes only its known tags.
      builder.clearUnknownFields();
      return builder.buildNews();
    }
  }

  /**
   * Mutable counterpart of News. Fields are public and can be set directly or through chained
   * setters. buildNews or build turns the current state into a News, and decode, redact and
   * newBuilder all go through this class.
   */
  public static final class Builder extends Message.Builder<News, Builder> {
    public String accurateurl;

    public Boolean actualNews;

    public String adv_id;

    public String comment_count;

    public String daoPaiKey;

    public String date;

    public String deliveryid;

    public Integer guanggao_maxShow;

    public String hotnews;

    public String isadv;

    public String isnxw;

    public String ispicnews;

    public String isrecom;

    public String issptopic;

    public String isvideo;

    /**
     * The three lists have no setters. They start as empty mutable lists in the constructor;
     * decode fills them through add, while callers can add elements or assign a different list to
     * the public field.
     */
    public List<ImgObj> lbimg;

    public List<ImgObj> miniimg;

    public String miniimg_size;

    public String picnums;

    public String praisecnt;

    public String pushtpid;

    public String recommendtype;

    public String recommendurl;

    public String rowkey;

    public String source;

    public String subtype;

    public String titledisplay;

    public String topic;

    public String tramplecnt;

    public String type;

    public String url;

    public String urlfrom;

    public String urlpv;

    public String userRecCol;

    public String videoalltime;

    public List<VideoObj> videolist;

    public String videonews;

    public String zd;

    public Integer showType;

    public String display;

    public String leftDown;

    public String leftTwo;

    public String actionUrl;

    public String color;

    public String bcolor;

    public Builder() {
      // Lists are created up front because decode calls add on them with no null test; a Builder
      // made with new Builder() can likewise take lbimg.add(img) straight away.
      lbimg = Internal.newMutableList();
      miniimg = Internal.newMutableList();
      videolist = Internal.newMutableList();
    }

    /**
     * Each setter stores its argument as given and returns this, allowing chains such as new
     * Builder().setUrl(u).setDate(d).buildNews(); passing null clears a scalar set earlier.
     */
    public Builder setAccurateurl(String accurateurl) {
      this.accurateurl = accurateurl;
      return this;
    }

    public Builder setActualNews(Boolean actualNews) {
      this.actualNews = actualNews;
      return this;
    }

    /**
     * Setter names use camel case for underscored fields: setAdvId writes adv_id, and likewise
     * setCommentCount, setGuanggaoMaxShow and setMiniimgSize.
     */
    public Builder setAdvId(String adv_id) {
      this.adv_id = adv_id;
      return this;
    }

    public Builder setCommentCount(String comment_count) {
      this.comment_count = comment_count;
      return this;
    }

    public Builder setDaoPaiKey(String daoPaiKey) {
      this.daoPaiKey = daoPaiKey;
      return this;
    }

    public Builder setDate(String date) {
      this.date = date;
      return this;
    }

    public Builder setDeliveryid(String deliveryid) {
      this.deliveryid = deliveryid;
      return this;
    }

    public Builder setGuanggaoMaxShow(Integer guanggao_maxShow) {
      this.guanggao_maxShow = guanggao_maxShow;
      return this;
    }

    public Builder setHotnews(String hotnews) {
      this.hotnews = hotnews;
      return this;
    }

    public Builder setIsadv(String isadv) {
      this.isadv = isadv;
      return this;
    }

    public Builder setIsnxw(String isnxw) {
      this.isnxw = isnxw;
      return this;
    }

    public Builder setIspicnews(String ispicnews) {
      this.ispicnews = ispicnews;
      return this;
    }

    public Builder setIsrecom(String isrecom) {
      this.isrecom = isrecom;
      return this;
    }

    public Builder setIssptopic(String issptopic) {
      this.issptopic = issptopic;
      return this;
    }

    public Builder setIsvideo(String isvideo) {
      this.isvideo = isvideo;
      return this;
    }

    public Builder setMiniimgSize(String miniimg_size) {
      this.miniimg_size = miniimg_size;
      return this;
    }

    public Builder setPicnums(String picnums) {
      this.picnums = picnums;
      return this;
    }

    public Builder setPraisecnt(String praisecnt) {
      this.praisecnt = praisecnt;
      return this;
    }

    public Builder setPushtpid(String pushtpid) {
      this.pushtpid = pushtpid;
      return this;
    }

    public Builder setRecommendtype(String recommendtype) {
      this.recommendtype = recommendtype;
      return this;
    }

    public Builder setRecommendurl(String recommendurl) {
      this.recommendurl = recommendurl;
      return this;
    }

    public Builder setRowkey(String rowkey) {
      this.rowkey = rowkey;
      return this;
    }

    public Builder setSource(String source) {
      this.source = source;
      return this;
    }

    public Builder setSubtype(String subtype) {
      this.subtype = subtype;
      return this;
    }

    public Builder setTitledisplay(String titledisplay) {
      this.titledisplay = titledisplay;
      return this;
    }

    public Builder setTopic(String topic) {
      this.topic = topic;
      return this;
    }

    public Builder setTramplecnt(String tramplecnt) {
      this.tramplecnt = tramplecnt;
      return this;
    }

    public Builder setType(String type) {
      this.type = type;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setUrlfrom(String urlfrom) {
      this.urlfrom = urlfrom;
      return this;
    }

    public Builder setUrlpv(String urlpv) {
      this.urlpv = urlpv;
      return this;
    }

    public Builder setUserRecCol(String userRecCol) {
      this.userRecCol = userRecCol;
      return this;
    }

    public Builder setVideoalltime(String videoalltime) {
      this.videoalltime = videoalltime;
      return this;
    }

    public Builder setVideonews(String videonews) {
      this.videonews = videonews;
      return this;
    }

    public Builder setZd(String zd) {
      this.zd = zd;
      return this;
    }

    public Builder setShowType(Integer showType) {
      this.showType = showType;
      return this;
    }

    public Builder setDisplay(String display) {
      this.display = display;
      return this;
    }

    public Builder setLeftDown(String leftDown) {
      this.leftDown = leftDown;
      return this;
    }

    public Builder setLeftTwo(String leftTwo) {
      this.leftTwo = leftTwo;
      return this;
    }

    public Builder setActionUrl(String actionUrl) {
      this.actionUrl = actionUrl;
      return this;
    }

    public Builder setColor(String color) {
      this.color = color;
      return this;
    }

    public Builder setBcolor(String bcolor) {
      this.bcolor = bcolor;
      return this;
    }

    /**
     * Passes every builder field to the full constructor together with super.buildUnknownFields(),
     * which gathers what addUnknownField and addUnknownFields collected. decode, redact,
     * newBuilder copies and build all end here.
     */
    public News buildNews() {
      return new News(accurateurl, actualNews, adv_id, comment_count, daoPaiKey, date, deliveryid, guanggao_maxShow, hotnews, isadv, isnxw, ispicnews, isrecom, issptopic, isvideo, lbimg, miniimg, miniimg_size, picnums, praisecnt, pushtpid, recommendtype, recommendurl, rowkey, source, subtype, titledisplay, topic, tramplecnt, type, url, urlfrom, urlpv, userRecCol, videoalltime, videolist, videonews, zd, showType, display, leftDown, leftTwo, actionUrl, color, bcolor, super.buildUnknownFields());
    }

    /**
     * Required by Message.Builder; it only delegates, so build and buildNews give the same News.
     */
    @Override
    public News build() {
      return buildNews();
    }
  }
}
