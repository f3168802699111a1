/*
 * Provides an abstract list page that shows the databases assigned to the current entry and lets
 * the user add or remove them. The selected rows come from the subclass's getAssignedDatabases,
 * and the available ones come from the page control's client object. An add opens a list-choice
 * dialog with this page as the selector; it goes ahead only when m_selectionValid is true and
 * m_applySelection is non-empty, and the rows it adds are the NameValue entries given earlier
 * through setMulSelection. Adds and removes keep the DN sync list in step, mark the page modified
 * and call the setClientSignal hook. onCreatePage must run first, because it creates the message
 * bundle that later lookups read.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;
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
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vt.euser.util.SynchLists;

public abstract class EsmoDatabasesPropertyPage extends EsmoListPage
    implements EsmoDistinguishedNameSelector,
               TextListener 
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
  /**
   * Set by setSelectionAccepted or by any edit of the source field; onPressedAddButton applies
   * nothing while it is false.
   */
  private boolean       m_selectionValid = false;
  private MessageBundle m_usrMsgBundle = null;
  private boolean       m_oneLevel = true;
  /**
   * NameValue entries from setMulSelection; selectDatabasesForApply turns each one into a row, so
   * this must be set before an accepted add.
   */
  private Vector        m_selVector ; 
 /**
  * DNs changed during this session: an add pushes the DN, a remove takes it out, and depopulating
  * the widget empties it.
  */
 protected SynchLists       m_syncLists = null;


    
    public EsmoDatabasesPropertyPage(EsmoPageControl pageControl, 
                                     String title, 
                                     String contextDN) 
    {
        super(pageControl, title);

        // hide EWT edit button
        boolean editable = false;
        setEditButton(editable);

		m_pageControl = pageControl;
		// pageControl must not be null: it is dereferenced here, and its client object is used
		// later by getDataSource and getAvailableDatabases.
		m_proxy = pageControl.getTreeProxy();
		m_contextDN = contextDN;
		m_revokationList = new Vector();
		m_syncLists = new SynchLists() ;

    } // constructor

    
    protected TreeProxy getTreeProxy()
    {
      return m_proxy;
    }

    /**
     * The selected list is always filled from the subclass's getAssignedDatabases.
     */
    protected DataSource getSelectedDataSourceItems()
        throws EsmcEdClientException
    {
      return getAssignedDatabases();
    } // getSelectedDataSourceItems
    
    protected void clearSyncList()
    {
        debug("clearSyncList :: enter") ;
        if(m_syncLists!=null)
            m_syncLists.removeAllElements() ;
        
    }
    /**
     * Empties both the widget rows and the sync list, so a later populate starts from nothing.
     */
    protected void dePopulateMultiColumnWidget()
    {
        debug("dePopulateMultiColumnWidget :: enter") ;
        cleanupList() ;
        clearSyncList() ;

    }


    protected void populateMultiColumnWidget(DataSource ldds)
    {

	    debug("populateMultiColumnWidget:: lets empty the mcw");
        // Clearing first keeps repeated loads from duplicating rows; the sync list is cleared too
        // and is not refilled from the loaded data.
        this.dePopulateMultiColumnWidget();
	    debug("populateMultiColumnWidget:: mcw... empty, now populate it again");

	    int  itemCount = ldds.getItemCount();
	    for(int i = 0; i < itemCount; i++)
	    {
	        // Each row becomes {name, DN}: getData(i) gives the display name and getData(i, 0) the
	        // DN, which getDatabasesForRevoke later reads back from column 1.
	        String databaseName = (String)ldds.getData(i);
	        String distinguishedName = (String)ldds.getData(i, 0);
	        String[] elementToBeAdded = new String[2];
	        elementToBeAdded[0] = databaseName;
	        elementToBeAdded[1] = distinguishedName;
	        
	        m_selectedDataSource.addData(elementToBeAdded);
	    }

	    return ;
    }
    
    public void setMulSelection(Vector sel)
    {
      m_selVector=sel ;
    }

    /**
     * Returns null when no context DN is set or the client call fails; the exception is only
     * traced, so callers must cope with a null source.
     */
    public DataSource getDataSource()
    {
      EsmcEdDbDataSource edd = null;
      try
      {
        EsmcEdClient client = (EsmcEdClient) m_pageControl.getClientObject();
        debug("getDataSource: for databases at ["+m_contextDN+"]");
        if(m_contextDN != null)
        {
          edd = client.getNonDomainEnterpriseDatabases(m_contextDN);
        }
      }
      catch(Exception ex)
      {
	      debug(ex.toString()); 
      }

      return edd;
    }


    protected abstract EsmcEdDbDataSource getAssignedDatabases()
        throws EsmcEdClientException;

    
    protected DataSource getAvailableDataSourceItems(boolean refresh)
        throws EsmcEdClientException
    {
      // When the source field exists it shows the administration context; then the available list
      // is loaded.
      String contextDN = getOracleAdministrationContext();
      if(sourceField != null)
      {
        sourceField.setText(contextDN);
      }
      return getAvailableDatabases(refresh);
    } // getAvailableDataSourceItems
    
    protected String getOracleAdministrationContext()
    {
      return m_contextDN;
    }

    /**
     * Builds the available list from the records returned by the client's getUsers(m_oneLevel,
     * refresh). Names go in allvals[0], and each DN is stored twice, in allvals[1] and allvals[2].
     * For example, two records give a 3-by-2 array: its name row becomes the first column and the
     * two identical DN rows become the values. A null result throws at dbs.length.
     */
    protected EsmcEuDataSource getAvailableDatabases(boolean refresh)
        throws EsmcEdClientException
    {
	    CommonNameRec[] dbs = null;
	    String[] cols = null;
	
      dbs = ((EsmcEdClient)m_pageControl.getClientObject()).getUsers(m_oneLevel, refresh);

      AdminStringUtil esu = new AdminStringUtil();
      String[][] allvals = new String[3][dbs.length];

      for(int i=0; i<dbs.length; i++)
      {
	      CommonNameRec dbrec = dbs[i];

	      String databaseName        = dbrec.getName();
	      String databaseDN          = dbrec.getDN();

        allvals[0][i] = databaseName;
        allvals[1][i] = databaseDN;
        allvals[2][i] = databaseDN;
      }

      // names form the first column, both DN columns form the values
      String[][] vals = new String[][]{allvals[1], allvals[2]};
      
        EsmcEuDataSource eeds = new EsmcEuDataSource(allvals[0], vals);

	    return eeds;
    } // getAvailableDatabases
    
    
    protected boolean cachedReloadSupported()
    {
      return true;
    }
  
    public void onCreatePage()
    {
	    // The bundle must exist before the page is built, because getNoDataAvailableMessage and
	    // getTableHeaders read m_usrMsgBundle.
	    initializeMessageBundle();

        onCreateHorizButtonsPage();
    } // onCreatePage


    protected String getNoDataAvailableMessage()
    {
	    // Depends on onCreatePage having run; before that m_usrMsgBundle is null.
	    return m_usrMsgBundle.getMessage("0136", false);
	  } // getNoDataAvailableMessage


    protected void initializeMessageBundle()
    {
      String bundleName = "oracle.sysman.resources";
	
      m_usrMsgBundle = new MessageBundle("UserApp");
      m_usrMsgBundle.setPackage(bundleName);
    }
    
    
    protected boolean showMessageOnEmptyData()
    {
        return true;
    }

    protected boolean emptyMessageOnAllPanels()
    {
        return false;
    } // emptyMessageOnAllPanels
    
    
    
    public void textValueChanged(TextEvent te)
    {
      debug("textValueChanged "+te.toString());
      int  iCtr = 0;

      // Only edits of sourceField count. The typed text replaces the first selection entry, or
      // becomes a one-element selection when none exists, and the selection is marked accepted so
      // the next add applies it.
      if(te.getSource() == sourceField)
      {
        String sourceText = sourceField.getText();
        String[] applySelection;
        if(m_applySelection != null && m_applySelection.length > 0)
        {
          m_applySelection[0] = sourceText;
        }
        else
        {
          applySelection = new String[1];
          applySelection[0] = sourceText;
          m_applySelection = applySelection;
        }
        m_selectionValid = true;
      }
    } // textValueChanged


    public ImageLoader getImageLoaderForDialog()
    {
      return getImageLoader();
    } // getImageLoaderForDialog


    public EsmoAppComponent getAppComponentForDialog()
    {
      return getAppComponent();
    } // getAppComponentForDialog


    public abstract EsmcEdClient getClientObjectForDialog();
    

    public void setSelection(String[] selection)
    {
      m_applySelection = selection;
    } // setSelection
    

    public void setSelectionAccepted(boolean flag)
    {
      m_selectionValid = flag;
    } // setSelectionAccepted
    
    
    private String[] getTableHeaders()
    {
      // Both dialog headers are looked up by key from the UserApp bundle.
      String allColumnHeader = m_usrMsgBundle.getMessage("0302", false);
      String selectedColumnHeader = m_usrMsgBundle.getMessage("0219", false);

      String[] columnHeaders = new String[] { allColumnHeader, selectedColumnHeader};
      
      return columnHeaders;
    } // getTableHeaders
    

    protected void onPressedAddButton()
    {
	    try
	    {
        BaseListDialog dialog = null;
  	    BufferedFrame parent = getFrame();
  	    // The dialog receives this page as the selector and is disposed once the call returns. The
  	    // add goes ahead only if the selection was accepted and m_applySelection holds at least
  	    // one entry. Any exception, including one thrown by selectDatabasesForApply, is traced and
  	    // printed rather than passed on.
  	    dialog = getAppComponent().getCustomListChoiceDialog(this,                    /* obj*/
                                                           parent,                  /* Frame */
                                                           getDialogTitleMessage(), /* title */
                                                           getTableHeaders());      /* headers */
        if(dialog != null)
        {
          dialog.dispose();
        }

        if(m_selectionValid)
        {
          if(m_applySelection != null && m_applySelection.length > 0)
          {
            selectDatabasesForApply();
          }
          else
          {
            debug("onDatabaseDialog: empty selection!");
          }
        }
        else
        {
          debug("onDatabaseDialog: not accepted!");
        }
      }
      catch(Exception ex)
      {
        debug("Exception: "+ex.toString());
        ex.printStackTrace() ;
      }

    } // onPressedAddButton
    
    
    protected void onPressedRemoveButton()
    {
      // The rows are already removed inside getDatabasesForRevoke; only a non-empty result marks
      // the page modified and raises the client signal.
      String[] databases = getDatabasesForRevoke();
      if(databases != null && databases.length > 0)
      {
        setModified(true);
        setClientSignal();
      }
      debug("onPressedRemoveButton ::  will signal the client saying there has been a removal");

    } // onPressedRemoveButton


    /**
     * Removes each selected row that has a DN in column 1, takes that DN out of the sync list and
     * returns the DNs; rows with a null DN stay. It returns null, not an empty array, when nothing
     * was removed. For example, with rows {1, 3} selected, row 3 is handled first and then row 1,
     * so row 3 is not shifted to index 2 before it is read.
     */
    protected String[]  getDatabasesForRevoke()
    {
	    Vector vRevocable = new Vector();
      String[] revoke = null;

      int[] selectedRows = m_selectionList.getGrid().getGridSelection().getSelectedRows();
      
      if(selectedRows != null && selectedRows.length > 0)
      {
        // populate user id list with appropriate table data; remove from the bottom up so indices stay valid
        for(int i=selectedRows.length-1; i >= 0; i--)
        {
          // databaseDN is stored in 2nd column of multi column widget
          String databaseDN = (String)m_selectedDataSource.getData(1, selectedRows[i]);
          if(databaseDN != null)
          {
	          vRevocable.addElement(databaseDN);
            m_selectedDataSource.removeDataAt(selectedRows[i]);
            m_syncLists.remove(databaseDN);
            
          } // if
          
        } // for i
      }
      if(vRevocable.size() > 0)
      {
        // we have a Vector, need a String array
        revoke = new String[vRevocable.size()];
        vRevocable.copyInto(revoke);
      }
      return revoke;
    } // getDatabasesForRevoke
    
        
    protected String getDialogTitleMessage()
    {
	    return "";
    } // getDialogTitleMessage

    protected void selectDatabasesForApply()
    {

    	boolean clientapply = false;

	    // add to display only if not already selected and in the list
            String[] addValues = new String[3];
            
            // Each NameValue becomes the row {name, value, ""}, and isItemExist skips rows already
            // listed. Each new row's value goes to the sync list and setClientApply runs once per
            // row, while setModified and setClientSignal run once after the loop, and only if
            // something was added.
            for(int j=0;j<m_selVector.size();j++)
            {
                
                addValues[0] = ((NameValue)m_selVector.elementAt(j)).getName() ;
                addValues[1] = ((NameValue)m_selVector.elementAt(j)).getValue() ;
                addValues[2] = "";
                    
                if(!this.isItemExist(addValues))   // uniqueness check
                {
                    m_selectedDataSource.addData(addValues);
                    clientapply = true ;
                    setClientApply() ;
                    
                    m_syncLists.add(addValues[1]) ;
                    debug("selectDatabasesForApply::  will add it to the sync list") ;

                } // if
            }

                if( clientapply == true)
                {
                    debug("selectDatabasesForApply::  will signal the client there has been an addition") ;
                    setModified(true);
                    setClientSignal();
                }
      
    } // selectDatabasesForApply

    /**
     * Empty hooks for subclasses; setClientSignal is the one this class calls after an add or a
     * remove.
     */
    protected void  setClientSignal() {}
    protected void  setClientAddSignal(){}
    protected void  setClientRemoveSignal(){}

    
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
      // Tells dialogs that this page selects a user search base rather than an administration
      // context.
      return EsmoDistinguishedNameSelector.USER_SEARCH_BASE_SELECTOR;
    } // getSelectorType


    protected Selection[] getSelectionsForMenu()
    {
      // No popup menu entries are offered for the lists.
      Selection[] menuSelections = null;
      
      return menuSelections;
    } // getSelectionsForMenu

    
    protected void showSelectedGridMenu(PopupCommandMenu menu, int rowSelected, int column)
    {
    } // showSelectedGridMenu


    public void notifyDataSourceChange()
    {
    	debug("notifyDataSourceChange :: enter EsmoDatabasePropertyPage") ;
    }

    public void debug(String msg)
    {
      AdminTRACE.out("EsmoDatabasesPropertyPage: "+msg);
    } // debug

} // EsmoDatabasesPropertyPage
