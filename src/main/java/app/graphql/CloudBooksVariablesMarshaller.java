/*
 * Serializes a UserActivityQuery.Activity2 object. Its __typename goes to the first declared
 * field, then the attached fragments write their own fields through the same writer.
 */
package app.graphql;

class CloudBooksVariablesMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final UserActivityQuery.Activity2 activity2;

    CloudBooksVariablesMarshaller(UserActivityQuery.Activity2 activity2) {
        this.activity2 = activity2;

    }

    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

        writer.writeString(UserActivityQuery.Activity2.FIELDS[0], activity2.typename);

        activity2.fragments.marshaller().marshal(writer);

    }

}
