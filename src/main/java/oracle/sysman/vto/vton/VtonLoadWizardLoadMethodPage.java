package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <p>
 * The VtonLoadWizardLoadMethodPage class represents the Load Method page of the
 * Load wizard. A radio-button pad lets the user choose a conventional, direct or
 * parallel direct load, and an Advanced button opens the advanced options sheet.
 * <br>
 * This java class only collects the user's input values and sets them on the
 * Load object being used by the wizard.
 */
public class VtonLoadWizardLoadMethodPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, KeyListener, ActionListener
{ 
  /**
   * Default constructor.
   * @param String s
   * @param VbonLoad obj the load object
   */
  public VtonLoadWizardLoadMethodPage(String s, VbonLoad obj)
  {  
    super(s, obj);  
    
    _obj = obj;
    setUIDeferred(false);
  }

  /**
   * constructor.
   * @param VbonLoad obj the load object
   * @param VtonLoadWizardObject object the Vton wrapped by this class
   */
  public VtonLoadWizardLoadMethodPage(VbonLoad obj, VtonLoadWizardObject object)
  {  
    // Uses the same message as getTitle, so the constructor title and the displayed title agree.
    this(m_msgBundle.getMessage("3764", /*i18nSafe=*/false), obj);
    vtoObj = object;
    // Requires a non-null object. The page is editable exactly when the wizard is not read-only.
    m_editable = !vtoObj.isWizardReadOnly();
  }

  /**
   * constructor.
   * @param VbonLoad obj the load object
   * @param VtonLoadWizardObject object the Vton wrapped by this class
   * @param boolean editable
   */
  public VtonLoadWizardLoadMethodPage(VbonLoad obj, VtonLoadWizardObject object, boolean editable)
  {  
    // Chains through the two-argument constructor, so the read-only-derived flag is set first and
    // then replaced by the explicit value.
    this(obj, object);
    m_editable = editable;
  }

  /**
   * Return the image bundle for Vton
   * @return the image bundle resource
   */
  protected ImageBundle getImgBundle()
  {    
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");

    return m_imgBundle;
  }


  /**
   * Obtains the Load Method page's image.
   * @return the page image
   */
  public Image getImage()
  {
    Image ret = null;

    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null)
      ret = imgBundle.getImage("2083");

