/*
 * Runs the wizard page where the user defines a dimension's levels, one subpage per level in an
 * iterative pane whose subpage data is the level object itself. Whenever the page is shown or
 * another subpage is selected, the shared form (name field, type choice, schema choice, table
 * choice, column shuttle) is refilled from that level in a fixed order: name, type, schema, table,
 * then columns, because the table list reads the schema choice and the column lists read the table
 * choice. Edits flow back into the level: typing sets its name, shuttle moves add or remove its
 * columns and may replace its name with one built from those columns, and choice changes set its
 * type or clear its columns. Subpage add and delete events keep the dimension's level list in
 * step, and deletion also drops hierarchies and level attributes that refer to the level. Whether
 * the wizard may advance is recomputed from the dimension's validLevels() after column changes,
 * deletions and showing the page.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * One instance listens to its own widgets, the pane and the dimension, and serves every subpage.
 * Per-level state such as _nameDefaulted and the focus bookkeeping therefore describes whichever
 * subpage is current.
 */
class VtosDimWizardLevelPage extends DimensionWizardPage implements DimensionListener, ItemListener, ShuttleListener, SubpageListener, TextListener, FocusListener
{
  /**
   * Registers on the parent's dimension so that levelRemoved is called. Advancing starts disabled
   * because no level has columns yet.
   */
  public VtosDimWizardLevelPage(DimensionWizard parent)
  {
    super(parent);
    parent.__getDimensionImpl().addDimensionListener(this);
    setCanAdvance(false);
  }

  /**
   * Takes the current subpage's level. A type selection stores the new type id, a schema selection
   * clears the level and refills the table and column lists, and a table selection clears the
   * level's columns for the new table. The tail also runs for DESELECTED events and for sources
   * that matched no branch.
   */
  public void itemStateChanged(ItemEvent event)
  {
    DynamicSMUILevel level = (DynamicSMUILevel)_iterativePane.getCurrentSubpage().getData();
    DynamicSMUIDimension dimension = (DynamicSMUIDimension)getDimensionImpl();

    if (event.getStateChange() == ItemEvent.SELECTED)
    {
      if (event.getSource() == _typeChoice)
      {
        int oldType = level.getType();
        int newType = SMUILevel.getTypeID(_typeChoice.getSelectedItem());

        // This early return also skips the join-keys update and the dirty mark below.
        if (oldType == newType)
          return;

        level.setType(newType);
        _iterativePane.repaint();
      }

      if (event.getSource() == _schemaChoice)
      {
        // Clearing the attributes and columns first means _updateTable has no first column to read
        // its table from. It then heads the list with _prevTable, if one is set.
        _removeAllLevelAttributes();
        _removeAllColumns();
        _updateTable(level);
        _updateColumns(level);
      }

      if (event.getSource() == _tableChoice)
      {
        String selectedTableName = _tableChoice.getSelectedItem();

        // Re-picking the table the level's first column already comes from keeps its columns and
        // attributes.
        if (level.getColumnCount() > 0 && selectedTableName.equals(level.getColumn(0).getTable().getName()))
        {
          return;
        }
        // _updateTable reads this field when the current level has no columns, so the chosen table
        // stays at the head of the list even though the level was just emptied.
        _prevTable = selectedTableName;
        _removeAllLevelAttributes();
        _removeAllColumns();
        _updateColumns(level);
      }
    }

    DimensionWizard wizard = (DimensionWizard)getParent();
    wizard.updateJoinKeysPageVisibility();
    // A level with no columns does not mark the pane's new page as dirty.
    if (level.getColumnCount() > 0)
      _iterativePane.markNewPageAsDirty();
  }

  private void _removeAllColumns()
  {
    DynamicSMUILevel level = (DynamicSMUILevel)_iterativePane.getCurrentSubpage().getData();
    level.removeAllColumns();
  }

  private void _removeAllLevelAttributes()
  {
    DynamicSMUILevel level = (DynamicSMUILevel)_iterativePane.getCurrentSubpage().getData();
    level.removeAllAttributes();
  }

  /**
   * Acts only when the page is visible but its content is not showing. It removes the subpage at
   * the removed level's index, which relies on subpage positions matching level indices as
   * _initializeSubpages lays them out.
   */
  public void levelRemoved(DimensionEvent event)
  {
    if (getContent().isShowing() || !isVisible())
      return;

    int removeIndex = event.getIndex();
    WizardSubpage toRemove = _iterativePane.getSubpage(removeIndex);
    _iterativePane.removeSubpage(toRemove);
  }

  public void levelAdded(DimensionEvent event)
  {
  }

  public void hierarchyAdded(DimensionEvent event)
  {
  }

  public void hierarchyRemoved(DimensionEvent event)
  {
  }

