package app.graphql;

/**
 * Reads each GetLabelListQuery.LabelListItem item of the list through the mapper that GetLabelListQuery.GetLabelListData.GetLabelListDataMapper keeps.
 */
class GetLabelListReader implements com.apollographql.apollo.api.internal.j.b_2<GetLabelListQuery.LabelListItem> {
  final GetLabelListQuery.GetLabelListData.GetLabelListDataMapper mapper;

  GetLabelListReader(GetLabelListQuery.GetLabelListData.GetLabelListDataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetLabelListQuery.LabelListItem a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GetLabelListQuery.LabelListItem>() {
      @Override
      public GetLabelListQuery.LabelListItem a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.labelListItemMapper.map(reader);
      }
    });
  }
}
