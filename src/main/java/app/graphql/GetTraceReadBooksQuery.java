/*
 * Describes one GraphQL request that fetches two root lists at once. The first is the difficulty
 * levels, each expanded through DifficultyModel. The second is one page of books filtered by an
 * optional difficulty id and a required name, each expanded through BooksModel. The constructor
 * checks its arguments and stores them in GetTraceReadBooksVariables, which exposes them both as
 * an ordered value map and as a marshaller for an InputFieldWriter. GetTraceReadBooksDataMapper
 * reads the two lists, and each element is built from its __typename plus a fragments holder that
 * wraps the fragment model. Marshalling runs the same chain backwards, and every value class
 * caches its toString and hashCode.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.model.BooksModel;
import app.graphql.model.DifficultyModel;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetTraceReadBooksQuery  implements com.apollographql.apollo.api.m<GetTraceReadBooksQuery.GetTraceReadBooksData, GetTraceReadBooksQuery.GetTraceReadBooksData, Operation.Variables> {
    /**
     * The four $variables are bound by name to the getTraceReadBooks arguments described in FIELDS
     * below. difficultyId is the only nullable one (Int rather than Int!), which is why it alone
     * is passed in as an Input.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getDifficultyList2($difficultyId: Int, $name: String!, $pageNo: Int!, $pageSize: Int!) {\n"
            + "  getDifficultyList {\n"
            + "    __typename\n"
            + "    ...DifficultyModel\n"
            + "  }\n"
            + "  getTraceReadBooks(difficultyId:$difficultyId, name:$name, pageNo:$pageNo, pageSize:$pageSize) {\n"
            + "    __typename\n"
            + "    ...BooksModel\n"
            + "  }\n"
            + "}\n"
            + "fragment DifficultyModel on PbDifficultyDto {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "}\n"
            + "fragment BooksModel on BooksDto {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  type\n"
            + "  description\n"
            + "  levelId\n"
            + "  difficultyId\n"
            + "  subjectIds\n"
            + "  music\n"
            + "  cover\n"
            + "  content\n"
            + "  wordsCount\n"
            + "  relationWords\n"
            + "  producer\n"
            + "  publishTime\n"
            + "  browserQuantity\n"
            + "  recordQuantity\n"
            + "  favoriteQuantity\n"
            + "  likeQuantity\n"
            + "  shareQuantity\n"
            + "  vip\n"
            + "  sort\n"
            + "  level\n"
            + "  difficulty\n"
            + "  isFavorite\n"
            + "  recordId\n"
            + "  labelNames\n"
            + "  shareUrl\n"
            + "  bookType\n"
            + "  bookVersion\n"
            + "  horizontalCover\n"
            + "  voiceIntroduce\n"
            + "  originalCover\n"
            + "  haveRead\n"
            + "  haveRecorded\n"
            + "  haveToldStory\n"
            + "  traceReadId\n"
            + "  haveTraceReadRecord\n"
            + "  subTitle\n"
            + "  videoUrl\n"
            + "  serialType\n"
            + "  isRead\n"
            + "  difficultyName\n"
            + "  subTitle\n"
            + "}");

    public static final OperationName OPERATION_NAME = new GetDifficultyList2Name();

    /**
     * This is built once in the constructor and never replaced, so every call to variables() sees the same
     * values.
     */
    private final GetTraceReadBooksVariables variables;

    /**
     * Returns the object built in the constructor. The query offers no setter, so using different
     * variable values means building a new query.
     */
    public GetTraceReadBooksVariables variables() {
        return variables;
    }

    @Override
    public String operationId() {
        // Returns the same constant identifier string for every instance, whatever the variable
        // values are.
        return "2c6730acabf3cbb114dea588dc44f4beecc0012be38ffbf99f3f077552d25ff6";
    }



    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }


    /**
     * Each call creates a new data mapper, which in turn creates one item mapper for each of the
     * two lists.
     */
    public ResponseFieldMapper<GetTraceReadBooksQuery.GetTraceReadBooksData> responseFieldMapper() {
        return new GetTraceReadBooksData.GetTraceReadBooksDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public GetTraceReadBooksData wrapData(GetTraceReadBooksQuery.GetTraceReadBooksData data) {
        // The parsed data is already the result type, so it is returned unchanged.
        return data;
    }

    /**
     * pageNo and pageSize are primitives and cannot be null. difficultyId must still be a non-null
     * Input even when no difficulty is wanted; an undefined Input leaves that variable out
     * entirely.
     */
    public GetTraceReadBooksQuery(Input<Integer> difficultyId, String name, int pageNo, int pageSize) {
        Utils.checkNotNull(difficultyId, "difficultyId == null");
        Utils.checkNotNull(name, "name == null");
        // The null checks run before the variables are built, so a query with a null name is never
        // created.
        variables = new GetTraceReadBooksVariables(difficultyId, name, pageNo, pageSize);
    }
    public static final class GetTraceReadBooksVariables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists difficultyId (when defined),
         * then name, pageNo and pageSize.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        final Input<Integer> difficultyId;

        final String name;

        final int pageNo;

        final int pageSize;

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // This uses the same guard as the value map in the constructor, so the written
                    // variables and valueMap() agree on whether difficultyId is present.
                    if (difficultyId.defined) {
                        // The value is cast back to Integer. If difficultyId is defined with a
                        // null value, null is passed to writeInt.
                        writer.writeInt("difficultyId", (Integer) difficultyId.value);
                    }

                    // The three required variables are always written, in the same order as in the
                    // value map.
                    writer.writeString("name", name);
                    writer.writeInt("pageNo", pageNo);
                    writer.writeInt("pageSize", pageSize);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers receive a read-only view of the map. The backing map is filled only in the
            // constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        GetTraceReadBooksVariables(Input<Integer> difficultyId, String name, int pageNo, int pageSize) {
            this.difficultyId = difficultyId;
            this.name = name;
            this.pageNo = pageNo;
            this.pageSize = pageSize;

            // difficultyId is optional and only sent when it was set
            if (difficultyId.defined) {
                // Example: with difficultyId defined as 3, name "cat", pageNo 1 and pageSize 20,
                // the map is {difficultyId=3, name=cat, pageNo=1, pageSize=20}. With difficultyId
                // undefined it is {name=cat, pageNo=1, pageSize=20}.
                valueMap.put("difficultyId", difficultyId.value);
            }
            valueMap.put("name", name);
            valueMap.put("pageNo", pageNo);
            valueMap.put("pageSize", pageSize);

        }
    }

    public static class GetTraceReadBooksData implements com.apollographql.apollo.api.Operation.Data {
        /**
         * difficultyList may be null because its field is optional. The book list is required, so
         * a null one fails here with the given message.
         */
        public GetTraceReadBooksData(List<DifficultyListItem> difficultyList, List<TraceReadBook> getTraceReadBooks) {
            this.difficultyList = difficultyList;
            this.traceReadBooks = Utils.checkNotNull(getTraceReadBooks, "getTraceReadBooks == null");
        }

        static final ResponseField[] FIELDS;

        static {
            ResponseField[] fields = new ResponseField[2];
            // getDifficultyList takes no arguments and is optional (the true flag), which matches
            // the unchecked difficultyList field.
            fields[0] = ResponseField.forList("getDifficultyList", "getDifficultyList", null, true, Collections.<ResponseField.Condition>emptyList());
            // Each argument maps to a two-entry map of kind Variable and variableName, which
            // points to the operation variable of that name rather than a literal value. The
            // builder sizes 4 and 2 match those entry counts.
            UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(4);
            UnmodifiableMapBuilder<String, Object> difficultyIdArgument = new UnmodifiableMapBuilder<>(2);
            difficultyIdArgument.put("kind", "Variable");
            difficultyIdArgument.put("variableName", "difficultyId");
            arguments.put("difficultyId", difficultyIdArgument.build());
            UnmodifiableMapBuilder<String, Object> nameArgument = new UnmodifiableMapBuilder<>(2);
            nameArgument.put("kind", "Variable");
            nameArgument.put("variableName", "name");
            arguments.put("name", nameArgument.build());
            UnmodifiableMapBuilder<String, Object> pageNoArgument = new UnmodifiableMapBuilder<>(2);
            pageNoArgument.put("kind", "Variable");
            pageNoArgument.put("variableName", "pageNo");
            arguments.put("pageNo", pageNoArgument.build());
            UnmodifiableMapBuilder<String, Object> pageSizeArgument = new UnmodifiableMapBuilder<>(2);
            pageSizeArgument.put("kind", "Variable");
            pageSizeArgument.put("variableName", "pageSize");
            arguments.put("pageSize", pageSizeArgument.build());
            // getTraceReadBooks is not optional (the false flag), so a response without this list
            // is rejected by the Data constructor.
            fields[1] = ResponseField.forList("getTraceReadBooks", "getTraceReadBooks", arguments.build(), false, Collections.<ResponseField.Condition>emptyList());
            // FIELDS is assigned only after both of its entries have been filled.
            FIELDS = fields;
        }

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        /**
         * hashCodeComputed is set after cachedHashCode is stored, and all three fields are
         * volatile, so a thread that sees true also sees the matching hash.
         */
        private transient volatile boolean hashCodeComputed;

        final List<DifficultyListItem> difficultyList;
        /**
         * Both fields hold the lists passed in, not copies. The lists must not change after
         * toString or hashCode has run, because both results are cached.
         */
        final List<TraceReadBook> traceReadBooks;

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new GetTraceReadBooksDataWriter(this);
        }

        public List<DifficultyListItem> difficultyList() {
            return getDifficultyList();
        }

        public List<DifficultyListItem> getDifficultyList() {
            return difficultyList;
        }

        /**
         * Returns the same list as getTraceReadBooks(), so the two accessors can be used
         * interchangeably.
         */
        public List<TraceReadBook> getTraceReadBooks2() {
            return traceReadBooks;
        }

        public List<TraceReadBook> getTraceReadBooks() {
            return traceReadBooks;
        }

        @Override
        public String toString() {
            // The string is built on the first call and then reused. A race between threads only
            // builds the same string twice.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "getDifficultyList=" + difficultyList + ", "
                        + "getTraceReadBooks=" + traceReadBooks
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetTraceReadBooksData) {
                GetTraceReadBooksQuery.GetTraceReadBooksData that = (GetTraceReadBooksData) o;
                // difficultyList needs a null-aware comparison. traceReadBooks is compared
                // directly because the constructor never lets it be null.
                return ((this.difficultyList == null) ? (that.difficultyList == null) : this.difficultyList.equals(that.difficultyList)) &&
                        (this.traceReadBooks.equals(that.traceReadBooks));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // When difficultyList is null, this step leaves h at 1000003. The next multiply by
                // 1000003 overflows int and wraps, which does no harm to a hash, and then the book
                // list's hash is XORed in.
                h ^= (difficultyList == null) ? 0 : difficultyList.hashCode();
                h *= 1000003;
                h ^= traceReadBooks.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class GetTraceReadBooksDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetTraceReadBooksQuery.GetTraceReadBooksData> {
            /**
             * Both item mappers are created once, when this data mapper is constructed.
             */
            final DifficultyListItem.DifficultyListItemMapper difficultyListItemMapper = new DifficultyListItem.DifficultyListItemMapper();

            final TraceReadBook.TraceReadBookMapper traceReadBookMapper = new TraceReadBook.TraceReadBookMapper();

            @Override
            public GetTraceReadBooksQuery.GetTraceReadBooksData map(ResponseReader reader) {
                // The difficulty list is read first through its own field descriptor, and a null
                // result is allowed.
                final List<DifficultyListItem> difficultyList = reader.readList(FIELDS[0], new GetDifficultyListReader(this));
                // The book list reader also receives this mapper. If the response has no book
                // list, the Data constructor fails on the null.
                final List<TraceReadBook> getTraceReadBooks = reader.readList(FIELDS[1], new GetTraceReadBooksListReader(this));
                return new GetTraceReadBooksQuery.GetTraceReadBooksData(difficultyList, getTraceReadBooks);
            }
        }
    }

    public static class DifficultyListItem {
        /**
         * The marshaller and the mapper below use FIELDS[0] as the descriptor for __typename.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public DifficultyListItem(String typename, GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments fragments) {
            // Both parts are required, so equals and hashCode below can use them without null
            // checks.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // After __typename, the fragments marshaller writes the DifficultyModel fields
                    // with the same writer, in the same order the mapper reads them.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetDifficultyList{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments fragments() {
            return getFragments();
        }

        public GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments getFragments() {
            return fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetTraceReadBooksQuery.DifficultyListItem) {
                GetTraceReadBooksQuery.DifficultyListItem that = (GetTraceReadBooksQuery.DifficultyListItem) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // h becomes (1000003 ^ typename hash) * 1000003 ^ fragments hash, so both parts
                // and their order affect the result.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DifficultyListItemMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DifficultyListItem> {
            final DifficultyListItemFragments.DifficultyListItemFragmentsMapper fragmentsMapper = new DifficultyListItemFragments.DifficultyListItemFragmentsMapper();

            @Override
            public DifficultyListItem map(ResponseReader reader) {
                // __typename and the fragment are read from the same reader, so both describe one
                // element of getDifficultyList.
                final String typename = reader.readString(FIELDS[0]);
                final GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments fragments = fragmentsMapper.map(reader);
                return new GetTraceReadBooksQuery.DifficultyListItem(typename, fragments);
            }
        }

        public static class DifficultyListItemFragments {

            final DifficultyModel difficultyModel;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public DifficultyListItemFragments(DifficultyModel difficultyModel) {
                // A missing DifficultyModel fails here instead of producing a holder with no data.
                this.difficultyModel = Utils.checkNotNull(difficultyModel, "difficultyModel == null");
            }

            public DifficultyModel difficultyModel() {
                return getDifficultyModel();
            }

            public DifficultyModel getDifficultyModel() {
                return difficultyModel;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment receives the model's own marshaller, so DifficultyModel
                        // decides which of its fields are written.
                        writer.writeFragment(difficultyModel.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "difficultyModel=" + difficultyModel
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments) {
                    GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments that = (GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments) o;
                    return this.difficultyModel.equals(that.difficultyModel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With a single field, the result is 1000003 XOR the model's hash.
                    h ^= difficultyModel.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class DifficultyListItemFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbDifficultyDto"})}))
                };

                final DifficultyModel.DifficultyModelMapper difficultyModelMapper = new DifficultyModel.DifficultyModelMapper();

                @Override
                public GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments map(ResponseReader reader) {
                    // The fragment reader receives this mapper. If it returns a null model, the
                    // holder's constructor rejects it.
                    final DifficultyModel difficultyModel = reader.readFragment(FIELDS[0], new DifficultyModelReader(this));
                    return new GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments(difficultyModel);
                }


            }
        }
    }

    /**
     * One element of getTraceReadBooks. It has the same shape as DifficultyListItem but carries
     * the BooksModel fragment.
     */
    public static class TraceReadBook {
        /**
         * The marshaller writes __typename through FIELDS[0], and the mapper reads it through the
         * same descriptor.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public TraceReadBook(String typename, GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments fragments) {
            // Both parts are checked for null, so every TraceReadBook has a typename and a
            // BooksModel holder.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // After __typename, the BooksModel fragment marshaller writes the remaining
                    // fields through the same writer.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetTraceReadBook{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public TraceReadBookFragments fragments() {
            return getFragments();
        }

        public TraceReadBookFragments getFragments() {
            return fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetTraceReadBooksQuery.TraceReadBook) {
                GetTraceReadBooksQuery.TraceReadBook that = (GetTraceReadBooksQuery.TraceReadBook) o;
                // Two books are equal only when both their typenames and their wrapped BooksModel
                // values are equal.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
                // As in the other classes, h becomes ((1 * 1000003) ^ typename hash) * 1000003 ^
                // fragments hash.
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Reads __typename, then the BooksModel fragment from the same reader.
         */
        public static final class TraceReadBookMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<TraceReadBook> {
            final TraceReadBookFragments.TraceReadBookFragmentsMapper fragmentsMapper = new TraceReadBookFragments.TraceReadBookFragmentsMapper();

            @Override
            public GetTraceReadBooksQuery.TraceReadBook map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments fragments = fragmentsMapper.map(reader);
                // The constructor rejects a null typename or null fragments, so an element missing
                // either one fails here.
                return new GetTraceReadBooksQuery.TraceReadBook(typename, fragments);
            }
        }

        public static class TraceReadBookFragments {
            final BooksModel booksModel;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public TraceReadBookFragments(BooksModel booksModel) {
                // A null BooksModel is rejected here, so getBooksModel never returns null.
                this.booksModel = Utils.checkNotNull(booksModel, "booksModel == null");
            }

            public BooksModel booksModel() {
                return getBooksModel();
            }

            public BooksModel getBooksModel() {
                return booksModel;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The model's own marshaller decides which BooksModel fields are written.
                        writer.writeFragment(booksModel.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "booksModel=" + booksModel
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments) {
                    GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments that = (GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments) o;
                    return this.booksModel.equals(that.booksModel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= booksModel.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class TraceReadBookFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"BooksDto"})}))
                };


                final BooksModel.Mapper booksModelMapper = new BooksModel.Mapper();

                @Override
                public GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments map(ResponseReader reader) {
                    // The fragment reader receives this mapper, and its result must be non-null or
                    // the holder's constructor fails.
                    final BooksModel booksModel = reader.readFragment(FIELDS[0], new NestedValueMapper(this));
                    return new GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments(booksModel);
                }
            }
        }
    }

}
