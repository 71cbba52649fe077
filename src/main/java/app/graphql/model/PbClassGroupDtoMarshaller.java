package app.graphql.model;

/**
 * Writes a PbClassGroupDto back in the order of its response fields.
 */
class PbClassGroupDtoMarshaller implements com.apollographql.apollo.api.internal.i {
  final PbClassGroupDto pbClassGroupDto;

  PbClassGroupDtoMarshaller(PbClassGroupDto pbClassGroupDto) {
    this.pbClassGroupDto = pbClassGroupDto;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(PbClassGroupDto.fields[0], pbClassGroupDto.typename);
    writer.a(PbClassGroupDto.fields[1], pbClassGroupDto.id);
    writer.a(PbClassGroupDto.fields[2], pbClassGroupDto.groupName);
    writer.a(PbClassGroupDto.fields[3], pbClassGroupDto.imageUrl);
    writer.a(PbClassGroupDto.fields[4], pbClassGroupDto.description);
    writer.a(PbClassGroupDto.fields[5], pbClassGroupDto.totalActivityNum);
    writer.a(PbClassGroupDto.fields[6], pbClassGroupDto.notice);
    writer.a(PbClassGroupDto.fields[7], pbClassGroupDto.isJoined);
    writer.a(PbClassGroupDto.fields[8], pbClassGroupDto.applyJoinOption);
  }
}
