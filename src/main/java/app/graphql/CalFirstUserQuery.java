/*
 * Describes a GraphQL query that sends three required int variables and reads back one optional
 * custom scalar, calFirstUser, decoded as CustomType.LONG. The constructor builds Variables once;
 * variables() returns that object, whose valueMap lists the three values and whose marshaller
 * hands them to CalFirstUserVariablesWriter. responseFieldMapper returns a fresh DataMapper that
 * reads the single field described by Data.FIELDS[0] and wraps it in Data, which wrapData returns
 * unchanged. Data computes its toString and hashCode on first use and caches them.
 */
package app.graphql;

import com.syrenor.qicaobear.type.CustomType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CalFirstUserQuery implements com.apollographql.apollo.api.m<CalFirstUserQuery.Data, CalFirstUserQuery.Data, CalFirstUserQuery.Variables> {
  /**
   * The query text is minified once at class load; all three variables are declared Int!, matching
   * the primitive int fields in Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query calFirstUser($classRoomId:Int!, $tapTimes:Int!, $agoraId:Int!) {\n"
      + "  calFirstUser(classRoomId:$classRoomId, tapTimes:$tapTimes, agoraId:$agoraId)\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "calFirstUser";
    }
  };

  private final Variables variables;

  public CalFirstUserQuery(int classRoomId, int tapTimes, int agoraId) {
    variables = new Variables(classRoomId, tapTimes, agoraId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Returns a constant id string for this operation; it does not depend on the variables.
    return "e0e4840e95e1fdf868e30aa3e88a7d4290218e95a732d4a95b24612129e4b9fa";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Holds the three argument values both as fields, which CalFirstUserVariablesWriter reads, and
   * as a name-to-value map, which valueMap exposes.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    final int classRoomId;

    final int tapTimes;

    final int agoraId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists classRoomId, tapTimes and agoraId in
     * that order; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> variableMap = new LinkedHashMap<>();

    Variables(int classRoomId, int tapTimes, int agoraId) {
      this.classRoomId = classRoomId;
      this.tapTimes = tapTimes;
      this.agoraId = agoraId;
      // Values are boxed to Integer; for example new CalFirstUserQuery(12, 3, 45) yields the map
      // {classRoomId=12, tapTimes=3, agoraId=45}.
      variableMap.put("classRoomId", classRoomId);
      variableMap.put("tapTimes", tapTimes);
      variableMap.put("agoraId", agoraId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new CalFirstUserVariablesWriter(this);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(variableMap);
    }
  }

  /**
   *  Data from the response after executing this GraphQL {@code query calFirstUser($classRoomId:Int!, $tapTimes:Int!, $agoraId:Int!)}
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The one response field takes its three arguments from the operation variables by name, not
     * from literal values; the true flag marks the result optional, and CustomType.LONG selects
     * how the scalar is decoded.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forCustomType("calFirstUser", "calFirstUser", new UnmodifiableMapBuilder(3)
        .put("classRoomId", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "classRoomId").build())
        .put("tapTimes", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "tapTimes").build())
        .put("agoraId", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "agoraId").build())
      .build(), true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Held as Object because readCustomType hands back the decoded scalar untyped; it may be null
     * since the field is optional.
     */
    final Object calFirstUser;

    /**
     * These caches are volatile so a value computed on one thread is seen by others; a race at
     * worst computes the same value twice.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Data(Object calFirstUser) {
      this.calFirstUser = calFirstUser;
    }

    public Object getCalFirstUser() {
      return calFirstUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[0], calFirstUser);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the same string.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "calFirstUser=" + calFirstUser
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both results are null or the results are equal by
        // equals.
        return ((this.calFirstUser == null) ? (that.calFirstUser == null) : this.calFirstUser.equals(that.calFirstUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the cache as filled because 0 is a legal hash; with calFirstUser
      // null the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (calFirstUser == null) ? 0 : calFirstUser.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The cast to CustomTypeField holds because FIELDS[0] was built with forCustomType.
        final Object calFirstUser = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[0]);
        return new Data(calFirstUser);
      }
    }
  }
}
