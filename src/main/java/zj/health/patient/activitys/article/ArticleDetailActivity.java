/*
 * Shows one article. The title and date come from the list item passed in, and the body and large
 * photo come from a detail request. onCreate binds views, reads or restores the
 * ListItemActicleModel, sets the header, then starts ArticleDetailTask with the item's id, passing
 * this activity as both arguments. onLoadFinish then fills the photo and body, and loadResId and
 * contentResId give the BaseLoadViewActivity base the ids of the loading view and the scroll view.
 * Tapping the source line hands a fixed URL to whatever app handles ACTION_VIEW.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.ArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

/**
 * 文章详情
 * 
 */
public class ArticleDetailActivity extends
		BaseLoadViewActivity<ArticleDetailModel> {

	/**
	 * Intent extra key. ArticleMultiListFragment and MedicineListFragment put the clicked item
	 * under the same literal "list_item".
	 */
	private static final String LIST_ITEM = "list_item";

	@InjectView(R.id.article_body)
	TextView body;
	@InjectView(R.id.article_detail_date)
	TextView date;
	@InjectView(R.id.article_photo)
	NetworkedCacheableImageView photo;
	@InjectView(R.id.article_detail_title)
	TextView title;
	@InjectView(R.id.article_detail_from)
	TextView from;

	ListItemActicleModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		ButterKnife.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.article_detail_title);
		// init must run first, because model.id selects the article to fetch.
		new ArticleDetailTask(this, this).setParams(model.id).requestIndex();
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			model = getIntent().getParcelableExtra(LIST_ITEM);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		title.setText(model.title);
		date.setText(model.date);
		from.setText(R.string.article_source);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@OnClick(R.id.article_detail_from)
	void downLoad() {
		Uri myBlogUri = Uri.parse("https://downloads.example/app.apk");
		Intent returnIt = new Intent(Intent.ACTION_VIEW, myBlogUri);
		startActivity(returnIt);
	}

	@Override
	protected int loadResId() {
		return R.id.article_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.article_detail_scroll;
	}

	@Override
	public void onLoadFinish(ArticleDetailModel model) {
		// Here model is the loaded ArticleDetailModel parameter, which shadows the list-item field
		// of the same name.
		photo.loadImage(model.big_photo, new PicassoBitmapOptions(photo)
				.placeholder(R.drawable.bg_article_default_big), null);
		body.setText(Html.fromHtml(model.content));
	}
}
