/*
 * Describes a paged GraphQL query that fetches a user's buy records and reads each record into a
 * BuyRecordModel fragment. The constructor stores userId, pageNo and pageSize in Variables. On a
 * response, Data.Mapper reads the list field and hands every item to one shared RecordMapper,
 * which reads the __typename and then, from the same object, the fragment through FragmentsMapper.
 * Marshallers for Data, Record and Fragments write the same shape back out. Record and Fragments
 * reject null parts in their constructors, while the list in Data may be null.
 */
package app.graphql;

import app.graphql.model.BuyRecordModel;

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

public final class GetBuyRecordByUserIdQuery implements com.apollographql.apollo.api.m<GetBuyRecordByUserIdQuery.Data, GetBuyRecordByUserIdQuery.Data,
        GetBuyRecordByUserIdQuery.Variables> {
    /**
     * The fragment's selection set is what the server returns inside each record. The outer
     * selection adds only __typename next to it, and all three variables are declared non-null
     * Int.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
            "query getBuyRecordByUserId($userId:Int!, $pageNo: Int!, $pageSize: Int!) {\n" +
                    "  getBuyRecordByUserId(userId:$userId, pageNo:$pageNo, pageSize:$pageSize) {\n" +
                    "    __typename\n" +
                    "    ...BuyRecordModel\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment BuyRecordModel on PbBuyRecordDto {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  userId\n" +
                    "  goodsId\n" +
                    "  goodsQuantity\n" +
                    "  createTime\n" +
                    "  status\n" +
                    "  cover\n" +
                    "  marketPrice\n" +
                    "  price\n" +
                    "  name\n" +
                    "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getBuyRecordByUserId";
        }
    };

    private final Variables variables;

    public GetBuyRecordByUserIdQuery(
            int userId, int pageNo, int pageSize) {
        // Primitive ints cannot be null, so no null checks are needed. Zero or negative page
        // values are passed through unchecked.
        this.variables = new GetBuyRecordByUserIdQuery.Variables(userId, pageNo, pageSize);
    }

    @Override
    public String operationId() {
        return "87521136a8fd5ef16ee9b9a4cf948dd40b3797053fa036980d42b1268d7d5480";
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public GetBuyRecordByUserIdQuery.Data wrapData(GetBuyRecordByUserIdQuery.Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    public static class Data implements Operation.Data {
        /**
         * The list field passes each of the three arguments as a reference to the variable of the
         * same name. Because the field is optional, a missing list maps to a null records value.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forList("getBuyRecordByUserId", "getBuyRecordByUserId", new UnmodifiableMapBuilder(3)
                        .put("userId", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable").put("variableName", "userId").build())
                        .put("pageNo", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable").put("variableName", "pageNo").build())
                        .put("pageSize", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable").put("variableName", "pageSize").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Holds the list exactly as the constructor received it, with no copy made. It may be
         * null.
         */
        final List<Record> records;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The parameter is named after the response field. It is stored as records without a null
         * check.
         */
        public Data(List<Record> getBuyRecordByUserId) {
            this.records = getBuyRecordByUserId;
        }

        public List<Record> getRecords() {
            return this.records;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // A null list equals only a null list. Otherwise List.equals compares the elements
                // pairwise in order.
                if (this.records == null) {
                    if (that.records != null) {
                        return false;
                    }
                } else {
                    if (!this.records.equals(that.records)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                // An empty list hashes to 1, so a Data holding an empty list hashes to 1000003 ^ 1
                // = 1000002.
                h ^= (records == null) ? 0 : records.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "getBuyRecordByUserId=" + records
                        + "}";
            }
            return $toString;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new GetBuyRecordByUserIdDataMarshaller(this);
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every item of the list, together with
             * the FragmentsMapper it owns.
             */
            final Record.RecordMapper recordMapper = new Record.RecordMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList calls the ListReader once per array item. Each item is read as an
                // object, and its reader is passed to recordMapper.
                final List<Record> getBuyRecordByUserId = reader.readList(FIELDS[0],
                        new ResponseReader.ListReader<Record>() {
                            @Override
                            public Record read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Record>() {
                                    @Override
                                    public Record read(ResponseReader reader) {
                                        return recordMapper.map(reader);
                                    }
                                });
                            }
                        });
                return new Data(getBuyRecordByUserId);
            }
        }

    /**
     * A second accessor for the same list, named after the response field.
     */
    public List<Record> getBuyRecordByUserId() {
      return this.records;
    }
  }

    public static final class Variables extends Operation.Variables {
        final int userId;

        final int pageNo;

        final int pageSize;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(int userId, int pageNo, int pageSize) {
            this.userId = userId;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            // Insertion order is userId, pageNo, pageSize. For example, new
            // GetBuyRecordByUserIdQuery(7, 1, 20) yields {userId=7, pageNo=1, pageSize=20}, with
            // each int boxed.
            this.valueMap.put("userId", userId);
            this.valueMap.put("pageNo", pageNo);
            this.valueMap.put("pageSize", pageSize);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Passes this Variables to BuyRecordVariablesWriter, which serves as the marshaller
            // for the request variables.
            return new BuyRecordVariablesWriter(this);
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * One element of the result list: its __typename plus the fragment data read from the same
     * JSON object.
     */
    public static class Record {
        // the second entry stands for the fragments, which are read from the same object
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Record(String typename, Fragments fragments) {
            // Both parts must be non-null. A record whose __typename or fragment comes back null
            // fails here with a NullPointerException.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Record) {
                Record that = (Record) o;
                // Neither field needs a null check here, because the constructor guarantees both.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                h ^= typename.hashCode();
                // The hash is ((1000003 ^ typename hash) * 1000003) ^ fragments hash, so swapping
                // the two fields gives a different hash.
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetBuyRecordByUserId{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new GetBuyRecordByUserIdRecordMarshaller(this);
        }

        public static final class RecordMapper implements ResponseFieldMapper<Record> {
            /**
             * Owned by this RecordMapper, so one FragmentsMapper serves every record it maps.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Record map(ResponseReader reader) {
                // The typename is read first. The fragments are then read from the same reader,
                // because the fragment's fields sit in the same JSON object rather than under a
                // nested key.
                final String __typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new Record(__typename, fragments);
            }
        }

        public static class Fragments {
            final BuyRecordModel buyRecordModel;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(BuyRecordModel buyRecordModel) {
                // A null fragment model is rejected, so every Fragments instance carries a
                // BuyRecordModel.
                this.buyRecordModel = Utils.checkNotNull(buyRecordModel, "buyRecordModel == null");
            }

            public BuyRecordModel getBuyRecordModel() {
                return this.buyRecordModel;
            }

            public ResponseFieldMarshaller marshaller() {
                // Passes this Fragments to BookListFragmentsMarshaller to obtain the marshaller
                // for the fragment's fields.
                return new BookListFragmentsMarshaller(this);
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.buyRecordModel.equals(that.buyRecordModel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1000003;
                    h ^= buyRecordModel.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "buyRecordModel=" + buyRecordModel
                            + "}";
                }
                return $toString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The type condition names PbBuyRecordDto, matching the fragment's "on
                 * PbBuyRecordDto" clause in OPERATION_DOCUMENT.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
                                ResponseField.Condition.typeCondition(new String[]{"PbBuyRecordDto"})}))
                };

                /**
                 * One BuyRecordModelMapper exists per FragmentsMapper and is reached through this
                 * mapper.
                 */
                final BuyRecordModel.BuyRecordModelMapper buyRecordModelMapper = new BuyRecordModel.BuyRecordModelMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Passes this mapper to BuyRecordModelReader for the fragment read. A null
                    // result is rejected by the Fragments constructor.
                    BuyRecordModel buyRecordModel = reader.readFragment(FIELDS[0], new BuyRecordModelReader(this));
                    return new Fragments(buyRecordModel);
                }
            }

    /**
     * An alias of getBuyRecordModel that returns the same instance.
     */
    public BuyRecordModel getBuyRecordFields() {
      return this.buyRecordModel;
    }
  }
    }
}
