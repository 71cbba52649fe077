/*
 * Writes a PbClassGroupActiveRecordDto to an Apollo ResponseWriter as four strings, in the index
 * order of PbClassGroupActiveRecordDto.FIELDS.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ClassGroupActiveRecordMarshaller implements ResponseFieldMarshaller {
    final PbClassGroupActiveRecordDto model;

    ClassGroupActiveRecordMarshaller(PbClassGroupActiveRecordDto pbClassGroupActiveRecordDto) {
        this.model = pbClassGroupActiveRecordDto;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // activityNum goes through writeString because FIELDS declares it a string. Each index
        // must match the slot PbClassGroupActiveRecordMapper reads for the same field.
        writer.writeString(PbClassGroupActiveRecordDto.FIELDS[0], this.model.__typename);
        writer.writeString(PbClassGroupActiveRecordDto.FIELDS[1], this.model.avatar);
        writer.writeString(PbClassGroupActiveRecordDto.FIELDS[2], this.model.nickName);
        writer.writeString(PbClassGroupActiveRecordDto.FIELDS[3], this.model.activityNum);
    }
}
