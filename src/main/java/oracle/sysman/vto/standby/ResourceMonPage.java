package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.StandbyContext;

/**
 * A monitoring page of a Data Guard resource (DBResourceMonPage: the log files): a read-only
 * table of monitorable properties, which the subclass supplies through getTable, with a
 * description. It shows only while the resource is enabled.
 */
public abstract class ResourceMonPage extends StandbyParamPage
{
  /**
   * @param resource the resource
   * @param nodeName its node name
   * @param ctx its context
   * @param title the page title
   * @param descOption how the description shows: NO_DESCRIPTION, DYNAMIC_DESCRIPTION (the
   *        selected row's) or STATIC_DESCRIPTION (setStaticDescription's)
   */
  public ResourceMonPage(VboResource resource, String nodeName, StandbyContext ctx, String title, int descOption)
  {
    super(resource, nodeName, title, ctx, descOption, true, false);
  }

  /**
   * The subclass's monitorable table.
   */
  public abstract StandbyParamTable getTable(VboResource resource, StandbyContext ctx);
}
