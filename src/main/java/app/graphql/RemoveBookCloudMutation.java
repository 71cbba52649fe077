/*
 * Describes the removeBookCloud mutation for the Apollo client: the document, a shared
 * OperationName, and Variables holding one int, bookListId. The response is a single nullable Int
 * field. RemoveBookCloudData.Mapper reads it into removeResult, and the data marshaller writes it
 * back under the same ResponseField. The id is set only at construction, so a different bookListId
 * needs a new instance.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation removeBookCloud: one variable, bookListId, and a single removeResult result.
 */
public final class RemoveBookCloudMutation implements com.apollographql.apollo.api.i<RemoveBookCloudMutation.RemoveBookCloudData, RemoveBookCloudMutation.RemoveBookCloudData, RemoveBookCloudMutation.Variables> {
  /**
   * Minified once at class load. The mutation selects no sub-fields because its result is a
   * scalar.
   */
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation removeBookCloud($bookListId: Int!) {\n"
      + "  removeBookCloud(bookListId: $bookListId)\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "removeBookCloud";
    }
  };

  private final RemoveBookCloudMutation.Variables variables;

  public RemoveBookCloudMutation(int bookListId) {
    variables = new RemoveBookCloudMutation.Variables(bookListId);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    // The same string as the operation name.
    return "removeBookCloud";
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public RemoveBookCloudMutation.RemoveBookCloudData wrapData(RemoveBookCloudMutation.RemoveBookCloudData data) {
    // Returns data unchanged.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<RemoveBookCloudMutation.RemoveBookCloudData> responseFieldMapper() {
    // Builds a new stateless Mapper on each call.
    return new RemoveBookCloudMutation.RemoveBookCloudData.Mapper();
  }

  @Override
  public RemoveBookCloudMutation.Variables variables() {
    return variables;
  }

  public static class RemoveBookCloudData implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The removeBookCloud Int field takes bookListId as a variable reference. The true flag marks
     * it optional, so the result can be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forInt("removeBookCloud", "removeBookCloud", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("bookListId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bookListId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * A boxed Integer, so a null result stays null rather than becoming 0.
     */
    final Integer removeResult;

    public RemoveBookCloudData(Integer removeResult) {
      this.removeResult = removeResult;
    }

    public Integer getRemoveResult() {
      return this.removeResult;
    }

    public Integer removeResult() {
      return this.removeResult;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes the value, null included, under FIELDS[0], the same entry the Mapper reads
          // from.
          writer.writeInt(FIELDS[0], removeResult);
        }
      };
    }

    @Override
    public String toString() {
      return "RemoveBookCloudData{removeResult=" + removeResult + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<RemoveBookCloudMutation.RemoveBookCloudData> {
      @Override
      public RemoveBookCloudMutation.RemoveBookCloudData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readInt returns an Integer and no default is substituted, so a null is kept.
        final Integer removeResult = reader.readInt(FIELDS[0]);
        return new RemoveBookCloudMutation.RemoveBookCloudData(removeResult);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final int bookListId;

    Variables(int bookListId) {
      this.bookListId = bookListId;
      // A bookListId of 42 makes the map {bookListId=42}; as a LinkedHashMap it keeps insertion
      // order.
      valueMap.put("bookListId", bookListId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so the entries are fixed by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Boxes the int and writes it under bookListId. There is no defined check, because an
          // int field is always present.
          writer.writeInt("bookListId", Integer.valueOf(bookListId));
        }
      };
    }
  }
}
