package flc.ast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calritia.lib.CalriTiaModule;

import flc.ast.fragment.WordFragment;

/**
 * The launcher: fetches the dictionary on the first start, then shows the home page.
 */
public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        if (savedInstanceState != null) {
            return;
        }
        CalriTiaModule.init(ret -> {
            if (!ret) {
                ToastUtils.showShort(R.string.dictionary_failed);
            } else if (!isFinishing()) {
                getSupportFragmentManager().beginTransaction().add(R.id.flContainer, new WordFragment()).commitNow();
            }
        });
    }
}
