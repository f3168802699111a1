/*
 * Builds a property page where the user picks, renames, orders and shows or hides the columns of
 * "SYS.V_$LOGMNR_CONTENTS" for a search object, then turns that choice back into SQL fragments and
 * display column entries. onCreatePage lays out a panel with a label, and initializePage reads the
 * object's stored display entries and rebuilds a ColumnPropertyEditor over every column of that
 * table, with the stored columns first. The page registers itself as edit, sort and row-move
 * listener so those user actions mark the property sheet modified, and display-name edits are held
 * to 1 to 30 characters. getSelectSQL, getDescribeSQL and getColumnEntries read the visible
 * columns in row order, and fall back to the search object's stored values when the editor does
 * not exist yet.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.VisualColumn;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.propertyTable.PropertyTable;
import oracle.bali.dbUI.propertyTable.PropertyTableEvent;
import oracle.bali.dbUI.propertyTable.PropertyTableListener;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.EwtComponent;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderMoveListener;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own listener for row drags in the row header, cell edits in the grid and column
 * sorts in the property table; all three are registered in initializePage.
 */
public class SearchObjectPage2 extends VtoDBPropertyPage implements HeaderMoveListener, TableEditListener, PropertyTableListener {

    //private variables
    private SearchObject m_SearchObject = null;
    private ColumnPropertyEditor m_columnComponent = null;
    private ComponentPanel m_dispOptPanel = null;
    /**
     * Grid column indices of the editor's properties; they stay -1 until initializePage finds a
     * property with the matching name, and are then used for hiding, sizing and checking which
     * cell was edited.
     */
    private int nameIndex = -1;
    private int displayNameIndex = -1;
    private int tableIndex = -1;
    private int visibleIndex = -1;
    private int widthIndex = -1;
    private int descIndex = -1;

    /**
     * Fetched lazily in itemMoving and reset to null whenever the editor is rebuilt, so it always
     * points at the current table's header.
     */
    private Header m_rowHeader = null;
    /**
     * Row position recorded when a drag starts; itemMoved compares the final position against it.
     */
    private int m_itemOrigPosition;
    /**
     * Display name held by the cell before an edit; it is written back when the new name is blank.
     */
    private String m_prevDisplayName = "";
    //constructors
    public SearchObjectPage2(SearchObject SearchObject)
    {
        super(MsgStr.getMessage("6001"));
        setObject(SearchObject);
    }

    // Public Functions
    public void onSetActive()
    {
        super.onSetActive();
        
        getPS().setHelpBook("master");
        getPS().setHelpTopic("LMViewerDisplayOptionsPropertyPage");
    }

    public void setObject(VboObject object)
    {
        // Narrows the generic object to a SearchObject; every later data access goes through
        // m_SearchObject.
        m_SearchObject = SearchObjectHelper.narrow(object);                   
    } 

    protected VboObject getObject()
    {
        return m_SearchObject; 
    }

    protected void onCreatePage()
    {
        VxxtTRACE.out("SearchObjectPage2->onCreatePage");
        setLayout(new SharedGBL());
                
        // create must run before getComponent, otherwise getComponent returns a new empty
        // component instead of the panel.
        create();
        
        // Places the panel in grid cell 0,0 with weight 1.0 in both directions so it fills the
        // page as it resizes.
        SharedGBL.addComponent(this,
                               getComponent(),
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH,
                               1,
                               1,
                               0,
                               0,
                               new Insets(3,3,3,3), //3 pixels on all sides
                               0,
                               0,
                               1.0,
                               1.0,
                               null);
    }

    // Private functions
    void create()
    {
        //create the panel and its layout manager
        m_dispOptPanel = new ComponentPanel();
        // Vertical gap of 3 pixels between the label placed north here and the column editor added
        // to the center in initializePage.
        m_dispOptPanel.setLayout(new BorderLayout(0, 3));
        
        //Create a Label Component.  
        LWLabel propertiesLabel = new LWLabel(MsgStr.getMessage("6018"));
        
        m_dispOptPanel.add("North", propertiesLabel);

        MnemonicUtils.processMnemonic(this);
    }

