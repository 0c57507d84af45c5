/*
 * Builds list models from parallel resource arrays. loadCategoryRes zips an int array of ids, a
 * string array of texts and an optional typed array of drawables entry by entry; loadDetail
 * interleaves titles and contents into one list of alternating header and body rows.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;

import zj.health.patient.model.DetailModel;
import zj.health.patient.model.ListItemIcoCategoryModel;

public final class ArrayResLoadUitls {

    private ArrayResLoadUitls() {
    }

    /**
     * Entry i of each array makes item i: id, text and icon (no icon when imageArr is 0).
     */
    public static ArrayList<ListItemIcoCategoryModel> loadCategoryRes(Context context, int typeArr, int textArr,
                                                                      int imageArr) {
        Resources res = context.getResources();
        int[] types = res.getIntArray(typeArr);
        String[] texts = res.getStringArray(textArr);
        TypedArray images = imageArr == 0 ? null : res.obtainTypedArray(imageArr);
        ArrayList<ListItemIcoCategoryModel> list = new ArrayList<ListItemIcoCategoryModel>();
        // The text array sets the count, so the id array must have at least as many entries or the
        // loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < texts.length; i++) {
            ListItemIcoCategoryModel model = new ListItemIcoCategoryModel();
            model.id = types[i];
            model.text = texts[i];
            model.resId = images == null ? 0 : images.getResourceId(i, 0);
            list.add(model);
        }
        if (images != null) {
            // A TypedArray must be recycled after use so the resources can reuse it.
            images.recycle();
        }
        return list;
    }

    /**
     * Title i (type 0) followed by content i (type 1).
     */
    public static ArrayList<DetailModel> loadDetail(Context context, int titleArr, int contentArr) {
        String[] titles = context.getResources().getStringArray(titleArr);
        String[] contents = context.getResources().getStringArray(contentArr);
        ArrayList<DetailModel> list = new ArrayList<DetailModel>();
        // Each title adds two entries, so three titles give six rows: title, content, title,
        // content, title, content; contents must be at least as long as titles.
        for (int i = 0; i < titles.length; i++) {
            DetailModel title = new DetailModel();
            title.text = titles[i];
            title.type = 0;
            list.add(title);
            DetailModel content = new DetailModel();
            content.text = contents[i];
            content.type = 1;
            list.add(content);
        }
        return list;
    }
}
