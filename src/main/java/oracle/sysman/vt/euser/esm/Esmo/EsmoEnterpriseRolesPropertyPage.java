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
import oracle.sysman.vt.euser.esm.Esmc.EsmcDomainErDataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vt.euser.util.SynchLists;

/**
 * Page listing the enterprise roles that are assigned. Subclasses supply the assigned roles and
 * push grants and revokes to the client.
 */
public abstract class EsmoEnterpriseRolesPropertyPage extends EsmoListPage 
  implements EsmoDistinguishedNameSelector, TextListener
{

  //param strings
  private LWLabel        sourceLabel;
  private LWTextField    sourceField;
  private PushButton sourceButton = null;

  //the page control owning this page
  private EsmoPageControl m_pageControl = null;

  //currently selected simple name
  private String m_selectedSimpleName = null;

  //currently selected DN
  private String m_selectedDN = null;

    //the current tree proxy
    protected TreeProxy m_proxy = null;

  //the currently selected items in the associated CDSP if any
  private String[] m_selection = null;

    //track if the value for "selection" is valid or not
    private boolean m_selectionValid = false;

  //message bundle for user messages
  private MessageBundle m_usrMsgBundle = null;

  //the headers for the added roles mcw
  private Header availHeader;
  private Header selectedHeader;

  //specifies if we do one level or subtree selections
  private boolean m_oneLevel = true;

  //the client object used for retrieving pertinent user info
  private EsmcEdClient m_client = null;

    private Vector m_selVector;

    // Add a vector to save dn between id list and discriminator
    private Vector m_roleDNList = new Vector();
    
    //synch lists for tracking added/removed items
    protected SynchLists m_syncLists = null;

  protected void clearSyncList()
  {
      if (m_syncLists != null)
          m_syncLists.removeAllElements();
  }

  //construct an enterprise roles property page
  public EsmoEnterpriseRolesPropertyPage(EsmoPageControl pageCtrl,
                                        String         pageLabelKey)
  {
    this(pageCtrl, pageLabelKey, false);
  }

  public EsmoEnterpriseRolesPropertyPage(EsmoPageControl pageCtrl,
                                        String         pageLabelKey, boolean readOnly)
  {
      super(pageCtrl, pageLabelKey, readOnly); 
      setEditButton(false);
      m_pageControl = pageCtrl;
      m_proxy       = m_pageControl.getTreeProxy();
          m_syncLists = new SynchLists();
          //cast the current client to an EsmcEdClient               
          m_client = (EsmcEdClient) m_pageControl.getClientObject();            
  }

    protected TreeProxy getTreeProxy() {
    return m_proxy;
  }

    protected DataSource getSelectedDataSourceItems()
	throws EsmcEdClientException
    {
	return getAssignedEnterpriseRoles();
    }

  protected void dePopulateMultiColumnWidget(){
        cleanupList();
      clearSyncList();
      m_roleDNList.removeAllElements();
  }

    protected void populateMultiColumnWidget(DataSource ds) {
	debug("populateMultiColumnWidget enter...");
    
      // Clears the widget rows, the sync list and the role DN list before repopulating.
      dePopulateMultiColumnWidget();
    
      //first, get the number of rows to query
      int numRows = ds.getItemCount();
      CommonNameRec crec = new CommonNameRec();

      //iterate the list size and populate
      for (int i=0; i<numRows; i++)
      {
	// Reads the item name from getData(i) and the role value from column 0. Column 1 holds a DN
	// that is reduced to its first attribute for the discriminator column.
	Object objName = ds.getData(i);
	Object objValue = ds.getData(i, 0);
	String nameStr = (String)objName;
	String valueStr = (String)objValue;

	debug("populateMultiColumnWidget: populate for role ["+valueStr+"]");

	//one for each column in the LWMCW
	String[] rowData = new String[3]; 


	//populate all of the table elements
	rowData[0] = nameStr;
	crec.setDN((String)ds.getData(i, 1));
	rowData[1] = crec.getDNFirstAttribute();

	// Remember the role DN for this row
	NameValue item = null;
	// Stored as (name, discriminator, role value). Lookups later match on name and discriminator
	// only.
	item = new NameValue(rowData[0], rowData[1], valueStr);
	m_roleDNList.addElement(item);

	//add the row to the mcw
	m_selectedDataSource.addData(rowData);
      }
  }

  

    protected abstract EsmcDomainErDataSource getAssignedEnterpriseRoles()
	throws EsmcEdClientException;

    protected DataSource getAvailableDataSourceItems(boolean oneLevel)
	throws EsmcEdClientException
    {
	return getAvailableEnterpriseRoles(oneLevel);
    }

  protected EsmcDomainErDataSource getAvailableEnterpriseRoles(boolean oneLevel)
    throws EsmcEdClientException
  {
    Object               ds;
    String[][]           dataValues = null;


      CommonNameRec[] allusers =
	  ((EsmcEdClient) m_pageControl.getClientObject()).getUsers(m_oneLevel, oneLevel);

      AdminStringUtil util = new AdminStringUtil();
      String idStr = null;
      String dnStr = null;

      // Row 0 holds the ids. Rows 1 and 2 both hold the DN, so both data columns of the source
      // carry the same DN.
      dataValues = new String[3][allusers.length];

      for(int i=0;i<allusers.length;i++)
	  {
	      CommonNameRec person = allusers[i];

	      idStr = person.getName();
	      dnStr = person.getDN();
	      dataValues[0][i] = idStr;
	      dataValues[1][i] = dnStr;
	      dataValues[2][i] = dnStr;
	  }

      //create the data source
      ds              = new EsmcDomainErDataSource(dataValues[0], 
			new String[][]{
			dataValues[1],
			dataValues[2]
			});
    
      return (EsmcDomainErDataSource)ds;

  }


    //override mcw cached reload support
    protected boolean cachedReloadSupported()
    {
	return true;
    }

  //return the selected context to be used for obtaining the appropriate user list.
  protected String getSelectedContext()
  {
    return null;
  }

  //initialize the property page
  public void onCreatePage()
  {
      initializeMessageBundle();

      //create the widgets for this page
      onCreateHorizButtonsPage();
  }
   
    protected String getNoDataAvailableMessage()
    {
	return  m_usrMsgBundle.getMessage("0136", false);
    }
    
    protected void initializeMessageBundle()
    {
	m_usrMsgBundle   = new MessageBundle("UserApp");
	m_usrMsgBundle.setPackage("oracle.sysman.resources");
    }

    protected boolean showMessageOnEmptyData()
    {
	return true;
    }

    protected boolean emptyMessageOnAllPanels()
    {
	return false;
    }

  //event handler for text value change
  public void textValueChanged(TextEvent e)
  {
    //check for change in sourceField (param)
    int paramNum = 0;
    // Only edits to sourceField are handled. The text goes into slot 0 of the selection: the
    // existing array is reused if it is non-empty, otherwise a one-element array is made.
    if (e.getSource() == sourceField)
    {
      String value = sourceField.getText();
      if ((m_selection != null) &&
         (m_selection.length > 0))
      {
         m_selection[paramNum] = value;
      }
      else
      {
        m_selection = new String[1];
        m_selection[paramNum] = value;
      }

      //by modifying the value specified for the TextField,
      //we automatically indicate that the user selection is
      //valid and desired.
      m_selectionValid = true;

      return;
    }
  }

    public ImageLoader getImageLoaderForDialog() {
	return getImageLoader();
    }

    public EsmoAppComponent getAppComponentForDialog() {
	return getAppComponent();
    }

    public abstract EsmcEdClient getClientObjectForDialog(); 


  /*** methods implemented from EsmoDistinguishedNameSelector ***/

  //set the current selection value for this selector
  public void setSelection(String[] selection)
    {
	m_selection = selection;
    }

  //set the current selection acceptance state
  public void setSelectionAccepted(boolean state)
  {
     m_selectionValid = state;
  }

  private String[] getTableHeaders() {
      String[] arrayStrings = new String[2];

      String NAME_HEADER_MESSAGE;
      String DISCRIM_HEADER_MESSAGE; 

      NAME_HEADER_MESSAGE = m_usrMsgBundle.getMessage("0300", false);
      DISCRIM_HEADER_MESSAGE = m_usrMsgBundle.getMessage("0301", false);
      
      arrayStrings[0] = NAME_HEADER_MESSAGE;
      arrayStrings[1] = DISCRIM_HEADER_MESSAGE;
      return arrayStrings;
  }

    protected String[] getMCWHeaders() {
	return getTableHeaders();
    }

  //called when the user hits the "add" button
  protected void onPressedAddButton()
  {
      try{

	  BufferedFrame frame = this.getFrame();
	  if(frame == null) {
	      debug("Frame is null");
	  }
	  if (m_pageControl.getAppComponent() == null) {
	      debug("getAppComponent() is null");
	  }
	  
	  // The code below reads m_selectionValid, m_selection and m_selVector. These are set only
	  // through the selector callbacks and textValueChanged.
	  BaseListDialog dialog = getAppComponent().getCustomAddEnterpriseRolesDialog(this,
	      frame, getDialogTitleMessage(), 
	      getTableHeaders(),
	      getSelectedContext());
	  
	  if(dialog!=null) {
	      dialog.dispose();
	  }

	  // Nothing is added unless the selection was accepted.
	  if (m_selectionValid == false)
	      return;
	  
	  if((m_selection != null) && (m_selection.length > 0)) {
	      
	      String[] addedDataValueToDS = new String[3];
	      
	      // Indexed by k, so entries for rows that already exist stay null. For example, with 3
	      // selections where the second already exists, the result is {dn0, null, dn2}.
	      String[] roleDataValueToClient = new String[m_selVector.size()];
	      // Added item
	      // Extract Id and Discriminator and add them to datasource	      
	      
	      boolean hasAddedAtLeastOneItem = false;

	      for (int k=0; k<m_selVector.size(); k++) {
		  addedDataValueToDS[0] = ((NameValue)m_selVector.elementAt(k)).getName();
		  addedDataValueToDS[1] = ((NameValue)m_selVector.elementAt(k)).getValue();
		  addedDataValueToDS[2] = "";

		  // An existing row is neither re-added nor sent to the client.
		  if (isItemExist(addedDataValueToDS)) {
		      // Do nothing
		  } else {
		      hasAddedAtLeastOneItem = true;
		      m_selectedDataSource.addData(addedDataValueToDS);
		      // Add to roleDNList
		      addToDNList((NameValue)m_selVector.elementAt(k));
		      roleDataValueToClient[k] = ((NameValue)m_selVector.elementAt(k)).getValue1();
		      m_syncLists.add(((NameValue)m_selVector.elementAt(k)).getValue1());
		  }
	      }

	      // The client is called, and the page marked modified, only when at least one new row was
	      // added.
	      if (hasAddedAtLeastOneItem) {
		  // Set to client
		  // Call the abstract method onSetClientApply(...)
		  // for child to implement
		  onSetClientApply(roleDataValueToClient);
		  
		  setModified(true);
	      }
	  }
      } catch (Exception e){
	  // Any failure while adding is only logged; the page state is left as it was at that point.
	  debug("Exception: "+e.toString());
	  e.printStackTrace();
      }
  }

    protected void onPressedRemoveButton()
    {	
	// Collecting the items also removes the matching rows from the widget.
	Vector removedVector = getItemOfSelectedRole();
	if (removedVector == null)
	    return;

	// Entries whose DN is null stay null in this array.
	String[] removedDNList = new String[removedVector.size()];
	for (int i=0; i<removedVector.size(); i++) {
	    String dn = ((NameValue)removedVector.elementAt(i)).getValue1();
	    if (dn != null) {
		removedDNList[i] = dn;
		debug ("full ND = " + dn);
		deleteFromDNList((NameValue)removedVector.elementAt(i));
                m_syncLists.remove(((NameValue)removedVector.elementAt(i)).getValue1());
	    }
	}
	// Length equals the number of matched rows, so an empty selection revokes nothing and leaves
	// the Remove button as it is.
	if (removedDNList.length > 0) {
	    onSetClientRevoke(removedDNList);
	    setModified(true);
	    // disable the Remove button
	    baseRemoveButton.setEnabled(false);
	}
    }



    //return the title that should be used for the dialog's title message
    protected String getDialogTitleMessage()
  { //return temporary string
    return "";
  }

    public void setMulSelection(Vector info) {
	m_selVector = info;
    }
 
    protected abstract void onSetClientApply(String[] removeIdList);

    protected boolean commitAllSelectedItems()
    {
	return false;
    }

    protected abstract void onSetClientRevoke(String[] removeIdList);

    protected boolean uniqueAssignmentRequired()
    {
	return true;
    }
 
  //get the encapsulating page control object
  public EsmoPageControl getPageControl()
  {
    return m_pageControl;
  }

  //get the type that this selector instantiates
  public int getSelectorType()
    {
	return 1;
    }
  
    //get the created add menu 
    protected Selection[] getSelectionsForMenu()
    {
	return null;
    }
 
    protected void showSelectedGridMenu(PopupCommandMenu popupMenu,
					int intX, int intY) {

       
    }

    public void debug(String s) {
	AdminTRACE.out("EsmoEnterpriseRolesPropertyPage: "+s);    
    }
    
    // Interface implementation
    public DataSource getDataSource() {
	// Any exception from the client is logged, and null is returned.
	EsmcEdClient client = null;

	try {
	    client = (EsmcEdClient)m_pageControl.getClientObject();
	    return client.getEnterpriseRoles();
	} catch (Exception e) {
	    debug(e.toString());
	}
	return null;
    }

    private Vector getItemOfSelectedRole() {
	debug("getItemOfSelectedRole() entered...");
	int[] selectedRow = m_selectionList.getGrid().getGridSelection().getSelectedRows();
	
	Vector matchedDNList = new Vector();
	if (selectedRow != null && selectedRow.length > 0) {
	    for (int i=selectedRow.length-1; i>=0; i--) {
		NameValue item = getRoleItemFromSelection(selectedRow[i]);
		if (item != null ) {
		    matchedDNList.addElement(item);
		    debug("we found item from selection");
		    m_selectedDataSource.removeDataAt(selectedRow[i]);
		}
	    }
	} 

	return matchedDNList;
    }

    /**
     * Maps a widget row to its role DN by matching name and discriminator in m_roleDNList. Returns
     * null when no entry matches.
     */
    private NameValue getRoleItemFromSelection(int item) {
	String roleName = (String)m_selectedDataSource.getData(0, item);
	String roleDiscriminator = (String)m_selectedDataSource.getData(1, item);
	
	String discriminator = null;
	// Returns early only when both cells are null.
	if (roleName == null && roleDiscriminator == null)
	    return null;

	NameValue matchedNV = null;

	for (int i=0; i<m_roleDNList.size(); i++) {
	    if (roleName.compareTo(((NameValue)m_roleDNList.elementAt(i)).getName()) ==0 &&
		roleDiscriminator.compareTo(((NameValue)m_roleDNList.elementAt(i)).getValue()) == 0) {
		discriminator = ((NameValue)m_roleDNList.elementAt(i)).getValue1();
		debug("selected role DN = " + discriminator);
		break;
	    }
	}
	
	if (discriminator != null) {
	    matchedNV = new NameValue(roleName, 
					   roleDiscriminator,
					   discriminator);
	}

	return matchedNV;
    }

    private void deleteFromDNList(NameValue item) {
	if (item == null) return;

	for (int i=0; i<m_roleDNList.size(); i++) {
	    if (item.getName().compareTo(((NameValue)m_roleDNList.elementAt(i)).getName()) == 0 &&
		item.getValue().compareTo(((NameValue)m_roleDNList.elementAt(i)).getValue()) == 0) {
		m_roleDNList.removeElementAt(i);
		break;
	    }
	}
    }
    
    /**
     * Identity here is the name plus the discriminator value, not the full DN.
     */
    private boolean isInDNList(NameValue item) {
	for (int i=0; i<m_roleDNList.size(); i++) {
	    if (item.getName().compareTo(((NameValue)m_roleDNList.elementAt(i)).getName()) == 0 &&
		item.getValue().compareTo(((NameValue)m_roleDNList.elementAt(i)).getValue()) == 0) {
		return true;
	    }
	}

	return false;
    }

    private void addToDNList(NameValue item) {
	// Keeps at most one entry per name and discriminator pair.
	if (! isInDNList(item)) {
	    m_roleDNList.addElement(item);
	}
    }



}
