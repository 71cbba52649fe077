package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class PbCartoonRecordMarshaller implements i {
    final PbCartoonRecord model;

    PbCartoonRecordMarshaller(PbCartoonRecord pbCartoonRecord) {
        this.model = pbCartoonRecord;
    }

    @Override
    public void a(k writer) {
        writer.a(PbCartoonRecord.FIELDS[0], this.model.__typename);
        writer.a(PbCartoonRecord.FIELDS[1], this.model.id);
        // userId and liveLessonId are primitive ints in the model, so they are boxed for the
        // writer. Unlike the other Integer fields, they can never be null.
        writer.a(PbCartoonRecord.FIELDS[2], Integer.valueOf(this.model.userId));
        writer.a(PbCartoonRecord.FIELDS[3], Integer.valueOf(this.model.liveLessonId));
        writer.a(PbCartoonRecord.FIELDS[4], this.model.totalCoin);
        writer.a(PbCartoonRecord.FIELDS[5], this.model.time);
        writer.a(PbCartoonRecord.FIELDS[6], this.model.status);
    }
}
