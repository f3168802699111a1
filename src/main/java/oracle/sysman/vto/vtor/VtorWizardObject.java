package oracle.sysman.vto.vtor;

import java.awt.Dimension;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoTaskAttributes;

/**
 * Base wizard for Vtor tasks. It keeps the session, server and client handles, tracks a
 * back-navigation stack of page ids, and submits a job before the data source is updated.
 */
public abstract class VtorWizardObject extends VtoDBWizardObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private Vector m_IDList = null;
  
  private VdbIDLSession m_session = null;
  private VboDBServer   m_server = null;
  private EMClient      m_client;
  
  protected VtoTaskAttributes m_taskAttributes = null;
  
  private boolean             m_readOnly = false;
  
  /**
   * Standard wizard constructor.
   * @param mainTitle Main title of wizard
   * @param session The database session
   * @param server The database instance
   * @param client The client handle
   * @throws VtoCreationFailureException
   */
  public VtorWizardObject(String mainTitle, VdbIDLSession session,
                          VboDBServer server,
                          EMClient client)
                    throws VtoCreationFailureException
  {
    super(mainTitle, session, server);
    
    m_session = session;
    m_server = server;
    m_client = client;
  }
  
  /**
   * Pass non-null taskAttributes to mark the wizard as launched from the console. readOnly is only
   * stored and returned by isWizardReadOnly().
   */
  public VtorWizardObject(String mainTitle, VdbIDLSession session,
                          VboDBServer server,
                          EMClient client, 
                          VtoTaskAttributes taskAttributes,
                          boolean readOnly)
                    throws VtoCreationFailureException
  {
    // The handles are stored by the four-argument constructor. Only the task attributes and
    // read-only flag are added here.
    this(mainTitle, session, server, client);
    
    m_taskAttributes = taskAttributes;
    m_readOnly = readOnly;
  }

  public VboDBServer getServer()
  {
    return m_server;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }
  
  public oracle.sysman.emSDK.client.omsClient.EMClient
                getClientComponent()
  {
    return m_client;
  }  

  public abstract String getDisplayName();

  /**
   * Indicate if the wizard pages are resizable
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * Returns the preferred size for the wizard pages.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(550, 350);
  }

  /**
   * Returns the minimum size for the wizard pages.
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(380, 350);
  }

  /**
   * Returns the maximum size for the wizard pages.
   */
  public Dimension getMaximumPageSize()
  {
    return super.getMaximumPageSize();
  }

  /**
   *   Saves the page index of the page currently being examined, so that
   *   pages with multiple exit points can be traversed backwards.
   *
   *   @param pageId The page id of the page currently being examined
   */
  public void saveCurrentPageIndex(int pageId)
  {
    // The stack is created on first use. Ids are pushed in visit order. For example, saving 0 then
    // 3 gives [0, 3].
    Integer newPageID = new Integer(pageId);

    if(m_IDList == null)
    {
      m_IDList = new Vector();
    }

    m_IDList.addElement(newPageID);
  }

  /**
   *   Get the page id of the page previous to the page being examined.
   *
   *   @return the index into the page array.
   */
  public int getPreviousPageIndex()
  {
    // This returns the top id without removing it. At least one id must have been saved first.
    // With no saves the list is null, and with an empty list the index is -1, which throws.
    int numElements = m_IDList.size();
    return ( (Integer)m_IDList.elementAt(numElements -1) ).intValue();
  }

  /**
   *   Remove the previous page index
   */
  public void removePreviousPageIndex()
  {
    // This pops the top id. For example, [0, 3] becomes [0]. It has the same precondition as
    // getPreviousPageIndex(): the list must hold at least one id.
    int numElements = m_IDList.size();
    m_IDList.removeElementAt(numElements - 1);
  }
  
  /*******************************************************************
   *    Begin Wizard Overloaded Methods
   *********************************************************************/

   public void updateDataSource() throws VboValidateException,
                                          VboInsufficientInitException,
                                          VboDataSourceUpdateException
  {
    // create and submit the job before updating the data source
    CreateAndSubmitJob();   
    // If CreateAndSubmitJob() throws an unchecked exception, the data source is not updated.
    super.updateDataSource();
  }


  /*******************************************************************
   *    End Wizard Overloaded Methods
   *********************************************************************/
  abstract public void CreateAndSubmitJob();
  
  public boolean isLaunchedFromConsole()
  {
    // This is true only when task attributes were passed to the six-argument constructor. The
    // four-argument constructor leaves them null.
    if(m_taskAttributes == null)
      return false;
    
    return true;
  }
  
  public boolean isWizardReadOnly()
  {
    return m_readOnly;
  }
}
