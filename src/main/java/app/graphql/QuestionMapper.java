package app.graphql;

import app.graphql.model.PbTranslationLexiconModel;

/**
 * Delegates each read to data.lexiconMapper and returns its PbTranslationLexiconModel unchanged;
 * this class adds no reading logic.
 */
class QuestionMapper implements com.apollographql.apollo.api.internal.j.c_2<PbTranslationLexiconModel> {
    final TranslationByWordQuery.TranslationItem.Fragments.FragmentsMapper data;

    QuestionMapper(TranslationByWordQuery.TranslationItem.Fragments.FragmentsMapper questionMapperBase) {
        this.data = questionMapperBase;
    }

    @Override
    public PbTranslationLexiconModel a(com.apollographql.apollo.api.internal.j reader) {
        return this.data.pbTranslationLexiconModelMapper.map(reader);
    }
}
