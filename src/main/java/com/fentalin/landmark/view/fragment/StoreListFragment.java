/*
 * Fetches the store list through the presenter, flattens it into one list of branches and shows
 * them in a RecyclerView whose rows report taps by position. Those positions index the branches
 * field, so the adapter and every action must read the same list. The gallery dialog leaves its
 * images in galleryImages for zoomImage's slideshow, and the host activity must implement
 * ToolbarTitleChangeListener.
 */
package com.fentalin.landmark.view.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentalin.landmark.R;
import com.fentalin.landmark.adapters.GalleryAdapter;
import com.fentalin.landmark.adapters.StoreListAdapterNew;
import com.fentalin.landmark.interfaces.GalleryListener;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.StoreListListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.model.storelist.BranchImagesItem;
import com.fentalin.landmark.model.storelist.BranchesItem;
import com.fentalin.landmark.model.storelist.StoreListDataItem;
import com.fentalin.landmark.presenter.StoreListPresenter;
import com.fentalin.landmark.presenter.StoreListPresenterNewImpl;
import com.fentalin.landmark.utils.Image;
import com.fentalin.landmark.utils.SlideshowDialogFragment;
import com.fentalin.landmark.view.StoreListView;
import com.fentalin.landmark.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every branch of every store, in the server's order. From a branch the member can see its
 * pictures (a grid, then full screen), get directions, call it or write to it. Back returns to the
 * member home.
 */
public class StoreListFragment extends BaseFragment implements StoreListView, StoreListListener, GalleryListener, OnBackPressedListener {

    @BindView(R.id.storeListRecyclerView)
    RecyclerView storeListRecyclerView;

    Unbinder unbinder;
    ToolbarTitleChangeListener toolbarListener;
    StoreListPresenter presenter;
    List<BranchesItem> branches = new ArrayList<>();
    List<BranchImagesItem> galleryImages;
    Dialog galleryDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        toolbarListener = (ToolbarTitleChangeListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_store_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        toolbarListener.setToolbarTitle("Our Stores");
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        storeListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter = new StoreListPresenterNewImpl(getActivity(), this);
        // The list comes back through setStoreList, the StoreListView method on this fragment
        // handed to the presenter.
        presenter.getStoreList();
        return rootView;
    }

    @Override
    public void setStoreList(List<StoreListDataItem> dataItemList) {
        // Flattens the branches of every store in order, skipping a null list or a store with null
        // branches: stores with 2, null and 1 branches give 3 rows, positions 0 to 2.
        branches = new ArrayList<>();
        if (dataItemList != null) {
            for (StoreListDataItem store : dataItemList) {
                if (store.getBranches() != null) {
                    branches.addAll(store.getBranches());
                }
            }
        }
        // The view may already be gone (unbind nulls this field); the branches are then kept but
        // not shown.
        if (storeListRecyclerView != null) {
            storeListRecyclerView.setAdapter(new StoreListAdapterNew(getActivity(), branches, this));
        }
    }

    @Override
    public void showBrancheImages(int position) {
        // Kept in a field because zoomImage, called from the gallery grid, reads the same list.
        galleryImages = branches.get(position).getBranchImages();
        if (galleryImages == null || galleryImages.isEmpty()) {
            onError("No pictures of this store yet");
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gallery, null);
        RecyclerView gallery = view.findViewById(R.id.galleryRecyclerView);
        gallery.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.photo_list_preview_columns)));
        gallery.setAdapter(new GalleryAdapter(getActivity(), galleryImages, this));
        // Kept so onDestroyView can dismiss it with the view.
        galleryDialog = new Dialog(getActivity());
        galleryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        galleryDialog.setContentView(view);
        galleryDialog.show();
    }

    @Override
    public void zoomImage(int position) {
        ArrayList<Image> images = new ArrayList<>();
        // Each picture becomes an Image with only its large URL set; position chooses which one
        // the slideshow opens on.
        for (BranchImagesItem item : galleryImages) {
            Image image = new Image();
            image.setLarge(item.getImageUrl());
            images.add(image);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("images", images);
        bundle.putInt("position", position);
        SlideshowDialogFragment fragment = SlideshowDialogFragment.newInstance();
        fragment.setArguments(bundle);
        fragment.show(getActivity().getSupportFragmentManager().beginTransaction(), "slideshow");
    }

    @Override
    public void navigateToStore(int position) {
        BranchesItem branch = branches.get(position);
        // Example: latitude 12.5, longitude 77.1 and name Main St give
        // geo:12.5,77.1?q=12.5,77.1(Main%20St), a point labeled with the encoded branch name.
        String place = branch.getLatitude() + "," + branch.getLongitude();
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place + "?q=" + place + "(" + Uri.encode(branch.getBranchName()) + ")")));
    }

    @Override
    public void callManager(int position) {
        // ACTION_DIAL only fills in the dialer; the user places the call, so no call permission is
        // needed.
        open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + branches.get(position).getTelephone())));
    }

    @Override
    public void mailToManager(int position) {
        // ACTION_SENDTO with a mailto address offers only apps that handle mail.
        open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + branches.get(position).getEmail())));
    }

    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            onError("No app on this phone can open this");
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null if the menu has no action_filter, so the host menu must contain
        // it.
        menu.findItem(R.id.action_filter).setVisible(false);
    }

    @Override
    public void onBackPressed() {
        if (getActivity() != null) {
            // Swaps in a new home fragment without a back-stack entry; the null check skips this
            // once the fragment is detached.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RoyalClubHomeFragment1()).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (galleryDialog != null) {
            // Dismissed here so the dialog's window does not outlive the fragment's view.
            galleryDialog.dismiss();
        }
        // After this storeListRecyclerView is null, which setStoreList checks.
        unbinder.unbind();
    }
}
