/*
 * Builds a property page that moves databases between an available grid and a selected grid for
 * the enterprise domain of the current tree item, and edits that domain's trust flag through a
 * checkbox. Both database lists come from the client object, using the domain DN read from the
 * tree proxy. The fetched lists are cached in fields, so later name-to-DN lookups can search them.
 * Add and Remove update the shared grant and revoke lists, so moving a database out and back
 * cancels out, then send the resulting DN lists to the client and mark the page modified. The
 * trust panel is added before the base class builds its vertical buttons page.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/* EsmtEdDbPropertyPage is the base class to allow grid & columns header support for the Enterprise Domain Databases
   property page
 */
public class EsmtEdDbPropertyPage extends EsmtImageListButtonPage implements ItemListener
{
  /**
   * These headers are drawn above each grid. setColumnsWidth resizes their items from the grid
   * widths, so both must be created before it runs.
   */
  private Header availHeader;
  private Header selectedHeader;

  private EsmtEdGuiObject m_guiObj         = null;
  private EsmcEdClient    m_client         = null;
  private TreeProxy       m_proxy          = null;
  /**
   * These hold the last lists fetched from the client. getDatabaseDNList searches them to turn
   * display names into DNs, so they must be loaded before any Add or Remove is sent.
   */
  private EsmcEdDbDataSource m_availableDatabases = null;
  private EsmcEdDbDataSource m_selectedDatabases  = null;
  private LWCheckbox      m_trustedDomain  = null;
  private EwtContainer    m_trustedPanel   = null;
  private LWChoice        dbAuthChoice     = null;
  /**
   * The bundle is static and shared by every instance, and each constructor sets its package
   * again.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
  protected String m_sPackage = "oracle.sysman.resources";

  /**
   * Reads the client and the tree proxy from guiObj once. Every later list fetch, trust lookup and
   * update goes through these two objects.
   */
  EsmtEdDbPropertyPage(EsmtEdGuiObject guiObj, boolean isHorButtonsPage)
  {
    super(guiObj, guiObj.getMessageBundle().getMessage("2112", false));
                                 
    m_msgBundle.setPackage(m_sPackage);

    m_guiObj    = guiObj;
    // guiObj must hold an EsmcEdClient, because any other object makes this cast throw
    // ClassCastException.
    m_client    = (EsmcEdClient)m_guiObj.getObj();
    m_proxy     = m_guiObj.getTreeProxy();  //get the treeproxy object

    m_msgBundle.setPackage(m_sPackage);
    String helpBook = "master";
    String helpTopic = "EsmtEdDbPropertyPage";

    setHelpBook(helpBook);
    setHelpTopic(helpTopic);
  }

  EsmtEdDbPropertyPage(EsmtEdGuiObject guiObj)
  {
    this(guiObj, false);
  }

  /**
   * Registers this page as the selected page on the GUI object before the base class activation
   * runs.
   */
  public void onSetActive() {
    if(m_guiObj!=null) {
      m_guiObj.setSelectedPropertyPage(this);
    }
    super.onSetActive();
  }

 
  /**
   * createAvailableGridPanel installs an image painter on column 2 only when the source returned
   * here reports more than two columns.
   */
  protected AdminGridAndColHeadDataSource getAvailableDataSource(ImageLoader loader)
  {
    return new EsmtImageListDataSource(loader, 0, 3);
  }

  protected AdminGridAndColHeadDataSource getDataSource(ImageLoader loader)
  {
    return new EsmtImageListDataSource(loader, 5);
  }
   
  /**
   * Fetches the domain's databases for the given list type. Only an EsmtEdItemProxy can supply the
   * domain DN here, and any other proxy type raises EsmcEdClientException.
   */
  private EsmcEdDbDataSource getDbDataSourceItems(int listType) throws EsmcEdClientException
  { 

    EsmcEdDbDataSource databases = null;

    if (m_proxy instanceof EsmtEdItemProxy) {
      String enterpriseDomainDN = ((EsmtEdItemProxy) m_proxy).getEnterpriseDomain();  
      databases = m_client.getEnterpriseDomainDatabases(enterpriseDomainDN, listType);  // get the Enterprise Domain databases of the given list type
    }
    else {
      throw new EsmcEdClientException("getSelectedDataSourceItems: Unknown ItemProxy");
    }

    return databases;
  }

