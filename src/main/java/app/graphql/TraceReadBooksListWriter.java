/*
 * Writes a list of TraceReadBook items in list order. Each item is written as an object through
 * that item's own marshaller.
 */
package app.graphql;

import java.util.List;

class TraceReadBooksListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
	final ListNodeMarshaller listNodeMarshaller;

	TraceReadBooksListWriter(ListNodeMarshaller listNodeMarshaller) {
		this.listNodeMarshaller = listNodeMarshaller;
	}

	@Override
	public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
		// The raw List is cast without a check, so any element that is not a TraceReadBook throws
		// ClassCastException here.
		for (GetTraceReadBooksQuery.TraceReadBook traceReadBook : (List<GetTraceReadBooksQuery.TraceReadBook>) items) {
			listItemWriter.writeObject(traceReadBook.marshaller());
		}
	}
}
