/*
 * Carries a VbolMasterGroup reference for CORBA out and inout parameters. value starts null unless
 * given to the constructor and is filled by _read, while _write and _type hand off to
 * VbolMasterGroupHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
*******************************************************************************
**  NAME
**  VbolMasterGroupHolder
**
**  DESCRIPTION
**  Holder class for VbolMasterGroup objects.
*/

public final class VbolMasterGroupHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolMasterGroup value = null;

  public VbolMasterGroupHolder ()
    {
    }

  public VbolMasterGroupHolder (VbolMasterGroup initial)
    {
      value = initial;
    }

  public void _read (org.omg.CORBA.portable.InputStream in)
    {
      value = VbolMasterGroupHelper.read (in);
    }

  public void _write (org.omg.CORBA.portable.OutputStream out)
    {
      VbolMasterGroupHelper.write (out,value);
    }

  public org.omg.CORBA.TypeCode _type ()
    {
      return VbolMasterGroupHelper.type ();
    }
}
