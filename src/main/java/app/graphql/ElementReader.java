package app.graphql;

/**
 * Has no state of its own; every element is read through the owner's chain of readers.
 */
class ElementReader implements com.apollographql.apollo.api.internal.j.c_2<DifficultyAndBooksQuery.BooksByConditionItem> {
  final ItemReaderFactory owner;

  ElementReader(ItemReaderFactory owner) {
    this.owner = owner;
  }

  @Override
  public DifficultyAndBooksQuery.BooksByConditionItem a(com.apollographql.apollo.api.internal.j $reader) {
    return owner.itemReader.lessonDataReader.a($reader);
  }
}
