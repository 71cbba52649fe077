/*
 * Holds one class group record from a GraphQL response as an immutable value: a non-null type
 * name, an integer id, counts and flags, and several nullable strings. The nested Mapper reads
 * each value from a ResponseReader by its index in the static fields table and passes them to the
 * constructor in that order. marshaller() wraps the instance for writing back out. Accessors
 * return the stored values unchanged, and hashCode and toString cache their result since every
 * field is final.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PbClassGroupDto  implements com.apollographql.apollo.api.GraphqlFragment {
  /**
   * Descriptor order is a contract with Mapper's indexed reads at fields[0] through fields[8].
   * Because string and int entries are mixed, a reorder would also call the wrong read method.
   * Only __typename is flagged non-optional.
   */
  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),  
    ResponseField.forInt("id", "id", null, true, Collections.emptyList()),  
    ResponseField.forString("groupName", "groupName", null, true, Collections.emptyList()),  
    ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList()),  
    ResponseField.forString("description", "description", null, true, Collections.emptyList()),  
    ResponseField.forInt("totalActivityNum", "totalActivityNum", null, true, Collections.emptyList()),  
    ResponseField.forString("notice", "notice", null, true, Collections.emptyList()),  
    ResponseField.forInt("isJoined", "isJoined", null, true, Collections.emptyList()),  
    ResponseField.forString("applyJoinOption", "applyJoinOption", null, true, Collections.emptyList())  };

  final String typename;

  final Integer id;

  final String groupName;

  final String imageUrl;

  final String description;

  final Integer totalActivityNum;

  final String notice;

  final Integer isJoined;

  final String applyJoinOption;

  public PbClassGroupDto(String typename, Integer id, String groupName, String imageUrl, String description, Integer totalActivityNum, String notice, Integer isJoined, String applyJoinOption) {
    // Rejects a null typename with a NullPointerException carrying this message; the eight other
    // values are kept as given, null included.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = id;
    this.groupName = groupName;
    this.imageUrl = imageUrl;
    this.description = description;
    this.totalActivityNum = totalActivityNum;
    this.notice = notice;
    this.isJoined = isJoined;
    this.applyJoinOption = applyJoinOption;
  }

  public String applyJoinOption() {
    return this.applyJoinOption;
  }

  public String description() {
    return this.description;
  }

  public String groupName() {
    return this.groupName;
  }

  public Integer id() {
    return this.id;
  }

  public String imageUrl() {
    return this.imageUrl;
  }

  /**
   * Returned as the raw Integer; no conversion to a boolean is done here, and null passes through.
   */
  public Integer isJoined() {
    return this.isJoined;
  }

  /**
   * Builds a new marshaller around this instance on each call.
   */
  public ResponseFieldMarshaller marshaller() {
    return new PbClassGroupDtoMarshaller(this);
  }

  public String notice() {
    return this.notice;
  }

  public Integer totalActivityNum() {
    return this.totalActivityNum;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PbClassGroupDto) {
      PbClassGroupDto that = (PbClassGroupDto) o;
      // Null-safe comparison for every field but typename, which the constructor guarantees is
      // non-null; two nulls in the same field are equal.
      return (this.typename.equals(that.typename)) && 
       ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && 
       ((this.groupName == null) ? (that.groupName == null) : this.groupName.equals(that.groupName)) && 
       ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl)) && 
       ((this.description == null) ? (that.description == null) : this.description.equals(that.description)) && 
       ((this.totalActivityNum == null) ? (that.totalActivityNum == null) : this.totalActivityNum.equals(that.totalActivityNum)) && 
       ((this.notice == null) ? (that.notice == null) : this.notice.equals(that.notice)) && 
       ((this.isJoined == null) ? (that.isJoined == null) : this.isJoined.equals(that.isJoined)) && 
       ((this.applyJoinOption == null) ? (that.applyJoinOption == null) : this.applyJoinOption.equals(that.applyJoinOption));
    }
    return false;
  }

  /**
   * Set only after cachedHashCode is stored. As both fields are volatile, a reader that sees true
   * also sees the finished hash.
   */
  private transient volatile boolean hashCodeMemoized = false;

  private transient volatile int cachedHashCode = 0;

  @Override public int hashCode() {
    if (!hashCodeMemoized) {
      // Each step multiplies by 1000003 and XORs in one field's hash, with null counted as 0, so
      // field order matters. Example with typename hashing to 0 and all else null: h goes 1,
      // 1000003, 1000003, and then the second multiply wraps past Integer.MAX_VALUE. That int
      // overflow is harmless here.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (groupName == null) ? 0 : groupName.hashCode();
      h *= 1000003;
      h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (totalActivityNum == null) ? 0 : totalActivityNum.hashCode();
      h *= 1000003;
      h ^= (notice == null) ? 0 : notice.hashCode();
      h *= 1000003;
      h ^= (isJoined == null) ? 0 : isJoined.hashCode();
      h *= 1000003;
      h ^= (applyJoinOption == null) ? 0 : applyJoinOption.hashCode();
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  private transient volatile String cachedToString = null;

  @Override public String toString() {
    // Computed on first call only. A race can build the string twice, but both copies are equal.
    if (cachedToString == null) {
      cachedToString = "PbClassGroupDto{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "groupName=" + groupName + ", "
        + "imageUrl=" + imageUrl + ", "
        + "description=" + description + ", "
        + "totalActivityNum=" + totalActivityNum + ", "
        + "notice=" + notice + ", "
        + "isJoined=" + isJoined + ", "
        + "applyJoinOption=" + applyJoinOption
        + "}";
    }
    return cachedToString;
  }

  public static final class Mapper implements ResponseFieldMapper<PbClassGroupDto> {
    @Override
    public PbClassGroupDto map(ResponseReader reader) {
      // Index and read method must match the descriptor at that slot. A non-null __typename is
      // required, or the constructor throws.
      final String __typename = reader.readString(fields[0]);
      final Integer id = reader.readInt(fields[1]);
      final String groupName = reader.readString(fields[2]);
      final String imageUrl = reader.readString(fields[3]);
      final String description = reader.readString(fields[4]);
      final Integer totalActivityNum = reader.readInt(fields[5]);
      final String notice = reader.readString(fields[6]);
      final Integer isJoined = reader.readInt(fields[7]);
      final String applyJoinOption = reader.readString(fields[8]);
      return new PbClassGroupDto(__typename, id, groupName, imageUrl, description, totalActivityNum, notice, isJoined, applyJoinOption);
    }
  }
}
