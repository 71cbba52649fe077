/*
 * Describes a GraphQL query that takes no variables, fetches a list of labels expanded through the
 * LabelListModel fragment, and turns the response into value objects. GetLabelListDataMapper reads
 * the nullable getLabelList list. Each element becomes a LabelListItem that holds its __typename
 * and a LabelListItemFragments, which in turn wraps the LabelListModel read by the fragment
 * mapper. Writing runs the same chain in reverse: each level's marshaller writes its own fields
 * and then hands the same writer down to the next level. Every value class caches its toString and
 * hashCode after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.graphql.model.LabelListModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GetLabelListQuery implements com.apollographql.apollo.api.m<GetLabelListQuery.GetLabelListData, GetLabelListQuery.GetLabelListData, Operation.Variables> {
  /**
   * The query text both names the LabelListModel fragment and defines it in the same document, so
   * the server can expand it for every element. The whitespace is collapsed once, when the class
   * loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getLabelList {\n"
      + "  getLabelList {\n"
      + "    __typename\n"
      + "    ...LabelListModel\n"
      + "  }\n"
      + "}\n"
      + "fragment LabelListModel on PbLabel {\n"
      + "  __typename\n"
      + "  id\n"
      + "  labelName\n"
      + "  description\n"
      + "  status\n"
      + "  color\n"
      + "  type\n"
      + "}");

  public static final OperationName OPERATION_NAME = new LabelListName();

  /**
   * The query declares no variables, so every instance returns the shared empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns the same constant identifier string for every instance of this query.
   */
  @Override public String operationId() {
    return "8ffa2446e9baa474ac6a8c575182ebc4f9310ad52812f2d3c20f780c16285963";
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each call builds a new mapper, and that mapper creates its per-item mapper when it is
   * constructed.
   */
  public ResponseFieldMapper<GetLabelListQuery.GetLabelListData> responseFieldMapper() {
    return new GetLabelListData.GetLabelListDataMapper();
  }

  /**
   * The parsed data is already the result type, so it is returned unchanged.
   */
  public GetLabelListQuery.GetLabelListData wrapData(GetLabelListQuery.GetLabelListData data) {
    return data;
  }

  public static class GetLabelListData implements Operation.Data {
    /**
     * getLabelList has no arguments and is declared optional by the true flag. That is why
     * labelList may be null and why equals and hashCode check for null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forList("getLabelList", "getLabelList", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The constructor keeps the caller's list itself, not a copy. The list must not change after
     * the first toString or hashCode call, because both results are cached.
     */
    final List<LabelListItem> labelList;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * This flag is set only after cachedHashCode is stored, and both fields are volatile, so a
     * thread that sees true also sees the stored hash. Two threads may compute the hash at the
     * same time, but they get the same value because labelList is final.
     */
    private transient volatile boolean hashCodeComputed;

    public GetLabelListData(List<LabelListItem> labelList) {
      this.labelList = labelList;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new GetLabelListDataWriter(this);
    }

    public List<LabelListItem> labelList() {
      return getLabelList();
    }

    public List<LabelListItem> getLabelList() {
      return this.labelList;
    }

    @Override public String toString() {
      // The string is built on first use and then reused. A race between threads only means the
      // same string may be built twice.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "getLabelList=" + labelList
            + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetLabelListData) {
        GetLabelListData that = (GetLabelListData) o;
        return ((this.labelList == null) ? (that.labelList == null) : this.labelList.equals(that.labelList));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked example: when labelList is null, h ends as 1 * 1000003 ^ 0 = 1000003. Otherwise
        // the list's own hash is XORed into 1000003.
        h ^= (labelList == null) ? 0 : labelList.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class GetLabelListDataMapper implements ResponseFieldMapper<GetLabelListData> {
      final LabelListItem.LabelListItemMapper labelListItemMapper = new LabelListItem.LabelListItemMapper();

      @Override
      public GetLabelListData map(ResponseReader reader) {
        // The list reader receives this mapper, and the list it returns becomes the data object. A
        // null list is stored as null.
        final List<LabelListItem> labelList = reader.readList(FIELDS[0], new GetLabelListReader(this));
        return new GetLabelListData(labelList);
      }
    }
  }

  public static class LabelListItem {
    /**
     * The marshaller and the mapper below both use FIELDS[0] as the descriptor for __typename.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final LabelListItemFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public LabelListItem(String typename, LabelListItemFragments fragments) {
      // Both parts are required: a null typename or null fragments fails here with the given
      // message, so every built item has both.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // After __typename is written, the fragments marshaller writes the LabelListModel fields
          // through the same writer. This mirrors the order in which the mapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetLabelList{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    public LabelListItemFragments fragments() {
      return getFragments();
    }

    public LabelListItemFragments getFragments() {
      return fragments;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LabelListItem) {
        LabelListItem that = (LabelListItem) o;
        // No null checks are needed here because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // With two fields, h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash, so each
        // part and its position both affect the result.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class LabelListItemMapper implements ResponseFieldMapper<LabelListItem> {
      final LabelListItemFragments.LabelListItemFragmentsMapper fragmentsMapper = new LabelListItemFragments.LabelListItemFragmentsMapper();

      @Override
      public LabelListItem map(ResponseReader reader) {
        // __typename is read first, and then the fragments mapper reads from the same reader, so
        // both values come from one list element.
        final String typename = reader.readString(FIELDS[0]);
        final LabelListItemFragments fragments = fragmentsMapper.map(reader);
        return new LabelListItem(typename, fragments);
      }
    }

    public static class LabelListItemFragments {
      final LabelListModel labelListModel;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public LabelListItemFragments(LabelListModel labelListModel) {
        // The fragment must be present: a null model fails at once instead of producing a holder
        // with no data.
        this.labelListModel = Utils.checkNotNull(labelListModel, "labelListModel == null");
      }

      public LabelListModel labelListModel() {
        return getLabelListModel();
      }

      public LabelListModel getLabelListModel() {
        return labelListModel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            // writeFragment receives the model's own marshaller, so LabelListModel decides which
            // of its fields are written.
            writer.writeFragment(labelListModel.marshaller());
          }
        };
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "labelListModel=" + labelListModel
              + "}";
        }
        return cachedToString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LabelListItemFragments) {
          LabelListItemFragments that = (LabelListItemFragments) o;
          return this.labelListModel.equals(that.labelListModel);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= labelListModel.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class LabelListItemFragmentsMapper implements ResponseFieldMapper<LabelListItemFragments> {
        static final ResponseField[] FIELDS = {
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbLabel"})}))
        };

        final LabelListModel.LabelListModelMapper labelListModelMapper = new LabelListModel.LabelListModelMapper();

        @Override
        public LabelListItemFragments map(ResponseReader reader) {
          // The fragment reader receives this mapper. If it returns null, the
          // LabelListItemFragments constructor rejects it.
          final LabelListModel labelListModel = reader.readFragment(FIELDS[0], new ProgressModelMapper(this));
          return new LabelListItemFragments(labelListModel);
        }
      }
    }
  }
}
