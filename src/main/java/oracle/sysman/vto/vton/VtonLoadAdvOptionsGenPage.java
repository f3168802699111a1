/*
 * Edits the advanced options of a VbonLoad object: the skip, load, errors and discard-max counts,
 * two index flags and an SMP ignore flag. onCreatePage builds the widgets in three grouped
 * containers plus one checkbox placed directly on the page, and wires item listeners to the
 * checkboxes. initializePage then reads each value from the load object into its widget and only
 * then registers the spinbox listeners. After that, every spinbox or checkbox change goes through
 * spinBoxValueChanged or itemStateChanged to a private handler, which writes the new value
 * straight back to the load object and marks the page modified.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page that acts as its own focus, spinbox, item and component listener, so each callback
 * must check the event source to find which widget changed.
 */
public class VtonLoadAdvOptionsGenPage extends VtoDBPropertyPage implements FocusListener, SpinBoxListener, ItemListener, ComponentListener
{
  /**
   * Static because the constructors need a message for the super call, and that argument cannot
   * use instance fields.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
  /**
   * Load object that every handler writes to; while it is null, initializePage leaves the widgets
   * at their defaults and registers no spinbox listeners.
   */
  private VbonLoad             _obj;
  private ImageBundle          m_imgBundle;
  private boolean              m_keydown   = false;
  /**
   * When false, initializePage disables every control after loading the values.
   */
  private boolean              m_editable  = true;
  private VtonLoadAdvOptions   clientObj;
  /**
   * One layout instance is shared by the page and all three group containers; GridBagLayout stores
   * constraints per component, so sharing works as long as each component is added once.
   */
  private GridBagLayout        gbl         = new GridBagLayout();

  private LWLabel              m_skipLabel               = null;
  private NumericSpinBox       m_skipSpinbox             = null;
  private LWCheckbox           m_loadCheckbox            = null;
  private NumericSpinBox       m_loadSpinbox             = null;
  private LWLabel              m_errorsLabel             = null;
  private NumericSpinBox       m_errorsSpinbox           = null;
  private LWCheckbox           m_discardMaxCheckbox      = null;
  private NumericSpinBox       m_discardMaxSpinbox       = null;
  private LWCheckbox           m_skipUnusableCheckbox    = null;
  private LWCheckbox           m_skipMaintenanceCheckbox = null;

  /**
   * These are the values read in initializePage. onSkipChanged and onErrorsChanged skip the write
   * when the spinbox equals them. Those two methods update their value after each write.
   */
  private long                 m_initSkip                = 0;
  private long                 m_initLoad                = 0;
  private long                 m_initErrors              = 0;
  private long                 m_initDiscardMax          = 0;

  /**
   * Sits directly on the page rather than in a group, and its layout constraints take up the
   * page's spare height.
   */
  private LWCheckbox            m_SMPIgnoreCheckbox = null;

  /**
   * Page title comes from message 3008; clientObj stays null and the page is editable.
   */
  public VtonLoadAdvOptionsGenPage(VbonLoad obj)
  {
    super(m_msgBundle.getMessage("3008", false));
    _obj = obj;
  }

  public VtonLoadAdvOptionsGenPage(VbonLoad obj,
                                   VtonLoadAdvOptions clientObj)
  {
    super(m_msgBundle.getMessage("3008", false));
    _obj = obj;
    this.clientObj = clientObj;
  }

  /**
   * Passing editable as false makes initializePage disable every control once the values are
   * loaded.
   */
  public VtonLoadAdvOptionsGenPage(VbonLoad obj, VtonLoadAdvOptions clientObj,
                                   boolean editable)
  {
    super(m_msgBundle.getMessage("3008", false));
    _obj = obj;
    this.clientObj = clientObj;
    m_editable = editable;
  }

  /**
   * Creates the image bundle on first use and reuses it afterwards.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(),"Vton");
    }
    return m_imgBundle;
  }

  /**
   * Replaces the object that later reads and writes go to; it does not reload the widgets.
   */
  public void setObject(VboObject obj)
  {
    _obj = VbonLoadHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return _obj;
  }

  public void onSetActive()
  {
    super.onSetActive();
  }

