/*
 * Serializes a PbClassGroupDto into a ResponseWriter as nine fields: typename, id, name, image
 * URL, description, activity count, notice, joined flag and join option.
 */
package app.graphql.model;

/**
 * Writes a PbClassGroupDto back in the order of its response fields.
 */
class PbClassGroupDtoMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final PbClassGroupDto pbClassGroupDto;

  PbClassGroupDtoMarshaller(PbClassGroupDto pbClassGroupDto) {
    this.pbClassGroupDto = pbClassGroupDto;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // Each value goes to the field at the same index of PbClassGroupDto.fields, so that array's
    // order and these calls must change together.
    writer.writeString(PbClassGroupDto.fields[0], pbClassGroupDto.typename);
    writer.writeInt(PbClassGroupDto.fields[1], pbClassGroupDto.id);
    writer.writeString(PbClassGroupDto.fields[2], pbClassGroupDto.groupName);
    writer.writeString(PbClassGroupDto.fields[3], pbClassGroupDto.imageUrl);
    writer.writeString(PbClassGroupDto.fields[4], pbClassGroupDto.description);
    writer.writeInt(PbClassGroupDto.fields[5], pbClassGroupDto.totalActivityNum);
    writer.writeString(PbClassGroupDto.fields[6], pbClassGroupDto.notice);
    // isJoined is written as an int, not a boolean.
    writer.writeInt(PbClassGroupDto.fields[7], pbClassGroupDto.isJoined);
    writer.writeString(PbClassGroupDto.fields[8], pbClassGroupDto.applyJoinOption);
  }
}
