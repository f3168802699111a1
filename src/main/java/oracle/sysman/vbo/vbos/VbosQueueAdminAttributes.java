package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosQueueAdmin server object.
 */
public class VbosQueueAdminAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public String aqTmProcesses = "";
  public java.util.Vector errors = new java.util.Vector();
  public String globalName = "";
  public int jobQueueInterval = 0;
  public String jobQueueProcesses = "";
  public oracle.sysman.vbo.vbos.VbosQScheduleList schedules = null;
  public oracle.sysman.vbo.vbos.VbosQTransformationList transformations = null;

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
}
