/*
 * Builds a three-tab panel for collection, loader and purge options for one service item, and
 * sends the user's choices back to that service. setServiceItem must be called first. setLoadInfo
 * must then run before setCollectInfo, because the collect side reads aggregate labels from the
 * loader information and both write into the service item. Each load keeps a cloned snapshot that
 * Revert restores and that Apply replaces; Apply only succeeds after moveOptionInfo validates the
 * fields, checks the stored historical-location row, copies the values into the information
 * objects and sends them. Listeners on the fields call setChanged, which enables or disables the
 * Apply, Revert and Stop buttons. Switching to the Oracle scope also rebuilds the collection
 * requests from the service type's default template and repaints the navigator tree icons.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ThreeDSeparatorPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregateItem;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdCollectInformation;
import oracle.sysman.vtd.VtdCollectionTemplate;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdTableResizeListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 *  Tabbed card that contains the Load and Collect options.
 *
 */

class VtpOptionsPage extends EwtComponent implements FocusListener, ItemListener,
                                                     KeyListener,  PropertyChangeListener, ActionListener, TextListener, TabPanelListener
{
  /**
   * The tab pages are kept so that a failed validation can bring the page with the bad field to
   * the front, and so that a tab change can pick the matching help topic.
   */
  TabPanelPage               collectOptionsPage;
  TabPanelPage               loadOptionsPage;
  TabPanelPage               purgeOptionsPage;

  private boolean              m_changed = false;       // True if any information has changed and needs to be applied.

  /**
   * Working copies edited through the page, plus in the m_save fields the clones taken at load
   * time or after a successful apply. Revert passes the clones back through setLoadInfo and
   * setCollectInfo.
   */
  VtdLoadInformation         m_loaderInfo, m_saveLoaderInfo;
  VtdCollectInformation      m_collectInfo, m_saveCollectInfo;
  /**
   * Set to the local time each time setNextLoaderTime writes the next-load editor; this class only
   * writes it.
   */
  Date                       lastGoodLoader;
  /**
   * Per-time collection mode: a sample count plus a unit choice, whose positions map to aggregate
   * levels through m_refCollectUnits.
   */
  VtpNumericLWTextField      m_numCollectSamples;
  LWChoice                   m_collectFrequency;
  VtpNumericLWTextField      m_numLoaderPasses;
  LWChoice                   m_loaderFrequency;

  /**
   * Radio pair that picks a count per time unit or a duration between samples; whichever is chosen
   * enables its own fields through setRadioDependents.
   */
  LWCheckbox                 collectPerTimeButton, collectBtwButton;
  VtpNumericLWTextField      m_btwCollectCount;
  LWChoice                   m_btwCollectLevel;

  LWCheckbox                 loadPerTimeButton, loadBtwButton;
  VtpNumericLWTextField      m_btwLoadCount;
  LWChoice                   m_btwLoadLevel;

  /**
   * Scope radios. Oracle scope corresponds to a collection template on the collect information,
   * and user scope to none.
   */
  LWCheckbox                 m_oracleScopeButton, m_userScopeButton;


  PushButton                 m_applyButton;
  PushButton                 m_revertButton;
  PushButton                 m_refreshButton;
  PushButton                 m_stopButton;

  /**
   * Shows the next loader run in local time; moveOptionInfo subtracts the clock delta to turn it
   * back into server seconds before storing it.
   */
  VtdDateEditor              nextLoaderTime;

  /**
   * Alternate-database credentials as last loaded or tokenized. differentHistoricalDBCred compares
   * the username and service with the stored historical-location row.
   */
  String                     m_username, m_password, m_service;
  LWCheckbox                 storeInRepository;
  LWCheckbox                 storeInAlternate;
  LWTextField                usernameField;
  LWPasswordField            passwordField;
  LWTextField                serviceField;
  LWLabel                    usernameLabel;
  LWLabel                    passwordLabel;
  LWLabel                    serviceLabel;

  /**
   * Raised just before the page itself changes nextLoaderTime, so that the property event this
   * causes is not counted as a user edit.
   */
  private boolean            m_cancelPropChangeNotification = false;
  /**
   * Action codes for setCollectUnits and setLoadUnits: find a list position from a unit, fill the
   * choice lists, or find the unit at the selected position.
   */
  private static final int GETINDEX = 0;
  private static final int LOADLIST = 1;
  private static final int GETUNIT = 2;
  /**
   * Make sure each pair of choice lists is filled only once. Without them, later calls to
   * setLoadInfo or setCollectInfo, as from Revert, would append the same labels again.
   */
  boolean                    listLoad = false;
  boolean                    listColl = false;
  SpreadTable                m_table;
  /**
   * Purge table model and its edit adapter. Both are given this page, and setLoadInfo points the
   * model at the current loader information.
   */
  VtpPurgeDataSrc            m_purgeData;
  ArrayOneDDataSource        m_colDS;
  TableScrollBox             m_tableScroll;
  VtpServiceItem             m_serviceItem;
  VtpPurgeTableAdapter       m_adapter;
  /**
   * Fetched from the service the first time a target or principal id is needed, then reused by
   * moveOptionInfo and differentUser.
   */
  VtdDGConnectInfo              m_dgConnectInfo;
  private VtdAppContext         m_appContext;     // application context
  /**
   * Raised by a storage radio change or a key typed in a credential field. It is cleared when the
   * change-database warning is accepted or an apply succeeds. When no historical row exists, it
   * decides whether that warning is shown.
   */
  private boolean            m_bCredentialsChanged = false;


  /**
   * Scope descriptions shown next to the scope radios; m_noScopeControlLabel replaces all four
   * when the service cannot switch scope.
   */
  private MultiLineLabel m_oracle_coll_desc	= null;
  private MultiLineLabel m_user_coll_desc	= null;
  private MultiLineLabel m_noScopeControlLabel;

  private HelpButton  m_helpButton     = null;


  /**
   * Localized labels, looked up once when the class loads.
   */
  private static final String APPLY                  =  VtpStr.getMessage("5958");
  private static final String BETWEEN_LOADER         =  VtpStr.getMessage("6617");
  private static final String BETWEEN_SAMPLES        =  VtpStr.getMessage("6613");
  private static final String CP_DB                  =  VtpStr.getMessage("6618");
  private static final String COL_OPTIONS            =  VtpStr.getMessage("6605");
  private static final String DATA_RETAINED          =  VtpStr.getMessage("6611");
  private static final String HIGHER_INTERVAL        =  VtpStr.getMessage("6610");
  private static final String INTERVAL               =  VtpStr.getMessage("6608");
  private static final String LOAD_OPTIONS           =  VtpStr.getMessage("6606");
  private static final String LOADER_PER_TIME        =  VtpStr.getMessage("6616");
  private static final String NEXT_LOADER_TIME       =  VtpStr.getMessage("6619");
  private static final String NUMBER_HIGHER          =  VtpStr.getMessage("6609");
  private static final String PASSWORD_TXT           =  VtdMsgStr.getMessage("5407");
  private static final String PURGE_POLICIES         =  VtpStr.getMessage("6607");
  private static final String REVERT                 =  VtpStr.getMessage("5730");
  private static final String REFRESH_VIEW           =  VtpStr.getMessage("5735");
  private static final String STOP_COLLECT           =  VtpStr.getMessage("5734");
  private static final String SAMPLES_TIME           =  VtpStr.getMessage("6612");
  private static final String SERVICE_TXT            =  VtdMsgStr.getMessage("5408");
  private static final String SLASH                  =  VtpStr.getMessage("6614");
  private static final String USERNAME_TXT           =  VtdMsgStr.getMessage("5406");

  private static final String STORE_IN_REPOSITORY              =  VtpStr.getMessage("6624");
  private static final String STORE_IN_ALTERNATE               =  VtpStr.getMessage("6625");

  private static final String COLLECTION_SCOPE                 =  VtpStr.getMessage("6626");
  private static final String ORACLE_SCOPE                     =  VtpStr.getMessage("6627");
  private static final String USER_SCOPE                       =  VtpStr.getMessage("6628");
  private static final String ORACLE_SCOPE_DESCRIPTION         =  VtpStr.getMessage("6629");
  private static final String USER_SCOPE_DESCRIPTION           =  VtpStr.getMessage("6630");
  private static final String ORACLE_SCOPE_WARNING             =  VtpStr.getMessage("6631");
  private static final String USER_SCOPE_WARNING               =  VtpStr.getMessage("6632");

  private static final String NO_SCOPE_CONTROL                 =  VtpStr.getMessage("6634");

  private static final int UNDEFINED_ID                        =  -1;

  /**
   * m_currentCollectionScope holds the scope in force the last time the page was set unchanged.
   * m_changedCollectionScope is true only while the selected scope differs from it, and it makes
   * Apply ask for confirmation.
   */
  private boolean m_changedCollectionScope = false;
  private boolean m_currentCollectionScope = false;


  //Hashtable to store the units for the frequency, for each value in the list
  Hashtable             m_refCollectUnits;
  /**
   * Maps from a choice position to an aggregate unit level, filled by the LOADLIST action. Collect
   * per-time positions 0, 1, 2 map to 1, 2, 3; collect between positions 0, 1 map to -1, 1; load
   * per-time matches collect per-time; load between positions 0 to 3 map to -1, 1, 2, 3.
   */
  Hashtable             m_refBtwCollectUnits;
  Hashtable             m_refLoadUnits;
  Hashtable             m_refBtwLoadUnits;

  /**
   * Constructor
   */
   public VtpOptionsPage(VtdAppContext appContext)
   {
    // The context supplies the message boxes, frame and short title used throughout. setupPage
    // calls setChanged(false) while m_serviceItem is still null, which the null checks in
    // setChanged allow.
    m_appContext = appContext;
    setupPage();
  }

  /**
   * setChanged - sets the page to reflect changes
   *
   * @param changed true if there have been any changes to information that needs applied.  False if no changes.
   */
  public void setChanged(boolean changed)
  {
    // Apply and Revert stay enabled even with nothing changed while the service item is in its
    // first-connect state, so the initial options can be applied as they are.
    m_changed = changed;
    if ((!m_changed) && (m_serviceItem == null || !m_serviceItem.isFirstConnect()))
    {
      m_applyButton.setEnabled(false);
      m_revertButton.setEnabled(false);
    }
    else
    {
      m_applyButton.setEnabled(true);
      m_revertButton.setEnabled(true);
    }

    // Stop is enabled only while the service item holds at least one request, whether or not
    // anything on the page has changed.
    if ((m_serviceItem != null) && (m_serviceItem.getRequests() != null) && (!m_serviceItem.getRequests().isEmpty()))
    {
      m_stopButton.setEnabled(true);
    }
    else
    {
      m_stopButton.setEnabled(false);
    }

    // Clearing the changed state makes the service item's current scope the new baseline, so a
    // later scope click is compared with what was just loaded or applied.
    if (!m_changed)
    {
	m_changedCollectionScope = false; 
	if (m_serviceItem != null)
	{
	    m_currentCollectionScope =  m_serviceItem.getOracleScope(); 
	}

    }
   }

   public boolean isChanged()
   {
     return m_changed;
   }

   private boolean getCredentialsChanged()
   {
     return m_bCredentialsChanged;
   }

   private void setCredentialsChanged(boolean bCredentialsChanged)
   {
     m_bCredentialsChanged = bCredentialsChanged;
   }

   /***********************************************************************************
    *
    * Set up the page.
    *
    **********************************************************************************/

   void setupPage()
   {
     // Buttons go across the bottom and the tab panel in the center. The three page builders run
     // before the focus and action listeners are attached, because they create the fields those
     // lines use.
     setLayout(new BorderLayout());

     // Ok cancel dialog across the bottom

     VtdButtonPanel buttonPanel = new VtdButtonPanel();

     add("South", buttonPanel);

     // Define the buttons with the implications on their usability and add them to the button panel

     m_applyButton = new PushButton(APPLY);
     buttonPanel.addButton(m_applyButton);

     m_revertButton = new PushButton(REVERT);
     buttonPanel.addButton(m_revertButton);

     m_refreshButton = new PushButton(REFRESH_VIEW);
     buttonPanel.addButton(m_refreshButton);

     m_stopButton = new PushButton(STOP_COLLECT);
     buttonPanel.addButton(m_stopButton);

     // tabPanelSelectionChanged later changes this button's topic to follow the selected tab.
     m_helpButton = buttonPanel.addHelpButton();


     // Create the tab panel and the three pages corresponding to Collect Options,
     // Load Options, and Purge Policies.

     TabPanel tabPanel = new TabPanel();
     tabPanel.addTabPanelListener(this);

     collectOptionsPage = new TabPanelPage(setupCollectOptionsPage(), COL_OPTIONS);
     tabPanel.addPage(collectOptionsPage);

     loadOptionsPage = new TabPanelPage(setupLoadOptionsPage(), LOAD_OPTIONS);
     tabPanel.addPage(loadOptionsPage);

     purgeOptionsPage = new TabPanelPage(setupPurgeOptionsPage(), PURGE_POLICIES);
     tabPanel.addPage(purgeOptionsPage);


     // finally add the tab panel to the framework.
     add("Center", tabPanel);

     // Set up action callbacks for button changes

     m_collectFrequency.addFocusListener(this);
     // A loader field losing focus makes focusLost recompute the next loader time. The collect
     // fields are registered as well, but focusLost does nothing for them.
     m_numCollectSamples.addFocusListener(this);
     m_btwCollectCount.addFocusListener(this);
     m_btwCollectLevel.addFocusListener(this);
     m_loaderFrequency.addFocusListener(this);
     m_numLoaderPasses.addFocusListener(this);
     m_btwLoadCount.addFocusListener(this);
     m_btwLoadLevel.addFocusListener(this);

     // actionPerformed tells these four buttons apart by comparing the event source.
     m_applyButton.addActionListener(this);
     m_revertButton.addActionListener(this);
     m_refreshButton.addActionListener(this);
     m_stopButton.addActionListener(this);

     // Let the user know that things have not changed.

     setChanged(false);
   }

   /***********************************************************************************
    *
    * Set up the purge data panel
    *
    **********************************************************************************/

   private EwtComponent setupPurgeOptionsPage()
   {
     // Places the purge table under a word-wrapped explanation and registers the page's help topic
     // under the component's name.
     EwtComponent result = new EwtComponent();
     result.setBorderPainter(new FixedBorderPainter(10,10,10,10));
     result.setLayout(new BorderLayout());

     MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("6623"));
     result.add("North", label);

     EwtComponent panel =  createPurgeTable();

     result.add("Center", panel);

     // Help topic stuff
     String helpTopic = "vtppurge_policies_property_page";
     result.setHelpTopic(helpTopic);
     VtpHelpTopics.registerCompHelpTopic(result.getName(), helpTopic);

     return(result);
   }

   private EwtComponent createPurgeTable()
   {
     // Column titles only; no row data source is given, so VtpPurgeDataSrc supplies rows and cell
     // values. It starts with an empty VtdLoadInformation until setLoadInfo passes the real one.
     String[] rowTitles = { INTERVAL, NUMBER_HIGHER, HIGHER_INTERVAL, DATA_RETAINED };

     m_colDS = new ArrayOneDDataSource(rowTitles);

     m_purgeData  = new VtpPurgeDataSrc(new VtdLoadInformation(), this);

     m_table = new SpreadTable(m_purgeData, m_colDS, null);      // no row data source for this one

     m_tableScroll = new TableScrollBox((Component) m_table, 0, 0);

     // Fixed pixel widths, in the order interval, number, units and data retained.
     m_table.addComponentListener(new VtdTableResizeListener());

     m_table.setColumnWidth(0, 65);     // Interval
     m_table.setColumnWidth(1, 60);     // Number
     m_table.setColumnWidth(2, 65);     // units
     m_table.setColumnWidth(3, 130);    // Data retained

     Grid grid = m_table.getGrid();
     grid.setDrawFocusCellHighlite(true);

     // Column 2 is edited through a choice list. Column 1 uses a number field that accepts no sign
     // and no decimal point, so counts are plain non-negative integers; its text listener marks
     // the page changed while the user types.
     grid.setColumnCellInputHandler(2, new ChoiceInputHandler() );

     NumberInputHandler numberInputHandler = (NumberInputHandler) NumberInputHandler.getCellInputHandler();
     NumberTextField numberTextField  = numberInputHandler.getNumberTextField();
     numberTextField.addTextListener(this);
     numberTextField.setSigned(false);
     numberTextField.setDecimal(false);
     grid.setColumnCellInputHandler(1, numberInputHandler);

     // Set colors of certain cells.

     ComplexAppearanceManager manager = new ComplexAppearanceManager();
     // Columns 0 and 3 keep a light gray background with black text even when selected, so their
     // look does not change with focus.
     grid.setAppearanceManager(manager);

     Appearance appearance = manager.getColumnAppearance(0);
     appearance.setBackground(Color.lightGray);
     appearance.setSelectBackground(Color.lightGray);
     appearance.setSelectForeground(Color.black);
     manager.setColumnAppearance(0, appearance);

     appearance = manager.getColumnAppearance(1);
     appearance.setHorizontalJustify(2);
     manager.setColumnAppearance(1, appearance);

     appearance = manager.getColumnAppearance(3);
     appearance.setHorizontalJustify(2);
     appearance.setSelectBackground(Color.lightGray);
     appearance.setSelectForeground(Color.black);
     appearance.setBackground(Color.lightGray);
     manager.setColumnAppearance(3, appearance);

     setSeparators(m_table);

     // The adapter receives the table's edit events.
     m_adapter = new VtpPurgeTableAdapter(this);
     m_table.addEditListener(m_adapter);


     EwtComponent panel = new EwtComponent();
     panel.setLayout(new BorderLayout());
     panel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), VtpStr.getMessage("6622")));

     panel.add("Center", m_tableScroll);

     return(panel);
   }


   private void setSeparators(SpreadTable table)
   {
     ThreeDSeparatorPainter hPainter = new ThreeDSeparatorPainter(true, true, false);
     ThreeDSeparatorPainter vPainter = new ThreeDSeparatorPainter(true, false, false);

     table.setVerticalSeparatorPainter(vPainter);
     table.setHorizontalSeparatorPainter(hPainter);

   }

   /***********************************************************************************
    *
    * The following functions deal with reading in and setting up the information
    * the user will see in this window.  The VtdLoadInformation and VtdCollectInformation
    * objects contain the text strings and index that should be represented in these
    * fields.
    *
    **********************************************************************************/

   public void setCollectInfo(VtdCollectInformation newInfo)
   {
     // Clones first. If cloning fails, a message is shown and the page keeps its previous
     // information, since nothing has been assigned yet.
     VtdCollectInformation saveInfo = null;
     Vtd.TRACE("VtpOptionsPage.setCollectInfo");

     try
     {
       saveInfo = (VtdCollectInformation) newInfo.clone();
     }
     catch (CloneNotSupportedException ex)
     {
       m_appContext.MessageBox("Error cloning collect information: " + ex.toString());
       return;
     }

     m_collectInfo = newInfo;
     m_saveCollectInfo = saveInfo;


     // The lists are built from m_loaderInfo's aggregate labels, so setLoadInfo must already have
     // run.
     if (!listColl)
     {
       setCollectUnits(LOADLIST, GETINDEX);
       listColl = true;
     }

     int units     = m_collectInfo.getCollectUnits();
     Integer count     = new Integer(m_collectInfo.getCollectCount());

     // A collection template means Oracle scope. The radio and the service item are set together,
     // so later itemStateChanged comparisons start from the same value.
     if (m_collectInfo.getCollectionTemplate() == null)
     {
         selectRadio(m_userScopeButton);
	 m_serviceItem.setOracleScope(false);
     }
     else
     {
         selectRadio(m_oracleScopeButton);
         m_serviceItem.setOracleScope(true);
     }

     // Scope controls start disabled. They are enabled and shown only when the data gatherer
     // version is at least 8200 and the service type has a default template; otherwise the
     // explanatory label takes their place.
     m_oracleScopeButton.setEnabled(false);
     m_userScopeButton.setEnabled(false);
     m_oracle_coll_desc.setEnabled(false);
     m_user_coll_desc.setEnabled(false);

     try
     {
	 boolean enabled = m_serviceItem.getService().getDataGatherer().getVersion() >= 8200 && m_serviceItem.getService().getServiceType().hasDefaultTemplate(); 

	 if (enabled)
	 {
	     m_oracleScopeButton.setEnabled(true);
             m_userScopeButton.setEnabled(true);
             m_oracle_coll_desc.setEnabled(true);
             m_user_coll_desc.setEnabled(true);


	     m_oracleScopeButton.setVisible(true);
             m_userScopeButton.setVisible(true);
             m_oracle_coll_desc.setVisible(true);
             m_user_coll_desc.setVisible(true);
	     m_noScopeControlLabel.setVisible(false);
	 }
	 else
	 {
	     m_oracleScopeButton.setVisible(false);
             m_userScopeButton.setVisible(false);
             m_oracle_coll_desc.setVisible(false);
             m_user_coll_desc.setVisible(false);
	     m_noScopeControlLabel.setVisible(true);
	 }	


     }
     catch (VtdException e)
     {
	 // If the version cannot be read, the scope controls stay disabled with their previous
	 // visibility, and the rest of the page still loads.
	 Vtd.TRACE("VtpOptionsPage.setCollectInfo: exception while getting DG's version"); 
     }
     
     // The radio is selected before the GETINDEX lookup because setCollectUnits picks which table
     // to search from collectBtwButton's state. The fields of the inactive mode get fixed defaults
     // of 4 and 15, so switching modes shows usable values.
     if (m_collectInfo.isDurationSpecified() == true)
     {
       selectRadio(collectBtwButton);
       m_btwCollectCount.setText(count.toString());
       m_btwCollectLevel.select(setCollectUnits(GETINDEX, units));
       m_numCollectSamples.setText("4");                 // Set some default values..
       m_collectFrequency.select(m_loaderInfo.Agg().getLabel(1));
     }
     else
     {
       selectRadio(collectPerTimeButton);
       m_numCollectSamples.setText(count.toString());
       m_collectFrequency.select(setCollectUnits(GETINDEX, units));
       m_btwCollectCount.setText("15");                  // Set some default values..
       m_btwCollectLevel.select(m_loaderInfo.Agg().getLabel(-1));
     }

     // A fresh load counts as unchanged, which also resets the scope baseline.
     setChanged(false);
   }

   public void setLoadInfo(VtdLoadInformation newInfo)
   {
     // Clones first, so a clone failure leaves the page untouched. The accepted object is also
     // handed to the service item.
     VtdLoadInformation saveLoaderInfo = null;
     Vtd.TRACE("VtpOptionsPage.setLoadInfo");

     try
     {
       saveLoaderInfo = (VtdLoadInformation) newInfo.clone();
     }
     catch (CloneNotSupportedException ex)
     {
       m_appContext.MessageBox("Error cloning load information: " + ex.toString());
       return;
     }

     m_loaderInfo = newInfo;
     m_serviceItem.setVtdLoadInfo(newInfo);
     m_saveLoaderInfo = saveLoaderInfo;


     if (!listLoad)
     {
       setLoadUnits(LOADLIST, GETINDEX);
       listLoad = true;
     }

     // Repository storage disables the credential fields. Alternate storage fills them with the
     // stored username, password and service and enables them.
     if (m_loaderInfo.isServiceRepository())
     {
        storeInRepository.setState(true);
        setStorageRadio(true);
     } else
     {
        storeInAlternate.setState(true);
	m_username = m_loaderInfo.Username();
        m_password = m_loaderInfo.Password();
        m_service = m_loaderInfo.Service();
	usernameField.setText(m_username);
        passwordField.setText(m_password);
        serviceField.setText(m_service);
	setStorageRadio(false);
     }

     // Same mode-then-index order as setCollectInfo, with defaults of 1 pass and 60 for the fields
     // of the inactive mode.
     int units     = m_loaderInfo.getLoadUnits();
     Integer count = new Integer(m_loaderInfo.getLoadCount());

     if (m_loaderInfo.isDurationSpecified() == true)
     {
       selectRadio(loadBtwButton);
       m_btwLoadCount.setText(count.toString());
       m_btwLoadLevel.select(setLoadUnits(GETINDEX, units));
       m_numLoaderPasses.setText("1");                 // Set some default values..
       m_loaderFrequency.select(m_loaderInfo.Agg().getLabel(1));
     }
     else
     {
       selectRadio(loadPerTimeButton);
       m_numLoaderPasses.setText(count.toString());
       m_loaderFrequency.select(setLoadUnits(GETINDEX, units));
       m_btwLoadCount.setText("60");                   // Set some default values..
       m_btwLoadLevel.select(m_loaderInfo.Agg().getLabel(-1));
     }

     Vtd.TRACE("  * nextLoadSeconds = " + m_loaderInfo.getNextLoadSeconds());

     // A positive next-load value is in server time and is shifted by the clock delta into local
     // time: a server value of 1000 with the local clock 30 seconds ahead shows 1030. Otherwise
     // the next load is estimated as now plus one load interval.
     if (m_loaderInfo.getNextLoadSeconds() > 0)
       setNextLoaderTime(m_loaderInfo.getNextLoadSeconds() + getServerDeltaSeconds());
     else
       setNextLoaderTime(getCurrentTimeSeconds() + m_loaderInfo.getLoadIntervalSeconds());

     // Update the save information so it can be used in later comparisons of aggregation changes.

     m_loaderInfo.copyAggs(m_loaderInfo.Agg(), m_loaderInfo.NewAgg(), true);

     // Points the purge table at the loaded information, so its rows show these aggregates.
     m_purgeData.setLoadInfo(m_loaderInfo);
   }


   private int getCurrentTimeSeconds()
   {
     // Current epoch milliseconds divided by 1000 and cast to int.
     return ((int) ((new Date()).getTime() / 1000));
   }


   /**
    * Returns local epoch seconds minus server epoch seconds, so the result is positive when the
    * local clock is ahead. If the server time cannot be read, an error box is shown and 0 is
    * returned, so the two clocks are taken as equal.
    */
   private int getServerDeltaSeconds()
   {
     VtdInteger serverTime = new VtdInteger(0);

     try
     {
       m_serviceItem.getService().getDataGatherer().GetServerTime(serverTime);
     }
     catch(VtdException exception)
     {
       exception.messageBox(Vtd.getFrame(this), VtpStr.formatMessage("0071"));
       return(0);
     }
     Vtd.TRACE("  * server time = " + serverTime.get() + " (sec)");

     int local = (int) ((new Date()).getTime() / 1000);
     Vtd.TRACE("  * local time  = " + local + " (sec)");

     int delta = local - serverTime.get();
     Vtd.TRACE("  * delta time  = " + delta + " (sec)");

     return(delta);
   }

   private void setNextLoaderTime(int seconds)
   {
     m_cancelPropChangeNotification = true;       //  The nextLoaderTime field will call propertyChange when I modify it.
                                                  //  Setting this true will stop the property change from notifying
                                                  //  us that there are unapplied changes.  This reflects the idea that
                                                  //  this next load time will be supplied by the system and should
                                                  //  not typically be modified by the user.
     Date now = new Date();
     // The seconds are widened to long before multiplying by 1000, so the millisecond value does
     // not overflow int.
     nextLoaderTime.setDate(new Date(((long) seconds) * (long) 1000));

     lastGoodLoader = now;
     return;
   }


   /**
    * Only traces a show, then hands over to the base class.
    */
   public void setVisible(boolean show)
   {
     if (show)
       Vtd.TRACE("VtpOptionsPage.show");

     super.setVisible(show);
   }


   /***********************************************************************************
    *
    * The following functions deal with events regarding changes to the information
    * being displayed on this panel.
    *
    **********************************************************************************/


   public void actionPerformed(ActionEvent evt)
   {
     // The busy cursor is restored in finally. Any Throwable from the handlers is shown in an
     // error box instead of reaching the event thread.
     Cursor oldCursor = null;

     try
     {
       oldCursor = Vtd.setBusy(this);

       if (evt.getSource() == m_applyButton)
       {
         Vtd.TRACE("VtpOptionsPage.actionPerformed : Apply");
         applyChanges();
       }
       else if (evt.getSource() == m_revertButton)
       {
         Vtd.TRACE("VtpOptionsPage.actionPerformed : Revert");
         revertChanges();
       }
       else if (evt.getSource() == m_refreshButton)
       {
         Vtd.TRACE("VtpOptionsPage.actionPerformed : Refresh");
         refreshInformation();
       }
       else if (evt.getSource() == m_stopButton)
       {
         Vtd.TRACE("VtpOptionsPage.actionPerformed : Stop Collections");
         stopCollections();
       }
     }
     catch ( Throwable ex )
     {
        VtdUtil.displayErrorBox(this, ex);
     }
     finally
     {
        Vtd.resetBusy(this, oldCursor);
     }

   }

   /**
    * Hands the stop to the service item; the Stop button's enabled state in setChanged follows
    * that item's request list.
    */
   public void stopCollections()
   {
	Vtd.TRACE("VtpOptionsPage.stopCollections");
	m_serviceItem.stopCollections();
   }

   public void applyChanges()
   {
       // The no-argument form always asks before applying a scope change.
       applyChanges(true);
   }

   public void applyChanges(boolean promptForDataDelete)
   {
       int choice = 0;
       // When the scope differs from the baseline, the user must pick Continue in the warning for
       // the new scope. Any other answer returns with nothing applied and the page still marked
       // changed.
       if (m_changedCollectionScope && promptForDataDelete)
       {
       	   if (m_serviceItem.getOracleScope())
       	   {
            choice =  m_appContext.MessageBox(ORACLE_SCOPE_WARNING, Vtd.MBCANCEL | Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
           }
	   else
	   {
            choice =  m_appContext.MessageBox(USER_SCOPE_WARNING, Vtd.MBCANCEL | Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
	   }

           if (choice != VtdMessageBox.CONTINUE)
           { 
	       return;
           }
       }
       
       // Make sure the changes from the edit field have been accepted.
       m_table.getGrid().commitCellEdit();

       // The pending grid cell edit was committed just above, so the purge values checked in
       // moveOptionInfo include it. moveOptionInfo returns false after it has shown its own
       // message and moved focus; a VtdException gets the generic error box instead.
       try
       {
         // Return is true if valid, false if invalid,
         // If not valid, the invalid field receives focus.
         if (moveOptionInfo() != true)
         {
           return;
         }
       }
       catch ( VtdException err_exception )
       {
         VtdUtil.displayErrorBox ( this, err_exception, VtpStr.formatMessage("0166") );
         return;
       }

       // After a successful move the service item is no longer first-connect, so setChanged(false)
       // below can disable Apply and Revert.
       m_serviceItem.setFirstConnect(false);

       try
       {
         // The applied state becomes the new Revert baseline.
         m_saveCollectInfo = (VtdCollectInformation) m_collectInfo.clone();
         m_saveLoaderInfo  = (VtdLoadInformation) m_loaderInfo.clone();
       }
       catch (CloneNotSupportedException ex)
       {
         m_appContext.MessageBox(VtpStr.getMessage("0179") + ex.toString());
         return;
       }

       setChanged(false);
   }

   /**
    * Cancels any grid edit, then restores the snapshots. Load comes before collect because
    * setCollectInfo reads m_loaderInfo's aggregates. Afterwards the snapshots are the working
    * objects and fresh clones become the new snapshots.
    */
   public void revertChanges()
   {
     // If grids have changed stop and reset to previous values.
     m_table.getGrid().cancelCellEdit();

     setLoadInfo(m_saveLoaderInfo);
     setCollectInfo(m_saveCollectInfo);
     setChanged(false);
   }

   public void refreshInformation()
   {
     // Reloading is passed to the service item.
     m_serviceItem.reloadPanelData();
   }

   public void setServiceItem(VtpServiceItem serviceItem)
   {
     // Records the item's current scope as the baseline for scope-change detection; serviceItem
     // must not be null.
     m_serviceItem = serviceItem;
     m_currentCollectionScope = m_serviceItem.getOracleScope();
   }

   public VtpServiceItem getServiceItem()
   {
     return(m_serviceItem);
   }


   /**
    * moveOptionInfo gets the information typed into the fields on the option panel,
    * places them in the data items for the loader and collector objects and sends
    * them to the target service.
    *
    * This also must do some validity checks on the values entered into the fields.
    *
    * @returns true if entries are valid, false if not valid.  If not valid, the invalid field
    *          receives focus so the user knows where to change their entry.
    *
    */
    private boolean moveOptionInfo()
      throws  VtdException
   {
     // Validation runs in the order collection, loader, purge and stops at the first failure; each
     // validator has already shown a message and selected its page.
     Vtd.TRACE("VtpOptionsPage.moveOptionInfo");

     if(!validCollectionFrequency())
     {
       return(false);
     }

     if(!validLoaderFrequency())
     {
       return(false);
     }

     if(!validPurgePolicies())
     {
       return(false);
     }
     // These defaults stand for "no stored historical location": p_id stays -1 if the query fails
     // or finds no row.
     VdbStatement stmt = null;
     int p_id = -1;
     String u_name = "";
     String serv = "";
     int stored_in_repos = 0;

     try
     {
     	// Reads this target's stored historical location: the principal id, username, service and
     	// a repository flag that is compared with 1 and 0 below.
     	stmt = VtdRepositorySession.getStaticAutoSession().createStatement(
     		"/* OracleOEM */ select PRINCIPAL_ID, USERNAME, SERVICE, IS_REPOSITORY from SMP_VTD_HISTORICAL_LOCATION where TARGET_ID = ?");

         stmt.clearParameters();
   	 if (m_dgConnectInfo == null)
 	 {
         m_dgConnectInfo = m_serviceItem.getService().getConnectInfo();
         }
         stmt.bindParameter(m_dgConnectInfo.getTargetID());
     	 VdbResultSet rset = VtdRepositorySession.getStaticAutoSession().executeQuery(stmt);
         if(rset.next())
     	 {
           p_id = rset.getInt(1);
           u_name = rset.getString(2);    	 	
 		   serv = rset.getString(3);    	 	
           stored_in_repos = rset.getInt(4);
         }
     }
     catch (VdbSQLException se)
     {
       // Query failures are only traced, so the checks below go on as if no row existed. The
       // statement is closed in every case by the finally block.
       Vtd.TRACE(se.getMessage());
       se.printStackTrace();
     }
     catch (VdbLostConnectionException sqe)
     {
       Vtd.TRACE(sqe.getMessage());
       sqe.printStackTrace();
     }
     catch (Exception e)
     {
       Vtd.TRACE(e.getMessage());
       e.printStackTrace();
     }
     finally 
     {
        Vdb.forceStatementClose(stmt);
     }

     // Alternate storage needs both a username and a service; an empty password is accepted.
     if (storeInAlternate.getState() && (usernameField.getText().length() == 0 || serviceField.getText().length() == 0))
       {
	   m_appContext.MessageBox(VtpStr.formatMessage("0073"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
	   loadOptionsPage.setSelected(true);
	   usernameField.requestFocus();
	   return(false);
       }

    // A stored row owned by another principal only shows a notice; the apply carries on.
    if ( p_id != -1 && differentUser(p_id))
     {
       Vtd.TRACE(VtpStr.getMessage("0149"));
       m_appContext.MessageBox(VtpStr.getMessage("0149"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
     }

     int user_prompted = 0;


     // The change-database warning appears when no row exists but the credentials changed, or when
     // a row exists and the storage mode flips between repository and alternate. Status 2 is
     // handled as cancel and aborts. Otherwise the credentials flag is cleared, and user_prompted
     // stops the second check below from asking again.
     if(p_id == -1 && getCredentialsChanged() || (p_id != -1) && ((stored_in_repos == 1) && storeInAlternate.getState() ||
             (stored_in_repos == 0) &&  !storeInAlternate.getState()))
     {
       Vtd.TRACE( VtpStr.getMessage("0150"));
       VtdMessageBox messageBox = new VtdMessageBox ( (BufferedFrame)m_appContext.getApp().getFrame(),
           VtpStr.getMessage("0150"), true,
           Vtd.MBOK | Vtd.MBCANCEL | Vtd.INFORMATIONICON, 
           true, // suppresable - allow plugin to suppress this message on demand 
           m_appContext.getShortTitle(), // an additional ID used for remebering this 
           "DONT_SHOW_CHANGE_DB_WARNING" ); // an additional ID used for remebering this 
       if ( messageBox.getStatus() == 2 ) // cancel
           return ( false );
           else // continue
               setCredentialsChanged(false);
            user_prompted = 1;
        }


     // For alternate storage, the typed fields go through tokenizeCredentials. Its username,
     // password and service become both the page's copies and the loader information's values.
     if (storeInAlternate.getState())
     {
       m_loaderInfo.setServiceIsRepository (false);

       VxxTargetCredentials credentials = VtdConsole.tokenizeCredentials(new VxxTargetCredentials(usernameField.getText(), passwordField.getText(), serviceField.getText(),null,null));
       m_username = credentials.username;
       m_password = credentials.password;
       m_service = credentials.service;

       
       m_loaderInfo.Username(m_username);
       m_loaderInfo.Password(m_password);
       m_loaderInfo.Service(m_service);

       // Second chance for the same warning when a row exists and the stored username or service
       // differs from the new ones, unless the user was already asked above.
       if (p_id == -1 && getCredentialsChanged() || ((p_id != -1) && differentHistoricalDBCred(u_name, serv) && user_prompted == 0))
       {
    	       Vtd.TRACE( VtpStr.getMessage("0150"));
    	       VtdMessageBox messageBox = new VtdMessageBox ( (BufferedFrame)m_appContext.getApp().getFrame(),
           VtpStr.getMessage("0150"), true,
           Vtd.MBOK | Vtd.MBCANCEL | Vtd.INFORMATIONICON, 
           true, // suppresable - allow plugin to suppress this message on demand 
           m_appContext.getShortTitle(), // an additional ID used for remebering this 
           "DONT_SHOW_CHANGE_DB_WARNING" ); // an additional ID used for remebering this 
       if ( messageBox.getStatus() == 2 ) // cancel
           return ( false );
           else // continue
               setCredentialsChanged(false);
           
       }
     }
     else
     {
       try
       {
         // Repository storage resets the location to the default; if that fails, the apply stops.
         m_loaderInfo.setLocationToDefault();
       }
       catch (VtdException e)
       {
         VtdUtil.displayErrorBox(this, e);
         return false;
       }
     }


     // Update the duration flags to reflect the state of the radio buttons.
     m_collectInfo.setDurationSpecified(collectBtwButton.getState());
     // GETUNIT reads the unit from whichever choice the active radio uses, and the count comes
     // from the matching text field. The validators above have already rejected empty and zero
     // counts.
     m_collectInfo.setCollectUnits(setCollectUnits(GETUNIT, 0));
     if (collectBtwButton.getState())
     {
       m_collectInfo.setCollectCount(Integer.parseInt(m_btwCollectCount.getText()));
     }
     else
     {
       m_collectInfo.setCollectCount(Integer.parseInt(m_numCollectSamples.getText()));
     }

     // The delta is read once here and used below to turn the edited local next-load time back
     // into server seconds: a local 1030 with a delta of 30 stores 1000.
     int timeDiff = getServerDeltaSeconds();


     // Same thing for the loader.
     m_loaderInfo.setDurationSpecified(loadBtwButton.getState());
     m_loaderInfo.setLoadUnits(setLoadUnits(GETUNIT, 0));

     if (loadBtwButton.getState())
     {
       int sec = Integer.parseInt(m_btwLoadCount.getText()) ;
       m_loaderInfo.setLoadCount( sec );
     }
     else
     {
       int sec =  Integer.parseInt(m_numLoaderPasses.getText()) ;
       m_loaderInfo.setLoadCount( sec);
     }

     int nextLoad = (int)(nextLoaderTime.getDate().getTime() / 1000);
     nextLoad -= timeDiff ;


     m_loaderInfo.setNextLoadSeconds(nextLoad);
     Vtd.TRACE("  * setNextLoadSeconds = " + m_loaderInfo.getNextLoadSeconds());

     // The edited aggregates in NewAgg are copied back into Agg, so the information that is sent
     // carries the purge edits.
     m_loaderInfo.copyAggs(m_loaderInfo.NewAgg(), m_loaderInfo.Agg(), false);

     // They want to change the collect configuration to Oracle defined via Uber Template
     // and weren't already an oracle defined config.
     if (m_oracleScopeButton.getState() == true && m_saveCollectInfo.getCollectionTemplate() == null )
     {
            // This branch runs only when switching to Oracle scope from a saved state without a
            // template. The service type's default template is attached and the options are sent
            // before any request changes. A null template shows a message and fails the apply.
            VtdService service = m_serviceItem.getService();
            VtdCollectionTemplate defaultTemplate =  service.getServiceType().getDefaultTemplate(service);  

            m_collectInfo.setCollectionTemplate(defaultTemplate );

            VtdCollectionTemplate template =  m_collectInfo.getCollectionTemplate();
            if ( template != null )
            {

                 try
                {
                     m_serviceItem.sendOptions(m_collectInfo,m_loaderInfo);
                }
                 catch(VtdException exception)
                {
                     exception.messageBox(Vtd.getFrame(this), VtpStr.formatMessage("0074"));
                     return false;
                }


                 // Reconciles requests in three passes. First it keeps existing requests whose
                 // class and module ids match a template request. Then it starts every template
                 // request, reusing a kept request's id where one matches. Finally it ends the
                 // collections the template does not cover.
                 Vector itemsToRemove = new Vector();
                 Vector templateRequests = template.getPreparedRequests();
                 Vector newrequests = new Vector();

                 Enumeration e =  m_serviceItem.getRequests().elements();
                 while (e.hasMoreElements())
                 {
                    VtdRequest oldRequest = (VtdRequest) e.nextElement();
                    if (oldRequest == null)
                    {
                        continue;
                    }
                    oldRequest.getClassV();
                    int oldRequestClassId =  oldRequest.getClassId();
                    String oldRequestModuleId = oldRequest.getModuleId();

                    boolean matched = false;

                    VtdRequest template_request = null;

                    Enumeration e2 =  templateRequests.elements();

                    while (matched == false && e2.hasMoreElements())
                    {
                        template_request = (VtdRequest) e2.nextElement();
                        if (template_request == null)
                        {
                                continue;
                        }
                        // A match needs equal class ids and module ids whose strings compare
                        // equal.
                        matched = ((template_request.getClassId() == oldRequestClassId) && (template_request.getModuleId().compareTo(oldRequestModuleId) == 0));
                    }

                    if (matched)
                    {
                      newrequests.addElement(oldRequest);
                    }
                    else
                    {
                        //old request is not found in new requests add it back so that it is cleaned up.
                        itemsToRemove.addElement(oldRequest);
                    }
		        }


                e =  templateRequests.elements();
                while (e.hasMoreElements()) // reuse the id of a matching old request, otherwise create a new one.
                {
                   VtdRequest request = (VtdRequest) e.nextElement();
                   if (request == null)
                   {
                     continue;
                   }
                   // The cartridge and class are looked up in the service by the request's ids;
                   // foundclass is used below to mark that class as collecting.
                   VtdClass vtdclass = request.getClassV();
                   int myclassid = vtdclass.getId();
                   String mymoduleid = vtdclass.getCartridge().getId();
                   VtdCartridge vtdcart = service.lookupCartridge(mymoduleid);
                   VtdClass foundclass = vtdcart.lookupClass(myclassid);

                   //check to see of the class is already collecting

                   boolean matched = false;
                   VtdRequest oldrequest = null;
                   Enumeration e2 =  newrequests.elements();
                   while (matched == false && e2.hasMoreElements())
                   {
                    oldrequest = (VtdRequest) e2.nextElement();
                    matched = ((oldrequest.getClassId() == myclassid) && (oldrequest.getModuleId().compareTo(mymoduleid) == 0));
                   }

                   // A template request with no kept match gets a new id from the service item. A
                   // matched one takes the old id and container class, and the old request is
                   // passed to startHistoricalCollection with the new one.
                   int id = 0;
                   if (matched)
                   {
                     id = oldrequest.getRequestId();
                   }
                   else
                   {
                     id = m_serviceItem.getUniqueCPReqId();
                     oldrequest = null;
                   }

                   request.setId(id);

                   if (oldrequest != null)
                   {
                     request.setContainerClass(oldrequest.getContainerClass());
                   }

                   // A start failure stops the apply at once; requests already processed stay as
                   // they are.
                   try
                   {
                     service.startHistoricalCollection(oldrequest, request);
                   }
                   catch (VtdException err_exception)
                   {
                     VtdUtil.displayErrorBox(this, err_exception);
                     return false;
                   }
                   // The service item's list swaps the old request for the new one, and the class
                   // is marked collecting.
                   if (oldrequest != null)
                   {
                      m_serviceItem.getRequests().removeElement(oldrequest);
                   }
                   m_serviceItem.getRequests().addElement(request);


                   m_serviceItem.setClassCollecting(vtdcart.getId(), foundclass.getId(),true);

                }

                // Uncovered requests have their instance and resource lists cleared and their
                // collection ended. If ending fails, that request is skipped and is not marked as
                // no longer collecting.
                e =  itemsToRemove.elements();
                while (e.hasMoreElements()) // end the collections not covered by the template.
                {
                    VtdRequest old_req = (VtdRequest) e.nextElement();   
                    try
                    {
                        old_req.cleanInstList(old_req.getClassV());
                        old_req.cleanResList();
                        m_serviceItem.getService().endHistoricalCollection(old_req.getRequestId(), old_req.getModuleId());
                    }
                    catch ( VtdException err_exception )
                    {
                        continue;
                    }

                    m_serviceItem.setClassCollecting(old_req.getModuleId(), old_req.getClassId(), false);
                 }

		// The tree walk can take a while, so a busy cursor is set on the tree's frame. The finally
		// block refreshes the menu state and service icon and restores the cursor on the
		// application frame, even if the walk throws.
		Cursor oldCursor =null;
           try {
		// This takes a while, change the cursor
		oldCursor = Vtd.setBusy(Vtd.getFrame(m_serviceItem.getTree()));               

		// Only a loaded service item has child nodes to walk.
		if (m_serviceItem.isLoaded())
                {
                        // Breadth-first walk that uses the Vector as a queue, seeded with the
                        // service item's direct children.
                        Vector nodes = new Vector();

                    int count = m_serviceItem.getItemCount();
                    for (int i = 0; i < count; i++)
                            nodes.addElement((VtdTreeItem) m_serviceItem.getItem(i));

                    while (nodes.isEmpty() == false)
                    {
                            VtdTreeItem item = (VtdTreeItem)nodes.firstElement();
                            nodes.removeElementAt(0);
                            VtdClass cartClass = null;
                            // A class item first gets icon 1004. A group class switches to 1037
                            // when any of its end-node classes is in the default template, and its
                            // children are queued. An end-node class gets 1037 if its own id is in
                            // the template, else 1004. Every class-item path continues, so only
                            // other item kinds reach the statistics check below.
                            if (item instanceof VtpClassItem)
                            {
                              cartClass = ((VtpClassItem) item).getClassV();
                              boolean isEndNode = cartClass.isEndNode();
                                ((VtpClassItem) item).setIcon(VtpImages.getImage("1004"));
                            
                             if (isEndNode == false)
                             {


                               Vector endNodes = cartClass.getAllEndNodeClasses();
                               e =  endNodes.elements();
                               while (e.hasMoreElements())
                               {
                                   VtdClass classEle = (VtdClass) e.nextElement();
                                   int myclassid = classEle.getId();
                                   if (defaultTemplate.isClassIdInTemplate(myclassid))
                                   {
                                       ((VtpClassItem) item).setIcon(VtpImages.getImage("1037"));
                                       // set group item to be "collecting".
                                       break;
                                   }
                             }
				count = item.getItemCount();
				for (int i = 0; i < count; i++)			
					nodes.addElement((VtdTreeItem) item.getItem(i));

				continue;
                             }
                             else
                             {
                              if(defaultTemplate.isClassIdInTemplate(cartClass.getId()))
                              {
                                  ((VtpClassItem) item).setIcon(VtpImages.getImage("1037"));
                                  continue;
                             }
                             else
                             {
                               ((VtpClassItem) item).setIcon(VtpImages.getImage("1004"));
                               continue;
                             }

                             }
                         }

                                 // A non-class item that is a statistics class item gets icon 1066
                                 // and is refreshed when statistics are enabled on the service.
                                 // Children of non-class items are never queued.
                                 if ((item instanceof VtpPerfStatsClassItem) && m_serviceItem.getService().isStatsPackEnabled())
                                 {
                                     ((VtpPerfStatsClassItem)item).setIcon(VtpImages.getImage("1066"));
                                     ((VtpPerfStatsClassItem)item).refresh();                                                
                                 }
                     }
		}
                }
		finally 
		{
                        ((VtpTree) m_serviceItem.getTree()).updateMenuState(m_serviceItem);
			m_serviceItem.setIcon();
			Vtd.resetBusy(this.m_appContext.getApp().getFrame(), oldCursor);
		}

         }
         else
         {
             m_appContext.MessageBox(VtpStr.getMessage("0178"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
             return(false);
         }

     }
     else
     {

	 /* suck the template out of the model */ 

        if ( m_userScopeButton.getState() == true ) 
        {
            // User scope with a saved template means leaving Oracle scope, so the template is
            // removed before sending. This branch leaves the service item's request list
            // untouched.
            if (m_saveCollectInfo.getCollectionTemplate() != null ) // They were an Oracle defined config.. but are changing to not be a defined defined config.
            {
                 m_collectInfo.setCollectionTemplate(null);
             }
        }

       // Every case other than the switch to Oracle scope, including no scope change at all, only
       // sends the options.
       try
       {
				m_serviceItem.sendOptions(m_collectInfo, m_loaderInfo);	
       }
       catch(VtdException exception)
       {
          exception.messageBox(Vtd.getFrame(this), VtpStr.formatMessage("0074"));
  	   	return false;
       }


     }
     // Success clears the credentials flag, so the next apply does not warn again about the same
     // edit.
     setCredentialsChanged(false);
     return(true);

   }

   /**
    * True when the stored row's principal id differs from the one in the current connect info,
    * which is fetched on first use.
    */
   private boolean differentUser(int p_id)
   {
      if (m_dgConnectInfo == null)
      {
         m_dgConnectInfo = m_serviceItem.getService().getConnectInfo();
      }

      if (m_dgConnectInfo.getPrincipalID() == p_id)
      {
         return false;
      } else
      {
         return true;
      }
   }

   /**
    * Compares the newly tokenized username and service with the stored row's values; the password
    * plays no part in the comparison.
    */
   private boolean differentHistoricalDBCred(String u_name, String serv)
   {
      if (m_username.equals(u_name) && m_service.equals(serv))
      {
         return false;
      } else
      {
         return true;
      }
   }


   /**
    * validPurgePolicies checks to make sure the higher than values for aggregate levels,
    * if set, look acceptable.
    *
    * @returns true if values look okay, false if any problems are found.
    */
   private boolean validPurgePolicies()
   {
     Vtd.TRACE("VtpOptionsPage.validPurgePolicies");

     // Checks the edited aggregates in NewAgg. An item with a level of 0 or more must keep a
     // higher count of at least 1, so level 0 with a count of 0 fails; items with negative levels
     // are not checked.
     Enumeration e = m_loaderInfo.NewAgg().getElements();

     while(e.hasMoreElements())
     {
       VtdAggregateItem item = (VtdAggregateItem) e.nextElement();
       if ((item.getLevel() >= 0) && (item.getNumHigher() <= 0))
       {
         m_appContext.MessageBox(VtpStr.formatMessage("0076"));
         purgeOptionsPage.setSelected(true);
         return(false);
       }
     }
     return(true);
   }


   /**
    * validCollectionFrequency checks to make sure a valid sample interval has been entered.
    *
    * @returns true if it looks acceptable, false if not.
    */
   private boolean validCollectionFrequency()
   {
     // Only the fields of the selected mode are checked. An empty or zero count fails, the
     // collection tab is selected and focus moves to that field.
     if (collectBtwButton.getState())
     {
       if ((m_btwCollectCount.getText().length() == 0) || (Integer.parseInt(m_btwCollectCount.getText()) == 0))
       {
         m_appContext.MessageBox(VtpStr.formatMessage("0078"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
         collectOptionsPage.setSelected(true);
         m_btwCollectCount.requestFocus();
         return(false);
       }
     }
     else
     {
       if ((m_numCollectSamples.getText().length() == 0) || (Integer.parseInt(m_numCollectSamples.getText()) == 0))
       {
         m_appContext.MessageBox(VtpStr.formatMessage("0078"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
         collectOptionsPage.setSelected(true);
         m_numCollectSamples.requestFocus();
         return(false);
       }
     }
     return(true);
   }

   /**
    * validLoaderFrequency checks to see if a valid load interval has been entered
    * and also checks that the load interval is longer than the collection interval.
    *
    * @returns true if the given values look appropriate, false if not.
    */
   private boolean validLoaderFrequency()
   {
     // Same empty-or-zero count check as validCollectionFrequency, applied to the loader fields
     // and the loader tab.
     if (loadBtwButton.getState())
     {
       if ((m_btwLoadCount.getText().length() == 0) || (Integer.parseInt(m_btwLoadCount.getText()) == 0))
       {
         m_appContext.MessageBox(VtpStr.formatMessage("0079"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
         loadOptionsPage.setSelected(true);
         m_btwLoadCount.requestFocus();
         return(false);
       }
     }
     else
     {
       if ((m_numLoaderPasses.getText().length() == 0) || (Integer.parseInt(m_numLoaderPasses.getText()) == 0))
       {
         m_appContext.MessageBox(VtpStr.formatMessage("0079"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
         loadOptionsPage.setSelected(true);
         m_numLoaderPasses.requestFocus();
         return(false);
       }
     }

     // Both intervals are computed in seconds from the current fields. The loader interval must be
     // strictly longer than the collect interval, so equal intervals also fail and the loader tab
     // is selected.
     int loaderSeconds = 0;
     if (loadBtwButton.getState())
       loaderSeconds = m_loaderInfo.getLoadIntervalSeconds(Integer.parseInt(m_btwLoadCount.getText()),
                                                            setLoadUnits(GETUNIT, 0), true);
     else
       loaderSeconds = m_loaderInfo.getLoadIntervalSeconds(Integer.parseInt(m_numLoaderPasses.getText()),
                                                            setLoadUnits(GETUNIT,0), false);

     int collectSeconds = 0;
     if (collectBtwButton.getState())
       collectSeconds = m_collectInfo.getCollectIntervalSeconds(Integer.parseInt(m_btwCollectCount.getText()),
                                                                setCollectUnits(GETUNIT,0), true);
     else
       collectSeconds = m_collectInfo.getCollectIntervalSeconds(Integer.parseInt(m_numCollectSamples.getText()),
                                                                setCollectUnits(GETUNIT,0), false);

     if (loaderSeconds <= collectSeconds)
     {
       m_appContext.MessageBox(VtpStr.formatMessage("0080"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
       loadOptionsPage.setSelected(true);
       return(false);
     }
     return(true);
   }


   /***********************************************************************************
    *
    * The following functions deal with determining which items in the loader
    * frequency choice box has what value assigned to it.  Assuming this works
    * like a choice box and the items are added in a specific order, this lets us
    * translate the selected index to a value we can use set into a model variable.
    *
    **********************************************************************************/

   private int setCollectUnits(int action, int units)
    {
      // Defaults to 1. That is what LOADLIST returns, and also what GETINDEX returns when no
      // position holds the requested unit.
      int retVal = 1;

      // Set up the list of units and save that table for future reference
      if (action == LOADLIST)
      {
       // Labels and map entries are added in the same order, so a label's list position is also
       // its map key. The labels come from m_loaderInfo's aggregates.
       m_refCollectUnits = new Hashtable();
       m_refBtwCollectUnits = new Hashtable();
       int count = 0;

       m_collectFrequency.addItem(m_loaderInfo.Agg().getLabel(1));
       m_refCollectUnits.put(new Integer(count++), new Integer(1));

       m_collectFrequency.addItem(m_loaderInfo.Agg().getLabel(2));
       m_refCollectUnits.put(new Integer(count++), new Integer(2));

       m_collectFrequency.addItem(m_loaderInfo.Agg().getLabel(3));
       m_refCollectUnits.put(new Integer(count++), new Integer(3));

       count = 0;
       m_btwCollectLevel.addItem(m_loaderInfo.Agg().getLabel(-1));
       m_refBtwCollectUnits.put(new Integer(count++), new Integer(-1));

       m_btwCollectLevel.addItem(m_loaderInfo.Agg().getLabel(1));
       m_refBtwCollectUnits.put(new Integer(count++), new Integer(1));

      }
      else if (action == GETUNIT)  // find the value given the position in the choice box
      {
        // GETUNIT ignores the units argument and reads the selected position of the choice that
        // belongs to the active radio.
        if (collectBtwButton.getState())
          retVal = ((Integer)m_refBtwCollectUnits.get(new Integer(m_btwCollectLevel.getSelectedIndex()))).intValue();
        else
          retVal = ((Integer)m_refCollectUnits.get(new Integer(m_collectFrequency.getSelectedIndex()))).intValue();
      }
      else if (action == GETINDEX)  // find the position in the choice box given the value
      {
          // GETINDEX walks the keys and values enumerations of one table side by side and returns
          // the key whose value equals units. For example, unit -1 in the collect between table
          // gives position 0.
          if (collectBtwButton.getState())
          {
            Enumeration keys = m_refBtwCollectUnits.keys();
            Enumeration values = m_refBtwCollectUnits.elements();

            while(values.hasMoreElements())
            {
              Integer key = (Integer)keys.nextElement();
              if (((Integer)values.nextElement()).intValue() == units)
                return(key.intValue());
            }
          }
          else
          {
            Enumeration keys = m_refCollectUnits.keys();
            Enumeration values = m_refCollectUnits.elements();

            while(values.hasMoreElements())
            {
              Integer key = (Integer)keys.nextElement();
              if (((Integer)values.nextElement()).intValue() == units)
                return(key.intValue());
            }
          }
        }

      return(retVal);
    }

   public void focusGained(FocusEvent evt)
   {
   }

   public void focusLost(FocusEvent evt)
   {
    // Leaving a collect field has no effect; only the loader fields update anything.
    if ((evt.getComponent() == m_collectFrequency) || (evt.getComponent() == m_numCollectSamples) ||
        (evt.getComponent() == m_btwCollectCount) || (evt.getComponent() == m_btwCollectLevel))
    {
      if (collectBtwButton.getState())
      {
      }
    }
    else if ((evt.getComponent() == m_loaderFrequency) || (evt.getComponent() == m_numLoaderPasses) ||
            (evt.getComponent() == m_btwLoadCount) || (evt.getComponent() == m_btwLoadLevel))
    {
      // Leaving a loader field resets the next loader time to now plus the interval in the active
      // fields. It goes through setNextLoaderTime, so the change is not counted as a user edit.
      try
      {
      if (loadBtwButton.getState())
      {
        int loadSeconds = m_loaderInfo.getLoadIntervalSeconds(Integer.parseInt(m_btwLoadCount.getText()),
                                                         setLoadUnits(GETUNIT, 0), true);

        Vtd.TRACE("  * load interval = " + loadSeconds);

        setNextLoaderTime(getCurrentTimeSeconds() + loadSeconds);
      }
      else
      {
        int loadSeconds = m_loaderInfo.getLoadIntervalSeconds(Integer.parseInt(m_numLoaderPasses.getText()),
                                                         setLoadUnits(GETUNIT, 0), false);

        Vtd.TRACE("  * load interval = " + loadSeconds);

        setNextLoaderTime(getCurrentTimeSeconds() + loadSeconds);
      }
      }
      catch (NumberFormatException ex)
      {
        // An empty or unreadable count leaves the next load time as it is.
      }
    }
   }

   /**
    * setLoadUnits handles finding the correct value for the selected item
    * in the load units combo box or filling the list of values.  Note that these
    * two things both occur in this function and depend significantly on the
    * order the values are added to the list.
    *
    * The strings shown in the combo lists come from VtdAggregates.
    *
    */
    private int setLoadUnits(int action, int units)
    {
      // Same layout as setCollectUnits, except the loader between list offers four levels:
      // positions 0 to 3 map to -1, 1, 2 and 3.
      Vtd.TRACE("VtpOptionsPage.setLoadUnits [" + action + "," + units + "]");

      int retVal = 1;

      // Set up the list of units and save that table for future reference
      if (action == LOADLIST)
      {
       m_refLoadUnits = new Hashtable();
       m_refBtwLoadUnits = new Hashtable();
       int count = 0;

       m_loaderFrequency.addItem(m_loaderInfo.Agg().getLabel(1));
       m_refLoadUnits.put(new Integer(count++), new Integer(1));

       m_loaderFrequency.addItem(m_loaderInfo.Agg().getLabel(2));
       m_refLoadUnits.put(new Integer(count++), new Integer(2));

       m_loaderFrequency.addItem(m_loaderInfo.Agg().getLabel(3));
       m_refLoadUnits.put(new Integer(count++), new Integer(3));

      count = 0;

      m_btwLoadLevel.addItem(m_loaderInfo.Agg().getLabel(-1));
      m_refBtwLoadUnits.put(new Integer(count++), new Integer(-1));

      m_btwLoadLevel.addItem(m_loaderInfo.Agg().getLabel(1));
      m_refBtwLoadUnits.put(new Integer(count++), new Integer(1));

      m_btwLoadLevel.addItem(m_loaderInfo.Agg().getLabel(2));
      m_refBtwLoadUnits.put(new Integer(count++), new Integer(2));

      m_btwLoadLevel.addItem(m_loaderInfo.Agg().getLabel(3));
      m_refBtwLoadUnits.put(new Integer(count++), new Integer(3));
      }
      else if (action == GETUNIT)  // find the value given the position in the choice box
      {
        if (loadBtwButton.getState())
          retVal = ((Integer)m_refBtwLoadUnits.get(new Integer(m_btwLoadLevel.getSelectedIndex()))).intValue();
        else
          retVal = ((Integer)m_refLoadUnits.get(new Integer(m_loaderFrequency.getSelectedIndex()))).intValue();
      }
      else if (action == GETINDEX)  // find the position in the choice box given the value
      {
          if (loadBtwButton.getState())
          {
            Enumeration keys = m_refBtwLoadUnits.keys();
            Enumeration values = m_refBtwLoadUnits.elements();

            while(values.hasMoreElements())
            {
              Integer key = (Integer)keys.nextElement();
              if (((Integer)values.nextElement()).intValue() == units)
                return(key.intValue());
            }
          }
          else
          {
            Enumeration keys = m_refLoadUnits.keys();
            Enumeration values = m_refLoadUnits.elements();

            while(values.hasMoreElements())
            {
              Integer key = (Integer)keys.nextElement();
              if (((Integer)values.nextElement()).intValue() == units)
                return(key.intValue());
            }
          }
        }

      return(retVal);
    }


   /***********************************************************************************
    *
    * Layout functions.
    *
    **********************************************************************************/

   EwtComponent setupCollectOptionsPage()
   {
     // Two checkbox groups make each pair of checkboxes behave as radio buttons: one group for the
     // collection mode, one for the scope.
     FixedBorderPainter indentBorder = new FixedBorderPainter(0,40,0,0);

     LWCheckboxGroup  collectTimeGroup = new LWCheckboxGroup();
     LWCheckboxGroup  collectionScope = new LWCheckboxGroup();

     collectPerTimeButton  = new LWCheckbox(SAMPLES_TIME, collectTimeGroup, false);
     collectBtwButton      = new LWCheckbox(BETWEEN_SAMPLES, collectTimeGroup, false);
     m_oracleScopeButton	   = new LWCheckbox	(ORACLE_SCOPE,	     collectionScope, false);
     m_userScopeButton	   = new LWCheckbox	(USER_SCOPE,	     collectionScope, false);
     m_btwCollectCount	   = new VtpNumericLWTextField(10);
     m_btwCollectCount.setAlignment(2);
     m_btwCollectLevel	   = new LWChoice();
     m_numCollectSamples  = new VtpNumericLWTextField(10);
     m_numCollectSamples.setAlignment(2);
     m_collectFrequency = new LWChoice();

     // Callback to watch for changes in the button.

     collectPerTimeButton.addItemListener(this);
     // Item events from the radios and choices, and key events from the count fields, all end in
     // setChanged(true).
     collectBtwButton.addItemListener(this);
     m_oracleScopeButton.addItemListener(this);
     m_userScopeButton.addItemListener(this);

     // Add listener to watch for changes to the text fields.

     m_numCollectSamples.addKeyListener(this);
     m_btwCollectCount.addKeyListener(this);

     // Add listener for changes to values in choice boxes

     m_collectFrequency.addItemListener(this);
     m_btwCollectLevel.addItemListener(this);

     // Now place the components in their positions on the panel

     // First row, 1 times per every one sec   -or- 5 hrs between every 20 min

     VtdGridPanel laySamplePerTime = new VtdGridPanel(1,3);

     laySamplePerTime.setBorderPainter(indentBorder);
     laySamplePerTime.addComp(m_numCollectSamples, 1);

     LWLabel slash = new LWLabel(SLASH, 3);
     laySamplePerTime.addComp(slash);
     laySamplePerTime.addComp(m_collectFrequency, 2);
     slash.setLabelFor(m_collectFrequency);


     VtdGridPanel layBtwSamples = new VtdGridPanel(1,3);
     layBtwSamples.setBorderPainter(indentBorder);
     layBtwSamples.addComp(m_btwCollectCount, 1);

     // I don't know why I have to add this label, but without it everything
     // gets a lot wider.  This isn't the way it looks to me so I don't get it,
     // so I had to do a spacer to put the between etc in the right place.

     layBtwSamples.addComp(new LWLabel(" "));
     layBtwSamples.addComp(m_btwCollectLevel, 2);

     // The scope group sits above the frequency group. The no-scope label lives in the same scope
     // panel, and setCollectInfo shows or hides it.
     VtdGridPanel collectPanel = new VtdGridPanel(4,1,10,5);

     collectPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), VtpStr.getMessage("6620")));
     collectPanel.addComp(collectPerTimeButton);
     collectPanel.addComp(laySamplePerTime, 2);
     collectPanel.addComp(collectBtwButton);
     collectPanel.addComp(layBtwSamples, 2);

     VtdGridPanel collectionScopePanel = new VtdGridPanel(5,1,10,5);

     collectionScopePanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), COLLECTION_SCOPE));
     collectionScopePanel.addComp(m_oracleScopeButton);

     m_oracle_coll_desc = new MultiLineLabel(WordWrapper.getTextWrapper(),ORACLE_SCOPE_DESCRIPTION);
     m_user_coll_desc = new MultiLineLabel(WordWrapper.getTextWrapper(),USER_SCOPE_DESCRIPTION);

     m_noScopeControlLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),NO_SCOPE_CONTROL);
     collectionScopePanel.addComp(m_oracle_coll_desc,2);
     collectionScopePanel.addComp(m_userScopeButton);
     collectionScopePanel.addComp(m_user_coll_desc,2);
     collectionScopePanel.addComp(m_noScopeControlLabel,2);

     VtdGridPanel outerGrid = new VtdGridPanel(2,1,10,10);
     outerGrid.setBorderPainter(new FixedBorderPainter(0,0,0,0));
     outerGrid.addComp(collectionScopePanel, 2);
     outerGrid.addComp(collectPanel, 2);

     EwtComponent mainPanel = new EwtComponent();
     mainPanel.setLayout(new BorderLayout());
     mainPanel.setBorderPainter(new FixedBorderPainter(10,10,10,10));
     mainPanel.add("North", outerGrid);

     // Help topic stuff
	 String helpTopic = "vtpcollection_options_property_page";
         // The help topic is both set on the panel and registered under the panel's name.
         mainPanel.setHelpTopic(helpTopic);
	 VtpHelpTopics.registerCompHelpTopic(mainPanel.getName(), helpTopic);

     return(mainPanel);
   }

   /**
    * Builds the storage group, with repository or alternate credentials, above the loader
    * frequency group and its next-run editor.
    */
   EwtComponent setupLoadOptionsPage()
   {
     FixedBorderPainter indentBorder = new FixedBorderPainter(0,40,0,0);

     LWCheckboxGroup loadTimeGroup = new LWCheckboxGroup();

     // Save fields for later use for enabling/disabling and update.

     loadPerTimeButton = new LWCheckbox(LOADER_PER_TIME, loadTimeGroup, false);

     m_numLoaderPasses = new VtpNumericLWTextField(10);
     m_numLoaderPasses.setAlignment(2);
     m_loaderFrequency = new LWChoice();
     LWLabel slash = new LWLabel(SLASH, 3);
     slash.setLabelFor(m_loaderFrequency);

     loadBtwButton = new LWCheckbox(BETWEEN_LOADER, loadTimeGroup, false);
     m_btwLoadLevel = new LWChoice();
     m_btwLoadCount = new VtpNumericLWTextField(10);
     m_btwLoadCount.setAlignment(2);

     // First row, 1 passes every one sec   -or- 5 hrs between every 20 min

     VtdGridPanel laySamplePerTime = new VtdGridPanel(1,3);
     laySamplePerTime.setBorderPainter(indentBorder);
     laySamplePerTime.addComp(m_numLoaderPasses, 1);
     laySamplePerTime.addComp(slash);
     laySamplePerTime.addComp(m_loaderFrequency, 2);


     VtdGridPanel layBtwSamples = new VtdGridPanel(1,3);
     layBtwSamples.setBorderPainter(indentBorder);
     layBtwSamples.addComp(m_btwLoadCount, 1);
     layBtwSamples.addComp(new LWLabel(" "));          // see empty label comment above.
     layBtwSamples.addComp(m_btwLoadLevel, 2);

     VtdGridPanel loadPanel = new VtdGridPanel(4,1,10,5);
     loadPanel.setBorderPainter(new FixedBorderPainter(0,0,3,0));
     loadPanel.addComp(loadPerTimeButton);
     loadPanel.addComp(laySamplePerTime, 2);
     loadPanel.addComp(loadBtwButton);
     loadPanel.addComp(layBtwSamples, 2);

     // Next Load Time Row

     nextLoaderTime = new VtdDateEditor();
     // The editor displays times in the application's time format.
     nextLoaderTime.setDateFormat(Vtd.getTimeFormat());

     LWLabel loaderTimeLabel = new LWLabel(NEXT_LOADER_TIME);
     loaderTimeLabel.setLabelFor(nextLoaderTime);

     VtdGridPanel nextLoaderPanel = new VtdGridPanel(1,2);
     nextLoaderPanel.addComp(loaderTimeLabel);
     nextLoaderPanel.addComp(nextLoaderTime, 2);


     // Group box looking thing to hold the last two rows of stuff.

     VtdGridPanel frequencyPanel = new VtdGridPanel(2,1);
     frequencyPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), VtpStr.getMessage("6621")));
     frequencyPanel.addComp(loadPanel, 2);
     frequencyPanel.addComp(nextLoaderPanel,2);

     // Create type of storage and user name/password panel.

     VtdGridPanel storageTypePanel = new VtdGridPanel(3,1);
     storageTypePanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), CP_DB));

     LWCheckboxGroup typeGroup = new LWCheckboxGroup();

     storeInRepository =  new LWCheckbox(STORE_IN_REPOSITORY, typeGroup, false);
     storageTypePanel.addComp(storeInRepository);

     storeInAlternate =  new LWCheckbox(STORE_IN_ALTERNATE, typeGroup, false);
     storageTypePanel.addComp(storeInAlternate);

     // Alternate database credentials panel

     VtdGridPanel altPanel = new VtdGridPanel(3,2);
     FixedBorderPainter indentBorder2 = new FixedBorderPainter(0,20,0,0);
     altPanel.setBorderPainter(indentBorder2);
     storageTypePanel.addComp(altPanel, 2);

     usernameLabel =  new LWLabel(USERNAME_TXT);
     altPanel.addComp(usernameLabel);
     usernameField = new LWTextField(20);
     altPanel.addComp(usernameField, 2);
     usernameLabel.setLabelFor(usernameField);

     passwordLabel =  new LWLabel(PASSWORD_TXT);
     altPanel.addComp(passwordLabel);
     passwordField =  new LWPasswordField(20);
     altPanel.addComp(passwordField, 2);
     passwordLabel.setLabelFor(passwordField);

     serviceLabel =  new LWLabel(SERVICE_TXT);
     altPanel.addComp(serviceLabel);
     serviceField = new LWTextField(20);
     altPanel.addComp(serviceField, 2);
     serviceLabel.setLabelFor(serviceField);

     // Grid to hold it all

     VtdGridPanel outerGrid = new VtdGridPanel(3,1,0,10);
     outerGrid.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
     outerGrid.addComp(storageTypePanel, 2);
     outerGrid.addComp(frequencyPanel,2);

     // Add in the listeners so state change is updated properly.

     loadPerTimeButton.addItemListener(this);
     loadBtwButton.addItemListener(this);

     // Selecting the per-time radio here sets the enabled state of the loader count and unit
     // fields before any information is loaded.
     selectRadio(loadPerTimeButton);      // set dependent items.

     storeInRepository.addItemListener(this);
     storeInAlternate.addItemListener(this);

     // Repository is the starting choice. m_loaderInfo is still null at this point, so
     // setStorageRadio only disables the credential fields.
     storeInRepository.setState(true);
     setStorageRadio(true);

     usernameField.addKeyListener(this);
     passwordField.addKeyListener(this);
     serviceField.addKeyListener(this);

     m_btwLoadCount.addKeyListener(this);
     m_numLoaderPasses.addKeyListener(this);

     m_btwLoadLevel.addItemListener(this);
     m_loaderFrequency.addItemListener(this);

     // Edits in the next-load editor reach propertyChange, which ignores the change the page
     // caused itself.
     nextLoaderTime.addPropertyChangeListener(this);

     // Help topic stuff
     String helpTopic = "vtpload_options_property_page";
     outerGrid.setHelpTopic(helpTopic);
	 VtpHelpTopics.registerCompHelpTopic(outerGrid.getName(), helpTopic);


     return(outerGrid);
   }

   /**
    * Sets the radio's state, then sets the dependent fields' enabled state directly.
    */
   public void selectRadio(LWCheckbox radioButton)
   {
     radioButton.setState(true);
     setRadioDependents(radioButton);
   }

   public void setRadioDependents(Object radioButton)
   {
     // Each mode radio enables its own count and unit fields and disables its partner's; any other
     // source changes nothing.
     if (radioButton == collectPerTimeButton)
     {
       m_numCollectSamples.setEnabled(true);
       m_collectFrequency.setEnabled(true);
       m_btwCollectCount.setEnabled(false);
       m_btwCollectLevel.setEnabled(false);
     }
     else if (radioButton == collectBtwButton)
     {
       m_numCollectSamples.setEnabled(false);
       m_collectFrequency.setEnabled(false);
       m_btwCollectCount.setEnabled(true);
       m_btwCollectLevel.setEnabled(true);
     }
     else if (radioButton == loadPerTimeButton)
     {
       m_numLoaderPasses.setEnabled(true);
       m_loaderFrequency.setEnabled(true);
       m_btwLoadCount.setEnabled(false);
       m_btwLoadLevel.setEnabled(false);
     }
     else if (radioButton == loadBtwButton)
     {
       m_numLoaderPasses.setEnabled(false);
       m_loaderFrequency.setEnabled(false);
       m_btwLoadCount.setEnabled(true);
       m_btwLoadLevel.setEnabled(true);
     }
   }

   public void itemStateChanged(ItemEvent evt)
   {
     // For a scope radio, the selection goes to the service item and is compared with the
     // baseline. With an Oracle-scope baseline, choosing user sets m_changedCollectionScope, and
     // choosing Oracle again clears it.
     if (evt.getSource() == m_oracleScopeButton && evt.getStateChange() == ItemEvent.SELECTED)
     {
	//Oracle Scope button was just selected
	setChanged(true);
        m_serviceItem.setOracleScope(true);
	    if (m_currentCollectionScope == m_serviceItem.getOracleScope())
	    {
	      
	      m_changedCollectionScope = false;
	    }
            else
	    {
	      m_changedCollectionScope = true;
	    }
     }
     else if (evt.getSource() == m_userScopeButton && evt.getStateChange() == ItemEvent.SELECTED)
     {
	//User Scope button was just selected
	setChanged(true);
        m_serviceItem.setOracleScope(false);
	    if (m_currentCollectionScope == m_serviceItem.getOracleScope())
	    {
	      m_changedCollectionScope = false;
	    }
            else
	    {
	      m_changedCollectionScope = true;
	    }
     }
     else if ((evt.getSource() == collectPerTimeButton || evt.getSource() == collectBtwButton ||
            evt.getSource() == loadPerTimeButton || evt.getSource() == loadBtwButton) &&
            (evt.getStateChange() == ItemEvent.SELECTED))
     {
       // Only the selected mode radio adjusts field enablement. Deselect events from any radio
       // fall to the final branch, which only marks the page changed.
       setRadioDependents(evt.getSource());
       setChanged(true);
     }
     else if (evt.getSource() == storeInRepository || evt.getSource() == storeInAlternate)
     {
       // Either storage radio marks the credentials changed and reapplies field enablement from
       // the repository radio's state.
       setCredentialsChanged(true);
       setStorageRadio(storeInRepository.getState());
       setChanged(true);
     }
     else
     {
       setChanged(true);
     }
   }

   private void setStorageRadio(boolean selected)
   {
     // selected means repository storage. The credential labels and fields are disabled, the flag
     // is passed into m_loaderInfo once it exists, and alternate storage moves focus to the
     // username field.
     usernameLabel.setEnabled(!selected);
     usernameField.setEnabled(!selected);
     passwordLabel.setEnabled(!selected);
     passwordField.setEnabled(!selected);
     serviceLabel.setEnabled(!selected);
     serviceField.setEnabled(!selected);

     if (m_loaderInfo != null)
       m_loaderInfo.setServiceIsRepository(selected);

     if (!selected)
     {
       usernameField.requestFocus();
     }

   }

   public void keyPressed(KeyEvent evt)
   {
   }
   public void keyReleased(KeyEvent evt)
   {
   }
   public void keyTyped(KeyEvent evt)
   {
     // Any typed key marks the page changed. Keys typed in the three credential fields also mark
     // the credentials changed for the change-database warning.
     if ((evt.getSource() == usernameField) || (evt.getSource() == passwordField) || (evt.getSource() == serviceField))
     {
        setCredentialsChanged(true);
     }
     setChanged(true);
   }

   public void propertyChange(PropertyChangeEvent evt)
   {
     // The flag lets exactly one editor event pass silently and then clears itself, so later edits
     // count as changes.
     if (evt.getSource() == nextLoaderTime)
     {
       if (m_cancelPropChangeNotification)      // this is usually the change we caused on purpose.. don't show as a change.
         m_cancelPropChangeNotification = false;
       else
         setChanged(true);
     }
   }

   public void textValueChanged(TextEvent evt)
   {
     // Fired by the purge table's number editor while a count is being typed.
     setChanged(true);
   }

   public void tabPanelSelectionChanging(TabPanelEvent evt)
   {
   }

   public void tabPanelSelectionChanged(TabPanelEvent evt)
   {
      // Keeps the help button and the page's parent on the selected tab's topic; these are the
      // same topic names the setup methods register.
      if (evt.getPage() == purgeOptionsPage)
      {
	 String helpTopic = "vtppurge_policies_property_page";
         purgeOptionsPage.getParent().setHelpTopic(helpTopic);
         m_helpButton.setHelpTopic(helpTopic);
      }
      else if (evt.getPage() == loadOptionsPage)
      {
	 String helpTopic = "vtpload_options_property_page";
         loadOptionsPage.getParent().setHelpTopic(helpTopic);
         m_helpButton.setHelpTopic(helpTopic);
      }
      else if (evt.getPage() == collectOptionsPage)
      {
	 String helpTopic = "vtpcollection_options_property_page";
         collectOptionsPage.getParent().setHelpTopic(helpTopic);
         m_helpButton.setHelpTopic(helpTopic);
      }
  }

  /**
   * Gives other code access to the user-scope radio.
   */
  public LWCheckbox getUserScopeRadio()
  {
    return m_userScopeButton;
  }


}
