package app.graphql;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query getDiscountCount: one variable, queryDto, and a single discountCount result.
 */
public final class GetDiscountCountQuery implements com.apollographql.apollo.api.m<GetDiscountCountQuery.GetDiscountCountData, GetDiscountCountQuery.GetDiscountCountData, GetDiscountCountQuery.Variables> {
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.g.a("query getDiscountCount($queryDto: PbDiscountQueryDto) {\n"
      + "  getDiscountCount(queryDto: $queryDto)\n"
      + "}");

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new DiscountCountOperationName();

  private final GetDiscountCountQuery.Variables variables;

  public GetDiscountCountQuery(com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.StatusQueryInput> queryDto) {
    com.apollographql.apollo.api.internal.n.a(queryDto, "queryDto == null");
    variables = new GetDiscountCountQuery.Variables(queryDto);
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String c() {
    return "getDiscountCount";
  }

  @Override
  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  @Override
  public GetDiscountCountQuery.GetDiscountCountData a(GetDiscountCountQuery.GetDiscountCountData data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.h<GetDiscountCountQuery.GetDiscountCountData> a() {
    return new GetDiscountCountQuery.GetDiscountCountData.Mapper();
  }

  @Override
  public GetDiscountCountQuery.Variables d() {
    return variables;
  }

  public static class GetDiscountCountData implements com.apollographql.apollo.api.j.a_2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forInt("getDiscountCount", "getDiscountCount", new com.apollographql.apollo.api.internal.m<String, Object>(1)
        .a("queryDto", new com.apollographql.apollo.api.internal.m<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "queryDto")
          .a())
        .a(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Integer discountCount;

    public GetDiscountCountData(Integer discountCount) {
      this.discountCount = discountCount;
    }

    public Integer getDiscountCount() {
      return this.discountCount;
    }

    public Integer getDiscountCount2() {
      return this.discountCount;
    }

    public Integer discountCount() {
      return this.discountCount;
    }

    @Override
    public com.apollographql.apollo.api.internal.i a() {
      return new DeleteRecordDataMarshaller(this);
    }

    @Override
    public String toString() {
      return "GetDiscountCountData{discountCount=" + discountCount + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.h<GetDiscountCountQuery.GetDiscountCountData> {
      @Override
      public GetDiscountCountQuery.GetDiscountCountData a(com.apollographql.apollo.api.internal.j reader) {
        final Integer discountCount = reader.a(FIELDS[0]);
        return new GetDiscountCountQuery.GetDiscountCountData(discountCount);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.j.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.StatusQueryInput> queryDto;

    Variables(com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.StatusQueryInput> queryDto) {
      this.queryDto = queryDto;
      if (queryDto.defined) {
        valueMap.put("queryDto", queryDto.value);
      }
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
          if (queryDto.defined) {
            writer.a("queryDto", queryDto.value != null ? queryDto.value.marshaller() : null);
          }
        }
      };
    }
  }
}
