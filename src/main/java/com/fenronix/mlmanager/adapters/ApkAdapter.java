/*
 * Backs a RecyclerView list of extracted APK files, each row showing one AppInfo's name, APK name,
 * version and icon. onCreateViewHolder inflates the row layout, and onBindViewHolder fills it from
 * the shared apps list and attaches the delete and menu click handlers. Delete removes the file on
 * disk and, only if that succeeds, drops the entry from the list and tells the callback when the
 * list has become empty. Popup menu choices for install, share and upload are routed through
 * handleMenuAction.
 */
package com.fenronix.mlmanager.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ApkListCallback;

import com.fenronix.mlmanager.objects.AppInfo;
import com.fenronix.mlmanagerpro.R;

import app.utils.IntentUtils;
import utils.UploadUtils;

import java.io.File;
import java.util.List;

public class ApkAdapter extends RecyclerView.Adapter<ApkAdapter.ApkViewHolder> {

    /**
     * The caller's list reference is kept and changed in place by removeItem, so the caller sees
     * every deletion.
     */
    private List<AppInfo> apps;
    private Context context;
    private ApkListCallback listener;

    /**
     * The row views are filled by ButterKnife.bind in the constructor, so they are set only once
     * construction has finished.
     */
    static class ApkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView vName;
        @BindView(R.id.txtApk)
        TextView vApk;
        @BindView(R.id.txtVersion)
        TextView vVersion;
        @BindView(R.id.imgIcon)
        ImageView vIcon;
        @BindView(R.id.btnDelete)
        AppCompatImageView vDelete;
        @BindView(R.id.app_menu)
        AppCompatImageView vMenu;

        ApkViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public ApkAdapter(Context context, List<AppInfo> apps, ApkListCallback listener) {
        this.context = context;
        this.apps = apps;
        this.listener = listener;
    }

    /**
     * The empty callback fires before notifyDataSetChanged. If app is not in the list, nothing is
     * removed, yet an already empty list still triggers onListEmpty again.
     */
    private void removeItem(AppInfo app) {
        apps.remove(app);
        if (apps.isEmpty()) {
            listener.onListEmpty();
        }
        notifyDataSetChanged();
    }

    /**
     * File.delete returns false when the file is missing or cannot be removed; the row then stays
     * and nothing is shown to the user.
     */
    private void deleteApk(AppInfo app, View v) {
        if (new File(app.getSource()).delete()) {
            removeItem(app);
        }
    }

    @Override
    public ApkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.app_layout_extracted, parent, false);
        return new ApkViewHolder(v);
    }

    private void showPopupMenu(ApkViewHolder holder, AppInfo app, View v) {
        // The popup is anchored to the row's menu icon, and its items are handled by a listener
        // that captures this row's AppInfo.
        PopupMenu popup = new PopupMenu(context, holder.vMenu);
        popup.setOnMenuItemClickListener(createMenuListener(context, app));
        popup.inflate(R.menu.popup_apk_menu);
        popup.show();
    }

    /**
     * These are static entry points that the click and menu lambdas call; each forwards to a
     * private instance method.
     */
    public static boolean onPopupItemClicked(Context context, AppInfo app, MenuItem item) {
        return handleMenuAction(context, app, item);
    }

    public static void onDeleteClick(ApkAdapter apkAdapter, AppInfo app, View v) {
        apkAdapter.deleteApk(app, v);
    }

    public static void onMenuClick(ApkAdapter apkAdapter, ApkViewHolder apkViewHolder, AppInfo app, View v) {
        apkAdapter.showPopupMenu(apkViewHolder, app, v);
    }

    private PopupMenu.OnMenuItemClickListener createMenuListener(Context context, AppInfo app) {
        return item -> onPopupItemClicked(context, app, item);
    }

    @Override
    public void onBindViewHolder(ApkViewHolder holder, final int position) {
        AppInfo app = apps.get(position);
        bindInfo(holder, app);
        bindClickListeners(holder, app);
    }

    private void bindClickListeners(ApkViewHolder holder, final AppInfo app) {
        holder.vDelete.setOnClickListener(v -> onDeleteClick(this, app, v));
        holder.vMenu.setOnClickListener(v -> onMenuClick(this, holder, app, v));
    }

    private void bindInfo(ApkViewHolder holder, AppInfo app) {
        holder.vName.setText(app.getName());
        holder.vApk.setText(app.getAPK());
        holder.vVersion.setText(app.getVersion());
        holder.vIcon.setImageDrawable(app.getIcon());
    }

    /**
     * Unknown item ids fall through the switch, yet the method still returns true, so every click
     * counts as consumed. For share, the chooser title is the send_to string formatted with the
     * app name.
     */
    private static boolean handleMenuAction(Context context, AppInfo app, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_install:
                Intent iInstall = IntentUtils.getInstallIntent(context, app);
                context.startActivity(iInstall);
                break;
            case R.id.menu_share:
                Intent iShare = IntentUtils.getShareIntent(context, new File(app.getSource()));
                context.startActivity(Intent.createChooser(iShare, String.format(context.getResources().getString(R.string.send_to), app.getName())));
                break;
            case R.id.menu_upload:
                UploadUtils.uploadApk(context, app);
                break;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
