/*
 * Splash screen that shows a countdown and then leaves for another screen once the user has
 * accepted the privacy terms. When the countdown ends it asks the presenter for the next step.
 * next either navigates at once if acceptance is already cached, or shows a privacy panel with two
 * link spans plus buttons to decline or accept. Accepting saves the flag and then navigates the
 * same way, so the panel appears only until acceptance is stored.
 */
package com.obravan.necesstore.page.splash;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

@ContentView(layoutId = R.layout.activity_splash)
@Presenter(SplashPresenter.class)
@SetToolBar(style = ToolBarStyle.NONE)
public class SplashActivity extends BaseMVPActivity<ISplashActivity.Presenter> implements ISplashActivity.View {

    @BindView(R.id.tv_countdown_time)
    TextView vCountDownTime;

    @BindView(R.id.privacyProtectionContent)
    TextView privacyProtectionContent;
    @BindView(R.id.privacyProtectionNo)
    TextView privacyProtectionNo;
    @BindView(R.id.privacyProtectionOk)
    TextView privacyProtectionOk;
    @BindView(R.id.privacyProtectionLayout)
    RelativeLayout privacyProtectionLayout;

    @Override
    public void showCountDownTime(int second) {
        // Formats the seconds into a string resource that takes one argument.
        vCountDownTime.setText(getString(R.string.splash_count_down_time, second));
    }

    @Override
    public void countDownFinished() {
        vCountDownTime.setText(getString(R.string.count_down_time_finished));
        // Navigation is chained to the timer's finish, so it never starts before the countdown
        // ends.
        getPresenter().checkLoginStatus();
    }

    @Override
    public void next(SplashPresenter.NextStep nextStep) {
        privacyProtection(nextStep);
    }

    /**
     * Navigation happens only once privacy has been accepted. Otherwise the screen stays on the
     * panel until one of its buttons is pressed.
     */
    private void privacyProtection(SplashPresenter.NextStep nextStep) {
        if (CacheManager.getInstance().getPrivacy()) {
            switch (nextStep) {
                case HOME_PAGE:
                    NavigationController.goToHomePage();
                    // finish removes the splash, so pressing back does not return to it.
                    finish();
                    break;
                case LOGIN:
                    NavigationController.goToLoginPage();
                    finish();
                    break;
            }
        }else{
            privacyProtectionLayout.setVisibility(View.VISIBLE);
            String privacyProtectionContent1 = getResources().getString(R.string.privacyProtectionContent1);
            String privacyProtectionContentText = getResources().getString(R.string.privacyProtectionContent);
            // The two resource strings are joined, so the span offsets below are counted from the
            // end of the first string.
            SpannableString spannableString = new SpannableString(privacyProtectionContent1 + privacyProtectionContentText);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // Both links use this fixed colour with no underline.
                    ds.setColor(Color.parseColor("#5d8bb5"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    NavigationController.goToWebView("CONTENT_URL", "我家用品隐私政策", "http://app.shop.example/html/legal.html");
                }
            };
            // The span runs from the first string's length plus 13 up to, but not including, plus
            // 19. For example, with a 10-character first string it covers indices 23 to 28. It
            // therefore depends on the exact wording of both resources, and an end past the text
            // length makes setSpan throw.
            spannableString.setSpan(clickableSpan, privacyProtectionContent1.length() + 13, privacyProtectionContent1.length() + 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#5d8bb5"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    NavigationController.goToWebView("CONTENT_URL", "我家用品用户服务协议", "http://app.shop.example/html/agreement.html");
                }
            };
            // The second link uses offsets plus 20 to plus 26 on the same combined text.
            spannableString.setSpan(clickableSpan1, privacyProtectionContent1.length() + 20, privacyProtectionContent1.length() + 26, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
            privacyProtectionContent.setMovementMethod(LinkMovementMethod.getInstance());
            privacyProtectionContent.setText(spannableString);

            privacyProtectionNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining closes the splash without saving anything, so the panel shows
                    // again on the next launch.
                    finish();
                }
            });

            privacyProtectionOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is saved before navigating, so later launches skip the panel.
                    CacheManager.getInstance().savePrivacy();
                    switch (nextStep) {
                        case HOME_PAGE:
                            NavigationController.goToHomePage();
                            finish();
                            break;
                        case LOGIN:
                            NavigationController.goToLoginPage();
                            finish();
                            break;
                    }

                }
            });
        }
    }
}
