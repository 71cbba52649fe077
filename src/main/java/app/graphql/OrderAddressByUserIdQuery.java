/*
 * Defines the getOrderAddressByUserId GraphQL query for the Apollo runtime, taking one required
 * integer userId. The constructor stores userId in Variables, whose valueMap always carries it. On
 * a response, Data.Mapper reads a single optional object, and GetOrderAddressByUserId.Mapper reads
 * its __typename. It then passes the same reader to Fragments.Mapper, which reads the OrderAddress
 * fragment for PbOrderAddress objects. The result holders are immutable and cache toString and
 * hashCode lazily in volatile fields.
 */
package app.graphql;

import app.graphql.model.OrderAddress;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 根据用户ID获取收货地址信息
 */
public final class OrderAddressByUserIdQuery implements com.apollographql.apollo.api.m<OrderAddressByUserIdQuery.Data, OrderAddressByUserIdQuery.Data, OrderAddressByUserIdQuery.Variables> {
    /**
     * Minified once when the class loads; userId is declared Int!, which matches the primitive int
     * constructor parameter, and the OrderAddress fragment lists the address fields requested.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier
            .minify("query getOrderAddressByUserId($userId: Int!) {\n"
                    + "  getOrderAddressByUserId(userId:$userId) {\n"
                    + "    __typename\n"
                    + "    ...OrderAddress\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment OrderAddress on PbOrderAddress {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  userId\n"
                    + "  address\n"
                    + "  mobileNo\n"
                    + "  userName\n"
                    + "}");

    /**
     * A single shared instance, returned by name() for every query object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new OrderAddressOperationName();

    private final OrderAddressByUserIdQuery.Variables variables;

    /**
     * A primitive int cannot be null, so there is no null check here and the variable is always
     * present.
     */
    public OrderAddressByUserIdQuery(int userId) {
        variables = new OrderAddressByUserIdQuery.Variables(userId);
    }

