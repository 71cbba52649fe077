package app.graphql;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation with one variable, classGroupTaskDto. That name appears in the document, the variable
 * map and RESPONSE_FIELDS, so a rename must change all three.
 */
public final class UpdateGroupTaskMutation implements com.apollographql.apollo.api.i<UpdateGroupTaskMutation.Data, UpdateGroupTaskMutation.Data, UpdateGroupTaskMutation.Variables> {
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.g.a("mutation updateGroupTask($classGroupTaskDto: PbClassGroupTaskDto) {\n"
      + "  updateGroupTask(classGroupTaskDto:$classGroupTaskDto)\n"
      + "}");

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new UpdateGroupTaskOperationName();

  private final UpdateGroupTaskMutation.Variables variables;

  public UpdateGroupTaskMutation(com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.ItemInput> classGroupTaskDto) {
    com.apollographql.apollo.api.internal.n.a(classGroupTaskDto, "classGroupTaskDto == null");
    variables = new UpdateGroupTaskMutation.Variables(classGroupTaskDto);
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String c() {
    return "7a932872f46a8ca7565d56d8a1c7ae5a2071def3b1905c36d4a3ba2f5a6053ff";
  }

  @Override
  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  @Override
  public Data a(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.h<UpdateGroupTaskMutation.Data> a() {
    return new UpdateGroupTaskMutation.Data.Mapper();
  }

  @Override
  public UpdateGroupTaskMutation.Variables d() {
    return variables;
  }

  /**
   * Holds the single updateGroupTask result. It may be null, so equals, hashCode and toString all
   * allow for a null value.
   */
  public static class Data implements com.apollographql.apollo.api.j.a_2 {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forInt("updateGroupTask", "updateGroupTask", new com.apollographql.apollo.api.internal.m(1)
        .a("classGroupTaskDto", new com.apollographql.apollo.api.internal.m(2)
          .a("kind", "Variable")
          .a("variableName", "classGroupTaskDto")
        .a()).a(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Integer updateGroupTask;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Integer updateGroupTask) {
      this.updateGroupTask = updateGroupTask;
    }

    public com.apollographql.apollo.api.internal.i a() {
      return new FieldMarshaller(this);
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof UpdateGroupTaskMutation.Data) {
        UpdateGroupTaskMutation.Data that = (UpdateGroupTaskMutation.Data) obj;
        return (this.updateGroupTask == null) ? (that.updateGroupTask == null) : this.updateGroupTask.equals(that.updateGroupTask);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before the volatile flag, so any thread that sees the flag set
      // also sees the value. A null result gives 1 * 1000003 ^ 0 = 1000003.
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
      // The only field is final, so the cached text never goes stale. Two threads racing here just
      // build the same string twice.
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{")
          .append("updateGroupTask=").append(updateGroupTask)
          .append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<Data> {
      @Override
      public Data a(com.apollographql.apollo.api.internal.j reader) {
        // Reads index 0, the only entry, which must match the index UpdateGroupTaskDataMarshaller
        // writes.
        final Integer updateGroupTask = reader.a(RESPONSE_FIELDS[0]);
        return new Data(updateGroupTask);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.j.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.ItemInput> classGroupTaskDto;

    Variables(com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.ItemInput> classGroupTaskDto) {
      this.classGroupTaskDto = classGroupTaskDto;
      // When b is false the key is left out of the map entirely rather than stored with a null
      // value.
      if (classGroupTaskDto.defined) {
        valueMap.put("classGroupTaskDto", classGroupTaskDto.value);
      }
    }

    /**
     * Read-only view in insertion order, so callers cannot add or remove variables.
     */
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    public com.apollographql.apollo.api.internal.d_2 a() {
      return new UpdateGroupTaskVariablesMarshaller(this);
    }
  }
}
