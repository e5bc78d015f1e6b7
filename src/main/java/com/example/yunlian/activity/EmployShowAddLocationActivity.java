package com.example.yunlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.example.yunlian.R;
import com.example.yunlian.view.TitleView;

/**
 * Shows one address on the map: a marker at the "lat"/"lng" extras (decimal strings) with the
 * "title" (the address) and "title2" (a caption, may be absent) below the map. Opened from the
 * building detail and the farmer labour/tool detail.
 */
public class EmployShowAddLocationActivity extends BaseActivity {
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employ_show_add_location);
        mapView = (MapView) findViewById(R.id.employ_show_map);
        TextView employShowTitle = (TextView) findViewById(R.id.employ_show_title);
        TextView employShowTitle2 = (TextView) findViewById(R.id.employ_show_title2);

        String title = getIntent().getStringExtra("title");
        employShowTitle.setText(title);
        employShowTitle2.setText(getIntent().getStringExtra("title2"));

        // The MapView gets the activity's lifecycle calls, starting with onCreate before the map
        // is used.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        LatLng latLng = new LatLng(Double.parseDouble(getIntent().getStringExtra("lat")),
                Double.parseDouble(getIntent().getStringExtra("lng")));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(title)
                .icon(BitmapDescriptorFactory.defaultMarker()));
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        ((TitleView) titleView).setTitle("查看位置");
        ((TitleView) titleView).setLeftImage(R.mipmap.arrow);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
