package oracle.sysman.vdn;

/**
 * What the management server knows of a target: its name, type and node, its net address, its user data, and the properties of the target and of its node.
 */
public final class VdnTargetItem implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String targetName = "";
  public java.lang.String targetType = "";
  public java.lang.String nodeName = "";
  public java.lang.String tnsAddress = "";
  public java.lang.String userData = "";
  public oracle.sysman.vxx.VxxNameValuePair[] nodeProperties = null;
  public oracle.sysman.vxx.VxxNameValuePair[] targetProperties = null;

  public VdnTargetItem()
  {
  }

  public VdnTargetItem(java.lang.String _targetName, java.lang.String _targetType, java.lang.String _nodeName, java.lang.String _tnsAddress, java.lang.String _userData, oracle.sysman.vxx.VxxNameValuePair[] _nodeProperties, oracle.sysman.vxx.VxxNameValuePair[] _targetProperties)
  {
    targetName = _targetName;
    targetType = _targetType;
    nodeName = _nodeName;
    tnsAddress = _tnsAddress;
    userData = _userData;
    nodeProperties = _nodeProperties;
    targetProperties = _targetProperties;
  }
} // class VdnTargetItem