  /**
   * Creates the widgets only; their values and the spinbox listeners come later, in
   * initializePage.
   */
  protected void onCreatePage()
  {
    setLayout(gbl);

    EwtContainer skipInserts = new EwtContainer();
    skipInserts.setBorderPainter(UIManager.createGroupBoxPainter(
      m_msgBundle.getMessage("3775", false)));
    skipInserts.setLayout(gbl);
    // addComponent takes gridheight before gridwidth, so "1, REMAINDER" means one row high and the
    // rest of the row wide, which stacks each group on its own line.
    addComponent(this, skipInserts, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 10, 5, 10), GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    m_skipLabel = new LWLabel(m_msgBundle.getMessage("3776", false), 1);
    addComponent(skipInserts, m_skipLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE,
                 new Insets(0, 10, 0, 0),
                 GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    // Range 0 to 2147483646 keeps every value inside int, so getIntValue returns it unchanged.
    m_skipSpinbox = new NumericSpinBox(0,2147483646);
    m_skipLabel.setLabelFor(m_skipSpinbox);
    addComponent(skipInserts, m_skipSpinbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 60, 3, 10),
                 GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    // Load insert
    String loadText = m_msgBundle.getMessage("3777", false);
    // Starts unchecked; initializePage sets the real state from the stored load value.
    m_loadCheckbox = new LWCheckbox (loadText, null, false);
    m_loadCheckbox.addItemListener(this);
    addComponent(skipInserts, m_loadCheckbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 10, 0, 0),
                 GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    // This spinbox has no label of its own; the checkbox beside it serves as its label and enables
    // or disables it.
    m_loadSpinbox = new NumericSpinBox(0, 2147483646);
    addComponent(skipInserts, m_loadSpinbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 60, 5, 10),
                 GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    // errors allowed
    EwtContainer errAllowed = new EwtContainer();
    errAllowed.setBorderPainter(UIManager.createGroupBoxPainter(
      m_msgBundle.getMessage("3778", false)));
    errAllowed.setLayout(gbl);
    addComponent(this, errAllowed, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 10, 5, 10), GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    // Unlike the other labels, this one is anchored NORTHWEST.
    m_errorsLabel = new LWLabel(m_msgBundle.getMessage("3779", false), 1);
    addComponent(errAllowed, m_errorsLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE,
                 new Insets(0, 10, 0, 0),
                 GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    m_errorsSpinbox = new NumericSpinBox(0, 2147483646);
    m_errorsLabel.setLabelFor(m_errorsSpinbox);
    addComponent(errAllowed, m_errorsSpinbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 3, 10),
                 GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    String discardText = m_msgBundle.getMessage("3780", false);
    // discard allowed or unlimited
    m_discardMaxCheckbox = new LWCheckbox(discardText,null,false);
    // add itemlistener
    m_discardMaxCheckbox.addItemListener(this);
    addComponent(errAllowed, m_discardMaxCheckbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 10, 0, 0),
                 GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    // The checkbox gates this value: when it is unchecked, the handlers store 0 whatever the
    // spinbox shows.
    m_discardMaxSpinbox = new NumericSpinBox(0, 2147483646);
    addComponent(errAllowed, m_discardMaxSpinbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 5, 10),
                 GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    // index maintenance
    EwtContainer mgmt = new EwtContainer();
    mgmt.setBorderPainter(UIManager.createGroupBoxPainter(
      m_msgBundle.getMessage("3781", false)));
    mgmt.setLayout(gbl);
    addComponent(this, mgmt, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 10, 5, 10), GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    String unusableText = m_msgBundle.getMessage("3782", false);
    // SKIP unusable indexes
    m_skipUnusableCheckbox = new LWCheckbox (unusableText,null,false);
    m_skipUnusableCheckbox.addItemListener(this);
    // GridBagConstraints.NONE equals 0, so passing it as ipadx and ipady adds no internal padding.
    addComponent(mgmt, m_skipUnusableCheckbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 10, 0, 0),
                 GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    String maintenanceText = m_msgBundle.getMessage("3783", false);
    // SKIP index maintenance
    m_skipMaintenanceCheckbox = new LWCheckbox (maintenanceText,null,false);
    m_skipMaintenanceCheckbox.addItemListener(this);
    addComponent(mgmt, m_skipMaintenanceCheckbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 10, 5, 0),
                 GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 0.0);

    // SMP Ignore checkbox
    String smpIgnoreString = m_msgBundle.getMessage("3046", false);
    m_SMPIgnoreCheckbox = new LWCheckbox( smpIgnoreString, null, false);
    m_SMPIgnoreCheckbox.addItemListener(this);
    // The only component with weighty 1.0, so it takes all the extra vertical space, and the
    // 100-pixel bottom inset keeps the groups pushed to the top.
    addComponent(this, m_SMPIgnoreCheckbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 20, 100, 0),
                 GridBagConstraints.NONE,
                 GridBagConstraints.NONE, 1.0, 1.0);
  }

