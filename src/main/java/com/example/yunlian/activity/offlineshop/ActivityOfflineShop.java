/*
 * Hosts two OfflineShopFragment instances in one container and switches between them with a
 * two-button radio group. onCreate builds one fragment with turnType 1 and one with turnType 2,
 * and shows the first. After that it sends each radio check change to fragmentTransition, which
 * replaces the container's content. The back image finishes the activity, and start launches the
 * activity from any context.
 */
package com.example.yunlian.activity.offlineshop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * 线下商家列表
 */
public class ActivityOfflineShop extends AppCompatActivity {

    @Bind(R.id.value_card_menu_item)
    RadioGroup mMenu;
    @Bind(R.id.value_card_turn_out)
    RadioButton mTurnOut;
    @Bind(R.id.value_card_turn_turn_in)
    RadioButton mTurnIn;
    @Bind(R.id.back_iv)
    ImageView mBack;
    @Bind(R.id.container)
    FrameLayout mContainer;

    private OfflineShopFragment turnOutFragment;
    private OfflineShopFragment turnInFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_value);
        ButterKnife.bind(this);

        Bundle outBundle = new Bundle();
        // The fragment reads turnType to choose its row style: 1 gives outgoing rows with money
        // amounts, and 2 gives incoming rows with points.
        outBundle.putInt("turnType", 1);
        turnOutFragment = new OfflineShopFragment();
        turnOutFragment.setArguments(outBundle);

        Bundle inBundle = new Bundle();
        inBundle.putInt("turnType", 2);
        turnInFragment = new OfflineShopFragment();
        turnInFragment.setArguments(inBundle);

        // The turnType 1 list appears at start; the listener set below reacts only to later check
        // changes.
        fragmentTransition(turnOutFragment);

        mMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both fragments are created once and kept in fields, so switching tabs reuses the
                // same instance each time.
                if (checkedId == R.id.value_card_turn_out) {
                    fragmentTransition(turnOutFragment);
                } else if (checkedId == R.id.value_card_turn_turn_in) {
                    fragmentTransition(turnInFragment);
                }
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // setStatusBarColor exists only from API 21 (Lollipop), which is why the call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Each call commits a new replace transaction and adds no back-stack entry, so the back key
     * does not step back through tab switches.
     */
    private void fragmentTransition(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityOfflineShop.class);
        context.startActivity(intent);
    }
}
