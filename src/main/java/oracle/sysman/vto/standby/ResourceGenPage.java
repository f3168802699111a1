package oracle.sysman.vto.standby;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vtt.standby.StandbyContext;

/**
 * The general page of a Data Guard resource (DBResourceGenPage for a database): the standby
 * general page (status, name, state, type, summary) over a VboResource.
 */
public abstract class ResourceGenPage extends StandbyGenPage
{
  /** The resource shown. */
  protected VboResource m_resource;

  /** The resource's node name. */
  protected String m_nodeName;

  /** The resource's context. */
  protected StandbyContext m_ctx;

  /**
   * @param resource the resource
   * @param nodeName its node name
   * @param ctx its context
   */
  public ResourceGenPage(VboResource resource, String nodeName, StandbyContext ctx)
  {
    super();
    m_resource = resource;
    m_nodeName = nodeName;
    m_ctx = ctx;
  }

  protected VboObject getObject()
  {
    return m_resource;
  }

  public void setObject(VboObject object)
  {
    m_resource = VboResourceHelper.narrow(object);
  }
}
