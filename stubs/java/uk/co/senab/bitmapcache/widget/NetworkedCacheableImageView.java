// Stand-in for uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView (Android-BitmapCache): an ImageView showing a placeholder, then its image fetched over HTTP.
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

/**
 * Keeps no bitmap cache, unlike the library's NetworkedCacheableImageView, which looks the url up
 * in its BitmapLruCache before fetching. Here every loadImage call downloads the whole image again
 * on a new thread. It decodes the image at a power-of-two sample size fitted to the target's
 * current size, then hands the Bitmap straight to setImageBitmap and the listener.
 */
public class NetworkedCacheableImageView extends ImageView {

    public interface OnImageLoadedListener {
        void onImageLoaded(Bitmap bitmap);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String url;

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the placeholder, then the image at url once it is downloaded (off the main thread). */
    public void loadImage(final String url, final PicassoBitmapOptions options, final OnImageLoadedListener listener) {
        this.url = url;
        if (options.placeholderResId != 0) {
            setImageResource(options.placeholderResId);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final int width = options.target.getWidth();
        final int height = options.target.getHeight();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url, width, height);
                if (bitmap == null) {
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(NetworkedCacheableImageView.this.url)) {
                            setImageBitmap(bitmap);
                            if (listener != null) {
                                listener.onImageLoaded(bitmap);
                            }
                        }
                    }
                });
            }
        }, "image " + url).start();
    }

    private static Bitmap download(String url, int width, int height) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                connection.disconnect();
            }
            byte[] data = out.toByteArray();
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            int sample = 1;
            while (width > 0 && height > 0 && opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = sample;
            return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        } catch (Exception e) {
            Log.w("NetworkedCacheableImageView", "cannot load " + url, e);
            return null;
        }
    }
}
