/*
 * Bridges a DifficultyListQuery fragments mapper to the ObjectReader interface. read hands the
 * response reader to the mapper's difficultyModelMapper and returns the resulting DifficultyModel
 * as is.
 */
package app.graphql;

import app.graphql.model.DifficultyModel;

class DifficultyItemModelReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DifficultyModel> {
  final DifficultyListQuery.DifficultyItem.Fragments.FragmentsMapper outer;

  DifficultyItemModelReader(final DifficultyListQuery.DifficultyItem.Fragments.FragmentsMapper outer) {
    this.outer = outer;
  }

  @Override
  public DifficultyModel read(final com.apollographql.apollo.api.internal.ResponseReader reader) {
    return outer.difficultyModelMapper.map(reader);
  }
}
