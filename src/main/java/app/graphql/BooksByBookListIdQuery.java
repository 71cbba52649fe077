/*
 * Describes one GraphQL query that fetches the books of a book list by an integer id and turns the
 * response into typed objects. The constructor stores the id in BooksQueryVariables, whose
 * valueMap supplies the $bookListId variable of QUERY_DOCUMENT. On a response, responseFieldMapper
 * yields a BooksDataMapper. That mapper reads the getBooksByBookListId list and hands each element
 * to BookItemMapper, which reads __typename; FragmentsMapper then builds a BooksModel from the
 * same reader. Every data field of the value classes is final, and each class caches its hash code
 * and string on first use. The marshaller methods return objects that take the parsed values back
 * out through a writer.
 */
package app.graphql;

import app.graphql.model.BooksModel;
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
 * Data fills both of the first two type arguments, which is why wrapData can simply return its
 * argument.
 */
public final class BooksByBookListIdQuery implements com.apollographql.apollo.api.m<BooksByBookListIdQuery.Data, BooksByBookListIdQuery.Data, BooksByBookListIdQuery.BooksQueryVariables> {
    /**
     * Built once in the constructor; variables() hands out this same instance on every call.
     */
    private final BooksQueryVariables variables;

    /**
     * The variable $bookListId and root field getBooksByBookListId must keep the names used in
     * BooksQueryVariables and Data.FIELDS. The BooksModel fragment selects the fields that
     * BooksModel.Mapper reads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getBooksByBookListId($bookListId: Int!) {\n  getBooksByBookListId(bookListId:$bookListId) {\n    __typename\n    ...BooksModel\n  }\n}\nfragment BooksModel on BooksDto {\n  __typename\n  id\n  name\n  type\n  description\n  levelId\n  difficultyId\n  subjectIds\n  music\n  cover\n  content\n  wordsCount\n  relationWords\n  producer\n  publishTime\n  browserQuantity\n  recordQuantity\n  favoriteQuantity\n  likeQuantity\n  shareQuantity\n  vip\n  sort\n  level\n  difficulty\n  isFavorite\n  recordId\n  labelNames\n  shareUrl\n  bookType\n  bookVersion\n  horizontalCover\n  voiceIntroduce\n  originalCover\n  haveRead\n  haveRecorded\n  haveToldStory\n  traceReadId\n  haveTraceReadRecord\n  subTitle\n  videoUrl\n  serialType\n  isRead\n  difficultyName\n  subTitle\n}");

    /**
     * A single static name object shared by every instance; name() returns it unchanged.
     */
    public static final OperationName OPERATION = new GetBooksByBookListIdOperationName();

    /**
     * bookListId is a primitive int, so the Int! variable can never be null. For example, new
     * BooksByBookListIdQuery(7) produces a valueMap of {bookListId=7}.
     */
    public BooksByBookListIdQuery(int bookListId) {
        this.variables = new BooksQueryVariables(bookListId);
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return "b3242437dd480c08117c03b6d90d673091f3c5e8a436917139ffd247a3c1ec08";
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.BooksDataMapper();
    }

    @Override
    public BooksQueryVariables variables() {
        return variables;
    }

    public static class Data implements Operation.Data {
        /**
         * The single response field is a list named getBooksByBookListId. Its bookListId argument
         * is bound to the $bookListId variable rather than to a literal. The true flag marks the
         * list as optional, which is why books may be null.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forList("getBooksByBookListId", "getBooksByBookListId", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("bookListId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "bookListId")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * May be null. equals and hashCode check for null explicitly, and toString prints it as
         * "null".
         */
        final List<BookItem> books;

        /**
         * Lazy caches for toString and hashCode. They are transient, so they are skipped by
         * serialization, and volatile, so a value written by one thread is seen by others. A race
         * between threads only makes two threads compute the same value.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(List<BookItem> books) {
            this.books = books;
        }

        /**
         * books() and getBooks() return the same stored list reference, with no copy.
         */
        public List<BookItem> books() {
            return getBooks();
        }

