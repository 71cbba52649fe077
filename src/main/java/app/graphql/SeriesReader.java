/*
 * Reads one BooksModel fragment by delegating to the series list query fragments mapper's
 * booksModelMapper, at the current reader position.
 */
package app.graphql;

import app.graphql.model.BooksModel;

import com.apollographql.apollo.api.internal.ResponseReader;

class SeriesReader implements ResponseReader.ObjectReader<BooksModel> {
  final SeriesListQuery.Data.Fragments.FragmentsMapper mapper;

  SeriesReader(SeriesListQuery.Data.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override public BooksModel read(ResponseReader responseReader) {
    return this.mapper.booksModelMapper.map(responseReader);
  }
}
