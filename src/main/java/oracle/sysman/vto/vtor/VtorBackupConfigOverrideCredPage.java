/*
 * Builds and runs a property page for a backup configuration object where the user picks one of
 * two grouped checkboxes, either keeping preferred credentials or overriding them with a username
 * and password. onCreatePage lays out the widgets in one GridBagLayout. initializePage loads the
 * object with init(1) and copies its override flag, username and password into the controls.
 * Changes travel back through listeners: checkbox item events set the override flag and enable or
 * disable the two text fields, and focus loss copies field text into the object. Both keystrokes
 * and checkbox changes mark the page modified, and a read-only client object disables the editable
 * controls.
 */
package oracle.sysman.vto.vtor;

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
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupConfigOverrideCredPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener {
  private boolean m_keydown = false;
  private GridBagLayout gbl = new GridBagLayout();
  /**
   * Backup configuration that all getters and setters on this page act on; setObject can replace
   * it after construction.
   */
  private VborBackupConfig _obj;
  private LWTextField nameField;
  private LWPasswordField passwordField;
  private LWChoice serviceChoice;
  private LWCheckbox useChkbox;
  private LWCheckbox overrideChkbox;
  private LWTextField roleField;
  private LWLabel textLabel1;
  private LWLabel textLabel2;
  private LWLabel textLabel3;
  private LWLabel textLabel4;
  private LWLabel textLabel5;
  /**
   * Static because the constructor passes one of its messages to super(...), where instance fields
   * cannot yet be used.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private ImageBundle m_imgBundle;
  /**
   * Client-side object that supplies the read-only mode and the client connection for credential
   * lookup; only the two-argument constructor sets it, and initializePage dereferences it.
   */
  private VtorBackupConfig clientObj;

  public VtorBackupConfigOverrideCredPage(VborBackupConfig obj) {
    super(m_msgBundle.getMessage("4096", false));
    _obj = obj;
    setReinitOnApply(true);
  }

  public VtorBackupConfigOverrideCredPage(VborBackupConfig obj, VtorBackupConfig cObj) {
    this(obj);
    this.clientObj = cObj;
  }

  /**
   * Creates the bundle on the first call and returns the cached one after that; it depends on
   * getImageLoader from the base page.
   */
  private ImageBundle getImgBundle() {
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return m_imgBundle;
  }

  public void setObject(VboObject obj) {
    // The helper's narrow turns the generic VboObject into the backup configuration type this page
    // works with.
    _obj = VborBackupConfigHelper.narrow(obj);
  }

  protected VboObject getObject() {
    return _obj;
  }

  public void onSetActive() {
    super.onSetActive();
  }

  protected void onCreatePage() {
    // The layout must be set before any _addComponent call, because that method casts the
    // container's layout to GridBagLayout.
    this.setLayout(gbl);

    String s = m_msgBundle.getMessage("4097", false);
    VtxConstrainedMLLabel textLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), s);
    textLabel.setMinimumPreferred(true);
    // Arguments follow _addComponent's order, with gridheight before gridwidth; gridwidth
    // REMAINDER ends the row at this label, and weightx 1 lets it take any extra width.
    _addComponent(this, textLabel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 0, 0, 1, 0);

    // Create check boxes
    LWCheckboxGroup cbgroup = new LWCheckboxGroup();
    useChkbox = new LWCheckbox(m_msgBundle.getMessage("5022", false), cbgroup, true);
    useChkbox.addItemListener(this);
    _addComponent(this, useChkbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,20,5,20), 0, 0, 1, 0);

    overrideChkbox = new LWCheckbox(m_msgBundle.getMessage("5023", false), cbgroup, true);
    overrideChkbox.addItemListener(this);
    _addComponent(this, overrideChkbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,20,5,20), 0, 0, 1, 0);



    // Create override credentials label

    textLabel2 = new LWLabel(m_msgBundle.getMessage("5024", false));
    _addComponent(this, textLabel2,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(10, 30, 5, 0), 0, 0, 0, 0);


    // Create username label
    textLabel2 = new LWLabel(m_msgBundle.getMessage("3028", false));
    // gridwidth RELATIVE puts the label next-to-last in its row, so the REMAINDER field that
    // follows shares the row; weightx 0 keeps the label narrow while the field with weightx 1
    // takes the extra width.
    _addComponent(this, textLabel2,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE, new Insets(10, 30, 5, 0), 0, 0, 0, 0);


    // Create the username text field
    nameField = new LWTextField();
    nameField.addFocusListener(this);
    nameField.addTextListener(this);
    _addComponent(this, nameField,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(5, 10, 5,
        15), 0, 0, 1, 0);
    textLabel2.setLabelFor(nameField);

    // Create password label
    textLabel3 = new LWLabel(m_msgBundle.getMessage("3029", false));
    _addComponent(this, textLabel3, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 30, 5, 0), 0, 0, 0, 0);

    // Create the password text field
    passwordField = new LWPasswordField();
    passwordField.addFocusListener(this);
    passwordField.addTextListener(this);
    _addComponent(this, passwordField,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(5, 10, 5,
        15), 0, 0, 1, 0);
    textLabel3.setLabelFor(passwordField);

    // Create role label and field
    textLabel5 = new LWLabel(m_msgBundle.getMessage("5013", false)); // Role
    // A weighty of 2 on this row, with 0 on the rows above, gives it all the spare height, and
    // NORTHWEST anchoring keeps the label and field at the top of that taller row so the form
    // stays packed upward.
    _addComponent(this, textLabel5,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(10, 30, 5, 0), 0, 0, 0, 2);
    roleField = new LWTextField();
    // The role field is for display only; it shows fixed message text, and nothing on this page
    // writes it back to the object.
    roleField.setEnabled(false);
    _addComponent(this, roleField,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(5, 10, 5, 15), 0, 0, 1, 2);
    roleField.setText(m_msgBundle.getMessage("5014", false));
    textLabel5.setLabelFor(roleField);
  }

  /**
   * Builds a new GridBagConstraints for each call from the arguments and registers it for the
   * component before adding it, so calls never share a constraints object.
   */
  private void _addComponent(Container container, Component component,
                             int anchor, int fill, int gridheight, int gridwidth,
                             int gridx, int gridy, Insets insets,
                             int ipadx, int ipady, double weightx,
                             double weighty) {

    // Throws ClassCastException if the container is not already using a GridBagLayout.
    GridBagLayout gbl2 = (GridBagLayout)container.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.gridheight = gridheight;
    gbc.gridwidth = gridwidth;
    gbc.insets = insets;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.weightx = weightx;
    gbc.weighty = weighty;

    gbl2.setConstraints(component, gbc);
    container.add(component);
  }

  protected void initializePage() {
    try {
      String target = null;
      boolean override = false;
      _obj.isCreating();
      // The getters below run only after this init; if it throws VboInitFailureException, the rest
      // of the try block is skipped and the controls keep their current values.
      _obj.init(1);

      target = _obj.getTargetService();
      getPreferredCredentials(target);

      override = _obj.getOverrideCredentials();

      // Both boxes are set explicitly and then the text fields follow the flag; for example,
      // override false checks the use box and disables the name and password fields.
      useChkbox.setState(!override);
      overrideChkbox.setState(override);
      enableControlsWithSelectionChanged(override);

      // These values reach the object again only through focusLost, not as the user types.
      nameField.setText(_obj.getPrefUsername());
      passwordField.setText(_obj.getPrefPassword());

      // Set helpbook location and help id for help link
      setHelpBook("master");
      setHelpTopic("VtorBackupConfigOverrideCredPage");

    } catch (VboInitFailureException exc) {
      VxxtTRACE.out("VboInitFailureException: VtorBackupConfigOverrideCredPage.initializePage: " + exc.getMessage());
      VxxtTRACE.stackTrace(exc);
    } catch (VboInsufficientInitException exc) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigOverrideCredPage.initializePage: " + exc.getMessage());
      VxxtTRACE.stackTrace(exc);
    }

    // disable components if read only
    if (clientObj.isModeReadOnly()) {
      enableControls(false);
    }

    setInitialFocus();
  }

  public void focusGained(FocusEvent event) {
  }

  /**
   * Focus loss is the only point where typed username or password text is stored into the object.
   */
  public void focusLost(FocusEvent event) {
    if (event.getComponent() == nameField)
      onNameField();
    else if (event.getComponent() == passwordField)
      onPasswordField();
  }

  private void onNameField() {
    try {
      _obj.setPrefUsername(nameField.getText());
    } catch (VboInsufficientInitException exc) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigOverrideCredPage.onNameField: " + exc.getMessage());
      VxxtTRACE.stackTrace(exc);
    }
  }

  private void onPasswordField() {
    try {
      _obj.setPrefPassword(passwordField.getText());
    } catch (VboInsufficientInitException exc) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigOverrideCredPage.onPasswordField: " + exc.getMessage());
      VxxtTRACE.stackTrace(exc);
    }
  }

  /**
   * Fires on every edit to either text field; it only flags the page as modified and does not
   * update the object.
   */
  public void textValueChanged(TextEvent event) {
    setModified(true);
  }

  /**
   * Dispatches on the event source; setModified runs whichever checkbox raised the event.
   */
  public void itemStateChanged(ItemEvent event) {
    if (event.getSource() == useChkbox)
      onUseChkbox();
    else if (event.getSource() == overrideChkbox)
      onOverrideChkbox();
    setModified(true);
  }

  /**
   * The flag is set before the fields are enabled; if the setter throws, the enabling step is
   * skipped and the fields keep their previous state.
   */
  private void onOverrideChkbox() {
    try {
      _obj.setOverrideCredentials(true);
      enableControlsWithSelectionChanged(true);
    } catch (VboInsufficientInitException exc) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigOverrideCredPage.onOverrideChkbox: " + exc.getMessage());
      VxxtTRACE.stackTrace(exc);
    }
  }

  private void onUseChkbox() {
    try {
      // Mirror of onOverrideChkbox: clears the flag, then disables the name and password fields.
      _obj.setOverrideCredentials(false);
      enableControlsWithSelectionChanged(false);
    } catch (VboInsufficientInitException exc) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigOverrideCredPage.onUseChkbox: " + exc.getMessage());
      VxxtTRACE.stackTrace(exc);
    }
  }

  /**
   * Used for read-only mode, it disables both checkboxes as well as the two text fields; roleField
   * is not touched because onCreatePage already disabled it.
   */
  private void enableControls(boolean en) {
    nameField.setEnabled(en);
    passwordField.setEnabled(en);
    useChkbox.setEnabled(en);
    overrideChkbox.setEnabled(en);
  }

  public void componentResized(ComponentEvent event) {}

  public void componentMoved(ComponentEvent event) {}

  /**
   * Reapplies the initial focus each time the component is shown.
   */
  public void componentShown(ComponentEvent event) {
    setInitialFocus();
  }

  public void componentHidden(ComponentEvent event) {}

  public void setInitialFocus() {
    if (_obj.isCreating()) {

    }
  }

  /**
   * This looks up the current user's preferred credential for the service as an
   * "oracle_sysman_database" target. It returns null if any of the three exceptions is caught, and
   * user.release() is called once the user was obtained.
   */
  private PreferredCredential getPreferredCredentials(String serviceName) {

    // Stays null when any of the caught exceptions is thrown before the lookup assigns it.
    PreferredCredential credObj = null;
    try {
      // The target is always built with the fixed type "oracle_sysman_database", whatever the
      // service name is.
      Target tt = new Target(serviceName, "oracle_sysman_database");
      User user = clientObj.getClient().getUserManager().getCurrentUser();
      try {
        credObj = user.getPreferredCredential(tt);
      } finally {
        // The finally block releases the user even when getPreferredCredential throws; for
        // example, a BadParameterException from the lookup first releases the user and is then
        // logged by the outer catch.
        user.release();
      }
    } catch (InitException ie) {
      VxxtTRACE.out("InitException: VtorBackupConfigOverrideCredPage.getPreferredCredentials: " + ie.getMessage());
      VxxtTRACE.stackTrace(ie);
    } catch (BadParameterException be) {
      VxxtTRACE.out("BadParameterException: VtorBackupConfigOverrideCredPage.getPreferredCredentials: " + be.getMessage());
      VxxtTRACE.stackTrace(be);
    } catch (SecureCommException sce) {
      VxxtTRACE.out("SecureCommException: VtorBackupConfigOverrideCredPage.getPreferredCredentials: " + sce.getMessage());
      VxxtTRACE.out(sce);
    }
    return credObj;
  }

  /**
   * Unlike enableControls, this changes only the two text fields and leaves the checkboxes
   * enabled, so the user can still switch between the two choices.
   */
  private void enableControlsWithSelectionChanged(boolean en) {
    nameField.setEnabled(en);
    passwordField.setEnabled(en);
  }

  // debugging code

  private void _debug(String s) {
  }

}
