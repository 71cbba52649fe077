/*
 * Reads one ClassRoomUser.AnswerRecord from a response reader by handing it to the
 * answerRecordMapper reached through the wrapped ModelReaderAdapter's delegate.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseReader;

class AnswerRecordReader implements ResponseReader.ObjectReader<ClassRoomUser.AnswerRecord> {
    final ModelReaderAdapter adapter;

    AnswerRecordReader(ModelReaderAdapter modelReaderAdapter) {
        this.adapter = modelReaderAdapter;
    }

    @Override
    public ClassRoomUser.AnswerRecord read( ResponseReader reader) {
        return this.adapter.delegate.answerRecordMapper.map(reader);
    }
}
