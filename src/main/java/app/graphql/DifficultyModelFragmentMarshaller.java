package app.graphql;

class DifficultyModelFragmentMarshaller implements com.apollographql.apollo.api.internal.i {
    final TranslationByWordQuery.TranslationItem.Fragments fragments;

   DifficultyModelFragmentMarshaller(TranslationByWordQuery.TranslationItem.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // Writes only the translation model's fields. No __typename is written here.
        writer.a(fragments.pbTranslationLexiconModel.marshaller());
    }
}
