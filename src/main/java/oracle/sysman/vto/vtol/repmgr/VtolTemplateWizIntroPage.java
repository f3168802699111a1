/*
 * First page for a new template: it offers database users as owner choices, takes a name and an
 * optional comment, and on Next validates them before writing them into the shared template
 * object. initializePage fills the owner list from the template and focuses the name field.
 * wizardValidatePage runs the blank, length and existence checks in order and cancels the wizard
 * event at the first failure. Only when every check passes does updateBackend copy the values into
 * the template, using the trimmed name as both the template name and the refresh group.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the first panel in the Template creation wizard
 * It collects information of new template from user
 *
 */
public class VtolTemplateWizIntroPage extends VtolRMWizardPage
{
  /**
   * Limits checked against the trimmed name and comment in wizardValidatePage; a 29-character name
   * or a 31-character comment is rejected.
   */
  public final static int MAX_TEMPLATE_LEN = 28;
  public final static int MAX_COMMENT_LEN = 30;

  // Components in the General Info Panel
  private EwtContainer           _generalInfoPanel;
  private LWChoice               _ownerChoice;
  private VtxQuotedTextField     _nameField;
  private LWTextField            _lastModifiedField;
  private LWTextField            _commentField;
  private VtxConstrainedMLLabel  m_pageDesc;

  /**
   * Template shared across the wizard pages; user loading and the existence check are delegated to
   * it, and validated values are written back to it.
   */
  private VbolTemplate           obj;

  private static MessageBundle   msgBundle  = MessageBundle.getMessageBundle("Vtol");

  public VtolTemplateWizIntroPage(VbolTemplate template)
  {
    // Message 8062 supplies the page title.
    super(msgBundle.getMessage( "8062", false), template);
    obj = template;

  }

  public void setObject(VboObject obj){
    this.obj = VbolTemplateHelper.narrow(obj);
  }

  protected VboObject getObject(){
    return obj;
  }

  /**
   * Get the help to be used in this page.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolTemplateWizIntroPage");
  }

  /**
   * Create the page.
   */
  protected void onCreatePage()
  {
    _generalInfoPanel = new EwtContainer();
    m_pageDesc       = new VtxConstrainedMLLabel(msgBundle.getMessage("8155", false));
    m_pageDesc.setTextWrapper(WordWrapper.getTextWrapper());
    m_pageDesc.setMinimumPreferred(true);

    // The owner choice starts empty; loadSchemas fills it when the page is initialized.
    _ownerChoice         = new LWChoice();
    _nameField           = new VtxQuotedTextField();
    _commentField        = new LWTextField();

    layoutComponents();
  }

  private void layoutComponents()
  {
    _generalInfoPanel.setLayout(new GridBagLayout());

    // The third and fourth integers place each widget: labels in column 0 and inputs in column 1,
    // name, owner and comment in rows 1 to 3, the description in row 0 and an empty filler label
    // in row 4.
    _addComponent(_generalInfoPanel,
                  m_pageDesc,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  1, 2, 0, 0,
                  new Insets(5, 5, 0, 5),
                  0, 0,
                  1.0, 0.1);

    // Name (String Field, required)
    _addComponent(_generalInfoPanel,
                  new LWLabel(msgBundle.getMessage( "3501", false) + ":"),
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1, 1, 0, 1,
                  new Insets(5, 5, 5, 5),
                  0, 0,
                  0.0, 0.0);

    _addComponent(_generalInfoPanel,
                  _nameField,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1, 1, 1, 1,
                  new Insets(5, 5, 5, 5),
                  0, 0,
                  1.0, 0.0);

    // Owner (Choice Box, required)
    _addComponent(_generalInfoPanel,
                  new LWLabel(msgBundle.getMessage( "3969", false) + ":"),
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1, 1, 0, 2,
                  new Insets(5, 5, 5, 5),
                  0, 0,
                  0.0, 0.0);

    _addComponent(_generalInfoPanel,
                  _ownerChoice,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1, 1, 1, 2,
                  new Insets(5, 5, 5, 5),
                  0, 0,
                  1.0, 0.0);

    // Comment (String Field, optional)
    _addComponent(_generalInfoPanel,
                  new LWLabel(msgBundle.getMessage( "8061", false)),
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1, 1, 0, 3,
                  new Insets(5, 5, 5, 5),
                  0, 0,
                  0.0, 0.0);

    _addComponent(_generalInfoPanel,
                  _commentField,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1, 1, 1, 3,
                  new Insets(5, 5, 5, 5),
                  0, 0,
                  1.0, 0.0);

    // Filler (empty label)
    _addComponent(_generalInfoPanel,
                  new LWLabel(""),
                  GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  1, 2, 0, 4,
                  new Insets(5, 5, 5, 5),
                  0, 0,
                  1.0, 1.0);


    // The panel fills the inherited content container through BorderLayout.CENTER.
    EwtContainer pageContent = (EwtContainer)getContent();
    pageContent.setLayout(new BorderLayout());
    pageContent.add(_generalInfoPanel, BorderLayout.CENTER);
  }

