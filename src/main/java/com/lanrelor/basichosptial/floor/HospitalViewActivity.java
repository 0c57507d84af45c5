/*
 * Shows a zoomable map image and turns taps on it into navigation. onCreate loads the map drawable
 * and a list of polygons parsed from an XML resource, and puts the drawable in the bound
 * ImageView. It then attaches a PhotoViewAttacher whose tap listener tests the tap point against
 * the polygons. A hit opens FloorListActivity with the polygon's id and name, and onDestroy
 * recycles the map bitmap.
 */
package com.lanrelor.basichosptial.floor;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.yaming.widget.imagemap.ParseMap;
import com.yaming.widget.imagemap.PolyArea;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.BitmapUtils;

public class HospitalViewActivity extends BaseActivity{

    @InjectView(R.id.hospital_view_image)
    ImageView image;
    private PhotoViewAttacher mAttacher;
    private ArrayList<PolyArea> mAreaList = null;
    /**
     * Held as a field so onDestroy can recycle its bitmap.
     */
    private BitmapDrawable mMap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_view);
        ButterKnife.inject(this);

        new HeaderView(this).setTitle(R.string.hospital_view_title);
        mMap = BitmapUtils.loadDrawable(this,
                R.drawable.bg_hospital_floor);
        mAreaList = ParseMap
                .parsePoly(this, R.xml.hospital);
        image.setImageDrawable(mMap);
        // The attacher is created after the drawable is set, and mAreaList is already filled
        // before any tap can reach the listener.
        mAttacher = new PhotoViewAttacher(image);
        mAttacher.setOnPhotoTapListener(new PhotoTapListener());
    }

    /**
     * Opens FloorListActivity with the extras that its init reads under the keys "id" and "name".
     */
    private void startActivity(int id, String name, String aliasName) {
        Intent intent = new Intent(this, FloorListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    private class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
        @Override
        public void onPhotoTap(View view, float x, float y) {
            // PhotoView passes x and y as fractions of the displayed drawable, so they are scaled
            // by fixed factors into the units the polygons are tested in. For example, a tap at
            // (0.5, 0.25) gives (160.0, 142.0).
            float xPercentage = x * 320.0f;
            float yPercentage = y * 568.0f;
            boolean inArea = false;
            PolyArea area = null;
            Log.d("time", "<<<<<<<<<<<<<<<" + System.currentTimeMillis());
            // The first matching polygon wins, so list order decides overlaps. When nothing
            // matches, area ends on the last polygon, which is why inArea is checked before area is
            // used.
            for (PolyArea p : mAreaList) {
                inArea = p.isInArea(xPercentage, yPercentage);
                area = p;
                if (inArea) {
                    break;
                }
            }
            Log.d("time", "<<<<<<<<<<<<<<<" + System.currentTimeMillis());
            if (inArea) {
                // Only a hit reaches here, so area is the matching polygon, and its id becomes the
                // building id FloorListActivity requests floors for.
                startActivity(area.id, area.name, area.aname);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("time", "onPause" + System.currentTimeMillis());
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("time", "onStop" + System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRecycled guard prevents a second recycle. Nulling mMap keeps the recycled bitmap
        // from being reached again.
        if (mMap != null) {
            if ((mMap.getBitmap() != null) && (!mMap.getBitmap().isRecycled()))
                mMap.getBitmap().recycle();
            mMap = null;
        }
    }
}
