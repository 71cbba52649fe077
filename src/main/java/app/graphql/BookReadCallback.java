/*
 * Reads one Book object for a list item by delegating to the bookMapper held by the DataMapper
 * behind the enclosing ListReadCallback.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class BookReadCallback implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<SearchCancelClickListener.Book> {
  final ListReadCallback this$0;

  BookReadCallback(ListReadCallback this$0) {
    this.this$0 = this$0;
  }

  @Override
  public SearchCancelClickListener.Book read(ResponseReader reader) {
    return this$0.this$0.bookMapper.map(reader);
  }
}
