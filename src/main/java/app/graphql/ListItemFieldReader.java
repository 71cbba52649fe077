/*
 * Reads one recommended-book element by passing the reader to the item mapper that the reader
 * factory's recommend-books data mapper holds.
 */
package app.graphql;

import app.graphql.RecommendBooksQuery.ListItem;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;

class ListItemFieldReader implements ObjectReader<ListItem> {
  final ReaderFactory readerFactory;
  
  ListItemFieldReader(ReaderFactory readerFactory) {
    this.readerFactory = readerFactory;
  }
  
  @Override public ListItem read(ResponseReader reader) {
    return readerFactory.recommendBooksDataMapper.itemMapper.map(reader);
  }
}
