/*
 * Reads one BooksModel fragment object from a response by handing the reader to
 * booksModelFieldMapper, so every read through the same Mapper uses one field mapper instance.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.BooksModel through the mapper that GetBooksBySeriesIdQuery.Book.Fragments.Mapper keeps.
 */
class SeriesListDataReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.BooksModel> {
  final GetBooksBySeriesIdQuery.Book.Fragments.Mapper mapper;

  SeriesListDataReader(GetBooksBySeriesIdQuery.Book.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.BooksModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.booksModelFieldMapper.map(reader);
  }
}
