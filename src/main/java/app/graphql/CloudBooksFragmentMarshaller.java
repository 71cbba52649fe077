/*
 * Serializes a GetGroupTaskDetailQuery.GetGroupTaskDetail object by writing its __typename and
 * then letting its fragments marshal themselves.
 */
package app.graphql;

class CloudBooksFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetGroupTaskDetailQuery.GetGroupTaskDetail getGroupTaskDetail;

    CloudBooksFragmentMarshaller(GetGroupTaskDetailQuery.GetGroupTaskDetail getGroupTaskDetail) {
        this.getGroupTaskDetail = getGroupTaskDetail;

    }

    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

        writer.writeString(GetGroupTaskDetailQuery.GetGroupTaskDetail.FIELDS[0], getGroupTaskDetail.typename);

        // The fragment marshaller gets the same writer, so its fields land flat in the current
        // object rather than in a nested one.
        getGroupTaskDetail.fragments.marshaller().marshal(writer);

    }

}
