/*
 * Shows the detail of a medicine news item, using the same layout as ArticleDetailActivity.
 * onCreate binds views, then init either reads the ListItemActicleModel from the "list_item" extra
 * or restores saved state, and fills the title, date and source text from it. The photo frame is
 * passed to ViewUtils.setGone, MedicineNewsDetailTask is started with the item's id, and
 * onLoadFinish renders only the HTML content into body. Tapping the source line hands a fixed URL
 * to whatever app handles ACTION_VIEW.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.yaming.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class MedinineNewsDetailActivity extends BaseLoadViewActivity<ArticleDetailModel>
{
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
	@InjectView(R.id.article_detial_sub_list)
	LinearListView listView;

	@InjectView(R.id.article_detial_sub_article)
	View view;

	@InjectView(R.id.article_photo_layout)
	FrameLayout layout;

	ListItemActicleModel model;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		ButterKnife.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.medicine_use_need_know_detail_title);
		// Called before the request starts; no image is loaded into photo anywhere in this class.
		ViewUtils.setGone(layout,true);
		// init must run first, because model.id is read from the item that init sets.
		new MedicineNewsDetailTask(this,this).setParams(model.id).requestIndex();
	}

	private void init(Bundle savedInstanceState)
	{
		if(savedInstanceState==null)
		{
			model=getIntent().getParcelableExtra(LIST_ITEM);
		}
		else{
			Bundles.restoreInstanceState(this,savedInstanceState);
		}
		title.setText(model.title);
		date.setText(model.date);
		from.setText(R.string.article_source);
	}
	@Override protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this,outState);
	}

	@OnClick(R.id.article_detail_from) void downLoad()
	{
		Uri myBlogUri = Uri.parse("https://downloads.example/app.apk");
		Intent returnIt = new Intent(Intent.ACTION_VIEW, myBlogUri);
		startActivity(returnIt);
	}

	@Override
	protected int loadResId()
	{
		return R.id.article_loading;
	}
	@Override
	protected int contentResId()
	{
		return R.id.article_detail_scroll;
	}

	@Override
	public void onLoadFinish(ArticleDetailModel model)
	{
		// The parameter model shadows the list-item field, and Html.fromHtml turns the content
		// markup into styled text.
		body.setText(Html.fromHtml(model.content));
	}
}
