package app.graphql;

class RecordReaderFactory implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetTaskItemListQuery.TaskItem> {
	final GetTaskItemListQuery.Data.DataMapper dataMapper;

	RecordReaderFactory(GetTaskItemListQuery.Data.DataMapper dataMapper) {
		this.dataMapper = dataMapper;
	}

	@Override
	public GetTaskItemListQuery.TaskItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
		// Each item gets a new TaskItemReader that routes back to this factory's dataMapper.
		return reader.readObject(new TaskItemReader(this));
	}
}
