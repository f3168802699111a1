package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboObject;

/**
 * A plan of the database resource manager (DBA_RSRC_PLANS), named by its name.
 */
public class VboiResourcePlanImpl extends VboiResourceManagerObjectImpl implements VboiResourcePlanOperations
{
  public VboObject getTieObject()
  {
    return new _tie_VboiResourcePlan(this);
  }

  protected String existsSQL()
  {
    return "SELECT plan FROM sys.dba_rsrc_plans WHERE plan = ?";
  }

  protected String deleteCall()
  {
    return "delete_plan(plan => ?)";
  }

  protected String removeWarningKey()
  {
    return "4518";
  }
}
