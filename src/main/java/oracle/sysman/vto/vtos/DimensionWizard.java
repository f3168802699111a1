package oracle.sysman.vto.vtos;

import java.awt.Window;
import java.util.Locale;

import oracle.ewt.alert.Alert;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * Wizard that builds one dimension. Pages share the DimensionImpl held here and listen for the
 * property changes this class fires when the database, schema, tables or dimension are replaced.
 */
public class DimensionWizard extends SMUIWizard
{
 
  /**
   * Property fired by the wizard when the database has changed.
   */
  public static final String PROPERTY_DATABASE = "_smuidwDatabase"; //$NON-NLS-1$
  /**
   * Property fired by the wizard when the schema has changed.
   */
  public static final String PROPERTY_SCHEMA = "_smuidwSchema"; //$NON-NLS-1$
  
  /**
   * Property fired by the wizard when validation is required.
   */
  public static final String PROPERTY_VALIDATION_REQUESTED =
    "_smuidwValidate"; //$NON-NLS-1$
  
  /**
   * Property fired by the wizard when the statistics provider has changed.
   */
  public static final String PROPERTY_STATISTICS_PROVIDER =
    "_statisticsProvider"; //$NON-NLS-1$
  
  /**
   * Owning wizard. SQL text, dialog, server, session and the lookup-table object all come from it.
   */
  private VtosDimensionWizard _vtosWizard;
  /**
   * Current dimension impl.
   */
  private DimensionImpl _dimension;
  private SMUIDatabase _database;
  private SMUISchema _schema;
  private SMUITable[] _tables;
  private boolean _validate = true;
  /**
   * Fixed at construction and decides which pages exist, so _attributePage and _genTabAttrPage
   * stay null when it is false.
   */
  private boolean _olapServerInstalled;
  /**
   * Non-null only after createVboTableObj and before the next deleteVboTableObj.
   */
  private LookupTable _lookupTable;
    // These pages are shared between both the OLAP version and the GRID version
  private VtosDimWizardJoinKeyPage   _joinKeysPage;  
  private VtosDimWizardLevelPage _levelPage;
  private VtosDimWizardGenTabLevelPage _genTabLevelPage;
  private VtosDimWizardOlapAttributePage _attributePage;
  private VtosDimWizardGenTabAttrPage _genTabAttrPage;
  private VtosDimWizardSummaryPage _summaryPage;
  private JoinListener _joinListener;
  private StatisticsProvider _statisticsProvider;
  private String _contextSchema;



  //
  // Package-private properties
  //

  /**
   * Property fired by the wizard when the dimension impl has changed.
   */
  static final String __PROPERTY_DIMENSION_IMPL = "_smuidwDimensionImpl"; //$NON-NLS-1$
 
  /**
   * Property fired by the wizard when the tables to derive join keys from
   * have changed.
   */
  static final String __PROPERTY_TABLES = "_smuidwTables"; //$NON-NLS-1$
 

  
  //
  // Constants
  //

  /**
   * Bundle name.
   */
  private static final String _BUNDLE_NAME =
    "oracle.sysman.resources.DimensionBundle"; //$NON-NLS-1$
  /**
   * Title key.
   */
  private static final String _TITLE_KEY = "WIZARD_TITLE"; //$NON-NLS-1$
  /**
   * Step title key.
   */
  private static final String _STEP_TITLE_KEY = "WIZARD_STEP_TITLE"; //$NON-NLS-1$
  /**
   * Alert title key.
   */
  private static final String _ALERT_TITLE_KEY = "WIZARD_ALERT_TITLE"; //$NON-NLS-1$
 
  /**
   * Wizard width key.
   */
  private static final String _WIDTH_KEY = "WIZARD_WIDTH"; //$NON-NLS-1$
  /**
   * Default width.
   */
  private static final int _DEFAULT_WIDTH = 570;
 
  /**
   * Welcome-page image.
   */
  private static final String _WELCOME_IMAGE =
    "images/dimension-welcome.gif"; //$NON-NLS-1$
  /**
   * Welcome-page help-topic.
   */
  private static final String _WELCOME_HELP_TOPIC =
    "vtolap_create_dimension_wizard_welcome"; //$NON-NLS-1$

  //
  // Constructor
  //

