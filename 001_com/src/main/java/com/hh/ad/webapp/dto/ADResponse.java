/*
 * Models an ad-request response as immutable protobuf messages built on the Wire library. An
 * ADResponse holds a float version, a list of ADSpace entries and a free-form string. Each ADSpace
 * holds a list of Creative entries. Each Creative bundles an optional banner, video, app and
 * video-track part with lists of native parts, URL strings, tracking records and events. Every
 * message type pairs final fields with a Builder that collects values and an adapter that sizes,
 * writes, reads and redacts it. Decoding runs top-down: the root adapter calls ADSpace's adapter,
 * which calls Creative's, which calls the nested adapters tag by tag.
 */
package com.hh.ad.webapp.dto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Root message and the outer class for every nested type. Instances are immutable once built, so a
 * changed copy must come from newBuilder(). The constructor hands ADAPTER to the Message base
 * class, and the base class's own encode methods use it.
 */
public final class ADResponse extends Message<ADResponse, ADResponse.Builder> {

    /**
     * Single adapter for the whole tree. ADResponse.ADAPTER.decode on a byte array is the entry
     * point that pulls ADSpace, Creative and every nested part out of one buffer. encode is its
     * inverse.
     */
    public static final ProtoAdapter<ADResponse> ADAPTER = new ProtoAdapter_ADResponse();
    /**
     * Reference value for an unset version. Neither the constructor nor the decoder substitutes it
     * for null, so a response without tag 1 keeps version null and callers fall back to this
     * constant themselves.
     */
    public static final Float DEFAULT_VERSION = 0.0f;
    public static final String DEFAULT_EXTEND_DATA = "";
    /**
     * Message is Serializable, so this class pins its serialization id explicitly instead of
     * letting the JVM derive one from the class shape.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1 is written as a fixed four-byte float. With its one-byte key, a set version always
     * costs 5 bytes whatever its value, and a null version costs nothing.
     */
    @WireField( adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 1 )
    public final Float version;
    /**
     * Tag 2 holds zero or more ad spaces, each written as its own length-delimited entry in list
     * order. After construction this is never null; it is an empty list when nothing was set or
     * decoded.
     */
    @WireField( adapter = "com.hh.ad.webapp.dto.ADResponse$ADSpace#ADAPTER", label = WireField.Label.REPEATED, tag = 2 )
    public final List<ADResponse.ADSpace> adspace;
    /**
     * Tag 3 is an opaque string carried through as is; neither the adapter nor the builder parses
     * or checks its content.
     */
    @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3 )
    public final String extend_data;

    /**
     * Convenience constructor for callers with no unknown fields to carry. It delegates with
     * ByteString.EMPTY, so equals and hashCode see an empty unknown-field set.
     */
    public ADResponse( Float version, List<ADSpace> adspace, String extend_data ) {
        this( version, adspace, extend_data, ByteString.EMPTY );
    }

    /**
     * Full constructor, used by Builder.build and through it by the decoder. All validation of the
     * list happens here, so every path that creates an ADResponse passes through the same checks.
     */
    public ADResponse( Float version, List<ADSpace> adspace, String extend_data, ByteString unknownFields ) {
        // Gives the base class the adapter its encode methods need and stores the raw bytes of
        // tags this class doesn't declare, so they can be written back out later.
        super( ADAPTER, unknownFields );
        this.version = version;
        // Internal.immutableCopyOf stores an unmodifiable copy, so later edits to the caller's or
        // builder's list can't reach this message. It throws if the list is null or holds a null
        // element; the "adspace" name only labels that error.
        this.adspace = Internal.immutableCopyOf( "adspace", adspace );
        this.extend_data = extend_data;
    }

    /**
     * Starts an editable copy. The scalars are copied by value, the list goes through
     * Internal.copyOf and the unknown fields are re-added, so newBuilder().build() equals this
     * message and edits to the builder leave this one untouched.
     */
    public ADResponse.Builder newBuilder() {
        ADResponse.Builder builder = new ADResponse.Builder();
        builder.version = this.version;
        builder.adspace = Internal.copyOf( "adspace", this.adspace );
        builder.extend_data = this.extend_data;
        // Without this step, a response decoded from a sender with extra tags would lose them on a
        // trip through a builder and re-encode shorter.
        builder.addUnknownFields( this.unknownFields() );
        return builder;
    }

    /**
     * Value equality over every declared field plus the unknown-field bytes. Two responses with
     * the same version, spaces and extend_data still differ if one of them carried an extra
     * unrecognized tag.
     */
    public boolean equals( Object other ) {
        if ( other == this ) {
            return true;
        } else if ( !( other instanceof ADResponse ) ) {
            return false;
        } else {
            ADResponse o = (ADResponse) other;
            // Internal.equals handles the nullable scalars, where null only equals null. The list
            // is compared directly because the constructor guarantees it is never null, and list
            // equality checks element order.
            return this.unknownFields().equals( o.unknownFields() ) && Internal.equals( this.version, o.version ) && this.adspace.equals( o.adspace ) && Internal.equals( this.extend_data, o.extend_data );
        }
    }

    /**
     * Computed lazily and memoized in the base class's hashCode field. The cache is sound because
     * every field is final and every nested message is immutable.
     */
    public int hashCode() {
        int result = this.hashCode;
        // Zero doubles as "not yet computed". A message whose real hash comes out as zero is
        // recomputed on each call, with the same result each time.
        if ( result == 0 ) {
            result = this.unknownFields().hashCode();
            // Each field folds in as result * 37 + fieldHash, using 0 for null. With a null
            // version, an empty adspace list (an empty list hashes to 1), a null extend_data and
            // unknown-field hash u, the result is ((u * 37) * 37 + 1) * 37.
            result = result * 37 + ( this.version != null ? this.version.hashCode() : 0 );
            result = result * 37 + this.adspace.hashCode();
            result = result * 37 + ( this.extend_data != null ? this.extend_data.hashCode() : 0 );
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Prints only fields that carry a value; null scalars and empty lists are left out instead of
     * being printed as null or [].
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if ( this.version != null ) {
            builder.append( ", version=" ).append( this.version );
        }

        if ( !this.adspace.isEmpty() ) {
            builder.append( ", adspace=" ).append( this.adspace );
        }

        if ( this.extend_data != null ) {
            builder.append( ", extend_data=" ).append( this.extend_data );
        }

        // Each part is appended with a leading ", ", and replacing the first two characters swaps
        // that separator for the class name. With version 1.5 alone, ", version=1.5" becomes
        // "ADResponse{version=1.5}". With nothing set the builder is empty, replace clamps its end
        // to length 0, and the result is "ADResponse{}".
        return builder.replace( 0, 2, "ADResponse{" ).append( '}' ).toString();
    }

    /**
     * Two numbered event kinds, 1 and 2. The number, not the ordinal, is what goes on the wire, so
     * reordering the constants is harmless, but changing a number makes existing data read as a
     * different constant.
     */
    public enum Eventkey implements WireEnum {
        linkJump( 1 ),
        appDown( 2 );

        /**
         * Shared adapter that writes getValue() as a varint and maps numbers it reads back through
         * fromValue.
         */
        public static final ProtoAdapter<Eventkey> ADAPTER = new Eventkey.ProtoAdapter_Eventkey();
        private final int value;

        Eventkey( int value ) {
            this.value = value;
        }

        /**
         * Exact-match lookup from wire number to constant: 1 gives linkJump, 2 gives appDown, and
         * any other number, 0 included, gives null instead of throwing. Callers must handle the
         * null.
         */
        public static Eventkey fromValue( int value ) {
            switch ( value ) {
                case 1:
                    return linkJump;
                case 2:
                    return appDown;
                default:
                    return null;
            }
        }

        /**
         * Required by WireEnum; this number, not ordinal(), is what the adapter encodes.
         */
        public int getValue() {
            return this.value;
        }

        /**
         * Binds the enum class to Wire's enum handling. Its only job is to route numbers through
         * the static lookup.
         */
        private static final class ProtoAdapter_Eventkey extends EnumAdapter<Eventkey> {
            ProtoAdapter_Eventkey() {
                super( Eventkey.class );
            }

            protected Eventkey fromValue( int value ) {
                return Eventkey.fromValue( value );
            }
        }
    }

    /**
     * Five numbered video-related keys, valued 11 through 15. The ordinal and the wire number
     * never coincide: VideoStart has ordinal 0 but value 11, so code must use getValue() when it
     * needs the number.
     */
    public enum VideoTrackingKey implements WireEnum {
        VideoStart( 11 ),
        VideoComplete( 12 ),
        VideoInterrupt( 13 ),
        LandingPageClick( 14 ),
        LandingPageClose( 15 );

        public static final ProtoAdapter<VideoTrackingKey> ADAPTER = new VideoTrackingKey.ProtoAdapter_VideoTrackingKey();
        private final int value;

        VideoTrackingKey( int value ) {
            this.value = value;
        }

        /**
         * Only 11 to 15 match. For example, 13 returns VideoInterrupt, while 1 through 10 and
         * anything above 15 return null.
         */
        public static VideoTrackingKey fromValue( int value ) {
            switch ( value ) {
                case 11:
                    return VideoStart;
                case 12:
                    return VideoComplete;
                case 13:
                    return VideoInterrupt;
                case 14:
                    return LandingPageClick;
                case 15:
                    return LandingPageClose;
                default:
                    return null;
            }
        }

        /**
         * The value set in the constructor, 11 to 15, never the ordinal 0 to 4.
         */
        public int getValue() {
            return this.value;
        }

        /**
         * Adapter glue that lets Wire turn a read number into a VideoTrackingKey through the
         * static lookup.
         */
        private static final class ProtoAdapter_VideoTrackingKey extends EnumAdapter<VideoTrackingKey> {
            ProtoAdapter_VideoTrackingKey() {
                super( VideoTrackingKey.class );
            }

            protected VideoTrackingKey fromValue( int value ) {
                return VideoTrackingKey.fromValue( value );
            }
        }
    }

    /**
     * Six numbered tracking keys, valued 1 through 6 in declaration order, so here the value is
     * always the ordinal plus one.
     */
    public enum TrackingKey implements WireEnum {
        downStart( 1 ),
        downEnd( 2 ),
        clickInstall( 3 ),
        active( 4 ),
        startClick( 5 ),
        dpClick( 6 );

        public static final ProtoAdapter<TrackingKey> ADAPTER = new TrackingKey.ProtoAdapter_TrackingKey();
        private final int value;

        TrackingKey( int value ) {
            this.value = value;
        }

        /**
         * Returns null outside 1 to 6. For example, 6 gives dpClick and 7 gives null, so callers
         * must handle null before dereferencing the result.
         */
        public static TrackingKey fromValue( int value ) {
            switch ( value ) {
                case 1:
                    return downStart;
                case 2:
                    return downEnd;
                case 3:
                    return clickInstall;
                case 4:
                    return active;
                case 5:
                    return startClick;
                case 6:
                    return dpClick;
                default:
                    return null;
            }
        }

        /**
         * The number written on the wire for this key.
         */
        public int getValue() {
            return this.value;
        }

        /**
         * Routes decoded numbers through TrackingKey.fromValue.
         */
        private static final class ProtoAdapter_TrackingKey extends EnumAdapter<TrackingKey> {
            ProtoAdapter_TrackingKey() {
                super( TrackingKey.class );
            }

            protected TrackingKey fromValue( int value ) {
                return TrackingKey.fromValue( value );
            }
        }
    }

    /**
     * Five numbered provider constants, valued 1 through 5. Renaming a constant changes its name()
     * and toString() but not what is written on the wire.
     */
    public enum ProviderType implements WireEnum {
        hhmt( 1 ),
        LingHang( 2 ),
        Baidu( 3 ),
        Liyan( 4 ),
        Huzhong( 5 );

        public static final ProtoAdapter<ProviderType> ADAPTER = new ProviderType.ProtoAdapter_ProviderType();
        private final int value;

        ProviderType( int value ) {
            this.value = value;
        }

        /**
         * Exact-match lookup over 1 to 5; zero, negative numbers and anything above 5 return null.
         */
        public static ProviderType fromValue( int value ) {
            switch ( value ) {
                case 1:
                    return hhmt;
                case 2:
                    return LingHang;
                case 3:
                    return Baidu;
                case 4:
                    return Liyan;
                case 5:
                    return Huzhong;
                default:
                    return null;
            }
        }

        /**
         * The wire number, set once in the constructor.
         */
        public int getValue() {
            return this.value;
        }

        /**
         * Routes decoded numbers through ProviderType.fromValue.
         */
        private static final class ProtoAdapter_ProviderType extends EnumAdapter<ProviderType> {
            ProtoAdapter_ProviderType() {
                super( ProviderType.class );
            }

            protected ProviderType fromValue( int value ) {
                return ProviderType.fromValue( value );
            }
        }
    }

    /**
     * Five numbered statistic events, valued 1 through 5.
     */
    public enum StatEvent implements WireEnum {
        impression( 1 ),
        click( 2 ),
        tracking( 3 ),
        videoTracking( 4 ),
        beforeImpression( 5 );

        public static final ProtoAdapter<StatEvent> ADAPTER = new StatEvent.ProtoAdapter_StatEvent();
        private final int value;

        StatEvent( int value ) {
            this.value = value;
        }

        /**
         * Lookup from wire number: 5 gives beforeImpression, and anything outside 1 to 5 gives
         * null.
         */
        public static StatEvent fromValue( int value ) {
            switch ( value ) {
                case 1:
                    return impression;
                case 2:
                    return click;
                case 3:
                    return tracking;
                case 4:
                    return videoTracking;
                case 5:
                    return beforeImpression;
                default:
                    return null;
            }
        }

        /**
         * The wire number, set once in the constructor.
         */
        public int getValue() {
            return this.value;
        }

        /**
         * Routes decoded numbers through StatEvent.fromValue.
         */
        private static final class ProtoAdapter_StatEvent extends EnumAdapter<StatEvent> {
            ProtoAdapter_StatEvent() {
                super( StatEvent.class );
            }

            protected StatEvent fromValue( int value ) {
                return StatEvent.fromValue( value );
            }
        }
    }

    /**
     * Key-value pair with an unsigned integer key at tag 1 and a string value at tag 2, both
     * optional. Creative holds a list of these at its tag 12 and decodes each entry through
     * ADAPTER.
     */
    public static final class ADEvent extends Message<ADEvent, ADEvent.Builder> {

        public static final ProtoAdapter<ADEvent> ADAPTER = new ProtoAdapter_ADEvent();
        /**
         * Reference defaults for unset fields. Nothing in this class fills them in, so an absent
         * key or value stays null in the decoded object.
         */
        public static final Integer DEFAULT_EVENT_KEY = 0;
        public static final String DEFAULT_EVENT_VALUE = "";
        private static final long serialVersionUID = 0L;
        /**
         * UINT32 is read into a signed Integer. Wire values up to 2147483647 arrive unchanged,
         * while larger unsigned values wrap: 3000000000 arrives as -1294967296.
         */
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1 )
        public final Integer event_key;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2 )
        public final String event_value;

        public ADEvent( Integer event_key, String event_value ) {
            this( event_key, event_value, ByteString.EMPTY );
        }

        /**
         * Both fields are immutable values, so no copying is needed. unknownFields keeps any extra
         * tags so they can be re-encoded.
         */
        public ADEvent( Integer event_key, String event_value, ByteString unknownFields ) {
            super( ADAPTER, unknownFields );
            this.event_key = event_key;
            this.event_value = event_value;
        }

        /**
         * Copies both fields and the unknown bytes, so newBuilder().build() reproduces an equal
         * event.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.event_key = this.event_key;
            builder.event_value = this.event_value;
            builder.addUnknownFields( this.unknownFields() );
            return builder;
        }

        public boolean equals( Object other ) {
            if ( other == this ) {
                return true;
            } else if ( !( other instanceof ADEvent ) ) {
                return false;
            } else {
                ADEvent o = (ADEvent) other;
                // Unknown-field bytes are compared first, then key and value with null-aware
                // Internal.equals, so a null value only equals another null value.
                return this.unknownFields().equals( o.unknownFields() ) && Internal.equals( this.event_key, o.event_key ) && Internal.equals( this.event_value, o.event_value );
            }
        }

        /**
         * Memoized like the outer message. With both fields null and unknown-field hash u, the
         * result is u * 37 * 37.
         */
        public int hashCode() {
            int result = this.hashCode;
            if ( result == 0 ) {
                result = this.unknownFields().hashCode();
                result = result * 37 + ( this.event_key != null ? this.event_key.hashCode() : 0 );
                result = result * 37 + ( this.event_value != null ? this.event_value.hashCode() : 0 );
                this.hashCode = result;
            }

            return result;
        }

        /**
         * With key 2 and a null value this prints ADEvent{event_key=2}; with nothing set it prints
         * ADEvent{}.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if ( this.event_key != null ) {
                builder.append( ", event_key=" ).append( this.event_key );
            }

            if ( this.event_value != null ) {
                builder.append( ", event_value=" ).append( this.event_value );
            }

            return builder.replace( 0, 2, "ADEvent{" ).append( '}' ).toString();
        }

        /**
         * Mutable collector used by callers and by decode. Its fields are public and may be
         * assigned directly; build() snapshots them into a new immutable ADEvent.
         */
        public static final class Builder extends Message.Builder<ADEvent, Builder> {
            public Integer event_key;
            public String event_value;

            public Builder() {
            }

            public Builder event_key( Integer event_key ) {
                this.event_key = event_key;
                return this;
            }

            public Builder event_value( String event_value ) {
                this.event_value = event_value;
                return this;
            }

            /**
             * buildUnknownFields returns the raw bytes gathered through addUnknownField or
             * addUnknownFields, so extras seen while decoding reach the built message.
             */
            public ADEvent build() {
                return new ADEvent( this.event_key, this.event_value, this.buildUnknownFields() );
            }
        }

        /**
         * Length-delimited: when nested in a Creative, an event is written as a key, a byte length
         * and then its body.
         */
        private static final class ProtoAdapter_ADEvent extends ProtoAdapter<ADEvent> {
            public ProtoAdapter_ADEvent() {
                super( FieldEncoding.LENGTH_DELIMITED, ADEvent.class );
            }

            /**
             * Sum of each field's size including its key, plus the raw unknown bytes; null fields
             * add 0. For key 2 and value "abc": 1 key byte + 1 varint byte, then 1 key + 1 length
             * + 3 bytes, for a total of 7. This must agree with encode, because an enclosing
             * writer uses it as the length prefix.
             */
            public int encodedSize( ADEvent value ) {
                return ProtoAdapter.UINT32.encodedSizeWithTag( 1, value.event_key ) + ProtoAdapter.STRING.encodedSizeWithTag( 2, value.event_value ) + value.unknownFields().size();
            }

            /**
             * Writes tags in ascending order and appends unknown bytes last. A null field writes
             * nothing, so a null key is absent from the output rather than written as 0.
             */
            public void encode( ProtoWriter writer, ADEvent value ) throws IOException {
                ProtoAdapter.UINT32.encodeWithTag( writer, 1, value.event_key );
                ProtoAdapter.STRING.encodeWithTag( writer, 2, value.event_value );
                writer.writeBytes( value.unknownFields() );
            }

            /**
             * Reads fields until this message's bytes are used up. Tags may arrive in any order,
             * and a repeated singular tag overwrites the earlier value.
             */
            public ADEvent decode( ProtoReader reader ) throws IOException {
                Builder builder = new Builder();
                // Opens a scope bounded by this message's length prefix. The token must be handed
                // back to endMessage so the reader returns to the enclosing message at the right
                // position.
                long token = reader.beginMessage();

                while ( true ) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once the scope's bytes are exhausted. That is the loop's
                    // only normal exit; malformed input leaves through an IOException instead.
                    if ( tag == -1 ) {
                        reader.endMessage( token );
                        return builder.build();
                    }

                    switch ( tag ) {
                        case 1:
                            builder.event_key( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 2:
                            builder.event_value( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        // Unrecognized tags are read according to their wire type and kept as
                        // unknown fields rather than skipped. A decode followed by an encode
                        // preserves them, although they move after the known fields.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode( reader );
                            builder.addUnknownField( tag, fieldEncoding, value );
                    }
                }
            }

            /**
             * No field here is marked for redaction, so redacting only drops the unknown fields;
             * the key and value pass through unchanged.
             */
            public ADEvent redact( ADEvent value ) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Five independent lists of strings at tags 1 through 5. Every list is present, possibly
     * empty, after construction. Creative holds at most one of these at its tag 14.
     */
    public static final class VideoTrack extends Message<VideoTrack, VideoTrack.Builder> {

        public static final ProtoAdapter<VideoTrack> ADAPTER = new ProtoAdapter_VideoTrack();
        private static final long serialVersionUID = 0L;
        /**
         * Each repeated string is written as its own tagged entry, because strings can't be
         * packed; decode appends the entries in arrival order.
         */
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1 )
        public final List<String> vs;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2 )
        public final List<String> vc;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 3 )
        public final List<String> vi;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 4 )
        public final List<String> lpclick;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 5 )
        public final List<String> lpclose;

        public VideoTrack( List<String> vs, List<String> vc, List<String> vi, List<String> lpclick, List<String> lpclose ) {
            this( vs, vc, vi, lpclick, lpclose, ByteString.EMPTY );
        }

        /**
         * Copies each of the five lists into an unmodifiable one. A null list, or a null element
         * in any list, makes construction throw.
         */
        public VideoTrack( List<String> vs, List<String> vc, List<String> vi, List<String> lpclick, List<String> lpclose, ByteString unknownFields ) {
            super( ADAPTER, unknownFields );
            this.vs = Internal.immutableCopyOf( "vs", vs );
            this.vc = Internal.immutableCopyOf( "vc", vc );
            this.vi = Internal.immutableCopyOf( "vi", vi );
            this.lpclick = Internal.immutableCopyOf( "lpclick", lpclick );
            this.lpclose = Internal.immutableCopyOf( "lpclose", lpclose );
        }

        /**
         * Each list gets a separate builder copy, so adding to builder.vs doesn't change this
         * message's vs.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.vs = Internal.copyOf( "vs", this.vs );
            builder.vc = Internal.copyOf( "vc", this.vc );
            builder.vi = Internal.copyOf( "vi", this.vi );
            builder.lpclick = Internal.copyOf( "lpclick", this.lpclick );
            builder.lpclose = Internal.copyOf( "lpclose", this.lpclose );
            builder.addUnknownFields( this.unknownFields() );
            return builder;
        }

        public boolean equals( Object other ) {
            if ( other == this ) {
                return true;
            } else if ( !( other instanceof VideoTrack ) ) {
                return false;
            } else {
                VideoTrack o = (VideoTrack) other;
                // Lists compare by order and content, so ["a","b"] and ["b","a"] make two tracks
                // unequal.
                return this.unknownFields().equals( o.unknownFields() ) && this.vs.equals( o.vs ) && this.vc.equals( o.vc ) && this.vi.equals( o.vi ) && this.lpclick.equals( o.lpclick ) && this.lpclose.equals( o.lpclose );
            }
        }

        /**
         * An empty list hashes to 1, so each empty list still adds to the hash. With unknown-field
         * hash u and all five lists empty, the result comes from applying r = r * 37 + 1 five
         * times, starting from u.
         */
        public int hashCode() {
            int result = this.hashCode;
            if ( result == 0 ) {
                result = this.unknownFields().hashCode();
                result = result * 37 + this.vs.hashCode();
                result = result * 37 + this.vc.hashCode();
                result = result * 37 + this.vi.hashCode();
                result = result * 37 + this.lpclick.hashCode();
                result = result * 37 + this.lpclose.hashCode();
                this.hashCode = result;
            }

            return result;
        }

        /**
         * Empty lists are skipped; with vs = [x] alone the text is VideoTrack{vs=[x]}.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if ( !this.vs.isEmpty() ) {
                builder.append( ", vs=" ).append( this.vs );
            }

            if ( !this.vc.isEmpty() ) {
                builder.append( ", vc=" ).append( this.vc );
            }

            if ( !this.vi.isEmpty() ) {
                builder.append( ", vi=" ).append( this.vi );
            }

            if ( !this.lpclick.isEmpty() ) {
                builder.append( ", lpclick=" ).append( this.lpclick );
            }

            if ( !this.lpclose.isEmpty() ) {
                builder.append( ", lpclose=" ).append( this.lpclose );
            }

            return builder.replace( 0, 2, "VideoTrack{" ).append( '}' ).toString();
        }

        /**
         * Starts with five empty mutable lists, so decode can append straight into them without
         * null checks.
         */
        public static final class Builder extends Message.Builder<VideoTrack, Builder> {
            public List<String> vs = Internal.newMutableList();
            public List<String> vc = Internal.newMutableList();
            public List<String> vi = Internal.newMutableList();
            public List<String> lpclick = Internal.newMutableList();
            public List<String> lpclose = Internal.newMutableList();

            public Builder() {
            }

            /**
             * Replaces the whole list rather than appending to it. The passed list is kept by
             * reference until build() copies it, so changing it before build still affects the
             * result.
             */
            public Builder vs( List<String> vs ) {
                Internal.checkElementsNotNull( vs );
                this.vs = vs;
                return this;
            }

            public Builder vc( List<String> vc ) {
                Internal.checkElementsNotNull( vc );
                this.vc = vc;
                return this;
            }

            public Builder vi( List<String> vi ) {
                Internal.checkElementsNotNull( vi );
                this.vi = vi;
                return this;
            }

            public Builder lpclick( List<String> lpclick ) {
                Internal.checkElementsNotNull( lpclick );
                this.lpclick = lpclick;
                return this;
            }

            public Builder lpclose( List<String> lpclose ) {
                Internal.checkElementsNotNull( lpclose );
                this.lpclose = lpclose;
                return this;
            }

            /**
             * Each build takes fresh unmodifiable copies, so one builder can produce several
             * independent messages.
             */
            public VideoTrack build() {
                return new VideoTrack( this.vs, this.vc, this.vi, this.lpclick, this.lpclose, this.buildUnknownFields() );
            }
        }

        private static final class ProtoAdapter_VideoTrack extends ProtoAdapter<VideoTrack> {
            public ProtoAdapter_VideoTrack() {
                super( FieldEncoding.LENGTH_DELIMITED, VideoTrack.class );
            }

            /**
             * Each element costs key + length + bytes. With vs = ["ab","cd"] alone, the size is 2
             * × (1 + 1 + 2) = 8, and each empty list adds 0.
             */
            public int encodedSize( VideoTrack value ) {
                return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag( 1, value.vs ) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag( 2, value.vc ) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag( 3, value.vi ) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag( 4, value.lpclick ) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag( 5, value.lpclose ) + value.unknownFields().size();
            }

            /**
             * Output follows tag order: all vs entries first, then vc, and so on. Decode does not
             * depend on that order.
             */
            public void encode( ProtoWriter writer, VideoTrack value ) throws IOException {
                ProtoAdapter.STRING.asRepeated().encodeWithTag( writer, 1, value.vs );
                ProtoAdapter.STRING.asRepeated().encodeWithTag( writer, 2, value.vc );
                ProtoAdapter.STRING.asRepeated().encodeWithTag( writer, 3, value.vi );
                ProtoAdapter.STRING.asRepeated().encodeWithTag( writer, 4, value.lpclick );
                ProtoAdapter.STRING.asRepeated().encodeWithTag( writer, 5, value.lpclose );
                writer.writeBytes( value.unknownFields() );
            }

            /**
             * Each occurrence of tags 1 to 5 adds one string to the matching list, so interleaved
             * tags 1, 2, 1 yield two vs entries and one vc entry.
             */
            public VideoTrack decode( ProtoReader reader ) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();

                while ( true ) {
                    int tag = reader.nextTag();
                    if ( tag == -1 ) {
                        reader.endMessage( token );
                        return builder.build();
                    }

                    switch ( tag ) {
                        case 1:
                            builder.vs.add( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 2:
                            builder.vc.add( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 3:
                            builder.vi.add( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 4:
                            builder.lpclick.add( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 5:
                            builder.lpclose.add( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode( reader );
                            builder.addUnknownField( tag, fieldEncoding, value );
                    }
                }
            }

            /**
             * Only unknown fields are dropped; all five string lists are kept as they are.
             */
            public VideoTrack redact( VideoTrack value ) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * An unsigned integer key at tag 1 paired with a list of strings at tag 2. Creative holds a
     * list of these at its tag 11.
     */
    public static final class ADTrack extends Message<ADTrack, ADTrack.Builder> {

        public static final ProtoAdapter<ADTrack> ADAPTER = new ProtoAdapter_ADTrack();
        public static final Integer DEFAULT_TRACKING_KEY = 0;
        private static final long serialVersionUID = 0L;
        /**
         * Read as a signed Integer like every UINT32 field here; values above 2147483647 come back
         * negative.
         */
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1 )
        public final Integer tracking_key;
        /**
         * The strings grouped under one key; decoding appends one entry per occurrence of tag 2.
         */
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2 )
        public final List<String> tracking_value;

        public ADTrack( Integer tracking_key, List<String> tracking_value ) {
            this( tracking_key, tracking_value, ByteString.EMPTY );
        }

        /**
         * The key is stored as given. The list is copied into an unmodifiable one and may be
         * neither null nor hold null.
         */
        public ADTrack( Integer tracking_key, List<String> tracking_value, ByteString unknownFields ) {
            super( ADAPTER, unknownFields );
            this.tracking_key = tracking_key;
            this.tracking_value = Internal.immutableCopyOf( "tracking_value", tracking_value );
        }

        /**
         * The key is copied by value and the list by Internal.copyOf, so the builder can grow the
         * list without touching this track.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.tracking_key = this.tracking_key;
            builder.tracking_value = Internal.copyOf( "tracking_value", this.tracking_value );
            builder.addUnknownFields( this.unknownFields() );
            return builder;
        }

        public boolean equals( Object other ) {
            if ( other == this ) {
                return true;
            } else if ( !( other instanceof ADTrack ) ) {
                return false;
            } else {
                ADTrack o = (ADTrack) other;
                // Equality needs the same key, the same strings in the same order, and the same
                // unknown bytes.
                return this.unknownFields().equals( o.unknownFields() ) && Internal.equals( this.tracking_key, o.tracking_key ) && this.tracking_value.equals( o.tracking_value );
            }
        }

        public int hashCode() {
            int result = this.hashCode;
            if ( result == 0 ) {
                result = this.unknownFields().hashCode();
                result = result * 37 + ( this.tracking_key != null ? this.tracking_key.hashCode() : 0 );
                result = result * 37 + this.tracking_value.hashCode();
                this.hashCode = result;
            }

            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if ( this.tracking_key != null ) {
                builder.append( ", tracking_key=" ).append( this.tracking_key );
            }

            if ( !this.tracking_value.isEmpty() ) {
                builder.append( ", tracking_value=" ).append( this.tracking_value );
            }

            return builder.replace( 0, 2, "ADTrack{" ).append( '}' ).toString();
        }

        public static final class Builder extends Message.Builder<ADTrack, Builder> {
            public Integer tracking_key;
            /**
             * Starts empty, not null, so decode can add to it without setup.
             */
            public List<String> tracking_value = Internal.newMutableList();

            public Builder() {
            }

            public Builder tracking_key( Integer tracking_key ) {
                this.tracking_key = tracking_key;
                return this;
            }

            /**
             * Rejects a list that holds null before storing it, so the error shows at the setter
             * instead of at build.
             */
            public Builder tracking_value( List<String> tracking_value ) {
                Internal.checkElementsNotNull( tracking_value );
                this.tracking_value = tracking_value;
                return this;
            }

            public ADTrack build() {
                return new ADTrack( this.tracking_key, this.tracking_value, this.buildUnknownFields() );
            }
        }

        private static final class ProtoAdapter_ADTrack extends ProtoAdapter<ADTrack> {
            public ProtoAdapter_ADTrack() {
                super( FieldEncoding.LENGTH_DELIMITED, ADTrack.class );
            }

            /**
             * For key 4 and values ["u"]: 1 + 1 for the key field and 1 + 1 + 1 for the single
             * string, for a total of 5.
             */
            public int encodedSize( ADTrack value ) {
                return ProtoAdapter.UINT32.encodedSizeWithTag( 1, value.tracking_key ) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag( 2, value.tracking_value ) + value.unknownFields().size();
            }

            public void encode( ProtoWriter writer, ADTrack value ) throws IOException {
                ProtoAdapter.UINT32.encodeWithTag( writer, 1, value.tracking_key );
                ProtoAdapter.STRING.asRepeated().encodeWithTag( writer, 2, value.tracking_value );
                writer.writeBytes( value.unknownFields() );
            }

            /**
             * Key occurrences overwrite and value occurrences append. A stream with tag 1 = 3, tag
             * 2 = "a", tag 1 = 5 decodes to key 5 with values [a].
             */
            public ADTrack decode( ProtoReader reader ) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();

                while ( true ) {
                    int tag = reader.nextTag();
                    if ( tag == -1 ) {
                        reader.endMessage( token );
                        return builder.build();
                    }

                    switch ( tag ) {
                        case 1:
                            builder.tracking_key( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 2:
                            builder.tracking_value.add( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode( reader );
                            builder.addUnknownField( tag, fieldEncoding, value );
                    }
                }
            }

            public ADTrack redact( ADTrack value ) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Four optional scalars: three strings at tags 1 to 3 and an unsigned size at tag 4. Creative
     * holds at most one of these, at its tag 8.
     */
    public static final class AppObj extends Message<AppObj, AppObj.Builder> {

        public static final ProtoAdapter<AppObj> ADAPTER = new ProtoAdapter_AppObj();
        public static final String DEFAULT_APP_NAME = "";
        public static final String DEFAULT_APP_PACKAGE = "";
        public static final String DEFAULT_APP_CATEGORY = "";
        /**
         * Reference default only; a missing app_size decodes as null, not 0.
         */
        public static final Integer DEFAULT_APP_SIZE = 0;
        private static final long serialVersionUID = 0L;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1 )
        public final String app_name;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2 )
        public final String app_package;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3 )
        public final String app_category;
        /**
         * Varint-encoded, so sizes below 128 take one byte and 300 takes two; with its key,
         * app_size = 300 costs 3 bytes. Values above 2147483647 read back negative.
         */
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4 )
        public final Integer app_size;

        public AppObj( String app_name, String app_package, String app_category, Integer app_size ) {
            this( app_name, app_package, app_category, app_size, ByteString.EMPTY );
        }

        public AppObj( String app_name, String app_package, String app_category, Integer app_size, ByteString unknownFields ) {
            super( ADAPTER, unknownFields );
            this.app_name = app_name;
            this.app_package = app_package;
            this.app_category = app_category;
            this.app_size = app_size;
        }

        /**
         * Straight field copy plus the unknown bytes; there are no lists to duplicate.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.app_name = this.app_name;
            builder.app_package = this.app_package;
            builder.app_category = this.app_category;
            builder.app_size = this.app_size;
            builder.addUnknownFields( this.unknownFields() );
            return builder;
        }

        public boolean equals( Object other ) {
            if ( other == this ) {
                return true;
            } else if ( !( other instanceof AppObj ) ) {
                return false;
            } else {
                AppObj o = (AppObj) other;
                // All four fields and the unknown bytes must match; a null name only equals
                // another null name.
                return this.unknownFields().equals( o.unknownFields() ) && Internal.equals( this.app_name, o.app_name ) && Internal.equals( this.app_package, o.app_package ) && Internal.equals( this.app_category, o.app_category ) && Internal.equals( this.app_size, o.app_size );
            }
        }

        public int hashCode() {
            int result = this.hashCode;
            if ( result == 0 ) {
                result = this.unknownFields().hashCode();
                result = result * 37 + ( this.app_name != null ? this.app_name.hashCode() : 0 );
                result = result * 37 + ( this.app_package != null ? this.app_package.hashCode() : 0 );
                result = result * 37 + ( this.app_category != null ? this.app_category.hashCode() : 0 );
                result = result * 37 + ( this.app_size != null ? this.app_size.hashCode() : 0 );
                this.hashCode = result;
            }

            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if ( this.app_name != null ) {
                builder.append( ", app_name=" ).append( this.app_name );
            }

            if ( this.app_package != null ) {
                builder.append( ", app_package=" ).append( this.app_package );
            }

            if ( this.app_category != null ) {
                builder.append( ", app_category=" ).append( this.app_category );
            }

            if ( this.app_size != null ) {
                builder.append( ", app_size=" ).append( this.app_size );
            }

            // With only app_size 5 set, the text is AppObj{app_size=5}.
            return builder.replace( 0, 2, "AppObj{" ).append( '}' ).toString();
        }

        public static final class Builder extends Message.Builder<AppObj, Builder> {
            public String app_name;
            public String app_package;
            public String app_category;
            public Integer app_size;

            public Builder() {
            }

            public Builder app_name( String app_name ) {
                this.app_name = app_name;
                return this;
            }

            public Builder app_package( String app_package ) {
                this.app_package = app_package;
                return this;
            }

            public Builder app_category( String app_category ) {
                this.app_category = app_category;
                return this;
            }

            public Builder app_size( Integer app_size ) {
                this.app_size = app_size;
                return this;
            }

            public AppObj build() {
                return new AppObj( this.app_name, this.app_package, this.app_category, this.app_size, this.buildUnknownFields() );
            }
        }

        private static final class ProtoAdapter_AppObj extends ProtoAdapter<AppObj> {
            public ProtoAdapter_AppObj() {
                super( FieldEncoding.LENGTH_DELIMITED, AppObj.class );
            }

            /**
             * For app_name "ab" and app_size 5 with the other fields null: 1 + 1 + 2 plus 1 + 1,
             * for a total of 6.
             */
            public int encodedSize( AppObj value ) {
                return ProtoAdapter.STRING.encodedSizeWithTag( 1, value.app_name ) + ProtoAdapter.STRING.encodedSizeWithTag( 2, value.app_package ) + ProtoAdapter.STRING.encodedSizeWithTag( 3, value.app_category ) + ProtoAdapter.UINT32.encodedSizeWithTag( 4, value.app_size ) + value.unknownFields().size();
            }

            public void encode( ProtoWriter writer, AppObj value ) throws IOException {
                ProtoAdapter.STRING.encodeWithTag( writer, 1, value.app_name );
                ProtoAdapter.STRING.encodeWithTag( writer, 2, value.app_package );
                ProtoAdapter.STRING.encodeWithTag( writer, 3, value.app_category );
                ProtoAdapter.UINT32.encodeWithTag( writer, 4, value.app_size );
                writer.writeBytes( value.unknownFields() );
            }

            /**
             * Every field is singular, so each tag calls a setter, and the last occurrence of a
             * tag wins.
             */
            public AppObj decode( ProtoReader reader ) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();

                while ( true ) {
                    int tag = reader.nextTag();
                    if ( tag == -1 ) {
                        reader.endMessage( token );
                        return builder.build();
                    }

                    switch ( tag ) {
                        case 1:
                            builder.app_name( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 2:
                            builder.app_package( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 3:
                            builder.app_category( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 4:
                            builder.app_size( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode( reader );
                            builder.addUnknownField( tag, fieldEncoding, value );
                    }
                }
            }

            /**
             * Drops unknown fields and keeps all four known fields.
             */
            public AppObj redact( AppObj value ) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Six optional scalars: unsigned template_id, index and required_field at tags 1, 2 and 4, and
     * strings index_value, required_value and type at tags 3, 5 and 6. Creative carries a list of
     * these at its tag 6.
     */
    public static final class NativeAd extends Message<NativeAd, NativeAd.Builder> {

        public static final ProtoAdapter<NativeAd> ADAPTER = new ProtoAdapter_NativeAd();
        /**
         * Defaults for reference only; decode leaves missing fields null.
         */
        public static final Integer DEFAULT_TEMPLATE_ID = 0;
        public static final Integer DEFAULT_INDEX = 0;
        public static final String DEFAULT_INDEX_VALUE = "";
        public static final Integer DEFAULT_REQUIRED_FIELD = 0;
        public static final String DEFAULT_REQUIRED_VALUE = "";
        public static final String DEFAULT_TYPE = "";
        private static final long serialVersionUID = 0L;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1 )
        public final Integer template_id;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2 )
        public final Integer index;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3 )
        public final String index_value;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4 )
        public final Integer required_field;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5 )
        public final String required_value;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6 )
        public final String type;

        public NativeAd( Integer template_id, Integer index, String index_value, Integer required_field, String required_value, String type ) {
            this( template_id, index, index_value, required_field, required_value, type, ByteString.EMPTY );
        }

        /**
         * All six fields are immutable values stored as given, with no copy or check.
         */
        public NativeAd( Integer template_id, Integer index, String index_value, Integer required_field, String required_value, String type, ByteString unknownFields ) {
            super( ADAPTER, unknownFields );
            this.template_id = template_id;
            this.index = index;
            this.index_value = index_value;
            this.required_field = required_field;
            this.required_value = required_value;
            this.type = type;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.template_id = this.template_id;
            builder.index = this.index;
            builder.index_value = this.index_value;
            builder.required_field = this.required_field;
            builder.required_value = this.required_value;
            builder.type = this.type;
            builder.addUnknownFields( this.unknownFields() );
            return builder;
        }

        public boolean equals( Object other ) {
            if ( other == this ) {
                return true;
            } else if ( !( other instanceof NativeAd ) ) {
                return false;
            } else {
                NativeAd o = (NativeAd) other;
                // Six null-aware comparisons plus the unknown bytes; the order only affects how
                // early a mismatch stops the check.
                return this.unknownFields().equals( o.unknownFields() ) && Internal.equals( this.template_id, o.template_id ) && Internal.equals( this.index, o.index ) && Internal.equals( this.index_value, o.index_value ) && Internal.equals( this.required_field, o.required_field ) && Internal.equals( this.required_value, o.required_value ) && Internal.equals( this.type, o.type );
            }
        }

        /**
         * Six fields folded in declaration order; reordering the terms changes every hash value
         * but not whether equal messages hash alike.
         */
        public int hashCode() {
            int result = this.hashCode;
            if ( result == 0 ) {
                result = this.unknownFields().hashCode();
                result = result * 37 + ( this.template_id != null ? this.template_id.hashCode() : 0 );
                result = result * 37 + ( this.index != null ? this.index.hashCode() : 0 );
                result = result * 37 + ( this.index_value != null ? this.index_value.hashCode() : 0 );
                result = result * 37 + ( this.required_field != null ? this.required_field.hashCode() : 0 );
                result = result * 37 + ( this.required_value != null ? this.required_value.hashCode() : 0 );
                result = result * 37 + ( this.type != null ? this.type.hashCode() : 0 );
                this.hashCode = result;
            }

            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if ( this.template_id != null ) {
                builder.append( ", template_id=" ).append( this.template_id );
            }

            if ( this.index != null ) {
                builder.append( ", index=" ).append( this.index );
            }

            if ( this.index_value != null ) {
                builder.append( ", index_value=" ).append( this.index_value );
            }

            if ( this.required_field != null ) {
                builder.append( ", required_field=" ).append( this.required_field );
            }

            if ( this.required_value != null ) {
                builder.append( ", required_value=" ).append( this.required_value );
            }

            if ( this.type != null ) {
                builder.append( ", type=" ).append( this.type );
            }

            // With template_id 1 and type "x" set, the text is NativeAd{template_id=1, type=x}.
            return builder.replace( 0, 2, "NativeAd{" ).append( '}' ).toString();
        }

        public static final class Builder extends Message.Builder<NativeAd, Builder> {
            public Integer template_id;
            public Integer index;
            public String index_value;
            public Integer required_field;
            public String required_value;
            public String type;

            public Builder() {
            }

            public Builder template_id( Integer template_id ) {
                this.template_id = template_id;
                return this;
            }

            public Builder index( Integer index ) {
                this.index = index;
                return this;
            }

            public Builder index_value( String index_value ) {
                this.index_value = index_value;
                return this;
            }

            public Builder required_field( Integer required_field ) {
                this.required_field = required_field;
                return this;
            }

            public Builder required_value( String required_value ) {
                this.required_value = required_value;
                return this;
            }

            public Builder type( String type ) {
                this.type = type;
                return this;
            }

            public NativeAd build() {
                return new NativeAd( this.template_id, this.index, this.index_value, this.required_field, this.required_value, this.type, this.buildUnknownFields() );
            }
        }

        private static final class ProtoAdapter_NativeAd extends ProtoAdapter<NativeAd> {
            public ProtoAdapter_NativeAd() {
                super( FieldEncoding.LENGTH_DELIMITED, NativeAd.class );
            }

            /**
             * Tags 1 through 6 each need a one-byte key, so template_id 1 alone encodes in 2
             * bytes.
             */
            public int encodedSize( NativeAd value ) {
                return ProtoAdapter.UINT32.encodedSizeWithTag( 1, value.template_id ) + ProtoAdapter.UINT32.encodedSizeWithTag( 2, value.index ) + ProtoAdapter.STRING.encodedSizeWithTag( 3, value.index_value ) + ProtoAdapter.UINT32.encodedSizeWithTag( 4, value.required_field ) + ProtoAdapter.STRING.encodedSizeWithTag( 5, value.required_value ) + ProtoAdapter.STRING.encodedSizeWithTag( 6, value.type ) + value.unknownFields().size();
            }

            public void encode( ProtoWriter writer, NativeAd value ) throws IOException {
                ProtoAdapter.UINT32.encodeWithTag( writer, 1, value.template_id );
                ProtoAdapter.UINT32.encodeWithTag( writer, 2, value.index );
                ProtoAdapter.STRING.encodeWithTag( writer, 3, value.index_value );
                ProtoAdapter.UINT32.encodeWithTag( writer, 4, value.required_field );
                ProtoAdapter.STRING.encodeWithTag( writer, 5, value.required_value );
                ProtoAdapter.STRING.encodeWithTag( writer, 6, value.type );
                writer.writeBytes( value.unknownFields() );
            }

            /**
             * Each of tags 1 to 6 goes to its own setter; higher tags become unknown fields and
             * are kept.
             */
            public NativeAd decode( ProtoReader reader ) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();

                while ( true ) {
                    int tag = reader.nextTag();
                    if ( tag == -1 ) {
                        reader.endMessage( token );
                        return builder.build();
                    }

                    switch ( tag ) {
                        case 1:
                            builder.template_id( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 2:
                            builder.index( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 3:
                            builder.index_value( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 4:
                            builder.required_field( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 5:
                            builder.required_value( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 6:
                            builder.type( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode( reader );
                            builder.addUnknownField( tag, fieldEncoding, value );
                    }
                }
            }

            /**
             * Only unknown fields are removed.
             */
            public NativeAd redact( NativeAd value ) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Six optional scalars: unsigned width, height, duration and keep at tags 1, 2, 4 and 6, and
     * strings type and creative_url at tags 3 and 5. Creative holds at most one of these, at its
     * tag 5.
     */
    public static final class VideoAd extends Message<VideoAd, VideoAd.Builder> {

        public static final ProtoAdapter<VideoAd> ADAPTER = new ProtoAdapter_VideoAd();
        public static final Integer DEFAULT_WIDTH = 0;
        public static final Integer DEFAULT_HEIGHT = 0;
        public static final String DEFAULT_TYPE = "";
        public static final Integer DEFAULT_DURATION = 0;
        public static final String DEFAULT_CREATIVE_URL = "";
        public static final Integer DEFAULT_KEEP = 0;
        private static final long serialVersionUID = 0L;
        /**
         * Unsigned 32-bit on the wire and signed Integer in memory, like the other numeric fields
         * here.
         */
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1 )
        public final Integer width;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2 )
        public final Integer height;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3 )
        public final String type;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4 )
        public final Integer duration;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5 )
        public final String creative_url;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6 )
        public final Integer keep;

        public VideoAd( Integer width, Integer height, String type, Integer duration, String creative_url, Integer keep ) {
            this( width, height, type, duration, creative_url, keep, ByteString.EMPTY );
        }

        /**
         * Stores all six values as given; nothing is checked against the DEFAULT_ constants or any
         * range.
         */
        public VideoAd( Integer width, Integer height, String type, Integer duration, String creative_url, Integer keep, ByteString unknownFields ) {
            super( ADAPTER, unknownFields );
            this.width = width;
            this.height = height;
            this.type = type;
            this.duration = duration;
            this.creative_url = creative_url;
            this.keep = keep;
        }

        /**
         * Copies the six fields and unknown bytes, so newBuilder().build() equals this ad.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.width = this.width;
            builder.height = this.height;
            builder.type = this.type;
            builder.duration = this.duration;
            builder.creative_url = this.creative_url;
            builder.keep = this.keep;
            builder.addUnknownFields( this.unknownFields() );
            return builder;
        }

        public boolean equals( Object other ) {
            if ( other == this ) {
                return true;
            } else if ( !( other instanceof VideoAd ) ) {
                return false;
            } else {
                VideoAd o = (VideoAd) other;
                return this.unknownFields().equals( o.unknownFields() ) && Internal.equals( this.width, o.width ) && Internal.equals( this.height, o.height ) && Internal.equals( this.type, o.type ) && Internal.equals( this.duration, o.duration ) && Internal.equals( this.creative_url, o.creative_url ) && Internal.equals( this.keep, o.keep );
            }
        }

        public int hashCode() {
            int result = this.hashCode;
            if ( result == 0 ) {
                result = this.unknownFields().hashCode();
                result = result * 37 + ( this.width != null ? this.width.hashCode() : 0 );
                result = result * 37 + ( this.height != null ? this.height.hashCode() : 0 );
                result = result * 37 + ( this.type != null ? this.type.hashCode() : 0 );
                result = result * 37 + ( this.duration != null ? this.duration.hashCode() : 0 );
                result = result * 37 + ( this.creative_url != null ? this.creative_url.hashCode() : 0 );
                result = result * 37 + ( this.keep != null ? this.keep.hashCode() : 0 );
                this.hashCode = result;
            }

            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if ( this.width != null ) {
                builder.append( ", width=" ).append( this.width );
            }

            if ( this.height != null ) {
                builder.append( ", height=" ).append( this.height );
            }

            if ( this.type != null ) {
                builder.append( ", type=" ).append( this.type );
            }

            if ( this.duration != null ) {
                builder.append( ", duration=" ).append( this.duration );
            }

            if ( this.creative_url != null ) {
                builder.append( ", creative_url=" ).append( this.creative_url );
            }

            if ( this.keep != null ) {
                builder.append( ", keep=" ).append( this.keep );
            }

            // With width 640 set alone, the text is VideoAd{width=640}.
            return builder.replace( 0, 2, "VideoAd{" ).append( '}' ).toString();
        }

        public static final class Builder extends Message.Builder<VideoAd, Builder> {
            public Integer width;
            public Integer height;
            public String type;
            public Integer duration;
            public String creative_url;
            public Integer keep;

            public Builder() {
            }

            public Builder width( Integer width ) {
                this.width = width;
                return this;
            }

            public Builder height( Integer height ) {
                this.height = height;
                return this;
            }

            public Builder type( String type ) {
                this.type = type;
                return this;
            }

            public Builder duration( Integer duration ) {
                this.duration = duration;
                return this;
            }

            public Builder creative_url( String creative_url ) {
                this.creative_url = creative_url;
                return this;
            }

            public Builder keep( Integer keep ) {
                this.keep = keep;
                return this;
            }

            public VideoAd build() {
                return new VideoAd( this.width, this.height, this.type, this.duration, this.creative_url, this.keep, this.buildUnknownFields() );
            }
        }

        private static final class ProtoAdapter_VideoAd extends ProtoAdapter<VideoAd> {
            public ProtoAdapter_VideoAd() {
                super( FieldEncoding.LENGTH_DELIMITED, VideoAd.class );
            }

            /**
             * For width 640 and height 360, each value takes two varint bytes because both are at
             * least 128, so the size is 1 + 2 + 1 + 2 = 6.
             */
            public int encodedSize( VideoAd value ) {
                return ProtoAdapter.UINT32.encodedSizeWithTag( 1, value.width ) + ProtoAdapter.UINT32.encodedSizeWithTag( 2, value.height ) + ProtoAdapter.STRING.encodedSizeWithTag( 3, value.type ) + ProtoAdapter.UINT32.encodedSizeWithTag( 4, value.duration ) + ProtoAdapter.STRING.encodedSizeWithTag( 5, value.creative_url ) + ProtoAdapter.UINT32.encodedSizeWithTag( 6, value.keep ) + value.unknownFields().size();
            }

            public void encode( ProtoWriter writer, VideoAd value ) throws IOException {
                ProtoAdapter.UINT32.encodeWithTag( writer, 1, value.width );
                ProtoAdapter.UINT32.encodeWithTag( writer, 2, value.height );
                ProtoAdapter.STRING.encodeWithTag( writer, 3, value.type );
                ProtoAdapter.UINT32.encodeWithTag( writer, 4, value.duration );
                ProtoAdapter.STRING.encodeWithTag( writer, 5, value.creative_url );
                ProtoAdapter.UINT32.encodeWithTag( writer, 6, value.keep );
                writer.writeBytes( value.unknownFields() );
            }

            /**
             * Singular tags go to setters, with the last one winning; tags above 6 become unknown
             * fields.
             */
            public VideoAd decode( ProtoReader reader ) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();

                while ( true ) {
                    int tag = reader.nextTag();
                    if ( tag == -1 ) {
                        reader.endMessage( token );
                        return builder.build();
                    }

                    switch ( tag ) {
                        case 1:
                            builder.width( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 2:
                            builder.height( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 3:
                            builder.type( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 4:
                            builder.duration( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 5:
                            builder.creative_url( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 6:
                            builder.keep( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode( reader );
                            builder.addUnknownField( tag, fieldEncoding, value );
                    }
                }
            }

            /**
             * Only unknown fields are removed.
             */
            public VideoAd redact( VideoAd value ) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Seven optional scalars: unsigned width, height and creative_type at tags 1, 2 and 5, and
     * strings type, creative_url, title and content at tags 3, 4, 6 and 7. Creative holds at most
     * one of these, at its tag 4.
     */
    public static final class BannerAd extends Message<BannerAd, BannerAd.Builder> {

        public static final ProtoAdapter<BannerAd> ADAPTER = new ProtoAdapter_BannerAd();
        public static final Integer DEFAULT_WIDTH = 0;
        public static final Integer DEFAULT_HEIGHT = 0;
        public static final String DEFAULT_TYPE = "";
        public static final String DEFAULT_CREATIVE_URL = "";
        public static final Integer DEFAULT_CREATIVE_TYPE = 0;
        public static final String DEFAULT_TITLE = "";
        public static final String DEFAULT_CONTENT = "";
        private static final long serialVersionUID = 0L;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1 )
        public final Integer width;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2 )
        public final Integer height;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3 )
        public final String type;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4 )
        public final String creative_url;
        /**
         * Unsigned integer code read as an Integer. Decoding does not check it against any enum,
         * so any number is accepted.
         */
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5 )
        public final Integer creative_type;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6 )
        public final String title;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7 )
        public final String content;

        public BannerAd( Integer width, Integer height, String type, String creative_url, Integer creative_type, String title, String content ) {
            this( width, height, type, creative_url, creative_type, title, content, ByteString.EMPTY );
        }

        /**
         * All seven values are stored as given, with no check or copy.
         */
        public BannerAd( Integer width, Integer height, String type, String creative_url, Integer creative_type, String title, String content, ByteString unknownFields ) {
            super( ADAPTER, unknownFields );
            this.width = width;
            this.height = height;
            this.type = type;
            this.creative_url = creative_url;
            this.creative_type = creative_type;
            this.title = title;
            this.content = content;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.width = this.width;
            builder.height = this.height;
            builder.type = this.type;
            builder.creative_url = this.creative_url;
            builder.creative_type = this.creative_type;
            builder.title = this.title;
            builder.content = this.content;
            builder.addUnknownFields( this.unknownFields() );
            return builder;
        }

        public boolean equals( Object other ) {
            if ( other == this ) {
                return true;
            } else if ( !( other instanceof BannerAd ) ) {
                return false;
            } else {
                BannerAd o = (BannerAd) other;
                // Seven null-aware field comparisons plus the unknown bytes.
                return this.unknownFields().equals( o.unknownFields() ) && Internal.equals( this.width, o.width ) && Internal.equals( this.height, o.height ) && Internal.equals( this.type, o.type ) && Internal.equals( this.creative_url, o.creative_url ) && Internal.equals( this.creative_type, o.creative_type ) && Internal.equals( this.title, o.title ) && Internal.equals( this.content, o.content );
            }
        }

        public int hashCode() {
            int result = this.hashCode;
            if ( result == 0 ) {
                result = this.unknownFields().hashCode();
                result = result * 37 + ( this.width != null ? this.width.hashCode() : 0 );
                result = result * 37 + ( this.height != null ? this.height.hashCode() : 0 );
                result = result * 37 + ( this.type != null ? this.type.hashCode() : 0 );
                result = result * 37 + ( this.creative_url != null ? this.creative_url.hashCode() : 0 );
                result = result * 37 + ( this.creative_type != null ? this.creative_type.hashCode() : 0 );
                result = result * 37 + ( this.title != null ? this.title.hashCode() : 0 );
                result = result * 37 + ( this.content != null ? this.content.hashCode() : 0 );
                this.hashCode = result;
            }

            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if ( this.width != null ) {
                builder.append( ", width=" ).append( this.width );
            }

            if ( this.height != null ) {
                builder.append( ", height=" ).append( this.height );
            }

            if ( this.type != null ) {
                builder.append( ", type=" ).append( this.type );
            }

            if ( this.creative_url != null ) {
                builder.append( ", creative_url=" ).append( this.creative_url );
            }

            if ( this.creative_type != null ) {
                builder.append( ", creative_type=" ).append( this.creative_type );
            }

            if ( this.title != null ) {
                builder.append( ", title=" ).append( this.title );
            }

            if ( this.content != null ) {
                builder.append( ", content=" ).append( this.content );
            }

            // With width 300 alone, the text is BannerAd{width=300}.
            return builder.replace( 0, 2, "BannerAd{" ).append( '}' ).toString();
        }

        public static final class Builder extends Message.Builder<BannerAd, Builder> {
            public Integer width;
            public Integer height;
            public String type;
            public String creative_url;
            public Integer creative_type;
            public String title;
            public String content;

            public Builder() {
            }

            public Builder width( Integer width ) {
                this.width = width;
                return this;
            }

            public Builder height( Integer height ) {
                this.height = height;
                return this;
            }

            public Builder type( String type ) {
                this.type = type;
                return this;
            }

            public Builder creative_url( String creative_url ) {
                this.creative_url = creative_url;
                return this;
            }

            public Builder creative_type( Integer creative_type ) {
                this.creative_type = creative_type;
                return this;
            }

            public Builder title( String title ) {
                this.title = title;
                return this;
            }

            public Builder content( String content ) {
                this.content = content;
                return this;
            }

            public BannerAd build() {
                return new BannerAd( this.width, this.height, this.type, this.creative_url, this.creative_type, this.title, this.content, this.buildUnknownFields() );
            }
        }

        private static final class ProtoAdapter_BannerAd extends ProtoAdapter<BannerAd> {
            public ProtoAdapter_BannerAd() {
                super( FieldEncoding.LENGTH_DELIMITED, BannerAd.class );
            }

            /**
             * For width 100 and title "hi" with the rest null: 1 + 1 plus 1 + 1 + 2, for a total
             * of 6.
             */
            public int encodedSize( BannerAd value ) {
                return ProtoAdapter.UINT32.encodedSizeWithTag( 1, value.width ) + ProtoAdapter.UINT32.encodedSizeWithTag( 2, value.height ) + ProtoAdapter.STRING.encodedSizeWithTag( 3, value.type ) + ProtoAdapter.STRING.encodedSizeWithTag( 4, value.creative_url ) + ProtoAdapter.UINT32.encodedSizeWithTag( 5, value.creative_type ) + ProtoAdapter.STRING.encodedSizeWithTag( 6, value.title ) + ProtoAdapter.STRING.encodedSizeWithTag( 7, value.content ) + value.unknownFields().size();
            }

            public void encode( ProtoWriter writer, BannerAd value ) throws IOException {
                ProtoAdapter.UINT32.encodeWithTag( writer, 1, value.width );
                ProtoAdapter.UINT32.encodeWithTag( writer, 2, value.height );
                ProtoAdapter.STRING.encodeWithTag( writer, 3, value.type );
                ProtoAdapter.STRING.encodeWithTag( writer, 4, value.creative_url );
                ProtoAdapter.UINT32.encodeWithTag( writer, 5, value.creative_type );
                ProtoAdapter.STRING.encodeWithTag( writer, 6, value.title );
                ProtoAdapter.STRING.encodeWithTag( writer, 7, value.content );
                writer.writeBytes( value.unknownFields() );
            }

            /**
             * Tags 1 to 7 map to setters; any higher tag becomes an unknown field.
             */
            public BannerAd decode( ProtoReader reader ) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();

                while ( true ) {
                    int tag = reader.nextTag();
                    if ( tag == -1 ) {
                        reader.endMessage( token );
                        return builder.build();
                    }

                    switch ( tag ) {
                        case 1:
                            builder.width( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 2:
                            builder.height( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 3:
                            builder.type( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 4:
                            builder.creative_url( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 5:
                            builder.creative_type( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 6:
                            builder.title( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 7:
                            builder.content( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode( reader );
                            builder.addUnknownField( tag, fieldEncoding, value );
                    }
                }
            }

            /**
             * Only unknown fields are removed; title, content and the rest stay.
             */
            public BannerAd redact( BannerAd value ) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Aggregate for one creative: identity and flags; at most one banner, video, app and
     * videoTrack; and lists of native parts, impression, click and before-impression URLs,
     * tracking records and events. Its adapter delegates each nested part to that type's ADAPTER,
     * and ADSpace calls it for its own tag 3.
     */
    public static final class Creative extends Message<Creative, Creative.Builder> {

        public static final ProtoAdapter<Creative> ADAPTER = new ProtoAdapter_Creative();
        public static final String DEFAULT_CID = "";
        /**
         * Reference default of false. An absent is_html decodes as null, so a test such as
         * Boolean.TRUE.equals(is_html) treats null and false alike.
         */
        public static final Boolean DEFAULT_IS_HTML = false;
        public static final Integer DEFAULT_INDEX = 0;
        public static final String DEFAULT_HTML_SNIPPET = "";
        public static final Integer DEFAULT_CLICK_POSITION = 0;
        public static final String DEFAULT_ADMARK = "";
        public static final Integer DEFAULT_EADPROVIDER = 0;
        public static final String DEFAULT_DPURL = "";
        private static final long serialVersionUID = 0L;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1 )
        public final String cid;
        /**
         * BOOL is a varint 0 or 1, so with its key a set flag costs 2 bytes.
         */
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2 )
        public final Boolean is_html;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3 )
        public final Integer index;
        /**
         * Nested message at tag 4, written as key, length and the BannerAd's own encoded bytes;
         * null means there is no banner.
         */
        @WireField( adapter = "com.hh.ad.webapp.dto.ADResponse$BannerAd#ADAPTER", tag = 4 )
        public final BannerAd banner;
        @WireField( adapter = "com.hh.ad.webapp.dto.ADResponse$VideoAd#ADAPTER", tag = 5 )
        public final VideoAd video;
        /**
         * Repeated nested messages; each NativeAd is written as a separate tag 6 entry, in list
         * order.
         */
        @WireField( adapter = "com.hh.ad.webapp.dto.ADResponse$NativeAd#ADAPTER", label = WireField.Label.REPEATED, tag = 6 )
        public final List<NativeAd> ad_native;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7 )
        public final String html_snippet;
        @WireField( adapter = "com.hh.ad.webapp.dto.ADResponse$AppObj#ADAPTER", tag = 8 )
        public final AppObj app;
        /**
         * Tags 9 and 10 each hold a list of strings, decoded one entry per occurrence.
         */
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 9 )
        public final List<String> impression;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 10 )
        public final List<String> click;
        /**
         * Tags 11 and 12 hold lists of ADTrack and ADEvent messages, each element
         * length-delimited.
         */
        @WireField( adapter = "com.hh.ad.webapp.dto.ADResponse$ADTrack#ADAPTER", label = WireField.Label.REPEATED, tag = 11 )
        public final List<ADTrack> tracking;
        @WireField( adapter = "com.hh.ad.webapp.dto.ADResponse$ADEvent#ADAPTER", label = WireField.Label.REPEATED, tag = 12 )
        public final List<ADEvent> event;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13 )
        public final String admark;
        @WireField( adapter = "com.hh.ad.webapp.dto.ADResponse$VideoTrack#ADAPTER", tag = 14 )
        public final VideoTrack videoTrack;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 15 )
        public final Integer click_position;
        /**
         * Tags 16 to 18 are the first whose keys don't fit in one byte: field number 16 shifted
         * left three bits is 128, so each of these keys is a two-byte varint.
         */
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 16 )
        public final List<String> before_impression;
        /**
         * eAdProvider = 3 at tag 17 costs 2 key bytes plus 1 value byte, 3 in total.
         */
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 17 )
        public final Integer eAdProvider;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 18 )
        public final String dpUrl;

        public Creative( String cid, Boolean is_html, Integer index, BannerAd banner, VideoAd video, List<NativeAd> ad_native, String html_snippet, AppObj app, List<String> impression, List<String> click, List<ADTrack> tracking, List<ADEvent> event, String admark, VideoTrack videoTrack, Integer click_position, List<String> before_impression, Integer eAdProvider, String dpUrl ) {
            this( cid, is_html, index, banner, video, ad_native, html_snippet, app, impression, click, tracking, event, admark, videoTrack, click_position, before_impression, eAdProvider, dpUrl, ByteString.EMPTY );
        }

        /**
         * Six list fields are copied into unmodifiable lists here: ad_native, impression, click,
         * tracking, event and before_impression. Each copy throws on a null list or a null
         * element. The nested singular messages are stored by reference.
         */
        public Creative( String cid, Boolean is_html, Integer index, BannerAd banner, VideoAd video, List<NativeAd> ad_native, String html_snippet, AppObj app, List<String> impression, List<String> click, List<ADTrack> tracking, List<ADEvent> event, String admark, VideoTrack videoTrack, Integer click_position, List<String> before_impression, Integer eAdProvider, String dpUrl, ByteString unknownFields ) {
            super( ADAPTER, unknownFields );
            this.cid = cid;
            this.is_html = is_html;
            this.index = index;
            this.banner = banner;
            this.video = video;
            this.ad_native = Internal.immutableCopyOf( "ad_native", ad_native );
            this.html_snippet = html_snippet;
            this.app = app;
            this.impression = Internal.immutableCopyOf( "impression", impression );
            this.click = Internal.immutableCopyOf( "click", click );
            this.tracking = Internal.immutableCopyOf( "tracking", tracking );
            this.event = Internal.immutableCopyOf( "event", event );
            this.admark = admark;
            this.videoTrack = videoTrack;
            this.click_position = click_position;
            this.before_impression = Internal.immutableCopyOf( "before_impression", before_impression );
            this.eAdProvider = eAdProvider;
            this.dpUrl = dpUrl;
        }

        /**
         * Nested message references are shared with the builder and only the six lists are copied.
         * Editing the builder's lists and rebuilding leaves this Creative unchanged.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.cid = this.cid;
            builder.is_html = this.is_html;
            builder.index = this.index;
            builder.banner = this.banner;
            builder.video = this.video;
            builder.ad_native = Internal.copyOf( "ad_native", this.ad_native );
            builder.html_snippet = this.html_snippet;
            builder.app = this.app;
            builder.impression = Internal.copyOf( "impression", this.impression );
            builder.click = Internal.copyOf( "click", this.click );
            builder.tracking = Internal.copyOf( "tracking", this.tracking );
            builder.event = Internal.copyOf( "event", this.event );
            builder.admark = this.admark;
            builder.videoTrack = this.videoTrack;
            builder.click_position = this.click_position;
            builder.before_impression = Internal.copyOf( "before_impression", this.before_impression );
            builder.eAdProvider = this.eAdProvider;
            builder.dpUrl = this.dpUrl;
            builder.addUnknownFields( this.unknownFields() );
            return builder;
        }

        public boolean equals( Object other ) {
            if ( other == this ) {
                return true;
            } else if ( !( other instanceof Creative ) ) {
                return false;
            } else {
                Creative o = (Creative) other;
                // Comparison recurses through the nested messages' own equals, so two creatives
                // match only when every nested banner, video, app, track and event matches field
                // for field, unknown bytes included.
                return this.unknownFields().equals( o.unknownFields() ) && Internal.equals( this.cid, o.cid ) && Internal.equals( this.is_html, o.is_html ) && Internal.equals( this.index, o.index ) && Internal.equals( this.banner, o.banner ) && Internal.equals( this.video, o.video ) && this.ad_native.equals( o.ad_native ) && Internal.equals( this.html_snippet, o.html_snippet ) && Internal.equals( this.app, o.app ) && this.impression.equals( o.impression ) && this.click.equals( o.click ) && this.tracking.equals( o.tracking ) && this.event.equals( o.event ) && Internal.equals( this.admark, o.admark ) && Internal.equals( this.videoTrack, o.videoTrack ) && Internal.equals( this.click_position, o.click_position ) && this.before_impression.equals( o.before_impression ) && Internal.equals( this.eAdProvider, o.eAdProvider ) && Internal.equals( this.dpUrl, o.dpUrl );
            }
        }

        /**
         * Eighteen fields folded in declaration order, with nested messages contributing their own
         * memoized hashCode, so a deep tree is hashed once per message instance.
         */
        public int hashCode() {
            int result = this.hashCode;
            if ( result == 0 ) {
                result = this.unknownFields().hashCode();
                result = result * 37 + ( this.cid != null ? this.cid.hashCode() : 0 );
                result = result * 37 + ( this.is_html != null ? this.is_html.hashCode() : 0 );
                result = result * 37 + ( this.index != null ? this.index.hashCode() : 0 );
                result = result * 37 + ( this.banner != null ? this.banner.hashCode() : 0 );
                result = result * 37 + ( this.video != null ? this.video.hashCode() : 0 );
                result = result * 37 + this.ad_native.hashCode();
                result = result * 37 + ( this.html_snippet != null ? this.html_snippet.hashCode() : 0 );
                result = result * 37 + ( this.app != null ? this.app.hashCode() : 0 );
                result = result * 37 + this.impression.hashCode();
                result = result * 37 + this.click.hashCode();
                result = result * 37 + this.tracking.hashCode();
                result = result * 37 + this.event.hashCode();
                result = result * 37 + ( this.admark != null ? this.admark.hashCode() : 0 );
                result = result * 37 + ( this.videoTrack != null ? this.videoTrack.hashCode() : 0 );
                result = result * 37 + ( this.click_position != null ? this.click_position.hashCode() : 0 );
                result = result * 37 + this.before_impression.hashCode();
                result = result * 37 + ( this.eAdProvider != null ? this.eAdProvider.hashCode() : 0 );
                result = result * 37 + ( this.dpUrl != null ? this.dpUrl.hashCode() : 0 );
                this.hashCode = result;
            }

            return result;
        }

        /**
         * Nested parts print through their own toString, so a creative with only a banner of width
         * 300 reads Creative{banner=BannerAd{width=300}}.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if ( this.cid != null ) {
                builder.append( ", cid=" ).append( this.cid );
            }

            if ( this.is_html != null ) {
                builder.append( ", is_html=" ).append( this.is_html );
            }

            if ( this.index != null ) {
                builder.append( ", index=" ).append( this.index );
            }

            if ( this.banner != null ) {
                builder.append( ", banner=" ).append( this.banner );
            }

            if ( this.video != null ) {
                builder.append( ", video=" ).append( this.video );
            }

            if ( !this.ad_native.isEmpty() ) {
                builder.append( ", ad_native=" ).append( this.ad_native );
            }

            if ( this.html_snippet != null ) {
                builder.append( ", html_snippet=" ).append( this.html_snippet );
            }

            if ( this.app != null ) {
                builder.append( ", app=" ).append( this.app );
            }

            if ( !this.impression.isEmpty() ) {
                builder.append( ", impression=" ).append( this.impression );
            }

            if ( !this.click.isEmpty() ) {
                builder.append( ", click=" ).append( this.click );
            }

            if ( !this.tracking.isEmpty() ) {
                builder.append( ", tracking=" ).append( this.tracking );
            }

            if ( !this.event.isEmpty() ) {
                builder.append( ", event=" ).append( this.event );
            }

            if ( this.admark != null ) {
                builder.append( ", admark=" ).append( this.admark );
            }

            if ( this.videoTrack != null ) {
                builder.append( ", videoTrack=" ).append( this.videoTrack );
            }

            if ( this.click_position != null ) {
                builder.append( ", click_position=" ).append( this.click_position );
            }

            if ( !this.before_impression.isEmpty() ) {
                builder.append( ", before_impression=" ).append( this.before_impression );
            }

            if ( this.eAdProvider != null ) {
                builder.append( ", eAdProvider=" ).append( this.eAdProvider );
            }

            if ( this.dpUrl != null ) {
                builder.append( ", dpUrl=" ).append( this.dpUrl );
            }

            return builder.replace( 0, 2, "Creative{" ).append( '}' ).toString();
        }

        /**
         * Adapter for the tag 3 entries of ADSpace; it composes the adapters of all the nested
         * types.
         */
        private static final class ProtoAdapter_Creative extends ProtoAdapter<Creative> {
            public ProtoAdapter_Creative() {
                super( FieldEncoding.LENGTH_DELIMITED, Creative.class );
            }

            /**
             * The sum must match encode exactly, because an enclosing ADSpace writes this number
             * as the length prefix before calling encode. A field written by encode but not
             * counted here would break the framing of everything that follows.
             */
            public int encodedSize( Creative value ) {
                return ProtoAdapter.STRING.encodedSizeWithTag( 1, value.cid ) + ProtoAdapter.BOOL.encodedSizeWithTag( 2, value.is_html ) + ProtoAdapter.UINT32.encodedSizeWithTag( 3, value.index ) + ADResponse.BannerAd.ADAPTER.encodedSizeWithTag( 4, value.banner ) + ADResponse.VideoAd.ADAPTER.encodedSizeWithTag( 5, value.video ) + ADResponse.NativeAd.ADAPTER.asRepeated().encodedSizeWithTag( 6, value.ad_native ) + ProtoAdapter.STRING.encodedSizeWithTag( 7, value.html_snippet ) + ADResponse.AppObj.ADAPTER.encodedSizeWithTag( 8, value.app ) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag( 9, value.impression ) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag( 10, value.click ) + ADResponse.ADTrack.ADAPTER.asRepeated().encodedSizeWithTag( 11, value.tracking ) + ADResponse.ADEvent.ADAPTER.asRepeated().encodedSizeWithTag( 12, value.event ) + ProtoAdapter.STRING.encodedSizeWithTag( 13, value.admark ) + ADResponse.VideoTrack.ADAPTER.encodedSizeWithTag( 14, value.videoTrack ) + ProtoAdapter.UINT32.encodedSizeWithTag( 15, value.click_position ) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag( 16, value.before_impression ) + ProtoAdapter.UINT32.encodedSizeWithTag( 17, value.eAdProvider ) + ProtoAdapter.STRING.encodedSizeWithTag( 18, value.dpUrl ) + value.unknownFields().size();
            }

            /**
             * Tags go out in ascending order from 1 to 18, followed by the unknown bytes.
             */
            public void encode( ProtoWriter writer, Creative value ) throws IOException {
                ProtoAdapter.STRING.encodeWithTag( writer, 1, value.cid );
                ProtoAdapter.BOOL.encodeWithTag( writer, 2, value.is_html );
                ProtoAdapter.UINT32.encodeWithTag( writer, 3, value.index );
                // A nested adapter's encodeWithTag writes the key, then the size from that
                // adapter's encodedSize, then the body, and writes nothing when the value is null.
                ADResponse.BannerAd.ADAPTER.encodeWithTag( writer, 4, value.banner );
                ADResponse.VideoAd.ADAPTER.encodeWithTag( writer, 5, value.video );
                ADResponse.NativeAd.ADAPTER.asRepeated().encodeWithTag( writer, 6, value.ad_native );
                ProtoAdapter.STRING.encodeWithTag( writer, 7, value.html_snippet );
                ADResponse.AppObj.ADAPTER.encodeWithTag( writer, 8, value.app );
                ProtoAdapter.STRING.asRepeated().encodeWithTag( writer, 9, value.impression );
                ProtoAdapter.STRING.asRepeated().encodeWithTag( writer, 10, value.click );
                ADResponse.ADTrack.ADAPTER.asRepeated().encodeWithTag( writer, 11, value.tracking );
                ADResponse.ADEvent.ADAPTER.asRepeated().encodeWithTag( writer, 12, value.event );
                ProtoAdapter.STRING.encodeWithTag( writer, 13, value.admark );
                ADResponse.VideoTrack.ADAPTER.encodeWithTag( writer, 14, value.videoTrack );
                ProtoAdapter.UINT32.encodeWithTag( writer, 15, value.click_position );
                ProtoAdapter.STRING.asRepeated().encodeWithTag( writer, 16, value.before_impression );
                ProtoAdapter.UINT32.encodeWithTag( writer, 17, value.eAdProvider );
                ProtoAdapter.STRING.encodeWithTag( writer, 18, value.dpUrl );
                writer.writeBytes( value.unknownFields() );
            }

            /**
             * Dispatches each tag to the matching adapter. Nested decodes open and close their own
             * scopes, so this loop resumes right after each nested message.
             */
            public Creative decode( ProtoReader reader ) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();

                while ( true ) {
                    int tag = reader.nextTag();
                    if ( tag == -1 ) {
                        reader.endMessage( token );
                        return builder.build();
                    }

                    switch ( tag ) {
                        case 1:
                            builder.cid( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 2:
                            builder.is_html( ProtoAdapter.BOOL.decode( reader ) );
                            break;
                        case 3:
                            builder.index( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 4:
                            // A second tag 4 replaces the banner decoded earlier instead of
                            // merging the two.
                            builder.banner( ADResponse.BannerAd.ADAPTER.decode( reader ) );
                            break;
                        case 5:
                            builder.video( ADResponse.VideoAd.ADAPTER.decode( reader ) );
                            break;
                        case 6:
                            // List tags append: three tag 6 entries give an ad_native list of size
                            // 3, in stream order.
                            builder.ad_native.add( ADResponse.NativeAd.ADAPTER.decode( reader ) );
                            break;
                        case 7:
                            builder.html_snippet( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 8:
                            builder.app( ADResponse.AppObj.ADAPTER.decode( reader ) );
                            break;
                        case 9:
                            builder.impression.add( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 10:
                            builder.click.add( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 11:
                            builder.tracking.add( ADResponse.ADTrack.ADAPTER.decode( reader ) );
                            break;
                        case 12:
                            builder.event.add( ADResponse.ADEvent.ADAPTER.decode( reader ) );
                            break;
                        case 13:
                            builder.admark( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 14:
                            builder.videoTrack( ADResponse.VideoTrack.ADAPTER.decode( reader ) );
                            break;
                        case 15:
                            builder.click_position( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 16:
                            builder.before_impression.add( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 17:
                            builder.eAdProvider( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 18:
                            builder.dpUrl( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        default:
                            // Tags above 18 are kept as raw unknown fields, read according to
                            // their wire type.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode( reader );
                            builder.addUnknownField( tag, fieldEncoding, value );
                    }
                }
            }

            /**
             * Walks every nested message and list so unknown fields are stripped at each depth,
             * not only at this level. Scalars and string lists are kept as they are.
             */
            public Creative redact( Creative value ) {
                Builder builder = value.newBuilder();
                if ( builder.banner != null ) {
                    builder.banner = ADResponse.BannerAd.ADAPTER.redact( builder.banner );
                }

                if ( builder.video != null ) {
                    builder.video = ADResponse.VideoAd.ADAPTER.redact( builder.video );
                }

                // Replaces each element in the builder's list with its redacted form. The builder
                // holds its own copy, so the source creative's list is untouched.
                Internal.redactElements( builder.ad_native, ADResponse.NativeAd.ADAPTER );
                if ( builder.app != null ) {
                    builder.app = ADResponse.AppObj.ADAPTER.redact( builder.app );
                }

                Internal.redactElements( builder.tracking, ADResponse.ADTrack.ADAPTER );
                Internal.redactElements( builder.event, ADResponse.ADEvent.ADAPTER );
                if ( builder.videoTrack != null ) {
                    builder.videoTrack = ADResponse.VideoTrack.ADAPTER.redact( builder.videoTrack );
                }

                // Cleared after the nested parts, so the built result carries no unknown bytes at
                // this level either.
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Lists start empty and mutable so decode can append to them; singular fields start null.
         */
        public static final class Builder extends Message.Builder<Creative, Builder> {
            public String cid;
            public Boolean is_html;
            public Integer index;
            public BannerAd banner;
            public VideoAd video;
            public List<NativeAd> ad_native = Internal.newMutableList();
            public String html_snippet;
            public AppObj app;
            public List<String> impression = Internal.newMutableList();
            public List<String> click = Internal.newMutableList();
            public List<ADTrack> tracking = Internal.newMutableList();
            public List<ADEvent> event = Internal.newMutableList();
            public String admark;
            public VideoTrack videoTrack;
            public Integer click_position;
            public List<String> before_impression = Internal.newMutableList();
            public Integer eAdProvider;
            public String dpUrl;

            public Builder() {
            }

            public Builder cid( String cid ) {
                this.cid = cid;
                return this;
            }

            public Builder is_html( Boolean is_html ) {
                this.is_html = is_html;
                return this;
            }

            public Builder index( Integer index ) {
                this.index = index;
                return this;
            }

            public Builder banner( BannerAd banner ) {
                this.banner = banner;
                return this;
            }

            public Builder video( VideoAd video ) {
                this.video = video;
                return this;
            }

            /**
             * Replaces the list wholesale after rejecting null elements; to add a single item
             * instead, append to the public field.
             */
            public Builder ad_native( List<NativeAd> ad_native ) {
                Internal.checkElementsNotNull( ad_native );
                this.ad_native = ad_native;
                return this;
            }

            public Builder html_snippet( String html_snippet ) {
                this.html_snippet = html_snippet;
                return this;
            }

            public Builder app( AppObj app ) {
                this.app = app;
                return this;
            }

            public Builder impression( List<String> impression ) {
                Internal.checkElementsNotNull( impression );
                this.impression = impression;
                return this;
            }

            public Builder click( List<String> click ) {
                Internal.checkElementsNotNull( click );
                this.click = click;
                return this;
            }

            public Builder tracking( List<ADTrack> tracking ) {
                Internal.checkElementsNotNull( tracking );
                this.tracking = tracking;
                return this;
            }

            public Builder event( List<ADEvent> event ) {
                Internal.checkElementsNotNull( event );
                this.event = event;
                return this;
            }

            public Builder admark( String admark ) {
                this.admark = admark;
                return this;
            }

            public Builder videoTrack( VideoTrack videoTrack ) {
                this.videoTrack = videoTrack;
                return this;
            }

            public Builder click_position( Integer click_position ) {
                this.click_position = click_position;
                return this;
            }

            public Builder before_impression( List<String> before_impression ) {
                Internal.checkElementsNotNull( before_impression );
                this.before_impression = before_impression;
                return this;
            }

            public Builder eAdProvider( Integer eAdProvider ) {
                this.eAdProvider = eAdProvider;
                return this;
            }

            public Builder dpUrl( String dpUrl ) {
                this.dpUrl = dpUrl;
                return this;
            }

            /**
             * Passes all eighteen fields plus the gathered unknown bytes to the full constructor,
             * which makes the list copies and null checks.
             */
            public Creative build() {
                return new Creative( this.cid, this.is_html, this.index, this.banner, this.video, this.ad_native, this.html_snippet, this.app, this.impression, this.click, this.tracking, this.event, this.admark, this.videoTrack, this.click_position, this.before_impression, this.eAdProvider, this.dpUrl, this.buildUnknownFields() );
            }
        }
    }

    /**
     * One ad slot: a string aid at tag 1, an unsigned adformat at tag 2 and a list of creatives at
     * tag 3. ADResponse holds a list of these at its tag 2.
     */
    public static final class ADSpace extends Message<ADSpace, ADSpace.Builder> {

        public static final ProtoAdapter<ADSpace> ADAPTER = new ProtoAdapter_ADSpace();
        public static final String DEFAULT_AID = "";
        public static final Integer DEFAULT_ADFORMAT = 0;
        private static final long serialVersionUID = 0L;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1 )
        public final String aid;
        @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2 )
        public final Integer adformat;
        /**
         * Each creative is a full length-delimited message with all of its nested parts.
         */
        @WireField( adapter = "com.hh.ad.webapp.dto.ADResponse$Creative#ADAPTER", label = WireField.Label.REPEATED, tag = 3 )
        public final List<Creative> creative;

        public ADSpace( String aid, Integer adformat, List<Creative> creative ) {
            this( aid, adformat, creative, ByteString.EMPTY );
        }

        /**
         * The creative list is copied into an unmodifiable list and may be neither null nor hold
         * null.
         */
        public ADSpace( String aid, Integer adformat, List<Creative> creative, ByteString unknownFields ) {
            super( ADAPTER, unknownFields );
            this.aid = aid;
            this.adformat = adformat;
            this.creative = Internal.immutableCopyOf( "creative", creative );
        }

        /**
         * The creative list is copied for the builder; the creatives themselves are shared, since
         * they are immutable.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.aid = this.aid;
            builder.adformat = this.adformat;
            builder.creative = Internal.copyOf( "creative", this.creative );
            builder.addUnknownFields( this.unknownFields() );
            return builder;
        }

        public boolean equals( Object other ) {
            if ( other == this ) {
                return true;
            } else if ( !( other instanceof ADSpace ) ) {
                return false;
            } else {
                ADSpace o = (ADSpace) other;
                // Slot equality requires equal creatives in the same order, which in turn compares
                // every nested part.
                return this.unknownFields().equals( o.unknownFields() ) && Internal.equals( this.aid, o.aid ) && Internal.equals( this.adformat, o.adformat ) && this.creative.equals( o.creative );
            }
        }

        public int hashCode() {
            int result = this.hashCode;
            if ( result == 0 ) {
                result = this.unknownFields().hashCode();
                result = result * 37 + ( this.aid != null ? this.aid.hashCode() : 0 );
                result = result * 37 + ( this.adformat != null ? this.adformat.hashCode() : 0 );
                result = result * 37 + this.creative.hashCode();
                this.hashCode = result;
            }

            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if ( this.aid != null ) {
                builder.append( ", aid=" ).append( this.aid );
            }

            if ( this.adformat != null ) {
                builder.append( ", adformat=" ).append( this.adformat );
            }

            if ( !this.creative.isEmpty() ) {
                builder.append( ", creative=" ).append( this.creative );
            }

            // With aid "x" alone, the text is ADSpace{aid=x}.
            return builder.replace( 0, 2, "ADSpace{" ).append( '}' ).toString();
        }

        public static final class Builder extends Message.Builder<ADSpace, Builder> {
            public String aid;
            public Integer adformat;
            public List<Creative> creative = Internal.newMutableList();

            public Builder() {
            }

            public Builder aid( String aid ) {
                this.aid = aid;
                return this;
            }

            public Builder adformat( Integer adformat ) {
                this.adformat = adformat;
                return this;
            }

            public Builder creative( List<Creative> creative ) {
                Internal.checkElementsNotNull( creative );
                this.creative = creative;
                return this;
            }

            public ADSpace build() {
                return new ADSpace( this.aid, this.adformat, this.creative, this.buildUnknownFields() );
            }
        }

        private static final class ProtoAdapter_ADSpace extends ProtoAdapter<ADSpace> {
            public ProtoAdapter_ADSpace() {
                super( FieldEncoding.LENGTH_DELIMITED, ADSpace.class );
            }

            /**
             * For aid "x" and no creatives the size is 1 + 1 + 1 = 3 bytes. Each creative adds its
             * key, its length varint and its body.
             */
            public int encodedSize( ADSpace value ) {
                return ProtoAdapter.STRING.encodedSizeWithTag( 1, value.aid ) + ProtoAdapter.UINT32.encodedSizeWithTag( 2, value.adformat ) + ADResponse.Creative.ADAPTER.asRepeated().encodedSizeWithTag( 3, value.creative ) + value.unknownFields().size();
            }

            public void encode( ProtoWriter writer, ADSpace value ) throws IOException {
                ProtoAdapter.STRING.encodeWithTag( writer, 1, value.aid );
                ProtoAdapter.UINT32.encodeWithTag( writer, 2, value.adformat );
                ADResponse.Creative.ADAPTER.asRepeated().encodeWithTag( writer, 3, value.creative );
                writer.writeBytes( value.unknownFields() );
            }

            public ADSpace decode( ProtoReader reader ) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();

                while ( true ) {
                    int tag = reader.nextTag();
                    if ( tag == -1 ) {
                        reader.endMessage( token );
                        return builder.build();
                    }

                    switch ( tag ) {
                        case 1:
                            builder.aid( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 2:
                            builder.adformat( ProtoAdapter.UINT32.decode( reader ) );
                            break;
                        case 3:
                            // Each tag 3 entry decodes one complete Creative, nested parts
                            // included, before the loop continues.
                            builder.creative.add( ADResponse.Creative.ADAPTER.decode( reader ) );
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode( reader );
                            builder.addUnknownField( tag, fieldEncoding, value );
                    }
                }
            }

            /**
             * Redacts each creative in turn, which strips unknown fields through every nested
             * part, then clears this slot's own unknown fields.
             */
            public ADSpace redact( ADSpace value ) {
                Builder builder = value.newBuilder();
                Internal.redactElements( builder.creative, ADResponse.Creative.ADAPTER );
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Root builder; adspace begins as an empty mutable list, and version and extend_data begin as
     * null.
     */
    public static final class Builder extends Message.Builder<ADResponse, ADResponse.Builder> {
        public Float version;
        public List<ADSpace> adspace = Internal.newMutableList();
        public String extend_data;

        public Builder() {
        }

        public ADResponse.Builder version( Float version ) {
            this.version = version;
            return this;
        }

        /**
         * Rejects a list holding null, then keeps it by reference until build() copies it.
         */
        public ADResponse.Builder adspace( List<ADSpace> adspace ) {
            Internal.checkElementsNotNull( adspace );
            this.adspace = adspace;
            return this;
        }

        public ADResponse.Builder extend_data( String extend_data ) {
            this.extend_data = extend_data;
            return this;
        }

        /**
         * Hands the gathered fields and unknown bytes to the full constructor, where the adspace
         * copy and null checks happen.
         */
        public ADResponse build() {
            return new ADResponse( this.version, this.adspace, this.extend_data, this.buildUnknownFields() );
        }
    }

    /**
     * Root adapter, reached through ADResponse.ADAPTER; its decode and encode drive all the nested
     * adapters.
     */
    private static final class ProtoAdapter_ADResponse extends ProtoAdapter<ADResponse> {
        public ProtoAdapter_ADResponse() {
            super( FieldEncoding.LENGTH_DELIMITED, ADResponse.class );
        }

        /**
         * For version 1.5 and one ADSpace whose body is 3 bytes: 5 for the float plus 1 + 1 + 3
         * for the space, 10 in total.
         */
        public int encodedSize( ADResponse value ) {
            return ProtoAdapter.FLOAT.encodedSizeWithTag( 1, value.version ) + ADResponse.ADSpace.ADAPTER.asRepeated().encodedSizeWithTag( 2, value.adspace ) + ProtoAdapter.STRING.encodedSizeWithTag( 3, value.extend_data ) + value.unknownFields().size();
        }

        /**
         * Writes version, then every space, then extend_data, then unknown bytes; null version and
         * extend_data are left out.
         */
        public void encode( ProtoWriter writer, ADResponse value ) throws IOException {
            ProtoAdapter.FLOAT.encodeWithTag( writer, 1, value.version );
            ADResponse.ADSpace.ADAPTER.asRepeated().encodeWithTag( writer, 2, value.adspace );
            ProtoAdapter.STRING.encodeWithTag( writer, 3, value.extend_data );
            writer.writeBytes( value.unknownFields() );
        }

        /**
         * Top-level read. Each nested decode below it is bounded by its own length prefix, so a
         * malformed space fails with an IOException instead of consuming the rest of the response.
         */
        public ADResponse decode( ProtoReader reader ) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while ( true ) {
                int tag = reader.nextTag();
                if ( tag == -1 ) {
                    reader.endMessage( token );
                    return builder.build();
                }

                switch ( tag ) {
                    case 1:
                        builder.version( ProtoAdapter.FLOAT.decode( reader ) );
                        break;
                    case 2:
                        // Appends, so repeated tag 2 entries build the list in order of arrival.
                        builder.adspace.add( ADResponse.ADSpace.ADAPTER.decode( reader ) );
                        break;
                    case 3:
                        builder.extend_data( ProtoAdapter.STRING.decode( reader ) );
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode( reader );
                        builder.addUnknownField( tag, fieldEncoding, value );
                }
            }
        }

        /**
         * Produces a copy of the whole tree with unknown fields removed at every level, through
         * ADSpace, Creative and each nested part.
         */
        public ADResponse redact( ADResponse value ) {
            Builder builder = value.newBuilder();
            Internal.redactElements( builder.adspace, ADResponse.ADSpace.ADAPTER );
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
