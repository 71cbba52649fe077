package app.graphql;

import app.graphql.model.DifficultyModel;

class BookReader2 implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DifficultyModel> {
  final DifficultyListQuery.DifficultyItem.Fragments.FragmentsMapper outer;

  BookReader2(final DifficultyListQuery.DifficultyItem.Fragments.FragmentsMapper outer) {
    this.outer = outer;
  }

  @Override
  public DifficultyModel read(final com.apollographql.apollo.api.internal.ResponseReader reader) {
    // Delegates to the outer FragmentsMapper's difficultyModelMapper. This reader holds no state
    // of its own.
    return outer.difficultyModelMapper.map(reader);
  }
}
