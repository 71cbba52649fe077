/*
 * Reads each element of a users-by-team-type list into a GetUsersByTeamType, using an
 * ItemsFieldMapper built around this reader and the Data.Mapper it holds.
 */
package app.graphql;

class ListItemMapper implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetUsersByTeamTypeQuery.GetUsersByTeamType> {
  final GetUsersByTeamTypeQuery.Data.Mapper mapper;

  ListItemMapper(GetUsersByTeamTypeQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  public GetUsersByTeamTypeQuery.GetUsersByTeamType read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
    // readObject applies the new mapper to the element's fields and returns the mapped object.
    return reader.readObject(new ItemsFieldMapper(this));
  }
}
