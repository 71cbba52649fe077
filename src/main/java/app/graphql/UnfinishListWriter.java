package app.graphql;

import java.util.List;

/**
 * Writes each item of the unfinished list that ItemMarshaller hands over through the item's own
 * marshaller.
 */
class UnfinishListWriter implements com.apollographql.apollo.api.internal.k.b_2 {
  final ItemMarshaller owner;

  UnfinishListWriter(ItemMarshaller owner) {
    this.owner = owner;
  }

  @Override
  public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
    for (Object item : items) {
      listItemWriter.a(item != null ? ((GetGroupTaskDetailQuery.UnfinishList) item).marshaller() : null);
    }
  }
}
