/*
 * Defines the AppInfo protocol-buffer message for the Wire runtime: an immutable value with
 * twenty-two tagged fields about an app, including repeated ApkInfo, TagInfo and Comment entries
 * and nested AppRating and ReportInfo messages. The nested AppInfoAdapter decodes bytes by reading
 * each tag into an AppInfoBuilder and then calling buildAppInfo. It encodes an instance by writing
 * each non-null field under its tag, followed by any unknown fields kept from decoding.
 * AppInfoBuilder is the mutable side: newBuilder copies an instance into one, callers or the
 * decoder change it, and build produces a new immutable AppInfo. Tag numbers and adapters must
 * agree across the WireField annotations, encodedSize, encode and decode, or round trips lose or
 * misread data.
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
 * Scalar fields are null when their tag was absent. The three list fields are expected to be
 * non-null, because equals, hashCode and toString call methods on them without a null check.
 */
public final class AppInfo extends Message<AppInfo, AppInfo.AppInfoBuilder> {

    /**
     * Codec passed to the superclass constructor. WireField annotations name adapters in this
     * Class#FIELD form, as the nested-message fields below do for ApkInfo, AppRating, TagInfo,
     * Comment and ReportInfo.
     */
    public static final ProtoAdapter<AppInfo> ADAPTER = new AppInfoAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_APPID = 0L;

    public static final String DEFAULT_PACKAGENAME = "";

    public static final String DEFAULT_APPNAME = "";

    public static final Long DEFAULT_CATEGORYID = 0L;

    public static final String DEFAULT_CATEGORYNAME = "";

    public static final Long DEFAULT_AUTHORID = 0L;

    public static final String DEFAULT_AUTHOR = "";

    public static final Long DEFAULT_DOWNCOUNT = 0L;

    public static final String DEFAULT_SIGNATUREMD5 = "";

    public static final Long DEFAULT_CREATETIME = 0L;

    public static final String DEFAULT_RECOMMENDINFO = "";

    public static final Long DEFAULT_UPDATETIME = 0L;

    public static final String DEFAULT_ENGLISHNAME = "";

    public static final Long DEFAULT_PID = 0L;

    public static final String DEFAULT_BANNERURL = "";

    public static final String DEFAULT_CURINTERFACENAME = "";

    public static final Integer DEFAULT_PARENTCATEGORYID = 0;

