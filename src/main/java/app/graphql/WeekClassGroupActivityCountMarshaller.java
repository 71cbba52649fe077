/*
 * Writes WeekClassGroupActivityCountQuery.Data back out: its nullable count goes under FIELDS[0],
 * the same entry its DataMapper reads.
 */
package app.graphql;

class WeekClassGroupActivityCountMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final WeekClassGroupActivityCountQuery.Data owner;

    WeekClassGroupActivityCountMarshaller(WeekClassGroupActivityCountQuery.Data data) {
        this.owner = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeInt(WeekClassGroupActivityCountQuery.Data.FIELDS[0], this.owner.getWeekClassGroupActivityCount);
    }
}
