/*
 * Holds an immutable record of five response values, filled by the nested Mapper and written by
 * PassAnswerTypeMarshaller. Both use the shared fields indices: 0 __typename, 1 title, 2 cover, 3
 * sort and 4 name. Only __typename is required, and hashCode and toString are computed on first
 * use and cached.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PassAnswerTypeModel implements GraphqlFragment {
  /**
   * sort is the only forInt entry, and only __typename passes false as the optional flag.
   */
  final static ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false,
      Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections
      .emptyList()), ResponseField.forString("cover", "cover", null, true, Collections.emptyList()),
      ResponseField.forInt("sort", "sort", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null,
          true, Collections.emptyList())
  };

  final String typename;
  final String title;
  final String cover;
  final Integer sort;
  final String name;

  // Lazily computed caches for toString() and hashCode()
  private transient volatile String cachedToString;
  /**
   * Valid only once hashCodeComputed is set; the flag exists because 0 can be a real hash.
   */
  private transient volatile int cachedHashCode;
  private transient volatile boolean hashCodeComputed;

  public PassAnswerTypeModel(String __typename, String title, String cover, Integer sort, String
      name) {
    // Only typename goes through Utils.checkNotNull. equals() and hashCode() dereference it directly, while
    // title, cover, sort and name may be null.
    this.typename = Utils.checkNotNull(__typename, "__typename == null"); this.title = title; this.cover = cover;
    this.sort = sort; this.name = name;
  }

  public String cover() {
      return getCover();
  }

  public String getCover() {
    return cover;
  }

  public ResponseFieldMarshaller marshaller() {
    return new PassAnswerTypeMarshaller(this);
  }

  public String name() {
      return getName();
  }

  public String getName() {
    return name;
  }

  public Integer getSort() {
    return sort;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PassAnswerTypeModel) {
      PassAnswerTypeModel that = (PassAnswerTypeModel) o;
      // Example: two instances with the same typename, title null on both and sort 3 on both
      // compare equal, while sort 3 against a null sort makes them unequal.
      return this.typename.equals(that.typename) && ((this
          .title == null) ? (that.title == null) : this.title.equals(that.title)) && ((this
          .cover == null) ? (that.cover == null) : this.cover.equals(that.cover)) && ((this
          .sort == null) ? (that.sort == null) : this.sort.equals(that.sort)) && ((this
          .name == null) ? (that.name == null) : this.name.equals(that.name));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Multiplies by 1000003 and then XORs in each value's hash in fields order, using 0 for
      // null. Example: a typename hashing to 88 yields 1000003 ^ 88 = 999963 after the first step,
      // and a null sort adds the same 0 as a sort of 0.
      h *= 1000003; h ^= typename.hashCode(); h *= 1000003; h ^= (title == null) ? 0 : title
          .hashCode(); h *= 1000003; h ^= (cover == null) ? 0 : cover.hashCode(); h *= 1000003; h ^=
          (sort == null) ? 0 : sort.hashCode(); h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      // The hash is stored before the volatile flag is raised, so a thread that sees the flag
      // reads the finished value.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "PbPassAnswerTypeModel{" + "__typename=" + typename + ", " + "title=" +
          title + ", " + "cover=" + cover + ", " + "sort=" + sort + ", " + "name=" + name + "}";
    }
    return cachedToString;
  }

  public static final class Mapper implements ResponseFieldMapper<PassAnswerTypeModel> {
    @Override
    public PassAnswerTypeModel map(ResponseReader reader) {
      // Reads in fields index order and passes the values in constructor order, where a null
      // __typename fails the constructor's check.
      final String __typename = reader.readString(fields[0]); final String title = reader.readString(fields[1]);
      final String cover = reader.readString(fields[2]); final Integer sort = reader.readInt(fields[3]);
      final String name = reader.readString(fields[4]);

      return new PassAnswerTypeModel(__typename, title, cover, sort, name);

    }
  }
}
