/*
 * Shows one article chosen from a list. Title and date are filled at once from the
 * ListItemActicleModel carried in the intent. The photo and HTML body arrive later through
 * WeekArticleDetailTask2, whose result is passed to onLoadFinish. onCreate must set the layout,
 * inject the views and run init in that order, because init writes into the injected views and
 * sets model, whose title and id the header and the task then read.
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
import zj.health.patient.activitys.article.task.WeekArticleDetailTask2;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class WeekArticleDetail2Activity extends BaseLoadViewActivity<ArticleDetailModel> {

	private static final String LIST_ITEM="list_item";
	@InjectView(R.id.article_detail_date)
	TextView date;
	@InjectView(R.id.article_photo)
	NetworkedCacheableImageView photo;
	@InjectView(R.id.article_body)
	TextView body;
	@InjectView(R.id.article_detail_from)
	TextView from;
	@InjectView(R.id.article_detail_title)
	TextView title;
	/**
	 * Set by init from the intent's list_item extra on first creation; its title, date and id are
	 * read without a null check.
	 */
	ListItemActicleModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		ButterKnife.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(model.title);
		new WeekArticleDetailTask2(this, this).setParams(model.id)
				.requestIndex();
	}

	private void init(Bundle savedInstanceState){
		if(savedInstanceState==null)
			model=getIntent().getParcelableExtra(LIST_ITEM);
		else Bundles.restoreInstanceState(this, savedInstanceState);
		title.setText(model.title);
		date.setText(model.date);
		from.setText(R.string.article_source);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
	/**
	 * Opens a fixed download address with ACTION_VIEW, so the system picks the app that handles
	 * it.
	 */
	@OnClick(R.id.article_detail_from) void downLoad(){
		Uri myBlogUri=Uri.parse("https://download.example/zwjk.apk");
		Intent returnIt=new Intent(Intent.ACTION_VIEW,myBlogUri);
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
		// The parameter model shadows the field, so the photo and body come from the loaded
		// detail, not the list item; the placeholder drawable is passed for the image.
		photo.loadImage(model.big_photo,
				new PicassoBitmapOptions(photo)
						.placeholder(R.drawable.bg_article_default_big), null);
		body.setText(Html.fromHtml(model.content));
		
	}

}
