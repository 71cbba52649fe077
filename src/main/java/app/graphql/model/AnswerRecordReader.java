package app.graphql.model;

import com.apollographql.apollo.api.internal.j;

/**
 * Builds each answerRecords element with the one answerRecordMapper reached through
 * adapter.delegate.
 */
class AnswerRecordReader implements j.c_2<ClassRoomUser.AnswerRecord> {
    final ModelReaderAdapter adapter;

    AnswerRecordReader(ModelReaderAdapter modelReaderAdapter) {
        this.adapter = modelReaderAdapter;
    }

    @Override
    public ClassRoomUser.AnswerRecord a( j reader) {
        return this.adapter.delegate.answerRecordMapper.a(reader);
    }
}
