/*
 * Shows a paged list of medicine news items for one category id. The id is passed in by
 * newInstance and kept across recreation with Bundles. createLoader builds a ListMedicineTask for
 * that id, and createAdapter and createListData give the PagedItemFragment base a
 * MedicineNewsAdapter and an empty list. A click opens MedinineNewsDetailActivity with the clicked
 * item.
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
import zj.health.patient.activitys.article.task.ListMedicineTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineNewsAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineListFragment  extends
PagedItemFragment<ListItemActicleModel> {

private static final String CLASS_ID = "class_id";
int id;

/**
 * onCreate reads CLASS_ID from getArguments(), which would be null without the setArguments call
 * in this factory.
 */
public static MedicineListFragment newInstance(int id) {
Bundle args = new Bundle();
args.putInt(CLASS_ID, id);
MedicineListFragment f = new MedicineListFragment();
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
// Unlike ArticleMultiListFragment, no id threshold is checked here: every id goes to
// ListMedicineTask.
return new ListMedicineTask(getActivity(), this).setParams(id);
}

@Override
	public void onListItemClick(ListView l, View v, int position, long listid) {
super.onListItemClick(l, v, position, listid);
if (isUsable()) {
ListItemActicleModel model = (ListItemActicleModel) l
	.getItemAtPosition(position);
Intent intent = new Intent(getActivity(),ArticleDetailActivity.class);
// setClass replaces the ArticleDetailActivity target given to the constructor, so the screen that
// actually opens is MedinineNewsDetailActivity.
intent.setClass(getActivity(), MedinineNewsDetailActivity.class);
// "list_item" must match LIST_ITEM in MedinineNewsDetailActivity, which reads the item back with
// getParcelableExtra.
intent.putExtra("list_item",model);
startActivity(intent);
}
}


@Override
	protected List<ListItemActicleModel> createListData() {
return new ArrayList<ListItemActicleModel>();
}

@Override
	protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
return new MedicineNewsAdapter(getActivity(),items);
}
}
