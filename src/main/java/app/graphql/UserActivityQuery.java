/*
 * Describes the getUserActivity query: its minified document, id, name, variables and the types
 * that hold its result. activityType and classGroupId are required ints, and userId is an optional
 * Input that is sent only when defined. Parsing starts at responseFieldMapper(). Data.Mapper reads
 * the nullable getUserActivityList field, Activity2.Mapper reads each item's __typename and then
 * its fragments, and Fragments.Mapper reads the userActivity fragment. Each marshaller() hands its
 * level to a separate marshaller class, and Data, Activity2 and Fragments build toString and
 * hashCode once and cache them.
 */
package app.graphql;

import app.graphql.model.UserActivity;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.OperationName;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query for getUserActivityList. Data serves as both type parameters, so wrapData(Data) returns its
 * argument unchanged.
 */
public final class UserActivityQuery implements com.apollographql.apollo.api.m<UserActivityQuery.Data, UserActivityQuery.Data, UserActivityQuery.Variables> {
    /**
     * The same for every instance, whatever its variables. operationId() returns it unchanged.
     */
    public static final String OPERATION_ID = "d491adfcf3bb6ed22f3fe2a9999020e56a27d905bbd31896360178e486f6f841";
    /**
     * Minified once, when the class is initialised. activityType and classGroupId are declared
     * Int!, and userId is a nullable Int. That matches the int, int and Input<Integer> held by
     * Variables.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query getUserActivity($activityType:Int!, $classGroupId:Int!, $userId:Int) {\n  getUserActivityList(activityType:$activityType, classGroupId:$classGroupId, userId:$userId) {\n    __typename\n    ...userActivity\n  }\n}\nfragment userActivity on PbClassGroupActiveRecordDto {\n  __typename\n  nickName\n  avatar\n  activityNum\n  rank\n  todayActivityNum\n  userType\n}");
    /**
     * A single shared instance, which name() returns for every query object.
     */
    public static final OperationName OPERATION_NAME = new UserActivityOperationName();
    /**
     * Set once in the constructor and never replaced.
     */
    private final Variables variables;

    /**
     * Holds the three values plus a LinkedHashMap that keeps them in the order activityType,
     * classGroupId, userId.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        final int activityType;

        final int classGroupId;

        /**
         * Filled by the constructor. userId appears only when its Input is defined.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * The Input's defined flag tells whether the caller supplied userId at all. Its value
         * holds the number and may be null.
         */
        final Input<Integer> userId;

