/*
 * Holds an immutable difficulty entry with a required __typename, an optional integer id and an
 * optional name. The nested mapper fills it in FIELDS order, and
 * BookSeriesDifficultyModelMarshaller writes it back. equals, hashCode and toString cover all
 * three values and cache the hash and the text on first use.
 */
package app.graphql.model;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class BookSeriesDifficultyModel implements GraphqlFragment{
  /**
   * Order is a contract: index 0 is __typename (non-optional), 1 is id and 2 is name. Both the
   * mapper and BookSeriesDifficultyModelMarshaller address entries by these indexes.
   */
  static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList())};
  
  final Integer id;
  
  final String name;
  
  final String typename;
  
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  private transient volatile String $toString;
  
  public BookSeriesDifficultyModel(final String typename, final Integer id, final String name) {
    // Rejects a null typename with this message; id and name may be null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = id;
    this.name = name;
  }
  
  public boolean equals(Object obj) {
    // The same instance is equal. Another instance is equal only when typename matches and id and
    // name are each either both null or equal. Any other object, or null, is unequal.
    boolean bool = true;
    if (obj == this)
      obj = Boolean.valueOf(true); 
    else if (obj instanceof BookSeriesDifficultyModel) {
      BookSeriesDifficultyModel bookSeriesDifficultyModel = (BookSeriesDifficultyModel)obj;
      if (!this.typename.equals(bookSeriesDifficultyModel.typename) || ((this.id == null) ? (bookSeriesDifficultyModel.id != null) : !this.id.equals(bookSeriesDifficultyModel.id)) || (

          (this.name == null) ? (bookSeriesDifficultyModel.name != null) : !this.name.equals(bookSeriesDifficultyModel.name)))
        bool = false; 
      return bool;
    } else {
      obj = Boolean.valueOf(false);
    } 
    return ((Boolean)obj).booleanValue();
  }
  
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int i = this.typename.hashCode();
      int j = (this.id == null) ? 0 : this.id.hashCode();
      int k = (this.name == null) ? 0 : this.name.hashCode();
      // Example: with id 3 and name null this is ((t ^ 1000003) * 1000003 ^ 3) * 1000003 ^ 0,
      // where t is typename's hash and 0xF4243 equals 1000003; overflow wraps.
      this.$hashCode = ((i ^ 0xF4243) * 1000003 ^ j) * 1000003 ^ k;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  public Integer id() {
    return this.id;
  }
  
  public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
    return new BookSeriesDifficultyModelMarshaller(this);
  }
  
  public String name() {
    return this.name;
  }
  
  public String toString() {
    if (this.$toString == null)
      this.$toString = "BookSeriesDifficultyModel{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + "}"; 
    return this.$toString;
  }
  
  public static final class BookSeriesDifficultyModelMapper implements ResponseFieldMapper<BookSeriesDifficultyModel> {
    @Override
    public BookSeriesDifficultyModel map(ResponseReader reader) {
      // Reads the three values by index into the constructor arguments, in the same order.
      BookSeriesDifficultyModel bookSeriesDifficultyModel=new BookSeriesDifficultyModel(reader.readString(BookSeriesDifficultyModel.FIELDS[0]), reader.readInt(BookSeriesDifficultyModel.FIELDS[1]), reader.readString(BookSeriesDifficultyModel.FIELDS[2]));
      return bookSeriesDifficultyModel;
    }
  }
}