    /**
     * Wire carries uint64 in a signed Long, so an unsigned value above Long.MAX_VALUE reads back
     * as negative; the same holds for every UINT64 field in this class.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long appId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String packageName;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String appName;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long categoryId;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String categoryName;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long authorId;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String author;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long downCount;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String signatureMd5;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String recommendInfo;

    /**
     * A uint32 carried in an Integer, so a value above Integer.MAX_VALUE appears negative on the
     * Java side.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer parentCategoryID;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String englishName;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long createTime;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long updateTime;

    /**
     * Repeated message field: each element travels as its own tag-15 record, and decode appends
     * one element per record, so wire order becomes list order.
     */
    @WireField(
            tag = 15,
            adapter = "com.lorvino.model.ApkInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ApkInfo> apks;

    /**
     * Singular nested message, null when tag 16 is absent. If tag 16 occurs more than once, decode
     * keeps only the last value instead of merging them.
     */
    @WireField(
            tag = 16,
            adapter = "com.lorvino.model.AppRating#ADAPTER"
    )
    public final AppRating rat;

    @WireField(
            tag = 17,
            adapter = "com.lorvino.model.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo> tags;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bannerURL;

    @WireField(
            tag = 19,
            adapter = "com.lorvino.model.Comment#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Comment> comList;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long pid;

    @WireField(
            tag = 21,
            adapter = "com.lorvino.model.ReportInfo#ADAPTER"
    )
    public final ReportInfo reportInfo;

    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String curInterfaceName;

    /**
     * Convenience form for messages built in code; it delegates with ByteString.EMPTY, so nothing
     * extra is re-emitted on encode.
     */
    public AppInfo(Long appId, String packageName, String appName, Long categoryId, String categoryName, Long authorId, String author, Long downCount, String signatureMd5, String recommendInfo, Integer parentCategoryID, String englishName, Long createTime, Long updateTime, List<ApkInfo> apks, AppRating rat, List<TagInfo> tags, String bannerURL, List<Comment> comList, Long pid, ReportInfo reportInfo, String curInterfaceName) {
        this(appId, packageName, appName, categoryId, categoryName, authorId, author, downCount, signatureMd5, recommendInfo, parentCategoryID, englishName, createTime, updateTime, apks, rat, tags, bannerURL, comList, pid, reportInfo, curInterfaceName, ByteString.EMPTY);
    }

    public AppInfo(Long appId, String packageName, String appName, Long categoryId, String categoryName, Long authorId, String author, Long downCount, String signatureMd5, String recommendInfo, Integer parentCategoryID, String englishName, Long createTime, Long updateTime, List<ApkInfo> apks, AppRating rat, List<TagInfo> tags, String bannerURL, List<Comment> comList, Long pid, ReportInfo reportInfo, String curInterfaceName, ByteString unknownFields) {
        // unknownFields holds the raw bytes of tags this class does not recognise; the superclass
        // keeps them so encode can write them back unchanged.
        super(ADAPTER, unknownFields);
        this.appId = appId;
        this.packageName = packageName;
        this.appName = appName;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.authorId = authorId;
        this.author = author;
        this.downCount = downCount;
        this.signatureMd5 = signatureMd5;
        this.recommendInfo = recommendInfo;
        this.parentCategoryID = parentCategoryID;
        this.englishName = englishName;
        this.createTime = createTime;
        this.updateTime = updateTime;
        // Each list is stored as an immutable copy, so later edits to the caller's or a builder's
        // list do not reach this instance. The copy expects a non-null list, which the builder
        // supplies by starting every list empty.
        this.apks = Internal.immutableCopyOf("apks", apks);
        this.rat = rat;
        this.tags = Internal.immutableCopyOf("tags", tags);
        this.bannerURL = bannerURL;
        this.comList = Internal.immutableCopyOf("comList", comList);
        this.pid = pid;
        this.reportInfo = reportInfo;
        this.curInterfaceName = curInterfaceName;
    }

    @Override
    public AppInfoBuilder newBuilder() {
        // Lists go through Internal.copyOf, so the builder gets mutable copies and editing them
        // leaves this instance untouched. Unknown fields are carried over, so a message rebuilt
        // from the builder still re-encodes them.
        AppInfoBuilder builder = new AppInfoBuilder();
        builder.appId = appId;
        builder.packageName = packageName;
        builder.appName = appName;
        builder.categoryId = categoryId;
        builder.categoryName = categoryName;
        builder.authorId = authorId;
        builder.author = author;
        builder.downCount = downCount;
        builder.signatureMd5 = signatureMd5;
        builder.recommendInfo = recommendInfo;
        builder.parentCategoryID = parentCategoryID;
        builder.englishName = englishName;
        builder.createTime = createTime;
        builder.updateTime = updateTime;
        builder.apks = Internal.copyOf("apks", apks);
        builder.rat = rat;
        builder.tags = Internal.copyOf("tags", tags);
        builder.bannerURL = bannerURL;
        builder.comList = Internal.copyOf("comList", comList);
        builder.pid = pid;
        builder.reportInfo = reportInfo;
        builder.curInterfaceName = curInterfaceName;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppInfo)) return false;
        AppInfo o = (AppInfo) other;
        // Unknown-field bytes take part in equality, so a decoded message that carried an extra
        // tag differs from one built without it, even when every known field agrees.
        // Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(appId, o.appId)
                && Internal.equals(packageName, o.packageName)
                && Internal.equals(appName, o.appName)
                && Internal.equals(categoryId, o.categoryId)
                && Internal.equals(categoryName, o.categoryName)
                && Internal.equals(authorId, o.authorId)
                && Internal.equals(author, o.author)
                && Internal.equals(downCount, o.downCount)
                && Internal.equals(signatureMd5, o.signatureMd5)
                && Internal.equals(recommendInfo, o.recommendInfo)
                && Internal.equals(parentCategoryID, o.parentCategoryID)
                && Internal.equals(englishName, o.englishName)
                && Internal.equals(createTime, o.createTime)
                && Internal.equals(updateTime, o.updateTime)
                && apks.equals(o.apks)
                && Internal.equals(rat, o.rat)
                && tags.equals(o.tags)
                && Internal.equals(bannerURL, o.bannerURL)
                && comList.equals(o.comList)
                && Internal.equals(pid, o.pid)
                && Internal.equals(reportInfo, o.reportInfo)
                && Internal.equals(curInterfaceName, o.curInterfaceName);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed; a
        // message whose hash really comes out as 0 is recomputed on every call. Caching relies on
        // every field being final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. For example, a running value of 2 and a field hash of 3 give
            // 2*37+3 = 77; overflow wraps silently.
            result = result * 37 + (appId != null ? appId.hashCode() : 0);
            result = result * 37 + (packageName != null ? packageName.hashCode() : 0);
            result = result * 37 + (appName != null ? appName.hashCode() : 0);
            result = result * 37 + (categoryId != null ? categoryId.hashCode() : 0);
            result = result * 37 + (categoryName != null ? categoryName.hashCode() : 0);
            result = result * 37 + (authorId != null ? authorId.hashCode() : 0);
            result = result * 37 + (author != null ? author.hashCode() : 0);
            result = result * 37 + (downCount != null ? downCount.hashCode() : 0);
            result = result * 37 + (signatureMd5 != null ? signatureMd5.hashCode() : 0);
            result = result * 37 + (recommendInfo != null ? recommendInfo.hashCode() : 0);
            result = result * 37 + (parentCategoryID != null ? parentCategoryID.hashCode() : 0);
            result = result * 37 + (englishName != null ? englishName.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
            result = result * 37 + apks.hashCode();
            result = result * 37 + (rat != null ? rat.hashCode() : 0);
            result = result * 37 + tags.hashCode();
            result = result * 37 + (bannerURL != null ? bannerURL.hashCode() : 0);
            result = result * 37 + comList.hashCode();
            result = result * 37 + (pid != null ? pid.hashCode() : 0);
            result = result * 37 + (reportInfo != null ? reportInfo.hashCode() : 0);
            result = result * 37 + (curInterfaceName != null ? curInterfaceName.hashCode() : 0);
            // The value is stored only after the full computation, so two threads racing here at
            // worst both compute the same number.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", "; null scalars and empty lists are
        // skipped entirely.
        if (appId != null) builder.append(", appId=").append(appId);
        if (packageName != null) builder.append(", packageName=").append(packageName);
        if (appName != null) builder.append(", appName=").append(appName);
        if (categoryId != null) builder.append(", categoryId=").append(categoryId);
        if (categoryName != null) builder.append(", categoryName=").append(categoryName);
        if (authorId != null) builder.append(", authorId=").append(authorId);
        if (author != null) builder.append(", author=").append(author);
        if (downCount != null) builder.append(", downCount=").append(downCount);
        if (signatureMd5 != null) builder.append(", signatureMd5=").append(signatureMd5);
        if (recommendInfo != null) builder.append(", recommendInfo=").append(recommendInfo);
        if (parentCategoryID != null) builder.append(", parentCategoryID=").append(parentCategoryID);
        if (englishName != null) builder.append(", englishName=").append(englishName);
        if (createTime != null) builder.append(", createTime=").append(createTime);
        if (updateTime != null) builder.append(", updateTime=").append(updateTime);
        if (!apks.isEmpty()) builder.append(", apks=").append(apks);
        if (rat != null) builder.append(", rat=").append(rat);
        if (!tags.isEmpty()) builder.append(", tags=").append(tags);
        if (bannerURL != null) builder.append(", bannerURL=").append(bannerURL);
        if (!comList.isEmpty()) builder.append(", comList=").append(comList);
        if (pid != null) builder.append(", pid=").append(pid);
        if (reportInfo != null) builder.append(", reportInfo=").append(reportInfo);
        if (curInterfaceName != null) builder.append(", curInterfaceName=").append(curInterfaceName);
        // replace(0, 2, ...) swaps the first ", " for "AppInfo{". With only appId 7 set, the
        // buffer is ", appId=7" and the result is "AppInfo{appId=7}". With nothing set, the buffer
        // is empty, replace clamps its end to the length 0, and the result is "AppInfo{}".
        return builder.replace(0, 2, "AppInfo{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED tells the writer that an AppInfo nested inside another message is written
     * as a length-prefixed run of bytes.
     */
    private static final class AppInfoAdapter extends ProtoAdapter<AppInfo> {
        public AppInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AppInfo.class);
        }

        @Override
        public int encodedSize(AppInfo value) {
            // The total must equal the exact number of bytes encode writes, since a parent message
            // uses it as the length prefix. Null scalars and empty lists add 0, and the raw size
            // of the unknown fields is added at the end. A field added to encode needs a matching
            // term here.
            return UINT64.encodedSizeWithTag(1, value.appId)
                    + STRING.encodedSizeWithTag(2, value.packageName)
                    + STRING.encodedSizeWithTag(3, value.appName)
                    + UINT64.encodedSizeWithTag(4, value.categoryId)
                    + STRING.encodedSizeWithTag(5, value.categoryName)
                    + UINT64.encodedSizeWithTag(6, value.authorId)
                    + STRING.encodedSizeWithTag(7, value.author)
                    + UINT64.encodedSizeWithTag(8, value.downCount)
                    + STRING.encodedSizeWithTag(9, value.signatureMd5)
                    + STRING.encodedSizeWithTag(10, value.recommendInfo)
                    + UINT32.encodedSizeWithTag(11, value.parentCategoryID)
                    + STRING.encodedSizeWithTag(12, value.englishName)
                    + UINT64.encodedSizeWithTag(13, value.createTime)
                    + UINT64.encodedSizeWithTag(14, value.updateTime)
                    + ApkInfo.ADAPTER.asRepeated().encodedSizeWithTag(15, value.apks)
                    + AppRating.ADAPTER.encodedSizeWithTag(16, value.rat)
                    + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(17, value.tags)
                    + STRING.encodedSizeWithTag(18, value.bannerURL)
                    + Comment.ADAPTER.asRepeated().encodedSizeWithTag(19, value.comList)
                    + UINT64.encodedSizeWithTag(20, value.pid)
                    + ReportInfo.ADAPTER.encodedSizeWithTag(21, value.reportInfo)
                    + STRING.encodedSizeWithTag(22, value.curInterfaceName) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppInfo value) throws IOException {
            // Fields are written in tag order from 1 to 22; a null value writes nothing, so an
            // absent field stays absent on the wire.
            UINT64.encodeWithTag(writer, 1, value.appId);
            STRING.encodeWithTag(writer, 2, value.packageName);
            STRING.encodeWithTag(writer, 3, value.appName);
            UINT64.encodeWithTag(writer, 4, value.categoryId);
            STRING.encodeWithTag(writer, 5, value.categoryName);
            UINT64.encodeWithTag(writer, 6, value.authorId);
            STRING.encodeWithTag(writer, 7, value.author);
            UINT64.encodeWithTag(writer, 8, value.downCount);
            STRING.encodeWithTag(writer, 9, value.signatureMd5);
            STRING.encodeWithTag(writer, 10, value.recommendInfo);
            UINT32.encodeWithTag(writer, 11, value.parentCategoryID);
            STRING.encodeWithTag(writer, 12, value.englishName);
            UINT64.encodeWithTag(writer, 13, value.createTime);
            UINT64.encodeWithTag(writer, 14, value.updateTime);
            // Each element of the list is written under tag 15 as a separate record, and an empty
            // list writes nothing.
            ApkInfo.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.apks);
            AppRating.ADAPTER.encodeWithTag(writer, 16, value.rat);
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.tags);
            STRING.encodeWithTag(writer, 18, value.bannerURL);
            Comment.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.comList);
            UINT64.encodeWithTag(writer, 20, value.pid);
            ReportInfo.ADAPTER.encodeWithTag(writer, 21, value.reportInfo);
            STRING.encodeWithTag(writer, 22, value.curInterfaceName);
            // Unknown fields from an earlier decode are written last, so a round trip keeps them
            // but may move them after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppInfo decode(ProtoReader reader) throws IOException {
            AppInfoBuilder builder = new AppInfoBuilder();
            // beginMessage bounds the bytes of this message, and its token must reach endMessage
            // after the loop; each nested ADAPTER.decode below does the same for its own bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Scalar tags overwrite the builder field, so if the same tag appears twice
                    // the last value wins.
                    case 1: builder.setAppId(UINT64.decode(reader)); break;
                    case 2: builder.setPackageName(STRING.decode(reader)); break;
                    case 3: builder.setAppName(STRING.decode(reader)); break;
                    case 4: builder.setCategoryId(UINT64.decode(reader)); break;
                    case 5: builder.setCategoryName(STRING.decode(reader)); break;
                    case 6: builder.setAuthorId(UINT64.decode(reader)); break;
                    case 7: builder.setAuthor(STRING.decode(reader)); break;
                    case 8: builder.setDownCount(UINT64.decode(reader)); break;
                    case 9: builder.setSignatureMd5(STRING.decode(reader)); break;
                    case 10: builder.setRecommendInfo(STRING.decode(reader)); break;
                    case 11: builder.setParentCategoryID(UINT32.decode(reader)); break;
                    case 12: builder.setEnglishName(STRING.decode(reader)); break;
                    case 13: builder.setCreateTime(UINT64.decode(reader)); break;
                    case 14: builder.setUpdateTime(UINT64.decode(reader)); break;
                    // Repeated tags append to a list the builder constructor already made empty
                    // and mutable, so no null check is needed.
                    case 15: builder.apks.add(ApkInfo.ADAPTER.decode(reader)); break;
                    case 16: builder.setRat(AppRating.ADAPTER.decode(reader)); break;
                    case 17: builder.tags.add(TagInfo.ADAPTER.decode(reader)); break;
                    case 18: builder.setBannerURL(STRING.decode(reader)); break;
                    case 19: builder.comList.add(Comment.ADAPTER.decode(reader)); break;
                    case 20: builder.setPid(UINT64.decode(reader)); break;
                    case 21: builder.setReportInfo(ReportInfo.ADAPTER.decode(reader)); break;
                    case 22: builder.setCurInterfaceName(STRING.decode(reader)); break;
                    default: {
                        // A tag outside 1 to 22 is read according to its wire type and kept as an
                        // unknown field instead of being dropped. Data from a sender with a newer
                        // schema therefore survives a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Going through the constructor freezes the lists, so the returned message does not
            // share the builder's mutable lists.
            return builder.buildAppInfo();
        }

        @Override
        public AppInfo redact(AppInfo value) {
            // Produces a copy in which nested messages are passed through their own adapters'
            // redact and unknown fields are removed. The scalar fields here carry no redaction
            // flag in their annotations and are kept as they are.
            AppInfoBuilder builder = value.newBuilder();
            // redactElements replaces each list element in place with its redacted form; this
            // works because newBuilder gave the builder its own mutable copies.
            Internal.redactElements(builder.apks, ApkInfo.ADAPTER);
            if (builder.rat != null) builder.rat = AppRating.ADAPTER.redact(builder.rat);
            Internal.redactElements(builder.tags, TagInfo.ADAPTER);
            Internal.redactElements(builder.comList, Comment.ADAPTER);
            if (builder.reportInfo != null) builder.reportInfo = ReportInfo.ADAPTER.redact(builder.reportInfo);
            // Unknown fields are dropped, so the redacted message encodes only the known tags.
            builder.clearUnknownFields();
            return builder.buildAppInfo();
        }
    }

