/*
 * Writes a list of book series levels back out. Each element is cast to GetBookSeriesLevelList and
 * written as an object through its own marshaller, in list order.
 */
package app.graphql;

import java.util.Iterator;
import java.util.List;

class ListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
    final GetBookSeriesByIdDataMarshaller marshaller;

    ListWriter(GetBookSeriesByIdDataMarshaller marshaller) {
        this.marshaller = marshaller;
    }

    @Override
    public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // An element of any other type throws ClassCastException at this cast.
            listItemWriter.writeObject(((GetBookSeriesByIdQuery.GetBookSeriesLevelList) it.next()).marshaller());
        }
    }
}
