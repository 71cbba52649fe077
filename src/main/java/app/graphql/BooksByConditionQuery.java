/*
 * Defines the getBooksByCondition GraphQL query for the Apollo runtime: a minified query document,
 * its request variables and the mappers that turn a response into typed objects. The constructor
 * wraps the pbBooksInput argument in Variables, whose valueMap and marshaller supply the request
 * variables. On a response, Data.Mapper reads the getBooksByCondition list and sends each element
 * to GetBooksByCondition.Mapper. That mapper reads __typename and then passes the same reader to
 * Fragments.Mapper, which reads the BooksModel fragment. The result classes are immutable holders
 * that cache toString and hashCode lazily in volatile fields.
 */
package app.graphql;

import app.graphql.model.BooksModel;
import com.syrenor.qicaobear.type.ExerciseFilterInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 按条件查询书籍列表
 */
public final class BooksByConditionQuery implements com.apollographql.apollo.api.m<BooksByConditionQuery.Data, BooksByConditionQuery.Data, BooksByConditionQuery.Variables> {
    /**
     * Minified once when the class loads, and queryDocument returns this same string; the
     * BooksModel fragment on BooksDto lists every field requested for each list element, so
     * editing it changes what the server is asked to send.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier
            .minify("query getBooksByCondition($pbBooksInput: PbBooksInput) {\n"
                    + "  getBooksByCondition(pbBooksInput:$pbBooksInput) {\n"
                    + "    __typename\n"
                    + "    ...BooksModel\n"
                    + "  }\n"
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

    /**
     * A single shared instance, returned by name() for every query object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new GetBooksByConditionName();

    /**
     * Set once in the constructor and returned as is by variables().
     */
    private final BooksByConditionQuery.Variables variables;

