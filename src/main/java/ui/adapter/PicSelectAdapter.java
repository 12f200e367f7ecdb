/*
 * Binds each SelectMediaEntity to an image cell. Glide loads the image from the entity's path into
 * a rounded image view, and the selector view's selected state follows the entity's checked flag.
 */
package ui.adapter;

import android.view.View;

import bd.fy.zhishi.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class PicSelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    
    public PicSelectAdapter() {
        addItemProvider(new PicProvider());
    }
    
    public class PicProvider extends BaseItemProvider {
        
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            SelectMediaEntity item = (SelectMediaEntity) o;
            RoundImageView imageView = (RoundImageView) baseViewHolder.getView(R.id.ivImage);
            // Glide loads asynchronously and replaces any earlier request on the same view, so a
            // recycled cell does not keep showing a stale image.
            Glide.with(getContext()).load(item.getPath()).into(imageView);
            View ivSelector = baseViewHolder.getView(R.id.ivSelector);
            // Only the selected state is set here, and its look comes from the selector's
            // drawable. A change to isChecked appears only after the row is rebound.
            ivSelector.setSelected(item.isChecked());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_pic;
        }
    }
}
