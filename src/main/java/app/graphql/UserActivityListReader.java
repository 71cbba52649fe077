/*
 * Builds each Activity2 of a UserActivityQuery response list. For every item it wraps an
 * ObjectReader in readObject, and that reader hands the item's reader to
 * getUserActivityListFieldMapper of the Data mapper given at construction. That mapper is the only
 * state.
 */
package app.graphql;

/**
 * Reads each UserActivityQuery.Activity2 item of the list through the mapper that UserActivityQuery.Data.Mapper keeps.
 */
class UserActivityListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<UserActivityQuery.Activity2> {
  final UserActivityQuery.Data.Mapper mapper;

  UserActivityListReader(UserActivityQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public UserActivityQuery.Activity2 read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<UserActivityQuery.Activity2>() {
      @Override
      public UserActivityQuery.Activity2 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.getUserActivityListFieldMapper.map(reader);
      }
    });
  }
}
