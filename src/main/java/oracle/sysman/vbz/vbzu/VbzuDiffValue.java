package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/******************************************************************************
 * The old or new value of a diff entry. Subclasses hold one kind of value and
 * compare equal when they hold the same value.
 ******************************************************************************/
public abstract class VbzuDiffValue implements Serializable
{
  /**
   * The fields that make the value, compared by equals.
   */
  protected abstract Object key();

  public boolean equals(Object other)
  {
    if (other == null || other.getClass() != getClass())
      return false;
    Object a = key();
    Object b = ((VbzuDiffValue) other).key();
    return (a == null) ? b == null : a.equals(b);
  }

  public int hashCode()
  {
    Object k = key();
    return (k == null) ? 0 : k.hashCode();
  }

  public String toString()
  {
    return String.valueOf(key());
  }
}
