/*
 * Shows article categories as a list and opens the article list for the tapped category. onCreate
 * sets the layout, binds listview through ButterKnife, sets up the header, then fills a
 * ListIemCategoryAdapter with category models. onItemClick reads the clicked model back from the
 * adapter and passes its id and text as the class_id and class_name extras that
 * ArticleListActivity reads.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;

import zj.health.dyfb.R;
import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class ArticleCategoryActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private ListIemCategoryAdapter adapter;
	@InjectView(R.id.list_view)
	ListView listview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		ButterKnife.inject(this);
		new HeaderView(this).setHome().setTitle(R.string.acticle_category_title);
		// Runs after ButterKnife.inject, because initDate uses the injected listview.
		initDate();
	}

	private void initDate() {
		adapter = new ListIemCategoryAdapter(this,
				R.layout.list_item_image_category);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		// ArrayResLoadUitls builds the models from the article_category_type and
		// article_category_text arrays, the same pair ArticleTabCategroryActivity reads as ids and
		// titles.
		ArrayList<ListItemIcoCategoryModel> datas = ArrayResLoadUitls
				.loadCategoryRes(getApplicationContext(),
						R.array.article_category_type,
						R.array.article_category_text, 0);
		adapter.setItems(datas);
		datas.clear();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, ArticleListActivity.class);
		// position goes straight to the adapter, which works here because no header views are
		// added to listview in this class.
		ListItemIcoCategoryModel item = adapter.getItem(position);
		intent.putExtra("class_id", item.id);
		intent.putExtra("class_name", item.text);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Logs only when AppConfig.DEBUG is true.
		if (AppConfig.DEBUG) {
			Log.d("Dongyang", "onDestroy");
		}
	}

}