    /**
     * The Input wrapper itself must not be null and is checked first; whether its value is sent
     * depends on its defined flag, which Variables reads.
     */
    public BooksByConditionQuery(com.apollographql.apollo.api.Input<ExerciseFilterInput> pbBooksInput) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(pbBooksInput, "pbBooksInput == null");
        variables = new BooksByConditionQuery.Variables(pbBooksInput);
    }

    @Override
    public String operationId() {
        // A constant id string, returned unchanged for every instance whatever its variables.
        return "97577050a626ce175e6e2dac64d5a67e1fd3b10145cf24ead43ccf52214da5f5";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public BooksByConditionQuery.Data wrapData(BooksByConditionQuery.Data data) {
        // Returns the parsed Data unchanged, so callers get exactly the object that Data.Mapper
        // built.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<BooksByConditionQuery.Data> responseFieldMapper() {
        // Builds a new mapper on each call; that mapper holds the nested element mappers, so
        // parsing starts from the top-level list.
        return new BooksByConditionQuery.Data.Mapper();
    }

    @Override
    public BooksByConditionQuery.Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds this query's request variable; valueMap is filled once in the constructor and not
     * changed afterwards.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * LinkedHashMap keeps keys in insertion order; the field is transient, so Java
         * serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        final com.apollographql.apollo.api.Input<ExerciseFilterInput> input;

        Variables(com.apollographql.apollo.api.Input<ExerciseFilterInput> pbBooksInput) {
            this.input = pbBooksInput;
            // Only a defined Input adds the key. An undefined Input leaves pbBooksInput out of the
            // map entirely, while a defined Input with a null value maps the key to null, so the
            // two cases give different variable sets.
            if (pbBooksInput.defined) {
                this.valueMap.put("pbBooksInput", pbBooksInput.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the internal map, so callers cannot add or remove
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // Variables are written through a BooksByConditionVariablesWriter built around this
            // object.
            return new BooksByConditionVariablesWriter(this);
        }
    }

    /**
     * 结果列表中的一项
     */
    public static class GetBooksByCondition {
        /**
         * Response field descriptors; the Mapper reads __typename through fields[0], which is
         * declared non-optional by its false argument.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        /**
         * The element's GraphQL __typename; the constructor requires it to be non-null.
         */
        final String typename;

        /**
         * Wraps the BooksModel fragment read from the same response object.
         */
        final GetBooksByCondition.Fragments fragments;

        /**
         * Built on the first toString call and reused; caching works because every field it prints
         * is final.
         */
        private transient volatile String cachedString;

        /**
         * Holds the hash once it is computed; a real hash can be 0, so the flag below, not this
         * value, tells whether it has been set.
         */
        private transient volatile int cachedHashCode;

        /**
         * Volatile and written after cachedHashCode, so a thread that reads true also reads the
         * finished hash.
         */
        private transient volatile boolean hashCodeComputed;

        public GetBooksByCondition(String typename, GetBooksByCondition.Fragments fragments) {
            // Both arguments are rejected when null, so equals and hashCode call methods on them
            // without null checks.
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new BooksByConditionMarshaller(this);
        }

        /**
         * Same result as getFragments(); both accessors return the stored field.
         */
        public GetBooksByCondition.Fragments fragments() {
            return getFragments();
        }

        public GetBooksByCondition.Fragments getFragments() {
            return fragments;
        }

        @Override
        public String toString() {
            // Two threads may both build the string on first use; each builds the same text, so
            // the later write changes nothing.
            if (cachedString == null) {
                cachedString = "GetBooksByCondition{"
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
            if (o instanceof GetBooksByCondition) {
                GetBooksByCondition that = (GetBooksByCondition) o;
                // Equality compares typename and fragments only; the cached fields play no part.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the fields by multiplying by 1000003 and then XORing, wrapping on int
            // overflow; for example, a typename hash of 5 gives 1000003 ^ 5 = 1000006 before the
            // next multiply.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                // Set only after cachedHashCode is stored, so the volatile write publishes both.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BooksByConditionQuery.GetBooksByCondition> {
            /**
             * Created along with this mapper and reused for every element it maps.
             */
            final BooksByConditionQuery.GetBooksByCondition.Fragments.Mapper fragmentsFieldMapper = new BooksByConditionQuery.GetBooksByCondition.Fragments.Mapper();

            @Override
            public BooksByConditionQuery.GetBooksByCondition map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // __typename is read first; the same reader is then passed on so the fragment
                // mapper reads the remaining BooksModel fields of this object.
                final String __typename = reader.readString(fields[0]);
                final BooksByConditionQuery.GetBooksByCondition.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new BooksByConditionQuery.GetBooksByCondition(__typename, fragments);
            }
        }

        /**
         * Holds the BooksModel fragment data of one element; the model is required to be non-null.
         */
        public static class Fragments {
            final BooksModel booksModel;

            private transient volatile String cachedString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(BooksModel booksModel) {
                this.booksModel = com.apollographql.apollo.api.internal.Utils.checkNotNull(booksModel, "booksModel == null");
            }

            /**
             * Alias of getBooksModel().
             */
            public BooksModel booksModel() {
                return getBooksModel();
            }

            public BooksModel getBooksModel() {
                return booksModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new BookListModelFragmentMarshaller(this);
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "booksModel=" + booksModel
                            + "}";
                }
                return cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof BooksByConditionQuery.GetBooksByCondition.Fragments) {
                    BooksByConditionQuery.GetBooksByCondition.Fragments that = (BooksByConditionQuery.GetBooksByCondition.Fragments) o;
                    // Two Fragments are equal when their BooksModel values are equal.
                    return this.booksModel.equals(that.booksModel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With a single field the hash is 1000003 ^ booksModel.hashCode(); for example, a
                // model hash of 5 gives 1000006.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= booksModel.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BooksByConditionQuery.GetBooksByCondition.Fragments> {
                /**
                 * The type condition on BooksDto ties this fragment to response objects of that
                 * type, matching the fragment declared in QUERY_DOCUMENT.
                 */
                static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                                ResponseField.Condition.typeCondition(
                                        new String[]{"BooksDto"}
                                ))),
                };

                /**
                 * Created once for each Fragments.Mapper and kept as a field.
                 */
                final BooksModel.Mapper booksModelFieldMapper = new BooksModel.Mapper();

                @Override
                public BooksByConditionQuery.GetBooksByCondition.Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The fragment is read through a UnitMapper built with this mapper; a null
                    // result would be rejected by the Fragments constructor.
                    final BooksModel booksModel = reader.readFragment(fields[0], new UnitMapper(this));
                    return new BooksByConditionQuery.GetBooksByCondition.Fragments(booksModel);
                }
            }

    /**
     * Alias of bookFragment(); both return the stored booksModel, as getBooksModel() does.
     */
    public BooksModel getBookFragment() {
        return bookFragment();
    }

    public BooksModel bookFragment() {
      return this.booksModel;
    }
  }
    }

    /**
     * Top-level response holder; the list may be null because the field is declared optional and
     * the constructor does not check it.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Describes getBooksByCondition as an optional list (the true argument) whose pbBooksInput
         * argument refers to the query variable of that name, not to a literal value.
         */
        static final ResponseField[] fields = {
                ResponseField.forList(
                        "getBooksByCondition",
                        "getBooksByCondition",
                        new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
                                .put("pbBooksInput", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "pbBooksInput")
                                        .build())
                                .build(),
                        true,
                        Collections.emptyList()
                )
        };

        /**
         * Kept exactly as passed in; null when the response carries no list.
         */
        final List<BooksByConditionQuery.GetBooksByCondition> booksByCondition;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(List<BooksByConditionQuery.GetBooksByCondition> booksByCondition) {
            // No null check here, unlike in the element classes; equals and hashCode handle a null
            // list.
            this.booksByCondition = booksByCondition;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new ResultListMarshaller(this);
        }

        /**
         * getBooksByCondition3, getBooksByCondition and booksByCondition all return this same
         * stored list object.
         */
        public List<BooksByConditionQuery.GetBooksByCondition> getBooksByCondition3() {
            return this.booksByCondition;
        }

        public List<BooksByConditionQuery.GetBooksByCondition> getBooksByCondition() {
            return this.booksByCondition;
        }

        public List<BooksByConditionQuery.GetBooksByCondition> booksByCondition() {
            return this.booksByCondition;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Data{"
                        + "getBooksByCondition=" + booksByCondition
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
                // Null-aware, so two Data objects whose lists are both null are equal.
                return ((this.booksByCondition == null) ? (that.booksByCondition == null) : this.booksByCondition.equals(that.booksByCondition));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // A null list contributes 0, so a Data with a null list always hashes to 1000003.
                h ^= (booksByCondition == null) ? 0 : booksByCondition.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BooksByConditionQuery.Data> {
            /**
             * One element mapper, created with this Data.Mapper.
             */
            final BooksByConditionQuery.GetBooksByCondition.Mapper booksByConditionFieldMapper = new BooksByConditionQuery.GetBooksByCondition.Mapper();

            @Override
            public BooksByConditionQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Each list element is read through a NestedDataMapper built with this mapper, and
                // the resulting list is stored as read.
                final List<BooksByConditionQuery.GetBooksByCondition> booksByCondition = reader.readList(fields[0], new NestedDataMapper(this));

                return new BooksByConditionQuery.Data(booksByCondition);
            }
        }
    }
}
