package app.graphql;

class ItemReaderDelegate implements com.apollographql.apollo.api.internal.j.c_2<BookListDetailQuery.Item> {
	final BookListDetailQuery.Data.DataMapper dataMapper;

	ItemReaderDelegate(BookListDetailQuery.Data.DataMapper dataMapper) {
		this.dataMapper = dataMapper;
	}

	@Override
	public BookListDetailQuery.Item a(com.apollographql.apollo.api.internal.j reader) {
		return dataMapper.itemMapper.a(reader);
	}
}
