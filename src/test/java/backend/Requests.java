package backend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test helper: keeps the requests that reach one endpoint of the backend replacement, as they arrived. */
public final class Requests {

    private Requests() {
    }

    /** from now on, each request to the app's endpoint path is kept, in order, in the list returned */
    public static List<Req> to(String path) {
        BackendServer s = BackendServer.start();
        List<Req> kept = new CopyOnWriteArrayList<>();
        BackendServer.Handler answer = s.bear.get(path);
        s.bear.put(path, r -> {
            kept.add(r);
            return answer.handle(r);
        });
        return kept;
    }
}
