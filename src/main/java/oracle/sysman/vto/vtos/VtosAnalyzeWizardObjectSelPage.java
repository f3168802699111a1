/*
 * Drives one wizard page where the user picks the database objects to analyze, with two shuttle
 * panels stacked in a card layout, one for the dbms_stats mode and one for the analyze mode.
 * onCreatePage must run first: it builds both shuttles and the card container. Each onSetActive
 * then reads the mode from the analyze object, shows the matching card, fills that shuttle once,
 * and reloads the destination list unless the list status says it is settled. Edits to the
 * destination list arrive through the data-source listener and mark the list as modified.
 * wizardValidatePage checks the list, writes it back to the analyze object and marks it settled.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosAnalyzeWizardObjectSelPage extends VtoDBDynamicWizardPage implements TwoDDataSourceListener
{

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

  VdbIDLSession m_session;

  EMClient m_client;


  /**
   * Analyze object the page reads its mode and saved object list from, and writes the chosen list
   * back to in wizardValidatePage.
   */
  private VbosAnalyze _obj;

  /**
   * Shared wizard state: context names and types, the object-list status, read-only and privilege
   * flags, and the page-index history used for navigation.
   */
  private VtosAnalyzeWizardObject vtoObj;

  private GridBagLayout gridbag = new GridBagLayout();

  private ImageBundle         m_imgBundle              = null;

  private VtosAnalyzeObjectsShuttlePanel  m_shuttlePanel = null;

  /**
   * When false, initializePage disables the active shuttle instead of focusing it.
   */
  private boolean             m_editable               = true;

  /**
   * Copied from the wizard in onSetActive; setWizFinishState clears the must-finish flag only
   * while this is false.
   */
  private boolean             m_mustWizFinish          = false;

  /**
   * Shared by both shuttles, so once a schema is found from the first shuttle's context names, the
   * second shuttle reuses schemaLabel without parsing again.
   */
  private boolean             m_schemaFound            = false;

  /**
   * Schema node expanded in the source tree: the prefix before the first dot of the first context
   * name, or else the session user name.
   */
  private String              schemaLabel              = "";
  
  private boolean      m_bInSetActive   = false;
  /**
   * Card names; onCreatePage registers each container under one of them and onSetActive shows one
   * by the same name.
   */
  private static final String ANALYZE_LAYOUT = "analyze";
  private static final String DBMS_STATS_LAYOUT = "dbms_stats";
  
  /**
   * Container with the CardLayout that onSetActive casts its layout to, so it must be set by
   * onCreatePage before the page is first shown.
   */
  EwtContainer treePanel;
  
  /**
   * Both shuttles are built up front; m_shuttlePanel points at whichever is shown, and all list
   * reads and writes go through that pointer.
   */
  private VtosAnalyzeObjectsShuttlePanel  m_shuttlePanelAnalyze = null;
  private VtosAnalyzeObjectsShuttlePanel  m_shuttlePanelDbmsStats = null;
  /**
   * Holds the last mode read from the analyze object; if reading fails in onSetActive, the
   * previous value is kept.
   */
  private boolean useDbmsStats = false;

  /**
   * Set once each shuttle has been filled, so switching modes back and forth does not refill a
   * shuttle.
   */
  private boolean      m_bAnalyzeInitialized    = false;
  private boolean      m_bStatsShuttleInitialized    = false;

  /**
   * Fetched from the wizard on the first onSetActive and used only to switch between wait and
   * default cursors.
   */
  private BufferedDialog m_dialog;

  /**
   * Constructor VtosAnalyzeWizardObjectSelPage
   */
  public VtosAnalyzeWizardObjectSelPage(String p_Title, VbosAnalyze p_analyze,
                                        VdbIDLSession p_session, EMClient p_client)
  {
    super(m_msgBundle.getMessage("5440", false), p_analyze);
    m_session = p_session;
    m_client = p_client;
    _obj = p_analyze;
  }

  /**
   * Constructor VtosAnalyzeWizardObjectSelPage
   */
  public VtosAnalyzeWizardObjectSelPage(VbosAnalyze p_analyze, VtosAnalyzeWizardObject p_vtoObj,
                                        VdbIDLSession p_session, EMClient p_client)
  {
    super(m_msgBundle.getMessage("5440", false), p_analyze);
    m_session = p_session;
    m_client = p_client;
    vtoObj = p_vtoObj;

    _obj = p_analyze;

    // Editability follows the wizard's read-only flag, unlike the next constructor, which takes it
    // as a parameter.
    m_editable = !vtoObj.isWizardReadOnly();
  }

  /**
   * Constructor VtosAnalyzeWizardObjectSelPage
   */
  public VtosAnalyzeWizardObjectSelPage(VbosAnalyze p_analyze, VtosAnalyzeWizardObject p_vtoObj,
                                        VdbIDLSession p_session, EMClient p_client, boolean iseditable)
  {
    super(m_msgBundle.getMessage("5440", false), p_analyze);
    m_session = p_session;
    m_client = p_client;
    vtoObj = p_vtoObj;
    _obj = p_analyze;

    m_editable = iseditable;
  }

  /**
   * gets the Vto Title
   * @return the title
   */
  public String getTitle()
  {
    // Returns an empty string rather than null when no message bundle is available.
    String strTtl = "";
    if (m_msgBundle != null)
    {
      strTtl = m_msgBundle.getMessage("5441", false);
    }
    return strTtl;
  }

  /**
   * gets the Image Bundle
   * @return ImageBundle
   */
  protected ImageBundle getImgBundle() {
    // Built lazily on first use and cached for all the icon getters below.
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    }
    return m_imgBundle;
  }

  /**
   * Gets the image
   * @return Image
   */
  public Image getImage()
  {
    Image image = null;
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null)
    {
      image = imgBundle.getImage("1312");
    }
    return (image);
  }


  /**
   * gets the ItemIcons
   * @return Image[]
   */
  public Image[] getItemIcons()
  {
    // Two-slot icon array; the slots stay null when no bundle is available.
    Image image[] = new Image[2];

    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null)
    {
      image[0] = imgBundle.getImage("1303");
      image[1] = imgBundle.getImage("1304");
    }
    return image;
  }

  
  public Image[] getDestItemIcons()
  {
    // Six slots, filled from two bundles: the first four from this page's bundle and the last two
    // from a second bundle; all stay null without a bundle.
    Image image[] = new Image[6];

    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null)
    {
      image[0] = imgBundle.getImage("1303");
      image[1] = imgBundle.getImage("1304");
      image[2] = imgBundle.getImage("1305");
      image[3] = imgBundle.getImage("1313");
      image[3] = imgBundle.getImage("1313");
      
      // Second bundle is created on each call and not cached, unlike the one from getImgBundle.
      ImageBundle imgBundle2 = new ImageBundle(getImageLoader(), "Vta");
      image[4] = imgBundle2.getImage("2100");
      image[5] = imgBundle2.getImage("2250");
     
    }
    return image;
  }  
  /**
   * gets the m_client
   * @return EMClient
   */
  public EMClient getClientComponent()
  {
    return m_client;
  }

  /**
   * sets the object
   * @param obj
   */
  public void setObject(VboObject obj)
  {
    // Narrows the generic object to the analyze type, so every later _obj call uses the analyze
    // interface.
    _obj = (VbosAnalyzeHelper.narrow(obj));
  }

  /**
   *gets the object
   * @return VboObject
   */
  protected VboObject getObject()
  {
    return _obj;
  }

  /**
   * The intro text
   * @return String
   */
  protected String getIntroText()
  {
    String strTtl = "";
    if (m_msgBundle != null)
    {
      strTtl = m_msgBundle.getMessage("5442", false);
    }
    return strTtl;
  }

  /**
   * Is privileged user
   * @return boolean
   */
  protected boolean isPrivilegedUser()
  {
    // Without a wizard object the user is treated as not privileged.
    if (vtoObj != null)
      return vtoObj.isPrivilegedUser();

    return false;
  }

  /**
   * onSetActive
   */
  public void onSetActive()
  {
    // The wait cursor is set before any work and reset at the end, so every step below runs under
    // it.
    if (m_dialog == null) {
      m_dialog = getWizard().getWizDialog();
     }
    
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_dialog);
    try {
      // Mode is read again on each activation, so a change made on another page picks the other
      // card here.
      useDbmsStats = _obj.getUseDbmsStats();
    } catch (VboInsufficientInitException e) {
      // keep the current setting
    }
    // Only this branch chooses which shuttle m_shuttlePanel points to; every later call on this
    // page uses that panel.
    CardLayout cl = (CardLayout)(treePanel.getLayout());
    if (useDbmsStats) {
      cl.show(treePanel, DBMS_STATS_LAYOUT);
      m_shuttlePanel = m_shuttlePanelDbmsStats;
      
      // First showing fills the shuttle and validates it so its new contents are laid out; later
      // showings skip this and keep the user's edits.
      if (!m_bStatsShuttleInitialized)
      {
        initializeShuttles(m_shuttlePanelDbmsStats);
        m_bStatsShuttleInitialized = true;
        m_shuttlePanelDbmsStats.validate();
      }
      
    } else {
      cl.show(treePanel, ANALYZE_LAYOUT);
      m_shuttlePanel = m_shuttlePanelAnalyze;
      //Only run initialize shuttles when the shuttle is first shown.
      if (!m_bAnalyzeInitialized)
      {
        initializeShuttles(m_shuttlePanelAnalyze);
        m_bAnalyzeInitialized = true;
        m_shuttlePanelAnalyze.validate();
      }
    }


    // initializePage runs after the active shuttle is chosen, so it loads the list into the panel
    // that is now visible.
    initializePage();
    super.onSetActive();
    setInitialFocus();
    // A must-finish page index of -1 means no page forces finishing, so the local flag is cleared
    // rather than copied.
    if (((VtoDynamicWizard) getWizard()).getMustFinishPageIndex() != -1)
    {
      m_mustWizFinish = getWizard().getMustFinish();
    }
    else
    {
      m_mustWizFinish = false;
    }
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_dialog);
  }

  /**
   * sets the focus
   */
  public void setInitialFocus()
  {
    // Focus goes to whichever shuttle is active; nothing happens before onCreatePage has built the
    // panels.
    if (m_shuttlePanel != null)
    {
      m_shuttlePanel.requestFocus();
    }
  }

  /**
   * gets the destination items
   * @return String[]
   */
  public String[] getDestinationItems()
  {
    String[] _strVal = null;

    // Both getters return null until a shuttle exists; wizardValidatePage treats null like an
    // empty list.
    if (m_shuttlePanel != null)
    {
      _strVal = m_shuttlePanel.getDestinationItems();
    }
    return _strVal;
  }

  /**
   * gets the destination types
   * @return short[]
   */
  public short[] getDestinationTypes()
  {
    short[] _ssVal = null;
    if (m_shuttlePanel != null)
    {
      _ssVal = m_shuttlePanel.getDestinationTypes();
    }
    return _ssVal;
  }

  /**
   * onCreatePage
   */
  protected void onCreatePage()
  {
    // Titled panel receives the card container in its centre, with the intro label and shuttle
    // inside each card.
    EwtContainer controlPanel = createTitledPanel();

    createPagePanel(controlPanel);

    // the shuttles are shown in a card layout
    treePanel = new EwtContainer();
    // The card layout lets both shuttles share one screen area; only one is visible at a time.
    treePanel.setLayout( new CardLayout());    
        
    EwtContainer panel2 = new EwtContainer();
    panel2.setLayout(gridbag);

    controlPanel.add(treePanel, BorderLayout.CENTER);

    // create the label for the intro for the Wizard page
    LWLabel _objIntoTxt = new LWLabel(getIntroText());
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridheight = 1;
    // REMAINDER puts each component on its own row, so the intro label sits above the analyze
    // shuttle.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.gridx = GridBagConstraints.RELATIVE;
    c.gridy = GridBagConstraints.RELATIVE;
    c.insets = new Insets(0, 0, 0, 0);
    c.ipadx = 0;
    c.ipady = 0;
    c.weightx = 1;
    c.weighty = 0;

    gridbag.setConstraints(_objIntoTxt,  c);
    panel2.add(_objIntoTxt);

    
    EwtContainer dbmsContainer = new EwtContainer();
    dbmsContainer.setLayout(gridbag);    
    // Both shuttles are created here, but only the one chosen in onSetActive is filled with data.
    m_shuttlePanelDbmsStats = createShuttle(true);
    m_shuttlePanelAnalyze = createShuttle(false);  
    
    // The same constraints object is reused; from here on the shuttles fill both directions and
    // take all extra vertical space, while the intro label keeps weighty 0.
    c.fill = GridBagConstraints.BOTH;
    c.weighty = 1;    
    gridbag.setConstraints(m_shuttlePanelAnalyze, c);
    panel2.add(m_shuttlePanelAnalyze);  
    
    
    gridbag.setConstraints(m_shuttlePanelDbmsStats, c);
    dbmsContainer.add(m_shuttlePanelDbmsStats);  
    
    
    // The dbms_stats card holds only its shuttle; the intro label appears only on the analyze
    // card.
    treePanel.add(DBMS_STATS_LAYOUT, dbmsContainer);
    treePanel.add(ANALYZE_LAYOUT, panel2);
    
    
    // Default until onSetActive picks the panel for the current mode.
    m_shuttlePanel = m_shuttlePanelDbmsStats;

  }