    /**
     * Fields are public and may be assigned directly, as decode and redact do with the lists; the
     * setters return this for chaining.
     */
    public static final class AppInfoBuilder extends Builder<AppInfo, AppInfoBuilder> {
        public Long appId;

        public String packageName;

        public String appName;

        public Long categoryId;

        public String categoryName;

        public Long authorId;

        public String author;

        public Long downCount;

        public String signatureMd5;

        public String recommendInfo;

        public Integer parentCategoryID;

        public String englishName;

        public Long createTime;

        public Long updateTime;

        public List<ApkInfo> apks;

        public AppRating rat;

        public List<TagInfo> tags;

        public String bannerURL;

        public List<Comment> comList;

        public Long pid;

        public ReportInfo reportInfo;

        public String curInterfaceName;

        /**
         * Starting all three lists empty lets decode call add on them at once. It also keeps the
         * constructor from receiving a null list, unless a caller assigns null to these public
         * fields.
         */
        public AppInfoBuilder() {
            apks = Internal.newMutableList();
            tags = Internal.newMutableList();
            comList = Internal.newMutableList();
        }

        /**
         * Setters only assign. Passing null clears the field, which then is left out of encode and
         * toString.
         */
        public AppInfoBuilder setAppId(Long appId) {
            this.appId = appId;
            return this;
        }

