/*
 * Presents a form for adding a card, with its inputs, icons and buttons bound by ButterKnife and
 * then given click listeners. onCreate must set the layout before ButterKnife.bind, and must bind
 * before initContextView, because every listener is set on a bound field. Tapping the back photo
 * image opens the camera activity with a file path to save the capture and a bankCard content
 * type, requested under REQUEST_CODE_BANKCARD. The title bar's right text closes the screen.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.FileUtil;
import com.example.yunlian.view.TitleView;

public class AddCardTwoActivity extends BaseActivity {

    @Bind(R.id.add_card_two_card_number)
    EditText addCardTwoCardNumber;
    @Bind(R.id.add_card_two_type_icon)
    ImageView addCardTwoTypeIcon;
    @Bind(R.id.add_card_two_type_name)
    EditText addCardTwoTypeName;
    @Bind(R.id.add_card_two_type_linear)
    LinearLayout addCardTwoTypeLinear;
    @Bind(R.id.add_card_two_user_name)
    EditText addCardTwoUserName;
    @Bind(R.id.add_card_two_acrd_type_tv)
    TextView addCardTwoAcrdTypeTv;
    @Bind(R.id.add_card_two_acrd_type_linear)
    LinearLayout addCardTwoAcrdTypeLinear;
    @Bind(R.id.add_card_two_id_card_number)
    EditText addCardTwoIdCardNumber;
    @Bind(R.id.add_card_two_id_phone)
    EditText addCardTwoIdPhone;
    @Bind(R.id.add_card_two_id_phone_icon)
    ImageView addCardTwoIdPhoneIcon;
    @Bind(R.id.add_card_two_next_btn)
    Button addCardTwoNextBtn;
    @Bind(R.id.add_card_two_back_photo_image)
    ImageView addCardTwoBackPhotoImage;
    @Bind(R.id.add_card_two_verifter_image)
    ImageView addCardTwoVerifterImage;


    /**
     * Request code passed to startActivityForResult for the card capture, so the result of that
     * launch can be recognised by the value 111 among other results.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before ButterKnife.bind, which looks every required view
        // up in it. Binding first would fail on the first missing id.
        setContentView(R.layout.activity_add_card_two);
        ButterKnife.bind(this);
        // Runs after bind because each listener is set on a bound field, and those fields are null
        // until bind fills them.
        initContextView();

    }

    private void initContextView() {
        addCardTwoTypeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        addCardTwoAcrdTypeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        addCardTwoBackPhotoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the capture request. outputFilePath tells the camera activity where to
                // write the image, using FileUtil.getSaveFile for the application context, and
                // contentType carries the value bankCard.
                Intent intent = new Intent(AddCardTwoActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "bankCard");
                // The result comes back through onActivityResult with request code 111.
                startActivityForResult(intent, REQUEST_CODE_BANKCARD);

            }
        });
        addCardTwoVerifterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        addCardTwoIdPhoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        addCardTwoNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Receives the shared title bar view and casts it to TitleView, so this relies on the base
     * activity passing a TitleView. It shows the bar with a title, a back arrow and a right-side
     * text in the word_f02b2b color.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        title.setVisibility(View.VISIBLE);
        title.setTitle("添加银行卡");
        title.setLeftImage(R.mipmap.arrow);
        title.setRightText("取消");
        title.setRightTextColor(getResources().getColor(R.color.word_f02b2b));
        title.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                // Cancelling just closes the screen. No result is set, so a caller that started it
                // for a result receives the default canceled result.
                finish();
            }
        });

    }
}
