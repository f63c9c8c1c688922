/*
 * A TextView that sets its typeface from a font file in the app's assets in both constructors.
 */
package com.app.dictionary.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewSemicondensedBook extends TextView {
    private Typeface typeFace;

    public TextViewSemicondensedBook(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loads the font again for each new view; Typeface.createFromAsset throws if the asset is
        // missing.
        typeFace = Typeface.createFromAsset(context.getAssets(),"FlamaSemicondensed-Book.otf");
        setTypeface(typeFace);
    }

    public TextViewSemicondensedBook(Context context) {
        super(context);
        typeFace = Typeface.createFromAsset(context.getAssets(),"FlamaSemicondensed-Book.otf");
        setTypeface(typeFace);
    }
}
