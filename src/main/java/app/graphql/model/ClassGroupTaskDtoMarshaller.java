package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

/**
 * Writes ClassRoomUser by index into ClassRoomUser.FIELDS, so this order must follow that array.
 */
class ClassGroupTaskDtoMarshaller implements i {
  ClassGroupTaskDtoMarshaller(ClassRoomUser dto) {
    this.dto = dto;
  }

  final ClassRoomUser dto;

  @Override
  public void a(k writer) {
    writer.a(ClassRoomUser.fields[0], dto.typename);
    writer.a(ClassRoomUser.fields[1], dto.id);
    writer.a(ClassRoomUser.fields[2], dto.userId);
    writer.a(ClassRoomUser.fields[3], dto.nickName);
    writer.a(ClassRoomUser.fields[4], dto.avatar);
    writer.a(ClassRoomUser.fields[5], dto.gender);
    writer.a(ClassRoomUser.fields[6], dto.teamType);
    writer.a(ClassRoomUser.fields[7], dto.totalCoin);
    writer.a(ClassRoomUser.fields[8], dto.answerQuantity);
    writer.a(ClassRoomUser.fields[9], dto.studentRtc);
    writer.a(ClassRoomUser.fields[10], dto.studentRtm);
    writer.a(ClassRoomUser.fields[11], dto.studentAgoraId);
    writer.a(ClassRoomUser.fields[12], dto.classRoomId);
    writer.a(ClassRoomUser.fields[13], dto.lessonId);
    writer.a(ClassRoomUser.fields[14], dto.wordsQuantity);
    writer.a(ClassRoomUser.fields[15], dto.teamATotalCoin);
    writer.a(ClassRoomUser.fields[16], dto.teamBTotalCoin);
    // The answer-record list is the only list field. AvatarListWriter writes each record through
    // that record's own marshaller.
    writer.a(ClassRoomUser.fields[17], dto.answerRecords, new AvatarListWriter(this));
  }
}
