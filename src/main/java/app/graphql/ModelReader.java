/*
 * Adapts the team-type fragments mapper to the ObjectReader callback, so reading a class room user
 * fragment delegates directly to the mapper's classRoomUserDtoMapper field.
 */
package app.graphql;

import app.graphql.model.ClassRoomUser;
import com.apollographql.apollo.api.internal.ResponseReader;

class ModelReader implements ResponseReader.ObjectReader<ClassRoomUser> {
  final GetUsersByTeamTypeQuery.GetUsersByTeamType.Fragments.FragmentsMapper mapper;

  ModelReader(GetUsersByTeamTypeQuery.GetUsersByTeamType.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override public ClassRoomUser read(ResponseReader reader) {
    return mapper.classRoomUserDtoMapper.map(reader);
  }
}
