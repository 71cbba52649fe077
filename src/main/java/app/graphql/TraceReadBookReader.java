/*
 * Reads one TraceReadBook object. The read is delegated to getTraceReadBookFieldMapper, reached
 * through the list reader's dataMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class TraceReadBookReader implements ResponseReader.ObjectReader<GetTraceReadBooksQuery.TraceReadBook> {
    final TraceReadBookListReader fragmentMapper;

    TraceReadBookReader(TraceReadBookListReader fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public GetTraceReadBooksQuery.TraceReadBook read(ResponseReader reader) {
        return this.fragmentMapper.dataMapper.getTraceReadBookFieldMapper.map(reader);
    }
}
