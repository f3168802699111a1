package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboObject;

/**
 * A consumer group of the database resource manager (DBA_RSRC_CONSUMER_GROUPS), named by its
 * name.
 */
public class VboiResourceGroupImpl extends VboiResourceManagerObjectImpl implements VboiResourceGroupOperations
{
  public VboObject getTieObject()
  {
    return new _tie_VboiResourceGroup(this);
  }

  protected String existsSQL()
  {
    return "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups WHERE consumer_group = ?";
  }

  protected String deleteCall()
  {
    return "delete_consumer_group(consumer_group => ?)";
  }

  protected String removeWarningKey()
  {
    return "4511";
  }
}
