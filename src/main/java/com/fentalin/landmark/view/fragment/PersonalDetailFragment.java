/*
 * Shows the member's name, email and mobile number. onCreateView binds the views, reads the stored
 * "hash_code" value, creates the presenter and asks it for the member's details, which come back
 * through setMemberDetails. That method builds the display name from the name parts and fills the
 * views, and it does nothing once onDestroyView has unbound them. Back navigation replaces the
 * screen with RoyalClubHomeFragment1.
 */
package com.fentalin.landmark.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentalin.landmark.R;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.model.memberdetail.MemberDetailResponse;
import com.fentalin.landmark.presenter.MemberDetailPresenter;
import com.fentalin.landmark.presenter.MemberDetailPresenterImpl;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.base.BaseFragment;
import com.fentalin.landmark.view.viewinterfaces.MemberDetailView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalDetailFragment extends BaseFragment implements OnBackPressedListener, MemberDetailView {

    @BindView(R.id.profile_photo)
    CircleImageView profilePhoto;
    @BindView(R.id.memberNameTV)
    TextView memberNameTV;
    @BindView(R.id.memberEmailIdTV)
    TextView memberEmailIdTV;
    @BindView(R.id.memberMobileTV)
    TextView memberMobileTV;
    /**
     * Host activity, cast in onAttach; the host must implement ToolbarTitleChangeListener.
     */
    private ToolbarTitleChangeListener toolbarTitleChangeListener;

    /**
     * Rebuilt from the name parts on each setMemberDetails call.
     */
    String displayName = "";
    /**
     * Key sent with the details request, read before the request in onCreateView.
     */
    String memberHashCode;
    MemberDetailPresenter presenter;
    Unbinder unbinder;
    Context context;
    /**
     * The last response that was shown.
     */
    MemberDetailResponse memberDetail;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.personal_detail_fragment1, container, false);
        unbinder = ButterKnife.bind(this, view);
        memberHashCode = Singleton.getInstance().getValue(getActivity(), "hash_code");
        setHasOptionsMenu(true);
        toolbarTitleChangeListener.setToolbarTitle("My Profile");
        // The presenter must exist before getMemberDetails, which calls it right away.
        presenter = new MemberDetailPresenterImpl(this, getActivity());
        getMemberDetails();
        return view;
    }

    private void getMemberDetails() {
        presenter.getMemberDetails(memberHashCode);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        toolbarTitleChangeListener = (ToolbarTitleChangeListener) context;
    }

    /**
     * unbind nulls memberNameTV, which setMemberDetails checks so that it can drop a late answer.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Replaces the container rather than popping the back stack; skipped once the fragment has no
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (getActivity() != null) {
            Fragment fragment = new RoyalClubHomeFragment1();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment).commit();
        }
    }

    /**
     * Hides the filter action; runs because of setHasOptionsMenu(true) in onCreateView.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_filter);
        item.setVisible(false);
    }

    /**
     * The display name is the first name followed by whichever of middle and last name are
     * present. For example, "A" with last name "C" gives "A C".
     */
    @Override
    public void setMemberDetails(MemberDetailResponse detail) {
        // The views are unbound once the user has left; the answer then has nowhere to go.
        if (memberNameTV == null) {
            return;
        }
        memberDetail = detail;
        String FirstName = detail.getFirstname();
        String MiddleName = detail.getMiddlename();
        String LastName = detail.getLastname();
        // TextUtils.isEmpty counts null and "" alike, so a missing middle or last name is simply
        // left out.
        if (TextUtils.isEmpty(MiddleName) && TextUtils.isEmpty(LastName)) {
            displayName = FirstName;
        } else if (TextUtils.isEmpty(MiddleName) && !TextUtils.isEmpty(LastName)) {
            FirstName = FirstName + " " + LastName;
            displayName = FirstName;
        } else if (!TextUtils.isEmpty(MiddleName) && TextUtils.isEmpty(LastName)) {
            FirstName = FirstName + " " + MiddleName;
            displayName = FirstName;
        } else {
            // All three present: "A", "B", "C" gives "A B C".
            displayName = FirstName + " " + MiddleName + " " + LastName;
        }
        // The email row is hidden when there is no email and made visible again otherwise, so a
        // later answer with an email is not left hidden.
        if(TextUtils.isEmpty(detail.getEmail())){
            memberEmailIdTV.setVisibility(View.GONE);
        }else{
            memberEmailIdTV.setVisibility(View.VISIBLE);
            memberEmailIdTV.setText(detail.getEmail());
        }
        memberNameTV.setText(displayName);
        // The mobile number is shown as received, without an empty check.
        memberMobileTV.setText(detail.getMobileno());
    }
}
