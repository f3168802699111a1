package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public final class VbolUnknownObjectType extends org.omg.CORBA.UserException
{
  public String reason = "";

  public VbolUnknownObjectType ()
  {
    super (VbolUnknownObjectTypeHelper.id ());
  } // ctor

  public VbolUnknownObjectType (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class VbolUnknownObjectType
