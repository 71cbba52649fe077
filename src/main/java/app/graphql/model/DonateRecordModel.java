/*
 * Holds a donation record of seven values, the same shape as DonateRecord without
 * totalLoveQuantity, so id moves to fields[6]. DonateRecordModelMapper reads the values from a
 * ResponseReader by position in fields and builds the instance. marshaller() hands the instance to
 * DonateRecordModelMarshaller, which writes the values back through the same fields entries.
 * Equality, hash and text cover all seven values, and the hash and text are cached after first
 * use.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

/**
 * Represents a GraphQL object.
 */
public class DonateRecordModel implements com.apollographql.apollo.api.GraphqlFragment {
  /**
   * Shared by the mapper and DonateRecordModelMarshaller as their index table. At each position,
   * the entry and the reader or writer call used for it must agree in type. Only __typename is
   * flagged non-optional.
   */
  static final ResponseField[] fields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("createTime","createTime", null, true, Collections.emptyList()),
          ResponseField.forInt("loveQuantity","loveQuantity", null, true, Collections.emptyList()),
          ResponseField.forInt("certificateQuantity","certificateQuantity", null, true, Collections.emptyList()),
          ResponseField.forString("nickName","nickName", null, true, Collections.emptyList()),
          ResponseField.forString("avatar","avatar", null, true, Collections.emptyList()),
          ResponseField.forString("id","id", null, true, Collections.emptyList())
  };

  /**
   * Package-private so that DonateRecordModelMarshaller can read it directly; the other final
   * fields are package-private for the same reason.
   */
  final String typename;

  final String createTime;

  final Integer loveQuantity;

  final Integer certificateQuantity;

  final String nickName;

  final String avatar;

  final String id;

  public DonateRecordModel(String typename, String createTime, Integer loveQuantity, Integer certificateQuantity, String nickName, String avatar, String id){
    // Only typename goes through Utils.checkNotNull, with the message "__typename == null". equals and hashCode
    // dereference it unguarded, while the other six values may be null.
    this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    this.createTime = createTime;
    this.loveQuantity = loveQuantity;
    this.certificateQuantity = certificateQuantity;
    this.nickName = nickName;
    this.avatar = avatar;
    this.id = id;
  }

  /**
   * @return 时间
   */
  public String createTime() {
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
    // Each call makes a new marshaller that keeps a reference to this instance. Since all fields
    // are final, its output does not change between calls.
    return new DonateRecordModelMarshaller(this);
  }

  public String nickName() {
    return getNickName();
  }

  public String getNickName(){
    return this.nickName;
  }

  @Override
  public boolean equals(Object o){
    if (o == this) {
      return true;
    }
    if (o instanceof DonateRecordModel) {
      DonateRecordModel that =(DonateRecordModel) o;
      // Applies the same null rule per value as DonateRecord.equals, over seven values. Two
      // records that differ only in avatar, for instance "a" against null, are unequal.
      return this.typename.equals(that.typename)
              && ((this.createTime == null) ? (that.createTime == null) : this.createTime.equals(that.createTime))
              && ((this.loveQuantity == null) ? (that.loveQuantity == null) : this.loveQuantity.equals(that.loveQuantity))
              && ((this.certificateQuantity == null) ? (that.certificateQuantity == null) : this.certificateQuantity.equals(that.certificateQuantity))
              && ((this.nickName == null) ? (that.nickName == null) : this.nickName.equals(that.nickName))
              && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
              && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
    }
    return false;
  }

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  @Override
  public int hashCode(){
    // The order of the two volatile writes below keeps a reader from seeing the flag set without
    // the hash. Racing first calls compute the same number because the fields are final.
    if (!hashCodeComputed) {
      // Seven rounds of multiply by 1000003 then XOR. With every value null except typename "A", h
      // is 999938 after the first round, and each later round only multiplies, wrapping past the
      // int range.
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
      h ^= (id == null) ? 0 : id.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  private transient volatile String cachedToString;

  @Override
  public String toString(){
    if (cachedToString == null) {
      // Built once. Null fields print as the text null, so a missing avatar shows as avatar=null.
      cachedToString = "DonateRecordModel{"
               + "__typename=" + typename + ", "
               + "createTime=" + createTime + ", "
               + "loveQuantity=" + loveQuantity + ", "
               + "certificateQuantity=" + certificateQuantity + ", "
               + "nickName=" + nickName + ", "
               + "avatar=" + avatar + ", "
               + "id=" + id
              + "}";
    }
    return cachedToString;
  }

  public static final class DonateRecordModelMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DonateRecordModel> {
    @Override
    public DonateRecordModel map(com.apollographql.apollo.api.internal.ResponseReader reader){
      // fields[6] is id in this class, unlike DonateRecord, where index 6 is totalLoveQuantity.
      // The constructor arguments follow the same order.
      String typename = reader.readString(fields[0]);
      String createTime = reader.readString(fields[1]);
      Integer loveQuantity = reader.readInt(fields[2]);
      Integer certificateQuantity = reader.readInt(fields[3]);
      String nickName = reader.readString(fields[4]);
      String avatar = reader.readString(fields[5]);
      String id = reader.readString(fields[6]);
      return new DonateRecordModel(typename, createTime, loveQuantity, certificateQuantity, nickName, avatar, id);
    }
  }
}
