/*
 * Describes one GraphQL query that fetches recommended books for an integer difficulty id and maps
 * the reply into typed objects. The constructor stores the id in RecommendBooksQueryVariables,
 * whose valueMap supplies $difficultyId. responseFieldMapper returns a RecommendBooksDataMapper,
 * which reads the getRecommendBooks list. Each element passes through RecommendBookItemMapper,
 * which reads __typename, and then through FragmentsMapper, which builds a BooksModel from the
 * same reader. The value classes keep final data fields, cache their hash code and string lazily,
 * and expose marshaller methods that return objects for writing the values back out.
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
 * RecommendBooksData fills both of the first two type arguments, so wrapData has nothing to
 * convert.
 */
public final class RecommendBooksQuery implements com.apollographql.apollo.api.m<RecommendBooksQuery.RecommendBooksData, RecommendBooksQuery.RecommendBooksData, RecommendBooksQuery.RecommendBooksQueryVariables> {
    /**
     * Created once by the constructor; variables() always returns this same object.
     */
    private final RecommendBooksQueryVariables variables;

    /**
     * $difficultyId and getRecommendBooks must keep the names used in RecommendBooksQueryVariables
     * and RecommendBooksData.FIELDS. The BooksModel fragment feeds BooksModel.Mapper.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getRecommendBooks($difficultyId: Int!) {\n  getRecommendBooks(difficultyId:$difficultyId) {\n    __typename\n    ...BooksModel\n  }\n}\nfragment BooksModel on BooksDto {\n  __typename\n  id\n  name\n  type\n  description\n  levelId\n  difficultyId\n  subjectIds\n  music\n  cover\n  content\n  wordsCount\n  relationWords\n  producer\n  publishTime\n  browserQuantity\n  recordQuantity\n  favoriteQuantity\n  likeQuantity\n  shareQuantity\n  vip\n  sort\n  level\n  difficulty\n  isFavorite\n  recordId\n  labelNames\n  shareUrl\n  bookType\n  bookVersion\n  horizontalCover\n  voiceIntroduce\n  originalCover\n  haveRead\n  haveRecorded\n  haveToldStory\n  traceReadId\n  haveTraceReadRecord\n  subTitle\n  videoUrl\n  serialType\n  isRead\n  difficultyName\n  subTitle\n}");

    /**
     * A static name object shared by every query instance and returned unchanged by name().
     */
    public static final OperationName OPERATION = new GetRecommendBooksOperationName();

    /**
     * The argument is a primitive int, so the Int! variable is always present. For example, new
     * RecommendBooksQuery(3) gives a valueMap of {difficultyId=3}.
     */
    public RecommendBooksQuery(int difficultyId) {
        this.variables = new RecommendBooksQueryVariables(difficultyId);
    }

