/*
 * Serializes one TraceReadBook of the trace-read books query: it writes the __typename value under
 * TraceReadBook.FIELDS[0], then hands the same writer to the marshaller of its Fragments so the
 * fragment fields follow the type name.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class TraceReadBookFieldsWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetSearchTraceReadBooksQuery.TraceReadBook this$0;

  TraceReadBookFieldsWriter(GetSearchTraceReadBooksQuery.TraceReadBook this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetSearchTraceReadBooksQuery.TraceReadBook.FIELDS[0], this$0.typename);
    this$0.fragments.marshaller().marshal(writer);
  }
}
