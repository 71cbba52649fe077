/*
 * Describes a single GraphQL operation that asks the server, in one request, for a page of goods,
 * one user's record figures and the donation activity, and turns the JSON reply back into
 * immutable Java objects. A caller builds the query from three ints, which become the Variables
 * sent with the fixed query text. When a response arrives, DataMapper reads the three root fields
 * in a fixed order, and each nested Mapper reads its object's type name and then hands the same
 * object to a fragment mapper. Each fragment mapper yields a GoodsModel, UserRecordModel or
 * DonateActivity. Each result class caches its toString and hashCode after the first call, which
 * stays correct because all of its data fields are final.
 */
package app.graphql;

import app.graphql.model.DonateActivity;
import app.graphql.model.GoodsModel;
import app.graphql.model.UserRecordModel;
import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GoodsListQuery implements com.apollographql.apollo.api.m<GoodsListQuery.Data, GoodsListQuery.Data, GoodsListQuery.Variables> {
  /**
   * The text declares three required Int variables: pageNo and pageSize feed getGoodsList, and
   * userId feeds getUserRecordInfo. Every selection asks for __typename alongside its fragment,
   * because the fragment mappers below match on that name. Minifying only shrinks whitespace, so
   * field names and fragment bodies here must stay in step with the FIELDS tables and model
   * mappers that read the reply.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getGoodsList($userId:Int!, $pageNo: Int!, $pageSize: Int!) {\n"
      + "  getGoodsList(pageNo:$pageNo, pageSize:$pageSize) {\n"
      + "    __typename\n"
      + "    ...GoodsModel\n"
      + "  }\n"
      + "  getUserRecordInfo(userId:$userId) {\n"
      + "    __typename\n"
      + "    ...UserRecordModel\n"
      + "  }\n"
      + "  getActivityInfo {\n"
      + "    __typename\n"
      + "    ...DonateActivity\n"
      + "  }\n"
      + "}\n"
      + "fragment GoodsModel on PbGoods {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  price\n"
      + "  cover\n"
      + "  stock\n"
      + "  marketPrice\n"
      + "  soldQuantity\n"
      + "  type\n"
      + "  contentId\n"
      + "}\n"
      + "fragment UserRecordModel on PbUserRecordDto {\n"
      + "  __typename\n"
      + "  id\n"
      + "  userId\n"
      + "  rewardPoint\n"
      + "  honorQuantity\n"
      + "  readQuantity\n"
      + "  readTime\n"
      + "  favoriteQuantity\n"
      + "  shareQuantity\n"
      + "  recordQuantity\n"
      + "  recordTime\n"
      + "  findWordQuantity\n"
      + "  loginTimes\n"
      + "  keepReadDays\n"
      + "  keepRecordDays\n"
      + "  keepPunchDays\n"
      + "  finishWordQuantity\n"
      + "  winRate\n"
      + "  totalHonorQuantity\n"
      + "  keepPunchRate\n"
      + "  traceReadQuantity\n"
      + "  loveQuantity\n"
      + "  certificateQuantity\n"
      + "}\n"
      + "fragment DonateActivity on PbDonateActivity {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  description\n"
      + "  cover\n"
      + "  monthLoveQuantity\n"
      + "  status\n"
      + "  cover1\n"
      + "  totalLoveQuantity\n"
      + "}");

  /**
   * One shared instance, returned by name() on every call.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new GetGoodsListOperationName();

  /**
   * Set once in the constructor and handed out unchanged by variables(), so every request built
   * from this query sends the same values.
   */
  private final GoodsListQuery.Variables variables;

  /**
   * No range check is made here: zero, negative or very large page numbers and sizes are passed to
   * the server as given.
   */
  public GoodsListQuery(int userId, int pageNo, int pageSize) {
    variables = new GoodsListQuery.Variables(userId, pageNo, pageSize);
  }

  @Override
  public String operationId() {
    // A constant string that is identical for every instance, whatever the variables are.
    return "2a479717bb7272c29a3f63fbfd192bfa533eeb657062036894ab4ea8e945b88c";
  }

  @Override
  public GoodsListQuery.Data wrapData(GoodsListQuery.Data data) {
    // The wrapped data type and the data type are the same class, so the parsed Data is returned
    // as is.
    return data;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<GoodsListQuery.Data> responseFieldMapper() {
    // A fresh DataMapper is built on each call. It carries its own nested mappers, so no mapper
    // state is shared between parses.
    return new GoodsListQuery.Data.DataMapper();
  }

  @Override
  public GoodsListQuery.Variables variables() {
    return variables;
  }

  /**
   * Holds the three operation variables in two forms: typed fields, and a name-to-value map used
   * by valueMap().
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    final int userId;

    final int pageNo;

    final int pageSize;

    /**
     * The LinkedHashMap keeps insertion order, so valueMap() always lists userId, pageNo, pageSize
     * in that order. Being transient, it is left out of Java serialization along with the caches
     * below.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    Variables(int userId, int pageNo, int pageSize) {
      this.userId = userId;
      this.pageNo = pageNo;
      this.pageSize = pageSize;
      // The keys must match the $userId, $pageNo and $pageSize names in the query text, or the
      // server will see those variables as unset. The ints are boxed to Integer here.
      this.valuesMap.put("userId", userId);
      this.valuesMap.put("pageNo", pageNo);
      this.valuesMap.put("pageSize", pageSize);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      // A new marshaller is made per call and given this instance to write out.
      return new GoodsListQueryVariablesMarshaller(this);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they can read the variables but any put on it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  /**
   * Wraps the getActivityInfo result object: its __typename plus the DonateActivity fragment read
   * from the same JSON object.
   */
  public static class GetActivityInfo {
    /**
     * Both entries describe the non-optional __typename string, and the Mapper reads only the
     * first.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final ActivityInfoFragments fragments;

    /**
     * Stays null until toString() first runs. It is volatile so that other threads see the stored
     * text once it is written.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * A separate flag is needed because 0 is a legal hash value and cannot mean "not yet
     * computed".
     */
    private transient volatile boolean hashCodeComputed;

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetActivityInfo> {
      final ActivityInfoFragments.ActivityInfoFragmentsMapper fragmentsMapper = new ActivityInfoFragments.ActivityInfoFragmentsMapper();

      @Override
      public GetActivityInfo map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The type name is required, and checkNotNull in the constructor rejects a null result.
        String typename = reader.readString(FIELDS[0]);
        // Fragments are read from the same object as the type name.
        ActivityInfoFragments fragments = fragmentsMapper.map(reader);
        // The fragments object is built before this wrapper, so both non-null checks in the
        // constructor run on fully read values.
        return new GetActivityInfo(typename, fragments);
      }
    }

    public GetActivityInfo(String typename, ActivityInfoFragments fragments) {
      // Utils.checkNotNull throws NullPointerException with the given message, so a response
      // missing either part fails here rather than later in use.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public ActivityInfoFragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new GoodsListQueryActivityInfoMarshaller(this);
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once; both produce the same text from final
      // fields, so the race is harmless.
      if (toStringCache == null) {
        toStringCache = "GetActivityInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two wrappers are equal when both the type name and the fragment content match, regardless
      // of identity.
      if (o instanceof GetActivityInfo) {
        GetActivityInfo that = (GetActivityInfo) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the multiply-then-xor pattern with the prime 1000003 and lets int overflow wrap. For
      // example, with both part hashes 0, 1 becomes 1000003 after the first multiply, and 1000003
      // * 1000003 wraps to -721379959.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // The cache is written before the flag, so a thread that sees the volatile flag set also
        // sees the stored hash.
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the single DonateActivity fragment parsed from the activity object.
     */
    public static class ActivityInfoFragments {
      final DonateActivity donateActivity;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public static final class ActivityInfoFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ActivityInfoFragments> {
        /**
         * The type condition names PbDonateActivity, the type that the DonateActivity fragment is
         * declared on in the query text.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"PbDonateActivity"})
          }
          )
          )
        };

        /**
         * Built once per fragments mapper and reused for every object this mapper parses.
         */
        final DonateActivity.Mapper donateActivityFieldMapper = new DonateActivity.Mapper();

        @Override
        public ActivityInfoFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // The reader is given this mapper instance, which carries donateActivityFieldMapper. If
          // readFragment returns null, the constructor's non-null check throws.
          DonateActivity donateActivity = reader.readFragment(FIELDS[0], new GoodsListQueryDonateActivityReader(this));
          return new ActivityInfoFragments(donateActivity);
        }
      }

      public ActivityInfoFragments(DonateActivity donateActivity) {
        // A fragments object always holds a non-null model, so equals and hashCode below need no
        // null handling.
        this.donateActivity = com.apollographql.apollo.api.internal.Utils.checkNotNull(donateActivity, "donateActivity == null");
      }

      public DonateActivity donateActivity() {
        return this.donateActivity;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new GoodsListQueryActivityFragmentsMarshaller(this);
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "donateActivity=" + donateActivity
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ActivityInfoFragments) {
          ActivityInfoFragments that = (ActivityInfoFragments) o;
          return this.donateActivity.equals(that.donateActivity);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With only one part, the hash is 1000003 XOR the model hash. For a model hash of 5,
          // that gives 1000006.
          h ^= donateActivity.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }
    }
  }

  /**
   * Wraps one element of the getGoodsList list, in the same shape as GetActivityInfo: the type
   * name plus the GoodsModel fragment.
   */
  public static class GetGoodsList {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final GoodsListFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetGoodsList> {
      final GoodsListFragments.GoodsListFragmentsMapper fragmentsMapper = new GoodsListFragments.GoodsListFragmentsMapper();

      @Override
      public GetGoodsList map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads __typename from one list element. The fragments mapper then reads the same
        // element.
        String typename = reader.readString(FIELDS[0]);
        // Fragments are read from the same object as the type name.
        GoodsListFragments fragments = fragmentsMapper.map(reader);
        return new GetGoodsList(typename, fragments);
      }
    }

    public GetGoodsList(String typename, GoodsListFragments fragments) {
      // Each list element must carry both a type name and a parsed GoodsModel, or construction
      // throws.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public GoodsListFragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new GoodsListQueryGoodsListMarshaller(this);
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "GetGoodsList{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGoodsList) {
        GetGoodsList that = (GetGoodsList) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the GoodsModel fragment of one goods element.
     */
    public static class GoodsListFragments {
      final GoodsModel goodsModel;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public static final class GoodsListFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GoodsListFragments> {
        /**
         * Matched against the PbGoods type, the type that the GoodsModel fragment is declared on.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"PbGoods"})
          }
          )
          )
        };

        /**
         * Created once and kept for every element this mapper parses.
         */
        final GoodsModel.GoodsModelMapper goodsModelFieldMapper = new GoodsModel.GoodsModelMapper();

        @Override
        public GoodsListFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // The reader receives this mapper, which carries goodsModelFieldMapper. A null
          // GoodsModel is rejected by the constructor.
          GoodsModel goodsModel = reader.readFragment(FIELDS[0], new GoodsListQueryGoodsModelReader(this));
          return new GoodsListFragments(goodsModel);
        }
      }

      public GoodsListFragments(GoodsModel goodsModel) {
        this.goodsModel = com.apollographql.apollo.api.internal.Utils.checkNotNull(goodsModel, "goodsModel == null");
      }

      public GoodsModel goodsModel() {
        return this.goodsModel;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new GoodsListQueryGoodsFragmentsMarshaller(this);
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "goodsModel=" + goodsModel
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GoodsListFragments) {
          GoodsListFragments that = (GoodsListFragments) o;
          return this.goodsModel.equals(that.goodsModel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Worked case: a GoodsModel hash of 0 leaves h at 1000003.
          h ^= goodsModel.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }
    }
  }

  /**
   * Wraps the getUserRecordInfo result in the same shape as the other two wrappers, with a
   * UserRecordModel fragment.
   */
  public static class GetUserRecordInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final UserRecordInfoFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GetUserRecordInfo> {
      final UserRecordInfoFragments.UserRecordInfoFragmentsMapper fragmentsMapper = new UserRecordInfoFragments.UserRecordInfoFragmentsMapper();

      @Override
      public GetUserRecordInfo map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The type name and the UserRecordModel fragment come from the same JSON object.
        String typename = reader.readString(FIELDS[0]);
        // Fragments are read from the same object as the type name.
        UserRecordInfoFragments fragments = fragmentsMapper.map(reader);
        return new GetUserRecordInfo(typename, fragments);
      }
    }

    public GetUserRecordInfo(String typename, UserRecordInfoFragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public UserRecordInfoFragments fragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new GoodsListQueryUserRecordInfoMarshaller(this);
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "GetUserRecordInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserRecordInfo) {
        GetUserRecordInfo that = (GetUserRecordInfo) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static class UserRecordInfoFragments {
      final UserRecordModel userRecordModel;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public static final class UserRecordInfoFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<UserRecordInfoFragments> {
        /**
         * Matched against PbUserRecordDto, the type that the UserRecordModel fragment is declared
         * on.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"PbUserRecordDto"})
          }
          )
          )
        };

        final UserRecordModel.UserRecordModelMapper userRecordModelFieldMapper = new UserRecordModel.UserRecordModelMapper();

        @Override
        public UserRecordInfoFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // The reader receives this mapper, which carries userRecordModelFieldMapper. A null
          // model fails the constructor's check.
          UserRecordModel userRecordModel = reader.readFragment(FIELDS[0], new GoodsListQueryUserRecordModelReader(this));
          return new UserRecordInfoFragments(userRecordModel);
        }
      }

      public UserRecordInfoFragments(UserRecordModel userRecordModel) {
        this.userRecordModel = com.apollographql.apollo.api.internal.Utils.checkNotNull(userRecordModel, "userRecordModel == null");
      }

      public UserRecordModel userRecordModel() {
        return this.userRecordModel;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new GoodsListQueryUserRecordFragmentsMarshaller(this);
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "userRecordModel=" + userRecordModel
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UserRecordInfoFragments) {
          UserRecordInfoFragments that = (UserRecordInfoFragments) o;
          return this.userRecordModel.equals(that.userRecordModel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Worked case: a model hash of 3 gives 1000003 XOR 3, which is 1000000.
          h ^= userRecordModel.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }
    }
  }

  /**
   * Top-level result of the operation, holding the goods list, the user record and the activity.
   * Unlike the wrappers, any of these may be null.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    static final ResponseField[] FIELDS;

    static {
      // Index 0 is getGoodsList, 1 is getUserRecordInfo and 2 is getActivityInfo. DataMapper reads
      // by these indexes, so the order here and there must match.
      ResponseField[] fields = new ResponseField[3];
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder goodsListArguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder pageNoVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      // Each argument is described as a map of kind "Variable" plus a variable name, meaning its
      // value is taken from the operation variable of that name rather than being written in the
      // text.
      pageNoVariable.put("kind", "Variable");
      pageNoVariable.put("variableName", "pageNo");
      goodsListArguments.put("pageNo", pageNoVariable.build());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder pageSizeVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      pageSizeVariable.put("kind", "Variable");
      pageSizeVariable.put("variableName", "pageSize");
      goodsListArguments.put("pageSize", pageSizeVariable.build());
      // A list field whose arguments map pageNo and pageSize to their variables. The true flag
      // marks it optional, so a null list is allowed.
      fields[0] = ResponseField.forList("getGoodsList", "getGoodsList", goodsListArguments.build(), true, Collections.emptyList());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder userRecordArguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder userIdVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      userIdVariable.put("kind", "Variable");
      userIdVariable.put("variableName", "userId");
      userRecordArguments.put("userId", userIdVariable.build());
      // Only userId is passed, matching getUserRecordInfo(userId:$userId) in the query text. This
      // field is also optional.
      fields[1] = ResponseField.forObject("getUserRecordInfo", "getUserRecordInfo", userRecordArguments.build(), true,
          Collections.emptyList());
      // Has no arguments, so null is passed instead of a map. It is optional like the others.
      fields[2] = ResponseField.forObject("getActivityInfo", "getActivityInfo", null, true, Collections.emptyList());
      // Assigned once from the filled local array, so FIELDS is complete before any mapper can
      // read it.
      FIELDS = fields;
    }

    final List<GetGoodsList> goodsList;

    final GetUserRecordInfo userRecordInfo;

    final GetActivityInfo activityInfo;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Entry point of response parsing. The operation's responseFieldMapper() returns a new
     * instance of this class.
     */
    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final GetGoodsList.Mapper getGoodsListFieldMapper = new GetGoodsList.Mapper();

      final GetUserRecordInfo.Mapper getUserRecordInfoFieldMapper = new GetUserRecordInfo.Mapper();

      final GetActivityInfo.Mapper getActivityInfoFieldMapper = new GetActivityInfo.Mapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Each element of the list is mapped through the reader built on this DataMapper, which
        // holds getGoodsListFieldMapper. The list itself may be null because the field is
        // optional.
        List<GetGoodsList> goodsList = reader.readList(FIELDS[0], new GoodsListQueryGoodsListReader(this));
        // The user record and the activity are read in field order after the list. Either may come
        // back null.
        GetUserRecordInfo userRecordInfo = reader.readObject(FIELDS[1], new GoodsListQueryUserRecordInfoReader(this));
        GetActivityInfo activityInfo = reader.readObject(FIELDS[2], new GoodsListQueryActivityInfoReader(this));
        return new Data(goodsList, userRecordInfo, activityInfo);
      }
    }

    /**
     * No non-null checks are made here, unlike the wrappers, because all three root fields are
     * optional in FIELDS.
     */
    public Data(List<GetGoodsList> goodsList, GetUserRecordInfo userRecordInfo,
        GetActivityInfo activityInfo) {
      this.goodsList = goodsList;
      this.userRecordInfo = userRecordInfo;
      this.activityInfo = activityInfo;
    }

    public List<GetGoodsList> goodsList() {
      return this.goodsList;
    }

    public GetUserRecordInfo userRecordInfo() {
      return this.userRecordInfo;
    }

    public GetActivityInfo activityInfo() {
      return this.activityInfo;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new GoodsListQueryDataMarshaller(this);
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The text keeps the GraphQL field names (getGoodsList and so on) rather than the Java
        // field names.
        toStringCache = "Data{"
          + "getGoodsList=" + goodsList + ", "
          + "getUserRecordInfo=" + userRecordInfo + ", "
          + "getActivityInfo=" + activityInfo
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Comparison is null-safe field by field: two nulls match, while null against a value does
        // not.
        return ((this.goodsList == null) ? (that.goodsList == null) : this.goodsList.equals(that.goodsList))
         && ((this.userRecordInfo == null) ? (that.userRecordInfo == null) : this.userRecordInfo.equals(that.userRecordInfo))
         && ((this.activityInfo == null) ? (that.activityInfo == null) : this.activityInfo.equals(that.activityInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null field adds 0 at its step. For example, with all three fields null, the result is
        // 1000003 cubed with int wrap-around.
        h ^= (goodsList == null) ? 0 : goodsList.hashCode();
        h *= 1000003;
        h ^= (userRecordInfo == null) ? 0 : userRecordInfo.hashCode();
        h *= 1000003;
        h ^= (activityInfo == null) ? 0 : activityInfo.hashCode();
        hashCodeCache = h;
        // As in the wrappers, the flag is set only after the hash is stored, so readers of the
        // flag never see an unset cache.
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public List<GetGoodsList> goodsList2() {
      return this.goodsList;
    }

    public GetUserRecordInfo userRecordInfo2() {
      return this.userRecordInfo;
    }
  }
}
