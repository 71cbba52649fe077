/*
 * Writes a live course item's fragments by emitting the pbLiveCourseModel fragment through that
 * model's own marshaller.
 */
package app.graphql;

class OrderFieldMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetPbLiveCourseListQuery.CourseItem.CourseFragments owner;

    OrderFieldMarshaller(GetPbLiveCourseListQuery.CourseItem.CourseFragments fragments) {
        this.owner = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(this.owner.pbLiveCourseModel.marshaller());
    }
}
