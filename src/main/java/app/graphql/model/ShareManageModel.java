/*
 * Immutable value for one share entry read from a GraphQL response, with a required __typename and
 * nine nullable fields. ShareManageModelMapper builds it from a ResponseReader by reading the
 * static descriptors in index order, and marshaller() returns a BooksModelMarshaller wrapping this
 * instance. equals and hashCode use all ten fields in descriptor order and toString lists them.
 * Both the hash and the text are computed once, then kept in volatile transient caches.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class ShareManageModel implements GraphqlFragment {
    /**
     * This index order drives the mapper's reads and any writer using these descriptors. The false
     * flag makes __typename the only non-optional entry.
     */
    static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("shareType", "shareType", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("shareMode", "shareMode", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forString("imgUrl", "imgUrl", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forString("bewrite", "bewrite", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forString("friendTitle", "friendTitle", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("sort", "sort", null, true, Collections.<ResponseField.Condition>emptyList())
    };


    /**
     * Fields are declared in the reverse of constructor and descriptor order. This has no effect
     * on reading, comparing or hashing, which refer to each field by name.
     */
    final Integer sort;

    final String friendTitle;

    final String bewrite;

    final String title;

    final String url;

    final String imgUrl;

    final Integer shareMode;

    final Integer shareType;

    final Integer id;

    final String typename;

    /**
     * Because the cache is transient, Java serialization skips it and the text is rebuilt after
     * deserialization.
     */
    private volatile transient String toStringCache;

    /**
     * The flag and the cached hash belong together. After deserialization they reset to false and
     * 0, so the hash is recomputed on the next call.
     */
    private volatile transient boolean hashCodeComputed;
    private volatile transient int hashCodeCache;

    public ShareManageModel(String typename, Integer id, Integer shareType, Integer shareMode, String imgUrl, String url
            , String title, String bewrite, String friendTitle, Integer sort
    ) {

        // Only __typename is checked, so a null read for it by the mapper makes construction fail.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = id;
        this.shareType = shareType;
        this.shareMode = shareMode;
        this.imgUrl = imgUrl;
        this.url = url;
        this.title = title;
        this.bewrite = bewrite;
        this.friendTitle = friendTitle;
        this.sort = sort;
    }

    public String getBewrite() {
        return bewrite;
    }

    public String getFriendTitle() {
        return friendTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public ResponseFieldMarshaller marshaller() {
        // Each call creates a new marshaller wrapping this model, returned through the
        // ResponseFieldMarshaller interface.
        return new BooksModelMarshaller(this);
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ShareManageModel) {
            ShareManageModel that = (ShareManageModel) o;
            // Comparison follows descriptor order. typename cannot be null here, and each other
            // field matches when both sides are null or equal by value.
            return this.typename.equals(that.typename) && (this.id == null ? that.id == null : this.id.equals(that.id))
                    && (this.shareType == null ? that.shareType == null : this.shareType.equals(that.shareType))
                    && (this.shareMode == null ? that.shareMode == null : this.shareMode.equals(that.shareMode))
                    && (this.imgUrl == null ? that.imgUrl == null : this.imgUrl.equals(that.imgUrl))
                    && (this.url == null ? that.url == null : this.url.equals(that.url))
                    && (this.title == null ? that.title == null : this.title.equals(that.title))
                    && (this.bewrite == null ? that.bewrite == null : this.bewrite.equals(that.bewrite))
                    && (this.friendTitle == null ? that.friendTitle == null : this.friendTitle.equals(that.friendTitle))
                    && (this.sort == null ? that.sort == null : this.sort.equals(that.sort));
        }

        return false;
    }

    public String getUrl() {
        return url;
    }

    // Computed once, then cached
    @Override
    public int hashCode() {
        // Computed once per instance in the common case. Since all inputs are final, a
        // recomputation by a racing thread gives the same int.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            // With typename hash t, h after this line is ((1000003 XOR t) * 1000003) XOR the id
            // hash, all in wrapping int arithmetic. An id of 7 contributes 7.
            h ^= (id == null) ? 0 : id.hashCode();
            h *= 1000003;
            h ^= (shareType == null) ? 0 : shareType.hashCode();
            h *= 1000003;
            h ^= (shareMode == null) ? 0 : shareMode.hashCode();
            h *= 1000003;
            h ^= (imgUrl == null) ? 0 : imgUrl.hashCode();
            h *= 1000003;
            h ^= (url == null) ? 0 : url.hashCode();
            h *= 1000003;
            h ^= (title == null) ? 0 : title.hashCode();
            h *= 1000003;
            h ^= (bewrite == null) ? 0 : bewrite.hashCode();
            h *= 1000003;
            h ^= (friendTitle == null) ? 0 : friendTitle.hashCode();
            h *= 1000003;
            h ^= (sort == null) ? 0 : sort.hashCode();
            // The cache is written before the flag, so a thread that reads the volatile flag as
            // true also reads the stored hash.
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    @Override
    public String toString() {
        // Built at most once in the usual case. Null fields appear as "null"; for example, the
        // text ends "sort=null}" when sort is absent.
        if (toStringCache == null) {
            StringBuilder builder = new StringBuilder("ShareManageModel{");
            builder.append("__typename=").append(typename).append(", ");
            builder.append("id=").append(id).append(", ");
            builder.append("shareType=").append(shareType).append(", ");
            builder.append("shareMode=").append(shareMode).append(", ");
            builder.append("imgUrl=").append(imgUrl).append(", ");
            builder.append("url=").append(url).append(", ");
            builder.append("title=").append(title).append(", ");
            builder.append("bewrite=").append(bewrite).append(", ");
            builder.append("friendTitle=").append(friendTitle).append(", ");
            builder.append("sort=").append(sort);
            builder.append("}");
            toStringCache = builder.toString();
        }
        return toStringCache;
    }

    public static final class ShareManageModelMapper implements ResponseFieldMapper<ShareManageModel> {
        @Override
        public ShareManageModel map(ResponseReader reader) {
            // This call is positional. The strings at indexes 4 to 8 fill imgUrl through
            // friendTitle in order, and fields[9] is read as an int into the last parameter, sort.
            return new ShareManageModel(reader.readString(fields[0]), reader.readInt(fields[1]), reader
                    .readInt(fields[2]), reader
                    .readInt(fields[3]), reader
                    .readString(fields[4]), reader
                    .readString(fields[5]), reader
                    .readString(fields[6]), reader
                    .readString(fields[7]), reader
                    .readString(fields[8]), reader
                    .readInt(fields[9]));
        }
    }

    /**
     * These unprefixed accessors return the same fields as their get-prefixed counterparts where
     * both exist, e.g. imgUrl() and getImgUrl().
     */
    public String imgUrl() {
      return this.imgUrl;
    }

    public String title() {
      return this.title;
    }

    public String url() {
      return this.url;
    }

    public String bewrite() {
      return this.bewrite;
    }

    public String friendTitle() {
      return this.friendTitle;
    }
  }
