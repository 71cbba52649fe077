/*
 * Describes the getCartoonRecordList GraphQL query for one integer user id and turns its response
 * into value objects with final fields. A caller builds the query with a user id, and Variables
 * keeps that id as the only entry of its value map, while queryDocument, operationId and name
 * identify the operation. On a response, DataMapper reads the top-level list,
 * GetCartoonRecordListMapper reads each course entry, CartoonRecordListMapper reads each record's
 * __typename, and CartoonRecordListFragmentsMapper reads the cartoonRecordModel fragment. Each
 * value class builds its toString and hashCode on first call and reuses them after that.
 */
package app.graphql;

import app.graphql.model.CartoonRecordModel;

import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CartoonRecordListQuery implements com.apollographql.apollo.api.m<CartoonRecordListQuery.Data, CartoonRecordListQuery.Data, CartoonRecordListQuery.Variables> {

    /**
     * The text is minified once, when the class loads. The ...cartoonRecordModel spread inside
     * cartoonRecordList refers to the fragment declared at the end of the same string, so the two
     * must be edited together.
     */
    public static final String QUERY_DOCUMENT =
            com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getCartoonRecordList($userId:Int!) {\n"
                    + "  getCartoonRecordList(userId:$userId) {\n"
                    + "    __typename\n"
                    + "    liveCourseId\n"
                    + "    liveCourseName\n"
                    + "    cartoonRecordList {\n"
                    + "      __typename\n"
                    + "      ...cartoonRecordModel\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment cartoonRecordModel on CartoonRecord {\n"
                    + "  __typename\n"
                    + "  liveLessonId\n"
                    + "  liveLessonName\n"
                    + "  time\n"
                    + "  lessonLevel\n"
                    + "  isPlayCartoon\n"
                    + "  cartoonUrl\n"
                    + "}");

    /**
     * One shared instance, returned by name() for every query object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new GetCartoonRecordListOperation();

    /**
     * Set only in the constructor; queryDocument and operationId ignore it, so only the variables
     * differ between two queries.
     */
    private final Variables variables;

    /**
     * A primitive int matches the non-null Int! variable, so a null user id can't be passed.
     */
    public CartoonRecordListQuery(int userId) {
        this.variables = new Variables(userId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * The operation's data type and its wrapped type are the same class, so the response object
     * passes through unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Returns a new mapper on each call; each mapper builds its child mappers once, in final
     * fields.
     */
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * A fixed identifier that stays the same for every user id, because it depends on the query
     * and not on its variables.
     */
    @Override
    public String operationId() {
        return "4db9564baf77a4392aef794f36cf760939a1e0b5e92363df48ba5c31a8eb7f46";
    }

    /**
     * Root of the response, holding the value of the single getCartoonRecordList field.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Holds one entry, and DataMapper reads it as index 0.
         */
        static final ResponseField[] FIELDS;

        static {
            // Binds the userId argument to the $userId variable
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object> arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            // The inner map {kind: Variable, variableName: userId} marks the argument as a
            // reference to the $userId query variable rather than a literal value.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object> userIdVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            userIdVariable.put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            arguments.put("userId", userIdVariable.build());
            // The list is declared optional (true), so the whole result may be null; Data accepts
            // null and its equals and hashCode allow for it.
            FIELDS = new ResponseField[] {
                    ResponseField.forList("getCartoonRecordList", "getCartoonRecordList", arguments.build(), true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        /**
         * Course entries as read by DataMapper; may be null when the server sends no list.
         */
        final List<GetCartoonRecordList> cartoonRecords;
        private transient volatile String toStringCache;
        /**
         * hashCodeComputed guards this value because 0 is a valid hash and can't mean "not
         * computed yet".
         */
        private transient volatile int hashCodeValue;
        private transient volatile boolean hashCodeComputed;

        public Data(List<GetCartoonRecordList> cartoonRecords) {
            this.cartoonRecords = cartoonRecords;
        }

        public List<GetCartoonRecordList> getCartoonRecords() {
            return this.cartoonRecords;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new DonateDataWriter(this);
        }

        @Override
        public String toString() {
            // Two threads may both build the string at once, but they build the same text, so it
            // doesn't matter whose write is kept.
            if (this.toStringCache == null) {
                this.toStringCache = "Data{"
                        + "getCartoonRecordList=" + this.cartoonRecords
                        + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects with null lists are equal; a null list never equals a non-null
                // one.
                return this.cartoonRecords == null ? that.cartoonRecords == null : this.cartoonRecords.equals(that.cartoonRecords);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked case: with a null list, h = 1 * 1000003 = 1000003, XOR 0 gives 1000003, which
            // is then stored and returned on later calls.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.cartoonRecords == null ? 0 : this.cartoonRecords.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            final GetCartoonRecordList.GetCartoonRecordListMapper getCartoonRecordListMapper = new GetCartoonRecordList.GetCartoonRecordListMapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Each list item is read through an item reader that is given this mapper, which
                // holds the GetCartoonRecordList mapper in a field.
                final List<GetCartoonRecordList> cartoonRecords = reader.readList(Data.FIELDS[0], new GetCartoonRecordListItemReader(this));
                return new Data(cartoonRecords);
            }
        }

    }

    /**
     * Query variables; the user id is kept both as a field and in the value map.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        final int userId;

        /**
         * LinkedHashMap keeps insertion order; transient means the map is left out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(int userId) {
            this.userId = userId;
            // Stored as a boxed Integer under the key userId, the same name as the $userId
            // variable in the query text.
            this.valueMap.put("userId", userId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers can't add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new CartoonRecordListVariablesMarshaller(this);
        }
    }

    public static class GetCartoonRecordList {
        /**
         * Index order must match the reads in GetCartoonRecordListMapper (0 typename, 1 course id,
         * 2 course name, 3 record list); only __typename is non-optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("liveCourseId", "liveCourseId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("liveCourseName", "liveCourseName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("cartoonRecordList", "cartoonRecordList", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Integer liveCourseId;

        final String liveCourseName;

        final List<CartoonRecordList> cartoonRecordList;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public GetCartoonRecordList(String typename, Integer liveCourseId, String liveCourseName, List<CartoonRecordList> cartoonRecordList) {
            // __typename is required, and equals and hashCode below call methods on it without a
            // null check.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.liveCourseId = liveCourseId;
            this.liveCourseName = liveCourseName;
            this.cartoonRecordList = cartoonRecordList;
        }

        public String getLiveCourseName() {
            return liveCourseName;
        }

        /**
         * Returns the nested record list; there is no getter here for liveCourseId.
         */
        public List<CartoonRecordList> getCartoonRecordList2() {
            return cartoonRecordList;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new ClassGroupFieldMarshaller(this);
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "GetCartoonRecordList{"
                        + "__typename=" + typename + ", "
                        + "liveCourseId=" + liveCourseId + ", "
                        + "liveCourseName=" + liveCourseName + ", "
                        + "cartoonRecordList=" + cartoonRecordList
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetCartoonRecordList) {
                GetCartoonRecordList that = (GetCartoonRecordList) o;
                // typename is compared directly because the constructor rejects null; the other
                // three fields may be null and are compared null-safely.
                return this.typename.equals(that.typename)
                        && (this.liveCourseId == null ? that.liveCourseId == null : this.liveCourseId.equals(that.liveCourseId))
                        && (this.liveCourseName == null ? that.liveCourseName == null : this.liveCourseName.equals(that.liveCourseName))
                        && (this.cartoonRecordList == null ? that.cartoonRecordList == null : this.cartoonRecordList.equals(that.cartoonRecordList));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Each field multiplies by 1000003 and then XORs its hash, so field order changes
                // the result; a null field adds 0 after its multiply.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (liveCourseId == null) ? 0 : liveCourseId.hashCode();
                h *= 1000003;
                h ^= (liveCourseName == null) ? 0 : liveCourseName.hashCode();
                h *= 1000003;
                h ^= (cartoonRecordList == null) ? 0 : cartoonRecordList.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class GetCartoonRecordListMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetCartoonRecordList> {
            final CartoonRecordList.CartoonRecordListMapper cartoonRecordListMapper = new CartoonRecordList.CartoonRecordListMapper();

            @Override
            public GetCartoonRecordList map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads follow the FIELDS index order, so a new field needs both a FIELDS entry
                // and a matching read here.
                final String typename = reader.readString(GetCartoonRecordList.FIELDS[0]);
                final Integer liveCourseId = reader.readInt(GetCartoonRecordList.FIELDS[1]);
                final String liveCourseName = reader.readString(GetCartoonRecordList.FIELDS[2]);
                // Each record is read through an item reader that is given this mapper, which
                // holds the CartoonRecordList mapper.
                final List<CartoonRecordList> cartoonRecordList = reader.readList(GetCartoonRecordList.FIELDS[3], new CartoonRecordListItemReader(this));
                return new GetCartoonRecordList(typename, liveCourseId, liveCourseName, cartoonRecordList);
            }
        }

    }

    public static class CartoonRecordList {
        /**
         * CartoonRecordListMapper reads only index 0 of this array; the fragment fields are read
         * by the fragments mapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final CartoonRecordListFragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; a null for either makes checkNotNull throw, so no record
         * holds null.
         */
        public CartoonRecordList(String typename, CartoonRecordListFragments fragments) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new CartoonRecordListWriter(this);
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "CartoonRecordList{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CartoonRecordList) {
                CartoonRecordList that = (CartoonRecordList) o;
                // Neither field is null-checked here, because the constructor has already rejected
                // null.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Both accessors return the same fragments object.
         */
        public CartoonRecordListFragments fragments() {
            return getFragments();
        }

        public CartoonRecordListFragments getFragments() {
            return fragments;
        }

        public static final class CartoonRecordListMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CartoonRecordList> {
            final CartoonRecordListFragments.CartoonRecordListFragmentsMapper fragmentsMapper = new CartoonRecordListFragments.CartoonRecordListFragmentsMapper();

            @Override
            public CartoonRecordList map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                final String typename = reader.readString(CartoonRecordList.FIELDS[0]);
                // The same reader is passed on, so the fragment fields are read from the same
                // response object as the __typename above.
                final CartoonRecordListFragments fragments = fragmentsMapper.map(reader);
                return new CartoonRecordList(typename, fragments);
            }
        }

        /**
         * Holds the data read through the cartoonRecordModel fragment for one record.
         */
        public static class CartoonRecordListFragments {
            final CartoonRecordModel cartoonRecordModel;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeValue;

            private transient volatile boolean hashCodeComputed;

            public CartoonRecordListFragments(CartoonRecordModel cartoonRecordModel) {
                // The model is required, so a record whose fragment data comes back null fails
                // here instead of holding null.
                com.apollographql.apollo.api.internal.Utils.checkNotNull(cartoonRecordModel, "cartoonRecordModel == null");
                this.cartoonRecordModel = cartoonRecordModel;
            }

            public CartoonRecordModel getCartoonRecordModel() {
                return cartoonRecordModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new CartoonRecordListFragmentsMarshaller(this);
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "cartoonRecordModel=" + cartoonRecordModel
                            + "}";
                }
                return toStringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CartoonRecordListFragments) {
                    CartoonRecordListFragments that = (CartoonRecordListFragments) o;
                    return this.cartoonRecordModel.equals(that.cartoonRecordModel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= cartoonRecordModel.hashCode();
                    hashCodeValue = h;
                    hashCodeComputed = true;
                }
                return hashCodeValue;
            }

            public static final class CartoonRecordListFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CartoonRecordListFragments> {
                /**
                 * The CartoonRecord type condition means the fragment is read only for objects
                 * whose __typename is CartoonRecord.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"CartoonRecord"})))
                };

                final CartoonRecordModel.CartoonRecordModelMapper cartoonRecordModelMapper = new CartoonRecordModel.CartoonRecordModelMapper();

                @Override
                public CartoonRecordListFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The fragment is read through a reader that is given this mapper, which holds
                    // the CartoonRecordModel mapper.
                    CartoonRecordModel cartoonRecordModel = reader.readFragment(CartoonRecordListFragmentsMapper.FIELDS[0], new CartoonRecordModelReader(this));
                    return new CartoonRecordListFragments(cartoonRecordModel);
                }
            }
        }

    }
}
