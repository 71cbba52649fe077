package app.graphql;

class RecordReaderFactory implements com.apollographql.apollo.api.internal.j.b_2<GetTaskItemListQuery.TaskItem> {
	final GetTaskItemListQuery.Data.DataMapper dataMapper;

	RecordReaderFactory(GetTaskItemListQuery.Data.DataMapper dataMapper) {
		this.dataMapper = dataMapper;
	}

	@Override
	public GetTaskItemListQuery.TaskItem a(com.apollographql.apollo.api.internal.j.a_2 reader) {
		// Each item gets a new RecordReader2 that routes back to this factory's dataMapper.
		return reader.a(new RecordReader2(this));
	}
}
