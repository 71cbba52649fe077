package app.graphql;

import com.syrenor.qicaobear.type.ProductInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation buyGoods with one optional variable, pbGoodsDto; the result is a single Integer that
 * may be null.
 */
public final class BuyGoodsMutation implements com.apollographql.apollo.api.i {
    public static final String MUTATION_STRING;
    public static final com.apollographql.apollo.api.l OPERATION_NAME;
    private final Variables variables;

    /**
     * pbGoodsDto itself must not be null, since the Variables constructor reads its b field right
     * away.
     */
    public BuyGoodsMutation(com.apollographql.apollo.api.Input<ProductInput> pbGoodsDto) {
        com.apollographql.apollo.api.internal.n.a(pbGoodsDto, "pbGoodsDto == null");
        this.variables = new Variables(pbGoodsDto);
    }

    @Override
    public Object a(com.apollographql.apollo.api.j.a_2 data) {
        return this.normalize((BuyGoodsMutation.Data)data);
    }

    @Override
    public String b() {
        return MUTATION_STRING;
    }

    @Override
    public String c() {
        return "5aaae109980feaacdf175e7e7a2f5906251443d2b6dbe004c787939382b9a6c8";
    }

    @Override
    public com.apollographql.apollo.api.l name() {
        return OPERATION_NAME;
    }

    @Override
    public com.apollographql.apollo.api.internal.h<BuyGoodsMutation.Data> a() {
        return new BuyGoodsMutation.Data.DataMapper();
    }

    @Override
    public BuyGoodsMutation.Variables d() {
        return this.variables;
    }

    /**
     * Returns data unchanged; a() passes every result through here.
     */
    public BuyGoodsMutation.Data normalize(BuyGoodsMutation.Data data) {
        return data;
    }

    static {
        // $pbGoodsDto has no "!", so it may be left out; the argument name must match
        // Data.FIELDS[0].
        MUTATION_STRING = com.apollographql.apollo.api.internal.g.a("mutation buyGoods($pbGoodsDto: PbGoodsDto) {\n  buyGoods(pbGoodsDto:$pbGoodsDto)\n}");
        OPERATION_NAME = new BuyGoodsOperationName();
    }

    public static final class Variables extends com.apollographql.apollo.api.j.b_2 {
        /**
         * Transient leaves the map out of Java serialization; insertion order is kept.
         */
        private final transient Map<String, Object> valueMap;
        final com.apollographql.apollo.api.Input<ProductInput> pbGoodsDto;

        Variables(com.apollographql.apollo.api.Input<ProductInput> pbGoodsDto) {
            this.valueMap = new LinkedHashMap();
            this.pbGoodsDto = pbGoodsDto;
            // only a defined input is sent as a variable
            if(pbGoodsDto.defined) {
                // When b is false the key is absent from b(), not mapped to null.
                this.valueMap.put("pbGoodsDto", pbGoodsDto.value);
            }

        }

        @Override
        public Map<String, Object> b() {
            // Read-only view; writes through it throw UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.d_2 a() {
            return new PbGoodsDtoMarshaller(this);
        }
    }

    public static class Data implements com.apollographql.apollo.api.j.a_2 {
        static final ResponseField[] FIELDS;
        final Integer buyGoods;
        /**
         * The caches stay valid because buyGoods is final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(Integer buyGoods) {
            this.buyGoods = buyGoods;
        }

        @Override
        public com.apollographql.apollo.api.internal.i a() {
            return new ClassGroupOperationName(this);
        }

        public Integer buyGoods() {
            return this.buyGoods;
        }

        @Override
        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Data{buyGoods=" + this.buyGoods + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof BuyGoodsMutation.Data) {
                BuyGoodsMutation.Data that = (BuyGoodsMutation.Data)o;
                // Two null results are equal; otherwise Integer.equals compares the values.
                return this.buyGoods == null?that.buyGoods == null:this.buyGoods.equals(that.buyGoods);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                // A null result hashes to 1000003, and a result of 5 to 1000003 ^ 5 = 1000006.
                h *= 1000003;
                h ^= this.buyGoods == null?0:this.buyGoods.hashCode();
                // The hash is stored before the flag; reversing this lets another thread see the
                // flag with hash 0.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // arguments holds one entry, which binds pbGoodsDto to the operation variable rather
            // than to a literal.
            com.apollographql.apollo.api.internal.m arguments = new com.apollographql.apollo.api.internal.m<>(1);
            com.apollographql.apollo.api.internal.m variable = new com.apollographql.apollo.api.internal.m<>(2);
            variable.a("kind", "Variable");
            variable.a("variableName", "pbGoodsDto");
            arguments.a("pbGoodsDto", variable.a());
            FIELDS = new ResponseField[]{ResponseField.forInt("buyGoods", "buyGoods", arguments.a(), true, Collections.emptyList())};
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.h<BuyGoodsMutation.Data> {
            public DataMapper() {
            }

            @Override
            public BuyGoodsMutation.Data a(com.apollographql.apollo.api.internal.j reader) {
                // Uses the same FIELDS[0] the marshaller writes; the result may be null.
                return new BuyGoodsMutation.Data(reader.a(BuyGoodsMutation.Data.FIELDS[0]));
            }
        }

    public Integer buyGoods2() {
      return this.buyGoods;
    }
  }
}
