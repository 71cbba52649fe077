/*
 * Parses the label list one element per call: read wraps the element in an object reader that
 * passes the response reader to the data mapper's labelListItemMapper, so each element becomes one
 * LabelListItem.
 */
package app.graphql;

/**
 * Reads each GetLabelListQuery.LabelListItem item of the list through the mapper that GetLabelListQuery.GetLabelListData.GetLabelListDataMapper keeps.
 */
class GetLabelListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetLabelListQuery.LabelListItem> {
  final GetLabelListQuery.GetLabelListData.GetLabelListDataMapper mapper;

  GetLabelListReader(GetLabelListQuery.GetLabelListData.GetLabelListDataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetLabelListQuery.LabelListItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetLabelListQuery.LabelListItem>() {
      @Override
      public GetLabelListQuery.LabelListItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Resolved per element, so it must be set before parsing.
        return mapper.labelListItemMapper.map(reader);
      }
    });
  }
}
