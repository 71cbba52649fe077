/*
 * Reads one task item by delegating to taskItemMapper on the factory's dataMapper, so every item
 * uses that one mapper.
 */
package app.graphql;

class TaskItemReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetTaskItemListQuery.TaskItem> {
	final RecordReaderFactory factory;

	TaskItemReader(RecordReaderFactory factory) {
		this.factory = factory;
	}

	@Override
	public GetTaskItemListQuery.TaskItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
		return factory.dataMapper.taskItemMapper.map(reader);
	}
}
