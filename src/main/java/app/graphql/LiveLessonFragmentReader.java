/*
 * Bridges the liveLessonRecordMapper kept by a Record.Fragments.FragmentsMapper into an
 * ObjectReader, so a ResponseReader can build a LiveLessonRecord model when it reads the fragment.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.LiveLessonRecord through the mapper that GetPbUserLiveLessonRecordNewQuery.Record.Fragments.FragmentsMapper keeps.
 */
class LiveLessonFragmentReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.LiveLessonRecord> {
  final GetPbUserLiveLessonRecordNewQuery.Record.Fragments.FragmentsMapper mapper;

  LiveLessonFragmentReader(GetPbUserLiveLessonRecordNewQuery.Record.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.LiveLessonRecord read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    // The mapper instance is shared across calls, and this reader keeps no state of its own.
    return mapper.liveLessonRecordMapper.map(reader);
  }
}
