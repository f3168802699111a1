package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for choosing the backup configuration used by a recovery. It lists all configuration
 * names, shows the chosen one's description and summary, and opens the configuration sheet from
 * the details button. The page is its own item and action listener.
 */
public class VtorRecoverWizardConfigPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, ActionListener {

  /* the object */
  private VborRecoverObject _obj;
  private VtorRecoverWizardObject clientObj;
  private ImageCanvas _image;

  /*
  * Private Data members
  */
  private GridBagLayout gbl = new GridBagLayout();
  private LWChoice configChoice;
  LWTextArea detailField = null;
  LWTextField descriptionField = null;
  PushButton detailsButton = null;
  private LWLabel nlsLabel1 = null;
  private LWLabel nlsLabel2 = null;
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private ImageBundle m_imgBundle;

  /*
  * Name: public VtorRecoverWizardConfigPage
  * Desc: Constructor
  * Input: VborRecoverObject object
  */
  public VtorRecoverWizardConfigPage(VborRecoverObject object) {
    this(object, null);
  }

  /*
  * Name: public VtorRecoverWizardConfigPage
  * Desc: Constructor
  * Input: VborRecoverObject object, VtorRecoverWizardObject clientObj
  */
  public VtorRecoverWizardConfigPage(VborRecoverObject object, VtorRecoverWizardObject clientObj) {
    super(m_msgBundle.getMessage("3043", false), object);
    this.clientObj       = clientObj;
    _obj                 = object;
    // Create the UI immediately rather than deferring it.
    setUIDeferred(false);
  } // end VtorRecoverWizardConfigPage constructor

  /**
   * Created once, on first use. onCreatePage builds its own bundle and does not use this one.
   */
  private ImageBundle getImgBundle() {
    
    if ( m_imgBundle == null ){
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    };
    
    return m_imgBundle;
    
  } // end getImgBundle   
  
  /*
  * Name: public void setObject
  * Desc: Set the object we're looking at
  * Input: VboObject object
  */
  public void setObject(VboObject object) {
    // Narrowed to the recover type, since every other method works through _obj as a
    // VborRecoverObject.
    _obj =  VborRecoverObjectHelper.narrow(object);
  } // end setObject

  /*
  * Name: protected VboObject getObject
  * Desc: protected method to Get the object we're looking at
  */
  protected VboObject getObject() {
    return _obj;
  } // end getObject

  public void onSetActive() {
    super.onSetActive();
  } // end onSetActive

  protected void onCreatePage() {
    /*****************************************************************************************************
     * Window decorations are created by the inherited VtoDBDynamicWizardPage methods.
     ****************************************************************************************************/
    EwtContainer surround = createTitledPanel();
    ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtor");

    Image img = imageBundle.getImage("1014");
    createPagePanel(img, surround);

    /*****************************************************************************************************
     * Start creation of the rest of the wizard window. There are two regions to consider, namely the
     * Main Content and the Button portion of the window.
     ****************************************************************************************************/
    EwtContainer top = new EwtContainer();
    top.setLayout(gbl);

    // Add a choice of backup config names and the description of the selected one
    nlsLabel1 = new LWLabel(m_msgBundle.getMessage("3044", false));
    // Arguments after the component are anchor, fill, gridheight, gridwidth, gridx, gridy, insets,
    // ipadx, ipady, weightx, weighty. A RELATIVE width here followed by a REMAINDER width on the
    // next component puts each label and its field on one row.
    _addComponent(top, nlsLabel1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 0, 5,
      0), 0, 0, 0, 0);

    configChoice = new LWChoice();
    configChoice.addItemListener(this);
    // weightx 1 lets the choice take the spare width while the label keeps its own size.
    _addComponent(top, configChoice, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE, new Insets(10, 5, 5, 5), 0, 0, 1, 0);

    nlsLabel1.setLabelFor(configChoice);