        public AppInfoBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public AppInfoBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public AppInfoBuilder setCategoryId(Long categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public AppInfoBuilder setCategoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public AppInfoBuilder setAuthorId(Long authorId) {
            this.authorId = authorId;
            return this;
        }

        public AppInfoBuilder setAuthor(String author) {
            this.author = author;
            return this;
        }

        public AppInfoBuilder setDownCount(Long downCount) {
            this.downCount = downCount;
            return this;
        }

        public AppInfoBuilder setSignatureMd5(String signatureMd5) {
            this.signatureMd5 = signatureMd5;
            return this;
        }

        public AppInfoBuilder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public AppInfoBuilder setRecommendInfo(String recommendInfo) {
            this.recommendInfo = recommendInfo;
            return this;
        }

        public AppInfoBuilder setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public AppInfoBuilder setEnglishName(String englishName) {
            this.englishName = englishName;
            return this;
        }

        public AppInfoBuilder setPid(Long pid) {
            this.pid = pid;
            return this;
        }

        public AppInfoBuilder setBannerURL(String bannerURL) {
            this.bannerURL = bannerURL;
            return this;
        }

        public AppInfoBuilder setCurInterfaceName(String curInterfaceName) {
            this.curInterfaceName = curInterfaceName;
            return this;
        }

        public AppInfoBuilder setParentCategoryID(Integer parentCategoryID) {
            this.parentCategoryID = parentCategoryID;
            return this;
        }

        public AppInfoBuilder setReportInfo(ReportInfo reportInfo) {
            this.reportInfo = reportInfo;
            return this;
        }

        public AppInfoBuilder setRat(AppRating rat) {
            this.rat = rat;
            return this;
        }

        public AppInfo buildAppInfo() {
            // Each call creates a new immutable AppInfo, and the builder stays usable; later edits
            // do not affect messages already built. buildUnknownFields gathers whatever
            // addUnknownField or addUnknownFields collected.
            return new AppInfo(appId, packageName, appName, categoryId, categoryName, authorId, author, downCount, signatureMd5, recommendInfo, parentCategoryID, englishName, createTime, updateTime, apks, rat, tags, bannerURL, comList, pid, reportInfo, curInterfaceName, super.buildUnknownFields());
        }

        @Override
        public AppInfo build() {
            // Generic entry point required by Message.Builder; it gives the same result as
            // buildAppInfo.
            return buildAppInfo();
        }
    }
}
