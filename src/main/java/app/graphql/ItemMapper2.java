package app.graphql;

/**
 * Each call wraps this object, which keeps the Data.Mapper, in a fresh BuyRecordItemReader.
 */
class ItemMapper2 implements com.apollographql.apollo.api.internal.j.b_2<GetBuyRecordByUserIdQuery.Record> {
  final GetBuyRecordByUserIdQuery.Data.Mapper mapper;

  ItemMapper2(GetBuyRecordByUserIdQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  public GetBuyRecordByUserIdQuery.Record a(com.apollographql.apollo.api.internal.j.a_2 reader) {
    return reader.a(new ItemFieldMapper(this));
  }
}
