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
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vto.vtobui.VtoBUIColumn;

/**
  * dimension wizard attribute page
  *   - user can add or remove attributes
  *   - user can select attribute
  *   - user can mark attribute as long description or short description;
  *     end date and time span attributes are shown as well
  *   - user can modify attribute name
  *   - user can specify columns which belong to selected attribute
  */
class VtosDimWizardOlapAttributePage extends DimensionWizardPage
  implements MessageProvider, SubpageListener, TextListener, ShuttleListener,
    GridRowSelectListener, ItemListener, FocusListener
{
  ///////////////////////
  // Constructors region
  ///////////////////////
  
  /** constructor
    *
    * @param w containing dimension wizard
    */
  public VtosDimWizardOlapAttributePage(DimensionWizard w)
  {
    super(w);
  }


  ///////////////////////////////
  // DimensionWizardPage Region
  ///////////////////////////////
  
  /** creates UI components
    *
    * @param c page container
    */
  protected void createComponents(Container c)
  {
    // create components
    _nameLabel = new LWLabel();
    _nameField = new LWTextField();
    _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());
    _typeLabel = new LWLabel();
    _typeChoice = new LWChoice();
    _shuttle = new LevelShuttle(this);
    
    // initialize interactive component
    LWContainer icp = new LWContainer();
    icp.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    icp.setLayout(new GridBagLayout());
    
    GridBagConstraints constr = new GridBagConstraints();
    Insets insets = constr.insets;
    // Labels get a 5-pixel bottom gap; the fields keep the constraint's default insets. The one
    // constraints object is reused and changed field by field between adds.
    Insets smallInsets = new Insets(0, 0, 5, 0);
    
    // add name label
    constr.gridx = 0;
    constr.gridy = 0;
    constr.insets = smallInsets;
    constr.anchor = GridBagConstraints.NORTHWEST;
    icp.add(_nameLabel, constr);
    
    // add name text field
    constr.gridx = 1;
    constr.weightx = 1;
    constr.insets = insets;
    constr.fill = GridBagConstraints.HORIZONTAL;
    icp.add(_nameField, constr);
    
    // add type label
    constr.gridx = 0;
    constr.gridy = 1;
    constr.insets = smallInsets;
    constr.weightx = 0;
    constr.fill = GridBagConstraints.NONE;
    icp.add(_typeLabel, constr);
    
    // add type choice
    constr.gridx = 1;
    constr.weightx = 1;
    constr.insets = insets;
    constr.fill = GridBagConstraints.HORIZONTAL;
    icp.add(_typeChoice, constr);
    
    // add shuttle
    constr.gridx = 0;
    constr.gridy = 2;
    // The shuttle spans both grid columns and takes all extra vertical space.
    constr.gridwidth = 2;
    constr.weighty = 1;
    constr.fill = GridBagConstraints.BOTH;
    constr.insets = insets;
    icp.add(_shuttle, constr);

    // Initialize Strings
    String[] labels = new String[] { getMessage(_NAME), getMessage(_TYPE) };

    AttributeTwoDDataSource dataSource = new AttributeTwoDDataSource(this);
    // The list shows _COLUMN_COUNT columns, name and type, served by AttributeTwoDDataSource.
    _iterativePane = new IterativeWizardPane
      (null, null, true, false , _COLUMN_COUNT, labels, dataSource);
    _iterativePane.setInteractiveArea(icp);
    
    _attributesLabel = new LWLabel();
    _iterativePane.setListHeader(_attributesLabel);
    _iterativePane.setSubpageRequired(false);
    
    c.setLayout(new BorderLayout());
    c.add(BorderLayout.CENTER, _iterativePane);
    _nameLabel.setLabelFor(_nameField);
    _typeLabel.setLabelFor(_typeChoice);
    

    // update Strings
    _updateMessages(getParent().getLocale());

    // register listeners
    _iterativePane.addSubpageListener(this);
    _nameField.addTextListener(this);
    _nameField.addFocusListener(this);
    _shuttle.addShuttleListener(this);
    _typeChoice.addItemListener(this);
    ((LevelToPicker)_shuttle.getToPicker()).addRowSelectListener(this);
    ((LevelToPicker)_shuttle.getToPicker()).addChoiceListener(this);

    // initiate subpages
    _initializeSubpages();
  }


  /** initialize subpages
    */
  private void _initializeSubpages()
  {
    // remove all subpages
    _iterativePane.removeAllSubpages();
    DimensionImpl dimension = getDimensionImpl();
    
    int noOfAttributes = dimension.getDimAttributeCount();
    
    
    // With no attributes the pane is emptied and the shuttle disabled. Otherwise there is one
    // subpage per attribute in dimension order, and the first becomes current.
    if (noOfAttributes == 0)
    {
      _cleanSubpage();
      _setSubpageEnabled(false);
    }
    else
    {
      // add new subpages
      for(int i=0; i<noOfAttributes; i++)
      {
        SMUIDimAttribute attribute = dimension.getDimAttribute(i);
        WizardSubpage subpage = new WizardSubpage();
        subpage.setData(attribute);
        _updateSubpageName(subpage);
        _iterativePane.addSubpage(subpage, i);
        if (i == 0)
          _iterativePane.setCurrentSubpage(subpage);
      }
    }
  }

  /** enable or disable the subpage shuttle
    *
    * @param enable subpage enabled
    */
  private void _setSubpageEnabled(boolean enable)
  {
    _shuttle.setEnabled(enable);
  }


  /** clean all subpage components
    */
  private void _cleanSubpage()
  {
    _nameField.setText("");
    _nameField.setEnabled(false);
    _typeChoice.removeAll();
    _typeChoice.setEnabled(false);
    _shuttle.setSourceLevels(null);
    _shuttle.removeAllTargetColumns();

    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
  }


  /** update subpage name
    *
    * @param subpage to be updated
    */
  private void _updateSubpageName(WizardSubpage subpage)
  {
    SMUIDimAttribute attr = (SMUIDimAttribute)subpage.getData();
    String name = attr.getName();
    subpage.setDisplayName(name);
    // Only the current subpage also updates the interactive area title.
    if (_iterativePane.getCurrentSubpage() == subpage)
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
  }


  /** get interactive title
    *
    * @param name name to be filled in title format
    */
  private String _getInteractiveTitle(String name)
  {
    Object[] args = new Object[1];
    args[0] = name;
    // _propertiesString is a MessageFormat pattern with {0} for the name, so _updateMessages must
    // run first.
    return MessageFormat.format(_propertiesString, args);
  }


  /** update all components' strings
    *
    * @param locale current locale
    */
  private void _updateMessages(Locale locale)
  {
    _propertiesString = getMessage("WIZARD_ATTRIBUTES_PROPERTY");
    
    // These null checks are needed because updateLocale can run before createComponents. The type
    // choice keeps its old item strings until _updateType refills it.
    if (_nameLabel != null)
      _nameLabel.setText(getMessage("WIZARD_HIERARCHIES_NAME"));
      
    if (_attributesLabel != null)
      _attributesLabel.setText(getMessage("ATTRIBUTES_LABEL"));
    
    if (_typeLabel != null)
    {
      _typeLabel.setText(getMessage("ATTRIBUTE_TYPE"));
    }
    
    _normalString = getMessage("NORMAL_LABEL");
    _timeSpanString = getMessage("TIME_SPAN_LABEL");
    _endDateString = getMessage("END_DATE_LABEL");
    _longDescString = getMessage("LONG_DESC_LABEL");
    _shortDescString = getMessage("SHORT_DESC_LABEL");
  }

  
  /** get the title for the page
    *
    * @return title found in resources
    */
  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }


  /** get the help topic identifier
    *
    * @return help topic identifier
    */
  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }


  /** get the caption for the page
    *
    * @return caption for the page
    */
  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }

  /** update dimension, called when current data model has changed
    */
  protected void updateDimension(DimensionImpl newDim, DimensionImpl dim)
  {
    // The page is rebuilt only after its components exist.
    super.updateDimension(newDim, dim);
    
    // reset the page when current dimension has been changed
    if (_iterativePane != null)
      _initializeSubpages();
  }


  /** update locale, called when locale has changed. This method is also called
    * when page components are not created. So we need to check whether all
    * components have been created
    */
  public void updateLocale(Locale locale, Locale otherLocale)
  {
    super.updateLocale(locale, otherLocale);
    _updateMessages(locale);
  }


  ///////////////////////////////
  // SubpageListener Region
  ///////////////////////////////

  /** invoked when a subpage has been added
    * @param event subpage event
    */
  public void subpageAdded(SubpageEvent event)
  {
    WizardSubpage subpage = event.getSubpage();
    DimensionImpl dimension = getDimensionImpl();
    DimAttributeImpl attr = new DimAttributeImpl();
    // A new attribute gets a unique default name, the same display name and an empty description
    // before it is added to the dimension.
    attr.setName(_getDefaultName(attr));
    attr.setDisplayName(attr.getName());
    attr.setDescription("");
    // add attribute into dimension
    dimension.addDimAttribute(attr);
    
    subpage.setData(attr);

    _updateSubpageName(subpage);
    _updateType(attr);
    // mark the subpage dirty
    _iterativePane.markNewPageAsDirty();
  }


  /**
    * @param attr attribute of which new name to be generated
    */
  private String _getDefaultName(SMUIDimAttribute attr)
  {
    // The prefix is read once. _updateMessages does not refresh it, so names made after a locale
    // change keep the first prefix.
    if (_newAttribute == null)
      _newAttribute = getMessage("NEW_ATTRIBUTE");

    String name;
    // Every try uses up a number, including the one that is accepted. Example: the counter is 5
    // and prefix+5 is taken, so prefix+6 is returned and the counter is left at 7.
    for(name = _newAttribute + (_attributeNumber++);
        _isNameDuplicated(attr, name);
        name = _newAttribute + (_attributeNumber++));

    return name;
  }


  /** invoked when a subpage has been deleted
    * @param event subpage event
    */
  public void subpageDeleted(SubpageEvent event)
  {
    DimAttributeImpl attr = (DimAttributeImpl)event.getSubpage().getData();
    DimensionImpl dimension = getDimensionImpl();
    
    // remove attribute from each level
    SMUILevel[] levels = _shuttle.getTargetLevels();
    
    for (int j=0; j<levels.length; j++)
    {
      SMUIColumn col = _shuttle.getColumn(levels[j]);
      
      // remove attribute column
      VbosLevelAttributeName levelAttributeName = new VbosLevelAttributeName();
      levelAttributeName.levelName = levels[j].getName();
      levelAttributeName.levelAttributeName = col.getName();
      // The deleted attribute's mapping must be removed before the isLevelAttributeMapped check.
      // Otherwise the attribute being deleted would still count as a user of the column, and the
      // level attribute would never be dropped.
      attr.removeAttribute(levelAttributeName);
      
      // The level attribute is removed only when no other dimension attribute still maps the same
      // level and column. Two attributes may share one level attribute.
      if (!dimension.isLevelAttributeMapped
        (levels[j].getName(), col.getName()))
      {
        // don't have subordinate attribute, delete it from the level
        AttributeImpl levelAttribute = new AttributeImpl();
        levelAttribute.setName(col.getName());
        levelAttribute.setColumn(col);
        ((LevelImpl)levels[j]).removeAttribute(levelAttribute);
      }
    }
    
    // The dimension attribute is removed only after the level cleanup. The loop above reads its
    // mappings through the shuttle, which still shows this attribute.
    dimension.removeDimAttribute(attr);

    // no subpages are left, clean level pane
    if (_iterativePane.getSubpageCount() == 1)
    {
      _cleanSubpage();
      _nameField.setEnabled(false);
      _setSubpageEnabled(false);
    }
  }
  
  public void subpageDeleting(SubpageEvent event)
  {
    // NOOP
  }
  
  public void subpageReordered(SubpageEvent event)
  {
    // NOOP
  }

  /** invoked when the selected subpage has changed
    * @param event subpage event
    */
  public void subpageSelectionChanged(SubpageEvent event)
  {
    SMUIDimAttribute curAttr = (SMUIDimAttribute)event.getSubpage().getData();
    DimensionImpl dimension = getDimensionImpl();

    _nameField.setEnabled(true);
    _setSubpageEnabled(true);
    _updateName(curAttr);
    _updateType(curAttr);
    _updateLevels(curAttr);
    // The row and column selection is reset so a column picked under the previous attribute is not
    // reused.
    _selectedRow = 0;
    _selectedColumn = null;
    
    // disable type choice and removal for end date / time span attributes
    // of a dimension of type 1
    int curType = curAttr.getType();
    
    // For type 9 or 10 attributes in a dimension of type 1, retyping, unmapping from levels and
    // deleting are all locked. Every other selection turns them back on, because the controls keep
    // their state between selections.
    if (dimension.getType() == 1 &&
       (curType == 9 ||
        curType == 10))
    {
      _typeChoice.setEnabled(false);
      _shuttle.setToPickerRemovable(false);
      _iterativePane.setDeletable(false);
    }
    else
    {
      _typeChoice.setEnabled(true);
      _shuttle.setToPickerRemovable(true);
      _iterativePane.setDeletable(true);
    }
  }
  
  
  /** change name
    *
    * @param attr attribute of which name to be changed
    */
  private void _updateName(SMUIDimAttribute attr)
  {
    String name;
    if (attr == null)
    {
      name = "";
    }
    else
    {
      name = attr.getName();
    }
    _nameField.setText(name);
    _nameField.requestFocus();
    _nameField.selectAll();

    // update page title
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
  }


  /** update type
    *
    * @param attr dimension attribute for which type to be updated
    */
  private void _updateType(SMUIDimAttribute attr)
  {
    SMUIDimension dimension = getDimension();
    int type;
    if (attr == null)
      type = -1;
    else
      type = attr.getType();
    
    
    // The choice is refilled for each attribute so that it holds exactly the string _selectType
    // will pick. A null attribute gives -1 and the normal list.
    if (dimension.getType() == 1 &&
       (type == 9 ||
        type == 10))
    {
      _typeChoice.removeAll();
      _typeChoice.add(_endDateString);
      _typeChoice.add(_timeSpanString);
    }
    else
    {
      _typeChoice.removeAll();
      _typeChoice.add(_normalString);
      _typeChoice.add(_longDescString);
      _typeChoice.add(_shortDescString);
    }
    
    _selectType(type);
  }



  /** check if the subpage is valid
    *
    * @param event event to be canceled if the subpage is invalidated
    */
  public void subpageValidate(SubpageEvent event)
  {
    if (!_validateSubpage(event.getSubpage()))
      ((Cancelable)event).cancel();
  }


  /** validate subpage
    *
    * @param subpage to be validated
    */
  private boolean _validateSubpage(WizardSubpage subpage)
  {
    DimensionImpl dimension = getDimensionImpl();
    SMUIDimAttribute attr = (SMUIDimAttribute) subpage.getData();
    String name = attr.getName();
    DimensionWizard w = (DimensionWizard) getParent();
    
    // An empty or null name is rejected before uniqueness is checked. Focus goes back to the name
    // field for retyping.
    if (name == null || name.equals(""))
    {
      w.__runStopAlert(getMessage("WIZARD_ATTRIBUTES_NULL_NAME"));
      _nameField.requestFocus();
      _nameField.selectAll();
      return false;
    }
    
    // check name unique
    int cnt = dimension.getDimAttributeCount();
    
    for (int i=0; i<cnt; i++)
    {
      SMUIDimAttribute tempAttr = dimension.getDimAttribute(i);
      // Compared by identity so the attribute does not match itself. Every other attribute must
      // have a non-null name.
      if (tempAttr != attr && tempAttr.getName().equals(name))
      {
        // name duplicated
        w.__runStopAlert(getMessage("WIZARD_ATTRIBUTES_UNIQUE_NAME"));
        _nameField.requestFocus();
        _nameField.selectAll();
        return false;
      }
    }
    return true;
  }



  ///////////////////////////////
  // TextListener Region
  ///////////////////////////////

  /** invoked when the name text has changed
    * @param event text event
    */
  public void textValueChanged(TextEvent event)
  {
    // Each keystroke writes the name straight into the attribute. Uniqueness is checked only on
    // focus loss and on validation.
    String newName = _nameField.getText();
    WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
    if (currentSubpage == null)
      return;
    DimAttributeImpl attr = (DimAttributeImpl)currentSubpage.getData();
    attr.setName(newName);
    attr.setDisplayName(newName);
    _updateSubpageName(currentSubpage);
    // mark the subpage dirty
    _iterativePane.markNewPageAsDirty();
  }

  
  ///////////////////////////////
  // ComponentListener Region
  ///////////////////////////////

  /** invoked when this panel is visible
    * @param event panel's component event
    */
  public void componentShown (ComponentEvent event)
  {
    super.componentShown(event);

    // reinitialize subpages when the page is shown
    _initializeSubpages();

    WizardSubpage ws = _iterativePane.getCurrentSubpage();
    getDimensionImpl();
    if (ws == null)
    {
      _updateName(null);
      _nameField.setEnabled(false);
      return;
    }
    
    SMUIDimAttribute attr = (SMUIDimAttribute)ws.getData();
    _updateName(attr);
    _updateType(attr);
    _nameField.setEnabled(true);

    _updateLevels(attr);
  }


  /** update attribute names in each level. 
    *
    * @param attr selected attribute
    */
  private void _updateLevels(SMUIDimAttribute attr)
  {
    // _shuttle is null until createComponents has run.
    if (_shuttle == null)
      return;
    
    if (_iterativePane.getCurrentSubpage() == null)
    {
      _shuttle.setSourceLevels(null);
      _shuttle.removeAllTargetColumns();
      return;
    }

    SMUIDimension dimension = getDimension();
    // The target list is rebuilt from scratch from the attribute's mappings each time.
    _shuttle.removeAllTargetColumns();
    
    int attribCnt = attr.getAttributeCount();
    
    for (int i=0; i<attribCnt; i++)
    {
      VbosLevelAttributeName attribName = attr.getAttribute(i);
      
      // Every level name in a mapping must exist in the dimension, because the level found here is
      // used without a null check.
      SMUILevel level = dimension.getLevel(attribName.levelName);
      SMUIAttribute att = level.getAttribute(attribName.levelAttributeName);
      
      // Mappings whose level attribute or column is gone are skipped, not shown.
      if (att == null || att.getColumn() == null)
        continue;

      _shuttle.addTargetColumn(level, att.getColumn());
    }

    int levelCnt = dimension.getLevelCount();
    
    Vector sourceLevels = new Vector();
    
    // A level is offered as a source only if this attribute has no mapping in it and it has
    // columns. Example: levels A, B and C with a mapping in A only offer B and C, minus any that
    // have no columns.
    for (int i=0; i<levelCnt; i++)
    {
      SMUILevel level = dimension.getLevel(i);
      int j = 0;
      for (; j<attribCnt; j++)
      {
        if (level.getName().equals(attr.getAttribute(j).levelName))
          break;
      }
      
      /** don't add level into shuttle if 1) attribute is included in all levels;
       *  2) level is included in target levels
       */
      if (j != attribCnt || levelCnt == attribCnt)
        continue;
        
      // don't add level which don't contain any columns
      if (level.getColumnCount() == 0)
        continue;
        
      sourceLevels.addElement(level);
    }
    
    SMUILevel[] levels = new SMUILevel[sourceLevels.size()];
    sourceLevels.copyInto(levels);
    _shuttle.setSourceLevels(levels);
  }
  
  
  ///////////////////////////////
  // ShuttleListener Region
  ///////////////////////////////

  /**
   * Notification that items have just moved from one picker to another.
   * <p>
   * @param event shuttle event
   */
  public void shuttleItemsMoved(ShuttleEvent event)
  {
    Transferable[] items = event.getItems();
    SMUILevel[] levels = _getLevels(items);
    
    if (levels == null)
      return;
    
    DimAttributeImpl attr = (DimAttributeImpl)_iterativePane.
      getCurrentSubpage().getData();
    
    SMUIColumn column;
    
    for (int i=0; i<levels.length; i++)
    {
      LevelImpl level = (LevelImpl)levels[i];
      
      // add attribute to the level in its attributes list
      VbosLevelAttributeName levelAttributeName = VbosDimensionAttributes.
        createLevelAttributeName();
      levelAttributeName.levelName = level.getName();
      
      // update column selection
      column = _shuttle.getColumn(level);
      levelAttributeName.levelAttributeName = column.getName();
      attr.addAttribute(levelAttributeName);

      // add new attribute to level
      if (level.getAttribute(levelAttributeName.levelAttributeName) == null)
      {
        AttributeImpl newAttribute = new AttributeImpl();
        newAttribute.setName(column.getName());
        newAttribute.setColumn(column);
        level.addAttribute(newAttribute);
      }
    }
    
    // mark the subpage dirty
    if (!attr.getName().equals(""))
      _iterativePane.markNewPageAsDirty();
  }


  /**
   * Notification that items have just been reordered.
   * <p>
   * @param event shuttle event
   */
  public void shuttleItemsReordered(ShuttleEvent event)
  {
    // NOOP
  }


  /**
   * Notification that items have just been removed.
   * <p>
   * @param event shuttle event
   */
  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    Transferable[] items = event.getItems();
    SMUILevel[] levels = _getLevels(items);
    DimensionImpl dimension = getDimensionImpl();
    
    if (levels == null)
      return;
    
    DimAttributeImpl attr = (DimAttributeImpl)_iterativePane.
      getCurrentSubpage().getData();

    for (int i=0; i<levels.length; i++)
    {
      LevelImpl level = (LevelImpl)levels[i];
      
      // remove the selected column from the attribute's mapping
      VbosLevelAttributeName levelAttributeName = VbosDimensionAttributes.
        createLevelAttributeName();
        
      levelAttributeName.levelName = level.getName();
      levelAttributeName.levelAttributeName = _selectedColumn.getName();
      // Every removed level is unmapped from _selectedColumn, the column recorded by the last
      // rowSelected. A row must have been selected before removal.
      attr.removeAttribute(levelAttributeName);

      // remove the attribute from the level when it is no longer mapped
      if (!dimension.isLevelAttributeMapped(
        levelAttributeName.levelName, levelAttributeName.levelAttributeName))
      {
        AttributeImpl oldAttribute = new AttributeImpl();
        oldAttribute.setName(_selectedColumn.getName());
        oldAttribute.setColumn(_selectedColumn);
        level.removeAttribute(oldAttribute);
      }
    }
  }


  private SMUILevel[] _getLevels(Transferable[] items)
  {
    Vector levels = new Vector(items.length);
    
    for (int i=0; i<items.length; i++)
    {
      Transferable t = items[i];
      
      if (t.isDataFlavorSupported(_sLevelFlavor))
      {
        try
        {
          levels.addElement((SMUILevel)t.getTransferData(_sLevelFlavor));
        }
        catch (Exception e)
        {
        }
      }
    }
    
    SMUILevel[] levels2 = new SMUILevel[levels.size()];
    levels.copyInto(levels2);
    return levels2;
  }


  /**
   * Row selection
   */
  public void rowSelected(GridEvent event)
  {
    // The row and its column are kept for later removal and column changes. The shuttle buttons
    // are refreshed to match the new selection.
    int row = event.getRow();
    
    _selectedColumn = ((LevelToPicker)_shuttle.getToPicker()).getColumn(row);
    _selectedRow = row;
    _shuttle.forceButtonRefresh();
  }


  public void rowDeselected(GridEvent event)
  {
    // NOOP
  }


  public void rowSelecting(GridEvent event)
  {
    // NOOP
  }


  public void rowDeselecting(GridEvent event)
  {
    // NOOP
  }


  /** helper method to set text in _typeChoice according to the value passed in
    * 
    * @param type type of the dimension attribute
    */
  private void _selectType(int type)
  {
    // Codes 3, 4, 9 and 10 select their own string; any other code, including -1, selects normal.
    // The choice must already hold that string.
    switch (type)
    {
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
        break;
    }
  }


  /** helper method to get type ID for a type string
    * 
    * @return type ID, if no such type found, -1 returns
    */
  private int _getTypeID(String type)
  {
    // default is normal type
    int typeID = -1;
    
    // This is only the inverse for long and short descriptions. Normal, end date and time span all
    // map to -1.
    if (type.equals(_longDescString))
      typeID = 3;
    else if (type.equals(_shortDescString))
      typeID = 4;
    
    return typeID;
  }


  /** helper method to get type string for a type ID
    * 
    * @param typeID type ID
    */
  private String _getTypeName(int typeID)
  {
    switch (typeID)
    {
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

  /**
   * Notification that the attribute type or a column choice changed.
   * <p>
   * @param event choice event
   * @see oracle.ewt.lwAWT.LWChoice
   */
  public void itemStateChanged(ItemEvent event)
  {
    DimAttributeImpl attr = (DimAttributeImpl) _iterativePane.
      getCurrentSubpage().getData();
    DimensionImpl dimension = getDimensionImpl();

    if (event.getStateChange() == ItemEvent.SELECTED)
    {
      if (event.getSource() == _typeChoice)
      {
        // user type changed
        String item = _typeChoice.getSelectedItem();
        
        int curType = attr.getType();
        
        // _getTypeID knows only the long and short description strings; everything else gives -1.
        // Example: the current type is 3 and the user picks normal, so -1 differs from 3 and the
        // type is reset to -1.
        if (_getTypeID(item) == curType) // will not change, just return
          return;
        
        if (item.equals(_normalString))
        {
          dimension.setDimAttrType(attr, -1);
        }
        else if (item.equals(_longDescString))
        {
          // Only one long description attribute is allowed per dimension. On conflict the choice
          // is put back to the current type and nothing is stored.
          if (dimension.getIsLongDescExists())
          {
            _runAlert(_DUPLICATE_DESC, new Object[] { _longDescString });
            _selectType(curType); // reset type
          }
          else
            dimension.setDimAttrType(attr, 3);
        }
        else if (item.equals(_shortDescString))
        {
          // Same one-per-dimension rule for the short description.
          if (dimension.getIsShortDescExists())
          {
            _runAlert(_DUPLICATE_DESC, new Object[] { _shortDescString });
            _selectType(curType); // reset type
          }
          else
            dimension.setDimAttrType(attr, 4);
        }
        
        // refresh whole page
        _iterativePane.repaint();
      }
      else
      {
        // column choice in the to picker changed
        String item = (String)event.getItem();
        LevelImpl level = (LevelImpl)((LevelToPicker)
          _shuttle.getToPicker()).getLevel(_selectedRow);
        SMUITable table = _selectedColumn.getTable();
        VtoBUIColumn column = new VtoBUIColumn(table, item);
        VbosLevelAttributeName levelAttributeName;
        AttributeImpl attribute;
        
        // Choosing the column already shown changes nothing.
        if (_selectedColumn.getName().equals(item))
          return;
        
        // add new column to the level
        if (level.getAttribute(item) == null)
        {
          AttributeImpl newAttribute = new AttributeImpl();
          newAttribute.setName(item);
          newAttribute.setColumn(column);
          level.addAttribute(newAttribute);
        }
        
        // update column to attribute mapping
        // remove mapping with old column
        levelAttributeName = VbosDimensionAttributes.createLevelAttributeName();
        levelAttributeName.levelName = level.getName();
        levelAttributeName.levelAttributeName = _selectedColumn.getName();
        // The old mapping is removed before the mapped check below. Otherwise this attribute
        // itself would keep the old level attribute alive.
        attr.removeAttribute(levelAttributeName);
        
        attribute = new AttributeImpl();
        attribute.setName(_selectedColumn.getName());
        attribute.setColumn(_selectedColumn);
        if (!dimension.isLevelAttributeMapped(level.getName(), _selectedColumn.getName()))
          level.removeAttribute(attribute);
        
        // add mapping with new column
        levelAttributeName = VbosDimensionAttributes.createLevelAttributeName();
        levelAttributeName.levelName = level.getName();
        levelAttributeName.levelAttributeName = item;
        attr.addAttribute(levelAttributeName);
        
        // refresh to picker
        ((LevelToPicker)_shuttle.getToPicker()).setColumn(_selectedRow, column);
        _selectedColumn = column;
      }
    }
  }


  private void _runAlert(String key, Object[] anArgumentArray)
  {
    String message = getMessage(key);
    // The message is formatted only when arguments are given, so a plain message is shown as
    // stored.
    if (anArgumentArray != null)
      message = MessageFormat.format(message, anArgumentArray);
    getDimensionWizard().__runStopAlert(message);
  }


  ///////////////////////////////
  // FocusListener Region
  ///////////////////////////////


  public void focusGained(FocusEvent e)
  {
    // NOOP.
  }


  /**
   * Invoked when a text field loses focus.  Don't allow duplicate names.
   */
  public void focusLost(FocusEvent event)
  {
    DimensionWizard dw = (DimensionWizard)getParent();

    WizardSubpage wsp = _iterativePane.getCurrentSubpage();
    if (wsp == null)
    {
      return;
    }
    
    DynamicSMUIDimAttribute attr = (DynamicSMUIDimAttribute)wsp.getData();

    // A duplicate name is not reverted. It is cleared to empty, so _validateSubpage's empty-name
    // check then stops the user from leaving this subpage until a new name is typed.
    if (_isNameDuplicated(attr, attr.getName()))
    {
      // name duplicated, reset name
      attr.setName("");
      attr.setDisplayName("");
      dw.__runStopAlert(getMessage("WIZARD_ATTRIBUTES_UNIQUE_NAME"));
      _nameField.requestFocus();
      _nameField.selectAll();
    }
  }


  private boolean _isNameDuplicated(SMUIDimAttribute attr, String attrName)
  {
    SMUIDimension dim = getDimension();
    int cnt = dim.getDimAttributeCount();

    for (int i=0; i<cnt; i++)
    {
      SMUIDimAttribute tempAttr = dim.getDimAttribute(i);
      if (tempAttr != attr && tempAttr.getName().equals(attrName))
      {
        return true;
      }
    }
    return false;
  }


  //////////////
  // Data members
  //////////////
  // attribute labels
  private LWLabel _attributesLabel;     // attribute list title
  private LWLabel _nameLabel;           // name label
  private LWTextField _nameField;       // name field
  private LWLabel _typeLabel;           // type label
  private LWChoice _typeChoice;         // type choice component
  private String _propertiesString;     // property of attribute

  private LevelShuttle _shuttle;        // select columns contained in this attribute

  private Vector _attributes;
  private int _selectedRow;
  private SMUIColumn _selectedColumn;


  private static class AttributeTwoDDataSource extends ArrayTwoDDataSource
  {
    private final VtosDimWizardOlapAttributePage page;

    public AttributeTwoDDataSource(VtosDimWizardOlapAttributePage page)
    {
      super(_COLUMN_COUNT, 0);
      this.page = page;
    }

    /**
     * Column 0 holds the attribute object itself, and both columns read it. Column 0 shows its
     * name, column 1 its type string, and a missing attribute shows an empty string. Example: type
     * 3 shows the long description string.
     */
    public Object getData(int col, int row)
    {
      switch (col)
      {
        case _ATTRIBUTE_COLUMN:
          SMUIDimAttribute dimAttribute = (SMUIDimAttribute)super.getData(_ATTRIBUTE_COLUMN, row);
          if (dimAttribute != null)
            return dimAttribute.getName();
          break;
        case _TYPE_COLUMN:
          dimAttribute = (SMUIDimAttribute)super.getData(_ATTRIBUTE_COLUMN, row);
          if (dimAttribute != null)
            return page._getTypeName(dimAttribute.getType());
          break;
      }
      return "";
    }
  }


  // strings to be displayed in the type choice
  private String _newAttribute = null;   // new attribute
  private String _normalString = null;
  private String _timeSpanString = null;
  private String _endDateString = null;
  private String _longDescString = null;
  private String _shortDescString = null;

  private IterativeWizardPane _iterativePane;
  
  /**
   * Static, so one counter is shared by every page instance and never resets. Default names keep
   * rising across wizard runs.
   */
  private static int _attributeNumber = 0; // this is used to generate new attribute name when a new attribute is added

  // resource keys
  final private static String _TITLE_KEY = "WIZARD_ATTRIBUTES_TITLE";
  final private static String _CAPTION_KEY = "WIZARD_ATTRIBUTES_TEXT";
  final private static String _NAME_KEY = "WIZARD_HIERARCHIES_NAME";

  final private static String _NULL_NAME_KEY = "WIZARD_ATTRIBUTES_NULL_NAME";
  final private static String _UNIQUE_NAME_KEY = "WIZARD_ATTRIBUTES_UNIQUE_NAME";

  final private static String _PROPERTIES_KEY = "WIZARD_ATTRIBUTES_PROPERTY";
  final private static String _ATTRIBUTES_LABEL_KEY = "ATTRIBUTES_LABEL";
  final private static String _ATTRIBUTES_KEY = "ATTRIBUTES";
  final private static String _NEW_ATTRIBUTE = "NEW_ATTRIBUTE";

  final private static String _ATTRIBUTE_TYPE_KEY = "ATTRIBUTE_TYPE";

  // type of attribute
  final private static String _NORMAL_TYPE = "NORMAL_LABEL";
  final private static String _END_DATE = "END_DATE_LABEL";
  final private static String _TIME_SPAN = "TIME_SPAN_LABEL";
  final private static String _LONG_DESC = "LONG_DESC_LABEL";
  final private static String _SHORT_DESC = "SHORT_DESC_LABEL";

  final private static String _DUPLICATE_DESC = "DUPLICATE_DESC";
  final private static String _NAME = "NAME";
  final private static String _TYPE = "TYPE_LABEL";

  private static final int _COLUMN_COUNT = 2;

  private static final int _ATTRIBUTE_COLUMN = 0;
  private static final int _TYPE_COLUMN = 1;

  static Class smuiLevelClass;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static initializer
   * can call it without a try block.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static final DataFlavor _sLevelFlavor;

  private static final String _HELP_TOPIC =
    "vtolap_create_dimension_wizard_define_attributes";

  /**
   * The flavor is built from the SMUILevel class, loaded once and cached in smuiLevelClass. If
   * that class cannot be found, classForName throws an Error, so this class fails to initialize
   * rather than running without a level flavor.
   */
  static
  {
    _sLevelFlavor = TransferUtils.getDataFlavor(
      smuiLevelClass != null ? smuiLevelClass :
        (smuiLevelClass = classForName("oracle.sysman.vto.vtos.SMUILevel")));
  }
}
