/*
 * Defines a GraphQL query that fetches one page of trace-read books matching a name and an
 * optional label, each returned with its __typename and a BooksModel fragment. The constructor
 * checks its arguments and stores them in Variables, which builds the value map sent with the
 * request. On a response, DataMapper reads the getTraceReadBooks list through
 * TraceReadBookListReader. TraceReadBookMapper reads each item's typename and then its fragments,
 * and FragmentsMapper reads the BooksModel fragment under a BooksDto type condition. Every parsed
 * object is immutable and caches its string form and hash after first use.
 */
package app.graphql;

import app.graphql.model.BooksModel;
import com.apollographql.apollo.api.Input;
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

public final class GetSearchTraceReadBooksQuery implements com.apollographql.apollo.api.m<GetSearchTraceReadBooksQuery.Data, GetSearchTraceReadBooksQuery.Data, GetSearchTraceReadBooksQuery.Variables> {
  /**
   * The fragment definition is sent in the same document because the query selects ...BooksModel
   * by name; $name, $pageNo and $pageSize are non-null on the server, matching the String and int
   * constructor parameters, while $labelName may be null.
   */
  public static final String OPERATION_QUERY = QueryDocumentMinifier.minify(
      "query getSearchTraceReadBooks($name: String!, $labelName:String, $pageNo: Int!, $pageSize: Int!) {\n" +
      "  getTraceReadBooks(name:$name, labelName:$labelName, pageNo:$pageNo, pageSize:$pageSize) {\n" +
      "    __typename\n" +
      "    ...BooksModel\n" +
      "  }\n" +
      "}\n" +
      "fragment BooksModel on BooksDto {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  type\n" +
      "  description\n" +
      "  levelId\n" +
      "  difficultyId\n" +
      "  subjectIds\n" +
      "  music\n" +
      "  cover\n" +
      "  content\n" +
      "  wordsCount\n" +
      "  relationWords\n" +
      "  producer\n" +
      "  publishTime\n" +
      "  browserQuantity\n" +
      "  recordQuantity\n" +
      "  favoriteQuantity\n" +
      "  likeQuantity\n" +
      "  shareQuantity\n" +
      "  vip\n" +
      "  sort\n" +
      "  level\n" +
      "  difficulty\n" +
      "  isFavorite\n" +
      "  recordId\n" +
      "  labelNames\n" +
      "  shareUrl\n" +
      "  bookType\n" +
      "  bookVersion\n" +
      "  horizontalCover\n" +
      "  voiceIntroduce\n" +
      "  originalCover\n" +
      "  haveRead\n" +
      "  haveRecorded\n" +
      "  haveToldStory\n" +
      "  traceReadId\n" +
      "  haveTraceReadRecord\n" +
      "  subTitle\n" +
      "  videoUrl\n" +
      "  serialType\n" +
      "  isRead\n" +
      "  difficultyName\n" +
      "  subTitle\n" +
      "}"
  );

  public static final OperationName operationName = new GetSearchTraceReadBooksOperationName();

  private final Variables variables;

  /**
   * name and the labelName wrapper must be non-null; pageNo and pageSize are primitives and pass
   * through without range checks, so 0 or negative values reach the server as given.
   */
  public GetSearchTraceReadBooksQuery(final String name,
      final Input<String> labelName, final int pageNo,
      final int pageSize) {
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(labelName, "labelName == null");
    variables = new Variables(name, labelName, pageNo, pageSize);
  }

  @Override
  public String operationId() {
    return "4558f56b4a0d129da873e988912f6f25a285e5249e55c2ba69869ed6fd3baa93";
  }

  @Override
  public String queryDocument() {
    return OPERATION_QUERY;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    final String name;

    final Input<String> labelName;

    final int pageNo;

    final int pageSize;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(final String name, final Input<String> labelName,
        final int pageNo, final int pageSize) {
      this.name = name;
      this.labelName = labelName;
      this.pageNo = pageNo;
      this.pageSize = pageSize;
      // Keys are added in declaration order, and labelName only when its Input is defined.
      // Example: ("cat", Input.absent(), 1, 20) gives {name=cat, pageNo=1, pageSize=20}.
      valueMap.put("name", name);
      if (labelName.defined) {
        valueMap.put("labelName", labelName.value);
      }
      valueMap.put("pageNo", pageNo);
      valueMap.put("pageSize", pageSize);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map built in the constructor cannot be changed
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The writer receives this Variables and so sees the same four stored values.
      return new PageQueryVariablesWriter(this);
    }
  }