VtosAnalyzeObjectsShuttlePanel createShuttle(boolean dbmsStats)
{
    // The same six-icon array is passed to both icon parameters of the shuttle constructor.
    Image images[] = getDestItemIcons();

    getItemIcons();

    return new VtosAnalyzeObjectsShuttlePanel(images, images, m_session, m_client, isPrivilegedUser(), dbmsStats);  
  
}

  /**
   * Fills one shuttle from the wizard's context: copies the context names and types into the
   * destination list, wires this page as the destination listener, and expands the schema node in
   * the source tree. Needs vtoObj to be set.
   */
  private void initializeShuttles(VtosAnalyzeObjectsShuttlePanel panel) {

    if (panel != null)
    {
      String schema = "";

      String[] contextNames = vtoObj.getContextNames();

      // Schema is taken from the first context name only; for example "HR.EMPLOYEES" has its dot
      // at index 2, so the schema is "HR". A name with no dot leaves the schema unresolved here.
      if (contextNames != null && !m_schemaFound)
      {
        int position = contextNames[0].indexOf(".");
        if (position != -1)

        {
          schema = contextNames[0].substring(0, position);
          schemaLabel = schema;
          if (schema != null && !schema.equals(""))
          {
            m_schemaFound = true;
          }
        }
      }

      // Names are read again and copied into fresh arrays, so the panel works on its own arrays
      // and not the ones returned by the wizard object.
      String [] destItems_orig = vtoObj.getContextNames();      
      
      
      if (destItems_orig != null)
      {

        short [] types = vtoObj.getContextShortTypes();

        String [] destItems = new String[destItems_orig.length];
        // Type array is sized by the types list but filled by the names count, so the two lists
        // are expected to be the same length.
        short [] destTypes = new short [types.length];

        for (int i=0; i<destItems_orig.length; i++)
        {
          destItems[i] = destItems_orig[i]; 
          destTypes[i] = types[i];
        }
        
        panel.setDestinationItems(destItems, destTypes);
      }
      
      
      // Setting the source items to null is done before onCreatePanel builds the panel.
      panel.setSourceItems(null);
      panel.onCreatePanel();

      // After this, rowsAdded and rowsRemoved receive events from this shuttle's destination list.
      panel.addDestDataSourceListener(this);

      // Move-all is turned off, so objects must be moved one selection at a time.
      panel.setMoveAllAllowed(false);

      // Fallback when no dotted context name gave a schema: the session user name is used instead.
      if (!m_schemaFound)
      {
        schemaLabel = vtoObj.getSession().getUsername();
        // A user name of "internal" in any letter case is shown as the SYS schema.
        if (schemaLabel != null && schemaLabel.equalsIgnoreCase("internal"))
        {
          schemaLabel = "SYS";
        }

        if (schemaLabel != null && !schemaLabel.equals(""))

        {
          m_schemaFound = true;
        }
      }

      // Schema is expanded only when one was found, either from the context name or from the user
      // name.
      if (m_schemaFound){
        panel.setSourceItemExpanded(schemaLabel, true);
      }
     
    }
  }


  /**
   * Initialize
   */
  protected void initializePage()
  {
    try {
      String [] destItems = null;

      if (m_shuttlePanel != null)
      {

        // Either up-to-date status means the list is already settled, and STATE_OBJ_LIST_UPTODATE
        // is set by wizardValidatePage after a successful save. Reloading from _obj here would overwrite the
        // panel, so the page is left as it is.
        if (vtoObj.getObjectListStatus() == VtosAnalyzeWizardObject.STATE_ALL_UPTODATE ||
            vtoObj.getObjectListStatus() == VtosAnalyzeWizardObject.STATE_OBJ_LIST_UPTODATE)
        {
          // A read-only page is still disabled on this early return, so settled lists stay locked.
          if (!m_editable)
            setEditable(m_editable);// disable components
          return;
        }

        // Reloads the saved names and types from the analyze object, replacing what the panel
        // shows.
        destItems = _obj.getListOfAnalyzeNames();
        short [] types = _obj.getListOfAnalyzeTypes();

        // A list holding a single empty string means nothing is saved, so the panel keeps its
        // current items; for example {""} is skipped, while {"", "X"} is loaded.
        if (destItems.length != 1 || !destItems[0].equals("")) 
        {
          m_shuttlePanel.setDestinationItems(destItems, types);
        }
        
        // initializePanel runs whether or not the destination items were replaced.
        m_shuttlePanel.initializePanel();
      }
      
    }
    catch(VboInsufficientInitException insufInitExc)
    {
      // A failed read is traced and printed, and the page still goes on to set focus or
      // editability below.
      VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " +
                    insufInitExc.getMessage());
        insufInitExc.printStackTrace();
    }
    // Editable pages get focus on the shuttle; read-only pages have the shuttle disabled instead.
    if (m_editable)
    {
      // now focus on source object panel
      setInitialFocus();
    }
    else
    {
      setEditable(m_editable);// disable components
    }
  }

  /**
   * Set editable or not
   */
  public void setEditable(boolean p_editable)
  {
    // Applies only to the active shuttle; the hidden one is not changed.
    if (m_shuttlePanel != null)
    {
      m_shuttlePanel.setEditable(p_editable);
    }
  }

  /**
   * Columns Added
   * @param event TwoDDataSourceEvent
   */
  public void columnsAdded(TwoDDataSourceEvent event)
  {

  }

  /**
   * Columns Removed
   * @param event TwoDDataSourceEvent
   */
  public void columnsRemoved(TwoDDataSourceEvent event)
  {

  }

  /**
   * Invalidate cells
   * @param event TwoDDataSourceEvent
   */
  public void invalidateCells(TwoDDataSourceEvent event)
  {

  }

  /**
   * Invalidate columns
   * @param event TwoDDataSourceEvent
   */
  public void invalidateColumns(TwoDDataSourceEvent event)
  {

  }

  /**
   * invalidate rows
   * @param event TwoDDataSourceEvent
   */
  public void invalidateRows(TwoDDataSourceEvent event)
  {

  }

  /**
   * rows added
   * @param event TwoDDataSourceEvent
   */
  public void rowsAdded(TwoDDataSourceEvent event)
  {
    // Only destination-list events count, since the shuttle can raise events from its other list
    // too.
    if (m_shuttlePanel != null)
    {
      if (m_shuttlePanel.isDestDataSourceEvent(event))
      {
        // Must-finish is updated first; then a settled list is marked as modified so
        // wizardValidatePage saves it again and initializePage stops reloading over it.
        setWizFinishState(event);
        // set the obj list status as changed
        if (vtoObj.getObjectListStatus() == VtosAnalyzeWizardObject.STATE_ALL_UPTODATE ||
            vtoObj.getObjectListStatus() == VtosAnalyzeWizardObject.STATE_OBJ_LIST_UPTODATE)
          vtoObj.setObjectListStatus(VtosAnalyzeWizardObject.STATE_ROWS_MODIFIED);
      }
    }
  }

  /**
   * rowsRemoved
   * @param event
   */
  public void rowsRemoved(TwoDDataSourceEvent event)
  {
    if (m_shuttlePanel != null)
    {
      if (m_shuttlePanel.isDestDataSourceEvent(event))
      {
        setWizFinishState(event);
        if (vtoObj.getObjectListStatus() == VtosAnalyzeWizardObject.STATE_ALL_UPTODATE ||
            vtoObj.getObjectListStatus() == VtosAnalyzeWizardObject.STATE_OBJ_LIST_UPTODATE)
          vtoObj.setObjectListStatus(VtosAnalyzeWizardObject.STATE_ROWS_MODIFIED);
      }
    }
  }

  /**
   * Updates the must-finish state from the destination row count
   * @param event
   */
  private void setWizFinishState(TwoDDataSourceEvent event)
  {
    // Must-finish is set when the destination list becomes empty and cleared only when the wizard
    // itself does not require finishing; for example a drop from 2 rows to 0 sets it, and a rise
    // from 0 to 1 clears it only if m_mustWizFinish is false.
    if (event != null)
    {
      int rowCount = 0;
      // The event source is cast to the array data source; a null source counts as zero rows.
      ArrayTwoDDataSource dds = (ArrayTwoDDataSource) event.getTwoDDataSource();
      if (dds != null)
        rowCount = dds.getRowCount();
      if (rowCount == 0)
        vtoObj.setMustFinish(true);
      else if (!m_mustWizFinish)
        vtoObj.setMustFinish(false);
    }
  }

  /**
   * Validates the page
   * @param event
   */
  public void wizardValidatePage(WizardEvent event)
  {
      // Read-only wizards and a missing analyze object skip validation, so nothing is saved.
      if(_obj == null || vtoObj.isWizardReadOnly()) return;
      // Saving happens only when the list is not settled, so pressing Next again without edits
      // does not write the same list twice.
      if (vtoObj.getObjectListStatus() != VtosAnalyzeWizardObject.STATE_ALL_UPTODATE &&
          vtoObj.getObjectListStatus() != VtosAnalyzeWizardObject.STATE_OBJ_LIST_UPTODATE)
      {
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_dialog);
        
        try
        {
          String[] destitems = getDestinationItems();
          short[] desttypes = getDestinationTypes();
          if (destitems == null || destitems.length == 0)
          {
        	// An empty or missing selection shows an alert centred on the parent frame, resets the
        	// cursor and cancels the event, which keeps the wizard on this page.
        	BufferedFrame parentFrame = VtxWindowsUtil.getFrame(getContent());
        	
            AppAlert alert = new AppAlert(parentFrame,0,4);
            alert.setMessage(m_msgBundle.getMessage("5445", false));

            WindowUtils.centerWindow(alert, parentFrame);
            alert.runAlert();
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_dialog);
            ((Cancelable)event).cancel();
            return;
          }
          
          // For operation code 5, every selected object must be of type 3 or 1; the first other
          // type shows an alert and cancels the page change.
          if (_obj.getAnalyzeOperation(true) == 5 ) {
            for (int inx=0; inx<desttypes.length; inx++)
            {
              if (desttypes[inx] != 3 && desttypes[inx] != 1)
              {
                BufferedFrame parentFrame = VtxWindowsUtil.getFrame(getContent());
            	AppAlert alert = new AppAlert(parentFrame,0,4);
                alert.setMessage(m_msgBundle.getMessage("5458", false));

                WindowUtils.centerWindow(alert, parentFrame);
                alert.runAlert();
                VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_dialog);
                ((Cancelable)event).cancel();
                return;
              }
            }
          }
          // After the save, STATE_OBJ_LIST_UPTODATE marks the list as settled. initializePage then
          // skips reloading, and this method skips saving again until the list changes.
          _obj.setListOfAnalyzeElementNamesAndTypes(destitems, desttypes);
          // set the objlist status as page passed to initialize
          vtoObj.setObjectListStatus(VtosAnalyzeWizardObject.STATE_OBJ_LIST_UPTODATE);
  
        }
        catch(VboInsufficientInitException insufInitExc)
        {
          // On a failed save the event is cancelled too, so the wizard stays on this page; the
          // cursor is still reset below.
          VxxtTRACE.out("VtosAnalyzeWizardObjectSelPage.InsufficientInitException: " +
                        insufInitExc.getMessage());
          insufInitExc.printStackTrace();
          ((Cancelable)event).cancel();
        }
        // Resets the cursor after a successful save or a failed one; the early-return paths reset
        // it themselves.
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_dialog);
      }

    }


  /**
   * getNextPageIndex
   * @return int
   */
  public int getNextPageIndex()
  {
    int currentPageIndex = getIndex();
    // Next page is 3, or 2 for an alternate login; the current index is stored so
    // getPreviousPageIndex can return to this page.
    int nextPageIndex = 3;
    if (vtoObj.isAlternateLogin())
    {
      nextPageIndex = 2;
    }
    vtoObj.saveCurrentPageIndex(currentPageIndex);
    return nextPageIndex;
  }

  /**
   * getPreviousPageIndex
   * @return int
   */
  public int getPreviousPageIndex()
  {
    // Returns the stored previous index and removes it, so each step back uses the next earlier
    // entry.
    int previousPageIndex = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return previousPageIndex;

  }

  /**
   * Set help topic for the page.
   */
  protected void setHelp()
  {
    // Help topic uses the page's class name within the master help book.
    setHelpBook("master");
    setHelpTopic("VtosAnalyzeWizardObjectSelPage");
  }

}
