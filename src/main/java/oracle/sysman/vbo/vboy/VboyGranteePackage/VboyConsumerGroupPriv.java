/*
 * Carries a consumer group privilege as a CORBA IDL struct: the group name and two flags, whether
 * it may be granted onward and whether it is the initial group.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyConsumerGroupPriv implements org.omg.CORBA.portable.IDLEntity
{
  public String groupName = "";
  public boolean isGrantable = false;
  public boolean isInitialGroup = false;

  public VboyConsumerGroupPriv ()
  {
  } // ctor

  public VboyConsumerGroupPriv (String _groupName, boolean _isGrantable, boolean _isInitialGroup)
  {
    groupName = _groupName;
    isGrantable = _isGrantable;
    isInitialGroup = _isInitialGroup;
  } // ctor

} // class VboyConsumerGroupPriv