    @Override
    public RecommendBooksData wrapData(RecommendBooksData data) {
        return data;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return "5b3e4e97b252246aa4b1449ad42ee8fdf5c8b393315af556ca698abc7aff083a";
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public ResponseFieldMapper<RecommendBooksData> responseFieldMapper() {
        return new RecommendBooksData.RecommendBooksDataMapper();
    }

    @Override
    public RecommendBooksQueryVariables variables() {
        return variables;
    }

    public static class RecommendBooksData implements Operation.Data {
        /**
         * One optional list field, getRecommendBooks. Its difficultyId argument refers to the
         * $difficultyId variable rather than to a fixed value, and the true flag allows the list
         * to be absent.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forList("getRecommendBooks", "getRecommendBooks", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("difficultyId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "difficultyId")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * May be null, which is allowed by the optional field. equals and hashCode test for null
         * before using the list.
         */
        final List<RecommendBookItem> books;

        /**
         * Lazily filled caches. They are transient, so serialization skips them, and volatile, so
         * other threads see a written value. Two threads that race here compute and store
         * identical values.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public RecommendBooksData(List<RecommendBookItem> books) {
            this.books = books;
        }

        /**
         * Both accessors return the stored list itself, not a copy.
         */
        public List<RecommendBookItem> books() {
            return getBooks();
        }

        public List<RecommendBookItem> getBooks() {
            return books;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new RecommendBooksDataWriter(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RecommendBooksData) {
                RecommendBooksData that = (RecommendBooksData) o;
                // Null-safe comparison: two objects with null lists are equal, and null never
                // equals a non-null list.
                return (this.books == null) ? (that.books == null) : this.books.equals(that.books);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The boolean flag marks the cache as filled, so a computed hash of 0 is not
            // recomputed on each call. With a null list the hash is 1 * 1000003 ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (books == null) ? 0 : books.hashCode();
                // Storing the value before raising the flag lets any thread that sees the flag as
                // true also see the hash, because both fields are volatile.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // The text is fixed on first use and shows the list as it was then. The label names
            // the root field getRecommendBooks.
            if (cachedToString == null) {
                cachedToString = "Data{getRecommendBooks=" + books + "}";
            }
            return cachedToString;
        }

        /**
         * The one RecommendBookItemMapper held here maps every element of the list.
         */
        public static final class RecommendBooksDataMapper implements ResponseFieldMapper<RecommendBooksData> {
            final RecommendBookItem.RecommendBookItemMapper itemMapper = new RecommendBookItem.RecommendBookItemMapper();

            @Override
            public RecommendBooksData map(ResponseReader reader) {
                // readList iterates the array at FIELDS[0]. For each element, readObject opens a
                // nested reader, and itemMapper turns it into a RecommendBookItem. The collected
                // list becomes the books of the new data object.
                return new RecommendBooksData(reader.readList(FIELDS[0], new ResponseReader.ListReader<RecommendBookItem>() {
                    @Override
                    public RecommendBookItem read(ResponseReader.ListItemReader listReader) {
                        return listReader.readObject(new ResponseReader.ObjectReader<RecommendBookItem>() {
                            @Override
                            public RecommendBookItem read(ResponseReader reader) {
                                return itemMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Holds difficultyId both as a field and in an ordered name-to-value map.
     */
    public static final class RecommendBooksQueryVariables extends Operation.Variables {
        /**
         * Insertion-ordered map behind valueMap(). It is transient, so serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        final int difficultyId;

        /**
         * Package-private constructor; the query constructor is the visible path that creates
         * variables.
         */
        RecommendBooksQueryVariables(int difficultyId) {
            this.difficultyId = difficultyId;
            // Stores the id boxed as an Integer under the key difficultyId, which matches the
            // variable name in QUERY_DOCUMENT and in RecommendBooksData.FIELDS.
            this.valueMap.put("difficultyId", difficultyId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns an unmodifiable view of the live map, so callers can read but not change the
            // entries.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Returns a new DifficultyIdInputMarshaller bound to these variables on each call.
            return new DifficultyIdInputMarshaller(this);
        }
    }

    /**
     * One recommended book: the object's __typename together with its BooksModel fragment.
     */
    public static class RecommendBookItem {
        /**
         * Only FIELDS[0] is used, by RecommendBookItemMapper and RecommendBookItemMarshaller. The
         * false flag makes __typename a required string.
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

        public RecommendBookItem(String typename, Fragments fragments) {
            // Utils.checkNotNull throws with its message on null, so an item without __typename or
            // without fragments is rejected when it is built.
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
         * Returns a new RecommendBookItemMarshaller over this item, which writes __typename and
         * then the fragments.
         */
        public ResponseFieldMarshaller marshaller() {
            return new RecommendBookItemMarshaller(RecommendBookItem.this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RecommendBookItem) {
                RecommendBookItem that = (RecommendBookItem) o;
                // Both fields are non-null after construction, so they are compared directly.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Result is ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(),
            // cached behind the flag on the first call.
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
                // Labelled GetRecommendBook, and built only once per object.
                cachedToString = "GetRecommendBook{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public static final class RecommendBookItemMapper implements ResponseFieldMapper<RecommendBookItem> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public RecommendBookItem map(ResponseReader reader) {
                // Arguments are evaluated in order: first the __typename string, then the
                // fragment, which is read from the same reader rather than a child object.
                return new RecommendBookItem(
                        reader.readString(FIELDS[0]),
                        fragmentsMapper.map(reader)
                );
            }
        }

        /**
         * Holds the item's single BooksModel; the constructor refuses null.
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
                // Returns a new CartoonFragmentsMarshaller for this Fragments object on each call.
                return new CartoonFragmentsMarshaller(Fragments.this);
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // The only field decides equality, through BooksModel.equals.
                    return this.booksModel.equals(that.booksModel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    // With one field, the hash is (1 * 1000003) ^ booksModel.hashCode(), cached
                    // after the first call.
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
                 * Fragment field on __typename, limited by a type condition to BooksDto, so the
                 * BooksModel fragment is read only for objects of that type.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                                ResponseField.Condition.typeCondition(new String[]{"BooksDto"})
                        ))
                };

                /**
                 * A single BooksModel.Mapper reused for every fragment this mapper reads.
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
}
