/*
 * Produces a BookListModel for a response object by forwarding the reader to the fragments mapper
 * held since construction; nothing is cached between reads.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.BookListModel through the mapper that GetBookListListQuery.Book.Fragments.FragmentsMapper keeps.
 */
class EditCartoonRecordReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.BookListModel> {
  final GetBookListListQuery.Book.Fragments.FragmentsMapper mapper;

  EditCartoonRecordReader(GetBookListListQuery.Book.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.BookListModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    // Fetched per call, so it must be non-null when reading begins.
    return mapper.bookListModelMapper.map(reader);
  }
}
