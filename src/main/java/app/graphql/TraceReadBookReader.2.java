package app.graphql;

class TraceReadBookReader implements com.apollographql.apollo.api.internal.j.c_2<GetSearchTraceReadBooksQuery.TraceReadBook> {
    final TraceReadBookListReader fieldMapper;

    TraceReadBookReader(TraceReadBookListReader fieldMapper) {
        this.fieldMapper = fieldMapper;
    }

    @Override
    public GetSearchTraceReadBooksQuery.TraceReadBook a(com.apollographql.apollo.api.internal.j reader) {
        // Uses the DataMapper's traceReadBookMapper, which is shared across every element read.
        return fieldMapper.dataMapper.traceReadBookMapper.a(reader);
    }
}
