package com.example.yunlian.popup;

import android.content.Context;

import com.example.yunlian.bean.LocationAddress;

/**
 * The province/city/district picker of the profile, address and merchant-entry screens: the same
 * popup as AddressPopwindowNew, but it opens at the names given to setAddress and reports the
 * chosen names, e.g. ("陕西", "西安", "雁塔区"). The names are those of the "city" asset, so the
 * screens can look their region ids up there.
 */
public class ChangeAddressPopwindow extends AddressPopwindowNew {
    private OnAddressCListener addressListener;

    public interface OnAddressCListener {
        void onClick(String province, String city, String area);
    }

    public ChangeAddressPopwindow(Context context) {
        super(context);
    }

    /**
     * Selects the regions with these names, e.g. ("北京", "北京", "东城区").
     */
    public void setAddress(String province, String city, String area) {
        select(province, city, area);
    }

    public void setAddresskListener(OnAddressCListener addressListener) {
        this.addressListener = addressListener;
    }

    @Override
    protected void onSure(LocationAddress.ChildsBeanXX province, LocationAddress.ChildsBeanXX.ChildsBeanX city,
                          LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean district) {
        if (addressListener != null) {
            addressListener.onClick(province == null ? "" : province.getRegion_name(),
                    city == null ? "" : city.getRegion_name(),
                    district == null ? "" : district.getRegion_name());
        }
    }
}
