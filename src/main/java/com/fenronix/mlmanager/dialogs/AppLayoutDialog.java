/*
 * Lets the user pick the default or compact layout for the apps list and saves the choice to
 * preferences. onCreateDialog inflates the custom view, binds its fields, builds a MaterialDialog
 * with save, cancel and buy buttons, wires the two layout tiles, and then preselects the stored
 * layout. Every selection goes through applyLayoutStyle, which updates the shared layoutStyle
 * field, swaps the tile images, and toggles the buttons. Choosing compact without the pro version
 * shows buy and disables save. Saving writes "1" for default and "2" for compact.
 */
package com.fenronix.mlmanager.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.mlmanager.MLManagerApplication;
import com.fenronix.mlmanagerpro.R;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppPreferences;
import app.utils.AppUtils;
import app.utils.IntentUtils;

public class AppLayoutDialog extends DialogFragment {

    // Views
    @BindView(R.id.ll_layout_default)
    LinearLayout llLayoutDefault;
    @BindView(R.id.img_layout_default)
    CircleImageView imgLayoutDefault;
    @BindView(R.id.label_layout_default)
    TextView labelLayoutDefault;
    @BindView(R.id.ll_layout_compact)
    LinearLayout llLayoutCompact;
    @BindView(R.id.img_layout_compact)
    CircleImageView imgLayoutCompact;
    @BindView(R.id.label_layout_compact)
    TextView labelLayoutCompact;

    /**
     * Starts as DEFAULT. If the stored layout is neither "1" nor "2", no style is applied and this
     * stays DEFAULT, so saving would write "1".
     */
    private LayoutStyle layoutStyle = LayoutStyle.DEFAULT;

    private enum LayoutStyle {
        DEFAULT, COMPACT
    }

