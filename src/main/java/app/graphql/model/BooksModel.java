/*
 * Holds one book record of a GraphQL response as 43 immutable fields and converts it in both
 * directions. The nested Mapper reads the fields from a ResponseReader into the constructor, and
 * marshaller() writes them back to a ResponseWriter. Both directions walk responseFields by index,
 * so the array, the constructor parameter order, the marshal calls and the Mapper reads form one
 * positional contract. Accessors return the stored values unchanged, some under a second short
 * name. equals, hashCode and toString cover every field, and hashCode and toString keep their
 * first result in transient volatile fields.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

/**
 * Value object for one book entry of a GraphQL response. Every field is final and set once in the
 * constructor, which is what lets toString and hashCode cache their results.
 */
public class BooksModel implements com.apollographql.apollo.api.GraphqlFragment {
  /**
   * Field index is the shared contract. Entry i is the field that marshal writes from the i-th
   * constructor argument and that Mapper reads into the i-th argument. Moving, inserting or
   * dropping an entry without changing all three in step shifts every later value into the wrong
   * slot. Neighbouring entries often share a type, so nothing fails loudly. __typename is the only
   * entry with false in the fourth position, which matches the constructor rejecting only a null
   * __typename.
   */
  static final ResponseField[] responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forInt("type", "type", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forInt("levelId", "levelId", null, true, Collections.emptyList()), ResponseField.forInt("difficultyId", "difficultyId", null, true, Collections.emptyList()), ResponseField.forString("subjectIds", "subjectIds", null, true, Collections.emptyList()), ResponseField.forString("music", "music", null, true, Collections.emptyList()), ResponseField.forString("cover", "cover", null, true, Collections.emptyList()), ResponseField.forString("content", "content", null, true, Collections.emptyList()), ResponseField.forInt("wordsCount", "wordsCount", null, true, Collections.emptyList()), ResponseField.forString("relationWords", "relationWords", null, true, Collections.emptyList()), ResponseField.forString("producer", "producer", null, true, Collections.emptyList()), ResponseField.forString("publishTime", "publishTime", null, true, Collections.emptyList()), ResponseField.forInt("browserQuantity", "browserQuantity", null, true, Collections.emptyList()), ResponseField.forInt("recordQuantity", "recordQuantity", null, true, Collections.emptyList()), ResponseField.forInt("favoriteQuantity", "favoriteQuantity", null, true, Collections.emptyList()), ResponseField.forInt("likeQuantity", "likeQuantity", null, true, Collections.emptyList()), ResponseField.forInt("shareQuantity", "shareQuantity", null, true, Collections.emptyList()), ResponseField.forInt("vip", "vip", null, true, Collections.emptyList()), ResponseField.forInt("sort", "sort", null, true, Collections.emptyList()), ResponseField.forString("level", "level", null, true, Collections.emptyList()), ResponseField.forString("difficulty", "difficulty", null, true, Collections.emptyList()), ResponseField.forString("isFavorite", "isFavorite", null, true, Collections.emptyList()), ResponseField.forInt("recordId", "recordId", null, true, Collections.emptyList()), ResponseField.forString("labelNames", "labelNames", null, true, Collections.emptyList()), ResponseField.forString("shareUrl", "shareUrl", null, true, Collections.emptyList()), ResponseField.forInt("bookType", "bookType", null, true, Collections.emptyList()), ResponseField.forInt("bookVersion", "bookVersion", null, true, Collections.emptyList()), ResponseField.forString("horizontalCover", "horizontalCover", null, true, Collections.emptyList()), ResponseField.forString("voiceIntroduce", "voiceIntroduce", null, true, Collections.emptyList()), ResponseField.forString("originalCover", "originalCover", null, true, Collections.emptyList()), ResponseField.forInt("haveRead", "haveRead", null, true, Collections.emptyList()), ResponseField.forInt("haveRecorded", "haveRecorded", null, true, Collections.emptyList()), ResponseField.forInt("haveToldStory", "haveToldStory", null, true, Collections.emptyList()), ResponseField.forInt("traceReadId", "traceReadId", null, true, Collections.emptyList()), ResponseField.forInt("haveTraceReadRecord", "haveTraceReadRecord", null, true, Collections.emptyList()), ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList()), ResponseField.forString("videoUrl", "videoUrl", null, true, Collections.emptyList()), ResponseField.forString("serialType", "serialType", null, true, Collections.emptyList()), ResponseField.forInt("isRead", "isRead", null, true, Collections.emptyList()), ResponseField.forString("difficultyName", "difficultyName", null, true, Collections.emptyList()) };
  
  /**
   * Index 0 and the one field the constructor checks. It is written with writeString like the
   * others and comes first in toString.
   */
  final String __typename;
  
  /**
   * Index 1. It is stored boxed so an absent id stays null. equals uses Integer.equals, so two
   * books with id 500 match even when they hold different Integer objects, where == would compare
   * references.
   */
  final Integer id;
  
  /**
   * Index 2, a String read with readString. name() and getName() both return it.
   */
  final String name;
  
  /**
   * Index 3, an Integer. type() and getType() both return it, and it is stored apart from bookType
   * at index 28.
   */
  final Integer type;
  
  final String description;
  
  /**
   * levelId (index 5, Integer) and level (index 22, String) are read, stored and written
   * independently. Nothing in this class keeps the two consistent.
   */
  final Integer levelId;
  
  /**
   * Likewise, difficultyId at 6, difficulty at 23 and difficultyName at 42 are three separate
   * values with no link enforced here.
   */
  final Integer difficultyId;
  
  /**
   * A single String at index 7, kept as received. This class never splits or parses it.
   */
  final String subjectIds;
  
  final String music;
  
  /**
   * cover (9), horizontalCover (30) and originalCover (32) are three independent Strings. Only
   * cover also has a short alias, cover().
   */
  final String cover;
  
  /**
   * Index 10. toString prints it whole and String.hashCode walks every character, so a long text
   * makes the first call of each slower. Later calls use the caches.
   */
  final String content;
  
  /**
   * Index 11, an Integer between the Strings content and relationWords. A readString into this
   * slot would not compile, so type slips here are caught, but swaps between same-type neighbours
   * are not.
   */
  final Integer wordsCount;
  
  final String relationWords;
  
  final String producer;
  
  /**
   * publishTime is a plain String at index 14. No date parsing or format check happens anywhere in
   * this class.
   */
  final String publishTime;
  
  /**
   * browserQuantity through shareQuantity fill indices 15 to 19 as Integers, and vip and sort
   * continue the run to 21. All are written with writeInt, so a shifted index inside this run
   * compiles and quietly moves a value under another name.
   */
  final Integer browserQuantity;
  
  final Integer recordQuantity;
  
  final Integer favoriteQuantity;
  
  final Integer likeQuantity;
  
  final Integer shareQuantity;
  
  /**
   * Index 20, an Integer, written and read like the counts before it.
   */
  final Integer vip;
  
  final Integer sort;
  
  final String level;
  
  final String difficulty;
  
  /**
   * isFavorite is a String at index 24, while recordId right after it is an Integer. The two slots
   * therefore use readString and readInt, and equals compares isFavorite as text.
   */
  final String isFavorite;
  
  /**
   * Index 25. getRecordId and the alias recordId() both return it. It is hashed with the other
   * fields, so two records differing only here usually get different hashes.
   */
  final Integer recordId;
  
  final String labelNames;
  
  /**
   * Index 27, kept as the String received. Nothing here checks its form.
   */
  final String shareUrl;
  
  final Integer bookType;
  
  /**
   * Index 29, an Integer next to bookType at 28. Both go through writeInt, so their indices can be
   * swapped without any compile error.
   */
  final Integer bookVersion;
  
  final String horizontalCover;
  
  final String voiceIntroduce;
  
  final String originalCover;
  
  /**
   * haveRead, haveRecorded, haveToldStory and haveTraceReadRecord occupy indices 33, 34, 35 and
   * 37, with traceReadId between them at 36. All five are Integers, so a swapped index among them
   * still compiles.
   */
  final Integer haveRead;
  
  final Integer haveRecorded;
  
  final Integer haveToldStory;
  
  /**
   * Index 36, an Integer with its own getter getTraceReadId. No check here ties it to
   * haveTraceReadRecord at 37.
   */
  final Integer traceReadId;
  
  final Integer haveTraceReadRecord;
  
  final String subTitle;
  
  /**
   * Index 39, a String held as received. toString prints it in full.
   */
  final String videoUrl;
  
  /**
   * serialType is a String at index 40 and is read with readString, unlike the Integer fields type
   * and bookType.
   */
  final String serialType;
  
  final Integer isRead;
  
  /**
   * Last entry, index 42. The constructor, marshal, Mapper, equals, hashCode and toString all end
   * on this field, so a field appended after it has to be added in each of those places as well as
   * to responseFields.
   */
  final String difficultyName;
  
  /**
   * Rendered toString text, built on first call. Transient keeps it out of Java serialization, and
   * volatile lets other threads see a finished string.
   */
  private transient volatile String cachedString;
  
  /**
   * Only meaningful once hashCodeComputed is true; before that it holds the default 0.
   */
  private transient volatile int cachedHashCode;
  
  /**
   * A separate flag is needed because 0 is a legal hash result. Testing cachedHashCode against 0
   * would recompute forever for an object whose hash really is 0.
   */
  private transient volatile boolean hashCodeComputed;
  
  /**
   * Parameter order must match responseFields indices 0 to 42, because Mapper passes values
   * positionally. Every argument except __typename may be null and is stored as given.
   */
  public BooksModel(String __typename, Integer id, String name, Integer type, String description, Integer levelId, Integer difficultyId, String subjectIds, String music, String cover, String content, Integer wordsCount, String relationWords, String producer, String publishTime, Integer browserQuantity, Integer recordQuantity, Integer favoriteQuantity, Integer likeQuantity, Integer shareQuantity, Integer vip, Integer sort, String level, String difficulty, String isFavorite, Integer recordId, String labelNames, String shareUrl, Integer bookType, Integer bookVersion, String horizontalCover, String voiceIntroduce, String originalCover, Integer haveRead, Integer haveRecorded, Integer haveToldStory, Integer traceReadId, Integer haveTraceReadRecord, String subTitle, String videoUrl, String serialType, Integer isRead, String difficultyName) {
    
    // Throws with the message "__typename == null" when __typename is missing. equals, hashCode
    // and marshal dereference or write this field without a null check and rely on this.
    this.__typename = (String)com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
    // Each remaining assignment stores the reference it was given. String and Integer values
    // cannot change afterwards, so the model's state is fixed from here on.
    this.id = id;
    this.name = name;
    this.type = type;
    this.description = description;
    this.levelId = levelId;
    this.difficultyId = difficultyId;
    this.subjectIds = subjectIds;
    this.music = music;
    this.cover = cover;
    this.content = content;
    this.wordsCount = wordsCount;
    this.relationWords = relationWords;
    this.producer = producer;
    this.publishTime = publishTime;
    this.browserQuantity = browserQuantity;
    this.recordQuantity = recordQuantity;
    this.favoriteQuantity = favoriteQuantity;
    this.likeQuantity = likeQuantity;
    this.shareQuantity = shareQuantity;
    this.vip = vip;
    this.sort = sort;
    this.level = level;
    this.difficulty = difficulty;
    this.isFavorite = isFavorite;
    this.recordId = recordId;
    this.labelNames = labelNames;
    this.shareUrl = shareUrl;
    this.bookType = bookType;
    this.bookVersion = bookVersion;
    this.horizontalCover = horizontalCover;
    this.voiceIntroduce = voiceIntroduce;
    this.originalCover = originalCover;
    this.haveRead = haveRead;
    this.haveRecorded = haveRecorded;
    this.haveToldStory = haveToldStory;
    this.traceReadId = traceReadId;
    this.haveTraceReadRecord = haveTraceReadRecord;
    this.subTitle = subTitle;
    this.videoUrl = videoUrl;
    this.serialType = serialType;
    this.isRead = isRead;
    // Nothing else runs here. cachedString stays null, cachedHashCode stays 0 and hashCodeComputed
    // stays false until the first toString or hashCode call fills them.
    this.difficultyName = difficultyName;
  }
  
  /**
   * Plain accessor, like the get-methods below. Each returns the stored reference, which may be
   * null.
   */
  public String getProducer() {
    return this.producer;
  }
  
  public String getPublishTime() {
    return this.publishTime;
  }
  
  /**
   * Short-name alias that calls getRecordId instead of reading the field, so the two names always
   * return the same value.
   */
  public Integer recordId() {
    return getRecordId();
  }

  public Integer getRecordId() {
    return this.recordId;
  }
  
  public Integer getRecordQuantity() {
    return this.recordQuantity;
  }
  
  public String getRelationWords() {
    return this.relationWords;
  }
  
  public String getSerialType() {
    return this.serialType;
  }
  
  public Integer getShareQuantity() {
    return this.shareQuantity;
  }
  
  public String getShareUrl() {
    return this.shareUrl;
  }
  
  public Integer getSort() {
    return this.sort;
  }
  
  /**
   * Another alias, delegating to getSubTitle for index 38. The other short names, such as type(),
   * cover() and id(), follow the same pattern.
   */
  public String subTitle() {
    return getSubTitle();
  }

  public String getSubTitle() {
    return this.subTitle;
  }
  
  public String getSubjectIds() {
    return this.subjectIds;
  }
  
  public Integer getTraceReadId() {
    return this.traceReadId;
  }
  
  public Integer type() {
    return getType();
  }

  public Integer getType() {
    return this.type;
  }
  
  public String getVideoUrl() {
    return this.videoUrl;
  }
  
  public Integer getVip() {
    return this.vip;
  }
  
  public String getVoiceIntroduce() {
    return this.voiceIntroduce;
  }
  
  public Integer getWordsCount() {
    return this.wordsCount;
  }
  
  public Integer getBookType() {
    return this.bookType;
  }
  
  public Integer getBookVersion() {
    return this.bookVersion;
  }
  
  public Integer getBrowserQuantity() {
    return this.browserQuantity;
  }
  
  public String getContent() {
    return this.content;
  }
  
  public String cover() {
    return getCover();
  }

  public String getCover() {
    return this.cover;
  }
  
  /**
   * Alias that delegates to getDescription for the String at index 4.
   */
  public String description() {
    return getDescription();
  }

  public String getDescription() {
    return this.description;
  }
  
  public String getDifficulty() {
    return this.difficulty;
  }
  
  public Integer getDifficultyId() {
    return this.difficultyId;
  }
  
  public String difficultyName() {
    return getDifficultyName();
  }

  public String getDifficultyName() {
    return this.difficultyName;
  }
  
  public Integer getFavoriteQuantity() {
    return this.favoriteQuantity;
  }
  
  /**
   * Returns the stored Integer for index 33. Comparing it with == against another Integer compares
   * references, so equals or intValue is needed for values outside the small-value box cache.
   */
  public Integer getHaveRead() {
    return this.haveRead;
  }
  
  public Integer getHaveRecorded() {
    return this.haveRecorded;
  }
  
  public Integer getHaveToldStory() {
    return this.haveToldStory;
  }
  
  public Integer getHaveTraceReadRecord() {
    return this.haveTraceReadRecord;
  }
  
  public String getHorizontalCover() {
    return this.horizontalCover;
  }
  
  /**
   * id() and getId() both return the Integer at index 1, which is null whenever the model was
   * built with a null id.
   */
  public Integer id() {
    return getId();
  }

  public Integer getId() {
    return this.id;
  }
  
  public String getIsFavorite() {
    return this.isFavorite;
  }
  
  /**
   * isRead() returns the Integer at index 41, not a boolean. Assigning a null result to an int
   * throws NullPointerException on unboxing.
   */
  public Integer isRead() {
    return getIsRead();
  }

  public Integer getIsRead() {
    return this.isRead;
  }
  
  public String getLabelNames() {
    return this.labelNames;
  }
  
  public String getLevel() {
    return this.level;
  }
  
  public Integer getLevelId() {
    return this.levelId;
  }
  
  public Integer getLikeQuantity() {
    return this.likeQuantity;
  }
  
  /**
   * Each call returns a new marshaller bound to this instance. Because the fields are final, it
   * writes the same values however late it runs.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
    // The anonymous class reads BooksModel.this when marshal runs, so the returned marshaller
    // keeps this model reachable for as long as it is held.
    return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        // Makes exactly one write call per field, 43 in all, on the writer it is given and has no
        // other side effects.
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes go in index order 0 to 42, using the same slot each field occupies in
          // responseFields. Null values are handed to the writer unchanged.
          writer.writeString(BooksModel.responseFields[0], BooksModel.this.__typename);
          // id goes out through writeInt with its boxed value, and the ResponseField at index 1
          // supplies the name it is written under.
          writer.writeInt(BooksModel.responseFields[1], BooksModel.this.id);
          writer.writeString(BooksModel.responseFields[2], BooksModel.this.name);
          writer.writeInt(BooksModel.responseFields[3], BooksModel.this.type);
          writer.writeString(BooksModel.responseFields[4], BooksModel.this.description);
          writer.writeInt(BooksModel.responseFields[5], BooksModel.this.levelId);
          writer.writeInt(BooksModel.responseFields[6], BooksModel.this.difficultyId);
          writer.writeString(BooksModel.responseFields[7], BooksModel.this.subjectIds);
          writer.writeString(BooksModel.responseFields[8], BooksModel.this.music);
          writer.writeString(BooksModel.responseFields[9], BooksModel.this.cover);
          writer.writeString(BooksModel.responseFields[10], BooksModel.this.content);
          writer.writeInt(BooksModel.responseFields[11], BooksModel.this.wordsCount);
          writer.writeString(BooksModel.responseFields[12], BooksModel.this.relationWords);
          // A slip the compiler accepts: swapping indices 13 and 14 here and on the next line
          // still passes Strings. But producer would then go out under the publishTime name, and
          // publishTime under producer.
          writer.writeString(BooksModel.responseFields[13], BooksModel.this.producer);
          writer.writeString(BooksModel.responseFields[14], BooksModel.this.publishTime);
          // The five counts at 15 to 19 are written in the same order as Mapper reads them and
          // equals compares them.
          writer.writeInt(BooksModel.responseFields[15], BooksModel.this.browserQuantity);
          writer.writeInt(BooksModel.responseFields[16], BooksModel.this.recordQuantity);
          writer.writeInt(BooksModel.responseFields[17], BooksModel.this.favoriteQuantity);
          writer.writeInt(BooksModel.responseFields[18], BooksModel.this.likeQuantity);
          writer.writeInt(BooksModel.responseFields[19], BooksModel.this.shareQuantity);
          writer.writeInt(BooksModel.responseFields[20], BooksModel.this.vip);
          // sort at index 21 is the last Integer before three Strings at 22 to 24: level,
          // difficulty and isFavorite.
          writer.writeInt(BooksModel.responseFields[21], BooksModel.this.sort);
          writer.writeString(BooksModel.responseFields[22], BooksModel.this.level);
          writer.writeString(BooksModel.responseFields[23], BooksModel.this.difficulty);
          writer.writeString(BooksModel.responseFields[24], BooksModel.this.isFavorite);
          writer.writeInt(BooksModel.responseFields[25], BooksModel.this.recordId);
          writer.writeString(BooksModel.responseFields[26], BooksModel.this.labelNames);
          writer.writeString(BooksModel.responseFields[27], BooksModel.this.shareUrl);
          writer.writeInt(BooksModel.responseFields[28], BooksModel.this.bookType);
          writer.writeInt(BooksModel.responseFields[29], BooksModel.this.bookVersion);
          writer.writeString(BooksModel.responseFields[30], BooksModel.this.horizontalCover);
          writer.writeString(BooksModel.responseFields[31], BooksModel.this.voiceIntroduce);
          writer.writeString(BooksModel.responseFields[32], BooksModel.this.originalCover);
          // haveRead through haveTraceReadRecord go out as five consecutive writeInt calls at 33
          // to 37, matching the read order in Mapper.
          writer.writeInt(BooksModel.responseFields[33], BooksModel.this.haveRead);
          writer.writeInt(BooksModel.responseFields[34], BooksModel.this.haveRecorded);
          writer.writeInt(BooksModel.responseFields[35], BooksModel.this.haveToldStory);
          writer.writeInt(BooksModel.responseFields[36], BooksModel.this.traceReadId);
          writer.writeInt(BooksModel.responseFields[37], BooksModel.this.haveTraceReadRecord);
          // From 38 on the writes switch back to Strings, except isRead at 41.
          writer.writeString(BooksModel.responseFields[38], BooksModel.this.subTitle);
          writer.writeString(BooksModel.responseFields[39], BooksModel.this.videoUrl);
          writer.writeString(BooksModel.responseFields[40], BooksModel.this.serialType);
          writer.writeInt(BooksModel.responseFields[41], BooksModel.this.isRead);
          // Index 42 is the array's last slot. A wrong index of 43 would fail with
          // ArrayIndexOutOfBoundsException only when marshal runs, not at compile time.
          writer.writeString(BooksModel.responseFields[42], BooksModel.this.difficultyName);
        }
      };
  }
  
  public String getMusic() {
    return this.music;
  }
  
  /**
   * name() delegates to getName, so both return the String at index 2.
   */
  public String name() {
    return getName();
  }

  public String getName() {
    return this.name;
  }
  
  public String getOriginalCover() {
    return this.originalCover;
  }
  
  /**
   * Equality covers all 43 fields, so two books with the same id but any differing field are
   * unequal. Any field added here must also be added to hashCode, or equal objects may hash
   * differently.
   */
  @Override
  public boolean equals(Object o) {
    // Same-instance shortcut that returns true before any of the 43 comparisons.
    if (o == this)
      return true; 
    // instanceof is false for null and for other classes, so equals(null) or any foreign object
    // reaches the final return false.
    if (o instanceof BooksModel) {
      // The && chain stops at the first mismatch. Two books differing only in __typename are
      // rejected after one comparison, while fully equal books need all 43.
      BooksModel that = (BooksModel)o;
      // __typename is compared directly because the constructor guarantees it is non-null. For
      // every other field, null equals only null.
      return (this.__typename.equals(that.__typename) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.type == null) ? (that.type == null) : this.type.equals(that.type)) && ((this.description == null) ? (that.description == null) : this.description.equals(that.description)) && ((this.levelId == null) ? (that.levelId == null) : this.levelId.equals(that.levelId)) && ((this.difficultyId == null) ? (that.difficultyId == null) : this.difficultyId.equals(that.difficultyId)) && ((this.subjectIds == null) ? (that.subjectIds == null) : this.subjectIds.equals(that.subjectIds)) && ((this.music == null) ? (that.music == null) : this.music.equals(that.music)) && ((this.cover == null) ? (that.cover == null) : this.cover.equals(that.cover)) && ((this.content == null) ? (that.content == null) : this.content.equals(that.content)) && ((this.wordsCount == null) ? (that.wordsCount == null) : this.wordsCount.equals(that.wordsCount)) && ((this.relationWords == null) ? (that.relationWords == null) : this.relationWords.equals(that.relationWords)) && ((this.producer == null) ? (that.producer == null) : this.producer.equals(that.producer)) && ((this.publishTime == null) ? (that.publishTime == null) : this.publishTime.equals(that.publishTime)) && ((this.browserQuantity == null) ? (that.browserQuantity == null) : this.browserQuantity.equals(that.browserQuantity)) && ((this.recordQuantity == null) ? (that.recordQuantity == null) : this.recordQuantity.equals(that.recordQuantity)) && ((this.favoriteQuantity == null) ? (that.favoriteQuantity == null) : this.favoriteQuantity.equals(that.favoriteQuantity)) && ((this.likeQuantity == null) ? (that.likeQuantity == null) : this.likeQuantity.equals(that.likeQuantity)) && ((this.shareQuantity == null) ? (that.shareQuantity == null) : this.shareQuantity.equals(that.shareQuantity)) && ((this.vip == null) ? (that.vip == null) : this.vip.equals(that.vip)) && ((this.sort == null) ? (that.sort == null) : this.sort.equals(that.sort)) && ((this.level == null) ? (that.level == null) : this.level.equals(that.level)) && ((this.difficulty == null) ? (that.difficulty == null) : this.difficulty.equals(that.difficulty)) && ((this.isFavorite == null) ? (that.isFavorite == null) : this.isFavorite.equals(that.isFavorite)) && ((this.recordId == null) ? (that.recordId == null) : this.recordId.equals(that.recordId)) && ((this.labelNames == null) ? (that.labelNames == null) : this.labelNames.equals(that.labelNames)) && ((this.shareUrl == null) ? (that.shareUrl == null) : this.shareUrl.equals(that.shareUrl)) && ((this.bookType == null) ? (that.bookType == null) : this.bookType.equals(that.bookType)) && ((this.bookVersion == null) ? (that.bookVersion == null) : this.bookVersion.equals(that.bookVersion)) && ((this.horizontalCover == null) ? (that.horizontalCover == null) : this.horizontalCover.equals(that.horizontalCover)) && ((this.voiceIntroduce == null) ? (that.voiceIntroduce == null) : this.voiceIntroduce.equals(that.voiceIntroduce)) && ((this.originalCover == null) ? (that.originalCover == null) : this.originalCover.equals(that.originalCover)) && ((this.haveRead == null) ? (that.haveRead == null) : this.haveRead.equals(that.haveRead)) && ((this.haveRecorded == null) ? (that.haveRecorded == null) : this.haveRecorded.equals(that.haveRecorded)) && ((this.haveToldStory == null) ? (that.haveToldStory == null) : this.haveToldStory.equals(that.haveToldStory)) && ((this.traceReadId == null) ? (that.traceReadId == null) : this.traceReadId.equals(that.traceReadId)) && ((this.haveTraceReadRecord == null) ? (that.haveTraceReadRecord == null) : this.haveTraceReadRecord.equals(that.haveTraceReadRecord)) && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle)) && ((this.videoUrl == null) ? (that.videoUrl == null) : this.videoUrl.equals(that.videoUrl)) && ((this.serialType == null) ? (that.serialType == null) : this.serialType.equals(that.serialType)) && ((this.isRead == null) ? (that.isRead == null) : this.isRead.equals(that.isRead)) && ((this.difficultyName == null) ? (that.difficultyName == null) : this.difficultyName.equals(that.difficultyName)));
    } 
    return false;
  }
  
  /**
   * Computed at most once per instance in the usual case. Two threads racing here may both
   * compute, but they store the same value because all inputs are final.
   */
  @Override
  public int hashCode() {
    // The flag is read before the cached value. This order pairs with the writes below.
    if (!this.hashCodeComputed) {
      // Seeded with 1. With 0, the first multiply would give 0 and h would start as the bare
      // __typename hash.
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash. Overflow wraps
      // silently, which is expected. For example, with __typename "A" (hash 65), the first step
      // gives 1 * 1000003 = 1000003, and 1000003 XOR 65 = 999938.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      // Continuing the example: 999938 * 1000003 = 999940999814, which wraps modulo 2^32 to
      // -786380154. If id is null, the XOR below adds 0 and h stays -786380154.
      h *= 1000003;
      // A null field contributes 0. The multiply still runs, so the field's position still shifts
      // later contributions.
      h ^= ((this.id == null) ? 0 : this.id.hashCode());
      h *= 1000003;
      // String.hashCode depends only on the characters, so two distinct name objects with the same
      // text contribute the same value.
      h ^= ((this.name == null) ? 0 : this.name.hashCode());
      // Each field is multiplied a different number of times before the end, so swapping values
      // between fields changes the hash. For example, id 1 with type 2 usually hashes differently
      // from id 2 with type 1.
      h *= 1000003;
      h ^= ((this.type == null) ? 0 : this.type.hashCode());
      h *= 1000003;
      h ^= ((this.description == null) ? 0 : this.description.hashCode());
      h *= 1000003;
      // levelId and level are hashed at separate steps, so equal levelIds with different level
      // strings still give different hashes in general.
      h ^= ((this.levelId == null) ? 0 : this.levelId.hashCode());
      h *= 1000003;
      h ^= ((this.difficultyId == null) ? 0 : this.difficultyId.hashCode());
      h *= 1000003;
      h ^= ((this.subjectIds == null) ? 0 : this.subjectIds.hashCode());
      h *= 1000003;
      h ^= ((this.music == null) ? 0 : this.music.hashCode());
      h *= 1000003;
      h ^= ((this.cover == null) ? 0 : this.cover.hashCode());
      h *= 1000003;
      h ^= ((this.content == null) ? 0 : this.content.hashCode());
      h *= 1000003;
      // Integer.hashCode is the int value itself, so a wordsCount of 12 XORs in exactly 12.
      h ^= ((this.wordsCount == null) ? 0 : this.wordsCount.hashCode());
      h *= 1000003;
      h ^= ((this.relationWords == null) ? 0 : this.relationWords.hashCode());
      h *= 1000003;
      h ^= ((this.producer == null) ? 0 : this.producer.hashCode());
      h *= 1000003;
      h ^= ((this.publishTime == null) ? 0 : this.publishTime.hashCode());
      h *= 1000003;
      // A browserQuantity of -1 hashes to -1, whose all-one bits flip every bit of h in the XOR.
      h ^= ((this.browserQuantity == null) ? 0 : this.browserQuantity.hashCode());
      h *= 1000003;
      h ^= ((this.recordQuantity == null) ? 0 : this.recordQuantity.hashCode());
      h *= 1000003;
      h ^= ((this.favoriteQuantity == null) ? 0 : this.favoriteQuantity.hashCode());
      h *= 1000003;
      h ^= ((this.likeQuantity == null) ? 0 : this.likeQuantity.hashCode());
      h *= 1000003;
      h ^= ((this.shareQuantity == null) ? 0 : this.shareQuantity.hashCode());
      h *= 1000003;
      h ^= ((this.vip == null) ? 0 : this.vip.hashCode());
      h *= 1000003;
      h ^= ((this.sort == null) ? 0 : this.sort.hashCode());
      h *= 1000003;
      h ^= ((this.level == null) ? 0 : this.level.hashCode());
      h *= 1000003;
      h ^= ((this.difficulty == null) ? 0 : this.difficulty.hashCode());
      h *= 1000003;
      h ^= ((this.isFavorite == null) ? 0 : this.isFavorite.hashCode());
      h *= 1000003;
      h ^= ((this.recordId == null) ? 0 : this.recordId.hashCode());
      h *= 1000003;
      h ^= ((this.labelNames == null) ? 0 : this.labelNames.hashCode());
      h *= 1000003;
      h ^= ((this.shareUrl == null) ? 0 : this.shareUrl.hashCode());
      h *= 1000003;
      // A bookType of 0 and a null bookType both XOR in 0 here, so hashCode cannot tell them apart
      // while equals can. That only causes a collision, not a wrong result.
      h ^= ((this.bookType == null) ? 0 : this.bookType.hashCode());
      h *= 1000003;
      h ^= ((this.bookVersion == null) ? 0 : this.bookVersion.hashCode());
      h *= 1000003;
      h ^= ((this.horizontalCover == null) ? 0 : this.horizontalCover.hashCode());
      h *= 1000003;
      h ^= ((this.voiceIntroduce == null) ? 0 : this.voiceIntroduce.hashCode());
      h *= 1000003;
      h ^= ((this.originalCover == null) ? 0 : this.originalCover.hashCode());
      h *= 1000003;
      // The Integer fields at 33 to 37 each XOR in their own value. For example, a haveRead of 1
      // flips only the lowest bit of h at this step.
      h ^= ((this.haveRead == null) ? 0 : this.haveRead.hashCode());
      h *= 1000003;
      h ^= ((this.haveRecorded == null) ? 0 : this.haveRecorded.hashCode());
      h *= 1000003;
      h ^= ((this.haveToldStory == null) ? 0 : this.haveToldStory.hashCode());
      h *= 1000003;
      h ^= ((this.traceReadId == null) ? 0 : this.traceReadId.hashCode());
      h *= 1000003;
      h ^= ((this.haveTraceReadRecord == null) ? 0 : this.haveTraceReadRecord.hashCode());
      h *= 1000003;
      h ^= ((this.subTitle == null) ? 0 : this.subTitle.hashCode());
      h *= 1000003;
      h ^= ((this.videoUrl == null) ? 0 : this.videoUrl.hashCode());
      h *= 1000003;
      h ^= ((this.serialType == null) ? 0 : this.serialType.hashCode());
      h *= 1000003;
      // isRead is hashed at index 41 like the others. Its position here follows responseFields,
      // but hashCode only needs the same field set as equals, not the same order.
      h ^= ((this.isRead == null) ? 0 : this.isRead.hashCode());
      h *= 1000003;
      // Last field, with no multiply after it, so its hash is XORed straight into the final value.
      h ^= ((this.difficultyName == null) ? 0 : this.difficultyName.hashCode());
      // The value must be stored before the flag is set. A thread that sees the volatile flag as
      // true is then guaranteed to see this value. With the two writes swapped, it could return
      // the default 0.
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    // Returns the stored field rather than the local h, so after the first call every path goes
    // through the same cached value.
    return this.cachedHashCode;
  }
  
  /**
   * Built once and reused. Null fields print as "null", and the field order follows
   * responseFields.
   */
  @Override
  public String toString() {
    // A racing thread may build a second identical string. Either result is correct because the
    // inputs are final.
    if (this.cachedString == null)
      this
        
        .cachedString = "BooksModel{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", description=" + this.description + ", levelId=" + this.levelId + ", difficultyId=" + this.difficultyId + ", subjectIds=" + this.subjectIds + ", music=" + this.music + ", cover=" + this.cover + ", content=" + this.content + ", wordsCount=" + this.wordsCount + ", relationWords=" + this.relationWords + ", producer=" + this.producer + ", publishTime=" + this.publishTime + ", browserQuantity=" + this.browserQuantity + ", recordQuantity=" + this.recordQuantity + ", favoriteQuantity=" + this.favoriteQuantity + ", likeQuantity=" + this.likeQuantity + ", shareQuantity=" + this.shareQuantity + ", vip=" + this.vip + ", sort=" + this.sort + ", level=" + this.level + ", difficulty=" + this.difficulty + ", isFavorite=" + this.isFavorite + ", recordId=" + this.recordId + ", labelNames=" + this.labelNames + ", shareUrl=" + this.shareUrl + ", bookType=" + this.bookType + ", bookVersion=" + this.bookVersion + ", horizontalCover=" + this.horizontalCover + ", voiceIntroduce=" + this.voiceIntroduce + ", originalCover=" + this.originalCover + ", haveRead=" + this.haveRead + ", haveRecorded=" + this.haveRecorded + ", haveToldStory=" + this.haveToldStory + ", traceReadId=" + this.traceReadId + ", haveTraceReadRecord=" + this.haveTraceReadRecord + ", subTitle=" + this.subTitle + ", videoUrl=" + this.videoUrl + ", serialType=" + this.serialType + ", isRead=" + this.isRead + ", difficultyName=" + this.difficultyName + "}"; 
    // Later calls skip the build and return this same String instance, so repeated toString calls
    // on one model return identical references.
    return this.cachedString;
  }
  
  /**
   * Builds a BooksModel from a response reader. Any field missing from the reader reaches the
   * constructor as whatever the reader returns, and only a null __typename is rejected there.
   */
  public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BooksModel> {
    /**
     * map reads all 43 values before the constructor runs, so a null __typename is reported only
     * after every other read. If any read throws, no BooksModel is built and the exception reaches
     * the caller of map. The Mapper holds no state, so one instance can be reused for every book
     * in a list.
     */
    @Override
    public BooksModel map(com.apollographql.apollo.api.internal.ResponseReader reader) {
      // Arguments are evaluated left to right, so reads go from index 0 to 42. Each read uses the
      // responseFields entry at the same index as the constructor parameter it fills.
      return new BooksModel(reader
          
          .readString(BooksModel.responseFields[0]), reader
          
          .readInt(BooksModel.responseFields[1]), reader
          
          .readString(BooksModel.responseFields[2]), reader
          
          .readInt(BooksModel.responseFields[3]), reader
          
          .readString(BooksModel.responseFields[4]), reader
          
          .readInt(BooksModel.responseFields[5]), reader
          
          .readInt(BooksModel.responseFields[6]), reader
          
          .readString(BooksModel.responseFields[7]), reader
          
          .readString(BooksModel.responseFields[8]), reader
          
          .readString(BooksModel.responseFields[9]), reader
          
          .readString(BooksModel.responseFields[10]), reader
          
          .readInt(BooksModel.responseFields[11]), reader
          
          .readString(BooksModel.responseFields[12]), reader
          
          .readString(BooksModel.responseFields[13]), reader
          
          .readString(BooksModel.responseFields[14]), reader
          
          .readInt(BooksModel.responseFields[15]), reader
          
          .readInt(BooksModel.responseFields[16]), reader
          
          .readInt(BooksModel.responseFields[17]), reader
          
          .readInt(BooksModel.responseFields[18]), reader
          
          .readInt(BooksModel.responseFields[19]), reader
          
          .readInt(BooksModel.responseFields[20]), reader
          
          .readInt(BooksModel.responseFields[21]), reader
          
          .readString(BooksModel.responseFields[22]), reader
          
          .readString(BooksModel.responseFields[23]), reader
          
          .readString(BooksModel.responseFields[24]), reader
          
          .readInt(BooksModel.responseFields[25]), reader
          
          .readString(BooksModel.responseFields[26]), reader
          
          .readString(BooksModel.responseFields[27]), reader
          
          .readInt(BooksModel.responseFields[28]), reader
          
          .readInt(BooksModel.responseFields[29]), reader
          
          .readString(BooksModel.responseFields[30]), reader
          
          .readString(BooksModel.responseFields[31]), reader
          
          .readString(BooksModel.responseFields[32]), reader
          
          .readInt(BooksModel.responseFields[33]), reader
          
          .readInt(BooksModel.responseFields[34]), reader
          
          .readInt(BooksModel.responseFields[35]), reader
          
          .readInt(BooksModel.responseFields[36]), reader
          
          .readInt(BooksModel.responseFields[37]), reader
          
          .readString(BooksModel.responseFields[38]), reader
          
          .readString(BooksModel.responseFields[39]), reader
          
          .readString(BooksModel.responseFields[40]), reader
          
          .readInt(BooksModel.responseFields[41]), reader
          
          .readString(BooksModel.responseFields[42]));
    }
  }
}
