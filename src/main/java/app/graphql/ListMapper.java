/*
 * Reads each element of a GetSeriesBooksQuery suggest-book list as an object, building a new
 * BookReader around this list mapper for every element.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ListMapper implements ResponseReader.ListReader<GetSeriesBooksQuery.SuggestBook> {
  final GetSeriesBooksQuery.BookListSuggestSet.Mapper mapper;

  ListMapper(GetSeriesBooksQuery.BookListSuggestSet.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override public GetSeriesBooksQuery.SuggestBook read(ResponseReader.ListItemReader reader) {
    return reader.readObject(new BookReader(this));
  }
}
