package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosQueueAdmin server object.
 */
public class VbosQueueAdminAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public String aqTmProcesses = "";
  public oracle.sysman.vbo.vbos.VbosQueueAdminErrorList errors = new oracle.sysman.vbo.vbos.VbosQueueAdminErrorList();
  public String globalName = "";
  public int jobQueueInterval = 0;
  public String jobQueueProcesses = "";
  public oracle.sysman.vbo.vbos.VbosQScheduleList schedules = new oracle.sysman.vbo.vbos.VbosQScheduleList();
  public oracle.sysman.vbo.vbos.VbosQTransformationList transformations = new oracle.sysman.vbo.vbos.VbosQTransformationList();

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosQueueAdminAttributes.clone: " + e);
      return null;
    }
  }

  /**
   * A copy whose schedules are the partial copy of the list (those not left to be cloned, as
   * VbosQueueAttributes does it); the other lists are copied whole.
   */
  public Object partialClone()
  {
    VbosQueueAdminAttributes o = (VbosQueueAdminAttributes) clone();
    if (o != null)
    {
      if (schedules != null)
        o.schedules = (VbosQScheduleList) schedules.partialClone();
      if (transformations != null)
        o.transformations = (VbosQTransformationList) transformations.clone();
      if (errors != null)
        o.errors = (VbosQueueAdminErrorList) errors.clone();
    }
    return o;
  }
}
