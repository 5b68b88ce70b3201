// Stand-in for App Inventor's Form: the Activity under each screen. onCreate defines the screen,
// then fires its Initialize event.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import gnu.kawa.reflect.Invoke;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    /** The intent extra that carries a screen's start value. */
    public static final String START_VALUE = "APP_INVENTOR_START";
    private static Form activeForm;
    private LinearLayout view;
    /** Designer properties that this stand-in keeps but does not draw. */
    final Map<String, Object> properties = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new LinearLayout(this);
        view.setOrientation(LinearLayout.VERTICAL);
        setContentView(view);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    public abstract void $define();

    public static Form getActiveForm() {
        return activeForm;
    }

    /** Back closes the screen only when no BackPressed handler ran. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                Invoke.call(method, component, new Object[0]);
            }
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    public void switchForm(String formName) {
        switchFormWithStartValue(formName, null);
    }

    public void switchFormWithStartValue(String formName, Object startValue) {
        Intent intent = new Intent().setClassName(this, getPackageName() + "." + formName);
        // The start value travels as its toString and getStartValue returns it unchanged, whereas
        // App Inventor's Form JSON-encodes it when switching and decodes it when reading.
        if (startValue != null) {
            intent.putExtra(START_VALUE, startValue.toString());
        }
        startActivity(intent);
    }

    public String getStartValue() {
        String startValue = getIntent().getStringExtra(START_VALUE);
        return startValue == null ? "" : startValue;
    }

    public void finishApplication() {
        finishAffinity();
    }

    Drawable asset(String name) {
        try (InputStream in = getAssets().open(name)) {
            return Drawable.createFromStream(in, name);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(View child) {
        view.addView(child);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void BackgroundImage(String path) {
        view.setBackground(asset(path));
    }

    public void ScreenOrientation(String orientation) {
        properties.put("ScreenOrientation", orientation);
    }

    public void AboutScreen(String text) {
        properties.put("AboutScreen", text);
    }

    public void AccentColor(int argb) {
        properties.put("AccentColor", argb);
    }

    public void AlignHorizontal(int alignment) {
        properties.put("AlignHorizontal", alignment);
    }

    public void AppId(String id) {
        properties.put("AppId", id);
    }

    public void AppName(String name) {
        properties.put("AppName", name);
    }

    public void CloseScreenAnimation(String animation) {
        properties.put("CloseScreenAnimation", animation);
    }

    public void OpenScreenAnimation(String animation) {
        properties.put("OpenScreenAnimation", animation);
    }

    public void PrimaryColor(int argb) {
        properties.put("PrimaryColor", argb);
    }

    public void PrimaryColorDark(int argb) {
        properties.put("PrimaryColorDark", argb);
    }

    public void ReceiveSharedText(String mode) {
        properties.put("ReceiveSharedText", mode);
    }

    public void ShowOptionsMenu(boolean show) {
        properties.put("ShowOptionsMenu", show);
    }

    public void SplashEnabled(boolean enabled) {
        properties.put("SplashEnabled", enabled);
    }

    public void TitleBarSubTitle(String subtitle) {
        properties.put("TitleBarSubTitle", subtitle);
    }
}
