/*
 * Lets the user pick an installation template and database credentials, then prepares that
 * template for export. The constructor builds the layout first, then fills the username choice
 * (preselecting the backend's current user), prefills the password, and fills the template choice
 * either with every queried template or with only the name passed in. When OK is pressed, doOK
 * checks the credentials through m_backendUtils and then calls prepareTemplateForExport, which
 * creates the template object, calls init(1) and then prepareForInstantiation. The dialog closes
 * only when both steps succeed; any failure shows an error and leaves it open.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Dialog that prepares an installation template for export.
 * It collects the username and password and then asks the template
 * object to prepare itself for instantiation.
 */

public class VtolIasPrepForExportDialog extends VtolIasBaseDialog
{
  /**
   * Message keys from this bundle supply the title, the labels, the notice text and the error
   * texts shown by this dialog.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");
  private static final ImageBundle m_imgBundle = new ImageBundle("Vtl");
  /**
   * Null means the user picks from all templates. prepareTemplateForExport overwrites it with the
   * selected item before it creates the template object, so the value changes even if preparing
   * then fails.
   */
  private String  m_templateName;
  private LWChoice       m_usernameChoice;
  private LWChoice       m_templateChoice;
  private LWPasswordField    m_passwordField;
  /**
   * Backend helper for the user and template queries, the current credentials, credential
   * validation and template object creation.
   */
  private VtolIasBackendUtils   m_backendUtils;



  /**
   * Returns the name given to the constructor, or the template most recently chosen when OK was
   * pressed.
   */
  public String getTemplateName(){
	return(m_templateName);
  }

  /**
   * Passes a null template name, so the template choice lists every template returned by the
   * query.
   */
  public VtolIasPrepForExportDialog(BufferedFrame parent, VdbIDLSession vdbSession, VboDBServer dbSite)
    throws VdbLostConnectionException, VdbSQLException
  {
        this(parent, vdbSession, dbSite, null);
  }


  /**
   * The order matters: m_templateName must be set before populateTemplates and setInitialFocus
   * read it. The widgets must exist, via generateComponent, before the populate methods add items
   * to them. Query failures propagate out of the constructor as VdbLostConnectionException or
   * VdbSQLException.
   */
  public VtolIasPrepForExportDialog(BufferedFrame parent, VdbIDLSession vdbSession, VboDBServer dbSite, String eTemplateName)
    throws VdbLostConnectionException, VdbSQLException
  {
    super(parent, s_msgBundle.getMessage("5690"), null /* help id */, null /* default button */);
    m_backendUtils = new VtolIasBackendUtils(vdbSession, dbSite);

    m_templateName = eTemplateName;

    LWComponent content = generateComponent();

    insertComponent(content);

    populateCredentials();
    populateTemplates();

    // set the ok button as the default button
    setOKbuttonDefault();

    // set the initial keyboard focus
    setInitialFocus();
  }

  private void setInitialFocus()
  {
      // When a template name was given, the template choice holds only that one item, so focus
      // goes straight to the first credential field.
      if(m_templateName ==  null) {
        // no template given: let the user pick one
        m_templateChoice.requestFocus();
      }
      else {
        // template already given
        m_usernameChoice.requestFocus();
      }
   }

   private void populateTemplates() throws VdbLostConnectionException, VdbSQLException
   {
      // Takes the first column of each row from doTemplatesQuery. A query that returns no rows
      // leaves the choice empty.
      if (m_templateName ==  null)  {
            String[][] templates =  m_backendUtils.doTemplatesQuery();
            for (int i = 0; i < templates.length; i++) {
              m_templateChoice.addItem(templates[i][0]);
            }
      }
      else {
            m_templateChoice.addItem(m_templateName);
      }
    }

  private void selectCurrentUsername()
  {
    // Compares ignoring case, so a stored "SCOTT" matches the item "scott". The first match is
    // selected; if nothing matches, the choice keeps its own default selection.
    String currentUsername =  m_backendUtils.getUsername();
    int count = m_usernameChoice.getItemCount();
    for (int i = 0; i < count; i++) {
      if (m_usernameChoice.getItem(i).equalsIgnoreCase(currentUsername) == true) {
        m_usernameChoice.select(i);
        break;
      }
    }
  }

  /**
   * Fills the usernames from the first column of doUsersQuery, then preselects and prefills the
   * session's current credentials so the user can usually press OK directly.
   */
  private void populateCredentials() throws VdbLostConnectionException, VdbSQLException
  {
    String[][] users =  m_backendUtils.doUsersQuery();
    for (int i = 0; i < users.length; i++) {
      m_usernameChoice.addItem(users[i][0]);
    }
 
    // Must run after the items are added, because the selection loop searches the choice's current
    // items.
    selectCurrentUsername();

    m_passwordField.setText(m_backendUtils.getPassword());
  }

  /**
   * Placing the grid at NORTH of a BorderLayout keeps it at its preferred height instead of
   * stretching it to fill the dialog.
   */
  private LWComponent generateComponent()
  {
    LWComponent comp = new LWComponent();

    comp.setLayout(new BorderLayout());
    comp.add(generateContent(), BorderLayout.NORTH);

    return comp;
  }

