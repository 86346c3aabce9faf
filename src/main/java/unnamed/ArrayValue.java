package unnamed;

import java.util.List;

/**
 * A script array over the list given to its constructor, which built-ins change in place. A null
 * entry is a hole: the index lies below the length but holds no element.
 */
public final class ArrayValue extends Value<List<Value<?>>> {
  public ArrayValue(final List<Value<?>> elements) {
    super(elements);
  }

  /** Whether index lies inside the array and is not a hole. */
  public final boolean hasElement(final int index) {
    return index >= 0 && index < getValue().size() && getValue().get(index) != null;
  }

  /** The element at index, or UNDEFINED for a hole or an index outside the array. */
  public final Value<?> getElement(final int index) {
    return hasElement(index) ? getValue().get(index) : SpecialValue.UNDEFINED;
  }

  /** Replaces the element at index, which must lie below the length. */
  public final void setElement(final int index, final Value<?> value) {
    getValue().set(index, value);
  }

  /** Cuts the array to length, or pads it with holes up to length. */
  public final void setLength(final int length) {
    List<Value<?>> elements = getValue();
    while (elements.size() > length) {
      elements.remove(elements.size() - 1);
    }
    while (elements.size() < length) {
      elements.add(null);
    }
  }
}
