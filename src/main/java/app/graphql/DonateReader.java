/*
 * Reads one object by delegating to the exchange-love fragments mapper's donateRecordMapper,
 * producing a DonateRecord from the fields at the reader's current position.
 */
package app.graphql;

import app.graphql.model.DonateRecord;

import com.apollographql.apollo.api.internal.ResponseReader;

class DonateReader implements ResponseReader.ObjectReader<DonateRecord> {
  final ExchangeLoveMutation.ExchangeLove.Fragments.FragmentsMapper mapper;

  DonateReader(ExchangeLoveMutation.ExchangeLove.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override public DonateRecord read(ResponseReader responseReader) {
    return this.mapper.donateRecordMapper.map(responseReader);
  }
}
