/*
 * Provides an abstract list page for adding and revoking mapping entries, each held as a
 * three-column row whose column 1 is a DN. The constructor takes a base DN from the tree proxy: an
 * enterprise database DN for a database item, or an enterprise domain DN for a domain item. An add
 * opens a user-map tree dialog with this page as the selector, then reads the values and the
 * accepted flag stored through setSelection and setSelectionAccepted. A remove drops the selected
 * rows and queues their DNs in m_revokationList. Both paths end in the abstract setClientUpdate.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.BaseObjectList;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDbItemProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEdItemProxy;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmoDbSchemaUserMapPage extends EsmoListPage
    implements EsmoDistinguishedNameSelector
{
  // instance variables
  private LWLabel       sourceLabel;
  private Header        availHeader;
  private Header        selectedHeader;
  private LWTextField   sourceField;
  private PushButton    sourceButton = null;
  private EsmoPageControl     m_pageControl = null;
  private String        m_selectedSimpleName = null;
  
  protected String      m_contextDN = null;
  protected TreeProxy   m_proxy = null;
  private String[]      m_applySelection = null;
  private Vector        m_revokationList = null;
  private boolean       m_selectionValid = false;
  private MessageBundle m_usrMsgBundle = null;
  private boolean       m_oneLevel = true;
  private Vector        m_selVector ; 
  /**
   * Stays null when the proxy is neither a database item nor a domain item.
   */
  protected String      m_baseDN = null;
  
 
    
    public EsmoDbSchemaUserMapPage(EsmoPageControl pageControl, 
                                     String title, 
                                     String contextDN) 
    {
		super(pageControl, title);
		
		// hide EWT edit button
		boolean editable = false;
		setEditButton(editable);
		
		m_pageControl = pageControl;
		m_proxy = pageControl.getTreeProxy();
		m_contextDN = contextDN;
		m_revokationList = new Vector();

		if (m_proxy instanceof EsmtDbItemProxy)
		{
		    // get enterprise DB name
		    m_baseDN = ((EsmtDbItemProxy)m_proxy).getEDatabaseDN();
		}
		else
		{
		    if (m_proxy instanceof EsmtEdItemProxy)
		    {
			// get enterprise Domain name
			m_baseDN  = ((EsmtEdItemProxy)m_proxy).getEDomainDN();
		    }
		    else
		    {
			debug("EsmoDbSchemaUserMapPage: cannot determine proxy!");
		    }
		}

		// A missing base DN is only reported: a stack trace carrying the context DN is printed,
		// and construction continues with m_baseDN null.
		if (m_baseDN == null)
		    try
		    {
			throw new Exception(contextDN);
		    } catch (Exception e) {e.printStackTrace();}
		else
		    debug("EsmoDbSchemaUserMapPage: baseDN"+ m_baseDN);
    }

    
    protected TreeProxy getTreeProxy()
    {
      return m_proxy;
    }

    /**
     * The page loads no existing entries of its own: the selected source and getDataSource return
     * null, and populateMultiColumnWidget does nothing.
     */
    protected DataSource getSelectedDataSourceItems()
        throws EsmcEdClientException
    {
      return null;
    } // getSelectedDataSourceItems
    
    
    public DataSource getDataSource()
    {
      return null;
    }


    protected void dePopulateMultiColumnWidget(){}
    protected boolean cachedReloadSupported(){return true;}
    public void onCreatePage()
    {
	initializeMessageBundle();

        onCreateHorizButtonsPage();
    } // onCreatePage

    protected void initializeMessageBundle()
    {
        String bundleName = "oracle.sysman.resources";
	
        m_usrMsgBundle = new MessageBundle("UserApp");
        m_usrMsgBundle.setPackage(bundleName);
    }
    
    
    protected boolean showMessageOnEmptyData() {return true;}
    protected boolean emptyMessageOnAllPanels(){return false;} 
    public void populateMultiColumnWidget(DataSource ldds){}
    public ImageLoader getImageLoaderForDialog() { return getImageLoader();}
    public EsmoAppComponent getAppComponentForDialog() {return getAppComponent();}
    public abstract EsmcEdClient getClientObjectForDialog();
    public void setSelection(String[] selection) {m_applySelection = selection;}
    public void setSelectionAccepted(boolean flag){m_selectionValid = flag;}
    

    protected void onPressedAddButton()
    {
	
	BufferedFrame parent = getFrame();
	getAppComponent().getCustomUserMapTree(this, parent, getDialogTitleMessage());
	// Indices 0 to 2 are read, so an accepted selection needs at least three values. Then one row
	// is added, the page is marked modified and setClientUpdate is called.
	if(m_selectionValid && (m_applySelection != null) && (m_applySelection.length > 2))
	{
	    debug("name "+m_applySelection[0]);
	    debug("name "+m_applySelection[1]);
	    debug("name "+m_applySelection[2]);
	    selectEntriesForApply();
	    setModified(true);
	    setClientUpdate();
	}
	else
	    debug("onPressedAddButton: m_applySelection bad length");
							       
    } // onPressedAddButton

    
    protected EsmcEdAction getAction()
    {
    	// Builds a new action object on every call.
    	return new EsmcEdAction(15);
    }

    protected void onPressedRemoveButton()
    {
	// The selected rows are removed and their DNs queued for revocation before the subclass is
	// told to update.
	selectMappingsForRevoke(getMappingsForRevoke());
	setClientUpdate();
    } // onPressedRemoveButton


    /**
     * Subclasses push pending changes to the client here; it runs after each add and each remove.
     */
    public abstract void setClientUpdate();

    /**
     * Walks the selection from its last entry, like the database page. Each selected row with a DN
     * in column 1 is dropped and its DN returned; rows with a null DN stay, and the result is null
     * when nothing was taken.
     */
    protected String[]  getMappingsForRevoke()
    {
        Vector vRevocable = new Vector();
        String[] revoke = null;
	
        int[] selectedRows = m_selectionList.getGrid().getGridSelection()
            .getSelectedRows();
        
        if(selectedRows != null && selectedRows.length > 0)
        {
        // populate user id list with appropriate table data
        for(int i=selectedRows.length - 1; i >= 0; i--)
        {
            // user DNs are stored in 2nd column of multi column widget
            String userDN = 
                (String)m_selectedDataSource.getData(1, selectedRows[i]);
            if(userDN != null)
        {
                vRevocable.addElement(userDN);
                m_selectedDataSource.removeDataAt(selectedRows[i]);
            }
        }
        }
        if(vRevocable.size() > 0)
        {
        // we have a Vector, need a String array
        revoke = new String[vRevocable.size()];
        vRevocable.copyInto(revoke);
        }
        return revoke;
    } // getMappingsForRevoke


    protected void selectMappingsForRevoke(String[] schemas)
    {
	// DNs are appended to m_revokationList, which this class never clears. setClientRevoke and
	// setModified run even when the array is null.
	if (schemas != null)
	{
	    for (int i = 0; i < schemas.length; i++)
		m_revokationList.addElement(schemas[i]);
	}
	    setClientRevoke();
	    setModified(true);
    }


    protected String getDialogTitleMessage()
    {
	return "";
    } // getDialogTitleMessage

        
    /**
     * Reorders the three selection values into a row: {"a", "b", "c"} becomes {"b", "a", "c"}, so
     * column 1, which getMappingsForRevoke reads, holds the first selection value. isItemExist
     * keeps an equal row from being added twice.
     */
    protected void selectEntriesForApply()
    {

	debug("selectEntriesForApply:: enter");
	if (m_applySelection != null)
	{
	    debug("selectEntriesForApply:: m_applySelection is not null");
	    String[] addValues = new String[3];
	    
	    addValues[0] = m_applySelection[1];
	    addValues[1] = m_applySelection[0];
	    addValues[2] = m_applySelection[2];
	    if(!this.isItemExist(addValues))   // uniqueness check
	    {
		m_selectedDataSource.addData(addValues);
	    }
	}
		     
    } // selectEntriesForApply
    
    protected void setClientApply()
    {
    	debug("setClient Apply");
        BaseObjectList roleList = null;
        roleList = new BaseObjectList();
        // Derives a display name and DN for every value through CommonNameRec and inserts each
        // pair into a local list, then marks the page modified. m_applySelection must be set
        // first, or this throws.
        int numRoles = m_applySelection.length;
        for(int i=0; i<numRoles; i++)
        {
            // we need to create a shortname for this DN
            String userDN = m_applySelection[i];
            CommonNameRec useRec = new CommonNameRec(userDN);
            String userDisplayName = useRec.getName();
            roleList.insertElement(new String[]{userDisplayName, useRec.getDN()});

        } // for
        setModified(true);
    }

    protected void onSetClientApply(AdminSortedList selectedList)
    {
	// Hook that only traces its entry.
	debug("onSetClientApply:: enter");
    }

    protected boolean commitAllSelectedItems()
    {
	    return false;
    }

    protected boolean uniqueAssignmentRequired()
    {
	    return true;
    }
    

    public EsmoPageControl getPageControl()
    {
      return m_pageControl;
    }
    
    public int getSelectorType()
    {
      return EsmoDistinguishedNameSelector.USER_SEARCH_BASE_SELECTOR;
    } // getSelectorType


    protected Selection[] getSelectionsForMenu()
    {
      Selection[] menuSelections = null;
      
      return menuSelections;
    } // getSelectionsForMenu

    
    protected void showSelectedGridMenu(PopupCommandMenu menu, int rowSelected, int column)
    {
    } // showSelectedGridMenu


    

    public void debug(String msg)
    {
      AdminTRACE.out("EsmoDbSchemaUserMapPage: "+msg);
    } // debug

} // EsmoDbSchemaUserMapPage
