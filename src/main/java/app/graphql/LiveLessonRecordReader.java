/*
 * An object reader that builds a LiveLessonRecord. It delegates to the liveLessonRecordMapper held
 * by the Fragments.Mapper it was given, passing along the same ResponseReader.
 */
package app.graphql;

import app.graphql.model.LiveLessonRecord;

class LiveLessonRecordReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<LiveLessonRecord> {
    final PbUserLiveLessonRecordListQuery.Item.Fragments.Mapper fragmentsMapper;

    LiveLessonRecordReader(PbUserLiveLessonRecordListQuery.Item.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public LiveLessonRecord read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.fragmentsMapper.liveLessonRecordMapper.map(reader);
    }
}
