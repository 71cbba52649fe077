package app.graphql;

import app.graphql.RecommendBooksQuery.Data.RecommendBooksDataMapper;
import app.graphql.RecommendBooksQuery.ListItem;
import com.apollographql.apollo.api.internal.j.a_2;
import com.apollographql.apollo.api.internal.j.b_2;

class ReaderFactory implements b_2<ListItem> {
  final RecommendBooksDataMapper recommendBooksDataMapper;
  
  ReaderFactory(RecommendBooksDataMapper recommendBooksDataMapper) {
    this.recommendBooksDataMapper = recommendBooksDataMapper;
  }
  
  /**
   * Each list element is read by handing the reader a field reader bound to this factory and its
   * RecommendBooksDataMapper.
   */
  @Override public ListItem a(a_2 reader) {
    return reader.a(new ListItemFieldReader(this));
  }
}