    protected void initializePage()
    { 
        VxxtTRACE.out("SearchObjectPage2->initializePage");
        
        DisplayColumnEntry[] dce = null;
        // On VboInsufficientInitException only a trace at level 15 is written and dce stays null.
        try 
        {
            dce = m_SearchObject.getDisplayColumnEntries();
        } catch ( VboInsufficientInitException ex )
        {
            VxxtTRACE.out("SearchObjectPage2.initializePage: "
                                           + "VboInsufficientInitException" 
                                           + ex.necessaryInit, 15);
        }
        // On a repeat initialization the old editor's listeners are detached and the editor is
        // removed, so the panel never holds two editors and this page gets no events from a table
        // that is no longer shown.
        if(m_columnComponent != null) {
            PropertyTable stabtbl = m_columnComponent.getPropertyTable();
            stabtbl.removeEditListener(this);
            stabtbl.removePropertyTableListener(this);
            stabtbl.getRowHeader().removeMoveListener(this);
            m_rowHeader = null;            
            m_dispOptPanel.remove(m_columnComponent);
        }
        
        //Create a ColumnPropertyEditor
        m_columnComponent = new ColumnPropertyEditor();
        
        // The factory must be set before setColumns, because setColumnPropertyEditor casts every
        // wrapper the editor creates to DBCustomVisualDBUIColumn.
        m_columnComponent.setColumnFactory(DBCustomVisualDBUIColumnFactory.getDBUIColumnWrapperFactory());
        setColumnPropertyEditor(dce);        
        PropertyTable table = m_columnComponent.getPropertyTable();
        // Attaches a label to the grid so it has an accessible name; the label itself is not added
        // to the panel.
        new LWLabel(MsgStr.getMessage("6001"))
                                        .setLabelFor(table.getGrid());
        table.getGrid().setToolTipValue(GridToolTipClient.getToolTipClient());

        // Maps each property name, compared without case, to its grid column index for the layout
        // calls below.
        for (int i = 0; i <  table.getGrid().getColumnCount(); i++)
        {
            String stab1tblPropertyName = table.getPropertyAt(i).getName();
            
            if (stab1tblPropertyName.equalsIgnoreCase("tableName"))
                tableIndex = i;
            else if (stab1tblPropertyName.equalsIgnoreCase("displayName"))
                displayNameIndex = i;
            else if (stab1tblPropertyName.equalsIgnoreCase("name"))
                nameIndex = i;
            else if (stab1tblPropertyName.equalsIgnoreCase("visible"))
                visibleIndex = i;
            else if (stab1tblPropertyName.equalsIgnoreCase("width"))
                widthIndex = i;
            else if (stab1tblPropertyName.equalsIgnoreCase("description"))
                descIndex = i;
        }
        // Listeners are added only after the editor holds its columns, and removed again on the
        // next rebuild.
        table.addEditListener(this);
        table.addPropertyTableListener(this);        
        table.getRowHeader().addMoveListener(this);
        m_dispOptPanel.add("Center", m_columnComponent);
        // Hides the table-name and width properties and gives the rest fixed widths; with the very
        // wide description column, scrollByColumn is off so the grid scrolls by pixel.
        table.setColumnVisible(tableIndex, false); 
        table.setColumnVisible(widthIndex, false); 
        table.setColumnWidth(nameIndex, 90);
        table.setColumnWidth(displayNameIndex, 90);
        table.setColumnWidth(visibleIndex, 55);               
        table.setColumnWidth(descIndex, 1200);        
        table.setScrollByColumn(false);
        table.getPropertyAt(descIndex).setDisplayName(MsgStr.getMessage("6019"));
        // Moves the visible check box property to the first displayed position.
        table.setColumnVisibleIndex(visibleIndex, 0);
        table.setRowHeight(10,20);

        // Re-lays out the panel after the editor was swapped in the center region.
        m_dispOptPanel.validate();
        
    }
    
