/*
 * Adapts a TranslationItem fragments mapper into an object reader. read() passes the given reader
 * straight to its pbTranslationLexiconModelMapper and returns the PbTranslationLexiconModel it
 * builds, adding nothing of its own.
 */
package app.graphql;

import app.graphql.model.PbTranslationLexiconModel;

class QuestionMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PbTranslationLexiconModel> {
    final TranslationByWordQuery.TranslationItem.Fragments.FragmentsMapper data;

    QuestionMapper(TranslationByWordQuery.TranslationItem.Fragments.FragmentsMapper questionMapperBase) {
        this.data = questionMapperBase;
    }

    @Override
    public PbTranslationLexiconModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.data.pbTranslationLexiconModelMapper.map(reader);
    }
}
