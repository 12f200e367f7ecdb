package stark.common.basic.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import bd.fy.zhishi.R;

import com.hjq.bar.TitleBar;

/**
 * Stand-in for the stark app framework (not served): a title bar over the fragment that
 * getFragment() gives.
 */
public abstract class BaseTitleBarFragmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreate());
        onConfigTitleBar(findViewById(R.id.titleBar));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, getFragment()).commitNow();
        }
    }

    /**
     * @return the layout holding the title bar and the fragment's container
     */
    public int onCreate() {
        return R.layout.activity_title_bar_fragment;
    }

    public abstract void onConfigTitleBar(TitleBar titleBar);

    public abstract Fragment getFragment();
}
