/*
 * Builds the general page of the dimension editor, which shows the dimension's name, schema,
 * validity status, normal or time type, and a tree of its data model. When the editor is creating
 * a dimension, name and schema are editable and the schema list holds every schema of the
 * database. For an existing dimension, both are disabled and a read-only valid or invalid status
 * is shown. Edits to the name, schema or type are written straight into the dimension, then the
 * tree is refreshed and the editor's SQL text is regenerated. createComponents loads the dimension
 * before attaching listeners, so the initial fill does not fire those handlers.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Locale;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtx.VtxQuotedTextField;

class VtosDimGenPage
  extends DimensionEditorPage
  implements TextListener, ItemListener
{
  // Data objects

  private ImageCanvas        _imageCanvas;
  private LWLabel            _nameLabel;
  private VtxQuotedTextField _nameField;
  private LWLabel            _schemaLabel;
  private LWChoice           _schemaChoice;
  private LWLabel            _statusLabel;
  private LWTextField        _statusField;
  /**
   * Validity of an existing dimension, read in _updateDimension and shown as localized text by
   * _updateStatuses.
   */
  private boolean            _valid;

  private LWLabel      _typeLabel;
  /**
   * Makes the normal and time checkboxes mutually exclusive.
   */
  private LWCheckboxGroup _typeChkboxGroup;
  private String       _normalLabel;
  private String       _timeLabel;
  private LWCheckbox   _normalChkbox, _timeChkbox;

  private LWLabel       _datamodelLabel;
  private DimensionTree _tree;

  // Localized text Keys

  private static final String _GENERAL_KEY     = "GENERAL";
  private static final String _NAME_KEY        = "NAME_LABEL";
  private static final String _SCHEMA_KEY      = "SCHEMA_LABEL";
  private static final String _TYPE_KEY        = "TYPE_LABEL";
  private static final String _NORMAL_KEY      = "NORMAL_LABEL";
  private static final String _TIME_KEY        = "TIME_LABEL";
  private static final String _DATAMODEL_KEY   = "DATAMODEL_LABEL";

  private static final String _STATUS_KEY      = "STATUS_LABEL";
  private static final String _OLAP_STATUS_KEY = "OLAP_STATUS_LABEL";
  private static final String _VALID_KEY       = "VALID";
  private static final String _INVALID_KEY     = "INVALID";
  // Warning issued when selecting the time dimension type
  private static final String _DEFAULT_DATA_WARNING = 
    "DEFAULT_DATA_GEN_FOR_TIME_DIM_WARNING";
  // Institute some margins


  private final static int _MARGIN = 5;

  private final static String _DIMENSION_IMAGE = "images/dimension.gif";

  private final static String _HELP_TOPIC = "vtolap_dimension_property_sheet_general_page";

  /**
   * Class of this page, cached on first use to locate the dimension image as a resource.
   */
  static Class vtosDimGenPageClass;

  public VtosDimGenPage(DimensionEditor   dimensionEditor)
  {
    // Init
    super(dimensionEditor, false);

  }

  // Main routines (EditorPage-type)

  protected void createComponents(Container gui)
  {
  
    // Components
    _imageCanvas = new ImageCanvas();
    _nameLabel   = new LWLabel();
    _nameField   = new VtxQuotedTextField();

    _schemaLabel  = new LWLabel();
    _schemaChoice = new LWChoice();

    _statusLabel = new LWLabel();
    _statusField = new LWTextField();
     
    _typeLabel      = new LWLabel();
    _typeChkboxGroup   = new LWCheckboxGroup(); 
    _normalChkbox    = new LWCheckbox("", _typeChkboxGroup, true);
    _timeChkbox     = new LWCheckbox("", _typeChkboxGroup, false);
    // Normal is only the starting choice; _updateTimeDimension later selects the checkbox that
    // matches the dimension's type.
    _typeChkboxGroup.setSelectedCheckbox(_normalChkbox);
      
    
    _datamodelLabel = new LWLabel();
    _tree = new DimensionTree(this);
    _tree.setPreferredItemsOnScreen(10);
    TableScrollBox comp = new TableScrollBox(_tree, 0, 0);

    // Layout

    gui.setLayout(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();

    Insets rowInsets   = gbc.insets;
    Insets plainField  = new Insets(0, 0, _MARGIN, 0);
    // Indents the label column by eight margins, which is 40 pixels at a margin of 5, and leaves a
    // 5-pixel gap below each row.
    Insets indexColumn = new Insets(0, _MARGIN * 8, _MARGIN, 0);
    Insets firstColumn = new Insets(0, 0, 0, _MARGIN);
    Insets margin      = new Insets(_MARGIN, _MARGIN, _MARGIN, _MARGIN);

    // Image canvas

    gbc.gridx       = 0;
    // gridy stays RELATIVE throughout, so GridBagLayout stacks components down each column in the
    // order they are added.
    gbc.gridy       = GridBagConstraints.RELATIVE;
    // Spanning two rows places the image beside both the name row and the schema row.
    gbc.gridheight  = 2;
    gbc.weightx     = 0.1;
    gbc.insets      = new Insets(0, _MARGIN, 0, 0);
    gbc.fill        = GridBagConstraints.BOTH;

    gui.add(_imageCanvas, gbc);

    // name

    gbc.gridx      = 1;
    gbc.gridheight = 1;
    gbc.weightx    = 0.0;
    gbc.fill       = GridBagConstraints.HORIZONTAL;
    gbc.insets     = indexColumn;

    gui.add(_nameLabel, gbc);

    gbc.gridx   = 2;
    // A field weight of 0.9 against the image's 0.1 gives most of the extra width to the input
    // fields.
    gbc.weightx = 0.9;
    gbc.insets  = plainField;

    gui.add(_nameField, gbc);

    // schema

    gbc.gridx   = 1;
    gbc.weightx = 0.0;
    gbc.insets  = indexColumn;

    gui.add(_schemaLabel, gbc);

    gbc.gridx   = 2;
    gbc.weightx = 0.9;
    gbc.insets  = plainField;

    gui.add(_schemaChoice, gbc);

    // status
    gbc.gridx   = 1;
    gbc.weightx = 0.0;
    gbc.insets  = indexColumn;

    gui.add(_statusLabel, gbc);

    gbc.gridx   = 2;
    gbc.weightx = 1.0;
    gbc.insets  = plainField;

    gui.add(_statusField, gbc);
       // type
        
    gbc.gridx   = 1;
    gbc.weightx = 0.0;
    gbc.insets  = indexColumn;

    gui.add(_typeLabel, gbc);
    LWContainer _typePanel = new LWContainer();	
    _typePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    _typePanel.add(_normalChkbox);
    _typePanel.add(_timeChkbox);


    gbc.gridx   = 2;
    gbc.insets  = margin;


  gui.add(_typePanel, gbc);

  // data model
    gbc.gridx     = 1;
    // A gridwidth of 3 is kept for the label and the tree that follow, so both span from column 1
    // onward.
    gbc.gridwidth = 3;
    gbc.insets    = indexColumn;

    gui.add(_datamodelLabel, gbc);

    // Only the tree gets vertical weight, so it takes all the extra height.
    gbc.weighty   = 1.0;
    gbc.fill      = GridBagConstraints.BOTH;

    gui.add(comp, gbc);

    // Aux

    _nameLabel.setLabelFor(_nameField);
    _schemaLabel.setLabelFor(_schemaChoice);
    _statusLabel.setLabelFor(_statusField);
    _datamodelLabel.setLabelFor(_tree);

    // Tie up loose ends

    Image image = ImageUtils.getImageResource(vtosDimGenPageClass == null ?
                                             (vtosDimGenPageClass = _loadClass("oracle.sysman.vto.vtos.VtosDimGenPage")) :
                                             vtosDimGenPageClass,
                                             _DIMENSION_IMAGE);
    
    // Listeners are attached only after the fields are filled.
    _imageCanvas.setImage(image);
    _updateDimension(getDimension());
    _nameField.addTextListener(this);
    _schemaChoice.addItemListener(this);
    _normalChkbox.addItemListener(this);
    _timeChkbox.addItemListener(this);
   }

  protected String getLabelKey()
  {
    return _GENERAL_KEY;
  }

  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }  
  
  // Protected routines

  protected void updateDimension(SMUIDimension newDimension,
                                 SMUIDimension oldDimension)
  {
    super.updateDimension(newDimension, oldDimension);
    _updateDimension(newDimension);
    // The SQL text is regenerated after the widgets show the new dimension.
    getDimensionEditor().updateSQLText();
  }

  protected void updateLocale(Locale oldLocale,
                              Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    _updateMessages(oldLocale);
  }

  public void refreshCurrentPage() {
    _updateStatuses();
    // The type controls are re-checked on refresh as well, not only when a dimension is loaded.
    _updateTimeDimension(getDimension());
  }

  // Private routines

  private void _updateDimension(SMUIDimension dimension)
  {
    // The schema list is emptied first, so a null dimension leaves no stale schema names behind.
    _schemaChoice.removeAll();
    if (dimension == null)
    {
      _nameField.setText(null);
    }
    else
    {
      _nameField.setText(dimension.getName());
      _tree.setDimension(dimension);
      String schemaName = null;
      SMUISchema schema = dimension.getSchema();
      _schemaChoice.removeAll();
      // Name and schema start disabled and are enabled again only in create mode below.
      _nameField.setEnabled(false);
      _schemaChoice.setEnabled(false);
      if (getDimensionEditor().isCreating())
      {
        SMUIDatabase database = _getDatabase();
        int          count = database.getSchemaCount();

        for (int i = 0; i < count; i++)
        {
          schemaName = database.getSchema(i).getName();
          _schemaChoice.addItem(schemaName);
        }
        // Picks the dimension's current schema from the full list of the database's schemas.
        _schemaChoice.select(schema.getName());
        _nameField.setEnabled(true);
        _schemaChoice.setEnabled(true);
        // The status is hidden in create mode, and _updateStatuses then writes nothing because it
        // checks the label's visibility.
        _statusLabel.setVisible(false);
        _statusField.setVisible(false);
        ((DynamicSMUIDimension)dimension).createDefaultDimAttrs();
      } else {
        // An existing dimension lists only its own schema in a disabled choice, so the schema
        // cannot be changed.
        _schemaChoice.addItem(schema.getName());
        _statusField.setEditable(false);
        _statusField.setFocusable(false);
        _valid = ((VtosSMUIDimension)dimension).getValid();
        _updateStatuses();
      }//else

      // Update the time dimension UI
      _updateTimeDimension(dimension);
    }//else

  }//_updateDimension()

  // a separate method, as this is also called from refreshCurrentPage()
  private void _updateTimeDimension(SMUIDimension dimension) {
    // type controls are only shown when the OLAP server is installed
    boolean serverInstalled =
      ((VtosSMUIDimension)dimension).olapServerInstalled();
    _typeLabel.setVisible(serverInstalled);
    _normalChkbox.setVisible(serverInstalled);
    _timeChkbox.setVisible(serverInstalled);
    
    // Type 1 selects the time checkbox and any other value selects normal, matching the codes
    // itemStateChanged writes: 0 for normal, 1 for time.
    if (((VtosSMUIDimension)dimension).getType() 
        == 1) {
      _typeChkboxGroup.setSelectedCheckbox(_timeChkbox);
    } else {
      _typeChkboxGroup.setSelectedCheckbox(_normalChkbox);
    }
  }//_updateTimeDimension()

  private SMUIDatabase _getDatabase()
  {
    SMUIDimension dimension = getDimension();
    SMUISchema    schema    = dimension.getSchema();

    // The database is reached through the dimension's current schema.
    return schema.getDatabase();
  }

  private void _updateStatuses()
  {
    String vStr = getMessage(_VALID_KEY);
    String iStr = getMessage(_INVALID_KEY);
    // If the valid text cannot be found, the status field is left unchanged.
    if (vStr == null)
      return;

    // The label is null before createComponents and hidden in create mode, and in both cases no
    // text is written.
    if (_statusLabel != null && _statusLabel.isVisible())
      _statusField.setText(_valid ? vStr : iStr);
  }

  private void _updateMessages(Locale locale)
  {
    // The labels exist only after createComponents, so a locale change before then sets no label
    // text.
    if (_nameLabel != null)
    {
      _nameLabel.setText(getMessage(_NAME_KEY));
      _schemaLabel.setText(getMessage(_SCHEMA_KEY));
      _datamodelLabel.setText(getMessage(_DATAMODEL_KEY));
      
      _statusLabel.setText(getMessage(_STATUS_KEY));
    }
    _updateStatuses();
    if(_typeChkboxGroup!=null) {
      _typeLabel.setText(getMessage(_TYPE_KEY));
      _normalChkbox.setLabel(getMessage(_NORMAL_KEY));
      _timeChkbox.setLabel(getMessage(_TIME_KEY));
    }
  }

  // TextListener methods

  public void textValueChanged(TextEvent evt)
  {
    // The mixed-case text is used as typed for the name, the display name and the plural name
    // alike. This runs on every text change, and each change also regenerates the SQL and
    // refreshes the tree.
    String          name      = _nameField.getMixedCaseText();
    VtosSMUIDimension dimension = (VtosSMUIDimension)getDimension();

    dimension.setName(name);
    dimension.setDisplayName(name);
    dimension.setPluralName(name);
    getDimensionEditor().updateSQLText();
    _tree.refreshTree();

  }

  // ItemListener method

  public void itemStateChanged(ItemEvent evt) 
  {
    // Only SELECTED events act, so the deselection of the other checkbox in the group does
    // nothing.
    if (evt.getStateChange() == ItemEvent.SELECTED)
    {
      
      VtosSMUIDimension dimension = (VtosSMUIDimension)getDimension();
      if (evt.getSource() == _schemaChoice) 
      {
        String oldSchemaName  = dimension.getSchema().getName();
        String newSchemaName = _schemaChoice.getSelectedItem();
        // Reselecting the same schema keeps everything, and components are cleared only when the
        // dimension already has levels.
        if(!newSchemaName.equals(oldSchemaName)) 
        {
          // schema updated, so blow away all previous components
          if (dimension.getLevelCount() > 0)
          {
            _removeAllComponents();
            _tree.refreshTree();
          }
        }
        // The schema name is written even when it is unchanged.
        dimension.setSchemaName(newSchemaName);
      }
      else if (evt.getSource() == _normalChkbox)
      {
        // setDefault runs after the new type is set; the tree is then refreshed so it shows the
        // result.
        dimension.setType(0);
        dimension.setDefault();
        _tree.refreshTree();
      }
      else if (evt.getSource() == _timeChkbox)
      {
        dimension.setType(1);
        dimension.setDefault();
        _tree.refreshTree();
        // Since we set the "Default" here,
        // we MUST issue a warning alert box to user
        String warning = getMessage(_DEFAULT_DATA_WARNING);
        // show warning message
        getDimensionEditor().__runNoteAlert(warning);
      }
 
      // refresh dimension tree regardless (!!)
      _tree.repaintInterior();

      // The SQL text is regenerated for every selected schema or type item.
      getDimensionEditor().updateSQLText();

    }
  }
  
  /**
   * Levels, attributes and hierarchies are removed first, then the computed default attributes and
   * defaults are rebuilt. Only after that is the editor asked to update the join keys page's
   * visibility, so it sees the emptied dimension.
   */
  private void _removeAllComponents(){
    VtosSMUIDimension dimension = (VtosSMUIDimension)getDimension();
    dimension.removeAllLevels();
    // dimension attributes refer to physical columns
    dimension.removeAllDimAttributes();
    dimension.removeAllHierarchies();
    // Leave in computed default dim attrs
    dimension.createDefaultDimAttrs();
    dimension.setDefault();
    getDimensionEditor().updateJoinKeysPageVisibility();
  }

	 /**
	  * Wraps the checked ClassNotFoundException in an unchecked error so that the image lookup in
	  * createComponents needs no try block.
	  */
	 static Class _loadClass(String paramString)
	  {
	    try
	    {
	      return Class.forName(paramString);
	    }
	    catch (ClassNotFoundException localClassNotFoundException)
	    {
	      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
	    }
	  }

  }
