package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

/**
 * Writes the item's eighteen values in the same index order the Mapper reads them. Any change to
 * PbClassGroupTaskItemDto.fields needs the same change here.
 */
class PbClassGroupTaskItemDtoMarshaller implements i {
  PbClassGroupTaskItemDtoMarshaller(PbClassGroupTaskItemDto dto) {
    this.dto = dto;
  }

  /**
   * Holds a reference to the dto and reads its fields when a is called, not at construction.
   */
  final PbClassGroupTaskItemDto dto;

  @Override
  public void a(k writer) {
    writer.a(PbClassGroupTaskItemDto.fields[0], dto.typename);
    writer.a(PbClassGroupTaskItemDto.fields[1], dto.taskId);
    writer.a(PbClassGroupTaskItemDto.fields[2], dto.contentId);
    writer.a(PbClassGroupTaskItemDto.fields[3], dto.taskType);
    writer.a(PbClassGroupTaskItemDto.fields[4], dto.authority);
    writer.a(PbClassGroupTaskItemDto.fields[5], dto.cover);
    writer.a(PbClassGroupTaskItemDto.fields[6], dto.taskTitle);
    writer.a(PbClassGroupTaskItemDto.fields[7], dto.total);
    writer.a(PbClassGroupTaskItemDto.fields[8], dto.finish);
    writer.a(PbClassGroupTaskItemDto.fields[9], dto.finishStatus);
    writer.a(PbClassGroupTaskItemDto.fields[10], dto.description);
    writer.a(PbClassGroupTaskItemDto.fields[11], dto.startTime);
    writer.a(PbClassGroupTaskItemDto.fields[12], dto.endTime);
    writer.a(PbClassGroupTaskItemDto.fields[13], dto.avatar1);
    writer.a(PbClassGroupTaskItemDto.fields[14], dto.avatar2);
    writer.a(PbClassGroupTaskItemDto.fields[15], dto.avatar3);
    writer.a(PbClassGroupTaskItemDto.fields[16], dto.avatar);
    writer.a(PbClassGroupTaskItemDto.fields[17], dto.nickName);
  }
}
