/*
 * Describes a GraphQL query that fetches a list of top activity records, filtered by an optional
 * activityType variable. Results are mapped in layers. Data.Mapper reads the list, and each
 * element is turned into a TopActivity. TopActivity.Mapper reads __typename and then passes the
 * same reader to Fragments.Mapper, which pulls out the PbClassGroupActiveRecordDto fragment. Each
 * result level has a marshaller that writes it back out, and Variables carries the input for the
 * request. Result objects are immutable and cache their hashCode and toString after first use.
 */
package app.graphql;

import app.graphql.model.PbClassGroupActiveRecordDto;

import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetTopActivityListQuery implements com.apollographql.apollo.api.m<GetTopActivityListQuery.Data, GetTopActivityListQuery.Data, GetTopActivityListQuery.Variables> {
  /**
   * The fragment is spread into each list element, so its avatar, nickName and activityNum fields
   * arrive on the same object as __typename rather than under a nested key.
   */
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getTopActivityList($activityType:Int) {\n"
      + "  getTopActivityList(activityType:$activityType) {\n"
      + "    __typename\n"
      + "    ...PbClassGroupActiveRecordDto\n"
      + "  }\n"
      + "}\n"
      + "fragment PbClassGroupActiveRecordDto on PbClassGroupActiveRecordDto {\n"
      + "  __typename\n"
      + "  avatar\n"
      + "  nickName\n"
      + "  activityNum\n"
      + "}");

  /**
   * GroupJoinCallback supplies this query's operation name.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new GroupJoinCallback();

  private final GetTopActivityListQuery.Variables variables;

  public GetTopActivityListQuery(com.apollographql.apollo.api.Input<Integer> activityType) {
    // The Input wrapper is required. Leaving activityType out is expressed through the wrapper's
    // defined flag, not by passing null.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(activityType, "activityType == null");
    variables = new GetTopActivityListQuery.Variables(activityType);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    // A constant identifier for this query, returned unchanged on every call.
    return "f39129ba95e355b51a9396d0451f0720e567e9d2431f0932ac2d71acc8d4bc21";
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
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<GetTopActivityListQuery.Data> responseFieldMapper() {
    return new GetTopActivityListQuery.Data.Mapper();
  }

  @Override
  public GetTopActivityListQuery.Variables variables() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Index 0 is the list field. Its argument map binds activityType to the query variable of the
     * same name, and the true flag lets the whole list be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forList("getTopActivityList", "getTopActivityList", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
        .put("activityType", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "activityType")
        .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the list; otherwise it holds one TopActivity per
     * element, in response order.
     */
    final List<GetTopActivityListQuery.TopActivity> topActivityList;

    /**
     * Filled on the first toString call; transient, so it is left out of Java serialization.
     */
    private transient volatile String cachedToString;

    /**
     * Cached hash, valid only once hashCodeComputed is set, so a hash of 0 is still cached rather
     * than recomputed.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<GetTopActivityListQuery.TopActivity> topActivityList) {
      this.topActivityList = topActivityList;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new GetTopActivityListDataMarshaller(this);
    }

    /**
     * Same result as getTopActivityList2. Both return the stored list itself.
     */
    public List<GetTopActivityListQuery.TopActivity> topActivityList2() {
      return getTopActivityList2();
    }

    public List<GetTopActivityListQuery.TopActivity> getTopActivityList2() {
      return this.topActivityList;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof GetTopActivityListQuery.Data) {
        GetTopActivityListQuery.Data that = (GetTopActivityListQuery.Data) obj;
        // Null-aware. A non-null list is compared with List.equals, so the elements must match in
        // order.
        return (this.topActivityList == null) ? (that.topActivityList == null) : this.topActivityList.equals(that.topActivityList);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null list gives 1 * 1000003 ^ 0 = 1000003. Otherwise 1000003 is XORed with the list's
      // own hash, which List.hashCode derives from the elements in order.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (topActivityList == null) ? 0 : topActivityList.hashCode();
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
          .append("getTopActivityList=").append(topActivityList)
          .append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetTopActivityListQuery.Data> {
      /**
       * Built once per Data.Mapper. Because it is package-visible, TopActivityListReader can reach
       * it through the mapper passed to it.
       */
      final GetTopActivityListQuery.TopActivity.Mapper topActivityFieldMapper = new GetTopActivityListQuery.TopActivity.Mapper();

      @Override
      public GetTopActivityListQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Each list element is converted by TopActivityListReader, which is given this mapper.
        final List<GetTopActivityListQuery.TopActivity> topActivityList = reader.readList(RESPONSE_FIELDS[0], new TopActivityListReader(this));
        return new GetTopActivityListQuery.Data(topActivityList);
      }
    }
  }

  public static class TopActivity  {
    /**
     * Both entries describe the non-optional __typename string; Mapper reads only index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The element's concrete GraphQL type name; the constructor guarantees it is non-null.
     */
    final String typename;

    /**
     * The fragment data read from this same element; the constructor guarantees it is non-null.
     */
    final GetTopActivityListQuery.TopActivity.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public TopActivity(String typename, Fragments fragments) {
      // Both checks throw on null. That lets equals and hashCode dereference the fields without
      // null tests.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller toMarshaller() {
      // TopActivityMarshaller writes this element back into a response.
      return new TopActivityMarshaller(this);
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof GetTopActivityListQuery.TopActivity) {
        GetTopActivityListQuery.TopActivity that = (GetTopActivityListQuery.TopActivity) obj;
        // Both fields must match. They are known to be non-null, so no null handling is needed.
        return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the two fields in a fixed order: h = ((1000003 ^ typename hash) * 1000003) ^
      // fragments hash. Swapping the two steps would change the result.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        // The prefix names the query, not the class, so logged elements read as list entries.
        builder.append("GetTopActivityList{")
          .append("__typename=").append(typename).append(", ")
          .append("fragments=").append(fragments)
          .append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public GetTopActivityListQuery.TopActivity.Fragments fragments() {
      return getFragments();
    }

    public GetTopActivityListQuery.TopActivity.Fragments getFragments() {
      return this.fragments;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetTopActivityListQuery.TopActivity> {
      final GetTopActivityListQuery.TopActivity.Fragments.Mapper fragmentsFieldMapper = new GetTopActivityListQuery.TopActivity.Fragments.Mapper();

      @Override
      public GetTopActivityListQuery.TopActivity map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // __typename is read first. The same reader is then handed to the fragments mapper,
        // because the fragment fields sit on this element rather than under a separate key.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final GetTopActivityListQuery.TopActivity.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetTopActivityListQuery.TopActivity(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * The fragment's data; the constructor rejects null.
       */
      final PbClassGroupActiveRecordDto pbClassGroupActiveRecordDto;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PbClassGroupActiveRecordDto pbClassGroupActiveRecordDto) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(pbClassGroupActiveRecordDto, "pbClassGroupActiveRecordDto == null");
        this.pbClassGroupActiveRecordDto = pbClassGroupActiveRecordDto;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller toMarshaller() {
        // TaskFragmentsMarshaller writes the fragment fields back into a response.
        return new TaskFragmentsMarshaller(this);
      }

      public PbClassGroupActiveRecordDto getPbClassGroupActiveRecordDto() {
        return this.pbClassGroupActiveRecordDto;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof GetTopActivityListQuery.TopActivity.Fragments) {
          GetTopActivityListQuery.TopActivity.Fragments that = (GetTopActivityListQuery.TopActivity.Fragments) obj;
          // The wrapped value is non-null, so its own equals decides.
          return (this.pbClassGroupActiveRecordDto.equals(that.pbClassGroupActiveRecordDto));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One field, so the hash is 1000003 XOR the fragment's hash.
          h ^= pbClassGroupActiveRecordDto.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          StringBuilder builder = new StringBuilder();
          builder.append("Fragments{")
            .append("pbClassGroupActiveRecordDto=").append(pbClassGroupActiveRecordDto)
            .append("}");
          cachedToString = builder.toString();
        }
        return cachedToString;
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetTopActivityListQuery.TopActivity.Fragments> {
        /**
         * A fragment pseudo-field keyed on __typename. It carries a type condition naming
         * PbClassGroupActiveRecordDto.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename",
            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbClassGroupActiveRecordDto"})}))
        };

        /**
         * Built once per Fragments.Mapper; it produces PbClassGroupActiveRecordDto values.
         */
        final PbClassGroupActiveRecordDto.PbClassGroupActiveRecordMapper pbClassGroupActiveRecordDtoFieldMapper = new PbClassGroupActiveRecordDto.PbClassGroupActiveRecordMapper();

        @Override
        public GetTopActivityListQuery.TopActivity.Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // readFragment receives the conditioned field above and delegates to
          // SearchTraceReadBooksReader, which is given this mapper. A null result makes the
          // Fragments constructor throw.
          PbClassGroupActiveRecordDto pbClassGroupActiveRecordDto = reader.readFragment(RESPONSE_FIELDS[0], new SearchTraceReadBooksReader(this));
          return new GetTopActivityListQuery.TopActivity.Fragments(pbClassGroupActiveRecordDto);
        }
      }

    /**
     * Returns the same value as getPbClassGroupActiveRecordDto under another name.
     */
    public PbClassGroupActiveRecordDto getUserInfo() {
      return this.pbClassGroupActiveRecordDto;
    }
  }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Insertion-ordered map of the variables actually sent; transient, so it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Named input here, but sent under the key activityType to match the document's variable.
     */
    final com.apollographql.apollo.api.Input<Integer> input;

    Variables(com.apollographql.apollo.api.Input<Integer> input) {
      this.input = input;
      // Only a defined Input adds the key. A defined null is sent as an explicit null, while an
      // undefined one is left out.
      if (input.defined) {
        valueMap.put("activityType", input.value);
      }
    }

    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change which variables are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      // GetTopActivityListVariablesMarshaller writes these variables into the request.
      return new GetTopActivityListVariablesMarshaller(this);
    }
  }
}
