/*
 * Holds one immutable goods record from a GraphQL response. The nested GoodsModelMapper reads each
 * value from a ResponseReader by index into the shared fields array and passes them to the
 * constructor. marshaller() hands the instance to a RecordSummaryMarshaller for writing back out.
 * equals and hashCode cover all ten values, and both hashCode and toString are computed on first
 * use and then cached.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

public class GoodsModel implements com.apollographql.apollo.api.GraphqlFragment {
    /**
     * The mapper addresses entries by position (fields[0] is the typename, fields[9] is
     * contentId), so inserting or reordering an entry shifts every later index. Only __typename
     * passes false as the optional flag; every other entry is declared optional.
     */
    static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forInt("price", "price", null, true, Collections.emptyList()),
            ResponseField.forString("cover", "cover", null, true, Collections.emptyList()),
            ResponseField.forInt("stock", "stock", null, true, Collections.emptyList()),
            ResponseField.forInt("marketPrice", "marketPrice", null, true, Collections.emptyList()),
            ResponseField.forInt("soldQuantity", "soldQuantity", null, true, Collections.emptyList()),
            ResponseField.forInt("type", "type", null, true, Collections.emptyList()),
            ResponseField.forInt("contentId", "contentId", null, true, Collections.emptyList())
    };

    /**
     * Never null after construction, so equals and hashCode call its methods without a null check.
     */
    final String typename;
    final Integer id;
    final String name;
    final Integer price;
    final String cover;
    final Integer stock;
    final Integer marketPrice;
    final Integer soldQuantity;
    final Integer type;
    final Integer contentId;
    /**
     * These lazily filled caches are marked transient so they stay out of Java serialization, and
     * volatile so a value one thread stores is seen by others.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    /**
     * This flag is written after $hashCode, so a thread that reads true also sees the finished
     * hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public static final class GoodsModelMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GoodsModel> {
        @Override
        public GoodsModel map(com.apollographql.apollo.api.internal.ResponseReader environment) {
            // If the typename read here is null, the constructor's check rejects it, and mapping
            // fails instead of returning a model.
            String typename = environment.readString(GoodsModel.fields[0]);
            Integer id = environment.readInt(GoodsModel.fields[1]);
            String name = environment.readString(GoodsModel.fields[2]);
            Integer price = environment.readInt(GoodsModel.fields[3]);
            String cover = environment.readString(GoodsModel.fields[4]);
            Integer stock = environment.readInt(GoodsModel.fields[5]);
            Integer marketPrice = environment.readInt(GoodsModel.fields[6]);
            Integer soldQuantity = environment.readInt(GoodsModel.fields[7]);
            Integer type = environment.readInt(GoodsModel.fields[8]);
            Integer contentId = environment.readInt(GoodsModel.fields[9]);

            return new GoodsModel(typename, id, name, price, cover, stock, marketPrice, soldQuantity, type, contentId);
        }
    }

    /**
     * Only the typename is checked. Every other argument may be null and is stored as given.
     */
    public GoodsModel(String ___typename, Integer id, String name, Integer price, String cover, Integer stock, Integer marketPrice, Integer soldQuantity, Integer type, Integer contentId) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(___typename, "__typename == null");
        this.typename = ___typename;
        this.id = id;
        this.name = name;
        this.price = price;
        this.cover = cover;
        this.stock = stock;
        this.marketPrice = marketPrice;
        this.soldQuantity = soldQuantity;
        this.type = type;
        this.contentId = contentId;
    }

    /**
     * The short accessor only delegates to the getter, so overriding getContentId changes both.
     * The other name()/getName() pairs follow the same pattern.
     */
    public Integer contentId() {
        return getContentId();
    }

    public Integer getContentId() {
        return this.contentId;
    }

    public String cover() {
        return getCover();
    }

    public String getCover() {
        return this.cover;
    }

    public Integer id() {
        return getId();
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getMarketPrice() {
        return this.marketPrice;
    }

    /**
     * Builds a new marshaller over this instance on every call; nothing is cached.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new RecordSummaryMarshaller(this);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GoodsModel) {
            GoodsModel chapterModel = (GoodsModel) obj;
            // typename is compared directly because the constructor forbids null. Every other
            // field matches when both sides are null or when equals holds, so an id of null never
            // equals an id of 0. The fields compared here are exactly those hashed below, which
            // keeps equal models at equal hash codes.
            if (this.typename.equals(chapterModel.typename) && (this.id != null ? this.id.equals(chapterModel.id) : chapterModel.id == null) && ((this.name != null ? this.name.equals(chapterModel.name) : chapterModel.name == null) && ((this.price != null ? this.price.equals(chapterModel.price) : chapterModel.price == null) && ((this.cover != null ? this.cover.equals(chapterModel.cover) : chapterModel.cover == null) && ((this.stock != null ? this.stock.equals(chapterModel.stock) : chapterModel.stock == null) && ((this.marketPrice != null ? this.marketPrice.equals(chapterModel.marketPrice) : chapterModel.marketPrice == null) && ((this.soldQuantity != null ? this.soldQuantity.equals(chapterModel.soldQuantity) : chapterModel.soldQuantity == null) && ((this.type != null ? this.type.equals(chapterModel.type) : chapterModel.type == null) && (this.contentId != null ? this.contentId.equals(chapterModel.contentId) : chapterModel.contentId == null))))))))) {
                return true;
            }
        }

        return false;
    }

    public String name() {
        return getName();
    }

    public String getName() {
        return this.name;
    }

    public Integer price() {
        return getPrice();
    }

    public Integer getPrice() {
        return this.price;
    }

    public Integer getStock() {
        return this.stock;
    }

    public int hashCode() {
        // Two threads may both see the flag as false and compute at once. Because every input is
        // final, they store the same value.
        if (!this.$hashCodeMemoized) {

            // Starts from the typename hash. For each later field, the running value is XORed with
            // that field's hash (0 for null) and then multiplied by 1000003; the last field is
            // only XORed. For example, a running value of 0 and an id of 5 give (0 ^ 5) * 1000003
            // = 5000015. Larger products wrap within int range.
            int result = this.typename.hashCode();
            int i = (result ^ 1000003) * 1000003;
            i = (i ^ (this.id != null ? this.id.hashCode() : 0)) * 1000003;
            i = (i ^ (this.name != null ? this.name.hashCode() : 0)) * 1000003;
            i = (i ^ (this.price != null ? this.price.hashCode() : 0)) * 1000003;
            i = (i ^ (this.cover != null ? this.cover.hashCode() : 0)) * 1000003;
            i = (i ^ (this.stock != null ? this.stock.hashCode() : 0)) * 1000003;
            i = (i ^ (this.marketPrice != null ? this.marketPrice.hashCode() : 0)) * 1000003;
            i = (i ^ (this.soldQuantity != null ? this.soldQuantity.hashCode() : 0)) * 1000003;
            i = (i ^ (this.type != null ? this.type.hashCode() : 0)) * 1000003;
            this.$hashCode = i ^ (this.contentId != null ? this.contentId.hashCode() : 0);
            this.$hashCodeMemoized = true;

        }
        return this.$hashCode;
    }

    public Integer type() {
        return getType();
    }

    public Integer getType() {
        return this.type;
    }

    public String toString() {
        // All fields are final, so the string built on the first call stays accurate for the
        // object's lifetime.
        if (this.$toString == null) {
            this.$toString = "GoodsModel{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", price=" + this.price + ", cover=" + this.cover + ", stock=" + this.stock + ", marketPrice=" + this.marketPrice + ", soldQuantity=" + this.soldQuantity + ", type=" + this.type + ", contentId=" + this.contentId + "}";
        }
        return this.$toString;
    }
}
