/*
 * Holds one buy record read from a GraphQL response as an immutable value of eleven fields, with
 * __typename required and the rest nullable. The nested mapper reads values from a ResponseReader
 * using the static descriptors and passes them positionally to the constructor. marshaller() hands
 * the instance to BuyRecordMarshaller, which writes the values back through the same descriptors.
 * equals, hashCode and toString cover all eleven fields, and the last two cache their result
 * because nothing changes after construction.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class BuyRecordModel implements GraphqlFragment {
    /**
     * Descriptor order is the contract shared by the mapper and BuyRecordMarshaller. Index 0 is
     * __typename, marked non-optional by the false flag, and every other entry is optional.
     * Inserting or reordering an entry needs the same change in both the reads and the writes.
     */
    final static ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("goodsId", "goodsId", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("goodsQuantity", "goodsQuantity", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forString("createTime", "createTime", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forString("cover", "cover", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("marketPrice", "marketPrice", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forInt("price", "price", null, true, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final String typename;
    final Integer id;
    final Integer userId;
    final Integer goodsId;
    final Integer goodsQuantity;
    final String createTime;
    final Integer status;
    final String cover;
    final Integer marketPrice;
    final Integer price;
    final String name;
    /**
     * Transient caches are skipped by Java serialization and rebuilt on demand. volatile makes a
     * value written by one thread visible to others.
     */
    private volatile transient String toStringCache;
    private volatile transient boolean hashCodeComputed;
    private volatile transient int hashCodeCache;

    public BuyRecordModel(String typename, Integer id, Integer userId, Integer goodsId, Integer goodsQuantity
            , String createTime, Integer status, String cover, Integer marketPrice, Integer price, String name
    ) {
        // A null __typename is rejected with a NullPointerException carrying this message. equals
        // and hashCode rely on this, since they call methods on typename without a null check.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = id;
        this.userId = userId;
        this.goodsId = goodsId;
        this.goodsQuantity = goodsQuantity;
        this.createTime = createTime;
        this.status = status;
        this.cover = cover;
        this.marketPrice = marketPrice;
        this.price = price;
        this.name = name;
    }

    public String cover() {
        return getCover();
    }

    public String getCover() {
        return cover;
    }

    public String createTime() {
        return getCreateTime();
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getGoodsQuantity() {
        return goodsQuantity;
    }

    /**
     * A new marshaller is created on each call. It reads this instance's final fields, so its
     * output always reflects the values set at construction.
     */
    public ResponseFieldMarshaller marshaller() {
        return new BuyRecordMarshaller(this);
    }

    public String name() {
        return getName();
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BuyRecordModel) {
            BuyRecordModel that = (BuyRecordModel) o;
            // Integer fields are compared with equals rather than ==, because == on boxed Integer
            // compares references and fails for equal values outside the small cached range. A
            // nullable field counts as equal when both sides are null.
            return this.typename.equals(that.typename) && (this.id == null ? that.id == null : this.id.equals(that.id))
                    && (this.userId == null ? that.userId == null : this.userId.equals(that.userId))
                    && (this.goodsId == null ? that.goodsId == null : this.goodsId.equals(that.goodsId))
                    && (this.goodsQuantity == null ? that.goodsQuantity == null : this.goodsQuantity.equals(that.goodsQuantity))
                    && (this.createTime == null ? that.createTime == null : this.createTime.equals(that.createTime))
                    && (this.status == null ? that.status == null : this.status.equals(that.status))
                    && (this.cover == null ? that.cover == null : this.cover.equals(that.cover))
                    && (this.marketPrice == null ? that.marketPrice == null : this.marketPrice.equals(that.marketPrice))
                    && (this.price == null ? that.price == null : this.price.equals(that.price))
                    && (this.name == null ? that.name == null : this.name.equals(that.name));
        }

        // null and any object that is not a BuyRecordModel compare unequal.
        return false;
    }

    public Integer price() {
        return getPrice();
    }

    public Integer getPrice() {
        return price;
    }

    // Computed once, then cached
    @Override
    public int hashCode() {
        // Two threads may both compute the hash before either sets the flag. This is harmless
        // because the result depends only on final fields.
        if (!hashCodeComputed) {
            int h = 1;
            // Each step multiplies by 1000003 and XORs in the next field's hash, and int overflow
            // wraps silently. For example, h starts as 1, becomes 1000003, then becomes 1000003
            // XOR typename.hashCode(). A null field contributes 0, and field order matters, so
            // swapping two values changes the result.
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= (id == null) ? 0 : id.hashCode();
            h *= 1000003;
            h ^= (userId == null) ? 0 : userId.hashCode();
            h *= 1000003;
            h ^= (goodsId == null) ? 0 : goodsId.hashCode();
            h *= 1000003;
            h ^= (goodsQuantity == null) ? 0 : goodsQuantity.hashCode();
            h *= 1000003;
            h ^= (createTime == null) ? 0 : createTime.hashCode();
            h *= 1000003;
            h ^= (status == null) ? 0 : status.hashCode();
            h *= 1000003;
            h ^= (cover == null) ? 0 : cover.hashCode();
            h *= 1000003;
            h ^= (marketPrice == null) ? 0 : marketPrice.hashCode();
            h *= 1000003;
            h ^= (price == null) ? 0 : price.hashCode();
            h *= 1000003;
            h ^= (name == null) ? 0 : name.hashCode();
            // The cache is stored before the flag. Both are volatile, so a thread that sees the
            // flag true also sees the finished hash rather than the default 0.
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    @Override
    public String toString() {
        // A null cache means the text is not built yet, and the built string is never null. Null
        // fields print as "null", e.g. "BuyRecordModel{__typename=T, id=5, userId=null, ...}".
        if (toStringCache == null) {
            StringBuilder builder = new StringBuilder("BuyRecordModel{");
            builder.append("__typename=").append(typename).append(", ");
            builder.append("id=").append(id).append(", ");
            builder.append("userId=").append(userId).append(", ");
            builder.append("goodsId=").append(goodsId).append(", ");
            builder.append("goodsQuantity=").append(goodsQuantity).append(", ");
            builder.append("createTime=").append(createTime).append(", ");
            builder.append("status=").append(status).append(", ");
            builder.append("cover=").append(cover).append(", ");
            builder.append("marketPrice=").append(marketPrice).append(", ");
            builder.append("price=").append(price).append(", ");
            builder.append("name=").append(name);
            builder.append("}");
            toStringCache = builder.toString();
        }
        return toStringCache;
    }

    public static final class BuyRecordModelMapper implements ResponseFieldMapper<BuyRecordModel> {
        @Override
        public BuyRecordModel map(ResponseReader reader) {
            // Arguments must follow the constructor's parameter order, which matches the
            // descriptor indexes. For example, fields[5] (createTime) is read as a string into the
            // sixth parameter. A null __typename from the reader makes the constructor throw.
            return new BuyRecordModel(reader.readString(fields[0]), reader.readInt(fields[1]), reader
                    .readInt(fields[2]), reader
                    .readInt(fields[3]), reader
                    .readInt(fields[4]), reader
                    .readString(fields[5]), reader
                    .readInt(fields[6]), reader
                    .readString(fields[7]), reader
                    .readInt(fields[8]), reader
                    .readInt(fields[9]), reader
                    .readString(fields[10]));
        }
    }
}
