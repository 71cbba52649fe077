package mvp.core.view.host;

import com.fenvilin.patrol.mvp.MvpPresenter;
import com.ralvivex.main.mvp.delegate.ViewDelegate;

/**
 * Host of an MVP view (an activity): builds its presenter, holds it, and gives the view the
 * presenter attaches to. ActivityDelegateImpl drives it from the host's lifecycle.
 */
public interface MvpViewHost<V extends ViewDelegate, P extends MvpPresenter<V>> {

    P createPresenter();

    P getPresenter();

    void setPresenter(P presenter);

    /** The presenter set on the host, or null while none is set. */
    P getPresenterOrNull();

    V getMvpView();
}