  /**
   * Constructor for the DimensionWizard.
   */
  public DimensionWizard(VtosDimensionWizard vtosWizard, boolean olapServerInstalled)
  {
    // Save parameters
    _vtosWizard = vtosWizard;
    _olapServerInstalled = olapServerInstalled;
    
    _dimension = new DimensionImpl(_olapServerInstalled);

    // Add pages

    WelcomePage welcomePage = new WelcomePage(_WELCOME_HELP_TOPIC);
    // Resolved once and cached in _dimensionWizardClass. It anchors the lookup of the welcome
    // image resource.
    Class lClass = (_dimensionWizardClass == null) ? (_dimensionWizardClass = loadClass("oracle.sysman.vto.vtos.DimensionWizard")) : _dimensionWizardClass;
    welcomePage.setImage(ImageUtils.getImageResource(lClass, _WELCOME_IMAGE));
    addPage(welcomePage);

    // Added only with an OLAP server, between the welcome page and the name page.
    if (_olapServerInstalled)
    {
      addPage(new VtosDimWizardDimensionTypePage(this));
    }

    // Add Name/Schema page for both GRID and OLAP version Stand-alone dimension.
    addPage(new VtosDimWizardNameAndSchemaPage(this));
    
    _levelPage = new VtosDimWizardLevelPage(this);
    addPage(_levelPage);
    
    // Starts hidden. createVboTableObj swaps it in for _levelPage, and deleteVboTableObj swaps it
    // back out.
    _genTabLevelPage = new VtosDimWizardGenTabLevelPage(this);
    _genTabLevelPage.setVisible(false);
    addPage(_genTabLevelPage);
    
    if (_olapServerInstalled)
    {
      _attributePage = new VtosDimWizardOlapAttributePage(this);
      addPage(_attributePage);
      
      // Starts hidden and is swapped with _attributePage in the same way as the level pages.
      _genTabAttrPage = new VtosDimWizardGenTabAttrPage(this);
      _genTabAttrPage.setVisible(false);
      addPage(_genTabAttrPage);
    }
    else
    {
      addPage(new VtosDimWizardGenAttributePage(this));
    }
    
    addPage(new VtosDimWizardHierarchiesPage(this));

    // These 'Join' pages are Shared between both the OLAP and GRID Versions
    _joinKeysPage = new VtosDimWizardJoinKeyPage(this);
    // Starts hidden. JoinListener shows it once DimensionUtils reports that a join key is
    // required.
    _joinKeysPage.setVisible(false);
    addPage(_joinKeysPage);
    
    if ( _olapServerInstalled )
        addPage(new VtosDimWizardOlapOptionsPage(this));

    _summaryPage = new VtosDimWizardSummaryPage(this);
    addPage(_summaryPage);
    
    setHasFinishPage(true);
    
    // Registered only after every page exists, because its callbacks change _joinKeysPage and the
    // title.
    _joinListener = new JoinListener();
    _dimension.addDimensionListener(_joinListener);
  }

  /**
   * Indicate if  Olap Server  is installed
   * @return boolean
   */
  public boolean olapServerInstalled()
  {
      return _olapServerInstalled;
  }

  /**
   * Returns the current database.  This may be null.
   */
  public SMUIDatabase getDatabase() 
  {
    return _database;
  }
  
  /**
   * Returns the dimension used for this wizard.
   */
  public SMUIDimension getDimension() 
  {
    return _dimension;
  }
  
  /**
   * Returns the LookupTable Object
   */
  public LookupTable getLookupTable() 
  {
    return _lookupTable;
  }
  
  /**
   * Returns the current schema.  This may be null.  If no schema is set,
   * the first schema of the current database becomes the current schema.
   */
  public SMUISchema getSchema() 
  {
    // Lazy default is the first schema of the database. It stays until setSchema or setDatabase
    // clears it, and the result is null when there is no database or it has no schemas.
    if (_schema == null) {
      SMUIDatabase database = getDatabase();
      if (database != null && database.getSchemaCount() > 0) {
        _schema = database.getSchema(0);
      }
    }
    return _schema;
  }
  

  /**
   * Returns the current statistics provider.
   */
  public StatisticsProvider getStatisticsProvider()
  {
    return _statisticsProvider;
  }
  
  /**
   * Returns whether validation is requested.
   */
  public boolean isValidationRequested() 
  {
    return _validate;
  }
  
