package app.graphql.model;

import com.apollographql.apollo.api.internal.k;

/**
 * Emits all fourteen fields in FIELDS index order, each with the entry at the same index. FIELDS,
 * the mapper and this list must stay aligned.
 */
class PbLiveCourseModelMarshaller implements com.apollographql.apollo.api.internal.i {
    final PbLiveCourseModel model;

    PbLiveCourseModelMarshaller(PbLiveCourseModel model) {
        this.model = model;
    }

    @Override
    public void a(k writer) {
        writer.a(PbLiveCourseModel.FIELDS[0], model.typename);
        writer.a(PbLiveCourseModel.FIELDS[1], model.id);
        writer.a(PbLiveCourseModel.FIELDS[2], model.userId);
        writer.a(PbLiveCourseModel.FIELDS[3], model.name);
        writer.a(PbLiveCourseModel.FIELDS[4], model.price);
        writer.a(PbLiveCourseModel.FIELDS[5], model.originalPrice);
        writer.a(PbLiveCourseModel.FIELDS[6], model.cover);
        writer.a(PbLiveCourseModel.FIELDS[7], model.description);
        writer.a(PbLiveCourseModel.FIELDS[8], model.descCover);
        writer.a(PbLiveCourseModel.FIELDS[9], model.descVideo);
        writer.a(PbLiveCourseModel.FIELDS[10], model.status);
        writer.a(PbLiveCourseModel.FIELDS[11], model.type);
        writer.a(PbLiveCourseModel.FIELDS[12], model.totalLesson);
        writer.a(PbLiveCourseModel.FIELDS[13], model.isPay);
    }
}
