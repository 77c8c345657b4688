package localization;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the YouTube player's translated dialog texts (YouTube player library and YouTube app: plain stand-in): a small table keyed
 * by language and by language_country.
 */
public class LocalizedStrings {
    public static final Map<String, Map<String, String>> TRANSLATIONS = new HashMap<>();

    static {
        // Only fr and fr_CA; the real library covers many languages.
        Map<String, String> fr = new HashMap<>();
        fr.put("get_youtube_app_title", "Installer l'application YouTube");
        fr.put("get_youtube_app_action", "Installer l'application YouTube");
        fr.put("enable_youtube_app_title", "Activer l'application YouTube");
        fr.put("enable_youtube_app_action", "Activer l'application YouTube");
        TRANSLATIONS.put("fr", fr);
        Map<String, String> frCa = new HashMap<>();
        frCa.put("get_youtube_app_title", "Obtenir l'application YouTube");
        TRANSLATIONS.put("fr_CA", frCa);
    }

    public static void putTranslations(String key, Map texts) {
        Map<String, String> translations = TRANSLATIONS.get(key);
        if (translations != null) {
            texts.putAll(translations);
        }
    }
}
