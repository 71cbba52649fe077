package app.graphql.model;

import com.apollographql.apollo.api.internal.j;

/**
 * Builds a BearPbAnswerRecordDto by handing the same reader to the enclosing mapper's
 * bearPbAnswerRecordDtoMapper.
 */
class PayloadItemRefMapper implements j.c_2<BearPbAnswerRecordDto> {
    final ClassRoomUser.AnswerRecord.Fragments.FragmentsMapper nested;

    PayloadItemRefMapper(ClassRoomUser.AnswerRecord.Fragments.FragmentsMapper nested) {
        this.nested = nested;
    }

    @Override
    public BearPbAnswerRecordDto a(j reader) {
        return this.nested.bearPbAnswerRecordDtoMapper.a(reader);
    }
}