  /**
   * Four grid rows: the template label (row 0), the template choice (row 1), the credentials group
   * box (row 2), and an image beside the wrapped notice (row 3). Rows 0 to 2 span both columns.
   */
  private LWComponent generateContent()
  {
    LWComponent comp = new LWComponent();
    GridBagConstraints gbc;


    comp.setLayout(new GridBagLayout());

    LWLabel infoLabel = new LWLabel(s_msgBundle.getMessage("5691"));
    oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(infoLabel);

    gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 2;
    gbc.weightx = 1.0;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(0, 0, 5, 0);

    comp.add(infoLabel, gbc);


    m_templateChoice = new LWChoice();

    gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = 2;
    gbc.weightx = 1.0;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(0, 0, 10, 0);

    comp.add(m_templateChoice, gbc);
    // Binding the label to the choice lets the label's mnemonic move focus to the template choice.
    infoLabel.setLabelFor(m_templateChoice);

    LWComponent myComp = createCredentialsArea();

    gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.gridwidth = 2;
    gbc.weightx = 1.0;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(0, 0, 10, 0);

    comp.add(myComp, gbc);

    ImageCanvas ic = new ImageCanvas(m_imgBundle.getImage("3065"));

    gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 3;
    // Weight 0 keeps the image column at its natural width, so the notice in column 1 takes all
    // extra width. Its weighty of 1.0 also gives it the extra height.
    gbc.weightx = 0.0;
    gbc.fill = gbc.HORIZONTAL;
    gbc.anchor = gbc.NORTHWEST;
    gbc.insets = new Insets(0, 0, 0, 5);

    comp.add(ic, gbc);

    MultiLineLabel noticeLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                    s_msgBundle.getMessage("5696"));

    gbc = new GridBagConstraints();

    gbc.gridx = 1;
    gbc.gridy = 3;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = gbc.BOTH;

    comp.add(noticeLabel, gbc);

    return comp;
  }

  /**
   * Builds a titled group box whose rows hold an explanatory label, the username label and choice,
   * and the password label and field. Column 1 has weightx 1.0, so the inputs widen with the
   * dialog.
   */
  private LWComponent createCredentialsArea()
  {
    EwtComponent comp = new EwtComponent();
    comp.setLayout(new GridBagLayout());

    comp.setBorderPainter(UIManager.createGroupBoxPainter(s_msgBundle.getMessage("5692")));
    GridBagConstraints gbc;

    LWLabel infoLabel = new LWLabel(s_msgBundle.getMessage("5695"));

    gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 2;
    gbc.weightx = 1.0;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(10, 5, 0, 5);

    comp.add(infoLabel, gbc);

    LWLabel userName = new LWLabel(s_msgBundle.getMessage("5693"));
    oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(userName);

    gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weighty = 1.0;
    gbc.anchor = gbc.WEST;
    gbc.insets = new Insets(5, 5, 0, 0);

    comp.add(userName, gbc);

    m_usernameChoice = new LWChoice();

    gbc = new GridBagConstraints();

    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 0, 5);
    gbc.anchor = gbc.WEST;

    comp.add(m_usernameChoice, gbc);

    userName.setLabelFor(m_usernameChoice);

    LWLabel passwordLabel = new LWLabel(s_msgBundle.getMessage("5694"));
    oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(passwordLabel);

    gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weighty = 1.0;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 5, 0);
    gbc.anchor = gbc.WEST;

    comp.add(passwordLabel, gbc);

    m_passwordField = new LWPasswordField();

    gbc = new GridBagConstraints();

    gbc.gridx = 1;
    gbc.gridy = 2;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 5, 5);
    gbc.anchor = gbc.WEST;

    comp.add(m_passwordField, gbc);

    passwordLabel.setLabelFor(m_passwordField);

    return comp;
  }

  /**
   * Reads the live widget values. doOK uses the same values for both validation and preparation.
   */
  private String getUsername()
  {
    return(m_usernameChoice.getSelectedItem());
  }

  private String getPassword()
  {
    return(m_passwordField.getText());
  }

  /**
   * init(1) must come before prepareForInstantiation on the new template object. Every failure
   * propagates to doOK, which reports it.
   */
  private void prepareTemplateForExport() throws VboInitFailureException,
                                                 VboInsufficientInitException,
                                                 VbolTemplateMethodFailedException
  {
    m_templateName = m_templateChoice.getSelectedItem();
    VbolIasTemplate templateObject = m_backendUtils.createVboIasTemplate(m_templateName);
    templateObject.init(1);
    templateObject.prepareForInstantiation(getUsername(), getPassword());
  }

  private void showCredentialsError()
  {
    // Shows the credentials message, then puts focus back on the username choice so the user can
    // correct the input and press OK again.
    AppAlert alert = new AppAlert(getFrame(), 1, 1);

    alert.setMessage(s_msgBundle.getMessage("5697"));
    alert.setDefaultButton(1);
    alert.runAlert();

    m_usernameChoice.requestFocus();
  }

  /**
   * The wait cursor is set before validation. The finally block restores the default cursor on
   * every exit path, including the early return after a credentials error. The three template
   * exceptions each show an error: the first two show their own reason, and the insufficient-init
   * case shows a fixed message.
   */
  protected void doOK()
  {
    try {
      // show the busy cursor
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      // first validate the credentials
      if (m_backendUtils.validateCredentials(getUsername(), getPassword()) == false) {
        showCredentialsError();
        return;
      }

      boolean success = false;

      // now prepare the template for export
      try {
        prepareTemplateForExport();
        success = true;
      }
      catch (VboInitFailureException e)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
      }
      catch (VbolTemplateMethodFailedException e)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
      }
      catch (VboInsufficientInitException e)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                 s_msgBundle.getMessage("2003", false));
      }

      // Returning without calling super.doOK keeps the dialog open so the user can retry.
      if (success == false) return;

      // this will close the dialog
      super.doOK();
    }
    finally
    {
      // restore the cursor
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }
}
