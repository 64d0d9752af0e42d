/*
 * The base for the app-list fragments: each subclass names its AppType and says whether the list
 * requires pro. onCreateView binds the views and then either shows the pro notice or calls
 * loadApps. loadApps builds a fresh adapter, clears the selection and starts
 * RetrieveInstalledApps, whose callbacks drive the refresh spinner and the empty state. The
 * adapter reports selection, search results and extractions back through the listener interfaces.
 * The fab actions act on selectedApps and then clear the selection.
 */
package com.fenronix.mlmanager.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.mlmanager.activities.ListApksActivity;
import com.fenronix.mlmanager.async.RetrieveInstalledApps;
import com.fenronix.mlmanager.callbacks.LoadAppsCallback;
import com.fenronix.mlmanager.enums.AppType;
import com.fenronix.mlmanager.objects.AppInfo;
import com.fenronix.mlmanager.objects.Result;
import com.fenronix.mlmanagerpro.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.snackbar.Snackbar;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

import java.util.ArrayList;
import java.util.List;

import app.check.AppChecker;
import app.list.AppListAdapter;
import app.listeners.ExtractListener;
import app.listeners.SearchListener;
import app.listeners.SelectionListener;
import app.utils.AppUtils;
import app.utils.IntentUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import utils.UploadUtils;

/**
 * One list of apps (the subclass names which) with search, selection and the fab menu.
 */
public abstract class AppsFragment extends Fragment implements SelectionListener, ExtractListener, SearchListener, LoadAppsCallback {
    /**
     * These views are bound by ButterKnife in onCreateView, and unbind sets them back to null.
     */
    ShimmerRecyclerViewX recyclerView;
    SwipeRefreshLayout pullToRefreshView;
    LinearLayout proRequired;
    LinearLayout noApps;
    LinearLayout noResults;
    FloatingActionMenu fabMenu;
    FloatingActionButton fabExtract;
    FloatingActionButton fabUpload;
    FloatingActionButton fabSelectAll;
    FloatingActionButton fabClose;

    private AppListAdapter adapter;
    private Unbinder unbinder;
    /**
     * Replaced whole by each onSelectionChanged; this class never changes it in place.
     */
    private List<AppInfo> selectedApps = new ArrayList<>();

    protected abstract AppType getAppType();

    /**
     * Lists that only the pro version shows.
     */
    protected boolean requiresPro() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apps, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh runs the whole load again.
        pullToRefreshView.setOnRefreshListener(this::loadApps);
        // A pro-only list without pro hides the list and skips the load.
        if (requiresPro() && !AppUtils.isPro(requireContext())) {
            proRequired.setVisibility(View.VISIBLE);
            pullToRefreshView.setVisibility(View.GONE);
        } else {
            loadApps();
        }
        return view;
    }

    /**
     * Rows are made again, in the layout the settings may have changed meanwhile.
     */
    @Override
    public void onResume() {
        super.onResume();
        // adapter is null until the first load has started.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void loadApps() {
        // A new adapter on every load drops the old rows and the old selection. The fragment
        // itself is passed as its listeners.
        adapter = new AppListAdapter(requireActivity(), this, this, this);
        recyclerView.setAdapter(adapter);
        // Resets the fabs to their no-selection state.
        onSelectionChanged(new ArrayList<>(), false);
        // A search query typed earlier is not applied to the reloaded rows.
        new RetrieveInstalledApps(requireContext(), getAppType(), this).execute();
    }

    public void search(String query) {
        if (adapter != null) {
            adapter.getFilter().filter(query);
        }
    }

    @Override
    public void onLoading() {
        pullToRefreshView.setRefreshing(true);
        noApps.setVisibility(View.GONE);
    }

    @Override
    public void onFinished(List<AppInfo> appList) {
        // The view may already be destroyed and unbound when the load finishes. In that case the
        // result is dropped.
        if (pullToRefreshView == null) return;
        pullToRefreshView.setRefreshing(false);
        adapter.addApps(appList);
        noApps.setVisibility(appList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailed() {
        pullToRefreshView.setRefreshing(false);
        noApps.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchResultsChanged(boolean hasResults) {
        noResults.setVisibility(hasResults ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSelectionChanged(List<AppInfo> selectedApps, boolean allSelected) {
        this.selectedApps = selectedApps;
        // Example: with 2 of 10 apps selected, the select-all, close, extract and upload fabs all
        // show. With all 10 selected, select-all hides. With none selected, all four hide.
        boolean selecting = !selectedApps.isEmpty();
        fabSelectAll.setVisibility(selecting && !allSelected ? View.VISIBLE : View.GONE);
        fabClose.setVisibility(selecting ? View.VISIBLE : View.GONE);
        fabExtract.setVisibility(selecting ? View.VISIBLE : View.GONE);
        fabUpload.setVisibility(selecting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onExtracted(AppInfo appInfo) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Extracts every selected app, then tells how many were saved.
     */
    void fabBatch() {
        // Apps are extracted one after another on the calling thread, and only Result.Success is
        // counted. If 3 of 5 succeed, the message gets 3 and 5.
        int saved = 0;
        for (AppInfo appInfo : selectedApps) {
            if (new AppChecker().check(requireContext(), appInfo, false) instanceof Result.Success) saved++;
        }
        Snackbar.make(recyclerView, getString(R.string.dialog_batch_saved, saved, selectedApps.size()), Snackbar.LENGTH_LONG).show();
        fabMenu.close(true);
        adapter.clearSelection();
    }

    void fabUpload() {
        // A copy is passed, so later changes to the selection leave it untouched.
        UploadUtils.uploadApks(requireActivity(), new ArrayList<>(selectedApps));
        fabMenu.close(true);
        adapter.clearSelection();
    }

    void fabSelectAll() {
        adapter.selectAll();
    }

    void fabClose() {
        fabMenu.close(true);
        adapter.clearSelection();
    }

    void toGooglePlay() {
        IntentUtils.openGooglePlay(requireActivity(), MLManagerApplication.getProPackage());
    }

    void fabListApps() {
        startActivity(new Intent(requireActivity(), ListApksActivity.class));
    }

    void cancelSearch() {
        // An empty query shows all rows again.
        search("");
        noResults.setVisibility(View.GONE);
    }
}
