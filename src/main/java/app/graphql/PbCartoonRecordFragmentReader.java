/*
 * Lets a ResponseReader build a PbCartoonRecord model by delegating each read to the
 * recordModelReader mapper held by EditCartoonRecordMutation's Record.Fragments.FragmentsMapper.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.PbCartoonRecord through the mapper that EditCartoonRecordMutation.Record.Fragments.FragmentsMapper keeps.
 */
class PbCartoonRecordFragmentReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.PbCartoonRecord> {
  final EditCartoonRecordMutation.Record.Fragments.FragmentsMapper mapper;

  PbCartoonRecordFragmentReader(EditCartoonRecordMutation.Record.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.PbCartoonRecord read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    // Holds no state of its own. The returned model is exactly what the shared mapper produces.
    return mapper.recordModelReader.map(reader);
  }
}
