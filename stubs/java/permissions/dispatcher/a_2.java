// Stand-in: PermissionsDispatcher's PermissionRequest under the minified name the code implements (a_2), whose
// one method a() is proceed(); it is a real permissions.dispatcher.PermissionRequest (4.9.2), and cancel() does
// nothing, as in the minified library that had no cancel().
package permissions.dispatcher;

public interface a_2 extends PermissionRequest {
    /** Asks for the permissions again. */
    void a();

    @Override
    default void proceed() {
        a();
    }

    @Override
    default void cancel() {
    }
}
