/*
 * Represents one book-series GraphQL fragment as an immutable value of eighteen fields. The nested
 * Mapper reads each field from a ResponseReader by its position in FIELDS and passes the values
 * positionally to the constructor, while marshaller() hands the instance to
 * ItemSummaryModelMarshaller for the opposite direction. equals, hashCode and toString cover every
 * field; hashCode and toString compute their result once and keep it in transient volatile fields.
 * Only __typename is required: FIELDS marks it non-optional and the constructor rejects null,
 * while every other field may be null.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public class BookSeries implements GraphqlFragment {

    /**
     * Each descriptor gives response name, field name, no arguments, the optional flag and no
     * conditions. Mapper reads by index and the constructor takes its parameters in this same
     * order, so inserting, removing or moving an entry shifts every later index and hands values
     * to the wrong parameters, or pairs a readString with an Int descriptor; FIELDS, the
     * constructor and Mapper.map must change together.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forString("description", "description", null, true, Collections.emptyList()),
            ResponseField.forInt("sort", "sort", null, true, Collections.emptyList()),
            ResponseField.forInt("difficultyId", "difficultyId", null, true, Collections.emptyList()),
            ResponseField.forString("cover", "cover", null, true, Collections.emptyList()),
            ResponseField.forString("descriptionCover", "descriptionCover", null, true, Collections.emptyList()),
            ResponseField.forString("descriptionVideo", "descriptionVideo", null, true, Collections.emptyList()),
            ResponseField.forString("landscapeCover", "landscapeCover", null, true, Collections.emptyList()),
            ResponseField.forString("shareImage", "shareImage", null, true, Collections.emptyList()),
            ResponseField.forString("currentCover", "currentCover", null, true, Collections.emptyList()),
            ResponseField.forString("detailCover", "detailCover", null, true, Collections.emptyList()),
            ResponseField.forString("detailCurrentCover", "detailCurrentCover", null, true, Collections.emptyList()),
            ResponseField.forInt("totalBooks", "totalBooks", null, true, Collections.emptyList()),
            ResponseField.forInt("readBooksQuantity", "readBooksQuantity", null, true, Collections.emptyList()),
            ResponseField.forString("color", "color", null, true, Collections.emptyList()),
            ResponseField.forString("descriptionUrl", "descriptionUrl", null, true, Collections.emptyList())
    };

    /**
     * Fields are final and package-private, so the value cannot change after construction and
     * same-package code can read them directly, which matters for sort, difficultyId,
     * descriptionVideo and shareImage since they have no getter.
     */
    final String typename;
    final Integer id;
    final String name;
    final String description;
    final Integer sort;
    final Integer difficultyId;
    final String cover;
    final String descriptionCover;
    final String descriptionVideo;
    final String landscapeCover;
    final String shareImage;
    final String currentCover;
    final String detailCover;
    final String detailCurrentCover;
    final Integer totalBooks;
    final Integer readBooksQuantity;
    final String color;
    final String descriptionUrl;

    /**
     * Null until the first toString call; transient keeps it out of any Java serialization, and
     * volatile lets a string built on one thread be seen by others.
     */
    private transient volatile String toStringCache;

    /**
     * Meaningful only once hashCodeComputed is true; a separate flag is kept because 0 is a legal
     * hash and so cannot mark the not-yet-computed state.
     */
    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public BookSeries(String typename, Integer id, String name, String description, Integer sort,
                      Integer difficultyId, String cover, String descriptionCover, String descriptionVideo,
                      String landscapeCover, String shareImage, String currentCover, String detailCover,
                      String detailCurrentCover, Integer totalBooks, Integer readBooksQuantity,
                      String color, String descriptionUrl) {
        // typename alone goes through Utils.checkNotNull. equals and hashCode dereference it without a null
        // check, so it must be non-null.
        this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
        this.id = id;
        this.name = name;
        this.description = description;
        this.sort = sort;
        this.difficultyId = difficultyId;
        this.cover = cover;
        this.descriptionCover = descriptionCover;
        this.descriptionVideo = descriptionVideo;
        this.landscapeCover = landscapeCover;
        this.shareImage = shareImage;
        this.currentCover = currentCover;
        this.detailCover = detailCover;
        this.detailCurrentCover = detailCurrentCover;
        this.totalBooks = totalBooks;
        this.readBooksQuantity = readBooksQuantity;
        this.color = color;
        this.descriptionUrl = descriptionUrl;
    }

    public String getColor() {
        return this.color;
    }

    /**
     * The unprefixed accessors such as cover() only delegate to the matching get method, so both
     * names always return the same stored field, null included.
     */
    public String cover() {
        return getCover();
    }

    public String getCover() {
        return this.cover;
    }

    public String currentCover() {
        return getCurrentCover();
    }

    public String getCurrentCover() {
        return this.currentCover;
    }

    public String description() {
        return getDescription();
    }

    public String getDescription() {
        return this.description;
    }

    public String getDescriptionCover() {
        return this.descriptionCover;
    }

    public String getDescriptionUrl() {
        return this.descriptionUrl;
    }

    public String getDetailCover() {
        return this.detailCover;
    }

    public String getDetailCurrentCover() {
        return this.detailCurrentCover;
    }

    public Integer id() {
        return getId();
    }

    public Integer getId() {
        return this.id;
    }

    public String getLandscapeCover() {
        return this.landscapeCover;
    }

    /**
     * Builds a fresh ItemSummaryModelMarshaller around this instance on every call; nothing is
     * cached.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new ItemSummaryModelMarshaller(this);
    }

    public String name() {
        return getName();
    }

    public String getName() {
        return this.name;
    }

    public Integer getReadBooksQuantity() {
        return this.readBooksQuantity;
    }

    public Integer getTotalBooks() {
        return this.totalBooks;
    }

    /**
     * Holds no state, so a single instance can be reused for every response.
     */
    public static final class Mapper implements ResponseFieldMapper<BookSeries> {

        @Override
        public BookSeries map(ResponseReader reader) {
            // Reads FIELDS[0] through FIELDS[17] in order, using readInt for the Int descriptors
            // and readString for the String ones. A null read for __typename makes the constructor
            // throw through checkNotNull, while null for any other field is stored unchanged.
            return new BookSeries(reader.readString(BookSeries.FIELDS[0]), reader.readInt(BookSeries.FIELDS[1]),
                    reader.readString(BookSeries.FIELDS[2]), reader.readString(BookSeries.FIELDS[3]),
                    reader.readInt(BookSeries.FIELDS[4]), reader.readInt(BookSeries.FIELDS[5]),
                    reader.readString(BookSeries.FIELDS[6]), reader.readString(BookSeries.FIELDS[7]),
                    reader.readString(BookSeries.FIELDS[8]), reader.readString(BookSeries.FIELDS[9]),
                    reader.readString(BookSeries.FIELDS[10]), reader.readString(BookSeries.FIELDS[11]),
                    reader.readString(BookSeries.FIELDS[12]), reader.readString(BookSeries.FIELDS[13]),
                    reader.readInt(BookSeries.FIELDS[14]), reader.readInt(BookSeries.FIELDS[15]),
                    reader.readString(BookSeries.FIELDS[16]), reader.readString(BookSeries.FIELDS[17]));
        }
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut skips the eighteen field comparisons when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // instanceof rejects null and also accepts subclasses. typename is compared with a plain
        // equals since it is never null; every other field matches when both sides are null or
        // equals holds, so Integer fields compare by value rather than by reference, and 200
        // equals 200 even when boxed separately.
        if (o instanceof BookSeries) {
            BookSeries that = (BookSeries) o;
            return this.typename.equals(that.typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.sort == null ? that.sort == null : this.sort.equals(that.sort)) && (this.difficultyId == null ? that.difficultyId == null : this.difficultyId.equals(that.difficultyId)) && (this.cover == null ? that.cover == null : this.cover.equals(that.cover)) && (this.descriptionCover == null ? that.descriptionCover == null : this.descriptionCover.equals(that.descriptionCover)) && (this.descriptionVideo == null ? that.descriptionVideo == null : this.descriptionVideo.equals(that.descriptionVideo)) && (this.landscapeCover == null ? that.landscapeCover == null : this.landscapeCover.equals(that.landscapeCover)) && (this.shareImage == null ? that.shareImage == null : this.shareImage.equals(that.shareImage)) && (this.currentCover == null ? that.currentCover == null : this.currentCover.equals(that.currentCover)) && (this.detailCover == null ? that.detailCover == null : this.detailCover.equals(that.detailCover)) && (this.detailCurrentCover == null ? that.detailCurrentCover == null : this.detailCurrentCover.equals(that.detailCurrentCover)) && (this.totalBooks == null ? that.totalBooks == null : this.totalBooks.equals(that.totalBooks)) && (this.readBooksQuantity == null ? that.readBooksQuantity == null : this.readBooksQuantity.equals(that.readBooksQuantity)) && (this.color == null ? that.color == null : this.color.equals(that.color)) && (this.descriptionUrl == null ? that.descriptionUrl == null : this.descriptionUrl.equals(that.descriptionUrl));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Two threads may both compute the hash at once; that race is harmless because the result
        // depends only on final fields, so both store the same number.
        if (!this.hashCodeComputed) {
            // Each step multiplies the running value by 1000003 and XORs in one field hash, in the
            // same order as equals, with null contributing 0; int overflow wraps as Java defines.
            // For a typename of "A" (hash 65) the first step gives 1000003 ^ 65 = 999938, and the
            // multiply between steps makes the same value in different fields mix differently.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (id == null) ? 0 : id.hashCode();
            h *= 1000003;
            h ^= (name == null) ? 0 : name.hashCode();
            h *= 1000003;
            h ^= (description == null) ? 0 : description.hashCode();
            h *= 1000003;
            h ^= (sort == null) ? 0 : sort.hashCode();
            h *= 1000003;
            h ^= (difficultyId == null) ? 0 : difficultyId.hashCode();
            h *= 1000003;
            h ^= (cover == null) ? 0 : cover.hashCode();
            h *= 1000003;
            h ^= (descriptionCover == null) ? 0 : descriptionCover.hashCode();
            h *= 1000003;
            h ^= (descriptionVideo == null) ? 0 : descriptionVideo.hashCode();
            h *= 1000003;
            h ^= (landscapeCover == null) ? 0 : landscapeCover.hashCode();
            h *= 1000003;
            h ^= (shareImage == null) ? 0 : shareImage.hashCode();
            h *= 1000003;
            h ^= (currentCover == null) ? 0 : currentCover.hashCode();
            h *= 1000003;
            h ^= (detailCover == null) ? 0 : detailCover.hashCode();
            h *= 1000003;
            h ^= (detailCurrentCover == null) ? 0 : detailCurrentCover.hashCode();
            h *= 1000003;
            h ^= (totalBooks == null) ? 0 : totalBooks.hashCode();
            h *= 1000003;
            h ^= (readBooksQuantity == null) ? 0 : readBooksQuantity.hashCode();
            h *= 1000003;
            h ^= (color == null) ? 0 : color.hashCode();
            h *= 1000003;
            h ^= (descriptionUrl == null) ? 0 : descriptionUrl.hashCode();
            // The cache is written before the volatile flag, so any thread that reads the flag as
            // true also sees the stored hash; swapping the two lines could let a reader return 0.
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null. Concurrent first calls may
        // each build the string, but the fields are final, so every build is equal and whichever
        // write lands last is fine.
        if (this.toStringCache == null) {
            this.toStringCache = "BookSeriesModel{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "description=" + description + ", "
                    + "sort=" + sort + ", "
                    + "difficultyId=" + difficultyId + ", "
                    + "cover=" + cover + ", "
                    + "descriptionCover=" + descriptionCover + ", "
                    + "descriptionVideo=" + descriptionVideo + ", "
                    + "landscapeCover=" + landscapeCover + ", "
                    + "shareImage=" + shareImage + ", "
                    + "currentCover=" + currentCover + ", "
                    + "detailCover=" + detailCover + ", "
                    + "detailCurrentCover=" + detailCurrentCover + ", "
                    + "totalBooks=" + totalBooks + ", "
                    + "readBooksQuantity=" + readBooksQuantity + ", "
                    + "color=" + color + ", "
                    + "descriptionUrl=" + descriptionUrl
                    + "}";
        }
        return this.toStringCache;
    }

}
