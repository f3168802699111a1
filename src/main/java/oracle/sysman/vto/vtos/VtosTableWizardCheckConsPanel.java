/*
 * Provides the table wizard page where each column can be given an optional check constraint, with
 * a name and a condition. The superclass supplies the column list and its add, remove and move
 * controls. This class lays out the right-hand detail controls, fills them from the selected
 * column in displayObject, and writes each edit back through its listener callbacks. Edits go both
 * to the VbosTable and to the matching entry in the VbosTabColumnList, so the two must keep the
 * same column order; that is why removals and moves are applied to both. currentColNum and
 * currentColumn track the displayed column: displayObject sets them and onSetActive re-syncs them.
 */
package oracle.sysman.vto.vtos;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAddMultiObjectsPanel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardCheckConsPanel
   extends VtoAddMultiObjectsPanel
   implements FocusListener, ItemListener, TextListener, KeyListener, ActionListener
{
  // Ewt Controls for the Wizard Page
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Table being built by the wizard. Every setter call in this page writes the constraint name or
   * condition here, keyed by column name or by column index.
   */
  private VbosTable obj;
  private VtosSchemaSQLList sqlList;

  /**
   * Column entries shown in the list. Their order must match the table's column order, because
   * currentColNum is used as an index into both.
   */
  private VbosTabColumnList columns;
  private VbosTabColumn currentColumn = null;
  /**
   * Index of the displayed column, or -1 until displayObject has run once. onSetActive uses -1 to
   * tell that nothing has been displayed yet.
   */
  private short currentColNum = -1;
  private LWLabel nameDataLabel;
  private LWLabel datatypeDataLabel;

  private LWCheckboxGroup checkConsChkboxGrp;
  private LWCheckbox checkConsNoChkbox;
  private LWCheckbox checkConsYesChkbox;

  private LWTextField checkConsField;

  private EwtContainer dataPanel;
  private EwtContainer m_pagePanel;
  private VdbIDLSession sess;
  private LWLabel constraintNameLabel;
  private VtxQuotedTextField constraintNameText;

  /**
   * Keeps the table and column list as given. The VtosSchemaSQLList is created here and not shared
   * with other pages.
   */
  public VtosTableWizardCheckConsPanel(VbosTable table, VbosTabColumnList columns)
  {
    super();
    this.obj = table;
    this.sqlList = new VtosSchemaSQLList();
    this.columns = columns;
  }

  /**
   * Same as the other constructor, but passes the three flags through to the superclass.
   */
  public VtosTableWizardCheckConsPanel(VbosTable table, VbosTabColumnList columns,
                                       boolean addCtrl,
                                       boolean removeCtrl,
                                       boolean orderedList)
  {
    super(addCtrl, removeCtrl, orderedList);

    this.obj = table;
    this.sqlList = new VtosSchemaSQLList();
    this.columns = columns;
  }

  public void setObject(VboObject object)
  {
    // Accepts a generic VboObject and narrows it through the helper, so later calls can use the
    // table-specific constraint methods.
    this.obj = VbosTableHelper.narrow(object);
  }

  protected VboObject getObject()
  {
    return this.obj;
  }

  protected void onCreatePage(EwtContainer pagePanel, EwtContainer container)
  {
    super.onCreatePage(pagePanel, container);
    m_pagePanel = pagePanel;
  }

  /**
   * On re-entry the column list may have changed on another page. The last shown column is looked
   * up again by identity rather than trusting the old index. For example, if it moved from index 3
   * to 1, index 1 is redisplayed; if it is gone, indexOf gives -1 and the first column is shown
   * instead.
   */
  protected void onSetActive()
  {
     super.initializePage(true);

    if (currentColNum != -1 && currentColumn != null)
    {
        currentColNum = (short)columns.indexOf(currentColumn);
        if (currentColNum == -1)
        {
            currentColNum = 0;  // column no longer in the list; fall back to the first one
        }
        displayObjectInList(currentColNum);
      }
   }

  /**
   * Builds the detail area. The top holds the name and datatype labels with their value labels.
   * Below them is a No radio button, then a group box headed by the Yes radio button, holding the
   * constraint name, the condition field and the rule labels. One GridBagLayout and one
   * GridBagConstraints object are reused for several containers. Because setConstraints stores a
   * copy, gbc is reset after each call so that REMAINDER, fill and weight do not carry over to the
   * next component.
   */
  protected EwtContainer LayoutRHSControls()
  {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 0;
    gbc.weighty = 0;

    dataPanel = new EwtContainer();
    gbl.setConstraints(dataPanel, gbc);
    dataPanel.setLayout(gbl);

    EwtContainer labelPanel = new EwtContainer();
    labelPanel.setLayout(gbl);

    LWLabel nameLabel = new LWLabel(m_msgBundle.getMessage("3803", false), 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(nameLabel, gbc);
    gbc.gridwidth = 1;
    labelPanel.add(nameLabel);

    LWLabel datatypeLabel = new LWLabel(m_msgBundle.getMessage("3804", false), 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(datatypeLabel, gbc);
    gbc.gridwidth = 1;
    labelPanel.add(datatypeLabel);

    gbl.setConstraints(labelPanel, gbc);
    dataPanel.add(labelPanel);

    // This local shadows the field of the same name. Below it, the unqualified name means the
    // inner value panel, and this.dataPanel means the outer panel that is returned.
    EwtContainer dataPanel = new EwtContainer();
    dataPanel.setLayout(gbl);

    nameDataLabel = new LWLabel("", 1);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(nameDataLabel, gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.gridwidth = 1;
    dataPanel.add(nameDataLabel);

    datatypeDataLabel = new LWLabel("", 1);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(datatypeDataLabel, gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.gridwidth = 1;
    dataPanel.add(datatypeDataLabel);

    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(dataPanel, gbc);
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;

    // add dataPanel entry
    this.dataPanel.add(dataPanel);

    // add lwlabel for the check constraint text field
    // check constraint label
    LWLabel checkConsLabel = new LWLabel(m_msgBundle.getMessage("3832", false), 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // The extra top inset separates the check constraint section from the name and datatype rows
    // above it.
    gbc.insets = new Insets(10, 1, 1, 1);
    gbl.setConstraints(checkConsLabel, gbc);
    gbc.gridwidth = 1;
    gbc.insets = new Insets(1, 1, 1, 1);
    this.dataPanel.add(checkConsLabel);

    // check constraint Radio Button Group
    checkConsChkboxGrp = new LWCheckboxGroup();
    checkConsNoChkbox  = new LWCheckbox(m_msgBundle.getMessage("3833", false), checkConsChkboxGrp, true);
    // The left inset indents the No radio button under its section label.
    gbc.insets = new Insets(1, 17, 1, 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(checkConsNoChkbox, gbc);
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.gridwidth = 1;
    // add itemlistener
    checkConsNoChkbox.addItemListener(this);
    this.dataPanel.add(checkConsNoChkbox);

    EwtContainer checkConsRadioPnl = new EwtContainer();
    GridBagLayout checkConsRadioPnlGb = new GridBagLayout();
    checkConsRadioPnl.setLayout(checkConsRadioPnlGb);

    // check cons YES radio button
    checkConsYesChkbox = new LWCheckbox(m_msgBundle.getMessage("3834", false), checkConsChkboxGrp, false);
    checkConsYesChkbox.addItemListener(this);

    // checkConsRadioPnl Group Box
    GroupBoxContainer checkConsRadioGb = new GroupBoxContainer(checkConsYesChkbox, checkConsRadioPnl);

    constraintNameLabel = new LWLabel(m_msgBundle.getMessage("5136", false), 1);
    VtosUtil.addComponent( checkConsRadioPnl,
                                      constraintNameLabel, GridBagConstraints.WEST,
                                      0, 1, 1, -1, -1,
                                      new Insets(5, 5, 3, 5),
                                      0, 0, 0.0, 0.0 );
    constraintNameText = new VtxQuotedTextField();
    constraintNameText.addFocusListener(this);
    constraintNameText.addTextListener(this);
    constraintNameText.addKeyListener(this);
    VtosUtil.addComponent( checkConsRadioPnl,
                                      constraintNameText, GridBagConstraints.WEST,
                                      0, 1, 0, -1, -1,
                                      new Insets(5, 20, 3, 5),
                                      0, 0, 0.0, 0.0 );
    // Starts disabled and filled with the message 3607 text, matching the initial No selection.
    // lostFocusConstraintNameText treats that exact text as "no name".
    constraintNameText.setEnabled(false);
    constraintNameText.setText(m_msgBundle.getMessage("3607", false));
    constraintNameLabel.setEnabled(false);
    constraintNameLabel.setLabelFor(constraintNameText);

    LWLabel checkConsLabel1 = new LWLabel(m_msgBundle.getMessage("3835", false), 1);
    VtosUtil.addComponent( checkConsRadioPnl,
                                      checkConsLabel1, GridBagConstraints.NORTHWEST,
                                      0, 1, 0, -1, -1,
                                      new Insets(3, 5, 5, 5),
                                      0, 0, 0.0, 0.0 );

    // add text field for check constraint
    checkConsField = new LWTextField();
    checkConsLabel1.setLabelFor(checkConsField);

    VtosUtil.addComponent( checkConsRadioPnl,
                                      checkConsField, GridBagConstraints.NORTHWEST,
                                      1, 1, 0, -1, -1,
                                      new Insets(1, 20, 5, 5),
                                      0, 0, 0.0, 0.0 );

    // add as focuslistener
    checkConsField.addFocusListener(this);
    // add as keylistener
    checkConsField.addKeyListener(this);
    // Stays disabled until Yes is chosen or displayObject finds an existing condition or name.
    checkConsField.setEnabled(false);

    LWLabel detailsLabel = new LWLabel(m_msgBundle.getMessage("3836", false), 1);

    VtosUtil.addComponent( checkConsRadioPnl,
                                      detailsLabel, GridBagConstraints.NORTHWEST,
                                      1, 1, 0, -1, -1,
                                      new Insets(10, 5, 5, 5),
                                      0, 0, 0.0, 0.0 );

    LWLabel rule11 = new LWLabel(m_msgBundle.getMessage("3837", false), 1);

    VtosUtil.addComponent( checkConsRadioPnl,
                                      rule11, GridBagConstraints.NORTHWEST,
                                      1, 1, 0, -1, -1,
                                      new Insets(3, 20, 2, 5),
                                      0, 0, 0.0, 0.0 );

    LWLabel rule12 = new LWLabel(m_msgBundle.getMessage("3838", false), 1);

    VtosUtil.addComponent( checkConsRadioPnl,
                                      rule12, GridBagConstraints.NORTHWEST,
                                      1, 1, 0, -1, -1,
                                      new Insets(3, 20, 2, 5),
                                      0, 0, 0.0, 0.0 );

    LWLabel rule13 = new LWLabel(m_msgBundle.getMessage("3839", false), 1);

    VtosUtil.addComponent( checkConsRadioPnl,
                                      rule13, GridBagConstraints.NORTHWEST,
                                      1, 1, 0, -1, -1,
                                      new Insets(3, 20, 2, 5),
                                      0, 0, 0.0, 0.0 );

    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1;
    // With weighty 1 and fill BOTH, the group box takes up the remaining vertical space of the
    // outer panel.
    gbc.gridheight = GridBagConstraints.RELATIVE;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(checkConsRadioGb,gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weighty = 0;
    gbc.gridwidth = 1;
    this.dataPanel.add(checkConsRadioGb);

    // empty spacer
    VtosUtil.addComponent(checkConsRadioPnl,
                                      new EwtContainer(), GridBagConstraints.NORTHWEST,
                                      1, 1, 0, -1, -1,
                                      new Insets(1, 2, 0, 5), 0, 0, 1.0, 1.0);


    return this.dataPanel;
  }

  protected void initializePage()
  {
    super.initializePage(true);
  }

  protected void addObject()
  {
  }

  public void setSession(VdbIDLSession session)
  {
    this.sess = session;
  }

  /**
   * Chooses the radio state from two values. No is shown only when both the column's check
   * condition and the table's stored constraint name for that column are empty. Otherwise Yes is
   * shown and the stored name is loaded. For example, a column with condition "" but a stored name
   * still shows Yes. The condition text and the base controls are updated even if the table lookup
   * throws.
   */
  protected void displayObject(short objIndex)
  {
    this.currentColNum = objIndex;
    this.currentColumn = columns.columnAtIndex(currentColNum);

    nameDataLabel.setText(currentColumn.name);
    datatypeDataLabel.setText(VbosTabColumnList.datatypeDesc(currentColumn, sess));


    try
    {
      if (currentColumn.checkCondition.equals("") && obj.getCheckConstraintName(currentColumn.name).equals(""))
      {
        // The No branch disables the name text, its label and the condition field, and resets the
        // name to the placeholder text.
        checkConsChkboxGrp.setSelectedCheckbox(checkConsNoChkbox);
        if (obj.getCheckConstraintName(currentColumn.name).equals(""))
        {
          constraintNameText.setText(m_msgBundle.getMessage("3607", false));
        }
        constraintNameText.setEnabled(false);
        constraintNameLabel.setEnabled(false);
        checkConsField.setEnabled(false);
      }
      else
      {
        checkConsChkboxGrp.setSelectedCheckbox(checkConsYesChkbox);
        constraintNameText.setEnabled(true);
        constraintNameLabel.setEnabled(true);
        checkConsField.setEnabled(true);

        constraintNameText.setText(obj.getCheckConstraintName(currentColumn.name));
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    // Runs after the try block, so the condition field always shows the column entry's own
    // condition, even when the table lookup failed.
    checkConsField.setText(currentColumn.checkCondition);

    setBaseControls(currentColumn.name);
  }

  public void validatePage(WizardEvent e)
  {
  }

  /**
   * Copies the name field into the table for the current column. If the field still holds the
   * message 3607 placeholder, an empty name is stored instead. The field's mixed-case text is what
   * gets compared and stored.
   */
  private void lostFocusConstraintNameText()
  {
    String sConstraintName = constraintNameText.getMixedCaseText();
    try
    {
      if (!sConstraintName.equals(m_msgBundle.getMessage("3607", false)))
      {
        obj.setCheckConstraintName(sConstraintName, currentColumn.name);
      }
      else
      {
        obj.setCheckConstraintName("", currentColumn.name);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Name edits are pushed to the table on every text change, not only on focus loss. The stored
   * name follows the field as the user types.
   */
  public void textValueChanged(TextEvent e)
  {
    if (e.getSource() == constraintNameText)
    {
      lostFocusConstraintNameText();
    }
  }

  public void focusGained(FocusEvent e)
  {
  }

  /**
   * Each field commits its value when it loses focus. The condition field is committed only here;
   * there is no text listener on it.
   */
  public void focusLost(FocusEvent e)
  {
    // lost focus of check constraint field
    if (e.getComponent() == checkConsField)
    {
      lostFocusCheckConsField();
    }
    if (e.getComponent() == constraintNameText)
    {
      lostFocusConstraintNameText();
    }
  }

  /**
   * The superclass handles its own item events first. The source is then matched against the two
   * radio buttons; events from other sources do nothing more here.
   */
  public void itemStateChanged(ItemEvent e)
  {
    super.itemStateChanged(e);
    Object obj = e.getSource();
    // checkcons
    if (obj == checkConsNoChkbox)
    {
      selectedCheckConsNoChkbox();
    }
    else if (obj == checkConsYesChkbox)
    {
      selectedCheckConsYesChkbox();
    }
  }

  /**
   * Writes the condition text to the table by index and to the column entry, keeping both in step.
   * If the table call throws, the column entry is left unchanged.
   */
  private void lostFocusCheckConsField()
  {
    try
    {
      String sChkCond = checkConsField.getText();
      obj.setColCheckCondition(currentColNum, sChkCond);

      // store in the columns class
      this.currentColumn.checkCondition = sChkCond;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardCheckConsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Switching to No disables the three controls. It then clears the constraint name and the
   * condition in the table and in the column entry, empties the condition field, and removes the
   * wizard's check constraint record for this column.
   */
  private void selectedCheckConsNoChkbox()
  {
    try
    {
      if (this.currentColumn.equals(""))
        return;

      constraintNameText.setEnabled(false);
      constraintNameLabel.setEnabled(false);
      checkConsField.setEnabled(false);

      obj.setCheckConstraintName("", this.currentColumn.name);
      obj.setColCheckCondition(currentColNum, "");

      this.currentColumn.checkCondition = "";
      checkConsField.setText(this.currentColumn.checkCondition);

      //remove Object
      obj.removeWizCheckCons(this.currentColumn.name);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardCheckConsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Returns at once when the column already has a condition, so choosing Yes for such a column
   * leaves its stored condition and constraint record untouched. Otherwise it enables the controls
   * and focuses and selects the name field so the placeholder can be typed over. It then stores
   * the current condition text and registers a wizard check constraint for the column name.
   */
  private void selectedCheckConsYesChkbox()
  {
    try
    {

      if (!this.currentColumn.checkCondition.equals(""))
        return;

      constraintNameText.setEnabled(true);
      constraintNameText.requestFocus();
      constraintNameText.selectAll();
      constraintNameLabel.setEnabled(true);

      checkConsField.setEnabled(true);
      // set check constraint value on object
      String checkConsValue = checkConsField.getText();
      obj.setColCheckCondition(currentColNum, checkConsValue);

      // store in VbosTabColumnList
      this.currentColumn.checkCondition = checkConsValue;

      obj.addWizCheckConstraint(this.currentColumn.name);

    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardCheckConsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Only Tab combined with Ctrl or Shift is handled. Ctrl is tested first, so Ctrl+Shift+Tab moves
   * focus forward. A plain Tab is left to default handling.
   */
  public void keyPressed(KeyEvent e)
  {
    // Ctrl+Tab and Shift+Tab move the focus on or back
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Both Ctrl+Tab and Shift+Tab are consumed and move focus to the next or previous component.
      if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocus();
      }
      else if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocusBackward();
      }
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  /**
   * Along with textValueChanged, this means each keystroke in the name field rewrites the stored
   * name.
   */
  public void keyTyped(KeyEvent e)
  {
    if (e.getComponent() == constraintNameText)
    {
      lostFocusConstraintNameText();
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    super.actionPerformed(e);
  }

  /**
   * Removes the displayed column at the same index from the column list and from the table,
   * keeping their orders aligned. It returns the index the column had.
   */
  protected short removeObject()
  {
    try
    {
      // remove from VbosTabColumnList datastorage class
      columns.removeColumn(currentColNum);
      // remove columns from VbosTable
      obj.removeColumn(currentColNum);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    return this.currentColNum;
  }

  protected short getCurrentObjNum()
  {
    return this.currentColNum;
  }

  protected int getObjListSize()
  {
    return columns.size();
  }

  protected String getPropertiesLabel(Object[] args)
  {
    return (m_msgBundle.getMessage("3854", false, args));
  }

  protected boolean ValidateOnSelectionChange()
  {
    return true;
  }

  protected String getObjectLabelText()
  {
    return (m_msgBundle.getMessage("3850", false));
  }

  protected String[] getAllObjectNames()
  {
    // Names are listed in column list order, so array position i matches the index used by
    // displayObject and the move methods.
    String names[] = new String[columns.size()];
    for (int i = 0; i < columns.size(); i++)
    {
      names[i] = columns.columnAtIndex(i).name;
    }
    return names;
  }

  /**
   * Moves the column one place down in the list and in the table, then returns the new position.
   * For example, currObj 2 gives 3.
   */
  protected short moveObjectDownInList(int currObj)
  {
    try
    {
      columns.moveColumnDown( (short) currObj);
      // move column in VbosTable
      obj.moveColumnDown( (short) currObj);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    return (short) (currObj + 1);
  }

  /**
   * Mirror of moveObjectDownInList. For example, currObj 2 gives 1 after the column is moved up in
   * both the list and the table.
   */
  protected short moveObjectUpInList(int currObj)
  {
    try
    {
      columns.moveColumnUp( (short) currObj);
      // move column in VbosTable
      obj.moveColumnUp( (short) currObj);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    return (short) (currObj - 1);
  }
}