    final LWLabel nlsLabel3 = new LWLabel(m_msgBundle.getMessage("3045", false));
    _addComponent(top, nlsLabel3, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 0, 5,
      0), 0, 0, 0, 0);

    descriptionField = new LWTextField();
    _addComponent(top, descriptionField, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE, new Insets(10, 5, 5, 5), 0, 0, 1, 0);

    nlsLabel3.setLabelFor(descriptionField);

    // Add the read-only details area of the selected configuration
    final EwtContainer middle = new EwtContainer();
    // One GridBagLayout instance is shared by several containers. This works because it keeps
    // constraints per component.
    middle.setLayout(gbl);
    nlsLabel2 = new LWLabel(m_msgBundle.getMessage("5053", false));

    _addComponent(top, nlsLabel2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1,
      GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5,
      0), 0, 0, 0, 0);

    detailField = new LWTextArea();

    final ScrollBox sb = new ScrollBox(detailField);
    sb.setVDisplayPolicy(0);
    sb.setHDisplayPolicy(0);
    detailField.setTextWrapper(WordWrapper.getTextWrapper());

    nlsLabel2.setLabelFor(detailField);
    // weighty 3 gives the details area the spare height inside top.
    _addComponent(top, sb, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1,
      GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0,
      0), 0, 0, 1, 3);

    // The page has a single details button in its own container
    EwtContainer middleButton = new EwtContainer();
    middleButton.setLayout(gbl);
    detailsButton = new PushButton(m_msgBundle.getMessage("3046", false));
    detailsButton.addActionListener(this);
    detailsButton.setRightmost(true);
    detailsButton.setLeftmost(true);
    _addComponent(middleButton, detailsButton, GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),  0, 0, 1, 1);
    
     EwtContainer mainContent = new EwtContainer();
     mainContent.setLayout(gbl);
     surround.add(mainContent, BorderLayout.CENTER);
     // Spare height is split 3 to 1 between top and the button row, by the weighty values 3 and 1.
     _addComponent(mainContent, top, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1, 3);
     _addComponent(mainContent, middleButton, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1, 1);

    // Both fields are display-only. The choice is the only input on this page.
    detailField.setEditable(false);
    descriptionField.setEditable(false);
  } // end onCreatePage

  /**************************************************************************
   * Name: private void _addComponent Desc: adds a component to a container
   * laid out by a GridBagLayout, with the given constraints. Inputs: Container,
   * Component, int, int, int, int, int, int, Insets, int, int, double, double
   * Return: void
   *************************************************************************/
  private void _addComponent(final Container c, final Component obj,
    final int anchor, final int fill, final int gridheight, final int gridwidth, final int gridx,
    final int gridy, final Insets insets, final int ipadx, final int ipady,
    final double xWeight, final double yWeight) {
    // Precondition: the container must already use a GridBagLayout, or this cast throws
    // ClassCastException.
    final GridBagLayout gb = (GridBagLayout) c.getLayout();
    final GridBagConstraints cnst = new GridBagConstraints();
    cnst.anchor = anchor;
    cnst.fill = fill;
    cnst.gridheight = gridheight;
    cnst.gridwidth = gridwidth;
    cnst.gridx = gridx;
    cnst.gridy = gridy;
    cnst.insets = insets;
    cnst.ipadx = ipadx;
    cnst.ipady = ipady;
    cnst.weightx = xWeight;
    cnst.weighty = yWeight;
    gb.setConstraints(obj, cnst);
    c.add(obj);
  } // end private _addComponent

  protected void initializePage() {
    String[] configList;
    String thisConfig;
    int i;
    try {
      // Must run before the configuration names are read. Both init exceptions are only traced, so
      // the page still opens with whatever the choice received before the failure.
      _obj.init(1);
      _obj.isCreating();
      configList = _obj.getAllConfigurationNames();
      thisConfig = _obj.getBackupConfigName();
      // A saved name is selected only when it exactly matches a listed entry. When no name is
      // saved, the first entry is selected after the loop. When the saved name matches none, no
      // select call is made.
      for (i = 0; i < configList.length; i++) {
        configChoice.addItem(configList[i]);
        if ((thisConfig.length() > 0) && thisConfig.equals(configList[i])) {
          configChoice.select(i);
        }
      }

      // Select the first configuration when none is set
      if ( thisConfig.length() == 0 ) {
        configChoice.select(0);
        _obj.setBackupConfigName(configList[0]);
      }
    
      // Read after the selection loop, so the text shown is for the name _obj holds at that point.
      descriptionField.setText(_obj.getBackupConfigDescription());
      detailField.setText(_obj.getConfiguratonSummary());
    } catch (VboInitFailureException e) {
      VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardConfigPage.initializePage: "
        + e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardConfigPage.initializePage: "
        + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    // Only the read-only case calls this, always with false. That disables the choice; both text
    // fields stay non-editable in every case. Without a wizard object the page is not read-only.
    if (clientObj != null && clientObj.isWizardReadOnly())
       enableControlsForConsole( !clientObj.isWizardReadOnly() );
    
    setInitialFocus();
  } // end initializePage

  public void focusGained(FocusEvent e) {
  }

  public void focusLost(FocusEvent e) {
  }

  public void itemStateChanged(ItemEvent e) {
    // Only the configuration choice is handled; other sources are ignored.
    if (e.getSource() == configChoice)
      onConfigChoice();
  } // end itemStateChanged

  public void onConfigChoice() {
    int selectedIndex;
    try {
      selectedIndex = configChoice.getSelectedIndex();
      // The chosen name is stored on _obj before the two getters below are called, so the
      // description and summary are read after the change.
      _obj.setBackupConfigName(configChoice.getItem(selectedIndex));

      descriptionField.setText(_obj.getBackupConfigDescription());
      detailField.setText(_obj.getConfiguratonSummary());
    } catch (VboInsufficientInitException err) {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardConfigPage.onConfigChoice: "
        + err.getMessage());
      VxxtTRACE.stackTrace(err);
    }

  } // end onConfigChoice

  public void setInitialFocus() {
    if (_obj.isCreating()) {
    }
  } // end setInitialFocus

  // pressedPrevButton: callback for when the prev button is clicked
  private void pressedPrevButton() {
  } // end pressedPrevButton

  // pressedNextButton: callback for when the next button is clicked
  private void pressedNextButton() {
  } // end pressedNextButton

  protected void setHelp() {
    setHelpBook("master");
    setHelpTopic("VtorRecoverWizardConfigPage");
  } // end setHelp

  /**
   * Description:      Handles Action events from the details button
   * @param           event - action that happened
   */
  public void actionPerformed(ActionEvent event) {
    // Only the details button is handled; other sources are ignored.
    if (event.getSource() == detailsButton)
      onViewDetails();
  } // end actionPerformed

  public void onViewDetails() {
    VtorBackupConfig  backupConfig   = null;
    BufferedFrame     frame = null;
    String        configNameIndex;
    VdbIDLSession session;
    VboDBServer   vboServer;
  try {
    // Without a wizard object there is no session, so nothing is shown, as below.
    if (clientObj == null)
      return;
    session   =  clientObj.getSession();
    vboServer = clientObj.getServer();
    // With no session the method returns before the cursor is changed, so nothing needs restoring.
    if(session == null)
      return;
    int selectedIndex = configChoice.getSelectedIndex();
    configNameIndex = configChoice.getItem(selectedIndex);
    frame = VtxWindowsUtil.getFrame(getContent());
    // A fresh frame is used when the content is not inside one, so the cursor calls below always
    // get a frame.
    if (frame == null)
      frame = new BufferedFrame();
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);
    backupConfig = new VtorBackupConfig(configNameIndex, session, 1, vboServer, clientObj.getClientComponent(), 0);
    if (backupConfig == null)
      return;
    VtorBackupConfigSheet sheet = new VtorBackupConfigSheet(clientObj.getWizard().getImageLoader(), m_msgBundle.getMessage("3019", false));
    if (sheet != null) {
      sheet.createModal(backupConfig, clientObj.getWizard().getParentFrame());
      // Reached only after createModal returns, so the cursor change lasts while the sheet is
      // open.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
    }
  } catch (VtoCreationFailureException opertaionFailureExcep) {
    VxxtTRACE.out("VtoCreationFailureException: VtorRecoverWizardConfigPage.onViewDetails: "+opertaionFailureExcep.getMessage());
    VxxtTRACE.stackTrace(opertaionFailureExcep);
    if (frame != null)
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
    }
  } // end onViewDetails

  private void _debug(String input) {
  } // end private _debug

  /**
   * Records this page's index on the client object, when there is one, so the next page can come
   * back here through getPreviousPageIndex. The -1 is returned every time.
   */
  public int getNextPageIndex() {
    int currentPageIndex = getIndex();
    if (clientObj != null)
      clientObj.saveCurrentPageIndex(currentPageIndex);
    return -1;
  } // end getNextPageIndex

  public int getPreviousPageIndex() {  
    // Takes the most recently saved index and then removes it, pairing with the save in
    // getNextPageIndex.
    if (clientObj == null)
      return super.getPreviousPageIndex();
    int previousPageIndex = clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();
    return previousPageIndex;
  } // end getPreviousPageIndex

  private void enableControlsForConsole(final boolean enable) {

    configChoice.setEnabled(enable);
    detailField.setEditable(false);
    descriptionField.setEditable(false);
     
  } // end enableControlsForConsole
} // end class VtorRecoverWizardConfigPage
