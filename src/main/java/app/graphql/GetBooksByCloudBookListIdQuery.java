/*
 * Describes a GraphQL query that fetches the books of one cloud book list, identified by an
 * integer id, and maps each returned book onto the BooksModel fragment. The constructor fixes the
 * id into Variables, whose valueMap and marshaller supply the argument, while Data.FIELDS ties the
 * field's bookListId argument to that variable. On a response, DataMapper reads the nullable list.
 * BookItemMapper reads each element's __typename and passes the same reader to FragmentsMapper,
 * which builds the BooksModel. The value classes are immutable and cache toString and hashCode on
 * first use.
 */
package app.graphql;

import app.graphql.model.BooksModel;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.m;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetBooksByCloudBookListIdQuery implements m<GetBooksByCloudBookListIdQuery.Data, GetBooksByCloudBookListIdQuery.Data, GetBooksByCloudBookListIdQuery.Variables> {

    /**
     * The operation text and the BooksModel fragment are joined into one minified document.
     * $bookListId is declared as a non-null Int!, which matches the primitive int the constructor
     * takes, so no null can be supplied.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getBooksByCloudBookListId($bookListId: Int!) {\n "
            + " getBooksByCloudBookListId(bookListId:$bookListId) {\n    __typename\n    ...BooksModel\n  }\n}\n"
            + "fragment BooksModel on BooksDto {\n  __typename\n  id\n  name\n  type\n  description\n  levelId\n  difficultyId\n"
            + "  subjectIds\n  music\n  cover\n  content\n  wordsCount\n  relationWords\n  producer\n  publishTime\n  browserQuantity\n"
            + "  recordQuantity\n  favoriteQuantity\n  likeQuantity\n  shareQuantity\n  vip\n  sort\n  level\n  difficulty\n"
            + "  isFavorite\n  recordId\n  labelNames\n  shareUrl\n  bookType\n  bookVersion\n  horizontalCover\n"
            + "  voiceIntroduce\n  originalCover\n  haveRead\n  haveRecorded\n  haveToldStory\n  traceReadId\n  haveTraceReadRecord\n"
            + "  subTitle\n  videoUrl\n  serialType\n  isRead\n  difficultyName\n  subTitle\n}");
    public static final OperationName OPERATION_NAME = new GetBooksByCloudBookListIdOperationName();
    /**
     * This is set once in the constructor, so each query instance carries exactly one book list
     * id.
     */
    private final Variables variables;

    /**
     * For example, new GetBooksByCloudBookListIdQuery(7) yields variables whose valueMap is
     * {bookListId=7}.
     */
    public GetBooksByCloudBookListIdQuery(int bookListId) {
        variables = new Variables(bookListId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // This is a fixed identifier returned as it stands; it is not computed from QUERY_DOCUMENT
        // at run time.
        return "c89c75140f05274a6d15581d57d570d4365c81c8c975299c77ade679da5f62b1";
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public Data wrapData(Data responseDate) {
        // The raw and wrapped types are the same, so the parsed Data is returned unchanged.
        return responseDate;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }


    public static class Data implements com.apollographql.apollo.api.Operation.Data {

        static final ResponseField[] FIELDS;

        static {
            // A static block is used because the argument map has to be assembled from nested
            // builders before the array is stored in FIELDS.
            ResponseField[] fields = new ResponseField[1];
            // field arguments: {bookListId: {kind: Variable, variableName: bookListId}}
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            // The argument is described as a reference to the operation variable bookListId rather
            // than a literal. Apollo takes its value from the operation's variables whenever it
            // needs the field's arguments.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder bookListIdVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            bookListIdVariable.put("kind", "Variable");
            bookListIdVariable.put("variableName", "bookListId");
            arguments.put("bookListId", bookListIdVariable.build());
            // The list field is nullable, so books may be null, and equals and hashCode below
            // guard for that.
            fields[0] = ResponseField.forList("getBooksByCloudBookListId", "getBooksByCloudBookListId", arguments.build(), true,
                    Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * 查询拿到的书籍列表
         */
        final List<BookItem> books;

        /**
         * These are lazy caches. books is final, so once the string and hash are computed they
         * stay correct.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<BookItem> books) {
            this.books = books;
        }

        public List<BookItem> books() {
            return getBooks();
        }

        public List<BookItem> getBooks() {
            return this.books;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new CloudBookListDataWriter(this);
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{"
                        + "getBooksByCloudBookListId=" + this.books
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof Data) {
                Data that = (Data) other;
                return (this.books == null) ? (that.books == null) : this.books.equals(that.books);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a null list, h is 1 * 1000003 ^ 0 = 1000003. A second thread racing here
                // just recomputes and stores the same value.
                h ^= (this.books == null) ? 0 : this.books.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final BookItem.BookItemMapper bookMapper = new BookItem.BookItemMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readList calls the BookItemListReader, which is built with this mapper, once per
                // array element. A null field gives a null list.
                final List<BookItem> books = responseReader.readList(FIELDS[0], new BookItemListReader(this));
                return new Data(books);
            }
        }
    }

    public static class BookItem {

        /**
         * BookItemMapper reads only the first entry, which is the required __typename of each
         * element.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * A null typename or fragments is rejected with a message naming the field, so equals and
         * hashCode can use both without null checks.
         */
        public BookItem(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new TraceReadBookWriter(this);
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetBooksByCloudBookListId{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof BookItem) {
                BookItem that = (BookItem) other;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // The fold gives h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash,
                // with int overflow wrapping silently.
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return fragments;
        }

        public static final class BookItemMapper implements ResponseFieldMapper<BookItem> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public BookItem map(ResponseReader responseReader) {
                // The typename comes first. The same reader then goes to fragmentsMapper, since
                // the BooksModel fields sit on this same element rather than under a key of their
                // own.
                final String typenameValue = responseReader.readString(FIELDS[0]);
                final Fragments fragmentsValue = fragmentsMapper.map(responseReader);
                return new BookItem(typenameValue, fragmentsValue);
            }
        }

        public static class Fragments {

            final BooksModel booksModel;

            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(BooksModel booksModel) {
                Utils.checkNotNull(booksModel, "booksModel == null");
                this.booksModel = booksModel;
            }

            public BooksModel booksModel() {
                return getBooksModel();
            }

            public BooksModel getBooksModel() {
                return this.booksModel;
            }

            public ResponseFieldMarshaller marshaller() {
                return new CloudBookItemFragmentsMarshaller(this);
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "booksModel=" + this.booksModel
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (other instanceof Fragments) {
                    Fragments that = (Fragments) other;
                    return this.booksModel.equals(that.booksModel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.booksModel.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The fragment is keyed on __typename and carries a type condition on BooksDto, so
                 * the BooksModel is read for elements of that type.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"BooksDto"}))),
                };

                final BooksModel.Mapper booksModelMapper = new BooksModel.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // readFragment delegates to BooksModelReader, which is built with this mapper,
                    // to turn the element into a BooksModel.
                    final BooksModel booksModel = responseReader.readFragment(FIELDS[0], new BooksModelReader(this));
                    return new Fragments(booksModel);
                }
            }
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * This is an insertion-ordered map of variable values. It is transient, so Java
         * serialization leaves it out, and it is exposed only through an unmodifiable view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        final int bookListId;

        /**
         * The constructor is package-private, and the query constructor is its only shown caller.
         * The int is boxed to an Integer when it is stored in the map.
         */
        Variables(int bookListId) {
            this.bookListId = bookListId;
            this.valueMap.put("bookListId", bookListId);
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // This Variables object is handed to GetBooksByCloudBookListIdVariablesMarshaller,
            // which Apollo uses to write the request's variables.
            return new GetBooksByCloudBookListIdVariablesMarshaller(this);
        }
    }
}
