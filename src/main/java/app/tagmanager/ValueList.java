/*
 * Presents a fixed six-item list that reads every second slot of an Object array, starting at
 * offset.
 */
package app.tagmanager;

public final class ValueList extends AbstractValueList {
   public transient final Object[] elements;
   public transient final int length;
   public transient final int offset;

   public ValueList(int offset, Object[] elements) {
      this.elements = elements;
      this.offset = offset;
      this.length = 6;
   }

   @Override
   public final Object get(int index) {
      EvaluationUtils.checkElementIndex(index, this.length);
      // Index 2 with offset 1 reads elements[5]; getClass() makes a null slot fail with
      // NullPointerException.
      Object element = this.elements[index + index + this.offset];
      element.getClass();
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
