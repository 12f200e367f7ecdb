package calritia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import bd.fy.zhishi.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.calritia.lib.model.PhoneticProvider;
import com.valtaza.calritia.lib.model.bean.PhoneticDetail;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

/**
 * Word samples for a phonetic; only the sample equal to playingWord shows the animated playing
 * icon.
 */
public class PhoneticWordAdapter extends StkProviderMultiAdapter<PhoneticDetail.WordSample> {

    public PhoneticDetail.WordSample playingWord;

    public PhoneticWordAdapter() {
        super(1);
        addItemProvider(new PhoneticWordProvider());
    }


    public class PhoneticWordProvider extends BaseItemProvider<PhoneticDetail.WordSample> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ed_phonetic_word;
        }

        @Override
        public void convert(BaseViewHolder helper, PhoneticDetail.WordSample item) {
            TextView tvWord = helper.getView(R.id.tvWord);
            // The sample text is highlighted in orange by PhoneticProvider.
            CharSequence ss = PhoneticProvider.getSpannableString(item, ResUtil.color(R.color.ed_phonetic_orange));
            tvWord.setText(ss);

            helper.setText(R.id.tvSound, item.phonetic);
            helper.setText(R.id.tvTranslate, item.trans);

            ImageView ivVoice = helper.getView(R.id.ivVoice);
            // Callers must rebind rows after changing playingWord for the icon to update.
            if (playingWord != null && playingWord.equals(item)) {
                Glide.with(ivVoice).asGif().load(R.drawable.ic_ed_playing).into(ivVoice);
            } else {
                // Cancels the animation that a recycled row may still be loading.
                Glide.with(ivVoice).clear(ivVoice);
                ivVoice.setImageResource(R.drawable.ic_ed_voice_s);
            }
        }
    }
}
