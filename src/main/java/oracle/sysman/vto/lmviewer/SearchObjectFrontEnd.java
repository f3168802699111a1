package oracle.sysman.vto.lmviewer;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vt.lmviewer.Component;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
 * <p> SearchObject property sheet ifc.
 */
public class SearchObjectFrontEnd extends VtoDBObject 
{

  /* front-end references to backend */
  private String			m_searchObjectName;
  private VdbIDLSession   	m_session;
  private VboDBServer     	m_dbServer;
  private int     			m_searchObjectId;
  private int				m_searchObjectType;

  /* Used in shape of oracle version */
  private boolean			m_9iOrLater = false;

  /**
   * <p> Constructor. 
  */
  public SearchObjectFrontEnd(String actualObjectType, VdbIDLSession session, int flags, VboDBServer dbServer, int searchObjectId, int searchObjectType) throws VtoCreationFailureException 
  {
    // Create backend object
    super("oracle.sysman.vbo.lmviewer.SearchObject", actualObjectType, session, flags, dbServer);

    /*
     * Save front end references.
     */
    m_searchObjectName = actualObjectType;
    m_session = session;
    m_dbServer = dbServer;
	m_searchObjectId = searchObjectId;
	m_searchObjectType = searchObjectType;

    // Initialize backend object by assigning corresponding SearchObject id
    SearchObject vboActualObj = SearchObjectHelper.narrow(getBackendObj());
    
    // The id and repository session are set before init(-1), and the version is read only after
    // init succeeds. Every failure, unchecked ones included through the Throwable catch, becomes a
    // VtoCreationFailureException with code 0 and a message naming the cause. Construction
    // therefore either completes or throws.
    try {
      vboActualObj.setSearchObjectId(searchObjectId);
      vboActualObj.setRepositoryCORBASession(Component.getRepositoryCORBASession());
      vboActualObj.init(-1);

	  /* Determine the oracle version to be 9i or not  */
	  m_9iOrLater = vboActualObj.isVersion9i();   
 	} 
 	catch(VboInitFailureException e) {
      String  mdo =   "VboInitFailureException: " + e.reason;
      throw new VtoCreationFailureException(0, mdo, null);
      
    } catch(VboInsufficientInitException e) {
      String  mdo =   "VboInsufficientInitException: " + e.necessaryInit;
      throw new VtoCreationFailureException(0, mdo, null);
      
    } catch(VdbSQLException e) {
      String  mdo =   "VboSQLException: " + e.reason;
      throw new VtoCreationFailureException(0, mdo, null);
    
    } catch(VdbLostConnectionException e) {
      String  mdo =   "VdbLostConnectionException: " + e.reason;
      throw new VtoCreationFailureException(0, mdo, null);
	
    } catch(Throwable e) {
      String  mdo =   "Throwable: " + e.getMessage();
      throw new VtoCreationFailureException(0, mdo, null);
    }
  }  
  
  /**
   * <p> Get the type of this object.
   * @see #getDisplayName
  */
	public String getType() {
		return Constants.typeIndexToTypeName(m_searchObjectType);
	}

	public int getTypeIndex() {
  		return m_searchObjectType;
  	}

	/**
	 * <p> Get the # of property pages of this object to be displayed 
	 * by its parent folder.
	 * @return the number of property pages to be displayed by this folder.
	 */
	public int getNumBasicPages() {
		// Types 1 and 3 show pages 0 to 2, plus page 3 when the server is 9i or later. Every other
		// type shows page 0 only. These counts must stay within the indexes getPageAt can build.
		if ((m_searchObjectType == 1)||(m_searchObjectType == 3)) {
			if (m_9iOrLater) return 4;
			return 3;
		}
		else return 1;
	}

	/**
	 * <p> Get the # of property pages of this object to be displayed 
	 * by its parent folder.
	 * @return the number of property pages to be displayed by this folder.
	 */
	public int getNumAdvancedPages() {
		// This uses the same rule as the basic count, so both views offer the same pages.
		if ((m_searchObjectType == 1)||(m_searchObjectType == 3)) {
			if (m_9iOrLater) return 4;
			return 3;
		}
		else return 1;
	}

	/**
     * <p> Query if pages need to be replaced when the property sheet is showing the original object and a running job is detected.
     * @param runJob_object the selected runjob object that has completed its execution. */
    public boolean mustReplacePages(VtoObject runJob_object) {
		// Always true, so pages are replaced whenever a finished run job is detected.
		return true;
	}

