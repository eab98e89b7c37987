/*
 * Enumerates four image formats, each tied to a fixed wire number, and provides an adapter that
 * maps those numbers back to constants during protobuf decoding.
 */
package com.hh.util.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ImgFormat implements WireEnum {
  IMG_UNKNOW(0),

  IMG_JPEG(1),

  IMG_PNG(2),

  IMG_WEBP(3);

  public static final ProtoAdapter<ImgFormat> ADAPTER = new ProtoAdapter_ImgFormat();

  private final int value;

  ImgFormat(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number without a constant, for example 4 or -1; the Wire EnumAdapter
   * treats that null as an unknown enum value while decoding.
   */
  public static ImgFormat fromValue(int value) {
    switch (value) {
      case 0: return IMG_UNKNOW;
      case 1: return IMG_JPEG;
      case 2: return IMG_PNG;
      case 3: return IMG_WEBP;
      default: return null;
    }
  }

  private static final class ProtoAdapter_ImgFormat extends EnumAdapter<ImgFormat> {
    ProtoAdapter_ImgFormat() {
      super(ImgFormat.class);
    }

    @Override
    protected ImgFormat fromValue(int value) {
      return ImgFormat.fromValue(value);
    }
  }
}
