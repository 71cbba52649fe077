package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

/**
 * Writes the fields of a {@link CartoonRecordModel}.
 */
class CartoonRecordMarshaller implements i {

    final CartoonRecordModel model;

    CartoonRecordMarshaller(CartoonRecordModel model) {
        this.model = model;
    }

    @Override
    public void a(k writer) {
        // Values are paired by index with CartoonRecordModel.fields. Reordering either side writes
        // a value under the wrong field name.
        writer.a(CartoonRecordModel.fields[0], model.typename);
        writer.a(CartoonRecordModel.fields[1], model.liveLessonId);
        writer.a(CartoonRecordModel.fields[2], model.liveLessonName);
        writer.a(CartoonRecordModel.fields[3], model.time);
        writer.a(CartoonRecordModel.fields[4], model.lessonLevel);
        writer.a(CartoonRecordModel.fields[5], model.isPlayCartoon);
        writer.a(CartoonRecordModel.fields[6], model.cartoonUrl);
    }
}
