/*
 * Modal dialog that edits one existing template parameter or creates a new one. The constructor
 * taking a parameter fills the fields from it, while the one without leaves them empty. doModal
 * shows the dialog and returns _retVal once setVisible returns. OK in edit mode copies the fields
 * into the caller's parameter object. In create mode it either builds an in-memory parameter read
 * back through getParameter, or, if setCommit(true) was called before OK, builds a record and
 * passes it straight to the template's createParameter.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxl.VxxlTemplateParamList;

public class VtolTemplateParamDialog extends VtolRMBaseDialog implements ActionListener
{
//Return values of doModal
  public final static int OK = 0;
  public final static int CANCEL = 1;

  private EwtContainer _buttonPanel;
  private EwtContainer _controlPanel;
  private PushButton _okBtn;
  private PushButton _cancelBtn;
  private HelpButton _helpBtn;

  private LWTextField _nameField;
  private LWTextField _promptStringField;
  private LWCheckbox _userCB;
  private LWTextArea _defaultValArea;

  /**
   * Only the Cancel button or a failed committed create changes this, so any other way of closing
   * reports OK.
   */
  private int _retVal = OK;

  private VbolTemplate m_obj;
  /**
   * Null in create mode until OK is pressed without commit; in edit mode it is the caller's own
   * object, changed in place.
   */
  private VbolTemplateParam m_param;

  /**
   * Fixed by the chosen constructor; decides whether OK runs onEditParam or onCreateParam.
   */
  private boolean m_bCreating = false;
  /**
   * Set only through setCommit and read only in create mode.
   */
  private boolean m_bCommit   = false;

  private static MessageBundle    msgBundle  = MessageBundle.getMessageBundle("Vtol");
//---------------------------------------------------------------------------------
  public VtolTemplateParamDialog(BufferedFrame owner, VbolTemplate obj, VbolTemplateParam param)
  {
    // Edit mode: initControls reads from param, so param must not be null.
    super(owner, msgBundle.getMessage("8118", false) , true);
    m_bCreating = false;
    m_param = param;
    m_obj = obj;
    layoutComponents();
    // Must follow layoutComponents, because the text fields and checkbox it fills are created
    // there.
    initControls();

    setHelpBook("master");
    setHelpTopic("VtolTemplateParamDialog");

  }

  public VtolTemplateParamDialog(BufferedFrame owner, VbolTemplate obj)
  {
    // Create mode skips initControls, so every field starts empty and the checkbox keeps its
    // initial state.
    super(owner,msgBundle.getMessage("8117", false), true);
    m_bCreating = true;
    m_param = null;
    m_obj = obj;
    layoutComponents();
    setHelpBook("master");
    setHelpTopic("VtolTemplateParamDialog");
  }

//---------------------------------------------------------------------------------
  public int doModal()
  {
    // _retVal is only meaningful here if setVisible blocks until a button handler has disposed the
    // dialog.
    super.setVisible(true);
    return _retVal;
  }

//---------------------------------------------------------------------------------
  private void initControls()
  {
     // Guard needed because m_param is null in create mode.
     if (m_bCreating == false)
     {
        _nameField.setText(m_param.name);
        _promptStringField.setText(m_param.promptString);
        _defaultValArea.setText(m_param.defaultValue);
        _userCB.setState(m_param.bUserOverride);
     }
  }

  /**
   * Looks up the stored default for the current parameter name; on a SQL or lost-connection error
   * it shows the message and returns the empty string.
   */
  private String getDefaultValue()
  {
   String value = "";
   try{
     value = m_obj.getTemplateParamDefaultValue(m_param.name);
   }
   catch (VdbSQLException ex)
   {
    VtolUtility.displayError(this.getFrame(), ex.reason, ex.sqlStmt);
   }
   catch (VdbLostConnectionException ex)
   {
    VtolUtility.displayError(this.getFrame(), ex.reason);
   }
   return value;
  }


//---------------------------------------------------------------------------------
  private void layoutComponents()
  {
    _buttonPanel = new VtxButtonPanel();
    _controlPanel = new EwtContainer();
    _okBtn = new PushButton(msgBundle.getMessage("9021", false));
    _cancelBtn = new PushButton(msgBundle.getMessage("9020", false));
    _helpBtn = new HelpButton();

    _nameField = new LWTextField();
    _promptStringField =  new LWTextField();
    _userCB = new LWCheckbox("User Override");
    _defaultValArea =  new LWTextArea();
    // Wraps long default values at word boundaries instead of one long line.
    _defaultValArea.setTextWrapper(WordWrapper.getTextWrapper());

    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);

    _okBtn.setLeftmost(true);
    _okBtn.setRightmost(true);
    _cancelBtn.setLeftmost(true);
    _cancelBtn.setRightmost(true);
    _helpBtn.setLeftmost(true);
    _helpBtn.setRightmost(true);

    this.setLayout(new BorderLayout());
    _controlPanel.setLayout(new GridBagLayout());

    // Button Panel

    _buttonPanel.add(_okBtn);

    _buttonPanel.add(_cancelBtn);
    _buttonPanel.add(_helpBtn);
    this.add(_buttonPanel, BorderLayout.SOUTH);


