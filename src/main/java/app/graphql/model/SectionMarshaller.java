/*
 * Writes a PbClassGroupDto to an Apollo ResponseWriter, pairing nine of its values with
 * PbClassGroupDto.fields by index. typename, groupName, imageUrl, description, notice and
 * applyJoinOption go out as strings, and id, totalActivityNum and isJoined as ints.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class SectionMarshaller implements ResponseFieldMarshaller {
    final PbClassGroupDto model;

    SectionMarshaller(PbClassGroupDto pbClassGroupDto) {
        this.model = pbClassGroupDto;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Each index must match the slot of the same field in PbClassGroupDto.fields. The write
        // method must also match that entry's declared type, string or int.
        writer.writeString(PbClassGroupDto.fields[0], this.model.typename);
        writer.writeInt(PbClassGroupDto.fields[1], this.model.id);
        writer.writeString(PbClassGroupDto.fields[2], this.model.groupName);
        writer.writeString(PbClassGroupDto.fields[3], this.model.imageUrl);
        writer.writeString(PbClassGroupDto.fields[4], this.model.description);
        writer.writeInt(PbClassGroupDto.fields[5], this.model.totalActivityNum);
        writer.writeString(PbClassGroupDto.fields[6], this.model.notice);
        writer.writeInt(PbClassGroupDto.fields[7], this.model.isJoined);
        writer.writeString(PbClassGroupDto.fields[8], this.model.applyJoinOption);
    }
}
