package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class DifficultyDataReader implements ResponseReader.ObjectReader<GetGroupTaskDetailQuery.GetTaskStatus> {
    final GetGroupTaskDetailQuery.Data.DataMapper difficultyData;

    DifficultyDataReader(
        final GetGroupTaskDetailQuery.Data.DataMapper difficultyData) {
      this.difficultyData = difficultyData;
    }

    @Override
    public GetGroupTaskDetailQuery.GetTaskStatus read(
        final ResponseReader responseReader) {
      // The whole object is handed to the getTaskStatus mapper of the DataMapper. This reader
      // adds no fields of its own.
      return difficultyData.getTaskStatusMapper.map(responseReader);
    }
  }
