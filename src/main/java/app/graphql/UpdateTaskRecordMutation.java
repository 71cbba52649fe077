/*
 * Describes the updateTaskRecord GraphQL mutation: its minified document, name and id, one
 * optional input variable, and an integer reply. The caller wraps the input in an Input. Variables
 * keeps that wrapper, builds a value map from it, and passes itself to
 * UpdateTaskRecordVariablesMarshaller to write the request body. On the reply side, DataMapper
 * reads the integer through Data.RESPONSE_FIELDS[0], and Data's inline marshaller writes it back
 * with the same descriptor.
 */
package app.graphql;

import com.syrenor.qicaobear.type.ProfileUpdateInput;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateTaskRecordMutation implements com.apollographql.apollo.api.i<UpdateTaskRecordMutation.Data, UpdateTaskRecordMutation.Data, UpdateTaskRecordMutation.Variables> {
  /**
   * classGroupTaskRecordDto is the same name used in the argument binding in RESPONSE_FIELDS, as
   * the value map key, and as the field written by UpdateTaskRecordVariablesMarshaller. Renaming
   * it in one place splits that binding.
   */
  public static final String MUTATION_DOCUMENT = QueryDocumentMinifier.minify("mutation updateTaskRecord($classGroupTaskRecordDto: PbClassGroupTaskRecordInput) {\n"
      + "  updateTaskRecord(classGroupTaskRecordDto:$classGroupTaskRecordDto)\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateTaskRecord";
    }
  };

  private final Variables variables;

  public UpdateTaskRecordMutation(Input<ProfileUpdateInput> classGroupTaskRecordDto) {
    // Only the wrapper is checked; an absent Input is allowed and simply leaves the variable out.
    Utils.checkNotNull(classGroupTaskRecordDto, "classGroupTaskRecordDto == null");
    variables = new Variables(classGroupTaskRecordDto);
  }

  @Override
  public String queryDocument() {
    return MUTATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    return "d10aeff157a818afbf9d8e7f154c3ddc0a808bbfe2b4efa0a7981055f167efc2";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new stateless mapper on each call.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is also the wrapped result type, so the parsed data is returned as is.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * UpdateTaskRecordVariablesMarshaller reads this field directly when it writes the request.
     */
    final Input<ProfileUpdateInput> classGroupTaskRecordDto;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<ProfileUpdateInput> classGroupTaskRecordDto) {
      this.classGroupTaskRecordDto = classGroupTaskRecordDto;
      // An undefined Input leaves the key out, while a defined Input holding null stores an
      // explicit null, keeping the two cases apart.
      if (classGroupTaskRecordDto.defined) {
        valueMap.put("classGroupTaskRecordDto", classGroupTaskRecordDto.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The marshaller keeps a reference to this object and reads classGroupTaskRecordDto only
      // when marshal runs.
      return new UpdateTaskRecordVariablesMarshaller(this);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable integer descriptor whose classGroupTaskRecordDto argument is bound to the
     * variable of that name. Both DataMapper and the inline marshaller use index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forInt("updateTaskRecord", "updateTaskRecord", new UnmodifiableMapBuilder<String, Object>(1)
          .put("classGroupTaskRecordDto", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "classGroupTaskRecordDto")
            .build()
          ).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Integer updateTaskRecord;

    private transient volatile String toString;

    private transient volatile int hashCode;

    /**
     * The cached toString and hash values are transient and volatile, so they are skipped by
     * serialization and visible across threads once set.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(Integer updateTaskRecord) {
      this.updateTaskRecord = updateTaskRecord;
    }

    public Integer updateTaskRecord() {
      return this.updateTaskRecord;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as null, using the same descriptor the mapper reads.
          writer.writeInt(RESPONSE_FIELDS[0], updateTaskRecord);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Data{"
            + "updateTaskRecord=" + updateTaskRecord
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
          // The comparison handles null, so two Data objects that both hold null are equal.
          return ((this.updateTaskRecord == null) ? (that.updateTaskRecord == null) : this.updateTaskRecord.equals(that.updateTaskRecord));
     }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. Null gives 1000003, and a value of 5 gives 1000003 ^ 5 =
      // 1000006. Racing first calls store the same value.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
           h ^= (updateTaskRecord == null) ? 0 : this.updateTaskRecord.hashCode();
        this.hashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Null from the server is kept as null, matching the nullable descriptor.
        final Integer updateTaskRecord = reader.readInt(Data.RESPONSE_FIELDS[0]);

        return new Data(updateTaskRecord);
      }
    }

    /**
     * Returns the same stored field as updateTaskRecord(); the two accessors always agree.
     */
    public Integer updateTaskRecord2() {
      return this.updateTaskRecord;
    }
  }
}
