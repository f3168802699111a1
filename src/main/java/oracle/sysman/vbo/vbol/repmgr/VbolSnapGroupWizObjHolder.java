/*
 * Holds a single VbolSnapGroupWizObj reference so that CORBA out and inout parameters can pass it
 * back; reading, writing and the type are all delegated to VbolSnapGroupWizObjHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolSnapGroupWizObjHolder
  implements Streamable
{
  /**
   * Stays null until it is set by a constructor or by _read.
   */
  public VbolSnapGroupWizObj value = null;

  public VbolSnapGroupWizObjHolder ()
  {
  }

  public VbolSnapGroupWizObjHolder (VbolSnapGroupWizObj initial)
  {
    value = initial;
  }

  public void _read (InputStream i)
  {
    value = VbolSnapGroupWizObjHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    VbolSnapGroupWizObjHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VbolSnapGroupWizObjHelper.type ();
  }

}
