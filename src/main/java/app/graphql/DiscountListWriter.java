package app.graphql;

import java.util.List;

/**
 * Writes each item of the list that ListMarshaller2 hands over through the item's own marshaller.
 */
class DiscountListWriter implements com.apollographql.apollo.api.internal.k.b_2 {
  final ListMarshaller2 owner;

  DiscountListWriter(ListMarshaller2 owner) {
    this.owner = owner;
  }

  @Override
  public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
    for (Object item : items) {
      listItemWriter.a(item != null ? ((GetDiscountListQuery.DiscountListItem) item).marshaller() : null);
    }
  }
}