  /**
   * Restarts the wizard.
   */
  public void restart()
  {
    super.restart();
    
    // Create another dimension
    DimensionImpl oldDimension = _dimension;
    // The old dimension is replaced, not cleared. Pages get the new one through
    // __PROPERTY_DIMENSION_IMPL below.
    _dimension = new DimensionImpl(_olapServerInstalled);
     
    // Update the join pages
    _joinKeysPage.setVisible(false);
    
    // Fix listener
    _joinListener.remove(oldDimension);
    // The listener is detached from the old dimension before being attached here, so the discarded
    // tree holds no reference to it and cannot toggle the join page.
    _dimension.addDimensionListener(_joinListener);
    // The new dimension keeps the current schema. getSchema may pick the database's first schema
    // at this point.
    _dimension.setSchema(getSchema());
    
    // Update property
    firePropertyChange(__PROPERTY_DIMENSION_IMPL, oldDimension, _dimension);

    // Update table
    __setTables(null);
  }
  
  /**
   * Sets the current database.
   */
  public void setDatabase(SMUIDatabase database) 
  {
    // Identity check. Passing the same database fires nothing and keeps the schema and tables.
    if( _database != database ) {
      SMUIDatabase oldDatabase = _database;
      _database = database;
      // A new database invalidates the schema and tables. Both are cleared, each firing its own
      // event, before PROPERTY_DATABASE is fired.
      setSchema(null);
      __setTables(null);
      
      // Execute only when a change is made
      firePropertyChange(PROPERTY_DATABASE, oldDatabase, database);
    }
  }

    /**
   * Sets the schema to work against
   */
  public void setSchema(SMUISchema schema) 
  {
    // Identity check, so no event fires when the schema is the same object.
    if (_schema != schema) {
      SMUISchema oldSchema = _schema;
      _schema = schema;
      firePropertyChange(PROPERTY_SCHEMA, oldSchema, schema);
    }
  }

  /**
   * Sets the name of the schema selected in the calling context.
   */
  public void setSelectedSchema(String schemaName)
  {
    // Only stored. Unlike setSchema, this fires no event.
    _contextSchema = schemaName; 
  }
  
  
  /**
   * Returns the name of the schema selected in the calling context.
   */
  public String getSelectedSchema()
  {
    return _contextSchema; 
  }


  
  
  
  /**
   * Sets the current statistics provider.
   */
  public void setStatisticsProvider(StatisticsProvider statisticsProvider)
  {
    // Make sure we actually have a new provider
    if( statisticsProvider == _statisticsProvider )
      return;
    
    StatisticsProvider oldProvider = _statisticsProvider;
    _statisticsProvider = statisticsProvider;
    
    firePropertyChange(PROPERTY_STATISTICS_PROVIDER, oldProvider, statisticsProvider);
  }
  
  /**
   * Sets whether validation is requested.
   */
  public void setValidationRequested(boolean validate) 
  {
    // The event fires only on a real change, so the old value is always the negation of the new
    // one.
    if (_validate != validate) {
      _validate = validate;
      firePropertyChange(PROPERTY_VALIDATION_REQUESTED, 
                         validate ? Boolean.FALSE : Boolean.TRUE, 
                         validate ? Boolean.TRUE  : Boolean.FALSE);
    }
  }
  
