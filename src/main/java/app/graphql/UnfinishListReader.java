/*
 * Reads the unfinished list of GetGroupTaskDetailQuery's task status entry by entry. Each element
 * is read as an object through a fresh UnfinishListItemMapper, which delegates to the held
 * GetTaskStatusMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of the unfinished list.
 */
class UnfinishListReader implements ResponseReader.ListReader<GetGroupTaskDetailQuery.UnfinishList> {
  final GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper reader;

  UnfinishListReader(GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper reader) {
    this.reader = reader;
  }

  @Override
  public GetGroupTaskDetailQuery.UnfinishList read(ResponseReader.ListItemReader objectReader){
    return objectReader.readObject(new UnfinishListItemMapper(this));
  }
}
