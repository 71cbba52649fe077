/*
 * Holds one classroom user decoded from a GraphQL response and builds it from a ResponseReader.
 * ClassRoomUserMapper reads the eighteen entries of the static fields table in index order and
 * passes them to the constructor. The answerRecords list is read item by item: each AnswerRecord
 * takes its __typename, then a Fragments object whose single PbAnswerRecordDto fragment is read
 * from the same reader. The model and its nested AnswerRecord and Fragments types are fixed after
 * construction, and each caches its hashCode and toString text on first use. Writing back out goes
 * through the marshaller object each type returns.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Only __typename is required. Every other property may be null, and equals and hashCode treat a
 * null property as a value of its own.
 */
public class ClassRoomUser implements GraphqlFragment {
    /**
     * Field table shared with the mapper: index k here is the k-th value read, so a new field must
     * be appended here and read at the same index in map. The fourth argument marks a field
     * optional; only __typename passes false, which matches the constructor checking only
     * typename.
     */
    static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forInt("userId", "userId", null, true, Collections.emptyList()), ResponseField.forString("nickName", "nickName", null, true, Collections.emptyList()), ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList()), ResponseField.forInt("gender", "gender", null, true, Collections.emptyList()), ResponseField.forInt("teamType", "teamType", null, true, Collections.emptyList()), ResponseField.forInt("totalCoin", "totalCoin", null, true, Collections.emptyList()), ResponseField.forInt("answerQuantity", "answerQuantity", null, true, Collections.emptyList()), ResponseField.forString("studentRtc", "studentRtc", null, true, Collections.emptyList()), ResponseField.forString("studentRtm", "studentRtm", null, true, Collections.emptyList()), ResponseField.forString("studentAgoraId", "studentAgoraId", null, true, Collections.emptyList()), ResponseField.forInt("classRoomId", "classRoomId", null, true, Collections.emptyList()), ResponseField.forInt("lessonId", "lessonId", null, true, Collections.emptyList()), ResponseField.forInt("wordsQuantity", "wordsQuantity", null, true, Collections.emptyList()), ResponseField.forInt("teamATotalCoin", "teamATotalCoin", null, true, Collections.emptyList()), ResponseField.forInt("teamBTotalCoin", "teamBTotalCoin", null, true, Collections.emptyList()), ResponseField.forList("answerRecords", "answerRecords", null, true, Collections.emptyList())};
    /**
     * Lazy caches for toString and hashCode. hashCodeMemoized is kept apart from cachedHashCode
     * because zero is a legal hash and cannot mean "not yet computed". The fields are transient,
     * so they stay out of serialized form, and volatile, so a value written by one thread is seen
     * by others.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;
    /**
     * May be null or empty, and equals and hashCode tell the two apart.
     */
    final List<AnswerRecord> answerRecords;
    final Integer answerQuantity;
    final String avatar;
    final Integer classRoomId;
    final Integer gender;
    final Integer id;
    final Integer lessonId;
    final String nickName;
    final String studentAgoraId;
    final String studentRtc;
    final String studentRtm;
    final Integer teamATotalCoin;
    final Integer teamBTotalCoin;
    final Integer teamType;
    final Integer totalCoin;
    final String typename;
    final Integer userId;
    final Integer wordsQuantity;

    public static final class ClassRoomUserMapper implements ResponseFieldMapper<ClassRoomUser> {
        /**
         * One AnswerRecord mapper per ClassRoomUserMapper, reused for every record in every
         * response this mapper reads.
         */
        final AnswerRecord.AnswerRecordMapper answerRecordMapper = new AnswerRecord.AnswerRecordMapper();

        @Override
        public ClassRoomUser map(ResponseReader reader) {
          // Reads run in fields-table order. Index 0 is __typename, which the constructor rejects
          // when null.
          String typename = reader.readString(ClassRoomUser.fields[0]);
          Integer id = reader.readInt(ClassRoomUser.fields[1]);
          Integer userId = reader.readInt(ClassRoomUser.fields[2]);
          String nickName = reader.readString(ClassRoomUser.fields[3]);
          String avatar = reader.readString(ClassRoomUser.fields[4]);
          Integer gender = reader.readInt(ClassRoomUser.fields[5]);
          Integer teamType = reader.readInt(ClassRoomUser.fields[6]);
          Integer totalCoin = reader.readInt(ClassRoomUser.fields[7]);
          Integer answerQuantity = reader.readInt(ClassRoomUser.fields[8]);
          String studentRtc = reader.readString(ClassRoomUser.fields[9]);
          String studentRtm = reader.readString(ClassRoomUser.fields[10]);
          String studentAgoraId = reader.readString(ClassRoomUser.fields[11]);
          Integer classRoomId = reader.readInt(ClassRoomUser.fields[12]);
          Integer lessonId = reader.readInt(ClassRoomUser.fields[13]);
          Integer wordsQuantity = reader.readInt(ClassRoomUser.fields[14]);
          Integer teamATotalCoin = reader.readInt(ClassRoomUser.fields[15]);
          Integer teamBTotalCoin = reader.readInt(ClassRoomUser.fields[16]);
          // The list reader receives a ModelReaderAdapter wrapping this mapper, the holder of
          // answerRecordMapper. Whatever readList returns, null included, goes into the
          // constructor unchanged.
          List<AnswerRecord> answerRecords =reader.readList(ClassRoomUser.fields[17], new ModelReaderAdapter(this));
          // Positional arguments follow the constructor, which uses the same order as the fields
          // table. Several neighbouring parameters share the type Integer or String, so swapping
          // two of them would still compile.
          return new ClassRoomUser(typename, id, userId, nickName, avatar, gender, teamType, totalCoin, answerQuantity, studentRtc, studentRtm, studentAgoraId, classRoomId, lessonId, wordsQuantity, teamATotalCoin, teamBTotalCoin, answerRecords);
        }
    }

    /**
     * One entry of answerRecords: its __typename plus the fragment data held in Fragments. The
     * constructor requires both.
     */
    public static class AnswerRecord {
        /**
         * The mapper reads index 0 only.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final Fragments fragments;
        final String typename;

        public static final class AnswerRecordMapper implements ResponseFieldMapper<AnswerRecord> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public AnswerRecord map(ResponseReader reader) {
                // Reads __typename first, then hands the same reader to fragmentsMapper, so the
                // fragment fields come from this same list item. A null from either side makes the
                // constructor throw.
                return new AnswerRecord(reader.readString(AnswerRecord.fields[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Wrapper for the fragment data of an AnswerRecord, here exactly one
         * BearPbAnswerRecordDto.
         */
        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;
            final BearPbAnswerRecordDto bearPbAnswerRecordDto;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A single fragment field guarded by a type condition naming PbAnswerRecordDto.
                 */
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PbAnswerRecordDto"})}))};
                final BearPbAnswerRecordDto.Mapper bearPbAnswerRecordDtoMapper = new BearPbAnswerRecordDto.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment gets a PayloadItemRefMapper wrapping this mapper, the holder of
                    // bearPbAnswerRecordDtoMapper. A null result fails in the Fragments
                    // constructor.
                    BearPbAnswerRecordDto bearPbAnswerRecordDto = reader.readFragment(fields[0], new PayloadItemRefMapper(this));
                    return new Fragments(bearPbAnswerRecordDto);
                }
            }

            public Fragments(BearPbAnswerRecordDto bearPbAnswerRecordDto) {
                // Rejects null, so every Fragments holds a dto, and equals, hashCode and toString
                // can dereference it without checks.
                this.bearPbAnswerRecordDto = (BearPbAnswerRecordDto) Utils.checkNotNull((Object) bearPbAnswerRecordDto, (String) "bearPbAnswerRecordDto == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new PayloadItemMarshaller(this);
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    // Equality rests on the dto alone.
                    return this.bearPbAnswerRecordDto.equals(((Fragments) o).bearPbAnswerRecordDto);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: a dto hash of 5 gives 5 ^ 1000003 = 1000006, and that value is
                    // returned on every later call.
                    this.cachedHashCode = this.bearPbAnswerRecordDto.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    // Built once; later calls return the same string even if the dto's own text
                    // would now differ.
                    this.cachedToString = "Fragments{bearPbAnswerRecordDto=" + this.bearPbAnswerRecordDto + "}";
                }
                return this.cachedToString;
            }
        }

        /**
         * Both arguments must be non-null, or construction throws before the object exists.
         */
        public AnswerRecord(String typename, Fragments fragments) {
            this.typename = (String) Utils.checkNotNull((Object) typename, (String) "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull((Object) fragments, (String) "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new PayloadDataMarshaller(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AnswerRecord) {
                AnswerRecord answerRecord = (AnswerRecord) o;
                // typename and fragments are non-null by construction, so equals is called on them
                // directly.
                if (this.typename.equals(answerRecord.typename) && this.fragments.equals(answerRecord.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Seeds with the typename hash XOR 1000003, multiplies by 1000003, then XORs in
                // the fragments hash. The multiplication may overflow, and int arithmetic simply
                // wraps.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AnswerRecord{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Only typename goes through Utils.checkNotNull. All other arguments are stored without change, including a
     * null or empty answerRecords list.
     */
    public ClassRoomUser(String typename, Integer id, Integer userId, String nickName, String avatar, Integer gender, Integer teamType, Integer totalCoin, Integer answerQuantity, String studentRtc, String studentRtm, String studentAgoraId, Integer classRoomId, Integer lessonId, Integer wordsQuantity, Integer teamATotalCoin, Integer teamBTotalCoin, List<AnswerRecord> answerRecords) {
        // Checked first, so a null typename throws before any other field is assigned.
        this.typename = (String) Utils.checkNotNull((Object) typename, (String) "__typename == null");
        this.id = id;
        this.userId = userId;
        this.nickName = nickName;
        this.avatar = avatar;
        this.gender = gender;
        this.teamType = teamType;
        this.totalCoin = totalCoin;
        this.answerQuantity = answerQuantity;
        this.studentRtc = studentRtc;
        this.studentRtm = studentRtm;
        this.studentAgoraId = studentAgoraId;
        this.classRoomId = classRoomId;
        this.lessonId = lessonId;
        this.wordsQuantity = wordsQuantity;
        this.teamATotalCoin = teamATotalCoin;
        this.teamBTotalCoin = teamBTotalCoin;
        this.answerRecords = answerRecords;
    }

    public String getAvatar() {
        return this.avatar;
    }

    // Marshaller of this fragment; the name is the one the fragment interface declares
    public ResponseFieldMarshaller marshaller() {
        return new ClassGroupTaskDtoMarshaller(this);
    }

    /**
     * Alias that returns the same value as getNickName.
     */
    public String nickName() {
        return getNickName();
    }

    public String getNickName() {
        return this.nickName;
    }

    public Integer getTeamATotalCoin() {
        return this.teamATotalCoin;
    }

    public Integer getTeamBTotalCoin() {
        return this.teamBTotalCoin;
    }

    public Integer getTotalCoin() {
        return this.totalCoin;
    }

    /**
     * Alias that returns the same value as getUserId.
     */
    public Integer userId() {
        return getUserId();
    }

    public Integer getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClassRoomUser) {
            ClassRoomUser classRoomUser =   ( ClassRoomUser) o;
            // typename is compared without a null test because the constructor forbids null. Every
            // other property matches when both sides are null or when they are equal, and the
            // chain stops at the first mismatch.
            if (this.typename.equals(classRoomUser.typename) && (this.id != null ? this.id.equals(classRoomUser.id) : classRoomUser.id == null) && (this.userId != null ? this.userId.equals(classRoomUser.userId) : classRoomUser.userId == null) && (this.nickName != null ? this.nickName.equals(classRoomUser.nickName) : classRoomUser.nickName == null) && (this.avatar != null ? this.avatar.equals(classRoomUser.avatar) : classRoomUser.avatar == null) && (this.gender != null ? this.gender.equals(classRoomUser.gender) : classRoomUser.gender == null) && (this.teamType != null ? this.teamType.equals(classRoomUser.teamType) : classRoomUser.teamType == null) && (this.totalCoin != null ? this.totalCoin.equals(classRoomUser.totalCoin) : classRoomUser.totalCoin == null) && (this.answerQuantity != null ? this.answerQuantity.equals(classRoomUser.answerQuantity) : classRoomUser.answerQuantity == null) && (this.studentRtc != null ? this.studentRtc.equals(classRoomUser.studentRtc) : classRoomUser.studentRtc == null) && (this.studentRtm != null ? this.studentRtm.equals(classRoomUser.studentRtm) : classRoomUser.studentRtm == null) && (this.studentAgoraId != null ? this.studentAgoraId.equals(classRoomUser.studentAgoraId) : classRoomUser.studentAgoraId == null) && (this.classRoomId != null ? this.classRoomId.equals(classRoomUser.classRoomId) : classRoomUser.classRoomId == null) && (this.lessonId != null ? this.lessonId.equals(classRoomUser.lessonId) : classRoomUser.lessonId == null) && (this.wordsQuantity != null ? this.wordsQuantity.equals(classRoomUser.wordsQuantity) : classRoomUser.wordsQuantity == null) && (this.teamATotalCoin != null ? this.teamATotalCoin.equals(classRoomUser.teamATotalCoin) : classRoomUser.teamATotalCoin == null) && (this.teamBTotalCoin != null ? this.teamBTotalCoin.equals(classRoomUser.teamBTotalCoin) : classRoomUser.teamBTotalCoin == null)) {
                // answerRecords is checked last: a null list equals only a null list, and two
                // lists are equal when they hold equal AnswerRecords in the same order. So a null
                // list and an empty list are not equal.
                if (this.answerRecords != null) {
                    if (this.answerRecords.equals(classRoomUser.answerRecords)) {
                        return true;
                    }
                } else if (classRoomUser.answerRecords == null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            int hashCode;
            int i = 0;
            // Folds the properties in declaration order: XOR the running value with the property's
            // hash, using 0 for null, then multiply by 1000003. Overflow wraps around.
            hashCode = (((((((((((((((((((((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003) ^ (this.userId == null ? 0 : this.userId.hashCode())) * 1000003) ^ (this.nickName == null ? 0 : this.nickName.hashCode())) * 1000003) ^ (this.avatar == null ? 0 : this.avatar.hashCode())) * 1000003) ^ (this.gender == null ? 0 : this.gender.hashCode())) * 1000003) ^ (this.teamType == null ? 0 : this.teamType.hashCode())) * 1000003) ^ (this.totalCoin == null ? 0 : this.totalCoin.hashCode())) * 1000003) ^ (this.answerQuantity == null ? 0 : this.answerQuantity.hashCode())) * 1000003) ^ (this.studentRtc == null ? 0 : this.studentRtc.hashCode())) * 1000003) ^ (this.studentRtm == null ? 0 : this.studentRtm.hashCode())) * 1000003) ^ (this.studentAgoraId == null ? 0 : this.studentAgoraId.hashCode())) * 1000003) ^ (this.classRoomId == null ? 0 : this.classRoomId.hashCode())) * 1000003) ^ (this.lessonId == null ? 0 : this.lessonId.hashCode())) * 1000003) ^ (this.wordsQuantity == null ? 0 : this.wordsQuantity.hashCode())) * 1000003) ^ (this.teamATotalCoin == null ? 0 : this.teamATotalCoin.hashCode())) * 1000003) ^ (this.teamBTotalCoin == null ? 0 : this.teamBTotalCoin.hashCode())) * 1000003;
            // answerRecords is XORed in last, with no multiply after it. A null list adds 0 while
            // an empty list adds 1, the List hash of no elements, so the two hash differently.
            if (this.answerRecords != null) {
                i = this.answerRecords.hashCode();
            }
            this.cachedHashCode = hashCode ^ i;
            // Set after cachedHashCode, so a thread that sees the flag as true also sees the
            // stored hash.
            this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            // Built from the fields at the first call, with every value, null included, turned
            // into text. The cached string is then returned as is.
            this.cachedToString = "BearPbClassRoomUserDto{__typename=" + this.typename + ", id=" + this.id + ", userId=" + this.userId + ", nickName=" + this.nickName + ", avatar=" + this.avatar + ", gender=" + this.gender + ", teamType=" + this.teamType + ", totalCoin=" + this.totalCoin + ", answerQuantity=" + this.answerQuantity + ", studentRtc=" + this.studentRtc + ", studentRtm=" + this.studentRtm + ", studentAgoraId=" + this.studentAgoraId + ", classRoomId=" + this.classRoomId + ", lessonId=" + this.lessonId + ", wordsQuantity=" + this.wordsQuantity + ", teamATotalCoin=" + this.teamATotalCoin + ", teamBTotalCoin=" + this.teamBTotalCoin + ", answerRecords=" + this.answerRecords + "}";
        }
        return this.cachedToString;
    }
}
