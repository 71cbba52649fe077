/*
 * Turns each list entry into a Book by reading it as an object through a fresh BookReadCallback,
 * which reaches back through this callback to the owning DataMapper's bookMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ListReadCallback implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<SearchCancelClickListener.Book> {
  final SearchCancelClickListener.Data.DataMapper this$0;

  ListReadCallback(SearchCancelClickListener.Data.DataMapper this$0) {
    this.this$0 = this$0;
  }

  @Override
  public SearchCancelClickListener.Book read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new BookReadCallback(this));
  }
}
