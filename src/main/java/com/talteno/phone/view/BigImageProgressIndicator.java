/*
 * Shows image download progress as a pie chart with a percentage label. getView() inflates the pie
 * from a layout and keeps it, and onProgress() then updates its fill and text. The start and
 * finish callbacks do nothing.
 */
package com.talteno.phone.view;

import android.view.LayoutInflater;
import android.view.View;

import com.filippudak.ProgressPieView.ProgressPieView;
import com.github.piasy.biv.view.BigImageView;
import com.talteno.phone.R;

import java.util.Locale;

import com.github.piasy.biv.indicator.ProgressIndicator;

public class BigImageProgressIndicator implements ProgressIndicator {
    private ProgressPieView pieView;
    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {
        // Out-of-range values are ignored, and so are calls made before getView() has created the view.
        if (progress >= 0 && progress <= 100 && pieView != null) {
            pieView.setProgress(progress);
            // Example: 42 becomes "42%". The doubled percent sign writes a literal %, and the
            // default locale formats the digits.
            pieView.setText(String.format(Locale.getDefault(), "%d%%", progress));
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public View getView(BigImageView parent) {
        // Each call inflates a new pie and replaces the stored one, so progress always goes to the
        // view returned last.
        pieView = (ProgressPieView) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.ui_progress_pie_indicator, parent, false);
        return pieView;
    }
}
