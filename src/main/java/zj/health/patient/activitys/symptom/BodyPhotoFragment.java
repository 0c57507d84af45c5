/*
 * Shows front and rear body images for the chosen sex. The user can flip between them, pick an age
 * from a popup, and tap a body region to post a BodyEvent on the shared bus. onCreate builds the
 * popup and onCreateView inflates and binds views; onViewCreated then attaches zoomable
 * PhotoViewAttachers and loads the images and tap polygons through changeSex. changeSex swaps
 * isMan, the drawables and both polygon lists together, and onPhotoTap reads the list for the
 * visible side.
 */
package zj.health.patient.activitys.symptom;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.yaming.widget.imagemap.AnimationAply;
import com.yaming.widget.imagemap.ParseMap;
import com.yaming.widget.imagemap.PolyArea;
import com.yaming.widget.titlepup.ActionItem;
import com.yaming.widget.titlepup.TitlePopup;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.BitmapUtils;
import zj.health.patient.uitls.SharedPresUtils;

public class BodyPhotoFragment extends BaseFragment implements
		PhotoViewAttacher.OnPhotoTapListener,TitlePopup.OnItemOnClickListener {
	@InjectView(R.id.symptom_photo_rear)
	ImageView rear;

	@InjectView(R.id.symptom_sex)
	RadioButton sex;
	
	@InjectView(R.id.symptom_age)
	Button age;
	
	@InjectView(R.id.symptom_body_flip)
	Button flip;
	
	@InjectView(R.id.symptom_photo_front)
	ImageView front;

	private PhotoViewAttacher mAttacherFront, mAttacherRear;

	private boolean isMan;

	/**
	 * Polygons hit-tested by onPhotoTap: mAreaListu belongs to the front image and mAreaListd to
	 * the rear, and both are replaced on each changeSex call.
	 */
	private ArrayList<PolyArea> mAreaListu = null;
	private ArrayList<PolyArea> mAreaListd = null;

	/**
	 * Only the current sex's pair is in use; changeSex recycles the other pair when it switches.
	 */
	private BitmapDrawable mdown = null;
	private BitmapDrawable mup = null;

	private BitmapDrawable wdown = null;
	private BitmapDrawable wup = null;
	private String[] ages;
	private TitlePopup popup;
	private String ageText;
	

	public static BodyPhotoFragment newIntance() {
		return new BodyPhotoFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ageText = getActivity().getString(R.string.age);
		ages = getActivity().getResources().getStringArray(R.array.symptom_ages);
		popup = new TitlePopup(getActivity(),R.layout.layout_symptom_age);
		popup.setItemOnClickListener(this);
		popup.setDirection(4);
		popup.setListresId(R.id.list_view);
		popup.setItemLayoutId(R.layout.list_item_symptom_age);
		popup.setItemContentId(R.id.symptom_list_item_age);
		popup.addActions(ages);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.layout_symptom_body_photo, container,
				false);
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		isMan = SharedPresUtils.getSymptomSex(getActivity());
		// inverted so that changeSex() below switches back to the saved sex
		isMan= ! isMan;
		mAttacherFront = new PhotoViewAttacher(front);
		mAttacherRear = new PhotoViewAttacher(rear);
		mAttacherFront.setOnPhotoTapListener(this);
		mAttacherRear.setOnPhotoTapListener(this);
		changeSex();
		age.setText(String.format(ageText, SharedPresUtils.getSymptomAge(getActivity())));
	}

	@OnClick(R.id.symptom_body_flip)
	public void flip() {
		// Front visible means rotate from front to rear by -90 degrees, otherwise from rear to
		// front by 90; the button background alternates between the two rotate drawables.
		if (front.getVisibility() == View.VISIBLE) {
			AnimationAply.applyRotation(mAttacherFront, mAttacherRear, 0, -90);
			flip.setBackgroundResource(R.drawable.btn_rotate_1);
		} else {
			AnimationAply.applyRotation(mAttacherRear, mAttacherFront, 0, 90);
			flip.setBackgroundResource(R.drawable.btn_rotate);
		}
	}

	@OnClick(R.id.symptom_age)
	public void changeAge(View view) {
		popup.show(view, view);
	}

	@OnClick(R.id.symptom_sex)
	public void changeSex() {
		// Toggles isMan. The new sex's two drawables are loaded and shown first, and only then is
		// the other pair recycled, so the recycled pair is no longer displayed. The polygon lists
		// are then reparsed from the matching XML maps.
		if (isMan == false) {
			isMan = true;
			sex.setChecked(true);
			mup = BitmapUtils.loadLowDrawable(getActivity(),
					R.drawable.man_body_up);
			mdown = BitmapUtils.loadLowDrawable(getActivity(),
					R.drawable.man_body_down);
			front.setImageDrawable(mup);
			rear.setImageDrawable(mdown);
			BitmapUtils.recycle(wup);
			BitmapUtils.recycle(wdown);
			mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.man_up);
			mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.man_down);
		} else {
			isMan = false;
			sex.setChecked(false);
			wup = BitmapUtils.loadLowDrawable(getActivity(),
					R.drawable.women_body_up);
			wdown = BitmapUtils.loadLowDrawable(getActivity(),
					R.drawable.women_body_down);
			front.setImageDrawable(wup);
			rear.setImageDrawable(wdown);
			BitmapUtils.recycle(mup);
			BitmapUtils.recycle(mdown);
			mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.women_up);
			mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.women_down);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Persists the current sex so the next onViewCreated starts from it.
		SharedPresUtils.saveSymptomSex(getActivity(), isMan);
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Fields are reset first, then all four drawables are recycled and the attachers dropped,
		// so nothing from this view is kept until onViewCreated runs again.
		ButterKnife.reset(this);
		BitmapUtils.recycle(wup);
		BitmapUtils.recycle(wdown);
		BitmapUtils.recycle(mup);
		BitmapUtils.recycle(mdown);
		mAttacherFront = null;
		mAttacherRear = null;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		// scale the relative tap position to the image map coordinates
		float xPercentage = x * 319;
		float yPercentage = y * 580;
		boolean inArea = false;
		PolyArea area = null;
		ArrayList<PolyArea> areas;
		if (front.getVisibility() == View.VISIBLE) {
			areas = mAreaListu;
		}else {
			areas = mAreaListd;
		}
		// Checks polygons in list order and stops at the first hit; for example, a tap at relative
		// (0.5, 0.25) is tested as (159.5, 145). If no polygon contains the point, or the list is
		// empty, inArea stays false and nothing is posted.
		for (PolyArea poly : areas) {
			inArea = poly.isInArea(xPercentage, yPercentage);
			area = poly;
			if (inArea)
				break;
		}
		if (inArea) {
			BodyEvent bodyEvent = new BodyEvent(area.id,area.name);
			BusProvider.getInstance().post(bodyEvent);
		}
	}

	@Override
	public void onItemClick(ActionItem item, int position) {
		// The row position maps to age position+20, so the first row (0) gives "20"; the label and
		// the saved value use the same number.
		age.setText(String.format(ageText, String.valueOf(position+20)));
		SharedPresUtils.saveSymptomAge(getActivity(), String.valueOf(position+20));
	}
}
