/*
 * Builds one GraphQL request that fetches difficulty levels, banners, a new-book count, home-page
 * sections, a paged set of book lists and a filtered set of books together, and turns the response
 * into Java objects with final fields. The query constructor wraps its three arguments in
 * Variables, whose value map supplies pageNo, pageSize and the optional filter to the request.
 * Parsing starts at Data.Mapper, which reads each top-level field and hands list items to per-type
 * mappers. Most item types read their __typename and then let a nested Fragments mapper read the
 * shared fragment model from the same record, while GetHomeList reads its scalars directly. Result
 * types compare by value and cache their hash code and string form on first use, and their
 * marshaller() methods return ResponseFieldMarshaller objects for the writing direction.
 */
package app.graphql;

import app.graphql.model.BannerModel;
import app.graphql.model.BookListModel;
import app.graphql.model.BookSeries;
import app.graphql.model.BooksModel;
import app.graphql.model.DifficultyModel;
import com.syrenor.qicaobear.type.ExerciseFilterInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one fixed set of arguments for the operation. Nothing in an instance changes after
 * construction, so the same object always reports the same document, id, name and variables.
 */
public final class BookSeriesListQuery implements com.apollographql.apollo.api.m<BookSeriesListQuery.Data, BookSeriesListQuery.Data, BookSeriesListQuery.Variables> {
    /**
     * Returned unchanged by operationId() for every instance, whatever variables were passed in.
     */
    public static final String OPERATION_ID = "4cb49181ab15ec8c6c558f4bfe0e32d75e7794a6dffaf263f1bff8027f150e94";
    /**
     * Minified once when the class loads and shared by all instances. The text declares pageNo and
     * pageSize as Int! and pbBooksInput as nullable, which is why the constructor takes two
     * primitive ints and an Input wrapper. It defines five fragments, and the selection spreads
     * DifficultyModel once, BannerModel once, BooksModel twice, BookListModel twice and
     * BookSeriesModel once. The field names in this text must match the names in the ResponseField
     * tables below, since the readers look values up by those names.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getBookSeriesList($pageNo: Int!, $pageSize: Int!, $pbBooksInput: PbBooksInput) {\n  getDifficultyList {\n    __typename\n    ...DifficultyModel\n  }\n  getBannerList {\n    __typename\n    ...BannerModel\n  }\n  getNewBooksQuantity\n  getHomeLists {\n    __typename\n    id\n    name\n    showType\n    bookListId\n    sort\n    seriesId\n    booksDtoList {\n      __typename\n      ...BooksModel\n    }\n    pbBookListDtoList {\n      __typename\n      ...BookListModel\n    }\n    pbBookSeriesDtoList {\n      __typename\n      ...BookSeriesModel\n    }\n  }\n  getBookListList(pageNo:$pageNo, pageSize:$pageSize) {\n    __typename\n    ...BookListModel\n  }\n  getBooksByCondition(pbBooksInput:$pbBooksInput) {\n    __typename\n    ...BooksModel\n  }\n}\nfragment DifficultyModel on PbDifficultyDto {\n  __typename\n  id\n  name\n}\nfragment BannerModel on PbBanner {\n  __typename\n  id\n  name\n  cover\n  sort\n  content\n  schemaUrl\n  type\n}\nfragment BookListModel on PbBookListDto {\n  __typename\n  id\n  name\n  cover\n  subCover\n  description\n  sortType\n  sort\n  createType\n  totalBooks\n  newCover\n  subTitle\n  uploadTime\n  producer\n  shareCover\n  isOfCloud\n  isShared\n  isCloud\n}\nfragment BooksModel on BooksDto {\n  __typename\n  id\n  name\n  type\n  description\n  levelId\n  difficultyId\n  subjectIds\n  music\n  cover\n  content\n  wordsCount\n  relationWords\n  producer\n  publishTime\n  browserQuantity\n  recordQuantity\n  favoriteQuantity\n  likeQuantity\n  shareQuantity\n  vip\n  sort\n  level\n  difficulty\n  isFavorite\n  recordId\n  labelNames\n  shareUrl\n  bookType\n  bookVersion\n  horizontalCover\n  voiceIntroduce\n  originalCover\n  haveRead\n  haveRecorded\n  haveToldStory\n  traceReadId\n  haveTraceReadRecord\n  subTitle\n  videoUrl\n  serialType\n  isRead\n  difficultyName\n  subTitle\n}\nfragment BookSeriesModel on PbBookSeriesDto {\n  __typename\n  id\n  name\n  description\n  sort\n  difficultyId\n  cover\n  descriptionCover\n  descriptionVideo\n  landscapeCover\n  shareImage\n  currentCover\n  detailCover\n  detailCurrentCover\n  totalBooks\n  readBooksQuantity\n  color\n  descriptionUrl\n}");
    /**
     * One shared name object, returned by name() for every instance.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new GetBookSeriesListOperationName();
    /**
     * Built once in the constructor; variables() hands back this same object on every call.
     */
    private final Variables variables;
    /**
     * pageNo and pageSize are primitives, matching their Int! declarations, so both are always
     * sent. pbBooksInput is wrapped in Input so that a caller can leave the filter out entirely.
     */
    public BookSeriesListQuery(int pageNo, int pageSize, com.apollographql.apollo.api.Input<ExerciseFilterInput> pbBooksInput) {
        // The wrapper itself must not be null: to omit the filter, pass an absent Input. A null
        // here throws a NullPointerException with this message before any Variables object is
        // built.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(pbBooksInput, "pbBooksInput == null");
        this.variables = new Variables(pageNo, pageSize, pbBooksInput);
    }

