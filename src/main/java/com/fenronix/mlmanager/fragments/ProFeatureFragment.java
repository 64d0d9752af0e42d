/*
 * Shows one pro feature as an optional image with a description, both taken from the arguments
 * Bundle. newInstance stores the image resource id only when it is non-null, and always stores the
 * description. onCreateView inflates the layout, binds the two views, and only then applies those
 * arguments.
 */
package com.fenronix.mlmanager.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenronix.mlmanagerpro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProFeatureFragment extends Fragment {

    /**
     * These Bundle keys are written by newInstance and read by applyArguments.
     */
    private static String imgArgKey = "proFeature_img";
    private static String descArgKey = "proFeature_desc";

    @BindView(R.id.pro_feature__img__feature)
    CircleImageView imgFeature;
    @BindView(R.id.pro_feature__label__description)
    TextView tvDescription;

    /**
     * The views must already be bound. An image id of 0, or no image key at all, hides the image.
     * A missing or null description falls back to the pro_feature_1 string, because
     * Bundle.getString returns the default in both cases.
     */
    private void applyArguments() {
        if (getArguments() == null || getContext() == null) {
            return;
        }

        if (getArguments().getInt(imgArgKey, 0) != 0) {
            imgFeature.setImageDrawable(ContextCompat.getDrawable(getContext(), getArguments().getInt(imgArgKey, R.drawable.pro_layout_compact)));
        } else {
            imgFeature.setVisibility(View.GONE);
        }
        tvDescription.setText(getArguments().getString(descArgKey, getString(R.string.pro_feature_1)));

    }

    public static ProFeatureFragment newInstance(Integer img, String description) {
        ProFeatureFragment fragment = new ProFeatureFragment();

        Bundle args = new Bundle();
        if (img != null) args.putInt(imgArgKey, img);
        args.putString(descArgKey, description);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pro_feature, container, false);
        ButterKnife.bind(this, view);
        applyArguments();

        return view;
    }

}
