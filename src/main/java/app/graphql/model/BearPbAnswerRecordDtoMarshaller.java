package app.graphql.model;

/**
 * Writes a BearPbAnswerRecordDto back in the order of its response fields.
 */
class BearPbAnswerRecordDtoMarshaller implements com.apollographql.apollo.api.internal.i {
  final BearPbAnswerRecordDto bearPbAnswerRecordDto;

  BearPbAnswerRecordDtoMarshaller(BearPbAnswerRecordDto bearPbAnswerRecordDto) {
    this.bearPbAnswerRecordDto = bearPbAnswerRecordDto;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(BearPbAnswerRecordDto.fields[0], bearPbAnswerRecordDto.typename);
    writer.a(BearPbAnswerRecordDto.fields[1], bearPbAnswerRecordDto.id);
    writer.a(BearPbAnswerRecordDto.fields[2], bearPbAnswerRecordDto.userId);
    writer.a(BearPbAnswerRecordDto.fields[3], bearPbAnswerRecordDto.questionId);
    writer.a(BearPbAnswerRecordDto.fields[4], bearPbAnswerRecordDto.classRoomId);
    writer.a(BearPbAnswerRecordDto.fields[5], bearPbAnswerRecordDto.sort);
    writer.a(BearPbAnswerRecordDto.fields[6], bearPbAnswerRecordDto.score);
    writer.a(BearPbAnswerRecordDto.fields[7], bearPbAnswerRecordDto.isRight);
    writer.a(BearPbAnswerRecordDto.fields[8], bearPbAnswerRecordDto.coin);
    writer.a(BearPbAnswerRecordDto.fields[9], bearPbAnswerRecordDto.time);
    writer.a(BearPbAnswerRecordDto.fields[10], bearPbAnswerRecordDto.type);
  }
}
