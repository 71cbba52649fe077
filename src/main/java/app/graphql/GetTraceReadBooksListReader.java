/*
 * Reads one element of a trace-read-books list. The element is opened as a nested object and
 * parsed by a StringFieldReader built around this list reader.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class GetTraceReadBooksListReader implements ResponseReader.ListReader<GetTraceReadBooksQuery.TraceReadBook> {
    final GetTraceReadBooksQuery.GetTraceReadBooksData.GetTraceReadBooksDataMapper mapper;

    GetTraceReadBooksListReader(GetTraceReadBooksQuery.GetTraceReadBooksData.GetTraceReadBooksDataMapper mapper) {
        this.mapper = mapper;
    }

    @Override public GetTraceReadBooksQuery.TraceReadBook read(ResponseReader.ListItemReader reader) {
        return
                reader.readObject(new StringFieldReader(this));
    }
}
