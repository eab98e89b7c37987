/*
 * Holds a protobuf response with one main AppInfo, a repeated list of Comment entries, two
 * repeated AppInfo lists and a FlagInfo, and converts it to and from bytes through the Wire
 * runtime. The nested adapter, published as ADAPTER, passes each nested value to the ADAPTER of
 * AppInfo, Comment or FlagInfo. It encodes fields in tag order 1 to 5 and appends unknown bytes
 * last. Its decode fills a Builder, appending list elements in the order they arrive, then builds
 * an immutable instance. Changes go through newBuilder, which hands out mutable copies of the
 * lists.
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

public final class AppDetailListResponse extends Message<AppDetailListResponse, AppDetailListResponse.Builder> {
    public static final ProtoAdapter<AppDetailListResponse> ADAPTER = new AppDetailListResponseAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Singular nested message. If it is absent on the wire it stays null, and if it occurs more
     * than once the last occurrence is kept.
     */
    @WireField(adapter = "com.lorvino.model.AppInfo#ADAPTER", tag = 1)
    public final AppInfo appResult;

    /**
     * After construction the repeated fields are never null, because the constructor rejects null
     * lists. An absent tag gives an empty list.
     */
    @WireField(adapter = "com.lorvino.model.Comment#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<Comment> comList;

    @WireField(adapter = "com.lorvino.model.AppInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<AppInfo> appList;

    @WireField(adapter = "com.lorvino.model.AppInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<AppInfo> otherList;

    @WireField(adapter = "com.lorvino.model.FlagInfo#ADAPTER", tag = 5)
    public final FlagInfo flag;

    public AppDetailListResponse(AppInfo appResult, List<Comment> comList, List<AppInfo> appList, List<AppInfo> otherList, FlagInfo flag) {
        this(appResult, comList, appList, otherList, flag, ByteString.EMPTY);
    }

    public AppDetailListResponse(AppInfo appResult, List<Comment> comList, List<AppInfo> appList, List<AppInfo> otherList, FlagInfo flag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.appResult = appResult;
        // Internal.immutableCopyOf throws a NullPointerException naming the field when given null,
        // and the stored list cannot be modified.
        this.comList = Internal.immutableCopyOf("comList", comList);
        this.appList = Internal.immutableCopyOf("appList", appList);
        this.otherList = Internal.immutableCopyOf("otherList", otherList);
        this.flag = flag;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.appResult = appResult;
        // The lists are copied into mutable lists, so edits on the builder, including those made
        // by redact, leave this message untouched.
        builder.comList = Internal.copyOf("comList", comList);
        builder.appList = Internal.copyOf("appList", appList);
        builder.otherList = Internal.copyOf("otherList", otherList);
        builder.flag = flag;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppDetailListResponse)) return false;
        AppDetailListResponse o = (AppDetailListResponse) other;
        // Unknown bytes take part in equality. Lists are compared element by element in order, so
        // the same entries in a different order make the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(appResult, o.appResult)
                && comList.equals(o.comList)
                && appList.equals(o.appList)
                && otherList.equals(o.otherList)
                && Internal.equals(flag, o.flag);
    }

    @Override
    public int hashCode() {
        // Uses the same lazy cache as the request message: each list adds its own order-sensitive
        // hash and a null singular field adds 0. A hash of exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (appResult != null ? appResult.hashCode() : 0);
            result = result * 37 + comList.hashCode();
            result = result * 37 + appList.hashCode();
            result = result * 37 + otherList.hashCode();
            result = result * 37 + (flag != null ? flag.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (appResult != null) builder.append(", appResult=").append(appResult);
        // Empty lists and null fields are skipped. The ", " before the first part shown is
        // replaced by the prefix below, and with nothing shown the result is the prefix followed
        // by "}".
        if (!comList.isEmpty()) builder.append(", comList=").append(comList);
        if (!appList.isEmpty()) builder.append(", appList=").append(appList);
        if (!otherList.isEmpty()) builder.append(", otherList=").append(otherList);
        if (flag != null) builder.append(", flag=").append(flag);
        return builder.replace(0, 2, "GetAppDetailListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AppDetailListResponse, Builder> {
        public AppInfo appResult;

        public List<Comment> comList;

        public List<AppInfo> appList;

        public List<AppInfo> otherList;

        public FlagInfo flag;

        /**
         * Lists start empty and non-null because decode appends to them directly. There are no
         * setters for the lists, so callers add to these public fields or replace them, and
         * assigning null makes the build fail in the constructor.
         */
        public Builder() {
            comList = Internal.newMutableList();
            appList = Internal.newMutableList();
            otherList = Internal.newMutableList();
        }

        public Builder setAppResult(AppInfo appResult) {
            this.appResult = appResult;
            return this;
        }

        public Builder setFlag(FlagInfo flag) {
            this.flag = flag;
            return this;
        }

        /**
         * Passes the builder's lists to the constructor, which turns them into unmodifiable lists
         * and throws if any of them is null.
         */
        public AppDetailListResponse buildDetailResponse() {
            return new AppDetailListResponse(appResult, comList, appList, otherList, flag, super.buildUnknownFields());
        }

        @Override
        public AppDetailListResponse build() {
            return buildDetailResponse();
        }
    }

    private static final class AppDetailListResponseAdapter extends ProtoAdapter<AppDetailListResponse> {
        AppDetailListResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AppDetailListResponse.class);
        }

        @Override
        public int encodedSize(AppDetailListResponse value) {
            // Must stay in step with encode. The repeated adapters size each element as its own
            // tagged, length-prefixed entry, so an empty list adds 0, and so does a null singular
            // field.
            return AppInfo.ADAPTER.encodedSizeWithTag(1, value.appResult) + Comment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.comList) + AppInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.appList) + AppInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.otherList) + FlagInfo.ADAPTER.encodedSizeWithTag(5, value.flag) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppDetailListResponse value) throws IOException {
            // Writes follow tag order. Every field written here must also appear as a term in
            // encodedSize.
            AppInfo.ADAPTER.encodeWithTag(writer, 1, value.appResult);
            Comment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.comList);
            AppInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.appList);
            AppInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.otherList);
            FlagInfo.ADAPTER.encodeWithTag(writer, 5, value.flag);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppDetailListResponse decode(ProtoReader reader) throws IOException {
            AppDetailListResponse.Builder builder = new AppDetailListResponse.Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // When tag 1 or tag 5 appears twice, the later message replaces the
                        // earlier one instead of being merged into it.
                        builder.setAppResult(AppInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Each occurrence of a repeated tag appends one element, keeping wire
                        // order. Tags 3 and 4 share the AppInfo adapter but fill separate lists.
                        builder.comList.add(Comment.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.appList.add(AppInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.otherList.add(AppInfo.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setFlag(FlagInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is kept as its raw value and is written again after
                        // the known fields on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildDetailResponse();
        }

        @Override
        public AppDetailListResponse redact(AppDetailListResponse value) {
            AppDetailListResponse.Builder builder = value.newBuilder();
            // Nested values are redacted by their own adapters, and a null singular field is
            // skipped.
            if (builder.appResult != null) builder.appResult = AppInfo.ADAPTER.redact(builder.appResult);
            // Replaces each element in the builder's copy of the list with its redacted form, so
            // the original message is not changed.
            Internal.redactElements(builder.comList, Comment.ADAPTER);
            Internal.redactElements(builder.appList, AppInfo.ADAPTER);
            Internal.redactElements(builder.otherList, AppInfo.ADAPTER);
            if (builder.flag != null) builder.flag = FlagInfo.ADAPTER.redact(builder.flag);
            // The redacted result carries no unknown bytes.
            builder.clearUnknownFields();
            return builder.buildDetailResponse();
        }
    }
}
