package app.graphql;

import java.util.List;

/**
 * Writes each item of the list that ClassGroupListDataWriter hands over through the item's own marshaller.
 */
class ListWriter6 implements com.apollographql.apollo.api.internal.k.b_2 {
  final ClassGroupListDataWriter owner;

  ListWriter6(ClassGroupListDataWriter owner) {
    this.owner = owner;
  }

  @Override
  public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
    for (Object item : items) {
      listItemWriter.a(item != null ? ((GetClassGroupListQuery.ClassGroupItem) item).marshaller() : null);
    }
  }
}
