package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Derived from interface <code>VbolStreamsSetup.java</code>,
* provides a holder for a <code>VbolStreamsSetup</code>.
*/ 
public final class VbolStreamsSetupHolder
         implements Streamable
{
  /**
  * The held <code>VbolStreamsSetup</code>.
  */
  public VbolStreamsSetup value = null;

  /**
   * Empty holder for out parameters; value stays null until _read fills it.
   */
  public VbolStreamsSetupHolder() {
  }
  
  /**
  * Constructs a Holder with <code>initial</code> as
  * the held value.
  * @param initial - The VbolStreamsSetup to use.
  */
  public VbolStreamsSetupHolder(VbolStreamsSetup initial) {
    value = initial;
  } // constructor

  /**
  * Reads a <code>VbolStreamsSetup</code> from the argument <code>InputStream
  * </code> and inserts it into the <code>value</code> field of this Holder.
  * @param input - InputStream to read from.
  */
  public void _read(InputStream input) {
    // Uses the helper, so the same narrowing rules apply; a null reference leaves value null.
    value = VbolStreamsSetupHelper.read(input);
  } // _read

  /**
  * Writes the held <code>VbolStreamsSetup</code> onto the argument <code>OutputStream</code>.
  * @param output - The OutputStream to write to.
  */
  public void _write(OutputStream output) {
    VbolStreamsSetupHelper.write(output, value);
  } // _write

  /**
  * Returns the <code>VbolStreamsSetup</code> TypeCode.
  * @return The VbolStreamsSetup TypeCode.
  */
  public TypeCode _type() {
    return VbolStreamsSetupHelper.type();
  } // _type
} // VbolStreamsSetupHolder