  /**
   * The container must already use a GridBagLayout, because the cast that reads it back would fail
   * otherwise.
   */
  private void addComponent(Container container,
                            Component component,
                            int  anchor,
                            int  fill,
                            int  gridheight,
                            int  gridwidth,
                            int  gridx,
                            int  gridy,
                            Insets insets,
                            int  ipadx,
                            int  ipady,
                            double  weightx,
                            double  weighty)
  {
    GridBagLayout gbl = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints= new GridBagConstraints();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    gbl.setConstraints(component, constraints);
    container.add(component);
  }

  // initialize page with data from obj
  protected void initializePage()
  {
    // Returning here also skips setInitialFocus at the end of the method.
    if (_obj == null) return;
    try
    {
      _obj.isCreating();
      // The load object's getters below depend on this init succeeding; a failure drops to the
      // catch blocks.
      _obj.init(1);

      boolean initialVal;

      if (m_skipSpinbox != null)
      {
        // The assignment inside the constructor also records the baseline that onSkipChanged
        // compares against.
        Long lskip = new Long(m_initSkip = _obj.getSkip());

        m_skipSpinbox.setIntValue(lskip.intValue());
        // Listeners are added only after setIntValue, so setting the initial value cannot reach
        // spinBoxValueChanged through this page.
        m_skipSpinbox.addFocusListener(this);
        m_skipSpinbox.addSpinBoxListener(this);
      }

      if (m_loadSpinbox != null)
      {
        Long lload = new Long(m_initLoad = _obj.getLoad());

        m_loadSpinbox.setIntValue(lload.intValue());
        // A stored load of 0 leaves the checkbox unchecked and the spinbox disabled; a stored load
        // of 500 checks the box and enables the spinbox showing 500.
        initialVal = (lload.intValue() > 0);
        m_loadSpinbox.setEnabled(initialVal);
        m_loadCheckbox.setState(initialVal);
        m_loadSpinbox.addFocusListener(this);
        m_loadSpinbox.addSpinBoxListener(this);                    
      }

      if (m_errorsSpinbox != null)
      {
        Long lerrors = new Long(m_initErrors = _obj.getErrors());
        m_errorsSpinbox.setIntValue(lerrors.intValue());
        m_errorsSpinbox.addFocusListener(this);
        m_errorsSpinbox.addSpinBoxListener(this);
      }

      if (m_discardMaxSpinbox != null)
      {
        Long ldiscardmax = new Long(m_initDiscardMax = _obj.getDiscardMax());

        m_discardMaxSpinbox.setIntValue(ldiscardmax.intValue());
        // Same gating as the load value: any positive discard max turns the checkbox on.
        initialVal = (ldiscardmax.intValue() > 0);
        m_discardMaxSpinbox.setEnabled(initialVal);
        m_discardMaxCheckbox.setState(initialVal);
        m_discardMaxSpinbox.addFocusListener(this);
        m_discardMaxSpinbox.addSpinBoxListener(this);
      }

      if (m_skipUnusableCheckbox != null)
      {
        initialVal = _obj.getIsSkipUnusableIndexes();
        m_skipUnusableCheckbox.setState(initialVal);
      }

      if (m_skipMaintenanceCheckbox != null)
      {
        // only enabled for direct path loads
        String loadType = _obj.getLoadType();

        // The comparison ignores case, so "direct" or "Parallel_Direct" keep the box enabled; any
        // other type disables it but still shows the stored flag.
        if (!(loadType.equalsIgnoreCase("DIRECT") ||
              loadType.equalsIgnoreCase("PARALLEL_DIRECT")))
          m_skipMaintenanceCheckbox.setEnabled(false);
        initialVal = _obj.getIsSkipIndexMaintenance();
        m_skipMaintenanceCheckbox.setState(initialVal);
      }

      // Initialize SMP ignore field
      boolean isSMPignore = _obj.getSMPIgnore();
      // Unlike the other widgets, this one is used without a null check, so onCreatePage must have
      // run first.
      m_SMPIgnoreCheckbox.setState( isSMPignore);

      setHelpBook("master");
      setHelpTopic("VtonLoadWizardAdvOptionsGeneralPage");

      // Runs last so it overrides the enable states set above from the stored values.
      if (!m_editable) setEditable(false);
    }
    catch(VboInitFailureException e)
    {
      // Failures are only traced; widgets filled before the exception keep their loaded values and
      // the rest keep their defaults.
      _debug("Exception: VtonLoadAdvOptionsGenPage.initializePage: "+e.getMessage());
      e.printStackTrace();
    }
    catch(VboInsufficientInitException e)
    {
      _debug("Exception: VtonLoadAdvOptionsGenPage.initializePage: "+e.getMessage());
      e.printStackTrace();
    }

    // Reached on both success and failure, so the skip spinbox still asks for focus after an init
    // error.
    setInitialFocus();
  }

