package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class SeriesMarshaller3 implements i {

    final BooksByConditionQuery.GetBooksByCondition getBooksByCondition;

    SeriesMarshaller3(BooksByConditionQuery.GetBooksByCondition getBooksByCondition) {
        this.getBooksByCondition = getBooksByCondition;
    }

    /**
     * Writes the first declared field from typename before the fragment's marshaller writes into
     * the same writer.
     */
    @Override
    public void a(k writer) {
        writer.a(BooksByConditionQuery.GetBooksByCondition.fields[0], this.getBooksByCondition.typename);
        this.getBooksByCondition.fragments.marshaller().a(writer);
    }
}
