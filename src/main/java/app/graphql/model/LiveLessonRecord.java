/*
 * Represents one live-lesson record GraphQL fragment as an immutable value of twenty-three fields,
 * all nullable Integer or String values apart from the required __typename. The nested Mapper
 * reads each field from a ResponseReader by its index in FIELDS and passes the values positionally
 * to the constructor; marshaller() wraps the instance in ItemDetailModelMarshaller for writing.
 * equals and hashCode walk all twenty-three fields in declaration order, and hashCode and toString
 * are computed once and cached in transient volatile fields.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

/**
 * FIELDS below holds twenty-three descriptors whose positions 0 to 22 are exactly the indices
 * Mapper.map reads and the order of the constructor parameters, so all three must change together.
 * Only __typename passes false for the optional flag. The trailing comma after the last descriptor
 * is legal in a Java array initializer and adds no element.
 */
public class LiveLessonRecord implements GraphqlFragment {

    // live lesson record
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false,
                    Collections.emptyList()),
            ResponseField.forInt("id", "id", null, true,
                    Collections.emptyList()),
            ResponseField.forInt("userId", "userId", null, true,
                    Collections.emptyList()),
            ResponseField.forInt("lessonId", "lessonId", null, true,
                    Collections.emptyList()),
            ResponseField.forInt("isLive", "isLive", null, true,
                    Collections.emptyList()),
            ResponseField.forInt("isPlayback", "isPlayback", null, true,
                    Collections.emptyList()),
            ResponseField.forInt("isPlayCartoon", "isPlayCartoon", null, true,
                    Collections.emptyList()),
            ResponseField.forInt("isPractise", "isPractise", null, true,
                    Collections.emptyList()),
            ResponseField.forString("name", "name", null, true,
                    Collections.emptyList()),
            ResponseField.forString("startTime", "startTime", null, true,
                    Collections.emptyList()),
            ResponseField.forString("cover", "cover", null, true,
                    Collections.emptyList()),
            ResponseField.forString("teacherName", "teacherName", null, true,
                    Collections.emptyList()),
            ResponseField.forString("teacherAvatar", "teacherAvatar", null,
                    true, Collections.emptyList()),
            ResponseField.forString("videoUrl", "videoUrl", null, true,
                    Collections.emptyList()),
            ResponseField.forString("playBackUrl", "playBackUrl", null, true,
                    Collections.emptyList()),
            ResponseField.forString("cartoonUrl", "cartoonUrl", null, true,
                    Collections.emptyList()),
            ResponseField.forInt("classRoomId", "classRoomId", null, true,
                    Collections.emptyList()),
            ResponseField.forInt("unitId", "unitId", null, true,
                    Collections.emptyList()),
            ResponseField.forInt("type", "type", null, true,
                    Collections.emptyList()),
            ResponseField.forInt("isPublishPractice", "isPublishPractice", null, true,
                    Collections.emptyList()),
            ResponseField.forInt("practiceId", "practiceId", null, true,
                    Collections.emptyList()),
            ResponseField.forString("unitName", "unitName", null, true,
                    Collections.emptyList()),
            ResponseField.forString("title", "title", null, true,
                    Collections.emptyList()),
    };

    /**
     * Package-private final fields fix the value at construction and let same-package code read
     * them directly, which matters for userId, isLive and videoUrl since they have no getter.
     */
    final String typename;
    final Integer id;
    final Integer userId;
    final Integer lessonId;
    /**
     * isLive, isPlayback, isPlayCartoon, isPractise and isPublishPractice arrive as GraphQL Int
     * values and stay nullable Integer, not boolean; nothing here maps them to true or false.
     */
    final Integer isLive;
    final Integer isPlayback;
    final Integer isPlayCartoon;
    final Integer isPractise;
    final String name;
    /**
     * startTime is kept as the raw response string; no parsing or validation happens in this
     * class.
     */
    final String startTime;
    final String cover;
    final String teacherName;
    final String teacherAvatar;
    final String videoUrl;
    final String playBackUrl;
    final String cartoonUrl;
    final Integer classRoomId;
    final Integer unitId;
    final Integer type;
    final Integer isPublishPractice;
    final Integer practiceId;
    final String unitName;
    final String title;

    /**
     * Null until toString first runs, then holds the built text; transient keeps it out of any
     * Java serialization and volatile publishes it to other threads.
     */
    private transient volatile String toStringCache;

    /**
     * Valid only after hashCodeComputed becomes true; the flag exists because 0 is itself a
     * possible hash and cannot serve as a not-computed marker.
     */
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    public LiveLessonRecord(String typename, Integer id, Integer userId, Integer lessonId,
                            Integer isLive, Integer isPlayback, Integer isPlayCartoon,
                            Integer isPractise, String name, String startTime, String cover,
                            String teacherName, String teacherAvatar, String videoUrl,
                            String playBackUrl, String cartoonUrl, Integer classRoomId,
                            Integer unitId, Integer type, Integer isPublishPractice,
                            Integer practiceId, String unitName, String title) {
        // typename is the only argument passed through Utils.checkNotNull. equals and hashCode call methods on it
        // with no null check, so every instance needs a non-null typename.
        this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
        // Remaining arguments are stored as given, with no null check; String and Integer values
        // are immutable, so the record cannot change after construction.
        this.id = id;
        this.userId = userId;
        this.lessonId = lessonId;
        this.isLive = isLive;
        this.isPlayback = isPlayback;
        this.isPlayCartoon = isPlayCartoon;
        this.isPractise = isPractise;
        this.name = name;
        this.startTime = startTime;
        this.cover = cover;
        this.teacherName = teacherName;
        this.teacherAvatar = teacherAvatar;
        this.videoUrl = videoUrl;
        this.playBackUrl = playBackUrl;
        this.cartoonUrl = cartoonUrl;
        this.classRoomId = classRoomId;
        this.unitId = unitId;
        this.type = type;
        this.isPublishPractice = isPublishPractice;
        this.practiceId = practiceId;
        this.unitName = unitName;
        this.title = title;
    }

    /**
     * Each unprefixed accessor, such as cartoonUrl(), only calls its get-prefixed twin, so the two
     * names always return the same field, null included.
     */
    public String cartoonUrl() {
        return getCartoonUrl();
    }

    public String getCartoonUrl() {
        return cartoonUrl;
    }

    public Integer classRoomId() {
        return getClassRoomId();
    }

    public Integer getClassRoomId() {
        return classRoomId;
    }

    public String cover() {
        return getCover();
    }

    public String getCover() {
        return cover;
    }

    public Integer id() {
        return getId();
    }

    public Integer getId() {
        return id;
    }

    /**
     * Despite the is prefix this returns the stored Integer, not a boolean. A record without the
     * value yields null, and comparing that result with an int literal unboxes it and throws
     * NullPointerException, so callers need a null check first.
     */
    public Integer isPlayCartoon() {
        return getIsPlayCartoon();
    }

    public Integer getIsPlayCartoon() {
        return isPlayCartoon;
    }

    public Integer isPlayback() {
        return getIsPlayback();
    }

    public Integer getIsPlayback() {
        return isPlayback;
    }

    public Integer isPractise() {
        return getIsPractise();
    }

    public Integer getIsPractise() {
        return isPractise;
    }

    /**
     * isPublishPractice has only the get form, unlike isPlayback, isPlayCartoon and isPractise,
     * which also have an unprefixed accessor.
     */
    public Integer getIsPublishPractice() {
        return isPublishPractice;
    }

    public Integer lessonId() {
        return getLessonId();
    }

    public Integer getLessonId() {
        return lessonId;
    }

    public String name() {
        return getName();
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new ItemDetailModelMarshaller around this record on each call; the marshaller is
     * not cached.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ItemDetailModelMarshaller(this);
    }

    public String getPlayBackUrl() {
        return playBackUrl;
    }

    public Integer getPracticeId() {
        return practiceId;
    }

    public String startTime() {
        return getStartTime();
    }

    public String getStartTime() {
        return startTime;
    }

    public String teacherAvatar() {
        return getTeacherAvatar();
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String teacherName() {
        return getTeacherName();
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTitle() {
        return title;
    }

    public Integer type() {
        return getType();
    }

    public Integer getType() {
        return type;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public String unitName() {
        return getUnitName();
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Stateless, so one Mapper instance can be reused for every response that carries this
     * fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<LiveLessonRecord> {

        @Override
        public LiveLessonRecord map(ResponseReader reader) {
            // Reads FIELDS[0] to FIELDS[22] in order: readInt for indices 1 to 7 and 16 to 20,
            // readString for the rest. A null __typename from the reader makes the constructor
            // throw via checkNotNull; nulls anywhere else are stored as they are. Every index must
            // match both the descriptor's type and the constructor parameter at that position.
            return new LiveLessonRecord(reader.readString(LiveLessonRecord.FIELDS[0]),
                    reader.readInt(LiveLessonRecord.FIELDS[1]),
                    reader.readInt(LiveLessonRecord.FIELDS[2]),
                    reader.readInt(LiveLessonRecord.FIELDS[3]),
                    reader.readInt(LiveLessonRecord.FIELDS[4]),
                    reader.readInt(LiveLessonRecord.FIELDS[5]),
                    reader.readInt(LiveLessonRecord.FIELDS[6]),
                    reader.readInt(LiveLessonRecord.FIELDS[7]),
                    reader.readString(LiveLessonRecord.FIELDS[8]),
                    reader.readString(LiveLessonRecord.FIELDS[9]),
                    reader.readString(LiveLessonRecord.FIELDS[10]),
                    reader.readString(LiveLessonRecord.FIELDS[11]),
                    reader.readString(LiveLessonRecord.FIELDS[12]),
                    reader.readString(LiveLessonRecord.FIELDS[13]),
                    reader.readString(LiveLessonRecord.FIELDS[14]),
                    reader.readString(LiveLessonRecord.FIELDS[15]),
                    reader.readInt(LiveLessonRecord.FIELDS[16]),
                    reader.readInt(LiveLessonRecord.FIELDS[17]),
                    reader.readInt(LiveLessonRecord.FIELDS[18]),
                    reader.readInt(LiveLessonRecord.FIELDS[19]),
                    reader.readInt(LiveLessonRecord.FIELDS[20]),
                    reader.readString(LiveLessonRecord.FIELDS[21]),
                    reader.readString(LiveLessonRecord.FIELDS[22]));
        }
    }


    @Override
    public boolean equals(Object o) {
        // Identity check returns early without touching the twenty-three fields.
        if (o == this) {
            return true;
        }
        // instanceof rejects null and also admits subclasses. typename is compared without a null
        // guard because the constructor forbids null; every other pair matches when both are null
        // or equals holds, so Integer flags compare by numeric value, and a null flag never equals
        // a flag of 0.
        if (o instanceof LiveLessonRecord) {
            LiveLessonRecord that = (LiveLessonRecord) o;
            return this.typename.equals(that.typename)
                    && (this.id == null ? that.id == null : this.id.equals(that.id))
                    && (this.userId == null ? that.userId == null : this.userId.equals(that.userId))
                    && (this.lessonId == null ? that.lessonId == null : this.lessonId.equals(that.lessonId))
                    && (this.isLive == null ? that.isLive == null : this.isLive.equals(that.isLive))
                    && (this.isPlayback == null ? that.isPlayback == null : this.isPlayback.equals(that.isPlayback))
                    && (this.isPlayCartoon == null ? that.isPlayCartoon == null : this.isPlayCartoon.equals(that.isPlayCartoon))
                    && (this.isPractise == null ? that.isPractise == null : this.isPractise.equals(that.isPractise))
                    && (this.name == null ? that.name == null : this.name.equals(that.name))
                    && (this.startTime == null ? that.startTime == null : this.startTime.equals(that.startTime))
                    && (this.cover == null ? that.cover == null : this.cover.equals(that.cover))
                    && (this.teacherName == null ? that.teacherName == null : this.teacherName.equals(that.teacherName))
                    && (this.teacherAvatar == null ? that.teacherAvatar == null : this.teacherAvatar.equals(that.teacherAvatar))
                    && (this.videoUrl == null ? that.videoUrl == null : this.videoUrl.equals(that.videoUrl))
                    && (this.playBackUrl == null ? that.playBackUrl == null : this.playBackUrl.equals(that.playBackUrl))
                    && (this.cartoonUrl == null ? that.cartoonUrl == null : this.cartoonUrl.equals(that.cartoonUrl))
                    && (this.classRoomId == null ? that.classRoomId == null : this.classRoomId.equals(that.classRoomId))
                    && (this.unitId == null ? that.unitId == null : this.unitId.equals(that.unitId))
                    && (this.type == null ? that.type == null : this.type.equals(that.type))
                    && (this.isPublishPractice == null ? that.isPublishPractice == null : this.isPublishPractice.equals(that.isPublishPractice))
                    && (this.practiceId == null ? that.practiceId == null : this.practiceId.equals(that.practiceId))
                    && (this.unitName == null ? that.unitName == null : this.unitName.equals(that.unitName))
                    && (this.title == null ? that.title == null : this.title.equals(that.title));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Concurrent first calls may each compute the hash; since the inputs are final fields,
        // every thread arrives at the same value, so the race does no harm.
        if (!hashCodeComputed) {
            // Multiply-then-XOR over all fields in declaration order, with null adding 0 and int
            // overflow wrapping. Position matters: with lessonId 5 and unitId null, the 5 is XORed
            // at step 3 and then multiplied by 1000003 nineteen more times, while with lessonId
            // null and unitId 5 it enters at step 17 and is multiplied only five more times, so
            // the two records mix differently.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= (id == null) ? 0 : id.hashCode();
            h *= 1000003;
            h ^= (userId == null) ? 0 : userId.hashCode();
            h *= 1000003;
            h ^= (lessonId == null) ? 0 : lessonId.hashCode();
            h *= 1000003;
            h ^= (isLive == null) ? 0 : isLive.hashCode();
            h *= 1000003;
            h ^= (isPlayback == null) ? 0 : isPlayback.hashCode();
            h *= 1000003;
            h ^= (isPlayCartoon == null) ? 0 : isPlayCartoon.hashCode();
            h *= 1000003;
            h ^= (isPractise == null) ? 0 : isPractise.hashCode();
            h *= 1000003;
            h ^= (name == null) ? 0 : name.hashCode();
            h *= 1000003;
            h ^= (startTime == null) ? 0 : startTime.hashCode();
            h *= 1000003;
            h ^= (cover == null) ? 0 : cover.hashCode();
            h *= 1000003;
            h ^= (teacherName == null) ? 0 : teacherName.hashCode();
            h *= 1000003;
            h ^= (teacherAvatar == null) ? 0 : teacherAvatar.hashCode();
            h *= 1000003;
            h ^= (videoUrl == null) ? 0 : videoUrl.hashCode();
            h *= 1000003;
            h ^= (playBackUrl == null) ? 0 : playBackUrl.hashCode();
            h *= 1000003;
            h ^= (cartoonUrl == null) ? 0 : cartoonUrl.hashCode();
            h *= 1000003;
            h ^= (classRoomId == null) ? 0 : classRoomId.hashCode();
            h *= 1000003;
            h ^= (unitId == null) ? 0 : unitId.hashCode();
            h *= 1000003;
            h ^= (type == null) ? 0 : type.hashCode();
            h *= 1000003;
            h ^= (isPublishPractice == null) ? 0 : isPublishPractice.hashCode();
            h *= 1000003;
            h ^= (practiceId == null) ? 0 : practiceId.hashCode();
            h *= 1000003;
            h ^= (unitName == null) ? 0 : unitName.hashCode();
            h *= 1000003;
            h ^= (title == null) ? 0 : title.hashCode();
            // The cache is stored before the volatile flag, so a thread that sees the flag set
            // also sees the hash; reversing the two lines could let another thread return 0.
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        // Every call after the first returns the cached value, so the hash costs one pass over the
        // fields per instance.
        return hashCodeCache;
    }

    @Override
    public String toString() {
        // Concatenation prints each null field as null, and concurrent first calls can each build
        // the string, which is harmless because the fields are final and every build is equal.
        if (toStringCache == null) {
            // Output lists the fields in FIELDS order after the literal prefix
            // PbUserLiveLessonRecordModel{ and ends with }.
            toStringCache = "PbUserLiveLessonRecordModel{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "userId=" + userId + ", "
                    + "lessonId=" + lessonId + ", "
                    + "isLive=" + isLive + ", "
                    + "isPlayback=" + isPlayback + ", "
                    + "isPlayCartoon=" + isPlayCartoon + ", "
                    + "isPractise=" + isPractise + ", "
                    + "name=" + name + ", "
                    + "startTime=" + startTime + ", "
                    + "cover=" + cover + ", "
                    + "teacherName=" + teacherName + ", "
                    + "teacherAvatar=" + teacherAvatar + ", "
                    + "videoUrl=" + videoUrl + ", "
                    + "playBackUrl=" + playBackUrl + ", "
                    + "cartoonUrl=" + cartoonUrl + ", "
                    + "classRoomId=" + classRoomId + ", "
                    + "unitId=" + unitId + ", "
                    + "type=" + type + ", "
                    + "isPublishPractice=" + isPublishPractice + ", "
                    + "practiceId=" + practiceId + ", "
                    + "unitName=" + unitName + ", "
                    + "title=" + title + "}";
        }
        return toStringCache;
    }
}