  protected void initializePage()
  {
    // Next is enabled from the start, and the real checks happen in wizardValidatePage when the
    // user advances.
    setCanAdvance(true);
    loadSchemas();
    setInitialFocus();
  }

  private void loadSchemas()
  {
    try{
      // removeAll runs first so that initializing again does not duplicate entries; if loading
      // fails, the choice stays empty and only an error dialog appears.
      _ownerChoice.removeAll();
      String[] users = obj.loadAllUsers();
      for(int i=0; i<users.length; i++){
        _ownerChoice.addItem(users[i]);
      }
    }
    catch (VdbSQLException ex){
      // SQL failures show both the reason and the failing statement, while a lost connection shows
      // only the reason.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), ex.reason, ex.sqlStmt);
    }
    catch (VdbLostConnectionException ex){
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), ex.reason);
    }

  }

  /**
   * Validates the page when the user presses the next button.
   */
  public void wizardValidatePage(WizardEvent e)
  {
    try
    {
      // make sure the name is not blank
      String name = _nameField.getMixedCaseText().trim();
      // The name is trimmed before every check, so "  T1  " is validated and later stored as "T1".
      if(VtolUtility.isBlankString(name))
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),  msgBundle.getMessage( "8122", false));
        ((Cancelable) e).cancel();
        return;
      }

      // check length
      if(name.length() > MAX_TEMPLATE_LEN){
        VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                        msgBundle.getMessage( "8137", false));
        ((Cancelable) e).cancel();
        return;
      }

      // check comment length
      String strComment  = _commentField.getText().trim();
      // The comment is optional: an empty comment passes because only the upper bound is checked.
      if(strComment.length() > MAX_COMMENT_LEN){
        VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage( "8142", false));
        ((Cancelable) e).cancel();
        return;
      }


      // first name check and then if this
      // template already exists
      if(obj.isTemplateExist(name))
      {
          // This is the last check, so the existence lookup runs only for a name that already
          // passed the local checks.
          VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage( "8123", false));
          ((Cancelable) e).cancel();
          return;
      }
    
      // Save the entered values upon next.
      updateBackend();
    }
    catch (VdbSQLException ex){
      // A database error also cancels the event, so the wizard stays on this page unless every
      // check has completed.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), ex.reason, ex.sqlStmt);
      ((Cancelable) e).cancel();
    }
    catch (VdbLostConnectionException ex){
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), ex.reason);
      ((Cancelable) e).cancel();
    }

  }

  /**
   * <p>Stores the values entered on this page in the template object.
   */
  private boolean updateBackend(){

    try{
      // Writes the selected owner, the trimmed name, a public flag of true, the name again as
      // refresh group, and the trimmed comment, in that order. A VboInsufficientInitException
      // stops at the failing setter, keeps the values already set, and only writes a trace line.
      obj.setOwner(_ownerChoice.getSelectedItem());
      obj.setObjectName(_nameField.getMixedCaseText().trim());
      obj.setIsPublic(true);
      obj.setRefreshGroup(_nameField.getMixedCaseText().trim());
      obj.setComment(_commentField.getText().trim());
      return true;
    }
    catch (VboInsufficientInitException ex){
      VxxtTRACE.out("VboInsufficientInitException updateBackend");
      return false;
    }
  }

  /**
   * Set the initial focus to name field
   */
  public void setInitialFocus()
  {
    // _nameField exists only after onCreatePage, so the null check makes an earlier call do
    // nothing.
    if(_nameField != null){
      _nameField.requestFocus();
    }
  }

}
