// Stands in for androidx.databinding.adapters.Converters (databinding-adapters, not on Maven
// Central): turns a bound colour into a drawable where a drawable is expected.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
