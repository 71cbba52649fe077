package app.graphql;

import java.util.List;

class ListMarshaller5 implements com.apollographql.apollo.api.internal.k.b_2 {
  final DonateDataWriter outer;

  ListMarshaller5(final DonateDataWriter outer) {
    this.outer = outer;
  }

  @Override
  public void a(final List items, final com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
    for (final Object item : items) {
      // Each item must be a GetCartoonRecordList. Another type throws ClassCastException, and a
      // null item throws NullPointerException.
      listItemWriter.a(((CartoonRecordListQuery.GetCartoonRecordList) item).marshaller());
    }
  }
}
