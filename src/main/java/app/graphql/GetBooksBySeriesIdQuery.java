/*
 * Defines the getBooksBySeriesId query: its minified document, id and name, four required int
 * variables, and the nested types that hold the response. Parsing starts at responseFieldMapper().
 * Data.Mapper reads the nullable root list, Book.Mapper reads each item's __typename and then its
 * fragments, and Fragments.Mapper reads the BooksModel fragment. Each marshaller() method goes the
 * other way and hands its level to a separate marshaller class. Data, Book and Fragments build
 * toString and hashCode once from final fields and cache the results.
 */
package app.graphql;

import app.graphql.model.BooksModel;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.OperationName;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query for getBooksBySeriesId. Data serves as both type parameters, so wrapData(Data) can hand back its
 * argument unchanged.
 */
public final class GetBooksBySeriesIdQuery implements com.apollographql.apollo.api.m<GetBooksBySeriesIdQuery.Data, GetBooksBySeriesIdQuery.Data, GetBooksBySeriesIdQuery.Variables> {
    /**
     * Returned by operationId() next to the document from queryDocument(). Shared by every instance of this query,
     * whatever its variables.
     */
    public static final String OPERATION_ID = "6d85351c411aeb5d7c1429667d30a539032b9b083c3313a14f354d9f8d16b371";
    /**
     * Minified once, when the class is initialised, and returned unchanged by queryDocument(). It
     * declares four non-null Int variables, one for each int field of Variables.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getBooksBySeriesId($seriesId: Int!, $pageNo: Int!, $pageSize: Int!, $seriesLevelId: Int!) {\n  getBooksBySeriesId(seriesId:$seriesId, pageNo:$pageNo, pageSize:$pageSize, seriesLevelId:$seriesLevelId) {\n    __typename\n    ...BooksModel\n  }\n}\nfragment BooksModel on BooksDto {\n  __typename\n  id\n  name\n  type\n  description\n  levelId\n  difficultyId\n  subjectIds\n  music\n  cover\n  content\n  wordsCount\n  relationWords\n  producer\n  publishTime\n  browserQuantity\n  recordQuantity\n  favoriteQuantity\n  likeQuantity\n  shareQuantity\n  vip\n  sort\n  level\n  difficulty\n  isFavorite\n  recordId\n  labelNames\n  shareUrl\n  bookType\n  bookVersion\n  horizontalCover\n  voiceIntroduce\n  originalCover\n  haveRead\n  haveRecorded\n  haveToldStory\n  traceReadId\n  haveTraceReadRecord\n  subTitle\n  videoUrl\n  serialType\n  isRead\n  difficultyName\n  subTitle\n}");
    /**
     * A single shared instance, which name() returns for every query object.
     */
    public static final OperationName OPERATION_NAME = new GetBooksBySeriesIdOperationName();
    /**
     * Set once in the constructor and never replaced, so variables() always returns the same
     * object.
     */
    private final Variables variables;

    /**
     * One item of the getBooksBySeriesId list: its __typename plus the fragments parsed from the
     * same JSON object. The constructor rejects nulls, so neither part is ever null.
     */
    public static class Book {
        /**
         * Book.Mapper reads only the first entry, as a required string.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        final Fragments fragments;

        /**
         * Null until the first toString() call, then it holds the built text.
         */
        private transient volatile String toStringVar;

        /**
         * Valid only once hashCodeMemoized is true.
         */
        private transient volatile int hashCode;

        /**
         * Written after hashCode. Both fields are volatile, so a thread that reads true here also
         * sees the stored hash.
         */
        private transient volatile boolean hashCodeMemoized;

        /**
         * Utils.checkNotNull throws with the quoted message when either argument is null.
         */
        public Book(String typename, Fragments fragments) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Each call returns a new marshaller bound to this Book.
         */
        public ResponseFieldMarshaller marshaller() {
            return new CloudBooksDataMarshaller(this);
        }

        /**
         * Builds the text on the first call and returns the cached string after that. The label
         * reads GetBooksBySeriesId, not Book.
         */
        public String toString() {
            if (this.toStringVar == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("GetBooksBySeriesId{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.toStringVar = sb.toString();
            }
            return this.toStringVar;
        }

        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Book)) {
                return false;
            }
            Book book = (Book) obj;
            // Both fields are non-null by construction, so equals can be called on them directly.
            if (!this.typename.equals(book.typename) || !this.fragments.equals(book.fragments)) {
                result = false;
            }
            return result;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Combines both parts with 1000003, and int multiplication wraps on overflow. For
                // example, a typename hash of 0 gives (0 ^ 1000003) * 1000003 = 1000006000009,
                // which wraps to -721379959. That value is then XORed with the fragments hash.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * Parses one list item from the reader positioned on that item.
         */
        public static final class Mapper implements ResponseFieldMapper<Book> {
            /**
             * Created along with this mapper and reused for every Book it maps.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Book map(ResponseReader reader) {
                String typename = reader.readString(Book.FIELDS[0]);
                // Fragments are read from the same object as __typename, not from a nested field.
                Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new Book(typename, fragments);
            }
        }

        /**
         * Holds the BooksModel fragment data of one list item.
         */
        public static class Fragments {
            final BooksModel booksModel;

            private transient volatile String toStringVar;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeMemoized;

            public Fragments(BooksModel BooksModel) {
                // A null here, for example from a fragment reader that yields nothing, throws with
                // the message booksModel == null.
                this.booksModel = (BooksModel) Utils.checkNotNull(BooksModel, "booksModel == null");
            }

            public BooksModel booksModel() {
                return this.booksModel;
            }

            public ResponseFieldMarshaller marshaller() {
                // Each call returns a new marshaller bound to these fragments.
                return new GetBooksBySeriesIdFragmentsMarshaller(this);
            }

