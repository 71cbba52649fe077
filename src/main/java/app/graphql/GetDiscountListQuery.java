/*
 * Defines the getDiscountList GraphQL query: the minified query text with its DiscountModel
 * fragment, an optional queryDto variable, and the mappers that turn a response into Data. Parsing
 * starts at Data.DataMapper, which reads the getDiscountList field as a list and keeps a
 * DiscountListItemMapper for the entries. That mapper reads __typename, then lets
 * Fragments.FragmentsMapper read the DiscountModel fragment from the same reader. Serializing goes
 * back out through Data.marshaller(), BookWriter and FragmentsWriter. The value types have final
 * fields and compute their hash and string forms lazily, once.
 */
package app.graphql;

import app.graphql.model.DiscountModel;
import com.syrenor.qicaobear.type.PageQueryInput;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * discount list query
 */
@SuppressWarnings("unused")
public final class GetDiscountListQuery implements com.apollographql.apollo.api.m<GetDiscountListQuery.Data, GetDiscountListQuery.Data, GetDiscountListQuery.Variables> {
    /**
     * Minified once when the class loads. The $queryDto name declared here is the key that
     * Variables.valueMap and the argument map in Data.FIELDS refer to.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getDiscountList($queryDto: PbDiscountQueryDto) {\n  getDiscountList(queryDto:$queryDto) {\n    __typename\n    ...DiscountModel\n  }\n}\nfragment DiscountModel on DiscountDto {\n  __typename\n  id\n  userId\n  discountId\n  name\n  price\n  conditionPrice\n  type\n  description\n  status\n  startTime\n  endTime\n  pageNo\n  pageSize\n}");

    /**
     * A single shared name object, returned by name() for every instance of this query.
     */
    @SuppressWarnings("WeakerAccess")
    public static final OperationName OPERATION = new GetDiscountListName();

    private final Variables variables;