    /**
     * Returns the same minified string on each call; there is no per-instance work.
     */
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a fresh Data.Mapper on each call. That mapper builds its own child mappers in its
     * field initializers, so no mapper instance is shared between two calls.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public Variables variables() {
        return this.variables;
    }

    /**
     * Data is both the parsed type and the wrapped type here, so the parsed object is returned as
     * is.
     */
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * One item of getDifficultyList: the item's __typename plus the DifficultyModel fragment, both
     * read from the same JSON object.
     */
    public static class GetDifficultyList {
        final String typename;
        final Fragments fragments;
        /**
         * Lazily filled caches. They are transient, so Java serialization leaves them out, and
         * volatile, so a value written by one thread is visible to others. Two racing threads can
         * at worst compute the same value twice.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * The Mapper reads index 0 only. The false flag marks __typename as non-optional, unlike
         * most fields in the larger tables below.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        /**
         * Reads one difficulty item. Its fragment mapper is created once per Mapper and reused for
         * every item in the list.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetDifficultyList> {
            final Fragments.DifficultyModelMapper fragmentsMapper = new Fragments.DifficultyModelMapper();


            public GetDifficultyList map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Java evaluates arguments from left to right, so __typename is read before the
                // fragment mapper reads the rest of the same record through the same reader.
                return new GetDifficultyList(reader.readString(GetDifficultyList.fields[0]), (Fragments) this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Both parts are required. A null typename or a null fragments holder throws with the
         * given message, so no half-filled item is ever built.
         */
        public GetDifficultyList(String typename, Fragments fragments) {
            this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * fragments() and getFragments() return the same holder.
         */
        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new BookSeriesListDifficultyMarshaller(this);
        }

        /**
         * Compares by value: two items are equal when their typenames and fragment holders are
         * equal. No null checks are needed because the constructor rejects nulls.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetDifficultyList) {
                    GetDifficultyList that = (GetDifficultyList) o;
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        /**
         * Computes the hash once and caches it. Integer overflow in the multiply wraps silently,
         * which is acceptable for a hash.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Multiplication binds tighter than XOR, so this is ((typename hash ^ 1000003) *
                // 1000003) ^ fragments hash. Example: if the typename hash were 1000003, the inner
                // XOR gives 0, the product is 0, and the result equals the fragments hash.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                // The flag is written after the hash. Through volatile ordering, a thread that
                // sees true here also sees the stored value, never a stale 0.
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Builds the text once; later calls return the cached string. A null cache means not built
         * yet, since the built string is never null.
         */
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "GetDifficultyList{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds the DifficultyModel parsed from the item's fragment spread; the model must be
         * present.
         */
        public static class Fragments {
            final DifficultyModel difficultyModel;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            /**
             * A null model throws here, so every holder has a model, and equals and hashCode below
             * call it without a null check.
             */
            public Fragments(DifficultyModel difficultyModel) {
                this.difficultyModel = (DifficultyModel) com.apollographql.apollo.api.internal.Utils.checkNotNull(difficultyModel, "difficultyModel == null");
            }

            public DifficultyModel difficultyModel() {
                return getDifficultyModel();
            }

            public DifficultyModel getDifficultyModel() {
                return this.difficultyModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new BookSeriesListDifficultyFragmentsMarshaller(this);
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof Fragments) {
                        Fragments that = (Fragments) o;
                        return this.difficultyModel.equals(that.difficultyModel);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: a model whose hashCode is 0 gives 1000003, and one whose hashCode
                    // is 1000003 gives 0.
                    this.cachedHashCode = 1000003 ^ this.difficultyModel.hashCode();
                    this.hashCodeMemoized = true;
                }

                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{difficultyModel=" + this.difficultyModel + "}";
                }

                return this.cachedToString;
            }

