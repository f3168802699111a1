package oracle.sysman.vto.vtos;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAddMultiObjectsPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page that edits the foreign key of each new table column in turn. Edits are written
 * straight into the table object as the user changes a control, so this page keeps no pending
 * state to apply later.
 */
class VtosTableWizardForeignConsPanel extends VtoAddMultiObjectsPanel implements FocusListener, ItemListener, TextListener, KeyListener, ActionListener
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");;
  private VbosTable obj;

  private VtosSchemaSQLList sqlList;

  private VbosTabColumnList columns;
  /**
   * currentColumn and currentColNum together mark the column being shown. A currentColNum of -1
   * means no column has been displayed yet.
   */
  private VbosTabColumn currentColumn = null;
  private short currentColNum = -1;
  /**
   * Holds the referenced schema, table and column for the current column. The choice cascade reads
   * refdTable and refdColumn to preselect entries, and an empty string means "pick the first
   * item".
   */
  private VbosTabWizForeignConstraint foreignConstraint = new VbosTabWizForeignConstraint();

  private LWLabel nameDataLabel;
  private LWLabel datatypeDataLabel;
  private LWCheckboxGroup foreignConsChkboxGrp;
  private LWCheckbox foreignConsNoChkbox;
  private LWCheckbox foreignConsYesChkbox;
  private LWChoice refdSchemaChoice;
  private LWChoice refdTableChoice;
  private LWChoice refdColumnChoice;
  private LWLabel counterLabel;
  private EwtContainer dataPanel;
  private EwtContainer m_pagePanel;
  private LWLabel constraintNameLabel;
  private VtxQuotedTextField constraintNameText;
  private VdbIDLSession sess;
  private VtosTableWizard _vtoObj;

  public VtosTableWizardForeignConsPanel(VbosTable obj, VtosTableWizard vto, VbosTabColumnList cols)
  {
    super();
    this.obj     = obj;
    this.sqlList = new VtosSchemaSQLList();
    this.columns = cols;
    this._vtoObj = vto;
  }

  public VtosTableWizardForeignConsPanel(VbosTable obj, VtosTableWizard vto, VbosTabColumnList cols, boolean addButtonEnabled,
                                         boolean removeButtonEnabled, boolean moveButtonEnabled)
  {
    super(addButtonEnabled, removeButtonEnabled, moveButtonEnabled);
    this.obj     = obj;
    this.sqlList = new VtosSchemaSQLList();
    this.columns = cols;
    this._vtoObj = vto;
  }
  
  /* for IDL object to implement */
  public void setObject(VboObject object)
  {
    this.obj = VbosTableHelper.narrow(object);
  }

  /* for IDL object to implement */
  protected VboObject getObject()
  {
    return this.obj;
  }

  protected void onCreatePage(EwtContainer pagePanel, EwtContainer managingContainer)
  {
    super.onCreatePage(pagePanel, managingContainer);
    m_pagePanel = pagePanel;
  }

  protected void onSetActive()
  {
    super.initializePage(true);
    // get current column again with index
    if(currentColNum != -1 && currentColumn != null)
    {
      // The column list may have been reordered or shrunk on another page, so the index is looked
      // up again from the column object. If that column is gone, the page falls back to the first
      // column.
      currentColNum = (short)columns.indexOf(currentColumn);
      if(currentColNum == -1)
        currentColNum = 0;

     displayObjectInList(currentColNum);
   }
  }

  protected EwtContainer LayoutRHSControls()
  {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets( 1, 1, 1, 1 );
    gbc.anchor = gbc.NORTHWEST;
    gbc.weightx = 0;
    gbc.weighty = 0;

    // ------------ outer container to take all space for whole panel ----------- //
    dataPanel = new EwtContainer();
    gbl.setConstraints( dataPanel, gbc );
    dataPanel.setLayout( gbl );    

    EwtContainer spacePanel = new EwtContainer();
    spacePanel.setLayout(gbl);
    // ------------------------------------------------------------------------ //

    // ------------ Labels for Name and Datatype -------------
    LWLabel l = new LWLabel(m_msgBundle.getMessage("3803", false), 1);
    // One GridBagConstraints object is shared across the whole layout. setConstraints stores a
    // copy, so each field changed for one component is reset right after the call; otherwise the
    // next component would inherit it.
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(l, gbc);
    gbc.gridwidth = 1;
    spacePanel.add(l);
    LWLabel DataLabel = new LWLabel(m_msgBundle.getMessage("3804", false), 1);
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(DataLabel, gbc);
    gbc.gridwidth = 1;
    spacePanel.add(DataLabel);
    gbl.setConstraints(spacePanel, gbc);
    dataPanel.add(spacePanel);
    // --------------------------------------------------------

    // ----------------- Name and Datatype data labels
    EwtContainer labelDataPanel = new EwtContainer();
    labelDataPanel.setLayout(gbl);
    nameDataLabel = new LWLabel("", 1);
    gbc.fill = gbc.HORIZONTAL;
    gbc.weightx = 1;
    gbc.gridwidth =  GridBagConstraints.REMAINDER;
    gbl.setConstraints(nameDataLabel, gbc);
    gbc.fill = gbc.NONE;
    gbc.weightx = 0;
    gbc.gridwidth = 1;
    labelDataPanel.add(nameDataLabel);
    datatypeDataLabel = new LWLabel("", 1);
    gbc.fill = gbc.HORIZONTAL;
    gbc.weightx = 1;
    gbc.gridwidth =  GridBagConstraints.REMAINDER;
    gbl.setConstraints(datatypeDataLabel, gbc);
    gbc.fill = gbc.NONE;
    gbc.weightx = 0;
    gbc.gridwidth = 1;
    labelDataPanel.add(datatypeDataLabel);
    gbc.fill = gbc.HORIZONTAL;
    gbc.weightx = 1;
    gbc.gridwidth =  GridBagConstraints.REMAINDER;
    gbl.setConstraints(labelDataPanel, gbc);
    gbc.gridwidth = 1;
    gbc.fill = gbc.NONE;
    gbc.weightx = 0;
    dataPanel.add(labelDataPanel);
    // ----------------------------------------------------------

    // ----------------------- Foreign Constraint checkboxes
    LWLabel fk = new LWLabel(m_msgBundle.getMessage("3813", false), 1);
    gbc.gridwidth = gbc.REMAINDER;
    // The larger top inset separates the foreign key section from the name and datatype labels
    // above it.
    gbc.insets = new Insets( 10, 1, 1, 1 );
    gbl.setConstraints(fk, gbc);
    gbc.gridwidth = 1;
    gbc.insets = new Insets( 1, 1, 1, 1 );
    dataPanel.add(fk);
    foreignConsChkboxGrp = new LWCheckboxGroup();
    foreignConsNoChkbox = new LWCheckbox(m_msgBundle.getMessage("3814", false), foreignConsChkboxGrp, true);
    // The left inset of 17 indents the "no" checkbox under its heading.
    gbc.insets = new Insets( 1, 17, 1, 1 );
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(foreignConsNoChkbox, gbc);
    gbc.insets = new Insets( 1, 1, 1, 1 );
    gbc.gridwidth = 1;
    foreignConsNoChkbox.addItemListener( this );
    dataPanel.add(foreignConsNoChkbox);
    EwtContainer ConsSpacePanel = new EwtContainer();
    ConsSpacePanel.setLayout(gbl);
    foreignConsYesChkbox = new LWCheckbox(m_msgBundle.getMessage("3815", false), foreignConsChkboxGrp, false);
    foreignConsYesChkbox.addItemListener( this );
    ConsSpacePanel.add(foreignConsYesChkbox);
    // The "yes" checkbox becomes the title of the group box that holds the constraint name and
    // referenced object controls.
    GroupBoxContainer consGrpBox = new GroupBoxContainer(foreignConsYesChkbox, ConsSpacePanel);
    VtxConstrainedMLLabel explainWrapText = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                          m_msgBundle.getMessage("3816", false));
    explainWrapText.setMinimumPreferred( true );
    VtosUtil.addComponent(ConsSpacePanel, explainWrapText, gbc.NORTHWEST, gbc.BOTH,
                          1, 0, -1, -1, new Insets(3, 1, 1, 1), 0, 0, 0, 0);
    constraintNameLabel = new LWLabel(m_msgBundle.getMessage("5136", false), 1);
    VtosUtil.addComponent(ConsSpacePanel, constraintNameLabel, gbc.WEST, gbc.NONE,
                          1, 1, -1, -1, new Insets( 5, 1, 3, 5 ), 0, 0, 0, 0);
    constraintNameText = new VtxQuotedTextField();
    constraintNameText.addFocusListener(this);
    constraintNameText.addTextListener(this);
    constraintNameText.addKeyListener(this);
    VtosUtil.addComponent(ConsSpacePanel, constraintNameText, gbc.WEST, gbc.NONE,
                          1, 0, -1, -1, new Insets( 5, 3, 3, 5 ), 0, 0, 0, 0);
    // The name field starts disabled and shows the placeholder message, matching the initially
    // checked "no" box.
    constraintNameText.setEnabled( false );
    constraintNameText.setText(m_msgBundle.getMessage("3607", false));
    constraintNameLabel.setEnabled( false );
    constraintNameLabel.setLabelFor(constraintNameText);
    LWLabel refdSchemaLabel = new LWLabel(m_msgBundle.getMessage("3817", false), 1);
    VtosUtil.addComponent(ConsSpacePanel, refdSchemaLabel, gbc.WEST, gbc.NONE,
                          1, 1, -1, -1, new Insets( 5, 3, 3, 5 ), 0, 0, 0, 0);
    refdSchemaChoice = new LWChoice();
    refdSchemaChoice.addItemListener( this );
    VtosUtil.addComponent(ConsSpacePanel, refdSchemaChoice, gbc.WEST, gbc.HORIZONTAL,
                          1, 0, -1, -1, new Insets( 5, 3, 3, 5 ), 0, 0, 1, 0);
    refdSchemaLabel.setLabelFor(refdSchemaChoice);
    LWLabel refdTableLabel = new LWLabel(m_msgBundle.getMessage("3818", false), 1);
    VtosUtil.addComponent(ConsSpacePanel, refdTableLabel, gbc.WEST, gbc.NONE,
                          1, 1, -1, -1, new Insets( 5, 3, 3, 5 ), 0, 0, 0, 0);
    refdTableChoice = new LWChoice();
    refdTableChoice.addItemListener( this );
    VtosUtil.addComponent(ConsSpacePanel, refdTableChoice, gbc.WEST, gbc.HORIZONTAL,
                          1, 0, -1, -1, new Insets( 5, 3, 3, 5 ), 0, 0, 1, 0);
    refdTableLabel.setLabelFor(refdTableChoice);
    LWLabel refdColLabel = new LWLabel(m_msgBundle.getMessage("3819", false), 1);
    VtosUtil.addComponent(ConsSpacePanel, refdColLabel, gbc.WEST, gbc.NONE,
                          1, 1, -1, -1, new Insets( 5, 3, 3, 5 ), 0, 0, 0, 0);
    refdColumnChoice = new LWChoice();
    refdColumnChoice.addItemListener(this);
    VtosUtil.addComponent(ConsSpacePanel, refdColumnChoice, gbc.WEST, gbc.HORIZONTAL,
                          1, 0, -1, -1, new Insets( 5, 3, 3, 5 ), 0, 0, 1, 0);
    refdColLabel.setLabelFor(refdColumnChoice);
    VtosUtil.addComponent(ConsSpacePanel, new EwtContainer(), gbc.WEST, gbc.BOTH,
                          1, 0, -1, -1, new Insets(5, 3, 3, 5), 0, 0, 1, 1);
    gbc.fill = gbc.BOTH;
    gbc.weighty = 1;
    gbc.gridwidth =  GridBagConstraints.REMAINDER;
    gbl.setConstraints(consGrpBox, gbc);
    gbc.fill = gbc.NONE;
    gbc.weighty = 0;
    gbc.gridwidth = 1;
    dataPanel.add(consGrpBox);
    // ----------------------------------------------------------

    refdSchemaChoice.setDataSource(_vtoObj.getSchemaSource());
    
    return dataPanel;
  }

  /**
   * initializePage
   *
   * Initialize all text, value, label, choice fields on the page.
   *
   */
  protected void initializePage()
  {

    // init the page
    super.initializePage(true);
  }
  
  protected void addObject()
  {
  	 //Not implemented	
  }
  /**
   * setSession(sess)
   *
   * sess - session used to get the datatype
   */
  public void setSession(VdbIDLSession sess)
  {
    this.sess = sess;
  }
  
  /**
   * displayObject
   *
   * Display information about the item at the currentColNum value.
   *
   * @param currentColNum  The index value into the columns vector.
   */
  protected void displayObject(short currentColNum)
  {
    this.currentColNum = currentColNum;

    // get the current columns name and datatype and display it
    currentColumn = columns.columnAtIndex(this.currentColNum);
    // Any exception below is only traced, so setBaseControls at the end still runs and the left
    // panel stays in step.
    nameDataLabel.setText(currentColumn.name);
    datatypeDataLabel.setText(VbosTabColumnList.datatypeDesc(currentColumn, sess));

    // display the foreign key checkboxes
    try
    {
      displayForeignCons(obj.isWizForeignConsDefined(currentColumn.name));
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
      e.printStackTrace();
    }

    // refresh the left panel with the column name
    setBaseControls(currentColumn.name);
  }
  
  /**
   * displayForeignCons
   *
   * If foreignConstraint column is true, display information appropriately or set the display to not foreign constraint.
   *
   * @param defined  true if foreign constraint column is defined.
   */
  private void displayForeignCons(boolean defined)
  {
    // Both branches leave the three reference choices enabled only when a constraint is defined;
    // see the end of this method.
    if (defined)
    {
      // make sure 'yes' is checked
      foreignConsChkboxGrp.setSelectedCheckbox(foreignConsYesChkbox);

      try
      {
        // get values for this column from object
        foreignConstraint = obj.getWizForeignConstraint(currentColumn.name);
	// The stored constraint is loaded before the cascade is called below, because the schema,
	// table and column handlers preselect from its fields.
	constraintNameText.setEnabled( true );
        constraintNameLabel.setEnabled( true );
        // show the constraint name, or the default text if none is set
	String defaultConstraintName =  obj.getForeignConstraintName(currentColumn.name);
	// An empty stored name is shown as the placeholder message. lostFocusConstraintNameText maps
	// the placeholder back to "", so the two must use the same message key.
	if (defaultConstraintName.equals(""))
	  constraintNameText.setText(m_msgBundle.getMessage("3607", false));
	else
	  constraintNameText.setText(defaultConstraintName);
	// Focus and selection let the first keystroke replace the placeholder.
	constraintNameText.requestFocus();
	constraintNameText.selectAll();
        /* Default setting in the refSchemaChoice is the schema of the current table */
        if (foreignConstraint.refdSchema.equals(""))
          refdSchemaChoice.select(obj.getSchemaName());
        else 
          refdSchemaChoice.select(foreignConstraint.refdSchema);
        // Starts the cascade: it fills the tables for the schema, then the columns for the table,
        // and writes each choice back to the table object.
        selectedRefdSchemaChoice ();
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
        e.printStackTrace();
      }
    }
    else
    {
      // make sure no is checked
      foreignConsChkboxGrp.setSelectedCheckbox(foreignConsNoChkbox);

      // no foreign constraint, so clear and disable controls
      foreignConstraint.refdSchema = "";
      foreignConstraint.refdTable = "";
      foreignConstraint.refdColumn = "";
	  
      /* Default setting in the refSchemaChoice is the schema of the current table */
      refdSchemaChoice.select(obj.getSchemaName());
      // With the reference fields cleared above, a later cascade preselects the first table and
      // column rather than this column's old values.
      refdTableChoice.removeAll();
      refdColumnChoice.removeAll();
      try
      {
	// The placeholder is restored only when no name is stored for the column; a stored name is
	// left in the field, now disabled.
	if (obj.getForeignConstraintName(currentColumn.name).equals(""))
          constraintNameText.setText(m_msgBundle.getMessage("3607", false));
  	constraintNameText.setEnabled( false );
	constraintNameLabel.setEnabled( false );
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
        e.printStackTrace();
      }
    }

    refdSchemaChoice.setEnabled(defined);
    refdTableChoice.setEnabled(defined);
    refdColumnChoice.setEnabled(defined);
  }
  
  /* -----------------------------------------------------------------------
     Awt handlers */

  /**
   * validatePage
   *
   * Does nothing.
   *
   * @param event
   */
  public void validatePage(WizardEvent event)
  {
  }

  /* required because of TextListener on constraintNameText */
  public void textValueChanged (TextEvent e)
  {
    // The name is written to the table object on every text change, not only when focus leaves the
    // field.
    if ( e.getSource() == constraintNameText )
    {
      lostFocusConstraintNameText();
    }
  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost (FocusEvent e)
  {
    if ( e.getComponent() == constraintNameText )
    {
      lostFocusConstraintNameText();
    }
  }

  private void lostFocusConstraintNameText()
  {
    String constName = constraintNameText.getMixedCaseText();
    try
    {
      // The placeholder text is never stored as a name. It is saved as "", which
      // displayForeignCons shows as the placeholder again.
      if(!constName.equals(m_msgBundle.getMessage("3607", false)))
      {
        obj.setForeignKeyConstraintName(constName, currentColumn.name);
      }
      else
      {
        obj.setForeignKeyConstraintName("", currentColumn.name);
      }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: " + e.getMessage());
        e.printStackTrace();    
    }
  }

  /* required because of ItemListener */
  public void itemStateChanged(ItemEvent e)
  {
    // The base class is called first so its own item handling runs before this page's handling.
    super.itemStateChanged(e);
	
    if(e.getSource() == refdSchemaChoice)
      selectedRefdSchemaChoice();
    else if(e.getSource() == refdTableChoice)
      selectedRefdTableChoice();
    else if(e.getSource() == refdColumnChoice)
      selectedRefdColumnChoice();
    else if(e.getSource() == foreignConsNoChkbox)
      selectedForeignConsNoChkbox();
    else if(e.getSource() == foreignConsYesChkbox)
      selectedForeignConsYesChkbox();
  }

  /* required because of KeyListener on constraintNameText */
  public void keyPressed( KeyEvent e )
  {
    // Shift+Tab and Ctrl+Tab are consumed and move focus back and forward. Plain
    // Tab is left to default handling.
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    { 
      if ((e.getModifiers() & e.SHIFT_MASK) > 0)
      { 
        e.consume();
        e.getComponent().transferFocusBackward();
      }
      else if ((e.getModifiers() & e.CTRL_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocus();
      }
    }
 }

  /* required because of KeyListener on constraintNameText */
  public void keyReleased( KeyEvent e )
  {
  }

  /* required because of KeyListener on constraintNameText */
  public void keyTyped( KeyEvent e )
  {
    // Writes the name on each key typed as well; textValueChanged also writes it after the text
    // changes.
    if ( e.getComponent() == constraintNameText )
    {
      lostFocusConstraintNameText();
    }
  }

  /* required because of ActionListener */
  public void actionPerformed(ActionEvent e)
  {
    super.actionPerformed(e);
  }
  
  /**
   * selectedRefdSchemaChoice
   *
   * Set the referenced schema name and display and tables for this schema.
   */
  private void selectedRefdSchemaChoice()
  {
    String refdSchemaName = refdSchemaChoice.getSelectedItem();
    try
    {
      // set the referenced schema name
      obj.setWizForeignConsRefdSchema(currentColumn.name, refdSchemaName);
      
      // get table name list for choice
      refdTableChoice.removeAll();
      // Both dependent choices are emptied before refilling, so items from the previous schema
      // never remain.
      refdColumnChoice.removeAll();
      // The three values are substituted, in this order, into the TableList statement text, so
      // their order must match its substitution points. The second, empty list means no bind
      // values are passed.
      VdbParamList bindVars = new VdbParamList();
      VdbParamList dummy1 = new VdbParamList();
      bindVars.addItem(refdSchemaName);
      bindVars.addItem("*_%");
      bindVars.addItem("*");

      VdbStringResultSet tableListRS = doSQLQuery(sqlList.getSQLItem("TableList"), bindVars, dummy1);
      int tNumRows = tableListRS.getNumRows();
      for(int row = 0; row < tNumRows; row++)
        refdTableChoice.addItem(tableListRS.getItem(row, 0));

      // display the name in the specified foreignConstraint
      if (foreignConstraint.refdTable.equals(""))
      {
        // With no saved table, the first table is chosen if the schema has any. An empty schema
        // leaves the table choice empty.
        if (refdTableChoice.getItemCount() > 0)
          refdTableChoice.select( 0 );
      }
      else
        refdTableChoice.select(foreignConstraint.refdTable );

      // Continues the cascade so the column list matches the chosen table.
      selectedRefdTableChoice();
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtosTableWizardForeignConsPage: " + e.reason);
      e.printStackTrace();
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VtosTableWizardForeignConsPage: " + e.reason);
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * selectedRefdTableChoice
   *
   * Set the referenced table name and display the columns for this table.
   */
  private void  selectedRefdTableChoice()
  {
    String refdSchemaName = "";
    String refdTableName = "";
    // Empty choices yield "", so the table object receives an empty schema or table name rather
    // than a null selection.
    if (refdSchemaChoice.getItemCount() > 0)
      refdSchemaName = refdSchemaChoice.getSelectedItem();
    if (refdTableChoice.getItemCount() > 0)
      refdTableName = refdTableChoice.getSelectedItem();

    try
    {
      // set referenced table name for choice
      obj.setWizForeignConsRefdTable(currentColumn.name, refdTableName);

      // get column name list for choice
      refdColumnChoice.removeAll();
      // The schema and table names are substituted into the ColumnList statement text in this
      // order.
      VdbParamList bindVars = new VdbParamList();
      bindVars.addItem(refdSchemaName);
      bindVars.addItem(refdTableName);

      VdbStringResultSet colsRS = doSQLQuery(sqlList.getSQLItem("ColumnList"), bindVars);
      int cNumRows = colsRS.getNumRows();
      for(int row = 0; row < cNumRows; row++)
        refdColumnChoice.addItem(colsRS.getItem(row, 0));

      // display the name in the specified foreignConstraint
      if (foreignConstraint.refdColumn.equals(""))
      {
        // Same rule as for tables: with no saved column, pick the first column if there is one.
        if (refdColumnChoice.getItemCount() > 0)
          refdColumnChoice.select(0);
      }
      else
        refdColumnChoice.select(foreignConstraint.refdColumn);

      selectedRefdColumnChoice();
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtosTableWizardForeignConsPage: " + e.reason);
      e.printStackTrace();
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VtosTableWizardForeignConsPage: " + e.reason);
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * selectedRefdColumnChoice
   *
   * Set the referenced column name.
   */
  private void selectedRefdColumnChoice()
  {
    // An empty column choice stores "" as the referenced column.
    String refdColumnName = "";
    if (refdColumnChoice.getItemCount() > 0)
      refdColumnName = refdColumnChoice.getSelectedItem();

    try
    {
      // set referenced column name for choice
      obj.setWizForeignConsRefdColumn(currentColumn.name, refdColumnName);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * selectedForeignConsNoChkbox
   *
   * Remove the foreign constraint info for the current column and display this info.
   */
  private void selectedForeignConsNoChkbox()
  {
    // Both checkboxes in the group report item changes. Acting only when the box is checked
    // ignores the event for the box being unchecked.
    if(foreignConsNoChkbox.getState())
    {
      try
      {
        constraintNameText.setEnabled(false);
        constraintNameLabel.setEnabled( false );
        // The constraint is removed before redisplay, so displayForeignCons(false) shows the
        // column as having none.
        obj.removeWizForeignCons(currentColumn.name);

        displayForeignCons(false);

      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
        e.printStackTrace();
      }
    }
  }

  /**
   * selectedForeignConsYesChkbox
   *
   * Add foreign constraint info for the current column and display this info.
   */
  private void selectedForeignConsYesChkbox()
  {
    // Only the newly checked box acts; see selectedForeignConsNoChkbox.
    if(foreignConsYesChkbox.getState())
    {
      try
      {
        constraintNameText.setEnabled(true);
	constraintNameText.requestFocus();
	constraintNameText.selectAll();
        constraintNameLabel.setEnabled( true );
        // The constraint must be added first, because displayForeignCons(true) reads it back with
        // getWizForeignConstraint for this column.
        obj.addWizForeignCons(currentColumn.name);

        displayForeignCons(true);

        // Re-lays out the group box after its controls were enabled and filled.
        foreignConsYesChkbox.getParent().validate();
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
        e.printStackTrace();
      }
    }
  }

  protected void setHelp()
  {
  }


  /**
   * removeObject
   *
   * Remove the object from the objects list, and return the new current index value.
   */
  protected short removeObject()
   {
    try
    {
      // The column is removed from both the page list and the table object at the same index, so
      // their positions stay aligned.
      columns.removeColumn(currentColNum);
      obj.removeColumn(currentColNum);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
 
    // The same index is returned; after removal it refers to the column that followed the removed
    // one.
    return currentColNum;
  }

  /**
   * getCurrentObjNum
   *
   * @return the current item index.
   */
   protected short getCurrentObjNum()
   {
    return currentColNum;
  }

  /**
   * getObjListSize
   *
   * @return the size of the current object info list (not the system object list).
   */
  protected int getObjListSize()
  {
    return columns.size();
  }

  /**
   * getPropertiesLabel
   *
   * Return a formated string for the properties label panel.
   *
   * @param args  The specified set of values to be substitued to fill
   *              up the formated string.
   */
  protected String getPropertiesLabel(Object[] args)
  {
    // The values in args are substituted into message 3854.
    return m_msgBundle.getMessage("3854", false, args);
  }

  /**
   * ValidateOnSelectionChange
   *
   * @return true if you want to to validate page when select new item in list.
   */
  protected boolean ValidateOnSelectionChange()
  {
   return true;
  }

  /**
   * getObjectLabelText()
   *
   * return the label description for the list of objects.
   */
  protected String getObjectLabelText()
  {
    return m_msgBundle.getMessage("3850", false);
  }

  /**
   * getAllObjectNames
   *
   * @return an array of all object names in current info list (not the system object list).
   */
  protected String[] getAllObjectNames()
  {
    String[] names = new String[columns.size()];
    for ( int i = 0; i < columns.size(); i++ )
    {
      names[i] = columns.columnAtIndex(i).name;
    }
    return names;
  }

  /**
   * moveObjectDownInList
   *
   * Move item from index position i down one position in the current info list (not the system object list).
   *
   * @param i  The index of the item to be moved down.
   * @return the new index after moving the item.
   */
  protected short moveObjectDownInList(int i)
  {
   try
    {
      // The page list and the table object are moved in the same step to keep their indexes
      // aligned. No bounds check is made here.
      columns.moveColumnDown((short)i);
      obj.moveColumnDown((short)i);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    // The moved column now sits one place lower, for example index 2 becomes 3.
    return (short)(i + 1);
  }

  /**
   * moveObjectUpInList
   *
   * Move item from index position i up one position in the current info list (not the system object list).
   *
   * @param i  The index of the item to be moved up.
   * @return the new index after moving the item.
   */
  protected short moveObjectUpInList(int i)
  {
   try
    {
      columns.moveColumnUp((short)i);
      obj.moveColumnUp((short)i);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    // The moved column now sits one place higher, for example index 2 becomes 1.
    return (short)(i - 1);
  }
  
  /* ---------------------------------------------------------------------------------------------
     SQL queries run through the table object. */

  protected VdbStringResultSet doSQLQuery(VdbSQLItem sqlItem)
                                      throws VdbSQLException, VdbLostConnectionException
  {
    // All queries run through the table object narrowed to VbosTable.
    VbosTable table = null;
    table = VbosTableHelper.narrow(obj);
    return new VdbStringResultSet(table.executeQuery(sqlItem.getStatement()));
  }

  public VdbStringResultSet doSQLQuery(VdbSQLItem sqlItem, VdbParamList paramList1,
                                       VdbParamList paramList2) throws VdbSQLException,
                                       VdbLostConnectionException
  {
    VbosTable table = null;
    table = VbosTableHelper.narrow(obj);
    // The first list is substituted into the statement text; the second is passed as bind values.
    return new VdbStringResultSet(table.executeQueryWithBinds(sqlItem.doSubs(paramList1),
                                  paramList2.getIDLRepresentation()));
  }

  protected VdbStringResultSet doSQLQuery(VdbSQLItem sqlItem, VdbParamList paramList)
                                      throws VdbSQLException, VdbLostConnectionException
  {
    VbosTable table = null;
    table = VbosTableHelper.narrow(obj);
    // Substitution only; no bind values are passed.
    return new VdbStringResultSet(table.executeQuery(sqlItem.doSubs(paramList)));
  }
}
