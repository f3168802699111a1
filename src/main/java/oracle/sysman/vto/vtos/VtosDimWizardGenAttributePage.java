/*
 * Provides a wizard page where the user picks, for each level of the dimension being edited, which
 * table columns become that level's attributes. Each level appears as a subpage of an iterative
 * pane. Selecting a subpage fills a column shuttle from the table of that level's first column,
 * split into unused columns and columns already used as attributes. Shuttle moves and removals
 * become attribute objects added to or removed from the current level, and dimension level events
 * add or remove subpages to match. Most helpers use the pane and shuttle built in
 * createComponents, so they only run once that has happened.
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

/**
 * The page registers itself on the wizard's dimension when constructed, and updateDimension moves
 * that registration, so level events come from the dimension currently being edited.
 */
class VtosDimWizardGenAttributePage extends DimensionWizardPage
  implements DimensionListener, ShuttleListener, SubpageListener {

  ////////////////////////////////
  // DimensionListener Methods //
  ///////////////////////////////

  public void levelRemoved(DimensionEvent e) {
    // The pane is null until createComponents runs. Subpage positions equal level indexes because
    // subpages are inserted at their level's index.
    if (_iterativePane != null)
      _iterativePane.removeSubpage(_iterativePane.getSubpage(e.getIndex()));
  }

  public void levelAdded(DimensionEvent e) {
    if (_iterativePane != null) {
      // The added level is read back from the dimension by the event index, and its subpage is
      // inserted at that same position.
      SMUIDimension d = (SMUIDimension) getDimensionImpl();
      int index       = e.getIndex();
      _addLevel(d.getLevel(index), index);
    }
  }

  public void hierarchyAdded(DimensionEvent e) {}

  public void hierarchyRemoved(DimensionEvent e) {}

  //////////////////////////////
  // ShuttleListener Methods //
  /////////////////////////////

  public void shuttleItemsMoved(ShuttleEvent e) {
    // Each shuttled column is wrapped in a new AttributeImpl and added to the level held by the
    // current subpage.
    SMUIColumn cols[] = _getColumns(e.getItems());
    SMUIAttribute atts[] = _getAttributes(cols);
    if (cols != null) {
      LevelImpl level = (LevelImpl)
                        _iterativePane.getCurrentSubpage().getData();
      for (int i = 0; i < atts.length; i++)
        level.addAttribute(atts[i]);
    }
  }

  /**
   * Builds one new AttributeImpl per column, in input order; an empty array in gives an empty
   * array out.
   */
  private SMUIAttribute[] _getAttributes(SMUIColumn[] columns) {
    AttributeImpl[] ret = new AttributeImpl[columns.length];
    for (int i = 0; i < columns.length; i++) {
      ret[i] = new AttributeImpl();
      ret[i].setColumn(columns[i]);
    } 
    return ret;
  }

  /**
   * A fresh AttributeImpl is built and passed for each column rather than an object the level
   * holds, so which attribute is removed depends on how removeAttribute compares attributes.
   */
  public void shuttleItemsRemoved(ShuttleEvent e) {
    SMUIColumn cols[] = _getColumns(e.getItems());
    if (cols != null) {
      LevelImpl level = (LevelImpl)
                        _iterativePane.getCurrentSubpage().getData();
      for (int i = 0; i < cols.length; i++) {
        AttributeImpl att = new AttributeImpl();
        att.setColumn(cols[i]);
        level.removeAttribute(att);
      }
    }
  }

  public void shuttleItemsReordered(ShuttleEvent e) {}
  
  /////////////////////////////////
  // SubpageListener Interface //
  //////////////////////////////

  public void subpageSelectionChanged(SubpageEvent e) {
    // The shuttle is refilled for the newly selected level, then the area title is set from that
    // level's name.
    _updateColumns();
    SMUILevel level = (SMUILevel) e.getSubpage().getData();
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(level));
  }

  public void subpageValidate(SubpageEvent e) {}
  public void subpageAdded(SubpageEvent e) {}
  public void subpageDeleted(SubpageEvent e) {}
  public void subpageDeleting(SubpageEvent e) {}
  public void subpageReordered(SubpageEvent e) {}

  ////////////////////////////
  // 'DimensionWizard' Code //
  ///////////////////////////

  public VtosDimWizardGenAttributePage(DimensionWizard wizard) {
    super(wizard);
    wizard.__getDimensionImpl().addDimensionListener(this);
  }

  public void componentShown(ComponentEvent e) {
    super.componentShown(e);
    // Names and shuttle contents are re-read from the model each time the page is shown, so
    // changes made while it was hidden show up.
    _updateSubpageNames();
    _updateColumns();
  }

  ///////////////////////////////
  // 'DimensionWizardPage' Code //
  //////////////////////////////

  protected void createComponents(Container c) {
    // The shuttle sits in a container padded by 10 on each side, and that container becomes the
    // pane's interactive area.
    _shuttle = new ColumnShuttle();
    
    LWContainer container = new LWContainer();
    container.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    container.setLayout(new BorderLayout());
    container.add(BorderLayout.CENTER, _shuttle);
    
    _iterativePane = new IterativeWizardPane(container, null, false);
    
    _levelsLabel = new LWLabel();
    _iterativePane.setListHeader(_levelsLabel);

    c.setLayout(new BorderLayout());
    c.add(BorderLayout.CENTER, _iterativePane);
      
    // Messages must load before _updateLevels, because building a subpage can format a title from
    // _attributesString.
    _updateMessages(getParent().getLocale());
      
    _iterativePane.addSubpageListener(this);
    _shuttle.addShuttleListener(this);

    // Subpages are built first, so _updateColumns can read the current subpage's level.
    _updateLevels((SMUIDimension) getDimensionImpl());
    _updateColumns();
  }

  protected String getTitleKey() {
    return (_TITLE_KEY);
  }
  
  protected String getHelpTopic() {
    return _HELP_TOPIC;
  }
  
  protected String getCaptionKey() {
    return (_CAPTION_KEY);
  }

  public void updateLocale(Locale locale, Locale oldLocale) {
    super.updateLocale(locale, oldLocale);

    _updateMessages(locale);
    _updateSubpageNames();
  }

  protected void updateDimension(DimensionImpl newDimension,
                                 DimensionImpl oldDimension) {
    super.updateDimension(newDimension, oldDimension);

    oldDimension.removeDimensionListener(this);
    newDimension.addDimensionListener(this);

    // When the components don't exist yet, createComponents reads the new dimension itself later.
    if (_iterativePane != null) {
      _updateLevels((SMUIDimension) newDimension);
      _updateColumns();
    }
  }

  ////////////////////////////
  // 'VtosDimWizardGenAttributePage' Code //
  ///////////////////////////

  private LWLabel _levelsLabel;
  private IterativeWizardPane _iterativePane;
  private ColumnShuttle       _shuttle;

  private String _attributesString;
  
  private void _addLevel(SMUILevel level, int index) {
    WizardSubpage subpage = new WizardSubpage();
    subpage.setData(level);
    _updateSubpageName(subpage);
    _iterativePane.addSubpage(subpage, index);
  }
    
  /**
   * Only items that offer the column flavor are kept, and an item whose data can't be fetched is
   * dropped without notice. The result can therefore be shorter than the input, is never null, and
   * keeps input order.
   */
  private SMUIColumn[] _getColumns(Transferable[] trans) {
    Vector cols = new Vector(trans.length);

    for (int i = 0; i < trans.length; i++)
      if (trans[i].isDataFlavorSupported(_sColumnFlavor)) {
        try {
          SMUIColumn col = (SMUIColumn)
                           trans[i].getTransferData(_sColumnFlavor);
          cols.addElement(col);
        }
        catch (Exception e) {
        }
      }

    SMUIColumn[] ret = new SMUIColumn[cols.size()];
    cols.copyInto(ret);

    return (ret);
  }  
  
  private String _getInteractiveTitle(SMUILevel level) {   
    // The level name fills argument {0} of the localized pattern loaded in _updateMessages.
    Object[] args = new Object[] { level.getName() };
    return (MessageFormat.format(_attributesString, args));
  }

  /**
   * A null level, or a level with no columns, gives null; _updateColumns then leaves the shuttle
   * as it was.
   */
  private SMUITable _getTable(SMUILevel level) {
    SMUITable ret = null;

    if (level != null && level.getColumnCount() != 0)
      ret = level.getColumn(0).getTable();
    
    return (ret);
  }

  /**
   * The source list is every table column minus those used by the level's attributes, and the
   * target list is the attribute columns in attribute order. For example, table columns A, B, C, D
   * with attributes C, A give source B, D and target C, A.
   */
  private void _updateColumns() {
    SMUILevel level = (_iterativePane.getCurrentSubpage() == null) ? null
                      : (SMUILevel) _iterativePane.getCurrentSubpage().getData();
    SMUITable table = _getTable(level);
 
    if (level != null && table != null) {
      int count = table.getColumnCount();
      Vector columnVector = new Vector(count);
      for (int i = 0; i < count; i++)
        columnVector.addElement(table.getColumn(i));
      
      count = level.getAttributeCount();     
      SMUIColumn[] target = new SMUIColumn[count];
      for (int i = 0; i < count; i++)
        target[i] = level.getAttribute(i).getColumn();
         
      // removeElement drops only the first equal entry, which is enough because each table column
      // was added once.
      for (int i = 0; i < target.length; i++)
        columnVector.removeElement(target[i]);
 
      SMUIColumn[] source = new SMUIColumn[columnVector.size()];
      columnVector.copyInto(source);
         
      _shuttle.setSourceColumns(source);
      _shuttle.setTargetColumns(target);
    }
  }

  private void _updateLevels(SMUIDimension dimension) {
    // The subpages are rebuilt completely from the dimension, one per level in level order.
    _iterativePane.removeAllSubpages();
    
    int count = dimension.getLevelCount();
    for (int i = 0; i < count; i++)
      _addLevel(dimension.getLevel(i), i);
  }

  private void _updateMessages(Locale locale) {
    // The pattern is stored even before the label exists, so titles can be formatted during
    // createComponents.
    _attributesString = getMessage(_ATTRIBUTES_KEY);

    // the label only exists once createComponents has run
    if (_levelsLabel != null)
      _levelsLabel.setText(getMessage(_LEVEL_KEY));
  }

  private void _updateSubpageName(WizardSubpage subpage) {
    SMUILevel level = (SMUILevel) subpage.getData();
    subpage.setDisplayName(level.getName());

    // Only the current subpage's title is shown in the interactive area, so other subpages just
    // get their display name.
    if (_iterativePane.getCurrentSubpage() == subpage)
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(level));
  }

  private void _updateSubpageNames() {
    if (_iterativePane != null) {
      int count = _iterativePane.getSubpageCount();

      for (int i = 0; i < count; i++)
        _updateSubpageName(_iterativePane.getSubpage(i));
    }
  }

  /**
   * The flavor is built once when the class loads, from the SMUIColumn class. The class is found
   * by name and cached in _sColumnClass.
   */
  private static final DataFlavor       _sColumnFlavor;
  static {
      Class cl;

      if(VtosDimWizardGenAttributePage._sColumnClass == null)
      {
          VtosDimWizardGenAttributePage._sColumnClass = classForName("oracle.sysman.vto.vtos.SMUIColumn");
          cl = VtosDimWizardGenAttributePage._sColumnClass;
      }
      else
      {
          cl = VtosDimWizardGenAttributePage._sColumnClass;
      }
      _sColumnFlavor = TransferUtils.getDataFlavor(cl);
  }

  private static final String _TITLE_KEY      = "WIZARD_ATTRIBUTES_TITLE";
  private static final String _CAPTION_KEY    = "WIZARD_ATTRIBUTES_GEN_TEXT";

  private static final String _ATTRIBUTES_KEY = "ATTRIBUTES_OF";
  private static final String _LEVEL_KEY      = "LEVELS_LABEL";

  private static final String _HELP_TOPIC =
      "vtolap_create_dimension_wizard_define_attributes_without_olap";
    static Class _sColumnClass;


    /**
     * A missing class is rethrown as NoClassDefFoundError, an unchecked error, so the static
     * initializer can call this without handling a checked exception.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
