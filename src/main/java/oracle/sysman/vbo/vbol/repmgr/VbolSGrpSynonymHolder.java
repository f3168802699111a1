/*
 * Holds one VbolSGrpSynonym reference for CORBA out and inout parameters, passing stream and type
 * work to VbolSGrpSynonymHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;


// A Synonmym

public final class VbolSGrpSynonymHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Remains null until it is set by a constructor, by _read or by the caller.
   */
  public VbolSGrpSynonym value = null;

  public VbolSGrpSynonymHolder ()
  {
  }

  public VbolSGrpSynonymHolder (VbolSGrpSynonym initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbolSGrpSynonymHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbolSGrpSynonymHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolSGrpSynonymHelper.type ();
  }

}
