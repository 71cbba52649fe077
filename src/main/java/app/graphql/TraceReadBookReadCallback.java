/*
 * Reads a GetValueByConfigName object of a GetValueByConfigNameQuery response by passing the
 * reader to the valueByConfigNameMapper of the DataMapper given at construction, returning its
 * result unchanged.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class TraceReadBookReadCallback implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetValueByConfigNameQuery.GetValueByConfigName> {
  final GetValueByConfigNameQuery.Data.DataMapper this$0;

  TraceReadBookReadCallback(GetValueByConfigNameQuery.Data.DataMapper this$0) {
    this.this$0 = this$0;
  }

  @Override
  public GetValueByConfigNameQuery.GetValueByConfigName read(ResponseReader reader) {
    return this$0.valueByConfigNameMapper.map(reader);
  }
}
