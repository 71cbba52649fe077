/*
 * Turns one response object into a GetSearchTraceReadBooksQuery.TraceReadBook by passing the
 * reader to a field mapper reached through the TraceReadBookListReader it was built with.
 */
package app.graphql;

class SearchTraceReadBookObjectReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetSearchTraceReadBooksQuery.TraceReadBook> {
    /**
     * read dereferences this owner and its dataMapper, so both must be non-null when read runs.
     */
    final TraceReadBookListReader fieldMapper;

    SearchTraceReadBookObjectReader(TraceReadBookListReader fieldMapper) {
        this.fieldMapper = fieldMapper;
    }

    @Override
    public GetSearchTraceReadBooksQuery.TraceReadBook read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Uses the DataMapper's traceReadBookMapper, which is shared across every element read.
        return fieldMapper.dataMapper.getTraceReadBookFieldMapper.map(reader);
    }
}
