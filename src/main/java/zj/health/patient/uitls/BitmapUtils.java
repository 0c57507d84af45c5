/*
 * Decodes a drawable resource into a BitmapDrawable, either at the default config or at RGB_565,
 * and frees the bitmap once the caller is done with it.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static BitmapDrawable loadDrawable(Context context, int resId) {
        return load(context, resId, new BitmapFactory.Options());
    }

    /** Decoded at 16 bits a pixel. */
    public static BitmapDrawable loadLowDrawable(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 has no alpha channel and takes half the memory of ARGB_8888, so it suits opaque
        // images.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return load(context, resId, options);
    }

    private static BitmapDrawable load(Context context, int resId, BitmapFactory.Options options) {
        // decodeResource may return null for a resource that is not a bitmap; recycle then finds
        // getBitmap() null and does nothing.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** Frees the drawable's bitmap; null and already freed ones are left alone. */
    public static void recycle(BitmapDrawable drawable) {
        if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
            drawable.getBitmap().recycle();
        }
    }
}
