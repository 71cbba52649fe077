package app.graphql;

/**
 * Reads each GetDiscountListQuery.DiscountListItem item of the list through the mapper that GetDiscountListQuery.Data.DataMapper keeps.
 */
class JsonMapper implements com.apollographql.apollo.api.internal.j.b_2<GetDiscountListQuery.DiscountListItem> {
  final GetDiscountListQuery.Data.DataMapper mapper;

  JsonMapper(GetDiscountListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetDiscountListQuery.DiscountListItem a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GetDiscountListQuery.DiscountListItem>() {
      @Override
      public GetDiscountListQuery.DiscountListItem a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.itemMapper.map(reader);
      }
    });
  }
}
