/*
 * Carries one application package's metadata as an immutable protobuf message built on the Wire
 * runtime. The message has 25 numbered fields: 22 single values and 3 repeated lists, two of which
 * hold nested SnapshotsPic and AppPermissions messages. ApkInfoBuilder collects values and turns
 * them into an ApkInfo. newBuilder goes the other way and copies a message back into a builder.
 * ApkInfoAdapter converts between ApkInfo and the binary wire format: decode reads tags into a
 * fresh builder, while encodedSize and encode walk the same tags in the same order. Tags this
 * class does not know are kept as unknown fields, so a decode-then-encode round trip carries them
 * along.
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
 * 应用apk信息
 */

public final class ApkInfo extends Message<ApkInfo, ApkInfo.ApkInfoBuilder> {
    /**
     * Single adapter shared by every instance. Each constructor passes it to Message, and the
     * WireField annotations on the nested types refer to their own ADAPTER fields in the same way.
     * It is declared first so it is initialised before any instance can be built.
     */
    public static final ProtoAdapter<ApkInfo> ADAPTER = new ApkInfoAdapter();

    /**
     * Message is Serializable, and this fixed value keeps the serialized form stable.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Zero values for the scalar fields. The message itself stores null for a field that was never
     * set, and toString and the adapter treat null as absent. A caller who needs a concrete value
     * has to substitute one of these constants itself.
     */
    public static final String DEFAULT_APPNAME = "";

    public static final Long DEFAULT_APKID = 0L;

    public static final Long DEFAULT_APPID = 0L;

    public static final String DEFAULT_PACKAGENAME = "";

    public static final String DEFAULT_VERSIONNAME = "";

    public static final Integer DEFAULT_VERSIONCODE = 0;

    public static final String DEFAULT_APKURL = "";

    public static final String DEFAULT_APKMD5 = "";

    public static final Long DEFAULT_FILESIZE = 0L;

    public static final String DEFAULT_SIGNATUREMD5 = "";

    public static final String DEFAULT_ICONURL = "";

    public static final Long DEFAULT_DOWNCOUNT = 0L;

    public static final Long DEFAULT_PUBLISHTIME = 0L;

    public static final String DEFAULT_DESCRIPTION = "";

    public static final String DEFAULT_NEWFEATURE = "";

    public static final String DEFAULT_EDITORINTRO = "";

    public static final Integer DEFAULT_MINSDKVERSION = 0;

    public static final String DEFAULT_CHANNELID = "";

    public static final String DEFAULT_SHORTDESC = "";

    public static final Long DEFAULT_FLAG = 0L;

    public static final Long DEFAULT_CREATETIME = 0L;

    public static final Long DEFAULT_UPDATETIME = 0L;

    /**
     * apk的id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long apkId;

    /**
     * app的id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long appId;

    /**
     * apk的名称
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String appName;

    /**
     * apk的包名
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String packageName;

    /**
     * 应用版本名称
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String versionName;

    /**
     * 应用版本号
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer versionCode;

    /**
     * apk的下载地址
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String apkUrl;

    /**
     * apk的MD5
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String apkMd5;

    /**
     * 应用大小
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fileSize;

    /**
     * 应用签名的MD5
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String signatureMd5;

    /**
     * 应用图标地址
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String iconUrl;

    /**
     * 下载次数
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long downCount;

    /**
     * 上线时间
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long publishTime;

    /**
     * 描述
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;

    /**
     * 更新介绍
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String newFeature;

    /**
     * 小编评语
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String editorIntro;

    /**
     * 权限请求列表
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> permissions;

    /**
     * 最小sdk版本
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer minSdkVersion;

    /**
     * 该apk的渠道id
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String channelId;

    /**
     * 简短描述
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shortDesc;

    /**
     * 标记位
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long flag;

    /**
     * apk的创建时间
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long createTime;

    /**
     * 更新时间
     */
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long updateTime;

