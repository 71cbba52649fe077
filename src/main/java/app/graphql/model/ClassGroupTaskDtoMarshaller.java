/*
 * Writes a ClassRoomUser into a ResponseWriter with one call per field, in the index order of
 * ClassRoomUser.fields. The last call writes the answerRecords list, whose items AvatarListWriter
 * writes out one by one.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ClassGroupTaskDtoMarshaller implements ResponseFieldMarshaller {
  ClassGroupTaskDtoMarshaller(ClassRoomUser dto) {
    this.dto = dto;
  }

  final ClassRoomUser dto;

  @Override
  public void marshal(ResponseWriter writer) {
    // Each slot index pairs with one ClassRoomUser field, so reordering ClassRoomUser.fields
    // requires changing these indices to match.
    writer.writeString(ClassRoomUser.fields[0], dto.typename);
    writer.writeInt(ClassRoomUser.fields[1], dto.id);
    writer.writeInt(ClassRoomUser.fields[2], dto.userId);
    writer.writeString(ClassRoomUser.fields[3], dto.nickName);
    writer.writeString(ClassRoomUser.fields[4], dto.avatar);
    writer.writeInt(ClassRoomUser.fields[5], dto.gender);
    writer.writeInt(ClassRoomUser.fields[6], dto.teamType);
    writer.writeInt(ClassRoomUser.fields[7], dto.totalCoin);
    writer.writeInt(ClassRoomUser.fields[8], dto.answerQuantity);
    writer.writeString(ClassRoomUser.fields[9], dto.studentRtc);
    writer.writeString(ClassRoomUser.fields[10], dto.studentRtm);
    writer.writeString(ClassRoomUser.fields[11], dto.studentAgoraId);
    writer.writeInt(ClassRoomUser.fields[12], dto.classRoomId);
    writer.writeInt(ClassRoomUser.fields[13], dto.lessonId);
    writer.writeInt(ClassRoomUser.fields[14], dto.wordsQuantity);
    writer.writeInt(ClassRoomUser.fields[15], dto.teamATotalCoin);
    writer.writeInt(ClassRoomUser.fields[16], dto.teamBTotalCoin);
    // Passes this marshaller into AvatarListWriter, which stores it but writes each record through
    // the record's own marshaller.
    writer.writeList(ClassRoomUser.fields[17], dto.answerRecords, new AvatarListWriter(this));
  }
}
