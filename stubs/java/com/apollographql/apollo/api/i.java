// Stand-in: Apollo Android 2.x Mutation under its minified name; the served ApolloClient.mutate takes it (see j).
package com.apollographql.apollo.api;

public interface i<D extends Operation.Data, T, V extends Operation.Variables> extends j<D, T, V>, Mutation<D, T, V> {
}
