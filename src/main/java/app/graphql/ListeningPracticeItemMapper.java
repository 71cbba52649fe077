/*
 * Per-element callback created by ListeningPracticeListReader. It follows that reader's link to
 * GetPassAnswerQuery.Data.ListeningPracticeMapper and builds one ListeningPractice with its
 * listeningPracticeMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one listening practice object.
 */
class ListeningPracticeItemMapper implements ResponseReader.ObjectReader<GetPassAnswerQuery.ListeningPractice> {
  final ListeningPracticeListReader owner;

  ListeningPracticeItemMapper(ListeningPracticeListReader owner) {
    this.owner = owner;
  }

  @Override
  public GetPassAnswerQuery.ListeningPractice read(ResponseReader reader) {
    return owner.reader.listeningPracticeMapper.map(reader);
  }
}
