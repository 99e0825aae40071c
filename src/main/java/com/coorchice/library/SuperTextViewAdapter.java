/*
 * Implements both click callbacks as no-ops, so subclasses override only what they need.
 */
package com.coorchice.library;

public class SuperTextViewAdapter implements SuperTextView.ClickListener {
    @Override
    public void onClick(SuperTextView superTextView) {

    }

    @Override
    public void onLongClick(SuperTextView superTextView) {

    }
}
