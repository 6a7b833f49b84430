package com.garsazo.bytes.advance.english.dictionary.customlisteners;

import android.view.View;

/**
 * Click callback carrying the clicked view, its position and the language side, Utils.langType.
 */
public interface ItemClickListner{
    public void onClick(View view, int position, int langType);
}
