/*
 * Holds one book-list record read from a GraphQL response as an immutable value. FIELDS names the
 * eighteen response fields, and the nested mapper reads them in that order into the constructor.
 * marshaller() hands the instance to a separate writer object for the reverse direction. Only
 * __typename is required: the constructor rejects null for it, while the other seventeen fields
 * may be null. equals, hashCode and toString cover all eighteen fields, and the last two cache
 * their result on first use, which is sound because every data field is final.
 */
package app.graphql.model;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class BookListModel implements GraphqlFragment {
  /**
   * Each entry gives the response name, the field name, no arguments, an optional flag and no
   * conditions, and only __typename is marked non-optional. Position is the contract: the mapper
   * reads FIELDS[i] into the i-th constructor argument. So entries 0 to 17 must stay in
   * constructor order, typename through isCloud, and each forInt entry must line up with an
   * Integer parameter.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true,
          Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("cover", "cover", null, true, Collections.emptyList()), ResponseField.forString("subCover", "subCover", null, true,
      Collections.emptyList()), ResponseField.forString("description", "description", null, true,
      Collections.emptyList()), ResponseField.forInt("sortType", "sortType", null, true, Collections.emptyList()),
      ResponseField.forInt("sort", "sort", null, true, Collections.emptyList()), ResponseField.forInt("createType", "createType", null, true,
          Collections.emptyList()), ResponseField.forInt("totalBooks", "totalBooks", null, true, Collections.emptyList()),
      ResponseField.forString("newCover", "newCover", null, true, Collections.emptyList()),
      ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList()),
      ResponseField.forString("uploadTime", "uploadTime", null, true, Collections.emptyList()),
      ResponseField.forString("producer", "producer", null, true, Collections.emptyList()),
      ResponseField.forString("shareCover", "shareCover", null, true, Collections.emptyList()),
      ResponseField.forInt("isOfCloud", "isOfCloud", null, true, Collections.emptyList()),
      ResponseField.forInt("isShared", "isShared", null, true, Collections.emptyList()),
      ResponseField.forInt("isCloud", "isCloud", null, true, Collections.emptyList())
  };

  /**
   * The order of these field declarations does not follow FIELDS; only the constructor parameter
   * order has to match it.
   */
  final Integer createType;

  final String cover;

  final String description;

  final Integer id;

  final Integer isCloud;

  final Integer isOfCloud;

  final Integer isShared;

  final String name;

  final String newCover;

  final String producer;

  final Integer sort;

  final String shareCover;

  final Integer sortType;

  final String subCover;

  final String subTitle;

  final Integer totalBooks;

  final String typename;

  final String uploadTime;

  /**
   * Cached hash, meaningful only once $hashCodeMemoized is true, since zero is also a possible
   * hash result.
   */
  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored, so a thread that reads true through this volatile flag also
   * sees the stored hash. Two threads may both compute the hash, but they store the same value.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Null until toString first runs; after that it holds the built text for reuse.
   */
  private transient volatile String $toString;

  public BookListModel(String typename, Integer id, String name, String cover, String subCover, String description,
      Integer sortType, Integer sort, Integer createType, Integer totalBooks, String newCover, String subTitle, String uploadTime,
      String producer, String shareCover, Integer isOfCloud, Integer isShared, Integer isCloud) {
    // typename is the only checked argument: Utils.checkNotNull throws with this message on null,
    // which lets equals and hashCode call typename methods without a null check. The other values
    // are stored as passed, null included.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = id;
    this.name = name;
    this.cover = cover;
    this.subCover = subCover;
    this.description = description;
    this.sortType = sortType;
    this.sort = sort;
    this.createType = createType;
    this.totalBooks = totalBooks;
    this.newCover = newCover;
    this.subTitle = subTitle;
    this.uploadTime = uploadTime;
    this.producer = producer;
    this.shareCover = shareCover;
    this.isOfCloud = isOfCloud;
    this.isShared = isShared;
    this.isCloud = isCloud;
  }

  /**
   * The get-prefixed accessors forward to the plain-named ones, so both forms return the same
   * field.
   */
  public String getCover() {
    return cover();
  }

  public String cover() {
    return this.cover;
  }

  public String description() {
    return this.description;
  }

  public String getDescription() {
    return description();
  }

  public boolean equals(Object obj) {
    // There are three outcomes. The same instance yields true. Another BookListModel yields true
    // only if every field matches. Anything else, null included because instanceof fails on null,
    // yields false. A nullable field matches when both sides are null or equals holds, so id 7 vs
    // 7 matches, null vs null matches and null vs 7 fails. The chain stops at the first mismatch.
    boolean bool = true;
    if (obj == this) {
      // obj is reused to carry the Boolean result to the final return.
      obj = Boolean.valueOf(true);
    } else {
      if (obj instanceof BookListModel) {
        BookListModel bookListModel = (BookListModel)obj;
        if (!this.typename.equals(bookListModel.typename) || ((this.id == null) ? (bookListModel.id != null) : !this.id.equals(bookListModel.id)) || (

            (this.name == null) ? (bookListModel.name != null) : !this.name.equals(bookListModel.name)) || (

            (this.cover == null) ? (bookListModel.cover != null) : !this.cover.equals(bookListModel.cover)) || (

            (this.subCover == null) ? (bookListModel.subCover != null) : !this.subCover.equals(bookListModel.subCover)) || (

            (this.description == null) ? (bookListModel.description != null) : !this.description.equals(bookListModel.description)) || (

            (this.sortType == null) ? (bookListModel.sortType != null) : !this.sortType.equals(bookListModel.sortType)) || (

            (this.sort == null) ? (bookListModel.sort != null) : !this.sort.equals(bookListModel.sort)) || (

            (this.createType == null) ? (bookListModel.createType != null) : !this.createType.equals(bookListModel.createType)) || (

            (this.totalBooks == null) ? (bookListModel.totalBooks != null) : !this.totalBooks.equals(bookListModel.totalBooks)) || (

            (this.newCover == null) ? (bookListModel.newCover != null) : !this.newCover.equals(bookListModel.newCover)) || (

            (this.subTitle == null) ? (bookListModel.subTitle != null) : !this.subTitle.equals(bookListModel.subTitle)) || (

            (this.uploadTime == null) ? (bookListModel.uploadTime != null) : !this.uploadTime
                .equals(bookListModel.uploadTime)) || ((this.producer == null) ? (bookListModel.producer != null) : !this.producer
            .equals(bookListModel.producer)) || ((this.shareCover == null) ? (bookListModel.shareCover != null) : !this.shareCover
            .equals(bookListModel.shareCover)) || ((this.isOfCloud == null) ? (bookListModel.isOfCloud != null) : !this.isOfCloud
            .equals(bookListModel.isOfCloud)) || ((this.isShared == null) ? (bookListModel.isShared != null) : !this.isShared
            .equals(bookListModel.isShared)) ||
            ((this.isCloud == null) ? (bookListModel.isCloud != null) : !this.isCloud
                .equals(bookListModel.isCloud)))
          bool = false; 
        return bool;
      } 
      obj = Boolean.valueOf(false);
    } 
    return ((Boolean)obj).booleanValue();
  }

  public Integer id() {
    return this.id;
  }

  public Integer getId() {
    return id();
  }

  public Integer isCloud() {
    return this.isCloud;
  }

  public Integer isOfCloud() {
    return this.isOfCloud;
  }

  /**
   * Builds a new marshaller around this instance on each call; writing the values to a
   * ResponseWriter is left to that class.
   */
  public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
    return new PassAnswerModelMarshaller(this);
  }

  public String getName() {
    return name();
  }

  public String name() {
    return this.name;
  }

  public String newCover() {
    return this.newCover;
  }

  public String getNewCover() {
    return newCover();
  }

  public int hashCode() {
    // Computed only once; the fields are final, so every later call can return the stored value.
    if (!this.$hashCodeMemoized) {
      // Each nullable field contributes 0 when null. Integer.hashCode is the int value itself, so
      // id 7 gives j = 7.
      int i = this.typename.hashCode();
      int j = (this.id == null) ? 0 : this.id.hashCode();
      int k = (this.name == null) ? 0 : this.name.hashCode();
      int m = (this.cover == null) ? 0 : this.cover.hashCode();
      int n = (this.subCover == null) ? 0 : this.subCover.hashCode();
      int i1 = (this.description == null) ? 0 : this.description.hashCode();
      int i2 = (this.sortType == null) ? 0 : this.sortType.hashCode();
      int i3 = (this.sort == null) ? 0 : this.sort.hashCode();
      int i4 = (this.createType == null) ? 0 : this.createType.hashCode();
      int i5 = (this.totalBooks == null) ? 0 : this.totalBooks.hashCode();
      int i6 = (this.newCover == null) ? 0 : this.newCover.hashCode();
      int i7 = (this.subTitle == null) ? 0 : this.subTitle.hashCode();
      int i8 = (this.uploadTime == null) ? 0 : this.uploadTime.hashCode();
      int i9 = (this.producer == null) ? 0 : this.producer.hashCode();
      int i10 = (this.shareCover == null) ? 0 : this.shareCover.hashCode();
      int i11 = (this.isOfCloud == null) ? 0 : this.isOfCloud.hashCode();
      int i12 = (this.isShared == null) ? 0 : this.isShared.hashCode();
      int i13 = (this.isCloud == null) ? 0 : this.isCloud.hashCode();
      // Folds the values in FIELDS order. It starts from typename's hash XOR 0xF4243, which is
      // 1000003, then for each next value multiplies by 1000003 and XORs the value in. int
      // overflow wraps silently. Reordering the terms changes the hash but not equality.
      this.$hashCode = (((((((((((((((((i ^ 0xF4243) * 1000003 ^ j) * 1000003 ^ k) * 1000003 ^ m) * 1000003 ^ n) * 1000003 ^ i1) * 1000003 ^ i2) * 1000003 ^ i3) * 1000003 ^ i4) * 1000003 ^ i5) * 1000003 ^ i6) * 1000003 ^ i7) * 1000003 ^ i8) * 1000003 ^ i9) * 1000003 ^ i10) * 1000003 ^ i11) * 1000003 ^ i12) * 1000003 ^ i13;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public Integer sort() {
    return this.sort;
  }

  public Integer getSort() {
    return sort();
  }

  public Integer getSortType() {
    return this.sortType;
  }

  public String subCover() {
    return this.subCover;
  }

  public String getSubCover() {
    return subCover();
  }

  public String subTitle() {
    return this.subTitle;
  }

  public String getSubTitle() {
    return subTitle();
  }

  public Integer totalBooks() {
    return this.totalBooks;
  }

  public String getProducer() {
    return producer;
  }

  public Integer getTotalBooks() {
    return totalBooks();
  }

  public String toString() {
    // Built once. Null fields print as the text null, for example id=null, because string
    // concatenation converts them that way.
    if (this.$toString == null)
      this.$toString = "BookListModel{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", cover=" + this.cover + ", subCover=" + this.subCover + ", description=" + this.description + ", sortType=" + this.sortType + ", sort=" + this.sort + ", createType=" + this.createType + ", totalBooks=" + this.totalBooks + ", newCover=" + this.newCover + ", subTitle=" + this.subTitle + ", uploadTime=" + this.uploadTime + ", producer=" + this.producer + ", shareCover=" + this.shareCover + ", isOfCloud=" + this.isOfCloud + ", isShared=" + this.isShared + ", isCloud=" + this.isCloud + "}"; 
    return this.$toString;
  }

  /**
   * Has no state, so one instance can map any number of responses.
   */
  public static final class BookListModelMapper implements ResponseFieldMapper<BookListModel> {
    @Override
    public BookListModel map(ResponseReader reader) {
      // Reads the eighteen values in FIELDS order straight into the constructor, using readString
      // for String parameters and readInt for Integer ones. A null __typename makes the
      // constructor throw.
      return new BookListModel(reader.readString(BookListModel.FIELDS[0]), reader.readInt(BookListModel.FIELDS[1]), reader.readString(BookListModel.FIELDS[2]), reader.readString(BookListModel.FIELDS[3]), reader.readString(BookListModel.FIELDS[4]), reader.readString(BookListModel.FIELDS[5]), reader.readInt(BookListModel.FIELDS[6]), reader.readInt(BookListModel.FIELDS[7]), reader.readInt(BookListModel.FIELDS[8]), reader.readInt(BookListModel.FIELDS[9]), reader.readString(BookListModel.FIELDS[10]), reader.readString(BookListModel.FIELDS[11]), reader.readString(BookListModel.FIELDS[12]), reader.readString(BookListModel.FIELDS[13]), reader.readString(BookListModel.FIELDS[14]), reader.readInt(BookListModel.FIELDS[15]), reader.readInt(BookListModel.FIELDS[16]), reader.readInt(BookListModel.FIELDS[17]));
    }
  }
}
