/*
 * Holds one task entry from a GraphQL response as an immutable value of eighteen fields: a
 * required type name, integer ids, counts and status codes, and nullable strings for text, images
 * and times. The nested Mapper reads the values from a ResponseReader by their position in the
 * static fields table, in the same order the constructor takes them.
 * PbClassGroupTaskItemDtoMarshaller writes them back out by the same positions. Because both sides
 * index the one array, that array's order binds reading, construction and writing together.
 * hashCode and toString are computed once and cached, which holds because every field is final.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PbClassGroupTaskItemDto  implements com.apollographql.apollo.api.GraphqlFragment {
  /**
   * Eighteen descriptors at indices 0 to 17. Mapper and PbClassGroupTaskItemDtoMarshaller both
   * address them by number, so adding, removing or reordering one means updating both. __typename
   * alone is non-optional.
   */
  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),  
    ResponseField.forInt("taskId", "taskId", null, true, Collections.emptyList()),  
    ResponseField.forInt("contentId", "contentId", null, true, Collections.emptyList()),  
    ResponseField.forInt("taskType", "taskType", null, true, Collections.emptyList()),  
    ResponseField.forInt("authority", "authority", null, true, Collections.emptyList()),  
    ResponseField.forString("cover", "cover", null, true, Collections.emptyList()),  
    ResponseField.forString("taskTitle", "taskTitle", null, true, Collections.emptyList()),  
    ResponseField.forInt("total", "total", null, true, Collections.emptyList()),  
    ResponseField.forInt("finish", "finish", null, true, Collections.emptyList()),  
    ResponseField.forInt("finishStatus", "finishStatus", null, true, Collections.emptyList()),  
    ResponseField.forString("description", "description", null, true, Collections.emptyList()),  
    ResponseField.forString("startTime", "startTime", null, true, Collections.emptyList()),  
    ResponseField.forString("endTime", "endTime", null, true, Collections.emptyList()),  
    ResponseField.forString("avatar1", "avatar1", null, true, Collections.emptyList()),  
    ResponseField.forString("avatar2", "avatar2", null, true, Collections.emptyList()),  
    ResponseField.forString("avatar3", "avatar3", null, true, Collections.emptyList()),  
    ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList()),  
    ResponseField.forString("nickName", "nickName", null, true, Collections.emptyList())  };

  final String typename;

  final Integer taskId;

  final Integer contentId;

  final Integer taskType;

  final Integer authority;

  final String cover;

  final String taskTitle;

  final Integer total;

  final Integer finish;

  final Integer finishStatus;

  final String description;

  /**
   * Times are kept as the raw strings from the response; nothing in this class parses or compares
   * them, and no format is checked.
   */
  final String startTime;

  final String endTime;

  /**
   * avatar1 to avatar3 and avatar are four independent nullable strings; nothing here links or
   * orders them.
   */
  final String avatar1;

  final String avatar2;

  final String avatar3;

  final String avatar;

  final String nickName;

  public PbClassGroupTaskItemDto(String typename, Integer taskId, Integer contentId, Integer taskType, Integer authority, String cover, String taskTitle, Integer total, Integer finish, Integer finishStatus, String description, String startTime, String endTime, String avatar1, String avatar2, String avatar3, String avatar, String nickName) {
    // The only validation is that a null typename throws a NullPointerException with this message.
    // Other fields accept null, so users of total, finish or any other accessor must handle it.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.taskId = taskId;
    this.contentId = contentId;
    this.taskType = taskType;
    this.authority = authority;
    this.cover = cover;
    this.taskTitle = taskTitle;
    this.total = total;
    this.finish = finish;
    this.finishStatus = finishStatus;
    this.description = description;
    this.startTime = startTime;
    this.endTime = endTime;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar = avatar;
    this.nickName = nickName;
  }

  public Integer authority() {
    return this.authority;
  }

  public String avatar() {
    return this.avatar;
  }

  public String avatar1() {
    return this.avatar1;
  }

  public String avatar2() {
    return this.avatar2;
  }

  public String avatar3() {
    return this.avatar3;
  }

  public Integer contentId() {
    return this.contentId;
  }

  public String cover() {
    return this.cover;
  }

  public String description() {
    return this.description;
  }

  public String endTime() {
    return this.endTime;
  }

  /**
   * Returns the stored Integer as is. No relation to total is checked, so finish may exceed total
   * or be null.
   */
  public Integer finish() {
    return this.finish;
  }

  public Integer finishStatus() {
    return this.finishStatus;
  }

  /**
   * Each call returns a new marshaller wrapping this instance. That marshaller reads the
   * package-private fields directly rather than through the accessors.
   */
  public ResponseFieldMarshaller marshaller() {
    return new PbClassGroupTaskItemDtoMarshaller(this);
  }

  public String nickName() {
    return this.nickName;
  }

  public String startTime() {
    return this.startTime;
  }

  public Integer taskId() {
    return this.taskId;
  }

  public String taskTitle() {
    return this.taskTitle;
  }

  public Integer taskType() {
    return this.taskType;
  }

  public Integer total() {
    return this.total;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PbClassGroupTaskItemDto) {
      PbClassGroupTaskItemDto that = (PbClassGroupTaskItemDto) o;
      // typename is compared without a null check because the constructor guarantees it; the other
      // seventeen fields are compared null-safely, with two nulls matching.
      return (this.typename.equals(that.typename)) && 
       ((this.taskId == null) ? (that.taskId == null) : this.taskId.equals(that.taskId)) && 
       ((this.contentId == null) ? (that.contentId == null) : this.contentId.equals(that.contentId)) && 
       ((this.taskType == null) ? (that.taskType == null) : this.taskType.equals(that.taskType)) && 
       ((this.authority == null) ? (that.authority == null) : this.authority.equals(that.authority)) && 
       ((this.cover == null) ? (that.cover == null) : this.cover.equals(that.cover)) && 
       ((this.taskTitle == null) ? (that.taskTitle == null) : this.taskTitle.equals(that.taskTitle)) && 
       ((this.total == null) ? (that.total == null) : this.total.equals(that.total)) && 
       ((this.finish == null) ? (that.finish == null) : this.finish.equals(that.finish)) && 
       ((this.finishStatus == null) ? (that.finishStatus == null) : this.finishStatus.equals(that.finishStatus)) && 
       ((this.description == null) ? (that.description == null) : this.description.equals(that.description)) && 
       ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime)) && 
       ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime)) && 
       ((this.avatar1 == null) ? (that.avatar1 == null) : this.avatar1.equals(that.avatar1)) && 
       ((this.avatar2 == null) ? (that.avatar2 == null) : this.avatar2.equals(that.avatar2)) && 
       ((this.avatar3 == null) ? (that.avatar3 == null) : this.avatar3.equals(that.avatar3)) && 
       ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar)) && 
       ((this.nickName == null) ? (that.nickName == null) : this.nickName.equals(that.nickName));
    }
    return false;
  }

  /**
   * Paired with cachedHashCode below: hashCode stores the hash first and then sets this flag.
   * Volatile ordering ensures any thread reading true also reads the stored hash.
   */
  private transient volatile boolean hashCodeMemoized = false;

  private transient volatile int cachedHashCode = 0;

  @Override public int hashCode() {
    if (!hashCodeMemoized) {
      // Folds all eighteen fields in declaration order by multiplying by 1000003 and XORing each
      // field's hash, with null counted as 0. Example: starting from 1, the first step gives
      // 1000003, and a typename hash of 5 yields 1000006. Later multiplies overflow int and wrap,
      // which is fine for hashing. Equal objects get equal hashes because the same fields feed
      // equals.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (taskId == null) ? 0 : taskId.hashCode();
      h *= 1000003;
      h ^= (contentId == null) ? 0 : contentId.hashCode();
      h *= 1000003;
      h ^= (taskType == null) ? 0 : taskType.hashCode();
      h *= 1000003;
      h ^= (authority == null) ? 0 : authority.hashCode();
      h *= 1000003;
      h ^= (cover == null) ? 0 : cover.hashCode();
      h *= 1000003;
      h ^= (taskTitle == null) ? 0 : taskTitle.hashCode();
      h *= 1000003;
      h ^= (total == null) ? 0 : total.hashCode();
      h *= 1000003;
      h ^= (finish == null) ? 0 : finish.hashCode();
      h *= 1000003;
      h ^= (finishStatus == null) ? 0 : finishStatus.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (startTime == null) ? 0 : startTime.hashCode();
      h *= 1000003;
      h ^= (endTime == null) ? 0 : endTime.hashCode();
      h *= 1000003;
      h ^= (avatar1 == null) ? 0 : avatar1.hashCode();
      h *= 1000003;
      h ^= (avatar2 == null) ? 0 : avatar2.hashCode();
      h *= 1000003;
      h ^= (avatar3 == null) ? 0 : avatar3.hashCode();
      h *= 1000003;
      h ^= (avatar == null) ? 0 : avatar.hashCode();
      h *= 1000003;
      h ^= (nickName == null) ? 0 : nickName.hashCode();
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  private transient volatile String cachedToString = null;

  @Override public String toString() {
    if (cachedToString == null) {
      // Built once, on first call; null fields appear as null. Concurrent first calls may each
      // build it, but the results are identical.
      cachedToString = "PbClassGroupTaskItemDto{"
        + "__typename=" + typename + ", "
        + "taskId=" + taskId + ", "
        + "contentId=" + contentId + ", "
        + "taskType=" + taskType + ", "
        + "authority=" + authority + ", "
        + "cover=" + cover + ", "
        + "taskTitle=" + taskTitle + ", "
        + "total=" + total + ", "
        + "finish=" + finish + ", "
        + "finishStatus=" + finishStatus + ", "
        + "description=" + description + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "avatar1=" + avatar1 + ", "
        + "avatar2=" + avatar2 + ", "
        + "avatar3=" + avatar3 + ", "
        + "avatar=" + avatar + ", "
        + "nickName=" + nickName
        + "}";
    }
    return cachedToString;
  }

  /**
   * Holds no state, so one instance can be reused for any number of reads.
   */
  public static final class Mapper implements ResponseFieldMapper<PbClassGroupTaskItemDto> {
    @Override
    public PbClassGroupTaskItemDto map(ResponseReader reader) {
      // Reads go slot by slot, and each call must use the read method matching that descriptor's
      // type: readString for slots 0, 5, 6 and 10 to 17, and readInt for 1 to 4 and 7 to 9.
      final String __typename = reader.readString(fields[0]);
      final Integer taskId = reader.readInt(fields[1]);
      final Integer contentId = reader.readInt(fields[2]);
      final Integer taskType = reader.readInt(fields[3]);
      final Integer authority = reader.readInt(fields[4]);
      final String cover = reader.readString(fields[5]);
      final String taskTitle = reader.readString(fields[6]);
      final Integer total = reader.readInt(fields[7]);
      final Integer finish = reader.readInt(fields[8]);
      final Integer finishStatus = reader.readInt(fields[9]);
      final String description = reader.readString(fields[10]);
      final String startTime = reader.readString(fields[11]);
      final String endTime = reader.readString(fields[12]);
      final String avatar1 = reader.readString(fields[13]);
      final String avatar2 = reader.readString(fields[14]);
      final String avatar3 = reader.readString(fields[15]);
      final String avatar = reader.readString(fields[16]);
      final String nickName = reader.readString(fields[17]);
      // Argument order must follow the constructor's parameter list. Many neighbours share a type,
      // so a swap such as startTime with endTime, or total with finish, would compile and go
      // unnoticed.
      return new PbClassGroupTaskItemDto(__typename, taskId, contentId, taskType, authority, cover, taskTitle, total, finish, finishStatus, description, startTime, endTime, avatar1, avatar2, avatar3, avatar, nickName);
    }
  }
}
