/*
 * An immutable Wire protobuf message with fourteen optional fields: three ids, two strings, a
 * count, a double average, five counters named oneNum through fiveNum, and two time values.
 * Instances are created through the constructors or through the nested builder. The nested adapter
 * encodes an instance to protobuf bytes field by field, and decodes bytes by filling a builder tag
 * by tag before finishing with buildRating. Tags it does not recognise are kept as raw
 * unknownFields bytes. Those bytes are carried through newBuilder, written back on encode and
 * included in equals and hashCode, whose result is cached in the inherited hashCode field after
 * the first call.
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

import okio.ByteString;

public final class AppRating extends Message<AppRating, AppRating.AppRatingBuilder> {
   private static final long serialVersionUID = 0L;
   /**
    * The shared codec for this type; every constructor passes it to the Message superclass, which
    * lets each instance serialize itself.
    */
   public static final ProtoAdapter<AppRating> ADAPTER = new AppRating.AppRatingAdapter();
   /**
    * These are the protobuf default values for the fields. The constructors and builder do not
    * substitute them, so a field that is never set holds null, and the encoders skip null fields.
    */
   public static final Long DEFAULT_ID = Long.valueOf(0L);
   public static final Long DEFAULT_APKID = Long.valueOf(0L);
   public static final Long DEFAULT_APPID = Long.valueOf(0L);
   public static final String DEFAULT_APPNAME = "";
   public static final String DEFAULT_PACKAGENAME = "";
   public static final Long DEFAULT_RATINGCOUNT = Long.valueOf(0L);
   public static final Double DEFAULT_AVERAGERATING = Double.valueOf(0.0D);
   public static final Long DEFAULT_ONENUM = Long.valueOf(0L);
   public static final Long DEFAULT_SECONDNUM = Long.valueOf(0L);
   public static final Long DEFAULT_THREENUM = Long.valueOf(0L);
   public static final Long DEFAULT_FOURNUM = Long.valueOf(0L);
   public static final Long DEFAULT_FIVENUM = Long.valueOf(0L);
   public static final Long DEFAULT_CREATETIME = Long.valueOf(0L);
   public static final Long DEFAULT_UPDATETIME = Long.valueOf(0L);
   /**
    * UINT64 writes the Long as an unsigned varint. A negative Long is therefore read as a very
    * large unsigned number and takes the full ten varint bytes on the wire.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
   )
   public final Long id;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
   )
   public final Long apkId;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
   )
   public final Long appId;
   /**
    * STRING is written as a length-delimited UTF-8 field. A null value is skipped, while an empty
    * string is written as a zero-length field.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
   )
   public final String appName;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
   )
   public final String packageName;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 6
   )
   public final Long ratingCount;
   /**
    * DOUBLE uses the fixed 64-bit wire type, so a non-null value always costs eight bytes plus its
    * one-byte tag.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      tag = 7
   )
   public final Double averageRating;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 8
   )
   public final Long oneNum;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 9
   )
   public final Long secondNum;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 10
   )
   public final Long threeNum;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 11
   )
   public final Long fourNum;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 12
   )
   public final Long fiveNum;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 13
   )
   public final Long createTime;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 14
   )
   public final Long updateTime;

   /**
    * Convenience form for messages with no unknown fields; it delegates with an empty ByteString.
    */
   public AppRating(Long id, Long apkId, Long appId, String appName, String packageName, Long ratingCount, Double averageRating, Long oneNum, Long secondNum, Long threeNum, Long fourNum, Long fiveNum, Long createTime, Long updateTime) {
      this(id, apkId, appId, appName, packageName, ratingCount, averageRating, oneNum, secondNum, threeNum, fourNum, fiveNum, createTime, updateTime, ByteString.EMPTY);
   }

   /**
    * Any field may be null, meaning it was not set. Values are stored as given, with no checks or
    * defaults applied.
    */
   public AppRating(Long id, Long apkId, Long appId, String appName, String packageName, Long ratingCount, Double averageRating, Long oneNum, Long secondNum, Long threeNum, Long fourNum, Long fiveNum, Long createTime, Long updateTime, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.apkId = apkId;
      this.appId = appId;
      this.appName = appName;
      this.packageName = packageName;
      this.ratingCount = ratingCount;
      this.averageRating = averageRating;
      this.oneNum = oneNum;
      this.secondNum = secondNum;
      this.threeNum = threeNum;
      this.fourNum = fourNum;
      this.fiveNum = fiveNum;
      this.createTime = createTime;
      this.updateTime = updateTime;
   }

   /**
    * Copies every field and the unknown bytes, so buildRating on an untouched copy yields a
    * message equal to this one. The adapter's redact method depends on this to start from a full
    * copy.
    */
   public AppRating.AppRatingBuilder newBuilder() {
      AppRating.AppRatingBuilder builder = new AppRating.AppRatingBuilder();
      builder.id = this.id;
      builder.apkId = this.apkId;
      builder.appId = this.appId;
      builder.appName = this.appName;
      builder.packageName = this.packageName;
      builder.ratingCount = this.ratingCount;
      builder.averageRating = this.averageRating;
      builder.oneNum = this.oneNum;
      builder.secondNum = this.secondNum;
      builder.threeNum = this.threeNum;
      builder.fourNum = this.fourNum;
      builder.fiveNum = this.fiveNum;
      builder.createTime = this.createTime;
      builder.updateTime = this.updateTime;
      // Without this step, rebuilding from the builder would silently drop fields that came from
      // unrecognised tags.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Two messages are equal only when their unknown bytes match and all fourteen fields match.
    * Internal.equals treats two nulls as equal and null versus a value as unequal.
    */
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof AppRating)) {
         return false;
      } else {
         AppRating o = (AppRating)other;
         // Unknown bytes are compared first. Two messages that differ only in tags this class does
         // not know are therefore unequal.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.apkId, o.apkId) && Internal.equals(this.appId, o.appId) && Internal.equals(this.appName, o.appName) && Internal.equals(this.packageName, o.packageName) && Internal.equals(this.ratingCount, o.ratingCount) && Internal.equals(this.averageRating, o.averageRating) && Internal.equals(this.oneNum, o.oneNum) && Internal.equals(this.secondNum, o.secondNum) && Internal.equals(this.threeNum, o.threeNum) && Internal.equals(this.fourNum, o.fourNum) && Internal.equals(this.fiveNum, o.fiveNum) && Internal.equals(this.createTime, o.createTime) && Internal.equals(this.updateTime, o.updateTime);
      }
   }

   /**
    * Hashes the fields in declaration order and caches the result, which is valid because every
    * field is final. A zero in the cache means "not yet computed", so a message whose real hash is
    * zero is recomputed on every call.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // The unknown-bytes hash seeds the fold. Worked case: with unknownHash 0, an id hash of 1
         // and an apkId hash of 2, the steps give (0+1)*37 = 37, then (37+2)*37 = 1443, and so on
         // for each later field.
         int unknownHash = this.unknownFields().hashCode() * 37;
         int fieldHash;
         if(this.id != null) {
            fieldHash = this.id.hashCode();
         } else {
            fieldHash = 0;
         }

         // Each step adds one field's hash (0 for null) and multiplies by 37. Field order changes
         // the result, so reordering these blocks changes every hash value.
         result = (unknownHash + fieldHash) * 37;
         if(this.apkId != null) {
            fieldHash = this.apkId.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.appId != null) {
            fieldHash = this.appId.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.appName != null) {
            fieldHash = this.appName.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.packageName != null) {
            fieldHash = this.packageName.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.ratingCount != null) {
            fieldHash = this.ratingCount.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.averageRating != null) {
            fieldHash = this.averageRating.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.oneNum != null) {
            fieldHash = this.oneNum.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.secondNum != null) {
            fieldHash = this.secondNum.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.threeNum != null) {
            fieldHash = this.threeNum.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.fourNum != null) {
            fieldHash = this.fourNum.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.fiveNum != null) {
            fieldHash = this.fiveNum.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.createTime != null) {
            fieldHash = this.createTime.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.updateTime != null) {
            fieldHash = this.updateTime.hashCode();
         } else {
            fieldHash = 0;
         }

         // The last field is added without the multiply that follows every earlier field.
         result = result + fieldHash;
         // Stored in the superclass field so later calls return at once.
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Lists only the non-null fields, each preceded by ", ".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.id != null) {
         builder.append(", id=").append(this.id);
      }

      if(this.apkId != null) {
         builder.append(", apkId=").append(this.apkId);
      }

      if(this.appId != null) {
         builder.append(", appId=").append(this.appId);
      }

      if(this.appName != null) {
         builder.append(", appName=").append(this.appName);
      }

      if(this.packageName != null) {
         builder.append(", packageName=").append(this.packageName);
      }

      if(this.ratingCount != null) {
         builder.append(", ratingCount=").append(this.ratingCount);
      }

      if(this.averageRating != null) {
         builder.append(", averageRating=").append(this.averageRating);
      }

      if(this.oneNum != null) {
         builder.append(", oneNum=").append(this.oneNum);
      }

      if(this.secondNum != null) {
         builder.append(", secondNum=").append(this.secondNum);
      }

      if(this.threeNum != null) {
         builder.append(", threeNum=").append(this.threeNum);
      }

      if(this.fourNum != null) {
         builder.append(", fourNum=").append(this.fourNum);
      }

      if(this.fiveNum != null) {
         builder.append(", fiveNum=").append(this.fiveNum);
      }

      if(this.createTime != null) {
         builder.append(", createTime=").append(this.createTime);
      }

      if(this.updateTime != null) {
         builder.append(", updateTime=").append(this.updateTime);
      }

      // The leading ", " is swapped for the prefix. For example, id 5 and appName "x" give ",
      // id=5, appName=x", which becomes "Rating{id=5, appName=x}". With every field null the
      // buffer is empty; replace clamps its end index to the length, so the result is "Rating{}".
      return builder.replace(0, 2, "Rating{").append('}').toString();
   }

   /**
    * Declared LENGTH_DELIMITED because a whole message is written as a length-prefixed field when
    * nested inside another message.
    */
   private static final class AppRatingAdapter extends ProtoAdapter<AppRating> {
      public AppRatingAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, AppRating.class);
      }

      /**
       * Adds up the bytes that encode will write. encodedSizeWithTag returns 0 for a null value,
       * and the unknown bytes are counted raw. Any change to encode must be matched here, or
       * callers that size buffers from this value will get the wrong length.
       */
      public int encodedSize(AppRating value) {
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.apkId) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.appId) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.appName) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.packageName) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.ratingCount) + ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.averageRating) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.oneNum) + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.secondNum) + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.threeNum) + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.fourNum) + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.fiveNum) + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.createTime) + ProtoAdapter.UINT64.encodedSizeWithTag(14, value.updateTime) + value.unknownFields().size();
      }

      /**
       * Writes known fields in ascending tag order, skipping nulls. The unknown bytes are appended
       * unchanged, so a decode followed by an encode keeps fields this class does not model.
       */
      public void encode(ProtoWriter writer, AppRating value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.apkId);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.appId);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, value.appName);
         ProtoAdapter.STRING.encodeWithTag(writer, 5, value.packageName);
         ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.ratingCount);
         ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.averageRating);
         ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.oneNum);
         ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.secondNum);
         ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.threeNum);
         ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.fourNum);
         ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.fiveNum);
         ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.createTime);
         ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.updateTime);
         writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags until the end of the current message and routes each tag to the matching
       * builder setter. Fields that are absent stay null in the result.
       */
      public AppRating decode(ProtoReader reader) throws IOException {
         AppRating.AppRatingBuilder builder = new AppRating.AppRatingBuilder();
         // The token marks this message's boundary in the reader. It must be handed back to
         // endMessage so that reading nested or later data resumes at the right offset.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // The reader reports -1 once the message's bytes are used up. Only then is the builder
            // turned into a message.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.buildRating();
            }

            // A tag that appears more than once simply overwrites the earlier value, so the last
            // occurrence wins.
            switch(tag) {
            case 1:
               builder.setId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setApkId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               builder.setAppId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               builder.setAppName(ProtoAdapter.STRING.decode(reader));
               break;
            case 5:
               builder.setPackageName(ProtoAdapter.STRING.decode(reader));
               break;
            case 6:
               builder.setRatingCount(ProtoAdapter.UINT64.decode(reader));
               break;
            case 7:
               builder.setAverageRating(ProtoAdapter.DOUBLE.decode(reader));
               break;
            case 8:
               builder.setOneNum(ProtoAdapter.UINT64.decode(reader));
               break;
            case 9:
               builder.setSecondNum(ProtoAdapter.UINT64.decode(reader));
               break;
            case 10:
               builder.setThreeNum(ProtoAdapter.UINT64.decode(reader));
               break;
            case 11:
               builder.setFourNum(ProtoAdapter.UINT64.decode(reader));
               break;
            case 12:
               builder.setFiveNum(ProtoAdapter.UINT64.decode(reader));
               break;
            case 13:
               builder.setCreateTime(ProtoAdapter.UINT64.decode(reader));
               break;
            case 14:
               builder.setUpdateTime(ProtoAdapter.UINT64.decode(reader));
               break;
            // Unrecognised tags are decoded with the raw adapter for their wire type and stored on
            // the builder. This is what keeps them available to encode, equals and hashCode.
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Keeps all fourteen known fields and only clears the unknown bytes, because no field here
       * is marked for redaction.
       */
      public AppRating redact(AppRating value) {
         AppRating.AppRatingBuilder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.buildRating();
      }
   }

   /**
    * A mutable holder whose public fields are written directly by newBuilder or through the
    * chaining setters. It is not thread-safe and may be reused after building.
    */
   public static final class AppRatingBuilder extends com.squareup.wire.Message.Builder<AppRating, AppRating.AppRatingBuilder> {
      public Long id;
      public Long apkId;
      public Long appId;
      public String appName;
      public String packageName;
      public Long ratingCount;
      public Double averageRating;
      public Long oneNum;
      public Long secondNum;
      public Long threeNum;
      public Long fourNum;
      public Long fiveNum;
      public Long createTime;
      public Long updateTime;

      /**
       * Each setter stores the value as given, null included, and returns the same builder so
       * calls can be chained.
       */
      public AppRating.AppRatingBuilder setId(Long id) {
         this.id = id;
         return this;
      }

      public AppRating.AppRatingBuilder setApkId(Long apkId) {
         this.apkId = apkId;
         return this;
      }

      public AppRating.AppRatingBuilder setAppId(Long appId) {
         this.appId = appId;
         return this;
      }

      public AppRating.AppRatingBuilder setAppName(String appName) {
         this.appName = appName;
         return this;
      }

      public AppRating.AppRatingBuilder setPackageName(String packageName) {
         this.packageName = packageName;
         return this;
      }

      public AppRating.AppRatingBuilder setRatingCount(Long ratingCount) {
         this.ratingCount = ratingCount;
         return this;
      }

      public AppRating.AppRatingBuilder setAverageRating(Double averageRating) {
         this.averageRating = averageRating;
         return this;
      }

      public AppRating.AppRatingBuilder setOneNum(Long oneNum) {
         this.oneNum = oneNum;
         return this;
      }

      public AppRating.AppRatingBuilder setSecondNum(Long secondNum) {
         this.secondNum = secondNum;
         return this;
      }

      public AppRating.AppRatingBuilder setThreeNum(Long threeNum) {
         this.threeNum = threeNum;
         return this;
      }

      public AppRating.AppRatingBuilder setFourNum(Long fourNum) {
         this.fourNum = fourNum;
         return this;
      }

      public AppRating.AppRatingBuilder setFiveNum(Long fiveNum) {
         this.fiveNum = fiveNum;
         return this;
      }

      public AppRating.AppRatingBuilder setCreateTime(Long createTime) {
         this.createTime = createTime;
         return this;
      }

      public AppRating.AppRatingBuilder setUpdateTime(Long updateTime) {
         this.updateTime = updateTime;
         return this;
      }

      /**
       * Wire's generic build entry point; it gives the same result as buildRating.
       */
      public AppRating build() {
         return this.buildRating();
      }

      /**
       * Takes a snapshot of the current field values plus any unknown fields added through
       * addUnknownField or addUnknownFields. Changing the builder afterwards does not affect the
       * built message.
       */
      public AppRating buildRating() {
         return new AppRating(this.id, this.apkId, this.appId, this.appName, this.packageName, this.ratingCount, this.averageRating, this.oneNum, this.secondNum, this.threeNum, this.fourNum, this.fiveNum, this.createTime, this.updateTime, this.buildUnknownFields());
      }
   }
}