    @Override
    public String operationId() {
        // A constant id string, the same for every instance whatever the userId.
        return "0f5f0a40f74237d72698b29d108bad18699ed66ced79a257227b92ea9b8d13d3";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public OrderAddressByUserIdQuery.Data wrapData(OrderAddressByUserIdQuery.Data data) {
        // Returns the parsed Data unchanged, so callers get exactly what Data.Mapper built.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<OrderAddressByUserIdQuery.Data> responseFieldMapper() {
        // Builds a new mapper on each call, starting from the top-level object.
        return new OrderAddressByUserIdQuery.Data.Mapper();
    }

    @Override
    public OrderAddressByUserIdQuery.Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the single userId variable, fixed at construction.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        final int userId;

        Variables(int userId) {
            this.userId = userId;
            // Stored without any condition because the argument is required, and boxed to Integer;
            // for example, new OrderAddressByUserIdQuery(42) yields the map {userId=42}.
            this.valueMap.put("userId", userId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the variables sent.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new OrderAddressByUserIdVariablesWriter(this);
        }
    }

    /**
     * 收货地址信息
     */
    public static class GetOrderAddressByUserId {
        /**
         * Response field descriptors; the Mapper reads the non-optional __typename through
         * fields[0].
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        final OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public GetOrderAddressByUserId(String typename, OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments fragments) {
            // Both arguments are rejected when null, so equals and hashCode call methods on them
            // without null checks.
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new GetOrderAddressByUserIdMarshaller(this);
        }

        /**
         * Alias of getFragments().
         */
        public OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments fragments() {
            return getFragments();
        }

        public OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments getFragments() {
            return fragments;
        }

        @Override
        public String toString() {
            // Built on first use and reused; caching works because every printed field is final.
            if (cachedString == null) {
                cachedString = "GetOrderAddressByUserId{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetOrderAddressByUserId) {
                GetOrderAddressByUserId that = (GetOrderAddressByUserId) o;
                // Equality compares typename and fragments only; the cached fields play no part.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Multiplies by 1000003 and XORs each field in turn, with int overflow wrapping; for
            // example, a typename hash of 5 gives 1000006 before the second multiply.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                // cachedHashCode is stored before the volatile flag, so a thread that sees the
                // flag as true also sees the hash.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<OrderAddressByUserIdQuery.GetOrderAddressByUserId> {
            /**
             * Created along with this mapper and reused for each object it maps.
             */
            final OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments.Mapper fragmentsFieldMapper = new OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments.Mapper();

            @Override
            public OrderAddressByUserIdQuery.GetOrderAddressByUserId map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // __typename is read first; the same reader then goes to the fragment mapper,
                // which reads the address fields of this object.
                final String __typename = reader.readString(fields[0]);
                final OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new OrderAddressByUserIdQuery.GetOrderAddressByUserId(__typename, fragments);
            }
        }

        /**
         * Holds the OrderAddress fragment data; the address is required to be non-null.
         */
        public static class Fragments {
            final OrderAddress orderAddress;

            private transient volatile String cachedString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(OrderAddress orderAddress) {
                // A null address is rejected here, so a fragment read that yields null fails when
                // the object is built.
                this.orderAddress = com.apollographql.apollo.api.internal.Utils.checkNotNull(orderAddress, "orderAddress == null");
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new OrderAddressFragmentsMarshaller(this);
            }

            /**
             * Alias of getOrderAddress().
             */
            public OrderAddress orderAddress() {
                return getOrderAddress();
            }

            public OrderAddress getOrderAddress() {
                return orderAddress;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "orderAddress=" + orderAddress
                            + "}";
                }
                return cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments) {
                    OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments that = (OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments) o;
                    // Two Fragments are equal when their OrderAddress values are equal.
                    return this.orderAddress.equals(that.orderAddress);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With one field the hash is 1000003 ^ orderAddress.hashCode(); for example,
                    // an address hash of 5 gives 1000006.
                    h ^= orderAddress.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments> {
                /**
                 * The type condition on PbOrderAddress matches the OrderAddress fragment declared
                 * in QUERY_DOCUMENT.
                 */
                static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                                ResponseField.Condition.typeCondition(
                                        new String[]{"PbOrderAddress"}
                                ))),
                };

                /**
                 * Created once for each Fragments.Mapper and kept as a field.
                 */
                final OrderAddress.OrderAddressMapper orderAddressFieldMapper = new OrderAddress.OrderAddressMapper();

                @Override
                public OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The fragment is read through a TaskMapper built with this mapper, then
                    // wrapped in a new Fragments.
                    final OrderAddress orderAddress = reader.readFragment(fields[0], new TaskMapper(this));
                    return new OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments(orderAddress);
                }
            }
        }
    }

    /**
     * Top-level response holder; the address object may be null because the field is declared
     * optional and the constructor does not check it.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Describes getOrderAddressByUserId as an optional object (the true argument) whose userId
         * argument refers to the query variable of that name.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject(
                        "getOrderAddressByUserId",
                        "getOrderAddressByUserId",
                        new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
                                .put("userId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "userId")
                                        .build())
                                .build(),
                        true,
                        Collections.emptyList()
                )
        };

        /**
         * Null when the response carries no address object.
         */
        final GetOrderAddressByUserId orderAddressByUserId;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(GetOrderAddressByUserId orderAddressByUserId) {
            this.orderAddressByUserId = orderAddressByUserId;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new AddressFieldMarshaller(this);
        }

        /**
         * Returns the stored object itself; orderAddressByUserId2() returns the same object.
         */
        public GetOrderAddressByUserId getOrderAddressByUserId2() {
            return this.orderAddressByUserId;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Data{"
                        + "getOrderAddressByUserId=" + orderAddressByUserId
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-aware, so two Data objects whose address is null are equal.
                return ((this.orderAddressByUserId == null) ? (that.orderAddressByUserId == null) : this.orderAddressByUserId.equals(that.orderAddressByUserId));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // A null address contributes 0, so such a Data always hashes to 1000003.
                h ^= (orderAddressByUserId == null) ? 0 : orderAddressByUserId.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<OrderAddressByUserIdQuery.Data> {
            final OrderAddressByUserIdQuery.GetOrderAddressByUserId.Mapper orderAddressByUserIdFieldMapper = new OrderAddressByUserIdQuery.GetOrderAddressByUserId.Mapper();

            @Override
            public OrderAddressByUserIdQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // The single object is read through an AddressMapper built with this mapper; the
                // result, possibly null, goes straight into Data.
                final GetOrderAddressByUserId orderAddressByUserId = reader.readObject(fields[0], new AddressMapper(this));

                return new OrderAddressByUserIdQuery.Data(orderAddressByUserId);
            }
        }

    /**
     * Same result as getOrderAddressByUserId2().
     */
    public GetOrderAddressByUserId orderAddressByUserId2() {
      return this.orderAddressByUserId;
    }
  }
}
