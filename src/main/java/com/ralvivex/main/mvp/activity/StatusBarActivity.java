/*
 * Base activity that turns on dark status bar text and icons on MIUI and Flyme ROMs on Android 6.0
 * (API 23) and later. It detects MIUI with the getprop shell command and detects Flyme by
 * reflection on Build or by the brand name. Each ROM's flag is then set through reflection on its
 * own private window fields. Failures print the exception and leave the status bar unchanged.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarActivity extends AppCompatActivity {


        /*
 * 状态栏亮色模式，设置状态栏黑色文字、图标，
 * 适配MIUI和Flyme
 */
private void setStatusBarDarkMode(boolean darkmode) {
    // MIUI is checked first, so a device that matches both checks gets only the MIUI path.
    if (isMiuiRom()) {
        try {
            Window window = getWindow();
            Class clazz = getWindow().getClass();
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The flag is a static field, so the object passed to getInt is ignored.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (darkmode) {
                // setExtraFlags takes a value and a mask; passing the flag as both sets the bit,
                // and passing 0 with the same mask clears only that bit.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception e) { //反射失败
            e.printStackTrace();
        }
    } else if (isFlymeRom()) {
        try {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The bit is a static field, which is why getInt takes null here.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (darkmode) {
                // OR sets the bit and AND with its complement clears it, keeping the other bits;
                // with value 5 and bit 4, dark mode leaves 5 and light mode gives 1.
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // The changed attributes must be set back on the window for the new flags to take
            // effect.
            window.setAttributes(lp);
        } catch (Exception e) { //反射失败
            e.printStackTrace();
        }
    }
}
    private String getSystemProperty(String propertyName) {
        String line;
        BufferedReader input = null;
        try {
            // Runs the shell getprop command and reads only the first line of its output.
            Process p = Runtime.getRuntime().exec("getprop " + propertyName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            // An I/O failure returns null; a property with no output gives whatever readLine
            // returned, which is null at end of stream.
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /*
    * 判断是否是小米手机
    */
    private boolean isMiuiRom() {
        String miui = getSystemProperty("ro.miui.ui.version.name");
        // Any non-empty MIUI version name counts as MIUI; a null or empty result does not.
        if (!TextUtils.isEmpty(miui)) {
            return true;
        }
        return false;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 23 neither ROM path runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isMiuiRom() || isFlymeRom()) {
                setStatusBarDarkMode(true);
            }
        }
    }
        /*
    * 判断是否是魅族手机
    */
        protected boolean isFlymeRom() {
                try {
                    // getMethod throws NoSuchMethodException instead of returning null, so a
                    // missing hasSmartBar ends up in the catch, where the brand decides.
                    Method method = Build.class.getMethod("hasSmartBar");
                    if (method != null) {
                        return true;
                    } else{
                        return false;
                    }
                } catch (Exception e) {
                    // The brand is compared ignoring case.
                    if ("Meizu".equalsIgnoreCase(Build.BRAND)) {
                        return true;
                    }
                    return false;
                }
        }
    }
