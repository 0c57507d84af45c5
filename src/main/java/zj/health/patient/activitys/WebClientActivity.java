/*
 * Shows a web page under the shared header bar. onCreate binds the header, reads the page type
 * from the intent or restores it from saved state, and enables JavaScript on the WebView. It then
 * shows the loading state and loads the URL chosen for that type. A WebChromeClient watches load
 * progress and, at 100, dismisses the loading view with a message whose what is 200.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.dyfb.R;
import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity<Void> {

    private WebView mWebView;
    int type;
    String url;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);
        ButterKnife.inject(this);
        headerView = new HeaderView(this);
        // init must run before load, because load switches on type.
        init( savedInstanceState);

        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        show();
        load();
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing the URL to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    Message msg = Message.obtain();
                    msg.what = 200;
                    dismiss(msg);
                }
            }
        });
    }

    /**
     * On a fresh start, type is read from the intent extra, defaulting to 0; after recreation,
     * Icepick's Bundles restores the saved fields instead.
     */
    private void init(Bundle savedInstanceState){
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void load(){

        // Type 0 takes its title from more_d and loads a fixed page address that carries a
        // hospitalId query parameter.
        switch (type){

            case 0:
                headerView.setTitle(R.string.more_d);
                url = "http://wap.hospital-portal.example/hospitalDisclaimer.htm?hospitalId=2638";
                break;



        }
        mWebView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);

    }

    @Override
    public void onLoadFinish(Void d) {

    }

    /**
     * loadResId and contentResId give the base class the ids of the loading view and of the
     * WebView.
     */
    @Override
    protected int loadResId() {
        return R.id.webview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.webview;
    }


}
