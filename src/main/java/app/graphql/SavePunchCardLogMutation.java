/*
 * Defines the savePunchCardLog mutation: its minified document, its name, its required resources
 * variable, and the reader and writer for its nullable integer result. The constructor rejects a
 * null resources and builds the Variables once. Variables marshals through VariablesMarshaller,
 * and Data's Mapper and marshaller share the single FIELDS entry.
 */
package app.graphql;

import com.syrenor.qicaobear.type.BookIdInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavePunchCardLogMutation implements com.apollographql.apollo.api.i<SavePunchCardLogMutation.Data, Object, SavePunchCardLogMutation.Variables> {
  /**
   * Minified when the class loads and returned unchanged by queryDocument().
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation savePunchCardLog($resources: PunchCardLog!) {\n"
      + "  savePunchCardLog(resources:$resources)\n"
      + "}");

  /**
   * One shared name object for all instances of this mutation.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "savePunchCardLog";
    }
  };

  private final SavePunchCardLogMutation.Variables variables;

  public SavePunchCardLogMutation(BookIdInput resources) {
    // resources is required, so null fails here, before any variables exist.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(resources, "resources == null");
    // The single variables object is built once here, and every call to variables() returns that same
    // object.
    variables = new SavePunchCardLogMutation.Variables(resources);
  }

  @Override
  public String operationId() {
    return "c0af3b998faae56ba5e3319355bb23433e425799d5e27e4492344f7cd26be9ea";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SavePunchCardLogMutation.Data wrapData(SavePunchCardLogMutation.Data operationData) {
    return operationData;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<SavePunchCardLogMutation.Data> responseFieldMapper() {
    // Mapper has no state, so a new one on each call costs only the allocation.
    return new SavePunchCardLogMutation.Data.Mapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public SavePunchCardLogMutation.Variables variables() {
    return variables;
  }

  /**
   * Holds the resources input and always adds it to valueMap under the key "resources".
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    final BookIdInput resources;

    /**
     * Keeps insertion order and is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(BookIdInput resources) {
      this.resources = resources;
      // There is no defined check here, unlike the optional recordDto input.
      this.valueMap.put("resources", resources);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returned as a read-only view over the internal map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new VariablesMarshaller(this);
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The single integer field savePunchCardLog, whose resources argument points at the operation
     * variable.
     */
    static final ResponseField[] FIELDS;

    static {
      // Builds the argument map {resources: {kind: Variable, variableName: resources}}.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "resources");
      arguments.put("resources", variable.build());
      // forInt with true marks the field optional, so a missing or null result is allowed.
      FIELDS = new ResponseField[] {
        ResponseField.forInt("savePunchCardLog", "savePunchCardLog", arguments.build(), true, Collections.emptyList())
      };
    }

    final Integer savePunchCardLog;

    /**
     * Built on the first toString call and reused after that.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * Tracks whether hashCodeCache is set, since a computed hash may itself be 0.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(Integer savePunchCardLog) {
      this.savePunchCardLog = savePunchCardLog;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Uses the same FIELDS[0] entry that Mapper reads, so the value round-trips.
          writer.writeInt(FIELDS[0], savePunchCardLog);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        SavePunchCardLogMutation.Data that = (SavePunchCardLogMutation.Data) obj;
        // Only savePunchCardLog is compared; two null values count as equal.
        return ((this.savePunchCardLog == null) ? (that.savePunchCardLog == null) : this.savePunchCardLog.equals(that.savePunchCardLog));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // For a value of 5 the hash is 1000003 ^ 5 = 1000006; for null it stays 1000003.
        h ^= (savePunchCardLog == null) ? 0 : savePunchCardLog.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // For example, "Data{savePunchCardLog=7}" when the value is 7.
        toStringCache = "Data{"
            + "savePunchCardLog=" + savePunchCardLog
            + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SavePunchCardLogMutation.Data> {
      @Override
      public SavePunchCardLogMutation.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // May yield null because the field is optional.
        final Integer savePunchCardLog = reader.readInt(FIELDS[0]);
        return new SavePunchCardLogMutation.Data(savePunchCardLog);
      }
    }
  }
}
