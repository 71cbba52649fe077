/*
 * Defines a GraphQL query that fetches live courses for an integer userId and parses each entry as
 * a PbLiveCourseModel fragment. For reading, DataMapper reads the list field through
 * PageListMapper, which reads each element as an object. CourseItemMapper reads an element's
 * __typename and then its fragments through CourseFragmentsMapper. For writing, each level has its
 * own marshaller() method. The value classes compute hashCode and toString once and then reuse
 * them.
 */
package app.graphql;

import app.graphql.model.PbLiveCourseModel;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetPbLiveCourseListQuery implements com.apollographql.apollo.api.m {
  /**
   * Requests __typename and the PbLiveCourseModel fragment for each course; the fragment applies
   * only to objects whose type is PbLiveCourseDto.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getPbLiveCourseList($userId:Int!) {\n  getPbLiveCourseList(userId:$userId) {\n    __typename\n    ...PbLiveCourseModel\n  }\n}\nfragment PbLiveCourseModel on PbLiveCourseDto {\n  __typename\n  id\n  userId\n  name\n  price\n  originalPrice\n  cover\n  description\n  descCover\n  descVideo\n  status\n  type\n  totalLesson\n  descCover\n  isPay\n}");

  public static final OperationName OPERATION_NAME = new PbLiveCourseListOperationName();

  private final GetPbLiveCourseListVariables variables;

  /**
   * userId is a required Int, so there is no Input wrapper or null check here.
   */
  public GetPbLiveCourseListQuery(int userId) {
    variables = new GetPbLiveCourseListVariables(userId);
  }

  @Override public String operationId() {
    return "262270978f962fd8b5ff2fedadcda468910a20738e1c742926a6899bd9c55faa";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Assumes data came from this operation's DataMapper, so another Data type throws
   * ClassCastException; the normalizeData result is ignored and the cast object is returned.
   */
  @Override public Object wrapData(com.apollographql.apollo.api.Operation.Data data) {
    GetPbLiveCourseListData castData = (GetPbLiveCourseListData) data;
    normalizeData(castData);
    return castData;
  }

  @Override public ResponseFieldMapper<GetPbLiveCourseListData> responseFieldMapper() {
    return new GetPbLiveCourseListData.DataMapper();
  }

  @Override public GetPbLiveCourseListVariables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Identity hook: returns the same instance untouched.
   */
  public GetPbLiveCourseListData normalizeData(GetPbLiveCourseListData data) {
    return data;
  }

  public static final class GetPbLiveCourseListVariables extends com.apollographql.apollo.api.Operation.Variables {
    final int userId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    /**
     * userId is put unconditionally; for example, new GetPbLiveCourseListQuery(7) yields the
     * valueMap {userId=7}, with 7 boxed to Integer.
     */
    GetPbLiveCourseListVariables(int userId) {
      this.userId = userId;
      valueMap.put("userId", userId);
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new UserIdMarshaller(this);
    }
  }

  public static class GetPbLiveCourseListData implements com.apollographql.apollo.api.Operation.Data {
    static final ResponseField[] FIELDS;

    static {
      // Binds the field's userId argument to the operation variable of the same name, as {userId:
      // {kind: Variable, variableName: userId}}.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "userId");
      arguments.put("userId", variable.build());
      // The list field is declared nullable, so a null list in the response yields a null
      // courseList.
      FIELDS = new ResponseField[] {
          ResponseField.forList("getPbLiveCourseList","getPbLiveCourseList",arguments.build(),true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Null when the response list is null; otherwise it holds one CourseItem per response element.
     */
    final List<CourseItem> courseList;

    /**
     * These caches are filled on first use and reused afterwards; they rely on courseList not
     * changing after construction.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetPbLiveCourseListData(List<CourseItem> courseList) {
      this.courseList = courseList;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new LessonReportFragmentMarshaller(this);
    }

    /**
     * Alias of getCourseList.
     */
    public List<CourseItem> courseList() {
      return getCourseList();
    }

    public List<CourseItem> getCourseList() {
      return courseList;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPbLiveCourseListData) {
        GetPbLiveCourseListData that = (GetPbLiveCourseListData) o;
        // Equality delegates to List.equals, so two data objects are equal when their lists hold
        // equal items in the same order.
        return courseList == null ? that.courseList == null : courseList.equals(that.courseList);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash is cached after the first call, so the list must not be mutated afterwards or
        // the hash would no longer agree with equals.
        int h = 1000003;
        h ^= (courseList == null) ? 0 : courseList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "getPbLiveCourseList=" + courseList
            + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<GetPbLiveCourseListData> {
      final CourseItem.CourseItemMapper courseItemMapper = new CourseItem.CourseItemMapper();

      @Override public GetPbLiveCourseListData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // PageListMapper keeps a reference to this DataMapper and reads each list element as an
        // object.
        final List<CourseItem> courseList = reader.readList(FIELDS[0],new PageListMapper(this));
        return new GetPbLiveCourseListData(courseList);
      }
    }
  }

  /**
   * One entry of the course list: the runtime GraphQL type name plus the fragment data parsed from
   * the same object.
   */
  public static class CourseItem {
    /**
     * CourseItemMapper and CourseItemWriter both read and write __typename through FIELDS[0].
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename","__typename",null,false,Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final CourseFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CourseItem(String typename, CourseFragments fragments) {
      // Both parts are required, so a null typename or fragments fails at once with a
      // NullPointerException carrying the given message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new CourseItemWriter(this);
    }

    public CourseFragments fragments() {
      return fragments;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CourseItem) {
        CourseItem that = (CourseItem) o;
        // No null checks are needed because the constructor rejects null values for both fields.
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        // Computes h = ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode(), and int
        // overflow in the multiply wraps silently.
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "GetPbLiveCourseList{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    /**
     * Holds the single fragment parsed for a course item.
     */
    public static class CourseFragments {
      final PbLiveCourseModel pbLiveCourseModel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public CourseFragments(PbLiveCourseModel pbLiveCourseModel) {
        // A missing fragment is rejected here, so every CourseFragments carries a model.
        this.pbLiveCourseModel = Utils.checkNotNull(pbLiveCourseModel, "pbLiveCourseModel == null");
      }

      public PbLiveCourseModel pbLiveCourseModel() {
        return getPbLiveCourseModel();
      }

      public PbLiveCourseModel getPbLiveCourseModel() {
        return this.pbLiveCourseModel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new OrderFieldMarshaller(this);
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CourseFragments) {
          CourseFragments that = (CourseFragments) o;
          return this.pbLiveCourseModel.equals(that.pbLiveCourseModel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1000003;
          // No null guard is needed because the constructor guarantees a non-null model.
          h ^= pbLiveCourseModel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "pbLiveCourseModel=" + pbLiveCourseModel
              + "}";
        }
        return $toString;
      }

      public static final class CourseFragmentsMapper implements ResponseFieldMapper<CourseFragments> {
        final PbLiveCourseModel.PbLiveCourseModelMapper pbLiveCourseModelMapper = new PbLiveCourseModel.PbLiveCourseModelMapper();

        /**
         * A fragment field keyed on __typename; its type condition limits it to objects whose type
         * is PbLiveCourseDto.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"PbLiveCourseDto"})}))
        };

        public CourseFragmentsMapper() {
        }

        @Override public CourseFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // The fragment is read through an OrderMapper built with this mapper; a null result
          // would be rejected by the CourseFragments constructor.
          final PbLiveCourseModel pbLiveCourseModel=reader.readFragment(FIELDS[0],new OrderMapper(this));
          return new CourseFragments(pbLiveCourseModel);
        }
      }
    }

    public static final class CourseItemMapper implements ResponseFieldMapper<CourseItem> {
      /**
       * One fragments mapper is reused for every item this mapper reads.
       */
      final CourseFragments.CourseFragmentsMapper fragmentsMapper = new CourseFragments.CourseFragmentsMapper();

      @Override public CourseItem map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // __typename is read first and the fragments second, both at the same reader position,
        // because the fragment fields live on the same object.
        String __typename = reader.readString(FIELDS[0]);
        final CourseFragments fragments = fragmentsMapper.map(reader);
        return new CourseItem(__typename, fragments);
      }
    }
  }
}