    /**
     * checkNotNull rejects only a null Input wrapper. An undefined Input is allowed and simply
     * leaves queryDto out of the variables.
     */
    public GetDiscountListQuery(Input<PageQueryInput> queryDto) {
        Utils.checkNotNull(queryDto, "queryDto == null");
        this.variables = new Variables(queryDto);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped type, so parsed data passes through unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    /**
     * Returns a new DataMapper on every call, each with its own DiscountListItemMapper.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * A fixed literal identifier for this operation, returned as is.
     */
    @Override
    public String operationId() {
        return "c1c356f73d72e5ce88ebf3b6cf8105c26f937cc94036da95fa7e55042015e589";
    }

    /**
     * Holds the queryDto Input and a map of the variables that are defined. A defined Input maps
     * to its value even when that value is null; an undefined one is left out.
     */
    @SuppressWarnings("unused")
    public static final class Variables extends Operation.Variables {
        final Input<PageQueryInput> queryDto;

        /**
         * transient keeps the map out of Java serialization, and LinkedHashMap keeps insertion
         * order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input<PageQueryInput> queryDto) {
            this.queryDto = queryDto;
            // The defined check is what separates leaving the variable out from sending it as
            // null.
            if (queryDto.defined) {
                this.valueMap.put("queryDto", queryDto.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new QueryDtoMarshaller(this);
        }

        /**
         * Callers get a read-only view, so the map cannot be changed through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the result: the getDiscountList list, which may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * One list field, declared optional by the true argument. Its queryDto argument is bound
         * to the variable of that name, not to a literal value.
         */
        @SuppressWarnings("WeakerAccess")
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forList("getDiscountList", "getDiscountList", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("queryDto", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName",
                                "queryDto").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final List<DiscountListItem> discountList;

        /**
         * These cache the string and hash, computed from the list on the first call and reused
         * afterwards. volatile lets a value written by one thread be seen by others.
         */
        private transient volatile String cachedString;

        private transient volatile int cachedHash;

        private transient volatile boolean hashComputed;

        public Data(List<DiscountListItem> discountList) {
            this.discountList = discountList;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new GetDiscountListDataMarshaller(this);
        }

        public List<DiscountListItem> discountList() {
            return getDiscountList();
        }

        public List<DiscountListItem> getDiscountList() {
            return this.discountList;
        }

        /**
         * Two Data are equal when both lists are null, or when List.equals holds, which compares
         * them element by element.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                if ((this.discountList == null) ? (that.discountList == null) : this.discountList.equals(that.discountList)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * The hash is computed once: h starts at 1, is multiplied by 1000003 and XORed with the
         * list hash. For a null list the result is 1000003.
         */
        @Override
        @SuppressWarnings("NullableProblems")
        public int hashCode() {
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (discountList == null) ? 0 : discountList.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Data{"
                        + "getDiscountList=" + discountList
                        + "}";
            }
            return cachedString;
        }

        /**
         * itemMapper is created once per DataMapper, not once per entry.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final DiscountListItem.DiscountListItemMapper itemMapper = new DiscountListItem.DiscountListItemMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList runs on FIELDS[0] with a JsonMapper built on this mapper, and whatever
                // list it returns, including null, is stored as is.
                return new Data(reader.readList(FIELDS[0], new JsonMapper(this)));
            }
        }
    }

    /**
     * One list entry: the concrete __typename plus the fragment set, both required.
     */
    public static class DiscountListItem {
        @SuppressWarnings("WeakerAccess")
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHash;

        private transient volatile boolean hashComputed;

        /**
         * checkNotNull throws when either argument is null, so an entry missing its __typename or
         * fragments fails here.
         */
        public DiscountListItem(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * BookWriter writes __typename and then the fragments.
         */
        public ResponseFieldMarshaller marshaller() {
            return new BookWriter(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DiscountListItem) {
                DiscountListItem that = (DiscountListItem) o;
                // The constructor guarantees both fields are non-null, so they are compared
                // directly.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Uses the same multiply-and-XOR scheme over typename and then fragments. For typename "A"
         * (hash 65), the first step gives 1000003 ^ 65 = 999938, which is then multiplied again
         * before fragments is mixed in.
         */
        @Override
        @SuppressWarnings("NullableProblems")
        public int hashCode() {
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "GetDiscountList{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        @SuppressWarnings("unused")
        public static final class DiscountListItemMapper implements ResponseFieldMapper<DiscountListItem> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            /**
             * Reads __typename first, then passes the same reader to fragmentsMapper, so the
             * fragment's fields come from this entry's object, not from a nested one.
             */
            @Override
            public DiscountListItem map(ResponseReader reader) {
                String __typename = reader.readString(FIELDS[0]);
                Fragments fragments = fragmentsMapper.map(reader);
                return new DiscountListItem(__typename, fragments);
            }
        }

        /**
         * Wraps the one required DiscountModel fragment.
         */
        public static class Fragments {
            final DiscountModel discountModel;
            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            public Fragments(DiscountModel discountModel) {
                // A null model is rejected, so equals and hashCode can dereference it freely.
                this.discountModel = Utils.checkNotNull(discountModel, "discountModel == null");
            }

            public DiscountModel discountModel() {
                return getDiscountModel();
            }

            public DiscountModel getDiscountModel() {
                return this.discountModel;
            }

            public ResponseFieldMarshaller marshaller() {
                return new FragmentsWriter(this);
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    return this.discountModel.equals(that.discountModel);
                }
                return false;
            }

            /**
             * Equals (1 * 1000003) ^ discountModel.hashCode(), computed on the first call only.
             */
            @Override
            @SuppressWarnings("NullableProblems")
            public int hashCode() {
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= discountModel.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "discountModel=" + discountModel
                            + "}";
                }
                return cachedString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with a type condition on DiscountDto,
                 * matching the fragment's "on DiscountDto" in QUERY_DOCUMENT.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"DiscountDto"})}))
                };

                /**
                 * There is one DiscountModel.Mapper per FragmentsMapper, and DiscountModelMapper
                 * reaches it through this owner.
                 */
                final DiscountModel.Mapper discountModelMapper = new DiscountModel.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment calls DiscountModelMapper, which delegates to
                    // discountModelMapper. If the result is null, the Fragments constructor
                    // throws.
                    DiscountModel discountModel = reader.readFragment(FIELDS[0], new DiscountModelMapper(this));
                    return new Fragments(discountModel);
                }
            }
        }
    }
}