    /**
     * Orders the table's columns so the ones named in dce come first in entry order, then applies
     * each entry's display name and visibility.
     */
    private void setColumnPropertyEditor(DisplayColumnEntry[] dce)
    {
        // Copies every column of the contents table into a vector in the table's own order.
        Vector dummycolVec = new Vector();
        String CONTENTS_TABLE = "SYS.V_$LOGMNR_CONTENTS";
        int index = 0;
        int rot = dce.length;
        boolean found;
        DBUITableVBO contentsTableVBO = new DBUITableVBO(m_SearchObject,CONTENTS_TABLE);
        int columnCt = contentsTableVBO.getNumColumns();
        
        for (int i=0;i < columnCt;i++) 
        {
            dummycolVec.addElement(contentsTableVBO.getColumnAt(i));
        }
       
        // Columns named in the entries take the entry's position, the rest follow
        Column[] columnArray = new Column[columnCt];
        String columnName;
        int displayPosition;
        // Columns not named in any entry are appended after the entry slots. Example: 5 columns A
        // to E and entries naming C then A put C in slot 0, A in slot 1, and B, D, E in slots 2,
        // 3, 4. Every slot is filled when each entry names a distinct column of the table.
        int newTempPosition = rot;
        for (int i = 0;i < columnCt;i++)
        {
            columnName = ((Column)dummycolVec.elementAt(i)).getName();
            // Names match without case; the first entry with the name decides the slot.
            for (index = 0, found = false;index < rot;index++)
            {  
                if (columnName.equalsIgnoreCase(dce[index].name))
                {   
                    displayPosition = index;
                    columnArray[displayPosition] = (Column)dummycolVec.elementAt(i);
                    found = true;
                    break;
                }
            }
            
            if (!found)
            {
                        displayPosition = newTempPosition;
                        columnArray[displayPosition] = (Column)dummycolVec.elementAt(i);
                        newTempPosition++;
            }
        }
        
        m_columnComponent.setColumns(columnArray);
        
        ColumnWrapper[] columnWrappers = m_columnComponent.getColumnWrappers();
        DBCustomVisualDBUIColumn currentColumn = null;

        // Every column is hidden first; only the first rot wrappers, which hold the entry columns
        // in entry order, then take the entry's settings, so columns absent from the entries stay
        // hidden.
        for (int i = 0;i < columnWrappers.length;i++)
        {
            currentColumn = (DBCustomVisualDBUIColumn)columnWrappers[i];
            currentColumn.setVisible(false);
                              
            if (i < rot)
            {
                // A null or empty stored display name keeps the column's default name.
                if ((dce[i].displayname != null) && (dce[i].displayname.length() != 0))
                    currentColumn.setDisplayName(dce[i].displayname);
                    
                // An isvisible value of 1 means shown; any other value hides the column.
                currentColumn.setVisible(dce[i].isvisible == 1 ? true : false);                    
            }
        }
    }

    public EwtComponent getComponent()
    {
        if (m_dispOptPanel != null) 
            return m_dispOptPanel;
        else 
            return (new EwtComponent());
    }

    /**
     * Returns a comma-separated list of the visible columns without table prefix or spaces. If the
     * generator returned "SELECT SYS.V_$LOGMNR_CONTENTS.A, SYS.V_$LOGMNR_CONTENTS.B FROM ...", the
     * text is cut before FROM, "SELECT " is dropped, the prefixes are removed and the result is
     * "A,B".
     */
    public String getSelectSQL()
    {
        String selectSQL = "";
        String columnBreak = ", ";//comma followed by space;
        String aPostfix = "SYS.V_$LOGMNR_CONTENTS.";//table qualifier of column names
        String aLiteral;

        ColumnWrapper[] entries = getColumnWrappers();
        
        // Null here only when the editor has not been built; the stored SQL is used instead, and
        // on an exception the result stays empty.
        if (entries == null)
        {
            try 
            {
                selectSQL = m_SearchObject.getSQLSelect();
            }
            catch ( VboInsufficientInitException ex)
            {
            }
        }
        else
        {            
            Column[] columns = getColumns(entries);
        
            // getColumns gives null when no column is visible, so the result is then an empty
            // string.
            if(columns != null)
            {                                
                selectSQL = SQLGenerator.getSQLGenerator().
                                getSQLString(columns, null, null, null).trim();
                // The upper-case copy finds the keywords whatever their case; the positions found
                // are applied to the original string.
                String selectSQLUpper = selectSQL.toUpperCase();
                int fromIndex = selectSQLUpper.indexOf(" FROM ");
                                    
                if (fromIndex != -1)
                {
                    selectSQL = selectSQL.substring(0, fromIndex).trim();
                }
                                    
                if (selectSQLUpper.startsWith("SELECT "))
                    selectSQL = selectSQL.substring(7).trim();

                /* Remove the table prefix.
                 */
                                    
                aLiteral = aPostfix;
                // indexOf searches from the start after each removal, so every occurrence of the
                // prefix goes.
                int oldIndex = selectSQL.indexOf(aLiteral);
                                    
                while (oldIndex != -1)
                {
                    selectSQL = selectSQL.substring(0, oldIndex) +
                                selectSQL.substring(oldIndex + aLiteral.length());
                    oldIndex = selectSQL.indexOf(aLiteral);
                }
                                    
                /* Convert all commas followed by a space to commas. This is so
                 * we can parse for names later on.
                 */
                                    
                int breakIndex = selectSQL.indexOf(columnBreak);                      
                // Same repeated scan, turning every ", " into ",".
                while (breakIndex != -1)
                {
                   selectSQL = selectSQL.substring(0, breakIndex) + "," +
                               selectSQL.substring(breakIndex + columnBreak.length());
                   breakIndex = selectSQL.indexOf(columnBreak);
                }                                                             
            }        
        }
               
        return(selectSQL);
    }

