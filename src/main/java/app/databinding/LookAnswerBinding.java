/*
 * Holds the views of a word's explanation as final fields, which the constructor sets once. Being
 * an abstract ViewDataBinding, it does none of the binding work itself. A subclass builds every
 * view and passes each one in, along with the component, the root and the count of observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Base for a word's explanation: the word, its star, its British and American phonetics (each row
 * plays it), its meanings and a row (hiddenView) with "next".
 */
public abstract class LookAnswerBinding extends ViewDataBinding {
    public final ImageView starButton;
    public final StkLinearLayout hiddenView;
    public final StkLinearLayout amVoiceButton;
    public final StkLinearLayout enVoiceButton;
    public final TextView meanText;
    public final StkTextView nextButton;
    public final StkTextView phoneticAmText;
    public final StkTextView phoneticEnText;
    public final TextView wordText;

    public LookAnswerBinding(Object bindingComponent, View view, int localFieldCount, ImageView starButton,
                             StkLinearLayout hiddenView, StkLinearLayout amVoiceButton, StkLinearLayout enVoiceButton,
                             TextView meanText, StkTextView nextButton, StkTextView phoneticAmText,
                             StkTextView phoneticEnText, TextView wordText) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
        // fields by it. The view fields are assigned only after super returns, so they are still
        // null for any code that super runs.
        super(bindingComponent, view, localFieldCount);
        this.starButton = starButton;
        this.hiddenView = hiddenView;
        this.amVoiceButton = amVoiceButton;
        this.enVoiceButton = enVoiceButton;
        this.meanText = meanText;
        this.nextButton = nextButton;
        this.phoneticAmText = phoneticAmText;
        this.phoneticEnText = phoneticEnText;
        this.wordText = wordText;
    }
}
