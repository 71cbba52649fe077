/*
 * Writes a list of ClassGroupTaskListQuery items by giving each element's own marshaller to the
 * item writer as an object, in list order.
 */
package app.graphql;

import java.util.List;

class ClassGroupItemListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
    final ClassGroupMarshaller data;

    ClassGroupItemListWriter(ClassGroupMarshaller classGroupMarshaller) {
        this.data = classGroupMarshaller;
    }

    @Override
    public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter itemWriter) {
        // The cast is unchecked: an element of another type throws ClassCastException, and a null
        // element throws NullPointerException at item.marshaller().
        for (ClassGroupTaskListQuery.ClassGroupItem item : (List<ClassGroupTaskListQuery.ClassGroupItem>) list) {
            itemWriter.writeObject(item.marshaller());
        }
    }
}
