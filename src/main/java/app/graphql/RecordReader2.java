package app.graphql;

class RecordReader2 implements com.apollographql.apollo.api.internal.j.c_2<GetTaskItemListQuery.TaskItem> {
	/**
	 * Gives access to the shared DataMapper and its taskItemMapper.
	 */
	final RecordReaderFactory factory;

	RecordReader2(RecordReaderFactory factory) {
		this.factory = factory;
	}

	@Override
	public GetTaskItemListQuery.TaskItem a(com.apollographql.apollo.api.internal.j reader) {
		// Every item is mapped by the same taskItemMapper instance.
		return factory.dataMapper.taskItemMapper.a(reader);
	}
}
