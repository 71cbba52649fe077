package app.graphql;

import app.graphql.RecommendBooksQuery.ListItem;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.j.c_2;

/**
 * Holds the factory only to reach the recommend-books itemMapper, which reads each list item.
 */
class ListItemFieldReader implements c_2<ListItem> {
  final ReaderFactory readerFactory;
  
  ListItemFieldReader(ReaderFactory readerFactory) {
    this.readerFactory = readerFactory;
  }
  
  @Override public ListItem a(j reader) {
    return readerFactory.recommendBooksDataMapper.itemMapper.a(reader);
  }
}
