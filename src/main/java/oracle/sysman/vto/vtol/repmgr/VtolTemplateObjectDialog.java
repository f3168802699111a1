/*
 * Shows a modal dialog for entering or editing one template object's name, type and DDL text. The
 * constructor must build the widgets, then fill the type choice, then copy the passed object into
 * the controls, because initControls selects positions that only exist once loadChoice has run.
 * Pressing OK runs onOK, which validates the DDL against the template and, on success or when the
 * user accepts a failure, writes the edited fields back into that same VbolTemplateObject. doModal
 * returns OK or CANCEL according to which path actionPerformed took.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxQuotedTextField;

public class VtolTemplateObjectDialog extends VtolRMBaseDialog implements ActionListener
{
  /**
   * Result codes returned by doModal.
   */
  public static final int OK     = 0;
  public static final int CANCEL = 1;

	/**
	 * Positions in _typeChoice. They must match the insert order in loadChoice, because
	 * initControls selects by them and getSelectedType maps the selected position back through
	 * them.
	 */
	private static final int TABLE        = 0;
	private static final int INDEX        = 1;
	private static final int SYNONYM      = 2;
	private static final int TRIGGER      = 3;
	private static final int VIEW         = 4;
	private static final int PROCEDURE    = 5;
	private static final int FUNCTION     = 6;
	private static final int PACKAGE      = 7;
	private static final int PKG_BODY     = 8;
	private static final int SNAPSHOT     = 9;
	private static final int SEQUENCE     = 10;

  private EwtContainer _buttonPanel;
  private EwtContainer _controlPanel;

  private PushButton     _okBtn;
  private PushButton     _cancelBtn;
  private HelpButton     _helpBtn;

  private VtxQuotedTextField _nameField;
  private LWChoice      _typeChoice;

  private CodeEditor        _ddlArea;

  /**
   * Starts as OK and is changed only in actionPerformed.
   */
  private int _retVal = OK;

  private VbolTemplate m_obj;
  /**
   * Edited in place by onOK, so the caller sees the new name, type and DDL through its own
   * reference. It is read even when creating, since onOK takes its schema.
   */
  private VbolTemplateObject m_tempObj;

  private boolean m_bCreating;
  private BufferedFrame m_frame;

  private static MessageBundle msgBundle =
    MessageBundle.getMessageBundle("Vtol");

  public VtolTemplateObjectDialog(BufferedFrame frame,
                                  VbolTemplate schema,
                                  VbolTemplateObject templateObj,
                                  boolean bCreating)
  {

    //call the Dialog's constructor
    super(frame, msgBundle.getMessage("8064",false), true);

    m_bCreating = bCreating;
    m_tempObj = templateObj;
    m_obj = schema;
    m_frame = frame;

    //call the private method to layout all the components
    layoutComponents();

    // Must precede initControls, since selecting a type needs the entries this inserts.
    loadChoice();

    initControls();

    //Help
    setHelpBook("master");
    setHelpTopic("VtolTemplateObjectDialog");
  } //end of constructor

  /**
   * Returns whatever actionPerformed stored in _retVal once setVisible returns.
   */
  public int doModal()
  {
    setVisible(true);
    return _retVal;
  }

  private void initControls()
  {
    // When creating, the controls keep the state that layoutComponents and loadChoice gave them.
    if(m_bCreating)
    {
      return;
    }

    _nameField.setText(m_tempObj.name);

    TemplateObjType dbType = m_tempObj.type;

    // A type not covered here, such as UNKNOWN, leaves the choice's selection unchanged.
    if(dbType == TemplateObjType.TABLE)
      _typeChoice.select(TABLE);
    else if(dbType == TemplateObjType.INDEX)
      _typeChoice.select(INDEX);
    else if(dbType == TemplateObjType.SYNONYM)
      _typeChoice.select(SYNONYM);
    else if(dbType == TemplateObjType.TRIGGER)
      _typeChoice.select(TRIGGER);
    else if(dbType == TemplateObjType.VIEW)
      _typeChoice.select(VIEW);
    else if(dbType == TemplateObjType.PROCEDURE)
      _typeChoice.select(PROCEDURE);
    else if(dbType == TemplateObjType.FUNCTION)
      _typeChoice.select(FUNCTION);
    else if(dbType == TemplateObjType.PACKAGE)
      _typeChoice.select(PACKAGE);
    else if(dbType == TemplateObjType.PACKAGE_BODY)
      _typeChoice.select(PKG_BODY);
    else if(dbType == TemplateObjType.SNAPSHOT)
      _typeChoice.select(SNAPSHOT);
    else if(dbType == TemplateObjType.SEQUENCE)
      _typeChoice.select(SEQUENCE);

    _ddlArea.setText(m_tempObj.ddlText);
  }
  /**
  * This method is used to layout the user interface for the dialog.
  */
  private void layoutComponents()
  {
    //create objects
    //
    _buttonPanel = new VtxButtonPanel();
    _controlPanel = new EwtContainer();

    _okBtn = new PushButton(msgBundle.getMessage("9021",false));
    _cancelBtn = new PushButton(msgBundle.getMessage("9020",false));
    _helpBtn = new HelpButton();
    _typeChoice = new LWChoice();

    _nameField = new VtxQuotedTextField();
    // Gives the DDL editor SQL syntax handling with the default text styles.
    _ddlArea = new CodeEditor("", SQL.getLanguage());
    _ddlArea.setTextStyleMap(TextStyleMap.getDefault());

    //register callback
    //
    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);

    //set label attributes
    //
    _okBtn.setLeftmost(true);
    _okBtn.setRightmost(true);
    _cancelBtn.setLeftmost(true);
    _cancelBtn.setRightmost(true);
    _helpBtn.setLeftmost(true);
    _helpBtn.setRightmost(true);

    this.setLayout(new BorderLayout());
    _controlPanel.setLayout(new GridBagLayout());

    //add components
    //
    _buttonPanel.add(_okBtn);
    _buttonPanel.add(_cancelBtn);
    _buttonPanel.add(_helpBtn);

    add(_buttonPanel, BorderLayout.SOUTH);


    LWLabel l = new LWLabel(msgBundle.getMessage("3501",false)+":");
    l.setLabelFor(_nameField);
    _addComponent(_controlPanel, l, GridBagConstraints.WEST,
                  0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0, 0);

    _addComponent(_controlPanel, _nameField, GridBagConstraints.WEST,
                  2, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

    l = new LWLabel(msgBundle.getMessage("9027",false)+":");
    l.setLabelFor(_typeChoice);

    _addComponent(_controlPanel, l, GridBagConstraints.WEST,
          0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0, 0);

    _addComponent(_controlPanel, _typeChoice, GridBagConstraints.WEST,
          2, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

    l = new LWLabel(msgBundle.getMessage("3500",false)+":");

    l.setLabelFor(_ddlArea);
    _addComponent(_controlPanel, l, GridBagConstraints.WEST,
                  0, 1, 2, 0, 2, new Insets(5, 5, 0, 5), 0, 0, 0, 0);

    // The editor sits inside a ScrollBox so long DDL can scroll. It gets the last grid row and the
    // only vertical weight, so extra height goes to it.
    _addComponent(_controlPanel,
                  new ScrollBox(_ddlArea, 0, 0),
                  GridBagConstraints.NORTHWEST,
                  1, 1, 2, 0, 3, new Insets(2, 5, 5, 5), 0, 0, 1, 1);

    setSize(420,420);

    add(_controlPanel, BorderLayout.CENTER);

    //Set the position of the dialog to be in the center of the parent
    VtolWindowsUtil.centerOverParent(this);
  }
  /**
   * Each entry is inserted at its constant's position, so the index order TABLE=0 to SEQUENCE=10
   * is the order shown to the user.
   */
  private void loadChoice()
  {
    _typeChoice.insert(msgBundle.getMessage("9005",false), TABLE);
    _typeChoice.insert(msgBundle.getMessage("9011",false), INDEX);
    _typeChoice.insert(msgBundle.getMessage("9009",false), SYNONYM);
    _typeChoice.insert(msgBundle.getMessage("9047",false), TRIGGER);
    _typeChoice.insert(msgBundle.getMessage("9007",false), VIEW);
    _typeChoice.insert(msgBundle.getMessage("9016",false), PROCEDURE);
    _typeChoice.insert(msgBundle.getMessage("9015",false), FUNCTION);
    _typeChoice.insert(msgBundle.getMessage("9013",false), PACKAGE);
    _typeChoice.insert(msgBundle.getMessage("9014",false), PKG_BODY);
    _typeChoice.insert(msgBundle.getMessage("9064",false), SNAPSHOT);
    _typeChoice.insert(msgBundle.getMessage("9097",false), SEQUENCE);
  }

  /**
   * Maps the selected position back to a type. A position matching no constant, such as -1 when
   * nothing is selected, yields UNKNOWN.
   */
  private TemplateObjType getSelectedType()
  {
    switch(_typeChoice.getSelectedIndex())
    {
      case TABLE:         return TemplateObjType.TABLE;
      case INDEX:         return TemplateObjType.INDEX;
      case SYNONYM:       return TemplateObjType.SYNONYM;
      case TRIGGER:       return TemplateObjType.TRIGGER;
      case VIEW:          return TemplateObjType.VIEW;
      case PROCEDURE:     return TemplateObjType.PROCEDURE;
      case FUNCTION:      return TemplateObjType.FUNCTION;
      case PACKAGE:       return TemplateObjType.PACKAGE;
      case PKG_BODY:      return TemplateObjType.PACKAGE_BODY;
      case SNAPSHOT:      return TemplateObjType.SNAPSHOT;
      case SEQUENCE:      return TemplateObjType.SEQUENCE;
    }
    return TemplateObjType.UNKNOWN;
  }
  private boolean onOK()
  {
    boolean bOK = false;
    String errorMessage = "";

    try
    {
      // check validation of DDL.
      bOK = m_obj.validateDDL(_ddlArea.getText(), _typeChoice.getSelectedItem(), m_tempObj.schema);

    }
    catch(VdbSQLException e)
    {
      // For a SQL failure the alert shows the reason, the failing statement and a further bundle
      // message. A lost connection shows only its reason.
      errorMessage = e.reason + "\n" + e.sqlStmt + "\n";
      errorMessage = errorMessage + msgBundle.getMessage("8126",false);
      bOK = false;
    }
    catch(VdbLostConnectionException exc)
    {
      errorMessage = exc.reason + "\n";
      bOK = false;
    }

    if(!bOK)
    {
      //validation failed: let the user decide whether to accept the object anyway
      AppAlert errorAlert = new AppAlert(m_frame,
                                         errorMessage,
                                         1,
                                         3);
      errorAlert.setDefaultButton(1);

      // A result of 1 turns the failure into acceptance. Any other result keeps bOK false, so the
      // object is left untouched.
      switch(errorAlert.runAlert())
      {
      case 1:
          bOK = true;
          break;
      default:
          break;
      }
    }

    // Fields are written back only after validation passed or the user accepted the failure, so a
    // rejected OK never changes m_tempObj.
    if(bOK)
    {
      m_tempObj.name = _nameField.getMixedCaseText();
      m_tempObj.type = getSelectedType();
      m_tempObj.ddlText = _ddlArea.getText();
    }
    return bOK;
  }
  public void actionPerformed(ActionEvent event)
  {

    if (event.getSource() == _okBtn)
    {

      // Even a rejected OK closes the dialog, reporting CANCEL so the caller knows nothing was
      // saved.
      if (onOK())
      {
        _retVal = OK;
      }
      else
      {
        _retVal = CANCEL;
      }

      dispose();
    }
    else if (event.getSource() == _cancelBtn)
    {
      _retVal = CANCEL;
      dispose();
    }

  }
}
