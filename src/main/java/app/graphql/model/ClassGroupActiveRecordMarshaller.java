package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class ClassGroupActiveRecordMarshaller implements i {
    final PbClassGroupActiveRecordDto model;

    ClassGroupActiveRecordMarshaller(PbClassGroupActiveRecordDto pbClassGroupActiveRecordDto) {
        this.model = pbClassGroupActiveRecordDto;
    }

    @Override
    public void a(k writer) {
        writer.a(PbClassGroupActiveRecordDto.FIELDS[0], this.model.__typename);
        writer.a(PbClassGroupActiveRecordDto.FIELDS[1], this.model.avatar);
        writer.a(PbClassGroupActiveRecordDto.FIELDS[2], this.model.nickName);
        writer.a(PbClassGroupActiveRecordDto.FIELDS[3], this.model.activityNum);
    }
}
