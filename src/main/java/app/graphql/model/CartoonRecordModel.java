/*
 * Immutable value for one cartoon record from a GraphQL response, with a required __typename and
 * six nullable fields. CartoonRecordModelMapper builds it from a ResponseReader using the static
 * descriptors. marshaller() returns a CartoonRecordMarshaller that writes it back through the same
 * descriptors, so both depend on one index order. equals, hashCode and toString compare or print
 * all seven fields, and the last two compute once and cache.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class CartoonRecordModel implements GraphqlFragment {
    /**
     * The mapper and CartoonRecordMarshaller both use this index order. Only __typename has
     * optional set to false.
     */
    final static ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("liveLessonId", "liveLessonId", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forString("liveLessonName", "liveLessonName", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("time", "time", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forString("lessonLevel", "lessonLevel", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("isPlayCartoon", "isPlayCartoon", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forString("cartoonUrl", "cartoonUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final String typename;
    final Integer liveLessonId;
    final String liveLessonName;
    final Integer time;
    final String lessonLevel;
    /**
     * isPlayCartoon is a nullable Integer, not a boolean, so callers must handle null as well as
     * any integer value.
     */
    final Integer isPlayCartoon;
    final String cartoonUrl;
    private volatile transient String toStringCache;
    private volatile transient boolean hashCodeComputed;
    private volatile transient int hashCodeCache;

    public CartoonRecordModel(String typename, Integer liveLessonId, String liveLessonName, Integer time
            , String lessonLevel, Integer isPlayCartoon, String cartoonUrl
    ) {
        // A null __typename makes construction fail; the other six values may be null.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.liveLessonId = liveLessonId;
        this.liveLessonName = liveLessonName;
        this.time = time;
        this.lessonLevel = lessonLevel;
        this.isPlayCartoon = isPlayCartoon;
        this.cartoonUrl = cartoonUrl;
    }

    public String cartoonUrl() {
        return getCartoonUrl();
    }

    public String getCartoonUrl() {
        return cartoonUrl;
    }

    /**
     * Returns the same value as getIsPlayCartoon; both accessor styles read the one field.
     */
    public Integer isPlayCartoon() {
        return getIsPlayCartoon();
    }

    public Integer getIsPlayCartoon() {
        return isPlayCartoon;
    }

    public String getLessonLevel() {
        return lessonLevel;
    }

    public Integer getLiveLessonId() {
        return liveLessonId;
    }

    public String getLiveLessonName() {
        return liveLessonName;
    }

    public ResponseFieldMarshaller marshaller() {
        return new CartoonRecordMarshaller(this);
    }

    public Integer getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CartoonRecordModel) {
            CartoonRecordModel that = (CartoonRecordModel) o;
            // typename is compared directly because the constructor guarantees it is non-null.
            // Every other field uses a null-aware test, so null equals only null.
            return this.typename.equals(that.typename) && (this.liveLessonId == null ? that.liveLessonId == null : this.liveLessonId.equals(that.liveLessonId))
                    && (this.liveLessonName == null ? that.liveLessonName == null : this.liveLessonName.equals(that.liveLessonName))
                    && (this.time == null ? that.time == null : this.time.equals(that.time))
                    && (this.lessonLevel == null ? that.lessonLevel == null : this.lessonLevel.equals(that.lessonLevel))
                    && (this.isPlayCartoon == null ? that.isPlayCartoon == null : this.isPlayCartoon.equals(that.isPlayCartoon))
                    && (this.cartoonUrl == null ? that.cartoonUrl == null : this.cartoonUrl.equals(that.cartoonUrl));
        }

        return false;
    }

    // Computed once, then cached
    @Override
    public int hashCode() {
        // hashCodeComputed starts false, so the first call builds the hash from all seven fields
        // and later calls return the cached int. A racing duplicate computation yields the same
        // value.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            // Null fields contribute 0 to the XOR. So liveLessonId null and liveLessonId 0 give
            // the same hash, since Integer.valueOf(0).hashCode() is 0, while equals still tells
            // them apart.
            h ^= (liveLessonId == null) ? 0 : liveLessonId.hashCode();
            h *= 1000003;
            h ^= (liveLessonName == null) ? 0 : liveLessonName.hashCode();
            h *= 1000003;
            h ^= (time == null) ? 0 : time.hashCode();
            h *= 1000003;
            h ^= (lessonLevel == null) ? 0 : lessonLevel.hashCode();
            h *= 1000003;
            h ^= (isPlayCartoon == null) ? 0 : isPlayCartoon.hashCode();
            h *= 1000003;
            h ^= (cartoonUrl == null) ? 0 : cartoonUrl.hashCode();
            // Writing the cache before the volatile flag keeps other readers from returning the
            // default 0.
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    @Override
    public String toString() {
        // The text is built once. For example, a record with only __typename T set prints
        // "CartoonRecordModel{__typename=T, liveLessonId=null, ..., cartoonUrl=null}".
        if (toStringCache == null) {
            StringBuilder builder = new StringBuilder("CartoonRecordModel{");
            builder.append("__typename=").append(typename).append(", ");
            builder.append("liveLessonId=").append(liveLessonId).append(", ");
            builder.append("liveLessonName=").append(liveLessonName).append(", ");
            builder.append("time=").append(time).append(", ");
            builder.append("lessonLevel=").append(lessonLevel).append(", ");
            builder.append("isPlayCartoon=").append(isPlayCartoon).append(", ");
            builder.append("cartoonUrl=").append(cartoonUrl);
            builder.append("}");
            toStringCache = builder.toString();
        }
        return toStringCache;
    }

    public static final class CartoonRecordModelMapper implements ResponseFieldMapper<CartoonRecordModel> {
        @Override
        public CartoonRecordModel map(ResponseReader reader) {
            // Reads the seven values in descriptor order and passes them positionally. For
            // example, fields[3] (time) is read as an int into the fourth parameter.
            return new CartoonRecordModel(reader.readString(fields[0]), reader.readInt(fields[1]), reader
                    .readString(fields[2]), reader
                    .readInt(fields[3]), reader
                    .readString(fields[4]), reader
                    .readInt(fields[5]), reader
                    .readString(fields[6]));
        }
    }
}
