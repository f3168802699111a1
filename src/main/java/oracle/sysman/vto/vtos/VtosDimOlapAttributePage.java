/*
 * Edits a dimension's attributes in a dimension editor. Each attribute is one subpage of an
 * iterative wizard pane, and its name, its type and the level columns mapped to it are edited
 * through a text field, a choice and a level shuttle. This one object is registered as the
 * listener for all of those widgets. Each handler reads the attribute attached to the pane's
 * current subpage, changes the dimension model, then asks the editor to rebuild its SQL text.
 * createComponents must run first, since most handlers use the widgets and the pane it creates.
 * _selectedRow and _selectedColumn pass the to-picker row selection on to the removal and
 * column-change handlers.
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
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vto.vtobui.VtoBUIColumn;

/**
 * Implements every listener interface itself, so one instance receives the pane, text, shuttle,
 * grid, choice and focus events that createComponents registers on its own widgets.
 */
class VtosDimOlapAttributePage 
   extends DimensionEditorPage
   implements MessageProvider,
              SubpageListener,
              TextListener,
              ShuttleListener,
              GridRowSelectListener,
              ItemListener,
              FocusListener 
              
{
   public VtosDimOlapAttributePage(DimensionEditor editor)
   {
      super(editor);
   }

   /**
    * Lays out the name row, the type row and the shuttle in a grid bag, wraps them in an iterative
    * pane whose list shows name and type columns, wires the listeners, then loads the subpages
    * from the dimension.
    */
   protected void createComponents(Container container)
   {
      // Label for attribute name
      _nameLabel = new LWLabel();
      _nameField = new LWTextField();
      // Restricts what can be typed as an attribute name to what DatabaseNameFilter accepts.
      _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());
      // Label for attribute type
      _typeLabel = new LWLabel();
      _typeChoice = new LWChoice();
      _shuttle = new LevelShuttle(this);
      _shuttle.setHorizontalLayout(false);
      LWContainer interactiveArea = new LWContainer();
      interactiveArea.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
      interactiveArea.setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      // gapLeft keeps the constraints' default insets and is used for the right-hand cells; gapUp
      // adds 5 pixels below each label cell.
      Insets gapLeft = gbc.insets;
      Insets gapUp = new Insets(0, 0, 5, 0);
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.insets = gapUp;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      interactiveArea.add(_nameLabel, gbc);
      gbc.gridx = 1;
      gbc.weightx = 1.0;
      gbc.insets = gapLeft;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      interactiveArea.add(_nameField, gbc);

      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.insets = gapUp;
      gbc.weightx = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      interactiveArea.add(_typeLabel, gbc);
      gbc.gridx = 1;
      gbc.weightx = 1.0;
      gbc.insets = gapLeft;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      interactiveArea.add(_typeChoice, gbc);

      gbc.gridx = 0;
      gbc.gridy = 2;
      // The shuttle row spans both columns, and weighty 1.0 gives it all leftover height; weightx
      // is still 1.0 from the row above.
      gbc.gridwidth = 2;

      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = gapLeft;
      interactiveArea.add(_shuttle, gbc);


      // Column headers of the attribute list
      String[] columnHeaders = new String[_COLUMN_COUNT];
      columnHeaders[_ATTRIBUTE_COLUMN] = getMessage(_NAME);
      columnHeaders[_TYPE_COLUMN] = getMessage(_TYPE);
      // The data source keeps this page so its type column can turn type codes into labels through
      // _getTypeName.
      AttributeTwoDDataSource dataSource = new AttributeTwoDDataSource(this);

	   _iterativePane = new IterativeWizardPane(null, null, true, false, 2, columnHeaders, dataSource);

      _iterativePane.setInteractiveArea(interactiveArea);
      _attributesLabel = new LWLabel();
      _iterativePane.setListHeader(_attributesLabel);
      _iterativePane.setSubpageRequired(false);

      container.setLayout(new BorderLayout());
      container.add(BorderLayout.CENTER, _iterativePane);
      
      _nameLabel.setLabelFor(_nameField);
      _typeLabel.setLabelFor(_typeChoice);
      
      // Must come before _initializeSubpages, because titles are formatted from _propertiesString,
      // which is null until this call.
      _updateMessages(getParent().getLocale());
      
      _iterativePane.addSubpageListener(this);
      _nameField.addTextListener(this);
      _nameField.addFocusListener(this);

      _shuttle.addShuttleListener(this);
      _typeChoice.addItemListener(this);
      ((LevelToPicker)(_shuttle.getToPicker())).addRowSelectListener(this);
      ((LevelToPicker)(_shuttle.getToPicker())).addChoiceListener(this);
      _initializeSubpages();
   }
   
   public void refreshCurrentPage()
   {
      // Nothing to refresh until createComponents has built the pane.
      if(_iterativePane == null){
          return;
      }
      _initializeSubpages();
   }

   /**
    * Rebuilds the subpage list from the model: one subpage per dimension attribute, in model
    * order, with the first one made current.
    */
   private void _initializeSubpages()
   {
      _iterativePane.removeAllSubpages();
      VtosSMUIDimension dimension = (VtosSMUIDimension)getDimension();
      int count = dimension.getDimAttributeCount();
      // Resets the shared default-name counter to the attribute count, so with 3 attributes the
      // next default name tries suffix 3 first.
      _attributeNumber = count;
      // With no attributes the editor fields are blanked and the shuttle disabled instead.
      if(count == 0){
		  _cleanSubpage();
		  _setSubpageEnabled(false);
          return;
      }
      
      WizardSubpage subpage;
      VtosSMUIDimAttribute attribute;
      for (int i = 0; i < count; i++)
	  {
         attribute = (VtosSMUIDimAttribute)dimension.getDimAttribute(i);
         subpage = new WizardSubpage();
         subpage.setData(attribute);
         _updateSubpageName(subpage);
         _iterativePane.addSubpage(subpage, i);
         if (i == 0)
         {
			 _iterativePane.setCurrentSubpage(subpage);
         }
      }
   }
   
   private void _setSubpageEnabled(boolean enabled)
   {
		// Only the shuttle is toggled here; the name field and type choice are enabled or disabled
		// by their own callers.
		_shuttle.setEnabled(enabled);
	}

	

	
	/** Clean the name, type fields, as well as the shuttle*/
	private void _cleanSubpage()
	{
		_nameField.setText("");
		_nameField.setEnabled(false);
		_typeChoice.removeAll();
		_typeChoice.setEnabled(false);
   		// Null source levels empty the shuttle's left list; removeAllTargetColumns empties the
   		// right one.
   		_shuttle.setSourceLevels(null);
   		_shuttle.removeAllTargetColumns();
		_iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
	}
   

   private void _updateSubpageName(WizardSubpage subpage)
   {
      VtosSMUIDimAttribute attribute = (VtosSMUIDimAttribute)subpage.getData();
      String name = attribute.getName();
      subpage.setDisplayName(name);
      // The interactive-area title follows only the current subpage, so renaming another subpage
      // leaves the header alone.
      if (_iterativePane.getCurrentSubpage() == subpage)
      {
         _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
      }
   }

   private String _getInteractiveTitle(String name)
   {
      Object[] array = new Object[] {name};
      // _propertiesString is a MessageFormat pattern whose {0} receives the attribute name.
      return MessageFormat.format(_propertiesString, array);
   }

   /**
    * Reloads every localized string. The labels are null-checked because a locale change can
    * arrive before createComponents. The cached type strings are used both to fill the type choice
    * and to compare its selection.
    */
   private void _updateMessages(Locale locale)
   {
      _propertiesString = getMessage(_PROPERTIES_KEY);
      if (_nameLabel != null)
	  {
         _nameLabel.setText(getMessage(_NAME_KEY));
      }
      if (_attributesLabel != null)
	  {
         _attributesLabel.setText(getMessage(_ATTRIBUTES_LABEL_KEY));
      }
      if (_typeLabel != null)
	  {
         _typeLabel.setText(getMessage(_ATTRIBUTE_TYPE_KEY));
      }
      _normalString = getMessage(_NORMAL_TYPE); 
      _timeSpanString = getMessage(_TIME_SPAN);
      _endDateString = getMessage(_END_DATE); 
      _longDescString = getMessage(_LONG_DESC);
      _shortDescString = getMessage(_SHORT_DESC);
   }

   protected String getLabelKey()
   {
      // Resource key for this page's label.
      return _ATTRIBUTES_KEY;
   }
   
	protected String getHelpTopic()
	{	
		return _HELP_TOPIC;
	}
   
   // Methods from DimensionEditorPage
   protected void updateDimension(SMUIDimension oldDimension,
                                  SMUIDimension newDimension)
   {
      // A dimension change can arrive before the components exist, so subpages are rebuilt only
      // once the pane is there.
      super.updateDimension(oldDimension, newDimension);
      if(_iterativePane!=null){
         _initializeSubpages();
      }
   }

   protected void updateLocale(Locale oldLocale, Locale newLocale)
   {
      super.updateLocale(oldLocale, newLocale);
      _updateMessages(oldLocale);
   }

   // Methods from SubpageListener
   public void subpageAdded(SubpageEvent event)
   {
      // The pane has already created the subpage. Here a model attribute is built for it, given a
      // unique default name and an empty description, and added to the dimension before being
      // attached.
      WizardSubpage subpage = event.getSubpage();
      VtosSMUIDimension dimension = (VtosSMUIDimension)getDimension();
	  // The default-name prefix is loaded lazily from the message resources.
	  if (_newAttribute == null)
      {
         _newAttribute = getMessage(_NEW_ATTRIBUTE);
      }
      VtosSMUIDimAttribute attribute = new VtosSMUIDimAttribute(dimension);
      attribute.setName(_getDefaultName(attribute));
      attribute.setDisplayName(attribute.getName());
      attribute.setDescription("");
      dimension.addDimAttribute(attribute);
      
      subpage.setData(attribute);
      _updateSubpageName(subpage);
      // Fills the type choice for the new attribute, whose type comes from its constructor.
      _updateType(attribute);

      // Marks the new subpage dirty so it is validated before the user leaves it.
      _iterativePane.markNewPageAsDirty();
	  getDimensionEditor().updateSQLText();
   }

   /**
    * Builds prefix plus counter and keeps bumping the counter until no other attribute uses the
    * name. For example, with counter 2 and names P2 and P3 taken, it tries P2 and then P3, returns
    * P4 and leaves the counter at 5.
    */
   private String _getDefaultName(SMUIDimAttribute newAttribute)
   {
      if (_newAttribute == null)
      {
         _newAttribute = getMessage(_NEW_ATTRIBUTE);
      }
      String name = new StringBuffer().append(_newAttribute)
                                      .append(_attributeNumber++)
                                      .toString();
	  while(_isNameDuplicated(newAttribute, name))
         name = new StringBuffer().append(_newAttribute)
                                  .append(_attributeNumber++)
                                  	.toString();
	  return name;
   }

   public void subpageDeleted(SubpageEvent event)
   {
	   		
      // Before the attribute leaves the dimension, each level/column pair shown in the shuttle's
      // target list is unmapped from it.
      WizardSubpage subpage = event.getSubpage();
      VtosSMUIDimAttribute attribute = (VtosSMUIDimAttribute)subpage.getData();
      VtosSMUIDimension dimension = (VtosSMUIDimension)getDimension();

      SMUILevel[] levels = _shuttle.getTargetLevels();
      SMUIColumn col;
      for (int i = 0; i < levels.length; i++) 
      {
         col = _shuttle.getColumn(levels[i]);
         VbosLevelAttributeName name = new VbosLevelAttributeName();
         name.levelName = levels[i].getName();
         name.levelAttributeName = col.getName();
         attribute.removeAttribute(name);
         // The level's own attribute is removed only when no dimension attribute still maps that
         // level column. The removal is passed a fresh object carrying the same name and column.
         if (!dimension.isLevelAttributeMapped(levels[i].getName(), col.getName()))
		 {
            VtosSMUIAttribute lvlAttribute = new VtosSMUIAttribute();
            lvlAttribute.setName(col.getName());
            lvlAttribute.setColumn(col);
            ((VtosSMUILevel)levels[i]).removeAttribute(lvlAttribute);
         }
      }
      dimension.removeDimAttribute(attribute);
      // A count of one is treated as the last attribute going away, so the editor is blanked and
      // disabled.
      if(_iterativePane.getSubpageCount()==1){
	  	 _cleanSubpage();
         _nameField.setEnabled(false);
	 	 _setSubpageEnabled(false);
      }
	  getDimensionEditor().updateSQLText();
   }

   public void subpageDeleting(SubpageEvent event)
   {
   }

   public void subpageReordered(SubpageEvent event)
   {
   }


   public void subpageSelectionChanged(SubpageEvent event)
   {
      // Loads the newly selected attribute into the name field, the type choice and the shuttle.
      WizardSubpage subpage = event.getSubpage();
      VtosSMUIDimAttribute attribute = (VtosSMUIDimAttribute)subpage.getData();
      VtosSMUIDimension dimension = (VtosSMUIDimension)getDimension();
      if( attribute!=null ){
         // Only attributes that the dimension reports as new may be renamed; existing ones get a
         // read-only name field.
         if(! dimension.isDimAttributeNew(attribute.getVbosAttribute())){
            _nameField.setEnabled(false);
         }else{
            _nameField.setEnabled(true);
         }
      }
      _setSubpageEnabled(true);
      _updateName(attribute);
      _updateType(attribute);
      // Update the shuttle.
      _updateLevels();
      // The target list was just rebuilt, so the remembered row and column no longer apply.
      _selectedRow = 0 ;
      _selectedColumn = null;
      // disable type change and removal for end date and time span attributes
      int attrType = attribute.getType();
      // On a dimension of type 1, attributes of type 9 or 10 (the end date and time span labels in
      // _selectType) cannot change type, lose mapped levels or be deleted.
      if ((dimension.getType() == 1) && (
  	      (attrType == 9) || 
  		  (attrType == 10)  ) )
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

   private void _updateName(VtosSMUIDimAttribute attribute)
   {
      String name;
      if (attribute == null)
      {
         // A missing attribute shows as an empty name.
         name = "";
      }
      else
      {
         name = attribute.getName();
      }
      _nameField.setText(name);
      if(_nameField.isEnabled()){
         // Focus moves to the field only when it can be edited; selectAll lets the next keystroke
         // replace the name.
         _nameField.requestFocus();
      }
      _nameField.selectAll();
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
   }

   /**
    * Refills the type choice and selects the attribute's current type. On a type-1 dimension, an
    * attribute of type 9 gets the two items end date and time span, with end date selected.
    * Otherwise the three items normal, long and short description are offered, and type 3 selects
    * long description. A null attribute counts as -1 and selects normal.
    */
   private void _updateType(SMUIDimAttribute attribute)
   {
      SMUIDimension dimension = getDimension();
      int type;
      if (attribute == null)
      {
		  type=-1;
      }
      else
      {
         type=attribute.getType();
      }

	//If time dimension then end date and time span only
	  if ((dimension.getType() == 1 )&&(
		  (type == 9)||
		  (type == 10) )
		  )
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


   public void subpageValidate(SubpageEvent event)
   {
      // A failed check cancels the event, which keeps the user on this subpage.
      if (!_validateSubpage(event.getSubpage()))
	  {
         ((Cancelable)event).cancel();
	  }
   }

   /**
    * Rejects a null or empty name, or a name already used by another attribute (compared by
    * identity, so the attribute never clashes with itself). Each case alerts and returns focus to
    * the name field.
    */
   private boolean _validateSubpage(WizardSubpage subpage)
   {
      VtosSMUIDimension dimension = (VtosSMUIDimension)getDimension();
      VtosSMUIDimAttribute attribute = (VtosSMUIDimAttribute)subpage.getData();
      String name = attribute.getName();
      DimensionEditor editor = getDimensionEditor();

      if (name == null || name.equals("") )
      {
         editor.__runStopAlert(getMessage(_NULL_NAME_KEY));
         _nameField.requestFocus();
         _nameField.selectAll();
         return false;
      }
      int count = dimension.getDimAttributeCount();
      VtosSMUIDimAttribute a;
      for (int i = 0; i < count; i++)
      {
         a = (VtosSMUIDimAttribute)dimension.getDimAttribute(i);
         if (a != attribute && a.getName().equals(name))
	 	 {
			 editor.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
			 _nameField.requestFocus();
			 _nameField.selectAll();
			 return false;
		 }
      }

      return true;
   }

   // Methods from TextListener
   public void textValueChanged(TextEvent event)
   {
      // Each text change is written straight into the model name and display name, and the list
      // entry and SQL text are refreshed.
      String newName = _nameField.getText();
      WizardSubpage subpage = _iterativePane.getCurrentSubpage();
      if (subpage == null)
      {
         return;
      }
      VtosSMUIDimAttribute vtosAttribute = (VtosSMUIDimAttribute)subpage.getData();
      vtosAttribute.setName(newName);
      vtosAttribute.setDisplayName(newName);
		getDimensionEditor().updateSQLText();

      _updateSubpageName(subpage);
      _iterativePane.markNewPageAsDirty();
   }

   public void componentShown(ComponentEvent ce){

	  super.componentShown(ce);
      
      // Rebuilds on every show, so changes made on other editor pages appear here.
      _initializeSubpages();
      
      WizardSubpage	subpage		= _iterativePane.getCurrentSubpage();
      VtosSMUIDimension dimension = (VtosSMUIDimension)getDimension();
      
      // With no attributes the name field is cleared and locked.
      if(subpage==null){
		  _updateName(null);
		  _nameField.setEnabled(false);
		  return;
      }
      
      VtosSMUIDimAttribute attribute = (VtosSMUIDimAttribute)subpage.getData();
      _updateName(attribute);
      _updateType(attribute);
      //Only attributes that are new may be renamed
      if( attribute!=null ){
         if(! dimension.isDimAttributeNew(attribute.getVbosAttribute())){
            _nameField.setEnabled(false);
         }else{
            _nameField.setEnabled(true);
         }
      }
	  _updateLevels();
   
   }
   
   
   /**
    * Fills the shuttle for the current attribute. Its level/column mappings become target rows,
    * and a pair whose level attribute or column is missing is skipped. Every unmapped level with
    * at least one column is offered as a source.
    */
   private void _updateLevels()
   {
      if(_shuttle==null ){
	 		return;
      }
      WizardSubpage	subpage		= _iterativePane.getCurrentSubpage();
      if(subpage==null){
	 		_shuttle.setSourceLevels(null);
	 		_shuttle.removeAllTargetColumns();
        	return;
      }
      SMUIDimension dimension		= getDimension();
		_shuttle.removeAllTargetColumns();
      	SMUIDimAttribute vtosAttribute 	= (SMUIDimAttribute)subpage.getData();
      	int lvlAttrCount	= vtosAttribute.getAttributeCount();
      	VbosLevelAttributeName	lvlAttrName;
		SMUILevel level;
		SMUIAttribute attribute;
      	for(int i=0; i<lvlAttrCount; i++){
			 lvlAttrName = vtosAttribute.getAttribute(i);
			 level = dimension.getLevel(lvlAttrName.levelName);
			attribute = level.getAttribute(lvlAttrName.levelAttributeName);
			if ((attribute != null) && (attribute.getColumn() != null)) {
			  _shuttle.addTargetColumn(level, attribute.getColumn());
			}
      	}
      		
	    int levelCount = dimension.getLevelCount();
		Vector sourceVec = new Vector();
		for(int i=0; i<levelCount; i++){
	       level = dimension.getLevel(i);
			int j = 0;
			// j stops short of lvlAttrCount only when some mapping names this level, which skips
			// it.
			for(j=0; j<lvlAttrCount; j++){
				if(level.getName().equals(vtosAttribute.getAttribute(j).levelName)){
					break;
				}
			}
			if(j!=lvlAttrCount){
		       continue;
		    }
			// When the mapping count equals the level count, no sources are offered. For example,
			// with levels L1, L2 and L3 and only L1 mapped, L2 and L3 are offered if they have
			// columns.
			if((levelCount != lvlAttrCount) && level.getColumnCount() !=0)
				sourceVec.addElement(level);
	       }
	        SMUILevel[] levels = new SMUILevel[sourceVec.size()];
	        sourceVec.copyInto(levels);
	        _shuttle.setSourceLevels(levels);
   
   }

   // Methods from ShuttleListener
   public void shuttleItemsMoved(ShuttleEvent event)
   {
      // Items that cannot be read as levels are left out by _getLevels.
      SMUILevel[] levels = _getLevels(event.getItems());
      if (levels == null)
	  {
		  return;
	  }
      WizardSubpage subpage = _iterativePane.getCurrentSubpage();
      VtosSMUIDimAttribute attribute = (VtosSMUIDimAttribute)subpage.getData();
      for (int i = 0; i < levels.length; i++)
      {
		  VtosSMUILevel level = (VtosSMUILevel)levels[i];
	 	  // Records the moved level with the column the shuttle picked for it, and gives the level
	 	  // an attribute for that column if it has none by that name.
	 	  VbosLevelAttributeName name = VbosDimensionAttributes.createLevelAttributeName();
          name.levelName = level.getName();
          SMUIColumn col = _shuttle.getColumn(level);
          name.levelAttributeName = col.getName();
   
          attribute.addAttribute(name);
          VtosSMUIAttribute lvlAttribute = (VtosSMUIAttribute)level.getAttribute(name.levelAttributeName);
          if (lvlAttribute == null)
		  {
			  lvlAttribute = new VtosSMUIAttribute();
			  lvlAttribute.setName(col.getName());
			  lvlAttribute.setColumn(col);
			  level.addAttribute(lvlAttribute);
          }
      }

      getDimensionEditor().updateSQLText();

	  // Only named attributes mark the page dirty.
	  if(!attribute.getName().equals(""))
	  	_iterativePane.markNewPageAsDirty();
   }

   /**
    * Keeps only the items that offer the level flavor; an item whose data throws on read is
    * dropped without notice, so the result can be shorter than the selection.
    */
   private SMUILevel[] _getLevels(Transferable[] selection)
   {
      Vector v = new Vector(selection.length);
      for (int i = 0; i < selection.length; i++)
	  {
         Transferable transferable = selection[i];
         if (transferable.isDataFlavorSupported(_sLevelFlavor))
		 {
            try
			{
               v.addElement((SMUILevel)transferable.getTransferData(_sLevelFlavor));
	 	    }
            catch (Exception e)
			{
	 	    }
	     }
      }
      SMUILevel[] levels = new SMUILevel[v.size()];
      v.copyInto(levels);
      return levels;
   }


   public void shuttleItemsRemoved(ShuttleEvent event)
   {
      // Every removed level is unmapped using _selectedColumn, the column from the last
      // rowSelected event, rather than a column looked up per level.
      SMUILevel[] levels = _getLevels(event.getItems());
      VtosSMUIDimension dimension = (VtosSMUIDimension)getDimension();
      if (levels == null)
      {
         return;
      }
      WizardSubpage subpage = _iterativePane.getCurrentSubpage();
      VtosSMUIDimAttribute attribute = (VtosSMUIDimAttribute)subpage.getData();
      for (int i = 0; i < levels.length; i++)
      {
		  VtosSMUILevel level = (VtosSMUILevel)levels[i];
		  VbosLevelAttributeName name = VbosDimensionAttributes.createLevelAttributeName();
		  name.levelName = level.getName();
		  name.levelAttributeName = _selectedColumn.getName();
        
		  attribute.removeAttribute(name);
		  // As on deletion, the level attribute is removed only when no dimension attribute still
		  // maps it.
		  if (!dimension.isLevelAttributeMapped(name.levelName, name.levelAttributeName))
		  {
			  VtosSMUIAttribute lvlAttribute = new VtosSMUIAttribute();
			  lvlAttribute.setName(_selectedColumn.getName());
			  lvlAttribute.setColumn(_selectedColumn);
			  level.removeAttribute(lvlAttribute);
		  }
	  }
      getDimensionEditor().updateSQLText();
   }


public void shuttleItemsReordered(ShuttleEvent event){
}

/**
 * Remembers the selected target row and its column for shuttleItemsRemoved and for column changes
 * in itemStateChanged, then refreshes the shuttle buttons for the new selection.
 */
public void rowSelected(GridEvent event){
   int row = event.getRow();
   _selectedColumn = ((LevelToPicker)(_shuttle.getToPicker())).getColumn(row);
   _selectedRow = row;
   _shuttle.forceButtonRefresh();
}

public void rowDeselected(GridEvent event){
}

public void rowSelecting(GridEvent event){
}

public void rowDeselecting(GridEvent event){
}

/**
 * Selects the label for a type code; codes other than 3, 4, 9 and 10 select normal.
 */
private void _selectType(int type)
{

   switch (type)
   {
      case 3:
         _typeChoice.select(_longDescString);
         break;
      case 4:
         _typeChoice.select(_shortDescString);
         break;
      case 9:
         _typeChoice.select( _endDateString);
         break;
      case 10:
         _typeChoice.select( _timeSpanString);
         break;
      default:
       _typeChoice.select(_normalString);
      break;
   }
}

/**
 * Only the long and short description labels have codes; normal, end date, time span and any other
 * label give -1.
 */
private int _getTypeID(String label)
{
    int dimAttrType;
    if(label.equals(_longDescString))
	{
		dimAttrType=3;
	}
    else if(label.equals(_shortDescString))
	{
		dimAttrType=4;
	}
    else
	{
		dimAttrType=-1;
	}
	return dimAttrType;
}

/**
 * Used by the list's type column; codes other than 3, 4, 9 and 10 show as normal.
 */
private String _getTypeName(int type){
	String typeName;
	
	switch(type){
	 	case 3:
			typeName=_longDescString;
			break;
		case 4:
			typeName=_shortDescString;
			break;
		case 9:
			typeName=_endDateString;
			break;
		case 10:
			typeName=_timeSpanString;
			break;
		default:
			typeName=_normalString;
			break;
	}
	return typeName;
}

/**
 * Handles two sources: the type choice, and the column choice inside a to-picker row.
 */
public void itemStateChanged(ItemEvent itemEvent){
   WizardSubpage subpage  = _iterativePane.getCurrentSubpage();
   VtosSMUIDimAttribute attribute = (VtosSMUIDimAttribute)subpage.getData();
   VtosSMUIDimension dimension = (VtosSMUIDimension)getDimension();

   // Deselection events are ignored.
   if(itemEvent.getStateChange()== ItemEvent.SELECTED){
		if(itemEvent.getSource() == _typeChoice ){
			String selectedItem	= _typeChoice.getSelectedItem();
			getDimensionEditor();
			int curType = attribute.getType();
			//If there is no change no need to proceed
			if(_getTypeID(selectedItem)==curType){
				return;
			}
            if(selectedItem.equals(_normalString)){
               dimension.setDimAttrType(attribute,-1);
            }else if(selectedItem.equals(_longDescString)){
				// A dimension may hold only one long description attribute; on a clash the user is
				// alerted and the previous type is selected again.
				if(dimension.getIsLongDescExists()){
					_runAlert("DUPLICATE_DESC",new Object[] { _longDescString });
					_selectType(curType);
				}else
               		dimension.setDimAttrType(attribute,3);
			}else if(selectedItem.equals(_shortDescString)){
				if(dimension.getIsShortDescExists()){
					_runAlert("DUPLICATE_DESC",new Object[] { _shortDescString });
					_selectType(curType);
				}else
               		dimension.setDimAttrType(attribute,4);
            }
            // Repaints so the list's type column shows the new label.
            _iterativePane.repaint();
		}else{
         	// The row's column was changed to the column named in the event. The mapping moves
         	// from the old column to the new one: the level gains an attribute for the new column
         	// if needed, the old pair is unmapped, and the old level attribute is dropped if
         	// nothing else maps it.
         	String name = (String)itemEvent.getItem();
         	VtosSMUILevel level = (VtosSMUILevel)((LevelToPicker)_shuttle.getToPicker()).getLevel(_selectedRow);
		    SMUITable table = _selectedColumn.getTable();
		    // The new column is taken from the same table as the column it replaces.
		    VtoBUIColumn col = new VtoBUIColumn(table, name);
		    if(!_selectedColumn.getName().equals(name)){
	      	   
	      	   if(level.getAttribute(name) == null){
			 		VtosSMUIAttribute lvlAttribute = new VtosSMUIAttribute();
			 		lvlAttribute.setName(name);
			 		lvlAttribute.setColumn(col);
			 		level.addAttribute(lvlAttribute);
	      	   }

	      	   VbosLevelAttributeName lvlAttrName = VbosDimensionAttributes.createLevelAttributeName();
			   lvlAttrName.levelName = level.getName();
			   lvlAttrName.levelAttributeName  = _selectedColumn.getName();
			   attribute.removeAttribute(lvlAttrName);
	      	   VtosSMUIAttribute lvlAttribute = new VtosSMUIAttribute();
			   lvlAttribute.setName(_selectedColumn.getName());
			   lvlAttribute.setColumn(_selectedColumn);
			   if (!dimension.isLevelAttributeMapped(level.getName(), _selectedColumn.getName()))
					level.removeAttribute(lvlAttribute);
					
	      	   lvlAttrName = VbosDimensionAttributes.createLevelAttributeName();
			   lvlAttrName.levelName = level.getName();
			   lvlAttrName.levelAttributeName  = name;
			   attribute.addAttribute(lvlAttrName);
				
			   ((LevelToPicker)_shuttle.getToPicker()).setColumn(_selectedRow,col);
		 	   _selectedColumn = col;
       	}
	}
	// The SQL text is rebuilt after every selection event, even when nothing changed.
	getDimensionEditor().updateSQLText();
   
	}
}

//Function to give alert...
private void _runAlert(String msgKey, Object[] parms) {
        // Looks up the message by key, fills its placeholders when parameters are given, and shows
        // it as a stop alert.
        String msg = getMessage(msgKey);
        if (parms != null) {
            msg = MessageFormat.format(msg, parms);
        }
        DimensionEditor dimEditor = getDimensionEditor();
        dimEditor.__runStopAlert(msg);
}

//Methods from FocusListener
public void focusGained(FocusEvent event)
{
}
public void focusLost(FocusEvent event)
{
   // When the name field loses focus holding a name that another attribute uses, the model name is
   // cleared and focus goes back to the field.
   DimensionEditor dimEditor = getDimensionEditor();
   WizardSubpage subpage = _iterativePane.getCurrentSubpage();
   if(subpage==null){
      return;
   }
   DynamicSMUIDimAttribute attribute = (DynamicSMUIDimAttribute)subpage.getData();
   if( _isNameDuplicated(attribute, attribute.getName()) )     
   {
      attribute.setName("");
      attribute.setDisplayName("");
      dimEditor.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
      _nameField.requestFocus();
      _nameField.selectAll();
   }
}

/**
 * True when another attribute, compared by identity, has exactly this name; the string comparison
 * is case-sensitive.
 */
private boolean _isNameDuplicated(SMUIDimAttribute attribute, String name){
      SMUIDimension dimension = getDimension();
      int count = dimension.getDimAttributeCount();
      SMUIDimAttribute a;
      for (int i = 0; i < count; i++)
      {
         a = dimension.getDimAttribute(i);
         if (a!=attribute && a.getName().equals(name))
		 {
	         return true;
		 }
      }
      return false;
}


   /**
    * List model for the pane. Each column holds one attribute at row 0: row 0 shows its name, row
    * 1 its translated type label, and any other row or missing attribute shows an empty string.
    */
   private static class AttributeTwoDDataSource extends ArrayTwoDDataSource
   {
	   private final VtosDimOlapAttributePage page;

	   public AttributeTwoDDataSource(VtosDimOlapAttributePage page)
	   {
          super(2, 0);
		  this.page = page;
	   }

      public Object getData(int row, int column)
	  {
         
	        if(row==0){
				// Both rows read the attribute stored at row 0 of the column.
				SMUIDimAttribute attr = (SMUIDimAttribute)super.getData(0, column);
				if (attr != null)
				{
					return attr.getName();
				}
			}
			if(row==1){
				SMUIDimAttribute attr = (SMUIDimAttribute)super.getData(0, column);
				if (attr != null)
				{
					return page._getTypeName(attr.getType()); // Translation
				}
			}
			return "";
	  } 
   }

   /**
    * Default-name prefix, loaded on first use.
    */
   private String _newAttribute = null;
   private String _normalString = null;
   private String _timeSpanString = null;
   private String _endDateString = null;
   private String _longDescString = null;
   private String _shortDescString = null;
   /**
    * Static, so one counter is shared by every page instance; _initializeSubpages resets it.
    */
   private static int _attributeNumber = 0;
   
   /**
    * Set by rowSelected and reset when the subpage selection changes.
    */
   private int _selectedRow;
   private SMUIColumn _selectedColumn;
   private LevelShuttle _shuttle;

   private LWLabel _attributesLabel;

private IterativeWizardPane _iterativePane;
private LWLabel _nameLabel;
private LWTextField _nameField;
private LWLabel _typeLabel;
private LWChoice _typeChoice;

   /**
    * Title pattern for the interactive area, loaded by _updateMessages.
    */
   private String _propertiesString;

   private static final String _NAME_KEY = "WIZARD_HIERARCHIES_NAME";
   private static final String _NULL_NAME_KEY = "WIZARD_ATTRIBUTES_NULL_NAME";
   private static final String _UNIQUE_NAME_KEY = "WIZARD_ATTRIBUTES_UNIQUE_NAME";
   private static final String _PROPERTIES_KEY = "WIZARD_ATTRIBUTES_PROPERTY";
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
    * Index layout of the list's column headers.
    */
   private static final int _COLUMN_COUNT	= 2;
   private static final int _ATTRIBUTE_COLUMN	= 0;
   private static final int _TYPE_COLUMN		= 1;

   /**
    * Flavor used to read SMUILevel objects out of shuttle transferables.
    */
   private static final DataFlavor _sLevelFlavor = TransferUtils.getDataFlavor(SMUILevel.class);
   
   private static final String _HELP_TOPIC = "vtolap_dimension_property_sheet_atributes_page";
}