    /**
     * The lambdas built in onCreateDialog call these entry points. Each forwards to the matching
     * private method, passing along dialog and action arguments that some targets ignore.
     */
    public static void onDismissClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        dismissDialog(materialDialog, dialogAction);
    }

    public static void onBuyClick(AppLayoutDialog appLayoutDialog, MaterialDialog materialDialog, DialogAction dialogAction) {
        appLayoutDialog.openProVersion(materialDialog, dialogAction);
    }

    public static void onSaveClick(AppLayoutDialog appLayoutDialog, AppPreferences prefs, MaterialDialog materialDialog, DialogAction dialogAction) {
        appLayoutDialog.saveLayoutSetting(prefs, materialDialog, dialogAction);
    }

    public static void onDefaultLayoutClick(AppLayoutDialog appLayoutDialog, MaterialDialog materialDialog, View view) {
        appLayoutDialog.selectDefaultLayout(materialDialog, view);
    }

    public static void onCompactLayoutClick(AppLayoutDialog appLayoutDialog, MaterialDialog materialDialog, View view) {
        appLayoutDialog.selectCompactLayout(materialDialog, view);
    }

    private static void dismissDialog(MaterialDialog materialDialog, DialogAction dialogAction) {
        materialDialog.dismiss();
    }

    /**
     * Opens the store page for the package that MLManagerApplication.getProPackage returns.
     */
    private void openProVersion(MaterialDialog materialDialog, DialogAction dialogAction) {
        IntentUtils.openGooglePlay(getActivity(), MLManagerApplication.getProPackage());
    }

    private void selectDefaultLayout(MaterialDialog materialDialog, View view) {
        applyLayoutStyle(LayoutStyle.DEFAULT, materialDialog);
    }

    private void selectCompactLayout(MaterialDialog materialDialog, View view) {
        applyLayoutStyle(LayoutStyle.COMPACT, materialDialog);
    }

    private void saveLayoutSetting(AppPreferences prefs, MaterialDialog materialDialog, DialogAction dialogAction) {
        // Maps the enum to the stored string: DEFAULT becomes "1" and COMPACT becomes "2". These
        // are the same values that checkSelectedLayout reads back.
        prefs.setAppsLayout(Integer.toString(layoutStyle == LayoutStyle.DEFAULT ? 1 : 2));
        materialDialog.dismiss();
    }

    /**
     * Must run after ButterKnife.bind in onCreateDialog, because it touches the image fields.
     * Example: COMPACT on a non-pro install passes true, so buy appears and OK is disabled;
     * DEFAULT always passes false.
     */
    private void applyLayoutStyle(LayoutStyle style, MaterialDialog materialDialog) {
        layoutStyle = style;
        imgLayoutDefault.setImageDrawable(ContextCompat.getDrawable(getActivity(), style == LayoutStyle.DEFAULT ? R.drawable.pro_layout_default_selected : R.drawable.pro_layout_default));
        imgLayoutCompact.setImageDrawable(ContextCompat.getDrawable(getActivity(), style == LayoutStyle.COMPACT ? R.drawable.pro_layout_compact_selected : R.drawable.pro_layout_compact));
        // Compact layout requires the pro version
        updateButtons(materialDialog, style != LayoutStyle.DEFAULT && !AppUtils.isPro(getActivity()));
    }

    /**
     * The cast requires context to be an Activity; any other Context throws ClassCastException.
     * The framework FragmentManager is used because this class extends android.app.DialogFragment.
     */
    public static void showDialog(Context context) {
        AppLayoutDialog dialog = new AppLayoutDialog();
        android.app.FragmentManager fm = ((android.app.Activity) context).getFragmentManager();
        dialog.show(fm, "[APP_LAYOUT_DIALOG]");
    }

    /**
     * The save and buy buttons always toggle in opposite ways: when buy is visible, save is
     * disabled, and when buy is gone, save is enabled.
     */
    public void updateButtons(MaterialDialog materialDialog, boolean showNeutral) {
        if (showNeutral) {
            materialDialog.getActionButton(DialogAction.NEUTRAL).setVisibility(View.VISIBLE);
            materialDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
        } else {
            materialDialog.getActionButton(DialogAction.NEUTRAL).setVisibility(View.GONE);
            materialDialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppPreferences prefs = MLManagerApplication.getAppPreferences();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because MaterialDialog hosts the view as its custom content.
        View dialogView = inflater.inflate(R.layout.dialog_app_layout, null);
        ButterKnife.bind(this, dialogView);

        // With cancelable(false), only the dialog buttons close it; pressing back or touching
        // outside does not.
        MaterialDialog materialDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.settings_main_apps_layout)
                .customView(dialogView, false)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
                .neutralText(R.string.action_buy)
                .onPositive((dialog, which) -> onSaveClick(this, prefs, dialog, which))
                .onNegative((dialog, which) -> onDismissClick(dialog, which))
                .onNeutral((dialog, which) -> onBuyClick(this, dialog, which))
                .cancelable(false)
                .build();

        // Layout Default
        llLayoutDefault.setOnClickListener(view -> onDefaultLayoutClick(this, materialDialog, view));
        // The labels come from entries 0 and 1 of appsLayoutEntries, so that array must hold at
        // least two items.
        labelLayoutDefault.setText(getResources().getStringArray(R.array.appsLayoutEntries)[0]);
        llLayoutCompact.setOnClickListener(view -> onCompactLayoutClick(this, materialDialog, view));
        labelLayoutCompact.setText(getResources().getStringArray(R.array.appsLayoutEntries)[1]);

        // Runs after build because applyLayoutStyle reads the dialog's action buttons.
        checkSelectedLayout(prefs, materialDialog);

        return materialDialog;
    }

    private void checkSelectedLayout(AppPreferences prefs, MaterialDialog materialDialog) {
        // Integer.parseInt throws NumberFormatException if the stored value is not a number.
        switch (Integer.parseInt(prefs.getAppsLayout())) {
            case 1:
                applyLayoutStyle(LayoutStyle.DEFAULT, materialDialog);
                break;
            case 2:
                applyLayoutStyle(LayoutStyle.COMPACT, materialDialog);
                break;
        }
    }

}
