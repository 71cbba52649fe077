/*
 * Per-element callback built by UnfinishListReader. It reaches the GetTaskStatusMapper through
 * that reader and builds one UnfinishList with its unfinishListMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one unfinished list item object.
 */
class UnfinishListItemMapper implements ResponseReader.ObjectReader<GetGroupTaskDetailQuery.UnfinishList> {
  final UnfinishListReader owner;

  UnfinishListItemMapper(UnfinishListReader owner) {
    this.owner = owner;
  }

  @Override
  public GetGroupTaskDetailQuery.UnfinishList read(ResponseReader reader) {
    return owner.reader.unfinishListMapper.map(reader);
  }
}
