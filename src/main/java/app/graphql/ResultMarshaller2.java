package app.graphql;

class ResultMarshaller2 implements com.apollographql.apollo.api.internal.i {
    final ResultQuery.Result.ResultData data;

    ResultMarshaller2(ResultQuery.Result.ResultData resultData) {
        this.data = resultData;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // ResultData writes no field itself; only the nested result's marshaller is passed on.
        writer.a(this.data.result.marshaller());
    }
}
