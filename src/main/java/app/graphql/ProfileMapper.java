/*
 * Reads the translation object of the by-word query by handing the reader to the
 * translationItemMapper stored on the enclosing DataMapper.
 */
package app.graphql;

class ProfileMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<TranslationByWordQuery.TranslationItem> {
    final TranslationByWordQuery.Data.DataMapper owner;

    ProfileMapper(TranslationByWordQuery.Data.DataMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public TranslationByWordQuery.TranslationItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.owner.translationItemMapper.map(reader);
    }
}
