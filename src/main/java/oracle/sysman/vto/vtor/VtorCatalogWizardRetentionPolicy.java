/*
 * Builds a wizard page that shows the retention policy held by the client wizard object and lets
 * the user edit it. Checkbox groups offer a yes/no choice and, under yes, a choice between a
 * recovery window in days and a redundancy count, each with a numeric field. initializePage parses
 * the stored policy string into the controls, and itemStateChanged keeps the fields' enabled
 * states in step with the selection. setDescription turns the selection back into a policy string
 * for clientObj whenever the user goes forward or back. Most methods dereference clientObj, so the
 * page needs the two-argument constructor.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** This class is used to create wizard page to accept
 *  Retention information.
 *
 */

public class VtorCatalogWizardRetentionPolicy extends VtoDBDynamicWizardPage implements ItemListener,KeyListener {
  // Components
  private LWCheckbox _noChkbox              = null;
  private LWCheckbox _yesChkbox             = null;
  /**
   * _yesChkbox and _noChkbox share one checkbox group, and _daysChkbox and _redundancyChkbox share
   * another, so each pair acts as a single choice.
   */
  private LWCheckbox _daysChkbox            = null;
  private LWCheckbox _redundancyChkbox      = null;
  /**
   * Each number field should be editable only while yes is selected and its own checkbox is
   * checked.
   */
  private VtorNumberTextField _daysField;
  private VtorNumberTextField _redundancyField;
  /**
   * This one layout instance is set on mainPanel, modePanel and groupBox, and _addComponent reads
   * it back from whichever container it is given.
   */
  private GridBagLayout gbl                 = new GridBagLayout();
  private ImageCanvas _image;
  private VborCatalogObject _obj;
  /**
   * Stays null when the one-argument constructor is used, yet onSetActive, initializePage,
   * validation and navigation all call it.
   */
  private VtorCatalogWizardObject clientObj;
  private static MessageBundle m_msgBundle  = new MessageBundle("Vtor");
  private ImageBundle m_imgBundle;
  /**
   * Holds the policy string last read from clientObj or last built by setDescription.
   */
  private String _retentionPolicy;
  /**
   *  Constructor
   */

  public VtorCatalogWizardRetentionPolicy(VborCatalogObject obj)  {
    super(m_msgBundle.getMessage("4146", false),obj);
    _obj = obj;
  }

  /**
   *  Constructor
   *
   * @param obj A VborCatalogObject instance
   * @param client A VtorCatalogWizardObject instance
   */

  public VtorCatalogWizardRetentionPolicy(VborCatalogObject obj,VtorCatalogWizardObject client)  {
    // Delegating sets the page title and _obj, then attaches the client object.
    this(obj);
    clientObj = client;
  }

