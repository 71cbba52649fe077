/*
 * Defines a GraphQL query that fetches one class-group task's detail together with its finished
 * and unfinished record lists, plus the typed objects its response is parsed into. A caller builds
 * the query from three ints, and Variables keeps them in an ordered map that the argument entries
 * in Data.FIELDS refer to by name. Parsing starts at responseFieldMapper(): DataMapper reads the
 * two top-level objects, and GetTaskStatusMapper reads the two lists. Each list item and the
 * detail object is split into its __typename and a fragments holder, and that holder's mapper
 * reads the fragment from the same response object. Each response class has only final fields and
 * caches its toString and hashCode after first use.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.graphql.model.GroupTaskDetail;
import app.graphql.model.TaskStatus;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetGroupTaskDetailQuery implements com.apollographql.apollo.api.m<GetGroupTaskDetailQuery.Data, GetGroupTaskDetailQuery.Data, GetGroupTaskDetailQuery.Variables> {
  /**
   * The text sent to the server, minified once when the class loads. Its three variables are all
   * required Ints. taskId feeds both root fields, userId feeds only getGroupTaskDetail, and
   * classGroupId feeds only getTaskStatus. Renaming a root field or list here also requires
   * changing the matching Data.FIELDS or GetTaskStatus.FIELDS entry, because the mappers read the
   * response by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getGroupTaskDetail($userId:Int!, $taskId:Int!, $classGroupId:Int!) {\n"
      + "  getGroupTaskDetail(userId:$userId, taskId:$taskId) {\n"
      + "    __typename\n"
      + "    ...groupTaskDetail\n"
      + "  }\n"
      + "  getTaskStatus(classGroupId:$classGroupId, taskId:$taskId) {\n"
      + "    __typename\n"
      + "    finishList {\n"
      + "      __typename\n"
      + "      ...taskStatus\n"
      + "    }\n"
      + "    unfinishList {\n"
      + "      __typename\n"
      + "      ...taskStatus\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment groupTaskDetail on PbClassGroupTaskResult {\n"
      + "  __typename\n"
      + "  imageUrl\n"
      + "  description\n"
      + "  contentName\n"
      + "  finishStatus\n"
      + "  taskType\n"
      + "  contentId\n"
      + "  status\n"
      + "  bookVip\n"
      + "}\n"
      + "fragment taskStatus on PbClassGroupTaskRecordDto {\n"
      + "  __typename\n"
      + "  nickName\n"
      + "  avatar\n"
      + "  userId\n"
      + "  taskId\n"
      + "  finishStatus\n"
      + "}");

  /**
   * One instance is shared by every query object, and name() returns it.
   */
  public static final OperationName OPERATION = new GroupTaskDetailName();

  private final GetGroupTaskDetailQuery.Variables variables;

  /**
   * The ints are placed in a new Variables at construction, and the query has no setters, so
   * changing an id means building a new query.
   */
  public GetGroupTaskDetailQuery(int userId, int taskId, int classGroupId) {
    variables = new GetGroupTaskDetailQuery.Variables(userId, taskId, classGroupId);
  }

  @Override
  public String operationId() {
    // Returns the same constant for every instance, whatever the variables are.
    return "efe41de4653e0863ae7389ce88658da8eace2527d060de1d9f1402c141dbcad3";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetGroupTaskDetailQuery.Data wrapData(GetGroupTaskDetailQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<GetGroupTaskDetailQuery.Data> responseFieldMapper() {
    // Entry point for parsing a response. Each call returns a fresh DataMapper, which creates the
    // nested mappers it holds in its fields.
    return new GetGroupTaskDetailQuery.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  @Override
  public GetGroupTaskDetailQuery.Variables variables() {
    return variables;
  }

  /**
   * One element of getTaskStatus.unfinishList: its __typename plus the taskStatus fragment, both
   * read from the same response object.
   */
  public static class UnfinishList {
    /**
     * The mapper reads only FIELDS[0], and the false flag marks __typename as required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments fragments;

    public UnfinishList(String typename,
        GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments fragments) {
      // Both parts are required and a null is rejected here, which is why equals and hashCode
      // below dereference them without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments fragments() {
      // Returns the same field as getFragments().
      return getFragments();
    }

    public GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new UnfinishListMarshaller(this);
    }

    @Override
    public String toString() {
      // Built on the first call and cached, and it stays valid because both fields are final. Two
      // threads racing here may each build the string, and the last write wins.
      if ($toString == null) {
        $toString = "UnfinishList{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGroupTaskDetailQuery.UnfinishList) {
        GetGroupTaskDetailQuery.UnfinishList that = (GetGroupTaskDetailQuery.UnfinishList) o;
        // Compares by value rather than identity, so both the typename and the fragments holder
        // must be equal.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized hash: start at 1, then for each field multiply by 1000003 and XOR in that field's
      // hash, with int overflow wrapping. Example: a typename whose hash is 0 leaves 1000003 after
      // the first step. The next multiply gives 1000003 * 1000003 = 1000006000009, which wraps to
      // -721379959 before the fragments hash is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * transient keeps these caches out of Java serialization, and volatile makes a written cache
     * value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and so cannot mean "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Builds an UnfinishList from one list element's reader. Its fragments mapper is created once
     * per UnfinishListMapper and reused for every element.
     */
    public static final class UnfinishListMapper implements ResponseFieldMapper<GetGroupTaskDetailQuery.UnfinishList> {
      final GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments.UnfinishListFragmentsMapper fragmentsMapper = new GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments.UnfinishListFragmentsMapper();

      @Override
      public GetGroupTaskDetailQuery.UnfinishList map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        // The fragment's fields sit in the same response object as __typename, so the same reader
        // is passed on instead of a nested one.
        GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments fragments = fragmentsMapper.map(reader);
        return new GetGroupTaskDetailQuery.UnfinishList(typename, fragments);
      }
    }

    /**
     * Holder for the fragments spread into an unfinished-list element; here that is only
     * taskStatus.
     */
    public static class UnfinishListFragments {
      final TaskStatus taskStatus;

      public UnfinishListFragments(TaskStatus taskStatus) {
        // The fragment is required, so a null TaskStatus is rejected at construction.
        this.taskStatus = Utils.checkNotNull(taskStatus, "taskStatus == null");
      }

      public TaskStatus getTaskStatus() {
        return this.taskStatus;
      }

      public ResponseFieldMarshaller marshaller() {
        // Returns a marshaller built on this holder, used to write the fragment back out.
        return new UnfinishListFragmentsWriter(this);
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "taskStatus=" + taskStatus
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments) {
          GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments that = (GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments) o;
          return this.taskStatus.equals(that.taskStatus);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= taskStatus.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class UnfinishListFragmentsMapper implements ResponseFieldMapper<GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments> {
        /**
         * The type condition mirrors the "on PbClassGroupTaskRecordDto" clause of the taskStatus
         * fragment in QUERY_DOCUMENT, so the two must change together.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[]{"PbClassGroupTaskRecordDto"})}))
        };

        /**
         * Kept as a field so that one TaskStatus.Mapper serves every element this mapper reads.
         */
        final TaskStatus.Mapper taskStatusMapper = new TaskStatus.Mapper();

        @Override
        public GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments map(ResponseReader reader) {
          // Reads the fragment through a reader object built around this mapper, and the result is
          // typed as TaskStatus.
          TaskStatus taskStatus = reader.readFragment(FIELDS[0], new TaskStatusReader(this));
          return new GetGroupTaskDetailQuery.UnfinishList.UnfinishListFragments(taskStatus);
        }
      }
    }
  }

  /**
   * Same shape as UnfinishList, but for elements of getTaskStatus.finishList. The two classes
   * differ only in their names, their toString labels, and the reader and marshaller classes they
   * create.
   */
  public static class FinishList {
    /**
     * The mapper reads only FIELDS[0], which is the required __typename.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final GetGroupTaskDetailQuery.FinishList.FinishListFragments fragments;

    public FinishList(String typename,
        GetGroupTaskDetailQuery.FinishList.FinishListFragments fragments) {
      // Both parts are required, so equals and hashCode can dereference them without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetGroupTaskDetailQuery.FinishList.FinishListFragments fragments() {
      return getFragments();
    }

    public GetGroupTaskDetailQuery.FinishList.FinishListFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new FinishListMarshaller(this);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FinishList{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGroupTaskDetailQuery.FinishList) {
        GetGroupTaskDetailQuery.FinishList that = (GetGroupTaskDetailQuery.FinishList) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized multiply-and-XOR scheme as UnfinishList, over typename and then fragments.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class FinishListMapper implements ResponseFieldMapper<GetGroupTaskDetailQuery.FinishList> {
      /**
       * Created once per FinishListMapper and reused for every element of the list.
       */
      final GetGroupTaskDetailQuery.FinishList.FinishListFragments.FinishListFragmentsMapper fragmentsMapper = new GetGroupTaskDetailQuery.FinishList.FinishListFragments.FinishListFragmentsMapper();

      @Override
      public GetGroupTaskDetailQuery.FinishList map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        // Passes the same reader on, because the fragment's fields share the object with
        // __typename.
        GetGroupTaskDetailQuery.FinishList.FinishListFragments fragments = fragmentsMapper.map(reader);
        return new GetGroupTaskDetailQuery.FinishList(typename, fragments);
      }
    }

    public static class FinishListFragments {
      final TaskStatus taskStatus;

      public FinishListFragments(TaskStatus taskStatus) {
        this.taskStatus = Utils.checkNotNull(taskStatus, "taskStatus == null");
      }

      public TaskStatus getTaskStatus() {
        return this.taskStatus;
      }

      public ResponseFieldMarshaller marshaller() {
        // Writes through its own marshaller class, distinct from the one UnfinishListFragments
        // uses.
        return new TaskFinishListFragmentsMarshaller(this);
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "taskStatus=" + taskStatus
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetGroupTaskDetailQuery.FinishList.FinishListFragments) {
          GetGroupTaskDetailQuery.FinishList.FinishListFragments that = (GetGroupTaskDetailQuery.FinishList.FinishListFragments) o;
          return this.taskStatus.equals(that.taskStatus);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= taskStatus.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class FinishListFragmentsMapper implements ResponseFieldMapper<GetGroupTaskDetailQuery.FinishList.FinishListFragments> {
        /**
         * Mirrors "on PbClassGroupTaskRecordDto" in QUERY_DOCUMENT, like the unfinished-list
         * mapper.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[]{"PbClassGroupTaskRecordDto"})}))
        };

        final TaskStatus.Mapper taskStatusMapper = new TaskStatus.Mapper();

        @Override
        public GetGroupTaskDetailQuery.FinishList.FinishListFragments map(ResponseReader reader) {
          // Reads the fragment through a reader built around this mapper, then wraps it. The
          // constructor rejects a null result.
          TaskStatus taskStatus = reader.readFragment(FIELDS[0], new FinishListTaskStatusReader(this));
          return new GetGroupTaskDetailQuery.FinishList.FinishListFragments(taskStatus);
        }
      }
    }
  }

  /**
   * The getTaskStatus result: a required __typename and two optional lists.
   */
  public static class GetTaskStatus {
    /**
     * The true in each forList call marks that list optional, so a missing or null list is
     * accepted and stored as null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("finishList", "finishList", null, true, Collections.emptyList()),
      ResponseField.forList("unfinishList", "unfinishList", null, true, Collections.emptyList())
    };

    final String typename;

    final List<GetGroupTaskDetailQuery.FinishList> finishList;

    final List<GetGroupTaskDetailQuery.UnfinishList> unfinishList;

    public GetTaskStatus(String typename, List<GetGroupTaskDetailQuery.FinishList> finishList,
        List<GetGroupTaskDetailQuery.UnfinishList> unfinishList) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both lists are stored as the references passed in, without a null check, so callers of the
      // getters must handle null.
      this.finishList = finishList;
      this.unfinishList = unfinishList;
    }

    public List<GetGroupTaskDetailQuery.FinishList> finishList() {
      return getFinishList();
    }

    public List<GetGroupTaskDetailQuery.FinishList> getFinishList() {
      return this.finishList;
    }

    public List<GetGroupTaskDetailQuery.UnfinishList> unfinishList() {
      return getUnfinishList();
    }

    public List<GetGroupTaskDetailQuery.UnfinishList> getUnfinishList() {
      return this.unfinishList;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ItemMarshaller(this);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetTaskStatus{"
          + "__typename=" + typename + ", "
          + "finishList=" + finishList + ", "
          + "unfinishList=" + unfinishList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGroupTaskDetailQuery.GetTaskStatus) {
        GetGroupTaskDetailQuery.GetTaskStatus that = (GetGroupTaskDetailQuery.GetTaskStatus) o;
        // A null list equals only another null list. Non-null lists compare element by element
        // through FinishList and UnfinishList equals.
        return this.typename.equals(that.typename)
         && (this.finishList == null ? that.finishList == null : this.finishList.equals(that.finishList))
         && (this.unfinishList == null ? that.unfinishList == null : this.unfinishList.equals(that.unfinishList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null list contributes 0 to the XOR. Example: typename hash 0 with both lists null
        // gives 1000003, then -721379959 after the second multiply; XOR with 0 leaves that
        // unchanged, and the third multiply wraps again.
        h ^= (finishList == null) ? 0 : finishList.hashCode();
        h *= 1000003;
        h ^= (unfinishList == null) ? 0 : unfinishList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Holds one mapper per list, so every element of a list is mapped by the same instance.
     */
    public static final class GetTaskStatusMapper implements ResponseFieldMapper<GetGroupTaskDetailQuery.GetTaskStatus> {
      final GetGroupTaskDetailQuery.FinishList.FinishListMapper finishListMapper = new GetGroupTaskDetailQuery.FinishList.FinishListMapper();

      final GetGroupTaskDetailQuery.UnfinishList.UnfinishListMapper unfinishListMapper = new GetGroupTaskDetailQuery.UnfinishList.UnfinishListMapper();

      @Override
      public GetGroupTaskDetailQuery.GetTaskStatus map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        // FIELDS[1] is finishList, and each element is handed to a list reader built around this
        // mapper.
        List<GetGroupTaskDetailQuery.FinishList> finishList = reader.readList(FIELDS[1], new FinishListItemsReader(this));
        // Read after finishList, following the order of FIELDS.
        List<GetGroupTaskDetailQuery.UnfinishList> unfinishList = reader.readList(FIELDS[2], new UnfinishListItemsReader(this));
        // Either list may be null here, which the constructor accepts.
        return new GetGroupTaskDetailQuery.GetTaskStatus(typename, finishList, unfinishList);
      }
    }
  }

  /**
   * Values for the three $-variables of QUERY_DOCUMENT, kept both as typed fields and in a map
   * keyed by name.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so the map lists userId, taskId and classGroupId in
     * that order. transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    final int userId;

    final int taskId;

    final int classGroupId;

    Variables(int userId, int taskId, int classGroupId) {
      this.userId = userId;
      this.taskId = taskId;
      this.classGroupId = classGroupId;
      // Keys must equal the variable names in QUERY_DOCUMENT and the variableName entries in
      // Data.FIELDS. The ints are boxed to Integer when they are put here.
      this.valueMap.put("userId", userId);
      this.valueMap.put("taskId", taskId);
      this.valueMap.put("classGroupId", classGroupId);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      // Returns a marshaller built on these variables for writing them into the request.
      return new DonateVariablesWriter(this);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view: callers cannot change the map, but the view reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response, with one field per top-level selection of QUERY_DOCUMENT; either
   * field may be null.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Each argument entry marks the value as a Variable looked up by variableName, so taskId in
     * both maps resolves to the same Variables entry. The true flag marks each root object as
     * optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getGroupTaskDetail", "getGroupTaskDetail", new UnmodifiableMapBuilder<String, Object>(2)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
        .put("taskId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "taskId")
          .build())
        .build(), true, Collections.emptyList()),
      ResponseField.forObject("getTaskStatus", "getTaskStatus", new UnmodifiableMapBuilder<String, Object>(2)
        .put("classGroupId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "classGroupId")
          .build())
        .put("taskId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "taskId")
          .build())
        .build(), true, Collections.emptyList())
    };

    final GetGroupTaskDetailQuery.GetGroupTaskDetail groupTaskDetail;

    final GetGroupTaskDetailQuery.GetTaskStatus getTaskStatus;

    public Data(GetGroupTaskDetailQuery.GetGroupTaskDetail groupTaskDetail,
        GetGroupTaskDetailQuery.GetTaskStatus getTaskStatus) {
      // No null checks here, because both top-level objects are optional.
      this.groupTaskDetail = groupTaskDetail;
      this.getTaskStatus = getTaskStatus;
    }

    public GetGroupTaskDetailQuery.GetGroupTaskDetail groupTaskDetail() {
      return getGroupTaskDetail();
    }

    public GetGroupTaskDetailQuery.GetGroupTaskDetail getGroupTaskDetail() {
      return this.groupTaskDetail;
    }

    public GetGroupTaskDetailQuery.GetTaskStatus getTaskStatus() {
      return this.getTaskStatus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new GetGroupTaskDetailDataWriter(this);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getGroupTaskDetail=" + groupTaskDetail + ", "
          + "getTaskStatus=" + getTaskStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGroupTaskDetailQuery.Data) {
        GetGroupTaskDetailQuery.Data that = (GetGroupTaskDetailQuery.Data) o;
        // Null-aware comparison: a null field equals only a null field.
        return (this.groupTaskDetail == null ? that.groupTaskDetail == null : this.groupTaskDetail.equals(that.groupTaskDetail))
         && (this.getTaskStatus == null ? that.getTaskStatus == null : this.getTaskStatus.equals(that.getTaskStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, by the same multiply-and-XOR scheme used by the other
        // classes.
        h ^= (groupTaskDetail == null) ? 0 : groupTaskDetail.hashCode();
        h *= 1000003;
        h ^= (getTaskStatus == null) ? 0 : getTaskStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Creates both nested mappers once per DataMapper, and responseFieldMapper() makes a new
     * DataMapper on each call.
     */
    public static final class DataMapper implements ResponseFieldMapper<GetGroupTaskDetailQuery.Data> {
      final GetGroupTaskDetailQuery.GetGroupTaskDetail.GetGroupTaskDetailMapper groupTaskDetailMapper = new GetGroupTaskDetailQuery.GetGroupTaskDetail.GetGroupTaskDetailMapper();

      final GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper getTaskStatusMapper = new GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper();

      @Override
      public GetGroupTaskDetailQuery.Data map(ResponseReader reader) {
        // Reads getGroupTaskDetail (FIELDS[0]) first, through a reader built around this mapper.
        GetGroupTaskDetailQuery.GetGroupTaskDetail groupTaskDetail = reader.readObject(FIELDS[0], new CoinReader(this));
        // Then reads getTaskStatus (FIELDS[1]) in the same way.
        GetGroupTaskDetailQuery.GetTaskStatus getTaskStatus = reader.readObject(FIELDS[1], new DifficultyDataReader(this));
        return new GetGroupTaskDetailQuery.Data(groupTaskDetail, getTaskStatus);
      }
    }

    /**
     * Returns the same field as getTaskStatus().
     */
    public GetGroupTaskDetailQuery.GetTaskStatus taskStatus() {
      return this.getTaskStatus;
    }
  }

  /**
   * The getGroupTaskDetail result: __typename plus the groupTaskDetail fragment, read from the
   * same object.
   */
  public static class GetGroupTaskDetail {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments fragments;

    public GetGroupTaskDetail(String typename,
        GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both parts are required, so a null typename or fragments holder is rejected here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments fragments() {
      return getFragments();
    }

    public GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      // Returns a marshaller built on this object, used to write it back out.
      return new CloudBooksFragmentMarshaller(this);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetGroupTaskDetail{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGroupTaskDetailQuery.GetGroupTaskDetail) {
        GetGroupTaskDetailQuery.GetGroupTaskDetail that = (GetGroupTaskDetailQuery.GetGroupTaskDetail) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class GetGroupTaskDetailMapper implements ResponseFieldMapper<GetGroupTaskDetailQuery.GetGroupTaskDetail> {
      final GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments.GroupTaskDetailFragmentsMapper fragmentsMapper = new GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments.GroupTaskDetailFragmentsMapper();

      @Override
      public GetGroupTaskDetailQuery.GetGroupTaskDetail map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        // Passes the same reader on, because the fragment's fields share the object with
        // __typename.
        GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments fragments = fragmentsMapper.map(reader);
        return new GetGroupTaskDetailQuery.GetGroupTaskDetail(typename, fragments);
      }
    }

    /**
     * Holder for the groupTaskDetail fragment, which is never null once the holder is built.
     */
    public static class GroupTaskDetailFragments {
      final GroupTaskDetail groupTaskDetail;

      public GroupTaskDetailFragments(GroupTaskDetail groupTaskDetail) {
        this.groupTaskDetail = Utils.checkNotNull(groupTaskDetail, "groupTaskDetail == null");
      }

      public GroupTaskDetail groupTaskDetail() {
        return getGroupTaskDetail();
      }

      public GroupTaskDetail getGroupTaskDetail() {
        return this.groupTaskDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new GroupTaskDetailFragmentsMarshaller(this);
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "groupTaskDetail=" + groupTaskDetail
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments) {
          GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments that = (GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments) o;
          return this.groupTaskDetail.equals(that.groupTaskDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= groupTaskDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class GroupTaskDetailFragmentsMapper implements ResponseFieldMapper<GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments> {
        /**
         * Mirrors "on PbClassGroupTaskResult" in QUERY_DOCUMENT's groupTaskDetail fragment, so the
         * two must change together.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[]{"PbClassGroupTaskResult"})}))
        };

        /**
         * One GroupTaskDetail mapper per fragments mapper, reused on each map call.
         */
        final GroupTaskDetail.GroupTaskDetailMapper groupTaskDetailMapper = new GroupTaskDetail.GroupTaskDetailMapper();

        @Override
        public GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments map(ResponseReader reader) {
          // Reads the fragment through a reader built around this mapper, and the constructor then
          // rejects a null result.
          GroupTaskDetail groupTaskDetail = reader.readFragment(FIELDS[0], new GroupTaskDetailFragmentReader(this));
          return new GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments(groupTaskDetail);
        }
      }
    }
  }
}
