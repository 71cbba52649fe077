/*
 * Adapts the Fragments mapper to the ObjectReader form that a fragment read needs, so the current
 * reader position becomes a BooksModel through the booksModelReader that the mapper already holds.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.BooksModel through the mapper that GetCloudBooksByConditionQuery.BookItem.Fragments.FragmentsMapper keeps.
 */
class BooksModelFragmentReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.BooksModel> {
  final GetCloudBooksByConditionQuery.BookItem.Fragments.FragmentsMapper mapper;

  BooksModelFragmentReader(GetCloudBooksByConditionQuery.BookItem.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.BooksModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.booksModelReader.map(reader);
  }
}
