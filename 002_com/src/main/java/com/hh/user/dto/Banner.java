/*
 * Holds one banner record as an immutable protobuf message with eleven optional fields and
 * serializes it through the Wire runtime. Instances come from the constructors, from Builder, or
 * from ADAPTER.decode, and newBuilder copies one back into a Builder to derive a changed copy.
 * ADAPTER writes the fields in tag order, then any unknown fields kept from decoding. encodedSize
 * must add up to exactly the bytes encode writes. equals and hashCode treat two null fields alike,
 * and toString leaves null fields out.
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

public final class Banner extends Message<Banner, Banner.Builder> {
    /**
     * This is the codec for this type, and the constructor hands it to Message.
     * AdapterResponseConverter finds it by reflection under the exact name ADAPTER, so renaming it
     * breaks that decoding path.
     */
    public static final ProtoAdapter<Banner> ADAPTER = new ProtoAdapter_Banner();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ID = 0;

    public static final Integer DEFAULT_BTYPE = 0;

    public static final Integer DEFAULT_STATUS = 0;

    public static final Integer DEFAULT_PRODUCTTYPE = 0;

    public static final String DEFAULT_ICONURL = "";

    public static final String DEFAULT_ACTIONURL = "";

    public static final String DEFAULT_DESCRIPTION = "";

    public static final Long DEFAULT_STARTTIME = 0L;

    public static final Long DEFAULT_ENDTIME = 0L;

    public static final Long DEFAULT_CREATETIME = 0L;

    public static final Long DEFAULT_UPDATETIME = 0L;

    /**
     * 广告id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer id;

    /**
     * 类型
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer btype;

    /**
     * 状态
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;

    /**
     * 商品类型
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer productType;

    /**
     * 图片地址
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String iconUrl;

    /**
     * 动作地址
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String actionUrl;

    /**
     * 描述
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;

    /**
     * 开始时间
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long startTime;

    /**
     * 结束时间
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long endTime;

    /**
     * 创建时间
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long createTime;

    /**
     * 更新时间
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long updateTime;

    /**
     * This convenience constructor is for banners built in code and passes ByteString.EMPTY to
     * mean no unknown fields.
     */
    public Banner(Integer id, Integer btype, Integer status, Integer productType, String iconUrl,
            String actionUrl, String description, Long startTime, Long endTime, Long createTime,
            Long updateTime) {
        this(id, btype, status, productType, iconUrl, actionUrl, description, startTime, endTime, createTime, updateTime, ByteString.EMPTY);
    }

    /**
     * The full constructor, used by build(), stores each argument as given with no defaults
     * applied. A null argument stays null and does not become the matching DEFAULT_ constant.
     */
    public Banner(Integer id, Integer btype, Integer status, Integer productType, String iconUrl,
            String actionUrl, String description, Long startTime, Long endTime, Long createTime,
            Long updateTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.btype = btype;
        this.status = status;
        this.productType = productType;
        this.iconUrl = iconUrl;
        this.actionUrl = actionUrl;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Copies every field and the unknown fields into a new Builder, so setting a few fields and
     * calling build() gives a modified copy while this instance stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.btype = btype;
        builder.status = status;
        builder.productType = productType;
        builder.iconUrl = iconUrl;
        builder.actionUrl = actionUrl;
        builder.description = description;
        builder.startTime = startTime;
        builder.endTime = endTime;
        builder.createTime = createTime;
        builder.updateTime = updateTime;
        // Without this step, newBuilder().build() would drop tags this class does not know, and
        // re-encoding would lose them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Banner)) return false;
        Banner o = (Banner) other;
        // Unknown fields count toward equality, so two banners with the same known fields but
        // different extra tags from decoding are not equal; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(btype, o.btype)
                && Internal.equals(status, o.status)
                && Internal.equals(productType, o.productType)
                && Internal.equals(iconUrl, o.iconUrl)
                && Internal.equals(actionUrl, o.actionUrl)
                && Internal.equals(description, o.description)
                && Internal.equals(startTime, o.startTime)
                && Internal.equals(endTime, o.endTime)
                && Internal.equals(createTime, o.createTime)
                && Internal.equals(updateTime, o.updateTime);
    }

    @Override
    public int hashCode() {
        // hashCode here is the cache field inherited from Message, and 0 means not yet computed,
        // so a banner whose hash really is 0 is recomputed on every call. The cache is valid only
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running total by 37 and adds the next field's hash, with
            // null adding 0, so position matters. With running total r and id=2, this line gives
            // r*37+2, because an Integer's hash is its value.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (btype != null ? btype.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (productType != null ? productType.hashCode() : 0);
            result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
            result = result * 37 + (actionUrl != null ? actionUrl.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (btype != null) builder.append(", btype=").append(btype);
        if (status != null) builder.append(", status=").append(status);
        if (productType != null) builder.append(", productType=").append(productType);
        if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
        if (actionUrl != null) builder.append(", actionUrl=").append(actionUrl);
        if (description != null) builder.append(", description=").append(description);
        if (startTime != null) builder.append(", startTime=").append(startTime);
        if (endTime != null) builder.append(", endTime=").append(endTime);
        if (createTime != null) builder.append(", createTime=").append(createTime);
        if (updateTime != null) builder.append(", updateTime=").append(updateTime);
        // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the
        // first one for the opener. For example, id=5 and status=1 give ", id=5, status=1", which
        // becomes "Banner{id=5, status=1}", and with every field null the empty text becomes
        // "Banner{}".
        return builder.replace(0, 2, "Banner{").append('}').toString();
    }

    /**
     * The Builder is mutable; its public fields can be set directly or through setters that return
     * this for chaining. No field is checked, so build() succeeds even when every field is null.
     */
    public static final class Builder extends Message.Builder<Banner, Builder> {
        public Integer id;

        public Integer btype;

        public Integer status;

        public Integer productType;

        public String iconUrl;

        public String actionUrl;

        public String description;

        public Long startTime;

        public Long endTime;

        public Long createTime;

        public Long updateTime;

        public Builder() {
        }

        /**
         * 广告id
         */
        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        /**
         * 类型
         */
        public Builder btype(Integer btype) {
            this.btype = btype;
            return this;
        }

        /**
         * 状态
         */
        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        /**
         * 商品类型
         */
        public Builder productType(Integer productType) {
            this.productType = productType;
            return this;
        }

        /**
         * 图片地址
         */
        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * 动作地址
         */
        public Builder actionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        /**
         * 描述
         */
        public Builder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * 开始时间
         */
        public Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * 结束时间
         */
        public Builder endTime(Long endTime) {
            this.endTime = endTime;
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
         * 更新时间
         */
        public Builder updateTime(Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        @Override
        public Banner build() {
            // Packs the unknown fields gathered through addUnknownField or addUnknownFields into
            // bytes and passes them with the known fields to the full constructor.
            return new Banner(id, btype, status, productType, iconUrl, actionUrl, description, startTime, endTime, createTime, updateTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Banner extends ProtoAdapter<Banner> {
        public ProtoAdapter_Banner() {
            // With LENGTH_DELIMITED, a Banner nested inside another message is written as a byte
            // length followed by its encoded bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Banner.class);
        }

        @Override
        public int encodedSize(Banner value) {
            // encodedSizeWithTag counts 0 for a null field, matching encode, which writes nothing
            // for it. A new field must be added both here and in encode, or the announced length
            // will not match the bytes written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.btype)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.status)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.productType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.iconUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.actionUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.description)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.startTime)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.endTime)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.createTime)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.updateTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Banner value) throws IOException {
            // Known fields go out in ascending tag order, and encodeWithTag writes nothing for a
            // null value.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.btype);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.status);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.productType);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.iconUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.actionUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.description);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.startTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.endTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.createTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.updateTime);
            // Unknown fields are written back as the raw bytes they were read as, after all known
            // fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Banner decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks where this message's bytes end, and nextTag
            // returns -1 at that point. endMessage must later receive the same token to close the
            // message.
            long token = reader.beginMessage();
            // If a tag appears twice, the last value wins, because each setter overwrites the one
            // before.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // UINT32 is read into a Java Integer, so a wire value above 2147483647 comes
                    // out negative; 4294967295, for example, becomes -1. UINT64 into Long behaves
                    // the same way.
                    case 1: builder.id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.btype(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.productType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.iconUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.actionUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.startTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 9: builder.endTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 10: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 11: builder.updateTime(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // For a tag this class does not know, the wire type says how many bytes to
                        // consume. The raw value is kept so that encode can write it back
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fields absent from the input stay null in the built banner; they do not take the
            // DEFAULT_ values.
            return builder.build();
        }

        @Override
        public Banner redact(Banner value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed, so the redacted copy no longer carries tags
            // this class cannot interpret.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
