/*
 * Adapts the EditCartoonRecordMutation fragments mapper's recordModelReader to the ObjectReader
 * form, so a PbCartoonRecord is decoded by the mapper its owner already holds.
 */
package app.graphql;

import app.graphql.model.PbCartoonRecord;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * record mapper
 */
class PbCartoonRecordMapper implements ResponseReader.ObjectReader<PbCartoonRecord> {
  final EditCartoonRecordMutation.Record.Fragments.FragmentsMapper owner;

  PbCartoonRecordMapper(EditCartoonRecordMutation.Record.Fragments.FragmentsMapper owner) {
    this.owner = owner;
  }

  @Override
  public PbCartoonRecord read(ResponseReader reader) {
    return owner.recordModelReader.map(reader);
  }
}
