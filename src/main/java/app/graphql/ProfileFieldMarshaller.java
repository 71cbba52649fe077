/*
 * Serializes the translation-by-word query data, whose single top-level field is written as a
 * nested object by the translation item's own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;

class ProfileFieldMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final TranslationByWordQuery.Data owner;

    ProfileFieldMarshaller(TranslationByWordQuery.Data data) {
        this.owner = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        ResponseField field = TranslationByWordQuery.Data.FIELDS[0];
        TranslationByWordQuery.TranslationItem translation = this.owner.translationByWord;
        // A null translation is written as a null object, so no marshaller is called.
        writer.writeObject(field, translation != null?translation.marshaller():null);
    }
}
