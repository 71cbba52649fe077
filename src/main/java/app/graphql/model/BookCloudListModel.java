/*
 * Holds one immutable record of nine response values, read from a GraphQL response by the nested
 * Mapper and written back by BookCloudListModelMarshaller. The static fields array is the shared
 * schema: Mapper reads and the marshaller writes by the same array index, so the array order, the
 * constructor argument order and both sets of calls must stay in step. Only __typename must be
 * non-null. equals and hashCode cover all nine values, and hashCode and toString are computed once
 * and then cached.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class BookCloudListModel implements GraphqlFragment {
  /**
   * Entry order is the index contract, from 0 __typename to 8 bookListId. Each entry uses the same
   * text as response name and field name, passes null arguments, and passes an optional flag that
   * is false only for __typename. The forInt entries at indices 1, 7 and 8 are read with readInt
   * and written with writeInt; the rest use the string calls.
   */
  final static ResponseField[] fields = { ResponseField.forString("__typename", "__typename", null,
      false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections
      .emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("cover", "cover", null, true, Collections.emptyList()), ResponseField.forString
          ("subCover", "subCover", null, true, Collections.emptyList()), ResponseField.forString
          ("description", "description", null, true, Collections.emptyList()), ResponseField.forString
          ("shareCover", "shareCover", null, true, Collections.emptyList()), ResponseField.forInt
          ("isShared", "isShared", null, true, Collections.emptyList()), ResponseField.forInt
          ("bookListId", "bookListId", null, true, Collections.emptyList())
  };

  final String typename;

  final Integer id;

  final String name;

  final String cover;

  final String subCover;

  final String description;

  final String shareCover;

  final Integer isShared;

  final Integer bookListId;

  // Lazily computed caches for toString() and hashCode()
  private transient volatile String cachedToString;

  /**
   * Holds a real value only once hashCodeComputed is true; a separate flag is needed because 0 is
   * itself a possible hash.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public BookCloudListModel(String __typename, Integer id, String name, String cover, String
      subCover, String description, String shareCover, Integer isShared, Integer bookListId) {
    // typename is the one value passed through Utils.checkNotNull. All other fields, including id and isShared,
    // are stored as given and may be null.
    this.typename = Utils.checkNotNull(__typename, "__typename == null"); this.id = id; this.name = name; this
        .cover = cover; this.subCover = subCover; this.description = description; this.shareCover =
        shareCover; this.isShared = isShared; this.bookListId = bookListId;
  }

  public Integer getBookListId() {
    return bookListId;
  }

  public String description() {
    return getDescription();
  }

  public String getDescription() {
    return description;
  }

  public Integer getIsShared() {
    return isShared;
  }

  /**
   * Returns a new marshaller over this instance on every call; it reads the package-private fields
   * directly.
   */
  public ResponseFieldMarshaller marshaller() {
    return new BookCloudListModelMarshaller(this);
  }

  public String name() {
    return getName();
  }

  public String getName() {
    return name;
  }

  public String getSubCover() {
    return subCover;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } if (o instanceof BookCloudListModel) {
      BookCloudListModel that = (BookCloudListModel) o;
      // typename is dereferenced without a null test because the constructor rejects null. Every
      // other value is compared null-aware, so two nulls match and null never equals a set value.
      // The cache fields are not compared.
      return this.typename.equals(that.typename) && ((this.id == null) ? (that.id == null) : this
          .id.equals(that.id)) && ((this.name == null) ? (that.name == null) : this.name.equals
          (that.name)) && ((this.cover == null) ? (that.cover == null) : this
          .cover.equals(that.cover)) && ((this.subCover == null) ? (that.subCover == null) : this
          .subCover.equals(that.subCover)) && ((this.description == null) ? (that.description ==
          null) : this.description.equals(that.description)) && ((this.shareCover == null) ? (that
          .shareCover == null) : this.shareCover.equals(that.shareCover)) && ((this
          .isShared
          == null) ? (that.isShared == null) : this.isShared.equals(that.isShared)) && ((this
          .bookListId == null) ? (that.bookListId == null) : this.bookListId.equals(that
          .bookListId));
    } return false; }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Starts at 1, then for each value in fields order multiplies by 1000003 and XORs in its
      // hash, or 0 for null; int overflow wraps. Example: a typename hashing to 88 gives 1000003 ^
      // 88 = 999963 after the first step. A null id and an id of 0 both add 0, so they hash alike
      // while equals tells them apart.
      int h = 1; h *= 1000003; h ^= typename.hashCode(); h *= 1000003; h ^= (id == null) ? 0 : id
          .hashCode(); h *= 1000003; h ^= (name == null) ? 0 : name.hashCode(); h *= 1000003; h ^=
          (cover == null) ? 0 : cover.hashCode(); h *= 1000003; h ^= (subCover == null) ? 0 :
          subCover.hashCode(); h *= 1000003; h ^= (description == null) ? 0 : description
          .hashCode(); h *= 1000003; h ^= (shareCover == null) ? 0 : shareCover.hashCode(); h *=
          1000003; h ^= (isShared == null) ? 0 : isShared.hashCode(); h *= 1000003;
      h ^= (bookListId == null) ? 0 : bookListId.hashCode();
      // The hash is stored before the flag is raised; both are volatile, so a thread that sees the
      // flag true also sees the stored hash, and racing first calls store the same number because
      // every input is final.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override public String toString() {
    // Built on the first call and reused; all fields are final, so the cached text cannot go
    // stale.
    if (cachedToString == null) {
      cachedToString =
          "BookCloudListModel{" + "__typename=" + typename + ", " + "id=" + id + ", " + "name=" +
              name + ", " + "cover=" + cover + ", " + "subCover=" + subCover + ", "
              + "description=" + description + ", " + "shareCover=" + shareCover + ", " +
              "isShared=" + isShared + ", " + "bookListId=" + bookListId + "}"; }
    return cachedToString;
  }



  public static final class Mapper implements ResponseFieldMapper<BookCloudListModel> {
    @Override public BookCloudListModel map(ResponseReader reader) {
      // Each read uses the entry at the index the marshaller writes, and the values are passed on
      // in constructor order.
      final String __typename = reader.readString(fields[0]);
      final Integer id = reader.readInt(fields[1]); final String name =
          reader.readString(fields[2]); final String cover = reader.readString(fields[3]); final String subCover =
          reader.readString(fields[4]); final String description = reader.readString(fields[5]);
      final String shareCover = reader.readString(fields[6]);
      final Integer isShared = reader.readInt(fields[7]);
      final Integer bookListId = reader.readInt(fields[8]);
      return new BookCloudListModel(__typename, id, name, cover, subCover, description, shareCover,
          isShared, bookListId);
    }
  }
}
