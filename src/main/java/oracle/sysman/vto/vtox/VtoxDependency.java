package oracle.sysman.vto.vtox;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoxDependency extends VtoObject implements ActionListener
{
  // flag to indicate when page(s) are in initialization mode
  private boolean            m_initialize         = true;
  private static MessageBundle msgBundle            = new MessageBundle("Vtox");

  private static final int   NUM_DEPENDENCY_PAGES = 2;

  private int                m_type               = -1;                          // Type of object ( @see VxxTypeConstants )
  private String             m_qualifiedName      = "";                          // Qualified name (e.g. USERNAME.OBJECT_NAME )
  private String             m_schema             = "";                          // The object schema name
  private String             m_name               = "";                          // The object name
  // session used for SQL access
  private VdbIDLSession          m_session;
  private String             m_reason             = "";                          // Reason for dependency
  // variable which controls if the page is editable
  private boolean            m_doModalEdits = false;
  // Used for navigation.
  private EMSelectionManager m_selectionManager   = null;
  private EMSelection        m_selectionList[]    = null;
  private ApplicationAdapter m_commandAdapter     = null;
  private VtoApp             m_app                = null;
  private boolean            m_reportCancelled    = false;
  private VtoxDependencyPage m_page               = null;
  private ImageBundle m_imgBundle;
  
  public boolean doModalEdits()
  {
    return m_doModalEdits;
  }
   
  /**
   * Constructor: assume that the object given already exists on the server
   * This is used for the non-navigating version of dependencies.
   * 
   * @param type          Type of object ( @see VxxTypeConstants )
   * @param qualifiedName Qualified name of object on server
   * @param session       Session used for SQL access
   * @param server        Database server
   */
  public VtoxDependency(
    int type,
    String qualifiedName,
    VdbIDLSession session,
    VboDBServer server) throws VtoCreationFailureException
  {
    super(server);
    m_type = type;
    // setName reads m_type to decide whether to split off a schema, so the type must be assigned
    // before this call.
    setName(qualifiedName);
    m_session = session;
    // Setup navigation.
    m_selectionManager = new EMSelectionManager();
    setReleaseOnCleanup(false);
  }
  
  /**
   * Constructor: assume that the object given already exists on the server
   * This is used for the navigating version of dependencies.
   * 
   * @param type             Type of object ( @see VxxTypeConstants )
   * @param qualifiedName    Qualified name of object on server
   * @param session          Session used for SQL access
   * @param server           Database server
   * @param commandAdapter   Command adapter used for navigation
   * @param app              Application component
   * @param selectionManager Selection manager used for navigation
   */
  public VtoxDependency(
    int type,
    String qualifiedName,
    VdbIDLSession session,
    VboDBServer server,
    ApplicationAdapter commandAdapter,
    VtoApp app,
    EMSelectionManager selectionManager) throws VtoCreationFailureException
  {
    this(type, qualifiedName, session, server);
    // Navigation support, available to the property pages.
    m_commandAdapter = commandAdapter;
    m_app = app;
    // Replaces the selection manager built by the base constructor with the caller's, so
    // navigation shares its selection state. Passing null leaves no selection manager.
    m_selectionManager = selectionManager;
  }

  public VtoxDependency(
    int type,
    String qualifiedName,
    VdbIDLSession session,
    VboDBServer server,
    ApplicationAdapter commandAdapter,
    VtoApp app,
    EMSelectionManager selectionManager,
    boolean doModalEdits) throws VtoCreationFailureException
  {
    // The modal-edit flag is set only after the navigating constructor has finished, and it stays
    // false in the other constructors.
    this(type, qualifiedName, session, server, commandAdapter, app, selectionManager);
    m_doModalEdits = doModalEdits;
  }
  
  // Dependency objects always refer to existing objects.
  public boolean isCreating()
  {
     return false;
  
  }
 
  public boolean sameBaseObject(VtoObject basObj) {
     // A dependency object is never treated as sharing a base object with another object.
     return false;
  }

  public String      getPropertySheetClassName()             { return "oracle.sysman.vto.vtox.VtoxDependencySheet"; }
  
  public int getNumBasicPages()
  {
    // Basic and advanced views show the same two pages.
    return NUM_DEPENDENCY_PAGES;
  }
  public int getNumAdvancedPages()
  {
    return NUM_DEPENDENCY_PAGES;
  }

    
  public String getDisplayName()
  {
    return msgBundle.getMessage("3003", false);
  }

  public VtoPropertyPage getPageAt(int n)
  {
    VtoPropertyPage page = null;
    switch (n)
    {
      case (0):
        // Page 0 reuses the instance registered through setPage when there is one. Page 1 is built
        // anew on every call, and any other index returns null.
        if (m_page != null)
          page = m_page;
        else
          page = new VtoxDependencyPage(this, 0);
        break;
      case (1):
        page = new VtoxDependencyPage(this, 1);
        break;
    }
    return page;
  }

  public boolean getInitFlag()
  {
    return m_initialize;
  }
  public void setInitFlag(boolean flag)
  {
    m_initialize = flag;
  }

  public void setPage(VtoxDependencyPage page)
  {
    m_page = page;
  }

  public EMSelectionManager getSelectionManager()
  {
    return m_selectionManager;
  }

  /***********************************************************************
   * NAME: getImgBundle
   * DESCRIPTION:  Get Images from the Vtox image bundle.
   **********************************************************************/
  private ImageBundle getImgBundle() 
 {
   // Built lazily on first use and then cached. The property sheet must already exist by the first
   // call, since its image loader is used.
   if ( m_imgBundle == null ) 
   {
     m_imgBundle = new ImageBundle(this.getPropSheet().getLoaderForImage(),"Vtox");
   }
   return m_imgBundle;
 }

  
  public Image getIconAt(int n)
  {
    Image im = null;
    switch (n)
    {
      case (0):
          im = this.getImgBundle().getImage("1001");
          break ;
      case (1):
          im = this.getImgBundle().getImage("1000");
          break;
      default:
          im = null;
          break ;
    }
    return im;
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 400);
  }
  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 300);
  }

  public VdbIDLSession getSQLEngineSession()
  {
    return m_session;
  }

  public String getReason()
  {
    return m_reason;
  }

  public void setName(String qualifiedName)
  {
    int pos;
    
    m_qualifiedName = qualifiedName;
    
    pos = m_qualifiedName.indexOf('.');
    
    // The schema is split off only for schema types with a dot, at the first dot: "SCOTT.EMP"
    // gives schema "SCOTT" and name "EMP". Otherwise the schema is empty and the name is the whole
    // string. A null name throws NullPointerException at indexOf.
    if ( VxxTypeConstants.isSchemaType(m_type) && (pos != -1) )
    {
      m_schema      = m_qualifiedName.substring(0, pos);
      m_name        = m_qualifiedName.substring(pos+1);
    }
    else
    {
      m_schema = "";
      m_name = m_qualifiedName;
    }
  }

  public String getQualifiedName()
  {
    return m_qualifiedName;
  }

  public String getSchema()
  {
    return m_schema;
  }
  
  public String getName()
  {
    return m_name;
  }

  public void setVxxType(int type)
  {
    m_type = type;
  }
  
  public int getVxxType()
  {
    return m_type;
  }

  public void actionPerformed(ActionEvent e) {}
  public void enableNode(VtoxDependNode node) {}
  public void ableButton(boolean able) {}
  public void storeSelectionList(EMSelection[] list)
  {
    m_selectionList = list;
  }
  public EMSelection[] getSelectionList()
  {
    return m_selectionList;
  }
  
  public ApplicationAdapter getCommandAdapter()
  {
    return m_commandAdapter;
  }
  
  public VtoApp getAppComponent()
  {
    return m_app;
  }

  // Builds the report data sources from both dependency pages.
  public EMDataSource[] generateReports()
  {
    
    // The size matches NUM_DEPENDENCY_PAGES. Both sheet pages must be VtoxDependencyPage instances
    // or the casts throw ClassCastException.
    EMDataSource dataSource[] = new EMDataSource[2];
    dataSource[0] = ((VtoxDependencyPage)getPS().getPageAt(0)).buildList();
    dataSource[1] = ((VtoxDependencyPage)getPS().getPageAt(1)).buildList();
    return dataSource;
    
  }
  
  public boolean isReportCancelled()
  {
    return m_reportCancelled;
  }
  
  public void setReportCancelled(boolean rcancelled)
  {
    m_reportCancelled = rcancelled;
  }


  protected void cleanup()
  {
    VxxtTRACE.out("VtoxDependency.cleanup() called");
  }


}
