/*
 * Holds one course entry of a GraphQL response in final fields: course and unit identifiers and
 * texts, plus a nested list of RecordDto items. Each RecordDto carries one record's ids, media
 * links, counts, status values and author. ShowReelDtoMapper builds an instance from an Apollo
 * ResponseReader by reading FIELDS in index order, and reads the list through RecordDtoListReader
 * one object per element. marshaller() hands back a writer for the reverse trip. In both classes,
 * equals and hashCode cover every field, and hashCode and toString cache their result in transient
 * volatile fields on first use.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class ShowReelDto implements com.apollographql.apollo.api.GraphqlFragment {
    /**
     * Index order is shared with ShowReelDtoMapper.map: 0 __typename, 1 courseId, 2 courseName, 3
     * content, 4 btnContent, 5 unitName, 6 unitId, 7 title, 8 recordDtoList. Only __typename is
     * declared non-optional; the other eight are optional, so their fields may hold null.
     */
    static final ResponseField[] FIELDS =
        new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false,
            Collections.emptyList()), ResponseField.forInt("courseId", "courseId", null, true,
            Collections.emptyList()), ResponseField.forString("courseName", "courseName", null, true,
            Collections.emptyList()), ResponseField.forString("content", "content", null, true,
            Collections.emptyList()), ResponseField.forString("btnContent", "btnContent", null, true,
            Collections.emptyList()), ResponseField.forString("unitName", "unitName", null, true,
            Collections.emptyList()), ResponseField.forInt("unitId", "unitId", null, true,
            Collections.emptyList()), ResponseField.forString("title", "title", null, true,
            Collections.emptyList()), ResponseField.forList("recordDtoList", "recordDtoList", null, true,
            Collections.emptyList())};
    /**
     * Never null, because the constructor rejects null. That is why equals and hashCode call
     * methods on it without a null check.
     */
    final String typename;

    final Integer courseId;

    final String courseName;

    final String content;

    final String btnContent;

    final String unitName;

    final Integer unitId;

    final String title;

    /**
     * May be null. equals and hashCode treat null differently from an empty list.
     */
    final List<RecordDto> recordDtoList;

    /**
     * Built on the first toString call and reused. transient keeps it out of Java serialization,
     * and volatile makes a stored string visible to other threads.
     */
    private transient volatile String cachedToString;

    /**
     * Meaningful only once hashCodeComputed is true; the default 0 before that is not a computed
     * hash.
     */
    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode has been written, so a reader that sees true also sees the
     * stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public ShowReelDto(final String typename, final Integer courseId, final String courseName,
        final String content, final String btnContent, final String unitName,
        final Integer unitId, final String title, final List<RecordDto> recordDtoList) {
      // Fails with NullPointerException and the message "__typename == null" when typename is
      // null; every other argument may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.courseId = courseId;
      this.courseName = courseName;
      this.content = content;
      this.btnContent = btnContent;
      this.unitName = unitName;
      this.unitId = unitId;
      this.title = title;
      // The list is stored by reference rather than copied, so later changes by the caller show
      // through getRecordDtoList and equals.
      this.recordDtoList = recordDtoList;
    }

    /**
     * Returns a new ShareListMarshaller bound to this instance on every call; nothing is cached.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ShareListMarshaller(this);
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ShowReelDto) {
        final ShowReelDto that = (ShowReelDto) obj;
        // typename is compared directly because it is never null. Each other field is compared
        // null-safely, so two nulls match and null never matches a value. The list uses
        // List.equals, which compares RecordDto elements pairwise in order, so the same records in
        // another order are unequal.
        return this.typename.equals(that.typename) && (
            this.courseId == null ? that.courseId == null : this.courseId.equals(that.courseId)) && (
            this.courseName == null ? that.courseName == null : this.courseName.equals(that.courseName)) && (
            this.content == null ? that.content == null : this.content.equals(that.content)) && (
            this.btnContent == null ? that.btnContent == null : this.btnContent.equals(that.btnContent)) && (
            this.unitName == null ? that.unitName == null : this.unitName.equals(that.unitName)) && (
            this.unitId == null ? that.unitId == null : this.unitId.equals(that.unitId)) && (
            this.title == null ? that.title == null : this.title.equals(that.title)) && (
            this.recordDtoList == null ? that.recordDtoList == null : this.recordDtoList.equals(that.recordDtoList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Seeds h with 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // or 0 for null; int overflow wraps. For example, an empty recordDtoList contributes
        // List.hashCode() of 1 while a null list contributes 0, so the two hash differently.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.courseId == null ? 0 : this.courseId.hashCode();
        h *= 1000003;
        h ^= this.courseName == null ? 0 : this.courseName.hashCode();
        h *= 1000003;
        h ^= this.content == null ? 0 : this.content.hashCode();
        h *= 1000003;
        h ^= this.btnContent == null ? 0 : this.btnContent.hashCode();
        h *= 1000003;
        h ^= this.unitName == null ? 0 : this.unitName.hashCode();
        h *= 1000003;
        h ^= this.unitId == null ? 0 : this.unitId.hashCode();
        h *= 1000003;
        h ^= this.title == null ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= this.recordDtoList == null ? 0 : this.recordDtoList.hashCode();
        // The hash is stored before the flag, and both fields are volatile, so no thread sees the
        // flag true with a stale hash. Two threads may both compute it; the list's hash is taken
        // at the time of that computation.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      // Concatenation turns a null field into the text null, for example courseId=null. The list
      // prints through its own toString, which for standard lists prints each RecordDto's text.
      if (this.cachedToString == null) {
        this.cachedToString = "ShowReelDto{"
            + "__typename=" + this.typename + ", "
            + "courseId=" + this.courseId + ", "
            + "courseName=" + this.courseName + ", "
            + "content=" + this.content + ", "
            + "btnContent=" + this.btnContent + ", "
            + "unitName=" + this.unitName + ", "
            + "unitId=" + this.unitId + ", "
            + "title=" + this.title + ", "
            + "recordDtoList=" + this.recordDtoList
            + "}";
      }
      return this.cachedToString;
    }

    public static final class ShowReelDtoMapper implements ResponseFieldMapper<ShowReelDto> {
      /**
       * Created once per ShowReelDtoMapper and kept for every map call on that mapper.
       */
      final RecordDto.RecordDtoMapper recordDtoMapper = new RecordDto.RecordDtoMapper();

      @Override
      public ShowReelDto map(final ResponseReader reader) {
        // Each read uses the FIELDS index that matches the constructor argument it feeds, so
        // reordering FIELDS means changing these indices too.
        final String typename = reader.readString(FIELDS[0]);
        final Integer courseId = reader.readInt(FIELDS[1]);
        final String courseName = reader.readString(FIELDS[2]);
        final String content = reader.readString(FIELDS[3]);
        final String btnContent = reader.readString(FIELDS[4]);
        final String unitName = reader.readString(FIELDS[5]);
        final Integer unitId = reader.readInt(FIELDS[6]);
        final String title = reader.readString(FIELDS[7]);
        // RecordDtoListReader receives this mapper and reads every list element as an object
        // through a new ShareListItemMapper.
        final List<RecordDto> recordDtoList = reader.readList(FIELDS[8], new RecordDtoListReader(this));
        // Arguments follow the constructor's parameter order, which matches FIELDS order; a
        // typename read as null fails inside the constructor.
        return new ShowReelDto(typename, courseId, courseName, content, btnContent, unitName, unitId, title, recordDtoList);
      }
    }

    /**
     * One record inside recordDtoList. It uses the same scheme as the outer class: final fields,
     * null-safe equality, and a cached hash and text.
     */
    public static class RecordDto {
      /**
       * Fifteen entries. Index 0 is __typename, the only non-optional one. Indices 1 to 14 are
       * recordId, likeId, userId, practiceId, videoUrl, cover, likeQuantity, shareQuantity,
       * status, isPay, sort, createTime, nickName and avatar. RecordDtoMapper and
       * RecordDtoMarshaller both index into this array, so an entry cannot move without updating
       * both.
       */
      static final ResponseField[] FIELDS =
          new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false,
              Collections.emptyList()), ResponseField.forInt("recordId", "recordId", null, true,
              Collections.emptyList()), ResponseField.forInt("likeId", "likeId", null, true,
              Collections.emptyList()), ResponseField.forInt("userId", "userId", null, true,
              Collections.emptyList()), ResponseField.forInt("practiceId", "practiceId", null, true,
              Collections.emptyList()), ResponseField.forString("videoUrl", "videoUrl", null, true,
              Collections.emptyList()), ResponseField.forString("cover", "cover", null, true,
              Collections.emptyList()), ResponseField.forInt("likeQuantity", "likeQuantity", null, true,
              Collections.emptyList()), ResponseField.forInt("shareQuantity", "shareQuantity", null, true,
              Collections.emptyList()), ResponseField.forInt("status", "status", null, true,
              Collections.emptyList()), ResponseField.forInt("isPay", "isPay", null, true,
              Collections.emptyList()), ResponseField.forInt("sort", "sort", null, true,
              Collections.emptyList()), ResponseField.forString("createTime", "createTime", null, true,
              Collections.emptyList()), ResponseField.forString("nickName", "nickName", null, true,
              Collections.emptyList()), ResponseField.forString("avatar", "avatar", null, true,
              Collections.emptyList())};
      /**
       * Never null; the constructor enforces this.
       */
      final String typename;

      final Integer recordId;

      final Integer likeId;

      final Integer userId;

      final Integer practiceId;

      final String videoUrl;

      final String cover;

      final Integer likeQuantity;

      final Integer shareQuantity;

      final Integer status;

      final Integer isPay;

      final Integer sort;

      final String createTime;

      final String nickName;

      final String avatar;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public RecordDto(final String typename, final Integer recordId, final Integer likeId,
          final Integer userId, final Integer practiceId, final String videoUrl,
          final String cover, final Integer likeQuantity, final Integer shareQuantity,
          final Integer status, final Integer isPay, final Integer sort,
          final String createTime, final String nickName, final String avatar) {
        // A null typename fails here with NullPointerException; the other fourteen arguments may
        // be null.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.recordId = recordId;
        this.likeId = likeId;
        this.userId = userId;
        this.practiceId = practiceId;
        this.videoUrl = videoUrl;
        this.cover = cover;
        this.likeQuantity = likeQuantity;
        this.shareQuantity = shareQuantity;
        this.status = status;
        this.isPay = isPay;
        this.sort = sort;
        this.createTime = createTime;
        this.nickName = nickName;
        this.avatar = avatar;
      }

      /**
       * Accessors exist for ten fields. typename, userId, practiceId, status and isPay have none
       * and can be reached only through the package-private fields by code in this package.
       */
      public Integer recordId() {
        return this.recordId;
      }

      public Integer likeId() {
        return this.likeId;
      }

      public String videoUrl() {
        return this.videoUrl;
      }

      public String cover() {
        return this.cover;
      }

      public Integer likeQuantity() {
        return this.likeQuantity;
      }

      public Integer shareQuantity() {
        return this.shareQuantity;
      }

      public Integer sort() {
        return this.sort;
      }

      public String createTime() {
        return this.createTime;
      }

      public String nickName() {
        return this.nickName;
      }

      public String avatar() {
        return this.avatar;
      }

      /**
       * Each call returns a new RecordDtoMarshaller, which writes all fifteen fields in FIELDS
       * order.
       */
      public ResponseFieldMarshaller marshaller() {
        return new RecordDtoMarshaller(this);
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof RecordDto) {
          final RecordDto that = (RecordDto) obj;
          // typename is compared directly because it is never null. The fourteen other fields
          // match when both are null or both are equal.
          return this.typename.equals(that.typename) && (
              this.recordId == null ? that.recordId == null : this.recordId.equals(that.recordId)) && (
              this.likeId == null ? that.likeId == null : this.likeId.equals(that.likeId)) && (
              this.userId == null ? that.userId == null : this.userId.equals(that.userId)) && (
              this.practiceId == null ? that.practiceId == null : this.practiceId.equals(that.practiceId)) && (
              this.videoUrl == null ? that.videoUrl == null : this.videoUrl.equals(that.videoUrl)) && (
              this.cover == null ? that.cover == null : this.cover.equals(that.cover)) && (
              this.likeQuantity == null ? that.likeQuantity == null : this.likeQuantity.equals(that.likeQuantity)) && (
              this.shareQuantity == null ? that.shareQuantity == null : this.shareQuantity.equals(that.shareQuantity)) && (
              this.status == null ? that.status == null : this.status.equals(that.status)) && (
              this.isPay == null ? that.isPay == null : this.isPay.equals(that.isPay)) && (
              this.sort == null ? that.sort == null : this.sort.equals(that.sort)) && (
              this.createTime == null ? that.createTime == null : this.createTime.equals(that.createTime)) && (
              this.nickName == null ? that.nickName == null : this.nickName.equals(that.nickName)) && (
              this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          // Example: for a record where only typename is set, h ends as (1000003 ^
          // typename.hashCode()) multiplied by 1000003 fourteen more times, because each null
          // field XORs in 0.
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.recordId == null ? 0 : this.recordId.hashCode();
          h *= 1000003;
          h ^= this.likeId == null ? 0 : this.likeId.hashCode();
          h *= 1000003;
          h ^= this.userId == null ? 0 : this.userId.hashCode();
          h *= 1000003;
          h ^= this.practiceId == null ? 0 : this.practiceId.hashCode();
          h *= 1000003;
          h ^= this.videoUrl == null ? 0 : this.videoUrl.hashCode();
          h *= 1000003;
          h ^= this.cover == null ? 0 : this.cover.hashCode();
          h *= 1000003;
          h ^= this.likeQuantity == null ? 0 : this.likeQuantity.hashCode();
          h *= 1000003;
          h ^= this.shareQuantity == null ? 0 : this.shareQuantity.hashCode();
          h *= 1000003;
          h ^= this.status == null ? 0 : this.status.hashCode();
          h *= 1000003;
          h ^= this.isPay == null ? 0 : this.isPay.hashCode();
          h *= 1000003;
          h ^= this.sort == null ? 0 : this.sort.hashCode();
          h *= 1000003;
          h ^= this.createTime == null ? 0 : this.createTime.hashCode();
          h *= 1000003;
          h ^= this.nickName == null ? 0 : this.nickName.hashCode();
          h *= 1000003;
          h ^= this.avatar == null ? 0 : this.avatar.hashCode();
          // Same order as the outer class: the hash is stored first, then the flag.
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      @Override
      public String toString() {
        // Built on the first call only. It lists all fifteen fields in FIELDS order, with null
        // fields printed as null.
        if (this.cachedToString == null) {
          this.cachedToString = "RecordDtoList{"
              + "__typename=" + this.typename + ", "
              + "recordId=" + this.recordId + ", "
              + "likeId=" + this.likeId + ", "
              + "userId=" + this.userId + ", "
              + "practiceId=" + this.practiceId + ", "
              + "videoUrl=" + this.videoUrl + ", "
              + "cover=" + this.cover + ", "
              + "likeQuantity=" + this.likeQuantity + ", "
              + "shareQuantity=" + this.shareQuantity + ", "
              + "status=" + this.status + ", "
              + "isPay=" + this.isPay + ", "
              + "sort=" + this.sort + ", "
              + "createTime=" + this.createTime + ", "
              + "nickName=" + this.nickName + ", "
              + "avatar=" + this.avatar
              + "}";
        }
        return this.cachedToString;
      }

      /**
       * Holds no state, so one instance can map any number of records.
       */
      public static final class RecordDtoMapper implements ResponseFieldMapper<RecordDto> {
        @Override
        public RecordDto map(final ResponseReader reader) {
          // Reads indices 0 to 14 in order, and each value goes to the constructor argument of the
          // same name.
          final String typename = reader.readString(FIELDS[0]);
          final Integer recordId = reader.readInt(FIELDS[1]);
          final Integer likeId = reader.readInt(FIELDS[2]);
          final Integer userId = reader.readInt(FIELDS[3]);
          final Integer practiceId = reader.readInt(FIELDS[4]);
          final String videoUrl = reader.readString(FIELDS[5]);
          final String cover = reader.readString(FIELDS[6]);
          final Integer likeQuantity = reader.readInt(FIELDS[7]);
          final Integer shareQuantity = reader.readInt(FIELDS[8]);
          final Integer status = reader.readInt(FIELDS[9]);
          final Integer isPay = reader.readInt(FIELDS[10]);
          final Integer sort = reader.readInt(FIELDS[11]);
          final String createTime = reader.readString(FIELDS[12]);
          final String nickName = reader.readString(FIELDS[13]);
          final String avatar = reader.readString(FIELDS[14]);
          return new RecordDto(typename, recordId, likeId, userId, practiceId, videoUrl, cover, likeQuantity, shareQuantity, status, isPay, sort, createTime, nickName, avatar);
        }
      }
    }


    /**
     * courseId is a boxed Integer and may be null, so unboxing it to int throws
     * NullPointerException.
     */
    public Integer getCourseId() {
    return this.courseId;
  }

  public String getCourseName() {
      return this.courseName;
    }

    public String getContent() {
    return this.content;
  }

  public String getBtnContent() {
      return this.btnContent;
    }

    /**
     * Returns the stored list itself, or null. Changes made through it affect equals on this
     * object.
     */
    public List<RecordDto> getRecordDtoList() {
      return this.recordDtoList;
    }

    /**
     * unitName() and getUnitName() return the same field; the short form only delegates.
     */
    public String unitName() {
      return getUnitName();
    }

    public String getUnitName() {
      return this.unitName;
    }

    public String getTitle() {
      return this.title;
    }
}
