/*
 * Lets the user edit the hierarchies of a dimension. An iterative pane holds one subpage per
 * hierarchy, and each subpage's data is that hierarchy object. A name field and a level shuttle
 * show and edit whichever subpage is current. Selection changes copy the hierarchy into the field
 * and shuttle, while typing and shuttle moves write back into the hierarchy and make the editor
 * refresh its SQL text. Subpage validation requires a non-empty name, a unique name and at least
 * two levels. Components exist only after createComponents, so callbacks that can arrive earlier
 * test the pane or shuttle for null.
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
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.vtx.VtxQuotedTextField;

/** This page allows the user to create hierarchies.
  */
class VtosDimHierarchyPage extends DimensionEditorPage 
                           implements DimensionListener, MessageProvider, SubpageListener, 
                                      TextListener, ShuttleListener, FocusListener{

  /** Header label for the hierarchy list */
  private LWLabel            _hierarchiesLabel;
  private LWLabel            _nameLabel;
  private VtxQuotedTextField _nameField;
  /**
   * MessageFormat pattern loaded from _PROPERTIES_KEY, formatted with a hierarchy name as argument
   * 0 to title the interactive area; reloaded on locale change.
   */
  private String             _propertiesString;
  /** The shuttle */
  private HierarchyShuttle   _shuttle;
  /** Statistics on levels */
  private StatisticsCache    _statistics;
  /** Displays hierarchy names */
  private IterativeWizardPane       _iterativePane;

  /** Keys for messages specific to this class. */
  private static final String _NAME_KEY            = "WIZARD_HIERARCHIES_NAME";
  private static final String _NULL_NAME_KEY       = "WIZARD_HIERARCHIES_NULL_NAME";
  private static final String _UNIQUE_NAME_KEY     = "WIZARD_HIERARCHIES_UNIQUE_NAME";
  private static final String _NULL_LEVEL_KEY      = "WIZARD_HIERARCHIES_NULL_LEVEL";
  private static final String _PROPERTIES_KEY      = "WIZARD_HIERARCHIES_PROPERTY";
  private static final String _HIERARCHIES_LABEL_KEY = "HIERARCHIES_LABEL";
  private static final String _HIERARCHIES_KEY     = "HIERARCHIES";
  /**
   * Message pattern formatted with the offending level's type name when a moved level repeats a
   * type already in the hierarchy.
   */
  private static final String _DUPLICATE_LEVEL_TYPE= "DUPLICATE_LEVEL_TYPE";
  private static final String _CHILD_KEY           = "DUMMY_CHILD";
  private static final String _PARENT_KEY          = "DUMMY_PARENT";

  /** Constructor */
  public VtosDimHierarchyPage (DimensionEditor editor) {
    super(editor);
  }

  /**
   * Puts the name label and field on row 0 and the shuttle on row 1 across both columns. Labels
   * must exist before _updateMessages sets their text, and the field and shuttle must exist before
   * _initializeSubpages fills them.
   */
  protected void createComponents(Container content) {
    _nameLabel = new LWLabel();
    _nameField = new VtxQuotedTextField();
    _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());

    _shuttle = new HierarchyShuttle(this);
    _shuttle.setHorizontalLayout(false);

    LWContainer container = new LWContainer();
    container.setBorderPainter(new FixedBorderPainter(5,5,5,5));
    container.setLayout(new GridBagLayout());

    GridBagConstraints  c = new GridBagConstraints();
    // Keeps the constraints' original insets so the shuttle row can return to them after the name
    // row used insets2, which adds a 5-pixel bottom gap.
    Insets insets  = c.insets;
    Insets insets2 = new Insets(0,0,5,0);

    c.gridx   = 0;
    c.gridy   = 0;
    c.insets  = insets2;
    container.add(_nameLabel, c);

    // gridy and insets2 carry over from the label, so the field shares row 0 and takes all extra
    // width.
    c.gridx   = 1;
    c.weightx = 1.0;
    c.fill    = GridBagConstraints.HORIZONTAL;
    container.add(_nameField, c);

    // Spanning two columns puts the shuttle under both label and field; weighty 1.0 gives it all
    // extra height.
    c.gridx     = 0;
    c.gridy     = 1;
    c.gridwidth = 2;
    c.weighty   = 1.0;
    c.fill      = GridBagConstraints.BOTH;
    c.insets    = insets;
    container.add(_shuttle, c);

    _iterativePane = new IterativeWizardPane();
    _iterativePane.setInteractiveArea(container);
    _hierarchiesLabel = new LWLabel();
    _iterativePane.setListHeader(_hierarchiesLabel);
    _iterativePane.setSubpageRequired(false);
    content.setLayout(new BorderLayout());
    content.add(BorderLayout.CENTER, _iterativePane);

	// Link the name label to the name field
    _nameLabel.setLabelFor(_nameField);
    _updateMessages(getParent().getLocale());

    _iterativePane.addSubpageListener(this);
    _nameField.addTextListener(this);
    _nameField.addFocusListener(this);
    _shuttle.addShuttleListener(this);

    // Runs last because it writes into the name field and shuttle created above.
    _initializeSubpages();
  }

  /** Rebuilds the subpages from the hierarchies of the dimension. */
  private void _initializeSubpages () {
	// Clearing first lets this run repeatedly without duplicating subpages. Subpage i always holds
	// hierarchy i, and hierarchyRemoved relies on that index match.
	_iterativePane.removeAllSubpages();

    SMUIDimension dim = getDimension();
    final int count = dim.getHierarchyCount();
    // With no hierarchies the inputs are emptied and disabled until the user adds a subpage, which
    // subpageAdded backs with a new hierarchy.
    if (count == 0) {
      _cleanSubpage();
      _setSubpageEnabled(false);
      return;
    }

    SMUIHierarchy h;
    WizardSubpage subpage;

    for ( int i = 0; i < count; i++) {
      h = dim.getHierarchy(i);

      subpage = new WizardSubpage();
      subpage.setData(h);
      _updateSubpageName(subpage);
      _iterativePane.addSubpage(subpage, i);
      // The first hierarchy becomes the current subpage.
      if (i == 0) {
        _iterativePane.setCurrentSubpage(subpage);
      }
    }
  }


  /**
   * Passing null levels empties both shuttle lists; the title is formatted with an empty name.
   */
  private void _cleanSubpage() {
    _nameField.setText("");
    _shuttle.setSourceLevels(null);
    _shuttle.setTargetLevels(null);
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
  }

  /** Updates the name of the subpage.
   */
  private void _updateSubpageName(WizardSubpage subpage) {
    SMUIHierarchy h = (SMUIHierarchy)subpage.getData();
    subpage.setDisplayName(h.getName());
    // Only the current subpage drives the title, since the interactive area shows the current
    // subpage.
    if (_iterativePane.getCurrentSubpage() == subpage) {
        _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(h.getName()));
    }

  }

  /**
   * _propertiesString must already be loaded by _updateMessages; MessageFormat rejects a null
   * pattern.
   */
  private String _getInteractiveTitle(String name) {
    Object[] params = {name};
    return MessageFormat.format(_propertiesString, params);
  }


  /** Updates translatable strings when the locale changes.
   */
  private void _updateMessages(Locale oldLocale) {
    // The pattern is always reloaded, but the labels are null-checked because this can run before
    // createComponents made them.
    _propertiesString      = getMessage(_PROPERTIES_KEY);
    if (_nameLabel != null) {
      _nameLabel.setText(getMessage(_NAME_KEY));
    }
    if (_hierarchiesLabel != null) {
      _hierarchiesLabel.setText(getMessage(_HIERARCHIES_LABEL_KEY));
    }
  }


  /** Return the label key used in reverse lookup */
  protected String getLabelKey() {
    return _HIERARCHIES_KEY;
  }



  /** Get help topic ID */
  protected String getHelpTopic() {
    return _HELP_TOPIC;
  }

  /**
   * Update for a new dimension object.
   */
  protected void updateDimension(SMUIDimension newDimension,
                                 SMUIDimension oldDimension) {

    /* Always call superclass */
    super.updateDimension(newDimension, oldDimension);

    // Moves the listener from the old to the new dimension so removals on a discarded dimension no
    // longer reach hierarchyRemoved. The new dimension must be a non-null VtosSMUIDimension.
    if (oldDimension != null) {
      ((VtosSMUIDimension)oldDimension).removeDimensionListener(this);
    }
    ((VtosSMUIDimension)newDimension).addDimensionListener(this);
    /** init it when the dimension is loaded */
    if (_iterativePane != null) {
      // Before createComponents the pane is null; createComponents builds the subpages itself.
      _initializeSubpages();
    }

    // Clear cached statistics.
    if (_statistics != null) {
      // Cached statistics describe the previous dimension's level columns.
      _statistics.clear();
    }
    
  }


  protected void updateLocale(Locale oldLocale, Locale newLocale) {
    super.updateLocale(oldLocale, newLocale);
    _updateMessages(oldLocale);
    
  }


  /**
   * Creates the statistics cache on first use, computes statistics for all level columns, blocks
   * in execute until done, then ranks the shuttle's levels. Cancellation and failure are both
   * swallowed, so ranking uses whatever the cache holds.
   */
  private void _updateRanks() {

    if (_shuttle == null) return;
    if (_iterativePane.getCurrentSubpage() == null) {
      _shuttle.setSourceLevels(null);
      _shuttle.setTargetLevels(null);
      return;
    }

    if (_statistics == null) {
      DimensionEditor editor = getDimensionEditor(); 
      _statistics = new StatisticsCache(editor, this);
      _statistics.setStatisticsProvider(editor.getStatisticsProvider());
    }

    SMUIDimension dim = getDimension();

    // Get the statistics.  We may have to wait for stats to gather.
    CancelableOperation op =
      _statistics.computeColumnStatistics(DimensionUtils.getLevelColumns(dim));
    try {
      op.execute();
    } catch (OperationCanceledException e) {
    } catch (OperationFailedException e) {
    }

    // Re-sort by cardinality.
    _shuttle.setLevelRanks(DimensionUtils.getLevelRanks(dim, _statistics));
    // Show the statistics warning dialog once the statistics are back
    getDimensionEditor().getPS().showDialog();

  }

  // SubpageListener
  public void subpageAdded(SubpageEvent event) {
      // Each subpage the pane adds gets a fresh hierarchy added to the dimension, keeping subpages
      // and hierarchies one to one.
      WizardSubpage subpage = event.getSubpage();
      VtosSMUIDimension dim = (VtosSMUIDimension)getDimension();
      VtosSMUIHierarchy h = new VtosSMUIHierarchy(dim);
      dim.addHierarchy(h);
      subpage.setData(h);
      _updateSubpageName(subpage);
  }


  // SubpageListener
  public void subpageDeleted(SubpageEvent event) {
      // Removes the subpage's hierarchy from the dimension and rechecks the join-keys page, whose
      // visibility depends on the hierarchies.
      WizardSubpage subpage = event.getSubpage();
      VtosSMUIHierarchy h = (VtosSMUIHierarchy)subpage.getData();
      VtosSMUIDimension dim = (VtosSMUIDimension)getDimension();
      dim.removeHierarchy(h);
      getDimensionEditor().updateJoinKeysPageVisibility();
      // The deleted subpage is still counted here, so a count of 1 means the last hierarchy is
      // going and the inputs are cleared and disabled.
      if (_iterativePane.getSubpageCount() == 1) {
        // This is the subpage we are about to delete.
        _cleanSubpage();
        _setSubpageEnabled(false);
      }
  }

  // SubpageListener
  public void subpageDeleting(SubpageEvent event) {
  }

  // SubpageListener
  public void subpageReordered(SubpageEvent event) {
  }

  // SubpageListener
  public void subpageSelectionChanged(SubpageEvent event) {
    // Only new hierarchies are editable; existing ones show read-only. With no hierarchy the
    // enabled state stays as it was.
    WizardSubpage subpage = event.getSubpage();
    VtosSMUIHierarchy h = (VtosSMUIHierarchy)subpage.getData();
    VtosSMUIDimension dim = (VtosSMUIDimension)getDimension();
    if (h != null) {
      _setSubpageEnabled(h.getIsNew());
    }
    _updateName(h);
    _updateLevels();
  }


  /**
   * A null hierarchy shows an empty name. Focus is requested only when enabled, and selecting all
   * makes typing replace the name.
   */
  private void _updateName(SMUIHierarchy h) {
    String name = "";
    if (h != null) {
      name = h.getName();
    }
    _nameField.setText(name);
    if (_nameField.isEnabled()) {
      _nameField.requestFocus();
    }
    _nameField.selectAll();
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
  }

  private void _setSubpageEnabled(boolean enabled) {
    _nameField.setEnabled(enabled);
    _shuttle.setEnabled(enabled);
  }


  // SubpageListener
  public void subpageValidate(SubpageEvent event) {
    // Cancelling the event keeps the pane on the invalid subpage; the event must implement
    // Cancelable.
    WizardSubpage subpage = event.getSubpage();
    if (!_validateSubpage(subpage))
      ((Cancelable)event).cancel();
  }

  /** Validates the name and the levels of the hierarchy of the subpage.
   */
  private boolean _validateSubpage(WizardSubpage subpage) {

    // Checks run in order: empty name, duplicate name, then level count. The first failure alerts,
    // refocuses and returns false. The name is read from the field, not the hierarchy.
    DimensionEditor editor = getDimensionEditor(); 
    SMUIDimension dim = getDimension();
    SMUIHierarchy h   = (SMUIHierarchy)subpage.getData();
    // Get the mixed case text in native character set
    String name = _nameField.getMixedCaseText();

    // Check for null name

    if (name == null || name.equals("")) {
      editor.__runStopAlert(getMessage(_NULL_NAME_KEY));
      _nameField.requestFocus();
      _nameField.selectAll();
      return false;
    }

    // Check for uniqueness

    SMUIHierarchy h2;
    int count = dim.getHierarchyCount();
    for (int i = 0; i < count; i++) {
      h2 = dim.getHierarchy(i);
      // The identity test skips the hierarchy itself. equals is case-sensitive, so "Geo" and "GEO"
      // both pass.
      if (h2 != h && h2.getName().equals(name)) {
        editor.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
        _nameField.requestFocus();
        _nameField.selectAll();
        return false;
      }
    }

    // Check that it has 2 or more levels

    if (h.getLevelCount() < 2) {
      editor.__runStopAlert(getMessage(_NULL_LEVEL_KEY));
      ((HierarchyShuttleLevelPicker)_shuttle.getFromPicker()).getTable().requestFocus();
      return false;
    }
    return true;
  }

  /**
   * Every text change writes the field's text straight into the current hierarchy's name and
   * display name. Nothing happens without a current subpage.
   */
  public void textValueChanged(TextEvent e) {
    // Get the mixed case text in native character set
    String name = _nameField.getMixedCaseText();

    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    VtosSMUIDimension dim = (VtosSMUIDimension)getDimension();
    if (subpage == null) {
      return;
    }
    VtosSMUIHierarchy h = (VtosSMUIHierarchy)subpage.getData();
    String oldName = h.getName();
    h.setName(name);    
    h.setDisplayName(name);    

    /**
     * The default display hierarchy follows the renamed hierarchy when it
     * is unset or was this hierarchy.
     */
    String defaultHierarchy = dim.getDefaultDisplayHierarchy();
    // Each keystroke passes through here: typing "B" after "A" gives oldName "A" and name "AB", so
    // a default of "A" becomes "AB". A null or empty default is also replaced.
    if ((defaultHierarchy == null) || defaultHierarchy.equals("") || defaultHierarchy.equals(oldName))
        dim.setDefaultDisplayHierarchy(name);
    // Update the DDL as the name changes
    getDimensionEditor().updateSQLText();    
    _updateSubpageName(subpage);
    // May become dirty as we type in the edit field.
    _iterativePane.markNewPageAsDirty();
  }

  /**
   * Rebuilds the subpages every time the page is shown, so changes made elsewhere in the editor
   * appear.
   */
  public void componentShown(ComponentEvent e) {
    super.componentShown(e);
    _initializeSubpages();
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    VtosSMUIDimension dim = (VtosSMUIDimension)getDimension();

     
    if (subpage == null) {
      _updateName(null);
      _nameField.setEnabled(false);
      return;
    }

   
    VtosSMUIHierarchy h = (VtosSMUIHierarchy)subpage.getData();
    if (h != null) {
      _setSubpageEnabled(h.getIsNew());
    }
    _updateName(h);
    _updateLevels();
    // Re-lays out the content after the field and shuttle have changed.
    getContent().validate();

  }


  /**
   * The target list gets the hierarchy's levels in hierarchy order. The source list gets the
   * dimension's levels minus those, or all of them when the subpage has no hierarchy.
   */
  private void _updateLevels () {

    if (_shuttle == null) return;
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    if (subpage == null) {
      _shuttle.setSourceLevels(null);
      _shuttle.setTargetLevels(null);
      return;
    }

    SMUIDimension dim = getDimension();
    int dim_count = dim.getLevelCount();
    SMUILevel[] dim_levels= new SMUILevel[dim_count];
    int i;
    for (i = 0; i < dim_count; i++) {
      dim_levels[i] = dim.getLevel(i);
    }

    SMUILevel[] hierarchy_levels = null;
    VtosSMUIHierarchy h = (VtosSMUIHierarchy)subpage.getData();
    if (h != null) {
      int hierarchy_count = h.getLevelCount();
      hierarchy_levels = new SMUILevel[hierarchy_count];
      for (i = 0; i < hierarchy_count; i++) {
        hierarchy_levels[i] = h.getLevel(i);
      }
      dim_levels = _subtractLevels(dim_levels, hierarchy_levels);
    }

    _shuttle.setSourceLevels(dim_levels);
    _shuttle.setTargetLevels(hierarchy_levels);
  }
  
  // Subtract hierarchy levels from dimension levels.
  private SMUILevel[] _subtractLevels(SMUILevel[] dimLevels,
                                      SMUILevel[] hierarchyLevels) {
  
    // Quick deflect of null or empty lists.

    if (dimLevels == null || dimLevels.length == 0) return dimLevels;
    if (hierarchyLevels == null || hierarchyLevels.length == 0) return dimLevels;

    // Find dimension levels in hierarchy levels.

    Vector tmp = new Vector(dimLevels.length);
    // Levels match by identity and keep dimension order. Example: dimension [A, B, C] and
    // hierarchy [C, A] give [B].
    for (int i = 0; i < dimLevels.length; i++) {
      SMUILevel level = dimLevels[i];
      int j;
      for (j = 0; j < hierarchyLevels.length; j++) {
        if (level == hierarchyLevels[j]) break;
      }
      // j reaches the length only when the inner loop found no match.
      if (j == hierarchyLevels.length) {
        tmp.addElement(level);
      }
    }

    // Create the result array of dimension levels not in the hierarchy.

    SMUILevel[] result = new SMUILevel[tmp.size()];
    tmp.copyInto(result);
    return result;
  }

  /**
   * Updates the statistics provider when it changes.
   */
  public void propertyChange(PropertyChangeEvent event) {
    // The new provider is only pushed into an existing cache; otherwise _updateRanks reads it from
    // the editor when it creates the cache. Other properties go to the superclass.
    if (event.getPropertyName() == "_statisticsProvider") {
      if (_statistics != null) {
        StatisticsProvider provider = (StatisticsProvider)event.getNewValue();
        _statistics.setStatisticsProvider(provider);
        if (isSelected()) {
        }
      }
    } else {
      super.propertyChange(event);
    }
  }

  /** Called when items are moved to the 'to' picker.
   */
  public void shuttleItemsMoved(ShuttleEvent e) {
    // Runs after the shuttle has moved the items. If any moved level repeats a level type already
    // in the hierarchy, the alert names that type and the whole batch is taken back out of the
    // shuttle, leaving the hierarchy unchanged.
    SMUILevel[] levels = _getLevels(e.getItems());
    if (levels == null) {
      return;
    }
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    VtosSMUIHierarchy h = (VtosSMUIHierarchy)subpage.getData();
    // Read after the move, so each moved level's position in this array becomes its insertion
    // index in the hierarchy.
    SMUILevel[] allLevels = _shuttle.getTargetLevels();
    for (int i = 0; i < levels.length; i++) {
      if (h.isDuplicateLevelType(levels[i])) {
        _runAlert(_DUPLICATE_LEVEL_TYPE, new Object[]{(SMUILevel.getTypeName(levels[i].getType()))});
        _shuttle.removeItems(e.getItems());
        return;
      }
    }
    // All levels pass the duplicate check before any is added. SQL text and join-key visibility
    // refresh after each level.
    for (int i = 0; i < levels.length; i++) {
      DimensionEditor editor = getDimensionEditor(); 
      h.addLevel(levels[i], _getIndex(levels[i], allLevels));
      editor.updateSQLText();
      editor.updateJoinKeysPageVisibility();
    }
    // Only a hierarchy that already has a name marks the page dirty.
    if (!h.getName().equals("")) {
      _iterativePane.markNewPageAsDirty();
    }
  }


  /** Flavor used to get levels from the source picker.
   */
  private static final DataFlavor _sLevelFlavor =
              TransferUtils.getDataFlavor(VtosDimHierarchyPage.smuiLevelClass == null ?
                   (smuiLevelClass = classForName("oracle.sysman.vto.vtos.SMUILevel")) : VtosDimHierarchyPage.smuiLevelClass);

  /**
   * Null until the flavor initializer above looks up SMUILevel by name and stores the class here
   * for reuse.
   */
  static  Class smuiLevelClass;
                  
  /**
   * Turns the checked ClassNotFoundException into an Error so it can be called inside a static
   * initializer expression.
   */
  static Class classForName (String name) {
    try {
        return Class.forName(name);
    }
    catch( ClassNotFoundException e ) {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }
                
  /** Converts a bunch of transferables into an array of levels.
   */
  private SMUILevel[] _getLevels(Transferable[] t) {
    // Null input gives null. Items lacking the level flavor, or whose extraction throws, are
    // skipped silently, so the result may be shorter than the input or empty, but not null.
    Vector v = null;
    if (t == null) {
      return null;
    }
    v = new Vector(t.length);
    Transferable tm;
    for (int i = 0; i < t.length; i++) {
      tm = t[i];
      if (tm.isDataFlavorSupported(_sLevelFlavor)) {
        try {
          v.addElement((SMUILevel)tm.getTransferData(_sLevelFlavor));
        }
        catch (Exception e) {
        }
      }
    }
    SMUILevel[] levels = new SMUILevel[v.size()];
    v.copyInto(levels);
    return levels;
  }

  /**
   * Identity search; returns -1 for a null array or an absent element.
   */
  private int _getIndex(Object o, Object[] oArray) {
    if (oArray == null) {
      return -1;
    }
    int n = oArray.length;
    for (int i = 0; i < n; i++) {
      if (oArray[i] == o) {
        return i;
      }
    }
    return -1;
  }


  /** Called when items are removed from the 'to' picker.
   */
  public void shuttleItemsRemoved(ShuttleEvent e) {
    // Removes each level from the current hierarchy and refreshes SQL text and join-key visibility
    // after each; the page is not marked dirty.
    SMUILevel[] levels = _getLevels(e.getItems());
    if (levels != null) {
      WizardSubpage subpage = _iterativePane.getCurrentSubpage();
      VtosSMUIHierarchy h = (VtosSMUIHierarchy)subpage.getData();
      for (int i = 0; i < levels.length; i++) {
        DimensionEditor editor = getDimensionEditor(); 
        h.removeLevel(levels[i]);
        editor.updateSQLText();
        editor.updateJoinKeysPageVisibility();
      }
    }
  }

  /** Called when items are reordered in the 'to' picker.
   */
  public void shuttleItemsReordered(ShuttleEvent e) {
    // Only the first item moves. Its hierarchy index is decremented for ID 2006 and incremented
    // for any other ID, then it is removed and reinserted there; for example index 2 with ID 2006
    // becomes index 1.
    SMUILevel[] levels = _getLevels(e.getItems());
    if (levels != null) {
      WizardSubpage subpage = _iterativePane.getCurrentSubpage();
      VtosSMUIHierarchy h = (VtosSMUIHierarchy)subpage.getData();
      SMUILevel level = levels[0];
      
      // find the current index of the level
      int size = h.getLevelCount();
      for (int i = 0; i < size; i++) {
        if (level == h.getLevel(i)) {
          // get target index
          if (e.getID() == 2006) {
            i--;
          } else {
            i++;
          }
          
          // update target level of this hierarchy
          h.removeLevel(level);
          h.addLevel(level, i);
          getDimensionEditor().updateSQLText();
          return;
        }
      }
    }
  }

  // DimensionListener
  public void levelAdded(DimensionEvent event) {
  }

  // DimensionListener
  public void levelRemoved(DimensionEvent event) {
  }

  // DimensionListener
  public void hierarchyAdded(DimensionEvent event) {
  }

  // DimensionListener
  public void hierarchyRemoved(DimensionEvent event) {
    // While the page is showing, the pane is left untouched. Otherwise the subpage at the event's
    // index goes, which relies on _initializeSubpages keeping subpage and hierarchy order equal.
    if (getContent().isShowing())
      return;

    if (_iterativePane != null)
        _iterativePane.removeSubpage(_iterativePane.getSubpage(event.getIndex()));
  }


  /**
   * Rebuilds the subpages from the dimension; it does nothing before createComponents.
   */
  public void refreshCurrentPage() {
    if (_iterativePane == null) {
      return;
    }
    _initializeSubpages();    
  }

  /** FocusListener */
  public void focusGained(FocusEvent event) {
  }

  /** FocusListener */
  public void focusLost(FocusEvent event) {
    // When the name field loses focus and the stored name matches another hierarchy's, the name is
    // blanked in the hierarchy, not the field, the alert shows and focus returns. The current data
    // must be a DynamicSMUIHierarchy.
    if (_iterativePane == null) {
      return;
    }
    DimensionEditor editor = getDimensionEditor(); 
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    if (subpage == null) {
      return;
    }
    DynamicSMUIHierarchy h = (DynamicSMUIHierarchy)subpage.getData();
    if (_isNameDuplicated(h, h.getName())) {
        h.setName("");
        h.setDisplayName("");
        editor.__runStopAlert(getMessage("WIZARD_HIERARCHIES_UNIQUE_NAME"));
        _nameField.requestFocus();
        _nameField.selectAll();
    }
  }

  /**
   * Same rule as the uniqueness loop in _validateSubpage: identity skips the hierarchy itself, and
   * names compare case-sensitively.
   */
  private boolean _isNameDuplicated(SMUIHierarchy h, String name) {
    SMUIDimension dim = getDimension();
    SMUIHierarchy h2;
    int count = dim.getHierarchyCount();
    for (int i = 0; i < count; i++) {
      h2 = dim.getHierarchy(i);
      if (h2 != h && h2.getName().equals(name)) {
        return true;
      }
    }
    return false;
  }
  /**
   * Null params leave the message unformatted; otherwise params fill the pattern, as with the
   * level type name for _DUPLICATE_LEVEL_TYPE.
   */
  private void _runAlert(String key, Object[] params) {
    String message = getMessage(key);
    if (params != null) {
      message = MessageFormat.format(message, params);
    }
    getDimensionEditor().__runStopAlert(message);
  }

  /**
   * Topic ID returned by getHelpTopic.
   */
  private static final String _HELP_TOPIC = "vtolap_dimension_property_sheet_hierarchies_page";
}
