package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyConsumerGroupPriv implements org.omg.CORBA.portable.IDLEntity
{
  public String groupName = null;
  public String isGrantable = null;
  public boolean isInitialGroup = false;

  public VboyConsumerGroupPriv ()
  {
  } // ctor

  public VboyConsumerGroupPriv (String _groupName, String _isGrantable, boolean _isInitialGroup)
  {
    groupName = _groupName;
    isGrantable = _isGrantable;
    isInitialGroup = _isInitialGroup;
  } // ctor

} // class VboyConsumerGroupPriv
