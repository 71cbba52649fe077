/*
 * Describes the buyGoods GraphQL mutation for the Apollo client. The constructor wraps the
 * optional product input in Variables, and the static block fixes the minified document and the
 * operation name once. queryDocument() and variables() describe the request, while
 * responseFieldMapper() supplies the DataMapper that turns the reply into a Data holding the
 * nullable integer buyGoods. Data writes itself back through ClassGroupOperationName using the
 * same FIELDS[0] entry that DataMapper reads, so reading and writing share one field definition.
 */
package app.graphql;

import com.syrenor.qicaobear.type.ProductInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BuyGoodsMutation implements com.apollographql.apollo.api.i {
    public static final String MUTATION_STRING;
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME;
    /**
     * Built once in the constructor; variables() returns this same instance on every call.
     */
    private final Variables variables;

    public BuyGoodsMutation(com.apollographql.apollo.api.Input<ProductInput> pbGoodsDto) {
        // Rejects a null Input wrapper with the message "pbGoodsDto == null"; an Input holding a
        // null value, or an absent Input, passes this check.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(pbGoodsDto, "pbGoodsDto == null");
        this.variables = new Variables(pbGoodsDto);
    }

    @Override
    public Object wrapData(com.apollographql.apollo.api.Operation.Data data) {
        // The cast expects the Data made by this operation's DataMapper; any other Data type
        // throws ClassCastException.
        return this.normalize((BuyGoodsMutation.Data)data);
    }

    @Override
    public String queryDocument() {
        return MUTATION_STRING;
    }

    @Override
    public String operationId() {
        // Returns a constant identifier; nothing here computes it from MUTATION_STRING at run
        // time.
        return "5aaae109980feaacdf175e7e7a2f5906251443d2b6dbe004c787939382b9a6c8";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<BuyGoodsMutation.Data> responseFieldMapper() {
        // DataMapper has no fields, so creating a new one per call loses nothing.
        return new BuyGoodsMutation.Data.DataMapper();
    }

    @Override
    public BuyGoodsMutation.Variables variables() {
        return this.variables;
    }

    /**
     * Returns data unchanged; wrapData() passes every result through here.
     */
    public BuyGoodsMutation.Data normalize(BuyGoodsMutation.Data data) {
        return data;
    }

    static {
        // Minified once at class load; the document passes $pbGoodsDto as the buyGoods argument,
        // the same name used as the key in Variables and in FIELDS.
        MUTATION_STRING = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation buyGoods($pbGoodsDto: PbGoodsDto) {\n  buyGoods(pbGoodsDto:$pbGoodsDto)\n}");
        OPERATION_NAME = new BuyGoodsOperationName();
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * Transient, so Java serialization skips it; it holds at most the one "pbGoodsDto" entry.
         */
        private final transient Map<String, Object> valueMap;
        final com.apollographql.apollo.api.Input<ProductInput> pbGoodsDto;

        Variables(com.apollographql.apollo.api.Input<ProductInput> pbGoodsDto) {
            this.valueMap = new LinkedHashMap();
            this.pbGoodsDto = pbGoodsDto;
            // only a defined input is sent as a variable
            if(pbGoodsDto.defined) {
                // When defined is false the key is absent from valueMap(), not mapped to null.
                this.valueMap.put("pbGoodsDto", pbGoodsDto.value);
            }

        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the variables can't be changed after construction.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // Input-field writing goes to a PbGoodsDtoMarshaller that reads from this Variables
            // instance.
            return new PbGoodsDtoMarshaller(this);
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The one field definition, filled in the static block below.
         */
        static final ResponseField[] FIELDS;
        /**
         * Null when the reply has no value, since FIELDS declares the field optional.
         */
        final Integer buyGoods;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Written after $hashCode, so under volatile ordering a thread that sees true also sees
         * the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Integer buyGoods) {
            this.buyGoods = buyGoods;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new ClassGroupOperationName(this);
        }

        public Integer buyGoods() {
            return this.buyGoods;
        }

        @Override
        public String toString() {
            // Fields are final, so the text is built once and cached; two threads calling first
            // may both build it, and the strings they build are equal.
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
                // Null-aware comparison: two Data with null buyGoods are equal; otherwise
                // Integer.equals compares the values.
                return this.buyGoods == null?that.buyGoods == null:this.buyGoods.equals(that.buyGoods);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                // Multiplying the seed 1 gives 1000003; the XOR then mixes in the field, so
                // buyGoods = 5 gives 1000003 ^ 5 = 1000006, and null leaves 1000003.
                h *= 1000003;
                h ^= this.buyGoods == null?0:this.buyGoods.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            // Marks the argument as a reference to the operation variable pbGoodsDto rather than a
            // literal value.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "pbGoodsDto");
            arguments.put("pbGoodsDto", variable.build());
            // Arguments are: response name, field name, argument map, optional = true, and no
            // conditions.
            FIELDS = new ResponseField[]{ResponseField.forInt("buyGoods", "buyGoods", arguments.build(), true, Collections.emptyList())};
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BuyGoodsMutation.Data> {
            public DataMapper() {
            }

            @Override
            public BuyGoodsMutation.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // readInt yields null for a null value, and that null is kept in Data as is.
                return new BuyGoodsMutation.Data(reader.readInt(BuyGoodsMutation.Data.FIELDS[0]));
            }
        }

    /**
     * Returns the same field as buyGoods().
     */
    public Integer buyGoods2() {
      return this.buyGoods;
    }
  }
}
