/*
 * Shows a paged, multi-type list of articles for one category id. The id arrives through the
 * fragment arguments set by newInstance and is kept across recreation with Bundles. createLoader,
 * createAdapter and createListData give the PagedItemMultiTypeFragment base its request, its
 * adapter and its backing list. The id also picks the variant: below 10 it uses the weekly task
 * and weekly detail screen, otherwise the regular ones.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.activitys.article.task.WeekArticleListTask;
import zj.health.patient.adapter.ListItemMutilActicleAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

public class ArticleMultiListFragment extends
		PagedItemMultiTypeFragment<ListItemActicleModel> {

	private static final String CLASS_ID = "class_id";
	int id;

	/**
	 * onCreate reads CLASS_ID from getArguments(), which is null for an instance created without
	 * this factory's setArguments call.
	 */
	public static ArticleMultiListFragment newInstance(int id) {
		Bundle args = new Bundle();
		args.putInt(CLASS_ID, id);
		ArticleMultiListFragment f = new ArticleMultiListFragment();
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			id = getArguments().getInt(CLASS_ID);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.article_no_data);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public int getLoadingText() {
		return R.string.acticle_load_more;
	}

	@Override
	protected ListPagerRequestListener createLoader() {
        // The same threshold is checked again in onListItemClick. For example, id 3 loads
        // WeekArticleListTask and opens WeekArticleDetailActivity, while id 12 loads
        // ArticleListTask and opens ArticleDetailActivity.
        return id < 10 ? new WeekArticleListTask(getActivity(), this)
				.setParams(id) : new ArticleListTask(getActivity(), this)
                .setParams(id);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long listid) {
		super.onListItemClick(l, v, position, listid);
		if (isUsable()) {
			ListItemActicleModel model = (ListItemActicleModel) l
					.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(),ArticleDetailActivity.class);
            if(id<10){
                intent.setClass(getActivity(),WeekArticleDetailActivity.class);
            }
			// The clicked item is passed whole under "list_item", the key both detail activities
			// read with getParcelableExtra.
			intent.putExtra("list_item",model);
			startActivity(intent);
		}
	}


    @Override
    protected MultiTypeFactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return new ListItemMutilActicleAdapter(getActivity(),items);
    }

    @Override
    protected List<ListItemActicleModel> createListData() {
        return new ArrayList<ListItemActicleModel>();
    }

}
