/*
 * Reads a ListeningPractice list element by element. Each element is read as an object through a
 * new ListeningPracticeItemMapper, which hands decoding to the ListeningPracticeMapper held here.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of the listening practice list.
 */
class ListeningPracticeListReader implements ResponseReader.ListReader<GetPassAnswerQuery.ListeningPractice> {
  final GetPassAnswerQuery.Data.ListeningPracticeMapper reader;

  ListeningPracticeListReader(GetPassAnswerQuery.Data.ListeningPracticeMapper reader) {
    this.reader = reader;
  }

  @Override
  public GetPassAnswerQuery.ListeningPractice read(ResponseReader.ListItemReader objectReader){
    // A fresh item mapper is made for every element.
    return objectReader.readObject(new ListeningPracticeItemMapper(this));
  }
}
