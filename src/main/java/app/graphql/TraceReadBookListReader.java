package app.graphql;

class TraceReadBookListReader implements com.apollographql.apollo.api.internal.j.b_2<GetSearchTraceReadBooksQuery.TraceReadBook> {
    final GetSearchTraceReadBooksQuery.Data.DataMapper dataMapper;

    TraceReadBookListReader(GetSearchTraceReadBooksQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GetSearchTraceReadBooksQuery.TraceReadBook a(com.apollographql.apollo.api.internal.j.a_2 reader) {
        // Each element is read as an object. A new TraceReadBookReader per element links back to
        // this reader's DataMapper.
        return reader.a(new SearchTraceReadBookObjectReader(this));
    }
}
