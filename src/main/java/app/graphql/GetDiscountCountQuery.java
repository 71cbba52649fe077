/*
 * Defines the getDiscountCount query: query text, operation name and id, variables, and the mapper
 * that reads the response into GetDiscountCountData. Variables records queryDto for valueMap and
 * its marshaller only when the Input is defined, and the Mapper reads the single optional integer
 * field that FIELDS[0] describes.
 */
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
  /**
   * Minified once at class load; the query passes $queryDto as the field argument, matching the
   * argument map in FIELDS.
   */
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getDiscountCount($queryDto: PbDiscountQueryDto) {\n"
      + "  getDiscountCount(queryDto: $queryDto)\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new DiscountCountOperationName();

  private final GetDiscountCountQuery.Variables variables;

  public GetDiscountCountQuery(com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.StatusQueryInput> queryDto) {
    // Only the Input wrapper must be non-null; an absent or null value is carried inside it.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(queryDto, "queryDto == null");
    variables = new GetDiscountCountQuery.Variables(queryDto);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    return "getDiscountCount";
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returned unchanged because the raw and wrapped data types are the same class.
   */
  @Override
  public GetDiscountCountQuery.GetDiscountCountData wrapData(GetDiscountCountQuery.GetDiscountCountData data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<GetDiscountCountQuery.GetDiscountCountData> responseFieldMapper() {
    return new GetDiscountCountQuery.GetDiscountCountData.Mapper();
  }

  @Override
  public GetDiscountCountQuery.Variables variables() {
    return variables;
  }

  public static class GetDiscountCountData implements com.apollographql.apollo.api.Operation.Data {
    /**
     * One optional Int field; its argument map binds queryDto to the operation variable of the
     * same name, so the value comes from Variables at request time.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forInt("getDiscountCount", "getDiscountCount", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("queryDto", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "queryDto")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no count, since the field is read as an optional Integer.
     */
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
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new DeleteRecordDataMarshaller(this);
    }

    @Override
    public String toString() {
      return "GetDiscountCountData{discountCount=" + discountCount + "}";
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetDiscountCountQuery.GetDiscountCountData> {
      @Override
      public GetDiscountCountQuery.GetDiscountCountData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readInt returns an Integer, so a null value passes through without unboxing.
        final Integer discountCount = reader.readInt(FIELDS[0]);
        return new GetDiscountCountQuery.GetDiscountCountData(discountCount);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Holds only defined variables, in insertion order; transient, so it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    final com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.StatusQueryInput> queryDto;

    Variables(com.apollographql.apollo.api.Input<com.syrenor.qicaobear.type.StatusQueryInput> queryDto) {
      this.queryDto = queryDto;
      // An Input defined with a null value still adds the key with null, which differs from an
      // absent one.
      if (queryDto.defined) {
        valueMap.put("queryDto", queryDto.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Mirrors valueMap: undefined inputs are skipped, and a defined null writes an explicit
          // null object.
          if (queryDto.defined) {
            writer.writeObject("queryDto", queryDto.value != null ? queryDto.value.marshaller() : null);
          }
        }
      };
    }
  }
}
