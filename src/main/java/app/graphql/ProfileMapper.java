package app.graphql;

class ProfileMapper implements com.apollographql.apollo.api.internal.j.c_2<TranslationByWordQuery.TranslationItem> {
    final TranslationByWordQuery.Data.DataMapper owner;

    ProfileMapper(TranslationByWordQuery.Data.DataMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public TranslationByWordQuery.TranslationItem a(com.apollographql.apollo.api.internal.j reader) {
        // Delegates to the Data.DataMapper's translationItemMapper, so each read uses that one
        // shared instance.
        return this.owner.translationItemMapper.a(reader);
    }
}
