/*
 * Defines an immutable protobuf message carrying a page number and a page size, serialized through
 * Wire. Values are set on the Builder and frozen by build() into a PageNum; newBuilder() copies
 * them back out for edits. The nested adapter writes both fields as uint32 under tags 1 and 2. It
 * keeps unrecognised tags as raw unknown fields, so they survive a decode and re-encode.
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

import okio.ByteString;

public final class PageNum extends Message<PageNum, PageNum.Builder> {
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<PageNum> ADAPTER = new ProtoAdapter_PageNum();

	public static final Integer DEFAULT_NOWPAGE = 0;

	public static final Integer DEFAULT_PAGESIZE = 20;

	private static final int TAG_NOWPAGE = 1;
	private static final int TAG_PAGESIZE = 2;

	/**
	 * 当前页码
	 */
	@WireField(tag = TAG_NOWPAGE, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
	public final Integer nowPage;

	/**
	 * 每页大小
	 */
	@WireField(tag = TAG_PAGESIZE, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
	public final Integer pageSize;

	public PageNum(Integer nowPage, Integer pageSize) {
		this(nowPage, pageSize, ByteString.EMPTY);
	}

	public PageNum(Integer nowPage, Integer pageSize, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.nowPage = nowPage;
		this.pageSize = pageSize;

	}

	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.nowPage = nowPage;
		builder.pageSize = pageSize;

		builder.addUnknownFields(unknownFields());
		return builder;
	}

	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof PageNum))
			return false;
		PageNum o = (PageNum) other;
		// Unknown fields take part in equality, so two messages with the same page values but
		// different preserved bytes are not equal.
		return unknownFields().equals(o.unknownFields()) && Internal.equals(nowPage, o.nowPage)
				&& Internal.equals(pageSize, o.pageSize);

	}

	public int hashCode() {
		// The hash is cached in the inherited field, and 0 means not yet computed, so a result
		// that truly is 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + ((nowPage != null) ? nowPage.hashCode() : 0);
			result = result * 37 + ((pageSize != null) ? pageSize.hashCode() : 0);
			hashCode = result;
		}
		return result;

	}

	public String toString() {
		StringBuilder builder = new StringBuilder();

		if (nowPage != null)
			builder.append(", nowPage=").append(nowPage);
		if (pageSize != null)
			builder.append(", pageSize=").append(pageSize);
		// Each present field adds a leading ", ", and the first one is swapped for the prefix; for
		// example nowPage=3 with pageSize null gives "PageNum{nowPage=3}".
		return builder.replace(0, 2, "PageNum{").append('}').toString();

	}

	private static final class ProtoAdapter_PageNum extends ProtoAdapter<PageNum> {

		public ProtoAdapter_PageNum() {
			super(FieldEncoding.LENGTH_DELIMITED, PageNum.class);

		}

		public int encodedSize(PageNum value) {
			// The size must match what encode writes: the tagged sizes of both fields plus the raw
			// unknown bytes; nowPage=3 alone takes one tag byte and one varint byte.
			return ProtoAdapter.UINT32.encodedSizeWithTag(TAG_NOWPAGE, value.nowPage)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(TAG_PAGESIZE, value.pageSize) + value.unknownFields().size();
		}

		public void encode(ProtoWriter writer, PageNum value) throws IOException {
			ProtoAdapter.UINT32.encodeWithTag(writer, TAG_NOWPAGE, value.nowPage);
			ProtoAdapter.UINT32.encodeWithTag(writer, TAG_PAGESIZE, value.pageSize);
			// Preserved unknown bytes go after the known fields, already tagged.
			writer.writeBytes(value.unknownFields());
		}

		public PageNum decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// The token returned here must be handed back to endMessage to close this message's
			// bounds.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case TAG_NOWPAGE:
					builder.nowPage(ProtoAdapter.UINT32.decode(reader));
					break;
				case TAG_PAGESIZE:
					builder.pageSize(ProtoAdapter.UINT32.decode(reader));
					break;
				default:
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					// An unrecognised tag is decoded by its peeked wire type and kept, so encode
					// writes it out again.
					builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		public PageNum redact(PageNum value) {
			// Both known fields are kept; only the unknown fields are dropped.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}

	}

	public static final class Builder extends com.squareup.wire.Message.Builder<PageNum, Builder> {

		/**
		 * 当前页码
		 */
		public Integer nowPage;

		/**
		 * 每页大小
		 */
		public Integer pageSize;

		/**
		 * 当前页码
		 */
		public Builder nowPage(Integer nowPage) {
			this.nowPage = nowPage;
			return this;
		}

		/**
		 * 每页大小
		 */
		public Builder pageSize(Integer pageSize) {
			this.pageSize = pageSize;
			return this;
		}

		public PageNum build() {
			return new PageNum(nowPage, pageSize, super.buildUnknownFields());
		}

	}

}
