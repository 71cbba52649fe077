package app.graphql;

import java.util.List;

/**
 * Iterating casts every element to ClassGroupItem, which throws ClassCastException otherwise; a
 * null list or element throws NullPointerException.
 */
class ListMarshaller6 implements com.apollographql.apollo.api.internal.k.b_2 {
    final ClassGroupMarshaller data;

    ListMarshaller6(ClassGroupMarshaller classGroupMarshaller) {
        this.data = classGroupMarshaller;
    }

    @Override
    public void a(List list, com.apollographql.apollo.api.internal.k.a_2 itemWriter) {
        for (ClassGroupTaskListQuery.ClassGroupItem item : (List<ClassGroupTaskListQuery.ClassGroupItem>) list) {
            itemWriter.a(item.marshaller());
        }
    }
}
