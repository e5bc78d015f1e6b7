/*
 * Builds a bottom popup in code: a cancel/confirm bar above three side-by-side NumberPickers for
 * province, city and district. The constructor loads the regions from the "city" asset, fills the
 * province picker and then cascades. Each picker's labels come from the entry selected in the
 * picker to its left, so fillCities must run before fillAreas. The selected* helpers map picker
 * values back to region objects and return null when a list is empty or an index is past its end.
 * Subclasses override onSure to change what is reported and call select to preselect by name.
 */
package com.example.yunlian.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yunlian.bean.LocationAddress;
import com.example.yunlian.utils.JsonParse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup for picking a province, a city and a district with three pickers. The regions
 * come from the "city" asset (the provinces under its first entry, as the address screens read
 * it). Changing the province or city refills the pickers to its right, starting at the first
 * entry. "确定" closes the popup and reports the three regions; "取消" closes it.
 */
public class AddressPopwindowNew extends PopupWindow {
    /**
     * Kept so that addPicker and loadRegions can build views and open assets after the super
     * constructor has run.
     */
    protected Context context;
    /**
     * Starts empty, so a failed or empty asset load leaves each picker with a single blank label
     * and the selected* helpers return null.
     */
    private List<LocationAddress.ChildsBeanXX> provinces = new ArrayList<>();
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker areaPicker;
    /**
     * Null until setAddresskListener is called; until then onSure reports nothing.
     */
    private OnAddressCListener addressListener;

    public interface OnAddressCListener {
        void onClick(LocationAddress.ChildsBeanXX province, LocationAddress.ChildsBeanXX.ChildsBeanX city,
                     LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean district);
    }

