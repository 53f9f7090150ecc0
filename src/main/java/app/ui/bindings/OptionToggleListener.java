/*
 * Callback receiving an option and whether it is now checked.
 */
package app.ui.bindings;

import com.mivara.data.model.OptionModel;

public interface OptionToggleListener {

    void onOptionToggled(OptionModel option, boolean checked);
}
