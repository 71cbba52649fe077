/*
 * Reads the BooksModel fragment of a trace-read book. FragmentsMapper.map passes it to
 * readFragment, and it hands the reader to the booksModelMapper owned by that FragmentsMapper.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.BooksModel through the mapper that TraceReadBooksListQuery.GetTraceReadBook.Fragments.FragmentsMapper keeps.
 */
class TraceReadBookModelReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.BooksModel> {
  final TraceReadBooksListQuery.GetTraceReadBook.Fragments.FragmentsMapper mapper;

  TraceReadBookModelReader(TraceReadBooksListQuery.GetTraceReadBook.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.BooksModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    // The same booksModelMapper instance serves every fragment read through this FragmentsMapper.
    return mapper.booksModelMapper.map(reader);
  }
}