            public String toString() {
                if (this.toStringVar == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{booksModel=");
                    sb.append(this.booksModel);
                    sb.append("}");
                    this.toStringVar = sb.toString();
                }
                return this.toStringVar;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // booksModel is the only field, so it alone decides equality.
                return this.booksModel.equals(((Fragments) obj).booksModel);
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: a booksModel hash of 5 gives 5 ^ 1000003 = 1000006.
                    this.hashCode = this.booksModel.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                // The fragment is only read when the object's type is BooksDto
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"BooksDto"})}))};
                /**
                 * Created once per Fragments.Mapper. map() passes this mapper, and so this field,
                 * to the object reader it builds.
                 */
                final BooksModel.Mapper booksModelFieldMapper = new BooksModel.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The object reader is built around this mapper instance. Whatever it returns
                    // goes straight into the Fragments constructor, which rejects null.
                    BooksModel booksModel = reader.readFragment($responseFields[0], new SeriesListDataReader(this));
                    return new Fragments(booksModel);
                }
            }
        }

    public Fragments getFragments() {
      // Returns the same object as fragments().
      return this.fragments;
    }
  }

    /**
     * Root result of the query: the getBooksBySeriesId list, which may be null because the field
     * is declared optional.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Has exactly one entry, filled in by the static block below.
         */
        static final ResponseField[] FIELDS;

        /**
         * May be null. equals, hashCode and toString all allow for that.
         */
        final List<Book> books;

        private transient volatile String toStringVar;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        static {
            ResponseField[] fields = new ResponseField[1];
            // Each field argument is bound to the query variable of the same name
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(4);
            // Each argument is a two-entry map of kind Variable and variableName. It points at the
            // query variable rather than holding a literal value.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder seriesIdArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            seriesIdArgument.put("kind", "Variable");
            seriesIdArgument.put("variableName", "seriesId");
            arguments.put("seriesId", seriesIdArgument.build());
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder pageNoArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            pageNoArgument.put("kind", "Variable");
            pageNoArgument.put("variableName", "pageNo");
            arguments.put("pageNo", pageNoArgument.build());
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder pageSizeArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            pageSizeArgument.put("kind", "Variable");
            pageSizeArgument.put("variableName", "pageSize");
            arguments.put("pageSize", pageSizeArgument.build());
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder seriesLevelIdArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            seriesLevelIdArgument.put("kind", "Variable");
            seriesLevelIdArgument.put("variableName", "seriesLevelId");
            arguments.put("seriesLevelId", seriesLevelIdArgument.build());
            // The true flag marks the list as optional, so a null list is accepted and stored in
            // Data as null.
            fields[0] = ResponseField.forList("getBooksBySeriesId", "getBooksBySeriesId", arguments.build(), true, Collections.emptyList());
            // Assigned only after the array is complete.
            FIELDS = fields;
        }

        public Data(List<Book> list) {
            // Stores the list as given, including null, without copying it.
            this.books = list;
        }

        public List<Book> getBooksBySeriesId() {
            return this.books;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Each call returns a new marshaller bound to this Data.
            return new GetBooksBySeriesIdDataMarshaller(this);
        }

        public String toString() {
            // Computed on the first call and cached after that. A null list prints as null.
            if (this.toStringVar == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{getBooksBySeriesId=");
                sb.append(this.books);
                sb.append("}");
                this.toStringVar = sb.toString();
            }
            return this.toStringVar;
        }

        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            // Two Data objects are equal when both lists are null, or when the lists are equal
            // element by element.
            if (this.books == null) {
                if (data.books != null) {
                    result = false;
                }
            } else if (!this.books.equals(data.books)) {
                result = false;
            }
            return result;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // A null list counts as 0, so such a Data hashes to 0 ^ 1000003 = 1000003.
                this.hashCode = (this.books == null ? 0 : this.books.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One Book.Mapper per Data.Mapper, used for every item of the list.
             */
            final Book.Mapper getBooksBySeriesIdFieldMapper = new Book.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The list reader is built around this mapper. The raw List it returns goes to
                // Data unchanged, including null.
                List list = reader.readList(Data.FIELDS[0], new GetBooksBySeriesIdListReader(this));
                return new Data(list);
            }
        }
    }

    /**
     * The LinkedHashMap keeps insertion order, so valueMap() yields seriesId, pageNo, pageSize,
     * seriesLevelId, the same order the document declares them.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * Boxed copies of the four values, filled by the constructor in declaration order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        final int pageNo;

        final int pageSize;

        final int seriesId;

        final int seriesLevelId;

        /**
         * Package-private: callers build these through the public query constructor. All four
         * values are primitives, so every key is always present and none can be null.
         */
        Variables(int seriesId, int pageNo, int pageSize, int seriesLevelId) {
            this.seriesId = seriesId;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.seriesLevelId = seriesLevelId;
            this.valueMap.put("seriesId", Integer.valueOf(seriesId));
            this.valueMap.put("pageNo", Integer.valueOf(pageNo));
            this.valueMap.put("pageSize", Integer.valueOf(pageSize));
            this.valueMap.put("seriesLevelId", Integer.valueOf(seriesLevelId));
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller bound to these variables.
            return new GetBooksBySeriesIdVariablesMarshaller(this);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Each call wraps the same backing map in a read-only view, so callers cannot add or
            // remove variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a fresh Data.Mapper, which builds its own nested mappers.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    public GetBooksBySeriesIdQuery(int seriesId, int pageNo, int pageSize, int seriesLevelId) {
        // The arguments stay in the order seriesId, pageNo, pageSize, seriesLevelId, the same
        // order Variables expects.
        this.variables = new Variables(seriesId, pageNo, pageSize, seriesLevelId);
    }
}
