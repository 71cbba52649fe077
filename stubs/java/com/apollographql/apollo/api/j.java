// Stand-in: Apollo Android 2.x Operation under its minified name (b() = queryDocument, c() = operationId,
// d() = variables, a() = responseFieldMapper, a(data) = wrapData; a_2 = Data, b_2 = Variables).
// Hands on to the served Operation: the served parser and request composer do the work.
package com.apollographql.apollo.api;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.i;

import java.io.IOException;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public interface j<D extends Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V> {
  b_2 a = new b_2();

  default String b() {
    return queryDocument();
  }

  @Override
  default String queryDocument() {
    return b();
  }

  default String c() {
    return operationId();
  }

  @Override
  default String operationId() {
    return c();
  }

  default V d() {
    return variables();
  }

  @Override
  default V variables() {
    return d();
  }

  default ResponseFieldMapper<D> a() {
    return responseFieldMapper();
  }

  @Override
  default ResponseFieldMapper<D> responseFieldMapper() {
    return com.apollographql.apollo.api.internal.h.of(a());
  }

  /** wrapData in the generic form; the raw operations declare a(a_2) instead. */
  @SuppressWarnings("unchecked")
  default T a(D data) {
    return data instanceof a_2 ? a((a_2) data) : (T) data;
  }

  @SuppressWarnings("unchecked")
  default T a(a_2 data) {
    return (T) data;
  }

  @Override
  default T wrapData(D data) {
    return a(data);
  }

  @Override
  default Response<T> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  default Response<T> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  default Response<T> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  default Response<T> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  default ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  default ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  default ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /** Operation.Data: a() = marshaller(). */
  interface a_2 extends Operation.Data {
    default ResponseFieldMarshaller a() {
      return marshaller();
    }

    @Override
    default ResponseFieldMarshaller marshaller() {
      return a();
    }
  }

  /** Operation.Variables: b() = valueMap(), a() = marshaller(). */
  class b_2 extends Operation.Variables {
    public Map<String, Object> b() {
      return super.valueMap();
    }

    public InputFieldMarshaller a() {
      return super.marshaller();
    }

    @Override
    public Map<String, Object> valueMap() {
      return b();
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return a();
    }
  }
}