    /**
     * 快照图片列表
     */
    @WireField(
            tag = 24,
            adapter = "com.lorvino.model.SnapshotsPic#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SnapshotsPic> snaps;

    /**
     * app权限列表
     */
    @WireField(
            tag = 25,
            adapter = "com.lorvino.model.AppPermissions#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AppPermissions> permList;

    /**
     * Convenience constructor for messages created in code. It passes ByteString.EMPTY so the
     * message carries no unknown fields.
     */
    public ApkInfo(Long apkId, Long appId, String appName, String packageName, String versionName, Integer versionCode, String apkUrl, String apkMd5, Long fileSize, String signatureMd5, String iconUrl, Long downCount, Long publishTime, String description, String newFeature, String editorIntro, List<String> permissions, Integer minSdkVersion, String channelId, String shortDesc, Long flag, Long createTime, Long updateTime, List<SnapshotsPic> snaps, List<AppPermissions> permList) {
        this(apkId, appId, appName, packageName, versionName, versionCode, apkUrl, apkMd5, fileSize, signatureMd5, iconUrl, downCount, publishTime, description, newFeature, editorIntro, permissions, minSdkVersion, channelId, shortDesc, flag, createTime, updateTime, snaps, permList, ByteString.EMPTY);
    }

    /**
     * Main constructor, used by the other constructor and by the builder. The scalars are stored
     * exactly as given, null included. The three lists go through Internal.immutableCopyOf, so the
     * message holds its own unmodifiable lists that later builder edits cannot reach.
     */
    public ApkInfo(Long apkId, Long appId, String appName, String packageName, String versionName, Integer versionCode, String apkUrl, String apkMd5, Long fileSize, String signatureMd5, String iconUrl, Long downCount, Long publishTime, String description, String newFeature, String editorIntro, List<String> permissions, Integer minSdkVersion, String channelId, String shortDesc, Long flag, Long createTime, Long updateTime, List<SnapshotsPic> snaps, List<AppPermissions> permList, ByteString unknownFields) {
        // Hands the shared adapter and the raw unknown-field bytes to Message. Message keeps them
        // for unknownFields() and for encoding the whole message.
        super(ADAPTER, unknownFields);
        this.apkId = apkId;
        this.appId = appId;
        this.appName = appName;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.apkUrl = apkUrl;
        this.apkMd5 = apkMd5;
        this.fileSize = fileSize;
        this.signatureMd5 = signatureMd5;
        this.iconUrl = iconUrl;
        this.downCount = downCount;
        this.publishTime = publishTime;
        this.description = description;
        this.newFeature = newFeature;
        this.editorIntro = editorIntro;
        // equals, hashCode, toString and the adapter all use this list without a null check. They
        // depend on this copy always leaving a list in the field.
        this.permissions = Internal.immutableCopyOf("permissions", permissions);
        this.minSdkVersion = minSdkVersion;
        this.channelId = channelId;
        this.shortDesc = shortDesc;
        this.flag = flag;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.snaps = Internal.immutableCopyOf("snaps", snaps);
        this.permList = Internal.immutableCopyOf("permList", permList);
    }

    /**
     * Reverses the constructor, so a caller can change one field of an immutable message and build
     * a new one. Everything else carries over unchanged, including unknown fields.
     */
    public ApkInfoBuilder newBuilder() {
        ApkInfoBuilder builder = new ApkInfoBuilder();
        builder.apkId = apkId;
        builder.appId = appId;
        builder.appName = appName;
        builder.packageName = packageName;
        builder.versionName = versionName;
        builder.versionCode = versionCode;
        builder.apkUrl = apkUrl;
        builder.apkMd5 = apkMd5;
        builder.fileSize = fileSize;
        builder.signatureMd5 = signatureMd5;
        builder.iconUrl = iconUrl;
        builder.downCount = downCount;
        builder.publishTime = publishTime;
        builder.description = description;
        builder.newFeature = newFeature;
        builder.editorIntro = editorIntro;
        // Internal.copyOf gives the builder its own mutable list. Adding to builder.permissions
        // therefore leaves this message's unmodifiable list untouched.
        builder.permissions = Internal.copyOf("permissions", permissions);
        builder.minSdkVersion = minSdkVersion;
        builder.channelId = channelId;
        builder.shortDesc = shortDesc;
        builder.flag = flag;
        builder.createTime = createTime;
        builder.updateTime = updateTime;
        // snaps and permList get the same mutable copy. redact depends on this, because it
        // rewrites these builder lists in place.
        builder.snaps = Internal.copyOf("snaps", snaps);
        builder.permList = Internal.copyOf("permList", permList);
        // Carries the preserved unknown-field bytes over, so a message rebuilt from this builder
        // still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown-field bytes and all 25 fields match.
     */
    public boolean equals(Object other) {
        // Identity shortcut: a message is always equal to itself, so the field-by-field comparison
        // is skipped.
        if (other == this) return true;
        // Also rejects null, because instanceof is false for null.
        if (!(other instanceof ApkInfo)) return false;
        ApkInfo o = (ApkInfo) other;
        // Unknown fields are compared first as whole ByteStrings. Scalars then go through
        // Internal.equals, which treats two nulls as equal. The three lists use plain List.equals,
        // so order and every element matter: permissions ["a","b"] does not equal ["b","a"].
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(apkId, o.apkId)
                && Internal.equals(appId, o.appId)
                && Internal.equals(appName, o.appName)
                && Internal.equals(packageName, o.packageName)
                && Internal.equals(versionName, o.versionName)
                && Internal.equals(versionCode, o.versionCode)
                && Internal.equals(apkUrl, o.apkUrl)
                && Internal.equals(apkMd5, o.apkMd5)
                && Internal.equals(fileSize, o.fileSize)
                && Internal.equals(signatureMd5, o.signatureMd5)
                && Internal.equals(iconUrl, o.iconUrl)
                && Internal.equals(downCount, o.downCount)
                && Internal.equals(publishTime, o.publishTime)
                && Internal.equals(description, o.description)
                && Internal.equals(newFeature, o.newFeature)
                && Internal.equals(editorIntro, o.editorIntro)
                && permissions.equals(o.permissions)
                && Internal.equals(minSdkVersion, o.minSdkVersion)
                && Internal.equals(channelId, o.channelId)
                && Internal.equals(shortDesc, o.shortDesc)
                && Internal.equals(flag, o.flag)
                && Internal.equals(createTime, o.createTime)
                && Internal.equals(updateTime, o.updateTime)
                && snaps.equals(o.snaps)
                && permList.equals(o.permList);
    }

    /**
     * Hash built from the same fields that equals compares, in the same order, so equal messages
     * hash alike.
     */
    public int hashCode() {
        // hashCode is a cache field inherited from Message. A value of 0 means "not yet computed".
        int result = hashCode;
        // A message whose real hash works out to exactly 0 is recomputed on every call. The result
        // is the same each time; only the caching is lost.
        if (result == 0) {
            // Starts from the unknown-field hash. Each field is then folded in as result * 37 +
            // fieldHash, with int overflow simply wrapping. A null scalar contributes 0. For
            // example, with empty unknown fields hashing to h and apkId = 5, the next value is h *
            // 37 + 5, since Long.hashCode(5) is 5.
            result = unknownFields().hashCode();
            result = result * 37 + (apkId != null ? apkId.hashCode() : 0);
            result = result * 37 + (appId != null ? appId.hashCode() : 0);
            result = result * 37 + (appName != null ? appName.hashCode() : 0);
            result = result * 37 + (packageName != null ? packageName.hashCode() : 0);
            result = result * 37 + (versionName != null ? versionName.hashCode() : 0);
            result = result * 37 + (versionCode != null ? versionCode.hashCode() : 0);
            result = result * 37 + (apkUrl != null ? apkUrl.hashCode() : 0);
            result = result * 37 + (apkMd5 != null ? apkMd5.hashCode() : 0);
            result = result * 37 + (fileSize != null ? fileSize.hashCode() : 0);
            result = result * 37 + (signatureMd5 != null ? signatureMd5.hashCode() : 0);
            result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
            result = result * 37 + (downCount != null ? downCount.hashCode() : 0);
            result = result * 37 + (publishTime != null ? publishTime.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (newFeature != null ? newFeature.hashCode() : 0);
            result = result * 37 + (editorIntro != null ? editorIntro.hashCode() : 0);
            // Lists are hashed without a null check, relying on the constructor always storing a
            // list.
            result = result * 37 + permissions.hashCode();
            result = result * 37 + (minSdkVersion != null ? minSdkVersion.hashCode() : 0);
            result = result * 37 + (channelId != null ? channelId.hashCode() : 0);
            result = result * 37 + (shortDesc != null ? shortDesc.hashCode() : 0);
            result = result * 37 + (flag != null ? flag.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
            result = result * 37 + snaps.hashCode();
            result = result * 37 + permList.hashCode();
            // Safe to store without locking: the message is immutable, so any thread computes the
            // same value.
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only fields that are present: non-null scalars and non-empty lists. Each one is
     * appended with a leading ", ".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For example, with only apkId = 5 and appName = "ab" set, the builder holds ", apkId=5,
        // appName=ab" at this point.
        if (apkId != null) builder.append(", apkId=").append(apkId);
        if (appId != null) builder.append(", appId=").append(appId);
        if (appName != null) builder.append(", appName=").append(appName);
        if (packageName != null) builder.append(", packageName=").append(packageName);
        if (versionName != null) builder.append(", versionName=").append(versionName);
        if (versionCode != null) builder.append(", versionCode=").append(versionCode);
        if (apkUrl != null) builder.append(", apkUrl=").append(apkUrl);
        if (apkMd5 != null) builder.append(", apkMd5=").append(apkMd5);
        if (fileSize != null) builder.append(", fileSize=").append(fileSize);
        if (signatureMd5 != null) builder.append(", signatureMd5=").append(signatureMd5);
        if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
        if (downCount != null) builder.append(", downCount=").append(downCount);
        if (publishTime != null) builder.append(", publishTime=").append(publishTime);
        if (description != null) builder.append(", description=").append(description);
        if (newFeature != null) builder.append(", newFeature=").append(newFeature);
        if (editorIntro != null) builder.append(", editorIntro=").append(editorIntro);
        // An empty list is treated as absent, the same way a null scalar is, so it never shows up
        // in the output.
        if (!permissions.isEmpty()) builder.append(", permissions=").append(permissions);
        if (minSdkVersion != null) builder.append(", minSdkVersion=").append(minSdkVersion);
        if (channelId != null) builder.append(", channelId=").append(channelId);
        if (shortDesc != null) builder.append(", shortDesc=").append(shortDesc);
        if (flag != null) builder.append(", flag=").append(flag);
        if (createTime != null) builder.append(", createTime=").append(createTime);
        if (updateTime != null) builder.append(", updateTime=").append(updateTime);
        if (!snaps.isEmpty()) builder.append(", snaps=").append(snaps);
        if (!permList.isEmpty()) builder.append(", permList=").append(permList);
        // Swaps the first two characters, the leading ", ", for "ApkInfo{" and closes with "}".
        // The example above becomes "ApkInfo{apkId=5, appName=ab}". With no fields set the builder
        // is empty; StringBuilder.replace clamps the end index, so the result is "ApkInfo{}".
        return builder.replace(0, 2, "ApkInfo{").append('}').toString();
    }

    /**
     * Mutable holder used by callers and by the adapter's decode. It is not tied to one thread,
     * and build can be called more than once, each call making a new immutable ApkInfo.
     */
    public static final class ApkInfoBuilder extends Message.Builder<ApkInfo, ApkInfoBuilder> {
        /**
         * The fields are public, so callers may assign them directly as well as through the
         * setters. A field left null means the built message omits it on the wire.
         */
        public Long apkId;

        public Long appId;

        public String appName;

        public String packageName;

        public String versionName;

        public Integer versionCode;

        public String apkUrl;

        public String apkMd5;

        public Long fileSize;

        public String signatureMd5;

        public String iconUrl;

        public Long downCount;

        public Long publishTime;

        public String description;

        public String newFeature;

        public String editorIntro;

        /**
         * There is no setter for the repeated fields. Callers and decode add to these lists in
         * place, so they must never be null when build is called.
         */
        public List<String> permissions;

        public Integer minSdkVersion;

        public String channelId;

        public String shortDesc;

        public Long flag;

        public Long createTime;

        public Long updateTime;

        /**
         * Each element becomes one tag-24 record when encoded. decode appends them back in arrival
         * order.
         */
        public List<SnapshotsPic> snaps;

        public List<AppPermissions> permList;

        /**
         * Starts all three lists as empty mutable lists, so decode can call add() straight away
         * without null checks.
         */
        public ApkInfoBuilder() {
            permissions = Internal.newMutableList();
            snaps = Internal.newMutableList();
            permList = Internal.newMutableList();
        }

        /**
         * Each setter overwrites the previous value and returns this, so calls can be chained.
         * Passing null clears the field.
         */
        public ApkInfoBuilder setApkId(Long apkId) {
            this.apkId = apkId;
            return this;
        }

        public ApkInfoBuilder setAppId(Long appId) {
            this.appId = appId;
            return this;
        }

        public ApkInfoBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public ApkInfoBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public ApkInfoBuilder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        /**
         * The Integer holds an unsigned 32-bit value on the wire. A value above Integer.MAX_VALUE
         * that arrives from the wire shows up here as a negative number.
         */
        public ApkInfoBuilder setVersionCode(Integer versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public ApkInfoBuilder setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public ApkInfoBuilder setApkMd5(String apkMd5) {
            this.apkMd5 = apkMd5;
            return this;
        }

        /**
         * UINT64 fields such as this one go through Long. Values above Long.MAX_VALUE read from
         * the wire appear negative in Java.
         */
        public ApkInfoBuilder setFileSize(Long fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public ApkInfoBuilder setSignatureMd5(String signatureMd5) {
            this.signatureMd5 = signatureMd5;
            return this;
        }

        public ApkInfoBuilder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public ApkInfoBuilder setDownCount(Long downCount) {
            this.downCount = downCount;
            return this;
        }

        public ApkInfoBuilder setPublishTime(Long publishTime) {
            this.publishTime = publishTime;
            return this;
        }

        public ApkInfoBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ApkInfoBuilder setNewFeature(String newFeature) {
            this.newFeature = newFeature;
            return this;
        }

        public ApkInfoBuilder setEditorIntro(String editorIntro) {
            this.editorIntro = editorIntro;
            return this;
        }

        /**
         * Same unsigned 32-bit handling as versionCode.
         */
        public ApkInfoBuilder setMinSdkVersion(Integer minSdkVersion) {
            this.minSdkVersion = minSdkVersion;
            return this;
        }

        public ApkInfoBuilder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public ApkInfoBuilder setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
            return this;
        }

        public ApkInfoBuilder setFlag(Long flag) {
            this.flag = flag;
            return this;
        }

        public ApkInfoBuilder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public ApkInfoBuilder setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        /**
         * Builds the message from the current builder state. The constructor's list copies detach
         * the new message from this builder, so the builder can be reused.
         */
        public ApkInfo buildApkInfo() {
            // super.buildUnknownFields() gathers the fields added through addUnknownField or
            // addUnknownFields into the ByteString the message stores.
            return new ApkInfo(apkId, appId, appName, packageName, versionName, versionCode, apkUrl, apkMd5, fileSize, signatureMd5, iconUrl, downCount, publishTime, description, newFeature, editorIntro, permissions, minSdkVersion, channelId, shortDesc, flag, createTime, updateTime, snaps, permList, super.buildUnknownFields());
        }

        /**
         * Standard Message.Builder entry point. It simply delegates, so both methods always
         * produce the same result.
         */
        public ApkInfo build() {
            return buildApkInfo();
        }
    }

    /**
     * Wire codec for ApkInfo. encodedSize and encode must agree byte for byte, and decode must
     * accept every tag they write.
     */
    private static final class ApkInfoAdapter extends ProtoAdapter<ApkInfo> {
        public ApkInfoAdapter() {
            // LENGTH_DELIMITED means that when ApkInfo is nested in another message it is written
            // as a length prefix followed by its bytes. That prefix comes from encodedSize.
            super(FieldEncoding.LENGTH_DELIMITED, ApkInfo.class);
        }

        /**
         * Returns the exact number of bytes encode will write, excluding any outer length prefix.
         */
        public int encodedSize(ApkInfo value) {
            // Sums the tagged size of every field. Wire adds nothing for a null scalar or an empty
            // list. Field numbers 1 to 15 take a one-byte key and 16 to 25 a two-byte key. For
            // example, apkId = 5 costs 2 bytes (key, value), appName "ab" costs 4 (key, length,
            // two bytes), and editorIntro "ab" at tag 16 costs 5. A field added here without a
            // matching write in encode would corrupt the length of any enclosing message.
            return UINT64.encodedSizeWithTag(1, value.apkId)
                    + UINT64.encodedSizeWithTag(2, value.appId)
                    + STRING.encodedSizeWithTag(3, value.appName)
                    + STRING.encodedSizeWithTag(4, value.packageName)
                    + STRING.encodedSizeWithTag(5, value.versionName)
                    + UINT32.encodedSizeWithTag(6, value.versionCode)
                    + STRING.encodedSizeWithTag(7, value.apkUrl)
                    + STRING.encodedSizeWithTag(8, value.apkMd5)
                    + UINT64.encodedSizeWithTag(9, value.fileSize)
                    + STRING.encodedSizeWithTag(10, value.signatureMd5)
                    + STRING.encodedSizeWithTag(11, value.iconUrl)
                    + UINT64.encodedSizeWithTag(12, value.downCount)
                    + UINT64.encodedSizeWithTag(13, value.publishTime)
                    + STRING.encodedSizeWithTag(14, value.description)
                    + STRING.encodedSizeWithTag(15, value.newFeature)
                    + STRING.encodedSizeWithTag(16, value.editorIntro)
                    + STRING.asRepeated().encodedSizeWithTag(17, value.permissions)
                    + UINT32.encodedSizeWithTag(18, value.minSdkVersion)
                    + STRING.encodedSizeWithTag(19, value.channelId)
                    + STRING.encodedSizeWithTag(20, value.shortDesc)
                    + UINT64.encodedSizeWithTag(21, value.flag)
                    + UINT64.encodedSizeWithTag(22, value.createTime)
                    + UINT64.encodedSizeWithTag(23, value.updateTime)
                    + SnapshotsPic.ADAPTER.asRepeated().encodedSizeWithTag(24, value.snaps)
                    + AppPermissions.ADAPTER.asRepeated().encodedSizeWithTag(25, value.permList)
                    + value.unknownFields().size();
        }

        /**
         * Writes the fields in tag order, skipping null scalars and empty lists. This matches the
         * sizes counted in encodedSize.
         */
        public void encode(ProtoWriter writer, ApkInfo value) throws IOException {
            // The tag numbers here, in encodedSize and in decode must all stay the same as the
            // WireField annotations, or data written by one side is misread by the other.
            UINT64.encodeWithTag(writer, 1, value.apkId);
            UINT64.encodeWithTag(writer, 2, value.appId);
            STRING.encodeWithTag(writer, 3, value.appName);
            STRING.encodeWithTag(writer, 4, value.packageName);
            STRING.encodeWithTag(writer, 5, value.versionName);
            UINT32.encodeWithTag(writer, 6, value.versionCode);
            STRING.encodeWithTag(writer, 7, value.apkUrl);
            STRING.encodeWithTag(writer, 8, value.apkMd5);
            UINT64.encodeWithTag(writer, 9, value.fileSize);
            STRING.encodeWithTag(writer, 10, value.signatureMd5);
            STRING.encodeWithTag(writer, 11, value.iconUrl);
            UINT64.encodeWithTag(writer, 12, value.downCount);
            UINT64.encodeWithTag(writer, 13, value.publishTime);
            STRING.encodeWithTag(writer, 14, value.description);
            STRING.encodeWithTag(writer, 15, value.newFeature);
            STRING.encodeWithTag(writer, 16, value.editorIntro);
            // A repeated string is written as one tag-17 record per element, in list order. decode
            // adds each record back in that same order.
            STRING.asRepeated().encodeWithTag(writer, 17, value.permissions);
            UINT32.encodeWithTag(writer, 18, value.minSdkVersion);
            STRING.encodeWithTag(writer, 19, value.channelId);
            STRING.encodeWithTag(writer, 20, value.shortDesc);
            UINT64.encodeWithTag(writer, 21, value.flag);
            UINT64.encodeWithTag(writer, 22, value.createTime);
            UINT64.encodeWithTag(writer, 23, value.updateTime);
            // Each nested message is written through its own ADAPTER, with its own size as the
            // length prefix.
            SnapshotsPic.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.snaps);
            AppPermissions.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.permList);
            // Unknown fields are written last, exactly as they were received. A tag added to the
            // schema later therefore survives a pass through code built against this class.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one message from the reader's current position into a fresh builder, then builds
         * it.
         */
        public ApkInfo decode(ProtoReader reader) throws IOException {
            ApkInfoBuilder builder = new ApkInfoBuilder();
            // beginMessage marks where this message's bytes end. nextTag returns -1 when that end
            // is reached, and endMessage must be called with the same token once the loop
            // finishes.
            long token = reader.beginMessage();
            // Records may arrive in any order and may repeat. For a scalar tag seen twice, the
            // later setter call overwrites the earlier one, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Fields missing from the input stay null in the builder. A message with
                        // no records therefore decodes to all-null scalars and empty lists.
                        builder.setApkId(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAppId(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setAppName(STRING.decode(reader));
                        break;
                    case 4:
                        builder.setPackageName(STRING.decode(reader));
                        break;
                    case 5:
                        builder.setVersionName(STRING.decode(reader));
                        break;
                    case 6:
                        builder.setVersionCode(UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setApkUrl(STRING.decode(reader));
                        break;
                    case 8:
                        builder.setApkMd5(STRING.decode(reader));
                        break;
                    case 9:
                        builder.setFileSize(UINT64.decode(reader));
                        break;
                    case 10:
                        builder.setSignatureMd5(STRING.decode(reader));
                        break;
                    case 11:
                        builder.setIconUrl(STRING.decode(reader));
                        break;
                    case 12:
                        builder.setDownCount(UINT64.decode(reader));
                        break;
                    case 13:
                        builder.setPublishTime(UINT64.decode(reader));
                        break;
                    case 14:
                        builder.setDescription(STRING.decode(reader));
                        break;
                    case 15:
                        builder.setNewFeature(STRING.decode(reader));
                        break;
                    case 16:
                        builder.setEditorIntro(STRING.decode(reader));
                        break;
                    case 17:
                        // Each tag-17 record adds one element. A permission sent three times
                        // yields a list of three, duplicates included.
                        builder.permissions.add(STRING.decode(reader));
                        break;
                    case 18:
                        builder.setMinSdkVersion(UINT32.decode(reader));
                        break;
                    case 19:
                        builder.setChannelId(STRING.decode(reader));
                        break;
                    case 20:
                        builder.setShortDesc(STRING.decode(reader));
                        break;
                    case 21:
                        builder.setFlag(UINT64.decode(reader));
                        break;
                    case 22:
                        builder.setCreateTime(UINT64.decode(reader));
                        break;
                    case 23:
                        builder.setUpdateTime(UINT64.decode(reader));
                        break;
                    case 24:
                        // Decodes the nested bytes with SnapshotsPic's own adapter and appends the
                        // result. Failures from that adapter pass straight up as IOException.
                        builder.snaps.add(SnapshotsPic.ADAPTER.decode(reader));
                        break;
                    case 25:
                        builder.permList.add(AppPermissions.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tag: the reader reports which wire encoding follows, so the
                        // value can be consumed without knowing its meaning.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Reads the raw value, which moves the reader past the field. Skipping
                        // this would leave the reader stuck in the middle of the field.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Keeps the tag, its encoding and its value so encode can write them back
                        // unchanged.
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the message opened by beginMessage before building. A nested ApkInfo must end
            // here so the outer decoder resumes at the correct position.
            reader.endMessage(token);
            // The constructor's list copies make the returned message immutable, even though the
            // builder's lists are still mutable.
            return builder.buildApkInfo();
        }

        /**
         * Returns a copy meant for display. None of the scalar fields here are marked redacted, so
         * their values are kept; only the nested lists and the unknown fields are altered.
         */
        public ApkInfo redact(ApkInfo value) {
            // Starts from newBuilder so that the builder's lists are mutable copies and the
            // original message is never changed.
            ApkInfoBuilder builder = value.newBuilder();
            // Replaces each nested element in place with its own adapter's redacted form.
            Internal.redactElements(builder.snaps, SnapshotsPic.ADAPTER);
            Internal.redactElements(builder.permList, AppPermissions.ADAPTER);
            // Unknown fields are dropped, because their meaning cannot be known here.
            builder.clearUnknownFields();
            // Builds a new immutable message from the redacted builder, which is separate from the
            // original.
            return builder.buildApkInfo();
        }
    }
}