        /**
         * userId must be non-null, because its defined flag is read below. The public query
         * constructor checks that before calling here.
         */
        Variables(int activityType, int classGroupId, Input<Integer> userId) {
            this.activityType = activityType;
            this.classGroupId = classGroupId;
            this.userId = userId;
            this.valueMap.put("activityType", Integer.valueOf(activityType));
            this.valueMap.put("classGroupId", Integer.valueOf(classGroupId));
            // The optional userId is only sent when it was set
            if (userId.defined) {
                // A defined Input with a null value still adds the key, mapped to null. So an
                // explicit null differs from an absent userId, which leaves the map with two keys.
                this.valueMap.put("userId", userId.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller bound to these variables.
            return new UserActivityVariablesMarshaller(this);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Each call wraps the same backing map in a read-only view.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root result of the query: the getUserActivityList list, which may be null because the field
     * is declared optional.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Has exactly one entry, filled in by the static block below.
         */
        static final ResponseField[] FIELDS;

        /**
         * May be null. equals, hashCode and toString all allow for that.
         */
        final List<Activity2> activities;

        private transient volatile String toStringVar;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        static {
            ResponseField[] fields = new ResponseField[1];
            // Each field argument is bound to the query variable of the same name
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(3);
            // Each argument is a kind/variableName pair that points at the matching query
            // variable. userId is mapped even when its value was not sent.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder activityTypeArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            activityTypeArgument.put("kind", "Variable");
            activityTypeArgument.put("variableName", "activityType");
            arguments.put("activityType", activityTypeArgument.build());
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder classGroupIdArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            classGroupIdArgument.put("kind", "Variable");
            classGroupIdArgument.put("variableName", "classGroupId");
            arguments.put("classGroupId", classGroupIdArgument.build());
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder userIdArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            arguments.put("userId", userIdArgument.build());
            // The true flag marks the list as optional, so a null list is accepted and kept as
            // null.
            fields[0] = ResponseField.forList("getUserActivityList", "getUserActivityList", arguments.build(), true, Collections.emptyList());
            // Assigned only after the array is complete.
            FIELDS = fields;
        }

        public Data(List<Activity2> list) {
            // Stores the list as given, including null, without copying it.
            this.activities = list;
        }

        public List<Activity2> getUserActivityList() {
            return this.activities;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Each call returns a new marshaller bound to this Data.
            return new UserActivityDataMarshaller(this);
        }

        public String toString() {
            // Computed on the first call and cached after that. A null list prints as null.
            if (this.toStringVar == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{getUserActivityList=");
                sb.append(this.activities);
                sb.append("}");
                this.toStringVar = sb.toString();
            }
            return this.toStringVar;
        }

        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            // Two Data objects are equal when both lists are null, or when the lists are equal
            // element by element.
            if (this.activities == null) {
                if (data.activities != null) {
                    result = false;
                }
            } else if (!this.activities.equals(data.activities)) {
                result = false;
            }
            return result;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // A null list counts as 0, so such a Data hashes to 0 ^ 1000003 = 1000003.
                this.hashCode = (this.activities == null ? 0 : this.activities.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One Activity2.Mapper per Data.Mapper, used for every item of the list.
             */
            final Activity2.Mapper getUserActivityListFieldMapper = new Activity2.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The list reader is built around this mapper. The raw List it returns goes to
                // Data unchanged, including null.
                List list = reader.readList(Data.FIELDS[0], new UserActivityListReader(this));
                return new Data(list);
            }
        }
    }

    /**
     * One entry of getUserActivityList: its __typename plus the fragments parsed from the same
     * JSON object. The constructor rejects nulls, so neither part is ever null.
     */
    public static class Activity2 {
        /**
         * Activity2.Mapper reads only the first entry, as a required string.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String toStringVar;

        private transient volatile int hashCode;

        /**
         * Written after hashCode. Both fields are volatile, so a thread that reads true here also
         * sees the stored hash.
         */
        private transient volatile boolean hashCodeMemoized;

        public Activity2(String typename, Fragments fragments) {
            // Utils.checkNotNull throws with the quoted message when either argument is null.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            // Each call returns a new marshaller bound to this Activity2.
            return new CloudBooksVariablesMarshaller(this);
        }

        public String toString() {
            // Built once and cached. The label reads GetUserActivityList, not Activity2.
            if (this.toStringVar == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("GetUserActivityList{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.toStringVar = sb.toString();
            }
            return this.toStringVar;
        }

        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Activity2)) {
                return false;
            }
            Activity2 activity2 = (Activity2) obj;
            // Both fields are non-null by construction, so equals can be called on them directly.
            if (!this.typename.equals(activity2.typename) || !this.fragments.equals(activity2.fragments)) {
                result = false;
            }
            return result;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // For example, a typename hash of 0 gives (0 ^ 1000003) * 1000003. That wraps in
                // int arithmetic to -721379959 before it is XORed with the fragments hash.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * Parses one list item from the reader positioned on that item.
         */
        public static final class Mapper implements ResponseFieldMapper<Activity2> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Activity2 map(ResponseReader reader) {
                String typename = reader.readString(Activity2.FIELDS[0]);
                // Fragments are read from the same object as __typename, not from a nested field.
                Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new Activity2(typename, fragments);
            }
        }

        /**
         * Holds the userActivity fragment data of one list item.
         */
        public static class Fragments {
            final UserActivity userActivity;

            private transient volatile String toStringVar;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeMemoized;

            public Fragments(UserActivity UserActivity) {
                // A null here, for example from a fragment reader that yields nothing, throws with
                // the message userActivity == null.
                this.userActivity = (UserActivity) Utils.checkNotNull(UserActivity, "userActivity == null");
            }

            public UserActivity userActivity() {
                return this.userActivity;
            }

            public ResponseFieldMarshaller marshaller() {
                // Each call returns a new marshaller bound to these fragments.
                return new UserActivityFragmentsMarshaller(this);
            }

            public String toString() {
                if (this.toStringVar == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{userActivity=");
                    sb.append(this.userActivity);
                    sb.append("}");
                    this.toStringVar = sb.toString();
                }
                return this.toStringVar;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // userActivity is the only field, so it alone decides equality.
                return this.userActivity.equals(((Fragments) obj).userActivity);
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: a userActivity hash of 5 gives 5 ^ 1000003 = 1000006.
                    this.hashCode = this.userActivity.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                // The fragment is only read when the object's type is PbClassGroupActiveRecordDto
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbClassGroupActiveRecordDto"})}))};
                /**
                 * Created once per Fragments.Mapper. map() passes this mapper, and so this field,
                 * to the object reader it builds.
                 */
                final UserActivity.Mapper userActivityFieldMapper = new UserActivity.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The object reader is built around this mapper instance. Whatever it returns
                    // goes straight into the Fragments constructor, which rejects null.
                    UserActivity userActivity = reader.readFragment($responseFields[0], new ClassGroupDataReader(this));
                    return new Fragments(userActivity);
                }
            }
        }
    }

    public UserActivityQuery(int activityType, int classGroupId, Input<Integer> userId) {
        // Checked first, because Variables reads userId.defined at once and would otherwise fail
        // without this message.
        Utils.checkNotNull(userId, "userId == null");
        // The two ints need no check. An absent userId should come in as an undefined Input, not
        // as null.
        this.variables = new Variables(activityType, classGroupId, userId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a fresh Data.Mapper, which builds its own nested mappers.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }
}
