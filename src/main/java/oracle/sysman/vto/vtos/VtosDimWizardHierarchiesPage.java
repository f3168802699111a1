package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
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
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtx.VtxQuotedTextField;

class VtosDimWizardHierarchiesPage extends DimensionWizardPage
  implements DimensionListener, ShuttleListener, SubpageListener, TextListener, WizardValidateListener, FocusListener
{

  // ------------------------------ private members ---------------------------------------
 
  /** The header label for the hierarchies list. */
  private LWLabel _hierarchiesLabel;

  private LWLabel _nameLabel;

  /** The field for typing in the name of the hierarchy. */
  private VtxQuotedTextField _nameField;

  /** The shuttle. */
  private HierarchyShuttle _shuttle;

  /** The string used for localization when changing the properties. */
  private String _propertiesString;

  /** The enclosed page. */
  private IterativeWizardPane _iterativePane;

  /** Set when the previous page has been validated. */
  private boolean _advancing;

  /** True until the page is shown for the first time. */
  private boolean _first;

  /** Cache for statistics. */
  private StatisticsCache _statistics;

  
  // ------------------------------ constants ---------------------------------------------

  /** Localization key for  page title. */
  private static final String _TITLE_KEY = "WIZARD_HIERARCHIES_TITLE";

  /** Localization key for page caption.  */
  private static final String _CAPTION_KEY = "WIZARD_HIERARCHIES_TEXT";

  /** Localization key for name label. */
  private static final String _NAME_KEY = "WIZARD_HIERARCHIES_NAME";

  /** Localization key for the empty name message.  */
  private static final String _NULL_NAME_KEY = "WIZARD_HIERARCHIES_NULL_NAME";

   /** Localization key for the non-unique name message.  */
  private static final String _UNIQUE_NAME_KEY = "WIZARD_HIERARCHIES_UNIQUE_NAME";

  /** Localization key for the empty levels message.  */
  private static final String _NULL_LEVEL_KEY = "WIZARD_HIERARCHIES_NULL_LEVEL";

  /** Localization key for properties format string. */
  private static final String _PROPERTIES_KEY = "WIZARD_HIERARCHIES_PROPERTY";

  /** Localization key for hierarchies label. */
  private static final String _HIERARCHIES_KEY = "HIERARCHIES_LABEL";

  private static final String _DUPLICATE_LEVEL_TYPE = "DUPLICATE_LEVEL_TYPE";

  private static final DataFlavor _sLevelFlavor;
  

  /** Help topic.
   */
  private static final String _HELP_TOPIC = "vtolap_create_dimension_wizard_define_hierarchies";


  // ------------------------------ public methods ----------------------------------------

  /**
   * Constructor.
   */
  public VtosDimWizardHierarchiesPage(DimensionWizard parent)
  {
    super(parent);

    // Listen to dimension events on the parent wizard's dimension impl
    DimensionImpl impl = parent.__getDimensionImpl();
    impl.addDimensionListener(this);

    setCanAdvance(true);

    // Initialize fields
    _advancing = true;
    // Cleared by componentShown after the one-time listener registration.
    _first = true;
  }

  /**
   * Called just before this component is made visible. This is called when a different
   * page is selected; it may not be called the first time the page is shown.
   */
  public void componentShown(ComponentEvent e)
  {
    if (_first)
    {
      int index = getIndex();
      DimensionWizard parent = (DimensionWizard)getParent();
      // Runs once, on first display: this page listens for validation of the page before it, so
      // wizardValidatePage can set _advancing. It assumes this page is never the first page, since
      // index 0 would ask for page -1.
      parent.getPageAt(index - 1).addWizardValidateListener(this);
      _first = false;
    }

    super.componentShown(e);

    // Tabs are rebuilt from the dimension every time the page is shown, so changes made on other
    // pages appear. Any tab not stored in the dimension is lost.
    _initializeSubpages();

    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    DimensionImpl  dimensionImpl = getDimensionImpl();

    if (subpage == null)
    {
      // With no hierarchy, the title shows an empty name and the field stays disabled.
      _updateName(null);
      _nameField.setEnabled(false);
      return;
    }

    HierarchyImpl hierarchy = (HierarchyImpl)subpage.getData();

     // Enabled before _updateName, which requests focus for the name field.
     _setSubpageEnabled(true);

    _updateName(hierarchy);

    _updateLevels();

    Container content = getContent();
    content.validate();

    // only enable Next button if all hierarchy levels are unique
    boolean valid = dimensionImpl.validHierarchies();
    // Next is enabled only when all hierarchies of the dimension pass validHierarchies.
    setCanAdvance(valid);
  }

  /**
   * Implementation of DimensionListener. Synchronizes a hierarchy removal. 
   */
  public void hierarchyRemoved(DimensionEvent e)
  {
    // While the page is showing, dimension removals leave the tabs alone; only a hidden page is
    // brought into line here. The event index is used as a tab index, which holds because
    // _initializeSubpages adds hierarchy i as subpage i.
    if (getContent().isShowing())
      return;
    _iterativePane.removeSubpage(_iterativePane.getSubpage(e.getIndex()));
  }

  public void levelRemoved(DimensionEvent e)
  {
  }

  public void levelAdded(DimensionEvent e)
  {
  }

  public void hierarchyAdded(DimensionEvent event)
  {
 
  }

  /**
   * Implementation of ShuttleListener. Adds the selected level to the current hierarchy
   * and updates the join keys page to have the appropriate keys.
   */
  public void shuttleItemsMoved(ShuttleEvent e)
  {
    Transferable[] items = e.getItems();
    SMUILevel[] sourceLevels = _getLevels(items);
    if (sourceLevels == null)
      return;

    // Add level to current hierarchy - don't need to check for dupes
    // since we can't select a level that's already in a hierarchy.
    WizardSubpage tab = _iterativePane.getCurrentSubpage();
    HierarchyImpl hierarchy = (HierarchyImpl)tab.getData();

    // Read once, before adding. The list already holds the moved items, so each level's position
    // comes from where the shuttle put it.
    SMUILevel[] targetLevels = _shuttle.getTargetLevels();
    // Every moved level is checked before any is added, so a rejected batch leaves the hierarchy
    // unchanged. The moved items are taken back out of the shuttle's target list so the display
    // matches the model.
    for (int i = 0; i < sourceLevels.length; i++)
    {
      // Disallow duplicate level types within the same dimension
      if (hierarchy.isDuplicateLevelType(sourceLevels[i])) {

          _runAlert(_DUPLICATE_LEVEL_TYPE, new Object[]{SMUILevel.getTypeName(sourceLevels[i].getType())});
          _shuttle.removeItems(items);    // keep them out of the target list
          return;
      }
    }

    int index;
    for (int i = 0; i < sourceLevels.length; i++)
    {
      // Position of the level in the shuttle's target list (compared by identity), or -1 when it
      // is not there.
      index = _getIndex(sourceLevels[i], targetLevels);
      hierarchy.addLevel(sourceLevels[i],index);

      // Have the parent update the join keys page to reflect the properties of the
      // new level.
      DimensionWizard parent = (DimensionWizard)getParent();
      parent.updateJoinKeysPageVisibility();
      parent.updateTitle();
    }

    // mark page as dirty since no hierarchy (tabs) will be added
    _iterativePane.markNewPageAsDirty();

    // only enable Next button if all hierarchy levels are unique
    boolean valid = getDimensionImpl().validHierarchies();
    // Recomputed after adding, since new levels can make the hierarchies valid or invalid.
    setCanAdvance(valid);
  }

  /**
   * Implementation of ShuttleListener. Removes the selected level from the current hierarchy
   * and updates the join keys page to reflect the properties of the removed level.
   */
  public void shuttleItemsRemoved(ShuttleEvent e)
  {
    Transferable[] items = e.getItems();
    SMUILevel[] levels = _getLevels(items);
    if (levels == null)
      return;

    WizardSubpage tab = _iterativePane.getCurrentSubpage();
    HierarchyImpl hierarchy = (HierarchyImpl)tab.getData();

    for (int i = 0; i < levels.length; i++)
    {
      hierarchy.removeLevel(levels[i]);

      // Have the parent update the join keys page to reflect the properties of the
      // removed level.
      DimensionWizard parent = (DimensionWizard)getParent();
      parent.updateJoinKeysPageVisibility();
      parent.updateTitle();

    }

    // only enable Next button if all hierarchy levels are unique
    DimensionImpl dimensionImpl = getDimensionImpl();
    boolean valid = dimensionImpl.validHierarchies();
    setCanAdvance(valid);
  }

  /**
   * Implementation of ShuttleListener. Reorders the selected level within the current hierarchy.
   */
  public void shuttleItemsReordered(ShuttleEvent e)
  {
    Transferable[] items = e.getItems();
    SMUILevel[] levels = _getLevels(items);
    if (levels == null)
      return;

    WizardSubpage tab = _iterativePane.getCurrentSubpage();
    HierarchyImpl hierarchy = (HierarchyImpl)tab.getData();

    // Only the first moved level is reordered, and only by one step. Removing and then inserting
    // at the shifted index gives the right place both ways: with [A,B,C,D], moving B down gives
    // index 2, removal leaves [A,C,D], and inserting at 2 gives [A,C,B,D].
    SMUILevel level = levels[0];
    int levelCount = hierarchy.getLevelCount();
    int index;
    for (index = 0; index < levelCount; index++)
    if (level == hierarchy.getLevel(index))
      break;

    // level is not part of the hierarchy
    if (index == levelCount)
      return;

    int id = e.getID();
    // 2006: level moved up
    if (id == 2006)
      index--;
    else
      index++;

    hierarchy.removeLevel(level);
    hierarchy.addLevel(level, index);

    // no need to update join keys page since level was only moved within a hierarchy
  }

  /**
   * Implementation of SubpageListener. Creates a hierarchy
   * with a default name.
   */
  public void subpageAdded(SubpageEvent e)
  {
    // Hierarchy must be added and valid since an empty hierarchy cannot be added
    WizardSubpage subpage = e.getSubpage();
    _addHierarchy(subpage);
    // A new hierarchy has no levels yet, so Next stays off until level or name changes make
    // validHierarchies true.
    setCanAdvance(false);
  }

  /**
   * Implementation of SubpageListener. Updates the associated hierarchy and the
   * interactive area title bar.
   */
  public void subpageSelectionChanged(SubpageEvent e)
  {
    WizardSubpage subpage = e.getSubpage();
    SMUIHierarchy hierarchy = (SMUIHierarchy)subpage.getData();

    _setSubpageEnabled(true);
    _updateName(hierarchy);
    _updateLevels();
  }

  /**
   * Update the Hierarchy Name field with the name of the new current hierarchy
   */
  private void _updateName(SMUIHierarchy hierarchy)
  {
    String name = "";
    if (hierarchy != null)
      name = hierarchy.getName();

    _nameField.setText(name);
    _nameField.requestFocus();
    _nameField.selectAll();
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
  }

  /**
   * Implementation of SubpageListener. Cancels the event if the subpage
   * is not valid.
   */
  public void subpageValidate(SubpageEvent e)
  {
    WizardSubpage subpage = e.getSubpage();
    if (!_validateSubpage(subpage))
      ((Cancelable)e).cancel();
  }

  /**
   * Implementation of SubpageListener. Removes a hierarchy and disables the shuttle
   * if necessary. Also updates join keys page.
   */
  public void subpageDeleted(SubpageEvent e)
  {
   WizardSubpage subpage = e.getSubpage();
   SMUIHierarchy hierarchy = (SMUIHierarchy)subpage.getData();

    // Remove hierarchy from dimension
    DimensionImpl dimensionImpl = getDimensionImpl();
    dimensionImpl.removeHierarchy(hierarchy);

    DimensionWizard parent = (DimensionWizard)getParent();
    parent.updateJoinKeysPageVisibility();

    // On the validatePage path the subpage is still in the pane here, so a count of 1 means the
    // last hierarchy is being deleted and the editor is cleared and disabled.
    if (_iterativePane.getSubpageCount() == 1)
    {
        _cleanSubpage();
        _setSubpageEnabled(false);
    }

    // only enable Next button if all hierarchy levels are unique
    boolean valid = dimensionImpl.validHierarchies();
    setCanAdvance(valid);
  }

  public void subpageDeleting(SubpageEvent e)
  {
  }

  public void subpageReordered(SubpageEvent e)
  {
  }

  /**
   * Implementation of TextListener. Updates the hierarchy name, the default
   * display hierarchy if needed, and the interactive area.
   */
  public void textValueChanged(TextEvent e)
  {
    if (_iterativePane.getCurrentSubpage() == null)
      return;
    String name = _nameField.getMixedCaseText();
    
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    HierarchyImpl hierarchy = (HierarchyImpl)subpage.getData();
    
    String oldName = hierarchy.getName();
    hierarchy.setName(name);
    hierarchy.setDisplayName(name);

    DimensionImpl dimensionImpl = getDimensionImpl();
    
    // Make this hierarchy the default display hierarchy if there is none
    // or if the default was this hierarchy under its old name.
    String defaultHier = dimensionImpl.getDefaultDisplayHierarchy();
    // The default display hierarchy follows a rename. It is also claimed when it is unset or
    // empty.
    if (defaultHier == null || defaultHier.equals("") || defaultHier.equals(oldName))
      dimensionImpl.setDefaultDisplayHierarchy(name);

    _updateSubpageName(subpage);

    // mark page as dirty since no hierarchy (tabs) will be added
    _iterativePane.markNewPageAsDirty();

    // only enable Next button if all hierarchy levels are unique
    boolean valid = dimensionImpl.validHierarchies();
    setCanAdvance(valid);
  }

  public void wizardValidatePage(WizardEvent e)
  {
    _advancing = true;
  }

  /**
   * Handle a change to the model for the page
   */
  public void propertyChange(PropertyChangeEvent e)
  {
    String name = e.getPropertyName();
    if(name == "_statisticsProvider") {
        if (_statistics != null)
        {
      StatisticsProvider provider = (StatisticsProvider)e.getNewValue();
      _statistics.setStatisticsProvider(provider);
      if (isSelected())
      {
      }
        }
    }
    else{
        super.propertyChange(e);
    }
  }

  /**
   * Update the page because the locale has been changed.
   * 
   * @param prevLocale previous locale
   * @param locale new locale
   */
  public void updateLocale(Locale prevLocale, Locale locale)
  {
    super.updateLocale(prevLocale, locale);

    _updateMessages(prevLocale);
  }


  //--------------------------------- protected methods -----------------------------------
  
  /**
   * Create the components of this page.
   */
  protected void createComponents(Container parent)
  {

    _nameLabel = new LWLabel();
    _nameField = new VtxQuotedTextField();
     _nameField.setValueStringFilter(DatabaseNameFilter.getInstance()); 
    _shuttle = new HierarchyShuttle(this);
    
    // Create the interactive area
    LWContainer interactiveArea = new LWContainer();
    interactiveArea.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    interactiveArea.setLayout(new GridBagLayout());
    
    GridBagConstraints constraints = new GridBagConstraints();
    // The original insets are kept so that only the name row gets the 5-pixel bottom gap; the
    // shuttle row goes back to the defaults. Reusing one constraints object is fine because
    // GridBagLayout copies constraints on add.
    Insets oldInsets = constraints.insets;
    Insets insets = new Insets(0, 0, 5, 0);
    
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.insets = insets;
    interactiveArea.add(_nameLabel, constraints);
    
    constraints.gridx = 1;
    constraints.weightx = 1;
    constraints.fill = constraints.HORIZONTAL;
    interactiveArea.add(_nameField, constraints);
    
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.gridwidth = 2;
    constraints.weighty = 1;
    constraints.fill = constraints.BOTH;
    constraints.insets = oldInsets;
    interactiveArea.add(_shuttle, constraints);
    
    // Create the iterative pane, and add the various other areas to it.
    _iterativePane = new IterativeWizardPane();
    _iterativePane.setInteractiveArea(interactiveArea);
    
    _hierarchiesLabel = new LWLabel();
    _iterativePane.setListHeader(_hierarchiesLabel);
    _iterativePane.setSubpageRequired(false);
    
    parent.setLayout(new BorderLayout());
    parent.add(BorderLayout.CENTER, _iterativePane);
    
    // Initialize labels and button text.
    _nameLabel.setLabelFor(_nameField);

    // Must come before _initializeSubpages: _getInteractiveTitle formats _propertiesString, and
    // MessageFormat rejects a null pattern.
    _updateMessages(getParent().getLocale());
    
    // Listen to subpages and the field and shuttle
    _iterativePane.addSubpageListener(this);
    _nameField.addTextListener(this);
    _nameField.addFocusListener(this);

    _shuttle.addShuttleListener(this);
    
    // finally, create the hierarchy subpages for each hierarchy
    _initializeSubpages();

    // Set the initial focus
    setInitialFocus(_nameField);
  }

  private void _initializeSubpages()
  {
    // Start with a clean slate
    _iterativePane.removeAllSubpages();

    SMUIDimension dimension = getDimension();
    int hierarchyCount = dimension.getHierarchyCount();


    // With no hierarchies, the editor is emptied and disabled until a subpage is added.
    if (hierarchyCount == 0) 
    {
        _cleanSubpage();
        _setSubpageEnabled(false);
        return;
    }

    for (int i = 0; i < hierarchyCount; i++)
    {

      SMUIHierarchy hierarchy = dimension.getHierarchy(i);
     
      // Create and add the subpage
      WizardSubpage subpage = new WizardSubpage();
      subpage.setData(hierarchy);

      _updateSubpageName(subpage);

      _iterativePane.addSubpage(subpage,i);
        
      // The first hierarchy becomes the current tab.
      if (i == 0)
        _iterativePane.setCurrentSubpage(subpage);
    }
  }

  private void _cleanSubpage()
  {

      // Reset the text fields, shuttle, and instance field to a ready state
      _nameField.setText("");
      _shuttle.setSourceLevels(null);
      _shuttle.setTargetLevels(null);

      // Reset the interactive area title bar
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
  }

  /**
   * Sets the enabled field of the shuttle and associated widgets.
   *
   * @param flag True if the shuttle should be enabled; otherwise, false.
   */
  private void _setSubpageEnabled(boolean flag)
  {
    _nameField.setEnabled(flag);
    _shuttle.setEnabled(flag);

    return;
  }

  /**
   * Gets the key for the header label.
   */
  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }

  /**
   * Gets the help topic.
   */
  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  /**
   * Gets the key for the caption.
   */
  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }

  
  /**
   * Updates the dimension when the dimension is changed on the wizard.
   * 
   * @param newDimension the dimension to listen to
   * @param oldDimension the dimension to stop listening to
   */
  protected void updateDimension(DimensionImpl newDimension, 
                                 DimensionImpl oldDimension) {
    super.updateDimension(newDimension, oldDimension);

    // Listener registration moves with the dimension; oldDimension must not be null.
    oldDimension.removeDimensionListener(this);
    newDimension.addDimensionListener(this);

    // Null until createComponents has run; then the old dimension's tabs and levels are cleared.
    if (_iterativePane != null) {

      _iterativePane.removeAllSubpages();

      _shuttle.setSourceLevels(null);
      _shuttle.setTargetLevels(null);

    }
    if (_statistics != null)
      _statistics.clear();
  }

  /**
   * Validates the contents of the fields on the page.
   * 
   * @return True if the contents of the fields are valid; otherwise, false.
   */
  protected boolean validatePage()
  {
    // Super does parent validation etc
    if (!super.validatePage())
        return false;

    // Validate the current subpage
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    if (subpage == null)
      return true;

    SMUIHierarchy hierarchy = (SMUIHierarchy)subpage.getData();
    String name = hierarchy.getName();

    // If the name and levels are empty, then remove the subpage
    if ((name == null || name.length() == 0) && hierarchy.getLevelCount() == 0)
    {
      // 2003: subpage deleted
      subpageDeleted( new SubpageEvent(_iterativePane, 2003,
                                                       subpage));
      _iterativePane.removeSubpage(subpage);
      return true;
    }
    else
    {
        return _validateSubpage(subpage);   // if returns false, leave with error msg.
    }
  }

  private void _addHierarchy(WizardSubpage subpage)
  {
     // Add a hierarchy to the dimension
    DimensionImpl dimensionImpl = getDimensionImpl();

    HierarchyImpl hierarchy = new HierarchyImpl();
    hierarchy.setDimension(dimensionImpl);

    dimensionImpl.addHierarchy(hierarchy);

    // Add hierarchy to the subpage and update its display name
    subpage.setData(hierarchy);
    _updateSubpageName(subpage);
  }

  /**
   * Identity search. Returns -1 for a null array or a missing item.
   */
  private int _getIndex(Object item, Object[] items)
  {
    if (items == null)
      return -1;

  for (int i = 0; i < items.length; i++)
  {
    if (items[i] == item)
      return i;
  }

    return -1;
  }

  private String _getInteractiveTitle(String name)
  {
    Object args[] = new Object[1];
    args[0] = name;
    // The name fills argument {0} of the localized pattern. For a pattern "{0} Properties", name
    // "H1" gives "H1 Properties". Quotes in the pattern follow MessageFormat quoting rules.
    return MessageFormat.format(_propertiesString, args);
  }

  private SMUILevel[] _getLevels(Transferable[] items)
  {
    // Items without the level flavor, or whose data cannot be read, are skipped. The result is
    // never null but may be empty.
    Vector levelVector = new Vector(items.length);

    for (int i = 0; i < items.length; i++)
    {
      Transferable item = items[i];
      if (!item.isDataFlavorSupported(_sLevelFlavor))
        continue;

      try
      {
        levelVector.addElement((SMUILevel)item.getTransferData(_sLevelFlavor));
      }
      catch (Exception e) {}
    }

    SMUILevel[] levels = new SMUILevel[levelVector.size()];
    levelVector.copyInto(levels);

    return levels;
  }

  /**
   * Returns levels minus those in subFrom, compared by identity and kept in order: [A,B,C] minus
   * [B] gives [A,C]. If either array is null or empty, the first array itself is returned.
   */
  private SMUILevel[] _subtractLevels(SMUILevel[] levels, SMUILevel[] subFrom)
  {
    if ((levels == null) || (levels.length == 0) ||
        (subFrom == null) || (subFrom.length == 0))
      return levels;

    Vector levelVector = new Vector(levels.length);

    for (int i = 0; i < levels.length; i++)
    {
      SMUILevel level = levels[i];

      int j;
      for (j = 0; j < subFrom.length; j++)
      {
        if (level == subFrom[j])
        break;
      }

      if (j == subFrom.length)
        levelVector.addElement(level);
    }

    SMUILevel[] result = new SMUILevel[levelVector.size()];
    levelVector.copyInto(result);

    return result;
  }

  private void _updateLevels()
  {
    if (_shuttle == null)
      return;

    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    if (subpage == null)
    {
      // Clear the shuttle
      _shuttle.setSourceLevels(null);
      _shuttle.setTargetLevels(null);
    
      return;
    }

    SMUIDimension dimension = getDimension();

    int levelCount = dimension.getLevelCount();
    // The source starts with every level of the dimension, in dimension order.
    SMUILevel[] sourceLevels = new SMUILevel[levelCount];
    for (int i = 0; i < levelCount; i++)
      sourceLevels[i] = dimension.getLevel(i);
    
    SMUILevel[] targetLevels = null;
    SMUIHierarchy hierarchy = (SMUIHierarchy)subpage.getData();
    if (hierarchy != null)
    {
        int count = hierarchy.getLevelCount();
        targetLevels = new SMUILevel[count];
        for (int i = 0; i < count; i++)
            targetLevels[i] = hierarchy.getLevel(i);
      
     // The source side lists only levels not already in the current hierarchy, so a level cannot
     // be moved in twice.
     sourceLevels = _subtractLevels(sourceLevels, targetLevels);
    }
  
    _shuttle.setSourceLevels(sourceLevels);
    _shuttle.setTargetLevels(targetLevels);
  }

  private void _updateMessages(Locale oldLocale)
  {
      _propertiesString = getMessage(_PROPERTIES_KEY); 
      if (_nameLabel != null)
       _nameLabel.setText(getMessage(_NAME_KEY));

      if (_hierarchiesLabel != null)
       _hierarchiesLabel.setText(getMessage(_HIERARCHIES_KEY));
  }

  private void _updateRanks()
  {
    if (_statistics == null)
    {
      DimensionWizard parent = (DimensionWizard)getParent();
      _statistics = new StatisticsCache(parent, this);
      StatisticsProvider provider = parent.getStatisticsProvider();
      _statistics.setStatisticsProvider(provider);
    }
    
    SMUIDimension model = getDimension();
    
    CancelableOperation operation = _statistics.computeColumnStatistics(DimensionUtils.getLevelColumns(model));
    try{
        operation.execute();
    } catch(OperationCanceledException ocex) {
        
    } catch(OperationFailedException ofex) {
        
    }
     _shuttle.setLevelRanks(DimensionUtils.getLevelRanks(model, _statistics));
      
    Window dialog = getDimensionWizard().getDialog();
    if (dialog != null)
        dialog.show();
  }

  private void _updateSubpageName(WizardSubpage subpage)
  {
    // The tab label always shows the model's current name. The title bar is updated only for the
    // current tab.
    SMUIHierarchy hier = (SMUIHierarchy)subpage.getData();
    subpage.setDisplayName(hier.getName());

    if (_iterativePane.getCurrentSubpage() == subpage)
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(hier.getName()));
  }

  private boolean _validateSubpage(WizardSubpage subpage)
  {
     // Get the name to make sure that it is non-null
    DimensionWizard parent = (DimensionWizard)getParent();
    SMUIDimension model = getDimension();

    SMUIHierarchy hier = (SMUIHierarchy)subpage.getData();
    // Checks the field text, not the stored name. The two stay equal because textValueChanged
    // copies every edit into the hierarchy.
    String name = _nameField.getMixedCaseText();
    if (name == null || name.equals(""))
    {
        parent.__runStopAlert(getMessage(_NULL_NAME_KEY));
        _nameField.requestFocus();
        _nameField.selectAll();
        return false;
    }

    // hierarchies names must be unique
    int count = model.getHierarchyCount();
    for (int i = 0; i < count; i++) {
        SMUIHierarchy h = model.getHierarchy(i);
        // Identity comparison skips the hierarchy being edited. Names are compared
        // case-sensitively.
        if (h != hier && h.getName().equals(name)) {
            parent.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
            _nameField.requestFocus();
            _nameField.selectAll();
            return false;
        }
    }

    int levels = hier.getLevelCount();
    // A hierarchy needs at least two levels. On failure, focus moves to the level table so the
    // user can add levels.
    if (levels < 2)
    {
       parent.__runStopAlert(getMessage(_NULL_LEVEL_KEY));
       HierarchyShuttleLevelPicker    levelPicker = (HierarchyShuttleLevelPicker)_shuttle.getFromPicker();
       levelPicker.getTable().requestFocus();
       return false;
    }

    return true;
  }

    /**
     * Implementation of FocusListener. Clears the name of the current hierarchy
     * if it duplicates the name of another hierarchy.
     */
    public void focusLost(FocusEvent e)
    {
        if (_iterativePane == null)
        return;

        DimensionWizard parent = (DimensionWizard)getParent();

        WizardSubpage subpage = _iterativePane.getCurrentSubpage();
        if(subpage == null)
            return;
        
        // Subpage data must be a DynamicSMUIHierarchy or this cast fails. On a duplicate, only the
        // model name is blanked; the field keeps its text and is reselected for correction.
        DynamicSMUIHierarchy hierarchy = (DynamicSMUIHierarchy)subpage.getData();
        if (_isNameDuplicated(hierarchy, hierarchy.getName()))
        {
            hierarchy.setName("");
            hierarchy.setDisplayName("");
            parent.__runStopAlert(getMessage("WIZARD_HIERARCHIES_UNIQUE_NAME"));
            _nameField.requestFocus();
            _nameField.selectAll();
        }
    }
    
    public void focusGained(FocusEvent e)
    {
    }

    private boolean _isNameDuplicated(SMUIHierarchy curHier, String name)
    {
        // hierarchies names must be unique
        SMUIDimension model = getDimension();
        int count = model.getHierarchyCount();
        for (int i = 0; i < count; i++)
        {
            SMUIHierarchy hier = model.getHierarchy(i);
            if (hier != curHier && hier.getName().equals(name))
                return true;
    }
    return false;
  }

  /**
   * With null args, the localized message is shown as is. Otherwise the args fill its
   * placeholders.
   */
  private void _runAlert(String key, Object[] args)
  {
        String msg = getMessage(key);

        // if message has a parameter, do the substitution.
        if (args != null)
            msg = MessageFormat.format(msg, args);
 
        ((DimensionWizard)getParent()).__runStopAlert(msg);
  }

    static
    {
        // One flavor for SMUILevel, shared by every flavor check and data read in _getLevels.
        _sLevelFlavor = TransferUtils.getDataFlavor(SMUILevel.class);
  }

}
