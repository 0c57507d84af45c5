/*
 * Feeds a ViewPager with banner items kept in a SparseArray that HomePageConfig fills twice: once
 * from what is already saved when the adapter is built, and again after BannerTask stores the
 * server's list. Each page is a new image view. It shows the bundled drawable when the item has no
 * url, or loads the url with a placeholder. Items with an article link open it through ACTION_VIEW
 * on tap. Because getItemPosition always answers POSITION_NONE, notifyDataSetChanged after a
 * refresh rebuilds every page.
 */
package zj.health.patient.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.dyfb.R;
import zj.health.patient.HomePageConfig;
import zj.health.patient.RequestCallBackAdapter;

/**
 * The three home banners. They start from the saved slots (or the bundled pictures) and are
 * replaced by the server's list once it arrives.
 */
public class HomePagerAdapter extends PagerAdapter {

    /**
     * Placeholders shown while a banner url loads, picked by the page's position.
     */
    private static final int[] PLACEHOLDERS = {R.drawable.bg_header_1, R.drawable.bg_header_2,
            R.drawable.bg_header_3};

    private final Context context;
    private final SparseArray<HomePagerItem> items = new SparseArray<HomePagerItem>();

    public HomePagerAdapter(Context context) {
        this.context = context;
        HomePageConfig.init(context, items);
        // The request needs an Activity; when built with another Context, the banners stay as
        // HomePageConfig first filled them.
        if (context instanceof Activity) {
            new BannerTask((Activity) context, this).request();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).text;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final HomePagerItem item = items.get(position);
        // A fresh view per page; destroyItem removes it again, and isViewFromObject works because
        // this view is also the page's key object.
        NetworkedCacheableImageView image = new NetworkedCacheableImageView(context, null);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (TextUtils.isEmpty(item.url)) {
            image.setImageResource(item.resId);
        } else {
            image.loadImage(item.url, new PicassoBitmapOptions(image).placeholder(PLACEHOLDERS[position]), null);
        }
        if (!TextUtils.isEmpty(item.article)) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.article)));
                }
            });
        }
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager treat every page as gone on notifyDataSetChanged, so pages built from
        // the old items are replaced by ones built from the refreshed items.
        return POSITION_NONE;
    }

    public static class HomePagerItem {
        public int resId;
        public String text;
        public String url;
        public String article;
    }

    /**
     * Fetches the banner list and saves it with HomePageConfig.
     */
    static class BannerTask extends RequestCallBackAdapter<JSONArray> {

        private AppHttpRequest<JSONArray> appHttpRequest;

        BannerTask(Activity activity, Object target) {
            super(activity, target);
            appHttpRequest = new AppHttpRequest<JSONArray>(activity, this);
            appHttpRequest.setApiName("api.home.banner");
        }

        void request() {
            appHttpRequest.request();
        }

        @Override
        public int getSuccess() {
            return 0;
        }

        @Override
        public int getError() {
            return -1;
        }

        @Override
        public void result(JSONArray list) {
            HomePageConfig.store(mActivity, list);
            HomePagerAdapter adapter = (HomePagerAdapter) getTarget();
            HomePageConfig.init(adapter.context, adapter.items);
            adapter.notifyDataSetChanged();
        }

        @Override
        public JSONArray parse(JSONObject obj) throws AppPaserException {
            // The banners sit under "list"; optJSONArray gives null when that key is absent or not
            // an array.
            return obj.optJSONArray("list");
        }
    }
}
