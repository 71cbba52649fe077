/*
 * Writes a ShowReelDto's eight scalar values by index through ShowReelDto.FIELDS, then its
 * recordDtoList. Each list item is handed to ItemListWriter, which calls that item's marshaller.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ShareListMarshaller implements ResponseFieldMarshaller {

    final ShowReelDto model;

    ShareListMarshaller(ShowReelDto model) {
        this.model = model;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ShowReelDto.FIELDS[0], model.typename);
        writer.writeInt(ShowReelDto.FIELDS[1], model.courseId);
        writer.writeString(ShowReelDto.FIELDS[2], model.courseName);
        writer.writeString(ShowReelDto.FIELDS[3], model.content);
        writer.writeString(ShowReelDto.FIELDS[4], model.btnContent);
        writer.writeString(ShowReelDto.FIELDS[5], model.unitName);
        writer.writeInt(ShowReelDto.FIELDS[6], model.unitId);
        writer.writeString(ShowReelDto.FIELDS[7], model.title);
        // The list goes last, at index 8. ItemListWriter receives this marshaller as its owner and
        // writes the items in list order.
        writer.writeList(ShowReelDto.FIELDS[8], model.recordDtoList, new ItemListWriter(this));
    }
}
