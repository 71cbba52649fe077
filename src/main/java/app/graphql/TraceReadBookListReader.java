/*
 * Reads each trace read book element by opening it as an object and passing a nested reader built
 * around this list reader and its data mapper.
 */
package app.graphql;

class TraceReadBookListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetSearchTraceReadBooksQuery.TraceReadBook> {
    final GetSearchTraceReadBooksQuery.Data.DataMapper dataMapper;

    TraceReadBookListReader(GetSearchTraceReadBooksQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GetSearchTraceReadBooksQuery.TraceReadBook read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
        return reader.readObject(new SearchTraceReadBookObjectReader(this));
    }
}
