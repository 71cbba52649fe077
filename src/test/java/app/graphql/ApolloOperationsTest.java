/*
 * Runs real Apollo calls against an in-process HTTP server that records each request body and
 * builds its reply from it. The server answers the book-list query with two books derived from the
 * list id, answers the report mutation with the body's length, and returns HTTP 500 for anything
 * else. start() binds the server and builds the client before each test, and stop() closes it
 * after. await() turns an enqueued call into a blocking result.
 */
package app.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.sun.net.httpserver.HttpServer;
import com.syrenor.qicaobear.type.ClassGroupReportDto;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The operations go out through the served ApolloClient to a local endpoint that answers from the
 * request: their variables are written by their own marshallers, their Data read by their own mappers.
 */
public class ApolloOperationsTest {
  private HttpServer server;
  /**
   * The latest request body is set on the server's handler thread and read on the test thread,
   * hence the atomic holder.
   */
  private final AtomicReference<String> lastBody = new AtomicReference<>();
  private ApolloClient client;

  @Before
  public void start() throws Exception {
    // Port 0 lets the system pick a free port, which is read back below to build the server URL.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/graphql", exchange -> {
      String body = read(exchange.getRequestBody());
      lastBody.set(body);
      int status = 200;
      String answer;
      // Finds the first bookListId value in the request JSON; without a match the request falls
      // through to the other branches.
      Matcher list = Pattern.compile("\"bookListId\":(\\d+)").matcher(body);
      if (body.contains("\"operationName\":\"getBooksByCloudBookListId\"") && list.find()) {
        int id = Integer.parseInt(list.group(1));
        // two books whose ids are derived from the requested list id
        answer = "{\"data\":{\"getBooksByCloudBookListId\":["
            + book(id * 10 + 1) + "," + book(id * 10 + 2) + "]}}";
      } else if (body.contains("\"operationName\":\"addClassGroupReport\"")) {
        // Echoing the body length gives the test a number it can recompute from the recorded
        // request, to check the result mapping.
        answer = "{\"data\":{\"addClassGroupReport\":" + body.length() + "}}";
      } else {
        status = 500;
        answer = "{\"errors\":[{\"message\":\"unknown operation\"}]}";
      }
      // The length sent in the header is the UTF-8 byte count, not the character count.
      byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(status, bytes.length);
      // Closing the body stream finishes the exchange.
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    server.start();
    client = ApolloClient.builder()
        .serverUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/graphql")
        .okHttpClient(new OkHttpClient())
        .build();
  }

  @After
  public void stop() {
    // A zero delay stops the server at once, without waiting for open exchanges.
    server.stop(0);
  }

  @Test
  public void queryDataIsReadThroughTheOperationsMappers() throws Exception {
    Response<GetBooksByCloudBookListIdQuery.Data> response = await(client.query(new GetBooksByCloudBookListIdQuery(7)));

    // The id goes out as a bare integer under bookListId.
    assertTrue(lastBody.get().contains("\"variables\":{\"bookListId\":7}"));
    GetBooksByCloudBookListIdQuery.Data data = response.getData();
    assertEquals(2, data.getBooks().size());
    // List id 7 gives books 7*10+1 = 71 and 72; the fragment mapper reads both id and name from
    // the reply.
    assertEquals(Integer.valueOf(71), data.getBooks().get(0).getFragments().getBooksModel().getId());
    assertEquals("book 72", data.getBooks().get(1).getFragments().getBooksModel().getName());
  }

  @Test
  public void mutationVariablesGoOutUnderTheirNamesAndAbsentInputsStayOut() throws Exception {
    // Only content and group id are set; the other four fields stay absent and must not appear in
    // the written object.
    ClassGroupReportDto dto = ClassGroupReportDto.builder().setContent("spam").setGroupId(12).build();
    Response<AddClassGroupReportMutation.Data> response = await(client.mutate(new AddClassGroupReportMutation(Input.fromNullable(dto))));

    String body = lastBody.get();
    assertTrue(body, body.contains("\"classGroupReportDto\":{\"content\":\"spam\",\"classGroupId\":12}"));
    // The mutation's integer result is the server's echo of the request length.
    assertEquals(Integer.valueOf(body.length()), response.getData().getAddClassGroupReport());

    await(client.mutate(new AddClassGroupReportMutation(Input.<ClassGroupReportDto>absent())));
    // An absent variable drops the classGroupReportDto key from the variables altogether.
    assertFalse(lastBody.get().contains("classGroupReportDto\":"));
  }

  @Test
  public void anErrorResponseReachesOnFailure() throws Exception {
    // This test must see which callback fired, so it uses its own latch rather than await(), which
    // would throw.
    CountDownLatch done = new CountDownLatch(1);
    AtomicReference<ApolloException> failure = new AtomicReference<>();
    AtomicReference<Response<?>> success = new AtomicReference<>();
    client.query(new GetValueByConfigNameQuery("unknown")).enqueue(new ApolloCall.Callback<GetValueByConfigNameQuery.Data>() {
      @Override
      public void onResponse(Response<GetValueByConfigNameQuery.Data> response) {
        success.set(response);
        done.countDown();
      }

      @Override
      public void onFailure(ApolloException e) {
        failure.set(e);
        done.countDown();
      }
    });
    assertTrue(done.await(10, TimeUnit.SECONDS));
    assertNull(success.get());
    assertTrue(failure.get() instanceof ApolloHttpException);
    // The 500 status reaches onFailure as an ApolloHttpException carrying the status code.
    assertEquals(500, ((ApolloHttpException) failure.get()).code());
  }

  /**
   * Blocks up to ten seconds for either callback. A failure is rethrown, so the test fails with
   * the Apollo exception itself, and a timeout fails the assertion.
   */
  private static <T> Response<T> await(ApolloCall<T> call) throws Exception {
    CountDownLatch done = new CountDownLatch(1);
    AtomicReference<Response<T>> result = new AtomicReference<>();
    AtomicReference<ApolloException> failure = new AtomicReference<>();
    call.enqueue(new ApolloCall.Callback<T>() {
      @Override
      public void onResponse(Response<T> response) {
        result.set(response);
        done.countDown();
      }

      @Override
      public void onFailure(ApolloException e) {
        failure.set(e);
        done.countDown();
      }
    });
    assertTrue(done.await(10, TimeUnit.SECONDS));
    if (failure.get() != null) {
      throw failure.get();
    }
    return result.get();
  }

  private static String book(int id) {
    return "{\"__typename\":\"BooksDto\",\"id\":" + id + ",\"name\":\"book " + id + "\"}";
  }

  private static String read(InputStream in) throws java.io.IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    // Reads until the stream reports its end with -1.
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toString("UTF-8");
  }
}
