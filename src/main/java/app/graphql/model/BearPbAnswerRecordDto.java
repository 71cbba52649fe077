/*
 * Holds one answer record read from a GraphQL response as an immutable value: a type name plus ten
 * nullable integer fields. The nested Mapper pulls each value from a ResponseReader by its slot in
 * the static fields table and builds an instance, and marshaller() hands the same values back out
 * for writing. equals, hashCode and toString all compare or print the same eleven values. The last
 * two cache their result, since nothing can change after construction.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class BearPbAnswerRecordDto  implements com.apollographql.apollo.api.GraphqlFragment {
  /**
   * Response field descriptors. Mapper reads by fixed index into this array, so reordering or
   * inserting an entry shifts every read after it. Only __typename is marked non-optional (fourth
   * argument false).
   */
  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),  
    ResponseField.forInt("id", "id", null, true, Collections.emptyList()),  
    ResponseField.forInt("userId", "userId", null, true, Collections.emptyList()),  
    ResponseField.forInt("questionId", "questionId", null, true, Collections.emptyList()),  
    ResponseField.forInt("classRoomId", "classRoomId", null, true, Collections.emptyList()),  
    ResponseField.forInt("sort", "sort", null, true, Collections.emptyList()),  
    ResponseField.forInt("score", "score", null, true, Collections.emptyList()),  
    ResponseField.forInt("isRight", "isRight", null, true, Collections.emptyList()),  
    ResponseField.forInt("coin", "coin", null, true, Collections.emptyList()),  
    ResponseField.forInt("time", "time", null, true, Collections.emptyList()),  
    ResponseField.forInt("type", "type", null, true, Collections.emptyList())  };

  final String typename;

  final Integer id;

  final Integer userId;

  final Integer questionId;

  final Integer classRoomId;

  final Integer sort;

  final Integer score;

  final Integer isRight;

  final Integer coin;

  final Integer time;

  final Integer type;

  public BearPbAnswerRecordDto(String typename, Integer id, Integer userId, Integer questionId, Integer classRoomId, Integer sort, Integer score, Integer isRight, Integer coin, Integer time, Integer type) {
    // Utils.checkNotNull throws a NullPointerException with this message when no __typename is
    // supplied, so an instance never holds a null typename; the other ten values may be null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = id;
    this.userId = userId;
    this.questionId = questionId;
    this.classRoomId = classRoomId;
    this.sort = sort;
    this.score = score;
    this.isRight = isRight;
    this.coin = coin;
    this.time = time;
    this.type = type;
  }

  /**
   * Creates a fresh marshaller bound to this instance on every call; none is cached.
   */
  public ResponseFieldMarshaller marshaller() {
    return new BearPbAnswerRecordDtoMarshaller(this);
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BearPbAnswerRecordDto) {
      BearPbAnswerRecordDto that = (BearPbAnswerRecordDto) o;
      // typename is compared directly because the constructor forbids null; every other field uses
      // a null-safe test where two nulls count as equal.
      return (this.typename.equals(that.typename)) && 
       ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && 
       ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId)) && 
       ((this.questionId == null) ? (that.questionId == null) : this.questionId.equals(that.questionId)) && 
       ((this.classRoomId == null) ? (that.classRoomId == null) : this.classRoomId.equals(that.classRoomId)) && 
       ((this.sort == null) ? (that.sort == null) : this.sort.equals(that.sort)) && 
       ((this.score == null) ? (that.score == null) : this.score.equals(that.score)) && 
       ((this.isRight == null) ? (that.isRight == null) : this.isRight.equals(that.isRight)) && 
       ((this.coin == null) ? (that.coin == null) : this.coin.equals(that.coin)) && 
       ((this.time == null) ? (that.time == null) : this.time.equals(that.time)) && 
       ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
    }
    return false;
  }

  /**
   * Written after cachedHashCode in hashCode. Because both are volatile, a thread that sees this
   * true also sees the stored hash. Two threads may both compute it at once, but they store the
   * same value.
   */
  private transient volatile boolean hashCodeMemoized = false;

  private transient volatile int cachedHashCode = 0;

  @Override public int hashCode() {
    if (!hashCodeMemoized) {
      // Mixes fields in declaration order: multiply by 1000003, then XOR the field's hash, with
      // null counted as 0. Example: h = 1 becomes 1000003, and a typename hashing to 5 gives
      // 1000003 ^ 5 = 1000006. The next multiply overflows and wraps modulo 2^32, which is
      // harmless for a hash.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (userId == null) ? 0 : userId.hashCode();
      h *= 1000003;
      h ^= (questionId == null) ? 0 : questionId.hashCode();
      h *= 1000003;
      h ^= (classRoomId == null) ? 0 : classRoomId.hashCode();
      h *= 1000003;
      h ^= (sort == null) ? 0 : sort.hashCode();
      h *= 1000003;
      h ^= (score == null) ? 0 : score.hashCode();
      h *= 1000003;
      h ^= (isRight == null) ? 0 : isRight.hashCode();
      h *= 1000003;
      h ^= (coin == null) ? 0 : coin.hashCode();
      h *= 1000003;
      h ^= (time == null) ? 0 : time.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  private transient volatile String cachedToString = null;

  @Override public String toString() {
    // Built once on first call; null fields print as the text null.
    if (cachedToString == null) {
      cachedToString = "BearPbAnswerRecordDto{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "questionId=" + questionId + ", "
        + "classRoomId=" + classRoomId + ", "
        + "sort=" + sort + ", "
        + "score=" + score + ", "
        + "isRight=" + isRight + ", "
        + "coin=" + coin + ", "
        + "time=" + time + ", "
        + "type=" + type
        + "}";
    }
    return cachedToString;
  }

  public static final class Mapper implements ResponseFieldMapper<BearPbAnswerRecordDto> {
    @Override
    public BearPbAnswerRecordDto map(ResponseReader reader) {
      // Reads must use the same indices as the fields array. Whatever the reader returns for each
      // slot, null included, is passed straight to the constructor.
      final String __typename = reader.readString(fields[0]);
      final Integer id = reader.readInt(fields[1]);
      final Integer userId = reader.readInt(fields[2]);
      final Integer questionId = reader.readInt(fields[3]);
      final Integer classRoomId = reader.readInt(fields[4]);
      final Integer sort = reader.readInt(fields[5]);
      final Integer score = reader.readInt(fields[6]);
      final Integer isRight = reader.readInt(fields[7]);
      final Integer coin = reader.readInt(fields[8]);
      final Integer time = reader.readInt(fields[9]);
      final Integer type = reader.readInt(fields[10]);
      return new BearPbAnswerRecordDto(__typename, id, userId, questionId, classRoomId, sort, score, isRight, coin, time, type);
    }
  }
}
