/*
 * Holds one user's activity statistics from a GraphQL response: twenty-two nullable counters and
 * rates plus a required __typename. UserRecordModelMapper reads all twenty-three values from a
 * ResponseReader by position in the static fields array and calls the constructor with them in
 * that order. marshaller() gives the instance to UserRecordModelMarshaller, which writes the
 * values back through the same entries. The mapper, constructor, marshaller, equals, hashCode and
 * toString each list the values by hand, so adding or moving one means editing all six places and
 * the fields array together. The hash and text are cached after their first computation.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

/**
 * Represents a GraphQL object.
 */
public class UserRecordModel implements com.apollographql.apollo.api.GraphqlFragment {
  /**
   * Twenty-three entries, indexes 0 to 22. Entries 17 (winRate) and 19 (keepPunchRate) are
   * forDouble, and every other entry after __typename is forInt, so the mapper must use readDouble
   * and the marshaller writeDouble at exactly those two positions. Only __typename has the
   * optional flag set to false.
   */
  static final ResponseField[] fields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forInt("id","id", null, true, Collections.emptyList()),
          ResponseField.forInt("userId","userId", null, true, Collections.emptyList()),
          ResponseField.forInt("rewardPoint","rewardPoint", null, true, Collections.emptyList()),
          ResponseField.forInt("honorQuantity","honorQuantity", null, true, Collections.emptyList()),
          ResponseField.forInt("readQuantity","readQuantity", null, true, Collections.emptyList()),
          ResponseField.forInt("readTime","readTime", null, true, Collections.emptyList()),
          ResponseField.forInt("favoriteQuantity","favoriteQuantity", null, true, Collections.emptyList()),
          ResponseField.forInt("shareQuantity","shareQuantity", null, true, Collections.emptyList()),
          ResponseField.forInt("recordQuantity","recordQuantity", null, true, Collections.emptyList()),
          ResponseField.forInt("recordTime","recordTime", null, true, Collections.emptyList()),
          ResponseField.forInt("findWordQuantity","findWordQuantity", null, true, Collections.emptyList()),
          ResponseField.forInt("loginTimes","loginTimes", null, true, Collections.emptyList()),
          ResponseField.forInt("keepReadDays","keepReadDays", null, true, Collections.emptyList()),
          ResponseField.forInt("keepRecordDays","keepRecordDays", null, true, Collections.emptyList()),
          ResponseField.forInt("keepPunchDays","keepPunchDays", null, true, Collections.emptyList()),
          ResponseField.forInt("finishWordQuantity","finishWordQuantity", null, true, Collections.emptyList()),
          ResponseField.forDouble("winRate","winRate", null, true, Collections.emptyList()),
          ResponseField.forInt("totalHonorQuantity","totalHonorQuantity", null, true, Collections.emptyList()),
          ResponseField.forDouble("keepPunchRate","keepPunchRate", null, true, Collections.emptyList()),
          ResponseField.forInt("traceReadQuantity","traceReadQuantity", null, true, Collections.emptyList()),
          ResponseField.forInt("loveQuantity","loveQuantity", null, true, Collections.emptyList()),
          ResponseField.forInt("certificateQuantity","certificateQuantity", null, true, Collections.emptyList())
  };

  /**
   * All fields are final and package-private, so UserRecordModelMarshaller in the same package
   * reads them directly. Outside the package, only rewardPoint, loveQuantity and
   * certificateQuantity have getters here.
   */
  final String typename;

  /**
   * id is an Integer here, while the donation classes keep id as a String.
   */
  final Integer id;

  final Integer userId;

  final Integer rewardPoint;

  final Integer honorQuantity;

  final Integer readQuantity;

  /**
   * readTime, like recordTime at index 10, is a plain Integer from fields[6]; this class applies
   * no unit or conversion to it.
   */
  final Integer readTime;

  final Integer favoriteQuantity;

  final Integer shareQuantity;

  final Integer recordQuantity;

  final Integer recordTime;

  final Integer findWordQuantity;

  final Integer loginTimes;

  final Integer keepReadDays;

  final Integer keepRecordDays;

  final Integer keepPunchDays;

  final Integer finishWordQuantity;

  /**
   * winRate is a Double from fields[17]. equals compares it with Double.equals, so NaN matches
   * NaN, while 0.0 and -0.0 do not match.
   */
  final Double winRate;

  /**
   * Kept separately from honorQuantity at fields[4]; nothing in this class relates the two.
   */
  final Integer totalHonorQuantity;

  /**
   * keepPunchRate, at fields[19], follows the same Double rules as winRate in equals and hashCode.
   */
  final Double keepPunchRate;

  final Integer traceReadQuantity;

  /**
   * loveQuantity and certificateQuantity are the last two entries, 21 and 22, so they are read and
   * written after every other value.
   */
  final Integer loveQuantity;

  final Integer certificateQuantity;

  public UserRecordModel(String typename, Integer id, Integer userId, Integer rewardPoint, Integer honorQuantity, Integer readQuantity, Integer readTime,
                         Integer favoriteQuantity, Integer shareQuantity, Integer recordQuantity, Integer recordTime, Integer findWordQuantity, Integer loginTimes, Integer keepReadDays,
                         Integer keepRecordDays, Integer keepPunchDays, Integer finishWordQuantity, Double winRate, Integer totalHonorQuantity, Double keepPunchRate, Integer traceReadQuantity,
                         Integer loveQuantity, Integer certificateQuantity){
    // Only typename goes through Utils.checkNotNull, with the message "__typename == null". equals and hashCode
    // dereference it unguarded, and all other values may be null.
    this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    // The remaining twenty-two values are stored as given, with no range or sign check, so
    // negative counts pass through unchanged.
    this.id = id;
    this.userId = userId;
    this.rewardPoint = rewardPoint;
    this.honorQuantity = honorQuantity;
    this.readQuantity = readQuantity;
    this.readTime = readTime;
    this.favoriteQuantity = favoriteQuantity;
    this.shareQuantity = shareQuantity;
    this.recordQuantity = recordQuantity;
    this.recordTime = recordTime;
    this.findWordQuantity = findWordQuantity;
    this.loginTimes = loginTimes;
    this.keepReadDays = keepReadDays;
    this.keepRecordDays = keepRecordDays;
    this.keepPunchDays = keepPunchDays;
    this.finishWordQuantity = finishWordQuantity;
    this.winRate = winRate;
    this.totalHonorQuantity = totalHonorQuantity;
    this.keepPunchRate = keepPunchRate;
    this.traceReadQuantity = traceReadQuantity;
    this.loveQuantity = loveQuantity;
    this.certificateQuantity = certificateQuantity;
  }

  /**
   * @return 证书数量
   */
  public Integer getCertificateQuantity(){
    return this.certificateQuantity;
  }

  /**
   * @return 爱心数
   */
  public Integer loveQuantity() {
    return getLoveQuantity();
  }

  public Integer getLoveQuantity(){
    return this.loveQuantity;
  }


  public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller(){
    // Each call wraps this instance in a new UserRecordModelMarshaller. Because the fields are
    // final, the written output stays the same across calls.
    return new UserRecordModelMarshaller(this);
  }

  /**
   *@return 积分
   */
  public Integer getRewardPoint(){
    // Returns the stored value as is, including null when the response omitted rewardPoint.
    return this.rewardPoint;
  }

  @Override
  public boolean equals(Object o){
    // Identity shortcut. Otherwise up to twenty-three comparisons run, stopping at the first
    // mismatch because && short-circuits.
    if (o == this) {
      return true;
    }
    // instanceof rejects null and other classes, which fall through to false, and accepts
    // subclasses.
    if (o instanceof UserRecordModel) {
      UserRecordModel that = (UserRecordModel) o;
      // After typename, each nullable value matches when both are null or equals agrees.
      // Integer.equals compares numeric value, so readTime 60 equals readTime 60 even when the two
      // come from separate boxes.
      return this.typename.equals(that.typename)
              && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
              && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
              && ((this.rewardPoint == null) ? (that.rewardPoint == null) : this.rewardPoint.equals(that.rewardPoint))
              && ((this.honorQuantity == null) ? (that.honorQuantity == null) : this.honorQuantity.equals(that.honorQuantity))
              && ((this.readQuantity == null) ? (that.readQuantity == null) : this.readQuantity.equals(that.readQuantity))
              && ((this.readTime == null) ? (that.readTime == null) : this.readTime.equals(that.readTime))
              && ((this.favoriteQuantity == null) ? (that.favoriteQuantity == null) : this.favoriteQuantity.equals(that.favoriteQuantity))
              && ((this.shareQuantity == null) ? (that.shareQuantity == null) : this.shareQuantity.equals(that.shareQuantity))
              && ((this.recordQuantity == null) ? (that.recordQuantity == null) : this.recordQuantity.equals(that.recordQuantity))
              && ((this.recordTime == null) ? (that.recordTime == null) : this.recordTime.equals(that.recordTime))
              && ((this.findWordQuantity == null) ? (that.findWordQuantity == null) : this.findWordQuantity.equals(that.findWordQuantity))
              && ((this.loginTimes == null) ? (that.loginTimes == null) : this.loginTimes.equals(that.loginTimes))
              && ((this.keepReadDays == null) ? (that.keepReadDays == null) : this.keepReadDays.equals(that.keepReadDays))
              && ((this.keepRecordDays == null) ? (that.keepRecordDays == null) : this.keepRecordDays.equals(that.keepRecordDays))
              && ((this.keepPunchDays == null) ? (that.keepPunchDays == null) : this.keepPunchDays.equals(that.keepPunchDays))
              && ((this.finishWordQuantity == null) ? (that.finishWordQuantity == null) : this.finishWordQuantity.equals(that.finishWordQuantity))
              && ((this.winRate == null) ? (that.winRate == null) : this.winRate.equals(that.winRate))
              && ((this.totalHonorQuantity == null) ? (that.totalHonorQuantity == null) : this.totalHonorQuantity.equals(that.totalHonorQuantity))
              && ((this.keepPunchRate == null) ? (that.keepPunchRate == null) : this.keepPunchRate.equals(that.keepPunchRate))
              && ((this.traceReadQuantity == null) ? (that.traceReadQuantity == null) : this.traceReadQuantity.equals(that.traceReadQuantity))
              && ((this.loveQuantity == null) ? (that.loveQuantity == null) : this.loveQuantity.equals(that.loveQuantity))
              && ((this.certificateQuantity == null) ? (that.certificateQuantity == null) : this.certificateQuantity.equals(that.certificateQuantity));
    }
    return false;
  }

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  @Override
  public int hashCode(){
    // All fields are final, so threads that race here compute the same number. cachedHashCode is
    // written before the volatile flag, so seeing the flag true guarantees the stored hash is
    // visible.
    if (!hashCodeComputed) {
      // Twenty-three rounds of multiply by 1000003 then XOR, in the same order as equals. Null and
      // Integer 0 both contribute 0, and int overflow wraps silently.
      int h = 1;
      h *= 1000003;
      // With typename "A", whose String hash is 65, h becomes 1000003 ^ 65 = 999938 here.
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (userId == null) ? 0 : userId.hashCode();
      h *= 1000003;
      h ^= (rewardPoint == null) ? 0 : rewardPoint.hashCode();
      h *= 1000003;
      h ^= (honorQuantity == null) ? 0 : honorQuantity.hashCode();
      h *= 1000003;
      h ^= (readQuantity == null) ? 0 : readQuantity.hashCode();
      h *= 1000003;
      h ^= (readTime == null) ? 0 : readTime.hashCode();
      h *= 1000003;
      h ^= (favoriteQuantity == null) ? 0 : favoriteQuantity.hashCode();
      h *= 1000003;
      h ^= (shareQuantity == null) ? 0 : shareQuantity.hashCode();
      h *= 1000003;
      h ^= (recordQuantity == null) ? 0 : recordQuantity.hashCode();
      h *= 1000003;
      h ^= (recordTime == null) ? 0 : recordTime.hashCode();
      h *= 1000003;
      h ^= (findWordQuantity == null) ? 0 : findWordQuantity.hashCode();
      h *= 1000003;
      h ^= (loginTimes == null) ? 0 : loginTimes.hashCode();
      h *= 1000003;
      h ^= (keepReadDays == null) ? 0 : keepReadDays.hashCode();
      h *= 1000003;
      h ^= (keepRecordDays == null) ? 0 : keepRecordDays.hashCode();
      h *= 1000003;
      h ^= (keepPunchDays == null) ? 0 : keepPunchDays.hashCode();
      h *= 1000003;
      h ^= (finishWordQuantity == null) ? 0 : finishWordQuantity.hashCode();
      h *= 1000003;
      // Double.hashCode folds the 64-bit pattern as bits ^ (bits >>> 32). For winRate 0.5 the bits
      // are 0x3FE0000000000000, giving 1071644672.
      h ^= (winRate == null) ? 0 : winRate.hashCode();
      h *= 1000003;
      h ^= (totalHonorQuantity == null) ? 0 : totalHonorQuantity.hashCode();
      h *= 1000003;
      h ^= (keepPunchRate == null) ? 0 : keepPunchRate.hashCode();
      h *= 1000003;
      h ^= (traceReadQuantity == null) ? 0 : traceReadQuantity.hashCode();
      h *= 1000003;
      h ^= (loveQuantity == null) ? 0 : loveQuantity.hashCode();
      h *= 1000003;
      h ^= (certificateQuantity == null) ? 0 : certificateQuantity.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    // Later calls return this cached value without touching the fields.
    return cachedHashCode;
  }

  private transient volatile String cachedToString;

  @Override
  public String toString(){
    // Built once and reused. All twenty-three values print in fields order, with null values shown
    // as null.
    if (cachedToString == null) {
      cachedToString = "UserRecordModel{"
               + "__typename=" + typename + ", "
               + "id=" + id + ", "
               + "userId=" + userId + ", "
               + "rewardPoint=" + rewardPoint + ", "
               + "honorQuantity=" + honorQuantity + ", "
               + "readQuantity=" + readQuantity + ", "
               + "readTime=" + readTime + ", "
               + "favoriteQuantity=" + favoriteQuantity + ", "
               + "shareQuantity=" + shareQuantity + ", "
               + "recordQuantity=" + recordQuantity + ", "
               + "recordTime=" + recordTime + ", "
               + "findWordQuantity=" + findWordQuantity + ", "
               + "loginTimes=" + loginTimes + ", "
               + "keepReadDays=" + keepReadDays + ", "
               + "keepRecordDays=" + keepRecordDays + ", "
               + "keepPunchDays=" + keepPunchDays + ", "
               + "finishWordQuantity=" + finishWordQuantity + ", "
               + "winRate=" + winRate + ", "
               + "totalHonorQuantity=" + totalHonorQuantity + ", "
               + "keepPunchRate=" + keepPunchRate + ", "
               + "traceReadQuantity=" + traceReadQuantity + ", "
               + "loveQuantity=" + loveQuantity + ", "
               + "certificateQuantity=" + certificateQuantity
              + "}";
    }
    return cachedToString;
  }

  public static final class UserRecordModelMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<UserRecordModel> {
    @Override
    public UserRecordModel map(com.apollographql.apollo.api.internal.ResponseReader reader){
      // Reads run in index order 0 to 22. Each reader call must match the entry's kind, so
      // readDouble appears only at 17 and 19.
      String typename = reader.readString(fields[0]);
      Integer id = reader.readInt(fields[1]);
      Integer userId = reader.readInt(fields[2]);
      Integer rewardPoint = reader.readInt(fields[3]);
      Integer honorQuantity = reader.readInt(fields[4]);
      Integer readQuantity = reader.readInt(fields[5]);
      Integer readTime = reader.readInt(fields[6]);
      Integer favoriteQuantity = reader.readInt(fields[7]);
      Integer shareQuantity = reader.readInt(fields[8]);
      Integer recordQuantity = reader.readInt(fields[9]);
      Integer recordTime = reader.readInt(fields[10]);
      Integer findWordQuantity = reader.readInt(fields[11]);
      Integer loginTimes = reader.readInt(fields[12]);
      Integer keepReadDays = reader.readInt(fields[13]);
      Integer keepRecordDays = reader.readInt(fields[14]);
      Integer keepPunchDays = reader.readInt(fields[15]);
      Integer finishWordQuantity = reader.readInt(fields[16]);
      // The value stays a boxed Double, so an absent winRate arrives as null rather than 0.0.
      Double winRate = reader.readDouble(fields[17]);
      Integer totalHonorQuantity = reader.readInt(fields[18]);
      Double keepPunchRate = reader.readDouble(fields[19]);
      Integer traceReadQuantity = reader.readInt(fields[20]);
      Integer loveQuantity = reader.readInt(fields[21]);
      Integer certificateQuantity = reader.readInt(fields[22]);
      // Arguments follow the constructor's parameter order, which matches the fields order.
      // Swapping two Integer arguments would compile but store the values under the wrong names.
      return new UserRecordModel(typename, id, userId, rewardPoint, honorQuantity, readQuantity, readTime, favoriteQuantity, shareQuantity, recordQuantity,
              recordTime, findWordQuantity,loginTimes,keepReadDays,keepRecordDays,keepPunchDays,finishWordQuantity,winRate,totalHonorQuantity,
              keepPunchRate,traceReadQuantity,loveQuantity,certificateQuantity);
    }
  }
}
