/*
 * Hosts two TurnValueCardFragment tabs in one container and switches between them with a radio
 * group. onCreate builds both fragments once, each with its own turnType argument. It then picks
 * the starting tab from an intent extra and listens for tab changes; each switch replaces the
 * container's content with the chosen fragment.
 */
package com.example.yunlian.activity.turnvaluecard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.push.JpushMessageManager;

public class ActivityTurnValue extends AppCompatActivity  {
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
    private TurnValueCardFragment turnOutFragment;
    private TurnValueCardFragment turnInFragment;
    /**
     * Intent extra keyed by JpushMessageManager.SELECTIN; any non-empty value opens the turn-in
     * tab, while null or empty opens the turn-out tab.
     */
    String select="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_value);
        Intent intent = getIntent();
        select = intent.getStringExtra(JpushMessageManager.SELECTIN);
        ButterKnife.bind(this);
        Bundle outBundle=new Bundle();
        // The turn-out fragment gets turnType 5 and the turn-in fragment turnType 6.
        outBundle.putInt("turnType", 5);
        turnOutFragment = new TurnValueCardFragment();
        turnOutFragment.setArguments(outBundle);
        Bundle bundle=new Bundle();
        bundle.putInt("turnType",6);
        turnInFragment = new TurnValueCardFragment();
        turnInFragment.setArguments(bundle);
        // The initial tab is checked before the listener is attached, so this check fires no
        // onCheckedChanged and only the explicit transition runs.
        if (!TextUtils.isEmpty(select)){
            mMenu.check(R.id.value_card_turn_turn_in);
            fragmentTransition(turnInFragment);
        }else {
            mMenu.check(R.id.value_card_turn_out);
            fragmentTransition(turnOutFragment);
        }
        mMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
               // Both fragment instances are reused, so each tab change puts an existing fragment
               // back into the container rather than a new one.
               if (checkedId==R.id.value_card_turn_out){
                   fragmentTransition(turnOutFragment);
               } else  if (checkedId==R.id.value_card_turn_turn_in){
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
        // setStatusBarColor exists only from API 21, hence the version check; the status bar is
        // painted black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#000000"));
        }


    }
    /**
     * Replaces whatever fragment the container holds; commit schedules the change to run
     * asynchronously rather than applying it inside this call.
     */
    private void fragmentTransition(Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        //提交事务
        fragmentTransaction.commit();
    }




    /**
     * Launches without the SELECTIN extra, so the screen opens on the turn-out tab.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityTurnValue.class);
        context.startActivity(intent);
    }
}
