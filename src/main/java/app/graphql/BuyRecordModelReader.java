/*
 * Adapts the buy record fragments mapper to the ObjectReader callback form, so reading a nested
 * fragment delegates directly to the mapper's buyRecordModelMapper field.
 */
package app.graphql;

import app.graphql.model.BuyRecordModel;
import com.apollographql.apollo.api.internal.ResponseReader;

class BuyRecordModelReader implements ResponseReader.ObjectReader<BuyRecordModel> {
  final GetBuyRecordByUserIdQuery.Record.Fragments.FragmentsMapper mapper;

  BuyRecordModelReader(GetBuyRecordByUserIdQuery.Record.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override public BuyRecordModel read(ResponseReader reader) {
    return mapper.buyRecordModelMapper.map(reader);
  }
}
