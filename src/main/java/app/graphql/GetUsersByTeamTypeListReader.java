/*
 * Reads one GetUsersByTeamType per list element: readObject opens the element's object, and the
 * inner ObjectReader hands that reader to the data mapper's userMapper, which builds the item.
 */
package app.graphql;

/**
 * Reads each GetUsersByTeamTypeQuery.GetUsersByTeamType item of the list through the mapper that GetUsersByTeamTypeQuery.Data.DataMapper keeps.
 */
class GetUsersByTeamTypeListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetUsersByTeamTypeQuery.GetUsersByTeamType> {
  final GetUsersByTeamTypeQuery.Data.DataMapper mapper;

  GetUsersByTeamTypeListReader(GetUsersByTeamTypeQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetUsersByTeamTypeQuery.GetUsersByTeamType read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    // The anonymous reader captures mapper, so every element is parsed by the same userMapper,
    // which receives the reader that readObject supplies for that element.
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetUsersByTeamTypeQuery.GetUsersByTeamType>() {
      @Override
      public GetUsersByTeamTypeQuery.GetUsersByTeamType read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.userMapper.map(reader);
      }
    });
  }
}
