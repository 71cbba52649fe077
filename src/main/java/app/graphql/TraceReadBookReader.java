package app.graphql;

import com.apollographql.apollo.api.internal.j;

class TraceReadBookReader implements j.c_2<GetTraceReadBooksQuery.TraceReadBook> {
    final TraceReadBookListReader fragmentMapper;

    TraceReadBookReader(TraceReadBookListReader fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    /**
     * Delegates to the shared traceReadBookMapper, so one mapper parses every trace-read book.
     */
    @Override
    public GetTraceReadBooksQuery.TraceReadBook a(j reader) {
        return this.fragmentMapper.dataMapper.getTraceReadBookFieldMapper.a(reader);
    }
}