  /**
   * Creates the bundle on the first call and returns the cached one afterwards.
   */
  private ImageBundle getImgBundle() {
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(),"Vtor");
    }
    return m_imgBundle;
  }

  /**
   * Sets the object
   */

  public void setObject(VboObject obj) {
    _obj = VborCatalogObjectHelper.narrow(obj);
  }

  /**
   *  Obtains the object
   */

  protected VboObject getObject()  {
    return _obj;
  }

  public void onSetActive() {
    super.onSetActive();
    // Clears the wizard's must-finish flag each time this page becomes active.
    clientObj.getWizard().setMustFinish(false);
  }

  /**
   * Creates page.  Defines the panels, text, image.
   */

  protected void onCreatePage()   {
    EwtContainer superPanel   = createTitledPanel();
    createPagePanel(new ImageBundle(getImageLoader(),"Vtor").getImage("1008"),superPanel);
    EwtContainer mainPanel = new EwtContainer();
    mainPanel.setLayout(gbl);
    superPanel.add(mainPanel,BorderLayout.CENTER);
    EwtContainer modePanel = new EwtContainer();
    modePanel.setLayout(gbl);
    String modeGroupTitle = m_msgBundle.getMessage("4189", false);
    LWLabel modeGroupLabel = new LWLabel(modeGroupTitle);
    // A gridwidth of 0 is GridBagConstraints.REMAINDER and gridx/gridy of -1 are RELATIVE, so each
    // call with these values takes a full row below the previous one.
    _addComponent(modePanel,modeGroupLabel,
         GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
         new Insets(0,0,5,0),0,0,0.0,0.0);
    LWCheckboxGroup mode = new LWCheckboxGroup();
    String descForYesChoice = m_msgBundle.getMessage("4147", false);
    // Both yes and no are created with state true; the selection the user sees is set later by
    // initializePage from the stored policy.
    _yesChkbox = new LWCheckbox(descForYesChoice,mode,true);
    _yesChkbox.addItemListener(this);
    _addComponent(modePanel,_yesChkbox,
         GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
         new Insets(0,0,0,0),0,0,0.0,0.0);
    EwtContainer groupBox = new EwtContainer();
    groupBox.setLayout(gbl);
    String titleForGroupBox = m_msgBundle.getMessage("4150", false);
    LWLabel titleForGroup = new LWLabel(titleForGroupBox);
    GroupBoxContainer grpBox = new GroupBoxContainer(titleForGroup,groupBox);
    LWCheckboxGroup subMode1 = new LWCheckboxGroup();
    String descForChkbox = m_msgBundle.getMessage("4151", false);
    _daysChkbox = new LWCheckbox(descForChkbox,subMode1,false);
    _daysChkbox.addItemListener(this);
    // A gridwidth of 1 leaves room on the row, so the days field added next with REMAINDER sits
    // beside its checkbox.
    _addComponent(groupBox,_daysChkbox,
         GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,1,1,-1,-1,
         new Insets(5,10,0,0),0,0,0.0,0.0);
    // Both fields start at "1" until initializePage writes the parsed value.
    _daysField = new VtorNumberTextField(3,0,100);
    _daysField.setText("1");
    _addComponent(groupBox,_daysField,
         GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,1,0,-1,-1,
         new Insets(5,0,0,0),0,0,1.0,0.0);
    String descForChkbox1 = m_msgBundle.getMessage("4153", false);
    _redundancyChkbox = new LWCheckbox(descForChkbox1,subMode1,true);
    _redundancyChkbox.addItemListener(this);
    // A gridwidth of -1 (RELATIVE) makes this checkbox next-to-last in its row, with the
    // redundancy field ending the row.
    _addComponent(groupBox,_redundancyChkbox,
         GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,1,-1,-1,-1,
         new Insets(5,10,5,0),0,0,0.0,0.0);
    _redundancyField = new VtorNumberTextField(3,0,100);
    _redundancyField.setText("1");
    _addComponent(groupBox,_redundancyField,
         GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,1,0,-1,-1,
         new Insets(5,0,5,0),0,0,1.0,0.0);
    // A weightx of 1.0 lets the group box widen with the panel.
    _addComponent(modePanel,grpBox,
         GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
         new Insets(5,5,5,0),0,0,1.0,0.0);
    String descForLabel = m_msgBundle.getMessage("4149",false);
    VtxConstrainedMLLabel retLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),descForLabel);
    retLabel.setMinimumPreferred(true);
    retLabel.setFullJustification(false);
    retLabel.setAlignment(1);
    _addComponent(modePanel,retLabel,
         GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,0,-1,-1,
         new Insets(5,10,0,0),0,0,0.0,0.0);
    String descForChkbox2 = m_msgBundle.getMessage("4148", false);
    _noChkbox  = new LWCheckbox(descForChkbox2,mode,true);
    _noChkbox.addItemListener(this);
    _addComponent(modePanel,_noChkbox,
         GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
         new Insets(20,0,0,0),0,0,0.0,0.0);
    String descForHeader = m_msgBundle.getMessage("4155",false);
    VtxConstrainedMLLabel retHeader = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),descForHeader);
    retHeader.setMinimumPreferred(true);
    retHeader.setFullJustification(false);
    retHeader.setAlignment(1);
    _addComponent(modePanel,retHeader,
         GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,0,-1,-1,
         new Insets(0,15,0,0),0,0,0.0,1.0);
    _addComponent(mainPanel,modePanel,
         GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,0,-1,-1,
         new Insets(0,0,0,0),0,0,1.0,1.0);
  }

  private void _addComponent(
                            Container c, Component comp,
                            int anchor, int fill,
                            int gridheight, int gridwidth,
                            int gridx, int gridy,
                            Insets insets,
                            int ipadx, int ipady,
                            double weightx, double weighty)
  {
    // Callers must give the container a GridBagLayout first, or this cast throws
    // ClassCastException.
    GridBagLayout gbl = (GridBagLayout) c.getLayout();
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

    gbl.setConstraints(comp,gbc);
    c.add(comp);
  }

  /**
   *  Initializes page.  Sets values for components.
   *  Enables/Disables a page if needed.
   */

  protected void initializePage() {
    try {
      // A failed init is only traced; the method goes on to read the policy from clientObj.
      _obj.init(1);
      // The return value is ignored.
      _obj.isCreating();
    } catch (VboInitFailureException exc1) {
      VxxtTRACE.out("VboInitFailureException: VtorCatalogWizardOperationChoice.initializePage: "+exc1.getMessage());
      VxxtTRACE.stackTrace(exc1);
    }
    _retentionPolicy = clientObj.getRetentionPolicy();
    // Matching is by substring: any policy containing NONE selects no, one containing REDUNDANCY
    // selects redundancy, and any other string is parsed as a recovery window.
    if(_retentionPolicy.indexOf("NONE") != -1) {
      _noChkbox.setState(true);
      _daysChkbox.setEnabled(false);
      _daysField.setEnabled(false);
      _redundancyChkbox.setEnabled(false);
      _redundancyField.setEnabled(false);
    } else if (_retentionPolicy.indexOf("REDUNDANCY") != -1){
      _yesChkbox.setState(true);
      _daysField.setEnabled(false);
      // The days checkbox stays enabled here; only its field is disabled, since the redundancy
      // checkbox is the selected one.
      _redundancyChkbox.setState(true);
      // "TO REDUNDANCY n": the third token is the count
      StringTokenizer st = new StringTokenizer(_retentionPolicy);
      String redundancy = "";
      // Example: "TO REDUNDANCY 2" gives the tokens TO, REDUNDANCY and 2, so the loop ends with
      // "2". With fewer than three tokens nextToken throws NoSuchElementException, and a
      // non-numeric token makes the Integer constructor throw NumberFormatException.
      for(int i=0;i<3;i++) {
        redundancy = st.nextToken();
      }
      _redundancyField.setNumber(new Integer(redundancy));
    } else {
      _yesChkbox.setState(true);
      _daysChkbox.setState(true);
      // "TO RECOVERY WINDOW OF n DAYS": the fifth token is the day count
      StringTokenizer st = new StringTokenizer(_retentionPolicy);
      String days = "";
      // Example: "TO RECOVERY WINDOW OF 7 DAYS" leaves days as "7" after five tokens; a shorter
      // string throws NoSuchElementException.
      for(int i=0;i<5;i++) {
         days = st.nextToken();
      }
      _daysField.setNumber(new Integer(days));
      _redundancyField.setEnabled(false);
    }
    if(clientObj.isWizardReadOnly()) {
     // Inside this branch the flag is always true, so all six controls are disabled.
     boolean state = clientObj.isWizardReadOnly() ? true : false;
     this.enableControlsForConsole(!state);
    }
  }

  /**
   *  Enables/Disables components according to user's selection
   */

  public void itemStateChanged (ItemEvent e){
   Object objSelect = e.getSource();
   // The sub-controls follow yes, and each field also needs its own checkbox to be checked.
   if(objSelect == _yesChkbox) {
     boolean yesState = _yesChkbox.getState();
     _daysChkbox.setEnabled(yesState);
     _daysField.setEnabled(yesState && _daysChkbox.getState());
     _redundancyChkbox.setEnabled(yesState);
     _redundancyField.setEnabled(yesState && _redundancyChkbox.getState());
   } else if(objSelect == _daysChkbox) {
     // Days and redundancy are one choice, so the days field follows its checkbox and the
     // redundancy field gets the opposite state.
     boolean daysState = _daysChkbox.getState();
     _daysField.setEnabled(daysState);
     _redundancyField.setEnabled(!daysState);
   } else if(objSelect == _redundancyChkbox) {
     boolean redundancyState = _redundancyChkbox.getState();
     // This mirrors the days branch: the redundancy field follows its checkbox and the days field
     // gets the opposite state.
     _redundancyField.setEnabled(redundancyState);
     _daysField.setEnabled(!redundancyState);
   }
  }

  /**
   * Initial focus is not set on this page.
   */

  public void setInitialFocus() {
  }

  /**
   * Not used.
   */

  private void pressedPrevButton() {
  }

  /**
   * Not used.
   */

  private void pressedNextButton() {
  }

  /**
   *  Setting help text
   */

  protected void setHelp()  {
    setHelpBook("master");
    setHelpTopic("VtorCatalogWizardRetentionPolicy");
  }

  /**
   *  Method called when key is pressed.  Used to check for
   *  tab (variations) and set focus accordingly
   *
   * @param e A key event instance
   */

  public void keyPressed(KeyEvent e)   {
   // Both Ctrl+Tab and Shift+Tab are consumed and move focus to the next or previous component. A plain Tab is
   // left to the default handling.
   if (e.getKeyCode() == KeyEvent.VK_TAB) {
    // CTRL is tested first, so Ctrl+Shift+Tab moves focus forward.
    if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0) {
      e.consume();
      e.getComponent().transferFocus();
    }
    else if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0) {
      e.consume();
      e.getComponent().transferFocusBackward();
    }
   }
  }

  /**
   * Method used by KeyEvent.  Boilerplate necessary to implement
   * this:  java.awt.event.KeyListener for method keyPressed
   */

  public void keyReleased(KeyEvent e) {
  }

  /**
   * Method used by KeyEvent.  Boilerplate necessary to implement
   * this:  java.awt.event.KeyListener for method keyPressed
   */

  public void keyTyped(KeyEvent e) {
  }

  private void _debug() {
  }

  /**
   *  Method to validate the wizard page.  Sets variables to be sent back
   *  to clientObj if modified
   *
   * @param e A WizardEvent instance
   */

  public void wizardValidatePage(WizardEvent e) {
   // The policy is handed to clientObj before the modified check, so the check sees the current
   // selection.
   setDescription();
   // If nothing is modified, an alert is shown and the event is cancelled, which keeps the user on
   // this page; the cast assumes the event implements Cancelable.
   if(!(clientObj.isRMANConfigModified())) {
     BufferedFrame parent = VtxWindowsUtil.getFrame(getContent());
     AppAlert alert = new AppAlert(parent,0,4);
     String msg = m_msgBundle.getMessage("4156", false);
     alert.setMessage(msg);
     WindowUtils.centerWindow(alert,parent);
     alert.runAlert();
     // Puts the default cursor back on the frame after the alert closes.
     VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,parent);
     ((Cancelable)e).cancel();
   }
   return;
  }

  /**
   * Makes decisions when previous button is pressed.
   */

  public void onPreviousPage()  {
    // Storing the policy on Back too keeps the user's edits when they return to this page.
    setDescription();
    return;
  }

  /**
   *  Based on user preferences determines next page to be loaded.
   *
   * @return index of next page, corresponds to order in vtoCatalogWizard
   */

  public int getNextPageIndex()   {
    int nextIndex = -1;
    int currentPageIndex = getIndex();
    // Saves this page's index so the next page's getPreviousPageIndex can come back here.
    clientObj.saveCurrentPageIndex(currentPageIndex);
    // The next page is always 4, whatever the selection.
    nextIndex = 4;
    return nextIndex;
  }

  /**
   *  Based on user preferences determines previous page to be loaded.
   *
   * @return index of previous page, corresponds to order in vtoCatalogWizard
   */

  public int getPreviousPageIndex()   {
    // Reads and then removes the last saved index, so repeated Back presses walk back through the
    // saved history.
    int returnPage = clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();
    return returnPage;
  }

  /**
   * Enables or disables all controls of the page
   *
   * @param sysDBA A boolean value
   */

  private void enableControlsForConsole(boolean sysDBA) {
    // The one flag enables or disables all six controls together, ignoring the current selection.
    _yesChkbox.setEnabled(sysDBA);
    _noChkbox.setEnabled(sysDBA);
    _daysChkbox.setEnabled(sysDBA);
    _daysField.setEnabled(sysDBA);
    _redundancyChkbox.setEnabled(sysDBA);
    _redundancyField.setEnabled(sysDBA);
  }
  /*
   * Builds the retention policy from the selection and
   * passes it to the wizard object
   */
  private void setDescription() {
    // No is checked first, then days, then redundancy. Example: with days selected and 7 in the
    // field, the result is "TO RECOVERY WINDOW OF 7 DAYS". If none of the three is selected, the
    // previous value is kept.
    if(_noChkbox.getState()) {
      _retentionPolicy = "TO NONE";
    } else if (_daysChkbox.getState()) {
      _retentionPolicy = "TO RECOVERY WINDOW OF "+_daysField.getNumber().toString()+" DAYS";
    } else if (_redundancyChkbox.getState()) {
      _retentionPolicy = "TO REDUNDANCY "+_redundancyField.getNumber().toString();
    }
    // The string is always passed on, even when it matches the policy that was read in.
    clientObj.setModRetentionPolicy(_retentionPolicy);
  }
}