  /**
   * Handles columns moved into the selected list. It adds them to the current level, may
   * regenerate the default name, and creates default level attributes once. It then refreshes the
   * join-keys page and the advance state.
   */
  public void shuttleItemsMoved(ShuttleEvent event)
  {
    Transferable[] transferables = event.getItems();
    SMUIColumn[] columns = _getColumns(transferables);

    if (columns != null)
    {
      WizardSubpage currentSubpage =_iterativePane.getCurrentSubpage();
      LevelImpl level = (LevelImpl)currentSubpage.getData();

      // A -- Add the columns to the level that got them.
      for (int lcv = 0; lcv < columns.length; ++lcv)
      {
        level.addColumn(columns[lcv]);
      }

      // B -- Default name computation.
      DimensionImpl dimension = getDimensionImpl();
      // The name is regenerated only while it is empty or was itself generated earlier, because
      // textValueChanged clears _nameDefaulted once the user types. For example, columns displayed
      // as CITY and STATE yield CITY_STATE.
      if (_nameDefaulted || _isDefaultName(_nameField.getMixedCaseText()))
      {
        String defaultName = _getDefaultName(level);

        // renameLevels receives the old name before setName overwrites it on the level.
        dimension.renameLevels(level.getName(), defaultName);
        level.setName(defaultName);
        level.setDisplayName(defaultName);
        _nameField.setText(defaultName);
        _updateSubpageName(currentSubpage);
        // The flag is set after setText, so it ends true even if setting the text reports a change
        // that clears it.
        _nameDefaulted = true;
      }

      // C -- Create the default level attributes
      if ((dimension.olapServerInstalled()) && (level.getAttributeCount() == 0))
      {
        level.addDefaultLevelAttributes();

        // 1 is the time dimension type
        if (dimension.getType() == 1)
        {
          level.addDefaultTimeLevelAttributes();
        }
      }

      DimensionWizard wizard = (DimensionWizard)getParent();
      wizard.updateJoinKeysPageVisibility();
      _iterativePane.markNewPageAsDirty();

      setCanAdvance(_canAdvanced());
    }
  }

  /**
   * Advancing depends only on the dimension's own validLevels() check, not on the form's current
   * contents.
   */
  private boolean _canAdvanced()
  {
    DimensionImpl dimension = getDimensionImpl();
    return dimension.validLevels();
  }


