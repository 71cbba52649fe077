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
    writer.a(ClassRoomUser.FIELDS[0], dto.typename);
    writer.a(ClassRoomUser.FIELDS[1], dto.id);
    writer.a(ClassRoomUser.FIELDS[2], dto.userId);
    writer.a(ClassRoomUser.FIELDS[3], dto.nickName);
    writer.a(ClassRoomUser.FIELDS[4], dto.avatar);
    writer.a(ClassRoomUser.FIELDS[5], dto.gender);
    writer.a(ClassRoomUser.FIELDS[6], dto.teamType);
    writer.a(ClassRoomUser.FIELDS[7], dto.totalCoin);
    writer.a(ClassRoomUser.FIELDS[8], dto.answerQuantity);
    writer.a(ClassRoomUser.FIELDS[9], dto.studentRtc);
    writer.a(ClassRoomUser.FIELDS[10], dto.studentRtm);
    writer.a(ClassRoomUser.FIELDS[11], dto.studentAgoraId);
    writer.a(ClassRoomUser.FIELDS[12], dto.classRoomId);
    writer.a(ClassRoomUser.FIELDS[13], dto.lessonId);
    writer.a(ClassRoomUser.FIELDS[14], dto.wordsQuantity);
    writer.a(ClassRoomUser.FIELDS[15], dto.teamATotalCoin);
    writer.a(ClassRoomUser.FIELDS[16], dto.teamBTotalCoin);
    // The answer-record list is the only list field. AvatarListWriter writes each record through
    // that record's own marshaller.
    writer.a(ClassRoomUser.FIELDS[17], dto.answerRecords, new AvatarListWriter(this));
  }
}
