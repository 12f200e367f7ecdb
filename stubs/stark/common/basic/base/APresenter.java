package stark.common.basic.base;

/**
 * Stand-in for the stark app framework (not served): a presenter holds its view between
 * attachView and detachView.
 */
public abstract class APresenter<V extends IView> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
    }
}
