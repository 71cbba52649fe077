/*
 * Produces a UserActivity for the Activity2 fragment: read() passes the reader to the
 * userActivityFieldMapper held by the fragments mapper and returns its result unchanged, adding no
 * parsing of its own.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.UserActivity through the mapper that UserActivityQuery.Activity2.Fragments.Mapper keeps.
 */
class ClassGroupDataReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.UserActivity> {
  final UserActivityQuery.Activity2.Fragments.Mapper mapper;

  ClassGroupDataReader(UserActivityQuery.Activity2.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.UserActivity read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.userActivityFieldMapper.map(reader);
  }
}
