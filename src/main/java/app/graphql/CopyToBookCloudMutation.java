/*
 * Defines the copyToBookCloud mutation, which takes one required Int variable, bookListId, and
 * returns a single optional Int. Constructing the mutation stores the id in Variables, which
 * supplies it both as a map and through an input marshaller. After the call, the Data.Mapper from
 * responseFieldMapper() reads the one Int field into Data, and Data.marshaller() writes it back
 * through BookFieldWriter.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation copyToBookCloud: one variable, bookListId, and a single copyToBookCloud result.
 */
public final class CopyToBookCloudMutation implements com.apollographql.apollo.api.i<CopyToBookCloudMutation.Data, CopyToBookCloudMutation.Data, CopyToBookCloudMutation.Variables> {
  /**
   * The document has no selection set because the result is a scalar Int, so Data has no nested
   * types to read.
   */
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation copyToBookCloud($bookListId: Int!) {\n"
      + "  copyToBookCloud(bookListId: $bookListId)\n"
      + "}");

  /**
   * name() returns this shared instance, which is created once for all mutations of this type.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new CopyToBookCloudOperationName();

  private final CopyToBookCloudMutation.Variables variables;

  /**
   * bookListId is a primitive int, so it can never be null, which matches Int! in the document.
   */
  public CopyToBookCloudMutation(int bookListId) {
    variables = new CopyToBookCloudMutation.Variables(bookListId);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    // The same string as the operation name in the document.
    return "copyToBookCloud";
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public CopyToBookCloudMutation.Data wrapData(CopyToBookCloudMutation.Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<CopyToBookCloudMutation.Data> responseFieldMapper() {
    return new CopyToBookCloudMutation.Data.Mapper();
  }

  @Override
  public CopyToBookCloudMutation.Variables variables() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The result field copyToBookCloud passes the bookListId variable as its argument. The true
     * flag makes the field optional, which is why Data stores an Integer rather than an int.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forInt("copyToBookCloud", "copyToBookCloud", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("bookListId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bookListId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Integer copyToBookCloud;

    public Data(Integer copyToBookCloud) {
      this.copyToBookCloud = copyToBookCloud;
    }

    public Integer getCopyToBookCloud() {
      return this.copyToBookCloud;
    }

    public Integer copyToBookCloud() {
      return this.copyToBookCloud;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      // Each call returns a new BookFieldWriter that wraps this Data.
      return new BookFieldWriter(this);
    }

    @Override
    public String toString() {
      return "Data{copyToBookCloud=" + copyToBookCloud + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CopyToBookCloudMutation.Data> {
      @Override
      public CopyToBookCloudMutation.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Stores whatever readInt returns, null included, because the Data constructor does no
        // null check.
        final Integer copyToBookCloud = reader.readInt(FIELDS[0]);
        return new CopyToBookCloudMutation.Data(copyToBookCloud);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final int bookListId;

    Variables(int bookListId) {
      this.bookListId = bookListId;
      // The value is kept as an int for the marshaller and boxed into valueMap. With bookListId 7,
      // the map holds "bookListId" mapped to Integer 7.
      valueMap.put("bookListId", bookListId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they can't change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Writes the stored int boxed as an Int input under the name bookListId.
          writer.writeInt("bookListId", Integer.valueOf(bookListId));
        }
      };
    }
  }
}
