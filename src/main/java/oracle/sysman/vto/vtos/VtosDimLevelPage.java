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

class VtosDimLevelPage extends DimensionEditorPage
  implements	ItemListener, ShuttleListener, SubpageListener, TextListener, FocusListener
{
  //-------------------------------------------------------------------------
  // SUBCOMPONENTS
  //-------------------------------------------------------------------------

  // level
  private VtxQuotedTextField		_nameField;
  private LWLabel			_nameLabel;

  // choices
  private LWLabel			_typeLabel;
  private LWChoice			_typeChoice;
  private LWLabel			_schemaLabel;
  private LWChoice			_schemaChoice;
  private LWLabel			_tableLabel;
  private LWChoice			_tableChoice;
  private LWLabel			_availableLabel;
  private LWLabel			_selectedLabel;

  // shuttle
  private ColumnShuttle			_shuttle;

  // pane
  private IterativeWizardPane		_iterativePane;
  private LWLabel			_levelsLabel;

  // table
  private String			_prevTable	= null;


  // the strings
  private String				_normalString	= null;
  private String				_dayString	= null;
  private String				_monthString	= null;
  private String				_quarterString	= null;
  private String				_yearString	= null;
  private String				_propertiesString;



  //-------------------------------------------------------------------------
  // LOCAL VARIABLES
  //-------------------------------------------------------------------------

  // the level name before editing
  private String		_levelNameBeforeEditing		= "";

  // the page index that gains focus
  private int			_focusPageIndex			= -1;

  // default flag
  private boolean		_nameDefaulted;

  //-------------------------------------------------------------------------
  // OVERRIDDEN METHODS
  //-------------------------------------------------------------------------

  public VtosDimLevelPage(DimensionEditor editor)
  {
    super(editor);
  }

  protected void createComponents(Container container)
  {
    // local variables
    SMUIDimension dimension	= getDimension();
    boolean olapServerInstalled	= dimension.olapServerInstalled();


    // level
    _nameField	= new VtxQuotedTextField();
    _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());
    _nameLabel	= new LWLabel();

    // choices
    _typeLabel		= new LWLabel();
    _schemaLabel	= new LWLabel();
    _tableLabel		= new LWLabel();
    _availableLabel	= new LWLabel();
    _selectedLabel	= new LWLabel();
    _typeChoice		= new LWChoice();
    _schemaChoice	= new LWChoice();
    _tableChoice	= new LWChoice();

    // shuttle
    _shuttle	= new ColumnShuttle();
    _shuttle.setHorizontalLayout(false);


    // interactive area
    LWContainer interactiveArea = new LWContainer();
    interactiveArea.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    interactiveArea.setLayout(new GridBagLayout());

    // constraints
    GridBagConstraints gc	= new GridBagConstraints();
    // The same Insets object as a fresh constraints' default. It is reused for the field column
    // while labels get a 5 pixel bottom gap.
    Insets stdInsets		= gc.insets;
    Insets labelInsets		= new Insets(0, 0, 5, 0);

    // level name
    gc.gridx	= 0;
    gc.gridy	= 0;
    gc.weightx	= 0.0;
    gc.gridwidth= 1;
    gc.anchor	= GridBagConstraints.NORTHWEST;
    gc.insets	= labelInsets;
    interactiveArea.add(_nameLabel, gc);
    gc.gridx	= 1;
    gc.weightx	= 1.0;
    gc.insets	= stdInsets;
    gc.fill	= GridBagConstraints.HORIZONTAL;
    interactiveArea.add(_nameField, gc);


    // level
    gc.gridx	= 0;
    gc.gridy	= 1;
    gc.weightx	= 0.0;
    gc.insets	= labelInsets;
    gc.fill	= GridBagConstraints.NONE;
    interactiveArea.add(_typeLabel, gc);
    gc.gridx	= 1;
    gc.weightx	= 1.0;
    gc.insets	= stdInsets;
    gc.fill	= GridBagConstraints.HORIZONTAL;
    interactiveArea.add(_typeChoice, gc);
    gc.gridx	= 0;
    gc.gridy	= 2;
    gc.weightx	= 0.0;
    gc.insets	= labelInsets;
    gc.fill	= GridBagConstraints.NONE;
    interactiveArea.add(_schemaLabel, gc);
    gc.gridx	= 1;
    gc.weightx	= 1.0;
    gc.insets	= stdInsets;
    gc.fill	= GridBagConstraints.HORIZONTAL;
    interactiveArea.add(_schemaChoice, gc);
    gc.gridx	= 0;
    gc.gridy	= 3;
    gc.weightx	= 0.0;
    gc.insets	= labelInsets;
    gc.fill	= GridBagConstraints.NONE;
    interactiveArea.add(_tableLabel, gc);
    gc.gridx	= 1;
    gc.weightx	= 1.0;
    gc.insets	= stdInsets;
    gc.fill	= GridBagConstraints.HORIZONTAL;
    interactiveArea.add(_tableChoice, gc);

    // shuttle
    gc.gridx	= 0;
    // RELATIVE puts the shuttle in the row after the table choice. It spans both columns, and
    // weighty 1 gives it all the extra height.
    gc.gridy	= GridBagConstraints.RELATIVE;
    gc.weightx	= 2.0;
    gc.weighty	= 1.0;
    gc.gridwidth= 2;
    gc.insets	= labelInsets;
    gc.fill	= GridBagConstraints.BOTH;
    interactiveArea.add(_shuttle, gc);

    // headers
    LWComponent availableHeader = new LWComponent();
    availableHeader.setLayout(new BorderLayout(0, 2));
    availableHeader.add("South", _availableLabel);
    _shuttle.setFromHeader(availableHeader);
    LWComponent selectedHeader = new LWComponent();
    selectedHeader.setLayout(new BorderLayout());
    selectedHeader.add("South", _selectedLabel);
    _shuttle.setToHeader(selectedHeader);


    // iterative wizard
    if ( olapServerInstalled )
    {
      String labels[] = new String[] { getMessage(_NAME), getMessage(_TYPE) };

      LevelTwoDDataSource dataSource;
      dataSource = new VtosDimLevelPage.LevelTwoDDataSource(this);

      _iterativePane = new IterativeWizardPane(null, null, true, false, 2, labels, dataSource);
    }
    else
    {
      _iterativePane = new IterativeWizardPane();
    }
    _iterativePane.setInteractiveArea(interactiveArea);
    _iterativePane.setSubpageRequired(false);
    _levelsLabel = new LWLabel();
    _iterativePane.setListHeader(_levelsLabel);
    container.setLayout(new BorderLayout());
    container.add("Center", _iterativePane);

    // labels
    _nameLabel.setLabelFor(_nameField);
    _typeLabel.setLabelFor(_typeChoice);
    _schemaLabel.setLabelFor(_schemaChoice);
    _tableLabel.setLabelFor(_tableChoice);

    // messages
    _updateMessages();

    // listeners
    _iterativePane.addSubpageListener(this);
    _nameField.addTextListener(this);
    _nameField.addFocusListener(this);
    _typeChoice.addItemListener(this);
    _schemaChoice.addItemListener(this);
    _tableChoice.addItemListener(this);
    _shuttle.addShuttleListener(this);

    // Without an OLAP server the type controls are hidden, and the list pane shows no name and
    // type columns.
    _typeLabel.setVisible(olapServerInstalled);
    _typeChoice.setVisible(olapServerInstalled);
    // initialize subpages
    _initializeSubpages();

  } // createComponents()

  public void componentShown(ComponentEvent e)
  {
    super.componentShown(e);

    // initialize subpages
    _initializeSubpages();

    // get the subpage, this can be null when no subpages exist
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();

    // get dimension as VtosSMUIDimension
    VtosSMUIDimension dimension = (VtosSMUIDimension) getDimension();

    // no subpages, clear and disable the name field
    if ( subpage == null )
    {
      // With no subpage, the field shows "" and the name counts as defaulted.
      _updateName(null);
      _nameField.setEnabled(false);
      return;
    }

    // get data
    VtosSMUILevel data = (VtosSMUILevel) subpage.getData();

    // set subpage enabled
    _updateName(data);
    if ( data != null )
    {
      // Only levels new to the dimension can be edited; existing levels show read-only.
      if ( !dimension.isLevelNew(data.getVbosLevel()) )
      {
        _setSubpageEnabled(false);
      }
      else
      {
        _setSubpageEnabled(true);
      }
    }

    // continue with the update of the rest
    _updateType(data);
    _updateSchema(data);
    _updateTable(data);
    _updateColumns(data);

  } // componentShown()

  /**
   * Subpages are rebuilt from the dimension's levels, so subpage index m holds level m. With no
   * levels, a new level is added to the dimension itself, so showing the page alone can change the
   * dimension.
   */
  private void _initializeSubpages()
  {
    // remove all the existing subpages
    _iterativePane.removeAllSubpages();

    VtosSMUIDimension dimension	= (VtosSMUIDimension) getDimension();
    int levelCount		= dimension.getLevelCount();

    // check the level count,
    if ( levelCount == 0 )
    {
      // clean subpage
      _cleanSubpage();

      // no level, create one
      VtosSMUILevel level = new VtosSMUILevel(dimension);
      dimension.addLevel(level);

      WizardSubpage subpage = new WizardSubpage();
      subpage.setData(level);

      // update subpage name
      _updateSubpageName(subpage);

      // add subpage
      _iterativePane.addSubpage(subpage, 0);

      return;
    }

    for ( int m=0; m< levelCount; m++)
    {
      // get level
      SMUILevel level = dimension.getLevel(m);

      WizardSubpage subpage = new WizardSubpage();
      subpage.setData(level);

      // add subpage
      _iterativePane.addSubpage(subpage, m);

      // update subpage name
      _updateSubpageName(subpage);

      // set the first subpage to current
      if ( m == 0)
      {
        _iterativePane.setCurrentSubpage(subpage);
      }
    } // end for

  } // _initializeSubpages()

  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  protected String getLabelKey()
  {
    return _LEVEL_KEY;
  }

  protected void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    _updateMessages();
  }

  protected void updateDimension(SMUIDimension oldDimension, SMUIDimension newDimension)
  {
    super.updateDimension(oldDimension, newDimension);
    // The dimension can change before components are created; subpages are built only once the
    // pane exists.
    if ( _iterativePane != null )
    {
      // intitialize the subpages
      _initializeSubpages();
    }
  }

  /*
    Update messages.
  */
  private void _updateMessages()
  {
    // property string
    _propertiesString = getMessage(_PROPERTIES_KEY);

    // Labels may not exist yet, since this also runs from updateLocale and can run before
    // createComponents.
    if ( _nameLabel != null )
    {
      _nameLabel.setText(getMessage(_NAME_KEY));
    }
    if ( _typeLabel != null )
    {
      _typeLabel.setText(getMessage(_TYPE_KEY));
    }
    if ( _schemaLabel != null )
    {
      _schemaLabel.setText(getMessage(_SCHEMA_KEY));
    }
    if ( _tableLabel != null )
    {
      _tableLabel.setText(getMessage(_TABLE_KEY));
    }
    if ( _availableLabel != null )
    {
      _availableLabel.setText(getMessage(_AVAILABLE_KEY));
    }
    if ( _selectedLabel != null )
    {
      _selectedLabel.setText(getMessage(_SELECTED_KEY));
    }
    if ( _levelsLabel != null )
    {
      _levelsLabel.setText(getMessage(_LEVELS_KEY));
    }

    _normalString	= getMessage(_NORMAL_TYPE);
    _dayString		= getMessage(_DAY_TYPE);
    _monthString	= getMessage(_MONTH_TYPE);
    _quarterString	= getMessage(_QUARTER_TYPE);
    _yearString		= getMessage(_YEAR_TYPE);

  } // _updateMessages()




  private void _updateColumns(SMUILevel level)
  {
    // this is the current list of columns for this level that we pass to the shuttle
    int count		= level.getColumnCount();
    SMUIDatabase db	= _getDatabase();
    SMUIColumn[] from	= null;
    SMUIColumn[] to	= null;

    // set the items in the shuttles to 'empty'
    _shuttle.setSourceColumns(from);
    // Both sides are cleared first. With no table selected the shuttle stays empty on both sides,
    // even if the level has columns.
    _shuttle.setTargetColumns(to);

    // so, if we have a level, fill the shuttle with those columns...
    if ( count > 0 )
    {
      to = new SMUIColumn[count];
      for ( int i = 0 ; i < count ; i++ )
      {
        to[i] = level.getColumn(i);
      }
    }

    // now, build available columns from the current table, subtracting out
    // the to columns...
    SMUITable table = _getTable();
    if ( table==null )
    {
      return;
    }
    int cc		= table.getColumnCount();
    SMUIColumn[] cols	= new SMUIColumn[cc];
    for ( int i = 0 ; i < cc ; i++ )
    {
      cols[i] = table.getColumn(i);
    }
    // Example: table columns A, B, C minus level columns B give A, C.
    from = _subtractColumns(cols, to);

    // fill those in...
    _shuttle.setSourceColumns(from);
    _shuttle.setTargetColumns(to);

  } // _updateColumns()

  private SMUIColumn[] _subtractColumns(SMUIColumn[] from, SMUIColumn[] subtract)
  {
    // With nothing to subtract, the input array itself is returned, possibly null or empty.
    if ( from==null || from.length==0 || subtract==null || subtract.length==0 )
    {
      return from;
    }

    Vector cols = new Vector(from.length);
    for ( int i = 0 ; i < from.length ; i++ )
    {
      SMUIColumn col = from[i];
      int j;
      for ( j = 0 ; j < subtract.length ; j++ )
      {
        // Columns match by name, not identity, so level columns subtract from a freshly read
        // table.
        if ( col.getName().equals(subtract[j].getName()) )
        {
          break;
        }
      }
      if ( j==subtract.length )
      {
        cols.addElement(col);
      }
    }
    SMUIColumn[] result = new SMUIColumn[ cols.size() ];
    cols.copyInto(result);

    return result;

  } // _subtractColumns()

  private void _runAlert(String key, Object[] args)
  {

    String message = getMessage(key);
    if ( args!=null )
    {
      // Without args the message is used as is, so quotes and braces in it are not processed.
      message = MessageFormat.format(message, args);
    }
    getDimensionEditor().__runStopAlert(message);

  } // _runAlert();




  //-------------------------------------------------------------------------
  // INTERFACE SUPPORT
  //-------------------------------------------------------------------------

  // itemListener
  public void itemStateChanged(ItemEvent e)
  {
    // get the current data
    VtosSMUILevel data		= (VtosSMUILevel) _iterativePane.getCurrentSubpage().getData();
    VtosSMUIDimension dimension	= (VtosSMUIDimension) getDimension();

    // check event state
    if ( e.getStateChange()==ItemEvent.SELECTED )
    {
      // get event source
      if ( e.getSource() == _typeChoice )
      {

        // get the current type
        int type	= data.getType();
        int typeID	= SMUILevel.getTypeID(_typeChoice.getSelectedItem());

        // no changes, get out
        if (type == typeID)
          return;

        // update the data
        data.setType(typeID);
        // update sql text
        getDimensionEditor().updateSQLText();

        // update list pane
        _iterativePane.repaint();
      }

      // set schema if schema changed
      if ( e.getSource() == _schemaChoice )
      {

        // remove the old columns and level attributes
        _removeAllLevelAttributes();
        _removeAllColumns();
        // update table choice
        _updateTable(data);
        // update available columns
        _updateColumns(data);
      }

      // set column if table was changed and set the prevTable
      if ( e.getSource() == _tableChoice )
      {

        // get the table
        String table = _tableChoice.getSelectedItem();
        // update table only if the table is different from the old one
        if (data.getColumnCount() > 0 && table.equals(data.getColumn(0).getTable().getName()))
        {
          // no changes, get out
          return;
        }
        // Remembered so that _updateTable can still offer this table for a level that has no
        // columns.
        _prevTable = table;

        // remove the old columns and level attributes
        _removeAllLevelAttributes();
        _removeAllColumns();
        // update available columns
        _updateColumns(data);

      }

    }

    // set joinkeys page dirty
    getDimensionEditor().updateJoinKeysPageVisibility();

    // remember the new page until columns have been added to it
    if ( data.getColumnCount() > 0 )
    {
      _iterativePane.markNewPageAsDirty();
    }

  } // itemStateChanged()

  private void _removeAllColumns()
  {
    DynamicSMUILevel data;
    data = (DynamicSMUILevel) _iterativePane.getCurrentSubpage().getData();
    data.removeAllColumns();
    getDimensionEditor().updateSQLText();

  } // _removeAllColumns()

  private void _removeAllLevelAttributes()
  {
    DynamicSMUILevel data;
    data = (DynamicSMUILevel) _iterativePane.getCurrentSubpage().getData();
    data.removeAllAttributes();
    getDimensionEditor().updateSQLText();
  } // _removeAllLevelAttributes()

  // shuttleListener
  /*
      Updates the default name and display name when changing the level
  */
  public void shuttleItemsMoved(ShuttleEvent e)
  {
    // get list of columns
    SMUIColumn columns[] = _getColumns(e.getItems());
    if ( columns!=null )
    {
      // get current data
      WizardSubpage subpage	= _iterativePane.getCurrentSubpage();
      VtosSMUILevel data		= (VtosSMUILevel) subpage.getData();

      // add these columns into the level
      for ( int i = 0 ; i < columns.length ; i++ )
      {
        data.addColumn(columns[i]);

        getDimensionEditor().updateSQLText();
      }

      // update level name using default name, which is connected together by columns names seperated by "_"
      VtosSMUIDimension dim = (VtosSMUIDimension) getDimension();
      // The name is regenerated from the columns while it is still defaulted or the field is
      // empty. For columns with display names YEAR and MONTH it becomes YEAR_MONTH.
      if (_nameDefaulted || _isDefaultName(_nameField.getMixedCaseText()))
      {
        // generate a new default name and set to the dataObj
        String defaultName = _getDefaultName(data);
        // The old name is read from the level here, so this call must come before setName.
        // Otherwise references would be renamed from the new name to itself.
        dim.renameLevels(data.getName(), defaultName);
        data.setName(defaultName);

        // set display name
        data.setDisplayName(defaultName);

        // set SQLTextPage dirty
        getDimensionEditor().updateSQLText();
        _nameField.setText(defaultName);
        _updateSubpageName(subpage);
        // mark the name as default, so we will change it if columns get added/removed
        _nameDefaulted = true;
      }

      // Seed the default attributes if all are removed
      if (dim.olapServerInstalled() && data.getAttributeCount() == 0)
      {
        data.addDefaultLevelAttributes();
        // time dimension
        if ( dim.getType()==1 )
        {
          data.addDefaultTimeLevelAttributes();
        }

        // set SQLTextPage dirty
        getDimensionEditor().updateSQLText();
      }

      // set joinkeys page dirty
      getDimensionEditor().updateJoinKeysPageVisibility();
      // remember the new page until columns have been added to it
      _iterativePane.markNewPageAsDirty();
    }

  } // shuttleItemsMoved()

  public void shuttleItemsRemoved(ShuttleEvent e)
  {
    // get list of columns
    SMUIColumn columns[] = _getColumns(e.getItems());
    if ( columns!=null )
    {
      // get current data
      WizardSubpage subpage	= _iterativePane.getCurrentSubpage();
      VtosSMUILevel data		= (VtosSMUILevel) subpage.getData();

      // remove these columns
      for ( int i = 0 ; i < columns.length ; i++ )
      {
        data.removeColumn(columns[i]);
        // set SQLTextPage dirty
        getDimensionEditor().updateSQLText();
      }

      // update level name
      if ( _nameDefaulted || _isDefaultName(_nameField.getMixedCaseText()) )
      {
        // generate a new default name and set to the dataObj
        String defaultName = _getDefaultName(data);
        VtosSMUIDimension dim = (VtosSMUIDimension) getDimension();
        dim.renameLevels(data.getName(), defaultName);
        data.setName(_getDefaultName(data));

        // set display name
        data.setDisplayName(defaultName);

        // set SQLTextPage dirty
        getDimensionEditor().updateSQLText();
        _nameField.setText(defaultName);
        _updateSubpageName(subpage);
        // mark the name as default, so we will change it if columns get added/removed
        _nameDefaulted = true;
      }

      // set joinkeys page dirty
      getDimensionEditor().updateJoinKeysPageVisibility();
    }

  } //shuttleItemsRemoved

  /*  Get the default name for the level by using the display name of
      the columns in the level.
  */
  private String _getDefaultName(SMUILevel level)
  {
    // get the number of columns
    int count = level.getColumnCount();
    if (count == 0)
    {
      return "";
    }

    // get the default name
    Locale locale = getParent().getLocale();
    String defaultName = "";
    SMUIColumn column = null;
    for (int i = 0; i < count; i++)
    {
      // get column at position i
      column = level.getColumn(i);
      defaultName = defaultName + column.getDisplayName(locale);

      // change to default name
      if (i < count -1 )
      {
        defaultName = defaultName + "_";
      }
    }

    // check for duplicates
    SMUIDimension dim = getDimension();
    boolean isDuplicated = dim.isLevelNameDuplicated(level, defaultName);
    // If another level already has the generated name, the result is "". The level is then left
    // unnamed until a later move or typing, and validation rejects the empty name.
    defaultName = isDuplicated ? "" : defaultName;

    return defaultName;

  } // _getDefaultName()

  public void shuttleItemsReordered(ShuttleEvent e)
  {
    // not needed...
  }

  // subpagelistener
  public void subpageAdded(SubpageEvent e)
  {
    WizardSubpage subpage = e.getSubpage();

    // create a new level
    VtosSMUIDimension dimension = (VtosSMUIDimension) getDimension();
    VtosSMUILevel newLevel = new VtosSMUILevel(dimension);
    dimension.addLevel(newLevel);

    subpage.setData(newLevel);

    // update subpage name
    _updateSubpageName(subpage);
  }

  private void _setSubpageEnabled(boolean enabled)
  {
    _nameField.setEnabled(enabled);
    _schemaChoice.setEnabled(enabled);
    _tableChoice.setEnabled(enabled);
    _shuttle.setEnabled(enabled);

  } // _setSubpageEnabled()

  public void subpageSelectionChanged(SubpageEvent e)
  {
    WizardSubpage subpage 	= e.getSubpage();
    VtosSMUILevel data 		= (VtosSMUILevel) subpage.getData();
    VtosSMUIDimension dimension = (VtosSMUIDimension) getDimension();

    // A null level leaves the enabled state as it was.
    if ( data!=null )
    {
      // Whether the level is new decides if name, schema, table and shuttle can be edited.
      _setSubpageEnabled(data.getIsNew());
    }


    // set all the data...
    _updateName(data);
    _updateType(data);
    _updateSchema(data);
    _updateTable(data);
    _updateColumns(data);
  }

  private void _updateName(SMUILevel level)
  {
    String name = "";

    if ( level!=null )
    {
      name = level.getName();
    }

    // check for the default name
    _nameDefaulted = _isDefaultName(name);

    // set the name into the field
    _nameField.setText(name);

    // Focus and selection are taken only when the field is enabled.
    if ( _nameField.isEnabled() )
    {
      _nameField.requestFocus();
      _nameField.selectAll();
    }

    // set the interactive title
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
  }

  private void _updateType( SMUILevel level )
  {
    int type;
    SMUIDimension dimension = getDimension();

    if ( level==null )
    {
      type = -1;
    }
    else
    {
      type = level.getType();
    }

    // update the choice
    _typeChoice.removeAll();

    _typeChoice.add(_normalString);
    // time dimension
    if ( dimension.getType()==1 )
    {
      _typeChoice.add(_dayString);
      _typeChoice.add(_monthString);
      _typeChoice.add(_quarterString);
      _typeChoice.add(_yearString);
    }
    _selectType(type);

  } // _updateType()

  private void _selectType( int type )
  {
    // Type -1, used for a null level, and any unlisted code select the normal entry.
    switch ( type )
    {
      // year
      case 8:
        _typeChoice.select(_yearString);
        break;

      // quarter
      case 7:
        _typeChoice.select(_quarterString);
        break;

      // month
      case 6:
        _typeChoice.select(_monthString);
        break;

      // day
      case 5:
        _typeChoice.select(_dayString);
        break;

      default:
        _typeChoice.select(_normalString);
        break;
    }

  } // _selectType()

  private void _updateSchema(SMUILevel level)
  {
    SMUIDatabase db = _getDatabase();
    SMUISchema schemas[] = null;

    // fill in the schema choice
    _schemaChoice.removeAll();

    // under OLAP, VBOS should allow users only select one schema
    String name = getDimension().getSchema().getName();
    _schemaChoice.add(name);

  } // _updateSchema()

  private void _updateTable( SMUILevel level )
  {
    // get all the tables in the selected schema...

    // first look at the number of columns we have...
    int count = level.getColumnCount();
    SMUIDatabase db = _getDatabase();
    String savedTable = null;

    // clean up old tables
    _tableChoice.removeAll();

    if (count > 0)
    {
      // we have columns, so use the table of the first column
      savedTable = level.getColumn(0).getTable().getName();

      _tableChoice.add(savedTable);
    }
    else if (_prevTable != null)
    {
      savedTable = _prevTable;
      _tableChoice.add(savedTable);
    }


    // get the schema
    // fill the table choices only when adding a new level
    if ( ((VtosSMUILevel) level).getIsNew() )
    {
      SMUISchema schema = _getSchema();

      if ( schema==null )
      {
        return;
      }
      int tables = schema.getTableCount();
      for ( int i = 0 ; i < tables ; i++ )
      {
        String table = schema.getTable(i).getName();
        // skip the table that is already in the list
        if ( savedTable==null || !savedTable.equals(table) )
        {
          _tableChoice.add(table);
        }
      }
    }

    // select the first choice
    if ( _tableChoice.getItemCount() > 0 )
    {
      _tableChoice.select(0);
    }

  } // _updateTable()

  /*
    Returns null if the choice is empty.
  */
  private SMUISchema _getSchema()
  {
    if ( _schemaChoice.getItemCount() == 0 )
    {
      return null;
    }
    SMUIDatabase db	= _getDatabase();
    String name		= _schemaChoice.getSelectedItem();
    int schemas		= db.getSchemaCount();

    for ( int i = 0 ; i < schemas ; i++ )
    {
      SMUISchema thisSchema = db.getSchema(i);

      if ( thisSchema.getName().equals(name) )
      {
        return thisSchema;
      }
    }

    return null;

  } // _getSchema()

  /*
    Return the Dimension database
  */
  private SMUIDatabase _getDatabase()
  {
    return getDimension().getSchema().getDatabase();
  }

  /*
    Returns null if the choice is empty.
  */
  private SMUITable _getTable()
  {
    if ( _tableChoice.getItemCount() == 0 )
    {
      return null;
    }

    SMUIDatabase db	= _getDatabase();
    String name		= _tableChoice.getSelectedItem();
    SMUISchema schema 	= _getSchema();
    if ( schema==null )
    {
          return null;
    }

    int tables		= schema.getTableCount();

    for ( int i = 0 ; i < tables ; i++ )
    {
      SMUITable table	= schema.getTable(i);
      if ( table.getName().equals(name) )
      {
            return table;
      }
    }

    return null;

  } // _getTable()

  private SMUIColumn[] _getColumns( SMUITable table )
  {
    // get an array to hold the columns
    SMUIColumn columns[] = new SMUIColumn[ table.getColumnCount() ];

    for ( int i = 0 ; i < columns.length ; i++ )
    {
      columns[i] = table.getColumn(i);
    }

    return columns;

  } // _getColumns()

  /**
   * Converts dragged items back into columns for the level.
   */
  private SMUIColumn[] _getColumns( Transferable[] items )
  {
    // convert them
    Vector cols = new Vector(items.length);

    for ( int i = 0 ; i < items.length ; i++ )
    {
      Transferable transferable = items[i];

      // Items without the column flavor, or whose transfer fails, are dropped. The result is never
      // null but may be empty.
      if ( transferable.isDataFlavorSupported(_sColumnFlavor) )
      {
        try
        {
          Object obj = transferable.getTransferData(_sColumnFlavor);
          cols.addElement((SMUIColumn) obj);
        }
        catch (Exception ex)
        {

        }
      }
    }

    // copy the vector into array
    SMUIColumn[] columns = new SMUIColumn[ cols.size() ];
    cols.copyInto(columns);

    return columns;

  } // _getColumns()

  private boolean _isDefaultName(String name)
  {
    // Null and empty both count as a default name.
    return name==null || name.equals("");

  } // _isDefaultName()

  // validate
  /*
    check if level name is unique, if not, alarm user to change
  */
  public void subpageValidate(SubpageEvent e)
  {
    WizardSubpage subpage = e.getSubpage();
    if ( !_validateSubpage(subpage) )
    {
      // The event passed to subpageValidate is cast to Cancelable. Cancelling keeps the user on
      // the invalid subpage.
      Cancelable c = (Cancelable) e;
      c.cancel();
    }

  } // subpageValidate()

  private boolean _validateSubpage(WizardSubpage subpage)
  {
    SMUIDimension dimension	= getDimension();
    SMUILevel data		= (SMUILevel) subpage.getData();
    // Validation reads the field text, not the level name, so both checks see what is on screen.
    String name		= _nameField.getMixedCaseText();
    DimensionEditor editor = getDimensionEditor();


    // make sure we have a name
    if ( name==null || name.equals("") )
    {
      editor.__runStopAlert(getMessage(_NULL_NAME_KEY));
      _nameField.requestFocus();
      _nameField.selectAll();

      return false;
    }

    // check uniqueness
    int levelCount =  dimension.getLevelCount();
    for (int i = 0; i < levelCount; i++)
    {
      SMUILevel level = dimension.getLevel(i);
      // Levels are compared by identity so the level being edited is not counted against itself.
      // Names must differ exactly, case included.
      if ((level != data) && level.getName().equals(name))
      {
        editor.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
        _nameField.requestFocus();
        _nameField.selectAll();

        return false;
      }
    }

    // must have columns
    if ( data.getColumnCount()==0 )
    {
      editor.__runStopAlert(getMessage(_NULL_COLUMN_KEY));
      // Focus goes to the available side so columns can be added.
      _shuttle.getFromPicker().getComponent().requestFocus();

      return false;
    }

    return true;

  } // _validateSubpage()

  /*  Remove the hierarchies and join key level attributes that use the level.
      Remove the level, and add a new one if none are left.
  */
  public void subpageDeleted(SubpageEvent e)
  {
    WizardSubpage subpage = e.getSubpage();
    SMUILevel data = (SMUILevel) subpage.getData();
    VtosSMUIDimension dimension = (VtosSMUIDimension) getDimension();

    // Walks backwards because removeHierarchy shrinks the list being indexed. The break leaves the
    // inner loop once its hierarchy is gone.
    for (int i = dimension.getHierarchyCount() - 1; i >= 0 ; i--)
    {
      SMUIHierarchy hierarchy = dimension.getHierarchy(i);
      int hierarchyLevelCount = hierarchy.getLevelCount();
      for (int j = 0; j < hierarchyLevelCount; j++)
      {
        // check the level
        if (data == hierarchy.getLevel(j))
        {
          dimension.removeHierarchy(hierarchy);
          getDimensionEditor().updateJoinKeysPageVisibility();
          break;
        }
      }
    }

    // Remove any Join Key level attributes of this level
    for(int i = dimension.getDimAttributeCount() - 1; i >= 0; i--)
    {
      VtosSMUIDimAttribute dimAttribute = (VtosSMUIDimAttribute) dimension.getDimAttribute(i);
      int numAtt = dimAttribute.getAttributeCount();
      for (int m = 0; m < numAtt; m++)
      {
        VbosLevelAttributeName levelAttName = dimAttribute.getAttribute(m);
        if (levelAttName.levelName.equals(data.getName()))
        {
          dimAttribute.removeAttribute(levelAttName);
          break;
        }
      }
    }

    // Remove the level
    dimension.removeLevel(data);

    // You must have at least one level
    if (_iterativePane.getSubpageCount() == 1)
    {
      // clean subpage
      _cleanSubpage();

      // add a new level
      VtosSMUILevel level = new VtosSMUILevel(dimension);
      dimension.addLevel(level);
      WizardSubpage wizardSubpage = new WizardSubpage();
      wizardSubpage.setData(level);
      // update subpage name
      _updateSubpageName(wizardSubpage);
      // add subpage
      _iterativePane.addSubpage(wizardSubpage, 0);

    }
  } // subpageDeleted()

  /*
    This is called when the 'layout' is to be reset to clean state for new level creation.
  */
  private void _cleanSubpage()
  {
    // clean all the fields
    _nameField.setText("");
    // Empties every editing control so a newly created level starts blank.
    _schemaChoice.removeAll();
    _tableChoice.removeAll();
    _shuttle.setSourceColumns(null);
    _shuttle.setTargetColumns(null);

    // reset interactive title
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));

  } // _cleanSubpage()

  public void subpageDeleting(SubpageEvent e)
  {
    // get current data
    SMUILevel data	= (SMUILevel) e.getSubpage().getData();

    // check if this level is referenced by any hierarches
    SMUIDimension dimension = getDimension();
    int count = dimension.getHierarchyCount();
    for ( int i = 0; i < count; i++ )
    {
      SMUIHierarchy hierarchy = dimension.getHierarchy(i);
      int levelCount = hierarchy.getLevelCount();
      for ( int j = 0; j < levelCount; j++ )
      {
        // check the level
        if ( data==hierarchy.getLevel(j) )
        {
          // bring up the confirmation dialog
          String message = getMessage(_REMOVE_KEY);
          int result = getDimensionEditor().__runCautionAlert(message);
          // 1 is OK
          if ( result!=1 )
          {
            Cancelable c = (Cancelable) e;
            c.cancel();
          }
          return;
        }
      }
    }

  } // subpageDeleting()

  public void subpageReordered(SubpageEvent e)
  {
    // not needed...
  }

  // TextListener
  /*
    Set the name and display name when the text is changed
  */
   public void textValueChanged( TextEvent e )
  {
    // get the text
    String name = _nameField.getMixedCaseText();

    // get current data
    WizardSubpage subpage	= _iterativePane.getCurrentSubpage();
    VtosSMUILevel data		= (VtosSMUILevel) subpage.getData();
    DynamicSMUIDimension dim	= (DynamicSMUIDimension) getDimension();

    // set the name and display name
    data.setName(name);
    data.setDisplayName(name);

    // set SQLTextPage dirty
    getDimensionEditor().updateSQLText();
    _updateSubpageName(subpage);

    // mark this subpage
    if ( data.getColumnCount()>0 )
    {
      _iterativePane.markNewPageAsDirty();
    }

    // the name is no longer defaulted
    _nameDefaulted = false;

  } // textValueChanged()

  /**
   * _propertiesString is a MessageFormat pattern with the level name as argument {0}.
   */
  private String _getInteractiveTitle(String name)
  {
    Object[] args = new Object[] {name};
    return MessageFormat.format(_propertiesString, args);
  }

  private void _updateSubpageName(WizardSubpage subpage)
  {
    SMUILevel level = (SMUILevel) subpage.getData();

    // set subpage name
    subpage.setDisplayName(level.getName());

    // set interactive title
    if ( _iterativePane.getCurrentSubpage()==subpage )
    {
      // Only the current subpage drives the interactive area title.
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(level.getName()));
    }

  } // _updateSubpageName()

  /* Refresh the current page by reinitializing the subpages.
  */
  public void refreshCurrentPage()
  {
    // Nothing to refresh until createComponents has built the pane.
    if (_iterativePane == null)
    {
      return;
    }

    _initializeSubpages();
  }

  /* Save the original level name, and set the focused page index.  This needs to be
     done when focus is gained.
  */
   public void focusGained(FocusEvent e)
   {
     // get the current subpage, it can be null when no subpages exist
     WizardSubpage subpage = _iterativePane.getCurrentSubpage();
     if (subpage == null)
     {
       return;
     }

     // save the original name
     _levelNameBeforeEditing = ((DynamicSMUILevel) subpage.getData()).getName();
     // save the index
     _focusPageIndex = _iterativePane.getCurrentPageIndex();

   } // focusGained()

  /*  Check if the level name is duplicated when focus lost.  If the level name is duplicated,
      alarm user to change.
    */
  public void focusLost(FocusEvent e)
  {
    DimensionEditor editor = getDimensionEditor();
    // get the current subpage, it can be null when no subpages exist
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    if (subpage == null)
    {
      return;
    }
    // check if the subpage index has been changed, since when focus lost,
    // focusGained of the new subpage may have not been called yet
    if (_focusPageIndex != _iterativePane.getCurrentPageIndex())
    {
      // Resetting to -1 also makes a later focusLost without a matching focusGained skip the
      // check.
      _focusPageIndex = -1;
      return;
    }

    // check if the level name is duplicated
    DynamicSMUILevel level = (DynamicSMUILevel) subpage.getData();
    DynamicSMUIDimension dim	= (DynamicSMUIDimension) getDimension();
    boolean isDuplicated = dim.isLevelNameDuplicated(level, level.getName());

    // alert user and set focus back to name field if necessary
    if (isDuplicated)
    {
      // A duplicate name on focus loss renames every reference from the name saved in focusGained
      // to the empty string, then clears the level itself. Resetting the saved name to "" keeps
      // the next rename in step, because it will start from the empty name.
      dim.renameLevels(_levelNameBeforeEditing, "");
      // clear the current field before updating the level name
      _levelNameBeforeEditing = "";
      level.setName("");
      level.setDisplayName("");

      editor.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
      _nameField.requestFocus();
      _nameField.selectAll();

    }
    else
    {
      dim.renameLevels(_levelNameBeforeEditing, level.getName());
    }

    // set SQLTextPage dirty
    getDimensionEditor().updateSQLText();

  } // focusLost()

  /**
   * <CODE>TwoDDataSource</CODE> used for the iterative wizard list.
   */
  private static class LevelTwoDDataSource extends ArrayTwoDDataSource
  {

    private final VtosDimLevelPage dimLevelPage;

    public LevelTwoDDataSource(VtosDimLevelPage dimLevelPage)
    {
      // Two display columns, initially no rows.
      super(_COLUMN_COUNT, 0);
      this.dimLevelPage = dimLevelPage;
    }

    public Object getData( int column, int row )
    {
      if (column == _LEVEL_COLUMN)
      {
        // too complex, so just ask the array for what it has
        // the level is stored in the first column
        Object obj = super.getData(0, row);
        if (obj != null)
        {
          SMUILevel level = (SMUILevel) obj;
          return level.getName();
        }
      }
      if (column == _TYPE_COLUMN)
      {
        // too complex, so just ask the array for what it has
        // the level is stored in the first column
        Object obj = super.getData(0, row);
        if (obj != null)
        {
          SMUILevel level = (SMUILevel) obj;
          return SMUILevel.getTypeName(level.getType());
        }
      }
      // Other columns, or a row with no level, show an empty string.
      return "";
    }
  }

  //-------------------------------------------------------------------------
  // STATIC STUFF
  //-------------------------------------------------------------------------

  // internal key string
  private static final String _LEVEL_KEY		= "LEVELS";  // NOI18N
  private static final String _LEVELS_KEY		= "LEVELS_LABEL";  // NOI18N
  private static final String _NAME_KEY			= "WIZARD_LEVELS_NAME";  // NOI18N
  private static final String _TYPE_KEY			= "LEVEL_TYPE";  // NOI18N
  private static final String _SCHEMA_KEY		= "SCHEMA_LABEL";  // NOI18N
  private static final String _TABLE_KEY		= "WIZARD_LEVELS_TABLE";  // NOI18N
  private static final String _AVAILABLE_KEY		= "WIZARD_LEVELS_AVAILABLE";  // NOI18N
  private static final String _SELECTED_KEY		= "WIZARD_LEVELS_SELECTED";  // NOI18N
  private static final String _PROPERTIES_KEY		= "WIZARD_LEVELS_PROPERTY";  // NOI18N
  private static final String _REMOVE_KEY		= "WIZARD_LEVELS_REMOVE";  // NOI18N
  private static final String _NULL_NAME_KEY		= "WIZARD_LEVELS_NULL_NAME";  // NOI18N
  private static final String _UNIQUE_NAME_KEY		= "WIZARD_LEVELS_UNIQUE_NAME";  // NOI18N
  private static final String _NULL_COLUMN_KEY		= "WIZARD_LEVELS_NULL_COLUMN";  // NOI18N

  // type strings
  private static final String _NORMAL_TYPE		= "NORMAL_LABEL";  // NOI18N
  private static final String _DAY_TYPE			= "DAY_LABEL";  // NOI18N
  private static final String _MONTH_TYPE		= "MONTH_LABEL";  // NOI18N
  private static final String _QUARTER_TYPE		= "QUARTER_LABEL";  // NOI18N
  private static final String _YEAR_TYPE		= "YEAR_LABEL";  // NOI18N



  private static final String _DUPLICATE_DESC = "DUPLICATE_LEVEL_DESC";  // NOI18N
  private static final String _NAME	       = "NAME";  // NOI18N
  private static final String _TYPE	      = "TYPE_LABEL";  // NOI18N

  private static final int _COLUMN_COUNT = 2;
  private static final int _LEVEL_COLUMN	= 0;
  private static final int _TYPE_COLUMN	= 1;


  /**
   * Shuttle items are read back as SMUIColumn through this flavor.
   */
  private static final DataFlavor _sColumnFlavor =
    TransferUtils.getDataFlavor(SMUIColumn.class);

  // help topic
  private static final String _HELP_TOPIC = "vtolap_dimension_property_sheet_levels_page";



} // class VtosDimLevelPage
