/*
 * Turns each item of the explainList response list into a String for the PbTranslationLexiconModel
 * mapper, which passes a new instance to readList.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseReader;

class StringReader implements ResponseReader.ListReader<String>{
  final PbTranslationLexiconModel.PbTranslationLexiconModelMapper mapper;

  StringReader(final PbTranslationLexiconModel.PbTranslationLexiconModelMapper pbTranslationLexiconModelMapper) {
    this.mapper = pbTranslationLexiconModelMapper;
  }
  
  @Override
  public String read(ResponseReader.ListItemReader reader) {
        return reader.readString();
  }
}
