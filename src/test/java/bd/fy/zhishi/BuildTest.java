package bd.fy.zhishi;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ListPageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void layoutInflatesToItsBinding() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.activity_list_page, null, false);
        assertTrue(binding instanceof ListPageBinding);
        ListPageBinding page = (ListPageBinding) binding;
        assertTrue(page.backButton != null && page.confirmButton != null && page.list != null);
    }
}
