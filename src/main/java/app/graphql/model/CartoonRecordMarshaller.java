/*
 * Writes a CartoonRecordModel to a ResponseWriter field by field, looking up each descriptor by
 * index in CartoonRecordModel.fields.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the fields of a {@link CartoonRecordModel}.
 */
class CartoonRecordMarshaller implements ResponseFieldMarshaller {

    final CartoonRecordModel model;

    CartoonRecordMarshaller(CartoonRecordModel model) {
        this.model = model;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // The seven writes use indexes 0 to 6 in descriptor order. A shifted index or a mismatched
        // write type pairs a value with the wrong field name or type.
        writer.writeString(CartoonRecordModel.fields[0], model.typename);
        writer.writeInt(CartoonRecordModel.fields[1], model.liveLessonId);
        writer.writeString(CartoonRecordModel.fields[2], model.liveLessonName);
        writer.writeInt(CartoonRecordModel.fields[3], model.time);
        writer.writeString(CartoonRecordModel.fields[4], model.lessonLevel);
        writer.writeInt(CartoonRecordModel.fields[5], model.isPlayCartoon);
        writer.writeString(CartoonRecordModel.fields[6], model.cartoonUrl);
    }
}