  /**
   * Enables or disables every control that exists; enabling also enables the load and discard
   * spinboxes even when their checkbox is unchecked.
   */
  public void setEditable(boolean editable)
  {
    if (m_skipSpinbox != null)
        m_skipSpinbox.setEnabled(editable);
    if (m_loadCheckbox != null)
        m_loadCheckbox.setEnabled(editable);
    if (m_loadSpinbox != null)
        m_loadSpinbox.setEnabled(editable);
    if (m_errorsSpinbox != null)
        m_errorsSpinbox.setEnabled(editable);
    if (m_discardMaxCheckbox != null)
        m_discardMaxCheckbox.setEnabled(editable);
    if (m_discardMaxSpinbox != null)
        m_discardMaxSpinbox.setEnabled(editable);
    if (m_skipUnusableCheckbox != null)
        m_skipUnusableCheckbox.setEnabled(editable);
    if (m_skipMaintenanceCheckbox != null)
        m_skipMaintenanceCheckbox.setEnabled(editable);
    if (m_SMPIgnoreCheckbox != null)
        m_SMPIgnoreCheckbox.setEnabled(editable);
  }

  /**
  * Implementation of focusGained in FocusListener Interface
  */
  public void focusGained(FocusEvent e)
  {
  }

  /**
  * Implementation of focusLost in FocusListener Interface
  */
  public void focusLost(FocusEvent e)
  {
  }

  /**
  * Implementation of spinBoxValueChanged in the spinbox interface
  * This will handle the actions associated with changes in value
  * related to the Numeric Spinbox fields
  */
  public void spinBoxValueChanged(SpinBoxEvent e)
  {
    // Identity comparison against each field picks the handler; an event from any other source
    // only falls through to setModified.
    if (e.getSource() == m_skipSpinbox)
    {
      onSkipChanged();
    }
    else if (e.getSource() == m_loadSpinbox)
    {
      boolean checkboxState = false;

      // If the checkbox is missing, the state stays false and onLoadChanged stores 0.
      if (m_loadCheckbox != null)
        checkboxState = m_loadCheckbox.getState();
      onLoadChanged(checkboxState);
    }
    else if (e.getSource() == m_errorsSpinbox)
    {
      onErrorsChanged();
    }
    else if (e.getSource() == m_discardMaxSpinbox)
    {
      boolean checkboxState = false;
      if (m_discardMaxCheckbox != null)
        checkboxState = m_discardMaxCheckbox.getState();
      onDiscardMaxChanged(checkboxState);
    }
    // Set on every event, even when onSkipChanged or onErrorsChanged return early because the
    // value matches their baseline.
    setModified(true);
  }

