package crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the image cropping view (not served): shows the picture fitted in the view with a
 * frame over all of it, whose corners a drag moves, and crops the picture to the framed part.
 */
public class CropImageView extends AppCompatImageView {
    /**
     * The frame, in the view's coordinates; it covers the picture again whenever the view's size
     * changes.
     */
    private final RectF frame = new RectF();
    private final Paint paint = new Paint();
    private int corner = -1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.RED);
    }

    /**
     * @return where the picture is drawn, in the view's coordinates
     */
    private RectF imageBounds() {
        Drawable drawable = getDrawable();
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        bounds.offset(getPaddingLeft(), getPaddingTop());
        return bounds;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if ((changed || frame.isEmpty()) && getDrawable() != null) {
            frame.set(imageBounds());
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        frame.setEmpty();
        super.setImageBitmap(bm);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(frame, paint);
    }

    /**
     * A touch near a corner (bit 1 the right side, bit 2 the bottom) drags that corner within the
     * picture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean right = Math.abs(x - frame.right) < Math.abs(x - frame.left);
            boolean bottom = Math.abs(y - frame.bottom) < Math.abs(y - frame.top);
            float near = Math.max(Math.abs(x - (right ? frame.right : frame.left)), Math.abs(y - (bottom ? frame.bottom : frame.top)));
            corner = near < 64 ? (right ? 1 : 0) | (bottom ? 2 : 0) : -1;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && corner >= 0 && getDrawable() != null) {
            RectF bounds = imageBounds();
            if ((corner & 1) != 0) {
                frame.right = Math.max(frame.left + 48, Math.min(bounds.right, x));
            } else {
                frame.left = Math.min(frame.right - 48, Math.max(bounds.left, x));
            }
            if ((corner & 2) != 0) {
                frame.bottom = Math.max(frame.top + 48, Math.min(bounds.bottom, y));
            } else {
                frame.top = Math.min(frame.bottom - 48, Math.max(bounds.top, y));
            }
            invalidate();
        }
        return true;
    }

    /**
     * @return the framed part of the picture at the picture's own size, or null without one
     */
    public Bitmap getCroppedImage() {
        if (!(getDrawable() instanceof BitmapDrawable) || frame.isEmpty()) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        Matrix toImage = new Matrix();
        getImageMatrix().invert(toImage);
        RectF part = new RectF(frame);
        part.offset(-getPaddingLeft(), -getPaddingTop());
        toImage.mapRect(part);
        int left = Math.max(0, Math.round(part.left));
        int top = Math.max(0, Math.round(part.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(part.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(part.height()));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }
}
