package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class SectionMarshaller implements i {
    final PbClassGroupDto model;

    SectionMarshaller(PbClassGroupDto pbClassGroupDto) {
        this.model = pbClassGroupDto;
    }

    @Override
    public void a(k writer) {
        writer.a(PbClassGroupDto.fields[0], this.model.typename);
        writer.a(PbClassGroupDto.fields[1], this.model.id);
        writer.a(PbClassGroupDto.fields[2], this.model.groupName);
        writer.a(PbClassGroupDto.fields[3], this.model.imageUrl);
        writer.a(PbClassGroupDto.fields[4], this.model.description);
        writer.a(PbClassGroupDto.fields[5], this.model.totalActivityNum);
        writer.a(PbClassGroupDto.fields[6], this.model.notice);
        writer.a(PbClassGroupDto.fields[7], this.model.isJoined);
        writer.a(PbClassGroupDto.fields[8], this.model.applyJoinOption);
    }
}
