/*
 * Shows the label groups of a LabelClientObject as an editable four-column table (short name, long
 * name, tag, parent) and writes the rows back in updateObject. initializePage loads one row per
 * group and leaves an empty entry row at the bottom. Filling in the tag of that entry row commits
 * it: the table is re-sorted by tag and a new empty row is appended. m_items mirrors the short
 * names plus a "NULL" entry and feeds the parent-column choice list, so every add or remove
 * rebuilds that handler. The remove button acts on the row last stored in m_removeRow.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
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
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

public class LabelGroupPropertyPage extends PropertyPage implements TableEditListener, 
							   TableCellSelectListener, ActionListener
{
  /**
   * Shared session whose isOIDEnabled flag blocks row removal.
   */
  private static DbSessionManager m_session = DbSessionManager.getInstance();
  private LabelClientObject m_obj; 
  /**
   * Choices for the parent column, in this order: loaded short names, then "NULL", then names
   * committed later.
   */
  private Vector m_items=new Vector();
  /**
   * Row the remove button acts on, set by cellSelected and by editing column 0 of the entry row.
   */
  private int m_removeRow;
  private LWButton m_removeButton;

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  /**
   * Created in onCreatePage, so onCreatePage must run before initializePage touches these.
   */
  private SortableTwoDDataSource m_data=null;
  private SpreadTable m_table = null ;

  public LabelGroupPropertyPage(ClientObject clientObject) 
  {
    super("");
    m_obj=(LabelClientObject)clientObject;
    // The bundle is static and shared, so its package is set again before each lookup.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    setTitle(m_msgBundle.getMessage("1610", false));
  }

  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    MultiLineLabel m_labelInfo = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                           m_msgBundle.getMessage("1900", false));
    // The label gets weighty 1 and the table weighty 5, so extra height is split 1:5 in favour of
    // the table.
    constraints.fill = constraints.BOTH;
    constraints.gridx=0;
    constraints.gridy=0;
    constraints.weightx=1.0;
    constraints.weighty=1.0;
    constraints.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)getLayout()).setConstraints(m_labelInfo, constraints);
    add(m_labelInfo);

    // Four columns and one starting row; that row becomes the first empty entry row.
    m_data = new SortableTwoDDataSource(4, 1); 
    ArrayOneDDataSource header = new ArrayOneDDataSource(4); 
    header.addItems(0, new String[]{m_msgBundle.getMessage("1530", false),
				    m_msgBundle.getMessage("1540", false),
				    m_msgBundle.getMessage("2100", false), 
                                    m_msgBundle.getMessage("1630", false)});
    m_table = new SpreadTable(m_data, header, null);
    
    // Edits are routed to cellEdited and selections to cellSelected.
    m_table.addEditListener(this);
    m_table.addCellSelectListener(this);
    TableScrollBox tableScrollBox = new TableScrollBox((Component) m_table, 0, 0);
    constraints = new GridBagConstraints();
    constraints.fill = constraints.BOTH;
    constraints.gridx=0;
    constraints.gridy=1;
    constraints.weightx=1.0;
    constraints.weighty=5.0;
    constraints.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)getLayout()).setConstraints(tableScrollBox, constraints);
    add(tableScrollBox);
    
    m_removeButton=new LWButton(m_msgBundle.getMessage("1880", false));
    constraints = new GridBagConstraints();
    constraints.fill = constraints.NONE;
    constraints.gridx=0;
    constraints.gridy=2;
    constraints.weightx=0;
    constraints.weighty=0;
    // With fill NONE the button keeps its preferred size and sits 200 pixels in from the left.
    constraints.insets = new Insets(0, 200, 0, 0);
    ((GridBagLayout)getLayout()).setConstraints(m_removeButton, constraints);
    add(m_removeButton);
    m_removeButton.addActionListener(this);
    // Stays disabled until cellSelected finds a removable cell.
    m_removeButton.setEnabled(false);

  }

  
  protected void initializePage() 
  {
    // The tags are stored as Integer, so a numeric comparator sorts 9 before 10.
    m_data.setDefaultComparator(NumberComparator.getComparator());
    // Clears previously loaded rows before reloading.
    if (m_data.getRowCount() > 0)
      m_data.removeRows(0, m_data.getRowCount()-1);
    
    // Each pass fills row i, sorts the filled rows by tag, then appends an empty row. For example,
    // tags 30 then 10 give [30, empty], then [10, 30] after the sort, then [10, 30, empty], so the
    // empty row stays last.
    for (int i=0;i<m_obj.getGroupNames().length;i++) 
    {
      Integer tag = new Integer(m_obj.getGroupTags()[i]);
      m_data.setData(0, i, m_obj.getGroupNames()[i]);
      m_items.addElement(m_obj.getGroupNames()[i]);
      m_data.setData(1, i, m_obj.getLongGroupNames()[i]);
      m_data.setData(2, i, tag);
      m_data.setData(3, i, m_obj.getGroupParents()[i]);
      m_data.sort(COLUMN_TAG, true);
      m_data.addRows(i+1,1);
    }

    // "NULL" is offered as a parent choice after the loaded names.
    m_items.addElement("NULL");

    Grid ngrid = m_table.getGrid();
    // Columns 0 and 1 take free text and column 3 a choice from m_items; column 2 gets its handler
    // in attachHandler.
    ngrid.setColumnCellInputHandler(0, TextFieldInputHandler.getCellInputHandler());
    ngrid.setColumnCellInputHandler(1, TextFieldInputHandler.getCellInputHandler());
    ngrid.setColumnCellInputHandler(3, groupShortChoice());
    attachHandler(m_table, m_data.getRowCount()-1);

    // Widths are sized only after the data is loaded, since getMaxWidth measures every cell.
    for (int k=0;k<4;k++)
    {
     m_table.setColumnWidth(k, getMaxWidth(m_table,k));
    }

  }

  /**
   * Returns the widest of the header and every cell in the column, each measured as painter
   * preferred width plus border-painter insets plus appearance insets, plus 10 pixels. Example: a
   * header of 60 with insets 2+2 and 1+1 gives 66; a widest cell of 90 with insets 1+1 gives 92;
   * the result is 102.
   */
  private int getMaxWidth(SpreadTable table, int column)
  {
   Grid grid = table.getGrid();
   int maxWidth = 0; 
   // first check for column Header, Header is not a part of N-dimension grid 
   int totalBorderWidth = 0;
   Appearance appearance = table.getColumnHeader().getItemAppearance(column);
   PaintContext pc = table.getColumnHeader().getItemPaintContext(column);
   Dimension size = table.getColumnHeader().getPainter(column).getPreferredSize(pc);
   BorderPainter bp = appearance.getBorderPainter();
   if (bp != null)
   {
    ImmInsets bpi = bp.getInsets(pc);
    totalBorderWidth += bpi.left + bpi.right;
   }
   ImmInsets immInsets = appearance.getInsets();
   totalBorderWidth += immInsets.left+ immInsets.right;
   size.width += totalBorderWidth;

   int preferredWidth = size.width;
   if (preferredWidth > maxWidth) 
    maxWidth = preferredWidth; 
   // now we check preferredWidth of paintcontext for column string values
   Painter columnPainter = grid.getColumnPainter(column);  
   AppearanceManager am = grid.getAppearanceManager();
   // Each cell is measured the same way as the header, and only the largest width is kept.
   for (int boundaryRow = 0; boundaryRow < grid.getRowCount(); ++boundaryRow) 
   {
    int borderWidth = 0; 
    PaintContext paintContext = grid.getCellPaintContext(column, boundaryRow);
    Dimension size1 = columnPainter.getPreferredSize(paintContext);
    Appearance app = am.getCellPaintingAppearance(column, boundaryRow);
    BorderPainter borderPainter = app.getBorderPainter();
    if (borderPainter != null) 
    {
     ImmInsets borderInsets = borderPainter.getInsets(paintContext);
     borderWidth += borderInsets.left + borderInsets.right;
    }
    ImmInsets imm = app.getInsets();
    borderWidth += imm.left+ imm.right;
    size1.width += borderWidth;
    int newPreferredWidth = size1.width;

    if (newPreferredWidth > maxWidth) 
     maxWidth = newPreferredWidth; 
   }

   return maxWidth+10;
  } 

  /**
   * The handler is built for a fixed last-row index, so it must be replaced whenever the entry row
   * moves.
   */
  private void attachHandler(SpreadTable table, int lastRow) 
  {
    table.getGrid().setColumnCellInputHandler(2, new BlockNumericInputHandler(lastRow));
  }

  public void cellEdited(TableEvent evt) 
  {
    // Typing a short name into the entry row makes it the remove target, but removal stays
    // disabled until the row is committed.
    if (evt.getColumn() == 0 && evt.getRow() == m_data.getRowCount()-1) 
    {
      m_removeRow = evt.getRow();
      m_removeButton.setEnabled(false);
    }
    else if (evt.getColumn() == 2 && evt.getRow() == m_data.getRowCount()-1
             && m_data.getData(0, evt.getRow()) != null)
    {
      Integer value = (Integer) m_data.getData(2, evt.getRow());
      String shortName = (String) m_data.getData(0, evt.getRow());
      String lName = (String) m_data.getData(1, evt.getRow());
      // Widths are refreshed before sorting so the new values are measured.
      for (int k=0;k<4;k++)
      {
       m_table.setColumnWidth(k, getMaxWidth(m_table,k));
      }

      // Sorts by the tag column before appending, so the new empty row is not sorted and stays
      // last.
      m_data.sort(evt.getColumn(), true);
      // Example: three groups plus an entry row at index 3; committing row 3 appends row 4 as the
      // new entry row, and the handler is re-attached for 4.
      m_data.addRows(evt.getRow()+1,1);
      attachHandler(m_table, evt.getRow()+1);
      // The new short name becomes a parent choice, so the choice handler is rebuilt.
      m_items.addElement(shortName);
      m_table.getGrid().setColumnCellInputHandler(3, groupShortChoice());
    }

    setModified(true);
  }

  public void cellEditing(TableEvent evt) 
  {

  }

  public void cellSelected(TableEvent evt) 
  {               
    m_removeRow=evt.getRow();
    // Enabled only for the name columns of a committed row while OID is off. With four groups the
    // entry row is 4, so selecting row 4 disables it.
    m_removeButton.setEnabled((evt.getColumn() == 0 || evt.getColumn() ==1) && evt.getRow() <(m_data.getRowCount()-1) && !m_session.isOIDEnabled());
    setModified(true);
  }
  
  public void cellSelecting(TableEvent evt) 
  {
  }
  
  public void cellDeselected(TableEvent evt) 
  {
  }
  
  public void cellDeselecting(TableEvent evt) 
  {
  }
  
  public void actionPerformed(ActionEvent evt) 
  {
    if (evt.getSource() == m_removeButton) 
    {
      // An entry row with no short name is not removed.
      if (m_data.getData(0, m_removeRow) != null)
      {
        // Vector.removeElement drops only the first equal name.
        m_items.removeElement(m_data.getData(0, m_removeRow));
        m_data.removeRows(m_removeRow,1);
        m_removeButton.setEnabled(false);
        // The row count shrank by one, so the column-2 handler is rebuilt for the new last index.
        attachHandler(m_table, m_data.getRowCount()-1);
        m_table.getGrid().setColumnCellInputHandler(3, groupShortChoice());
      }
    }
  }
  
  /**
   * The handler gets an array copied from m_items at this moment, so later changes to m_items need
   * a new handler.
   */
  private ChoiceInputHandler groupShortChoice() 
  {
    // create an instance of our input handler
    ChoiceInputHandler groupShortChoice = new ChoiceInputHandler();
    // set items for group short name column
    String[] m_groupArray = new String[m_items.size()];
    m_items.copyInto(m_groupArray);
    groupShortChoice.setItems(m_groupArray);
    return groupShortChoice;
  }

  public void updateObject() 
  {
    // If the page was never shown, the client object keeps its values.
    if (isDisplayed()) 
    {
      // One less than the row count, to skip the trailing entry row; four rows yield three groups.
      String[] groupName = new String[m_data.getRowCount()-1];
      String[] longName = new String[m_data.getRowCount()-1];
      int[] groupNumber = new int[m_data.getRowCount()-1];
      String[] groupParent= new String[m_data.getRowCount()-1];
      
      for (int i=0;i<m_data.getRowCount()-1;i++)
      {
       groupName[i]=(String) m_data.getData(0, i);
       longName[i]=(String) m_data.getData(1, i);
       groupNumber[i]=((Integer) m_data.getData(2, i)).intValue();
       groupParent[i]=(String) m_data.getData(3, i);
      }
      m_obj.setGroups(groupName,longName,groupNumber,groupParent);
    }
  }
  
  /**
   * Index of the tag column, used for the initial sort.
   */
  private final static int COLUMN_TAG = 2;
  
}
