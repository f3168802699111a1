/*
 * Lets the user define a dimension's levels, with one subpage per level in an iterative pane; each
 * level has a name, a level type and a table of key columns. Subpage events from the pane create,
 * select, validate and delete level objects in the dimension. Text, choice, key, focus and toolbar
 * events push edits made in the shared interactive area back into the level held as data by the
 * pane's current subpage, so every handler reads that level through the pane. The pane is filled
 * by _initializeSubpages, which runs both in createComponents and in componentShown. Columns typed
 * into the table are also registered in the lookup table, dropped columns are taken out of the
 * lookup and Vbo tables, and the advance flag is recomputed from the dimension's level validity
 * after such changes.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.VxxDatatypeConstants;

/**
 * Registers itself as the listener for each source in createComponents and the constructor; each
 * callback that serves several sources tells them apart by comparing the event source with the
 * component fields.
 */
class VtosDimWizardGenTabLevelPage extends DimensionWizardPage
                        implements DimensionListener,
                                   ItemListener,
                                   SubpageListener,
                                   TextListener,
                                   FocusListener,
                                   TableEditListener,
                                   KeyListener,
                                   ToolBarActionListener,
                                   GridRowSelectListener
{
    public VtosDimWizardGenTabLevelPage(DimensionWizard wizard)
    {
        super(wizard);
        // Registered before any component exists, so levelRemoved can arrive early;
        // updateDimension moves this registration when the wizard switches dimensions.
        wizard.__getDimensionImpl().addDimensionListener(this);

        //set _defaultDataType
        _defaultDataType = VxxDatatypeConstants.typeIndexToName(1);

        //since the required field is initially empty, cannot advance
        setCanAdvance(false);
    }

    // If the type choice changes, then the level's type should be changed as well.
    private void _typeChoiceItemStateChanged()
    {
        // The level edited here is always the data object of the pane's current subpage, cast to
        // DynamicSMUILevel; the selected label is mapped back to a type id through
        // SMUILevel.getTypeID.
        WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
        DynamicSMUILevel level =
                (DynamicSMUILevel) currentSubpage.getData();
        int oldType = level.getType();
        int newType = SMUILevel.getTypeID(_typeChoice.getSelectedItem());

        // Choosing the type that is already set leaves the level, the repaint and the dirty flag
        // untouched.
        if(oldType==newType)
            return;

        level.setType(newType);
        // update the interactive area.
        _iterativePane.repaint();

        // If the level's type change, and there are already columns
        // in the level. We need to mark this subpage as dirty.
        if (level.getColumnCount() > 0)
            _iterativePane.markNewPageAsDirty();
    }
    private void _columnDatatypeChoiceItemStateChanged()
    {
        // The choice is the grid's edit control for the type column, so the focused cell is the
        // one being edited; only the grid data source is written, not the column object.
        String selectedType = _columnDatatypeChoice.getSelectedItem();
        Cell focus = _columnTable.getGrid().getFocusCell() ;
        _columnTable.getGrid().getDataSource().setData(focus.column, focus.row, selectedType);
    }


    public void itemStateChanged(ItemEvent e)
    {
        // Only SELECTED events are acted on, so a change that also produces a DESELECTED event is
        // processed once.
        if(e.getStateChange()!=ItemEvent.SELECTED)
            return;

        if (e.getSource() == _typeChoice)
           _typeChoiceItemStateChanged();
        else if (e.getSource() == _columnDatatypeChoice)
           _columnDatatypeChoiceItemStateChanged();
    }

    // Remove all the columns in the SMUILevel.
    private void _removeAllColumns()
    {
        // Works on the level of the current subpage only; other levels are not touched.
        WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
        DynamicSMUILevel level = (DynamicSMUILevel)currentSubpage.getData();

        level.removeAllColumns();
    }

    // Remove all the attributes in the SMUILevel.
    private void _removeAllLevelAttributes()
    {
        WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
        DynamicSMUILevel level = (DynamicSMUILevel)currentSubpage.getData();

        level.removeAllAttributes();
    }

    public void levelRemoved(DimensionEvent evt)
    {
        // Acts only while the page content is not showing and the page is visible. The subpage is
        // then looked up by the event's index, which relies on subpage order matching the
        // dimension's level order, as _initializeSubpages builds it.
        if (getContent().isShowing())
            return;

        if (!isVisible())
            return;

        int index = evt.getIndex();
        WizardSubpage subpage = _iterativePane.getSubpage(index);
        _iterativePane.removeSubpage(subpage);
    }

    /**
     * Added levels or hierarchies need no handling here; componentShown rebuilds all subpages from
     * the dimension each time the page appears.
     */
    public void levelAdded(DimensionEvent evt)
    {
    }

    public void hierarchyAdded(DimensionEvent evt)
    {
    }

    public void hierarchyRemoved(DimensionEvent evt)
    {
    }

    private boolean _canAdvanced()
    {
        // The single source for the advance flag: whatever the dimension reports through
        // validLevels decides whether the wizard may move on.
        return getDimensionImpl().validLevels();
    }

    public void subpageAdded(SubpageEvent evt)
    {
        // Create a new SMUILevel when a new subpage is added.
        WizardSubpage subpage = evt.getSubpage();
        DimensionImpl dim = getDimensionImpl();
        // The new level is linked both ways, to the dimension and into its level list, and then
        // stored as subpage data, which is what every other handler later casts getData to.
        LevelImpl level = new LevelImpl();
        level.setDimension(dim);
        dim.addLevel(level);
        subpage.setData(level);
        // Update the name of the subpage.
        _updateSubpageName(subpage);

        // If a new level is added by the user, he can't advance
        // until he completes the level.
        setCanAdvance(false);
    }

    public void subpageSelectionChanged(SubpageEvent evt)
    {
        // Set the attribute values of the current subpage in
        // the interactive area.
        WizardSubpage subpage = evt.getSubpage();
        // Refreshes the interactive area for the newly selected level in the same order as
        // componentShown: name, then type, then the column table.
        SMUILevel level = (SMUILevel)subpage.getData();
        DimensionImpl dimension = getDimensionImpl();

        boolean enableSubpage = true;
        _setSubpageEnabled(enableSubpage);

        // NAME
        _updateName(level);
        // TYPE
        _updateType(level);
        // COLUMN TABLE
        _updateColumns(level);
    }

    private void _updateName(SMUILevel level)
    {
        // A null level shows an empty name; an empty or null name marks the name as defaulted.
        String name = "";

        if (level != null)
            name = level.getName();

        _nameDefaulted = _isDefaultName(name);
        _nameField.setText(name);
        _nameField.requestFocus();
        _nameField.selectAll();
        // The title pattern is filled with the level name, so the title follows the level being
        // shown.
        _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
    }

    private void _updateType(SMUILevel level)
    {
        SMUIDimension dim = getDimension();
        // A null level gives type -1, which _selectType sends to its default branch, the normal
        // type.
        int type = (level == null) ? -1 :
                                    ((LevelImpl)level).getType();
        // The item list is rebuilt on every call because its entries depend on the dimension type:
        // only a dimension of type 1 gets the four calendar entries after the normal one.
        _typeChoice.removeAll();
        _typeChoice.add(_normalString);

        // time dimensions offer the calendar level types
        if (dim.getType()==1)
        {
            _typeChoice.add(_dayString);
            _typeChoice.add(_monthString);
            _typeChoice.add(_quarterString);
            _typeChoice.add(_yearString);
        }

        _selectType(type);
    }

    private void _updateColumns(SMUILevel level)
    {
        level.getColumnCount();
        // Rows are rebuilt from scratch: row i holds the level's column i, and one blank
        // LookupTabColumn is placed at the end for typing a new column. A level with two columns
        // gives rows 0 and 1 plus a blank row 2, so the table reports three columns; keyTyped and
        // the drop button both rely on the last row being that blank one.
        _columnTable.removeAllRows();
        int numColumn = level.getColumnCount();
        for (int i=0; i<numColumn; i++)
        {
           SMUIColumn column = level.getColumn(i);
           _columnTable.addOneRowAt(i);
           _columnTable.addOneColumnAt(i, column);
        }
        // trailing empty row for entering a new column
        LookupTabColumn newColumn = new LookupTabColumn();
        _columnTable.addOneRowAt(numColumn);
        _columnTable.addOneColumnAt(numColumn, newColumn);
    }

    private SMUIDatabase _getDatabase()
    {
        // Reached through the dimension's schema, so the dimension must already belong to a
        // schema.
        return getDimension().getSchema().getDatabase();
    }

    public void subpageValidate(SubpageEvent evt)
    {
        // A level with an empty name is rejected outright when the pane holds exactly two
        // subpages; otherwise the full name and column checks run. Rejection is done by casting
        // the event to Cancelable, so the pane's validate events must implement it.
        WizardSubpage page = evt.getSubpage();
        SMUILevel level = (SMUILevel)page.getData();
        if(level.getName().equals("")
           && _iterativePane.getSubpageCount()==2)
        {
            Cancelable cancelable = (Cancelable)evt;
            cancelable.cancel();
            return;
        }
        if (!_validateSubpage(page))
        {
            Cancelable cancelable = (Cancelable)evt;
            cancelable.cancel();
        }
    }

    private void _removeColumnFromTables(SMUIColumn column)
    {
        // An index of -1 means the column has no slot in the Vbo table. When it has one, it is
        // removed there by its index narrowed to short and from the lookup table at the same
        // index. A failed Vbo removal is only printed, and the lookup removals still go ahead.
        int columnIndex = ((LookupTabColumn)column).getIndex();
        if (columnIndex != -1)
        {
            //remove from Vbo table
            try
            {
                getVboTable().removeColumn((short)columnIndex);
            }
            catch (VboInsufficientInitException ex)
            {
                System.out.println("fail to remove column");
            }
            getLookupTable().removeColumnAt(columnIndex);
        }
        //remove from lookup table
        getLookupTable().removeColumn(column);
    }


    public void subpageDeleted(SubpageEvent evt)
    {
        // Cleans up in a fixed order: hierarchies and dimension attributes that refer to the
        // level, then its columns and attribute columns in the tables, and only then the level
        // itself. Attribute matching is by level name, so the level must still carry its name
        // while this runs.
        WizardSubpage page = evt.getSubpage();
        SMUILevel level = (SMUILevel)page.getData();
        DimensionImpl dim = getDimensionImpl();

        // Remove the hierarchies that contain the level.
        int count = dim.getHierarchyCount();
        // Walks hierarchies from the end, so removing one does not shift the ones still to be
        // visited; the inner break stops at the first hit, since one is enough to drop the
        // hierarchy.
        for (int i=count-1; i>=0; i--)
        {
            SMUIHierarchy hier = dim.getHierarchy(i);
            int levelCount = hier.getLevelCount();
            for (int j=0; j<levelCount; j++)
            {
                if (level == hier.getLevel(j))
                {
                   dim.removeHierarchy(hier);
                   break;
                }
            }
        }

        // Remove the level attributes.
        count = dim.getDimAttributeCount();
        // Also walks backwards; in each dimension attribute only the first attribute that names
        // this level is removed before the break.
        for (int i=count-1; i>=0; i--)
        {
            DimAttributeImpl da = (DimAttributeImpl)dim.getDimAttribute(i);
            int attrCount = da.getAttributeCount();
            for (int j=0; j<attrCount; j++)
            {
                VbosLevelAttributeName aname = da.getAttribute(j);
                if (aname.levelName.equals(level.getName()))
                {
                    da.removeAttribute(aname);
                    break;
                }
            }
        }

        // Remove columns and attributes from Vbo table and lookup table
        //1. columns
        int totalColumn = level.getColumnCount();
        for (int index=0; index<totalColumn; index++)
        {
            SMUIColumn column = level.getColumn(index);
            _removeColumnFromTables((LookupTabColumn)column);
        }

        //2. attributes
        int totalAtt = level.getAttributeCount();
        // Attributes are backed by columns too, so each attribute's column is cleared from the Vbo
        // and lookup tables like the level's own columns.
        for (int index=0; index<totalAtt; index++)
        {
            SMUIAttribute att = level.getAttribute(index);
            SMUIColumn column = att.getColumn();
            _removeColumnFromTables((LookupTabColumn)column);
        }

        dim.removeLevel(level);

        // When the pane reports a single subpage, the area is cleared and a fresh empty level is
        // added to the dimension and inserted at index 0, as _initializeSubpages does when the
        // dimension has no levels.
        if (_iterativePane.getSubpageCount()==1)
        {
            _cleanSubpage();
            LevelImpl newLevel = new LevelImpl();
            dim.addLevel(newLevel);
            WizardSubpage subpage = new WizardSubpage();
            subpage.setData(newLevel);
            _updateSubpageName(subpage);
            _iterativePane.addSubpage(subpage, 0);
        }

        // Set whether we can advance.
        setCanAdvance(_canAdvanced());
    }

    public void subpageDeleting(SubpageEvent evt)
    {
        // Asks for confirmation only when the level belongs to some hierarchy, since
        // subpageDeleted will drop those hierarchies; a level in no hierarchy is deleted without a
        // prompt.
        WizardSubpage page = evt.getSubpage();
        SMUILevel level = (SMUILevel)page.getData();
        DimensionWizard wizard = (DimensionWizard)getParent();
        SMUIDimension dim = getDimensionImpl();
        int hierCount = dim.getHierarchyCount();
        for (int i=0; i<hierCount; i++)
        {
            SMUIHierarchy hier = dim.getHierarchy(i);
            int levelCount = hier.getLevelCount();
            for (int j=0; j<levelCount; j++)
            {
                if (level == hier.getLevel(j))
                {
                    // Any alert result other than 1 cancels the deletion; the return after the
                    // first match keeps the alert from appearing once per hierarchy.
                    if(wizard.__runCautionAlert(getMessage("WIZARD_LEVELS_REMOVE"))!=1)
                    {
                        Cancelable cancelable = (Cancelable)evt;
                        cancelable.cancel();
                    }
                    return;
                }
            }
        }
    }

    public void subpageReordered(SubpageEvent evt)
    {
    }

    // This method is called when the user modifies the text of the
    // NameField. The level name is updated; duplicate checking is done
    // when the field loses focus.
    private void _nameFieldTextFieldChanged()
    {
        // Name and display name follow every keystroke, so _updateSubpageName keeps the subpage
        // label and the interactive title current while typing.
        String name = _nameField.getMixedCaseText();

        WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
        LevelImpl level = (LevelImpl)currentSubpage.getData();

        DimensionImpl dim = getDimensionImpl();

        // Set the level name.
        level.setName(name);
        level.setDisplayName(name);

        // Update the subpage name.
        _updateSubpageName(currentSubpage);

        // The dirty mark is only needed once the level has columns; renaming an empty level does
        // not mark it.
        if (level.getColumnCount()>0)
            _iterativePane.markNewPageAsDirty();

        _nameDefaulted = false;
    }

    private void _columnNameFieldTextFieldChanged()
    {
        // The column name field is the grid's edit control for the level column, so its text is
        // written into the focused cell of the grid data source.
        String name = _columnNameField.getMixedCaseText();
        //get the cell that should be updated and do the update
        Cell focus = _columnTable.getGrid().getFocusCell() ;
        _columnTable.getGrid().getDataSource().setData(focus.column, focus.row, name);
    }


    //
    // TextListener
    //
    public void textValueChanged(TextEvent evt)
    {
        // The same listener serves both the level name field and the column name edit control; any
        // other source is ignored.
        if (evt.getSource() == _nameField)
            _nameFieldTextFieldChanged();
        else if (evt.getSource() == _columnNameField)
            _columnNameFieldTextFieldChanged();
    }

    //
    // LocaleListener
    //
    public void updateLocale(Locale oldLocale, Locale newLocale)
    {
        // Labels are reloaded at once, but the type choice keeps its old entries until _updateType
        // next rebuilds it.
        super.updateLocale(oldLocale, newLocale);
        _updateMessages(oldLocale);
    }

    //
    // componentShown
    //
    public void componentShown(ComponentEvent event)
    {
        super.componentShown(event);

        // Subpages are rebuilt from the dimension every time the page appears, so levels added or
        // removed elsewhere show up. _initializeSubpages leaves at least one subpage, so the
        // current subpage read next has a level.
        _initializeSubpages();

        WizardSubpage subpage = _iterativePane.getCurrentSubpage();
        DimensionImpl dim = getDimensionImpl();

        boolean enableSubpage = true;
        _setSubpageEnabled(enableSubpage);

        SMUILevel level = (SMUILevel)subpage.getData();
        // NAME
        _updateName(level);
        // TYPE
        _updateType(level);
        // COLUMN TABLE
        _updateColumns(level);

        // Set whether we can advance.
        setCanAdvance(_canAdvanced());
    }
    //
    // GenericWizardPage
    //

    /**
     * Create all the UI components for this wizard page. This method is
     * invoked when the wizard page content is created and the various
     * components need to be instantiated.
     *
     * @param content the container to add the components to
     */
    protected void createComponents(Container content)
    {
        // Decides below whether the pane gets a two-column name and type list backed by
        // LevelTwoDDataSource or the default pane.
        boolean olapInstalled = getDimension().olapServerInstalled();
        _nameField = new VtxQuotedTextField();
        // The filter keeps the level name field to what DatabaseNameFilter accepts.
        _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());

        _nameLabel = new LWLabel();
        _typeLabel = new LWLabel();
        _typeChoice = new LWChoice();
        _keyColumnsLabel = new LWLabel();

        _columnTable = new ColumnTable();
        VtoPropertyPage.setGenericSpreadTableProperties(_columnTable);

        LWContainer interactiveArea = new LWContainer();
        interactiveArea.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
        interactiveArea.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // oi keeps the default insets for the fields; ni adds a 5-pixel bottom gap used for the
        // labels and the table.
        Insets oi = gbc.insets;
        Insets ni = new Insets(0, 0, 5, 0);

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.gridwidth = 1;
        gbc.anchor = gbc.NORTHWEST;
        gbc.insets = ni;
        interactiveArea.add(_nameLabel, gbc);

        gbc.gridx = 1;
        gbc.weightx = 1.0;
        gbc.insets = oi;
        gbc.fill = gbc.HORIZONTAL;
        interactiveArea.add(_nameField, gbc);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 0.0;
        gbc.insets = ni;
        gbc.fill = gbc.NONE;
        interactiveArea.add(_typeLabel, gbc);

        gbc.gridx = 1;
        gbc.weightx = 1.0;
        gbc.insets = oi;
        gbc.fill = gbc.HORIZONTAL;
        interactiveArea.add(_typeChoice, gbc);

        gbc.gridx = 0;
        // The key columns label goes in row 3, leaving row 2 empty between it and the type row.
        gbc.gridy = 3;
        gbc.weightx = 0.0;
        gbc.insets = ni;
        gbc.fill = gbc.NONE;
        interactiveArea.add(_keyColumnsLabel, gbc);

        //Add Table
        EwtContainer columnTableContainer = new EwtContainer();
        columnTableContainer.setLayout(new BorderLayout());
        TableScrollBox columnTableScrollBox = new TableScrollBox((Component) _columnTable,
                                                                0,
                                                                0);
        columnTableContainer.add(columnTableScrollBox,BorderLayout.CENTER);
        // Add tool bar
        ToolBar columnTableToolBar = new ToolBar();
        ImageBundle    imageBundle = new ImageBundle(getImageLoader(), "Vtos");
        columnTableToolBar.setBorderPainter(null);
        columnTableToolBar.addToolBarActionListener(this);
        // The drop button is the only toolbar item; toolBarItemActionPerformed recognises it by
        // reference.
        Image image = imageBundle.getImage("1030");
        ImageStrip imageStripRemove = new ImageStrip(image, 17);
        _dropColumnTBButton  = new ToolBarButton(0, imageStripRemove);
        columnTableToolBar.addItem(_dropColumnTBButton);

        columnTableToolBar.setHorizontal(true);
        columnTableContainer.add(columnTableToolBar,BorderLayout.SOUTH);

        gbc.gridx = 0;
        // RELATIVE with gridwidth 2 puts the table container under the labels across both grid
        // columns, and weighty 1.0 gives it all extra height.
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.weightx = 2.0;
        gbc.weighty = 1.0;
        gbc.gridwidth = 2;
        gbc.insets = ni;
        gbc.fill = gbc.BOTH;
        interactiveArea.add(columnTableContainer, gbc);

        if (olapInstalled)
        {
            // Column titles for the level list; their order has to match _LEVEL_COLUMN and
            // _TYPE_COLUMN in LevelTwoDDataSource.
            String[] titles = new String[] { getMessage(_NAME), getMessage(_TYPE) };
            LevelTwoDDataSource dataSource = new LevelTwoDDataSource(this);
            _iterativePane = new IterativeWizardPane(null,
                                          null,
                                          true,
                                          false,
                                          2,
                                          titles,
                                          dataSource);
        }
        else
        {
            _iterativePane  = new IterativeWizardPane();
        }
        _iterativePane.setInteractiveArea(interactiveArea);
        // Subpages are not required and new pages start with an empty name, which the user fills
        // in through the name field.
        _iterativePane.setSubpageRequired(false);
        _iterativePane.setNewPageName("");

        content.setLayout(new BorderLayout());
        content.add(BorderLayout.CENTER, _iterativePane);

        _nameLabel.setLabelFor(_nameField);
        _typeLabel.setLabelFor(_typeChoice);
        _keyColumnsLabel.setLabelFor(_columnTable);

        // Runs once the labels exist, so every label gets its text; it also loads the title
        // pattern and type strings used later by _getInteractiveTitle and _updateType.
        _updateMessages(getParent().getLocale());

        _iterativePane.addSubpageListener(this);
        _nameField.addTextListener(this);
        _nameField.addFocusListener(this);
        _typeChoice.addItemListener(this);
        _columnTable.addEditListener(this);

        Grid columnGrid = _columnTable.getGrid();
        columnGrid.addRowSelectListener(this);

        VtxMixedCaseTextFieldInputHandler colInputHandler;
        colInputHandler = new VtxMixedCaseTextFieldInputHandler();
        // The edit control returned by the input handler is the one the grid uses for level-column
        // cells, so listeners attached here see every column-name edit; the cast assumes that
        // handler yields a VtxQuotedTextField.
        _columnNameField = (VtxQuotedTextField)colInputHandler.getEditControl(columnGrid, 0, 0);
        _columnNameField.addFocusListener(this);
        _columnNameField.addKeyListener(this);
        _columnNameField.addTextListener(this);

        columnGrid.setColumnCellInputHandler(_LEVEL_COLUMN, colInputHandler);

        VtxChoiceInputHandler colTypeInputHandler = new VtxChoiceInputHandler();
        // The datatype choices depend on the connected database's version, see getPredefinedTypes.
        colTypeInputHandler.setItems(getPredefinedTypes());
        _columnDatatypeChoice = (LWChoice)colTypeInputHandler.getEditControl(columnGrid, 1, 0);
        _columnDatatypeChoice.addItemListener(this);
        columnGrid.setColumnCellInputHandler(_TYPE_COLUMN, colTypeInputHandler);
        // Called last because it uses _iterativePane, _nameField (via _cleanSubpage) and
        // _dropColumnTBButton (via _processNoSelection), all of which must exist first.
        _initializeSubpages();
    }

    private int compareDBVersionTo(String version)
    {
        // A result of zero or more is read by getPredefinedTypes as the database being at or above
        // the given version.
        return getDimensionWizard().getDatabase().compareDBVersionTo(version);
    }

    private String[] getPredefinedTypes()
    {
        Vector v;
        v = new Vector();
        v = null;
        // Picks the datatype list by version: at or above 8.1 uses list 815, at or above 8.0 but
        // below 8.1 uses list 80, anything lower uses list 70.
        if (compareDBVersionTo("8.0") >= 0) {
            if (compareDBVersionTo("8.1") >= 0) {
                v = VxxDatatypeConstants.getPredefinedTypes(815);
            }
            else {
                v = VxxDatatypeConstants.getPredefinedTypes(80);
            }
        }
        else {
            v = VxxDatatypeConstants.getPredefinedTypes(70);
        }

        // Copies the Vector into an array for the choice handler; every element is cast to String.
        String[] strs = new String[v.size()];
        for (int i = 0; i < v.size(); i++) {
            strs[i] = (String) v.elementAt(i);
        }
        return strs;
    }


    private void _initializeSubpages()
    {
        // Subpages are always rebuilt from the dimension, so the pane and the dimension's levels
        // stay in the same order.
        _iterativePane.removeAllSubpages();

        DynamicSMUIDimension dim = (DynamicSMUIDimension)getDimensionImpl();

        int levelCount = dim.getLevelCount();

        // With no levels, a new empty level is added to the dimension itself, so after this page
        // is shown the dimension always has at least one level.
        if (levelCount == 0)
        {
            _cleanSubpage();
            LevelImpl newLevel = new LevelImpl();
            dim.addLevel(newLevel);
            WizardSubpage subpage= new WizardSubpage();
            subpage.setData(newLevel);
            _updateSubpageName(subpage);
            _iterativePane.addSubpage(subpage, 0);
        }
        else
        {
            // the dimension has levels already:
            // create a subpage for each level
            for (int i=0; i<levelCount; i++)
            {
                WizardSubpage subpage = new WizardSubpage();

                SMUILevel level = dim.getLevel(i);

                subpage.setData(level);
                _updateSubpageName(subpage);

                _iterativePane.addSubpage(subpage, i);
                // The first level becomes current, which gives componentShown and validatePage a
                // current subpage to read.
                if (i==0)
                    _iterativePane.setCurrentSubpage(subpage);
            }

            // No table row is selected after a rebuild, so the drop button starts disabled.
            _processNoSelection();
        }
    }

    private void _cleanSubpage()
    {
        // Clears only the name field and the title; the table and type choice are refreshed
        // separately.
        _nameField.setText("");
        _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
    }

    private void _setSubpageEnabled(boolean value)
    {
        // Only the name field and column table are switched; the type choice is left as it is.
        _nameField.setEnabled(value);
        //enable or disable the table
        _columnTable.setEnabled(value);
    }

    private String _getInteractiveTitle(String levelName)
    {
        // The level name fills placeholder {0} of the title pattern loaded by _updateMessages,
        // which must have run first.
        Object [] args =
        {
            levelName
        };
        return MessageFormat.format(_propertiesString, args);
    }


    //
    // DimensionWizardPage
    //

    /**
     * Get the key for the title of this wizard page.
     *
     * @return the title key
     */
    protected String getTitleKey()
        { return _TITLE_KEY; }

    /**
     * Get the help topic to register for this wizard page.
     *
     * @return the help topic
     */
    protected String getHelpTopic()
        { return _HELP_TOPIC; }

    protected String getCaptionKey()
    {
        return _CAPTION_KEY;
    }

    /**
     * Update to a different dimension. This removes listeners on the old
     * dimension and adds listeners to the new dimension and resets the page.
     *
     * @param newDim the new dimension to use
     * @param oldDim the previous dimension
     */
    protected void updateDimension(DimensionImpl newDim, DimensionImpl oldDim)
    {
        // Moves the dimension listener from the old dimension to the new one, so oldDim must not
        // be null.
        super.updateDimension(newDim, oldDim);
        oldDim.removeDimensionListener(this);
        newDim.addDimensionListener(this);

        // The pane is null until createComponents has run, so there may be nothing to clear yet.
        if (_iterativePane != null)
            _iterativePane.removeAllSubpages();

        // Since the dimension has changed, we need to initialize whether
        // the user can advance or not. This is done in the componentShown()
        // method.
        setCanAdvance(false);
    }


    /**
     * Prior to allowing navigation from this wizard page, validate the
     * page contents. This allows a wizard page to check the required
     * information has been entered, or provide some other validation.
     *
     * @return true to proceed to another wizard page, false to cancel the navigation
     */
    protected boolean validatePage()
    {
        if (!super.validatePage())
        {
            return false;
        }

        // Only the current subpage is checked. An untouched blank level, with no name and no
        // columns, is dropped from the dimension and the pane when other subpages exist, and
        // navigation proceeds; for example, three subpages with a blank current one leave two
        // levels.
        boolean valid = true;
        WizardSubpage subpage = _iterativePane.getCurrentSubpage();
        SMUILevel level = (SMUILevel)subpage.getData();
        String name = level.getName();
        if(_iterativePane.getSubpageCount()> 1 &&
           (name==null || name.length()==0) &&
           level.getColumnCount() == 0)
        {
            DimensionImpl dim = getDimensionImpl();
            dim.removeLevel(level);
            _iterativePane.removeSubpage(subpage);
            // Detaches the removed level from its subpage so the subpage no longer holds it.
            subpage.setData(null);
            return true;
        }
        // A lone blank level is kept and navigation is still allowed; the full checks run only for
        // levels the user has started filling in.
        if(_iterativePane.getSubpageCount()==1 &&
           (name==null || name.length()==0) &&
           level.getColumnCount() == 0 )
        {
            return true;
        }

        WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
        valid = _validateSubpage(currentSubpage);
        return valid;
    }

    private SMUIColumn[] _getColumns(SMUITable table)
    {
        // Copies the table's columns into an array in index order.
        SMUIColumn []x = new SMUIColumn[table.getColumnCount()];
        for (int i=0; i<x.length; i++)
            x[i] = table.getColumn(i);

        return x;
    }

    // Generate a default name for the level.
    private String _getDefaultName(SMUILevel level)
    {
        // Joins the columns' locale display names with underscores: display names A and B give
        // "A_B". It gives an empty string when the level has no columns or the joined name
        // duplicates another level's name.
        int numColumns = level.getColumnCount();

        if (numColumns == 0)
            return "";

        Locale loc = getParent().getLocale();
        String defaultName = "";

        for (int i=0; i<numColumns; i++)
        {
            SMUIColumn column = level.getColumn(i);
            defaultName = defaultName+column.getDisplayName(loc);
            if (i<numColumns-1)
                defaultName = defaultName+"_";
        }

        SMUIDimension dim = getDimension();
        if (dim.isLevelNameDuplicated(level, defaultName))
            return "";

        return defaultName;
    }

    private boolean _isDefaultName(String value)
    {
        // Null and the empty string both count as a defaulted name.
        return (value == null || value.equals(""));
    }

    // Get the elements in the "org" array that do not exist in the
    // "exc" array.
    private SMUIColumn[] _subtractColumns(SMUIColumn[] org,
                                             SMUIColumn[] exc)
    {
        // Keeps elements of org that are not in exc, in org's order, comparing by identity rather
        // than equals: org [a, b, c] minus exc [b] gives [a, c]. When either array is null or
        // empty, org itself is returned rather than a new array.
        if (org==null || org.length==0)
            return org;

        if (exc==null || exc.length==0)
            return org;

        Vector result = new Vector(org.length);
        for (int i=0; i<org.length; i++)
        {
            SMUIColumn orgElement = org[i];
            int j;
            for (j=0; j<exc.length; j++)
            {
                if (orgElement == exc[j])
                    break;
            }

            if (j == exc.length)
                result.addElement(orgElement);
        }

        SMUIColumn [] copyArr = new SMUIColumn[result.size()];
        result.copyInto(copyArr);
        return copyArr;
    }

    private void _updateMessages(Locale locale)
    {
        // Label updates are skipped while the labels are still null, as before createComponents;
        // the stored type strings are what _updateType adds and _selectType selects by.
        _propertiesString = getMessage(_PROPERTIES_KEY);
        if (_nameLabel != null)
            _nameLabel.setText(getMessage(_NAME_KEY));

        if (_typeLabel != null)
            _typeLabel.setText(getMessage(_TYPE_KEY));

        if (_keyColumnsLabel != null)
            _keyColumnsLabel.setText(getMessage(_KEY_COLUMNS));

        _normalString = getMessage(_NORMAL_TYPE);
        _dayString = getMessage(_DAY_TYPE);
        _monthString = getMessage(_MONTH_TYPE);
        _quarterString = getMessage(_QUARTER_TYPE);
        _yearString = getMessage(_YEAR_TYPE);
    }

    private void _updateSubpageName(WizardSubpage subpage)
    {
        SMUILevel level = (SMUILevel)subpage.getData();
        // The subpage label always follows the level name; the title is updated only when this
        // subpage is current.
        subpage.setDisplayName(level.getName());
        if (_iterativePane.getCurrentSubpage() == subpage)
            _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(level.getName()));
    }

    private boolean _validateSubpage(WizardSubpage page)
    {
        DimensionWizard wizard = (DimensionWizard)getParent();
        SMUIDimension dim = getDimensionImpl();
        LevelImpl subLevel = (LevelImpl)page.getData();
        // The name comes from the field, not the level, so the check sees exactly what the user
        // typed.
        String name = _nameField.getMixedCaseText();

        // The name should be a non-empty string and unique among the
        // levels of the dimension.
        if (name == null || name.equals(""))
        {
            wizard.__runStopAlert(getMessage(_NULL_NAME_KEY));
            _nameField.requestFocus();
            _nameField.selectAll();
            return false;
        }
        SMUILevel level = null;

        int numLevels = dim.getLevelCount();
        // Other levels are skipped by identity and compared by exact, case-sensitive name; the
        // first match stops the check with an alert.
        for (int index = 0; index < numLevels; index++)
        {
            level = dim.getLevel(index);

            if (level != subLevel)
            {
                if(level.getName().equals(name))
                {
                    wizard.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
                    _nameField.requestFocus();
                    _nameField.selectAll();
                    return false;
                }
            }
        }

        // The levels should have atleast one column.
        if(subLevel.getColumnCount() == 0)
        {
            wizard.__runStopAlert(getMessage(_NULL_COLUMN_KEY));
            return false;
        }

        return true;
    }

    private void _nameFieldFocusGained()
    {
        WizardSubpage currentSubpage =
            _iterativePane.getCurrentSubpage();
        if(currentSubpage == null) return;
        DynamicSMUILevel level =
            (DynamicSMUILevel) currentSubpage.getData();
        // Remembers the name and page index at the start of editing so _nameFieldFocusLost can
        // rename references to the level when editing ends.
        _levelNameBeforeEditing = level.getName();
        _focusPageIndex = _iterativePane.getCurrentPageIndex();
    }

    public void focusGained(FocusEvent event)
    {
        if(event.getSource() == _nameField)
            _nameFieldFocusGained();
    }

    private void _nameFieldFocusLost()
    {
        DimensionWizard wizard = (DimensionWizard)getParent();
        WizardSubpage currentSubpage =
            _iterativePane.getCurrentSubpage();
        if(currentSubpage == null) return;
        // If the current page changed since focus was gained, the edit belonged to another page;
        // the index is reset to -1 and nothing is renamed.
        if(_focusPageIndex != _iterativePane.getCurrentPageIndex())
        {
            _focusPageIndex = -1;
            return;
        }
        DynamicSMUILevel level =
            (DynamicSMUILevel) currentSubpage.getData();
        DynamicSMUIDimension dimImpl = (DynamicSMUIDimension)getDimensionImpl();

        // A duplicate name clears the level's name, and references stored under the old name are
        // renamed to the empty string. Otherwise a changed name renames references, for example
        // from "REGION" to "AREA".
        if (dimImpl.isLevelNameDuplicated(level, level.getName()))
        {
            dimImpl.renameLevels(_levelNameBeforeEditing, "");
            _levelNameBeforeEditing = "";
            level.setName("");
            level.setDisplayName("");
            wizard.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
            _nameField.selectAll();
        }
        else if(!_levelNameBeforeEditing.equals(level.getName()))
        {
            dimImpl.renameLevels(_levelNameBeforeEditing, level.getName());
        }
    }

    public void focusLost(FocusEvent e)
    {
        if(e.getSource() == _nameField)
            _nameFieldFocusLost();
        else if(e.getSource() == _columnNameField)
            _columnTable.resizeAllColumns();
    }

    // Convenience method for generating alert boxes.
    private void _runAlert(String key, Object []args)
    {
        String message = getMessage(key);
        // With null args the message is shown as loaded, without MessageFormat substitution.
        if (args != null)
        {
            message = MessageFormat.format(message, args);
        }

        DimensionWizard wizard = (DimensionWizard)getParent();
        wizard.__runStopAlert(message);
    }

    /// This method chooses the correct type in the type choice.
    private void _selectType(int type)
    {
        // Type ids 5, 6, 7 and 8 select the day, month, quarter and year labels; any other id,
        // including -1 for a null level, selects the normal label.
        switch (type)
        {
            case 5:
                _typeChoice.select(_dayString);
                break;
            case 6:
                _typeChoice.select(_monthString);
                break;
            case 7:
                _typeChoice.select(_quarterString);
                break;
            case 8:
                _typeChoice.select(_yearString);
                break;
            default:
                _typeChoice.select(_normalString);
                break;
        }
    }
    //KeyListener
    public void keyPressed(KeyEvent event){}
    public void keyReleased(KeyEvent event){}
    /**
     * Typing on the last row turns the blank entry row into a real column. A new LookupTabColumn
     * with the default datatype is added to the lookup table and the current level, placed at that
     * row, and a fresh blank row is appended. With two real columns the blank row is row 2, so
     * typing there makes row 2 a column and adds a blank row after it.
     */
    public void keyTyped(KeyEvent event)
    {
        Cell focus = _columnTable.getGrid().getFocusCell() ;
        int row = focus.row ;

        if (row == _columnTable.getColumnCount()-1)
        {
            //need to add another row ;
            LookupTabColumn newColumn = new LookupTabColumn();
            newColumn.setTable(getLookupTable());

            newColumn.setDType(_defaultDataType);

            LookupTable lkupTab = getLookupTable();
            lkupTab.addColumn(newColumn);

            WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
            LevelImpl level = (LevelImpl)currentSubpage.getData();
            level.addColumn(newColumn);
            _columnTable.addOneColumnAt(row, newColumn);
            _columnTable.addOneRowAt(_columnTable.getColumnCount()-1);

            // The page is marked dirty and the advance flag recomputed, since the level has gained
            // a column.
            _iterativePane.markNewPageAsDirty();
            setCanAdvance(_canAdvanced());
        }
    }
    //TableEditListener
    public void cellEditing(TableEvent event)
    {
        // Editing any cell outside the level column is canceled while that row's column has an
        // empty name, so a datatype cannot be set before the column is named; cancelation happens
        // only when the event is Cancelable.
        Cell focus = _columnTable.getGrid().getFocusCell() ;
        int row = focus.row ;
        int column = focus.column ;

        LookupTabColumn col = _columnTable.getColumnAt(row) ;

        if (column !=0)
        {
           if (col.getName().equals("") )
           {
                if (event instanceof Cancelable)
                    ((Cancelable)event).cancel();
               return ;
           }
        }
    }
    public void cellEdited(TableEvent event) {
    }

    //ToolBarActionListener
    public void toolBarItemActionPerformed(ToolBarEvent event)
    {
        if (event.getItem() == _dropColumnTBButton)
        {
            // The drop button works on the focused row, not the selected one; the blank entry row
            // at the end is never dropped.
            Cell focus = _columnTable.getGrid().getFocusCell() ;
            int row = focus.row ;
            // the trailing blank entry row is kept for entering new columns
            if (row == _columnTable.getColumnCount()-1)
                return;
            LookupTabColumn droppedColumn = _columnTable.getColumnAt(row) ;
            if (droppedColumn != null)
            {
                // The column leaves the Vbo and lookup tables and the current level before its row
                // and entry are removed from the grid.
                _removeColumnFromTables(droppedColumn);

                WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
                LevelImpl level = (LevelImpl)currentSubpage.getData();
                level.removeColumn(droppedColumn);
            }
            // The row and its table entry are removed even when no column object was found for it.
            _columnTable.removeOneRowAt(row) ;
            _columnTable.removeOneColumnAt(row);

            setCanAdvance(_canAdvanced());
        }
    }
    private void _processNoSelection()
    {
        // Disables the drop button; rowSelected enables it again.
        _dropColumnTBButton.setEnabled(false);
    }

    // Enables the drop column button
    public void _processSelection(int selectedRow)
    {
        // Any row selection enables the button, including the blank entry row, whose drop is then
        // ignored by toolBarItemActionPerformed; the row index is not used.
        _dropColumnTBButton.setEnabled(true);
    }

    //GridRowSelectListener
    public void rowDeselected(GridEvent event)
    {
        _processNoSelection();
    }
    public void rowSelected(GridEvent event)
    {
        int selectedRow = event.getRow();

        _processSelection(selectedRow);
    }
    public void rowSelecting(GridEvent event){}
    public void rowDeselecting(GridEvent event){}

    /******************************************************

    Inner Class
    *********************************************************/
    private static class LevelTwoDDataSource extends ArrayTwoDDataSource
    {
        /**
         * Kept for the data source's link to its page; the level lists themselves are read from
         * this data source.
         */
        private final VtosDimWizardGenTabLevelPage outerPage;

        public LevelTwoDDataSource(VtosDimWizardGenTabLevelPage outerPage)
        {
            // Two columns and no rows at first; each row stores its level object in column 0, from
            // which both displayed values are derived.
            super(2, 0);
            this.outerPage = outerPage;
        }

        public Object getData(int column, int row)
        {
            // The name column shows the stored level's name and the type column shows the type
            // name from SMUILevel.getTypeName. An empty row or any other column index shows an
            // empty string.
            if (column == _LEVEL_COLUMN)
            {
                SMUILevel level = (SMUILevel)super.getData(0, row);
                if( level != null)
                    return level.getName();
            }

            if (column == _TYPE_COLUMN)
            {
                SMUILevel level = (SMUILevel)super.getData(0, row);
                if( level != null)
                    return SMUILevel.getTypeName(level.getType());
            }

            return "";
        }
    }

    private String _prevTable = null;

    // Save the message strings shown in different types of Levels
    // type.
    private String _normalString = null;
    private String _dayString = null;
    private String _monthString = null;
    private String _quarterString = null;
    private String _yearString = null;
    private String _propertiesString;
    /**
     * Name captured when the name field gains focus; compared with the level name on focus loss to
     * decide whether references are renamed.
     */
    private String _levelNameBeforeEditing = "";
    /**
     * Page index captured on name-field focus; -1 when it has been reset after focus moved to
     * another page.
     */
    private int _focusPageIndex = -1;
    /**
     * True while the shown level name is empty; cleared as soon as the user types into the name
     * field.
     */
    private boolean _nameDefaulted;

    /**
     * Created in createComponents; null before that, which updateDimension checks for.
     */
    private IterativeWizardPane _iterativePane;

    // Components for the level name, level type and the column table
    private VtxQuotedTextField _nameField;
    private LWLabel _nameLabel;
    private LWLabel _typeLabel;
    private LWChoice _typeChoice;
    private LWLabel _keyColumnsLabel;

    private ColumnTable _columnTable;
    private VtxQuotedTextField   _columnNameField;
    private LWChoice             _columnDatatypeChoice;
    private ToolBarButton        _dropColumnTBButton;
    /**
     * Datatype name given to each column created from the blank entry row.
     */
    private String               _defaultDataType;

    private static final String _LEVEL_KEY = "LEVEL";
    private static final String _TITLE_KEY = "WIZARD_LEVELS_TITLE";
    private static final String _CAPTION_KEY = "WIZARD_TIME_DIM_LEVELS_TEXT";
    private static final String _TYPE_KEY = "LEVEL_TYPE";
    private static final String _LEVELS_KEY = "LEVELS_LABEL";
    private static final String _NAME_KEY = "WIZARD_LEVELS_NAME";
    private static final String _SCHEMA_KEY = "SCHEMA_LABEL";
    private static final String _TABLE_KEY = "WIZARD_LEVELS_TABLE";
    private static final String _AVAILABLE_KEY = "WIZARD_LEVELS_AVAILABLE";
    private static final String _SELECTED_KEY = "WIZARD_LEVELS_SELECTED";
    private static final String _PROPERTIES_KEY = "WIZARD_LEVELS_PROPERTY";
    private static final String _REMOVE_KEY = "WIZARD_LEVELS_REMOVE";
    private static final String _NULL_NAME_KEY = "WIZARD_LEVELS_NULL_NAME";
    private static final String _UNIQUE_NAME_KEY = "WIZARD_LEVELS_UNIQUE_NAME";
    private static final String _NULL_COLUMN_KEY = "WIZARD_LEVELS_NULL_COLUMN";
    private static final String _NORMAL_TYPE = "NORMAL_LABEL";
    private static final String _DAY_TYPE = "DAY_LABEL";
    private static final String _MONTH_TYPE = "MONTH_LABEL";
    private static final String _QUARTER_TYPE = "QUARTER_LABEL";
    private static final String _YEAR_TYPE = "YEAR_LABEL";
    private static final String _DUPLICATE_DESC = "DUPLICATE_LEVEL_DESC";
    private static final String _NAME = "NAME";
    private static final String _TYPE = "TYPE_LABEL";
    private static final String _KEY_COLUMNS = "KEY_COLUMNS";

    private static final int           _COLUMN_COUNT        = 2;
    /**
     * Grid column indexes shared by the input handlers set in createComponents, cellEditing and
     * LevelTwoDDataSource: 0 is the level or column name, 1 is the type.
     */
    private static final int           _LEVEL_COLUMN        = 0;
    private static final int           _TYPE_COLUMN         = 1;

static Class smuiColumnClass;
    /**
     * The SMUIColumn class is loaded by name and cached in smuiColumnClass the first time this
     * initializer runs, and its data transfer flavor is built when the class is initialized.
     */
    private static final DataFlavor _sColumnFlavor = TransferUtils.getDataFlavor(smuiColumnClass == null ? (smuiColumnClass = classForName("oracle.sysman.vto.vtos.SMUIColumn")) : smuiColumnClass);
    private static final String _HELP_TOPIC = "vtolap_create_dimension_wizard_define_levels";

/**
 * Turns a ClassNotFoundException into NoClassDefFoundError, so a missing class makes class
 * initialization fail instead of leaving a null flavor.
 */
static Class classForName(String name){
try{
  return Class.forName(name);
}
catch(ClassNotFoundException ex){
  throw new NoClassDefFoundError(ex.getMessage());
}
}
}
