/*
 * Writes the mutation's result: the int copyToBookCloud goes out under the first field declared in
 * CopyToBookCloudMutation.Data.FIELDS.
 */
package app.graphql;

class BookFieldWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

    final CopyToBookCloudMutation.Data data;

    BookFieldWriter(CopyToBookCloudMutation.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

        writer.writeInt(CopyToBookCloudMutation.Data.FIELDS[0], data.copyToBookCloud);
    }
}
