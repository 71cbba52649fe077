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
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.g.a("mutation copyToBookCloud($bookListId: Int!) {\n"
      + "  copyToBookCloud(bookListId: $bookListId)\n"
      + "}");

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new CopyToBookCloudOperationName();

  private final CopyToBookCloudMutation.Variables variables;

  public CopyToBookCloudMutation(int bookListId) {
    variables = new CopyToBookCloudMutation.Variables(bookListId);
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String c() {
    return "copyToBookCloud";
  }

  @Override
  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  @Override
  public CopyToBookCloudMutation.Data a(CopyToBookCloudMutation.Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.h<CopyToBookCloudMutation.Data> a() {
    return new CopyToBookCloudMutation.Data.Mapper();
  }

  @Override
  public CopyToBookCloudMutation.Variables d() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.j.a_2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forInt("copyToBookCloud", "copyToBookCloud", new com.apollographql.apollo.api.internal.m<String, Object>(1)
        .a("bookListId", new com.apollographql.apollo.api.internal.m<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "bookListId")
          .a())
        .a(), true, Collections.<ResponseField.Condition>emptyList())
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
    public com.apollographql.apollo.api.internal.i a() {
      return new BookFieldWriter(this);
    }

    @Override
    public String toString() {
      return "Data{copyToBookCloud=" + copyToBookCloud + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<CopyToBookCloudMutation.Data> {
      @Override
      public CopyToBookCloudMutation.Data a(com.apollographql.apollo.api.internal.j reader) {
        final Integer copyToBookCloud = reader.a(FIELDS[0]);
        return new CopyToBookCloudMutation.Data(copyToBookCloud);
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
