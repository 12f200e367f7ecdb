package stark.common.basic.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the stark app framework (not served): a base activity whose presenter is created
 * and attached to getIView() before initView, and detached when the activity is destroyed.
 */
public abstract class BaseMvpActivity<P extends APresenter, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    public abstract P createPresenter();

    public abstract IView getIView();
}