  /**
  * Handle state changes of the page's checkboxes
  */
  public void itemStateChanged(ItemEvent ie)
  {
    // Marked modified before dispatch, so a change to any checkbox counts even if no branch below
    // matches it.
    setModified(true);

    // handle item events for "Load insert"
    if ((m_loadCheckbox != null) && (ie.getSource() == m_loadCheckbox))
    {
      onLoadStateChanged();
    }
    // handle events for "discard limit"
    else if ((m_discardMaxCheckbox != null) && (ie.getSource() == m_discardMaxCheckbox))
    {
      onDiscardMaxStateChanged();
    }
    // handle events for "Skip unusable indexes"
    else if ((m_skipUnusableCheckbox != null) && (ie.getSource() == m_skipUnusableCheckbox))
    {
       boolean state = m_skipUnusableCheckbox.getState();
       onSkipUnusableChanged(state);
    }
    // handle events for "Skip index Maintenance"
    else if ((m_skipMaintenanceCheckbox != null) && (ie.getSource() == m_skipMaintenanceCheckbox))
    {
       boolean state = m_skipMaintenanceCheckbox.getState();
       onSkipIndexMaintenanceChanged(state);
    }
    // handle events for the SMP ignore checkbox
    else if ((m_SMPIgnoreCheckbox != null) && (ie.getSource() == m_SMPIgnoreCheckbox))
    {
       boolean state = m_SMPIgnoreCheckbox.getState();
       setIgnoreState(state);
    }
  }

  /** 
   * Sets the SMP ignore state based on the state of the checkbox
   * @param state 
   */ 
  private void setIgnoreState(boolean state)
  {
    // The new flag goes to the load object right away; an insufficient-init error is only traced,
    // and the checkbox keeps its new state.
    try
    {
      _obj.setSMPIgnore(state);
    }
    catch (VboInsufficientInitException e)
    {
      _debug("Exception: VtonExportAdvOptionsGenPage.setIgnoreState: "+e.getMessage());
      e.printStackTrace();
    }
  }
  
  /**
   * Checking the box enables the spinbox and stores its current value, for example 250; unchecking
   * disables it and stores 0.
   */
  private void onLoadStateChanged()
  {
    boolean state = m_loadCheckbox.getState();

    if (m_loadSpinbox != null)
    {
      m_loadSpinbox.setEnabled(state);
      onLoadChanged(state);
    }
  }

  /**
   * Same pattern as onLoadStateChanged, applied to the discard-max checkbox and spinbox.
   */
  private void onDiscardMaxStateChanged()
  {
    boolean state = m_discardMaxCheckbox.getState();

    if (m_discardMaxSpinbox != null)
    {
      m_discardMaxSpinbox.setEnabled(state);
      onDiscardMaxChanged(state);
    }
  }

  public void componentResized(ComponentEvent e) 
  {
  }

  public void componentMoved(ComponentEvent e) 
  {
  }

  /**
   * Each time the page is shown, focus returns to the skip spinbox.
   */
  public void componentShown(ComponentEvent e) 
  {
    setInitialFocus();
  }

  public void componentHidden(ComponentEvent e) 
  { 
  }

  /**
   * Does nothing before onCreatePage has created the spinbox.
   */
  public void setInitialFocus()
  {
    // handle initial focus setting
    if (m_skipSpinbox != null)
      m_skipSpinbox.requestFocus();
  }

  /**
   * Called whenever the skip value has been altered
   * and sets a new value for the skip property on the load object
   */ 
  private void onSkipChanged()
  {
    try
    {
      // The int is widened to long for the comparison; with a baseline of 10, stepping to 11
      // writes 11 and moves the baseline to 11, and stepping back then writes 10.
      int val = m_skipSpinbox.getIntValue();
      long temp = m_initSkip;

      // nothing has changed, return to caller
      if (val == temp)
        return;

      // update the load object with the new value
      Integer skipnInt = new Integer(val);
      long skipn = skipnInt.longValue();
      _obj.setSkip(skipn);
      // Updated only after setSkip succeeds, so if the write throws, the next event with the same
      // value tries again.
      m_initSkip = skipn;
    }
    catch(VboInsufficientInitException ee)
    {
      _debug("Exception: VtonLoadAdvOptionsGenPage.onSkipChanged(): "+ee.getMessage());
      ee.printStackTrace();
    }
  }

