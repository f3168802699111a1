package oracle.sysman.vto.dbCache;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.dbCache.pages.CacheGroupDefinitionGeneralPage;
import oracle.sysman.vto.dbCache.pages.CacheGroupDefinitionObjectsPage;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
* A cache group definition object<BR>
* <BR>
*/
public class CacheGroupDefinition extends VtoDBObject
{
  /**
  * Property page indexes, numbered from 0
  */
  public static final int GENERAL_PAGE = 0;
  public static final int OBJECTS_PAGE = 1;
  public static final int NUM_PAGES = 2;

  /**
   * Kept because the objects page needs the server as well as the session. All three constructors
   * set both fields.
   */
  private VboDBServer m_server;
  private VdbIDLSession m_session;


  /**
   * Constructor for existing cache groups.
   * @param name name of the cache group.
   */
   public CacheGroupDefinition(String name,VdbIDLSession session, int orclVcsSid,  VboDBServer serverObject) throws VtoCreationFailureException
  {
      // An existing cache group, bound to the backend type that getPageAt later narrows to
      // IasTemplate.
      super("oracle.sysman.vbo.dbCache.IasTemplate", name, session,  orclVcsSid, serverObject);
      m_server = serverObject;
      m_session = session;
    }


  /**
   * Constructor for a new cache group.
   */
   public CacheGroupDefinition(VdbIDLSession session, VboDBServer serverObject) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.dbCache.IasTemplate",  session, serverObject);
    m_server = serverObject;
    m_session = session;
    }

    /**
     * Constructor for a cache group based on another object.
     */
     public CacheGroupDefinition(VtoObject parentVtoObject, VdbIDLSession session,  VboDBServer serverObject) throws VtoCreationFailureException
    {
      super("oracle.sysman.vbo.dbCache.IasTemplate", parentVtoObject, session, serverObject);
      m_server = serverObject;
      m_session = session;
    }


  /**
   * Returns the EMSDK Object type of this object<BR>
   * @return The type name
   */
   public String getType()
  {
    return "oracle_sysman_dbcache_group_definition";
  }

  /**
   * Returns the number of property pages needed for 'basic' level of builder<BR>
   * @return The number of basic pages
   */
  public int getNumBasicPages()
  {
    return NUM_PAGES;
  }

  /**
   * Returns the number of property pages needed for 'advanced' level of builder<BR>
   * @return The number of advanced pages
   */
   public int getNumAdvancedPages()
  {
    return NUM_PAGES;
  }

  /**
   * Returns the name of the type of object.  Will be a generic, non-instance specific
   * name such as "mySQL database"<BR>
   * @return The type name
   */
   public String getDisplayName()
  {
    return DbCacheMisc.getMessage("0005");
  }

  /**
   * Preferred size of property pages<BR>
   * @return The preferred dimension
   */
   public Dimension getPreferredPageSize()
  {
    // 500 pixels wide by 450 high, larger than the single-page mid-tier dialog.
    return new Dimension(500, 450);
  }

  /**
   * Returns the property page at a specific index<BR>
   * The index is 0-based, where 0 would signify the first property page<BR>
   * @param index The property page index
   * @return The property page
   */
   public VtoPropertyPage getPageAt(int index)
  {
    // Narrowed before the switch, so an out-of-range index still narrows the backend object.
    IasTemplate cacheGroup = IasTemplateHelper.narrow(getBackendObj());

    switch (index)
    {
      case GENERAL_PAGE:
      return new CacheGroupDefinitionGeneralPage(cacheGroup, m_session);

      case OBJECTS_PAGE:
      return new CacheGroupDefinitionObjectsPage(cacheGroup, m_session, m_server);

    }

    // Any index other than GENERAL_PAGE or OBJECTS_PAGE gets no page.
    return null;
  }

  /**
   * @return whether the property pages can be resized<BR>
   */
   public boolean arePagesResizable()
  {
    return true;
  }



  /*
  * @see oracle.sysman.vto.VtoDBObject#preUpdateDataSource(boolean)
  */
  public boolean preUpdateDataSource(boolean alterForm) throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    boolean okToContinue = true;    

    // Only new names are checked. Existing cache groups keep whatever name they have.
    if (isCreating())
    {
    	IasTemplate ibo = IasTemplateHelper.narrow(getBackendObj());        
    	String name = ibo.getName();
    	// A null name skips the check and lets the update go on.
    	if ( name != null )
    	{
    		// a new name may contain neither spaces nor lower case letters
    		for(int i = 0; i < name.length(); i++)
    		{
    			char ch = name.charAt(i);


        		// The first space or lower-case letter stops the update. "MY GROUP" and "MyGroup"
        		// both fail, "MY_GROUP" passes.
        		if ( ch == ' ' || Character.isLowerCase(ch) )
        		{ 
        			DbCacheUtil.reportError(DbCacheMisc.getMessage("0018"));
        			return false;            		
        		}
    		}
    	}

    }

    return okToContinue;
  }
  
  
  
  /**
   * Updates the object in the data store and refreshes the navigator tree
   * when a new object is created on a session that is not the backend.
   * @param alterForm
   */
  public void updateDataSource(boolean alterForm) throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
  	boolean onServer;
  	
  	// Decided before super.updateDataSource runs, so the choice rests on the state before the
  	// save. Existing objects always count as on the server.
  	if(isCreating())
  		onServer = DbCacheMisc.isBackend(m_session);
  	else
  		onServer = true;
	super.updateDataSource(alterForm);
	
	// The navigator tree is refreshed only after creating an object on a session that isn't the
	// backend.
	if(!onServer)
	{
		VtaEmTree tree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
		tree.refreshTree(null);				
	}
	
  }
  
  
  /**
   * @return whether the SQL text should be formatted<BR>
   */
  protected boolean shouldFormatSQLText()
  {
    return false;
  }


}
