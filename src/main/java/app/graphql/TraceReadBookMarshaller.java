/*
 * Writes one GetTraceReadBooksQuery.TraceReadBook back to a response writer. It writes the
 * __typename string under the first of TraceReadBook.FIELDS, and then the book's fragments through
 * their own marshaller, in that order.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class TraceReadBookMarshaller implements ResponseFieldMarshaller {
    final GetTraceReadBooksQuery.TraceReadBook traceReadBook;

    TraceReadBookMarshaller(GetTraceReadBooksQuery.TraceReadBook traceReadBook) {
        this.traceReadBook = traceReadBook;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetTraceReadBooksQuery.TraceReadBook.FIELDS[0], traceReadBook.typename);
        traceReadBook.fragments.marshaller().marshal(writer);
    }
}
