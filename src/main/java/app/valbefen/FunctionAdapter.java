/*
 * Packs two Function1 callbacks into one class, chosen by kind. Kind 0 responds to a text change:
 * it finds the option model at the view holder's absolute adapter position in the provider's data,
 * copies the EditText's current text into it, then calls the provider's listener with the
 * provider. Any other kind passes the received Resources to the view model's
 * handleCategoryResources together with the stored live data and category data. Both return
 * Unit.INSTANCE.
 */
package app.valbefen;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivara.data.api.Resources;
import com.mivara.data.api.model.ValbeFenOptionModel;
import com.mivara.data.api.response.CategoriesResponse;
import com.mivara.data.viewmodel.product.ProductIndexViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


/**
 * One class serves two callbacks; kind picks which, and fixes the types first, second and third
 * must hold.
 */
public final class FunctionAdapter implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FunctionAdapter(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The value stored comes from the EditText, not from this argument.
                CharSequence charSequence = (CharSequence) obj;
                ValbeFenOptionProvider provider = (ValbeFenOptionProvider) this.first;
                // Looks up by position at call time, so the model matches the row the holder shows
                // now.
                ValbeFenOptionModel model = (ValbeFenOptionModel) provider.getData().get(((BaseViewHolder) this.second).getAbsoluteAdapterPosition());
                Editable text = ((EditText) this.third).getText();
                // A null Editable stores null rather than an empty string.
                model.setValue(text != null ? text.toString() : null);
                provider.getListener().invoke(provider);
                return Unit.INSTANCE;
            default:
                Resources resources = (Resources) obj;
                ((ProductIndexViewModel) this.first).handleCategoryResources((ProductIndexViewModel) this.first, (MutableLiveData) this.second, (CategoriesResponse.Data) this.third, resources);
                return Unit.INSTANCE;
        }
    }
}
