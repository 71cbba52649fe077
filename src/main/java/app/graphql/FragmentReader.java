/*
 * Reads one Record from a response reader by delegating to the recordMapper of the data mapper
 * passed in at construction, so each read reuses that one mapper.
 */
package app.graphql;

class FragmentReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetPbUserLiveLessonRecordNewQuery.Record> {
    final GetPbUserLiveLessonRecordNewQuery.Data.DataMapper adapter;

    FragmentReader(GetPbUserLiveLessonRecordNewQuery.Data.DataMapper adapter) {
        this.adapter = adapter;
    }

    @Override public GetPbUserLiveLessonRecordNewQuery.Record read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return adapter.recordMapper.map(reader);
    }
}
