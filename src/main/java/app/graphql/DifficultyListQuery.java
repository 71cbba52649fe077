/*
 * Describes a GraphQL query for the difficulty list that takes no arguments, and turns its
 * response into typed objects. Apollo takes the query text, the name and the empty variables from
 * the operation, then calls responseFieldMapper. DataMapper reads the nullable list, and
 * DifficultyItemMapper handles each element: it reads __typename, then hands the same reader to
 * FragmentsMapper to build the DifficultyModel fragment. Each value class caches its toString and
 * hashCode after first use, which relies on its fields being final.
 */
package app.graphql;

import app.graphql.model.DifficultyModel;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.m;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DifficultyListQuery implements m<DifficultyListQuery.Data, DifficultyListQuery.Data, com.apollographql.apollo.api.Operation.Variables> {

  /**
   * The operation and the DifficultyModel fragment it spreads are joined into one document. minify
   * collapses the whitespace and newlines, and that minified text is what queryDocument returns.
   */
  public static final String QUERY_DOCUMENT =
      QueryDocumentMinifier.minify("query getDifficultyList3 {\n  getDifficultyList {\n    __typename\n    ...DifficultyModel\n  }\n}"
          + "\n"
              + "fragment DifficultyModel on PbDifficultyDto {\n  __typename\n  id\n  name\n}");
  public static final OperationName OPERATION_NAME = new GetDifficultyList3OperationName();
  /**
   * The query declares no arguments, so the shared empty variables object is used for every
   * instance.
   */
  private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    return "177c9ab952ad62faa5a6db0f20fb7b2f58065864ccdeb009c44c26fb4afebaa8";
  }

  @Override public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data is both the raw and the wrapped type, so the parsed response is returned unchanged.
   */
  @Override public Data wrapData(Data responseDate) {
    return responseDate;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The list field is marked nullable and takes no arguments. difficultyList may therefore be
     * null, and equals and hashCode guard for that case.
     */
    static final ResponseField[] FIELDS = { ResponseField.forList("getDifficultyList", "getDifficultyList",
        null, true, Collections.emptyList()) };

    final List<DifficultyItem> difficultyList;

    /**
     * These are lazily filled caches. difficultyList is final, so a cached string or hash stays
     * correct once it has been computed.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<DifficultyItem> difficultyList) {
      this.difficultyList = difficultyList;
    }

    public List<DifficultyItem> difficultyList() {
      return getDifficultyList();
    }

    public List<DifficultyItem> getDifficultyList() {
      return this.difficultyList;
    }

    public ResponseFieldMarshaller marshaller() {
      return new JeDataWriter(this);
    }

    @Override public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "getDifficultyList=" + this.difficultyList
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.difficultyList == null) ? (that.difficultyList == null) : this.difficultyList.equals(that.difficultyList));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null list, h ends as 1 * 1000003 ^ 0 = 1000003. Otherwise the list's hash is
        // XORed into 1000003. Two threads may both compute it, but they store the same value.
        h *= 1000003;
        h ^= (difficultyList == null) ? 0 : difficultyList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final DifficultyItem.DifficultyItemMapper difficultyItemMapper = new DifficultyItem.DifficultyItemMapper();

      @Override public Data map(ResponseReader responseReader) {
        // readList walks the getDifficultyList array and calls the DifficultyItemListReader, which
        // is built with this mapper, once per element. A null field gives a null list.
        final List<DifficultyItem> difficultyList = responseReader.readList(FIELDS[0], new DifficultyItemListReader(this));
        return new Data(difficultyList);
      }
    }
  }

  public static class DifficultyItem {
    /**
     * DifficultyItemMapper reads only the first entry, which is the required __typename string of
     * each list element.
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
     * Both arguments must be non-null, and checkNotNull throws with the given message otherwise.
     * This lets equals and hashCode dereference both fields without checks.
     */
    public DifficultyItem(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new RecordWriter(this);
    }

    @Override public String toString() {
      if (this.$toString == null) {
        this.$toString = "GetDifficultyList{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DifficultyItem) {
        DifficultyItem that = (DifficultyItem) o;
        return ((this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The two fields are folded in order: h = ((1 * 1000003) ^ typename hash) * 1000003, then
        // XORed with the fragments hash. The int multiplication wraps silently on overflow.
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Fragments fragments() {
      return getFragments();
    }

    public Fragments getFragments() {
      return fragments;
    }

    /**
     * Holds the DifficultyModel that the element's own fields are mapped into through the fragment
     * spread.
     */
    public static class Fragments {

      final DifficultyModel difficultyModel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(DifficultyModel difficultyModel) {
        Utils.checkNotNull(difficultyModel, "difficultyModel == null");
        this.difficultyModel = difficultyModel;
      }

      public DifficultyModel difficultyModel() {
        return getDifficultyModel();
      }

      public DifficultyModel getDifficultyModel() {
        return this.difficultyModel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new CartoonRecordMarshaller(this);
      }

      @Override public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "difficultyModel=" + this.difficultyModel
            + "}";
        }
        return this.$toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.difficultyModel.equals(that.difficultyModel);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.difficultyModel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is keyed on __typename and carries a type condition on PbDifficultyDto, so
         * the model is read for objects of that type. Fragment fields sit on the same object
         * rather than under a key of their own.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename",
                Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"PbDifficultyDto"})))
        };

        final DifficultyModel.DifficultyModelMapper difficultyModelMapper = new DifficultyModel.DifficultyModelMapper();

        @Override public Fragments map(ResponseReader responseReader) {
          final DifficultyModel difficultyModel = responseReader.readFragment(FIELDS[0], new DifficultyItemModelReader(this));
          return new Fragments(difficultyModel);
        }
      }
    }

    public static final class DifficultyItemMapper implements ResponseFieldMapper<DifficultyItem> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override public DifficultyItem map(ResponseReader responseReader) {
        // __typename is read first. The whole reader then goes to fragmentsMapper, because the
        // fragment's fields lie on this same element.
        final String typenameValue = responseReader.readString(FIELDS[0]);
        final Fragments fragmentsValue = fragmentsMapper
            .map(responseReader);
        return new DifficultyItem(typenameValue, fragmentsValue);
      }
    }
  }
}
