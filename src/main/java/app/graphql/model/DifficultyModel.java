/*
 * Holds a difficulty entry from a GraphQL response in final fields: a required __typename plus an
 * optional int id and string name. DifficultyModelMapper builds an instance from an Apollo
 * ResponseReader in FIELDS index order. marshaller() returns a DifficultyModelWriter that writes
 * the same three fields back in that order. equals and hashCode cover all three fields, and
 * hashCode and toString each compute their result once and keep it in transient volatile fields.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class DifficultyModel implements com.apollographql.apollo.api.GraphqlFragment {
  /**
   * Index 0 is __typename (non-optional), 1 is id and 2 is name (both optional). The mapper and
   * DifficultyModelWriter address fields by these indices, so the order cannot change without
   * updating both.
   */
  static final ResponseField[] FIELDS =
      new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forString(
          "name", "name", null, true, Collections.emptyList())};

  final String typename;

  final Integer id;

  final String name;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public DifficultyModel(final String typename, final Integer id, final String name) {
      // A null typename fails here with NullPointerException and the message "__typename == null";
      // id and name may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

  /**
   * id() and getId() return the same field, and name() and getName() do likewise; the short forms
   * only delegate.
   */
  public Integer id() {
      return getId();
  }

  public Integer getId() {
    return this.id;
  }

  public String name() {
      return getName();
  }

  public String getName() {
    return this.name;
  }

  public ResponseFieldMarshaller marshaller() {
    return new DifficultyModelWriter(this);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof DifficultyModel) {
      final DifficultyModel that = (DifficultyModel) obj;
      // typename needs no null check because the constructor forbids null. id and name match when
      // both are null or both are equal.
      return this.typename.equals(that.typename) && (
          this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null
          ? that.name == null : this.name.equals(that.name));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      // Example with id 7 and name null: h becomes ((((1000003 ^ typename.hashCode()) * 1000003) ^
      // 7) * 1000003) ^ 0, with int multiplication wrapping on overflow.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id == null ? 0 : this.id.hashCode();
      h *= 1000003;
      h ^= this.name == null ? 0 : this.name.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the flag true also sees
      // the hash. Every field is a final String or Integer, so a racing recomputation yields the
      // same number.
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  @Override
  public String toString() {
    // Built on the first call only; a null id or name prints as the text null.
    if (this.cachedToString == null) {
      this.cachedToString = "DifficultyModel{"
          + "__typename=" + this.typename + ", "
          + "id=" + this.id + ", "
          + "name=" + this.name
          + "}";
    }
    return this.cachedToString;
  }

  public static final class DifficultyModelMapper implements ResponseFieldMapper<DifficultyModel> {
    @Override
    public DifficultyModel map(final ResponseReader reader) {
      // Reads indices 0 to 2 in order and passes the values to the constructor, which rejects a
      // null typename.
      final String typename = reader.readString(FIELDS[0]);
      final Integer id = reader.readInt(FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      return new DifficultyModel(typename, id, name);
    }
  }
}
