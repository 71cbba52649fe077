package app.graphql;

/**
 * Reads each GetUsersByTeamTypeQuery.GetUsersByTeamType item of the list through the mapper that GetUsersByTeamTypeQuery.Data.DataMapper keeps.
 */
class GetUsersByTeamTypeListReader implements com.apollographql.apollo.api.internal.j.b_2<GetUsersByTeamTypeQuery.GetUsersByTeamType> {
  final GetUsersByTeamTypeQuery.Data.DataMapper mapper;

  GetUsersByTeamTypeListReader(GetUsersByTeamTypeQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetUsersByTeamTypeQuery.GetUsersByTeamType a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GetUsersByTeamTypeQuery.GetUsersByTeamType>() {
      @Override
      public GetUsersByTeamTypeQuery.GetUsersByTeamType a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.userMapper.map(reader);
      }
    });
  }
}
