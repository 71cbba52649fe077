/*
 * Defines the getPbCartoonRecord GraphQL query and the classes that parse its reply and write it
 * back. The caller passes an Input holding the query argument, and Variables turns it into a value
 * map and a request marshaller. The reply is read from the top down: DataMapper reads the nullable
 * object field, GetPbCartoonRecordMapper reads __typename and then passes the same reader to
 * FragmentsMapper, which reads the PbCartoonRecordModel fragment under a type condition. Writing
 * back walks the same chain through each level's marshaller, and each level caches its toString
 * and hashCode.
 */
package app.graphql;

import app.graphql.model.PbCartoonRecord;
import com.syrenor.qicaobear.type.LiveLessonRewardInput;
import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetPbCartoonRecordQuery implements com.apollographql.apollo.api.m<GetPbCartoonRecordQuery.Data, GetPbCartoonRecordQuery.Data, GetPbCartoonRecordQuery.Variables> {
  /**
   * The document contains both the query and the fragment it spreads. Each asks for __typename,
   * the field that FragmentsMapper's type condition is keyed on.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getPbCartoonRecord($queryDto: PbCartoonRecordQueryDto) {\n"
      + "  getPbCartoonRecord(queryDto:$queryDto) {\n"
      + "    __typename\n"
      + "    ...PbCartoonRecordModel\n"
      + "  }\n"
      + "}\n"
      + "fragment PbCartoonRecordModel on PbCartoonRecord {\n"
      + "  __typename\n"
      + "  id\n"
      + "  userId\n"
      + "  liveLessonId\n"
      + "  totalCoin\n"
      + "  time\n"
      + "  status\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getPbCartoonRecord";
    }
  };

  private final Variables variables;

  public GetPbCartoonRecordQuery(Input<LiveLessonRewardInput> queryDto) {
    // Only the wrapper must be non-null; absent or null values are resolved in Variables.
    Utils.checkNotNull(queryDto, "queryDto == null");
    variables = new Variables(queryDto);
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
    return "a661cd95dc649e85d8feb7dab243e47791afa29e341d7b0192563659ce7ee05a";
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
  public Data wrapData(Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    final Input<LiveLessonRewardInput> queryDto;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<LiveLessonRewardInput> queryDto) {
      this.queryDto = queryDto;
      // An undefined Input omits the key, while a defined Input holding null stores an explicit
      // null, so the two cases stay distinct in the map.
      if (queryDto.defined) {
        valueMap.put("queryDto", queryDto.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (queryDto.defined) {
            // Mirrors the constructor: nothing is written when undefined, an explicit null is
            // written when the value is null, and otherwise the input's own marshaller writes its
            // fields.
            writer.writeObject("queryDto", queryDto.value != null ? queryDto.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class GetPbCartoonRecord {
    /**
     * Index 0 is the non-null __typename string that GetPbCartoonRecordMapper reads and
     * GetPbCartoonRecordMarshaller writes.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
            , ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both parts are required; a null __typename or null fragments fails here in checkNotNull with
     * the given message.
     */
    public GetPbCartoonRecord(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new GetPbCartoonRecordMarshaller(this);
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "GetPbCartoonRecord{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPbCartoonRecord) {
        GetPbCartoonRecord that = (GetPbCartoonRecord) o;
        // No null branches are needed here, because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. The result is ((1000003 ^ typenameHash) * 1000003) ^
      // fragmentsHash, and int overflow wraps without error.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public static final class GetPbCartoonRecordMapper implements ResponseFieldMapper<GetPbCartoonRecord> {
      /**
       * One fragments mapper is created with each record mapper and reused for every record it
       * maps.
       */
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public GetPbCartoonRecord map(ResponseReader reader) {
        // Both reads use the same reader on the same object: the typename first, then the fragment
        // fields.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetPbCartoonRecord(typename, fragments);
      }
    }

    public static class Fragments {
      final PbCartoonRecord pbCartoonRecordModel;
      private transient volatile String toString;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeMemoized;

      public Fragments(PbCartoonRecord pbCartoonRecordModel) {
        // The fragment is mandatory; a null model is rejected at construction.
        this.pbCartoonRecordModel = Utils.checkNotNull(pbCartoonRecordModel, "pbCartoonRecordModel == null");
      }

      public PbCartoonRecord pbCartoonRecordModel() {
        return this.pbCartoonRecordModel;
      }

      public ResponseFieldMarshaller marshaller() {
        // Delegates writing to a PbCartoonRecordFragmentsWriter built around this holder.
        return new PbCartoonRecordFragmentsWriter(this);
      }

      @Override
      public String toString() {
        if (this.toString == null) {
          this.toString = "Fragments{"
              + "pbCartoonRecordModel=" + this.pbCartoonRecordModel
              + "}";
        }
        return this.toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.pbCartoonRecordModel.equals(that.pbCartoonRecordModel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The model cannot be null after construction, so the hash is simply 1000003 ^ modelHash.
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.pbCartoonRecordModel.hashCode();
          this.hashCode = h;
          this.hashCodeMemoized = true;
        }
        return this.hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment descriptor is keyed on __typename and carries a type condition naming
         * PbCartoonRecord, so the fragment applies to objects of that type.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {"PbCartoonRecord"})
            })),
        };

        /**
         * Created once per FragmentsMapper and reused for every read.
         */
        final PbCartoonRecord.PbCartoonRecordMapper pbCartoonRecordFieldMapper = new PbCartoonRecord.PbCartoonRecordMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback receives a reader on the same object and delegates to the PbCartoonRecord
          // mapper.
          final PbCartoonRecord pbCartoonRecordModel = reader.readFragment(FragmentsMapper.$responseFields[0], new ResponseReader.ObjectReader<PbCartoonRecord>() {
            @Override
            public PbCartoonRecord read(ResponseReader reader) {
              return pbCartoonRecordFieldMapper.map(reader);
            }
          });

          return new Fragments(pbCartoonRecordModel);
        }
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The top-level object field binds its queryDto argument to the variable of that name. The
     * true flag marks it nullable, which is why Data accepts null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forObject("getPbCartoonRecord", "getPbCartoonRecord", new UnmodifiableMapBuilder<String, Object>(1)
          .put("queryDto", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "queryDto")
            .build()
          ).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetPbCartoonRecord getPbCartoonRecord;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(GetPbCartoonRecord getPbCartoonRecord) {
      // Null is accepted here, unlike in the nested classes, because the top-level field is
      // optional.
      this.getPbCartoonRecord = getPbCartoonRecord;
    }

    public GetPbCartoonRecord getPbCartoonRecord() {
      return this.getPbCartoonRecord;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
            // A null record is written as null rather than calling marshaller() on it.
            writer.writeObject(Data.RESPONSE_FIELDS[0], getPbCartoonRecord != null ? getPbCartoonRecord.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Data{"
            + "getPbCartoonRecord=" + getPbCartoonRecord
            + "}";
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
          // The comparison handles null, so two Data objects whose records are both null are
          // equal.
          return ((this.getPbCartoonRecord == null) ? (that.getPbCartoonRecord == null) : this.getPbCartoonRecord.equals(that.getPbCartoonRecord));
     }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
           // A null record contributes 0, giving 1000003 overall; otherwise the result is 1000003
           // ^ recordHash.
           h ^= (getPbCartoonRecord == null) ? 0 : this.getPbCartoonRecord.hashCode();
        this.hashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final GetPbCartoonRecord.GetPbCartoonRecordMapper getPbCartoonRecordFieldMapper = new GetPbCartoonRecord.GetPbCartoonRecordMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader passes each nested object to the single record mapper held by this
        // DataMapper.
        final GetPbCartoonRecord getPbCartoonRecord = reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GetPbCartoonRecord>() {
          @Override
          public GetPbCartoonRecord read(ResponseReader reader) {
            return getPbCartoonRecordFieldMapper.map(reader);
          }
        });

        return new Data(getPbCartoonRecord);
      }
    }
  }
}
