package app.ui.action2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.mivara.R;
import com.mivara.data.api.response.LookUpAddressResponse;
import com.mivara.helper.extension.ViewExtensionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import suggestions.SuggestionSource;

/**
 * Suggestion list adapter. Each call to getFilter hands out a new AddressFilter bound to this
 * adapter, so filters share no state with each other.
 */
public final class FilterableArrayAdapter extends ArrayAdapter {

    public final SuggestionSource source;
    public final ArrayList<LookUpAddressResponse.SuggestedAddress> suggestedAddresses;

    public FilterableArrayAdapter(Context context, SuggestionSource source) {
        super(context, 2131427535, 2131231864);
        this.source = source;
        suggestedAddresses = new ArrayList<>();
    }

    /** Appends a non-empty part to the text, separating parts with ", ". */
    public static final String appendPart(FilterableArrayAdapter adapter, String result, String column) {
        // The getClass call only forces a null check, so a null adapter throws
        // NullPointerException even though nothing else uses it.
        adapter.getClass();
        // An empty column leaves result unchanged. With result "A" and column "B", the separator
        // turns "A" into "A, " before the column is joined; with an empty result, no separator is
        // added.
        if (column.length() > 0) {
            if (result.length() > 0) {
                result = result.concat(", ");
            }
            result = result + column;
        }
        return result;
    }

    @Override
    public final Filter getFilter() {
        return new AddressFilter(this);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = super.getView(position, convertView, parent);
        Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
        // The row layout must contain separator_view, or the checkNotNull below throws.
        View viewById = view.findViewById(R.id.separator_view);
        // The last row has no separator below it.
        if (position == getCount() - 1) {
            Intrinsics.checkNotNull(viewById);
            ViewExtensionsKt.toGone(viewById);
        } else {
            Intrinsics.checkNotNull(viewById);
            // Rows are recycled, so visibility is set both ways. A reused last row would otherwise
            // keep its separator hidden.
            ViewExtensionsKt.toVisible(viewById);
        }
        return view;
    }
}
