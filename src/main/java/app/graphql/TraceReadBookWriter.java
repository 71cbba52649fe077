/*
 * Writes a GetBooksByCloudBookListIdQuery BookItem: the item's __typename under BookItem.FIELDS[0]
 * first, then its fragments through their own marshaller on the same writer, keeping that field
 * order.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class TraceReadBookWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetBooksByCloudBookListIdQuery.BookItem this$0;

  TraceReadBookWriter(GetBooksByCloudBookListIdQuery.BookItem this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetBooksByCloudBookListIdQuery.BookItem.FIELDS[0], this$0.typename);
    this$0.fragments.marshaller().marshal(writer);
  }
}