            /**
             * Reads the fragment part of one difficulty item from the reader it is given.
             */
            public static final class DifficultyModelMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * The fragment field is keyed on __typename with a type condition on
                 * PbDifficultyDto. That matches the "on PbDifficultyDto" clause of the
                 * DifficultyModel fragment in QUERY_DOCUMENT, so the two must change together.
                 */
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbDifficultyDto"})}))};
                final DifficultyModel.DifficultyModelMapper difficultyModelMapper= new DifficultyModel.DifficultyModelMapper();

                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The reader object receives this mapper, and whatever readFragment returns
                    // becomes the model. A null result would throw in the Fragments constructor
                    // instead of producing a holder without a model.
                    return new Fragments(reader.readFragment(DifficultyModelMapper.fields[0], new BookSeriesListDifficultyModelReader(this)));
                }
            }
        }
    }

    /**
     * One item of getBannerList: its __typename plus the BannerModel fragment for a PbBanner.
     */
    public static class GetBannerList {
        final String typename;
        final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * Index 0 feeds __typename to the Mapper and is non-optional. The banner fields themselves
         * are reached through the fragment field table in BannerModelMapper.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetBannerList> {
            final Fragments.BannerModelMapper fragmentsMapper = new Fragments.BannerModelMapper();


            /**
             * Reads __typename first, then passes the same reader to the banner fragment mapper
             * for the rest of the record.
             */
            public GetBannerList map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return new GetBannerList(reader.readString(GetBannerList.fields[0]), (Fragments) this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Rejects a null typename or a null holder with a NullPointerException carrying the given
         * message.
         */
        public GetBannerList(String typename, Fragments fragments) {
            this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Returns a new marshaller wrapping this item on each call; it is the writing side of the
         * Mapper above.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new ProfileMarshaller(this);
        }

        /**
         * Value equality over both final parts; any object that is not a GetBannerList is unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetBannerList) {
                    GetBannerList that = (GetBannerList) o;
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        /**
         * Uses the same formula as the other two-part items, so items of different classes with
         * equal part hashes can hash alike. equals still separates them by class.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "GetBannerList{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds the BannerModel read for one banner item.
         */
        public static class Fragments {
            final BannerModel bannerModel;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            /**
             * A null model throws, so bannerModel can be used below without a null check.
             */
            public Fragments(BannerModel bannerModel) {
                this.bannerModel = (BannerModel) com.apollographql.apollo.api.internal.Utils.checkNotNull(bannerModel, "bannerModel == null");
            }

            /**
             * Returns a new marshaller for the holder on each call.
             */
            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new TranslationMarshaller(this);
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof Fragments) {
                        Fragments that = (Fragments) o;
                        return this.bannerModel.equals(that.bannerModel);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // XOR with the constant flips the same bits in every model hash, so two models
                    // whose hashes differ still differ after this step.
                    this.cachedHashCode = 1000003 ^ this.bannerModel.hashCode();
                    this.hashCodeMemoized = true;
                }

                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{bannerModel=" + this.bannerModel + "}";
                }

                return this.cachedToString;
            }

            public static final class BannerModelMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * PbBanner is the type named in "fragment BannerModel on PbBanner"; keep this
                 * condition and that clause in step.
                 */
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbBanner"})}))};
                final BannerModel.BannerMapper bannerModelMapper = new BannerModel.BannerMapper();

                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The cast narrows the reader's result to BannerModel. This mapper object is
                    // handed to the fragment reader.
                    return new Fragments((BannerModel) reader.readFragment(BannerModelMapper.fields[0], new ContentMapperDelegate(this)));
                }
            }
        }
    }

    /**
     * One home-page section: plain scalar fields plus up to three item lists, for books, book
     * lists and book series. Unlike the other item types, its own fields are read directly rather
     * than through a fragment.
     */
    public static class GetHomeList {
        final String typename;
        final Integer id;
        final String name;
        final Integer showType;
        final Integer bookListId;
        final Integer sort;
        final Integer seriesId;
        /**
         * Each of the three lists may be null when the response sends null for it. Their items are
         * wrapper objects that carry their own fragments.
         */
        final List<BooksDtoList> booksDtoList;
        final List<PbBookListDtoList> pbBookListDtoList;
        final List<PbBookSeriesDtoList> pbBookSeriesDtoList;
        /**
         * Lazily filled caches, transient and volatile like the ones in the other result types.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * Ten entries, in the order the Mapper reads them and the constructor takes them:
         * __typename, which is required, then six nullable ints and strings, then three nullable
         * lists. Adding a field means changing this table, map(), the constructor, equals,
         * hashCode and toString together.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forInt("showType", "showType", null, true, Collections.emptyList()), ResponseField.forInt("bookListId", "bookListId", null, true, Collections.emptyList()), ResponseField.forInt("sort", "sort", null, true, Collections.emptyList()), ResponseField.forInt("seriesId", "seriesId", null, true, Collections.emptyList()), ResponseField.forList("booksDtoList", "booksDtoList", null, true, Collections.emptyList()), ResponseField.forList("pbBookListDtoList", "pbBookListDtoList", null, true, Collections.emptyList()), ResponseField.forList("pbBookSeriesDtoList", "pbBookSeriesDtoList", null, true, Collections.emptyList())};

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetHomeList> {
            /**
             * These child mappers are built once per GetHomeList.Mapper, and Data.Mapper builds
             * that mapper once, so one parse reuses them for every section.
             */
            final BooksDtoList.Mapper booksDtoListMapper = new BooksDtoList.Mapper();
            final PbBookListDtoList.Mapper pbBookListDtoListMapper = new PbBookListDtoList.Mapper();
            final PbBookSeriesDtoList.Mapper pbBookSeriesDtoListMapper = new PbBookSeriesDtoList.Mapper();

            public Mapper() {
            }

            // The list readers delegate each item to the matching mapper field above.
            public GetHomeList map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Index i of fields feeds constructor argument i+1, so the table and this argument
                // list must stay in the same order. Example: fields[3] is showType, read with
                // readInt, and it lands in the fourth parameter.
                return new GetHomeList(
                        reader.readString(GetHomeList.fields[0]),
                        reader.readInt(GetHomeList.fields[1]),
                        reader.readString(GetHomeList.fields[2]),
                        reader.readInt(GetHomeList.fields[3]),
                        reader.readInt(GetHomeList.fields[4]),
                        reader.readInt(GetHomeList.fields[5]),
                        reader.readInt(GetHomeList.fields[6]),
                        reader.readList(GetHomeList.fields[7], new BookSeriesListBooksDtoListReader(this)),
                        reader.readList(GetHomeList.fields[8], new BookSeriesListPbBookListDtoListReader(this)),
                        reader.readList(GetHomeList.fields[9], new BookSeriesListPbBookSeriesDtoListReader(this))
                );
            }
        }

        /**
         * Only __typename is checked. Every other argument may be null and is stored as given,
         * which is why equals, hashCode and toString guard each of them.
         */
        public GetHomeList(String typename, Integer id, String name, Integer showType, Integer bookListId, Integer sort, Integer seriesId, List<BooksDtoList> booksDtoList, List<PbBookListDtoList> pbBookListDtoList, List<PbBookSeriesDtoList> pbBookSeriesDtoList) {
            this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.showType = showType;
            this.bookListId = bookListId;
            this.sort = sort;
            this.seriesId = seriesId;
            this.booksDtoList = booksDtoList;
            this.pbBookListDtoList = pbBookListDtoList;
            this.pbBookSeriesDtoList = pbBookSeriesDtoList;
        }

        /**
         * bookListId, id, name, seriesId and showType each have a short accessor and a
         * get-prefixed one that return the same value. sort and the three lists have only the
         * get-prefixed form.
         */
        public Integer bookListId() {
            return getBookListId();
        }

        public Integer getBookListId() {
            return this.bookListId;
        }

        public List<BooksDtoList> getBooksDtoList() {
            return this.booksDtoList;
        }

        public Integer id() {
            return getId();
        }

        public Integer getId() {
            return this.id;
        }

        /**
         * Returns a new marshaller for this section on each call.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new BookSeriesListHomeListMarshaller(this);
        }

        public String name() {
            return getName();
        }

        public String getName() {
            return this.name;
        }

        public List<PbBookListDtoList> getPbBookListDtoList() {
            return this.pbBookListDtoList;
        }

        public List<PbBookSeriesDtoList> getPbBookSeriesDtoList() {
            return this.pbBookSeriesDtoList;
        }

        public Integer seriesId() {
            return getSeriesId();
        }

        public Integer getSeriesId() {
            return this.seriesId;
        }

        public Integer showType() {
            return getShowType();
        }

        public Integer getShowType() {
            return this.showType;
        }

        public Integer getSort() {
            return this.sort;
        }

        /**
         * Null-safe on every field except __typename: two nulls are equal, and a null is never
         * equal to a value. The list fields compare element by element, in order, through
         * List.equals, which in turn calls the item wrappers' equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetHomeList) {
                    GetHomeList that = (GetHomeList) o;
                    return this.typename.equals(that.typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.showType == null ? that.showType == null : this.showType.equals(that.showType)) && (this.bookListId == null ? that.bookListId == null : this.bookListId.equals(that.bookListId)) && (this.sort == null ? that.sort == null : this.sort.equals(that.sort)) && (this.seriesId == null ? that.seriesId == null : this.seriesId.equals(that.seriesId)) && (this.booksDtoList == null ? that.booksDtoList == null : this.booksDtoList.equals(that.booksDtoList)) && (this.pbBookListDtoList == null ? that.pbBookListDtoList == null : this.pbBookListDtoList.equals(that.pbBookListDtoList)) && (this.pbBookSeriesDtoList == null ? that.pbBookSeriesDtoList == null : this.pbBookSeriesDtoList.equals(that.pbBookSeriesDtoList));
                } else {
                    return false;
                }
            }
        }

        /**
         * Folds each field into h with a multiply and then an XOR, in the same order that equals
         * compares them. A null field adds 0 but still goes through the multiply, so moving a
         * value to a different field changes the hash.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Trace with every nullable field null and a typename hash of 0: h becomes 1 *
                // 1000003 = 1000003, XOR 0 keeps it, and each later step multiplies by 1000003
                // again and wraps past the int range.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.showType == null ? 0 : this.showType.hashCode();
                h *= 1000003;
                h ^= this.bookListId == null ? 0 : this.bookListId.hashCode();
                h *= 1000003;
                h ^= this.sort == null ? 0 : this.sort.hashCode();
                h *= 1000003;
                h ^= this.seriesId == null ? 0 : this.seriesId.hashCode();
                h *= 1000003;
                h ^= this.booksDtoList == null ? 0 : this.booksDtoList.hashCode();
                h *= 1000003;
                h ^= this.pbBookListDtoList == null ? 0 : this.pbBookListDtoList.hashCode();
                h *= 1000003;
                h ^= this.pbBookSeriesDtoList == null ? 0 : this.pbBookSeriesDtoList.hashCode();
                // The hash is stored before the flag is set. With the two writes swapped, another
                // thread could see the flag and read a stale 0.
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Lists are printed through their own toString, which prints each item's cached text.
         */
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "GetHomeList{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", showType=" + this.showType + ", bookListId=" + this.bookListId + ", sort=" + this.sort + ", seriesId=" + this.seriesId + ", booksDtoList=" + this.booksDtoList + ", pbBookListDtoList=" + this.pbBookListDtoList + ", pbBookSeriesDtoList=" + this.pbBookSeriesDtoList + "}";
            }

            return this.cachedToString;
        }
    }

    /**
     * One item of a home section's pbBookListDtoList, carrying the BookListModel fragment for a
     * PbBookListDto.
     */
    public static class PbBookListDtoList {
        final String typename;
        final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * Index 0 is the non-optional __typename read by the Mapper; the book list fields come
         * through the fragment table.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        /**
         * Used once for each element of pbBookListDtoList. Its fragment mapper is created once and
         * reused for every element.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PbBookListDtoList> {
            final Fragments.BookListModelMapper fragmentsMapper = new Fragments.BookListModelMapper();


            public PbBookListDtoList map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // __typename is read first, then the same reader is passed to the fragment mapper.
                return new PbBookListDtoList(reader.readString(PbBookListDtoList.fields[0]), (Fragments) this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Rejects a null typename or a null holder, so equals and hashCode can dereference both
         * without checks.
         */
        public PbBookListDtoList(String typename, Fragments fragments) {
            this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Returns a new marshaller for this list item on each call.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new BookSeriesListPbBookListMarshaller(this);
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof PbBookListDtoList) {
                    PbBookListDtoList that = (PbBookListDtoList) o;
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        /**
         * Same two-part formula as the other wrappers; computed once and then cached.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PbBookListDtoList{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds the BookListModel read for one item of a section's book list.
         */
        public static class Fragments {
            final BookListModel bookListModel;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            /**
             * Throws on a null model with the given message.
             */
            public Fragments(BookListModel bookListModel) {
                this.bookListModel = (BookListModel) com.apollographql.apollo.api.internal.Utils.checkNotNull(bookListModel, "bookListModel == null");
            }

            public BookListModel bookListModel() {
                return getBookListModel();
            }

            public BookListModel getBookListModel() {
                return this.bookListModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new BookSeriesListPbBookListFragmentsMarshaller(this);
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof Fragments) {
                        Fragments that = (Fragments) o;
                        return this.bookListModel.equals(that.bookListModel);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: a model hash of 0 yields 1000003.
                    this.cachedHashCode = 1000003 ^ this.bookListModel.hashCode();
                    this.hashCodeMemoized = true;
                }

                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{bookListModel=" + this.bookListModel + "}";
                }

                return this.cachedToString;
            }

            public static final class BookListModelMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * Same PbBookListDto condition as GetBookListList's fragment mapper, since both
                 * lists spread BookListModel.
                 */
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbBookListDto"})}))};
                final BookListModel.BookListModelMapper bookListModelMapper = new BookListModel.BookListModelMapper();

                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The result of readFragment is cast to BookListModel and then checked for
                    // null in the holder's constructor.
                    return new Fragments((BookListModel) reader.readFragment(BookListModelMapper.fields[0], new BookSeriesReader(this)));
                }
            }
        }
    }

    /**
     * One item of a home section's pbBookSeriesDtoList. Its fragment holder keeps the
     * BookSeriesModel fragment in a BookSeries object.
     */
    public static class PbBookSeriesDtoList {
        final String typename;
        final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * Index 0 is the non-optional __typename; the series fields are read through
         * BookSeriesModelMapper.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PbBookSeriesDtoList> {
            final Fragments.BookSeriesModelMapper fragmentsMapper = new Fragments.BookSeriesModelMapper();


            public PbBookSeriesDtoList map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads __typename, then hands the same reader to the series fragment mapper.
                return new PbBookSeriesDtoList(reader.readString(PbBookSeriesDtoList.fields[0]), (Fragments) this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Both parts are required; a null throws before the item exists.
         */
        public PbBookSeriesDtoList(String typename, Fragments fragments) {
            this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Returns a new marshaller for this series item on each call.
            return new BookSeriesListPbBookSeriesDtoListMarshaller(this);
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof PbBookSeriesDtoList) {
                    PbBookSeriesDtoList that = (PbBookSeriesDtoList) o;
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        /**
         * Cached after the first call, like every hash in this class.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PbBookSeriesDtoList{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        public static class Fragments {
            /**
             * The field is typed BookSeries while the fragment in QUERY_DOCUMENT is named
             * BookSeriesModel; the mapper below fills it from that fragment.
             */
            final BookSeries bookSeriesModel;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            /**
             * A null series model throws, so the getter below never returns null.
             */
            public Fragments(BookSeries bookSeriesModel) {
                this.bookSeriesModel = (BookSeries) com.apollographql.apollo.api.internal.Utils.checkNotNull(bookSeriesModel, "bookSeriesModel == null");
            }

            public BookSeries getBookSeriesModel() {
                return this.bookSeriesModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new ItemFragmentMarshaller(this);
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof Fragments) {
                        Fragments that = (Fragments) o;
                        return this.bookSeriesModel.equals(that.bookSeriesModel);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: a series model whose hash is 1000003 yields 0.
                    this.cachedHashCode = 1000003 ^ this.bookSeriesModel.hashCode();
                    this.hashCodeMemoized = true;
                }

                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{bookSeriesModel=" + this.bookSeriesModel + "}";
                }

                return this.cachedToString;
            }

            public static final class BookSeriesModelMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * PbBookSeriesDto matches "fragment BookSeriesModel on PbBookSeriesDto" in
                 * QUERY_DOCUMENT.
                 */
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbBookSeriesDto"})}))};
                final BookSeries.Mapper bookSeriesModelMapper = new BookSeries.Mapper();

                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The cast narrows the reader's result to BookSeries; a null result would
                    // throw in the holder's constructor.
                    return new Fragments((BookSeries) reader.readFragment(BookSeriesModelMapper.fields[0], new BookSeriesListBookSeriesModelReader(this)));
                }
            }
        }
    }

    /**
     * One item of a home section's booksDtoList. It holds the BooksModel fragment, stored as
     * BooksModel.
     */
    public static class BooksDtoList {
        final String typename;
        final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * Index 0 is the non-optional __typename read by the Mapper below.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BooksDtoList> {
            /**
             * Created once per Mapper and reused for each book in the section's list.
             */
            final Fragments.BooksModelMapper fragmentsMapper = new Fragments.BooksModelMapper();


            public BooksDtoList map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Arguments run left to right, so __typename is read before the fragment mapper
                // reads the same record.
                return new BooksDtoList(reader.readString(BooksDtoList.fields[0]), (Fragments) this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Both parts must be non-null; otherwise the constructor throws with the given message.
         */
        public BooksDtoList(String typename, Fragments fragments) {
            this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Returns a new marshaller for this book item on each call.
            return new BookSeriesListBooksDtoListMarshaller(this);
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof BooksDtoList) {
                    BooksDtoList that = (BooksDtoList) o;
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        /**
         * Computed once from the typename and holder hashes; later calls return the cached value.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "BooksDtoList{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds the BooksModel read for one book; the same fragment type is also used by
         * GetBooksByCondition.
         */
        public static class Fragments {
            final BooksModel booksModel;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            /**
             * A null model throws here, so the holder always has a model.
             */
            public Fragments(BooksModel booksModel) {
                this.booksModel = (BooksModel) com.apollographql.apollo.api.internal.Utils.checkNotNull(booksModel, "booksModel == null");
            }

            public BooksModel booksModel() {
                return getBooksModel();
            }

            public BooksModel getBooksModel() {
                return this.booksModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new BookSeriesListBooksDtoListFragmentsMarshaller(this);
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof Fragments) {
                        Fragments that = (Fragments) o;
                        return this.booksModel.equals(that.booksModel);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: a model hash of 0 gives 1000003.
                    this.cachedHashCode = 1000003 ^ this.booksModel.hashCode();
                    this.hashCodeMemoized = true;
                }

                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{booksModel=" + this.booksModel + "}";
                }

                return this.cachedToString;
            }

            public static final class BooksModelMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * BooksDto matches "fragment BooksModel on BooksDto"; the same condition appears
                 * in GetBooksByCondition's fragment mapper.
                 */
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"BooksDto"})}))};
                final BooksModel.Mapper booksModelMapper = new BooksModel.Mapper();

                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The result of readFragment is cast to BooksModel; this mapper object is
                    // passed to the fragment reader.
                    return new Fragments((BooksModel) reader.readFragment(BooksModelMapper.fields[0], new BooksModelFieldMapper(this)));
                }
            }
        }
    }

    /**
     * One item of the paged getBookListList result. Which page it belongs to is set by the pageNo
     * and pageSize variables, not by anything stored here.
     */
    public static class GetBookListList {
        final String typename;
        final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * Index 0 supplies the non-optional __typename; the list fields come through the fragment
         * table.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetBookListList> {
            final Fragments.BookListModelMapper fragmentsMapper = new Fragments.BookListModelMapper();


            public GetBookListList map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads __typename first, then the BookListModel fragment from the same record.
                return new GetBookListList(reader.readString(GetBookListList.fields[0]), (Fragments) this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Both parts are required and checked for null here.
         */
        public GetBookListList(String typename, Fragments fragments) {
            this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Returns a new marshaller for this page item on each call.
            return new BookSeriesListBookListListMarshaller(this);
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetBookListList) {
                    GetBookListList that = (GetBookListList) o;
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Uses the same two-part formula as the other wrappers, cached after the first
                // call.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "GetBookListList{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds the BookListModel for one page item.
         */
        public static class Fragments {
            final BookListModel bookListModel;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            /**
             * Throws on a null model, so equals and hashCode need no null check.
             */
            public Fragments(BookListModel bookListModel) {
                this.bookListModel = (BookListModel) com.apollographql.apollo.api.internal.Utils.checkNotNull(bookListModel, "bookListModel == null");
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new BookSeriesListBookListListFragmentsMarshaller(this);
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof Fragments) {
                        Fragments that = (Fragments) o;
                        return this.bookListModel.equals(that.bookListModel);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: a model hash of 1000003 yields 0.
                    this.cachedHashCode = 1000003 ^ this.bookListModel.hashCode();
                    this.hashCodeMemoized = true;
                }

                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{bookListModel=" + this.bookListModel + "}";
                }

                return this.cachedToString;
            }

            public static final class BookListModelMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * Same PbBookListDto condition as in PbBookListDtoList, because both spread
                 * BookListModel.
                 */
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbBookListDto"})}))};
                final BookListModel.BookListModelMapper bookListModelMapper = new BookListModel.BookListModelMapper();

                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The reader's result is cast to BookListModel and checked for null in the
                    // Fragments constructor.
                    return new Fragments((BookListModel) reader.readFragment(BookListModelMapper.fields[0], new BearPbClassRoomUserDtoReader(this)));
                }
            }
        }
    }

    /**
     * Root of the parsed response, with one field for each top-level selection in QUERY_DOCUMENT.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * All six fields are optional in the field table and unchecked in the constructor, so each
         * can be null when the server returns null for that field.
         */
        final List<GetDifficultyList> difficultyList;
        final List<GetBannerList> bannerList;
        /**
         * The only scalar at the root, read as a plain Integer rather than as a list of items.
         */
        final Integer newBooksQuantity;
        final List<GetHomeList> homeLists;
        final List<GetBookListList> bookListList;
        final List<GetBooksByCondition> booksByCondition;
        /**
         * Lazily filled caches for toString and hashCode, shared by no other object.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        // getBookListList and getBooksByCondition take their arguments from the operation variables.
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forList("getDifficultyList", "getDifficultyList", null, true, Collections.emptyList()), ResponseField.forList("getBannerList", "getBannerList", null, true, Collections.emptyList()), ResponseField.forInt("getNewBooksQuantity", "getNewBooksQuantity", null, true, Collections.emptyList()), ResponseField.forList("getHomeLists", "getHomeLists", null, true, Collections.emptyList()), ResponseField.forList("getBookListList", "getBookListList", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("pageNo", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "pageNo").build()).put("pageSize", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "pageSize").build()).build(), true, Collections.emptyList()), ResponseField.forList("getBooksByCondition", "getBooksByCondition", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1).put("pbBooksInput", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "pbBooksInput").build()).build(), true, Collections.emptyList())};

        /**
         * Holds one child mapper for each list field. getNewBooksQuantity needs no child mapper
         * because it is read as a plain int.
         */
        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            /**
             * Created with this Mapper, so one parse uses one set of child mappers for all list
             * items.
             */
            final GetDifficultyList.Mapper difficultyMapper = new GetDifficultyList.Mapper();
            final GetBannerList.Mapper bannerMapper = new GetBannerList.Mapper();
            final GetHomeList.Mapper homeListMapper = new GetHomeList.Mapper();
            final GetBookListList.Mapper bookListListMapper = new GetBookListList.Mapper();
            final GetBooksByCondition.Mapper booksByConditionMapper = new GetBooksByCondition.Mapper();

            public Mapper() {
            }

            // The list readers delegate each item to the matching mapper field above.
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Fields are read in table order, 0 to 5, and passed to the constructor in that
                // same order. getNewBooksQuantity uses readInt; the other five use readList with
                // an item reader for each list.
                return new Data(
                        reader.readList(Data.fields[0], new BookSeriesDifficultyListReader(this)),
                        reader.readList(Data.fields[1], new BannerListReader(this)),
                        reader.readInt(Data.fields[2]),
                        reader.readList(Data.fields[3], new BookLoadMapper(this)),
                        reader.readList(Data.fields[4], new PageItemMapper(this)),
                        reader.readList(Data.fields[5], new BookSeriesListBooksByConditionListReader(this))
                );
            }
        }

        /**
         * Stores all six values as given, with no null checks and no copying of the lists.
         */
        public Data(List<GetDifficultyList> difficultyList, List<GetBannerList> bannerList, Integer newBooksQuantity, List<GetHomeList> homeLists, List<GetBookListList> bookListList, List<GetBooksByCondition> booksByCondition) {
            this.difficultyList = difficultyList;
            this.bannerList = bannerList;
            this.newBooksQuantity = newBooksQuantity;
            this.homeLists = homeLists;
            this.bookListList = bookListList;
            this.booksByCondition = booksByCondition;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Returns a new marshaller for the whole result on each call.
            return new BookSeriesListDataMarshaller(this);
        }

        /**
         * getBooksByCondition2(), getBooksByCondition() and booksByCondition() all return the same
         * list reference.
         */
        public List<GetBooksByCondition> getBooksByCondition2() {
            return this.booksByCondition;
        }

        public List<GetBooksByCondition> getBooksByCondition() {
            return this.booksByCondition;
        }

        public List<GetBooksByCondition> booksByCondition() {
            return this.booksByCondition;
        }

        /**
         * difficultyList() and getDifficultyList() return the same list; so do homeLists() and
         * getHomeLists().
         */
        public List<GetDifficultyList> difficultyList() {
            return getDifficultyList();
        }

        public List<GetDifficultyList> getDifficultyList() {
            return this.difficultyList;
        }

        public List<GetHomeList> homeLists() {
            return getHomeLists();
        }

        public List<GetHomeList> getHomeLists() {
            return this.homeLists;
        }

        /**
         * May be null when the response carries no count.
         */
        public Integer getNewBooksQuantity() {
            return this.newBooksQuantity;
        }

        /**
         * Every field is compared null-safely, and the lists are compared element by element
         * through List.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Data) {
                    Data that = (Data) o;
                    return (this.difficultyList == null ? that.difficultyList == null : this.difficultyList.equals(that.difficultyList)) && (this.bannerList == null ? that.bannerList == null : this.bannerList.equals(that.bannerList)) && (this.newBooksQuantity == null ? that.newBooksQuantity == null : this.newBooksQuantity.equals(that.newBooksQuantity)) && (this.homeLists == null ? that.homeLists == null : this.homeLists.equals(that.homeLists)) && (this.bookListList == null ? that.bookListList == null : this.bookListList.equals(that.bookListList)) && (this.booksByCondition == null ? that.booksByCondition == null : this.booksByCondition.equals(that.booksByCondition));
                } else {
                    return false;
                }
            }
        }

        /**
         * Folds the six fields in declaration order. Example: with all fields null, h starts at 1
         * and is multiplied by 1000003 six times with XOR 0 at each step, which is 1000003 to the
         * sixth power wrapped to int.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.difficultyList == null ? 0 : this.difficultyList.hashCode();
                h *= 1000003;
                h ^= this.bannerList == null ? 0 : this.bannerList.hashCode();
                h *= 1000003;
                h ^= this.newBooksQuantity == null ? 0 : this.newBooksQuantity.hashCode();
                h *= 1000003;
                h ^= this.homeLists == null ? 0 : this.homeLists.hashCode();
                h *= 1000003;
                h ^= this.bookListList == null ? 0 : this.bookListList.hashCode();
                h *= 1000003;
                h ^= this.booksByCondition == null ? 0 : this.booksByCondition.hashCode();
                // The value is stored before the flag is set, so a thread that sees the flag also
                // sees this value.
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Labels each part with its GraphQL field name, such as getDifficultyList, rather than the
         * Java field name.
         */
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{getDifficultyList=" + this.difficultyList + ", getBannerList=" + this.bannerList + ", getNewBooksQuantity=" + this.newBooksQuantity + ", getHomeLists=" + this.homeLists + ", getBookListList=" + this.bookListList + ", getBooksByCondition=" + this.booksByCondition + "}";
            }

            return this.cachedToString;
        }
    }

    /**
     * One item of getBooksByCondition, the list that the pbBooksInput variable filters. It holds
     * the BooksModel fragment.
     */
    public static class GetBooksByCondition {
        final String typename;
        final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * Index 0 is the non-optional __typename read by the Mapper below.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetBooksByCondition> {
            /**
             * Created once per Mapper and reused for every book in the filtered list.
             */
            final Fragments.BooksModelMapper fragmentsMapper = new Fragments.BooksModelMapper();


            public GetBooksByCondition map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // __typename is read before the fragment, because Java evaluates arguments from
                // left to right.
                return new GetBooksByCondition(reader.readString(GetBooksByCondition.fields[0]), (Fragments) this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Rejects a null typename or a null holder with the given message.
         */
        public GetBooksByCondition(String typename, Fragments fragments) {
            this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Returns a new marshaller for this book on each call.
            return new BooksWriter(this);
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetBooksByCondition) {
                    GetBooksByCondition that = (GetBooksByCondition) o;
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same two-part formula as the other wrappers, cached after the first call.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "GetBooksByCondition{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * fragments() and getFragments() return the same holder.
         */
        public Fragments fragments() {
            return getFragments();
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Holds the BooksModel for one filtered book.
         */
        public static class Fragments {
            final BooksModel booksModel;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            /**
             * A null model throws, so booksModel() never returns null.
             */
            public Fragments(BooksModel booksModel) {
                this.booksModel = (BooksModel) com.apollographql.apollo.api.internal.Utils.checkNotNull(booksModel, "booksModel == null");
            }

            public BooksModel booksModel() {
                return getBooksModel();
            }

            public BooksModel getBooksModel() {
                return this.booksModel;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new BookSeriesListBooksByConditionFragmentsWriter(this);
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof Fragments) {
                        Fragments that = (Fragments) o;
                        return this.booksModel.equals(that.booksModel);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: a model hash of 0 yields 1000003.
                    this.cachedHashCode = 1000003 ^ this.booksModel.hashCode();
                    this.hashCodeMemoized = true;
                }

                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{booksModel=" + this.booksModel + "}";
                }

                return this.cachedToString;
            }

            public static final class BooksModelMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * BooksDto matches "fragment BooksModel on BooksDto", the same condition that
                 * BooksDtoList uses.
                 */
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"BooksDto"})}))};
                final BooksModel.Mapper booksModelMapper = new BooksModel.Mapper();

                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The reader's result is cast to BooksModel; a null result would throw in the
                    // holder's constructor.
                    return new Fragments((BooksModel) reader.readFragment(BooksModelMapper.fields[0], new ReaderMapper(this)));
                }
            }
        }
    }

    /**
     * Holds the three operation variables and the map handed to the request. It is built only
     * through the package-private constructor, which the query's constructor calls.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        final int pageNo;
        final int pageSize;
        final com.apollographql.apollo.api.Input<ExerciseFilterInput> pbBooksInput;
        /**
         * transient, so Java serialization leaves it out. It is filled only in the constructor and
         * never changed after that.
         */
        private final transient Map<String, Object> valueMap;

        /**
         * Expects pbBooksInput to be non-null; the query constructor checks this before calling
         * here.
         */
        Variables(int pageNo, int pageSize, com.apollographql.apollo.api.Input<ExerciseFilterInput> pbBooksInput) {
            // LinkedHashMap keeps insertion order, so valueMap() lists pageNo, then pageSize, then
            // pbBooksInput when it is present.
            this.valueMap = new LinkedHashMap<>();
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.pbBooksInput = pbBooksInput;
            // Both ints are boxed into the map and are always present, since they are required
            // Int! variables.
            this.valueMap.put("pageNo", pageNo);
            this.valueMap.put("pageSize", pageSize);

            // pbBooksInput is only sent when it was explicitly defined
            if (pbBooksInput.defined) {
                // A defined Input whose value is null still adds the key with a null value, which
                // sends an explicit null. An absent Input adds no key at all.
                this.valueMap.put("pbBooksInput", pbBooksInput.value);
            }

        }

        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // Returns a new input marshaller over these variables on each call.
            return new PagedBooksVariablesWriter(this);
        }

        public Map<String, Object> valueMap() {
            // Wraps the map in a read-only view on each call, so callers cannot add or remove
            // variables. Because the map is not changed after construction, every view shows the
            // same entries.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
