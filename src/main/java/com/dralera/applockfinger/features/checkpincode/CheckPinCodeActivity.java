/*
 * Asks for the current four-digit PIN. When the entry matches the one stored under pinCode in
 * preferences, it opens SetPinCodeActivity and closes itself. Each digit button passes its tag to
 * onPinClick, which appends it to enteredPin and ticks one checkbox per digit; onBackClick removes
 * the last digit and onRefreshClick clears everything. enteredPin and the four checkboxes must
 * stay in step.
 */
package com.dralera.applockfinger.features.checkpincode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.dralera.applockfinger.features.setpincode.SetPinCodeActivity;
import com.goodnelly.applock.fingerprintlock.R;

import unnamed.ActivityComponent;
import unnamed.BaseActivity;

public class CheckPinCodeActivity extends BaseActivity
{
    public TextView tvSetupPinCode;
    public CheckBox cb1;
    public CheckBox cb2;
    public CheckBox cb3;
    public CheckBox cb4;
    public ImageView imgBackground;

    public String enteredPin = "";

    @Override
    public void injectComponent(ActivityComponent activityComponent) {

    }

    @Override
    public void initViews()
    {

    }

    @Override
    public void initData()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binds through CheckPinCodeActivity_ViewBinding against the decor view, so the layout
        // must already be set when this runs.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    public void onPinClick(View view)
    {
        // The button's tag holds the digit text; e.g. a tag of 7 turns "12" into "127".
        enteredPin += view.getTag().toString();
        // Re-ticks every box up to the current length, so with "127" cb1 to cb3 are checked.
        // Indexes past 3 hit default and are skipped instead of reaching a null box.
        for (int i = 0; i < enteredPin.length(); i++)
        {
            CheckBox checkBox = null;
            switch (i)
            {
                case 0:
                    checkBox = cb1;
                    break;
                case 1:
                    checkBox = cb2;
                    break;
                case 2:
                    checkBox = cb3;
                    break;
                case 3:
                    checkBox = cb4;
                    break;
                default:
                    continue;
            }
            checkBox.setChecked(true);
        }

        if (enteredPin.length() == 4)
        {
            // A missing stored PIN reads as the empty string, which a four-character entry never
            // equals.
            String pincode = prefs.preferences.getString("pinCode", "");
            if (enteredPin.equals(pincode))
            {
                startActivity(new Intent(this, SetPinCodeActivity.class));
                finish();
            }
            else
            {
                tvSetupPinCode.setText(R.string.pin_code_error);
                tvSetupPinCode.setTextColor(ContextCompat.getColor(this, R.color.red));
                enteredPin = "";
                cb1.setChecked(false);
                cb2.setChecked(false);
                cb3.setChecked(false);
                cb4.setChecked(false);
            }
        }
    }

    public void onBackClick(View view) {
        // Unticks the box for the last digit, then drops that digit: with "12", cb2 is cleared and
        // enteredPin becomes "1".
        if (enteredPin.length() > 0)
        {
            switch (enteredPin.length())
            {
                case 1:
                    cb1.setChecked(false);
                    break;
                case 2:
                    cb2.setChecked(false);
                    break;
                case 3:
                    cb3.setChecked(false);
                    break;
            }

            enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
        }
    }

    public void onRefreshClick() {
        tvSetupPinCode.setText(R.string.your_pin);
        cb1.setChecked(false);
        cb2.setChecked(false);
        cb3.setChecked(false);
        cb4.setChecked(false);
        enteredPin = "";
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature throws once content has been added, so this method must be called
        // before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        return R.layout.activity_check_pin_code;
    }
}
