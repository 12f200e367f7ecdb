/*
 * Lists letters with an image, a bracketed phonetic and a voice icon, and tracks a single selected
 * letter. setSelectedLetter clears the flag on the previous selection, sets it on the new one and
 * rebinds every row. convert then plays an animated GIF on the selected row and shows a static
 * voice icon on the others.
 */
package calritia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import bd.fy.zhishi.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.calritia.lib.model.bean.Letter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LetterAdapter extends StkProviderMultiAdapter<Letter> {

    /**
     * Writing this field directly skips the flag updates and the rebind that setSelectedLetter
     * performs.
     */
    public Letter selectedLetter;

    public LetterAdapter(int viewType) {
        super(viewType);
        addItemProvider(new LetterItemProvider());
    }

    /**
     * Passing null deselects everything, and passing the current letter leaves it selected. A full
     * rebind is used because up to two rows change.
     */
    public void setSelectedLetter(Letter selectedLetter) {
        if (this.selectedLetter != null) {
            this.selectedLetter.setSelected(false);
        }
        this.selectedLetter = selectedLetter;
        if (this.selectedLetter != null) {
            this.selectedLetter.setSelected(true);
        }
        notifyDataSetChanged();
    }

    public class LetterItemProvider extends BaseItemProvider<Letter> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ed_letter;
        }

        @Override
        public void convert(BaseViewHolder helper, Letter item) {
            ImageView ivLetter = helper.getView(R.id.ivLetter);
            ivLetter.setImageResource(item.imgId);

            TextView tvPhonetic = helper.getView(R.id.tvPhonetic);
            // A phonetic value p is shown as "[p]".
            tvPhonetic.setText("[" + item.phonetic + "]");
            tvPhonetic.setSelected(item.isSelected());

            ImageView ivVoice = helper.getView(R.id.ivVoice);
            if (item.isSelected()) {
                Glide.with(ivVoice).asGif().load(R.drawable.ic_ed_playing).into(ivVoice);
            } else {
                // Cancels the animation that a recycled row may still be loading.
                Glide.with(ivVoice).clear(ivVoice);
                ivVoice.setImageResource(R.drawable.ic_ed_voice);
            }
        }
    }
}
