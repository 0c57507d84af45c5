/*
 * Shows article categories as swipeable tabs. init reads the category titles and ids from two
 * array resources and gives them to an ArticleCategroyAdapter built on the support
 * FragmentManager. It sets that adapter on the pager and then links the tab strip to the pager.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.adapter.ArticleCategroyAdapter;

public class ArticleTabCategroryActivity extends BaseFragmentActivity {

	@InjectView(R.id.pager)
	ViewPager pager;

	@InjectView(R.id.tabs)
	PagerSlidingTabStrip tabs;

	private String[] titles;
	private int[] ids;

	private ArticleCategroyAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pager_tabs);
		ButterKnife.inject(this);
		new HeaderView(this).setHome().setTitle(
				R.string.acticle_category_title);
		init();
	}

	private void init() {
		titles = getResources().getStringArray(R.array.article_category_text);
		ids = getResources().getIntArray(R.array.article_category_type);
		adapter = new ArticleCategroyAdapter(getSupportFragmentManager(),
				titles, ids);
		pager.setAdapter(adapter);
		// setViewPager must come after pager.setAdapter, because the tab strip takes its tabs from
		// the pager's adapter.
		tabs.setViewPager(pager);
	}

}
