/*
 * Caches up to three home-page banner entries in a private SharedPreferences file and rebuilds
 * pager items from them. store copies imgurl, title and article_url of the first three JSON
 * objects into fixed keys and commits them in one write. init later reads those keys and fills
 * positions 0 to 2 of the given SparseArray. A position whose picture key is absent falls back to
 * a bundled drawable and a title built from string resources, so init always puts three items even
 * before any store call.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.adapter.HomePagerAdapter;

public class HomePageConfig {
    /**
     * Name of the preferences file used by both store and init; cached banners are found only
     * because both open the same file.
     */
    private static final String PICTRUE_CONFIG = "pictrue_config";

    /**
     * Public keys: a picture URL, a title and an article URL for each of three banner slots,
     * numbered 1 to 3 while array and pager positions run 0 to 2.
     */
    public static final String TOP_PIC_1 = "top_pic_1";

    public static final String TOP_PIC_2 = "top_pic_2";

    public static final String TOP_PIC_3 = "top_pic_3";

    public static final String TOP_TEXT_1 = "top_text_1";

    public static final String TOP_TEXT_2 = "top_text_2";

    public static final String TOP_TEXT_3 = "top_text_3";

    public static final String TOP_ARTICLE_1 = "top_article_1";

    public static final String TOP_ARTICLE_2 = "top_articlet_2";

    public static final String TOP_ARTICLE_3 = "top_article_3";

    /**
     * A null list or context returns without writing. Entries past index 2 match no case and are
     * ignored, and a non-object entry is skipped, leaving that slot's earlier values in place.
     * Missing fields become the empty string through optString, so a slot that was stored once is
     * never read as absent again. Example: a two-element array updates slots 1 and 2 and keeps
     * whatever slot 3 held before.
     */
    public static void store(Context context,JSONArray list){
        if(list==null||context==null){
           return;
        }
        SharedPreferences sharedPs = context.getSharedPreferences(PICTRUE_CONFIG,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPs.edit();
        JSONObject obj;
        int lenght = list.length();
        for(int i = 0;i<lenght;i++){
            obj = list.optJSONObject(i);
            if(obj==null){
                continue;
            }
            switch (i){
                case 0:
                    edit.putString(TOP_PIC_1,obj.optString("imgurl"));
                    edit.putString(TOP_TEXT_1,obj.optString("title"));
                    edit.putString(TOP_ARTICLE_1,obj.optString("article_url"));
                    break;
                case 1:
                    edit.putString(TOP_PIC_2,obj.optString("imgurl"));
                    edit.putString(TOP_TEXT_2,obj.optString("title"));
                    edit.putString(TOP_ARTICLE_2,obj.optString("article_url"));
                    break;

                case 2:
                    edit.putString(TOP_PIC_3,obj.optString("imgurl"));
                    edit.putString(TOP_TEXT_3,obj.optString("title"));
                    edit.putString(TOP_ARTICLE_3,obj.optString("article_url"));
                    break;
            }
        }
        // commit writes all keys changed in the loop at once, synchronously on the calling thread.
        edit.commit();
    }

    /**
     * Reads all three slots from one preferences instance. items may already hold entries; put
     * replaces those at keys 0, 1 and 2 and leaves any others.
     */
    public static void init(Context context,SparseArray<HomePagerAdapter.HomePagerItem> items){
        if(context==null||items==null){
            return;
        }
        SharedPreferences sharedPs = context.getSharedPreferences(PICTRUE_CONFIG,Context.MODE_PRIVATE);
        init(context,items,0,sharedPs);
        init(context,items,1,sharedPs);
        init(context,items,2,sharedPs);


    }

    /**
     * Each call creates a fresh item. The fallback branch sets resId and text but leaves url and
     * article unset, while the cached branch sets url, text and article but not resId. A position
     * outside 0 to 2 matches no case and puts nothing.
     */
    private static void init(Context context, SparseArray<HomePagerAdapter.HomePagerItem> items,int position,SharedPreferences sharedPs)
    {
        HomePagerAdapter.HomePagerItem item = new HomePagerAdapter.HomePagerItem();

        switch (position){
            case 0:
                String pic1 = sharedPs.getString(TOP_PIC_1,null);
                if(pic1==null){
                    item.resId = R.drawable.bg_header_1;
                    // head_text is used as a format string, with the hospital_name string as its
                    // single argument.
                    item.text = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
                }else{
                    item.url = pic1;
                    item.text = sharedPs.getString(TOP_TEXT_1,null);
                    item.article = sharedPs.getString(TOP_ARTICLE_1,null);
                }
                items.put(0, item);
                break;

            case 1:
                String pic2 = sharedPs.getString(TOP_PIC_2,null);
                if(pic2==null){
                    item.resId = R.drawable.bg_header_2;
                    item.text = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
                }else{
                    item.url = pic2;
                    item.text = sharedPs.getString(TOP_TEXT_2,null);
                    item.article = sharedPs.getString(TOP_ARTICLE_2,null);
                }
                items.put(1, item);
                break;

            case 2:
                String pic3 = sharedPs.getString(TOP_PIC_3,null);
                if(pic3==null){
                    item.resId = R.drawable.bg_header_3;
                    item.text =  context.getString(R.string.head_text, context.getString(R.string.hospital_name));
                }else{
                    item.url = pic3;
                    item.text = sharedPs.getString(TOP_TEXT_3,null);
                    item.article = sharedPs.getString(TOP_ARTICLE_3,null);
                }
                items.put(2, item);
                break;
        }
    }

}
