/*
 * Reads one DifficultyAndBooksQuery.BooksByConditionItem by delegating to the lessonDataReader
 * reached through its owner's itemReader.
 */
package app.graphql;

class ElementReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DifficultyAndBooksQuery.BooksByConditionItem> {
  final ItemReaderFactory owner;

  ElementReader(ItemReaderFactory owner) {
    this.owner = owner;
  }

  @Override
  public DifficultyAndBooksQuery.BooksByConditionItem read(com.apollographql.apollo.api.internal.ResponseReader $reader) {
    return owner.itemReader.lessonDataReader.map($reader);
  }
}
