/*
 * Exercises the symptom checker. Taps on the body image choose a part whose symptoms come from the
 * server, and checked symptoms are submitted to the possible-disease list. Sex, age and the
 * front/back flip change both the image and the symptoms a part yields. tap() turns pixel
 * positions in the 319x580 image into the fractions onPhotoTap takes, then waits for the list
 * adapter to be replaced, which marks the answer's arrival. The sex choice outlives the activity
 * and the age is stored through SharedPresUtils, so the steps within each test depend on their
 * order.
 */
package zj.health.patient.activitys.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.model.ListItemQuestionItem;
import zj.health.patient.uitls.SharedPresUtils;

public class SymptomTest extends ServerTestBase {

    private static SymptomCheckActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_item_3).performClick();
        return next(home);
    }

    private static BodyPhotoFragment body(SymptomCheckActivity a) {
        // The cast fails if a fragment of another type sits at symptom_body.
        return (BodyPhotoFragment) a.getSupportFragmentManager().findFragmentById(R.id.symptom_body);
    }

    /** Taps the body image at (x, y) of its 319x580 space and returns the symptoms then listed. */
    private static List<String> tap(SymptomCheckActivity a, float x, float y) {
        ListView list = (ListView) a.findViewById(R.id.list_view);
        // Each answer installs a new adapter, so waiting for a different instance than this one
        // waits for the answer. A tap outside every part never replaces the adapter, which is why
        // the test for that case calls onPhotoTap directly.
        ListAdapter before = list.getAdapter();
        // The fractions are relative to the image; for example (160, 60) becomes about (0.502,
        // 0.103).
        body(a).onPhotoTap(null, x / 319f, y / 580f);
        waitUntil(() -> list.getAdapter() != before);
        return symptoms(list.getAdapter());
    }

    private static List<String> symptoms(ListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Reads each row's content in adapter order, so the returned list keeps the server's
            // order.
            names.add(((ListItemQuestionItem) adapter.getItem(i)).content);
        }
        return names;
    }

    private static void check(SymptomCheckActivity a, int position) {
        ListView list = (ListView) a.findViewById(R.id.list_view);
        // Passes a real row view from getView, and the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static int imageRes(ImageView v) {
        // Gives the resource id the shown bitmap was decoded from; it fails unless the drawable is
        // a BitmapDrawable.
        return shadowOf(((BitmapDrawable) v.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void checkedSymptomsOpenPossibleDiseasesMostMatchingFirst() {
        SymptomCheckActivity a = open();
        assertEquals(List.of("头痛", "发热", "头晕", "流鼻涕"), tap(a, 160, 60));
        assertEquals("头部的症状", ((TextView) a.findViewById(R.id.symptom_part)).getText().toString());
        // Checks row 1, the fever row, on the head list. The chest tap then replaces the list and
        // row 0, cough, is checked. The submitted ids "2,5" show that checks made on an earlier
        // part survive the list changing, and they are joined by commas.
        check(a, 1);
        assertEquals(List.of("咳嗽", "胸闷"), tap(a, 160, 150));
        check(a, 0);
        a.findViewById(R.id.symptom_check_submit).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals("2,5", intent.getStringExtra("symptom_id_list"));
        assertEquals("", intent.getStringExtra("question_option_id_list"));
        // Submitting finishes the checker after starting the disease list with the two extras.
        assertTrue(a.isFinishing());

        PossibleDiseaseListActivity result = Robolectric.buildActivity(PossibleDiseaseListActivity.class, intent)
                .setup().get();
        ListView diseases = ((PossiableDiseaseFragment) result.getSupportFragmentManager()
                .findFragmentById(R.id.list_container)).getListView();
        // Diseases come sorted by matches: row 0 matches both symptoms, and by row 3 only one
        // symptom matches.
        waitUntil(() -> diseases.getAdapter() != null && diseases.getAdapter().getCount() > 4);
        TextView first = (TextView) diseases.getAdapter().getView(0, null, diseases);
        assertEquals("感冒（2项症状相符）", first.getText().toString());
        TextView last = (TextView) diseases.getAdapter().getView(3, null, diseases);
        assertTrue(last.getText().toString().endsWith("（1项症状相符）"));

        // The back button on the result finishes it and starts the checker again.
        result.findViewById(R.id.header_left_small).performClick();
        assertTrue(result.isFinishing());
        assertEquals(SymptomCheckActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTapOutsideEveryPartDoesNothingAndNoSymptomAsksFirst() {
        SymptomCheckActivity a = open();
        // The point (5, 5) is outside every part: no adapter appears, the part label stays empty,
        // and submitting with nothing checked toasts symptom_check_empty and starts nothing.
        body(a).onPhotoTap(null, 5 / 319f, 5 / 580f);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ListView) a.findViewById(R.id.list_view)).getAdapter());
        assertEquals("", ((TextView) a.findViewById(R.id.symptom_part)).getText().toString());
        a.findViewById(R.id.symptom_check_submit).performClick();
        assertEquals(a.getString(R.string.symptom_check_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void theSexSwitchAndTheFlipChangeImageMapAndSymptoms() {
        // A controller is kept so the activity can be paused at the end of the test.
        ActivityController<SymptomCheckActivity> c = Robolectric.buildActivity(SymptomCheckActivity.class).setup();
        SymptomCheckActivity a = c.get();
        RadioButton sex = (RadioButton) a.findViewById(R.id.symptom_sex);
        ImageView front = (ImageView) a.findViewById(R.id.symptom_photo_front);
        // Checked means the man; the man's pelvis tap yields one symptom.
        assertTrue(sex.isChecked());
        assertEquals(R.drawable.man_body_up, imageRes(front));
        assertEquals(List.of("尿频尿急"), tap(a, 160, 310));

        // Unchecking switches the front and rear images to the woman's.
        sex.performClick();
        assertFalse(sex.isChecked());
        assertEquals(R.drawable.women_body_up, imageRes(front));
        assertEquals(R.drawable.women_body_down, imageRes((ImageView) a.findViewById(R.id.symptom_photo_rear)));
        // the woman's wider pelvis reaches x=92; the man's ends at 100
        assertEquals(List.of("尿频尿急", "月经不调"), tap(a, 92, 310));

        // the flip shows the back with its own parts, and back again
        Button flip = (Button) a.findViewById(R.id.symptom_body_flip);
        flip.performClick();
        // Idling for one second lets the flip animation end before the front is checked as hidden
        // and the button as showing btn_rotate_1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, front.getVisibility());
        assertEquals(R.drawable.btn_rotate_1, shadowOf(flip.getBackground()).getCreatedFromResId());
        assertEquals(List.of("背痛"), tap(a, 160, 150));
        flip.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, front.getVisibility());
        // Back on the front, the woman's chest adds 乳房胀痛 to the man's two chest symptoms.
        assertEquals(List.of("咳嗽", "胸闷", "乳房胀痛"), tap(a, 160, 150));

        // The sex choice is stored by the time of the pause, so a fresh activity opens with the
        // woman unchecked and her image.
        c.pause();
        SymptomCheckActivity again = Robolectric.buildActivity(SymptomCheckActivity.class).setup().get();
        assertFalse(((RadioButton) again.findViewById(R.id.symptom_sex)).isChecked());
        assertEquals(R.drawable.women_body_up, imageRes((ImageView) again.findViewById(R.id.symptom_photo_front)));
    }

    @Test
    public void theAgePopupSetsAndKeepsTheAgeThatChoosesSymptoms() {
        SymptomCheckActivity a = open();
        Button age = (Button) a.findViewById(R.id.symptom_age);
        // The default age is 20 and the popup rows count up by one from 20, so row 35 gives 20 +
        // 35 = 55.
        assertEquals("20岁", age.getText().toString());
        age.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView ages = (ListView) popup.getContentView().findViewById(R.id.list_view);
        assertEquals("20", ((TextView) ages.getAdapter().getView(0, null, ages)
                .findViewById(R.id.symptom_list_item_age)).getText().toString());
        ages.performItemClick(null, 35, 35);
        assertFalse(popup.isShowing());
        assertEquals("55岁", age.getText().toString());
        // The chosen age is stored as text, and the next tap's symptoms depend on it.
        assertEquals("55", SharedPresUtils.getSymptomAge(a));
        // a man from 50 on is also asked about difficult urination
        assertEquals(List.of("尿频尿急", "排尿困难"), tap(a, 160, 310));
    }

    @Test
    public void possibleDiseasesKeepTheirSymptomsWhenRecreated() {
        Intent intent = new Intent().putExtra("symptom_id_list", "2,5").putExtra("question_option_id_list", "");
        // recreate() rebuilds the activity from the same intent, so the ids "2,5" still give the
        // same first disease.
        PossibleDiseaseListActivity result = Robolectric.buildActivity(PossibleDiseaseListActivity.class, intent)
                .setup().recreate().get();
        ListView diseases = ((PossiableDiseaseFragment) result.getSupportFragmentManager()
                .findFragmentById(R.id.list_container)).getListView();
        waitUntil(() -> diseases.getAdapter() != null && diseases.getAdapter().getCount() > 4);
        assertEquals("感冒（2项症状相符）", ((TextView) diseases.getAdapter().getView(0, null, diseases)).getText().toString());
    }
}
