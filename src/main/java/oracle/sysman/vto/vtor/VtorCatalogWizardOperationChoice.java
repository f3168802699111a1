/*
 * Builds and drives a wizard page where the user picks a recovery catalog operation: configure, or
 * one of register, resync and reset. onCreatePage lays out two radio groups, initializePage picks
 * a default from the database version held in the catalog object, and itemStateChanged keeps the
 * operationType field in step with the buttons. When the wizard moves forward, getNextPageIndex
 * uses operationType to show or hide later pages and choose the next index. wizardValidatePage and
 * onPreviousPage copy operationType into the catalog object and may set a default job description.
 * The owning wizard object keeps a record of page indices, so getPreviousPageIndex can return to
 * whichever page led here.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class implements the Recovery Catalog Configure Wizard
 * Operation choice page
 */

public class VtorCatalogWizardOperationChoice extends VtoDBDynamicWizardPage

                              implements  ItemListener,

                                          KeyListener

{

  /**
   * First button of the outer group; while it is selected, the three operation buttons are
   * disabled and operationType is CONFIGURE.
   */
  private LWCheckbox                   _configChkbox           = null;

  /**
   * Second button of the outer group; selecting it re-enables the register, resync and reset
   * buttons.
   */
  private LWCheckbox                   _rcvcatChkbox           = null;

  /**
   * Starts selected, so the inner group always has a choice to fall back on when the user switches
   * to the recovery catalog button.
   */
  private LWCheckbox                   _registerChkbox         = null;

  private LWCheckbox                   _resyncChkbox           = null;

  private LWCheckbox                   _resetChkbox            = null;

  /**
   * Intro text shown across the top row of the page.
   */
  private VtxConstrainedMLLabel        nlsLabel                = null;

  /**
   * Kept as a field so initializePage can disable it together with its unlabelled radio button.
   */
  private VtxConstrainedMLLabel        configLabel             = null;

  /**
   * One GridBagLayout instance is set as the layout of every nested container built in
   * onCreatePage.
   */
  private GridBagLayout                gbl                     = new GridBagLayout();

  private ImageCanvas                  _image;

  private VborCatalogObject            _obj;

  private VtorCatalogWizardObject      clientObj;

  /**
   * Holds exactly one of the four string constants below and is compared with equals, never with
   * ==.
   */
  private String                       operationType;

  private String                       REGISTER                = "register";

  private String                       RESYNC                  = "resync";

  private String                       RESET                   = "reset";

  private String                       CONFIGURE                = "configure";

  private ImageBundle                  m_imgBundle;

  /**
   * Static because the constructor passes one of its messages to super(...), and instance fields
   * are not yet initialised at that point.
   */
  private static MessageBundle         m_msgBundle             = new MessageBundle("Vtor");

 /**
   * Creates a Wizard Page for implementation of Configure Recovery Catalog
   * @param obj The VborCatalogObject containing all of the information 
   * for the Configure session.
   */

  public                VtorCatalogWizardOperationChoice(VborCatalogObject obj)
  {
    // The title text is looked up by message key before any instance field of this class exists.
    super(m_msgBundle.getMessage("4017", false), obj);

    _obj = obj;
  }

  /**
   * Creates a Wizard Page for implementation of Configure Recovery Catalog
   * @param obj The VborCatalogObject containing all of the information 
   * for the Configure session.
   * @param client the wizard object owning this page.
   */

  public                VtorCatalogWizardOperationChoice(VborCatalogObject obj, 
                                                          VtorCatalogWizardObject client)
  {
    // Chains to the one-argument constructor, then records the owning wizard object, which
    // onSetActive, initializePage and the navigation methods all dereference.
    this(obj);
    this.clientObj = client;
  }

  /**
   * Creates the bundle on the first call and returns the same instance on later calls.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");

    }

    return m_imgBundle;
  }

  /**
   * Tells the page to use the specified object as its main data container.
   * This method should typically be called when the page is created.
   */
  public void           setObject(VboObject obj)
  {
    // Narrows the generic object to the catalog type that the rest of this page calls into.
    _obj = VborCatalogObjectHelper.narrow(obj);
  }

  /**
   * @return the object that was specified when <code>setObject</code> was last
   * called.
   */
  protected VboObject           getObject()
  {
    return _obj;
  }

  /*
   * Called when this page becomes the current page.
   */
  public void           onSetActive()
  {
    // Clears the must-finish flag on the owning wizard before the superclass does its default
    // activation work.
    clientObj.getWizard().setMustFinish(false);

    // Let the WizardPage superclass do some default processing.
    
    super.onSetActive();
  }

  /**
   * Builds a nested grid: the intro label, then a row holding the configure button and its
   * separate label, then the recovery catalog button, then an indented block with the three
   * operation buttons.
   */
  protected void onCreatePage()
  {
  // create containers
  
  EwtContainer container = createTitledPanel();

  // A fresh bundle is created here for the page image instead of going through getImgBundle.
  ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtor");
  
  createPagePanel(imgBundle.getImage("1008"), container);

  EwtContainer bodyContainer = new EwtContainer();

  bodyContainer.setLayout(gbl);

  container.add(bodyContainer, BorderLayout.CENTER);

  EwtContainer contentContainer = new EwtContainer();
  
  contentContainer.setLayout(gbl);

    String nls = m_msgBundle.getMessage("4018", false);

    nlsLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), nls);

    nlsLabel.setMinimumPreferred(true);

    nlsLabel.setFullJustification(false);

    nlsLabel.setAlignment(Label.CENTER);

    _addComponent(contentContainer, nlsLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,0,0,0), 0, 0, 0, 0);

    // Create the group for the configure / recovery catalog choice
    LWCheckboxGroup checkboxGroup1 = new LWCheckboxGroup();

    // Instantiate the configure button

    _configChkbox = new LWCheckbox("", checkboxGroup1, false);

    _configChkbox.addItemListener(this);

    EwtContainer configLabelContainer = new EwtContainer();

    configLabelContainer.setLayout(gbl);

    // gridwidth RELATIVE makes the button the next-to-last cell, so configLabel, which has width
    // REMAINDER, shares its row.
    _addComponent(configLabelContainer, _configChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0), 0, 0, 0, 0);

    String nls4134 = m_msgBundle.getMessage("4134", false);

    // Instantiate the label of the configure button
  
    configLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), nls4134);
    
    configLabel.setMinimumPreferred(false);

    configLabel.setFullJustification(false);
    
    configLabel.setAlignment(Label.CENTER);

    // weightx 1 lets the label take any extra width, so long text wraps beside the button rather
    // than pushing it aside.
    _addComponent(configLabelContainer, configLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,3,0,0), 0, 0, 1, 0);

    _addComponent(contentContainer, configLabelContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,5,0,5), 0, 0, 1, 0);

    // Uses the same group as _configChkbox, so selecting one of the two deselects the other.
    _rcvcatChkbox = new LWCheckbox(m_msgBundle.getMessage("4135", false), checkboxGroup1, false);

    _rcvcatChkbox.addItemListener(this);
    
    _addComponent(contentContainer, _rcvcatChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,5,0,5), 0, 0, 1, 0);

    // Create a second group of the three radio buttons
    LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();

    // A separate group and container keep these three choices independent of the outer pair; the
    // 20-pixel left inset indents them beneath it.
    EwtContainer rowsContainer = new EwtContainer();
    
    rowsContainer.setLayout(gbl);

    // Instantiate the register operation button

    _registerChkbox = new LWCheckbox(m_msgBundle.getMessage("4019", false), checkboxGroup, true);

    _registerChkbox.addItemListener(this);
    
    _addComponent(rowsContainer, _registerChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,20,0,0), 0, 0, 1, 0);

    // Instantiate the resync operation button

    _resyncChkbox = new LWCheckbox(m_msgBundle.getMessage("4020", false), checkboxGroup, false);

    _resyncChkbox.addItemListener(this);
    
    _addComponent(rowsContainer, _resyncChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,20,0,0), 0, 0, 1, 0);

    // Instantiate the reset operation button

    _resetChkbox = new LWCheckbox(m_msgBundle.getMessage("4021", false), checkboxGroup, false);

    _resetChkbox.addItemListener(this);
    
    // weighty 1 on the last button gives the leftover vertical space to this row, so the anchor
    // NORTHWEST keeps the buttons packed at the top.
    _addComponent(rowsContainer, _resetChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,20,0,0), 0, 0, 1, 1);

    _addComponent(contentContainer, rowsContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0), 0, 0, 1, 1);

    _addComponent(bodyContainer, contentContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0), 0, 0, 1, 1);
  }

  /**
   * Parameter order is gridheight before gridwidth, so the callers' "1, 0" means height 1 and
   * width 0, which is GridBagConstraints.REMAINDER and ends the row. The parent must already use a
   * GridBagLayout, or the cast throws ClassCastException.
   */
  private void                  _addComponent(Container parent,
                                              Component component,
                                              int anchor, 
                                              int fill, 
                                              int gridheight, 
                                              int gridwidth, 
                                              int gridx, 
                                              int gridy, 
                                              Insets insets,
                                              int ipadx,
                                              int ipady,
                                              double weightx,
                                              double weighty)
  {
    GridBagLayout grid = (GridBagLayout)parent.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth = gridwidth;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    // Registers the constraints before adding the component, so the layout has them when it lays
    // out the parent.
    grid.setConstraints(component, gbc);
    parent.add(component);
  }
  
  protected void                initializePage()
  {
    // Assigned before the try block, so if initialisation throws, operationType stays REGISTER
    // even though no radio state is changed here.
    operationType = REGISTER;
    try
    {

      _obj.init(1);

      _obj.isCreating();

      // A database at version 9.0 or later starts in configure mode; an older one falls back to
      // the recovery catalog choice with register selected.
      if (_obj.compareDBVersionTo("9.0") >= 0)
      {
        operationType = CONFIGURE;
      }
      else
      {
        operationType = REGISTER;
      }

      if (operationType.equals(CONFIGURE))
      {
        _configChkbox.setState(true);
        _registerChkbox.setEnabled(false);
        _resyncChkbox.setEnabled(false);
        _resetChkbox.setEnabled(false);
      } 
      else
      {
        // Below 9.0 the configure option and its label are greyed out, so only the recovery
        // catalog path can be chosen.
        _configChkbox.setEnabled(false);
        configLabel.setEnabled(false);
        _rcvcatChkbox.setState(true);
        if (operationType.equals(REGISTER))
          _registerChkbox.setState(true);
        else if (operationType.equals(RESYNC))
          _resyncChkbox.setState(true);
        else if (operationType.equals(RESET))
          _resetChkbox.setState(true);
      }
    }
    catch (VboInitFailureException vitfe)
    {
      // Each failure is traced and swallowed; the page still finishes setting focus and checking
      // read-only mode below.
      VxxtTRACE.out("VboInitFailureException: VtorCatalogWizardOperationChoice.initializePage: " + vitfe.getMessage());
      VxxtTRACE.stackTrace(vitfe);
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out("VdbLostConnectionException: VtorCatalogWizardOperationChoice.initializePage: " + vlce.reason);
      VxxtTRACE.stackTrace(vlce);
    }
    catch (VdbSQLException vse)
    {
      VxxtTRACE.out("VdbSQLException: VtorCatalogWizardOperationChoice.initializePage: " + vse.reason);
      VxxtTRACE.stackTrace(vse);
    }

    setInitialFocus();

    // In read-only mode the argument passed on is false, so all five radio buttons end up
    // disabled.
    if(clientObj.isWizardReadOnly())
    {
      enableControlsForConsole(!clientObj.isWizardReadOnly());
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Deselect events are ignored; each group fires SELECTED for the newly checked button, and
    // that is enough to track the choice.
    if( e.getStateChange() == ItemEvent.SELECTED)
    {
      Object which = e.getSource();
      if (which == _configChkbox)
      {
        operationType = CONFIGURE;
        _registerChkbox.setEnabled (false);
        _resyncChkbox.setEnabled(false);
        _resetChkbox.setEnabled(false);
      }
      else if (which == _rcvcatChkbox)
      {
        _registerChkbox.setEnabled (true);
        _resyncChkbox.setEnabled(true);
        _resetChkbox.setEnabled(true);
        // Gets the operation from whichever inner button is already checked. For example, if
        // resync was picked earlier and the user then toggles to configure and back, operationType
        // becomes RESYNC again.
        if (_registerChkbox.getState())
        {
          operationType = REGISTER;
        }
        else if (_resyncChkbox.getState())
        {
          operationType = RESYNC;
        }
        else if (_resetChkbox.getState())
        {
          operationType = RESET;
        }
      }
      else if (which == _registerChkbox)
      {
        operationType = REGISTER;
      }
      else if (which == _resyncChkbox)
      {
        operationType = RESYNC;
      }
      else if (which == _resetChkbox)
      {
        operationType = RESET;
      }
    }
  }

  public void                   setInitialFocus()
  {
    // Reads the creation flag from the catalog object.
    boolean isCreateMode = _obj.isCreating();

    if (isCreateMode)
    {
    }
  }

  private void                  pressedPrevButton()
  {
  }

  private void                  pressedNextButton()
  {
  }

// Provide a help context for this page.
  
// Each page in a wizard should have its own unique help context.

  protected void               setHelp()
  {
    // The help topic is the page's class name, looked up in the "master" help book.
    String PAGE_URL = "VtorCatalogWizardOperationChoice";
  
    setHelpBook("master");
  
    setHelpTopic(PAGE_URL);
  }
  
/**
 * We handle CTRL+TAB and SHIFT+TAB by moving the focus on or back.
 */

  public void                   keyPressed(KeyEvent e)
  {
  // Handle the TAB key.
  
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
    // Is CTRL being pressed?
    
      if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0)
      {
        // Consuming the event stops the focused component from handling this TAB as well.
        e.consume();
        
        e.getComponent().transferFocus();
      }
      else
      // Is SHIFT being pressed?
      if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0)
      {
        e.consume();
        
        e.getComponent().transferFocusBackward();
      }
    }
  }

  public void                   keyReleased(KeyEvent e)
  {
  }

  public void                   keyTyped(KeyEvent e)
  {
  }

  private void                 _debug()
  {
  }

  public void                   wizardValidatePage(WizardEvent evt)
  {
    // Runs when the page is validated, so the chosen operation is stored in the catalog object
    // before moving on.
    setDescription();
  }

  public  void                   onPreviousPage()
  {
     // Also stores the choice when going back, so it is not lost if the user returns later.
     setDescription();
  }
  
  public int                    getNextPageIndex()
  {
    int nextPageIndex = -1;
    int currentPageIndex = getIndex();
    // Pushes this page's index so the next page's getPreviousPageIndex can return here.
    clientObj.saveCurrentPageIndex(currentPageIndex);
    // RESET hides pages 5 and 6 and moves to index 4. REGISTER hides page 5 and shows page 6 only
    // when multiple databases are supported. RESYNC shows page 5 with the same rule for page 6.
    // Any other value, CONFIGURE included, moves to index 2 and hides both.
    if(operationType.equals(RESET))
    {
      // reset selected: hide pages 5 and 6
      clientObj.getWizard().getPageAt(5).setVisible(false);
      clientObj.getWizard().getPageAt(6).setVisible(false);
      nextPageIndex = 4;
    }
    else if(operationType.equals(REGISTER))
    {
      // register selected: hide page 5, page 6 only with multiple DB support
      clientObj.getWizard().getPageAt(5).setVisible(false);
      if (clientObj.isMultipleDBSupported())
      {
        clientObj.getWizard().getPageAt(6).setVisible(true);
      }
      else
      {
        clientObj.getWizard().getPageAt(6).setVisible(false);
      }
      nextPageIndex = 4;
    }
    else if(operationType.equals(RESYNC))
    {
      // resync selected: show page 5, page 6 only with multiple DB support
      clientObj.getWizard().getPageAt(5).setVisible(true);
      nextPageIndex = 4;
      if (clientObj.isMultipleDBSupported())
      {
        clientObj.getWizard().getPageAt(6).setVisible(true);
      }
      else
      {
        clientObj.getWizard().getPageAt(6).setVisible(false);
      }
    }
    else // configuring recovery catalog
    {
      nextPageIndex = 2;
      clientObj.getWizard().getPageAt(5).setVisible(false);
      clientObj.getWizard().getPageAt(6).setVisible(false);
    }
    return nextPageIndex;
  }

  public int getPreviousPageIndex()
  {
    // The stored index is read before it is removed; swapping the two calls would return the entry
    // below it.
    int previousPageIndex = clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();
    return previousPageIndex;
  }
  private void enableControlsForConsole(boolean enable)
  {
    _configChkbox.setEnabled(enable);
    _rcvcatChkbox.setEnabled(enable);
    _registerChkbox.setEnabled(enable);
    _resyncChkbox.setEnabled(enable);
    _resetChkbox.setEnabled(enable);
  }

  private void setDescription()
  {
    try
    {
      // Always stores the operation type, even when the description below is left alone.
      _obj.setCatalogOperationType(operationType);
      // A default description is written only if the user has not edited the field and the wizard
      // was not launched from the console. CONFIGURE matches none of the branches, so it never
      // gets a default description.
      if (!_obj.isDescriptionFieldChanged() && !clientObj.isLaunchedFromConsole())
      {
        if (operationType.equals(REGISTER))
        {
          _obj.setJobDescription(m_msgBundle.getMessage("5050", false));
        }
        else if (operationType.equals(RESYNC))
        {
          _obj.setJobDescription(m_msgBundle.getMessage("5051", false));
        }
        else if (operationType.equals(RESET))
        {
          _obj.setJobDescription(m_msgBundle.getMessage("5052", false));
        }
      } 
    }
    catch(VboInsufficientInitException vie)
    {
      // Traced and swallowed, so the wizard still moves between pages when the catalog object is
      // not fully initialised.
      VxxtTRACE.out("VboInsufficientInitException: VtorCatalogWizardOperationChoice.setDescription: " + vie.getMessage());
      VxxtTRACE.stackTrace(vie);
    }
  }
}
