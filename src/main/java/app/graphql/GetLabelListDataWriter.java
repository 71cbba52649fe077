package app.graphql;

/**
 * Writes a GetLabelListQuery.GetLabelListData back in the order of its response fields.
 */
class GetLabelListDataWriter implements com.apollographql.apollo.api.internal.i {
  final GetLabelListQuery.GetLabelListData getLabelListData;

  GetLabelListDataWriter(GetLabelListQuery.GetLabelListData getLabelListData) {
    this.getLabelListData = getLabelListData;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetLabelListQuery.GetLabelListData.FIELDS[0], getLabelListData.labelList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((GetLabelListQuery.LabelListItem) item).marshaller() : null);
        }
      }
    });
  }
}