  /**
   * 书籍
   */
  public static class TraceReadBook {
    /**
     * Both the mapper and the writer use only FIELDS[0], the non-null __typename string.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
       ,      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())

    };

    /**
     * Required and non-null; TraceReadBookFieldsWriter writes it back before the fragment fields.
     */
    final String typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required, so every TraceReadBook has a typename and a fragment holder.
     */
    public TraceReadBook(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    /**
     * Returns the same value as fragments(); both accessors give the stored holder.
     */
    public Fragments getFragments() {
      return fragments();
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new TraceReadBookFieldsWriter(this);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label reads GetTraceReadBook rather than the class name; the cached string stays
        // valid because both fields are final.
        $toString = "GetTraceReadBook{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TraceReadBook) {
        TraceReadBook that = (TraceReadBook) o;
        // No null checks are needed here because the constructor forbids null fields.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Combines the two field hashes as ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments
        // hash, with int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TraceReadBookMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<TraceReadBook> {
      /**
       * One FragmentsMapper is created per TraceReadBookMapper and reused for every item it maps.
       */
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public TraceReadBook map(ResponseReader reader) {
        // The typename is read first, and the fragment data then comes from the same reader, so
        // both describe the same response object.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TraceReadBook(typename, fragments);
      }
    }

    /**
     * Holds the BooksModel fragment of one book; equality and hash depend on that fragment alone.
     */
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
        return this.booksModel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new TraceReadBookFragmentsMarshaller(this);
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
          + "booksModel=" + booksModel
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.booksModel.equals(that.booksModel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The hash is 1000003 ^ the booksModel hash, computed on the first call and reused
        // afterwards.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= booksModel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        final BooksModel.Mapper booksModelFieldMapper = new BooksModel.Mapper();

        /**
         * A single fragment field conditioned on type BooksDto, so the BooksModel fragment applies
         * to objects of that type.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"BooksDto"})}))
         ,
        };

        @Override
        public Fragments map(ResponseReader reader) {
          // The read callback is given this mapper, and the fragment object it returns is wrapped
          // without change.
          final BooksModel booksModel = reader.readFragment(FIELDS[0], new BooksModelReaderFromRecord(this));
          return new Fragments(booksModel);
        }
      }
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * One list field whose four arguments each point to the variable of the same name; the false
     * flag marks the list as non-null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("getTraceReadBooks", "getTraceReadBooks", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(4)
          .put("name", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
          .put("labelName", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "labelName")
        .build())
          .put("pageNo", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageNo")
        .build())
          .put("pageSize", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageSize")
        .build())
        .build(), false, Collections.emptyList())
    };

    /**
     * Never null after construction; each element is one book of the requested page.
     */
    final List<TraceReadBook> getTraceReadBooks;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<TraceReadBook> getTraceReadBooks) {
      // A null list is refused, which lets equals and hashCode use the list without null checks.
      Utils.checkNotNull(getTraceReadBooks, "getTraceReadBooks == null");
      this.getTraceReadBooks = getTraceReadBooks;
    }

    public List<TraceReadBook> getTraceReadBooks() {
      return this.getTraceReadBooks;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new TraceReadBooksDataWriter(this);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getTraceReadBooks=" + getTraceReadBooks
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List equality compares element by element with TraceReadBook.equals, so two pages with
        // the same books in the same order are equal.
        return this.getTraceReadBooks.equals(that.getTraceReadBooks);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getTraceReadBooks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * One item mapper per DataMapper; the list reader built in map receives this DataMapper
       * instance.
       */
      final TraceReadBook.TraceReadBookMapper getTraceReadBookFieldMapper = new TraceReadBook.TraceReadBookMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list entry is parsed through a new TraceReadBookListReader tied to this mapper, and
        // the resulting list is then checked for null by the Data constructor.
        final List<TraceReadBook> getTraceReadBooks = reader.readList(FIELDS[0], new TraceReadBookListReader(this));
        return new Data(getTraceReadBooks);
      }
    }
  }
}
