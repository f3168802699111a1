/*
 * Property page that shows a label policy's compartments in a spread table with three columns
 * (short name, long name and numeric tag) and writes them back to the policy. onCreatePage builds
 * the label, the table and the remove button, and initializePage loads the rows from the
 * LabelClientObject. The edit, select and button listeners then change the rows in m_data, and
 * updateObject copies them to the policy with setComps. The last row of m_data serves as an empty
 * entry row: it is left out when saving and removing, and the tag column's input handler is
 * re-attached with its index whenever the row count changes.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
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

//=============================================================================
// Module Name :  LabelCompPropertyPage.java
// Description :  Facade the Lbac GUI interface
//=============================================================================


/**
 * The LabelCompPropertyPage class is a gui object for user to manipulate in
 * property editor panel.
 * The user can display all Label Compartments defined inside an existing
 * policy, or can create a new one.
 * <p><b>Title:</b> LabelCompPropertyPage </p>
 * <p><b>Description:</b> The LabelCompPropertyPage class is a gui object for
 * user to manipulate in
 * property editor panel...</p>
 */


public class LabelCompPropertyPage extends PropertyPage implements TableEditListener, TableCellSelectListener,ActionListener
{

   /**
    * Shared session; while OID is enabled, cellSelected never enables the remove button.
    */
   private static DbSessionManager m_session = DbSessionManager.getInstance();

    /**
     * Creates a new instance of LabelCompPropertyPage
     * @param object the Label Compartment represented by this object
     */

   public LabelCompPropertyPage( ClientObject object )
   {
          // The title is filled in from the message bundle just below, once the bundle's package
          // is set.
          super("");
          // The cast throws ClassCastException for any ClientObject that is not a
          // LabelClientObject; every compartment read and write below goes through this field.
          m_obj = (LabelClientObject)object;

          // Sets the package on the static, shared bundle before the title lookup that follows.
          m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
          setTitle(m_msgBundle.getMessage("1560", false));



   }


    // ------------------------------------------------------------------------
    /**
     * Redefined to be called before the page is used for the first time.
     *
     * Creates page.
     */
    // ------------------------------------------------------------------------

    protected void onCreatePage()
    {

        setLayout( new GridBagLayout() );

        GridBagConstraints gbc = new GridBagConstraints();

        // Word-wrapped explanatory text placed in grid row 0.
        MultiLineLabel multi_label = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                          m_msgBundle.getMessage("1890", false));
        gbc.fill       = GridBagConstraints.BOTH;
        gbc.gridx      = 0;
        gbc.gridy      = 0;
        gbc.weightx    = 1.0;
        // Vertical weight 1 here and 5 for the table, with 0 for the button row, give the table
        // five sixths of any extra height.
        gbc.weighty    = 1;
        gbc.insets     = new Insets( 0, 0, 0, 0 );

        ((GridBagLayout)getLayout()).setConstraints(multi_label, gbc );

        add(multi_label);

	// spreadtable creating

        m_data = new SortableTwoDDataSource(3,1);

        // Columns 0, 1 and 2 hold short name, long name and tag, the same indexes that
        // initializePage and updateObject use.
        ArrayOneDDataSource topHeaderModel = new ArrayOneDDataSource(3);

        String headerNames [] = new String[3];
        headerNames[0] = m_msgBundle.getMessage("1530", false);
        headerNames[1] = m_msgBundle.getMessage("1540", false);
        headerNames[2] = m_msgBundle.getMessage("2100", false);

        topHeaderModel.addItems(0, headerNames);

        m_table = new SpreadTable( m_data, topHeaderModel, null );

        // The page listens to itself, so cellEdited and cellSelected below drive entry-row growth
        // and the remove button.
        m_table.addEditListener(this);
        m_table.addCellSelectListener(this);

        Grid grid = m_table.getGrid();

        // Columns 0 and 1 get plain text entry; column 2 gets its handler from attachHandler,
        // because that handler depends on the entry row index.
        grid.setColumnCellInputHandler( 0, TextFieldInputHandler.getCellInputHandler( ) );

        grid.setColumnCellInputHandler( 1, TextFieldInputHandler.getCellInputHandler( ) );

        TableScrollBox scrlBox = new TableScrollBox( (Component)m_table, 0, 0 );

        gbc.fill       = GridBagConstraints.BOTH;
        gbc.gridx      = 0;
        gbc.gridy      = 1;
        gbc.weightx    = 1;
        gbc.weighty    = 5;
        gbc.insets     = new Insets( 0, 0, 0, 0 );
        ((GridBagLayout)getLayout()).setConstraints( scrlBox,  gbc );
        add( scrlBox );

