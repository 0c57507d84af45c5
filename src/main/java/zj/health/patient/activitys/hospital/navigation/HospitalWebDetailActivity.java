/*
 * Shows a hospital detail page in a WebView and offers three buttons that open the surroundings
 * map, the location map and the floor view. onCreate binds views, loads the page with JavaScript
 * enabled, and dismisses the loading state once the page reports full progress; it then fills
 * locationModel from string resources. The perhery and navigation buttons pass that model to the
 * next activity under the "model" extra, and all three buttons act only once loadFinish is set.
 * onLoadFinish rebuilds the model from a HospitalDetail's coordinates and name.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.yaming.widget.SquareImageView;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;

@SuppressLint("SetJavaScriptEnabled")
public class HospitalWebDetailActivity extends BaseLoadViewActivity<HospitalDetail> {

    /**
     * Bound by ButterKnife.inject in onCreate; its drawable is cleared again in onDestroy.
     */
    @InjectView(R.id.hospital_detail_description) SquareImageView image;
	private HospitalLocationModel locationModel;

	/**
	 * Gate for the three buttons; init sets it at the end of onCreate and onLoadFinish sets it
	 * again, so taps are ignored only before init has run.
	 */
	private boolean loadFinish;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_hospital_description_2);
        // Must follow setContentView so the injector can find the image and the three button views
        // in the inflated layout; a missing view makes it throw.
        ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.hospital_detail_title)
				.setHome();
		WebView myWebView = (WebView) findViewById(R.id.webview);

		WebSettings webSettings = myWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// Pairs with the dismiss call in the progress callback below, which ends this loading
		// state.
		show();
		// load the page
		myWebView.loadUrl("http://wap.hospital-portal.example/hospitalDetail.htm?hospitalId=2638");
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
		// to another app.
		myWebView.setWebViewClient(new WebViewClient());
		myWebView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// Intermediate progress values are ignored, so the loading state stays until the
				// page reports 100.
				if (progress == 100) {
					Message msg = Message.obtain();
					msg.what = 200;
					dismiss(msg);
				}
			}
		});
		init();

	}

	/**
	 * Double.parseDouble throws NumberFormatException if either coordinate string is not a number,
	 * which would abort onCreate before loadFinish is set.
	 */
	private void init() {
		locationModel = new HospitalLocationModel();
		String latitude = this.getResources().getString(
				R.string.hospital_location_latitude);
		String longitude = this.getResources().getString(
				R.string.hospital_location_longitude);
		locationModel.latitude = Double.parseDouble(latitude);
		locationModel.longitude = Double.parseDouble(longitude);
		locationModel.name = this.getResources().getString(
				R.string.hospital_name); // 医院名称
		locationModel.city = this.getResources().getString(
				R.string.hospital_location_city); // 城市
		loadFinish = true;
	}

	/** 保存所有字段 **/
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	/**
	 * 重载的id
	 * */
	@Override
	protected int loadResId() {
		// Tells the base class which view is the loading indicator; contentResId names the WebView
		// as the content view.
		return R.id.hospital_detail_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.webview;
	}

    @OnClick(R.id.hospital_detail_navigation_perihery)
    public void perhery(){
        // The model reaches HospitalperiheryActivity under the "model" key, which that activity
        // reads in its init when there is no saved state.
        if (loadFinish) {
            Intent intent = new Intent(this, HospitalperiheryActivity.class);
            intent.putExtra("model", locationModel);
            startActivity(intent);
        }
    }

    @OnClick(R.id.hospital_detail_navigation)
    public void navigation(){
        if (loadFinish) {
            Intent intent = new Intent(this, HospitalLocationActivity.class);
            intent.putExtra("model", locationModel);
            startActivity(intent);
        }
    }

    @OnClick(R.id.hospital_detail_floor_navigation)
    public void floor(){
        if (loadFinish) {
            // Unlike the other two buttons, this one passes no location model.
            Intent intent = new Intent(this, HospitalViewActivity.class);
            startActivity(intent);
        }
    }

    @Override
	public void onLoadFinish(HospitalDetail model) {
		
		locationModel = new HospitalLocationModel();
		locationModel.latitude = NumberUtils.toDouble(model.latitude);
		locationModel.longitude = NumberUtils.toDouble(model.longitude);
		locationModel.name = model.name; // 医院名称
		locationModel.city = "上海市"; // 城市
		loadFinish = true;
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the drawable so the image view no longer holds it after the activity is gone.
        image.setImageDrawable(null);
    }
}
