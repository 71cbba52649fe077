/*
 * Defines the getCloudBooksByCondition query: its minified text with the BooksModel fragment, a
 * fixed operation id, one pbBooksInput variable, and the classes that map a response to objects
 * and back. The caller passes an Input, and Variables exposes it as a read-only map. The result
 * field is a nullable list. Data.DataMapper reads it with a ShowReelHolder built over itself, and
 * BookItemMapper turns each element into a BookItem by reading __typename and then the BooksModel
 * fragment from the same JSON object. The value classes compare field by field and cache their
 * hash code and string on first use.
 */
package app.graphql;

import com.syrenor.qicaobear.type.ExerciseFilterInput;
import com.apollographql.apollo.api.ResponseField;

import app.graphql.model.BooksModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetCloudBooksByConditionQuery implements com.apollographql.apollo.api.m {
    /**
     * The BooksModel definition is part of the document because the selection spreads
     * ...BooksModel, and GraphQL requires every spread fragment to be defined in the same
     * document. minify collapses the whitespace once, when the class loads.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getCloudBooksByCondition($pbBooksInput: PbBooksInput) {\n  getCloudBooksByCondition(pbBooksInput:$pbBooksInput) {\n    __typename\n    ...BooksModel\n  }\n}\nfragment BooksModel on BooksDto {\n  __typename\n  id\n  name\n  type\n  description\n  levelId\n  difficultyId\n  subjectIds\n  music\n  cover\n  content\n  wordsCount\n  relationWords\n  producer\n  publishTime\n  browserQuantity\n  recordQuantity\n  favoriteQuantity\n  likeQuantity\n  shareQuantity\n  vip\n  sort\n  level\n  difficulty\n  isFavorite\n  recordId\n  labelNames\n  shareUrl\n  bookType\n  bookVersion\n  horizontalCover\n  voiceIntroduce\n  originalCover\n  haveRead\n  haveRecorded\n  haveToldStory\n  traceReadId\n  haveTraceReadRecord\n  subTitle\n  videoUrl\n  serialType\n  isRead\n  difficultyName\n  subTitle\n}");
    /**
     * One shared instance; name() returns this object for every query built.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new CloudBooksOperationName();
    private final Variables variables;

    /**
     * Holds the one input of the query. When the input's b flag is false the key is left out, and
     * valueMap() returns an empty map.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * Insertion order is kept, and transient keeps the map out of serialization.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();
        /**
         * The Input as given, stored even when it is not defined.
         */
        final com.apollographql.apollo.api.Input<ExerciseFilterInput> input;

        Variables(com.apollographql.apollo.api.Input<ExerciseFilterInput> pbBooksInput) {
            this.input = pbBooksInput;
            // A defined Input holding null still adds pbBooksInput mapped to null, which differs
            // from omitting the key.
            if (pbBooksInput.defined) {
                this.valuesMap.put("pbBooksInput", pbBooksInput.value);
            }
        }

        @Override // com.apollographql.apollo.api.Operation.Variables
        public Map<String, Object> valueMap() {
            // A read-only view over the live map; callers cannot add or change variables through
            // it.
            return Collections.unmodifiableMap(this.valuesMap);
        }

        @Override // com.apollographql.apollo.api.Operation.Variables
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // A new PbBooksInputWriter over these Variables, used to write the variable values
            // out.
            return new PbBooksInputWriter(this);
        }
    }

    public GetCloudBooksByConditionQuery(com.apollographql.apollo.api.Input<ExerciseFilterInput> pbBooksInput) {
        // A null wrapper throws here; an absent Input is the way to send no filter.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(pbBooksInput, "pbBooksInput == null");
        this.variables = new Variables(pbBooksInput);
    }

    @Override
    public String operationId() {
        // The same constant for every instance, whatever the variables hold.
        return "6d86a18e63b569fabac40cf987fafdb4f1601ae51ade1fe3ab87a7c30a544ead";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public Object wrapData(com.apollographql.apollo.api.Operation.Data operationData) {
        // The cast expects a Data from this query's own mapper; a Data of any other class throws
        // ClassCastException.
        Data data = (Data) operationData;
        // normalizeData returns its argument unchanged, so the parsed Data is returned as it is.
        normalizeData(data);
        return data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    public Data normalizeData(Data data) {
        return data;
    }

    /**
     * Top-level result: the single list field, which may be null because its descriptor is marked
     * optional.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] RESPONSE_FIELDS;
        final List<BookItem> getCloudBooksByCondition;
        /**
         * Lazily filled caches: transient keeps them out of serialization, and volatile lets other
         * threads see a stored value.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;

        /**
         * Accepts null, meaning the list was null or missing; an empty list is a different value.
         */
        public Data(List<BookItem> getCloudBooksByCondition) {
            this.getCloudBooksByCondition = getCloudBooksByCondition;
        }

        @Override // com.apollographql.apollo.api.Operation.Data
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // A new CloudBooksByConditionDataMarshaller over this Data on each call, for writing
            // the result back out.
            return new CloudBooksByConditionDataMarshaller(this);
        }

        public List<BookItem> getCloudBooksByCondition() {
            return this.getCloudBooksByCondition;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            List<BookItem> list = this.getCloudBooksByCondition;
            // List.equals compares elements one by one in order, so the same books in a different
            // order make two Data unequal; two null lists are equal.
            return list == null ? data.getCloudBooksByCondition == null : list.equals(data.getCloudBooksByCondition);
        }

        @Override
        public int hashCode() {
            // Two threads may both compute the value before the flag is set. They store the same
            // number, since the list reference is final.
            if (!this.hashCodeCalculated) {
                List<BookItem> list = this.getCloudBooksByCondition;
                // A null list hashes to 1000003. An empty list has hash code 1 under the List
                // contract, giving 1 ^ 1000003 = 1000002, so null and empty stay apart.
                this.cachedHashCode = (list == null ? 0 : list.hashCode()) ^ 1000003;
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Concatenation uses the list's own toString, which calls toString on each
                // BookItem; a null list prints as null.
                this.cachedToString = "Data{getCloudBooksByCondition=" + this.getCloudBooksByCondition + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            /**
             * map does not use this directly. It stays as a package-private field that the
             * ShowReelHolder created with this mapper can reach.
             */
            final BookItem.BookItemMapper bookReader = new BookItem.BookItemMapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads only RESPONSE_FIELDS[0]. The ShowReelHolder built over this mapper is the
                // list reader for the array's elements.
                return new Data(reader.readList(Data.RESPONSE_FIELDS[0], new ShowReelHolder(this)));
            }
        }

        static {
            // Builds the one field descriptor. Its argument map is {pbBooksInput: {kind: Variable,
            // variableName: pbBooksInput}}, which binds the field's argument to the operation
            // variable of that name instead of a literal.
            ResponseField[] fields = new ResponseField[1];
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "pbBooksInput");
            arguments.put("pbBooksInput", variable.build());
            // true marks the whole list optional; the empty condition list means it is read
            // without a type condition.
            fields[0] = ResponseField.forList("getCloudBooksByCondition", "getCloudBooksByCondition", arguments.build(), true, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

    public List<BookItem> getCloudBooksByCondition2() {
      // Returns the same reference as getCloudBooksByCondition().
      return this.getCloudBooksByCondition;
    }
  }

    /**
     * One element of the result list: its GraphQL type name plus its fragment data. Both are
     * required, and the constructor throws on a null in either.
     */
    public static class BookItem {
        /**
         * BookItemMapper reads only index 0, the __typename string.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;

        public BookItem(String typename, Fragments fragments) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // A new CloudListDetailMarshaller over this item on each call, for writing it back
            // out.
            return new CloudListDetailMarshaller(this);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BookItem)) {
                return false;
            }
            BookItem bookItem = (BookItem) obj;
            // Compares both fields with equals and no null guards; the constructor has already
            // rejected nulls.
            return this.typename.equals(bookItem.typename) && this.fragments.equals(bookItem.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                // Combines the two hashes with int arithmetic, which wraps on overflow instead of
                // failing.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Labels the output GetCloudBooksByCondition, after the response field rather than
                // the class name.
                this.cachedToString = "GetCloudBooksByCondition{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public Fragments getFragments() {
            // Delegates to fragments(), so both accessors return the same object.
            return fragments();
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Wraps the BooksModel read from the BooksModel fragment; a null result fails in the
         * constructor.
         */
        public static class Fragments {
            final BooksModel booksModel;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeCalculated;

            public Fragments(BooksModel booksModel) {
                com.apollographql.apollo.api.internal.Utils.checkNotNull(booksModel, "booksModel == null");
                this.booksModel = booksModel;
            }

            public BooksModel booksModel() {
                return this.booksModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                // A new DiscountModelWriter over these fragments, for writing the BooksModel back
                // out.
                return new DiscountModelWriter(this);
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.booksModel.equals(((Fragments) obj).booksModel);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeCalculated) {
                    // Same scheme as Data.hashCode, applied to a value that is never null.
                    this.cachedHashCode = this.booksModel.hashCode() ^ 1000003;
                    this.hashCodeCalculated = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{booksModel=" + this.booksModel + "}";
                }
                return this.cachedToString;
            }

            public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * The type condition limits the fragment to objects whose __typename is BooksDto.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"BooksDto"})}))};
                /**
                 * Kept as a package-private field so that the BooksModelFragmentReader created in
                 * map can reach it.
                 */
                final BooksModel.Mapper booksModelReader = new BooksModel.Mapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // Reads the fragment from the same reader as the enclosing BookItem, not from
                    // a nested object, and passes this mapper to BooksModelFragmentReader.
                    return new Fragments(reader.readFragment(RESPONSE_FIELDS[0], new BooksModelFragmentReader(this)));
                }
            }
        }

        public static final class BookItemMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BookItem> {
            final Fragments.FragmentsMapper fragmentsReader = new Fragments.FragmentsMapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public BookItem map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // __typename is read first, and then the fragments are read from the same reader,
                // because fragment fields sit next to __typename in one JSON object.
                return new BookItem(reader.readString(BookItem.RESPONSE_FIELDS[0]), this.fragmentsReader.map(reader));
            }
        }
    }
}