  /**
   * Called whenever the load info value has been altered
   * and sets a new value for the load property
   * @param   check  whether the load checkbox is set; if not, 0 is stored
   */ 
  private void onLoadChanged(boolean check)
  {
    // Has no baseline check, so every spinbox event writes, even when the value is unchanged.
    try
    {
      // spinbox range is 0 through 2147483646
      int val = m_loadSpinbox.getIntValue();
      Integer load_insInt = new Integer(val);
      long load_ins = 0L;

      // With check false and the spinbox at 300, 0 is stored and the 300 is ignored.
      if (check)
        load_ins = load_insInt.longValue();

      _obj.setLoad(load_ins);
    }
    catch(VboInsufficientInitException ee)
    {
      _debug("Exception: VtonLoadAdvOptionsGenPage.onLoadChanged: "+ee.getMessage());
      ee.printStackTrace();
    }
  }

  /**
   * Called whenever the errors value has been altered
   * and sets a new value for the errors property
   */ 
  private void onErrorsChanged()
  {
    try
    {
      // Same baseline scheme as onSkipChanged, using m_initErrors.
      int val = m_errorsSpinbox.getIntValue();
      long temp = m_initErrors;

      // nothing has changed, return to caller
      if (val == temp)
        return;

      Integer errorsInt = new Integer(val);
      long errors = errorsInt.longValue();

      _obj.setErrors(errors);
      m_initErrors = errors;
    }
    catch(VboInsufficientInitException ee)
    {
      _debug("Exception: VtonLoadAdvOptionsGenPage.onErrorsChanged: "+ee.getMessage());
      ee.printStackTrace();
    }
  }

  /**
   * Called whenever the DiscardMax value has been altered
   * and sets a new value for the discardMax property
   * @param   check  whether the discard checkbox is set; if not, 0 is stored
   */ 
  private void onDiscardMaxChanged(boolean check)
  {
    try
    {
      int val = m_discardMaxSpinbox.getIntValue();
      Integer discardmaxInt = new Integer(val);
      // Starts at 0, so an unchecked discard box always stores 0; a checked box with the spinbox
      // at 40 stores 40.
      long temp = 0L;

      if (check)
        temp = discardmaxInt.longValue();

      _obj.setDiscardMax(temp);
    }
    catch(VboInsufficientInitException ee)
    {
      _debug("Exception: VtonLoadAdvOptionsGenPage.onDiscardMaxChanged: "+ee.getMessage());
      ee.printStackTrace();
    }
  }

  /**
   * Called whenever the Skip Unusable Indexes button has been altered
   * and sets a new value for the skip unusable property
   * @param   skip  new state of the checkbox
   */ 
  private void onSkipUnusableChanged(boolean skip)
  {
    try
    {
      // Writes the checkbox state straight through, with no baseline comparison.
      _obj.setSkipUnusableIndexes(skip); 
    }
    catch(VboInsufficientInitException ee)
    {
      _debug("Exception: VtonLoadAdvOptionsGenPage.onSkipUnusableChanged: "+ee.getMessage());
      ee.printStackTrace();
    }
  }

  /**
   * Called whenever the Skip Index Maintenance button has been altered
   * and sets a new value for the skip index maintenance property
   * @param   skip  new state of the checkbox
   */ 
  private void onSkipIndexMaintenanceChanged(boolean skip)
  {
    try
    {
      // Writes the flag even while the checkbox is disabled for non-direct load types, though only
      // setEditable or a state change can reach this.
      _obj.setSkipIndexMaintenance(skip); 
    }
    catch(VboInsufficientInitException ee)
    {
      _debug("Exception: VtonLoadAdvOptionsGenPage.onSkipIndexMaintenanceChanged: "+ee.getMessage());
      ee.printStackTrace();
    }
  }

  /**
   * Writes a trace message
   * @param   s  debug message
   */  
  private void _debug(String s)
  {
    // Every handler's exceptions end up here and are otherwise swallowed, so failed writes show
    // only in the trace output.
    VxxtTRACE.out(s);
  }
}