  /**
   * The fetched source is also kept in m_availableDatabases, which getDatabaseDNList searches when
   * it builds the grant DNs.
   */
  protected DataSource getAvailableDataSourceItems(boolean canReturnNull) throws EsmcEdClientException
  {
    m_availableDatabases = getDbDataSourceItems(EsmcEdClient.ESMC_AVAILABLE);

    return m_availableDatabases;
  }

  /**
   * The fetched source is kept in m_selectedDatabases, which getDatabaseDNList searches when it
   * builds the revoke DNs.
   */
  protected DataSource getSelectedDataSourceItems() throws EsmcEdClientException
  {
    m_selectedDatabases = getDbDataSourceItems(EsmcEdClient.ESMC_SELECTED);

    return m_selectedDatabases;
  }

  protected int getNumAvailableColumns() {
    return(2);
  }
   
  /**
   * Fills the second column with a fixed message to show that the database has no domain. This
   * runs when the lookup finds no domain and when a database is removed from the selected grid.
   */
  private void setUnassignedDatabaseItem(String dbName)
  { 
     setAvailableListItem(dbName, m_msgBundle.getMessage("2106", false));
  }

  /**
   * imItem holds the display name at index 0 and the database DN at index 1. The domain DN comes
   * from the client. An ESMC_NODATA failure means no domain, and any other failure is logged. Both
   * cases leave the DN null, so the row shows as unassigned.
   */
  protected void displayCustomAvailableItems(Vector imItem)
  {
  
    String dbName      = (String) imItem.elementAt(0);
    String dbNameDN    = (String) imItem.elementAt(1);
    String enterpriseDomainDN = null;
    
    try {
         enterpriseDomainDN = m_client.getDBEnterpriseDomain(dbNameDN);
       } catch(EsmcEdClientException ee) {
          if (ee.hint == EsmcEdClientException.ESMC_NODATA) {
             enterpriseDomainDN = null;  //means the table is empty
          } else {
             debug("displayCustomAvailableItems: unhandled exception: [" + ee.toString() + "]");
          }
       }
     
    if (enterpriseDomainDN == null) {
       setUnassignedDatabaseItem(dbName);
    } else {
       setAvailableListItem(dbName, enterpriseDomainDN);
    }

  }

  protected String getAvailableGridName()
  {
    return m_msgBundle.getMessage("2425", false);
  }

  protected String getSelectedGridName()
  {
    return m_msgBundle.getMessage("2426", false);
  }

 
  /**
   * Stacks the links checkbox row above the authorization choice row, each spanning the full width
   * with no weight for height. The constraints are recorded in the layout object passed in by the
   * caller.
   */
  private EwtContainer createDomainSecurityPanel(GridBagLayout gb)
  {
 
    EwtContainer domainSecurityPanel = new EwtContainer();
    domainSecurityPanel.setLayout(gb);

    // Domain Links check box items
    EwtContainer linkPanel = createDBLinksPanel();

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor  = GridBagConstraints.NORTHWEST;
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill    = GridBagConstraints.HORIZONTAL;
    constraints.insets  = new Insets(0, 0, 0, 0);

    gb.setConstraints(linkPanel, constraints);
    domainSecurityPanel.add(linkPanel);

    // Database Authorization
    EwtContainer authPanel = createDBAuthPanel();
    GridBagConstraints constraints2 = new GridBagConstraints();
    constraints2.anchor = GridBagConstraints.NORTHWEST;
    constraints2.weightx = 1.0;
    constraints2.weighty = 0.0;
    constraints2.gridwidth = GridBagConstraints.REMAINDER;
    constraints2.fill = GridBagConstraints.HORIZONTAL;
    constraints2.insets = new Insets(0,0,0,0);

    gb.setConstraints(authPanel, constraints2);
    domainSecurityPanel.add(authPanel);

    return domainSecurityPanel;

  }

