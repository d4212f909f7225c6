package obveren.com.helperclasses;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces from the assets, each created once.
 */
public class FontManager {
    /**
     * The ionicons font that the Iconify ionicons library ships in its assets.
     */
    public static final String IONICONFONT = "iconify/android-iconify-ionicons.ttf";
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    public static Typeface getTypeFaceFromFontName(Context context, String fontName) {
        Typeface typeface = typefaces.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            typefaces.put(fontName, typeface);
        }
        return typeface;
    }
}
