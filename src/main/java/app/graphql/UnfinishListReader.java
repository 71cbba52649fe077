package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of the unfinished list.
 */
class UnfinishListReader implements ResponseReader.ListReader<GetTaskStatusQuery.UnfinishList> {
  final GetTaskStatusQuery.GetTaskStatus.GetTaskStatusMapper reader;

  UnfinishListReader(GetTaskStatusQuery.GetTaskStatus.GetTaskStatusMapper reader) {
    this.reader = reader;
  }

  @Override
  public GetTaskStatusQuery.UnfinishList read(ResponseReader.ListItemReader objectReader){
    // A fresh object reader for each entry. It reaches the owner's unfinishListMapper through this
    // list reader.
    return objectReader.readObject(new UnfinishListItemMapper(this));
  }
}
