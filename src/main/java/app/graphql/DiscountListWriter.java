package app.graphql;

import java.util.List;

/**
 * Writes each item of the list that GetDiscountListDataMarshaller hands over through the item's own marshaller.
 */
class DiscountListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
  final GetDiscountListDataMarshaller owner;

  DiscountListWriter(GetDiscountListDataMarshaller owner) {
    this.owner = owner;
  }

  @Override
  public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
    for (Object item : items) {
      listItemWriter.writeObject(item != null ? ((GetDiscountListQuery.DiscountListItem) item).marshaller() : null);
    }
  }
}
