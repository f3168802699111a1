/*
 * Property-sheet object for a Streams propagation. It hands the backend class name to VtoDBObject,
 * keeps the session and server, and builds six property pages on request. The first five pages
 * receive the propagation backend object, narrowed again on each getPageAt call. The queue
 * topology page instead receives the source queue's backend object, which getAQBackendObject
 * builds once and caches in m_queue.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolPropagate;
import oracle.sysman.vbo.vbol.stream.VbolPropagateHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolPropagate extends VtoDBObject
{

  private static MessageBundle s_msgBundle = new MessageBundle("Vtol");

  /**
   * Returned for both the basic and the advanced page counts; getPageAt covers indexes 0 to 5.
   */
  final static int NUMBER_PAGES = 6;

  private VbolPropagate       m_obj;

  private VdbIDLSession       m_sess;

  VboDBServer                 m_server;

  /**
   * Cache for getAQBackendObject; stays null until the source queue has been opened without an
   * exception.
   */
  VbosQueue                   m_queue = null;

  public VtolPropagate(String inTargetStr, VdbIDLSession inSession,
      int inOpenMode, VboDBServer inServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.stream.VbolPropagate", inTargetStr,
        inSession, inOpenMode, inServer);
    setVisiblePages();
    m_sess = inSession;
    m_server = inServer;  
  }

  public String getType()
  {
    return "oracle_sysman_stream_propagate";
  }

  public int getNumBasicPages()
  {
    return NUMBER_PAGES;
  }

  public int getNumAdvancedPages()
  {
    return NUMBER_PAGES;
  }

  public String getDisplayName()
  {
    return s_msgBundle.getMessage("8831", false);
  }

  public VdbIDLSession getSession()
  {
    return m_sess;
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(525, 515);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(420, 400);
  }

  /**
   * Any index outside 0 to 5 returns null. Page 4 also gets the server and session for its
   * statistics.
   */
  public VtoPropertyPage getPageAt(int inElement)
  {

    m_obj = VbolPropagateHelper.narrow(getBackendObj());

    switch (inElement)
    {
    case 0:
      return new VtolPropagateGenPage(m_obj, this);
    case 1:
      return new VtolPropagateObjectsPage(m_obj, this);
    case 2:
      return new VtolPropagateRulesPage(m_obj, this);
    case 3:
      return new VtolPropagateSchedulePage(m_obj, this);
    case 4:
      return new VtolPropagateMixedStatisticsPage(m_obj, this,
          m_server, m_sess);
    case 5:
      return new VtolPropagateQueueTopologyPage(getAQBackendObject());
    }

    return null;
  }

  /**
   * Initializes the propagation, reads the source queue owner and name, and opens that queue to
   * get its backend object. Example: owner STRM and name Q1 give STRM.Q1, while a null or empty
   * owner leaves just Q1. Each caught exception is traced and yields null without setting m_queue,
   * so the next call tries again. Once m_queue is set, it is returned without touching the
   * backend.
   */
  public VbosQueue getAQBackendObject()
  {
    String sourceQOwner = null, sourceQName = null, sourceQ = null;
    try
    {
      if (m_queue == null)
      {
        m_obj = VbolPropagateHelper.narrow(getBackendObj());
        m_obj.init(1);
        sourceQOwner = m_obj.getSourceQueueOwner();
        sourceQName = m_obj.getSourceQueueName();

        if (sourceQOwner != null && !sourceQOwner.equals(""))
          sourceQ = sourceQOwner + "." + sourceQName;
        else
          sourceQ = sourceQName;

        VtosQueue q = new VtosQueue(sourceQ, m_sess,
            1, m_server, null);
        m_queue = VbosQueueHelper.narrow(q.getBackendObj());
        
      }
    } catch (VtoCreationFailureException exception)
    {
    	 VxxtTRACE.out ("Exception: " + "VtolApply.getAQBackendObject: "+ exception.getMessage());
    	  exception.printStackTrace();
    	return null;
    } catch (VboInsufficientInitException e)
    {
    	 VxxtTRACE.out ("Exception: " + "VtolApply.getAQBackendObject: "+ e.getMessage());
    	  e.printStackTrace();
    	  return null;
    } catch (VboInitFailureException e)
    {
    	 VxxtTRACE.out ("Exception: " + "VtolApply.getAQBackendObject: "+ e.getMessage());
   	  e.printStackTrace();
   	  return null;
    }

    return m_queue;
  }

  

}
