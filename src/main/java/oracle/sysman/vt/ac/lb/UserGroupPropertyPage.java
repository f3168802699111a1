package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * 
 * Class UserGroupPropertyPage displays label groups content for
 * Oracle Label Security users. Implements methods to display default,
 * row, and write group permissions. Also, implements
 * methods to add new groups to user's existing list of groups.
 *
 */
public class UserGroupPropertyPage 
  extends oracle.sysman.emSDK.adminObj.client.PropertyPage 
  implements TableEditListener, TableCellSelectListener, ActionListener {
  /**
   * Shared by all instances; only read in onCreatePage to decide whether the remove button starts
   * enabled.
   */
  private static DbSessionManager m_session =  
                                          DbSessionManager.getInstance();
  private int m_selectedRow;                                // Table selected row
  private String m_dropGroup;                               // Group to drop
  private LWButton m_removeButton;                          // Remove Button
  private UserClientObject m_obj;                           // User Object
  /**
   * Groups the user does not hold yet, offered as choices in column 0 of the trailing entry row.
   * The handler gets its own array copy, so attachHandler must run after every change to this
   * vector.
   */
  private Vector m_groups = new Vector();                   // Group names vector

  // Message Bundle
 private static MessageBundle m_msgBundle = 
                                  MessageBundle.getMessageBundle("Lbac");

 /**
  * Columns: 0 short name, 1 long name, 2 write, 3 default, 4 row, 5 parent group. The last row is
  * always a blank entry row for adding a group, so committed rows are rowCount - 1.
  */
 private ArrayTwoDDataSource m_data = null;                 // Table Data Source
 private SpreadTable m_table = null;                        // Spread Table

  /**
   * Constructor
   * @param obj User object
   */
  public UserGroupPropertyPage(ClientObject obj) {
     super("");
     m_obj = (UserClientObject)obj;                         // Set user object
     // The bundle is static, so this package setting applies to every instance sharing it.
     m_msgBundle.setPackage("oracle.sysman.vt.ac.resources"); // Set message
                                                            // bundle package
     setTitle( m_msgBundle.getMessage("1610", false));      // Set page title
  }

  /*
   * On page create up page layout and contents
   *
   */
  protected void onCreatePage() {
    setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    MultiLineLabel label = 
                      new MultiLineLabel(WordWrapper.getTextWrapper(), 
                                         m_msgBundle.getMessage("1620", false));

    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0; constraints.gridy = 0;
    constraints.weightx = 1.0; constraints.weighty = 1.0;
    constraints.insets = new Insets(0,0,0,0);

    ((GridBagLayout)getLayout()).setConstraints(label, constraints);
    add(label);

    // Starts with one row, which serves as the first blank entry row.
    m_data = new ArrayTwoDDataSource( 6, 1);                // SpreadTable Data Source
    ArrayOneDDataSource columns = new ArrayOneDDataSource(6);                                                  
					// major column names

    columns.addItems(0, new String[] {                      // Column headers
                     m_msgBundle.getMessage("1530", false), // label name
                     m_msgBundle.getMessage("1540", false), // long label name
                     m_msgBundle.getMessage("1580", false), // label write
                     m_msgBundle.getMessage("1590", false), // label default 
                     m_msgBundle.getMessage("1600", false), // label row
                     m_msgBundle.getMessage("1630", false)} );                                                         
					// label parent name

    m_table = new SpreadTable(m_data, columns, null);       // Create spread table
    m_table.addEditListener(this);
    m_table.addCellSelectListener(this);

    Grid grid = m_table.getGrid();                          // Spread table grid
    // Columns 2 to 4 hold Boolean values drawn as check boxes. updateObject casts them to Boolean,
    // so every row must have them set.
    grid.setColumnPainter( 2, CheckPainter.getPainter());   // check painter
    grid.setColumnPainter( 3, CheckPainter.getPainter());   // check painter
    grid.setColumnPainter( 4, CheckPainter.getPainter());   // check painter
    grid.setColumnCellInputHandler(2, 
                                   BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(3, 
                                   BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(4, 
                                   BooleanInputHandler.getCellInputHandler());
                                                            // create scroolbox
    TableScrollBox sb= new TableScrollBox ( (Component)m_table, 0, 0);

    constraints = new GridBagConstraints();                 // table constraints
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0; constraints.gridy = 1;
    // Weight 5.0 against the label's 1.0 gives the table five sixths of any extra height.
    constraints.weightx = 1.0; constraints.weighty = 5.0;
    constraints.insets = new Insets(0,0,0,0);

    ((GridBagLayout)getLayout()).setConstraints( sb, constraints);
    add( sb );

    m_removeButton = 
                new LWButton( m_msgBundle.getMessage("1880", false));
    constraints = new GridBagConstraints();                 // Remove button layout
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridx = 0; constraints.gridy = 2;
    constraints.weightx = 0.0; constraints.weighty = 0.0;
    // Fill NONE keeps the button at its preferred size, and the left inset shifts it 200 pixels
    // right.
    constraints.insets = new Insets(0,200,0,0);

    ((GridBagLayout)getLayout()).setConstraints( m_removeButton, 
                                                constraints );
    add( m_removeButton );
    m_removeButton.addActionListener(this);
    // With OID enabled, groups can still be added through the entry row but not removed here.
    if(m_session.isOIDEnabled())
     m_removeButton.setEnabled(false);
  }

  /*
   * Initialize page using page data.
   *
   */
  protected void initializePage() {
     int i;
     // removeRows takes a start and a count, so this leaves exactly one row. That row is reused as
     // row 0 below.
     if( m_data.getRowCount() > 0) {                        // Clean up table data
       m_data.removeRows( 0, m_data.getRowCount() - 1);
       m_groups.removeAllElements();
     }
                                                            // Recreate vector 
     for(i = 0 ; i < m_obj.getAllGroups().length ; i++) {      
      // Available choices are all groups minus those the user already holds.
      m_groups.addElement(m_obj.getAllGroups()[i]);
     }

                                                            // Cleanup vector
     for(i = 0 ; i < m_obj.getGroups().length ; i++) {
      m_groups.removeElement( m_obj.getGroups()[i]);
     }

                                                            // Create table rows
     for(i = 0 ; i < m_obj.getGroups().length ; i++) {
       // Each pass fills row i and inserts a fresh entry row after it. For 2 groups: 1 row, fill
       // 0, add row 1, fill 1, add row 2, giving 3 rows with row 2 blank. The write, default, row
       // and parent arrays must be at least as long as getGroups().
       m_data.setData(0, i, m_obj.getGroups()[i]); 
       m_data.setData(1, i, 
                       m_obj.convShortToLongGroup(
									  m_obj.getGroups()[i]));
       if(m_obj.getGroupsWrite()[i] == true) {
        m_data.setData(2, i, Boolean.TRUE);               // Set write flag
       } else {
        m_data.setData(2, i, Boolean.FALSE);
       }
       if(m_obj.getGroupsDef()[i] == true) {
        m_data.setData(3, i, Boolean.TRUE);               // Set default flag
       } else {
        m_data.setData(3, i, Boolean.FALSE);
       }
       if(m_obj.getGroupsRow()[i] == true) {
        m_data.setData(4, i, Boolean.TRUE);               // Set row flag
       } else {
        m_data.setData(4, i, Boolean.FALSE);
       }
                                                          // Set parent name
       m_data.setData( 5, i, m_obj.getGroupParents()[i]); 

       // The parent column of the new entry row is left unset; only an edit in cellEdited fills
       // it.
       m_data.addRows( i + 1, 1);                         // Add new rows

       // Clears the flags so the new entry row holds Boolean values like every other row.
       m_data.setData(2, i + 1, Boolean.FALSE);           // Set write flag
       m_data.setData(3, i + 1, Boolean.FALSE);           // Set default flag
       m_data.setData(4, i + 1, Boolean.FALSE);           // Set row flag
     }
                                                          // If 1 row set all flags
     if( m_data.getRowCount() == 1) {
       // Only true when the user holds no groups. The sole entry row then starts with all three
       // flags checked.
       m_data.setData(2, 0, Boolean.TRUE);
       m_data.setData(3, 0, Boolean.TRUE);
       m_data.setData(4, 0, Boolean.TRUE);            
     }

     // The handler receives the committed row count and a snapshot of the current choices.
     attachHandler( m_table, m_obj.getGroups().length );    // Attach column handler
                                                            // Set columns width
     for( i = 0 ; i < 6 ; i++ ) {                           
       m_table.setColumnWidth(i, getMaxWidth(m_table, i));
     }                         
     
  }

  /**
   * Return maximum column width
   * @param table Spread table
   * @param col Column
   * @return width 
   */
  private int getMaxWidth(SpreadTable table, int col) {
    // Result is the largest preferred width over the header and every cell, each widened by its
    // border painter insets (when present) and appearance insets, plus 10. Example: header 60 +
    // 2+2 border + 3+3 insets = 70; widest cell 85; returns 95.
    Grid grid = table.getGrid();
    int width = 0;
    int tmpWidth = 0;
    Appearance appearance;
                                              // Cell appearance
    appearance = table.getColumnHeader().getItemAppearance(col);
                                              // Cell paiting context
    PaintContext pContext = 
                      table.getColumnHeader().getItemPaintContext(col);
                                              // Cell painter
    Dimension d = 
                   table.getColumnHeader().getPainter(col).getPreferredSize(pContext);
    BorderPainter bPainter = appearance.getBorderPainter();
    if (bPainter != null) {
      ImmInsets insets = bPainter.getInsets(pContext);
      tmpWidth += (insets.left + insets.right);
    }
    ImmInsets insets = appearance.getInsets();
    tmpWidth += (insets.left + insets.right);
    d.width += tmpWidth;
    if (d.width > width)
      width = d.width;
    Painter painter = grid.getColumnPainter(col);             // paiter for data
    AppearanceManager appearanceManager = 
                               grid.getAppearanceManager();
                                                             // Max width
    for (int j = 0; j < grid.getRowCount(); j++) {
      // Reset for each cell so one cell's insets do not add to the next.
      tmpWidth = 0;
      pContext = grid.getCellPaintContext(col, j);           // Cell paiting context
      d = painter.getPreferredSize(pContext);                // Cell painter
      appearance = appearanceManager.getCellPaintingAppearance(col, j);    
                                                             // Appearance
      bPainter = appearance.getBorderPainter();            
      if (bPainter != null) {
        insets = bPainter.getInsets(pContext);
        tmpWidth += (insets.left + insets.right);
      }
      insets = appearance.getInsets();
      tmpWidth += (insets.left + insets.right);
      d.width += tmpWidth;
      if (d.width > width)
        width = d.width;
    }
    // 10 pixels of padding beyond the widest content.
    return width + 10;
  }

  /**
   * Attach handler to label group column
   * @param table Spread Table
   * @param rows Number of rows
   */
  private void attachHandler(SpreadTable table, int rows) {
    // A new handler is built on every call, replacing the one on column 0.
    Grid grid = table.getGrid();
    LabelInputHandler labelHandler = new LabelInputHandler(rows);// Create new handler
    String list[] = new String[m_groups.size()];
    m_groups.copyInto(list);   
    labelHandler.setItems(list);                             
    grid.setColumnCellInputHandler(0, labelHandler);         // Set handler
  }

  /**
   * Cell edited listener. Updates table contents
   * @param event Table event
   */
  public void cellEdited(TableEvent event) {
     Grid grid = m_table.getGrid();

     // A group is added only when column 0 of the trailing entry row is edited and choices remain.
     // Any other edit only triggers the width refresh below.
     if( (event.getColumn() == 0) 
              &&  (event.getRow() == (grid.getRowCount() - 1))   // last row
              && (m_groups.size() > 0)  ) {              // # of values > 0
                                                         // Long group name
		m_data.setData(event.getColumn() + 1, event.getRow(), 
			m_obj.convShortToLongGroup((String) 
			   m_data.getData( event.getColumn(), 
			   event.getRow())));
        // The column index is always 0 inside this branch, so this writes the parent name into
        // column 5.
        m_data.setData(event.getColumn() + 5, event.getRow(), 
               m_obj.getGroupParent( (String) m_data.getData(
                event.getColumn(), event.getRow())));
        String group = (String)m_data.getData( event.getColumn(), 
                                       event.getRow());
        // Once taken, the group is no longer offered in later entry rows.
        m_groups.removeElement(group);   	          // Remove from vector
        attachHandler( m_table, event.getRow() + 1);      // attach new handler
        // Appends the next entry row, flags cleared, so the table still ends with a blank row.
        m_data.addRows( event.getRow() + 1, 1);           // new row
      
        m_data.setData(2, event.getRow() + 1, Boolean.FALSE);
        m_data.setData(3, event.getRow() + 1, Boolean.FALSE);
        m_data.setData(4, event.getRow() + 1, Boolean.FALSE);
     }
	 
     // Only the two name columns change on an edit, so only their widths are recomputed; the
     // parent column keeps its earlier width.
     for(int i = 0 ; i < 2 ; i++) {
      m_table.setColumnWidth(i, getMaxWidth(m_table, i));   
     }
  }

  /**
   * Cell edition listener
   * @param event Table event
   */
  public void cellEditing(TableEvent event) {
  }

  /**
   * Cell deselect listener
   * @param event Table event
   */
  public void cellDeselected(TableEvent event) {
  }

  /**
   * Cell deselecting listener
   * @param event Table event
   */
  public void cellDeselecting(TableEvent event) {
  }

  /**
   * Cell selected listener
   * @param event Table event
   */
  public void cellSelected(TableEvent event) {
      // m_dropGroup changes only when a name column (0 or 1) is selected. Selecting a flag or
      // parent column updates m_selectedRow but keeps the previous group.
      Grid grid = m_table.getGrid();
                                              // Save selected row
      m_selectedRow = event.getRow();
                                              // Get group to drop
      if( ((event.getColumn() == 0) || (event.getColumn() == 1))
             && (event.getRow() < grid.getRowCount()) )
         m_dropGroup = (String) m_data.getData( 0, event.getRow());
      // Any selection marks the page modified, even if nothing changed.
      setModified(true);
  }

  /**
   * Cell selecting listener
   * @param event Table event
   */
  public void cellSelecting(TableEvent event) {
  }     

  /**
   * Update user object data on remove button click
   * @param event Action event
   */
  public void actionPerformed(ActionEvent event) {
    if( event.getSource() == m_removeButton) { 
       // The trailing entry row is never removed, and nothing is removed until a name cell has
       // been selected.
       if( m_selectedRow != (m_table.getGrid().getRowCount() - 1)
           && m_dropGroup != null) {            	
         // The group goes back to the choices, and the handler is rebuilt with the reduced
         // committed row count.
         m_groups.addElement(m_data.getData(0, m_selectedRow));
         m_data.removeRows(m_selectedRow, 1);
         m_dropGroup = null;
         attachHandler(m_table, m_table.getGrid().getRowCount() - 1);
       }
       // Set even when no row was removed.
       setModified(true);
    }
  }
 
  /**
   * Commit page data to the user object
   * */
  public void updateObject() {
	  
    // Commits only when isDisplayed() is true; otherwise the user object keeps its values.
    if (isDisplayed()) {
       // Excludes the trailing entry row. Only short names and the three flags are committed; the
       // long name and parent columns are display only.
       int numGroups = 
                    (m_table.getGrid().getRowCount() - 1);
       String groups[] = new String[numGroups];
       boolean write[] = new boolean[numGroups];
       boolean def[] = new boolean[numGroups];
       boolean row[] = new boolean[numGroups];
       for(int i = 0 ; i < numGroups ; i++) {
         groups[i] = (String) m_data.getData(0, i);
         // The casts rely on every flag cell holding a Boolean, which initializePage and
         // cellEdited set for each row.
         write[i] = ((Boolean)m_data.getData(2, i)).booleanValue();
         def[i] = ((Boolean)m_data.getData(3, i)).booleanValue();
         row[i] = ((Boolean)m_data.getData(4, i)).booleanValue();
       }
       m_obj.setGroups(groups, write, def, row);
    }
  }
}
