/*
 * A text span that runs a supplied no-argument action when its text is clicked. It colors the text
 * with the register screen's tvPrivacy color and underlines it only if asked to at construction.
 */
package app.ui.register;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mivara.ui.fragment.login.RegisterFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ClickableLinkSpan extends ClickableSpan {
    public final RegisterFragment fragment;

    /**
     * Applied on every draw pass, not only once.
     */
    public final boolean underline;

    public final kotlin.jvm.functions.Function0 onClickAction;

    public ClickableLinkSpan(RegisterFragment registerFragment, boolean z, kotlin.jvm.functions.Function0 function0) {
        this.fragment = registerFragment;
        this.underline = z;
        this.onClickAction = function0;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // The widget is only null-checked, and the action receives no arguments.
        this.onClickAction.invoke();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The color is read from the fragment's binding at draw time, so the link follows
        // tvPrivacy's current color and the binding must be reachable whenever the span draws.
        textPaint.setColor(this.fragment.getBinding().tvPrivacy.getCurrentTextColor());
        textPaint.setUnderlineText(this.underline);
    }
}
