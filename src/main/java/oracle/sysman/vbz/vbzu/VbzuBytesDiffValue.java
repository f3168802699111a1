/*
 * Wraps a byte array and compares it by content. key() turns the bytes into a list of Byte
 * objects, so two distinct arrays with the same bytes give equal keys.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Arrays;

/******************************************************************************
 * A value of raw bytes, such as the source of a Java object.
 ******************************************************************************/
public class VbzuBytesDiffValue extends VbzuDiffValue
{
  private final byte[] m_value;

  public VbzuBytesDiffValue(byte[] value)
  {
    // The array is stored as given, not copied, so later changes by the caller show up in
    // bytesValue() and key().
    m_value = value;
  }

  public byte[] bytesValue()
  {
    return m_value;
  }

  protected Object key()
  {
    // A null array gives a null key; the array {1, 2} gives the list [1, 2].
    return (m_value == null) ? null : Arrays.asList(toObjects(m_value));
  }

  private static Byte[] toObjects(byte[] bytes)
  {
    // The bytes are boxed one by one because Arrays.asList on a byte[] would give a one-element
    // list holding the array itself.
    Byte[] out = new Byte[bytes.length];
    for (int i = 0; i < bytes.length; i++)
      out[i] = Byte.valueOf(bytes[i]);
    return out;
  }
}
