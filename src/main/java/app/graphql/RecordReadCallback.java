/*
 * Reads the ExchangeLove object of an ExchangeLoveMutation response by delegating the reader to
 * the exchangeLoveMapper held by the DataMapper passed in at construction.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class RecordReadCallback implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ExchangeLoveMutation.ExchangeLove> {
  final ExchangeLoveMutation.Data.DataMapper this$0;

  RecordReadCallback(ExchangeLoveMutation.Data.DataMapper this$0) {
    this.this$0 = this$0;
  }

  @Override
  public ExchangeLoveMutation.ExchangeLove read(ResponseReader reader) {
    return this$0.exchangeLoveMapper.map(reader);
  }
}
