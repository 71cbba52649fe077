// Stand-in: Apollo Android 2.x OperationName under its minified name; it is the served OperationName.
package com.apollographql.apollo.api;

public interface l extends OperationName {
}
