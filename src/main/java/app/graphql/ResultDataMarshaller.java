/*
 * Writes a ResultData by passing its result's marshaller to writer.writeFragment. It writes no
 * fields of its own.
 */
package app.graphql;

class ResultDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final ResultQuery.Result.ResultData data;

    ResultDataMarshaller(ResultQuery.Result.ResultData resultData) {
        this.data = resultData;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(this.data.result.marshaller());
    }
}
