/*
 * Writes a PbLiveCourseModel's fourteen values to a ResponseWriter in FIELDS index order. It reads
 * the model's package-private fields directly, because most of them have no public accessor.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseWriter;

class PbLiveCourseModelMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final PbLiveCourseModel model;

    PbLiveCourseModelMarshaller(PbLiveCourseModel model) {
        this.model = model;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Each write method must match the type declared at its index, in the same way the
        // mapper's reads do. That means writeInt for 1, 2 and 10 to 13, writeDouble for 4 and 5,
        // and writeString elsewhere.
        writer.writeString(PbLiveCourseModel.FIELDS[0], model.typename);
        writer.writeInt(PbLiveCourseModel.FIELDS[1], model.id);
        writer.writeInt(PbLiveCourseModel.FIELDS[2], model.userId);
        writer.writeString(PbLiveCourseModel.FIELDS[3], model.name);
        writer.writeDouble(PbLiveCourseModel.FIELDS[4], model.price);
        writer.writeDouble(PbLiveCourseModel.FIELDS[5], model.originalPrice);
        writer.writeString(PbLiveCourseModel.FIELDS[6], model.cover);
        writer.writeString(PbLiveCourseModel.FIELDS[7], model.description);
        writer.writeString(PbLiveCourseModel.FIELDS[8], model.descCover);
        writer.writeString(PbLiveCourseModel.FIELDS[9], model.descVideo);
        // Nullable values are passed through unchanged. How a null is emitted is left to the
        // writer.
        writer.writeInt(PbLiveCourseModel.FIELDS[10], model.status);
        writer.writeInt(PbLiveCourseModel.FIELDS[11], model.type);
        writer.writeInt(PbLiveCourseModel.FIELDS[12], model.totalLesson);
        writer.writeInt(PbLiveCourseModel.FIELDS[13], model.isPay);
    }
}
