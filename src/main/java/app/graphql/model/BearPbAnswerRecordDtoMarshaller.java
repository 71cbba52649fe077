/*
 * Writes all eleven fields of a BearPbAnswerRecordDto into a response writer. The typename goes
 * out with writeString, then ten values go out with writeInt, each under the fields entry with the
 * matching index from 0 to 10.
 */
package app.graphql.model;

/**
 * Writes a BearPbAnswerRecordDto back in the order of its response fields.
 */
class BearPbAnswerRecordDtoMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BearPbAnswerRecordDto bearPbAnswerRecordDto;

  BearPbAnswerRecordDtoMarshaller(BearPbAnswerRecordDto bearPbAnswerRecordDto) {
    this.bearPbAnswerRecordDto = bearPbAnswerRecordDto;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // The index on each line ties a value to its response field name. Reordering the fields array
    // means changing every index here to match.
    writer.writeString(BearPbAnswerRecordDto.fields[0], bearPbAnswerRecordDto.typename);
    writer.writeInt(BearPbAnswerRecordDto.fields[1], bearPbAnswerRecordDto.id);
    writer.writeInt(BearPbAnswerRecordDto.fields[2], bearPbAnswerRecordDto.userId);
    writer.writeInt(BearPbAnswerRecordDto.fields[3], bearPbAnswerRecordDto.questionId);
    writer.writeInt(BearPbAnswerRecordDto.fields[4], bearPbAnswerRecordDto.classRoomId);
    writer.writeInt(BearPbAnswerRecordDto.fields[5], bearPbAnswerRecordDto.sort);
    writer.writeInt(BearPbAnswerRecordDto.fields[6], bearPbAnswerRecordDto.score);
    writer.writeInt(BearPbAnswerRecordDto.fields[7], bearPbAnswerRecordDto.isRight);
    writer.writeInt(BearPbAnswerRecordDto.fields[8], bearPbAnswerRecordDto.coin);
    writer.writeInt(BearPbAnswerRecordDto.fields[9], bearPbAnswerRecordDto.time);
    writer.writeInt(BearPbAnswerRecordDto.fields[10], bearPbAnswerRecordDto.type);
  }
}
