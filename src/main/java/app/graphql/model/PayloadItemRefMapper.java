/*
 * Adapts the fragments mapper's bearPbAnswerRecordDtoMapper to the ObjectReader interface, so a
 * nested object in a response becomes a BearPbAnswerRecordDto by plain delegation.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseReader;

class PayloadItemRefMapper implements ResponseReader.ObjectReader<BearPbAnswerRecordDto> {
    final ClassRoomUser.AnswerRecord.Fragments.FragmentsMapper nested;

    PayloadItemRefMapper(ClassRoomUser.AnswerRecord.Fragments.FragmentsMapper nested) {
        this.nested = nested;
    }

    @Override
    public BearPbAnswerRecordDto read(ResponseReader reader) {
        return this.nested.bearPbAnswerRecordDtoMapper.map(reader);
    }
}
