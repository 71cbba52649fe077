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
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.g.a("mutation removeBookCloud($bookListId: Int!) {\n"
      + "  removeBookCloud(bookListId: $bookListId)\n"
      + "}");

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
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
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String c() {
    return "removeBookCloud";
  }

  @Override
  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  @Override
  public RemoveBookCloudMutation.RemoveBookCloudData a(RemoveBookCloudMutation.RemoveBookCloudData data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.h<RemoveBookCloudMutation.RemoveBookCloudData> a() {
    return new RemoveBookCloudMutation.RemoveBookCloudData.Mapper();
  }

  @Override
  public RemoveBookCloudMutation.Variables d() {
    return variables;
  }

  public static class RemoveBookCloudData implements com.apollographql.apollo.api.j.a_2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forInt("removeBookCloud", "removeBookCloud", new com.apollographql.apollo.api.internal.m<String, Object>(1)
        .a("bookListId", new com.apollographql.apollo.api.internal.m<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "bookListId")
          .a())
        .a(), true, Collections.<ResponseField.Condition>emptyList())
    };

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
    public com.apollographql.apollo.api.internal.i a() {
      return new com.apollographql.apollo.api.internal.i() {
        @Override
        public void a(com.apollographql.apollo.api.internal.k writer) {
          writer.a(FIELDS[0], removeResult);
        }
      };
    }

    @Override
    public String toString() {
      return "RemoveBookCloudData{removeResult=" + removeResult + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<RemoveBookCloudMutation.RemoveBookCloudData> {
      @Override
      public RemoveBookCloudMutation.RemoveBookCloudData a(com.apollographql.apollo.api.internal.j reader) {
        final Integer removeResult = reader.a(FIELDS[0]);
        return new RemoveBookCloudMutation.RemoveBookCloudData(removeResult);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.j.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final int bookListId;

    Variables(int bookListId) {
      this.bookListId = bookListId;
      valueMap.put("bookListId", bookListId);
    }

    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.d_2 a() {
      return new com.apollographql.apollo.api.internal.d_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
          writer.a("bookListId", Integer.valueOf(bookListId));
        }
      };
    }
  }
}
