package app.graphql;

class ExchangeLoveDataWriter implements com.apollographql.apollo.api.internal.i {
    final ExchangeLoveMutation.Data data;

    ExchangeLoveDataWriter(ExchangeLoveMutation.Data data) {
        this.data = data;
    }

    @Override
    public void a(final com.apollographql.apollo.api.internal.k writer) {
        // A null exchangeLove is written as an explicit null, not omitted.
        writer.a(ExchangeLoveMutation.Data.FIELDS[0], data.exchangeLove != null ? data.exchangeLove.marshaller() : null);
    }
}