    public AddressPopwindowNew(Context context) {
        super(context);
        this.context = context;
        // 14dp converted to pixels by screen density, e.g. 42 px at density 3.0.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setTextColor(Color.parseColor("#f02b2b"));
        sure.setGravity(Gravity.END);
        sure.setPadding(padding, padding, padding, padding);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city is looked up once and handed to selectedArea, so the district is always
                // taken from that same city's list.
                dismiss();
                LocationAddress.ChildsBeanXX province = selectedProvince();
                LocationAddress.ChildsBeanXX.ChildsBeanX city = selectedCity();
                onSure(province, city, selectedArea(city));
            }
        });
        // Zero width with weight 1 on both splits the bar into equal halves, with cancel on the
        // left and the right-aligned confirm text on the right.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout pickers = new LinearLayout(context);
        provincePicker = addPicker(pickers);
        cityPicker = addPicker(pickers);
        areaPicker = addPicker(pickers);
        root.addView(pickers);

        // A new province means a different city list, and the old city index would point into it,
        // so both pickers to the right restart at their first entry.
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(0);
                fillAreas(0);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillAreas(0);
            }
        });

        // The background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it without reporting anything.
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // Regions are loaded only after the pickers exist, because fillCities and fillAreas read
        // the current picker values; province labels must be set before the cascade starts.
        loadRegions();
        List<String> names = new ArrayList<>();
        for (LocationAddress.ChildsBeanXX province : provinces) {
            names.add(province.getRegion_name());
        }
        setValues(provincePicker, names, 0);
        fillCities(0);
        fillAreas(0);
    }

    public void setAddresskListener(OnAddressCListener addressListener) {
        this.addressListener = addressListener;
    }

    /**
     * Called with the chosen regions when "确定" is tapped.
     */
    protected void onSure(LocationAddress.ChildsBeanXX province, LocationAddress.ChildsBeanXX.ChildsBeanX city,
                          LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean district) {
        if (addressListener != null) {
            addressListener.onClick(province, city, district);
        }
    }

    /**
     * Moves the pickers to the regions with these names; a name not found leaves that picker
     * (and those to its right) at their first entry.
     */
    protected void select(String province, String city, String district) {
        // Defaults to 0 when no name matches; every exact match overwrites p, so with duplicate
        // names the last one wins.
        int p = 0;
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getRegion_name().equals(province)) {
                p = i;
            }
        }
        provincePicker.setValue(p);
        int c = 0;
        LocationAddress.ChildsBeanXX selected = selectedProvince();
        if (selected != null) {
            for (int i = 0; i < selected.getChilds().size(); i++) {
                if (selected.getChilds().get(i).getRegion_name().equals(city)) {
                    c = i;
                }
            }
        }
        // Refills the city labels for the province just chosen and moves to index c, before the
        // district lookup reads the city picker.
        fillCities(c);
        int a = 0;
        LocationAddress.ChildsBeanXX.ChildsBeanX selectedCity = selectedCity();
        if (selectedCity != null) {
            for (int i = 0; i < selectedCity.getChilds().size(); i++) {
                if (selectedCity.getChilds().get(i).getRegion_name().equals(district)) {
                    a = i;
                }
            }
        }
        fillAreas(a);
    }

    private NumberPicker addPicker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // raising the keyboard; with wrapping off, the wheel stops at the first and last entries.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void loadRegions() {
        try {
            // Reads the whole asset into memory in 4 KB chunks and decodes it as UTF-8 before
            // parsing it into a LocationAddress list.
            InputStream is = context.getAssets().open("city");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            is.close();
            List<LocationAddress> list = JsonParse.jsonToArrayList(out.toString("utf-8"), LocationAddress.class);
            if (list != null && !list.isEmpty()) {
                // Only the first top-level entry is used; its children are the provinces.
                provinces = list.get(0).getChilds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillCities(int index) {
        List<String> names = new ArrayList<>();
        LocationAddress.ChildsBeanXX province = selectedProvince();
        if (province != null) {
            for (LocationAddress.ChildsBeanXX.ChildsBeanX city : province.getChilds()) {
                names.add(city.getRegion_name());
            }
        }
        setValues(cityPicker, names, index);
    }

    private void fillAreas(int index) {
        List<String> names = new ArrayList<>();
        LocationAddress.ChildsBeanXX.ChildsBeanX city = selectedCity();
        if (city != null) {
            for (LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean area : city.getChilds()) {
                names.add(area.getRegion_name());
            }
        }
        setValues(areaPicker, names, index);
    }

    private void setValues(NumberPicker picker, List<String> names, int index) {
        // NumberPicker needs at least one label, so an empty list gets one blank entry; e.g. a
        // province without cities shows a blank city picker, and selectedCity then returns null.
        if (names.isEmpty()) {
            names.add("");
        }
        // The old labels are cleared first: NumberPicker rejects a range longer than its labels.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The range is 0 to size-1 to match the labels, e.g. three cities give a maximum of 2.
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        picker.setValue(index);
    }

    private LocationAddress.ChildsBeanXX selectedProvince() {
        int index = provincePicker.getValue();
        // The picker value is used directly as the list index; with the blank placeholder shown,
        // value 0 fails the size check and null is returned.
        return index < provinces.size() ? provinces.get(index) : null;
    }

    private LocationAddress.ChildsBeanXX.ChildsBeanX selectedCity() {
        LocationAddress.ChildsBeanXX province = selectedProvince();
        if (province == null || province.getChilds() == null) {
            return null;
        }
        int index = cityPicker.getValue();
        // Same bounds check for cities: an index at or past the province's child count returns
        // null instead of throwing.
        return index < province.getChilds().size() ? province.getChilds().get(index) : null;
    }

    private LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean selectedArea(LocationAddress.ChildsBeanXX.ChildsBeanX city) {
        if (city == null || city.getChilds() == null) {
            return null;
        }
        int index = areaPicker.getValue();
        // Returns null for a city without districts, so the confirm callback can receive a null
        // district.
        return index < city.getChilds().size() ? city.getChilds().get(index) : null;
    }
}
