/*
 * Describes one GraphQL mutation call: its minified document text, name and id, its single
 * optional input variable, and how the integer reply is parsed and written back. The caller builds
 * it from an Input wrapper. Variables keeps that wrapper and turns it into both a name-to-value
 * map and a marshaller for the request body. On the reply side, DataMapper reads the one integer
 * through Data.RESPONSE_FIELDS[0], and AddClassGroupTaskDataMarshaller writes it back with the
 * same descriptor, so both directions depend on that array.
 */
package app.graphql;

import com.syrenor.qicaobear.type.GroupInput;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddClassGroupTaskMutation implements com.apollographql.apollo.api.i<AddClassGroupTaskMutation.Data, AddClassGroupTaskMutation.Data, AddClassGroupTaskMutation.Variables> {
  /**
   * Minified once, at class load. The variable name classGroupTaskDto here is the same name used
   * as a key by Variables and in the argument binding in RESPONSE_FIELDS.
   */
  public static final String MUTATION_DOCUMENT = QueryDocumentMinifier.minify("mutation addClassGroupTask($classGroupTaskDto:ClassGroupTaskDto) {\n"
      + "  addClassGroupTask(classGroupTaskDto:$classGroupTaskDto)\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "addClassGroupTask";
    }
  };

  private final Variables variables;

  public AddClassGroupTaskMutation(Input<GroupInput> classGroupTaskDto) {
    // Only the wrapper itself must be non-null; an absent Input or one holding null is still
    // accepted and handled in Variables.
    Utils.checkNotNull(classGroupTaskDto, "classGroupTaskDto == null");
    variables = new Variables(classGroupTaskDto);
  }

  @Override
  public String queryDocument() {
    return MUTATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    return "0e5116a9eb7518a2aeb7020614af74310485f0de517645375e113052116add8a";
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
    // Data is also the wrapped result type, so the parsed data is returned unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    final Input<GroupInput> classGroupTaskDto;

    /**
     * Transient, so Java serialization skips it; it is filled only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<GroupInput> classGroupTaskDto) {
      this.classGroupTaskDto = classGroupTaskDto;
      // An undefined Input leaves the key out entirely, while a defined Input holding null stores
      // an explicit null, so the two cases stay distinct.
      if (classGroupTaskDto.defined) {
        valueMap.put("classGroupTaskDto", classGroupTaskDto.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as the constructor: undefined writes nothing, and defined-but-null writes
          // null instead of calling marshaller() on a missing value.
          if (classGroupTaskDto.defined) {
            writer.writeObject("classGroupTaskDto", classGroupTaskDto.value != null ? classGroupTaskDto.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One descriptor for the integer result. The argument map binds the field's classGroupTaskDto
     * argument to the variable of that name, and the true flag marks the result as nullable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forInt("addClassGroupTask", "addClassGroupTask", new UnmodifiableMapBuilder<String, Object>(1)
          .put("classGroupTaskDto", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "classGroupTaskDto")
            .build()
          ).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Integer addClassGroupTask;

    /**
     * The cached toString, hash and memo flag are transient, so serialization skips them, and
     * volatile, so a value cached by one thread is visible to others.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(Integer addClassGroupTask) {
      this.addClassGroupTask = addClassGroupTask;
    }

    public Integer addClassGroupTask() {
      return this.addClassGroupTask;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new AddClassGroupTaskDataMarshaller(this);
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Data{"
            + "addClassGroupTask=" + addClassGroupTask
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
          return ((this.addClassGroupTask == null) ? (that.addClassGroupTask == null) : this.addClassGroupTask.equals(that.addClassGroupTask));
     }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed lazily and then reused. A null field gives 1 * 1000003 ^ 0 = 1000003; a value of
      // 5 gives 1000003 ^ 5 = 1000006. Concurrent first calls may each compute it, but they store
      // the same result.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
           h ^= (addClassGroupTask == null) ? 0 : this.addClassGroupTask.hashCode();
        this.hashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // When the server returns null for the field, null is passed through, matching the
        // nullable descriptor.
        final Integer addClassGroupTask = reader.readInt(Data.RESPONSE_FIELDS[0]);

        return new Data(addClassGroupTask);
      }
    }
  }
}