    return ret;
  }

  /**
   * Obtains the Load Method wizard page's title text.
   * @return the title text
   */
  public String getTitle()
  {
    String title = "";

    if (m_msgBundle != null)
    {
      title = m_msgBundle.getMessage("3764", /*i18nSafe=*/false);
    }

    return title;
  }

  /**
   * Sets the load object for the wizard page.
   * @param object the VbonLoad object associated to this page
   */
  public void setObject(VboObject object)
  {
    _obj = VbonLoadHelper.narrow(object);
  }

  /**
   * Obtains the load object for the wizard page.
   * @return the VboObject object associated to this page
   */
  protected VboObject getObject()
  {
    return _obj;
  }

  /**
   * Indicates whether the user is privileged; always false on this page.
   * @return boolean
   */
  protected boolean isPrivilegedUser()
  {
    return false;
  }

  /**
   * Obtain the load method page's introduction text.
   * @return the intro text
   */
  protected String getIntroText()
  {
    String introText = "";
    
    if (m_msgBundle != null)
    {
      introText = m_msgBundle.getMessage("3765", /*i18nSafe=*/false);
    }

    return introText;
  }

  /**
   * Obtains the load method option checkbox item description.
   * @return the checkbox items
   */
  protected Vector getItemsText()
  {
    Vector itemsVector = new Vector();

    if (m_msgBundle != null)
    {
      itemsVector.addElement(m_msgBundle.getMessage("3768", /*i18nSafe=*/false));
      itemsVector.addElement(m_msgBundle.getMessage("3770", /*i18nSafe=*/false));
      itemsVector.addElement(m_msgBundle.getMessage("3772", /*i18nSafe=*/false));
    }

    return itemsVector;
  }

  /**
   * Creates the wizard page controls.
   */
  protected void onCreatePage()
  {
    /* contruct a panel for the intro text and the radio button */
    EwtContainer panel = createTitledPanel();

    /* create the panel including the title and image */
    createPagePanel(getImage(), panel);

    /* create the primary panel */
    EwtContainer primaryPanel = new EwtContainer();
    primaryPanel.setLayout(new BorderLayout());
    panel.add(primaryPanel, "Center");
    
    /* construct the primary introduction */
    VtxConstrainedMLLabel textLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), getIntroText());
    primaryPanel.add(textLabel, "North");

    /* construct the radio button group */
    String loginModeQuery = m_msgBundle.getMessage("3766", /*i18nSafe=*/false);
    // The three arrays share one index order: 0 conventional, 1 direct, 2 parallel direct. The
    // assignments to the checkbox fields depend on that order.
    LWCheckbox[] items = new LWCheckbox[3];
    String[] labels       = new String[3];
    labels[0] = m_msgBundle.getMessage("3767", /*i18nSafe=*/false);
    labels[1] = m_msgBundle.getMessage("3769", /*i18nSafe=*/false);
    labels[2] = m_msgBundle.getMessage("3771", /*i18nSafe=*/false);

 
    // Fixed at three slots, so getItemsText must return at most three items. If the bundle is null
    // it returns none and all descriptions stay null.
    String[] itemsDescription = new String[3];
    Vector vector = getItemsText();
    int cnt = vector.size();
    for (int i = 0; i < cnt; i++)
    {
      itemsDescription[i] = (String)vector.elementAt(i);
    }
    // A one-element array serves as an out-parameter through which createOptionsPanel hands back
    // the group it creates; the items array is filled the same way.
    LWCheckboxGroup[] group = new LWCheckboxGroup[1];

    EwtContainer con = createOptionsPanel(false, loginModeQuery, 3, items, labels, itemsDescription,
                                          group, 0 /* no extra horizontal gap */,
                                          0 /* no extra vertical gap */);
    m_checkboxGroup = group[0];
    m_conventionalCheckbox = items[0];
    m_directCheckbox = items[1];
    m_parallelDirectCheckbox = items[2];

    primaryPanel.add(con, "Center");


    /* construct the advance button panel */
    EwtContainer advBtnPanel = new EwtContainer();
    advBtnPanel.setLayout(gridbag);
    primaryPanel.add(advBtnPanel, "South");

    /* construct the advance button*/
    m_advancedBtn = new LWButton(m_msgBundle.getMessage("3007", /*i18nSafe=*/false));
    m_advancedBtn.addActionListener(this);
    m_advancedBtn.setLeftmost(true);
    m_advancedBtn.setRightmost(true);
    // layout constraints for the advanced button
    GridBagConstraints defaultConstraints = new GridBagConstraints();
    defaultConstraints.anchor     = GridBagConstraints.EAST;
    defaultConstraints.fill    = GridBagConstraints.NONE;
    defaultConstraints.gridheight = 1;
    defaultConstraints.gridwidth  = GridBagConstraints.REMAINDER;
    defaultConstraints.gridx      = GridBagConstraints.RELATIVE;
    defaultConstraints.gridy      = GridBagConstraints.RELATIVE;
    // Weight 1.0 with an EAST anchor pushes the button to the right edge, and the 20-pixel right
    // inset keeps it off that edge.
    defaultConstraints.insets     = new Insets(0, 0, 0, 20);
    defaultConstraints.ipadx      = 0;
    defaultConstraints.ipady      = 0;
    defaultConstraints.weightx    = 1.0;
    defaultConstraints.weighty    = 0.0;
    gridbag.setConstraints(m_advancedBtn, defaultConstraints);
    advBtnPanel.add(m_advancedBtn);
  }
    
  /**
   * Initializes the Load Method wizard page.
   */
  protected void initializePage()
  {
    try
    {
      // init(1) has to succeed before getLoadType is read. Init failures are only traced, and the
      // editable handling below still runs.
      _obj.init(1);
      
      String loadType = _obj.getLoadType();

      // With a null or empty load type no box is set here, so whatever createOptionsPanel selected
      // stays.
      if (loadType == null || loadType.equals(""))
      {
        // do nothing
      }
      else
      {
        // Matching is case-insensitive. Any unrecognized value falls through to the conventional
        // box.
        if (loadType.equalsIgnoreCase("DIRECT") && m_directCheckbox != null)
        {
          m_directCheckbox.setState(true);
        }
	else if (loadType.equalsIgnoreCase("PARALLEL_DIRECT") && m_parallelDirectCheckbox != null)
	{
          m_parallelDirectCheckbox.setState(true);
	}
        else if (m_conventionalCheckbox != null) // this includes "CONVENTIONAL" because the default is to set the state as CONVENTIONAL
        {
          m_conventionalCheckbox.setState(true);
        }
      }
    }
    catch (VboInsufficientInitException ex)
    {
      _debug("Exception: VtonLoadWizardDataFilePage.initializePage: " + ex.getMessage());
      ex.printStackTrace();
    }  
    catch (VboInitFailureException ex)
    {
      _debug("Exception: VtonLoadWizardDataFilePage.initializePage: " + ex.getMessage());
      ex.printStackTrace();
    }

    if (!m_editable)
      setEditable(m_editable);
  }

  /**
   * Enables or disables the load method checkboxes.
   * @param b boolean
   */
  public void setEditable(boolean b)
  {
    // Turning editing off also marks the wizard as must-finish. Turning it back on does not clear
    // that flag.
    if (!b && vtoObj != null)
      vtoObj.setMustFinish(true);

    if(m_conventionalCheckbox!=null)   
      m_conventionalCheckbox.setEnabled(b);

    if(m_directCheckbox!=null)
      m_directCheckbox.setEnabled(b);

    if(m_parallelDirectCheckbox!=null)
      m_parallelDirectCheckbox.setEnabled(b);
  }
  
  /**
   * Sets the initial focus when the page becomes active.
   */
  public void onSetActive()
  {
    super.onSetActive();
    setInitialFocus();
  }

  /**
   * Take action when the Advance button is pressed.
   * @param event action event
   */
  public void actionPerformed(ActionEvent actionEvent)
  {
    if (actionEvent.getSource() == m_advancedBtn)
      pressedAdvancedButton();
  }

  /**
   * Take action when the Advance button is pressed.
   */
  private void pressedAdvancedButton()
  {
    showAdvancedOptionsPS();
  }

  /**
   * Displays the Advanced options property sheet.
   */
  public void showAdvancedOptionsPS()
  {
    try
    {
      // State is saved before the sheet opens. Afterwards advanced mode is on only if the sheet
      // was not cancelled, so a cancel turns it off even if it was on before.
      _obj.saveSelectiveState(-1);
      VtonLoadAdvOptions advanceOptions = new VtonLoadAdvOptions(vtoObj.getSession(),
                                                                 vtoObj.getServer(),
    				                             _obj, vtoObj.isDBVersion813OrHigher(), 
						             m_editable);
     if (advanceOptions == null)  return;

     VtonAdvOptionsSheet advancedOptionsSheet = new VtonAdvOptionsSheet(
                     vtoObj.getWizard().getImageLoader());
     if (advancedOptionsSheet == null)  return;

     advancedOptionsSheet.createModal(advanceOptions,
                                      vtoObj.getWizard().getParentFrame(),
                                      m_msgBundle.getMessage("3773", /*i18nSafe=*/false));

  
     boolean bIsCancelled = advancedOptionsSheet.isCancelled();
     _obj.setAdvancedMode(!bIsCancelled);
   }
   catch (VtoCreationFailureException ex)
   {
     _debug("Exception: VtonLoadWizardAssociatedObjPage.showAdvancedOptionsPS(): " + ex.getMessage());
     ex.printStackTrace(); 
   }
   catch (VboInsufficientInitException ex)
   {
     _debug("Exception: VtonLoadWizardDataFilePage.showAdvancedOptionsPS(): " + ex.getMessage());
     ex.printStackTrace();
   }
  }
  /**
   * Does nothing when a component gains focus.
   * @param event focus event
   */
  public void focusGained(FocusEvent focusEvent)
  {

  }
  
  /**
   * Does nothing when a component loses focus.
   * @param event focus event
   */
  public void focusLost(FocusEvent focusEvent)
  {
 
  }

  /**
   * Take action when the component item is changed.
   * @param event item event
   */
  public void itemStateChanged(ItemEvent groupEvent)
  {
    // Only the box whose state became true is acted on. Events for a box being deselected fail the
    // getState() test and are ignored.
    if (m_conventionalCheckbox != null
        && groupEvent.getSource() == m_conventionalCheckbox &&
        m_conventionalCheckbox.getState() == true)
    {
      setLoadMethod("CONVENTIONAL");
    }
    else
    if (m_directCheckbox != null
        && groupEvent.getSource() == m_directCheckbox &&
        m_directCheckbox.getState() == true)
    {
      setLoadMethod("DIRECT");
    }
    else
    if (m_parallelDirectCheckbox != null
        && groupEvent.getSource() == m_parallelDirectCheckbox &&
        m_parallelDirectCheckbox.getState() == true)
    {
      setLoadMethod("PARALLEL_DIRECT");
    }
  }

  /**
   * Sets the given load method on the load object.
   * @param loadMethod the load method
   */
  private void setLoadMethod(String loadMethod)
  {
    // A null or empty method leaves the load object unchanged.
    if(loadMethod == null || loadMethod.equals(""))
      return;
    else
    {
      try
      {
	_obj.setLoadType(loadMethod);
      }
      catch (VboInsufficientInitException ex)
      {
        _debug("VtonLoadWizardLoadMethodPage.InsufficientInitException: " + ex.getMessage());
        ex.printStackTrace();
      }
      catch (VboValidateException ex)
      {
        _debug("VboValidateException VtonLoadWizardLoadMethodPage.setLoadMethod(): " + ex.getMessage());
        ex.printStackTrace();
      }
    }
  }

  /**
   * Sets the initial focus when showing the wizard page.
   */
  public void setInitialFocus()
  {
    /* give focus to whichever radio button is selected */
     if (m_conventionalCheckbox != null && m_conventionalCheckbox.getState() == true)
      m_conventionalCheckbox.requestFocus();
     else
     if (m_directCheckbox != null && m_directCheckbox.getState() == true)
      m_directCheckbox.requestFocus();
     else
    if (m_parallelDirectCheckbox != null && m_parallelDirectCheckbox.getState() == true)
     m_parallelDirectCheckbox.requestFocus();
    
  }

  /**
   * Sets the selected load method on the load object, or shows an error and
   * cancels the event when none is selected.
   * @param wizardEvent the wizard event
   */
  public void wizardValidatePage(WizardEvent wizardEvent)
  {
    // Without a load object the page passes validation and the event is never cancelled.
    if (_obj == null)  return;
    // proceeding to next wizard page if this page passed the validation, else, cancel the
    // wizard event and pop up the error alert.
    try
    {
      String loadMethod = "";      
      // The type is set again from the visible selection, so the load object matches it even when
      // no item event fired, such as after setState in initializePage.
      if (m_conventionalCheckbox != null && m_conventionalCheckbox.getState() == true)
        _obj.setLoadType("CONVENTIONAL");
      else
      if (m_directCheckbox != null && m_directCheckbox.getState() == true)
        _obj.setLoadType("DIRECT");
      else
      if (m_parallelDirectCheckbox != null && m_parallelDirectCheckbox.getState() == true)
        _obj.setLoadType("PARALLEL_DIRECT");

      else
      {
        // With nothing selected the user sees an alert, the cursor is reset to the default, and
        // the event is cancelled so the wizard stays on this page.
        BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
        AppAlert alert = new AppAlert(frame, 0, 4);
        alert.setMessage(m_msgBundle.getMessage("2152", /*i18nSafe=*/false));
        WindowUtils.centerWindow(alert, frame);
        alert.runAlert();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
        ((Cancelable)wizardEvent).cancel();
      }
    }
    catch (VboInsufficientInitException ex)
    {
      _debug("InsufficientInitException: VtonLoadWizardLoadMethodPage.wizardValidatePage(): " + ex.getMessage());
      ex.printStackTrace();
    }
    catch (VboValidateException ex)
    {
      _debug("VboValidateException VtonLoadWizardLoadMethodPage.wizardValidatePage(): " + ex.getMessage());
      ex.printStackTrace();
    }
  }
  
  /**
   * Moves focus to the next or previous component on Tab with Ctrl or Shift held.
   * @param event KeyEvent that has happened on the source
   */
  public void keyPressed(KeyEvent event)
  {
    // Only Tab is handled. Ctrl+Tab and Shift+Tab both consume the event and move focus forward
    // or back; a plain Tab is left alone.
    if (event.getKeyCode() == KeyEvent.VK_TAB)
    {
      if ((event.getModifiers() & InputEvent.CTRL_MASK) > 0)
      {
        event.consume();
        event.getComponent().transferFocus();
      }
      else 
      if ((event.getModifiers() & InputEvent.SHIFT_MASK) > 0)
      {
        event.consume();
        event.getComponent().transferFocusBackward();
      }
    }    
  }

  public void keyReleased(KeyEvent e)
  {   
  } 

  public void keyTyped(KeyEvent e)
  {   
  }

  /**
   * Sets up the help topic for this wizard page.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtonLoadWizardLoadMethodPage");  
  }

  /**
   * Print out the debug trace line.
   */
  private void _debug(String message)
  {
    VxxtTRACE.out(message);
  }

  private VbonLoad      _obj;
  private VtonLoadWizardObject vtoObj;
  private ImageBundle m_imgBundle = null;
  private GridBagLayout gridbag = new GridBagLayout();

  /** checkbox group */
  private LWCheckboxGroup m_checkboxGroup;

  /** conventional load checkbox */
  protected LWCheckbox m_conventionalCheckbox = null;
  /** direct load checkbox */
  protected LWCheckbox m_directCheckbox = null;
  protected LWCheckbox m_parallelDirectCheckbox = null;
  /** advance button */
  protected LWButton m_advancedBtn = null;

  // obtain messages used in this file.
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  /**
   * Stays true unless a constructor given a wizard object changes it.
   */
  private boolean m_editable = true;
  private boolean m_keydown = false;
}
