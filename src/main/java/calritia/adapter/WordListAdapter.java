/*
 * Pages words from EnWordLoader into an endless list, choosing the query from the list type given
 * at construction. The load-more support takes its paging settings from onConfig and calls
 * reqLoadData for each page. Each page is handed to the callback as a success. Rows show the word,
 * all its meanings joined by spaces, and a cover view that disappears once the word is selected.
 */
package calritia.adapter;

import android.view.View;
import android.widget.TextView;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.calritia.lib.model.EnWordLoader;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.util.CalriTiaUtil;
import com.valtaza.calritia.lib.ui.constant.WordListType;

import java.util.List;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;
import stark.common.basic.view.StkAdapterLoadMoreEmptyView;

public class WordListAdapter extends StkProviderLoadMoreAdapter<EnWord> {

    /**
     * This is read on every page request, so a change applies from the next page loaded.
     */
    public WordListType listType;

    public WordListAdapter(WordListType listType) {
        super(1);
        this.listType = listType;
        addItemProvider(new WordListProvider());

        getLoadMoreModule().setLoadMoreView(new StkAdapterLoadMoreEmptyView());
    }

    @Override
    public void onConfig(StkLoadMoreModel.LoadConfig config) {
        super.onConfig(config);
        // Pages are numbered from 0 and hold 50 words each. The pre-load count of 50 lets the next
        // page be requested before the end of the list is reached.
        config.startPage(0).pageSize(50).preLoadNumber(50);
    }

    @Override
    public void reqLoadData(int pageIndex, int pageSize, StkLoadDataCallback<EnWord> cb) {
        // A list type matched by no case leaves this null, and that null is still reported as a
        // successful load.
        List<EnWord> pageData = null;
        // Switching on a null listType throws, so the type must be non-null before any page is
        // requested.
        switch (listType) {
            case ALL:
                pageData = EnWordLoader.loadAll(pageIndex, pageSize);
                break;
            case NO_LEARNED:
                pageData = EnWordLoader.loadNoLearned(pageIndex, pageSize);
                break;
            case HAVE_LEARNED:
                pageData = EnWordLoader.loadHaveLearned(pageIndex, pageSize);
                break;
            case STARED:
                pageData = EnWordLoader.loadStared(pageIndex, pageSize);
                break;
            case ERR:
                pageData = EnWordLoader.loadErr(pageIndex, pageSize);
                break;
        }
        // The query runs on the calling thread, and success is always reported, whatever the page
        // contains.
        cb.onLoadedData(true, pageData);
    }

    public class WordListProvider extends BaseItemProvider<EnWord> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ed_word_list;
        }

        @Override
        public void convert(BaseViewHolder helper, EnWord item) {
            TextView tvWord = helper.getView(R.id.tvWord);
            tvWord.setText(item.word_name);

            TextView tvMean = helper.getView(R.id.tvMean);
            String meanStr = CalriTiaUtil.getMeanStr(item.getMeanList(), " ");
            tvMean.setText(meanStr);

            View viewCover = helper.getView(R.id.viewCover);
            // The cover is visible while a word is not selected and is hidden once the word is
            // selected.
            viewCover.setVisibility(item.isSelected() ? View.GONE : View.VISIBLE);
        }
    }
}
