/*
 * Reads one element of a buy-record list by handing the item reader an ItemFieldMapper built
 * around this reader, which holds the Data.Mapper it was given.
 */
package app.graphql;

class BuyRecordListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetBuyRecordByUserIdQuery.Record> {
  final GetBuyRecordByUserIdQuery.Data.Mapper mapper;

  BuyRecordListReader(GetBuyRecordByUserIdQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  public GetBuyRecordByUserIdQuery.Record read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
    // readObject applies the new mapper to the element's fields and returns the resulting Record.
    return reader.readObject(new ItemFieldMapper(this));
  }
}
