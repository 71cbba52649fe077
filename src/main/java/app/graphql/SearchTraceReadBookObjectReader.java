package app.graphql;

class SearchTraceReadBookObjectReader implements com.apollographql.apollo.api.internal.j.c_2<GetSearchTraceReadBooksQuery.TraceReadBook> {
    final TraceReadBookListReader fieldMapper;

    SearchTraceReadBookObjectReader(TraceReadBookListReader fieldMapper) {
        this.fieldMapper = fieldMapper;
    }

    @Override
    public GetSearchTraceReadBooksQuery.TraceReadBook a(com.apollographql.apollo.api.internal.j reader) {
        // Uses the DataMapper's traceReadBookMapper, which is shared across every element read.
        return fieldMapper.dataMapper.getTraceReadBookFieldMapper.map(reader);
    }
}
