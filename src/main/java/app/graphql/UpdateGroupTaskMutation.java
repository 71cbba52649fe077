/*
 * Describes a GraphQL mutation that sends a group task input and receives a nullable integer. The
 * constructor wraps the caller's Input into Variables, and UpdateGroupTaskVariablesMarshaller
 * writes those variables into the request. Data.Mapper reads the single response field, and
 * FieldMarshaller writes it back through the same descriptor. Every instance shares the document,
 * name and id constants.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateGroupTaskMutation implements com.apollographql.apollo.api.i<UpdateGroupTaskMutation.Data, UpdateGroupTaskMutation.Data, UpdateGroupTaskMutation.Variables> {
  /**
   * Minified once at class load. The variable name classGroupTaskDto must match the key used in
   * Variables.valueMap and the variableName bound in Data.RESPONSE_FIELDS.
   */
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation updateGroupTask($classGroupTaskDto: PbClassGroupTaskDto) {\n"
      + "  updateGroupTask(classGroupTaskDto:$classGroupTaskDto)\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new UpdateGroupTaskOperationName();

  private final UpdateGroupTaskMutation.Variables variables;

  /**
   * The Input wrapper must be non-null or checkNotNull throws. Whether the variable is sent
   * depends on the wrapper's defined flag.
   */
  public UpdateGroupTaskMutation(com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.ItemInput> classGroupTaskDto) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(classGroupTaskDto, "classGroupTaskDto == null");
    variables = new UpdateGroupTaskMutation.Variables(classGroupTaskDto);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    // A constant identifier for this mutation, returned unchanged on every call.
    return "7a932872f46a8ca7565d56d8a1c7ae5a2071def3b1905c36d4a3ba2f5a6053ff";
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<UpdateGroupTaskMutation.Data> responseFieldMapper() {
    return new UpdateGroupTaskMutation.Data.Mapper();
  }

  @Override
  public UpdateGroupTaskMutation.Variables variables() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Single descriptor for updateGroupTask. Its argument binds classGroupTaskDto to the operation
     * variable, and the true flag accepts a null result. Mapper and FieldMarshaller both rely on
     * index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forInt("updateGroupTask", "updateGroupTask", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
        .put("classGroupTaskDto", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "classGroupTaskDto")
        .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field.
     */
    final Integer updateGroupTask;

    /**
     * Filled on the first toString call; transient, so it is left out of Java serialization.
     */
    private transient volatile String cachedToString;

    /**
     * The hashCodeComputed flag, not a zero test, marks this as valid, so a hash of 0 is still
     * cached.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Integer updateGroupTask) {
      this.updateGroupTask = updateGroupTask;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new FieldMarshaller(this);
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof UpdateGroupTaskMutation.Data) {
        UpdateGroupTaskMutation.Data that = (UpdateGroupTaskMutation.Data) obj;
        // Null-aware comparison: two null results count as equal.
        return (this.updateGroupTask == null) ? (that.updateGroupTask == null) : this.updateGroupTask.equals(that.updateGroupTask);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The field is final and immutable, so racing threads store the same value. For example,
      // null gives 1000003, and a result of 1 gives 1000003 ^ 1 = 1000002.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (updateGroupTask == null) ? 0 : updateGroupTask.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{")
          .append("updateGroupTask=").append(updateGroupTask)
          .append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads through the same RESPONSE_FIELDS[0] descriptor that FieldMarshaller writes with.
        final Integer updateGroupTask = reader.readInt(RESPONSE_FIELDS[0]);
        return new Data(updateGroupTask);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Insertion-ordered map of the variables actually sent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.ItemInput> classGroupTaskDto;

    Variables(com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.ItemInput> classGroupTaskDto) {
      this.classGroupTaskDto = classGroupTaskDto;
      // Only a defined Input adds an entry. A defined null is sent as an explicit null, while an
      // undefined one is omitted.
      if (classGroupTaskDto.defined) {
        valueMap.put("classGroupTaskDto", classGroupTaskDto.value);
      }
    }

    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change which variables are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new UpdateGroupTaskVariablesMarshaller(this);
    }
  }
}
