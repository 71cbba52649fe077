package app.graphql;

/**
 * For each element, builds a new TeamTypeUserItemReader around this object, which keeps the
 * Data.Mapper.
 */
class ListItemMapper implements com.apollographql.apollo.api.internal.j.b_2<GetUsersByTeamTypeQuery.GetUsersByTeamType> {
  final GetUsersByTeamTypeQuery.Data.Mapper mapper;

  ListItemMapper(GetUsersByTeamTypeQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  public GetUsersByTeamTypeQuery.GetUsersByTeamType a(com.apollographql.apollo.api.internal.j.a_2 reader) {
    return reader.a(new ItemsFieldMapper(this));
  }
}
