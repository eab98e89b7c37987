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
 * 定位数据: position, address, cells and Wi-Fi access points.
 * Tags are fixed in app.proto beside this file.
 */
public final class LbsData extends Message<LbsData, LbsData.Builder> {
  public static final ProtoAdapter<LbsData> ADAPTER = new ProtoAdapter_LbsData();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.hh.util.protocol.LbsData$LbsLocation#ADAPTER"
  )
  public final LbsLocation location;

  @WireField(
      tag = 2,
      adapter = "com.hh.util.protocol.LbsData$AddrInfo#ADAPTER"
  )
  public final AddrInfo addrInfo;

  @WireField(
      tag = 3,
      adapter = "com.hh.util.protocol.LbsData$LbsCell#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LbsCell> cells;

  @WireField(
      tag = 4,
      adapter = "com.hh.util.protocol.LbsData$LbsWifiMac#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LbsWifiMac> wifis;

  public LbsData(LbsLocation location, AddrInfo addrInfo, List<LbsCell> cells, List<LbsWifiMac> wifis) {
    this(location, addrInfo, cells, wifis, ByteString.EMPTY);
  }

  public LbsData(LbsLocation location, AddrInfo addrInfo, List<LbsCell> cells, List<LbsWifiMac> wifis, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location = location;
    this.addrInfo = addrInfo;
    this.cells = Internal.immutableCopyOf("cells", cells);
    this.wifis = Internal.immutableCopyOf("wifis", wifis);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location = location;
    builder.addrInfo = addrInfo;
    builder.cells = Internal.copyOf("cells", cells);
    builder.wifis = Internal.copyOf("wifis", wifis);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LbsData)) return false;
    LbsData o = (LbsData) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location, o.location)
        && Internal.equals(addrInfo, o.addrInfo)
        && cells.equals(o.cells)
        && wifis.equals(o.wifis);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (addrInfo != null ? addrInfo.hashCode() : 0);
      result = result * 37 + cells.hashCode();
      result = result * 37 + wifis.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location != null) builder.append(", location=").append(location);
    if (addrInfo != null) builder.append(", addrInfo=").append(addrInfo);
    if (!cells.isEmpty()) builder.append(", cells=").append(cells);
    if (!wifis.isEmpty()) builder.append(", wifis=").append(wifis);
    return builder.replace(0, 2, "LbsData{").append('}').toString();
  }

  /**
   * 位置
   */
  public static final class LbsLocation extends Message<LbsLocation, LbsLocation.Builder> {
    public static final ProtoAdapter<LbsLocation> ADAPTER = new ProtoAdapter_LbsLocation();

    private static final long serialVersionUID = 0L;

    public static final Double DEFAULT_LONGITUDE = 0.0d;

    public static final Double DEFAULT_LATITUDE = 0.0d;

    public static final Double DEFAULT_ACCURACY = 0.0d;

    public static final Double DEFAULT_ALTITUDE = 0.0d;

    public static final Double DEFAULT_BEARING = 0.0d;

    public static final Double DEFAULT_SPEED = 0.0d;

    public static final String DEFAULT_ADCODE = "";

    public static final Long DEFAULT_TIME = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double longitude;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double latitude;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double accuracy;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double altitude;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double bearing;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double speed;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String adCode;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long time;

    public LbsLocation(Double longitude, Double latitude, Double accuracy, Double altitude, Double bearing, Double speed, String adCode, Long time) {
      this(longitude, latitude, accuracy, altitude, bearing, speed, adCode, time, ByteString.EMPTY);
    }

    public LbsLocation(Double longitude, Double latitude, Double accuracy, Double altitude, Double bearing, Double speed, String adCode, Long time, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.longitude = longitude;
      this.latitude = latitude;
      this.accuracy = accuracy;
      this.altitude = altitude;
      this.bearing = bearing;
      this.speed = speed;
      this.adCode = adCode;
      this.time = time;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.longitude = longitude;
      builder.latitude = latitude;
      builder.accuracy = accuracy;
      builder.altitude = altitude;
      builder.bearing = bearing;
      builder.speed = speed;
      builder.adCode = adCode;
      builder.time = time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LbsLocation)) return false;
      LbsLocation o = (LbsLocation) other;
      return unknownFields().equals(o.unknownFields())
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(accuracy, o.accuracy)
        && Internal.equals(altitude, o.altitude)
        && Internal.equals(bearing, o.bearing)
        && Internal.equals(speed, o.speed)
        && Internal.equals(adCode, o.adCode)
        && Internal.equals(time, o.time);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
        result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
        result = result * 37 + (accuracy != null ? accuracy.hashCode() : 0);
        result = result * 37 + (altitude != null ? altitude.hashCode() : 0);
        result = result * 37 + (bearing != null ? bearing.hashCode() : 0);
        result = result * 37 + (speed != null ? speed.hashCode() : 0);
        result = result * 37 + (adCode != null ? adCode.hashCode() : 0);
        result = result * 37 + (time != null ? time.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (longitude != null) builder.append(", longitude=").append(longitude);
      if (latitude != null) builder.append(", latitude=").append(latitude);
      if (accuracy != null) builder.append(", accuracy=").append(accuracy);
      if (altitude != null) builder.append(", altitude=").append(altitude);
      if (bearing != null) builder.append(", bearing=").append(bearing);
      if (speed != null) builder.append(", speed=").append(speed);
      if (adCode != null) builder.append(", adCode=").append(adCode);
      if (time != null) builder.append(", time=").append(time);
      return builder.replace(0, 2, "LbsLocation{").append('}').toString();
    }

    private static final class ProtoAdapter_LbsLocation extends ProtoAdapter<LbsLocation> {
      public ProtoAdapter_LbsLocation() {
        super(FieldEncoding.LENGTH_DELIMITED, LbsLocation.class);
      }

      @Override
      public int encodedSize(LbsLocation value) {
        return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.longitude)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.latitude)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.accuracy)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.altitude)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.bearing)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.speed)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.adCode)
            + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.time)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LbsLocation value) throws IOException {
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.longitude);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.latitude);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.accuracy);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.altitude);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.bearing);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.speed);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.adCode);
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public LbsLocation decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 2: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 3: builder.accuracy(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 4: builder.altitude(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 5: builder.bearing(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 6: builder.speed(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 7: builder.adCode(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.time(ProtoAdapter.UINT64.decode(reader)); break;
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
      public LbsLocation redact(LbsLocation value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<LbsLocation, Builder> {
      public Double longitude;

      public Double latitude;

      public Double accuracy;

      public Double altitude;

      public Double bearing;

      public Double speed;

      public String adCode;

      public Long time;

      public Builder() {
      }

      public Builder longitude(Double longitude) {
        this.longitude = longitude;
        return this;
      }

      public Builder latitude(Double latitude) {
        this.latitude = latitude;
        return this;
      }

      public Builder accuracy(Double accuracy) {
        this.accuracy = accuracy;
        return this;
      }

      public Builder altitude(Double altitude) {
        this.altitude = altitude;
        return this;
      }

      public Builder bearing(Double bearing) {
        this.bearing = bearing;
        return this;
      }

      public Builder speed(Double speed) {
        this.speed = speed;
        return this;
      }

      public Builder adCode(String adCode) {
        this.adCode = adCode;
        return this;
      }

      public Builder time(Long time) {
        this.time = time;
        return this;
      }

      @Override
      public LbsLocation build() {
        return new LbsLocation(longitude, latitude, accuracy, altitude, bearing, speed, adCode, time, super.buildUnknownFields());
      }
    }
  }

  /**
   * 地址
   */
  public static final class AddrInfo extends Message<AddrInfo, AddrInfo.Builder> {
    public static final ProtoAdapter<AddrInfo> ADAPTER = new ProtoAdapter_AddrInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ADDRSTR = "";

    public static final String DEFAULT_PROVINCE = "";

    public static final String DEFAULT_CITY = "";

    public static final String DEFAULT_DISTRICT = "";

    public static final String DEFAULT_STREETNAME = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String addrStr;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String province;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String city;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String district;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String streetName;

    public AddrInfo(String addrStr, String province, String city, String district, String streetName) {
      this(addrStr, province, city, district, streetName, ByteString.EMPTY);
    }

    public AddrInfo(String addrStr, String province, String city, String district, String streetName, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.addrStr = addrStr;
      this.province = province;
      this.city = city;
      this.district = district;
      this.streetName = streetName;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addrStr = addrStr;
      builder.province = province;
      builder.city = city;
      builder.district = district;
      builder.streetName = streetName;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AddrInfo)) return false;
      AddrInfo o = (AddrInfo) other;
      return unknownFields().equals(o.unknownFields())
        && Internal.equals(addrStr, o.addrStr)
        && Internal.equals(province, o.province)
        && Internal.equals(city, o.city)
        && Internal.equals(district, o.district)
        && Internal.equals(streetName, o.streetName);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (addrStr != null ? addrStr.hashCode() : 0);
        result = result * 37 + (province != null ? province.hashCode() : 0);
        result = result * 37 + (city != null ? city.hashCode() : 0);
        result = result * 37 + (district != null ? district.hashCode() : 0);
        result = result * 37 + (streetName != null ? streetName.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (addrStr != null) builder.append(", addrStr=").append(addrStr);
      if (province != null) builder.append(", province=").append(province);
      if (city != null) builder.append(", city=").append(city);
      if (district != null) builder.append(", district=").append(district);
      if (streetName != null) builder.append(", streetName=").append(streetName);
      return builder.replace(0, 2, "AddrInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_AddrInfo extends ProtoAdapter<AddrInfo> {
      public ProtoAdapter_AddrInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, AddrInfo.class);
      }

      @Override
      public int encodedSize(AddrInfo value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.addrStr)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.province)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.city)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.district)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.streetName)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AddrInfo value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.addrStr);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.province);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.city);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.district);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.streetName);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AddrInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.addrStr(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.province(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.city(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.district(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.streetName(ProtoAdapter.STRING.decode(reader)); break;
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
      public AddrInfo redact(AddrInfo value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<AddrInfo, Builder> {
      public String addrStr;

      public String province;

      public String city;

      public String district;

      public String streetName;

      public Builder() {
      }

      public Builder addrStr(String addrStr) {
        this.addrStr = addrStr;
        return this;
      }

      public Builder province(String province) {
        this.province = province;
        return this;
      }

      public Builder city(String city) {
        this.city = city;
        return this;
      }

      public Builder district(String district) {
        this.district = district;
        return this;
      }

      public Builder streetName(String streetName) {
        this.streetName = streetName;
        return this;
      }

      @Override
      public AddrInfo build() {
        return new AddrInfo(addrStr, province, city, district, streetName, super.buildUnknownFields());
      }
    }
  }

  /**
   * 基站
   */
  public static final class LbsCell extends Message<LbsCell, LbsCell.Builder> {
    public static final ProtoAdapter<LbsCell> ADAPTER = new ProtoAdapter_LbsCell();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_MCC = 0;

    public static final Integer DEFAULT_MNC = 0;

    public static final Integer DEFAULT_LAC = 0;

    public static final Integer DEFAULT_CELLID = 0;

    public static final Integer DEFAULT_RSSI = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer mcc;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer mnc;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer lac;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer cellId;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer rssi;

    public LbsCell(Integer mcc, Integer mnc, Integer lac, Integer cellId, Integer rssi) {
      this(mcc, mnc, lac, cellId, rssi, ByteString.EMPTY);
    }

    public LbsCell(Integer mcc, Integer mnc, Integer lac, Integer cellId, Integer rssi, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.mcc = mcc;
      this.mnc = mnc;
      this.lac = lac;
      this.cellId = cellId;
      this.rssi = rssi;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.mcc = mcc;
      builder.mnc = mnc;
      builder.lac = lac;
      builder.cellId = cellId;
      builder.rssi = rssi;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LbsCell)) return false;
      LbsCell o = (LbsCell) other;
      return unknownFields().equals(o.unknownFields())
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(mnc, o.mnc)
        && Internal.equals(lac, o.lac)
        && Internal.equals(cellId, o.cellId)
        && Internal.equals(rssi, o.rssi);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
        result = result * 37 + (mnc != null ? mnc.hashCode() : 0);
        result = result * 37 + (lac != null ? lac.hashCode() : 0);
        result = result * 37 + (cellId != null ? cellId.hashCode() : 0);
        result = result * 37 + (rssi != null ? rssi.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (mcc != null) builder.append(", mcc=").append(mcc);
      if (mnc != null) builder.append(", mnc=").append(mnc);
      if (lac != null) builder.append(", lac=").append(lac);
      if (cellId != null) builder.append(", cellId=").append(cellId);
      if (rssi != null) builder.append(", rssi=").append(rssi);
      return builder.replace(0, 2, "LbsCell{").append('}').toString();
    }

    private static final class ProtoAdapter_LbsCell extends ProtoAdapter<LbsCell> {
      public ProtoAdapter_LbsCell() {
        super(FieldEncoding.LENGTH_DELIMITED, LbsCell.class);
      }

      @Override
      public int encodedSize(LbsCell value) {
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.mcc)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.mnc)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.lac)
            + ProtoAdapter.INT32.encodedSizeWithTag(4, value.cellId)
            + ProtoAdapter.INT32.encodedSizeWithTag(5, value.rssi)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LbsCell value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mcc);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mnc);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.lac);
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.cellId);
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.rssi);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public LbsCell decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.mcc(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.mnc(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.lac(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.cellId(ProtoAdapter.INT32.decode(reader)); break;
            case 5: builder.rssi(ProtoAdapter.INT32.decode(reader)); break;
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
      public LbsCell redact(LbsCell value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<LbsCell, Builder> {
      public Integer mcc;

      public Integer mnc;

      public Integer lac;

      public Integer cellId;

      public Integer rssi;

      public Builder() {
      }

      public Builder mcc(Integer mcc) {
        this.mcc = mcc;
        return this;
      }

      public Builder mnc(Integer mnc) {
        this.mnc = mnc;
        return this;
      }

      public Builder lac(Integer lac) {
        this.lac = lac;
        return this;
      }

      public Builder cellId(Integer cellId) {
        this.cellId = cellId;
        return this;
      }

      public Builder rssi(Integer rssi) {
        this.rssi = rssi;
        return this;
      }

      @Override
      public LbsCell build() {
        return new LbsCell(mcc, mnc, lac, cellId, rssi, super.buildUnknownFields());
      }
    }
  }

  /**
   * Wi-Fi 热点
   */
  public static final class LbsWifiMac extends Message<LbsWifiMac, LbsWifiMac.Builder> {
    public static final ProtoAdapter<LbsWifiMac> ADAPTER = new ProtoAdapter_LbsWifiMac();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SSID = "";

    public static final String DEFAULT_MAC = "";

    public static final Integer DEFAULT_RSSI = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ssid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mac;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer rssi;

    public LbsWifiMac(String ssid, String mac, Integer rssi) {
      this(ssid, mac, rssi, ByteString.EMPTY);
    }

    public LbsWifiMac(String ssid, String mac, Integer rssi, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ssid = ssid;
      this.mac = mac;
      this.rssi = rssi;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.ssid = ssid;
      builder.mac = mac;
      builder.rssi = rssi;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LbsWifiMac)) return false;
      LbsWifiMac o = (LbsWifiMac) other;
      return unknownFields().equals(o.unknownFields())
        && Internal.equals(ssid, o.ssid)
        && Internal.equals(mac, o.mac)
        && Internal.equals(rssi, o.rssi);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (ssid != null ? ssid.hashCode() : 0);
        result = result * 37 + (mac != null ? mac.hashCode() : 0);
        result = result * 37 + (rssi != null ? rssi.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (ssid != null) builder.append(", ssid=").append(ssid);
      if (mac != null) builder.append(", mac=").append(mac);
      if (rssi != null) builder.append(", rssi=").append(rssi);
      return builder.replace(0, 2, "LbsWifiMac{").append('}').toString();
    }

    private static final class ProtoAdapter_LbsWifiMac extends ProtoAdapter<LbsWifiMac> {
      public ProtoAdapter_LbsWifiMac() {
        super(FieldEncoding.LENGTH_DELIMITED, LbsWifiMac.class);
      }

      @Override
      public int encodedSize(LbsWifiMac value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ssid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.mac)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.rssi)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LbsWifiMac value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ssid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mac);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rssi);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public LbsWifiMac decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.ssid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.mac(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.rssi(ProtoAdapter.INT32.decode(reader)); break;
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
      public LbsWifiMac redact(LbsWifiMac value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<LbsWifiMac, Builder> {
      public String ssid;

      public String mac;

      public Integer rssi;

      public Builder() {
      }

      public Builder ssid(String ssid) {
        this.ssid = ssid;
        return this;
      }

      public Builder mac(String mac) {
        this.mac = mac;
        return this;
      }

      public Builder rssi(Integer rssi) {
        this.rssi = rssi;
        return this;
      }

      @Override
      public LbsWifiMac build() {
        return new LbsWifiMac(ssid, mac, rssi, super.buildUnknownFields());
      }
    }
  }

  private static final class ProtoAdapter_LbsData extends ProtoAdapter<LbsData> {
    public ProtoAdapter_LbsData() {
      super(FieldEncoding.LENGTH_DELIMITED, LbsData.class);
    }

    @Override
    public int encodedSize(LbsData value) {
      return LbsLocation.ADAPTER.encodedSizeWithTag(1, value.location)
          + AddrInfo.ADAPTER.encodedSizeWithTag(2, value.addrInfo)
          + LbsCell.ADAPTER.asRepeated().encodedSizeWithTag(3, value.cells)
          + LbsWifiMac.ADAPTER.asRepeated().encodedSizeWithTag(4, value.wifis)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LbsData value) throws IOException {
      LbsLocation.ADAPTER.encodeWithTag(writer, 1, value.location);
      AddrInfo.ADAPTER.encodeWithTag(writer, 2, value.addrInfo);
      LbsCell.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.cells);
      LbsWifiMac.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.wifis);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LbsData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.location(LbsLocation.ADAPTER.decode(reader)); break;
          case 2: builder.addrInfo(AddrInfo.ADAPTER.decode(reader)); break;
          case 3: builder.cells.add(LbsCell.ADAPTER.decode(reader)); break;
          case 4: builder.wifis.add(LbsWifiMac.ADAPTER.decode(reader)); break;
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
    public LbsData redact(LbsData value) {
      Builder builder = value.newBuilder();
      if (builder.location != null) builder.location = LbsLocation.ADAPTER.redact(builder.location);
      if (builder.addrInfo != null) builder.addrInfo = AddrInfo.ADAPTER.redact(builder.addrInfo);
      Internal.redactElements(builder.cells, LbsCell.ADAPTER);
      Internal.redactElements(builder.wifis, LbsWifiMac.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<LbsData, Builder> {
    public LbsLocation location;

    public AddrInfo addrInfo;

    public List<LbsCell> cells;

    public List<LbsWifiMac> wifis;

    public Builder() {
      cells = Internal.newMutableList();
      wifis = Internal.newMutableList();
    }

    public Builder location(LbsLocation location) {
      this.location = location;
      return this;
    }

    public Builder addrInfo(AddrInfo addrInfo) {
      this.addrInfo = addrInfo;
      return this;
    }

    public Builder cells(List<LbsCell> cells) {
      Internal.checkElementsNotNull(cells);
      this.cells = cells;
      return this;
    }

    public Builder wifis(List<LbsWifiMac> wifis) {
      Internal.checkElementsNotNull(wifis);
      this.wifis = wifis;
      return this;
    }

    @Override
    public LbsData build() {
      return new LbsData(location, addrInfo, cells, wifis, super.buildUnknownFields());
    }
  }
}
