// Stand-in for the app's other name of cn.refactor.library.SmoothCheckBox.OnCheckedChangeListener
// (checkbox.OnCheckedChangeListener): implementors are SmoothCheckBox listeners.
package checkbox;

public interface OnCheckedChangeListener extends cn.refactor.library.SmoothCheckBox.OnCheckedChangeListener {
}
