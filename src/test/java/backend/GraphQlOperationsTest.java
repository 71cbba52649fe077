/*
 * Checks, against a started backend, that adding a task to a class group raises that group's
 * weekly activity count by one. send() blocks on an enqueued Apollo call, rejects any GraphQL
 * errors and returns the data; weekActivity() wraps the count query for one group. The count is
 * read before and after the mutation on the same group, so the test holds only if nothing else
 * changes that group's count meanwhile.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.graphql.AddClassGroupTaskMutation;
import app.graphql.WeekClassGroupActivityCountQuery;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.syrenor.qicaobear.type.GroupInput;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.Test;

/** The app's GraphQL operations, posted by an Apollo client to <app.backend.url>graphql. */
public class GraphQlOperationsTest {

    private static <D> D send(ApolloCall<D> call) throws Exception {
        CompletableFuture<Response<D>> done = new CompletableFuture<>();
        call.enqueue(new ApolloCall.Callback<D>() {
            @Override
            public void onResponse(Response<D> response) {
                done.complete(response);
            }

            @Override
            public void onFailure(ApolloException e) {
                done.completeExceptionally(e);
            }
        });
        // Waits up to 20 seconds; a transport failure surfaces as an ExecutionException, and a
        // timeout as a TimeoutException.
        Response<D> response = done.get(20, TimeUnit.SECONDS);
        // A reply with errors fails the test even when it also carries data.
        assertEquals(null, response.getErrors());
        return response.getData();
    }

    private static int weekActivity(ApolloClient apollo, int group) throws Exception {
        Object data = send(apollo.query(new WeekClassGroupActivityCountQuery(group)));
        return ((WeekClassGroupActivityCountQuery.Data) data).getWeekClassGroupActivityCount();
    }

    @Test
    public void aTaskAddedToAGroupCountsInTheGroupsWeekActivity() throws Exception {
        BackendServer.start();
        // The property value is joined to "graphql" with no separator added.
        ApolloClient apollo = ApolloClient.builder().serverUrl(System.getProperty(BackendServer.PROPERTY) + "graphql")
                .okHttpClient(new OkHttpClient()).build();
        int group = 1;
        int before = weekActivity(apollo, group);

        GroupInput task = GroupInput.builder().setClassGroupId(group).setUserId(1).setDescription("Read Bear Wakes Up").build();
        Integer taskId = send(apollo.mutate(new AddClassGroupTaskMutation(Input.fromNullable(task)))).addClassGroupTask();

        assertNotNull(taskId);
        assertEquals(before + 1, weekActivity(apollo, group));
    }
}
