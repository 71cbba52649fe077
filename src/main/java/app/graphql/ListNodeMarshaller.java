/*
 * Writes GetTraceReadBooksData as two lists in field order. difficultyList goes into FIELDS[0] and
 * traceReadBooks into FIELDS[1], each with its own list writer that receives this marshaller.
 */
package app.graphql;

class ListNodeMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	final GetTraceReadBooksQuery.GetTraceReadBooksData data;

	ListNodeMarshaller(GetTraceReadBooksQuery.GetTraceReadBooksData data) {
		this.data = data;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		writer.writeList(GetTraceReadBooksQuery.GetTraceReadBooksData.FIELDS[0], data.difficultyList, new TraceReadBooksDifficultyListWriter(this));
		writer.writeList(GetTraceReadBooksQuery.GetTraceReadBooksData.FIELDS[1], data.traceReadBooks, new TraceReadBooksListWriter(this));
	}
}
