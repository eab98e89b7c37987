/*
 * Holds six lists of notification link strings, one for each reporting stage, as an immutable Wire
 * protobuf message and converts it to and from its binary form. The nested adapter writes each
 * list under its own tag, 1 to 6, and rebuilds a message by filling a mutable Builder field by
 * field and then building it. Fields with tags the code does not know are kept as unknown fields,
 * so they survive a decode-and-encode round trip. Builder and message convert into each other
 * through newBuilder and build.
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

public final class ReportInfo extends Message<ReportInfo, ReportInfo.Builder> {
    /**
     * Shared codec for this type; the constructors pass it to the Message superclass, which uses
     * it to encode and print the message.
     */
    public static final ProtoAdapter<ReportInfo> ADAPTER = new ReportInfoAdapter();
    private static final long serialVersionUID = 0;
    /**
     * 展示通知链接
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> impress_notice_urls;
    /**
     * 点击通知链接
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> click_notice_urls;
    /**
     * 开始下载通知链接
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> download_start_notice_urls;
    /**
     * 下载完成通知链接
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> download_notice_urls;
    /**
     * 安装通知链接
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> install_notice_urls;
    /**
     * 激活通知链接
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> active_notice_urls;
    /**
     * Convenience form for messages with no unknown fields; it delegates with an empty ByteString.
     */
    public ReportInfo(List<String> impress_notice_urls, List<String> click_notice_urls, List<String> download_start_notice_urls, List<String> download_notice_urls, List<String> install_notice_urls, List<String> active_notice_urls) {
        this(impress_notice_urls, click_notice_urls, download_start_notice_urls, download_notice_urls, install_notice_urls, active_notice_urls, ByteString.EMPTY);
    }

    public ReportInfo(List<String> impress_notice_urls, List<String> click_notice_urls, List<String> download_start_notice_urls, List<String> download_notice_urls, List<String> install_notice_urls, List<String> active_notice_urls, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Each list goes through Wire's immutableCopyOf, so the message's lists cannot be changed
        // afterwards; a null list is rejected here rather than later.
        this.impress_notice_urls = Internal.immutableCopyOf("impress_notice_urls", impress_notice_urls);
        this.click_notice_urls = Internal.immutableCopyOf("click_notice_urls", click_notice_urls);
        this.download_start_notice_urls = Internal.immutableCopyOf("download_start_notice_urls", download_start_notice_urls);
        this.download_notice_urls = Internal.immutableCopyOf("download_notice_urls", download_notice_urls);
        this.install_notice_urls = Internal.immutableCopyOf("install_notice_urls", install_notice_urls);
        this.active_notice_urls = Internal.immutableCopyOf("active_notice_urls", active_notice_urls);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder mutable lists, so a caller can add to the builder
        // without touching this message's lists.
        builder.impressNoticeUrls = Internal.copyOf("impress_notice_urls", this.impress_notice_urls);
        builder.clickNoticeUrls = Internal.copyOf("click_notice_urls", this.click_notice_urls);
        builder.downloadStartNoticeUrls = Internal.copyOf("download_start_notice_urls", this.download_start_notice_urls);
        builder.downloadNoticeUrls = Internal.copyOf("download_notice_urls", this.download_notice_urls);
        builder.installNoticeUrls = Internal.copyOf("install_notice_urls", this.install_notice_urls);
        builder.activeNoticeUrls = Internal.copyOf("active_notice_urls", this.active_notice_urls);
        // Carries unknown fields over so that rebuilding from this builder keeps bytes this code
        // did not recognise.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ReportInfo)) {
            return false;
        } else {
            ReportInfo o = (ReportInfo) other;
            // Unknown fields take part in equality, so two messages with the same six lists but
            // different unrecognised data are not equal.
            return this.unknownFields().equals(o.unknownFields()) && this.impress_notice_urls.equals(o.impress_notice_urls) && this.click_notice_urls.equals(o.click_notice_urls) && this.download_start_notice_urls.equals(o.download_start_notice_urls) && this.download_notice_urls.equals(o.download_notice_urls) && this.install_notice_urls.equals(o.install_notice_urls) && this.active_notice_urls.equals(o.active_notice_urls);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with zero meaning "not yet
        // computed"; a message whose hash really is zero simply recomputes it on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next list's hash; for example, starting from
            // 5 and adding a list hash of 2 gives 5 × 37 + 2 = 187.
            result = result * 37 + this.impress_notice_urls.hashCode();
            result = result * 37 + this.click_notice_urls.hashCode();
            result = result * 37 + this.download_start_notice_urls.hashCode();
            result = result * 37 + this.download_notice_urls.hashCode();
            result = result * 37 + this.install_notice_urls.hashCode();
            result = result * 37 + this.active_notice_urls.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-empty lists are printed, each prefixed with ", " so the entries can be joined
        // without tracking which one comes first.
        if (!this.impress_notice_urls.isEmpty()) {
            builder.append(", impress_notice_urls=").append(this.impress_notice_urls);
        }

        if (!this.click_notice_urls.isEmpty()) {
            builder.append(", click_notice_urls=").append(this.click_notice_urls);
        }

        if (!this.download_start_notice_urls.isEmpty()) {
            builder.append(", download_start_notice_urls=").append(this.download_start_notice_urls);
        }

        if (!this.download_notice_urls.isEmpty()) {
            builder.append(", download_notice_urls=").append(this.download_notice_urls);
        }

        if (!this.install_notice_urls.isEmpty()) {
            builder.append(", install_notice_urls=").append(this.install_notice_urls);
        }

        if (!this.active_notice_urls.isEmpty()) {
            builder.append(", active_notice_urls=").append(this.active_notice_urls);
        }

        // Swaps the leading ", " for the type name. With no lists set the buffer is empty, replace
        // clamps its end to length 0, and the result is "ReportInfo{}"; with only tag 1 set it is
        // "ReportInfo{impress_notice_urls=[a]}".
        return builder.replace(0, 2, "ReportInfo{").append('}').toString();
    }

    /**
     * Mutable counterpart of the message. Its list fields are public and start empty, and the
     * decoder appends to them directly.
     */
    public static final class Builder extends Message.Builder<ReportInfo, Builder> {
        public List<String> impressNoticeUrls = Internal.newMutableList();
        public List<String> clickNoticeUrls = Internal.newMutableList();
        public List<String> downloadStartNoticeUrls = Internal.newMutableList();
        public List<String> downloadNoticeUrls = Internal.newMutableList();
        public List<String> installNoticeUrls = Internal.newMutableList();
        public List<String> activeNoticeUrls = Internal.newMutableList();

        @Override
        public ReportInfo build() {
            // Both build methods produce the same result; the constructor makes the copies, so the
            // builder can still be changed after building without affecting the message.
            return buildReportInfo();
        }

        public ReportInfo buildReportInfo() {
            return new ReportInfo(this.impressNoticeUrls, this.clickNoticeUrls, this.downloadStartNoticeUrls, this.downloadNoticeUrls, this.installNoticeUrls, this.activeNoticeUrls, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited encoding, because the message is nested as a byte block when it appears
     * inside another message.
     */
    private static final class ReportInfoAdapter extends ProtoAdapter<ReportInfo> {
        public ReportInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ReportInfo.class);
        }

        @Override
        public int encodedSize(ReportInfo value) {
            // Must agree byte for byte with encode below. Each repeated string is sized as its own
            // tagged entry, an empty list adds nothing, and the unknown fields add their raw
            // length.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.impress_notice_urls)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.click_notice_urls)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.download_start_notice_urls)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.download_notice_urls)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.install_notice_urls)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.active_notice_urls)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReportInfo value) throws IOException {
            // Fields are written in tag order, and every element of a list is written as a
            // separate tag-1 entry, so the decoder sees repeated tag 1 once per string.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.impress_notice_urls);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.click_notice_urls);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.download_start_notice_urls);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.download_notice_urls);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.install_notice_urls);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.active_notice_urls);
            // Unknown fields are written last as raw bytes, since each one already carries its own
            // tag and encoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReportInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage, which checks that the
            // reader finished exactly at the end of this message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, which ends the loop.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // Each occurrence of a tag adds one string, so the input order is kept;
                        // for example, tag 1 "a", then tag 2 "b", then tag 1 "c" gives
                        // impressNoticeUrls [a, c].
                        builder.impressNoticeUrls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.clickNoticeUrls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.downloadStartNoticeUrls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.downloadNoticeUrls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.installNoticeUrls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.activeNoticeUrls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag, the wire encoding is checked first so that the
                        // matching raw adapter reads exactly one value; that value is stored under
                        // its tag instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Building through the builder means the decoded lists are copied into an immutable
            // message.
            return builder.buildReportInfo();
        }

        @Override
        public ReportInfo redact(ReportInfo value) {
            // Redaction only drops unknown fields, because none of the six lists is marked as
            // redacted; all the URL strings are kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.buildReportInfo();
        }
    }
}
