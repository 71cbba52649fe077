package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads a Book by delegating to bookReader on the owner of the given BookCloudListDetailReader.
 */
class BookMapper implements ResponseReader.ObjectReader<GetSeriesBooksQuery.Book> {
  final BookCloudListDetailReader contentReader;

  BookMapper(BookCloudListDetailReader contentReader) {
    this.contentReader = contentReader;
  }

  @Override public GetSeriesBooksQuery.Book read(ResponseReader reader) {
    return contentReader.owner.bookReader.map(reader);
  }
}
