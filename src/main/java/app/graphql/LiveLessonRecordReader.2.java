/*
 * Reads a LiveLessonRecord object for a RecordDetailQuery Result. The read is delegated to
 * liveLessonRecordMapper, held by the fragments mapper it was built with.
 */
package app.graphql;

import app.graphql.model.LiveLessonRecord;
import com.apollographql.apollo.api.internal.ResponseReader;

class LiveLessonRecordReader implements ResponseReader.ObjectReader<LiveLessonRecord> {
    final RecordDetailQuery.Result.Fragments.Mapper holder;

    LiveLessonRecordReader(RecordDetailQuery.Result.Fragments.Mapper fragmentsMapper) {
        this.holder = fragmentsMapper;
    }

    @Override
    public LiveLessonRecord read(ResponseReader reader) {
        return this.holder.liveLessonRecordMapper.map(reader);
    }
}
