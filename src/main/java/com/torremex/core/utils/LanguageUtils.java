package com.torremex.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.torremex.core.integration.AppManager;

import java.util.Locale;

/**
 * The language the user chose in the app. The choice is stored as language and country, so it
 * comes back equal to the Locale saved (Locale.ENGLISH has no country); no stored choice (null)
 * means the system language.
 */
public class LanguageUtils {
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    /**
     * The stored choice, or null to follow the system.
     */
    public static Locale getLanguageType(Context context) {
        String language = DataHelper.getStringSF(context, KEY_LANGUAGE);
        if (language == null) {
            return null;
        }
        String[] parts = language.split("_", -1);
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "");
    }

    /**
     * Stores the choice (null: the system language) and applies it.
     */
    public static void setLocale(Context context, Locale locale) {
        if (locale == null) {
            DataHelper.removeSF(context, KEY_LANGUAGE);
        } else {
            DataHelper.setStringSF(context, KEY_LANGUAGE, locale.getLanguage() + "_" + locale.getCountry());
        }
        setLocale(context);
    }

    /**
     * Applies the stored choice, or the system language, to the context and the application.
     */
    public static void setLocale(Context context) {
        Locale locale = getWantedLocale(context);
        Locale.setDefault(locale);
        updateResources(context.getResources(), locale);
        updateResources(context.getApplicationContext().getResources(), locale);
    }

    /**
     * Whether the context already shows the language the app wants.
     */
    public static boolean isSameLanguage(Context context) {
        return getWantedLocale(context).equals(context.getResources().getConfiguration().locale);
    }

    /**
     * Starts the given main activity in a fresh task and finishes every open one, so all screens
     * come back in the new language.
     */
    public static void toRestartMainActvity(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        AppManager.killAll();
    }

    private static Locale getWantedLocale(Context context) {
        Locale locale = getLanguageType(context);
        return locale != null ? locale : Resources.getSystem().getConfiguration().locale;
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
