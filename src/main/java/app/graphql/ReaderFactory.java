/*
 * Reads each element of the recommend-books list as an object. For each element it creates a
 * ListItemFieldReader that goes back through this factory to reach the data mapper.
 */
package app.graphql;

import app.graphql.RecommendBooksQuery.Data.RecommendBooksDataMapper;
import app.graphql.RecommendBooksQuery.ListItem;
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader;
import com.apollographql.apollo.api.internal.ResponseReader.ListReader;

class ReaderFactory implements ListReader<ListItem> {
  final RecommendBooksDataMapper recommendBooksDataMapper;
  
  ReaderFactory(RecommendBooksDataMapper recommendBooksDataMapper) {
    this.recommendBooksDataMapper = recommendBooksDataMapper;
  }
  
  @Override public ListItem read(ListItemReader reader) {
    // Each element gets its own field reader, which uses this factory's recommendBooksDataMapper.
    return reader.readObject(new ListItemFieldReader(this));
  }
}
