/*
 * Writes a PbCartoonRecord to an Apollo ResponseWriter in PbCartoonRecord.FIELDS order: __typename
 * as a string and the six numeric fields as ints.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class PbCartoonRecordMarshaller implements ResponseFieldMarshaller {
    final PbCartoonRecord model;

    PbCartoonRecordMarshaller(PbCartoonRecord pbCartoonRecord) {
        this.model = pbCartoonRecord;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(PbCartoonRecord.FIELDS[0], this.model.__typename);
        writer.writeInt(PbCartoonRecord.FIELDS[1], this.model.id);
        // userId and liveLessonId are stored as primitives, so Integer.valueOf boxes them for
        // writeInt, and they are never written as null.
        writer.writeInt(PbCartoonRecord.FIELDS[2], Integer.valueOf(this.model.userId));
        writer.writeInt(PbCartoonRecord.FIELDS[3], Integer.valueOf(this.model.liveLessonId));
        writer.writeInt(PbCartoonRecord.FIELDS[4], this.model.totalCoin);
        writer.writeInt(PbCartoonRecord.FIELDS[5], this.model.time);
        writer.writeInt(PbCartoonRecord.FIELDS[6], this.model.status);
    }
}
