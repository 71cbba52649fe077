package app.graphql;

/**
 * Reads each UserActivityQuery.Activity2 item of the list through the mapper that UserActivityQuery.Data.Mapper keeps.
 */
class UserActivityListReader implements com.apollographql.apollo.api.internal.j.b_2<UserActivityQuery.Activity2> {
  final UserActivityQuery.Data.Mapper mapper;

  UserActivityListReader(UserActivityQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public UserActivityQuery.Activity2 a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<UserActivityQuery.Activity2>() {
      @Override
      public UserActivityQuery.Activity2 a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.getUserActivityListFieldMapper.map(reader);
      }
    });
  }
}
