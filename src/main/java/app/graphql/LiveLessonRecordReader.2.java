package app.graphql;

import app.graphql.model.LiveLessonRecord;
import com.apollographql.apollo.api.internal.j;

class LiveLessonRecordReader implements j.c_2<LiveLessonRecord> {
    final RecordDetailQuery.Result.Fragments.Mapper holder;

    LiveLessonRecordReader(RecordDetailQuery.Result.Fragments.Mapper fragmentsMapper) {
        this.holder = fragmentsMapper;
    }

    /**
     * Delegates to the mapper held by the fragments mapper, so every read shares that mapper
     * instance.
     */
    @Override
    public LiveLessonRecord a(j reader) {
        return this.holder.liveLessonRecordMapper.a(reader);
    }
}
