/*
 * Holds one donation record read from a GraphQL response. The nested DonateRecordMapper pulls
 * eight values out of a ResponseReader by position in the static fields array and passes them to
 * the constructor, which keeps them in final fields. The fields array is the one description of
 * the response shape, so its order must match the mapper's reads and any writer that walks it.
 * Equality, hashing and the text form cover all eight values, and the hash and text are computed
 * once and then cached in volatile fields.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

/**
 * Represents a GraphQL object.
 */
public class DonateRecord implements com.apollographql.apollo.api.GraphqlFragment {
  /**
   * Each entry gives the response name, the field name, no arguments, an optional flag and no
   * conditions. Only __typename has the optional flag set to false; the other seven may be absent.
   * Index order matters: the mapper reads fields[0] to fields[7] by position, so inserting an
   * entry shifts every later index.
   */
  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("createTime","createTime", null, true, Collections.emptyList()),
    ResponseField.forInt("loveQuantity","loveQuantity", null, true, Collections.emptyList()),
    ResponseField.forInt("certificateQuantity","certificateQuantity", null, true, Collections.emptyList()),
    ResponseField.forString("nickName","nickName", null, true, Collections.emptyList()),
    ResponseField.forString("avatar","avatar", null, true, Collections.emptyList()),
    ResponseField.forInt("totalLoveQuantity","totalLoveQuantity", null, true, Collections.emptyList()),
    ResponseField.forString("id","id", null, true, Collections.emptyList())
  };

  final String typename;

  final String createTime;

  final Integer loveQuantity;

  final Integer certificateQuantity;

  final String nickName;

  final String avatar;

  /**
   * Filled from its own response entry, fields[6]; nothing in this class derives it from
   * loveQuantity.
   */
  final Integer totalLoveQuantity;

  final String id;

  public DonateRecord(String typename, String createTime, Integer loveQuantity, Integer certificateQuantity, String nickName, String avatar, Integer totalLoveQuantity, String id){
    // Only typename goes through Utils.checkNotNull, with the message "__typename == null". equals and hashCode
    // call typename methods without a null check, and the other fields may stay null.
    this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    this.createTime = createTime;
    this.loveQuantity = loveQuantity;
    this.certificateQuantity = certificateQuantity;
    this.nickName = nickName;
    this.avatar = avatar;
    this.totalLoveQuantity = totalLoveQuantity;
    this.id = id;
  }

  /**
   * @return 时间
   */
  public String createTime() {
    // Delegates to the getter, so both accessor styles return the same field.
    return getCreateTime();
  }

  public String getCreateTime(){
    return this.createTime;
  }

  /**
   * @return id
   */
  public String id() {
    return getId();
  }

  public String getId(){
    return this.id;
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
    return new ActivityModelMarshaller(this);
  }

  public String nickName() {
    return getNickName();
  }

  public String getNickName(){
    return this.nickName;
  }

  public Integer totalLoveQuantity() {
    return getTotalLoveQuantity();
  }

  public Integer getTotalLoveQuantity(){
    return this.totalLoveQuantity;
  }

  @Override
  public boolean equals(Object o){
    // Identity shortcut that skips comparing eight values when an instance is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // instanceof rejects null, so equals(null) falls through to false; it also accepts subclasses.
    if (o instanceof DonateRecord) {
      DonateRecord that =(DonateRecord) o;
      // Each nullable value matches only when both sides are null or equals agrees. For example,
      // loveQuantity null against Integer 0 is unequal, yet both hash the same, because null
      // contributes 0 and Integer 0 hashes to 0.
      return this.typename.equals(that.typename)
              && ((this.createTime == null) ? (that.createTime == null) : this.createTime.equals(that.createTime))
              && ((this.loveQuantity == null) ? (that.loveQuantity == null) : this.loveQuantity.equals(that.loveQuantity))
              && ((this.certificateQuantity == null) ? (that.certificateQuantity == null) : this.certificateQuantity.equals(that.certificateQuantity))
              && ((this.nickName == null) ? (that.nickName == null) : this.nickName.equals(that.nickName))
              && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
              && ((this.totalLoveQuantity == null) ? (that.totalLoveQuantity == null) : this.totalLoveQuantity.equals(that.totalLoveQuantity))
              && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
    }
    return false;
  }

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  @Override
  public int hashCode(){
    // The fields are final, so racing threads compute the same value. cachedHashCode is written
    // before the volatile flag, so any thread that sees the flag true also sees the stored hash.
    if (!hashCodeComputed) {
      // Each step multiplies by 1000003 and then XORs in one field's hash, with null giving 0 and
      // int overflow wrapping. Example: typename "A" hashes to 65, so after the first two steps h
      // is 1000003 ^ 65 = 999938.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (createTime == null) ? 0 : createTime.hashCode();
      h *= 1000003;
      h ^= (loveQuantity == null) ? 0 : loveQuantity.hashCode();
      h *= 1000003;
      h ^= (certificateQuantity == null) ? 0 : certificateQuantity.hashCode();
      h *= 1000003;
      h ^= (nickName == null) ? 0 : nickName.hashCode();
      h *= 1000003;
      h ^= (avatar == null) ? 0 : avatar.hashCode();
      h *= 1000003;
      h ^= (totalLoveQuantity == null) ? 0 : totalLoveQuantity.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  private transient volatile String cachedToString;

  @Override
  public String toString(){
    // null means the string is not built yet; concurrent first calls may each build it, but they
    // produce equal text.
    if (cachedToString == null) {
      cachedToString = "DonateRecord{"
               + "__typename=" + typename + ", "
               + "createTime=" + createTime + ", "
               + "loveQuantity=" + loveQuantity + ", "
               + "certificateQuantity=" + certificateQuantity + ", "
               + "nickName=" + nickName + ", "
               + "avatar=" + avatar + ", "
               + "totalLoveQuantity=" + totalLoveQuantity + ", "
               + "id=" + id
              + "}";
    }
    return cachedToString;
  }

  public static final class DonateRecordMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DonateRecord> {
    @Override
    public DonateRecord map(com.apollographql.apollo.api.internal.ResponseReader reader){
      // Reads go strictly by index into fields, and each reader call must match the entry's kind:
      // readString for forString, readInt for forInt.
      String typename = reader.readString(fields[0]);
      String createTime = reader.readString(fields[1]);
      Integer loveQuantity = reader.readInt(fields[2]);
      Integer certificateQuantity = reader.readInt(fields[3]);
      String nickName = reader.readString(fields[4]);
      String avatar = reader.readString(fields[5]);
      Integer totalLoveQuantity = reader.readInt(fields[6]);
      String id = reader.readString(fields[7]);
      // A null __typename from the reader stops construction in checkNotNull; the other seven
      // values pass through as null.
      return new DonateRecord(typename, createTime, loveQuantity, certificateQuantity, nickName, avatar, totalLoveQuantity, id);
    }
  }
}
