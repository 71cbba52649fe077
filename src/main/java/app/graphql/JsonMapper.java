/*
 * Turns each element of the discount list into a DiscountListItem. It wraps the DataMapper's
 * itemMapper in an ObjectReader, which the list item reader calls once per element.
 */
package app.graphql;

/**
 * Reads each GetDiscountListQuery.DiscountListItem item of the list through the mapper that GetDiscountListQuery.Data.DataMapper keeps.
 */
class JsonMapper implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetDiscountListQuery.DiscountListItem> {
  final GetDiscountListQuery.Data.DataMapper mapper;

  JsonMapper(GetDiscountListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetDiscountListQuery.DiscountListItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    // A new anonymous ObjectReader is built on every call, but each one delegates to the same
    // itemMapper held by the DataMapper.
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetDiscountListQuery.DiscountListItem>() {
      @Override
      public GetDiscountListQuery.DiscountListItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.itemMapper.map(reader);
      }
    });
  }
}
