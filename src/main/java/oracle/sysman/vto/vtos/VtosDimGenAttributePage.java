/*
 * Lets the user choose which columns of a level's table become attributes of each level in the
 * dimension being edited. An iterative wizard pane shows one subpage per level, and each subpage
 * carries its level as data. Beside it, a column shuttle shows the unused table columns as the
 * source and the current level's attribute columns as the target. Moving items across the shuttle
 * adds or removes attributes on the level of the selected subpage, and choosing another subpage
 * rebuilds both lists. Dimension events keep the subpages aligned by index with the dimension's
 * levels, so createComponents must run before the refresh routines use the pane and the shuttle.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ComponentEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;

class VtosDimGenAttributePage extends DimensionEditorPage
                              implements DimensionListener, ShuttleListener,
                                         SubpageListener {
  // Data objects
  private ColumnShuttle _shuttle;
  private LWLabel _levelsLabel;
  /**
   * Localized pattern whose placeholder {0} receives a level name in _getInteractiveTitle. It is
   * reloaded by _updateMessages.
   */
  private String _attributesString;
  /**
   * Stays null until createComponents runs, which is why the dimension and locale callbacks check
   * it before touching subpages.
   */
  private IterativeWizardPane _iterativePane;

  // Localized text Keys
  private static final String _ATTRIBUTES_KEY = "ATTRIBUTES_OF";
  private static final String _LEVEL_KEY = "LEVELS_LABEL";
  private static final String _ATTRIBUTES_LABEL_KEY = "ATTRIBUTES";

  public VtosDimGenAttributePage(DimensionEditor dimensionEditor) {
    super(dimensionEditor);
  }

  /**
   * Subpages are rebuilt before the shuttle is refilled, because _updateColumns reads the level
   * from the current subpage.
   */
  public void refreshCurrentPage() {
    _updateLevels(getDimension());
    _updateColumns();
  }

  public void componentShown(ComponentEvent evt) {
    super.componentShown(evt);
    // Level names may have changed while the page was hidden, so subpage names and the title are
    // refreshed before the shuttle lists.
    _updateSubpageNames();
    _updateColumns();
  }

  // DimensionListener methods

  public void levelRemoved(DimensionEvent evt) {
    // Subpage indexes mirror level indexes, so the event's level index picks the subpage to drop.
    if (_iterativePane != null)
      _iterativePane.removeSubpage(_iterativePane.getSubpage(evt.getIndex()));
  }

  public void levelAdded(DimensionEvent evt) {
    if (_iterativePane != null) {
      SMUIDimension dimension = getDimension();
      int           index     = evt.getIndex();

      // Inserts the subpage at the level's own index so both lists stay in the same order.
      _addLevel(dimension.getLevel(index), index);
    }
  }

  public void hierarchyAdded(DimensionEvent evt) {
  }

  public void hierarchyRemoved(DimensionEvent evt) {
  }

  // ShuttleListener methods

  public void shuttleItemsMoved(ShuttleEvent evt) {
    // Items without the column flavor are dropped first. attributes[i] wraps columns[i] because
    // both arrays share length and order, so moving two columns adds two attributes in that order.
    SMUIColumn[]    columns    = _getColumns(evt.getItems());
    SMUIAttribute[] attributes = _getAttributes(columns);

    if (columns != null) {
      // The target level is taken from the selected subpage, not from the shuttle event.
      SMUILevel     level = (SMUILevel) _iterativePane.getCurrentSubpage().getData();
      VtosSMUILevel vtolevel   = (VtosSMUILevel) level;

      for (int i = 0; i < columns.length; i++) {
        vtolevel.addAttribute(attributes[i]);
      }
    }
  }
  /**
   * Builds one new attribute per column, in column order; an empty column array gives an empty
   * attribute array.
   */
  private SMUIAttribute[] _getAttributes(SMUIColumn[] columns) {
    VtosSMUIAttribute[] arrVtosSMUIAttribute = new VtosSMUIAttribute[columns.length];
    for (int i = 0; i < columns.length; i++){
      arrVtosSMUIAttribute[i] = new VtosSMUIAttribute();
      arrVtosSMUIAttribute[i].setColumn(columns[i]);
    }
    return arrVtosSMUIAttribute;
  }
  public void shuttleItemsRemoved(ShuttleEvent evt) {
    SMUIColumn[] columns = _getColumns(evt.getItems());

    if (columns != null) {
      SMUILevel           level    = (SMUILevel) _iterativePane.getCurrentSubpage().getData();
      VtosSMUILevel vtolevel = (VtosSMUILevel)level;
      for (int i = 0; i < columns.length; i++) {
        // Attributes are removed only from dynamic levels; for any other level type the loop
        // changes nothing. The attribute to remove is described by a newly built attribute that
        // wraps the column.
        if(level instanceof DynamicSMUILevel) {
          VtosSMUIAttribute VtosSMUIAttr = new VtosSMUIAttribute();
          VtosSMUIAttr.setColumn(columns[i]);
          vtolevel.removeAttribute(VtosSMUIAttr);
        }
      }
    }
  }

  public void shuttleItemsReordered(ShuttleEvent evt) {
  }

  // SubpageListener methods

  public void subpageSelectionChanged(SubpageEvent evt) {
    // The shuttle is refilled for the newly selected level before the header is retitled with that
    // level's name.
    _updateColumns();

    SMUILevel level = (SMUILevel) evt.getSubpage().getData();

    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(level));
  }

  public void subpageValidate(SubpageEvent evt) {
  }

  public void subpageAdded(SubpageEvent evt) {
  }

  public void subpageDeleted(SubpageEvent evt) {
  }

  public void subpageDeleting(SubpageEvent evt) {
  }

  public void subpageReordered(SubpageEvent evt) {
  }

  // Main routines (EditorPage-type)

  protected void createComponents(Container gui) {
    // The shuttle sits in a panel with a 10-pixel margin, and that panel becomes the wizard pane's
    // interactive area.
    _shuttle = new ColumnShuttle();

    LWContainer panel = new LWContainer();

    // Add some margins
    panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    panel.setLayout(new BorderLayout());
    panel.add(BorderLayout.CENTER, _shuttle);
    _iterativePane = new IterativeWizardPane(panel, null, false);
    _levelsLabel   = new LWLabel();
    _iterativePane.setListHeader(_levelsLabel);
    gui.setLayout(new BorderLayout());
    gui.add(BorderLayout.CENTER, _iterativePane);
    // Messages must be loaded before levels are added, because _addLevel may format the
    // interactive title from _attributesString.
    _updateMessages(getParent().getLocale());
    _iterativePane.addSubpageListener(this);
    _shuttle.addShuttleListener(this);
    _updateLevels(getDimension());
    _updateColumns();
  }

  protected String getLabelKey() {
    return _ATTRIBUTES_LABEL_KEY;
  }

  protected String getHelpTopic() {
    return _HELP_TOPIC;
  }

  // Locale updating

  public void updateLocale(Locale oldLocale, Locale newLocale) {
    super.updateLocale(oldLocale, newLocale);
    // Subpages are renamed after the messages reload so the interactive title is reformatted with
    // the new pattern.
    _updateMessages(oldLocale);
    _updateSubpageNames();
  }

  // Protected routines

  protected void updateDimension(SMUIDimension newDimension,
                                 SMUIDimension oldDimension) {
    // The listener moves from the old dimension to the new one so that level events come only from
    // the dimension being edited. The new dimension must be a non-null DynamicSMUIDimension.
    super.updateDimension(newDimension, oldDimension);

    // Unhook listener from old dimension
    if (oldDimension != null)
      ((DynamicSMUIDimension)oldDimension).removeDimensionListener(this);

    // Hook listener to new dimension
    ((DynamicSMUIDimension)newDimension).addDimensionListener(this);

    // Update GUI, if ready.
    if (_iterativePane != null) {
      // Skipped before createComponents, which builds the subpages itself from getDimension().
      _updateLevels(newDimension);
      _updateColumns();
    }
  }

  // Private routines

  private void _addLevel(SMUILevel level, int index) {
    // Later handlers cast getData() back to SMUILevel, so the data set here must be the level.
    WizardSubpage subpage = new WizardSubpage();

    subpage.setData(level);
    _updateSubpageName(subpage);
    _iterativePane.addSubpage(subpage, index);
  }

  /**
   * Items lacking the column flavor, or whose data cannot be read, are skipped silently. For
   * example, three items with one unreadable give a two-element array.
   */
  private SMUIColumn[] _getColumns(Transferable[] items) {
    Vector columns = new Vector(items.length);

    for (int i = 0; i < items.length; i++) {
      Transferable transferable = items[i];

      if (transferable.isDataFlavorSupported(_sColumnFlavor)) {
        try {
          columns.addElement((SMUIColumn) transferable.getTransferData(_sColumnFlavor));
        } catch (Exception e) {
        }
      }
    }
    SMUIColumn[] arr = new SMUIColumn[columns.size()];
    columns.copyInto(arr);
    return arr;
  }

  private String _getInteractiveTitle(SMUILevel level) {
    Object[] args = {level.getName()};

    return MessageFormat.format(_attributesString, args);
  }

  /**
   * The table is inferred from the level's first column. A null level, or one with no columns,
   * gives null, and _updateColumns then empties the shuttle.
   */
  private SMUITable _getTable(SMUILevel level) {
    return ((level == null) || (level.getColumnCount() == 0))
           ? null
           : level.getColumn(0).getTable();
  }

  private void _updateColumns() {
    // Get table columns
    WizardSubpage currentSubPage = _iterativePane.getCurrentSubpage();
    // With no selected subpage there is no level to show, and the shuttle keeps its current lists.
    if(currentSubPage==null) return;
    SMUILevel     dimlevel       = (SMUILevel) currentSubPage.getData();
    SMUITable     table = _getTable(dimlevel);
    
    if ((dimlevel == null) || (table == null)) {
      _shuttle.setSourceColumns(null);
      _shuttle.setTargetColumns(null);
    } else {
      // Get number of columns in table.
      int    columnCount  = table.getColumnCount();

      Vector columnsVector = new Vector(columnCount);

      for (int i = 0; i < columnCount; i++) {
        SMUIColumn columnInTable = table.getColumn(i);
        columnsVector.addElement(columnInTable);
      }

      // Get the columns of the level's attributes.
      int attrCount = dimlevel.getAttributeCount();

      SMUIColumn[] levelColumns = new SMUIColumn[attrCount];
      for (int i = 0; i < attrCount; i++){
        SMUIAttribute attr = dimlevel.getAttribute(i);
        levelColumns[i]    = attr.getColumn();
      }
      // Subtract level columns from table columns.
      for (int i = 0; i < levelColumns.length; i++) {
        String name = levelColumns[i].getName();

        for (int j = 0; j < columnsVector.size(); j++) {
          if (((SMUIColumn) columnsVector.elementAt(j)).getName().equals(name)) {
            columnsVector.removeElementAt(j);
          }
        }
      }

      // Set data in shuttle.
      SMUIColumn[] remainingColumns = new SMUIColumn[columnsVector.size()];
      columnsVector.copyInto(remainingColumns);
      _shuttle.setSourceColumns(remainingColumns);

      // Setup target data
      _shuttle.setTargetColumns(levelColumns);
    }
  }

  private void _updateLevels(SMUIDimension dimension) {
    // All subpages are dropped first, so the result is exactly one subpage per level, in level
    // order.
    _iterativePane.removeAllSubpages();

    int levelCount = dimension.getLevelCount();

    for (int i = 0; i < levelCount; i++) {
      _addLevel(dimension.getLevel(i), i);
    }
  }

  private void _updateMessages(Locale locale) {
    _attributesString = getMessage(_ATTRIBUTES_KEY);
    // The levels label does not exist before createComponents, so only the pattern is loaded then.
    if (_levelsLabel != null)
      _levelsLabel.setText(getMessage(_LEVEL_KEY));
  }

  private void _updateSubpageName(WizardSubpage subpage) {
    SMUILevel level = (SMUILevel) subpage.getData();

    subpage.setDisplayName(level.getName());
    // A renamed subpage that is currently selected also retitles the interactive area at once.
    if (_iterativePane.getCurrentSubpage() == subpage) {
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(level));
    }
  }

  private void _updateSubpageNames() {
    // Before createComponents there are no subpages to rename.
    if (_iterativePane != null) {
      int subpageCount = _iterativePane.getSubpageCount();

      for (int i = 0; i < subpageCount; i++) {
        _updateSubpageName(_iterativePane.getSubpage(i));
      }
    }
  }

  // Static constants

  private static final DataFlavor _sColumnFlavor =
    TransferUtils.getDataFlavor(VtosDimGenAttributePage.smuiColumnClass == null ?
                                (VtosDimGenAttributePage.smuiColumnClass = loadClass("oracle.sysman.vto.vtos.SMUIColumn")) :
                                VtosDimGenAttributePage.smuiColumnClass);
  private static final String     _HELP_TOPIC = 
    "vtolap_dimension_property_sheet_attributes_page_without_olap";
    /**
     * Class of SMUIColumn, filled on first use by the initializer of _sColumnFlavor and reused
     * after that.
     */
    static Class smuiColumnClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked error so that it can be used
     * inside a static field initializer.
     */
    static Class loadClass(String paramString) {
      try {
        return Class.forName(paramString);
      }
      catch (ClassNotFoundException localClassNotFoundException) {
        throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
      }
    }
  }
