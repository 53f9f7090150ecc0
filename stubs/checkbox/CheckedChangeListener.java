// Stand-in for the app's other name of cn.refactor.library.SmoothCheckBox.OnCheckedChangeListener
// (checkbox.CheckedChangeListener): implementors are SmoothCheckBox listeners.
package checkbox;

public interface CheckedChangeListener extends cn.refactor.library.SmoothCheckBox.OnCheckedChangeListener {
}
