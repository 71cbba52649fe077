/*
 * Declares a paged GraphQL query for a user's donation records and the typed objects its response
 * is parsed into. The constructor packs userId, pageNo and pageSize into Variables, which can
 * write them as ints or expose them as a map. On a response, Data.DataMapper reads the list field
 * and passes each element to DonateRecordMapper. That mapper reads __typename and then has
 * FragmentsMapper fill in the DonateRecordModel fragment from the same reader. Each value class
 * builds its toString and hashCode on first use and caches them in volatile fields.
 */
package app.graphql;

import app.graphql.model.DonateRecordModel;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询用户的捐赠记录
 */
public final class GetDonateRecordByUserIdQuery implements com.apollographql.apollo.api.m<GetDonateRecordByUserIdQuery.Data, GetDonateRecordByUserIdQuery.Data, GetDonateRecordByUserIdQuery.Variables> {
  /**
   * Minified once when the class loads. All three variables are declared Int! (non-null), which
   * matches the primitive ints held by Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getDonateRecordByUserId($userId:Int!, $pageNo: Int!, $pageSize: Int!) {\n"
        + "  getDonateRecordByUserId(userId:$userId, pageNo:$pageNo, pageSize:$pageSize) {\n"
        + "    __typename\n"
        + "    ...DonateRecordModel\n"
        + "  }\n"
        + "}\n"
        + "fragment DonateRecordModel on PbDonateRecordDto {\n"
        + "  __typename\n"
        + "  createTime\n"
        + "  loveQuantity\n"
        + "  certificateQuantity\n"
        + "  nickName\n"
        + "  avatar\n"
        + "  id\n"
        + "}"
  );

  /**
   * Supplies the same operation name that appears in the query document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "getDonateRecordByUserId";
    }
  };

  private final Variables variables;

  /**
   * Any int is accepted; pageNo and pageSize are not range-checked, so the server receives them as
   * given.
   */
  public GetDonateRecordByUserIdQuery(int userId, int pageNo, int pageSize) {
    variables = new Variables(userId, pageNo, pageSize);
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns a fixed identifier string for this operation; it does not depend on the variables.
   */
  @Override public String operationId() {
    return "a82bdcdeec6d6d39213f8307ad4087976cf5b3183958944a5094bf3f4d8ad416";
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data is already the result type, so wrapping returns the argument unchanged.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  /**
   * Returns a new DataMapper on each call; it is the entry point for parsing a response.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public Variables variables() {
    return variables;
  }

  /**
   * Holds the three values twice: as fields read by the marshaller and in a map returned by
   * valueMap.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order userId, pageNo, pageSize; transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final int userId;

    final int pageNo;

    final int pageSize;

    Variables(int userId, int pageNo, int pageSize) {
      this.userId = userId;
      this.pageNo = pageNo;
      this.pageSize = pageSize;
      // The ints are autoboxed to Integer when they are stored in the map.
      valueMap.put("userId", userId);
      valueMap.put("pageNo", pageNo);
      valueMap.put("pageSize", pageSize);
    }

    /**
     * Each call returns a fresh marshaller that reads the final fields, so it writes the same
     * output every time.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Keys match the variable names declared in QUERY_DOCUMENT, so renaming one side
          // requires renaming the other.
          writer.writeInt("userId", Integer.valueOf(userId));
          writer.writeInt("pageNo", Integer.valueOf(pageNo));
          writer.writeInt("pageSize", Integer.valueOf(pageSize));
        }
      };
    }

    /**
     * Returns a read-only view; put or remove on it throws UnsupportedOperationException.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response: the list read from the getDonateRecordByUserId field.
   */
  public static class Data implements Operation.Data {
    /**
     * One list field whose three arguments refer to the query variables of the same names; the
     * true flag marks the field as optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("getDonateRecordByUserId", "getDonateRecordByUserId", new UnmodifiableMapBuilder<String, Object>(3)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
        .put("pageNo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageNo")
          .build())
        .put("pageSize", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageSize")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null; equals and hashCode both treat a null list as a value in its own right.
     */
    final List<DonateRecord> donateRecords;

    /**
     * Built lazily; because it is transient, it is rebuilt after deserialization.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 can be a real hash value, so cachedHashCode alone cannot
     * mark "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * The list is stored as passed, without copying.
     */
    public Data(List<DonateRecord> donateRecord) {
      this.donateRecords = donateRecord;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new QueryMarshaller(this);
    }

    public List<DonateRecord> getDonateRecords() {
      return this.donateRecords;
    }

    /**
     * The label uses the response field name getDonateRecordByUserId, not the Java field name.
     */
    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getDonateRecordByUserId=" + donateRecords
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data objects with null lists are equal; otherwise List.equals compares
        // the elements in order.
        return (this.donateRecords == null) ? (that.donateRecords == null) : this.donateRecords.equals(that.donateRecords);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        // Example: with a null list, h = (1 * 1000003) ^ 0 = 1000003; with a non-null list, it is
        // 1000003 XOR the list's hashCode.
        int h = 1;
        h *= 1000003;
        h ^= (donateRecords == null) ? 0 : donateRecords.hashCode();
        cachedHashCode = h;
        // Set after cachedHashCode; since both fields are volatile, a thread that sees the flag as
        // true also sees the stored value.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * A single DonateRecordMapper is reused for every list element.
       */
      final DonateRecord.DonateRecordMapper itemMapper = new DonateRecord.DonateRecordMapper();

      /**
       * Reads FIELDS[0] as a list. Each element is opened as a nested object and handed to
       * itemMapper, so the records keep the server's order.
       */
      @Override public Data map(ResponseReader reader) {
        return new Data(
        reader.readList(FIELDS[0], new ResponseReader.ListReader<DonateRecord>() {
            @Override public DonateRecord read(ResponseReader.ListItemReader listItemReader) {
                return
                listItemReader.readObject(new ResponseReader.ObjectReader<DonateRecord>() {
                  @Override public DonateRecord read(ResponseReader reader) {
                    return itemMapper.map(reader);
                  }
                });
            }
        })
        );
      }
    }
  }

  /**
   * One list element: its __typename plus the fragment that carries the record's fields.
   */
  public static class DonateRecord {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a null typename or fragments makes Utils.checkNotNull throw
     * with the given message.
     */
    public DonateRecord(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = (String) typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = (Fragments) fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new TraceReadBookItemWriter(this);
    }

    /**
     * Alias of getFragments.
     */
    public Fragments fragments() {
      return getFragments();
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetDonateRecordByUserId{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DonateRecord) {
        DonateRecord that = (DonateRecord) o;
        // No null checks are needed, because the constructor rejects null fields.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode().
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DonateRecordMapper implements ResponseFieldMapper<DonateRecord> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override public DonateRecord map(ResponseReader reader) {
        // __typename is read first, from FIELDS[0].
        String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, so the fragment's fields come from the current list
        // element.
        Fragments fragments = fragmentsMapper.map(reader);
        return new DonateRecord(typename, fragments);
      }
    }

    /**
     * Wraps the DonateRecordModel fragment selected in QUERY_DOCUMENT (createTime, loveQuantity,
     * certificateQuantity, nickName, avatar, id).
     */
    public static class Fragments {
      final DonateRecordModel donateRecordModel;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Rejects a null model, so every Fragments instance holds a fragment value.
       */
      public Fragments(DonateRecordModel donateRecordModel) {
        Utils.checkNotNull(donateRecordModel, "donateRecordModel == null");
        this.donateRecordModel = (DonateRecordModel) donateRecordModel;
      }

      /**
       * Alias of getDonateRecordModel.
       */
      public DonateRecordModel donateRecordModel() {
        return getDonateRecordModel();
      }

      public DonateRecordModel getDonateRecordModel() {
        return this.donateRecordModel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new NestedFieldWriter(this);
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "donateRecordModel=" + donateRecordModel
            + "}";
        }
        return cachedToString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.donateRecordModel.equals(that.donateRecordModel);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= donateRecordModel.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The type condition limits this fragment to objects whose __typename is
         * PbDonateRecordDto, the type named in the fragment definition.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"PbDonateRecordDto"})))
        };

        final DonateRecordModel.DonateRecordModelMapper donateRecordModelMapper = new DonateRecordModel.DonateRecordModelMapper();

        @Override public Fragments map(ResponseReader reader) {
          // readFragment gives the same object's reader to donateRecordModelMapper, which reads
          // the fragment's fields.
          DonateRecordModel donateRecordModel = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<DonateRecordModel>() {
            @Override public DonateRecordModel read(ResponseReader reader) {
              return donateRecordModelMapper.map(reader);
            }
          });
          // If the fragment read yields null, the Fragments constructor throws.
          return new Fragments(donateRecordModel);
        }
      }

    /**
     * Returns the same model as getDonateRecordModel.
     */
    public DonateRecordModel getDonateRecordFields() {
      return this.donateRecordModel;
    }
  }
  }
}
