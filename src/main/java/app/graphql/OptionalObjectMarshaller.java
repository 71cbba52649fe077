/*
 * Writes the getBooksListDetailById object under FIELDS[0]. A null value is written as null rather
 * than through a marshaller.
 */
package app.graphql;

class OptionalObjectMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	final BookListDetailQuery.Data data;

	OptionalObjectMarshaller(BookListDetailQuery.Data data) {
		this.data = data;
	}

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		writer.writeObject(BookListDetailQuery.Data.FIELDS[0], this.data.getBooksListDetailById != null ? this.data.getBooksListDetailById.marshaller() : null);
	}
}
