package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class ShareListMarshaller implements i {

    final ShowReelDto model;

    ShareListMarshaller(ShowReelDto model) {
        this.model = model;
    }

    @Override
    public void a(k writer) {
        // Each member pairs with ShowReelDto.FIELDS at the same index, so both orders must change
        // together.
        writer.a(ShowReelDto.FIELDS[0], model.typename);
        writer.a(ShowReelDto.FIELDS[1], model.courseId);
        writer.a(ShowReelDto.FIELDS[2], model.courseName);
        writer.a(ShowReelDto.FIELDS[3], model.content);
        writer.a(ShowReelDto.FIELDS[4], model.btnContent);
        writer.a(ShowReelDto.FIELDS[5], model.unitName);
        writer.a(ShowReelDto.FIELDS[6], model.unitId);
        writer.a(ShowReelDto.FIELDS[7], model.title);
        // The list is written through ItemListWriter, which delegates each element to its own
        // marshaller.
        writer.a(ShowReelDto.FIELDS[8], model.recordDtoList, new ItemListWriter(this));
    }
}
