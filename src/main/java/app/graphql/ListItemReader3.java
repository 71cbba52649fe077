package app.graphql;

import app.graphql.model.PbConfigModel;

import com.apollographql.apollo.api.internal.j;

class ListItemReader3 implements j.c_2<PbConfigModel> {
  final GetValueByConfigNameQuery.GetValueByConfigName.Fragments.FragmentsMapper reader;

  ListItemReader3(GetValueByConfigNameQuery.GetValueByConfigName.Fragments.FragmentsMapper reader) {
    this.reader = reader;
  }

  /**
   * Each call goes through the one pbConfigModelMapper held by the outer fragments mapper.
   */
  @Override public PbConfigModel a(j responseReader) {
    return this.reader.pbConfigModelMapper.a(responseReader);
  }
}
