/*
 * Reads one BookListDetailQuery item by delegating to the itemMapper field of the held DataMapper,
 * so every item goes through that one mapper.
 */
package app.graphql;

class ItemReaderDelegate implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookListDetailQuery.Item> {
	final BookListDetailQuery.Data.DataMapper dataMapper;

	ItemReaderDelegate(BookListDetailQuery.Data.DataMapper dataMapper) {
		this.dataMapper = dataMapper;
	}

	@Override
	public BookListDetailQuery.Item read(com.apollographql.apollo.api.internal.ResponseReader reader) {
		return dataMapper.itemMapper.map(reader);
	}
}