	/**
	 * <p> Get the name of this type of object.
	 * @return The display name of this type of object.
	 */
	public String getDisplayName() {
		return "Search Object";
	}

	/**
	 * <p> Query if resizable pages are to be created for this VtoLeaf.
	 */
	public boolean arePagesResizable() {
		return true;
	}

 	/** 
    * Return preferred property sheet size 
    */
   	public Dimension getPreferredPageSize() {
    	return new Dimension(540, 580);
   	}


	public Dimension getMinimumPageSize() {
  		return new Dimension(440, 480);
  	}

  /** 
   * <p> Create property pages on demand.  
  */
  public VtoPropertyPage getPageAt(int index)
  {    
    // Each call builds a new page over the current backend object. Indexes outside 0 to 3 return
    // null.
    SearchObject vboActualObj = SearchObjectHelper.narrow(getBackendObj());
    
    switch(index){
      case 0:					       
	return new SearchObjectPage0(vboActualObj);
      case 1:
        return new SearchObjectPage1(vboActualObj);
      case 2:   
        return new SearchObjectPage2(vboActualObj); 
      case 3:
	return new SearchObjectPage3(vboActualObj);

    default:
      return null;    
    }
  }

  //  Returns the property sheet as a SearchObjectPropertySheet.
  protected SearchObjectPropertySheet getPSDerived()
  {
    return (SearchObjectPropertySheet)getPropSheet();
  }

  public String getPropertySheetClassName()
  {
  	return "oracle.sysman.vto.lmviewer.SearchObjectPropertySheet";
  }


  /**
   * <p> Launch a property sheet dialog to handle all pages, modal or modeless.
   * @return Always 0.
   */
  public int launchDialog(ImageLoader imageLoader, java.awt.Component frame, boolean isModal) 
  {

	// With no pages, no sheet is created. The sheet is installed before createModal or
	// createModeless, which reach it through getPS(). Its key and window listeners are attached
	// only after it has been created.
	if (this.getNumPages() > 0) {
		SearchObjectPropertySheet searchObjectPS = new SearchObjectPropertySheet(imageLoader);
        setPropertySheet(searchObjectPS);
        if (isModal) {
			getPS().createModal(this, VtxWindowsUtil.getFrame(frame));
		} else {
			getPS().createModeless(this, VtxWindowsUtil.getFrame(frame));
		}

	    searchObjectPS.addKeyListener();
	    searchObjectPS.addWindowListener();

	}

	return 0;
  }

  /**
   * <p> Get the title to be used by this object. Subclasses may override this for special title.
  */
  public String getPropertySheetDialogTitle() 
  {
	String title = "";

  	// A new object (id -1) or one with an empty name gets the generic title; otherwise the name is
  	// included. Every form ends with user@service from the session.
  	if (m_searchObjectId == -1) {
	  	title = MsgStr.getMessage("6178") + " - " + m_session.getUsername() + "@" + m_session.getService();
  	} else if (m_searchObjectName.equals("")) {
	  	title = MsgStr.getMessage("6178") + " - " + m_session.getUsername() + "@" + m_session.getService();
  	} else {
	  	title = MsgStr.getMessage("6179") + " : " + m_searchObjectName + " - " + m_session.getUsername() + "@" + m_session.getService();
  	}
  	
  	return title;
  }

  /**
   * <p> Delete the selected Search Object
   */
  public void doRemove() 
  {
    SearchObject vboActualObj = SearchObjectHelper.narrow(getBackendObj());

	// Failures are only traced at level 15 and never rethrown, so callers get no sign that the
	// delete failed.
	try {
		vboActualObj.doObjectDelete();
	} 
	catch(VboInsufficientInitException e) {
		VxxtTRACE.out("SearchObjectFrontEnd.doRemove: VboInsufficientInitException: " + e.necessaryInit, 15);
	}catch(VboInitFailureException e) {	
		VxxtTRACE.out("SearchObjectFrontEnd.doRemove: VboInitFailureException: " + e.reason, 15);
	}
	catch(VdbLostConnectionException e) {	
		VxxtTRACE.out("SearchObjectFrontEnd.doRemove: VdbLostConnectionException: " + e.reason, 15);
	}
	catch(VdbSQLException e) {	
		VxxtTRACE.out("SearchObjectFrontEnd.doRemove: VdbSQLException: " + e.reason, 15);
	}
	catch(VdbTransactionException e) {	
		VxxtTRACE.out("SearchObjectFrontEnd.doRemove: VboInsufficientInitException: " + e.reason, 15);
	}
  }
}
