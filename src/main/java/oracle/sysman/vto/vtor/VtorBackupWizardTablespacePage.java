package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class derives from VtoDBDynamicWizardPage and is the tablespace
 * selection page of the backup wizard. It lets the user choose the
 * tablespaces to back up and whether to include the control file.
 */
public class VtorBackupWizardTablespacePage extends VtoDBDynamicWizardPage 
  implements FocusListener, ItemListener, KeyListener,
  TwoDDataSourceListener
{
  
  /**
   * <constant>m_keydown</constant> is the key down state flag.
   */
  private boolean m_keydown = false;
  
  /**
   * <constant>m_shuttlePanel</constant> is the tablespace items shuttle box
   */
  private VtorTablespaceShuttlePanel m_shuttlePanel      = null;
  
  /** 
   * GridBagLayout manager for all fields on this page.
   */
  private GridBagLayout gbl  = new GridBagLayout();

  /** 
   * Information Icon for the page.
   */
  private ImageCanvas _image;
  
  /**
   * The backup configuration object.
   */
  private VborBackupObject _obj;

  /**
   * The backup wizard object holding the wizard state.
   */
  private VtorBackupWizardObject   vtoObj;
  private LWCheckbox               includeControlfileChkbox = null;

  private boolean m_mustWizFinish = false;
  
  /**
   * The wizard message bundle
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  
  /**
   * The wizard image bundle
   */
  private ImageBundle m_imgBundle;
  
  /**
   * The object constructor.
   * @param _obj
   *          The configuration object for the backup job.
   */
  public VtorBackupWizardTablespacePage(VborBackupObject _obj)
  {  
    // The title comes from the message bundle before this object exists, which is why the bundle
    // is static. An instance field cannot be read in the super() argument.
    super(m_msgBundle.getMessage("3064", false), _obj);
    this._obj = _obj;
  }
  /**
   * The object constructor.
   * @param  _obj
   *          The backup job configuration object.
   * @param  vtoObj
   *          The backup wizard object.
   */
  public VtorBackupWizardTablespacePage(VborBackupObject _obj, 
                                 VtorBackupWizardObject vtoObj)
  {  
    this(_obj);
    this.vtoObj = vtoObj;
  }

  /**
   * The image bundle getter; creates the bundle on first use.
   * 
   * @return m_imgBundle The image bundle.
   */
  private ImageBundle getImgBundle()
  {
    // The bundle is created on the first call and reused afterwards.
    if(m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return m_imgBundle;
  }
 
  /**
   * The object setter.
   * @param obj The backup job configuration object.
   */
  public void setObject(VboObject obj)
  {
    // This replaces the backup object used by every later call on this page.
    _obj = VborBackupObjectHelper.narrow(obj);
  }

  /**
   * The object getter
   * @return _obj
   */
  protected VboObject getObject()
  {
    return (VboObject)_obj;
    
  } // getObject 
  
  /**
   * Called when this page becomes visible.<P>
   */
  public void onSetActive()
  {
    super.onSetActive();
 
    // The flag is remembered only when the wizard has a must-finish page index other than -1;
    // otherwise it counts as not set. getWizard() must return a VtoDynamicWizard, or this cast
    // throws.
    if(((VtoDynamicWizard)getWizard()).getMustFinishPageIndex() != -1)
    {
      m_mustWizFinish = getWizard().getMustFinish();
    }
    else
    { 
      m_mustWizFinish = false;     
    }
  }
  
  
  /**
   * Called when columns are added to a source.
   * @see oracle.ewt.dataSource.TwoDDataSourceListener#columnsAdded
   * @param event the event
   */
  public void columnsAdded(TwoDDataSourceEvent event)
  {
    // Ignore event
  }

  /**
   * Called when columns are removed from a source.
   * @see oracle.ewt.dataSource.TwoDDataSourceListener#columnsRemoved
   * @param event the event
   */
  public void columnsRemoved(TwoDDataSourceEvent event)
  {
    // Ignore event
  }
  
  /**
   * Called when some cells in a source are invalidated.
   * @see oracle.ewt.dataSource.TwoDDataSourceListener#invalidateCells
   * @param event the event
   */
  public void invalidateCells(TwoDDataSourceEvent event)
  {
    // Ignore event
  }
  
  /**
   * Called when some columns in a source are invalidated.
   * @see oracle.ewt.dataSource.TwoDDataSourceListener#invalidateColumns
   * @param event the event
   */
  public void invalidateColumns(TwoDDataSourceEvent event)
  {
    // Ignore event
  }
  
  /**
   * Called when some rows in a source are invalidated.
   * @see oracle.ewt.dataSource.TwoDDataSourceListener#invalidateRows
   * @param event the event
   */
  public void invalidateRows(TwoDDataSourceEvent event)
  {
    // Ignore event
  }
  
  /**
   * Called when rows are added to a source.
   * @see oracle.ewt.dataSource.TwoDDataSourceListener#rowsAdded
   * @param event the event
   */
  public void rowsAdded(TwoDDataSourceEvent event)
  {
    // Only events from the shuttle's destination list change the finish state. Events from the
    // source list, and events that arrive before onCreatePage has built the shuttle, are ignored.
    if ((m_shuttlePanel == null) || (!m_shuttlePanel.isDestDataSourceEvent(event)))
    {
      return;
    }
    
    setWizFinishState(event);
      
  }
  
  /**
   * Called when rows are removed from a source.
   * @see oracle.ewt.dataSource.TwoDDataSourceListener#rowsRemoved
   * @param event the event
   */
  public void rowsRemoved(TwoDDataSourceEvent event)
  {
    if ((m_shuttlePanel == null) || (!m_shuttlePanel.isDestDataSourceEvent(event)))
    {
      return;
    }
    
    setWizFinishState(event);
  }
  
  
  /**
   * Set the Wizard Finish (MustFinish) state of the current wizard. 
   * An empty destination list sets MustFinish; otherwise it is cleared
   * unless it was set when the page became active.
   * 
   * @param event  the 2 Dimensional Source Event
   */
  private void setWizFinishState(TwoDDataSourceEvent event)
  {
    // A null event changes nothing.
    if (event == null)
    {
      return;
    }
    int rowCount = 0;
    // The source must be an ArrayTwoDDataSource; any other type throws ClassCastException here.
    ArrayTwoDDataSource twoDDataSource =
        (ArrayTwoDDataSource) event.getTwoDDataSource();
    // A missing data source counts as zero rows, so it sets MustFinish the same way an empty list
    // does.
    if (twoDDataSource != null)
    {
      rowCount = twoDDataSource.getRowCount();
    }
    // An empty destination list always sets MustFinish. A non-empty list clears it only if
    // MustFinish was not already set when the page became active, so adding a tablespace back
    // never clears a flag that was in effect on entry.
    if (rowCount == 0)
    {
      getWizard().setMustFinish(true);
    }
    else if (!m_mustWizFinish)
    {
      getWizard().setMustFinish(false);
    }
  }
  
  /**
   * Creates the tablespace wizard page. 
   * This method creates an empty <code>EwtContainer</code> which will take up 
   * the entire space allocated for the inner panel of the page.  
   * Then methods are invoked to set the page's title and image.
   */
  protected void onCreatePage() { 
    EwtContainer innerPanel = createTitledPanel();
    
    // Create the image bundle
    ImageBundle img = new ImageBundle(getImageLoader(),"Vtor");
 
    // Information Icon
    Image image = img.getImage("1001");
    createPagePanel(image, innerPanel);
    
    // Create a new container nested in the titled panel
    // This is where the other fields will be added
    EwtContainer panel = new EwtContainer();
    panel.setLayout(gbl);
    innerPanel.add(panel, BorderLayout.CENTER);
    
    // Build panel of GUI objects
    LWLabel message = new LWLabel(m_msgBundle.getMessage("3066", false));
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor     = GridBagConstraints.NORTHWEST;
    gbc.fill       = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    gbc.gridx      = GridBagConstraints.RELATIVE;
    gbc.gridy      = GridBagConstraints.RELATIVE;
    gbc.insets     = new Insets(0,0,0,0);
    gbc.ipadx      = 0;
    gbc.ipady      = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbl.setConstraints(message, gbc);
    panel.add(message);
    
    Image descImage = img.getImage("1002");

    // The left list shows the available tablespaces minus the selected ones, matched without
    // regard to case, so a tablespace appears in only one list. selectedTablespaces() is called
    // twice, and each call asks the backup object again.
    m_shuttlePanel = new VtorTablespaceShuttlePanel(descImage, 
                       getAvailableTablespaceItems(availableTablespaces(),
                                                   selectedTablespaces()),
                       selectedTablespaces());
    
    // The shuttle fills both directions and takes all extra vertical space. The message and the
    // checkbox keep weighty 0, so they stay at their preferred height.
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1.0;
    gbl.setConstraints(m_shuttlePanel, gbc);
    panel.add(m_shuttlePanel);

    includeControlfileChkbox = new LWCheckbox(
                                   m_msgBundle.getMessage("4040", false));
    includeControlfileChkbox.addItemListener(this);
    // gbc is shared with the shuttle, so fill and weighty are reset here. Without the reset the
    // checkbox would stretch vertically.
    gbc.anchor     = GridBagConstraints.NORTHWEST;
    gbc.fill       = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    gbc.gridx      = GridBagConstraints.RELATIVE;
    gbc.gridy      = GridBagConstraints.RELATIVE;
    gbc.insets     = new Insets(0,0,0,0);
    gbc.ipadx      = 0;
    gbc.ipady      = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbl.setConstraints(includeControlfileChkbox, gbc);
    panel.add(includeControlfileChkbox);
  }

   
  /**
   * Add components and set constraints
   * @param con  A reference to the container
   * @param comp A reference to the component to add to the container
   * @param anchor see GridBagConstraints for each value
   * @param fill see GridBagConstraints for each value
   * @param gridHeight see GridBagConstraints for each value
   * @param gridWidth see GridBagConstraints for each value
   * @param gridX see GridBagConstraints for each value
   * @param gridY see GridBagConstraints for each value
   * @param insets see GridBagConstraints for each value
   * @param ipadX see GridBagConstraints for each value
   * @param ipadY see GridBagConstraints for each value
   * @param weightX see GridBagConstraints for each value
   * @param weightY see GridBagConstraints for each value
   */
    private void _addComponent(Container con, Component comp, int anchor, int fill, int gridHeight,
           int gridWidth, int gridX, int gridY, Insets insets, int ipadX, int ipadY,
           double weightX, double weightY)
    {

      // The container must already use a GridBagLayout, or this cast throws. This local gbl hides
      // the field of the same name.
      GridBagLayout gbl = (GridBagLayout) con.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridheight= gridHeight;
      gbc.gridwidth = gridWidth;
      gbc.gridx = gridX;
      gbc.gridy = gridY;
      gbc.insets = insets;
      gbc.ipadx  = ipadX;
      gbc.ipady  = ipadY;
      gbc.weightx =weightX;
      gbc.weighty = weightY;
      gbl.setConstraints(comp, gbc);
      con.add(comp);

    } 
  
  

  /**
   * The page initializer.
   * This will allow one or more of the GUI fields to be populated with default data.
   */
  protected void initializePage()
  {
    try {
      _obj.isCreating(); 
      _obj.init(1);
      // This needs onCreatePage to have run, or m_shuttlePanel is null. The listener is added, and
      // the checkbox loaded, only when init succeeds, because an init exception skips the rest of
      // the try block.
      m_shuttlePanel.addDestDataSourceListener(this);
      includeControlfileChkbox.setState(_obj.isIncludeControlfile());
    } catch (VboInitFailureException ex) {
      VxxtTRACE.out("VboInitFailureException: " +
                    "VtorBackupWizardTablespacePage.initializePage: " +
                    ex.getMessage());
      VxxtTRACE.stackTrace(ex);  
    } 
    catch (VboInsufficientInitException ex) {
      VxxtTRACE.out("VboInsufficientInitException: " +
                    "VtorBackupWizardTablespacePage.initializePage: " +
                    ex.getMessage());
      VxxtTRACE.stackTrace(ex);  
    }
    // vtoObj is set only by the two-argument constructor. This step, getNextPageIndex and
    // getPreviousPageIndex all need that constructor.
    if(vtoObj.isWizardReadOnly())
    {
      // This branch runs only when the wizard is read-only, so the argument is always false and
      // the controls are disabled.
      enableControlsForConsole(! vtoObj.isWizardReadOnly());
    }
    this.setInitialFocus();

  }    
    

  /**
   * Callback invoked when focus is gained.
   * Unused.
   * @see java.awt.event.FocusListener#focusGained
   * @param event the event
   */
  public void focusGained (FocusEvent event)
  {
  }

  /**
   * Called when focus is lost.
   * Unused.
   * @see java.awt.event.FocusListener#focusLost
   * @param event the event
   */
  public void focusLost(FocusEvent event) {
  }  
  
  /**
   * Callback invoked when the state of an item changes.
   * Changes of the control file checkbox are passed to the backup object.
   * @see java.awt.event.ItemListener#itemStateChanged
   * @param event the event
   */
  public void itemStateChanged(ItemEvent event)
  {
    // Item events from any other source are ignored.
    if (event.getSource() == includeControlfileChkbox) 
    {
      onIncludeControlfileChkbox();
    } 
  } 
  
 
  /**
   * Set the focus for this page to the tablespace shuttle.
   */
  public void setInitialFocus()
  {
    if( m_shuttlePanel != null )
    {
      m_shuttlePanel.requestFocus();
    }
  }

  /**
   * Stores the state of the control file checkbox in the backup object.
   */
  private void onIncludeControlfileChkbox()
  {
    try {
      // The checkbox state is stored on every toggle, not at page validation.
      _obj.setIncludeControlfile(includeControlfileChkbox.getState());
    } catch (VboInsufficientInitException ex) {
      VxxtTRACE.out("VboInsufficientInitException: " +
                    "VtorBackupWizardTablespacePage.onIncludeControlfileChkbox: " +
                    ex.getMessage());
      VxxtTRACE.stackTrace(ex);  
    }
  } 
  
  /**
   * Set the help book and topic for the current page.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardTablespacePage");
  }
  
  /** 
   * Callback invoked when a key is pressed.
   * The ctrl-tab and shift-tab key presses are intercepted and focus is
   * transferred to the next or previous component.
   * @see java.awt.event.KeyListener#keyPressed
   */
  
  public void keyPressed(KeyEvent event)
  {
    if ( event.getKeyCode() == KeyEvent.VK_TAB )
    {
      // Ctrl is checked first, so Ctrl+Shift+Tab takes this branch. Both branches consume the
      // event and move focus to the next or previous component, and a plain Tab is passed on unchanged.
      if ( (event.getModifiers() & (InputEvent.CTRL_MASK)) > 0 )
      {
        event.consume();
        event.getComponent().transferFocus();
      }
     
      else if ( (event.getModifiers() & (InputEvent.SHIFT_MASK)) > 0 )
    {
      event.consume();
      event.getComponent().transferFocusBackward();
    }
    }
  }

  /**
   * Callback invoked when a key is released.
   * @see java.awt.event.KeyListener#keyReleased
   */
  public void keyReleased(KeyEvent event) 
  { 
  }

    
    /**
     * Callback invoked when a key has been typed.
     * @see java.awt.event.KeyListener#keyTyped
     */
    public void keyTyped(KeyEvent event) 
    { 
    }
  
  /**
   * Debug output hook; does nothing.
   */
  private void _debug(String err)
  {    
  }
  
  /**
   * Finds the next page.
   * Saves the current page index and returns the index of the next page.
   */  
  public int getNextPageIndex()
  {
    // This page's index is recorded in the wizard object before moving forward. The next page
    // index is always 5.
    int j = getIndex();
    vtoObj.saveCurrentPageIndex(j);
    return 5;
  }
 
  /**
   * Finds the previous page.
   * @see oracle.ewt.wizard.WizardPage#getPreviousPageIndex
   */
  public int getPreviousPageIndex()
  {
    // The saved index is read and then removed, so each backward step uses one entry recorded by a
    // forward step.
    int i = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return i;
  }
 
  /** 
   * Builds an array of strings representing the list of
   * available tablespaces listed
   * @return array listTemp
   */
  private String [] availableTablespaces()
  {
    // Starting from an empty array means a failed lookup returns an empty list rather than null.
    String [] listTemp = new String [0]; 
    int listSize     = 0;
    
    try {
      listTemp          = _obj.getAvailableTablespaces();
    } catch (VboInsufficientInitException ex) {
      VxxtTRACE.out("VboInsufficientInitException: " +
                    "VtorBackupWizardTablespacePage.availableTablespaces: " +
                    ex.getMessage());
      VxxtTRACE.stackTrace(ex);  
    }
    
    return listTemp;   
  }
  
  /** 
   * Builds an array of strings representing the list of
   * selected tablespaces listed
   * @return array listTemp
   */
  private String [] selectedTablespaces()
  {
    // Starting from an empty array means a failed lookup returns an empty list rather than null.
    String [] listTemp = new String [0]; 
    int listSize     = 0;
    
    try {
      listTemp          = _obj.getSelectedTablespaces();
    } catch (VboInsufficientInitException ex) {
      VxxtTRACE.out("VboInsufficientInitException: " +
                    "VtorBackupWizardTablespacePage.selectedTablespaces: " +
                    ex.getMessage());
      VxxtTRACE.stackTrace(ex);  
    }
    
    return listTemp;   
  }
  
  
  /**
   * Callback invoked when the page is validated.
   * If no tablespace is selected an alert is shown and the event is
   * cancelled; otherwise the selection is stored in the backup object.
   * @see oracle.ewt.wizard.WizardPage#wizardValidatePage
   * @param event the event
   */
  public void wizardValidatePage(WizardEvent event)
  {
    if (_obj == null) 
    {
      return;
    }
    try {
      String [] selectedTempTablespaces = getDestinationItems();
      
      // A null or empty selection keeps the wizard on this page after the alert. A non-empty
      // selection is written to the backup object only once validation passes.
      if ((selectedTempTablespaces == null) || 
      (selectedTempTablespaces.length == 0))
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
        // Create an alert
        AppAlert backupAlert = new AppAlert(frame,
                                          0,
                                          4);
        
        backupAlert.setMessage(m_msgBundle.getMessage("3062", false));
        WindowUtils.centerWindow(backupAlert, frame);
        backupAlert.runAlert();
        // The cursor is reset to the default after the alert is dismissed.
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, frame);
         
        // Stop the wizard from leaving the page
        ((Cancelable)event).cancel();
        
        
      } 
      else 
      {
        _obj.setSelectedTablespaces(selectedTempTablespaces);
      }
    } catch (VboInsufficientInitException ex) {
      VxxtTRACE.out("VboInsufficientInitException: " +
                    "VtorBackupWizardTablespacePage.wizardValidatePage: " +
                    ex.getMessage());    
      VxxtTRACE.stackTrace(ex);  
      // Stop the wizard from leaving the page
      ((Cancelable)event).cancel();
    }
  }
  
  /**
   * Callback invoked when the Previous button is clicked on
   * the wizard.
   * @see oracle.ewt.wizard.WizardPage#onPreviousPage
   */
  public void onPreviousPage()
  {
    if (_obj == null) 
    {
      return;
    }
    
    try {
      String  [] selectedTempTablespaces = getDestinationItems();
      // Going back with an empty list leaves the stored selection untouched and shows no alert.
      // Only a non-empty list overwrites it.
      if ((selectedTempTablespaces != null) && 
         (selectedTempTablespaces.length > 0))
         
      { 
        _obj.setSelectedTablespaces(selectedTempTablespaces);
      } 
    } catch (VboInsufficientInitException ex) {
      VxxtTRACE.out("VboInsufficientInitException: " +
                    "VtorBackupWizardTablespacePage.wizardValidatePage: " +
                    ex.getMessage());    
      VxxtTRACE.stackTrace(ex);  
    }
  }
  
  /**
   * Returns the destination items of the shuttle, or null if there
   * is no shuttle.
   */
  public String[] getDestinationItems()
  {
    String[] items = null;

    if ( m_shuttlePanel != null )
    {
      items = m_shuttlePanel.getDestinationItems();
    }
    // Null is returned before the page is created; wizardValidatePage treats null the same as an
    // empty selection.
    return items;
  }

  /**
   * Returns the source items of the shuttle, or null if there
   * is no shuttle.
   */
  public String[] getSourceItems()
  {
    String[] items = null;

    if ( m_shuttlePanel != null )
    {
      items = m_shuttlePanel.getSourceItems();
    }
    return items;
  }
  
  /** 
   * Enables or disables the controls of this page
   */
  private void enableControlsForConsole(boolean flag)
  {
    // Both controls exist only after onCreatePage.
    m_shuttlePanel.setEditable(flag);
    includeControlfileChkbox.setEnabled(flag);
   
  }
    
  
  /**
   * Returns items that exist in a but does not exist in b
   */
  public String[] getAvailableTablespaceItems(String[] a,
                     String[] b)
  {
    String[]      a1;
    String[]      a2;
    Vector        result;
    String[]      rVal;
    int           aIndex; 
    int           rIndex; 
    int           rVectorSize;

    // A null first array gives null. A null second array returns the first array itself, not a
    // copy.
    if ( (a == null) || a.equals(""))
    {
      rVal = null;
    }
    else if ( (b == null) || b.equals(""))
    {
      rVal = a;
    }
    else
    {
      a1=null;
      a2=b;
      result = new Vector();

      //check elements in a against b
      for ( aIndex = 0, rVectorSize = a.length ; 
         aIndex < rVectorSize ; aIndex++)
      {
        // Each entry of a is tested on its own, so duplicates in a are kept, and the order of a is
        // preserved. Example: a = {"USERS", "SYSTEM", "TEMP"}, b = {"users"} gives {"SYSTEM",
        // "TEMP"}.
        if ( !isElement(a[aIndex], a2) )
        {
          result.addElement(a[aIndex]); 
        }
      }

      // Construct the result according to
      // the difference of two input sets
      rVectorSize = result.size();
      rVal = new String[rVectorSize];
      for ( rIndex = 0 ; rIndex < rVectorSize ; rIndex++)
      {
        rVal[rIndex] = (String) result.elementAt(rIndex);
      }
    }
    return rVal;
  }
  
  /**
   * Return true if the passed in string exists in b.<BR>
   * <P>
   * @param name   The string in question
   * @param members   The reference set
   * @return boolean true-in b, false - not in b
   */
  private boolean isElement(String name, String[] members)
  {
    boolean result = false;

    if ( members == null )
    {
      return result;
    }
    else
    {
      //tablespaces are not case-sensitive
      for (String member : members)
      {
        // A null member never matches. A null name throws NullPointerException.
        if (name.equalsIgnoreCase(member))
        {
          return true;
        }
      }
    }
    return result;
  }
}
