/*
 * Reads one PbConfigModel fragment by delegating to the config-name query fragments mapper's
 * pbConfigModelMapper; the field named reader holds that fragments mapper, not a response reader.
 */
package app.graphql;

import app.graphql.model.PbConfigModel;

import com.apollographql.apollo.api.internal.ResponseReader;

class PbConfigModelReader implements ResponseReader.ObjectReader<PbConfigModel> {
  final GetValueByConfigNameQuery.GetValueByConfigName.Fragments.FragmentsMapper reader;

  PbConfigModelReader(GetValueByConfigNameQuery.GetValueByConfigName.Fragments.FragmentsMapper reader) {
    this.reader = reader;
  }

  @Override public PbConfigModel read(ResponseReader responseReader) {
    return this.reader.pbConfigModelMapper.map(responseReader);
  }
}