    /**
     * Returns the visible column names, quoted and comma-separated in row order; columns A and B
     * give 'A','B'. Column names are used, not display names.
     */
    public String getDescribeSQL()
    {
        String describeSQL = "";
        ColumnWrapper[] columnWrappers = getColumnWrappers();

        if (columnWrappers == null)
        {
            try 
            {
                describeSQL = m_SearchObject.getSQLDescribe();
            }
            catch ( VboInsufficientInitException ex ) {}
        }
        else
        {
            Column[] columns = getColumns(columnWrappers);
        
            if (columns != null)
            {
                for (int i = 0;i < columns.length; i++)
                {
                    if (i != 0)
                        describeSQL = describeSQL + ",";
                    
                    describeSQL = describeSQL + "'" + columns[i].getName() + "'";
                }
            }
        }
        return(describeSQL);
    }
    
    public void cellEditing(TableEvent te)
    {
        // When event 2017 fires on the display-name column, the cell's current value is saved so
        // isDisplayNameModified can restore it.
        if(te.getID() == 2017 && te.getColumn() == displayNameIndex) {
            m_prevDisplayName = (String)((m_columnComponent.getPropertyTable().getGrid().getDataSource()).getData(te.getColumn(), te.getRow()));
        }
    }
    
    public void cellEdited(TableEvent te)
    {
        // Only event 2018 is handled; an edit in any other column always marks the sheet modified,
        // a display-name edit only when it is accepted.
        switch(te.getID())
        {
            case 2018:
                if(te.getColumn() == displayNameIndex) {
                    if(isDisplayNameModified(te))
                        getPS().setModified(true);
                } else
                    getPS().setModified(true);
                break;
        }
    }

    /**
     * Trims the new name. 1 to 30 characters: the trimmed name is written back and true returned.
     * More than 30: an alert shows the length, the first 30 characters are kept and true returned.
     * Empty or blank: an alert shows, the previous name is restored and false returned.
     */
    private boolean isDisplayNameModified(TableEvent te) {
        String displayName = ((String)(m_columnComponent.getPropertyTable().getGrid().getDataSource()).getData(te.getColumn(), te.getRow())).trim();
        int len = displayName.length();
        if(len > 0 && len <= 30) {
            // store the trimmed name back into the cell
            m_columnComponent.getPropertyTable().getGrid().getDataSource().setData(te.getColumn(), te.getRow(),displayName);
            return true;
        } else if (len > 30){
            Object[] args = {new Integer(len)};
            // getPS must be a SearchObjectPropertySheet here, since the alert needs its buffered
            // frame.
            AppAlert appAlert = new AppAlert(((SearchObjectPropertySheet)getPS()).getBufferedFrame(), MsgStr.getMessage("6128",args), 1, 1);
            appAlert.runAlert();
            // store the name cut to 30 characters back into the cell
            m_columnComponent.getPropertyTable().getGrid().getDataSource().setData(te.getColumn(), te.getRow(),displayName.substring(0,30));
            return true;
        }
        AppAlert appAlert = new AppAlert(((SearchObjectPropertySheet)getPS()).getBufferedFrame(), MsgStr.getMessage("6127"), 1, 1);
        appAlert.runAlert();
        m_columnComponent.getPropertyTable().getGrid().getDataSource().setData(te.getColumn(), te.getRow(),m_prevDisplayName);
        return false;
    }
         
    public void columnSorting(PropertyTableEvent ptevent_) {}
    
    /**
     * Sorting changes the row order, which getColumnEntries saves as roworder, so the sheet is
     * marked modified.
     */
    public void columnSorted(PropertyTableEvent ptevent_)
    {
        getPS().setModified(true);
    }

