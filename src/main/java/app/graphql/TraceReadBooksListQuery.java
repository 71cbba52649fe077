/*
 * Defines the getTraceReadBooks GraphQL query, which sends a difficulty id, a name, a page number
 * and a page size and receives a list of books, each read through the BooksModel fragment on
 * BooksDto. The constructor rejects a null name and builds the Variables holder once. After that,
 * the query only returns fixed values and that holder. A response is read top-down:
 * Data.DataMapper reads the list, GetTraceReadBookMapper reads each element's __typename and
 * fragments, and FragmentsMapper reads the BooksModel. Constructors reject a null list, typename,
 * fragments or booksModel, and each data class caches toString and hashCode after first use.
 */
package app.graphql;

import app.graphql.model.BooksModel;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class TraceReadBooksListQuery implements m {
  // operationId() returns this as is. It is a constant, not computed from QUERY_DOCUMENT at
  // runtime.
  public static final String OPERATION_ID = "cd442b7cce95423a29b0347802bb3e41f9584c949e46b55bed5b6ceaf8c18b63";

  // Minified once at class load. The BooksModel fragment is spread inside each getTraceReadBooks
  // element, so the book fields arrive beside that element's __typename.
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "query getTraceReadBooks($difficultyId: Int!, $name: String!, $pageNo: Int!, $pageSize: Int!) {\n"
        + "  getTraceReadBooks(difficultyId:$difficultyId, name:$name, pageNo:$pageNo, pageSize:$pageSize) {\n"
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
        + "}"
  );

  // One GetTraceReadBooksOperation shared by every instance and returned by name().
  public static final OperationName OPERATION = new GetTraceReadBooksOperation();

  private final Variables variables;

  // pageNo and pageSize are not range-checked. Zero or negative values go into Variables
  // unchanged.
  public TraceReadBooksListQuery(int difficultyId, String name, int pageNo,
      int pageSize) {
    // name is the only object argument, so it alone goes through Utils.checkNotNull. That call runs before
    // Variables is built.
    Utils.checkNotNull(name, "name == null");
    variables = new Variables(difficultyId, name, pageNo, pageSize);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call creates a new DataMapper with its own chain of nested mappers.
    return new Data.DataMapper();
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Any Operation.Data other than Data throws ClassCastException. wrapData returns its argument
    // unchanged.
    Data wrapped = (Data) data;
    wrapData(wrapped);
    return wrapped;
  }

  // Identity step that hands back the same Data, so the overload above returns the cast value.
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order is kept, so valueMap() yields difficultyId, name, pageNo, pageSize in that order.
     * The map is transient and skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final int difficultyId;

    final String name;

    final int pageNo;

    final int pageSize;

    /**
     * For example, Variables(2, "cat", 1, 20) sets the four fields and puts difficultyId=2,
     * name=cat, pageNo=1, pageSize=20 into valueMap, with values boxed where needed.
     */
    Variables(int difficultyId, String name, int pageNo, int pageSize) {
      this.difficultyId = difficultyId;
      this.name = name;
      this.pageNo = pageNo;
      this.pageSize = pageSize;
      this.valueMap.put("difficultyId", difficultyId);
      // This constructor does not check name itself. The public query constructor rejects null
      // before it gets here.
      this.valueMap.put("name", name);
      this.valueMap.put("pageNo", pageNo);
      this.valueMap.put("pageSize", pageSize);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      // A new GetTraceReadBooksVariablesMarshaller bound to this Variables is created on each
      // call.
      return new GetTraceReadBooksVariablesMarshaller(this);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map. put or remove on it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  // Top-level response: the list of GetTraceReadBook elements.
  public static class Data implements Operation.Data {
    /**
     * Assigned once in the static block. Its one entry describes the getTraceReadBooks list.
     */
    static final ResponseField[] FIELDS;

    // Arguments of getTraceReadBooks are bound to the query variables of the same name
    static {
      // One entry per query argument: difficultyId, name, pageNo and pageSize.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object> arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(4);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object> difficultyIdArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2);
      // kind Variable with a variableName makes the argument refer to an operation variable
      // instead of a literal. The name must match a key put into Variables.valueMap.
      difficultyIdArgument.put("kind", "Variable");
      difficultyIdArgument.put("variableName", "difficultyId");
      arguments.put("difficultyId", difficultyIdArgument.build());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object> nameArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2);
      nameArgument.put("kind", "Variable");
      nameArgument.put("variableName", "name");
      arguments.put("name", nameArgument.build());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object> pageNoArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2);
      pageNoArgument.put("kind", "Variable");
      pageNoArgument.put("variableName", "pageNo");
      arguments.put("pageNo", pageNoArgument.build());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object> pageSizeArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2);
      pageSizeArgument.put("kind", "Variable");
      pageSizeArgument.put("variableName", "pageSize");
      arguments.put("pageSize", pageSizeArgument.build());
      // The false argument marks the list required, in line with the null check in Data's
      // constructor and the unguarded equals and hashCode.
      FIELDS = new ResponseField[] {
        ResponseField.forList("getTraceReadBooks", "getTraceReadBooks", arguments.build(), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    final List<GetTraceReadBook> getTraceReadBooks;

    /**
     * Filled on first toString. transient keeps it out of Java serialization, and volatile makes
     * the stored value visible across threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Needed because a computed hash of 0 would look the same as one never computed.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * The list itself goes through Utils.checkNotNull, but its elements are not checked here.
     */
    public Data(List<GetTraceReadBook> getTraceReadBooks) {
      this.getTraceReadBooks = Utils.checkNotNull(getTraceReadBooks, "getTraceReadBooks == null");
    }

    public List<GetTraceReadBook> getGetTraceReadBooks() {
      return this.getTraceReadBooks;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      // Returns a new TraceReadBooksListDataMarshaller bound to this Data.
      return new TraceReadBooksListDataMarshaller(this);
    }

    @Override
    public String toString() {
      // Built once. The list's own toString prints every element in order.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getTraceReadBooks=" + getTraceReadBooks
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List.equals compares element by element in order, so the same books in another order do
        // not match.
        return this.getTraceReadBooks.equals(that.getTraceReadBooks);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // An empty list hashes to 1 under the List contract, so an empty result gives 1000003 ^ 1
        // = 1000002.
        h ^= getTraceReadBooks.hashCode();
        cachedHashCode = h;
        // Written after cachedHashCode. As the flag is volatile, a reader that sees true also sees
        // the stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {

      /**
       * Created once per DataMapper and reused across its map calls.
       */
      final GetTraceReadBook.GetTraceReadBookMapper getTraceReadBookMapper = new GetTraceReadBook.GetTraceReadBookMapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readList walks the list at FIELDS[0], using a GetTraceReadBooksReader bound to this
        // mapper for the elements. A null list makes the Data constructor throw.
        final List<GetTraceReadBook> getTraceReadBooks = reader.readList(FIELDS[0], new GetTraceReadBooksReader(this));
        return new Data(getTraceReadBooks);
      }
    }

    public List<GetTraceReadBook> getTraceReadBooks() {
      return this.getTraceReadBooks;
    }
  }

  // One list element: its __typename and its BooksModel fragment, both required non-null.
  public static class GetTraceReadBook {
    /**
     * GetTraceReadBookMapper and GetTraceReadBookMarshaller both use index 0. false marks
     * __typename as required.
     */
    static final ResponseField[] FIELD_TYPENAMES = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    } ;

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Either null argument makes Utils.checkNotNull throw, which lets equals and hashCode
     * dereference both fields without checks.
     */
    public GetTraceReadBook(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Returns the same reference as fragments().
     */
    public Fragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      // GetTraceReadBookMarshaller writes typename under FIELD_TYPENAMES[0] and then runs the
      // fragments marshaller on the same writer.
      return new GetTraceReadBookMarshaller(this);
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetTraceReadBook) {
        GetTraceReadBook that = (GetTraceReadBook) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash. The multiply between the
        // XORs makes the order of the two hashes matter.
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

    public static final class GetTraceReadBookMapper implements ResponseFieldMapper<GetTraceReadBook> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public GetTraceReadBook map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Typename first, then the fragments from the same reader, since the fragment's book
        // fields sit beside __typename in one element object.
        final String typename = reader.readString(FIELD_TYPENAMES[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new GetTraceReadBook(typename, fragments);
      }
    }

    /**
     * Holds the BooksModel read through the BooksModel fragment. It is required non-null.
     */
    public static class Fragments {
      final BooksModel booksModel;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(BooksModel booksModel) {
        // Rejected if null, so equals and hashCode below use it without checks.
        this.booksModel = Utils.checkNotNull(booksModel, "booksModel == null");
      }

      public BooksModel booksModel() {
        return this.booksModel;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        // Returns a new NodeWriter bound to this Fragments on each call.
        return new NodeWriter(this);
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // BooksModel.equals decides, so equality of list elements rests on that class.
          return this.booksModel.equals(that.booksModel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One round: (1 * 1000003) ^ booksModel.hashCode().
          h ^= booksModel.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Type condition on BooksDto, the type that the query's BooksModel fragment is declared
         * on.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"BooksDto"}))) };

        /**
         * Created once per FragmentsMapper and shared by its map calls.
         */
        final BooksModel.Mapper booksModelMapper = new BooksModel.Mapper();

        @Override
        public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // A TraceReadBookModelReader bound to this mapper reads the BooksModel through
          // reader.b.
          final BooksModel booksModel = reader.readFragment(FIELDS[0], new TraceReadBookModelReader(this));
          // A null booksModel from the reader makes this constructor throw.
          return new Fragments(booksModel);
        }
      }
    }
  }
}
