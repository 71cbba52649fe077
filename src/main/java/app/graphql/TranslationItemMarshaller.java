/*
 * Writes one lookup result back out. Its __typename goes under entry 0 of the item's field table,
 * and then its fragment fields follow through the fragments marshaller on the same writer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class TranslationItemMarshaller implements ResponseFieldMarshaller {
    final TranslationByWordQuery.TranslationItem translationItem;

    TranslationItemMarshaller(TranslationByWordQuery.TranslationItem translationItem) {
        this.translationItem = translationItem;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TranslationByWordQuery.TranslationItem.FIELDS[0], this.translationItem.typename);
        this.translationItem.fragments.marshaller().marshal(writer);
    }
}