/**
  Place for Parameter Name
**/
 LWLabel labelu = new LWLabel(msgBundle.getMessage("3501", false) + ":");
  labelu.setLabelFor(_nameField);
  this._addComponent(_controlPanel, labelu,
  GridBagConstraints.WEST, GridBagConstraints.NONE,
  1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0, 0);

   this._addComponent(_controlPanel, _nameField,
  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
  1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);


/**
 * Prompt String
 */
  LWLabel labelPS = new LWLabel(msgBundle.getMessage("8251", false) + ":");
  labelPS.setLabelFor(_promptStringField);
  this._addComponent(_controlPanel, labelPS,
  GridBagConstraints.WEST, GridBagConstraints.NONE,
  1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0, 0);

   this._addComponent(_controlPanel, _promptStringField,
  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
  1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 0);


/**
 * User Override
 */
  this._addComponent(_controlPanel, _userCB,
  GridBagConstraints.WEST, GridBagConstraints.NONE,
  1, 2, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

/**
 * Default Value
 */

  LWLabel labelDV = new LWLabel(msgBundle.getMessage("8170", false) + ":");
  labelDV.setLabelFor(_defaultValArea);
  this._addComponent(_controlPanel, labelDV,
  GridBagConstraints.WEST, GridBagConstraints.NONE,
  1, 2, 0, 3, new Insets(5, 5, 0, 5), 0, 0, 0, 0);

  // The text area sits in a ScrollBox so a default longer than the visible area can be scrolled.
  ScrollBox scrollBoxDV = new ScrollBox(_defaultValArea, 0, 0);

   // NORTHWEST anchor with BOTH fill lets the scroll box grow in both directions as the dialog is
   // resized.
   this._addComponent(_controlPanel, scrollBoxDV,
  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
  1, 2, 0, 4, new Insets(2, 5, 5, 5), 0, 0, 1, 1);

  // The size is set before centering so that centerOverParent works from the final dimensions.
  this.setSize(420, 420);
  this.add(_controlPanel, BorderLayout.CENTER);
  VtolWindowsUtil.centerOverParent(this);
 }

 private void onEditParam()
 {
   // Writes into the caller's object, so its old values are lost even before doModal returns;
   // paramID is reset to the empty string.
   this.m_param.name = _nameField.getText();
   this.m_param.paramID = "";
   this.m_param.bUserOverride = _userCB.getState();
   this.m_param.promptString = _promptStringField.getText();
   this.m_param.defaultValue = _defaultValArea.getText();
 }

 private void onCreateParam()
 {
   if (m_bCommit == false)
   {
     // Replaces the null m_param with a fresh object from createAParam; the caller gets it through
     // getParameter.
     m_param = VxxlTemplateParamList.createAParam();
     this.m_param.name = _nameField.getText();
     this.m_param.bUserOverride = _userCB.getState();
     this.m_param.promptString = _promptStringField.getText();
     this.m_param.defaultValue = _defaultValArea.getText();
   }
   else
   {
    try{
      String ignore = "";
      // Commit path builds a separate record with empty original_name and paramID and an empty
      // user-values array; m_param stays null here.
      VbolTemplateParam param = new VbolTemplateParam();
      param.original_name = ignore;
      param.name = _nameField.getText();
      param.paramID = ignore;
      param.bUserOverride = _userCB.getState();
      param.promptString = _promptStringField.getText();
      param.defaultValue = _defaultValArea.getText();
      param.userValues = new VbolUserValues[0];
      this.m_obj.createParameter(param, true);
    }
    catch (VdbSQLException ex)
    {
      // Errors are shown to the user and the dialog then closes with CANCEL.
      VtolUtility.displayError(this.getFrame(), ex.reason, ex.sqlStmt);
      _retVal = CANCEL;
    }
    catch (VdbLostConnectionException ex)
    {
      VtolUtility.displayError(this.getFrame(), ex.reason);
      _retVal = CANCEL;
    }

   }
 }

 /**
  * Returns the edited object, the new in-memory object, or null after a committed create or a
  * create that was cancelled.
  */
 public VbolTemplateParam getParameter()
 {
   return m_param;
 }




//----------------------------------------------------------------------------------
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _okBtn)
    {
      // _retVal stays OK on this path unless a committed create fails and sets it to CANCEL.
      if (this.m_bCreating == false)
        onEditParam();
      else
        onCreateParam();
      dispose();
    }
    else if (e.getSource() == _cancelBtn)
    {
      // Cancel writes nothing to m_param or the template.
      _retVal = CANCEL;
      dispose();
    }
  }

  /**
   * Only affects create mode and must be called before OK is pressed; edit mode ignores it.
   */
  public void setCommit(boolean bCommit)
  {
    m_bCommit = bCommit;
  }
}
