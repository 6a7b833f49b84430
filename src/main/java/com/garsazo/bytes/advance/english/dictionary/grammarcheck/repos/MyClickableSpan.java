/*
 * Marks a stretch of text as clickable and ties it to one GrammarCheckModel. A tap passes that
 * model to the SpanClick callback, and the span draws its text white on red with no underline.
 */
package com.garsazo.bytes.advance.english.dictionary.grammarcheck.repos;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickableSpan extends ClickableSpan {
    GrammarCheckModel clicked;
    SpanClick mSpanClick;

    public MyClickableSpan(GrammarCheckModel clicked, SpanClick spanClick) {
        this.clicked = clicked;
        this.mSpanClick = spanClick;
    }

    public MyClickableSpan() {

    }


    @Override
    public void onClick(View widget) {
        // The callback is set only by the two-argument constructor; a span built with the empty
        // constructor has a null callback here.
        mSpanClick.onSpanClick(clicked);
    }


    /**
     * Draws the span as white text on a red background, without underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setColor(Color.WHITE);
        ds.bgColor = Color.RED;
    }

    public interface SpanClick {
        void onSpanClick(GrammarCheckModel selection);
    }

}
