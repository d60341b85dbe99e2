// Stands in for com.zcx.helper.activity.AppActivity (the maker's helper library): the base of the app's screens.
package com.zcx.helper.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AppActivity extends AppCompatActivity {

    protected Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        ActivityStack.toTop(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityStack.toTop(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.remove(this);
        super.onDestroy();
    }

    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startVerifyActivity(Class<?> cls, Intent intent) {
        startActivity(intent.setClass(this, cls));
    }
}
