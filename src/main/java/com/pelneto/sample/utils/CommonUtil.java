/*
 * Static helpers: an email check and HTML-to-Spanned conversion.
 */
package com.pelneto.sample.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;

public class CommonUtil {

    public static boolean isValid(String email) {
        // Null or empty fails before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static Spanned fromHtml(String html) {
        // API 24 and later take a mode flag; older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
