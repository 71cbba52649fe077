package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

/**
 * Writes an EndFragmentCallback2 value field by field through the k writer.
 */
class ModelMarshaller implements i {
    final EndFragmentCallback2 model;

    ModelMarshaller(EndFragmentCallback2 model) {
        this.model = model;
    }

    @Override
    public void a(k writer) {
        // Each readerFactory index must be the entry for the model field written beside it. A
        // shifted index pairs a field with the wrong value.
        writer.a(EndFragmentCallback2.readerFactory[0], model.typename);
        writer.a(EndFragmentCallback2.readerFactory[1], model.id);
        writer.a(EndFragmentCallback2.readerFactory[2], model.name);
        writer.a(EndFragmentCallback2.readerFactory[3], model.description);
        writer.a(EndFragmentCallback2.readerFactory[4], model.sort);
        writer.a(EndFragmentCallback2.readerFactory[5], model.difficultyId);
        writer.a(EndFragmentCallback2.readerFactory[6], model.cover);
        writer.a(EndFragmentCallback2.readerFactory[7], model.descriptionCover);
        writer.a(EndFragmentCallback2.readerFactory[8], model.descriptionVideo);
    }
}
