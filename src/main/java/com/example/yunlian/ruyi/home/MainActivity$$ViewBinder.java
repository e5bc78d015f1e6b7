/*
 * Copies nine views from MainActivity's layout into its fields and clears them again. bind
 * resolves each id in source and casts the view to the field's type. Some ids belong to the app
 * and some come from the framework. unbind sets the same nine fields back to null.
 */
package com.example.yunlian.ruyi.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabWidget;

import androidx.fragment.app.FragmentTabHost;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.realtabcontent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.realtabcontent, "field 'realtabcontent'"), R.id.realtabcontent, "field 'realtabcontent'");
        // The field rbtnHome is bound to the id R.id.home, so the field name and the id differ.
        target.rbtnHome = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.home, "field 'rbtnHome'"), R.id.home, "field 'rbtnHome'");
        // tabcontent, tabs and tabhost use android.R.id ids, the ids a FragmentTabHost layout
        // expects for its content frame, tab strip and host.
        target.tabcontent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'"), android.R.id.tabcontent, "field 'tabcontent'");
        target.tabs = (TabWidget) finder.castView((View) finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'"), android.R.id.tabs, "field 'tabs'");
        target.merchant = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.merchant, "field 'merchant'"), R.id.merchant, "field 'merchant'");
        target.classify = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.classify, "field 'classify'"), R.id.classify, "field 'classify'");
        target.my = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.my, "field 'my'"), R.id.my, "field 'my'");
        target.mainRg = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.main_rg, "field 'mainRg'"), R.id.main_rg, "field 'mainRg'");
        // The same tab host view is also stored in MainActivity's static mTabHost during onCreate.
        target.tabhost = (FragmentTabHost) finder.castView((View) finder.findRequiredView(source, android.R.id.tabhost, "field 'tabhost'"), android.R.id.tabhost, "field 'tabhost'");
    }

    @Override
    public void unbind(T target) {
        // After this call, the back-key handling that reads rbtnHome would find null.
        target.realtabcontent = null;
        target.rbtnHome = null;
        target.tabcontent = null;
        target.tabs = null;
        target.merchant = null;
        target.classify = null;
        target.my = null;
        target.mainRg = null;
        target.tabhost = null;
    }
}
