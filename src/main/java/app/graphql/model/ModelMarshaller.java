/*
 * Holds a reference to one model and can marshal it any number of times, since marshal only reads
 * the model's fields and issues writes in descriptor order.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes an EndFragmentCallback2 value field by field through the ResponseWriter.
 */
class ModelMarshaller implements ResponseFieldMarshaller {
    final EndFragmentCallback2 model;

    ModelMarshaller(EndFragmentCallback2 model) {
        this.model = model;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Each call pairs readerFactory entry 0 to 8 with a model field of matching kind,
        // writeString or writeInt; only these nine positions are written, so the two lists must
        // stay aligned when either changes.
        writer.writeString(EndFragmentCallback2.readerFactory[0], model.typename);
        writer.writeInt(EndFragmentCallback2.readerFactory[1], model.id);
        writer.writeString(EndFragmentCallback2.readerFactory[2], model.name);
        writer.writeString(EndFragmentCallback2.readerFactory[3], model.description);
        writer.writeInt(EndFragmentCallback2.readerFactory[4], model.sort);
        writer.writeInt(EndFragmentCallback2.readerFactory[5], model.difficultyId);
        writer.writeString(EndFragmentCallback2.readerFactory[6], model.cover);
        writer.writeString(EndFragmentCallback2.readerFactory[7], model.descriptionCover);
        writer.writeString(EndFragmentCallback2.readerFactory[8], model.descriptionVideo);
    }
}
