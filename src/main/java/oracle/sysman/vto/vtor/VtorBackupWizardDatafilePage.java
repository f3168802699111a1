/*
 * Backup wizard page where the user picks which datafiles to back up with a shuttle panel, and
 * chooses whether to include the control file. onCreatePage fills the shuttle: the backup object's
 * selected datafiles go on the destination side, and the remaining available ones go on the source
 * side. initializePage initializes the object, listens to the destination list and loads the
 * checkbox, so onCreatePage must run first. Adding or removing destination rows updates the
 * wizard's must-finish flag. Validation rejects an empty selection and stores the chosen files in
 * the object; going back also stores them. The next page depends on image-copy mode.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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

public class VtorBackupWizardDatafilePage extends VtoDBDynamicWizardPage 
  implements FocusListener, ItemListener, KeyListener, TwoDDataSourceListener
{
  private boolean  m_keydown = false;
  private VborBackupObject      _obj;
  private VtorBackupWizardObject        vtoObj;
  /**
   * Cached image-copy mode, refreshed in onSetActive and initializePage; it picks the intro text
   * and forces must-finish in setWizFinishState.
   */
  private boolean useImagecopy = false;
  private VtorDatafileShuttlePanel m_shuttlePanel = null;
  private GridBagLayout gbl = new GridBagLayout();
  private ImageCanvas _image;
  private oracle.ewt.lwAWT.LWCheckbox     includeControlfileChkbox = null;
  private EwtContainer dataPanel = null;
  private LWLabel introLabel = null;
  /**
   * Snapshot of the wizard's must-finish flag taken on activation; setWizFinishState clears
   * must-finish only when this is false, so an earlier requirement is not undone.
   */
  private boolean m_mustWizFinish = false;
  /**
   * Static because the constructor passes one of its messages to super, where only static members
   * may be referenced.
   */
  private static MessageBundle m_msgBundle  = new MessageBundle("Vtor");
  private final String introTextBackupset = m_msgBundle.getMessage("3067", false);
  private final String introTextImagecopy = m_msgBundle.getMessage("3054", false);
  private ImageBundle m_imgBundle = null;

  
  /**
   * Leaves vtoObj null, yet initializePage, getNextPageIndex and getPreviousPageIndex dereference
   * it, so the two-argument constructor is the usable one.
   */
  public VtorBackupWizardDatafilePage(VborBackupObject _obj)
  {
    super(m_msgBundle.getMessage("3065", false), _obj);
    this._obj = _obj;
  }
  
  public VtorBackupWizardDatafilePage(VborBackupObject _obj, VtorBackupWizardObject vtoObj)
  {
    this(_obj);
    this.vtoObj = vtoObj;
  }

  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return m_imgBundle;
  }
  
  public void setObject(VboObject obj)
  {
    // Narrows the generic object to the backup object that every other method reads and writes.
    _obj = VborBackupObjectHelper.narrow(obj);
  }
  
  protected VboObject getObject()
  {
    return _obj;
  }
  
  public void onSetActive()
  {
    super.onSetActive();
    try 
    {
      // If the object throws, useImagecopy keeps its previous value and the intro text follows
      // that value.
      useImagecopy = _obj.isUseImagecopy();
    } 
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardDatafilePage.onSetActive(): "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    if (useImagecopy)
      introLabel.setText(introTextImagecopy);
    else
      introLabel.setText(introTextBackupset);
      
    // A must-finish page index of -1 makes the snapshot false; otherwise it copies the wizard's
    // current must-finish flag.
    if (((VtoDynamicWizard)getWizard()).getMustFinishPageIndex() != -1)
      m_mustWizFinish = getWizard().getMustFinish();
    else
      m_mustWizFinish = false;
      
  }

  /**
   * Only row additions and removals affect this page; the other data-source callbacks are
   * deliberately empty.
   */
  public void columnsAdded(TwoDDataSourceEvent evt)
  {
  }

  public void columnsRemoved(TwoDDataSourceEvent evt)
  {
  }

  public void invalidateCells(TwoDDataSourceEvent evt)
  {
  }

  public void invalidateColumns(TwoDDataSourceEvent evt)
  {
  }

  public void invalidateRows(TwoDDataSourceEvent evt)
  {
  }

  public void rowsAdded(TwoDDataSourceEvent evt)
  {
    if (m_shuttlePanel != null)
    {
      // Events from the source list are ignored; only the selected side decides the finish state.
      if ( m_shuttlePanel.isDestDataSourceEvent(evt))
      {
        setWizFinishState(evt);
      }
    }
  }

  public void rowsRemoved(TwoDDataSourceEvent evt)
  {
    if (m_shuttlePanel != null)
    {
      if ( m_shuttlePanel.isDestDataSourceEvent(evt))
      {
        setWizFinishState(evt);
      }
    }
  }

  /**
   * Example: emptying the destination list gives 0 rows, so must-finish becomes true. With 3 rows
   * in backup-set mode and a false snapshot, it becomes false. In image-copy mode it is always
   * true.
   */
  private void setWizFinishState(TwoDDataSourceEvent evt)
  {
    if (evt != null)
    {
      int rowCount = 0;
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource) evt.getTwoDDataSource();
      if (ds != null)
      rowCount = ds.getRowCount();
      
      if ((rowCount == 0) || (useImagecopy))
        getWizard().setMustFinish(true);
      else
      {
        if (!m_mustWizFinish)
          getWizard().setMustFinish(false);
      }
    }
    return;
  }
  
  /**
   * Stacks three rows in a GridBagLayout panel: the intro label, the shuttle panel and the
   * control-file checkbox.
   */
  protected void onCreatePage()
  {
    EwtContainer container = createTitledPanel();

    ImageBundle imgBndl = new ImageBundle(getImageLoader(), "Vtor");
    imgBndl.getImage("1013");

    createPagePanel(container);
    dataPanel = new EwtContainer();
    dataPanel.setLayout(gbl);
    container.add(dataPanel, BorderLayout.CENTER);
    introLabel = new LWLabel(introTextBackupset);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    // REMAINDER ends the row after each component, so the three components stack vertically.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.insets = new Insets(0, 0, 0, 0);
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 1.0D;
    gbc.weighty = 0;
    gbl.setConstraints(introLabel, gbc);
    dataPanel.add(introLabel);

    Image dImage = imgBndl.getImage("1004");
    // Already-selected files are removed from the available list, so each file appears on only one
    // side of the shuttle.
    m_shuttlePanel = new VtorDatafileShuttlePanel(dImage, getAvailableDatafileItems(availableDatafiles(), selectedDatafiles()), selectedDatafiles());
    gbc.fill = GridBagConstraints.BOTH;
    // Only the shuttle gets vertical weight, so it absorbs all extra height when the page is
    // resized.
    gbc.weighty = 1.0D;
    gbl.setConstraints(m_shuttlePanel, gbc);
    dataPanel.add(m_shuttlePanel);

    includeControlfileChkbox
                            = new LWCheckbox(m_msgBundle.getMessage("4040", false));
    includeControlfileChkbox.addItemListener(this);
    // Resets the shared constraints to the label's values, undoing the shuttle's BOTH fill and
    // vertical weight.
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.insets = new Insets(0, 0, 0, 0);
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 1.0D;
    gbc.weighty = 0;
    gbl.setConstraints(includeControlfileChkbox, gbc);
    dataPanel.add(includeControlfileChkbox);
  }

  
  /**
   * The container must already use a GridBagLayout, or the cast throws ClassCastException.
   */
  private void _addComponent(Container cnt, Component comp, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout _gbl = (GridBagLayout) cnt.getLayout();
    GridBagConstraints gbc  = new GridBagConstraints(); 
    gbc.anchor              = anchor;
    gbc.fill                = fill;
    gbc.gridheight          = gridheight;
    gbc.gridwidth           = gridwidth;
    gbc.gridx               = gridx;
    gbc.gridy               = gridy;
    gbc.insets              = insets;
    gbc.ipadx               = ipadx;
    gbc.ipady               = ipady;
    gbc.weightx             = weightx;
    gbc.weighty             = weighty;
    _gbl.setConstraints(comp, gbc);
    cnt.add(comp);
  }
  
  protected void initializePage()
  {
    try 
    {
      boolean first = _obj.isCreating();
      // The object is initialized before it is read; if init throws, listener registration and
      // checkbox loading are skipped because they share the try block.
      _obj.init(1);
      // Registering here links destination-list changes to setWizFinishState.
      m_shuttlePanel.addDestDataSourceListener(this);
      includeControlfileChkbox.setState(_obj.isIncludeControlfile());
        useImagecopy = _obj.isUseImagecopy();
        if (useImagecopy)
          introLabel.setText(introTextImagecopy);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException: VtorBackupWizardDatafilePage.initializePage: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardDatafilePage.initializePage: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    if (vtoObj.isWizardReadOnly())
    {
      // Only reached when the wizard is read-only, so this always passes false and disables both
      // controls.
      enableControlsForConsole(!vtoObj.isWizardReadOnly());
    }
    setInitialFocus();
  }
    

  public void focusGained(FocusEvent evt)
  {
  }
  
  public void focusLost(FocusEvent evt)
  {
  }
  
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == includeControlfileChkbox)
    {
      onIncludeControlfileChkbox();
    }
    return;
  }
  
  public void setInitialFocus()
  {
    if (m_shuttlePanel != null)
    {
      m_shuttlePanel.requestFocus();
    }
  }

  /**
   * Writes the checkbox state to the object at once on every toggle, not at validation time.
   */
  private void onIncludeControlfileChkbox()
  {
    try 
    {
      _obj.setIncludeControlfile(includeControlfileChkbox.getState());
    } 
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardDatafilePage.onIncludeControlfileChkbox: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardDatafilePage");
  }
  
  /**
   * Ctrl+Tab and Shift+Tab are consumed and move focus forward or back. A plain Tab keeps its default
   * handling.
   */
  public void keyPressed(KeyEvent evt)
  {
    if (evt.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Ctrl is checked first, so Ctrl+Shift+Tab moves focus forward.
      if ((evt.getModifiers() & KeyEvent.CTRL_MASK) > 0)
      {
        
        evt.consume();
        evt.getComponent().transferFocus();
      }
      else if ((evt.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
      {
        // prevent default tab handling
        
        evt.consume();
        evt.getComponent().transferFocusBackward();
      }
    }
  }
  
  public void keyReleased(KeyEvent evt)
  {
    
  }
  
  public void keyTyped(KeyEvent evt)
  {
    
  }

  
  private void _debug(String msg)
  {
    System.out.println(msg);
  }
  
  public int getNextPageIndex()
  {
    int pageToReturn = getIndex();
    // Records this page in the history so getPreviousPageIndex can return here.
    vtoObj.saveCurrentPageIndex(pageToReturn);

    try
    {
      // Returns the fixed index 10 for image copies and 5 otherwise; if the object throws, the
      // result stays getIndex() and the wizard remains on this page.
      if (_obj.isUseImagecopy())
      {
        pageToReturn = 10;
      }
      else
      {
        pageToReturn = 5;
      }
    } 
    catch(VboInsufficientInitException e)
    {
	VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardDatafilePage.getNextPageIndex: "+e.getMessage());
	VxxtTRACE.stackTrace(e);
    }
    
    return pageToReturn;
  }

  public int getPreviousPageIndex()
  {
    // Pops the history entry pushed by getNextPageIndex on the earlier page.
    int pageToReturn = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();

    return pageToReturn;
  }
  
  private String[] availableDatafiles()
  {
    String[] rt = new String[0];
    int rtIdx = 0;

    try
    {
      // Falls back to an empty array when the object throws.
      rt = _obj.getAvailableDatafiles();
    }
    catch (VboInsufficientInitException e)
    {
	VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardDatafilePage.availableDatafiles: "+e.getMessage());
	VxxtTRACE.stackTrace(e);
    }

    return rt;    
  }
  
  private String[] selectedDatafiles()
  {
    String[] rt = new String[0];
    int rtIdx = 0;

    try
    {
      rt = _obj.getSelectedDatafiles();
    }
    catch (VboInsufficientInitException e)
    {
	VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardDatafilePage.selectedDatafiles: "+e.getMessage());
	VxxtTRACE.stackTrace(e);
    }

    return rt;    
  }

  public void wizardValidatePage(WizardEvent e)
  {
    if (_obj == null)  return;

    try
    {
      // Null means the shuttle was never created; null and empty are both treated as "nothing
      // selected".
      String[] items = getDestinationItems();
      if (items == null || items.length == 0)
      {
        BufferedFrame wiz = VtxWindowsUtil.getFrame(getContent());
	 
        AppAlert  ale;
        ale = new AppAlert(wiz, 0, 4);
        ale.setMessage(m_msgBundle.getMessage("3063", false));
        WindowUtils.centerWindow(ale, wiz);
        ale.runAlert();
        VtxWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, wiz);
        ((Cancelable)e).cancel();
        return;
      }
      else
        _obj.setSelectedDatafiles(items);
    }
    catch (VboInsufficientInitException evt)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardDatafilePage.wizardValidatePage: "+evt.getMessage());
      VxxtTRACE.stackTrace(evt);
      ((Cancelable)e).cancel();
    }
  }

  /**
   * Saves the current selection without validation, even when it is empty, so the user's choices
   * survive going back.
   */
  public void onPreviousPage()
  {
    if (_obj == null)  return;

   try
    {
      String[] items = getDestinationItems();
      if (items != null)
      {
        _obj.setSelectedDatafiles(items);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardDatafilePage.wizardValidatePage: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }
  
  
  /**
   * Returns null until onCreatePage has built the shuttle panel.
   */
  public String[] getDestinationItems()
  {
    String[] rc = null;
    if (m_shuttlePanel != null)
    {
      rc = m_shuttlePanel.getDestinationItems();
    }
    return rc;
  }

  public String[] getSourceItems()
  {
    String[] rc = null;
    if (m_shuttlePanel != null)
    {
      rc = m_shuttlePanel.getSourceItems();
    }
    return rc;
  }

  /**
   * Both controls must already exist, so this is only valid after onCreatePage.
   */
  private void enableControlsForConsole(boolean editable)
  {
    m_shuttlePanel.setEditable(editable);
    includeControlfileChkbox.setEnabled(editable);
  }

  /**
   * Creates a new array holding the items of source that are not in exclude (compared ignoring case).
   * @param source The set of (proposed) source items.
   * @param exclude The set of (proposed) destination items.
   * @return String[] The remaining source items; source itself if exclude is null, null if source is null.
   */
  public String[] getAvailableDatafileItems(String[] source, String[] exclude)
  {
    if ((source == null) || (source.equals("")) )
      return null;
    else if ((exclude == null) || (exclude.equals(""))) 
      return source;
    else 
    {
      String tempArrayDest[] = null;
      String tempArraySrc[] = exclude;
      Vector tempVectorB = new Vector();

      // Example: source {"A.dbf","b.dbf","C.dbf"} and exclude {"a.DBF"} give {"b.dbf","C.dbf"};
      // order is kept and duplicates in source are not removed.
      int sizeSrc = source.length;
      for (int i=0; i< sizeSrc; i++)
      {
        if (isElement(source[i],tempArraySrc) == false)
          tempVectorB.addElement(source[i]);  
      }

    int sizeFinalVector = tempVectorB.size();
    tempArrayDest = new String[sizeFinalVector];
 
    
    for (int j=0; j<sizeFinalVector; j++)
      tempArrayDest[j] = (String)tempVectorB.elementAt(j);

    return tempArrayDest;    
    }
  }

   //This method checks whether temp is contained in target, based on equalsIgnoreCase()
  private boolean isElement(String temp, String[] target)
  {
    boolean result = false;

   // temp must not be null because equalsIgnoreCase is called on it; null entries in target never
   // match.
   if ( target == null) return result; //not contained

    for (String elm: target)
    {
      if (temp.equalsIgnoreCase(elm))
      {
        result = true;
        break;
      }
    }
    return result;
  }
  
}