        m_removeButton = new LWButton(m_msgBundle.getMessage("1880", false));

        gbc.fill       = GridBagConstraints.NONE;
        gbc.gridx      = 0;
        gbc.gridy      = 2;
        gbc.weightx    = 0;
        gbc.weighty    = 0;
        // Row 2 keeps the button at its natural size, shifted 200 pixels right by its left inset.
        gbc.insets     = new Insets( 0, 200, 0, 0 );

        ((GridBagLayout)getLayout()).setConstraints( m_removeButton, gbc );
        add( m_removeButton );
        m_removeButton.addActionListener(this);
        // Stays disabled until cellSelected picks a filled row in column 0 or 1.
        m_removeButton.setEnabled(false);

        }


    // ------------------------------------------------------------------------
    /**
     * Redefined to be called to initialize the page.
     *
     * Initializes data for the property page.
     */
    // ------------------------------------------------------------------------

    protected void initializePage()
    {


        // Numeric comparison makes the Integer tags in column 2 sort by value when sort is called.
        m_data.setDefaultComparator( NumberComparator.getComparator() );
        // removeRows(start, count) with a count of rowCount-1 leaves one row, so a reload starts
        // from a single row; the guard avoids a count of -1 when the source is empty.
        if( m_data.getRowCount() > 0 )
            m_data.removeRows(0,m_data.getRowCount()-1);
        // Each pass fills row i, sorts the filled rows by tag, then appends the next row, so n
        // compartments give n sorted rows plus one empty entry row; for tags 30 then 10 the rows
        // end as 10, 30, empty.
        for (int i=0; i<m_obj.getCompNames().length; i++)
        {
            // Boxed so column 2 holds Integer values, which updateObject unboxes.
            Integer tmp = new Integer(m_obj.getCompTags()[i]);
            m_data.setData(0,i,m_obj.getCompNames()[i]);
            m_data.setData(1,i,m_obj.getLongCompNames()[i]);
            m_data.setData(2,i,tmp);
            m_data.sort(2,true);
            m_data.addRows( i+1, 1 );
        }


        int columnCount = 3;

        // Binds the tag column's handler to the entry row's index.
        attachHandler(m_table,m_data.getRowCount()-1);

        // Size each column to fit its header and cells.

        for( int i = 0; i < columnCount; i++ )
        {
            // Widths are set after loading because getMaxWidth measures the cells currently in the
            // grid.
            m_table.setColumnWidth(i, getMaxWidth(m_table,i));
        }
}


    /**
     * Returns the widest preferred width in the column, header included, where each width adds the
     * left and right insets of the border painter (if any) and of the appearance, then adds 10
     * pixels of padding; e.g. a header of 60 with insets 2+2 and 3+3 gives 70, a cell of 80 with
     * 5+5 gives 90, so the result is 100.
     */
    private int getMaxWidth(SpreadTable table, int column)
    {


        Grid grid = table.getGrid();
        int maxWidth = 0;
        int insets = 0;
        Dimension itemSize;
        Appearance itemAppearance;
        PaintContext paintContext;
        Painter labelPainter;

        itemAppearance = table.getColumnHeader().getItemAppearance(column);
        paintContext = table.getColumnHeader().getItemPaintContext(column);
        labelPainter = table.getColumnHeader().getPainter(column);

        itemSize = labelPainter.getPreferredSize(paintContext);

        // Calculate insets
        BorderPainter borderPainter = itemAppearance.getBorderPainter();
        if (borderPainter != null)
        {
            ImmInsets bInsets = borderPainter.getInsets(paintContext);
            insets += bInsets.left + bInsets.right;
        }
        ImmInsets bInsets = itemAppearance.getInsets();
        insets += bInsets.left + bInsets.right;
        itemSize.width += insets;

        if (itemSize.width > maxWidth)
            maxWidth = itemSize.width;

        Painter painter = grid.getColumnPainter(column);
        AppearanceManager appmng = grid.getAppearanceManager();

        for(int i = 0; i < grid.getRowCount(); i++)
        {
            // Reset for each cell because insets accumulates from two sources.
            insets = 0;
            paintContext = grid.getCellPaintContext(column, i);
            itemSize = painter.getPreferredSize(paintContext);

            // Calculate insets
            borderPainter = appmng.getCellPaintingAppearance(column, i).getBorderPainter();
            if (borderPainter != null)
            {
                bInsets  = borderPainter.getInsets(paintContext);
                insets += bInsets.left + bInsets.right;
            }
            bInsets = appmng.getCellPaintingAppearance(column, i).getInsets();
            insets += bInsets.left + bInsets.right;

            itemSize.width += insets;

            if (itemSize.width > maxWidth)
            {
                maxWidth = itemSize.width;
            }

        }

        return (maxWidth+10);
    }

    /**
     * Replaces the column 2 input handler with a BlockNumericInputHandler built from the given row
     * index; callers pass the entry row index and call it again after rows are added or removed.
     */
    private void attachHandler(SpreadTable table, int index)
    {
        table.getGrid().setColumnCellInputHandler( 2, new BlockNumericInputHandler(index) );

    }

    public void cellEdited(TableEvent event)
    {
        // Only edits on the last row, the entry row, affect growth; an edit in column 0 there just
        // records that row in m_removeRow.
        if (((event.getColumn())== 0) && (event.getRow() == (m_data.getRowCount()-1)))
        {
            m_removeRow = event.getRow();
        }
        else if (((event.getColumn())==2) && (event.getRow() == (m_data.getRowCount()-1))
                 && (m_data.getData(0,event.getRow()) != null))
        {
            // A tag entered on the entry row after its short name commits that row: columns are
            // re-measured, rows are sorted by tag, a new entry row is appended and the handler
            // moves to it; e.g. with rows 0 and 1 filled and a tag typed in row 2, rows 0 to 2 are
            // sorted and row 3 becomes the entry row.
            for (int i=0; i<3; i++)
            {
                m_table.setColumnWidth(i, getMaxWidth(m_table,i));
            }
            // The column is 2 in this branch, so the rows are sorted by tag.
            m_data.sort(event.getColumn(),true);
            m_data.addRows( event.getRow()+1, 1 );
            attachHandler(m_table,event.getRow()+1);
        }
        // Any edit, on any row or column, marks the page modified.
        setModified(true);

    }

    public void cellEditing(TableEvent event)
    {

    }

    public void cellSelected(TableEvent event)
    {
        // Recorded for every selection, the entry row included; actionPerformed checks the row
        // again before removing it.
        m_removeRow = event.getRow();
        // The button is enabled only for the short or long name column of a filled row, and only
        // while OID is off.
        if ((((event.getColumn())== 0)||((event.getColumn())== 1)) && (event.getRow() < (m_data.getRowCount()-1)) && (m_session.isOIDEnabled() == false))
            m_removeButton.setEnabled(true);
        // A selection by itself also marks the page modified.
        setModified(true);
    }

    public void cellSelecting(TableEvent event)
    {

    }

    public void cellDeselected(TableEvent event)
    {

    }

    public void cellDeselecting(TableEvent event)
    {

    }

    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource()==m_removeButton)
        {
            // A row with no short name, and the entry row, are not removed.
            if ((m_data.getData(0,m_removeRow)!= null) && (m_removeRow < (m_data.getRowCount()-1)))
            {
                m_data.removeRows(m_removeRow,1);
                // The stored index now names a different row, so a new selection is required.
                m_removeButton.setEnabled(false);
                // With one row fewer, the handler is rebound to the new entry row index.
                attachHandler(m_table,m_data.getRowCount()-1);
            }
        }

     }

   /**
    * Update method used to update server object.
    */
   public void updateObject()
   {
      int rowCount = 0;    // number of filled rows; the last row is the empty entry row

      // When isDisplayed is false, nothing is written and the policy's compartments stay as they
      // are.
      if (isDisplayed())
      {
         // For example, four table rows give three compartments.
         rowCount = m_data.getRowCount()-1;

         final String[] names = new String[rowCount];
         final String[] longNames = new String[rowCount];
         final int[] tags = new int[rowCount];

         for(int i=0;i<rowCount;i++)
         {
            names[i] = (String)m_data.getData(0,i);
            longNames[i] = (String)m_data.getData(1,i);
            // Column 2 values are unboxed from the Integer objects that initializePage stores.
            tags[i] = ((Integer)m_data.getData(2,i)).intValue();
         }

         // Replaces all compartments of the policy with these three arrays, which are parallel by
         // index and follow the table's row order.
         m_obj.setComps(names,longNames,tags);
      }


   }

   // store label compartment management server object
   private LabelClientObject m_obj;
   // store line number to remove
   private int m_removeRow;
   // store remove label compartment button
   private LWButton m_removeButton;
   // access to message bundle
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

   /**
    * Created in onCreatePage and null before it; its last row serves as the entry row.
    */
   private SortableTwoDDataSource m_data = null; // the data
   private SpreadTable m_table = null; // the table to view data

}