        public List<BookItem> getBooks() {
            return books;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ListFieldWriter(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Compares the lists null-safely: two Data objects whose books are both null are
                // equal, and a null list never equals a non-null one.
                return (this.books == null) ? (that.books == null) : this.books.equals(that.books);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The separate flag, rather than a check against zero, marks the cache as filled, so a
            // genuine hash of 0 is still cached. For example, when books is null the result is 1 *
            // 1000003 ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (books == null) ? 0 : books.hashCode();
                // The hash is stored before the flag is set. A thread that reads the flag as true
                // therefore also sees the stored hash, because both fields are volatile.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and then reused, so the text shows the list's contents as
            // they were at that moment.
            if (cachedToString == null) {
                cachedToString = "Data{getBooksByBookListId=" + books + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one BookItemMapper, which is reused for every element of the list.
         */
        public static final class BooksDataMapper implements ResponseFieldMapper<Data> {
            final BookItem.BookItemMapper itemMapper = new BookItem.BookItemMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList walks the array under FIELDS[0]. For each element, the list reader asks
                // for an object, and the object reader hands the nested reader to itemMapper. The
                // resulting list goes straight into the Data constructor.
                return new Data(reader.readList(FIELDS[0], new ResponseReader.ListReader<BookItem>() {
                    @Override
                    public BookItem read(ResponseReader.ListItemReader listReader) {
                        return listReader.readObject(new ResponseReader.ObjectReader<BookItem>() {
                            @Override
                            public BookItem read(ResponseReader reader) {
                                return itemMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One element of the result list: its __typename together with the BooksModel fragment read
     * from the same JSON object.
     */
    public static class BookItem {
        /**
         * BookItemMapper and BookItemMarshaller both use only FIELDS[0]. The false flag marks
         * __typename as a required string.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public BookItem(String typename, Fragments fragments) {
            // Both values are required. Utils.checkNotNull throws with the given message when it
            // receives null, so an item read without __typename or fragments fails here.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return fragments;
        }

        /**
         * The returned BookItemMarshaller writes __typename first and then this item's fragments.
         */
        public ResponseFieldMarshaller marshaller() {
            return new BookItemMarshaller(BookItem.this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BookItem) {
                BookItem that = (BookItem) o;
                // typename and fragments are guaranteed non-null by the constructor, so they are
                // compared without null checks.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computes ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(),
            // caching the result in the same order as Data does.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label is GetBooksByBookListId rather than the class name, so log output
                // shows the root field's name.
                cachedToString = "GetBooksByBookListId{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public static final class BookItemMapper implements ResponseFieldMapper<BookItem> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public BookItem map(ResponseReader reader) {
                // Java evaluates arguments left to right, so __typename is read first.
                // fragmentsMapper then reads the fragment from the same reader, not from a nested
                // object.
                return new BookItem(
                        reader.readString(FIELDS[0]),
                        fragmentsMapper.map(reader)
                );
            }
        }

        /**
         * Wraps the single BooksModel fragment of a book item; the constructor rejects a null
         * model.
         */
        public static class Fragments {
            final BooksModel booksModel;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(BooksModel booksModel) {
                Utils.checkNotNull(booksModel, "booksModel == null");
                this.booksModel = booksModel;
            }

            public BooksModel booksModel() {
                return getBooksModel();
            }

            public BooksModel getBooksModel() {
                return booksModel;
            }

            public ResponseFieldMarshaller marshaller() {
                // Returns a new BooksByBookListIdFragmentsMarshaller over this Fragments object on
                // each call.
                return new BooksByBookListIdFragmentsMarshaller(this);
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality depends only on BooksModel.equals, because this object has no other
                    // field.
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

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "booksModel=" + booksModel
                            + "}";
                }
                return cachedToString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with a type condition of BooksDto. The
                 * reader applies the BooksModel fragment only when the object's type matches that
                 * condition.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                                ResponseField.Condition.typeCondition(new String[]{"BooksDto"})
                        ))
                };

                /**
                 * One BooksModel.Mapper shared by every fragment this mapper reads.
                 */
                final BooksModel.Mapper booksModelMapper = new BooksModel.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    return new Fragments(
                            reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BooksModel>() {
                                @Override
                                public BooksModel read(ResponseReader reader) {
                                    return booksModelMapper.map(reader);
                                }
                            })
                    );
                }
            }
        }
    }

    /**
     * Holds the single bookListId variable, both as a field and as an entry in an ordered map.
     */
    public static final class BooksQueryVariables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order for valueMap. The map is transient, so serialization
         * skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        final int bookListId;

        /**
         * The constructor is package-private, so variables are normally created through the query
         * constructor.
         */
        BooksQueryVariables(int bookListId) {
            this.bookListId = bookListId;
            // The int is boxed to an Integer on insertion. The key matches the $bookListId
            // variable and the argument in Data.FIELDS.
            this.valueMap.put("bookListId", bookListId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the same map, so callers cannot add or remove entries. A
            // new wrapper is created on each call.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Returns a new BookListIdInputMarshaller bound to these variables on each call.
            return new BookListIdInputMarshaller(this);
        }
    }
}
