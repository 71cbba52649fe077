package app.graphql;

import java.util.List;

/**
 * Writes each item of the list that ItemMarshaller hands over through the item's own marshaller.
 */
class FinishListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
  final ItemMarshaller owner;

  FinishListWriter(ItemMarshaller owner) {
    this.owner = owner;
  }

  @Override
  public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
    for (Object item : items) {
      listItemWriter.writeObject(item != null ? ((GetGroupTaskDetailQuery.FinishList) item).marshaller() : null);
    }
  }
}
