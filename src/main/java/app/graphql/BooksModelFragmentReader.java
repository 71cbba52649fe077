package app.graphql;

/**
 * Reads a app.graphql.model.BooksModel2 through the mapper that GetCloudBooksByConditionQuery.BookItem.Fragments.FragmentsMapper keeps.
 */
class BooksModelFragmentReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.BooksModel2> {
  final GetCloudBooksByConditionQuery.BookItem.Fragments.FragmentsMapper mapper;

  BooksModelFragmentReader(GetCloudBooksByConditionQuery.BookItem.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.BooksModel2 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.booksModelReader.map(reader);
  }
}
