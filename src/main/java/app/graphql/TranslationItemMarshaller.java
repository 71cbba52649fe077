package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class TranslationItemMarshaller implements i {
    final TranslationByWordQuery.TranslationItem translationItem;

    TranslationItemMarshaller(TranslationByWordQuery.TranslationItem translationItem) {
        this.translationItem = translationItem;
    }

    /**
     * Writes __typename from FIELDS[0], then the PbTranslationLexiconModel fragment's fields
     * through the same writer.
     */
    @Override
    public void a(k writer) {
        writer.a(TranslationByWordQuery.TranslationItem.FIELDS[0], this.translationItem.typename);
        this.translationItem.fragments.marshaller().a(writer);
    }
}