    /**
     * Returns the visible wrappers in the editor's row order in two passes, counting and then
     * copying. Null only when the editor or its wrappers are absent; when nothing is visible it
     * returns an empty array.
     */
    protected ColumnWrapper[] getColumnWrappers()
    {
        ColumnWrapper[] visibleEntries = null;
        
        if (m_columnComponent == null)
            return(null);
      
        ColumnWrapper[] entries = m_columnComponent.getColumnWrappers();
        
         if (entries == null)
            return(null);
        
        VisualColumn column;
        int visibleCount = 0;
                
        for (int i = 0;i < entries.length;i++)
        {
            column = (VisualColumn)entries[i];

            if (column.isVisible())
                visibleCount++;
        }
        
        visibleEntries = new ColumnWrapper[visibleCount];
        int count = 0;
            
        for (int i = 0;i < entries.length;i++)
        {
            column = (VisualColumn)entries[i];
            
            if (column.isVisible())
            {
                visibleEntries[count] = entries[i];
                count++;
            }
        }                                
        
        return(visibleEntries);
    }

    /**
     * Builds new Column objects carrying each visible column's display name together with its real
     * name, type and table, so renames reach the SQL generator. Visibility is checked again, so
     * unfiltered arrays also work.
     */
    private Column[] getColumns(ColumnWrapper[] colWrappers)
    {        
        //Copy all the visible columns of the given wrappers
        //into a new Column array and return it.
        if ((colWrappers == null) || (colWrappers.length == 0))
            return(null);
        
        VisualColumn column;
        int visibleCount = 0;
                
        for (int i = 0;i < colWrappers.length;i++)
        {
            column = (VisualColumn)colWrappers[i];

            if (column.isVisible())
                visibleCount++;
        }
        
        Column[] visibleEntries = new Column[visibleCount];
        int count = 0;
            
        for (int i = 0;i < colWrappers.length;i++)
        {
            column = (VisualColumn)colWrappers[i];
            
            if (column.isVisible())
            {
                Column stub1column = column.getColumn();
                visibleEntries[count] = 
                    new ColumnImpl(stub1column.getName(),                    
                                               column.getDisplayName(),
                                               stub1column.getDataType(),
                                               stub1column.getTable());
                count++;
            }
        }                                
        
        return(visibleEntries);
    }

    /**
     * With no editor, returns the stored entries, or null on an exception. Otherwise there is one
     * entry per visible column, with roworder equal to its row position and isvisible always 1.
     * Hidden columns are left out, so on the next load setColumnPropertyEditor appends them
     * hidden.
     */
    public DisplayColumnEntry[] getColumnEntries()
    {   
        DisplayColumnEntry[] stub1dce = null;
        if ((m_columnComponent == null) || (m_columnComponent.getColumnWrappers() == null))
        {
            try
            {
                stub1dce = m_SearchObject.getDisplayColumnEntries();
            } catch ( VboInsufficientInitException ex )
            {            
        }
                return(stub1dce);
        }
                
        ColumnWrapper[] entries = getColumnWrappers();
        int rot = entries.length;
        DisplayColumnEntry[] dce = null;
        dce = new DisplayColumnEntry[rot];
        
        for (int i = 0;i < rot;i++)
        {
            DisplayColumnEntry anEntry = new DisplayColumnEntry();
            VisualColumn col = (VisualColumn)entries[i];
            String colName = col.getColumn().getName();
            anEntry.name = colName;
            anEntry.roworder = i;
            anEntry.isvisible = 1; //1 is true
            anEntry.displayname = col.getDisplayName();
            
            // A display name equal to the column name, compared with case, is saved empty, so the
            // column keeps its default name when loaded.
            if (anEntry.displayname.equals(anEntry.name))
                anEntry.displayname = "";

            dce[i] = anEntry;    
        }
        
        return(dce);
    }
    
    protected void updateObject() {}
    
    public void itemMoved(HeaderEvent headerEvent)
    {
        // Uses the header fetched in itemMoving, which runs when the drag starts; only a real
        // change of position marks the sheet modified.
        int currPosition = m_rowHeader.getItemPosition(headerEvent.getHeaderItem());
        
        // The row ended up at a different position.
        if (currPosition != m_itemOrigPosition)
        {
           getPS().setModified(true);
        }
    }
    
    public void itemMoving(HeaderEvent headerEvent)
    {
        // Fetched here because initializePage clears it whenever it builds a new editor.
        if (m_rowHeader == null)
        m_rowHeader = m_columnComponent.getPropertyTable().getRowHeader();
        
        m_itemOrigPosition = m_rowHeader.getItemPosition(headerEvent.getHeaderItem());        
    }    
}