  /**
   * Updates the locale.
   */
  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
  }

  /**
   * Returns the resource-bundle name.
   */
  protected String getResourceBundleName()
  {
    return _BUNDLE_NAME;
  }

  /**
   * Returns the localized step title key.
   */
  protected String getStepTitleKey()
  {
    return _STEP_TITLE_KEY;
  }

  /**
   * Returns the localized title key.
   */
  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }

  /**
   * Returns the dimension impl. Subclasses should use getDimension()
   * and the methods in the SMUI API. 
   */
  DimensionImpl __getDimensionImpl() 
  {
    return _dimension;
  }

  /**
   * Returns the tables to use when building the dimension.
   */
  SMUITable[] __getTables() 
  {
    // Returns a new array so callers cannot reorder the wizard's own array. The tables in it are
    // the same objects. Null when no tables are set.
    if (_tables == null)
      return null;
    SMUITable[] tables = new SMUITable[_tables.length];
    System.arraycopy(_tables, 0, tables, 0, _tables.length);
    return tables;
  }
  
  /** 
   * Brings up a warning alert. Returns the type of button that was pushed.
   */
  int __runCautionAlert(String message)
  {
    // Blocks until the user answers. The alert is disposed before the button code is returned.
    Alert alert = new Alert(WindowUtils.parentFrame(this), 
                            1, 5);
    alert.setCenterOver(this);
    alert.setMessage(message);
    alert.setTitle(getMessage(_ALERT_TITLE_KEY));
    alert.invalidate();
    int action = alert.runAlert();
    alert.dispose();
    return action;
  }

  /**
   * Brings up a stop alert.
   */
  void __runStopAlert(String message)
  {
    Alert alert = new Alert(WindowUtils.parentFrame(this), 
                            0, 1);
    alert.setCenterOver(this);
    alert.setMessage(message);
    alert.setTitle(getMessage(_ALERT_TITLE_KEY));
    alert.invalidate();
    alert.runAlert();
    alert.dispose();
  }

  /**
   * Updates whether the join-key page is visible.
   */
  void updateJoinKeysPageVisibility()
  {
    // Unlike __setJoinKeyRequired, this changes visibility without refreshing the title.
    _joinKeysPage.setVisible(_isJoinKeyRequired());
  }
  
  /**
   * Returns true if one or more hierachies (in 'dimension', not [this])  
   * has a join key defined.
   */
  private boolean _isJoinKeySpecified(SMUIDimension dimension)
  {
    // True as soon as any hierarchy has a join key, and false for a dimension with no hierarchies.
    int hierarchyCount = dimension.getHierarchyCount();
    for(int i = 0; i < hierarchyCount; i++)
      if( dimension.getHierarchy(i).getJoinKeyCount() > 0 )
        return true;
    return false;
  }

  /**
   * Shows or hides the join-key page depending on whether a join key is required.
   */
  void __setJoinKeyRequired(boolean required)
  {
    // Acts only on a change, so updateTitle runs only when the visible page count actually
    // changes.
    if( _joinKeysPage.isVisible() != required )
    {
      _joinKeysPage.setVisible(required);
      updateTitle();
    }
  }
  
  /**
   * Sets the tables to use when building the dimension.
   */
  void __setTables(SMUITable[] tables) 
  {
    // Keeps its own copy of the array. Null clears the tables.
    SMUITable[] oldTables = _tables;
    if (tables == null) {
      _tables = null;
    }
    else {
      _tables = new SMUITable[tables.length];
      System.arraycopy(tables, 0, _tables, 0, tables.length);
    }
    firePropertyChange(__PROPERTY_TABLES, oldTables, tables);
  }
  
  /**
   * Returns a copy of the dimension.
   */
  private SMUIDimension _copyDimension(SMUIDimension dimension)
  {
    // Initialize
    DimensionImpl copy = new DimensionImpl(_olapServerInstalled);
    // Builds a structural copy: levels, hierarchies and join keys are new objects tied to the
    // copy, while columns and attributes are shared with the source.
    SMUILevel level;
    LevelImpl levelImpl;
    int i, columnCount, attributeCount, levelCount;
    HierarchyImpl hierarchyImpl;
    SMUIHierarchy hierarchy;
    JoinKeyImpl joinKeyImpl;
    SMUIJoinKey joinKey;
    SMUILevel parentLevel;
    int j;
    int hierarchyCount;
    SMUIColumn[] childColumns;
    
    // Name and schema
    copy.setName(dimension.getName());
    copy.setSchema(dimension.getSchema());
   
    // Loop through levels
    levelCount = dimension.getLevelCount();
    for (i = 0; i < levelCount; i++)
    {
      level = dimension.getLevel(i);
      levelImpl = new LevelImpl();
      levelImpl.setDimension(copy);
      levelImpl.setName(level.getName());
      
      // Loop through columns
      columnCount = level.getColumnCount();
      for (j = 0; j < columnCount; j++)
        levelImpl.addColumn(level.getColumn(j));
      
      // Loop through attributes
      attributeCount = level.getAttributeCount();
      for (j = 0; j < attributeCount; j++)
        levelImpl.addAttribute(level.getAttribute(j));
      
      copy.addLevel(levelImpl);
    }
    
    // Loop through hierarchies
    hierarchyCount = dimension.getHierarchyCount();
    for (i = 0; i < hierarchyCount; i++)
    {
      hierarchy = dimension.getHierarchy(i);
      hierarchyImpl = new HierarchyImpl();
      hierarchyImpl.setDimension(copy);
      hierarchyImpl.setName(hierarchy.getName());
      
      // Loop through levels
      levelCount = hierarchy.getLevelCount();
      // Levels are mapped by their index in the source, which works because the copy's levels were
      // added above in the same order.
      for (j = 0; j < levelCount; j++)
        hierarchyImpl.addLevel(copy.getLevel(_getIndex(hierarchy.getLevel(j), dimension)), j);
        
      // Loop through join keys
      levelCount = hierarchy.getJoinKeyCount();
      for (j = 0; j < levelCount; j++)
      {
        joinKey = hierarchy.getJoinKey(j);
        parentLevel = copy.getLevel(_getIndex(joinKey.getParentLevel(), dimension));
        // One child column for each column of the parent level. The source join key must supply at
        // least that many.
        childColumns = new SMUIColumn[parentLevel.getColumnCount()];
        for (int k = 0; k < childColumns.length; k++)
          childColumns[k] = joinKey.getChildColumn(k);
        joinKeyImpl = new JoinKeyImpl(parentLevel, childColumns);
        hierarchyImpl.addJoinKey(joinKeyImpl);
      }
      
      // Add the hierarchy
      copy.addHierarchy(hierarchyImpl);
    }
    
    return copy;
  }
  
  /**
   * Returns the index of the level in the dimension.
   */
  private int _getIndex(SMUILevel level, SMUIDimension dimension)
  {
    // Loop through levels
    int levelCount = dimension.getLevelCount();
    // Matches by identity, not by name. Returns -1 when the level is not in the dimension.
    for (int i = 0; i < levelCount; i++)
      if( dimension.getLevel(i) == level )
        return i;
    
    // Not found
    return -1;
  }

  /**
   * Returns true if the join key page is required.
   */
  private boolean _isJoinKeyRequired()
  {
    return DimensionUtils.isJoinKeyRequired(__getDimensionImpl());
  }

  public String getSQLText() {
    return _vtosWizard.getSQLText();
  }
  
  public Window getDialog() 
	{
      return _vtosWizard.getDialog();
	}
  
  /**
   * Reverts from the lookup-table pages to the regular level and attribute pages. It uses the
   * OLAP-only attribute pages, so it is meant only for olapServerInstalled.
   */
  public void deleteVboTableObj()
  {
    _vtosWizard.deleteVboTableObj();
    _lookupTable = null;
    _levelPage.setVisible(true);
    _attributePage.setVisible(true);
    _genTabLevelPage.setVisible(false);
    _genTabAttrPage.setVisible(false);
  }
  
  /**
   * Each call makes a new, empty LookupTable that replaces any earlier one.
   */
  public void createVboTableObj()
  {
    _vtosWizard.createVboTableObj();
    _lookupTable = new LookupTable();
    _levelPage.setVisible(false);
    _attributePage.setVisible(false);
    _genTabLevelPage.setVisible(true);
    _genTabAttrPage.setVisible(true);
  }
  
  public VboDBServer getDBServer()
  {
    return _vtosWizard.getDBServer();
  }

  public VdbIDLSession getSession()
  {
    return _vtosWizard.getSession();
  }

  public VbosTable getVboTable()
  {
    return _vtosWizard.getVboTable();
  }

  public void setVboTable(VbosTable vboTable)
  {
    _vtosWizard.setVboTable(vboTable);
  }

  /**
   * Returns the 1-based position of the current page among the visible pages.
   */
  public int getVisibleCurrentPageIndex()
  {
    // Example: five pages, page 1 hidden, current index 3. Visible pages 0 and 2 give 2, and the
    // current page adds 1, so the result is 3.
    int pageCount = getPageCount();
    int index = 0;
    
    // Get the currently selected page index
    int currentPageIndex = getCurrentPageIndex();
    
    // Go through the pages until we hit the currently selected page
    for (int i = 0; i < pageCount; i++)
    {
      // If we came to the currently selected page index, then we're done
      if (currentPageIndex == i)
      {
        // found it, add 1 more and break
        index++;
        // The current page counts itself whether or not it is visible. An index that matches no
        // page yields the count of all visible pages.
        break;
      }
      
      // Increase the index if the page is visible
      if (getPageAt(i).isVisible())
        index++;
    }

    return index;
  }

  /**
   * Returns the number of visible pages.
   */
  public int getVisiblePageCount()
  {
    int pageCount = getPageCount();
    int visiblePageCount = 0;
    
    // Go through all pages
    for (int i = 0; i < pageCount; i++)
    {
      // Increase the index if the page is visible
      if (getPageAt(i).isVisible())
        visiblePageCount++;
    }

    return visiblePageCount;
  }

  public WizardPage getSummaryPage()
  {
    return _summaryPage;
  }

  /**
   * Join listener.
   */

 private class JoinListener implements DimensionListener, 
                                       HierarchyImplListener, 
                                       LevelImplListener
  {
    
    
    //
    // Methods -- DimensionListener
    //
    
    /**
     * Fires when a level changes.
     */
    public void levelAdded(DimensionEvent event)
    {
      // Follows each new LevelImpl so that its column changes re-check the join requirement.
      // Levels of other types are not followed.
      SMUILevel level = event.getLevel();
      if (level instanceof LevelImpl)
        ((LevelImpl)level).addLevelImplListener(this);
    }
    
    /** 
     * Fires when a level changes.
     */
    public void levelRemoved(DimensionEvent event)
    {
      SMUILevel level = event.getLevel();
      if (level instanceof LevelImpl)
        ((LevelImpl)level).removeLevelImplListener(this);
    }
    
    /** 
     * Fires when a hierarchy changes.
     */
    public void hierarchyAdded(DimensionEvent event)
    {
      // Adding or removing a hierarchy can change whether a join key is needed, so both cases
      // re-check it.
      SMUIHierarchy hierarchy = event.getHierarchy();
      if (hierarchy instanceof HierarchyImpl)
        ((HierarchyImpl)hierarchy).addHierarchyImplListener(this);
      _checkJoin();
    }
    
    /** 
     * Fires when a hierarchy changes.
     */
    public void hierarchyRemoved(DimensionEvent event)
    {
      // Unsubscribes so that a removed hierarchy no longer triggers checks.
      SMUIHierarchy hierarchy = event.getHierarchy();
      if (hierarchy instanceof HierarchyImpl)
        ((HierarchyImpl)hierarchy).removeHierarchyImplListener(this);
      _checkJoin();
    }

    //
    // Methods -- LevelImplListener
    //
    
    /** 
     * Fires when a column changes.
     */
    public void columnAdded(LevelImplEvent event)
    {
       _checkJoin();
    }

    /** 
     * Fires when a column changes.
     */
    public void columnRemoved(LevelImplEvent event)
    { 
       _checkJoin();
    }

    //
    // Methods -- HierarchyImplListener
    //
    
    /** 
     * Fires when a level changes.
     */
    public void levelAdded(HierarchyImplEvent event)
    {
      _checkJoin();
    }
  
    /** 
     * Fires when a level changes.
     */
    public void levelRemoved(HierarchyImplEvent event)
    {
      _checkJoin();
    }
  
    /** 
     * Fires when a join key changes.
     */
    public void joinKeyAdded(HierarchyImplEvent event)
    {
    }
  
    /** 
     * Fires when a join key changes.
     */
    public void joinKeyRemoved(HierarchyImplEvent event)
    {
    }
    
    //
    // Public methods
    //
    
    /**
     * Removes listeners from the dimension so that it can be
     * garbage collected.
     */
    public void remove(DimensionImpl dimension)
    {
      // Undoes every subscription this listener made on the dimension, so the dimension keeps no
      // reference to it.
      SMUILevel level;
      SMUIHierarchy hierarchy;
      
      // Loop throuh levels
      int levelCount = dimension.getLevelCount();
      for (int i = 0; i < levelCount; i++)
      {
        level = dimension.getLevel(i);
        if (level instanceof LevelImpl)
          ((LevelImpl)level).removeLevelImplListener(this);
      }
      
      // Loop through hierarchies
      int hierarchyCount = dimension.getHierarchyCount();
      for (int i = 0; i < hierarchyCount; i++)
      {
        hierarchy = dimension.getHierarchy(i);
        if (hierarchy instanceof HierarchyImpl)
          ((HierarchyImpl)hierarchy).removeHierarchyImplListener(this);
      }
      
      // Remove
      dimension.removeDimensionListener(this);
    }
  
    //
    // Private methods
    //
  
    /**
     * Updates join-key visibility based on the hierarchies and levels
     * in the dimension.
     */
    private void _checkJoin()
    {
      // Goes through __setJoinKeyRequired so the title is refreshed only on a real visibility
      // change.
      __setJoinKeyRequired(_isJoinKeyRequired());
    }
    
    /**
     * Returns the single table associated with the level, if any, 
     * and null otherwise.
     */
    private SMUITable _getTable(SMUILevel level)
    {
      // Uses only the first column's table. A level with no columns gives null.
      if (level.getColumnCount() <= 0)
        return null;
      
      return level.getColumn(0).getTable();
    }
  }
  
    /**
     * Cache for the class found by loadClass. It is filled on the first construction.
     */
    static Class _dimensionWizardClass;
    
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so callers
     * need no try block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