  /**
   * The checkbox is created with no text, and a separate label beside it carries the caption. It
   * is stored in m_trustedDomain so that addTrustedDomainPanel can set its state and
   * itemStateChanged can read it.
   */
  private EwtContainer createDBLinksPanel()
  {

    EwtContainer panel = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    panel.setLayout(gbl);

    // Check box
    m_trustedDomain = new LWCheckbox("");
    m_trustedDomain.addItemListener(this);
    GridBagConstraints constraints1 = new GridBagConstraints();
    constraints1.fill = GridBagConstraints.NONE;
    constraints1.insets = new Insets(1,1,1,1);
    gbl.setConstraints(m_trustedDomain, constraints1);
    panel.add(m_trustedDomain);
    
    String text = m_msgBundle.getMessage("2429", false);
    // a label with the specified text
    LWLabel label1 = new LWLabel(text, 1);
    GridBagConstraints constraints2 = new GridBagConstraints();
    constraints2.weightx = 1.0;
    constraints2.gridwidth = GridBagConstraints.REMAINDER;
    constraints2.fill = GridBagConstraints.HORIZONTAL;
    constraints2.insets = new Insets(1,1,1,1);
    gbl.setConstraints(label1, constraints2);
    panel.add(label1);

    return panel;
  }

  /**
   * The choice starts empty, and initializePage fills it with two entries. Its events only mark
   * the page modified, because itemStateChanged talks to the client only for checkbox events.
   */
  private EwtContainer createDBAuthPanel()
  {

    EwtContainer panel = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    panel.setLayout(gbl);

    // label
    String text = getMessage("2446");
    LWLabel caption = new LWLabel(text, 1);
    GridBagConstraints constraints1 = new GridBagConstraints();
    constraints1.fill = GridBagConstraints.NONE;
    constraints1.insets = new Insets(1,1,1,1);
    gbl.setConstraints(caption, constraints1);
    panel.add(caption);

    // database authorization drop down list
    dbAuthChoice = new LWChoice();
    dbAuthChoice.addItemListener(this);
    GridBagConstraints constraints2 = new GridBagConstraints();
    constraints2.weightx = 1.0;
    constraints2.gridwidth = GridBagConstraints.REMAINDER;
    constraints2.fill = GridBagConstraints.HORIZONTAL;
    constraints2.insets = new Insets(1,1,1,1);
    gbl.setConstraints(dbAuthChoice, constraints2);
    panel.add(dbAuthChoice);

    return panel;

  }

  /**
   * Every checkbox or choice event marks the page modified. For a checkbox event, the client
   * receives a new action and then the current state of m_trustedDomain as the updated trust
   * value; m_trustedDomain is the only checkbox this page listens to.
   */
  public void itemStateChanged(ItemEvent ie)
  {

    if (ie.getSource() instanceof LWCheckbox) {
    // user checked or unchecked domain links option
     
                 boolean checkState = m_trustedDomain.getState();
                 EsmcEdAction action = new EsmcEdAction(1);
          
                 m_client.setAction(action);
                 m_client.setUpdatedEnterpriseDomainTrust(checkState);
    }
    setModified(true);

  }

  /**
   * Places the header row above a scroll box that holds the grid. The header gets no weight for
   * height and the scroll box gets weight 1, so any extra height goes to the grid. availableDS and
   * availableGrid are inherited fields that the Add handler and setColumnsWidth read later.
   */
  protected EwtContainer createAvailableGridPanel()
  {
    EwtContainer defAvailGridPanel = new EwtContainer();
    defAvailGridPanel.addComponentListener(this);
    defAvailGridPanel.setLayout(new GridBagLayout());
    defAvailGridPanel.setBorderPainter(UIManager.createGroupBoxPainter(getAvailableGridName()));

    availableDS = getAvailableDataSource(getImageLoader());
    
    availableGrid = createGrid(availableDS);
    // Column 2 exists only when the source has more than two columns, so the image painter is set
    // only in that case.
    if(availableDS.getColumnCount() > 2) {
      availableGrid.setColumnPainter(2, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    }
        
    //add listener for every single grid
    availableGrid.addRowSelectListener(this);
    
    ScrollBox availableScrollBox = new ScrollBox(availableGrid, 0, 0);
    availableScrollBox.setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));
    
