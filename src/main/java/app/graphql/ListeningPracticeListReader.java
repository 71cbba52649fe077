package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of the listening practice list.
 */
class ListeningPracticeListReader implements ResponseReader.ListReader<ListeningPracticeQuery.ListeningPractice> {
  final ListeningPracticeQuery.Data.ListeningPracticeMapper reader;

  ListeningPracticeListReader(ListeningPracticeQuery.Data.ListeningPracticeMapper reader) {
    this.reader = reader;
  }

  @Override
  public ListeningPracticeQuery.ListeningPractice read(ResponseReader.ListItemReader objectReader){
    // A fresh object reader for each entry. It reaches the owner's listeningPracticeMapper through
    // this list reader, sharing one instance.
    return objectReader.readObject(new ListeningPracticeItemMapper(this));
  }
}
