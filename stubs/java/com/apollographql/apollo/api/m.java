// Stand-in: Apollo Android 2.x Query under its minified name; the served ApolloClient.query takes it (see j).
package com.apollographql.apollo.api;

public interface m<D extends Operation.Data, T, V extends Operation.Variables> extends j<D, T, V>, Query<D, T, V> {
}
