/*
 * Holds one live course from a GraphQL response as an immutable fragment: a required typename plus
 * thirteen nullable values for identity, owner, pricing, media, status and lesson count. The
 * nested mapper reads all fourteen values from a ResponseReader by FIELDS index, in constructor
 * parameter order. marshaller() returns a separate writer that emits them in the same order.
 * equals compares every value, and hashCode combines every value in that order, so equal instances
 * hash alike. Both the hash and toString text are computed once, then reused.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PbLiveCourseModel implements GraphqlFragment {
    /**
     * The indexes are 0 __typename, 1 id, 2 userId, 3 name, 4 price, 5 originalPrice, 6 cover, 7
     * description, 8 descCover, 9 descVideo, 10 status, 11 type, 12 totalLesson and 13 isPay. Ints
     * sit at 1, 2 and 10 to 13, doubles at 4 and 5, and strings at the rest. The mapper, the
     * marshaller and the constructor all depend on this exact layout.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forInt("userId", "userId", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forDouble("price", "price", null, true, Collections.emptyList()), ResponseField.forDouble("originalPrice", "originalPrice", null, true, Collections.emptyList()), ResponseField.forString("cover", "cover", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forString("descCover", "descCover", null, true, Collections.emptyList()), ResponseField.forString("descVideo", "descVideo", null, true, Collections.emptyList()), ResponseField.forInt("status", "status", null, true, Collections.emptyList()), ResponseField.forInt("type", "type", null, true, Collections.emptyList()), ResponseField.forInt("totalLesson", "totalLesson", null, true, Collections.emptyList()), ResponseField.forInt("isPay", "isPay", null, true, Collections.emptyList())};
    /**
     * Filled on the first toString call. Concurrent callers build identical text from the final
     * fields, so whichever write lands is equal.
     */
    private transient volatile String cachedToString;
    final String cover;
    final String description;
    final String descCover;
    final String descVideo;
    final Integer id;
    private transient volatile int cachedHashCode;
    final String name;
    final Double originalPrice;
    final Double price;

    final Integer status;
    /**
     * Written only after cachedHashCode, so under volatile ordering a reader that sees true also
     * sees the finished hash.
     */
    private transient volatile boolean hashCodeComputed;

    final Integer totalLesson;
    final Integer type;
    final Integer userId;
    final Integer isPay;

    final String typename;

    public PbLiveCourseModel(String typename, Integer id, Integer userId, String name, Double price, Double originalPrice, String cover, String description, String descCover, String descVideo, Integer status, Integer type, Integer totalLesson, Integer isPay) {
        // Only the typename is checked. Every other argument is stored as given, with null allowed
        // and no range check on prices, status or lesson count.
        Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.price = price;
        this.originalPrice = originalPrice;
        this.cover = cover;
        this.description = description;
        this.descCover = descCover;
        this.descVideo = descVideo;
        this.status = status;
        this.type = type;
        this.totalLesson = totalLesson;
        this.isPay = isPay;
    }

    /**
     * Each short-named accessor delegates to its get-prefixed twin. Only six of the fourteen
     * values have public accessors; the rest are read through the package-private fields, as the
     * marshaller does.
     */
    public String descCover() {
        return getDescCover();
    }

    public String getDescCover() {
        return this.descCover;
    }

    public String description() {
        return getDescription();
    }

    public String getDescription() {
        return this.description;
    }

    public Integer id() {
        return getId();
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * Returns a new marshaller on each call. It holds this instance and reads its fields when
     * marshal runs.
     */
    public ResponseFieldMarshaller marshaller() {
        return new PbLiveCourseModelMarshaller(this);
    }

    public String name() {
        return getName();
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PbLiveCourseModel) {
            PbLiveCourseModel that = (PbLiveCourseModel) o;
            // The && chain stops at the first differing value. The prices compare with
            // Double.equals, so two NaN prices count as equal, while 0.0 and -0.0 do not.
            return this.typename.equals(that.typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && ((this.userId == null ? that.userId == null : this.userId.equals(that.userId)) && ((this.name == null ? that.name == null : this.name.equals(that.name)) && ((this.price == null ? that.price == null : this.price.equals(that.price)) && ((this.originalPrice == null ? that.originalPrice == null : this.originalPrice.equals(that.originalPrice)) && ((this.cover == null ? that.cover == null : this.cover.equals(that.cover)) && ((this.description == null ? that.description == null : this.description.equals(that.description)) && ((this.descCover == null ? that.descCover == null : this.descCover.equals(that.descCover)) && ((this.descVideo == null ? that.descVideo == null : this.descVideo.equals(that.descVideo)) && ((this.status == null ? that.status == null : this.status.equals(that.status)) && ((this.type == null ? that.type == null : this.type.equals(that.type)) && ((this.totalLesson == null ? that.totalLesson == null : this.totalLesson.equals(that.totalLesson)) && (this.isPay == null ? that.isPay == null : this.isPay.equals(that.isPay)))))))))))));
        }
        return false;
    }

    public Double price() {
        return getPrice();
    }

    public Double getPrice() {
        return this.price;
    }

    public Integer totalLesson() {
        return getTotalLesson();
    }

    public Integer getTotalLesson() {
        return this.totalLesson;
    }

    @Override
    public int hashCode() {
        // Computed once and cached
        if (!this.hashCodeComputed) {
            // The locals h and hashCode swap roles as the running value. Each step XORs in the
            // next field's hash (0 for null) and multiplies by 1000003, following FIELDS order.
            // isPay is XORed last without a multiply, so two models differing only in isPay 0
            // versus 1 get hashes that differ in just the lowest bit.
            int h = (this.typename.hashCode() ^ 1000003) * 1000003;
            int hashCode = this.id == null ? 0 : this.id.hashCode();
            hashCode = (hashCode ^ h) * 1000003;
            h = this.userId == null ? 0 : this.userId.hashCode();
            h = (hashCode ^ h) * 1000003;
            hashCode = (h ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
            h = this.price == null ? 0 : this.price.hashCode();
            h = (hashCode ^ h) * 1000003;
            hashCode = this.originalPrice == null ? 0 : this.originalPrice.hashCode();
            hashCode = (hashCode ^ h) * 1000003;
            h = this.cover == null ? 0 : this.cover.hashCode();
            h = (h ^ hashCode) * 1000003;
            hashCode = this.description == null ? 0 : this.description.hashCode();
            hashCode = (hashCode ^ h) * 1000003;
            h = this.descCover == null ? 0 : this.descCover.hashCode();
            h = (hashCode ^ h) * 1000003;
            hashCode = this.descVideo == null ? 0 : this.descVideo.hashCode();
            hashCode = (hashCode ^ h) * 1000003;
            h = this.status == null ? 0 : this.status.hashCode();
            h = (hashCode ^ h) * 1000003;
            hashCode = this.type == null ? 0 : this.type.hashCode();
            hashCode = (hashCode ^ h) * 1000003;
            h = this.totalLesson == null ? 0 : this.totalLesson.hashCode();
            h = (hashCode ^ h) * 1000003;
            hashCode = this.isPay == null ? 0 : this.isPay.hashCode();
            this.cachedHashCode = h ^ hashCode;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            // Null values appear as the text null, so a missing field and a field holding the
            // string "null" print alike.
            this.cachedToString = "PbLiveCourseModel{__typename=" + this.typename + ", id=" + this.id + ", userId=" + this.userId + ", name=" + this.name + ", price=" + this.price + ", originalPrice=" + this.originalPrice + ", cover=" + this.cover + ", description=" + this.description + ", descCover=" + this.descCover + ", descVideo=" + this.descVideo + ", status=" + this.status + ", type=" + this.type + ", totalLesson=" + this.totalLesson + ", isPay=" + this.isPay + "}";
        }
        return this.cachedToString;
    }

    public static final class PbLiveCourseModelMapper implements ResponseFieldMapper<PbLiveCourseModel> {
        @Override
        public PbLiveCourseModel map(ResponseReader reader) {
            // The arguments follow constructor order, which is the same as FIELDS index order.
            // Each read call must match the type declared at its index, for example readDouble for
            // 4 and 5.
            return new PbLiveCourseModel(reader.readString(PbLiveCourseModel.FIELDS[0]), reader.readInt(PbLiveCourseModel.FIELDS[1]), reader.readInt(PbLiveCourseModel.FIELDS[2]), reader.readString(PbLiveCourseModel.FIELDS[3]), reader.readDouble(PbLiveCourseModel.FIELDS[4]), reader.readDouble(PbLiveCourseModel.FIELDS[5]), reader.readString(PbLiveCourseModel.FIELDS[6]), reader.readString(PbLiveCourseModel.FIELDS[7]), reader.readString(PbLiveCourseModel.FIELDS[8]), reader.readString(PbLiveCourseModel.FIELDS[9]), reader.readInt(PbLiveCourseModel.FIELDS[10]), reader.readInt(PbLiveCourseModel.FIELDS[11]), reader.readInt(PbLiveCourseModel.FIELDS[12]), reader.readInt(PbLiveCourseModel.FIELDS[13]));
        }
    }
}
