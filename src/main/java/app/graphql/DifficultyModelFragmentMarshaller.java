/*
 * Writes the pbTranslationLexiconModel fragment from a TranslationByWordQuery item's fragments
 * into the response writer, inline with the enclosing object's fields.
 */
package app.graphql;

class DifficultyModelFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final TranslationByWordQuery.TranslationItem.Fragments fragments;

   DifficultyModelFragmentMarshaller(TranslationByWordQuery.TranslationItem.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(fragments.pbTranslationLexiconModel.marshaller());
    }
}