    availHeader = getAialiableHeader();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)defAvailGridPanel.getLayout()).setConstraints(availHeader, gbc);
    defAvailGridPanel.add(availHeader);

    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(0, 0, 0, 0);

    ((GridBagLayout)defAvailGridPanel.getLayout()).setConstraints(availableScrollBox, gbc);
    defAvailGridPanel.add(availableScrollBox);
    
    return defAvailGridPanel;
  }
  
  /**
   * Gives the header two titles, one for each column that getNumAvailableColumns reports.
   */
  private Header getAialiableHeader() {
    EsmtEdHeaderDataSource availableDS = new EsmtEdHeaderDataSource();
    availableDS.addHeaderString(m_msgBundle.getMessage("2206", false));
    availableDS.addHeaderString(m_msgBundle.getMessage("2113", false));
    
    return createHeader(availableDS);
  }
  
  /**
   * Locks every header item against moving and resizing, so widths change only through
   * setColumnsWidth.
   */
  private Header createHeader(EsmtEdHeaderDataSource dsource) {
    Header header = new Header(dsource, true);
    int itemCount = dsource.getItemCount();
    for(int i=0; i<itemCount; i++) {
      header.setItemMovable(i, false);
      header.setItemResizable(i, false);
    }
    
    return header;
  }

  /**
   * Uses the same header-over-scroll-box arrangement as the available panel. It lays out with the
   * shared m_gbl object and fills the inherited selectedDS and m_selectedGrid fields.
   */
  protected EwtContainer createSelectedGridPanel()
  {
    EwtContainer defSelectedGridPanel = new EwtContainer();
    defSelectedGridPanel.addComponentListener(this);
    defSelectedGridPanel.setLayout(m_gbl);
    defSelectedGridPanel.setBorderPainter(UIManager.createGroupBoxPainter(getSelectedGridName()));

    selectedDS = getSelectedDataSource(getImageLoader());
    m_selectedGrid = createGrid(selectedDS);
    
    //add listener for every single grid
    m_selectedGrid.addRowSelectListener(this);
    
    ScrollBox selectedScrollBox = new ScrollBox(m_selectedGrid, 0, 0);
    selectedScrollBox.setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));
    selectedHeader = getSelectedHeader();
    
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)defSelectedGridPanel.getLayout()).setConstraints(selectedHeader, gbc);
    defSelectedGridPanel.add(selectedHeader);

    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(0, 0, 0, 0);

    ((GridBagLayout)defSelectedGridPanel.getLayout()).setConstraints(selectedScrollBox, gbc);
    defSelectedGridPanel.add(selectedScrollBox);
    
    return defSelectedGridPanel;
  }
  
  /**
   * The selected grid has a single titled column.
   */
  protected Header getSelectedHeader() {
    EsmtEdHeaderDataSource selectedHeaderDS = new EsmtEdHeaderDataSource();
    selectedHeaderDS.addHeaderString(m_msgBundle.getMessage("2206", false));
    return createHeader(selectedHeaderDS);
  }
  

  double getVertButtonsPage_wa() {
    return 1.0;
  }
  
  double getVertButtonsPage_ws() {
    return 0.0;
  }
  
  /**
   * Splits each grid's inner width evenly among its header items, adding 5 pixels before the
   * division. For example, an inner width of 395 with two items gives (395 + 5) / 2 = 200 per
   * item, and integer division drops any remainder. itemCount is at least 1, because each header
   * gets one or two titles.
   */
  protected void setColumnsWidth() {
    super.setColumnsWidth();
    int itemCount = availHeader.getItemCount();
    int itemWidth = (availableGrid.getInnerSize().width + 5)/itemCount;
    for(int i=0; i<itemCount; i++) {
      availHeader.setItemSize(i, itemWidth);
    }   
    
    itemCount = selectedHeader.getItemCount();
    itemWidth = (m_selectedGrid.getInnerSize().width + 5)/itemCount;
    for(int i=0; i<itemCount; i++) {
      selectedHeader.setItemSize(i, itemWidth);
    }
  }

  /**
   * For each selected available row, copies its display name into the selected grid and records a
   * grant, then removes the rows from the available grid. Removal runs in a second pass and
   * subtracts i, because each earlier removal shifts later rows up by one. For example, selected
   * rows 2 and 5 are removed at indexes 2 and then 4. This requires getSelectedRows to return
   * indexes in ascending order.
   */
  public void onPressedAddButton()
  {
    EsmcEdAction action = new EsmcEdAction(7);
    
    m_client.setAction(action);
    GridSelection selection = availableGrid.getGridSelection();
    if (selection != null)  {
      int[] rows = selection.getSelectedRows();
      if (rows != null) {
        for (int i = 0; i < rows.length; i++)
        {
          Object data = getDataSourceListItem(availableDS, rows[i]);
          // Each available row is a String array whose first element is the display name.
          String[] itemArray = (String[])data;
          addDataSourceListItem(selectedDS, itemArray[0]);
          grantSelection(itemArray[0], data);
        }
        for (int i = 0; i < rows.length; i++) {
          removeDataSourceListItem(availableDS, rows[i] - i);
        }
      }
    }
    
    // clear selection
    availableGrid.getGridSelection().deselectAll();
    // Nothing is selected after the move, so Add stays disabled until a new row is chosen.
    addButton.setEnabled(false);

    // at this point we have to call the client
    getDatabaseDNList(getGrantSelectionListItems(), m_availableDatabases);
    setClientSelectionListItems(); // refresh grant and revoke lists
  }

  /**
   * Mirrors Add. Each selected row's name goes back to the available grid as unassigned and is
   * recorded for revoke, then the rows are removed with the same index shift.
   */
  public void onPressedRemoveButton() {

    EsmcEdAction action = new EsmcEdAction(7);
    
    m_client.setAction(action);
    GridSelection selection = m_selectedGrid.getGridSelection();
    if (selection != null)  {
      int[] rows = selection.getSelectedRows();
      if (rows != null) {
        for (int i = 0; i < rows.length; i++)
        {
          String item = (String)getDataSourceListItem(selectedDS, rows[i]);
          setUnassignedDatabaseItem(item);
          // add to revoke selection list
          revokeSelection(item);
        }
        for (int i = 0; i < rows.length; i++) {
          removeDataSourceListItem(selectedDS, rows[i] - i);
        }
      }
    }
    
    // clear selection
    m_selectedGrid.getGridSelection().deselectAll();
    removeButton.setEnabled(false);

    setClientSelectionListItems(); // refresh grant and revoke lists. This method is all we need

  }

  /**
   * Converts the revoke list to DNs through the selected-database source, and the grant list
   * through the available-database source, because each name came from that list when it was
   * moved. Each non-empty result goes to the client as a remove or a store update and marks the
   * page modified. A null or empty result sends nothing.
   */
  private void setClientSelectionListItems()
  {
    String dbDNList[] = null;

    dbDNList = getDatabaseDNList(getRevokeSelectionListItems(), m_selectedDatabases);
    if(dbDNList!=null && dbDNList.length>0) {
      m_client.setUpdatedEnterpriseDomainDBs(dbDNList, EsmcEdClient.ESMC_REMOVE, true);
      setModified(true);  //button enabled
    }

    dbDNList = getDatabaseDNList(getGrantSelectionListItems(), m_availableDatabases);
    if(dbDNList!=null && dbDNList.length>0) {
      m_client.setUpdatedEnterpriseDomainDBs(dbDNList, EsmcEdClient.ESMC_STORE, true);
      setModified(true);  //button enabled
    }
  }

  /**
   * If the name was waiting for a grant, that grant is cancelled instead of recording a revoke.
   * Adding and then removing the same database therefore leaves both lists as they were.
   */
  private void revokeSelection(String dbDisplayName)
  {
    debug("revokeSelection: enter..");

    if ( ! grantSelectionDS.removeElement(dbDisplayName)) {
      // add to revoke selection list
      revokeSelectionDS.addElement(dbDisplayName);  // add to revoke selection data source
    }
    else {
      debug("revokeSelection: decline revoke list..");
    }
  
  }

  /**
   * Cancels a waiting revoke of the same name if there is one, and otherwise records a grant.
   */
  private void grantSelection(String dbDisplayName, Object databaseName)
  {
    debug("revokeSelection: enter..");

    // the revoke list holds display names, so look up the display name
    if ( ! revokeSelectionDS.removeElement(dbDisplayName)) {
      // add to grant selection list
      grantSelectionDS.addElement(dbDisplayName); // name to display
    }
    else {
      debug("grantSelection: decline grant list..");
    }
  
  }

  /**
   * Maps each display name to a DN by scanning ds for the first row whose data matches the name,
   * ignoring case, and taking that row's column 0 value. Null names and names with no match are
   * skipped, so the result can be shorter than the input. The result is null when nothing matches
   * or the input is empty. ds must not be null when any names are given.
   */
  private String[] getDatabaseDNList(String[] arrayItems, EsmcEdDbDataSource ds)
  {
   
    String[] list      = null;
    Vector vecList     = new Vector();
 
    if (arrayItems != null && arrayItems.length > 0) {
      for (int i = 0; i < arrayItems.length; i++) {
          String item = arrayItems[i];
          if (item != null) {
            for (int j = 0; j < ds.getItemCount(); j++) {
              if (((String) ds.getData(j)).equalsIgnoreCase(item))
              {
               vecList.addElement((String)ds.getData(j, 0));
               break;
              }

            }
          }
      }
    }


    int list_length = vecList.size();
    if (list_length > 0) {
      list = new String[list_length];
      vecList.copyInto(list);
    }

    return list;

  }

  protected String getNoDataAvailableMessage()
  {
    return m_msgBundle.getMessage("3000", false);
  }

  /**
   * Builds the trust and authorization group, records its constraints in m_gbl (full width,
   * 5-pixel margins), sets the checkbox from the domain's stored trust flag, and adds the group to
   * the page. A client failure only prints the stack trace. The checkbox then keeps its initial
   * state, and the panel is still added.
   */
  private void addTrustedDomainPanel()
  {

    // Domain Security Panel
    m_trustedPanel = createDomainSecurityPanel(m_gbl);
    String groupTitle = m_msgBundle.getMessage("2445", false);
    m_trustedPanel.setBorderPainter(UIManager.createGroupBoxPainter(groupTitle));

    GridBagConstraints constraints1 = new GridBagConstraints();
    constraints1.weightx = 1.0;
    constraints1.weighty = 0.0;
    constraints1.anchor = GridBagConstraints.NORTHWEST;
    constraints1.fill = GridBagConstraints.BOTH;
    constraints1.gridwidth = GridBagConstraints.REMAINDER;
    constraints1.insets = new Insets(5, 5, 5, 5);
    m_gbl.setConstraints(m_trustedPanel, constraints1);

    // set data
    try {
          // This cast requires the tree proxy to be an EsmoTreeProxy.
          String enterpriseDomainDN = ((EsmoTreeProxy)m_proxy).getEnterpriseDomain();
          boolean isTrusted = m_client.getEnterpriseDomainTrust(enterpriseDomainDN);
          
          // checkbox configuration
          m_trustedDomain.setState(isTrusted);

    } catch(EsmcEdClientException ee) {
      ee.printStackTrace();
    }

    add(m_trustedPanel);

  }

  // initialize Database Authorization Drop Down List
  public void initializePage() {
     // Base initialization runs first. The entries are added only if createDBAuthPanel has already
     // created the choice.
     super.initializePage();

     if (dbAuthChoice != null) {
        dbAuthChoice.addItem(getMessage("2447"));         
        dbAuthChoice.addItem(getMessage("2448"));
     }

  }

  /**
   * Looks up the text for the given key in the shared Esmt bundle, through the same call the other
   * lookups here use.
   */
  protected String getMessage(String message) {
    return m_msgBundle.getMessage(message, false);
  }

  /**
   * The trusted panel is added to the page before the base class builds the vertical buttons page.
   */
  protected void onCreateVertButtonsPage()
  {
      addTrustedDomainPanel();
      super.onCreateVertButtonsPage();
  }

  protected boolean drawVerticalLayout()
  {
    return(false);
  }

  /**
   * Offers no selections for the popup menu, and showSelectedGridMenu adds no entries either.
   */
  protected Selection[] getSelectionsForMenu()
  {
    return null;
  }

  protected void showSelectedGridMenu(PopupCommandMenu popupmenu, int i, int j)
  {
  }

  // Function for debugging
  protected void debug(String componentID)
  {
      AdminTRACE.out("EsmtEdDbPropertyPage: " + componentID);
  }
}