  /**
   * Mirrors shuttleItemsMoved for columns taken out of the level. If the last column is removed,
   * _getDefaultName returns an empty string and a defaulted name becomes empty. Unlike a move,
   * removal adds no attributes and marks no page dirty.
   */
  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    Transferable[] transferables = event.getItems();
    SMUIColumn[] columns = _getColumns(transferables);
    if (columns != null)
    {
      WizardSubpage currentSubpage =_iterativePane.getCurrentSubpage();
      LevelImpl level = (LevelImpl)currentSubpage.getData();

      // A -- Remove the columns from the level.
      for (int lcv = 0; lcv < columns.length; ++lcv)
      {
        level.removeColumn(columns[lcv]);
      }

      // B -- Default name computation.
      if (_nameDefaulted || _isDefaultName(_nameField.getMixedCaseText()))
      {
        String defaultName = _getDefaultName(level);
        DimensionImpl dimension = getDimensionImpl();
        dimension.renameLevels(level.getName(), defaultName);
        level.setName(defaultName);
        level.setDisplayName(defaultName);
        _nameField.setText(defaultName);
        _updateSubpageName(currentSubpage);
        _nameDefaulted = true;
      }

      DimensionWizard wizard = (DimensionWizard)getParent();
      wizard.updateJoinKeysPageVisibility();
      setCanAdvance(_canAdvanced());
    }
  }

  /**
   * Reordering in the shuttle is not written back to the level, so the level's column order stays
   * as the columns were added.
   */
  public void shuttleItemsReordered(ShuttleEvent event)
  {
  }

  /**
   * Gives each subpage the user adds a fresh level attached to this dimension and appended to its
   * level list. Advancing is disabled because that level has no name or columns yet.
   */
  public void subpageAdded(SubpageEvent event)
  {
    WizardSubpage newSubpage = event.getSubpage();
    DimensionImpl dimension = getDimensionImpl();

    LevelImpl level = new LevelImpl();
    level.setDimension(dimension);
    dimension.addLevel(level);

    newSubpage.setData(level);

    _updateSubpageName(newSubpage);
    setCanAdvance(false);
  }

  /**
   * The refresh order matters: _updateTable reads the schema choice filled by _updateSchema, and
   * _updateColumns reads the table choice filled by _updateTable.
   */
  public void subpageSelectionChanged(SubpageEvent event)
  {
    SMUILevel level = (SMUILevel)event.getSubpage().getData();

    DimensionImpl dimension = getDimensionImpl();
    _setSubpageEnabled(true);
    _updateName(level);
    _updateType(level);
    _updateSchema(level);
    _updateTable(level);
    _updateColumns(level);
  }

  /**
   * A null level shows an empty name. Because an empty name counts as defaulted, the first shuttle
   * move then names the level from its columns.
   */
  private void _updateName(SMUILevel level)
  {
    String name = "";

    if (level != null)
      name = level.getName();

    _nameDefaulted = _isDefaultName(name);
    _nameField.setText(name);
    _nameField.requestFocus();
    _nameField.selectAll();

    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
  }

  /**
   * Rebuilds the type list every time, adding the four date-part entries only for a time
   * dimension. A null level maps to -1, which _selectType shows as the normal type.
   */
  private void _updateType(SMUILevel level)
  {
    SMUIDimension dimension = getDimension();
    int type;

    if (level == null)
      type = -1;
    else
      type = ((LevelImpl)level).getType();

    _typeChoice.removeAll();
    _typeChoice.add(_normalString);

    // 1 is the time dimension type
    if (dimension.getType() == 1)
    {
      _typeChoice.add(_dayString);
      _typeChoice.add(_monthString);
      _typeChoice.add(_quarterString);
      _typeChoice.add(_yearString);
    }

    _selectType(type);
  }

  /**
   * The choice always ends up holding exactly one item, the name of the dimension's own schema.
   */
  private void _updateSchema(SMUILevel level)
  {
    SMUIDatabase database = _getDatabase();

    _schemaChoice.removeAll();
    String schemaName = getDimension().getSchema().getName();
    _schemaChoice.add(schemaName);
  }

  /**
   * The list starts with the level's current table (taken from its first column) or, for a level
   * with no columns, _prevTable. It then lists every other table of the selected schema and
   * selects the head. For example, with columns from SALES and tables CUSTOMERS, SALES and TIMES,
   * the list is SALES, CUSTOMERS, TIMES.
   */
  private void _updateTable(SMUILevel level)
  {
    int count = level.getColumnCount();
    SMUIDatabase database = _getDatabase();

    String tableName = null;

    _tableChoice.removeAll();

    if (count > 0)
    {
      tableName = level.getColumn(0).getTable().getName();

      _tableChoice.add(tableName);
    }
    else
    {
      if (_prevTable != null)
      {
        tableName = _prevTable;
        _tableChoice.add(tableName);
      }
    }

    SMUISchema schema = _getSchema();
    if (schema == null)
      return;

    count = schema.getTableCount();

    for (int lcv = 0; lcv < count; ++lcv)
    {
      String currentName = schema.getTable(lcv).getName();

      if (tableName == null || !tableName.equals(currentName))
        _tableChoice.add(currentName);
    }

    if (_tableChoice.getItemCount() > 0)
      _tableChoice.select(0);
  }

  /**
   * The target list gets the level's columns, and the source list gets the selected table's
   * columns minus those already in the level.
   */
  private void _updateColumns(SMUILevel level)
  {
    int count = level.getColumnCount();
    SMUIDatabase database = _getDatabase();
    SMUIColumn[] candidates = null;
    SMUIColumn[] columns = null;

    // Both arrays are still null here, so the shuttle is emptied first. An unresolved table below
    // then leaves it empty even when the level has columns.
    _shuttle.setSourceColumns(candidates);
    _shuttle.setTargetColumns(columns);

    if (count > 0)
    {
      columns = new SMUIColumn[count];

      for (int lcv = 0; lcv < count; ++lcv)
        columns[lcv] = level.getColumn(lcv);
    }

    SMUITable table = _getTable();
    if (table == null)
      return;

    count = table.getColumnCount();
    candidates = new SMUIColumn[count];

    for (int lcv = 0; lcv < count; ++lcv)
      candidates[lcv] = table.getColumn(lcv);

    // The subtraction compares column objects by reference, so the table's column objects must be
    // the same instances the level holds.
    SMUIColumn[] sourceColumns = _subtractColumns(candidates, columns);
    _shuttle.setSourceColumns(sourceColumns);
    _shuttle.setTargetColumns(columns);
  }

  private SMUIDatabase _getDatabase()
  {
    return getDimension().getSchema().getDatabase();
  }

  /**
   * Resolves the selected schema name to the database's schema object by exact string match. It
   * returns null when the choice is empty or no schema matches.
   */
  private SMUISchema _getSchema()
  {
    if (_schemaChoice.getItemCount() == 0) // Not loaded yet
      return null;

    SMUIDatabase database = _getDatabase();
    String selectedName = _schemaChoice.getSelectedItem();
    int schemaCount = database.getSchemaCount();

    for (int lcv = 0; lcv < schemaCount; ++lcv)
    {
      SMUISchema currentSchema = database.getSchema(lcv);
      if (currentSchema.getName().equals(selectedName))
        return currentSchema;
    }

    return null;
  }

  /**
   * Resolves the selected table name within the selected schema. It returns null when the table
   * choice is empty, the schema cannot be resolved, or no table name matches exactly.
   */
  private SMUITable _getTable()
  {
    if (_tableChoice.getItemCount() == 0)
      return null;

    SMUIDatabase database = _getDatabase();
    String selectedTableName = _tableChoice.getSelectedItem();
    SMUISchema schema = _getSchema();
    int count;

    if (schema == null)
      return null;

    count = schema.getTableCount();

    for (int lcv = 0; lcv < count; ++lcv)
    {
      SMUITable table = schema.getTable(lcv);
      String name = table.getName();
      if (name.equals(selectedTableName))
        return table;
    }

    return null;
  }

  /**
   * The event must implement Cancelable, since both rejections cast it and cancel it to keep the
   * subpage from being left.
   */
  public void subpageValidate(SubpageEvent event)
  {
    WizardSubpage subpage = event.getSubpage();
    SMUILevel level = (SMUILevel)(subpage.getData());

    // An unnamed level is rejected when there are exactly two subpages.
    if ((level.getName().equals("")) && (_iterativePane.getSubpageCount() == 2))
    {
      Cancelable cancelable = (Cancelable)event;
      cancelable.cancel();

      return;
    }

    // Otherwise the subpage must pass the name and column checks.
    if (!_validateSubpage(subpage))
    {
      Cancelable cancelable = (Cancelable)event;
      cancelable.cancel();
    }
  }

  /**
   * Runs after the pane has dropped the subpage. It removes every hierarchy that contains the
   * level and, in each dimension attribute, the first entry naming the level, before removing the
   * level itself. If only one subpage remains, it resets the form and inserts a fresh empty level.
   */
  public void subpageDeleted(SubpageEvent event)
  {
    WizardSubpage subpage = event.getSubpage();
    SMUILevel level = (SMUILevel)subpage.getData();

    DimensionImpl dimension = getDimensionImpl();

    // Clean associated hierarchies.
    int hierarchyCount = dimension.getHierarchyCount();
    // Walking from the last index down keeps the remaining indices valid when removeHierarchy
    // shrinks the list.
    for (int lcv = hierarchyCount - 1; lcv >= 0; lcv--)
    {
      SMUIHierarchy hierarchy = dimension.getHierarchy(lcv);
      int levelCount = hierarchy.getLevelCount();
      for (int lcv2 = 0; lcv2 < levelCount; lcv2++)
      {
        if (level == hierarchy.getLevel(lcv2))
        {
          dimension.removeHierarchy(hierarchy);
          // The hierarchy is already gone, so its other levels need no check.
          break;
        }
      }
    }

    // Clean associated level attributes.
    int attributeCount = dimension.getDimAttributeCount();
    for (int lcv = (attributeCount - 1); lcv >= 0; lcv--)
    {
      DimAttributeImpl attribute = (DimAttributeImpl) dimension.getDimAttribute(lcv);
      int distinctLevels = attribute.getAttributeCount();
      for (int i=0; i<distinctLevels; i++)
      {
        VbosLevelAttributeName levelAttr = attribute.getAttribute(i);
        // Entries are matched by level name, which is still set here because the level is removed
        // only afterward.
        if (levelAttr.levelName.equals(level.getName()))
        {
          attribute.removeAttribute(levelAttr);
          break;
        }
      }
    }
    dimension.removeLevel(level);

    // With a single subpage left, clean the fields and add a new empty level
    // at the front.
    if (_iterativePane.getSubpageCount() == 1)
    {
      _cleanSubpage();

      LevelImpl newLevel = new LevelImpl();
      dimension.addLevel(newLevel);

      WizardSubpage newSubpage = new WizardSubpage();
      newSubpage.setData(newLevel);
      _updateSubpageName(newSubpage);

      _iterativePane.addSubpage(newSubpage, 0);
    }

    setCanAdvance(_canAdvanced());
  }

  /**
   * Runs before a deletion. If any hierarchy uses the level, a caution alert is shown, and any
   * result other than 1 cancels the deletion. The method returns at the first match, so the user
   * is asked at most once.
   */
  public void subpageDeleting(SubpageEvent event)
  {
    WizardSubpage subpage = event.getSubpage();
    SMUILevel level = (SMUILevel)subpage.getData();
    DimensionWizard wizard = (DimensionWizard)getParent();
    SMUIDimension dimension = getDimensionImpl();

    int hierarchyCount = dimension.getHierarchyCount();

    for (int lcv = 0; lcv < hierarchyCount; ++lcv)
    {
      SMUIHierarchy hierarchy = dimension.getHierarchy(lcv);
      int levelCount = hierarchy.getLevelCount();

      for (int levelLcv = 0; levelLcv < levelCount; ++levelLcv)
      {
        if (level == hierarchy.getLevel(levelLcv))
        {
          // Ask before removing a level used by a hierarchy
          String message = getMessage(_REMOVE_KEY);
          if (wizard.__runCautionAlert(message) != 1)
          {
            Cancelable cancelable = (Cancelable)event;
            cancelable.cancel();
          }

          return;
        }
      }
    }
  }

  public void subpageReordered(SubpageEvent event)
  {
  }

  /**
   * Each keystroke writes the text into the level's name and display name and relabels the
   * subpage. References under the old name are renamed later, in focusLost. Clearing
   * _nameDefaulted stops shuttle moves from overwriting the typed name.
   */
  public void textValueChanged(TextEvent event)
  {
    String name = _nameField.getMixedCaseText();
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    LevelImpl level = (LevelImpl)subpage.getData();

    DimensionImpl dimension = getDimensionImpl();
    level.setName(name);
    level.setDisplayName(name);
    _updateSubpageName(subpage);
    if (level.getColumnCount() > 0)
      _iterativePane.markNewPageAsDirty();

    _nameDefaulted = false;
  }

  /**
   * Labels and cached type strings are reloaded. Entries already in the type choice keep their old
   * text until the next _updateType.
   */
  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    _updateMessages(oldLocale);
  }

  /**
   * Rebuilds the subpages from the dimension each time the page appears, then fills the form for
   * the current subpage and recomputes the advance state.
   */
  public void componentShown(ComponentEvent event)
  {
    super.componentShown(event);
    _initializeSubpages();
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();

    DimensionImpl dimension = getDimensionImpl();

    _setSubpageEnabled(true);

    SMUILevel level = (SMUILevel)subpage.getData();

    _updateName(level);
    _updateType(level);
    _updateSchema(level);
    _updateTable(level);
    _updateColumns(level);

    setCanAdvance(_canAdvanced());
  }

  /**
   * Builds the form, lays it out in a five-row grid, and wraps it in an iterative pane. When
   * olapServerInstalled() is true, that pane is a two-column list showing each level's name and
   * type. Listeners are attached only after the labels and messages are set, and the subpages are
   * built last because that step needs both the pane and the fields.
   */
  protected void createComponents(Container content)
  {
    SMUIDimension dimension = getDimension();
    boolean olapServerInstalled = dimension.olapServerInstalled();

    // A -- Create the components.

    _nameField = new VtxQuotedTextField();
    _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());
    _nameLabel = new LWLabel();
    _typeLabel = new LWLabel();
    _schemaLabel = new LWLabel();
    _tableLabel = new LWLabel();
    _availableLabel = new LWLabel();
    _selectedLabel = new LWLabel();
    _typeChoice = new LWChoice();
    _schemaChoice = new LWChoice();
    _tableChoice = new LWChoice();
    _shuttle = new ColumnShuttle();
    LWContainer interactiveArea = new LWContainer();

    // B -- Layout the interactive area.

    interactiveArea.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    interactiveArea.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    // A new GridBagConstraints has all-zero insets, so tight means no spacing.
    Insets tight = c.insets;
    // loose leaves 5 pixels below a label or the shuttle.
    Insets loose = new Insets(0, 0, 5, 0);

    // C -- Row 0:    Name field.

    c.gridx = 0;
    c.gridy = 0;
    c.weightx = 0;
    c.gridwidth = 1;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = loose;
    interactiveArea.add(_nameLabel, c);

    c.gridx = 1;
    c.weightx = 1;
    c.insets = tight;
    c.fill = GridBagConstraints.HORIZONTAL;
    interactiveArea.add(_nameField, c);

    // D -- Row 1:    Type field.

    c.gridx = 0;
    c.gridy = 1;
    c.weightx = 0;
    c.insets = loose;
    c.fill = GridBagConstraints.NONE;
    interactiveArea.add(_typeLabel, c);

    c.gridx = 1;
    c.weightx = 1;
    c.insets = tight;
    c.fill = GridBagConstraints.HORIZONTAL;
    interactiveArea.add(_typeChoice, c);

    // E -- Row 2:    Schema field.

    c.gridx = 0;
    c.gridy = 2;
    c.weightx = 0;
    c.insets = loose;
    c.fill = GridBagConstraints.NONE;
    interactiveArea.add(_schemaLabel, c);

    c.gridx = 1;
    c.weightx = 1;
    c.insets = tight;
    c.fill = GridBagConstraints.HORIZONTAL;
    interactiveArea.add(_schemaChoice, c);

    // F -- Row 3:    Table field.

    c.gridx = 0;
    c.gridy = 3;
    c.weightx = 0;
    c.insets = loose;
    c.fill = GridBagConstraints.NONE;
    interactiveArea.add(_tableLabel, c);

    c.gridx = 1;
    c.weightx = 1;
    c.insets = tight;
    c.fill = GridBagConstraints.HORIZONTAL;
    interactiveArea.add(_tableChoice, c);

    // G -- Row 4:    Column shuttle (expanding)

    c.gridx = 0;
    // RELATIVE puts the shuttle on the row below the table choice, the last component added.
    c.gridy = GridBagConstraints.RELATIVE;
    // weighty 1 on this cell alone gives the shuttle all spare vertical space, and gridwidth 2
    // spans both columns.
    c.weightx = 2;
    c.weighty = 1;
    c.gridwidth = 2;
    c.insets = loose;
    c.fill = GridBagConstraints.BOTH;
    interactiveArea.add(_shuttle, c);

    LWComponent fromComponent = new LWComponent();
    // The labels are pinned to the bottom of each header so they sit directly above the shuttle's
    // lists, with a 2-pixel vertical gap on the source side.
    fromComponent.setLayout(new BorderLayout(0, 2));
    fromComponent.add(BorderLayout.SOUTH, _availableLabel);
    _shuttle.setFromHeader(fromComponent);

    LWComponent toComponent = new LWComponent();
    toComponent.setLayout(new BorderLayout());
    toComponent.add(BorderLayout.SOUTH, _selectedLabel);
    _shuttle.setToHeader(toComponent);

    // H -- Lay out the wizard page.

    if (olapServerInstalled)
    {
      String[] columnNames = { getMessage(_NAME), getMessage(_TYPE)};
      LevelTwoDDataSource model = new LevelTwoDDataSource(this);
      // columnNames supplies the two list headers, and the model turns each row's level into its
      // name and type text.
      _iterativePane = new IterativeWizardPane(null, null, true, false, 2, columnNames, model);
    }
    else
    {
      _iterativePane = new IterativeWizardPane();
    }

    _iterativePane.setInteractiveArea(interactiveArea);
    _iterativePane.setSubpageRequired(false);
    _iterativePane.setNewPageName("");

    _levelsLabel = new LWLabel();
    _iterativePane.setListHeader(_levelsLabel);

    content.setLayout(new BorderLayout());
    content.add(BorderLayout.CENTER, _iterativePane);

    _nameLabel.setLabelFor(_nameField);
    _typeLabel.setLabelFor(_typeChoice);
    _schemaLabel.setLabelFor(_schemaChoice);
    _tableLabel.setLabelFor(_tableChoice);

    // This runs after every label exists, because _updateMessages skips labels that are still
    // null.
    _updateMessages(getParent().getLocale());

    // I -- Listeners:

    _iterativePane.addSubpageListener(this);
    _nameField.addTextListener(this);
    _nameField.addFocusListener(this);
    _typeChoice.addItemListener(this);
    _schemaChoice.addItemListener(this);
    _tableChoice.addItemListener(this);
    _shuttle.addShuttleListener(this);

    // This runs after the listeners are attached, so the pane's own subpage events during the
    // build reach this page.
    _initializeSubpages();
  }

  /**
   * Clears the pane and mirrors the dimension's levels, one subpage per level in level order, with
   * the first made current. A dimension with no levels gets one new empty level and a subpage at
   * position 0.
   */
  private void _initializeSubpages()
  {
    _iterativePane.removeAllSubpages();
    DynamicSMUIDimension dimension = (DynamicSMUIDimension)getDimensionImpl();
    int levelCount = dimension.getLevelCount();

    if (levelCount == 0)
    {
      _cleanSubpage();

      LevelImpl newLevel = new LevelImpl();
      dimension.addLevel(newLevel);

      WizardSubpage newSubpage = new WizardSubpage();
      newSubpage.setData(newLevel);
      _updateSubpageName(newSubpage);

      _iterativePane.addSubpage(newSubpage, 0);

      return;
    }

    for (int lcv = 0; lcv < levelCount; ++lcv)
    {
      SMUILevel currentLevel = dimension.getLevel(lcv);
      WizardSubpage newSubpage = new WizardSubpage();

      newSubpage.setData(currentLevel);
      _updateSubpageName(newSubpage);

      _iterativePane.addSubpage(newSubpage, lcv);

      if (lcv == 0)
        _iterativePane.setCurrentSubpage(newSubpage);
    }
  }

  /**
   * Empties the name, schema, table and shuttle and blanks the title. The type choice is left as
   * it is.
   */
  private void _cleanSubpage()
  {
    _nameField.setText("");
    _schemaChoice.removeAll();
    _tableChoice.removeAll();
    _shuttle.setSourceColumns(null);
    _shuttle.setTargetColumns(null);
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
  }

  private void _setSubpageEnabled(boolean enabled)
  {
    _nameField.setEnabled(enabled);
    _schemaChoice.setEnabled(enabled);
    _tableChoice.setEnabled(enabled);
    _shuttle.setEnabled(enabled);
  }


  /**
   * Inserts the subpage name as argument {0} of the loaded pattern. _updateMessages must have set
   * _propertiesString first.
   */
  private String _getInteractiveTitle(String subpageName)
  {
    Object[] args = new Object[]{subpageName};

    return MessageFormat.format(_propertiesString, args);
  }

  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }

  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }

  /**
   * Moves this page's listener registration from the old dimension to the new one. The pane is
   * null if the components were never built. Clearing the subpages and shuttle leaves
   * componentShown to rebuild them for the new dimension.
   */
  protected void updateDimension(DimensionImpl newDimension, DimensionImpl oldDimension)
  {
    super.updateDimension(newDimension, oldDimension);

    oldDimension.removeDimensionListener(this);
    newDimension.addDimensionListener(this);

    if (_iterativePane != null)
    {
      // Clean out the levels and columns
      _iterativePane.removeAllSubpages();

      _shuttle.setSourceColumns(null);
      _shuttle.setTargetColumns(null);
    }

    setCanAdvance(false);
  }

  /**
   * Treats an untouched level (no name and no columns) as nothing to validate. When other subpages
   * exist, that level is dropped from the dimension and the pane. A lone untouched level is
   * accepted as is. Any other current level must pass _validateSubpage.
   */
  protected boolean validatePage()
  {
    if (!super.validatePage())
    {
      return false;
    }

    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    SMUILevel level = (SMUILevel)subpage.getData();
    String name = level.getName();

    if (_iterativePane.getSubpageCount() > 1 &&
        (name == null || name.length() == 0) &&
        level.getColumnCount() == 0)
    {
      // 1 -- If no name and no columns, we ignore this page...

      // Remove the level from the dimension.
      DimensionImpl dimension = getDimensionImpl();
      dimension.removeLevel(level);

      // Remove the level from the iterative wizard page.
      _iterativePane.removeSubpage(subpage);
      // The data is cleared only after the pane has let go of the subpage.
      subpage.setData(null);

      return true;
    }

    if (_iterativePane.getSubpageCount() == 1 &&
        (name == null || name.length() == 0) &&
        level.getColumnCount() == 0)
    {
      return true;
    }

    return _validateSubpage(_iterativePane.getCurrentSubpage());
  }

  /**
   * Returns a new array of the table's columns in table order.
   */
  private SMUIColumn[] _getColumns(SMUITable table)
  {
    SMUIColumn[] results = new SMUIColumn[table.getColumnCount()];

    for (int lcv = 0; lcv < results.length; ++lcv)
      results[lcv] = table.getColumn(lcv);

    return results;
  }

  /**
   * Keeps only transferables that offer the column flavor, and any whose data cannot be read is
   * skipped. The result is never null, but it may be empty.
   */
  private SMUIColumn[] _getColumns(Transferable[] transferables)
  {
    Vector columnVector = new Vector(transferables.length);

    for (int lcv = 0; lcv < transferables.length; ++lcv)
    {
      Transferable currentTransferable = transferables[lcv];
      // only those columns that dragged-n-dropped will be returned in column vector.
      if (currentTransferable.isDataFlavorSupported(_sColumnFlavor))
      {
        try
        {
          SMUIColumn transferredColumn = (SMUIColumn)currentTransferable.getTransferData(_sColumnFlavor);
          columnVector.addElement(transferredColumn);
        }
        catch(Exception exc)
        {
        }
      }
    }

    SMUIColumn[] results = new SMUIColumn[columnVector.size()];
    columnVector.copyInto(results);

    return results;
  }


  /**
   * Joins the display names of the level's columns in the parent's locale with underscores; for
   * example, A, B and C give A_B_C. It returns an empty string when the level has no columns or
   * when the dimension already has another level by that name.
   */
  private String _getDefaultName(SMUILevel level)
  {
    int count = level.getColumnCount();

    if (count == 0)
      return "";

    Locale currentLocale = getParent().getLocale();
    String name = "";

    for (int lcv = 0; lcv < count; ++lcv)
    {
      SMUIColumn currentColumn = level.getColumn(lcv);

      name = name + currentColumn.getDisplayName(currentLocale);

      if (lcv < count - 1)
        name += "_";
    }

    SMUIDimension dimension = getDimension();
    if (dimension.isLevelNameDuplicated(level, name))
      return "";

    return name;
  }

  private boolean _isDefaultName(String name)
  {
    return name == null || name.equals("");
  }

  /**
   * Returns set1 itself when either array is null or empty. Otherwise it returns a new array of
   * set1's columns that are not, by reference, in set2, in set1's order. For example, [A, B, C]
   * minus [B] gives [A, C].
   */
  private SMUIColumn[] _subtractColumns(SMUIColumn[] set1, SMUIColumn[] set2)
  {
    if (set1 == null || set1.length == 0 || set2 == null || set2.length == 0)
      return set1;

    Vector columnVector = new Vector(set1.length);

    for (int lcv = 0; lcv < set1.length; ++lcv)
    {
      SMUIColumn currentColumn = set1[lcv];
      int lcv2 = 0;

      while (lcv2 < set2.length)
      {
        if (currentColumn == set2[lcv2])
          break;

        ++lcv2;
      }

      if (lcv2 == set2.length)
        columnVector.addElement(currentColumn);
    }

    SMUIColumn[] results = new SMUIColumn[columnVector.size()];

    columnVector.copyInto(results);

    return results;
  }

  /**
   * The null checks let this run before the labels exist. The type strings are cached here for
   * _updateType and _selectType.
   */
  private void _updateMessages(Locale locale)
  {
    _propertiesString = getMessage(_PROPERTIES_KEY);

    if (_nameLabel != null)
      _nameLabel.setText(getMessage(_NAME_KEY));
    if (_typeLabel != null)
      _typeLabel.setText(getMessage(_TYPE_KEY));
    if (_schemaLabel != null)
      _schemaLabel.setText(getMessage(_SCHEMA_KEY));
    if (_tableLabel != null)
      _tableLabel.setText(getMessage(_TABLE_KEY));
    if (_availableLabel != null)
      _availableLabel.setText(getMessage(_AVAILABLE_KEY));
    if (_selectedLabel != null)
      _selectedLabel.setText(getMessage(_SELECTED_KEY));
    if (_levelsLabel != null)
      _levelsLabel.setText(getMessage(_LEVELS_KEY));

    _normalString = getMessage(_NORMAL_TYPE);
    _dayString = getMessage(_DAY_TYPE);
    _monthString = getMessage(_MONTH_TYPE);
    _quarterString = getMessage(_QUARTER_TYPE);
    _yearString = getMessage(_YEAR_TYPE);
  }

  /**
   * The subpage label always follows the level's name, but the title changes only for the current
   * subpage.
   */
  private void _updateSubpageName(WizardSubpage subpage)
  {
    SMUILevel level = (SMUILevel)subpage.getData();
    subpage.setDisplayName(level.getName());

    if (_iterativePane.getCurrentSubpage() == subpage)
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(level.getName()));
  }

  /**
   * Checks the name in the field, which shows the current subpage, for emptiness and for an exact,
   * case-sensitive clash with any other level. It then checks that the level has at least one
   * column. Each failure shows a stop alert and moves focus to the control to fix.
   */
  private boolean _validateSubpage(WizardSubpage subpage)
  {
    DimensionWizard wizard = (DimensionWizard)getParent();
    DimensionImpl dimension = getDimensionImpl();
    LevelImpl level = (LevelImpl)subpage.getData();
    String name = _nameField.getMixedCaseText();

    if (name == null || name.equals(""))
    {
      wizard.__runStopAlert(getMessage(_NULL_NAME_KEY));
      _nameField.requestFocus();
      _nameField.selectAll();

      return false;
    }


    int levelCount = dimension.getLevelCount();

    for (int lcv = 0; lcv < levelCount; ++lcv)
    {
      SMUILevel currentLevel = dimension.getLevel(lcv);

      if (currentLevel != level && currentLevel.getName().equals(name))
      {
        wizard.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
        _nameField.requestFocus();
        _nameField.selectAll();

        return false;
      }
    }

    if (level.getColumnCount() == 0)
    {
      wizard.__runStopAlert(getMessage(_NULL_COLUMN_KEY));
      _shuttle.getFromPicker().getComponent().requestFocus();

      return false;
    }

    return true;
  }

  /**
   * Records the level's name and the page index when the name field gains focus, so that focusLost
   * can tell what changed.
   */
  public void focusGained(FocusEvent event)
  {
    WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
    if (currentSubpage == null)
      return;

    DynamicSMUILevel level = (DynamicSMUILevel) currentSubpage.getData();

    _levelNameBeforeEditing = level.getName();
    _focusPageIndex = _iterativePane.getCurrentPageIndex();
  }

  /**
   * Applies a finished name edit to the dimension. If the current page differs from the one
   * recorded at focus gain, nothing is renamed. A duplicate name renames the references under the
   * old name to the empty string, blanks the level's name and alerts. Otherwise a changed name is
   * renamed; for example, CITY edited to TOWN calls renameLevels("CITY", "TOWN").
   */
  public void focusLost(FocusEvent focusEvent)
  {
    DimensionWizard wizard = (DimensionWizard)getParent();
    WizardSubpage subPage = _iterativePane.getCurrentSubpage();
    if (subPage == null)
      return;

    if (_focusPageIndex != _iterativePane.getCurrentPageIndex())
    {
      // Resetting the index to -1 means a later focusLost on the same page also skips unless
      // focusGained has recorded the page again.
      _focusPageIndex = -1;
      return;
    }

    DynamicSMUILevel level = (DynamicSMUILevel) subPage.getData();
    DynamicSMUIDimension dimension = (DynamicSMUIDimension) getDimensionImpl();
    if (dimension.isLevelNameDuplicated(level, level.getName()))
    {
      dimension.renameLevels(_levelNameBeforeEditing, "");
      _levelNameBeforeEditing = "";
      level.setName("");
      level.setDisplayName("");

      wizard.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
      _nameField.selectAll();
    }
    else
    {
      if (!_levelNameBeforeEditing.equals(level.getName()))
        dimension.renameLevels(_levelNameBeforeEditing, level.getName());
    }
  }

  /**
   * Shows a stop alert with the looked-up message, with args substituted only when given.
   */
  private void _runAlert(String messageKey, Object[] args)
  {
    String message = getMessage(messageKey);

    if (args != null)
      message = MessageFormat.format(message, args);

    ((DimensionWizard)getParent()).__runStopAlert(message);
  }

  /**
   * Selects by display string, so the cached strings must match those _updateType added. Any
   * unlisted id, including -1, shows the normal type.
   */
  private void _selectType(int type)
  {
    // Type ids 5 to 8 are the day, month, quarter and year levels
    switch(type)
    {
      case 5:
        _typeChoice.select(_dayString);
        break;
      case 6:
        _typeChoice.select(_monthString);
        break;
      case 7:
        _typeChoice.select(_quarterString);
        break;
      case 8:
        _typeChoice.select(_yearString);
        break;
      default:
        _typeChoice.select(_normalString);
        break;
    }
  }

  /**
   * Serves the level list's two columns. Both read the level object stored in column 0 of the
   * underlying array: column 0 shows its name and column 1 its type name, while a null level or
   * any other column gives an empty string.
   */
  private static class LevelTwoDDataSource extends ArrayTwoDDataSource
  {

    private final VtosDimWizardLevelPage page;

    public LevelTwoDDataSource(VtosDimWizardLevelPage page)
    {
      // The source starts with _COLUMN_COUNT columns and no rows.
      super(_COLUMN_COUNT, 0);
      this.page = page;
    }

    public Object getData(int colIndex, int rowIndex)
    {
      if (colIndex == _LEVEL_COLUMN)
      {
        SMUILevel level = (SMUILevel) super.getData(_LEVEL_COLUMN, rowIndex);
        if (level != null)
          return level.getName();
      }

      if (colIndex == _TYPE_COLUMN)
      {
        SMUILevel level = (SMUILevel) super.getData(_LEVEL_COLUMN, rowIndex);
        if (level != null)
          return SMUILevel.getTypeName(level.getType());
      }

      return "";
    }
  }

  /**
   * Holds the last table chosen in the table choice. It is not reset per subpage and is used by
   * _updateTable for levels with no columns.
   */
  private String _prevTable = null;
  private String _normalString = null;
  private String _dayString = null;
  private String _monthString = null;
  private String _quarterString = null;
  private String _yearString = null;
  /**
   * Holds the level's name at the moment the name field gained focus, so focusLost can rename
   * references from it.
   */
  private String _levelNameBeforeEditing = "";
  /**
   * The index of the page being edited when the field gained focus; -1 means none is recorded.
   */
  private int _focusPageIndex = -1;
  /**
   * The message pattern used for the interactive area title, with the level name as its argument.
   */
  private String _propertiesString;

  /**
   * True while the current level's name is empty or was generated from its columns, which lets
   * shuttle changes regenerate it.
   */
  private boolean _nameDefaulted = false;

  private LWLabel _nameLabel;
  private LWLabel _typeLabel;
  private LWLabel _schemaLabel;
  private LWLabel _tableLabel;
  private LWLabel _availableLabel;
  private LWLabel _selectedLabel;
  private LWLabel _levelsLabel;

  private VtxQuotedTextField _nameField;
  private LWChoice _typeChoice;
  private LWChoice _schemaChoice;
  private LWChoice _tableChoice;
  private ColumnShuttle _shuttle;
  private IterativeWizardPane _iterativePane;

  private static final String _LEVEL_KEY = "LEVEL";
  private static final String _TITLE_KEY = "WIZARD_LEVELS_TITLE";
  private static final String _CAPTION_KEY = "WIZARD_LEVELS_TEXT";
  private static final String _TYPE_KEY = "LEVEL_TYPE";
  private static final String _LEVELS_KEY = "LEVELS_LABEL";
  private static final String _NAME_KEY = "WIZARD_LEVELS_NAME";
  private static final String _SCHEMA_KEY = "SCHEMA_LABEL";
  private static final String _TABLE_KEY = "WIZARD_LEVELS_TABLE";
  private static final String _AVAILABLE_KEY = "WIZARD_LEVELS_AVAILABLE";
  private static final String _SELECTED_KEY = "WIZARD_LEVELS_SELECTED";
  private static final String _PROPERTIES_KEY = "WIZARD_LEVELS_PROPERTY";
  private static final String _REMOVE_KEY = "WIZARD_LEVELS_REMOVE";
  private static final String _NULL_NAME_KEY = "WIZARD_LEVELS_NULL_NAME";
  private static final String _UNIQUE_NAME_KEY = "WIZARD_LEVELS_UNIQUE_NAME";
  private static final String _NULL_COLUMN_KEY = "WIZARD_LEVELS_NULL_COLUMN";
  private static final String _NORMAL_TYPE = "NORMAL_LABEL";
  private static final String _DAY_TYPE = "DAY_LABEL";
  private static final String _MONTH_TYPE = "MONTH_LABEL";
  private static final String _QUARTER_TYPE = "QUARTER_LABEL";
  private static final String _YEAR_TYPE = "YEAR_LABEL";
  private static final String _DUPLICATE_DESC = "DUPLICATE_LEVEL_DESC";
  private static final String _NAME = "NAME";
  private static final String _TYPE = "TYPE_LABEL";

  /**
   * Sizes of the two-column level list and the indices of its name and type columns.
   */
  private static final int _COLUMN_COUNT = 2;
  private static final int _LEVEL_COLUMN = 0;
  private static final int _TYPE_COLUMN = 1;

  /**
   * Only shuttle transferables that support this flavor are read as columns.
   */
  private static final DataFlavor _sColumnFlavor = TransferUtils.getDataFlavor(SMUIColumn.class);

  private static final String _HELP_TOPIC = "vtolap_create_dimension_wizard_define_levels";
}
