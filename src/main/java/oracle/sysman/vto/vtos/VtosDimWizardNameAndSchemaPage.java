/*
 * Collects the dimension's name, its schema and, when a lookup table is to be generated, the table
 * name, and writes them into the dimension model only when the wizard tries to leave the page.
 * createComponents builds the controls and then registers this page as listener. Text edits go
 * through _setCanAdvance, which enables Next and, with lookup generation on, tells the wizard
 * whether Finish is forced. Schema selections go through itemStateChanged, which may reset the
 * dimension and then pushes the chosen schema to the wizard. validatePage rejects empty or
 * duplicate names before copying values into the dimension and lookup table.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.util.Locale;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtx.VtxQuotedTextField;

/*
 *  Wizard step: Specify name and schema
 */

class VtosDimWizardNameAndSchemaPage extends DimensionWizardPage
                                   implements ItemListener, TextListener
{
  /**
   * All controls stay null until createComponents runs, so callbacks that can arrive earlier
   * (updateDimension, updateLocale, updateDatabase) check for null first.
   */
  private LWLabel _nameLabel;
  private VtxQuotedTextField _nameField;
  private LWLabel _schemaLabel;
  private LWChoice _schemaChoice;
  private LWLabel _tableNameLabel;
  /**
   * Shown only when the dimension generates a lookup table; componentShown sets its visibility
   * each time the page appears.
   */
  private VtxQuotedTextField _tableNameField;

  /*
   * String keys into message bundle
   */

  private final static String _TITLE_KEY =
    "WIZARD_NAME_TITLE";
  private final static String _CAPTION_KEY =
    "WIZARD_NAME_TEXT";
  private final static String _PROMPT_KEY =
    "WIZARD_NAME_PROMPT";
  private final static String _SCHEMA_PROMPT_KEY =
    "WIZARD_NAME_SCHEMA_PROMPT";
  private final static String _NULL_NAME_KEY =
    "WIZARD_NAME_NULL";
  private final static String _UNIQUE_NAME_KEY =
    "WIZARD_NAME_UNIQUE";
  private final static String _TABLE_PROMPT_KEY =
    "WIZARD_NAME_TABLE_NAME_PROMPT";
  private final static String _NULL_TABLE_NAME_KEY =
    "WIZARD_TABLE_NAME_NULL";
  private static final String _HELP_TOPIC =
      "vtolap_create_dimension_wizard_specify_name_and_schema";

  /**
   *  Constructs a new VtosDimWizardNameAndSchemaPage.
   */
  public VtosDimWizardNameAndSchemaPage(DimensionWizard parent)
  {
    super(parent);
    // Next stays disabled until _setCanAdvance finds a non-empty name, plus a non-empty table name
    // when a lookup table is generated.
    setCanAdvance(false);
  }

  public void itemStateChanged(ItemEvent e)
  {
    // ItemEvent fires for deselection as well as selection; handling only SELECTED makes one
    // schema change act once.
    if (e.getStateChange() == ItemEvent.SELECTED)
    {
      DimensionImpl dim = getDimensionImpl();
      String oldSchemaName = dim.getSchema().getName();

      String newSchemaName = _schemaChoice.getSelectedItem();
      if (!newSchemaName.equals(oldSchemaName))
      {
        // A real schema change wipes levels, attributes and hierarchies only when levels exist and
        // no lookup table is generated; with lookup generation the built model is kept.
        if (dim.getLevelCount() > 0 && !getGenLookupTable())
          _removeAllComponents();
      }
      // _getSchema returns null when the name is not in the database, and that result is passed to
      // the wizard unchanged.
      SMUISchema newSchema = _getSchema(newSchemaName);
      DimensionWizard dimWizard =
        (DimensionWizard) getParent();
      dimWizard.setSchema(newSchema);
      dimWizard.setSelectedSchema(newSchemaName);
    }
  }

  /**
   * Resets the dimension to an empty model with default attributes, then has the wizard
   * re-evaluate whether the join-keys page should be shown, since the levels it depends on are
   * gone.
   */
  private void _removeAllComponents()
  {
    DimensionImpl dim = getDimensionImpl();
    dim.removeAllLevels();
    dim.removeAllDimAttributes();
    dim.removeAllHierarchies();
    dim.createDefaultDimAttrs();
    dim.setDefault();
    DimensionWizard dimWizard =
      (DimensionWizard) getParent();
    dimWizard.updateJoinKeysPageVisibility();
  }

  /**
   * Linear, case-sensitive search of the wizard's database; returns the first schema whose name
   * matches, or null if none does.
   */
  private SMUISchema _getSchema(String schemaName)
  {
    DimensionWizard dimWizard =
      (DimensionWizard) getParent();
    SMUIDatabase db = dimWizard.getDatabase();
    int cnt = db.getSchemaCount();
    for (int i=0; i<cnt; ++i)
    {
      SMUISchema nextSch = db.getSchema(i);
      if (nextSch.getName().equals(schemaName))
      {
        return nextSch;
      }
    }
    return null;
  }

  /**
   * Method called when text value changes
   *
   * @param textevent the text event describing the state change.
   */
  public void textValueChanged(TextEvent textevent)
  {
    // Only edits in the name field copy the name into the table-name field; edits in the
    // table-name field pass false so a hand-typed table name survives.
    boolean isChangeToDimName = (textevent.getSource() == _nameField);
    _setCanAdvance(isChangeToDimName);
  }

  public void propertyChange(PropertyChangeEvent pce)
  {
    super.propertyChange(pce);
  }

  public void updateLocale(Locale newLocale, Locale oldLocale)
  {
    super.updateLocale(newLocale, oldLocale);
    // _updateMessages re-reads the label texts through getMessage; the locale argument is not used
    // inside it.
    _updateMessages(newLocale); // override super to change labels
  }

  private boolean getGenLookupTable()
  {
    return getDimensionImpl().getGenLookupTable();
  }

  protected void createComponents(Container dialogContainer)
  {
    _nameLabel = new LWLabel();
    _nameField = new VtxQuotedTextField();
    _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());

    _schemaLabel = new LWLabel();
    _schemaChoice = new LWChoice();

    _tableNameLabel = new LWLabel();
    _tableNameField = new VtxQuotedTextField();

    dialogContainer.setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();

    // gridx 0 with the default relative gridy stacks every control in its own row of a single
    // column, left-aligned with 5-pixel left and bottom insets.
    constraints.gridx = 0;
    constraints.weightx = 1.0;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(0, 5, 5, 0);

    dialogContainer.add(_nameLabel, constraints);
    dialogContainer.add(_nameField, constraints);
    dialogContainer.add(_schemaLabel, constraints);
    dialogContainer.add(_schemaChoice, constraints);
    dialogContainer.add(_tableNameLabel, constraints);
    dialogContainer.add(_tableNameField, constraints);

    // The empty filler added last takes the spare vertical space, keeping the fields packed at the
    // top.
    constraints.weighty = 2.0;
    dialogContainer.add(new LWComponent(), constraints);

    _nameLabel.setLabelFor(_nameField);
    _schemaLabel.setLabelFor(_schemaChoice);
    _tableNameLabel.setLabelFor(_tableNameField);

    // Labels first, then the schema list is filled, and only then is a selection applied, because
    // _updateSelectedSchema searches the list's items.
    _updateMessages(getParent().getLocale());
    _updateSchemas();
    _updateSelectedSchema();

    setInitialFocus(_nameField);
    _nameField.requestFocus();
    _nameField.selectAll();

    // Listeners are attached after the initial select and text setup, so those programmatic
    // changes don't reach itemStateChanged or textValueChanged.
    _schemaChoice.addItemListener(this);
    _nameField.addTextListener(this);
    _tableNameField.addTextListener(this);
  }

  /**
   * Method called when dialog is completely opened.
   */
  public void componentShown(ComponentEvent componentEvent)
  {
    super.componentShown(componentEvent);
    // The table name is refilled from the lookup table on every show, replacing whatever the field
    // held.
    boolean b = getGenLookupTable();
    _tableNameLabel.setVisible(b);
    _tableNameField.setVisible(b);
    if (b)
    {
      LookupTable lookupTable = getLookupTable();
      String tableName = lookupTable.getName();
      _tableNameField.setText(tableName);
    }
    // Uses the no-argument form so the table name just loaded is not overwritten by the dimension
    // name.
    _setCanAdvance();
  }

  private void _setCanAdvance()
  {
    // Passing false skips copying the dimension name into the table-name field.
    _setCanAdvance(false);            // preserve manually entered table name
  }

  /**
   * Rules: empty name blocks; with lookup generation on, the table name must be non-empty;
   * otherwise any name passes. Example: lookup on, name "SALES", table "SALES_T" gives canAdvance
   * true and mustFinish false.
   */
  private void _setCanAdvance(boolean isFromNameField)
  {
    String dimension = _nameField.getMixedCaseText();
    String table     = _tableNameField.getMixedCaseText();
    if (isFromNameField)
    {
      _tableNameField.setText(dimension);
    }
    boolean canAdvance;
    if (dimension == null || dimension.length()== 0)
      canAdvance = false;
    else if (getGenLookupTable()) // need table name
      canAdvance = (table != null && table.length() > 0);
    else
      canAdvance = true;
    setCanAdvance(canAdvance);
    // With lookup generation on the wizard always gets a finish page, and Finish is forced exactly
    // while this page cannot advance.
    boolean b = getGenLookupTable(); // finish must be flagged unless completed
    if (b)
    {
      DimensionWizard parent = (DimensionWizard)getParent();
      parent.setHasFinishPage(true);
      parent.setMustFinish(!canAdvance);
    }
  }

  /**
   * Returns the title key for the current page.
   *
   * @return the title key.
   */
  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }

  /**
   * Returns the help topic that provides help
   * for the wizard.
   *
   * @return the help topic.
   */
  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  /**
   * Returns the caption key for the current page.
   *
   * @return the caption key.
   */
  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }

  /**
   * Handle changes to the Database object.
   *
   * @param db new database
   * @param oldDB previous database
   */
  protected void updateDatabase(SMUIDatabase db,
                                SMUIDatabase oldDB)
  {
    super.updateDatabase(db, oldDB);
    _updateSchemas();
  }

  /**
   * Override superclass method to handle changes to
   * the dimension object.
   *
   * @param dim a new dimension that is being edited.
   * @param oldDim the old dimenion that was being edited.
   */
  protected void updateDimension(DimensionImpl dim,
                                 DimensionImpl oldDim)
  {
    super.updateDimension(dim, oldDim);
    dim.createDefaultDimAttrs();

    // updateDimension can arrive before createComponents; default attributes are created either
    // way, but the field is only refreshed once it exists.
    if (_nameField != null)
    {
      String name = dim.getName();
      _nameField.setText(name);
      _setCanAdvance();
    }
  }

  /**
   * Method that validates user input when transition
   * to a new page is requested.
   *
   * @return <code>false</code> if transition should be
   * canceled, <code>true</code> otherwise.
   */
  protected boolean validatePage()
  {
    if (!super.validatePage())
      return false;

    DimensionWizard dimWizard = (DimensionWizard) getParent();

	// Validation and the values stored below both use the field's mixed-case text.
	String DimensionName = _nameField.getMixedCaseText();

	String TableName = null;

    if (DimensionName == null || DimensionName.equals(""))
    {
      // present alert
      _runNameAlert(_NULL_NAME_KEY);
      return false;
    }
    else                    // check for uniqueness
    {
      SMUISchema schema = dimWizard.getSchema();
      int cnt = schema.getDimensionCount();
      for (int i = 0; i < cnt; ++i)
      {
        // Uniqueness is an exact, case-sensitive match against every dimension already in the
        // wizard's current schema; the first clash alerts and blocks the transition.
        if (schema.getDimension(i).getName().equals(DimensionName))
        {
          _runNameAlert(_UNIQUE_NAME_KEY);
          return false;
        }
      }
	  /* Build table name section */
	  if (getGenLookupTable())
	  {
		// Checked only after the dimension name passed, so at most one alert is shown per attempt.
		TableName = _tableNameField.getMixedCaseText();

		if (TableName == null || TableName.equals(""))
		{
		  // present alert
		  _runNameAlert(_NULL_TABLE_NAME_KEY);
		  return false;
		}
	  }

      // The model is written only after every check passes, so a rejected page leaves the
      // dimension untouched; one name serves as name, display name and plural name.
      DimensionImpl dim = getDimensionImpl();
      dim.setName(DimensionName);
      dim.setDisplayName(DimensionName);
      dim.setPluralName(DimensionName);
      dim.setSchema(schema);
	  // Both the lookup table model and the wizard's VbosTable receive the same table name and
	  // schema.
	  if (getGenLookupTable())
	  {
	      LookupTable table = getLookupTable();
		  table.setName(TableName);
		  table.setSchema(schema);
		  getVboTable().setObjectName(TableName);
		  getVboTable().setSchemaName(schema.getName());
	  }
      return true;
    }
  }

  private void _runNameAlert(String alertTextKey)
  {
    ((DimensionWizard)getParent()).__runStopAlert(getMessage(alertTextKey));
    // Focus returns to the name field after any alert, including the empty-table-name one.
    _nameField.requestFocus();
    _nameField.selectAll();
  }

  private void _updateMessages(Locale newLocale)
  {
    // Only two labels are checked; _tableNameLabel is created in the same createComponents call,
    // so it exists whenever these do.
    if (_nameLabel == null || _schemaLabel == null)
      return;
    _nameLabel.setText(getMessage(_PROMPT_KEY));
    _schemaLabel.setText(getMessage(_SCHEMA_PROMPT_KEY));
	_tableNameLabel.setText(getMessage(_TABLE_PROMPT_KEY));
  }

  /**
   * Same search as _getSchema but yields the position, or -1 when absent, including when
   * schemaName is null.
   */
  private int _indexOfSchema(String schemaName)
  {
    DimensionWizard wizard = (DimensionWizard) getParent();
    SMUIDatabase db = wizard.getDatabase();
    int cnt = db.getSchemaCount();
    for (int i = 0; i<cnt; ++i)
    {
      SMUISchema nextSch = db.getSchema(i);
      if (nextSch.getName().equals(schemaName))
      {
        return i;
      }
    }
    return -1;

  }

  private void _updateSchemas()
  {
    DimensionWizard wizard = (DimensionWizard) getParent();
    SMUIDatabase db = wizard.getDatabase();

    if (_schemaChoice == null)
      return;
    // Rebuilds the list in database order without reselecting; updateDatabase calls only this, so
    // the choice falls back to whatever LWChoice selects after refilling.
    _schemaChoice.removeAll();

    int cnt = db.getSchemaCount();
    for (int i = 0; i < cnt; ++i)
    {
      SMUISchema s = db.getSchema(i);
      _schemaChoice.add(s.getName());
    }
  }

  private void _updateSelectedSchema()
  {
    if (_schemaChoice == null)
      return;
    DimensionWizard wizard = (DimensionWizard) getParent();
    String selectedSchema = wizard.getSelectedSchema();
    // A remembered schema missing from the database, or none at all, falls back to the wizard's
    // current schema.
    if (_indexOfSchema(selectedSchema) < 0)
    {
      selectedSchema = wizard.getSchema().getName();
    }
    int cnt = _schemaChoice.getItemCount();
    for(int i=0; i<cnt; ++i)
    {
      // If no item matches, nothing is selected and the wizard's schema is left as it was.
      if (_schemaChoice.getItem(i).equals(selectedSchema))
      {
        _schemaChoice.select(i);
        wizard.setSchema(_getSchema(selectedSchema));
        return;
      }
    }
  }

}
