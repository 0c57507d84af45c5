// Stand-in for uk.co.senab.bitmapcache.PicassoBitmapOptions (Android-BitmapCache): how a NetworkedCacheableImageView loads its image.
package uk.co.senab.bitmapcache;

import android.widget.ImageView;

public class PicassoBitmapOptions {

    /** The view the image is for; its size bounds the decoded bitmap. */
    public final ImageView target;
    public int placeholderResId;

    public PicassoBitmapOptions(ImageView target) {
        this.target = target;
    }

    public PicassoBitmapOptions placeholder(int resId) {
        placeholderResId = resId;
        return this;
    }
}
