/*
 * Serializes the label list under FIELDS[0] with an inline ListWriter that writes each element
 * through its LabelListItem marshaller, keeping element order.
 */
package app.graphql;

/**
 * Writes a GetLabelListQuery.GetLabelListData back in the order of its response fields.
 */
class GetLabelListDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetLabelListQuery.GetLabelListData getLabelListData;

  GetLabelListDataWriter(GetLabelListQuery.GetLabelListData getLabelListData) {
    this.getLabelListData = getLabelListData;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeList(GetLabelListQuery.GetLabelListData.FIELDS[0], getLabelListData.labelList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // Null elements become null objects instead of calling marshaller(); anything that is not
        // a LabelListItem fails the cast.
        listItemWriter.writeObject(item != null ? ((GetLabelListQuery.LabelListItem) item).marshaller() : null);
        }
      }
    });
  }
}
