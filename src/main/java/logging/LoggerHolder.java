/*
 * Holds one shared static DobPickerBindingHolder, built with argument 0.
 */
package logging;

public abstract class LoggerHolder
{

  public static final DobPickerBindingHolder logger = new DobPickerBindingHolder(0);

}
