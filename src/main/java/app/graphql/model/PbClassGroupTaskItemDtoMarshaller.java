/*
 * Writes a PbClassGroupTaskItemDto back through a ResponseWriter with one call per field. It uses
 * the same descriptor slots that the DTO's Mapper reads from, so the written output lines up with
 * what that Mapper expects.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class PbClassGroupTaskItemDtoMarshaller implements ResponseFieldMarshaller {
  PbClassGroupTaskItemDtoMarshaller(PbClassGroupTaskItemDto dto) {
    this.dto = dto;
  }

  final PbClassGroupTaskItemDto dto;

  @Override
  public void marshal(ResponseWriter writer) {
    // Each write pairs slot n with the field Mapper reads from slot n, and the write method must
    // match the descriptor type, writeString or writeInt.
    writer.writeString(PbClassGroupTaskItemDto.fields[0], dto.typename);
    writer.writeInt(PbClassGroupTaskItemDto.fields[1], dto.taskId);
    writer.writeInt(PbClassGroupTaskItemDto.fields[2], dto.contentId);
    writer.writeInt(PbClassGroupTaskItemDto.fields[3], dto.taskType);
    writer.writeInt(PbClassGroupTaskItemDto.fields[4], dto.authority);
    writer.writeString(PbClassGroupTaskItemDto.fields[5], dto.cover);
    writer.writeString(PbClassGroupTaskItemDto.fields[6], dto.taskTitle);
    writer.writeInt(PbClassGroupTaskItemDto.fields[7], dto.total);
    writer.writeInt(PbClassGroupTaskItemDto.fields[8], dto.finish);
    writer.writeInt(PbClassGroupTaskItemDto.fields[9], dto.finishStatus);
    writer.writeString(PbClassGroupTaskItemDto.fields[10], dto.description);
    writer.writeString(PbClassGroupTaskItemDto.fields[11], dto.startTime);
    writer.writeString(PbClassGroupTaskItemDto.fields[12], dto.endTime);
    writer.writeString(PbClassGroupTaskItemDto.fields[13], dto.avatar1);
    writer.writeString(PbClassGroupTaskItemDto.fields[14], dto.avatar2);
    writer.writeString(PbClassGroupTaskItemDto.fields[15], dto.avatar3);
    writer.writeString(PbClassGroupTaskItemDto.fields[16], dto.avatar);
    // The DTO's fields are package-private, so this class must stay in app.graphql.model to read
    // them.
    writer.writeString(PbClassGroupTaskItemDto.fields[17], dto.nickName);
  }
}
