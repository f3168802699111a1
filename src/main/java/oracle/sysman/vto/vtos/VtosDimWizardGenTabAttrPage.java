/*
 * Lets the user define a dimension's attributes: each attribute is a subpage of an iterative pane
 * whose grid lists names and types, and an interactive area edits the current attribute's name,
 * type and level-to-column mappings. The attributes live in the DimensionImpl from
 * getDimensionImpl, and each subpage's data is the attribute object itself, so every listener
 * casts that data back and edits the dimension directly. Subpage, text, item, focus, shuttle and
 * grid-row events all arrive at this one class. A grid row selection leaves _selectedRow and
 * _selectedColumn set, and the shuttle-removal and column-rename handlers later read them.
 * createComponents must run first, because the components and cached labels stay null until then.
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
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.VxxDatatypeConstants;

/**
 * Registers itself with its own subpage pane, name field, type choice, shuttle and the shuttle's
 * to-picker grid, so each handler works on whichever subpage is current in _iterativePane.
 */
class VtosDimWizardGenTabAttrPage extends DimensionWizardPage implements 
                  MessageProvider, SubpageListener, TextListener, 
		  ShuttleListener, GridRowSelectListener,
                  ItemListener, FocusListener {

  public VtosDimWizardGenTabAttrPage(DimensionWizard wizard) {
    super(wizard);
  }

  /**
   * Lays out a two-column GridBag form, with labels in column 0, editors in column 1 and the
   * shuttle spanning both in row 2. It wraps the form in the iterative pane, then loads messages,
   * wires listeners and builds the subpages, in that order.
   */
  protected void createComponents(Container container) {

    _nameLabel = new LWLabel();
    _nameField = new LWTextField();
    _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());

    _typeLabel = new LWLabel();
    _typeChoice = new LWChoice();
    _shuttle = new LevelAttributesShuttle(this);
    _shuttle.setHorizontalLayout(false);

    // The datatype list offered by the shuttle depends on the connected database version; see
    // getPredefinedTypes.
    String[] predefinedTypes = getPredefinedTypes();
    _shuttle.setDatatypeItems(predefinedTypes);
    _shuttle.setLookupTable(getLookupTable());

    // Create the interactive area.
    LWContainer interactiveArea = new LWContainer();
    interactiveArea.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    interactiveArea.setLayout(new GridBagLayout());

    GridBagConstraints constraints = new GridBagConstraints();
    // Keeps the constraints' initial Insets object so later rows can switch back after using
    // labelInsets. Reusing one constraints object is fine because GridBagLayout copies the
    // constraints on each add.
    Insets defaultInsets = constraints.insets;

    // Labels get 5 pixels of bottom padding, which lines them up with the top of their editors in
    // the NORTHWEST anchor.
    Insets labelInsets = new Insets(0, 0, 5, 0);

    // Name label
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.insets = labelInsets;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    interactiveArea.add(_nameLabel, constraints);

    // Name field
    constraints.gridx = 1;
    // weightx 1 gives the editor column all extra width; it is reset to 0 for the next label so
    // column 0 stays at label width.
    constraints.weightx = 1;
    constraints.insets = defaultInsets;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    interactiveArea.add(_nameField, constraints);

    // Type label
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.insets = labelInsets;
    constraints.weightx = 0;
    constraints.fill = GridBagConstraints.NORTHWEST;
    interactiveArea.add(_typeLabel, constraints);

    // Type choice
    constraints.gridx = 1;
    constraints.weightx = 1;
    constraints.insets = defaultInsets;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    interactiveArea.add(_typeChoice, constraints);

    // Shuttle
    constraints.gridx = 0;
    constraints.gridy = 2;
    // The shuttle spans both columns, and weighty 1 gives it all the extra vertical space of the
    // page.
    constraints.gridwidth = 2;
    constraints.weighty = 1;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = defaultInsets;
    interactiveArea.add(_shuttle, constraints);

    // Title order must match _ATTRIBUTE_COLUMN (0) and _TYPE_COLUMN (1), which
    // AttributeTwoDDataSource uses to choose what each grid cell shows.
    String[] gridTitles = { getMessage(_NAME), getMessage(_TYPE)};
    AttributeTwoDDataSource twoDDataSource =
        new AttributeTwoDDataSource(this);

    // The pane shows the subpage list as a _COLUMN_COUNT-column grid backed by the data source
    // above; the interactive area built here edits whichever subpage is current.
    _iterativePane = new IterativeWizardPane(null, null, true, false,
       _COLUMN_COUNT, gridTitles, twoDDataSource);
    _iterativePane.setInteractiveArea(interactiveArea);

    _attributesLabel = new LWLabel();
    _iterativePane.setListHeader(_attributesLabel);
    _iterativePane.setSubpageRequired(false);

    container.setLayout(new BorderLayout());
    container.add("Center", _iterativePane);

    _nameLabel.setLabelFor(_nameField);
    _typeLabel.setLabelFor(_typeChoice);
 
    // Must precede _initializeSubpages. That path formats titles through _getInteractiveTitle,
    // which needs _propertiesString, and _updateType needs the cached type labels.
    _updateMessages(getParent().getLocale());

    // Add listeners.

    _iterativePane.addSubpageListener(this);
    _nameField.addTextListener(this);
    _nameField.addFocusListener(this);
    _shuttle.addShuttleListener(this);
    _typeChoice.addItemListener(this);

    ((TimeDimLevelToPicker)_shuttle.getToPicker()).addRowSelectListener(this);
    ((TimeDimLevelToPicker)_shuttle.getToPicker()).addColumnNameListener(this);

    // Builds one subpage per attribute already on the dimension, now that every listener is in
    // place.
    _initializeSubpages(); 

  }

  /**
   * Delegates to the wizard's database. Callers treat a result >= 0 as "at least this version".
   */
  private int compareDBVersionTo(String version){
    return getDimensionWizard().getDatabase().compareDBVersionTo(version);
  }

  /**
   * Chooses a datatype list by version tier and copies it into an array. A database at 8.1 or
   * later passes 815, one at 8.0 or later but below 8.1 passes 80, and anything older passes 70.
   * For example, a version that compares >= "8.0" but < "8.1" gets the list for 80.
   */
  private String[] getPredefinedTypes(){
    Vector v = new Vector();
    Vector preDefined = null;
    if(compareDBVersionTo("8.0") >= 0){
      if(compareDBVersionTo("8.1") >= 0){
        preDefined = VxxDatatypeConstants.getPredefinedTypes(815);
      }
      else{
        preDefined = VxxDatatypeConstants.getPredefinedTypes(80);
      }
    }
    else{
      preDefined = VxxDatatypeConstants.getPredefinedTypes(70); 
    }
    String[] ret = new String[preDefined.size()];
    for(int i = 0; i < preDefined.size(); i++){
      ret[i] = ((String)preDefined.elementAt(i));
    }
    return ret;
  }


  /**
   * Rebuilds the subpages from scratch from the dimension's attributes. It is called on creation,
   * on dimension replacement and each time the page is shown, so clearing first prevents duplicate
   * rows.
   */
  private void _initializeSubpages() {
    // Clear out old stuff just in case.

    _iterativePane.removeAllSubpages();

    DimensionImpl dimImpl = getDimensionImpl();
    int attributeCount = dimImpl.getDimAttributeCount();

    // If there are no attributes, disable the interactive area.

    if (attributeCount == 0) {
      // With no attributes there is no current subpage. The editors are blanked and the shuttle
      // disabled, and the subpage listener handlers enable them again when a subpage is added or
      // selected.
      _cleanSubpage();
      _setSubpageEnabled(false);
      return;
    }

    // Initialize the subpages.

    for (int i = 0; i < attributeCount; i++) {
      SMUIDimAttribute attribute = dimImpl.getDimAttribute(i);

      WizardSubpage subpage = new WizardSubpage();
      // The attribute object itself becomes the subpage data, so grid rows and listeners see the
      // same instance that the dimension holds.
      subpage.setData(attribute);
      // Sets the grid display name before the subpage is added. The title is not touched here
      // because this subpage is not yet current.
      _updateSubpageName(subpage);
      _iterativePane.addSubpage(subpage, i);

      // If it is the first subpage, make it current.

      if (i == 0) {
        _iterativePane.setCurrentSubpage(subpage);
      }
    }
  }

  /**
   * Toggles only the shuttle. Callers enable or disable the name field and type choice separately.
   */
  private void _setSubpageEnabled( boolean flag){
    _shuttle.setEnabled(flag);
  }

  /**
   * Blanks the name, type and shuttle, disables the name field and type choice, and formats the
   * title with an empty name.
   */
  private void _cleanSubpage() {
    _nameField.setText("");
    _nameField.setEnabled(false);
    _typeChoice.removeAll();
    _typeChoice.setEnabled(false);

    _shuttle.setSourceLevels(null);
    _shuttle.removeAllTargetColumns();

    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
  }

  /**
   * Copies the attribute name into the subpage's grid label. The interactive title is refreshed
   * only when this subpage is current, so renaming another subpage leaves the visible title alone.
   */
  private void _updateSubpageName(WizardSubpage subpage) {
    SMUIDimAttribute attribute = (SMUIDimAttribute)subpage.getData();
    
    String attributeName = attribute.getName();
    
    subpage.setDisplayName(attributeName);
    
    if (_iterativePane.getCurrentSubpage() == subpage) {
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(attributeName));
    }
  }

  /**
   * _propertiesString is a MessageFormat pattern, and the name replaces its {0} placeholder. It
   * needs _updateMessages to have run first.
   */
  private String _getInteractiveTitle(String displayName) {
    Object[] arguments = { displayName };
    return MessageFormat.format(_propertiesString, arguments);
  }

  /*New translations.*/
  private void _updateMessages(Locale locale) {
    _propertiesString = 
       getMessage(_PROPERTIES_KEY);

    // Label null checks let this run from updateLocale even before createComponents has created
    // the labels.
    if (_nameLabel != null) {
      _nameLabel.setText(getMessage("WIZARD_HIERARCHIES_NAME"));
    }

    if (_attributesLabel != null) {
      _attributesLabel.setText(getMessage("ATTRIBUTES_LABEL"));
    }

    if (_typeLabel != null) {
      _typeLabel.setText(getMessage(_ATTRIBUTE_TYPE_KEY));
    }

    // These cached labels are both the type choice items and the values that _selectType,
    // _getTypeID and itemStateChanged compare against, so those comparisons need the exact same
    // strings.
    _normalString = getMessage(_NORMAL_TYPE);
    _timeSpanString = getMessage(_TIME_SPAN);
    _endDateString = getMessage(_END_DATE);
    _longDescString = getMessage(_LONG_DESC);
    _shortDescString = getMessage(_SHORT_DESC);
  }

  // OVERRIDDEN WizardPage METHODS ---------------------------------------------

  protected String getTitleKey() {
    return _TITLE_KEY;
  }

  protected String getHelpTopic() {
    return _HELP_TOPIC;
  }

  protected String getCaptionKey() { return _CAPTION_KEY; }

  // OVERRIDDEN DimensionWizardPage METHODS ------------------------------------

  protected void updateDimension(DimensionImpl oldDimension, DimensionImpl newDimension) {
    super.updateDimension(oldDimension, newDimension);
    if (_iterativePane != null) {
      _initializeSubpages();
    }
  }

  /**
   * Notified when the locale changes.
   *
   * @param oldLocale the old locale.
   * @param newLocale the new locale.
   */
  public void updateLocale(Locale oldLocale, Locale newLocale) {
    super.updateLocale(oldLocale, newLocale);
    _updateMessages(oldLocale);
  }

  // IMPLEMENTATION OF `SubpageListener' ---------------------------------------

  public void subpageAdded(SubpageEvent event) {
    WizardSubpage subpage = event.getSubpage();

    DimensionImpl dimImpl = getDimensionImpl();

    // Create a new attribute with a default name.
    
    DimAttributeImpl attribute = new DimAttributeImpl();
    String defaultName = _getDefaultName(attribute);

    attribute.setName(defaultName);
    attribute.setDisplayName(defaultName);
    attribute.setDescription("");
    _shuttle.setDimAttrName(defaultName);

    dimImpl.addDimAttribute(attribute);

    subpage.setData(attribute);
    _updateSubpageName(subpage);

    // Update the type choice for the new attribute.
    _updateType(attribute);

    _iterativePane.markNewPageAsDirty();
  }

  /**
   * The prefix is the NEW_ATTRIBUTE message, loaded once. _attributeNumber is static, so the
   * counter is shared by all instances of this page and rises on every try. For example, if
   * prefix+0 is already taken, the loop goes on to prefix+1 and leaves the counter at 2.
   */
  private String _getDefaultName(SMUIDimAttribute attribute) {
    if(_newAttribute == null){
      _newAttribute = getMessage(_NEW_ATTRIBUTE);
    }
    String name = _newAttribute + (_attributeNumber++);

    while (_isNameDuplicated(attribute, name)) {
      name = _newAttribute + (_attributeNumber++);
    }

    return name;
  }

  /**
   * When the column has a position (index != -1), it is removed from the VBO table by short index
   * and from the lookup table at that position. A VBO failure is only printed, and the lookup
   * removal still goes ahead. The column object is then removed from the lookup table in every
   * case.
   */
  private void _removeColumnFromTables(SMUIColumn column){
    int index = ((LookupTabColumn) column).getIndex();
    if(index != -1){
      try{
        getVboTable().removeColumn((short)index);
      }
      catch(VboInsufficientInitException e){
        System.out.println("fail to remove column");
      }
      getLookupTable().removeColumnAt(index); 
    }
    getLookupTable().removeColumn(column);
  }

  /**
   * For every level on the shuttle's target side, removes this attribute's mapping. Where no
   * remaining dimension attribute maps the same level attribute, it also drops the column from the
   * tables and the attribute from the level. Finally the attribute leaves the dimension.
   */
  public void subpageDeleted(SubpageEvent event) {
    DimAttributeImpl attribute =
     (DimAttributeImpl)event.getSubpage().getData();
    DimensionImpl dimImpl = getDimensionImpl();

    // Remove those attributes mapped to this dimattribute.
    SMUILevel[] levels = _shuttle.getTargetLevels();
    VbosLevelAttributeName levelAttributeName;
    for(int i=0;i<levels.length;i++){
      SMUIColumn column = _shuttle.getColumn(levels[i]);
      levelAttributeName = new VbosLevelAttributeName();
      levelAttributeName.levelName = levels[i].getName();
      levelAttributeName.levelAttributeName = column.getName();
      attribute.removeAttribute(levelAttributeName); 
      // Checked after removeAttribute, so the deleted attribute's own mapping no longer counts. A
      // column still used by another dimension attribute is kept.
      if(!dimImpl.isLevelAttributeMapped(
                     levels[i].getName(), column.getName())){
        // A fresh AttributeImpl with the column's name and column is passed to removeAttribute to
        // identify the level attribute to drop.
        AttributeImpl a = new AttributeImpl();
        a.setName(column.getName());
        a.setColumn(column);

        // remove column from both column table and lookup table
        _removeColumnFromTables(column);
        ((LevelImpl)levels[i]).removeAttribute(a);
       }
    }

    dimImpl.removeDimAttribute(attribute);
    
    // A subpage count of 1 at this point blanks and disables the editors.
    if (_iterativePane.getSubpageCount() == 1)
    {
       _cleanSubpage();
      _nameField.setEnabled(false);
      _setSubpageEnabled(false);
     

    }

  }

  public void subpageDeleting(SubpageEvent event) {}
  public void subpageReordered(SubpageEvent event) {}
 
   // when subpage is selected, all attribute-related 
   // information needs to view properly
   public void subpageSelectionChanged(SubpageEvent event){
    SMUIDimAttribute attribute = (SMUIDimAttribute)event.getSubpage().getData();
    DimensionImpl dimImpl = getDimensionImpl();
    _nameField.setEnabled(true);
    _setSubpageEnabled(true);
    _updateName(attribute);
    _updateType(attribute);
    _updateLevels(attribute);
    _selectedRow = 0;
    _selectedColumn = null;
    int type = attribute.getType();
    // Time dimension end date (9) and time span (10) attributes are fixed.
    if( dimImpl.getType() == 1 &&
      ( type == 9 || type == 10)
      ){
      _typeChoice.setEnabled(false);
      _shuttle.setToPickerRemovable(false);
      _iterativePane.setDeletable(false);      
    }
    else {
      _typeChoice.setEnabled(true);
      _shuttle.setToPickerRemovable(true);
      _iterativePane.setDeletable(true);
    }
  }

  /**
   * A null attribute shows an empty name. The field is focused and fully selected so typing
   * replaces the name, and the shuttle and title get the same name.
   */
  private void _updateName(SMUIDimAttribute attribute) {
    String name;

    if (attribute == null) {
      name = "";
    } else {
      name = attribute.getName();
    }

    _nameField.setText(name);
    _nameField.requestFocus();
    _nameField.selectAll();
    _shuttle.setDimAttrName(name);

    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
  }

  /**
   * Rebuilds the type choices. A dimension of type 1 with attribute type 9 or 10 offers only end
   * date and time span; anything else offers normal, long and short description. A null attribute
   * maps to -1, which selects normal. For example, type 3 on a dimension of type 0 gives three
   * items with long description selected.
   */
  private void _updateType(SMUIDimAttribute attribute) {
    SMUIDimension dimension = getDimension();
    int type;

    if (attribute == null) {
      type = -1;
    } else {
      type = attribute.getType();
    }

    if ((dimension.getType() == 1) &&
        ((type == 9) || 
         (type == 10))) {
      _typeChoice.removeAll();
      _typeChoice.add(_endDateString);
      _typeChoice.add(_timeSpanString);
    }else {
      _typeChoice.removeAll();
      _typeChoice.add(_normalString);
      _typeChoice.add(_longDescString);
      _typeChoice.add(_shortDescString);
    }
    _selectType(type);
  }

  // SUBPAGE EVENTS ------------------------------------------------------------

  // Validates the subpage and cancels the event if validation fails.
  public void subpageValidate(SubpageEvent event) {
    if (!_validateSubpage(event.getSubpage())) {
      ((Cancelable) event).cancel();
    }
  }

  /**
   * Rejects an empty name and any name equal to another attribute's, compared by identity to skip
   * itself. Each failure shows a stop alert and refocuses the field. The name is read from the
   * attribute, which textValueChanged keeps in step with the field.
   */
  private boolean _validateSubpage(WizardSubpage subpage) {
    DimensionImpl dimImpl = getDimensionImpl();
    SMUIDimAttribute attribute = (SMUIDimAttribute)subpage.getData();

    String name = attribute.getName();
    DimensionWizard wizard = (DimensionWizard)getParent();

    if (name == null || name.equals("")) {
      wizard.__runStopAlert(getMessage(_NULL_NAME_KEY));
      _nameField.requestFocus();
      _nameField.selectAll();
      return false;
    }

    // Check for duplicate names.

    int dimCount = dimImpl.getDimAttributeCount();
    for (int i = 0; i < dimCount; i++) {
      SMUIDimAttribute ra = dimImpl.getDimAttribute(i);
      if (ra == attribute) {
        continue;
      }
      if (ra.getName().equals(name)) {
        wizard.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
        _nameField.requestFocus();
        _nameField.selectAll();
        return false;
      }
    }
 
    return true;
  }

  // IMPLEMENTATION OF `TextListener' ------------------------------------------

  public void textValueChanged(TextEvent event) {
    if (event.getSource() == _nameField) {
      String name = _nameField.getText(); 
      WizardSubpage subpage = _iterativePane.getCurrentSubpage();
      if (subpage == null)
        return;
      DimAttributeImpl attribute = (DimAttributeImpl)subpage.getData();

      // Update the attribute.

      attribute.setName(name);
      attribute.setDisplayName(name);
      _shuttle.setDimAttrName(name);

      _updateSubpageName(subpage);
      _iterativePane.markNewPageAsDirty();
    }
  }

  /**
   * Rebuilds the subpages each time the page is shown, so changes made on other wizard pages are
   * reflected, and then fills the editors from the current subpage.
   */
  public void componentShown(ComponentEvent event) {
    super.componentShown(event);

    // Reinitialize the subpages.
    _initializeSubpages();

    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    DimensionImpl dimImpl = getDimensionImpl();

    // If there is no current subpage, there are no attributes, and  we should
    // display null values in the UI.

    if (subpage == null) {
      _updateName(null);
      _nameField.setEnabled(false);
      return;
    } 

    SMUIDimAttribute attribute = (SMUIDimAttribute)subpage.getData();
    _updateName(attribute);
    _updateType(attribute);
    _nameField.setEnabled(true);

    _updateLevels(attribute);
  }

  /**
   * Fills both sides of the shuttle. The target side gets the column of each mapped level
   * attribute that exists and has a column. The source side gets levels the attribute does not
   * map, but only while it is not mapped on every level and only if the level has columns. For
   * example, with levels A, B and C and a mapping on A, B and C are offered if they have columns;
   * with all three mapped, none are offered.
   */
  private void _updateLevels(SMUIDimAttribute attribute) {
    if (_shuttle == null) {
      return;
    }

    // If there is no current subpage, there are no attributes, and we should
    // display null values in the UI.

    if (_iterativePane.getCurrentSubpage() == null) {
      _shuttle.setSourceLevels(null);
      _shuttle.removeAllTargetColumns();
      return;
    }

    SMUIDimension smuiDimension = getDimension();
    // Targets are cleared before being re-added so repeated calls do not duplicate columns.
    _shuttle.removeAllTargetColumns();

    int mappingCount = attribute.getAttributeCount();
    for (int i = 0; i < mappingCount; i++) {
      VbosLevelAttributeName mapping = attribute.getAttribute(i);
      SMUILevel smuiLevel = smuiDimension.getLevel(mapping.levelName);
      SMUIAttribute smuiAttribute = 
         smuiLevel.getAttribute(mapping.levelAttributeName); 
      if(smuiAttribute != null)
      {
       if(smuiAttribute.getColumn() != null)
         _shuttle.addTargetColumn(smuiLevel, smuiAttribute.getColumn());
      } 
    }

    int levelCount = smuiDimension.getLevelCount();
    Vector levels = new Vector();

    for (int i = 0; i < levelCount; i++) {
      SMUILevel level = smuiDimension.getLevel(i);

      int j = 0;
      for (; j < mappingCount; j++) {
        VbosLevelAttributeName mapping = attribute.getAttribute(j);
        if ((level.getName()).equals(mapping.levelName)) {
          break;
        }
      }

      if (j == mappingCount &&
         (levelCount != mappingCount) &&
         (level.getColumnCount() != 0))
      {
         levels.addElement(level);
      }
    }

    SMUILevel[] sourceLevels = new SMUILevel[levels.size()];
    levels.copyInto(sourceLevels);
    _shuttle.setSourceLevels(sourceLevels);
  }

  // IMPLEMENTATION OF `ShuttleListener' ---------------------------------------

  public void shuttleItemsMoved(ShuttleEvent event) {
    SMUILevel[] levels = _getLevels(event.getItems());
    
    if (levels != null) {
      DimAttributeImpl attribute =
        (DimAttributeImpl)_iterativePane.getCurrentSubpage().getData();

      for (int i = 0; i < levels.length; i++) {
        LevelImpl level = (LevelImpl)levels[i];
        SMUIColumn column = _shuttle.getColumn(level);
        VbosLevelAttributeName levelAttributeName =
        VbosDimensionAttributes.createLevelAttributeName();
        levelAttributeName.levelName = level.getName();
        levelAttributeName.levelAttributeName = column.getName();
        attribute.addAttribute(levelAttributeName);
        
        if(level.getAttribute(levelAttributeName.levelAttributeName) == null)
        {
          AttributeImpl a = new AttributeImpl();
          a.setName(column.getName());
          a.setColumn(column);
          getLookupTable().addColumn(column);
          level.addAttribute(a);
        }
      }

      if(!attribute.getName().equals("")){
        _iterativePane.markNewPageAsDirty();
      }
    }
  }

  /**
   * Keeps only items that offer the SMUILevel flavor, and silently skips any whose data cannot be
   * extracted. The result can be empty but is never null.
   */
  private SMUILevel[] _getLevels(Transferable[] items) {
    Vector v = new Vector(items.length);

    for (int i = 0; i < items.length; i++) {
      Transferable item = items[i];

      if (!item.isDataFlavorSupported(_sLevelFlavor)) {
        continue;
      }

      try {
        v.addElement(
           (SMUILevel)item.getTransferData(_sLevelFlavor));
      } catch (Exception exc) {
        continue;
      }
    }

    SMUILevel[] levels = new SMUILevel[v.size()];
    v.copyInto(levels);

    return levels;
  }

  /**
   * Removes the mapping for each level taken off the target side. The column name comes from
   * _selectedColumn, which rowSelected set, rather than from the shuttle. As in subpageDeleted, a
   * column no other dimension attribute maps is dropped from the tables and from the level.
   */
  public void shuttleItemsRemoved(ShuttleEvent event) {
    SMUILevel[] levels = _getLevels(event.getItems());
    DimensionImpl dimImpl = getDimensionImpl();

    if (levels != null) {
      DimAttributeImpl attribute =
        (DimAttributeImpl)_iterativePane.getCurrentSubpage().getData();

      for (int i = 0; i < levels.length; i++) {
        LevelImpl level = (LevelImpl)levels[i];
        
        VbosLevelAttributeName levelAttributeName =
        VbosDimensionAttributes.createLevelAttributeName();
        levelAttributeName.levelName = level.getName();
        levelAttributeName.levelAttributeName = _selectedColumn.getName(); 
        attribute.removeAttribute(levelAttributeName);

        // remove attribute if all dimattribute are no more mapped to it
        if(!dimImpl.isLevelAttributeMapped(
                        levelAttributeName.levelName,
			levelAttributeName.levelAttributeName)){
          AttributeImpl a = new AttributeImpl();
          a.setName(_selectedColumn.getName());
          a.setColumn(_selectedColumn);

          // remove column from both column table and lookup table
          _removeColumnFromTables(_selectedColumn);

          level.removeAttribute(a);
        }
      }
    }
  }

  public void shuttleItemsReordered(ShuttleEvent event) {}

  /**
   * Records the selected to-picker row and its column for later removal or rename, then has the
   * shuttle refresh its buttons.
   */
  public void rowSelected(GridEvent event){
    int selectedRow = event.getRow();
    _selectedColumn = 
      ((TimeDimLevelToPicker)_shuttle.getToPicker()).getColumn(
        selectedRow); 
    _selectedRow = selectedRow;
    _shuttle.forceButtonRefresh();
  }
  public void rowDeselected(GridEvent event){}
  public void rowSelecting(GridEvent event){}
  public void rowDeselecting(GridEvent event){}
  

  // Type ids: 3 long description, 4 short description, 9 end date,
  // 10 time span, anything else normal.
  private void _selectType(int type){
    // Anything unrecognised, including -1 for a missing or normal attribute, selects the normal
    // label.
    switch(type){
      case 3:
        _typeChoice.select(_longDescString); 
        break;
      case 4:
        _typeChoice.select(_shortDescString);        
        break;
      case 9:
        _typeChoice.select(_endDateString);        
        break;
      case 10:
        _typeChoice.select(_timeSpanString);
        break;
      default:
        _typeChoice.select(_normalString);        
    }
  }     

  /**
   * Maps back only the long and short description labels. Every other label, normal included,
   * gives -1, the value itemStateChanged stores for normal, so choosing normal on an attribute
   * already at -1 changes nothing.
   */
  private int _getTypeID(String typeName){
    int ret = -1;
    if(typeName.equals(_longDescString)){
      ret = 3;
    }else if(typeName.equals(_shortDescString)){
      ret = 4;
    }
    return ret;
  }

  /**
   * Feeds the grid's type column through AttributeTwoDDataSource, with normal as the fallback
   * label.
   */
  private String _getTypeName(int id){
    switch(id){
      case 3:
        return _longDescString; 
      case 4:
        return _shortDescString;        
      case 9:
        return _endDateString;        
      case 10:
        return _timeSpanString;
      default:
        return _normalString;
    }
  }


  // IMPLEMENTATION OF ItemListener ------------------------------------------

  public void itemStateChanged(ItemEvent e){
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    DimAttributeImpl attribute = (DimAttributeImpl)subpage.getData();
    DimensionImpl dimImpl = getDimensionImpl();

    if (e.getStateChange() == ItemEvent.SELECTED &&
	  e.getSource() == _typeChoice) {
      String selectedItem = _typeChoice.getSelectedItem();
      int typeIndex = attribute.getType();

      // Change type only when itemselectedd != selected type
      if(_getTypeID(selectedItem) == typeIndex){
	return;
      }else if(selectedItem.equals(_normalString)){
	dimImpl.setDimAttrType(attribute, -1);
      }else if(selectedItem.equals(_longDescString)){
	if(dimImpl.getIsLongDescExists()){
	  Object[] arguments = { _longDescString };
	  _runAlert(_DUPLICATE_DESC, arguments);
	  _selectType(typeIndex);
	}
	else{
	  dimImpl.setDimAttrType(attribute, 3);
	}
      }else if(selectedItem.equals(_shortDescString)){
	if(dimImpl.getIsShortDescExists()){
	  Object[] arguments = { _shortDescString };
	  _runAlert(_DUPLICATE_DESC, arguments);
	  _selectType(typeIndex);
	}
	else{
	  dimImpl.setDimAttrType(attribute, 4);
	}
      }
	 	
      // Repaints so the grid's type column, which reads the attribute's type on demand, shows the
      // new label.
      _iterativePane.repaint();

    }
  }
  
  /**
   * Formats the message only when arguments are given. For example, DUPLICATE_DESC gets the
   * description label inserted in its {0} placeholder.
   */
  private void _runAlert(String tag, Object[] arguments)
  {
    String m = getMessage(tag);
    if(arguments != null)
    {
      m = MessageFormat.format(m, arguments);
    }

    getDimensionWizard().__runStopAlert(m);
  }
  
  // IMPLEMENTATION OF FocusListener ------------------------------------------

  public void focusGained(FocusEvent e){}

  /**
   * Handles two sources. For the name field, a duplicate name is cleared to empty on the
   * attribute, though not in the field, so _validateSubpage will reject it later; the user is
   * alerted and the field refocused. Any other source is the to-picker's column-name editor, and
   * its new text renames _selectedColumn on the level in _selectedRow.
   */
  public void focusLost(FocusEvent e){
    DimensionWizard wizard = (DimensionWizard)getParent();
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    if(subpage == null)
      return;
    DynamicSMUIDimAttribute attribute = 
      (DynamicSMUIDimAttribute)subpage.getData();

    if(e.getSource() == _nameField)
    {
      if(_isNameDuplicated(attribute, attribute.getName()) ){
        attribute.setName("");
        attribute.setDisplayName(""); 
      
        wizard.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
      
        _nameField.requestFocus();
        _nameField.selectAll();
      }
    }
    else
    {
      String name = ((VtxQuotedTextField)e.getSource()).getMixedCaseText();
      // An unchanged column name needs no remapping.
      if(_selectedColumn.getName().equals(name))
        return;
      // update level attribute name
      LevelImpl l = (LevelImpl)((TimeDimLevelToPicker)_shuttle.getToPicker()).getLevel(_selectedRow);
      VbosLevelAttributeName levelAttributeName =
        new VbosLevelAttributeName();
      levelAttributeName.levelName = l.getName();
      levelAttributeName.levelAttributeName = _selectedColumn.getName();
      attribute.removeAttribute(levelAttributeName);
      attribute.addAttribute(l.getName(), name);
      // The same object first serves as the removal key under the old column name, then is renamed
      // and re-added. The removal must happen before the column is renamed.
      VtosSMUIAttribute levelAttribute = new VtosSMUIAttribute();
      levelAttribute.setName(_selectedColumn.getName());
      levelAttribute.setColumn(_selectedColumn);
      l.removeAttribute(levelAttribute);

      ((DynamicColumn)_selectedColumn).setName(name);
      levelAttribute.setName(name);
      levelAttribute.setColumn(_selectedColumn);
      l.addAttribute(levelAttribute);

   }

  }


 

  /**
   * Returns whether a dimension attribute already uses the specified name.
   *
   * @param  attribute  the dimension attribute.
   * @param  name       the name to check.
   *
   * @return <CODE>true</CODE> if the name is already in use;
   * <CODE>false</CODE> if it is not.
   */
  private boolean _isNameDuplicated(SMUIDimAttribute attribute,
                                    String name) {
    SMUIDimension dimension = getDimension();

    int attributeCount = dimension.getDimAttributeCount();

    for (int i = 0; i < attributeCount; i++) {
      SMUIDimAttribute a = dimension.getDimAttribute(i);

      // Skips the attribute itself by reference, so its own name never counts. The name comparison
      // is exact and case-sensitive.
      if (a == attribute) {
        continue;
      }

      if (a.getName().equals(name)) {
        return true;
      }
    }

    return false;
  }

  // SUBCLASSES ----------------------------------------------------------------

  private static class AttributeTwoDDataSource
     extends ArrayTwoDDataSource {

    /**
     * The underlying array has _COLUMN_COUNT columns and starts with no rows.
     */
    public AttributeTwoDDataSource(VtosDimWizardGenTabAttrPage Page) {
      super(_COLUMN_COUNT, 0);

      _Page = Page;
    }

    /**
     * Both displayed columns read the SMUIDimAttribute stored in array column 0 of the row. The
     * name column shows its name, and the type column shows the page's localized label for its
     * type.
     */
    public Object getData(int column, int row) {

      if (column == _ATTRIBUTE_COLUMN) {
        SMUIDimAttribute e = 
           (SMUIDimAttribute) super.getData(0, row);
 
        if(e != null)
          return e.getName();
      }

      if (column == _TYPE_COLUMN) {
        SMUIDimAttribute e = 
           (SMUIDimAttribute) super.getData(0, row);
 
        if(e != null)
          return _Page._getTypeName(e.getType());
      }

      // Empty rows and any other column index show an empty string.
      return "";
    }

      /**
       * Needed because the class is static; _getTypeName reads the page's cached labels.
       */
      private final VtosDimWizardGenTabAttrPage _Page;
  }


  // INSTANCE VARIABLES --------------------------------------------------------
  private String _newAttribute = null;
  /**
   * Localized type labels, null until _updateMessages runs.
   */
  private String _normalString = null;
  private String _timeSpanString = null;
  private String _endDateString = null;
  private String _longDescString = null;
  private String _shortDescString = null;

 

  private IterativeWizardPane _iterativePane;

  private LWLabel _attributesLabel;
  private LWLabel _nameLabel;
  private LWTextField _nameField;
  private LWLabel _typeLabel;
  private LWChoice _typeChoice;
  private String _propertiesString;
  private LevelAttributesShuttle _shuttle;
  private Vector _attributes;

  /**
   * Set by rowSelected and reset to 0 and null when the selected subpage changes.
   * shuttleItemsRemoved and focusLost read them.
   */
  private int _selectedRow;
  private SMUIColumn _selectedColumn;

  // OTHER PRIVATE DEFINITIONS -------------------------------------------------

  private static int _attributeNumber = 0;

  // Constants.

  private static final String _TITLE_KEY = "WIZARD_ATTRIBUTES_TITLE";
  /**
   * Message keys resolved through getMessage.
   */
  private static final String _CAPTION_KEY = "WIZARD_TIME_DIM_ATTRIBUTES_TEXT";
  private static final String _NAME_KEY = "WIZARD_HIERARCHIES_NAME";
  private static final String _NULL_NAME_KEY = "WIZARD_ATTRIBUTES_NULL_NAME";
  private static final String _UNIQUE_NAME_KEY =
     "WIZARD_ATTRIBUTES_UNIQUE_NAME";
  private static final String _PROPERTIES_KEY =
     "WIZARD_ATTRIBUTES_PROPERTY";
  private static final String _ATTRIBUTES_LABEL_KEY = "ATTRIBUTES_LABEL";
  private static final String _ATTRIBUTES_KEY = "ATTRIBUTES";
  private static final String _NEW_ATTRIBUTE = "NEW_ATTRIBUTE";


  private static final String _ATTRIBUTE_TYPE_KEY = "ATTRIBUTE_TYPE";
  private static final String _NORMAL_TYPE = "NORMAL_LABEL";
  private static final String _END_DATE = "END_DATE_LABEL";
  private static final String _TIME_SPAN = "TIME_SPAN_LABEL";
  private static final String _LONG_DESC = "LONG_DESC_LABEL";
  private static final String _SHORT_DESC = "SHORT_DESC_LABEL";
  private static final String _DUPLICATE_DESC = "DUPLICATE_DESC";


  private static final String _NAME = "NAME"; 
  private static final String _TYPE = "TYPE_LABEL"; 

  /**
   * Grid layout indices; they must agree with the gridTitles order in createComponents.
   */
  private static final int _COLUMN_COUNT = 2;
  private static final int _ATTRIBUTE_COLUMN = 0;
  private static final int _TYPE_COLUMN = 1;

/**
 * Declared before _sLevelFlavor, so it is still null when that initializer runs, and findClass
 * loads SMUILevel once.
 */
static  Class smuiLevelClass;
  /**
   * Identifies SMUILevel payloads among the shuttle's transferables; _getLevels filters on it.
   */
  private static final DataFlavor _sLevelFlavor =
      TransferUtils.getDataFlavor(smuiLevelClass == null ? (smuiLevelClass = findClass("oracle.sysman.vto.vtos.SMUILevel")) : smuiLevelClass);
  private static final String _HELP_TOPIC = "vtolap_create_dimension_wizard_define_attributes";

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
   * inside a static field initializer.
   */
  static Class findClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
