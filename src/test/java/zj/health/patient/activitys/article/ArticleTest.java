/*
 * Robolectric tests for the article screens. A list or tab screen is opened, a row is tapped, and
 * next() or nextRecreated() builds the detail screen from the intent it started. The assertions
 * check titles, bodies fetched from the server, sub-articles, photos and the source line. The tab
 * screen's pages are reached through tab(), which selects a page and forces its fragment to be
 * attached. Recreation tests check that each screen still shows the same content after its state
 * is saved and restored.
 */
package zj.health.patient.activitys.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.yaming.widget.LinearListView;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.BaseListFragment;

public class ArticleTest extends ServerTestBase {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the list to hold rows, then taps row `position`. */
    private static void tapRow(BaseListFragment<?, ?, ?> f, int position) {
        ListView list = f.getListView();
        waitUntil(() -> f.getListAdapter() != null && f.getListAdapter().getCount() > position);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String title(BaseListFragment<?, ?, ?> f, int position) {
        // Reads the title from the row's model rather than its view.
        return ((ListItemActicleModel) f.getListAdapter().getItem(position)).title;
    }

    private static ArticleMultiListFragment tab(ArticleTabCategroryActivity a, int page) {
        ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
        // Selecting the page and running pending transactions attaches its fragment now. It is
        // then found by the android:switcher:<pager id>:<page> tag that FragmentPagerAdapter uses.
        pager.setCurrentItem(page);
        a.getSupportFragmentManager().executePendingTransactions();
        return (ArticleMultiListFragment) a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
    }

    @Test
    public void weeklyArticleOpensItsSubArticle() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_item_7).performClick();
        ArticleTabCategroryActivity tabs = next(home);
        assertEquals(4, ((ViewPager) tabs.findViewById(R.id.pager)).getAdapter().getCount());
        ArticleMultiListFragment weekly = tab(tabs, 0);
        // Row 0 of the weekly tab is the newest issue; the tap opens its detail screen.
        tapRow(weekly, 0);
        assertEquals("第23期：春季儿童常见病预防", title(weekly, 0));
        WeekArticleDetailActivity detail = next(tabs);
        assertEquals("第23期：春季儿童常见病预防", text(detail, R.id.article_detail_title));
        LinearListView subs = (LinearListView) detail.findViewById(R.id.article_detial_sub_list);
        // The detail screen lists two sub-articles once its answer arrives; the second one opens
        // its own detail screen.
        waitUntil(() -> subs.getChildCount() == 2);
        assertEquals("本期为您介绍春季儿童常见病的预防要点。", text(detail, R.id.article_body).trim());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.article_detial_sub_article).getVisibility());
        subs.getChildAt(1).performClick();
        WeekArticleDetail2Activity sub = next(detail);
        waitUntil(() -> text(sub, R.id.article_body).contains("尘螨"));
        assertEquals("儿童过敏性鼻炎的护理", text(sub, R.id.article_detail_title));
    }

    @Test
    public void otherCategoriesListNewestFirstAndOpenTheArticle() {
        ArticleTabCategroryActivity tabs = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().get();
        ArticleMultiListFragment news = tab(tabs, 1);
        // Tapping row 2 opens that article, while row 0, checked next, holds the newest title.
        tapRow(news, 2);
        assertEquals("五一假期门诊安排", title(news, 0));
        // row 0 is the header row with the big photo; its title sits in list_item_article_title_1
        assertEquals("五一假期门诊安排", ((TextView) news.getListAdapter().getView(0, null, news.getListView())
                .findViewById(R.id.list_item_article_title_1)).getText().toString());
        ArticleDetailActivity detail = next(tabs);
        assertEquals("我院开展母乳喂养宣传周活动", text(detail, R.id.article_detail_title));
        waitUntil(() -> text(detail, R.id.article_body).contains("免费咨询"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.article_detail_scroll).getVisibility());
        // the photo decoded from the bytes the server sent has replaced the placeholder
        ImageView photo = (ImageView) detail.findViewById(R.id.article_photo);
        // Passes once the photo view holds a bitmap decoded from bytes, so the placeholder has
        // been replaced by the downloaded image.
        waitUntil(() -> shadowOf(((BitmapDrawable) photo.getDrawable()).getBitmap()).getCreatedFromBytes() != null);
    }

    @Test
    public void aMissingArticleToastsTheServersMessage() throws Exception {
        // Drops one seeded article from the server's data, then opens id 111 directly. The
        // server's not-found message appears as a toast, and the scroll view stays visible.
        server.area("home").getJSONArray("articles").remove(2);
        Intent intent = new Intent().putExtra("list_item", new ListItemActicleModel(
                new org.json.JSONObject("{\"id\":111,\"title\":\"t\",\"date\":\"d\"}")));
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        waitUntil(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.article_detail_scroll).getVisibility());
    }

    @Test
    public void categoryListOpensMedicineNewsAndTheirDetail() {
        ArticleCategoryActivity categories = Robolectric.buildActivity(ArticleCategoryActivity.class).setup().get();
        ListView list = (ListView) categories.findViewById(R.id.list_view);
        // The category list is filled at setup with four rows, so no wait is needed; row 1 opens
        // the health news list.
        assertEquals(4, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ArticleListActivity news = next(categories);
        assertEquals("健康资讯", text(news, R.id.header_title));
        MedicineListFragment f = (MedicineListFragment) news.getSupportFragmentManager()
                .findFragmentById(R.id.list_container);
        tapRow(f, 1);
        assertEquals("孕妇用药注意事项", title(f, 0));
        MedinineNewsDetailActivity detail = next(news);
        assertEquals("抗生素不能随便吃", text(detail, R.id.article_detail_title));
        // This detail screen hides the photo block entirely.
        assertEquals(View.GONE, detail.findViewById(R.id.article_photo_layout).getVisibility());
        waitUntil(() -> text(detail, R.id.article_body).contains("耐药"));
        assertTrue(text(detail, R.id.article_detail_from).length() > 0);
    }

    @Test
    public void articleScreensKeepWhatTheyShowWhenRecreated() {
        // Each screen below is built with nextRecreated, or recreated before use, so the title
        // must survive a save and restore of its state.
        ArticleCategoryActivity categories = Robolectric.buildActivity(ArticleCategoryActivity.class).setup().get();
        ListView list = (ListView) categories.findViewById(R.id.list_view);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ArticleListActivity news = nextRecreated(categories);
        assertEquals("健康资讯", text(news, R.id.header_title));
        MedicineListFragment f = (MedicineListFragment) news.getSupportFragmentManager()
                .findFragmentById(R.id.list_container);
        tapRow(f, 1);
        assertEquals("孕妇用药注意事项", title(f, 0));
        assertEquals("抗生素不能随便吃", text(nextRecreated(news), R.id.article_detail_title));

        ArticleTabCategroryActivity tabs = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().recreate().get();
        ArticleMultiListFragment weekly = tab(tabs, 0);
        tapRow(weekly, 0);
        WeekArticleDetailActivity week = nextRecreated(tabs);
        assertEquals("第23期：春季儿童常见病预防", text(week, R.id.article_detail_title));
        LinearListView subs = (LinearListView) week.findViewById(R.id.article_detial_sub_list);
        waitUntil(() -> subs.getChildCount() == 2);
        subs.getChildAt(1).performClick();
        assertEquals("儿童过敏性鼻炎的护理", text(nextRecreated(week), R.id.article_detail_title));
        ArticleMultiListFragment other = tab(tabs, 1);
        tapRow(other, 2);
        assertEquals("五一假期门诊安排", title(other, 0));
        assertEquals("我院开展母乳喂养宣传周活动", text(nextRecreated(tabs), R.id.article_detail_title));
    }

    @Test
    public void theSourceLineDownloadsTheAppOverHttps() throws Exception {
        // The same intent with article id 1 opens all four detail screens; tapping each source
        // line must start a view whose data uses the https scheme.
        Intent intent = new Intent().putExtra("list_item", new ListItemActicleModel(
                new org.json.JSONObject("{\"id\":1,\"title\":\"t\",\"date\":\"d\"}")));
        for (Class<? extends Activity> screen : List.of(ArticleDetailActivity.class, MedinineNewsDetailActivity.class,
                WeekArticleDetailActivity.class, WeekArticleDetail2Activity.class)) {
            Activity detail = Robolectric.buildActivity(screen, intent).setup().get();
            detail.findViewById(R.id.article_detail_from).performClick();
            assertEquals("https", shadowOf(detail).getNextStartedActivity().getData().getScheme());
        }
    }
}
