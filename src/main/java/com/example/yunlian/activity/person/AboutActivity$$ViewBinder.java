/*
 * Attaches an AboutActivity to its layout by finding each view by id and storing it in the
 * matching field, and detaches it by clearing those fields. bind has to run after the activity's
 * content view is set, because every lookup is required and fails when the id is not in the view
 * hierarchy.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is where views are searched; the quoted field description in each call goes into the
     * error message when that view is missing or has another type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The local view is reused for each lookup and only carries a found view into the cast
        // that follows.
        view = finder.findRequiredView(source, R.id.about_number, "field 'aboutNumber'");
        target.aboutNumber = finder.<TextView>castView(view, R.id.about_number, "field 'aboutNumber'");
        view = finder.findRequiredView(source, R.id.about_number_linear, "field 'aboutNumberLinear'");
        target.aboutNumberLinear = finder.<LinearLayout>castView(view, R.id.about_number_linear, "field 'aboutNumberLinear'");
        view = finder.findRequiredView(source, R.id.about_complaints, "field 'aboutComplaints'");
        target.aboutComplaints = finder.<TextView>castView(view, R.id.about_complaints, "field 'aboutComplaints'");
        view = finder.findRequiredView(source, R.id.about_version_number, "field 'aboutVersionNumber'");
        target.aboutVersionNumber = finder.<TextView>castView(view, R.id.about_version_number, "field 'aboutVersionNumber'");
        view = finder.findRequiredView(source, R.id.about_version_linear, "field 'aboutVersionLinear'");
        target.aboutVersionLinear = finder.<LinearLayout>castView(view, R.id.about_version_linear, "field 'aboutVersionLinear'");
        view = finder.findRequiredView(source, R.id.about_phone, "field 'aboutPhone'");
        target.aboutPhone = finder.<LinearLayout>castView(view, R.id.about_phone, "field 'aboutPhone'");
        view = finder.findRequiredView(source, R.id.about_project, "field 'mAboutProject'");
        target.mAboutProject = finder.<TextView>castView(view, R.id.about_project, "field 'mAboutProject'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.<MyProgressBar>castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.tv_personal, "field 'tvPersonal'");
        target.tvPersonal = finder.<TextView>castView(view, R.id.tv_personal, "field 'tvPersonal'");
        view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService'");
        target.tvService = finder.<TextView>castView(view, R.id.tv_service, "field 'tvService'");
    }

    /**
     * Nulls every field set in bind so the activity no longer holds its views; using any of them
     * afterwards fails with a NullPointerException.
     */
    @Override public void unbind(T target) {
        target.aboutNumber = null;
        target.aboutNumberLinear = null;
        target.aboutComplaints = null;
        target.aboutVersionNumber = null;
        target.aboutVersionLinear = null;
        target.aboutPhone = null;
        target.mAboutProject = null;
        target.loading = null;
        target.tvPersonal = null;
        target.tvService = null;
    }
}
