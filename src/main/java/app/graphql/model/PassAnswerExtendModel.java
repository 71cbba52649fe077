/*
 * Holds one immutable record of nineteen response values, filled from a GraphQL response by the
 * nested Mapper and written out through the marshaller returned by marshaller(). The static fields
 * array fixes each value's index, and Mapper reads by those indices in constructor argument order.
 * Adding or reordering a value therefore means changing the array, the constructor, the Mapper
 * reads and the writer together. Only __typename is required. hashCode and toString are each
 * computed once and cached in transient volatile fields.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PassAnswerExtendModel implements GraphqlFragment {
  /**
   * Indices run from 0 __typename to 18 rightAudioTime. The eight forInt entries (id,
   * passAnswerId, typeId, sort, status, audioTime, leftAudioTime and rightAudioTime) are read with
   * readInt, and the other eleven with readString. Only __typename passes false as the optional
   * flag, and every entry passes null arguments.
   */
  final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
      ResponseField.forInt("passAnswerId", "passAnswerId", null, true, Collections.emptyList()),
      ResponseField.forInt("typeId", "typeId", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("cover", "cover", null, true, Collections.emptyList()),
      ResponseField.forString("audioUrl", "audioUrl", null, true, Collections.emptyList()),
      ResponseField.forString("answerLeftContent", "answerLeftContent", null, true, Collections.emptyList()),
      ResponseField.forString("answerLeftCover", "answerLeftCover", null, true, Collections.emptyList()),
      ResponseField.forString("answerLeftAudio", "answerLeftAudio", null, true, Collections.emptyList()),
      ResponseField.forString("answerRightContent", "answerRightContent", null, true, Collections.emptyList()),
      ResponseField.forString("answerRightCover", "answerRightCover", null, true, Collections.emptyList()),
      ResponseField.forString("answerRightAudio", "answerRightAudio", null, true, Collections.emptyList()),
      ResponseField.forInt("sort", "sort", null, true, Collections.emptyList()),
      ResponseField.forString("answer", "answer", null, true, Collections.emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections.emptyList()),
      ResponseField.forInt("audioTime", "audioTime", null, true, Collections.emptyList()),
      ResponseField.forInt("leftAudioTime", "leftAudioTime", null, true, Collections.emptyList()),
      ResponseField.forInt("rightAudioTime", "rightAudioTime", null, true, Collections.emptyList()),
  };

  final String typename;
  final Integer id;
  final Integer passAnswerId;
  final Integer typeId;
  final String title;
  final String cover;
  final String audioUrl;
  final String answerLeftContent;
  final String answerLeftCover;
  final String answerLeftAudio;
  final String answerRightContent;
  final String answerRightCover;
  final String answerRightAudio;
  final Integer sort;
  final String answer;
  final Integer status;
  /**
   * The three audio times are nullable Integers. A null and a 0 differ for equals but add the same
   * 0 to the hash.
   */
  final Integer audioTime;
  final Integer leftAudioTime;
  final Integer rightAudioTime;

  // Lazily computed caches for toString() and hashCode()
  private transient volatile String cachedToString;
  /**
   * Meaningful only after hashCodeComputed is true; a separate flag is kept because 0 can be a
   * real hash.
   */
  private transient volatile int cachedHashCode;
  private transient volatile boolean hashCodeComputed;

  public PassAnswerExtendModel(String __typename, Integer id, Integer passAnswerId, Integer
      typeId, String title, String cover, String audioUrl, String answerLeftContent, String
      answerLeftCover, String answerLeftAudio, String answerRightContent, String answerRightCover,
                               String answerRightAudio, Integer sort, String answer, Integer
                                   status, Integer audioTime, Integer leftAudioTime, Integer
                                   rightAudioTime) {
    // typename is the only argument routed through Utils.checkNotNull. equals() and hashCode() call methods on it
    // without a null guard, while every other field may stay null.
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.passAnswerId = passAnswerId;
    this.typeId = typeId;
    this.title = title;
    this.cover = cover;
    this.audioUrl = audioUrl;
    this.answerLeftContent = answerLeftContent;
    this.answerLeftCover = answerLeftCover;
    this.answerLeftAudio = answerLeftAudio;
    this.answerRightContent = answerRightContent;
    this.answerRightCover = answerRightCover;
    this.answerRightAudio = answerRightAudio;
    this.sort = sort;
    this.answer = answer;
    this.status = status;
    this.audioTime = audioTime;
    this.leftAudioTime = leftAudioTime;
    this.rightAudioTime = rightAudioTime;
  }

  public String getAnswer() {
    return answer;
  }

  public String getAnswerLeftAudio() {
    return answerLeftAudio;
  }

  public String getAnswerLeftContent() {
    return answerLeftContent;
  }

  public String getAnswerLeftCover() {
    return answerLeftCover;
  }

  public String getAnswerRightAudio() {
    return answerRightAudio;
  }

  public String getAnswerRightContent() {
    return answerRightContent;
  }

  public String getAnswerRightCover() {
    return answerRightCover;
  }

  public Integer getAudioTime() {
    return audioTime;
  }

  public String getAudioUrl() {
    return audioUrl;
  }

  /**
   * cover(), id() and status() each delegate to the matching getter, so both forms return the same
   * field.
   */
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

  public Integer getLeftAudioTime() {
    return leftAudioTime;
  }

  /**
   * Builds a new UserMarshaller around this instance on every call; no marshaller is stored on the
   * model.
   */
  public ResponseFieldMarshaller marshaller() {
    return new UserMarshaller(this);
  }

  public Integer getPassAnswerId() {
    return passAnswerId;
  }

  public Integer getRightAudioTime() {
    return rightAudioTime;
  }

  public Integer getSort() {
    return sort;
  }

  public Integer status() {
    return getStatus();
  }

  public Integer getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  public Integer getTypeId() {
    return typeId;
  }

  @Override
  public boolean equals(Object o) {
    // An identity match returns at once. Otherwise the argument must be a PassAnswerExtendModel,
    // and the nineteen values are compared in fields order, with && stopping at the first
    // mismatch.
    if (o == this) {
      return true;
    }
    if (o instanceof PassAnswerExtendModel) {
      PassAnswerExtendModel that = (PassAnswerExtendModel) o;
      // typename uses a plain equals call, which the constructor's null check allows. Each other
      // value uses the null-aware pattern, where two nulls match and null never equals a set
      // value. The caches are left out, so an instance with a cached hash equals a fresh one
      // holding the same values.
      return this.typename.equals(that.typename) && ((this.id == null) ? (that.id == null) : this
          .id.equals(that.id)) && ((this.passAnswerId == null) ? (that.passAnswerId == null) : this
          .passAnswerId.equals(that.passAnswerId)) && ((this.typeId == null) ? (that
          .typeId == null) : this.typeId.equals(that.typeId)) && ((this
          .title == null) ? (that.title == null) : this.title.equals(that.title)) && ((this
          .cover == null) ? (that.cover == null) : this.cover.equals(that.cover)) && ((this
          .audioUrl == null) ? (that.audioUrl == null) : this.audioUrl.equals(that.audioUrl)) &&
          ((this.answerLeftContent == null) ? (that.answerLeftContent == null) : this
          .answerLeftContent.equals(that.answerLeftContent)) && ((this
          .answerLeftCover == null) ? (that.answerLeftCover == null) : this.answerLeftCover
          .equals(that.answerLeftCover)) && ((this.answerLeftAudio == null) ? (that
          .answerLeftAudio == null) : this.answerLeftAudio.equals(that.answerLeftAudio)) &&
          ((this.answerRightContent == null) ? (that.answerRightContent == null) : this
          .answerRightContent.equals(that.answerRightContent)) && ((this
          .answerRightCover == null) ? (that.answerRightCover == null) : this.answerRightCover
          .equals(that.answerRightCover)) && ((this.answerRightAudio == null) ? (that
          .answerRightAudio == null) : this.answerRightAudio.equals(that.answerRightAudio)) && ((this
          .sort == null) ? (that.sort == null) : this.sort.equals(that.sort)) && ((this
          .answer == null) ? (that.answer == null) : this.answer.equals(that.answer)) && ((this
          .status == null) ? (that.status == null) : this.status.equals(that.status)) && ((this
          .audioTime == null) ? (that.audioTime == null) : this.audioTime.equals(that.audioTime)) &&
          ((this.leftAudioTime == null) ? (that.leftAudioTime == null) : this.leftAudioTime.equals
          (that.leftAudioTime)) && ((this.rightAudioTime == null) ? (that.rightAudioTime == null) :
          this.rightAudioTime.equals(that.rightAudioTime));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Starts at 1, then for each of the nineteen values in fields order multiplies by 1000003
      // and XORs in that value's hash, or 0 for null; int arithmetic wraps on overflow. Example: a
      // typename hashing to 88 gives 1000003 ^ 88 = 999963 after the first step, and each later
      // step builds on that.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (passAnswerId == null) ? 0 : passAnswerId.hashCode();
      h *= 1000003;
      h ^= (typeId == null) ? 0 : typeId.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (cover == null) ? 0 : cover.hashCode();
      h *= 1000003;
      h ^= (audioUrl == null) ? 0 : audioUrl.hashCode();
      h *= 1000003;
      h ^= (answerLeftContent == null) ? 0 : answerLeftContent.hashCode();
      h *= 1000003;
      h ^= (answerLeftCover == null) ? 0 : answerLeftCover.hashCode();
      h *= 1000003;
      h ^= (answerLeftAudio == null) ? 0 : answerLeftAudio.hashCode();
      h *= 1000003;
      h ^= (answerRightContent == null) ? 0 : answerRightContent.hashCode();
      h *= 1000003;
      h ^= (answerRightCover == null) ? 0 : answerRightCover.hashCode();
      h *= 1000003;
      h ^= (answerRightAudio == null) ? 0 : answerRightAudio.hashCode();
      h *= 1000003;
      h ^= (sort == null) ? 0 : sort.hashCode();
      h *= 1000003;
      h ^= (answer == null) ? 0 : answer.hashCode();
      h *= 1000003;
      h ^= (status == null) ? 0 : status.hashCode();
      h *= 1000003;
      h ^= (audioTime == null) ? 0 : audioTime.hashCode();
      h *= 1000003;
      // The multiply comes before each XOR, so position matters: swapping the values of
      // leftAudioTime and rightAudioTime generally gives a different hash.
      h ^= (leftAudioTime == null) ? 0 : leftAudioTime.hashCode();
      h *= 1000003;
      h ^= (rightAudioTime == null) ? 0 : rightAudioTime.hashCode();
      // The hash is written before the flag, and both are volatile, so a reader that sees the flag
      // true also sees the finished hash. Concurrent first calls may each compute it, but they
      // store the same number because every input is final.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Built once on the first call. The text starts with PbPassAnswerExtendModel{ and lists all
    // nineteen values as name=value pairs, with a null value shown as null.
    if (cachedToString == null) {
      cachedToString = "PbPassAnswerExtendModel{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "passAnswerId=" + passAnswerId + ", "
          + "typeId=" + typeId + ", "
          + "title=" + title + ", "
          + "cover=" + cover + ", "
          + "audioUrl=" + audioUrl + ", "
          + "answerLeftContent=" + answerLeftContent + ", "
          + "answerLeftCover=" + answerLeftCover + ", "
          + "answerLeftAudio=" + answerLeftAudio + ", "
          + "answerRightContent=" + answerRightContent + ", "
          + "answerRightCover=" + answerRightCover + ", "
          + "answerRightAudio=" + answerRightAudio + ", "
          + "sort=" + sort + ", "
          + "answer=" + answer + ", "
          + "status=" + status + ", "
          + "audioTime=" + audioTime + ", "
          + "leftAudioTime=" + leftAudioTime+", "
          + "rightAudioTime=" + rightAudioTime
          + "}";
    }
    return cachedToString;
  }


  /**
   * Reads each fields entry by its index and passes the values straight to the constructor, in
   * argument order. The __typename value reaches the constructor's Utils.checkNotNull call unchanged.
   */
  public static final class Mapper implements ResponseFieldMapper<PassAnswerExtendModel> {
    @Override
    public PassAnswerExtendModel map(ResponseReader reader) {
      final String __typename = reader.readString(fields[0]);
      // readInt yields an Integer, which stays nullable all the way into the constructor.
      final Integer id = reader.readInt(fields[1]);
      final Integer passAnswerId = reader.readInt(fields[2]);
      final Integer typeId = reader.readInt(fields[3]);
      final String title = reader.readString(fields[4]);
      final String cover = reader.readString(fields[5]);
      final String audioUrl = reader.readString(fields[6]);
      final String answerLeftContent = reader.readString(fields[7]);
      final String answerLeftCover = reader.readString(fields[8]);
      final String answerLeftAudio = reader.readString(fields[9]);
      final String answerRightContent = reader.readString(fields[10]);
      final String answerRightCover = reader.readString(fields[11]);
      final String answerRightAudio = reader.readString(fields[12]);
      // Indices 13 to 18 mix types: sort, status and the three audio times use readInt, and answer
      // uses readString, each matching how its entry was declared.
      final Integer sort = reader.readInt(fields[13]);
      final String answer = reader.readString(fields[14]);
      final Integer status = reader.readInt(fields[15]);
      final Integer audioTime = reader.readInt(fields[16]);
      final Integer leftAudioTime = reader.readInt(fields[17]);
      final Integer rightAudioTime = reader.readInt(fields[18]);

      // The argument order must match the constructor's parameters. Many neighbouring parameters
      // share a type, such as the six left and right answer strings, so a swap would still
      // compile.
      return new PassAnswerExtendModel(__typename, id, passAnswerId, typeId, title, cover,
          audioUrl, answerLeftContent, answerLeftCover, answerLeftAudio, answerRightContent,
          answerRightCover, answerRightAudio, sort, answer, status, audioTime, leftAudioTime,
          rightAudioTime);

    }
  }
}
