/*
 * Serializes one books-by-condition result object. Its __typename is written under entry 0 of the
 * result type's field table. Its fragment data is then written on the same writer through the
 * fragments' own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class BooksByConditionMarshaller implements ResponseFieldMarshaller {

    final BooksByConditionQuery.GetBooksByCondition getBooksByCondition;

    BooksByConditionMarshaller(BooksByConditionQuery.GetBooksByCondition getBooksByCondition) {
        this.getBooksByCondition = getBooksByCondition;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(BooksByConditionQuery.GetBooksByCondition.fields[0], this.getBooksByCondition.typename);
        this.getBooksByCondition.fragments.marshaller().marshal(writer);
    }
}
