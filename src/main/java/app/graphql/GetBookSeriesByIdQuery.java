/*
 * Defines a query that takes one integer series id and fetches two things in one request: the list
 * of difficulty levels and a single book series. The query text, its fixed id and its name are
 * static, while each instance carries its own GetBookSeriesByIdVariables. Parsing starts at
 * responseFieldMapper(): GetBookSeriesByIdDataMapper reads the list and the object, and each
 * nested mapper reads __typename and then hands the same reader to a fragments mapper, which reads
 * the fragment body into a model type. Every result class is immutable, null-checks its required
 * parts and caches its hash code and string form after first use.
 */
package app.graphql;

import app.graphql.model.BookSeries;
import app.graphql.model.BookSeriesDifficultyModel;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetBookSeriesByIdQuery implements com.apollographql.apollo.api.m {
    /**
     * Selection order and fragment names here must stay in step with FIELDS and the fragment
     * mappers below. The id from operationId() does not follow changes to this text.
     */
    public static final String document = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getBookSeriesById($seriesId:Int!) {\n  getBookSeriesLevelList {\n    __typename\n    ...BookSeriesDifficultyModel\n  }\n  getBookSeriesById(seriesId:$seriesId) {\n    __typename\n    ...BookSeriesModel\n  }\n}\nfragment BookSeriesDifficultyModel on BookSeriesDifficultyLevelDto {\n  __typename\n  id\n  name\n}\nfragment BookSeriesModel on PbBookSeriesDto {\n  __typename\n  id\n  name\n  description\n  sort\n  difficultyId\n  cover\n  descriptionCover\n  descriptionVideo\n  landscapeCover\n  shareImage\n  currentCover\n  detailCover\n  detailCurrentCover\n  totalBooks\n  readBooksQuantity\n  color\n  descriptionUrl\n}");
    /**
     * A single shared name object, returned by name() for every instance of this query.
     */
    public static final com.apollographql.apollo.api.OperationName operationName = new BookSeriesByIdName();
    /**
     * Set once in the constructor and returned as is by variables(), so a query instance keeps
     * sending the same seriesId.
     */
    private final GetBookSeriesByIdVariables variables;

    /**
     * seriesId is a primitive int, so there is no null or undefined case and the variable is put
     * into the map unconditionally.
     */
    public GetBookSeriesByIdQuery(int seriesId) {
        variables = new GetBookSeriesByIdVariables(seriesId);
    }

    @Override
    public String queryDocument() {
        return document;
    }

    @Override
    public String operationId() {
        return "62c948fa1efc23b39c7f61c486c645997dbe5036bca941e63d4e91fcd7ca44bd";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return operationName;
    }

    /**
     * Returns its argument unchanged; wrapData passes the cast data through it.
     */
    public GetBookSeriesByIdData a(GetBookSeriesByIdData data) {
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<GetBookSeriesByIdData> responseFieldMapper() {
        // A new mapper is created on each call, and with it the nested field mappers it holds as
        // fields.
        return new GetBookSeriesByIdData.GetBookSeriesByIdDataMapper();
    }

    @Override
    public GetBookSeriesByIdVariables variables() {
        return variables;
    }

    @Override
    public Object wrapData(com.apollographql.apollo.api.Operation.Data data) {
        // The cast expects data produced by this query's own mapper; any other Data type throws
        // ClassCastException.
        return this.a(((GetBookSeriesByIdData) data));
    }

    public static final class GetBookSeriesByIdVariables extends com.apollographql.apollo.api.Operation.Variables {

        /**
         * Insertion-ordered map holding exactly the seriesId entry put by the constructor.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<String, Object>();
        final int seriesId;

        GetBookSeriesByIdVariables(int seriesId) {
            this.seriesId = seriesId;
            // Autoboxed to Integer, so a query built with 42 has valueMap() containing seriesId
            // mapped to 42.
            variablesMap.put("seriesId", seriesId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the map; attempts to change it through this view throw
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(variablesMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // A new marshaller is built on each call and given this variables object.
            return new SeriesIdMarshaller(this);
        }
    }

    public static class GetBookSeriesByIdData implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Index 0 is the level list and index 1 the series; the mapper reads them by these
         * indexes, so the order here must stay as it is.
         */
        static final ResponseField[] FIELDS;

        static {
            // arguments: { seriesId: { kind: "Variable", variableName: "seriesId" } }
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder seriesIdArguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder seriesIdVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            seriesIdVariable.put("kind", "Variable");
            seriesIdVariable.put("variableName", "seriesId");
            // The nested map marks the argument as a reference to the $seriesId operation variable
            // rather than a literal value; both maps are built into unmodifiable maps once, at
            // class load.
            seriesIdArguments.put("seriesId", seriesIdVariable.build());
            // Both fields are optional, as the fourth argument is true, so either can be null in a
            // response and in this object.
            FIELDS = new ResponseField[]{
                    ResponseField.forList("getBookSeriesLevelList", "getBookSeriesLevelList", null, true, Collections.emptyList()),
                    ResponseField.forObject("getBookSeriesById", "getBookSeriesById", seriesIdArguments.build(), true, Collections.emptyList())
            };
        }

        /**
         * Lazily filled caches for toString() and hashCode(); volatile so a cache filled by one
         * thread is visible to others.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * May be null, since the list field is optional.
         */
        final List<GetBookSeriesLevelList> bookSeriesLevelList;
        /**
         * May be null, since the object field is optional.
         */
        final GetBookSeriesById bookSeriesById;

        /**
         * Stores both values as given, with no null checks and no copying.
         */
        public GetBookSeriesByIdData(List<GetBookSeriesLevelList> bookSeriesLevelList, GetBookSeriesById bookSeriesById) {
            this.bookSeriesLevelList = bookSeriesLevelList;
            this.bookSeriesById = bookSeriesById;
        }

        public GetBookSeriesById getBookSeriesById() {
            return bookSeriesById;
        }

        public List<GetBookSeriesLevelList> getBookSeriesLevelList() {
            return this.bookSeriesLevelList;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new GetBookSeriesByIdDataMarshaller(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetBookSeriesByIdData) {
                GetBookSeriesByIdData that = (GetBookSeriesByIdData) o;
                // Compares both fields, treating two nulls as equal, because either field can be
                // null.
                return (this.bookSeriesLevelList == null ? that.bookSeriesLevelList == null : this.bookSeriesLevelList.equals(that.bookSeriesLevelList)) && (this.bookSeriesById == null ? that.bookSeriesById == null : this.bookSeriesById.equals(that.bookSeriesById));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Computed on the first call and cached; the fields are final, so the cached value
            // stays valid. With both fields null: 1 * 1000003 = 1000003, xor 0, then * 1000003
            // wraps the int to -721379959, and xor 0 leaves -721379959.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.bookSeriesLevelList == null ? 0 : this.bookSeriesLevelList.hashCode());
                h *= 1000003;
                h ^= (this.bookSeriesById == null ? 0 : this.bookSeriesById.hashCode());
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and reused, like the hash code.
            if (this.cachedString == null) {
                this.cachedString = "Data{getBookSeriesLevelList=" + this.bookSeriesLevelList + ", getBookSeriesById=" + this.bookSeriesById + "}";
            }

            return this.cachedString;
        }

        /**
         * Returns the same field as getBookSeriesById().
         */
        public GetBookSeriesById getBookSeriesById2() {
            return this.bookSeriesById;
        }

        public static final class GetBookSeriesByIdDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetBookSeriesByIdData> {
            /**
             * Field mappers are created once per data mapper and reused for every map() call on
             * it.
             */
            final GetBookSeriesLevelList.GetBookSeriesLevelListMapper getBookSeriesLevelListFieldMapper = new GetBookSeriesLevelList.GetBookSeriesLevelListMapper();
            final GetBookSeriesById.GetBookSeriesByIdMapper bookSeriesByIdMapper = new GetBookSeriesById.GetBookSeriesByIdMapper();

            public GetBookSeriesByIdDataMapper() {
            }

            @Override
            public GetBookSeriesByIdData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads FIELDS[0] as a list; the items are read through a
                // BookSeriesLevelListReader that is given this mapper.
                List<GetBookSeriesLevelList> bookSeriesLevelList = reader.readList(FIELDS[0], new BookSeriesLevelListReader(this));
                // Reads FIELDS[1] as one object through a BookSeriesByIdItemMapper that is given
                // this mapper.
                GetBookSeriesById bookSeriesById = reader.readObject(FIELDS[1], new BookSeriesByIdItemMapper(this));
                return new GetBookSeriesByIdData(bookSeriesLevelList, bookSeriesById);
            }
        }

    }

    /**
     * One entry of the difficulty level list: its __typename plus the fragments read from the same
     * response object.
     */
    public static class GetBookSeriesLevelList {
        /**
         * Only index 0 is read by the mapper below.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        /**
         * Never null, because the constructor rejects a missing fragments object.
         */
        final DifficultyFragments fragments;

        public GetBookSeriesLevelList(String typename, DifficultyFragments fragments) {
            // Both parts are required; a null __typename or fragments throws with the given
            // message.
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public DifficultyFragments fragments() {
            // Alias for getFragments().
            return getFragments();
        }

        public DifficultyFragments getFragments() {
            return this.fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Each call makes a new marshaller given this object.
            return new HolderFieldWriter(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetBookSeriesLevelList) {
                GetBookSeriesLevelList that = (GetBookSeriesLevelList) o;
                // No null checks are needed, as the constructor rejects nulls for both fields.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Cached as in GetBookSeriesByIdData, but with no null branches since both fields are
            // non-null.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "GetBookSeriesLevelList{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedString;
        }

        /**
         * Reads one level-list item: __typename first, then the same reader goes to the fragments
         * mapper, so both parts come from one response object.
         */
        public static final class GetBookSeriesLevelListMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetBookSeriesLevelList> {
            final DifficultyFragments.DifficultyFragmentsMapper difficultyModelFragmentsFieldMapper = new DifficultyFragments.DifficultyFragmentsMapper();

            public GetBookSeriesLevelListMapper() {
            }

            @Override
            public GetBookSeriesLevelList map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // FIELDS[0] is a required String; the constructor then checks the value is
                // non-null.
                String __typename = reader.readString(GetBookSeriesLevelList.FIELDS[0]);
                // The same reader is passed on, so the fragment is read from the object whose
                // __typename was just read.
                DifficultyFragments difficultyModelFragments = this.difficultyModelFragmentsFieldMapper.map(reader);
                return new GetBookSeriesLevelList(__typename, difficultyModelFragments);
            }
        }

        /**
         * Holds the BookSeriesDifficultyModel fragment of one level item; the fragment spread in
         * the query becomes this object.
         */
        public static class DifficultyFragments {
            private transient volatile String cachedString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final BookSeriesDifficultyModel bookSeriesDifficultyModel;

            public DifficultyFragments(BookSeriesDifficultyModel bookSeriesDifficultyModel) {
                // A null model, for example when readFragment yields null, throws here.
                this.bookSeriesDifficultyModel = com.apollographql.apollo.api.internal.Utils.checkNotNull(bookSeriesDifficultyModel, "bookSeriesDifficultyModel == null");
            }

            public BookSeriesDifficultyModel getBookSeriesDifficultyModel() {
                return this.bookSeriesDifficultyModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller getMarshaller() {
                // Each call makes a new marshaller given this object.
                return new NameFieldWriter(this);
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof DifficultyFragments) {
                    DifficultyFragments that = (DifficultyFragments) o;
                    // The model is known non-null, so it is compared directly.
                    return this.bookSeriesDifficultyModel.equals(that.bookSeriesDifficultyModel);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                // Single-field form: 1000003 xor the model's hash code, cached after the first
                // call.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.bookSeriesDifficultyModel.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{bookSeriesDifficultyModel=" + this.bookSeriesDifficultyModel + "}";
                }

                return this.cachedString;
            }

            public static final class DifficultyFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DifficultyFragments> {
                /**
                 * The type condition ties the fragment to objects whose __typename is
                 * BookSeriesDifficultyLevelDto, matching the on clause of that fragment in the
                 * document.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"BookSeriesDifficultyLevelDto"})}))
                };
                /**
                 * Created once per fragments mapper and kept for its lifetime.
                 */
                final BookSeriesDifficultyModel.BookSeriesDifficultyModelMapper bookSeriesDifficultyModelFieldMapper = new BookSeriesDifficultyModel.BookSeriesDifficultyModelMapper();

                public DifficultyFragmentsMapper() {
                }

                @Override
                public DifficultyFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The fragment reader is given this mapper; its result goes to
                    // DifficultyFragments, which rejects null.
                    BookSeriesDifficultyModel bookSeriesDifficultyModel = reader.readFragment(FIELDS[0], new BookSeriesDifficultyModelReader(this));
                    return new DifficultyFragments(bookSeriesDifficultyModel);
                }
            }

        }

    }

    /**
     * The single series object: its __typename plus the BookSeriesModel fragment read from the
     * same response object.
     */
    public static class GetBookSeriesById {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final BookSeriesFragments fragments;

        /**
         * Both parts are required, as in GetBookSeriesLevelList.
         */
        public GetBookSeriesById(String typename, BookSeriesFragments fragments) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Alias for getFragments().
         */
        public BookSeriesFragments fragments() {
            return getFragments();
        }

        public BookSeriesFragments getFragments() {
            return this.fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Each call makes a new marshaller given this object.
            return new GetBookSeriesByIdMarshaller(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetBookSeriesById) {
                GetBookSeriesById that = (GetBookSeriesById) o;
                // Both fields are known non-null, so they are compared directly.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Same two-step multiply and xor as the other classes, run on the first call and
            // cached.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "GetBookSeriesById{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedString;
        }

        public static final class GetBookSeriesByIdMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetBookSeriesById> {
            final BookSeriesFragments.BookSeriesFragmentsMapper bookSeriesFragmentsFieldMapper = new BookSeriesFragments.BookSeriesFragmentsMapper();

            public GetBookSeriesByIdMapper() {
            }

            @Override
            public GetBookSeriesById map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads the required __typename, then passes the same reader on for the fragment.
                String __typename = reader.readString(GetBookSeriesById.FIELDS[0]);
                // The fragments mapper is a field, so it is reused across calls on this mapper.
                BookSeriesFragments bookSeriesFragments = this.bookSeriesFragmentsFieldMapper.map(reader);
                return new GetBookSeriesById(__typename, bookSeriesFragments);
            }
        }

        /**
         * Wraps the BookSeries model read from the BookSeriesModel fragment.
         */
        public static class BookSeriesFragments {
            private transient volatile String cachedString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final BookSeries bookSeriesModel;

            public BookSeriesFragments(BookSeries bookSeriesModel) {
                // Rejects a null model, so a series object without the fragment fails to build.
                this.bookSeriesModel = com.apollographql.apollo.api.internal.Utils.checkNotNull(bookSeriesModel, "bookSeriesModel == null");
            }

            public BookSeries getBookSeriesModel() {
                return this.bookSeriesModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller getMarshaller() {
                // Each call makes a new marshaller given this object.
                return new FragmentMarshaller(this);
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof BookSeriesFragments) {
                    BookSeriesFragments that = (BookSeriesFragments) o;
                    return this.bookSeriesModel.equals(that.bookSeriesModel);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                // Cached after the first call: 1000003 xor the model's hash code.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.bookSeriesModel.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{bookSeriesModel=" + this.bookSeriesModel + "}";
                }

                return this.cachedString;
            }

            public static final class BookSeriesFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BookSeriesFragments> {
                /**
                 * The type condition PbBookSeriesDto matches the on clause of the BookSeriesModel
                 * fragment in the document.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbBookSeriesDto"})}))
                };
                /**
                 * Created once per fragments mapper and kept for its lifetime.
                 */
                final BookSeries.Mapper bookSeriesModelFieldMapper = new BookSeries.Mapper();

                public BookSeriesFragmentsMapper() {
                }

                @Override
                public BookSeriesFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The fragment reader is given this mapper; a null result makes the
                    // BookSeriesFragments constructor throw.
                    BookSeries bookSeriesModel = reader.readFragment(FIELDS[0], new ResponseFieldReader(this));
                    return new BookSeriesFragments(bookSeriesModel);
                }
            }

        }

    }

}
