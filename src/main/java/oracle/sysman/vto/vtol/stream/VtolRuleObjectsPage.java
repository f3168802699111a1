/*
 * Builds a property page that lists objects in a multi-row-selection table and lets the user
 * delete the selected ones. onCreatePage stacks a wrapped description, the table in a scroll box
 * and a button bar holding the delete button; subclasses supply the description, the loaded object
 * and the actual rule deletion. Row selection events call onSelect, which enables the delete
 * button only while rows are selected. The button's action runs onDeleteObjects, which reads each
 * selected row's values, drops the row and hands the values to deleteRules before marking the page
 * modified.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.ObjectType;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtolRuleObjectsPage
   extends VtolStreamsObjectPropertyPage
   implements
      ComponentListener,
      TableRowSelectListener,
      ActionListener
{

   protected static MessageBundle  s_msgBundle  = new MessageBundle("Vtol");

   /**
    * Table, data source and row-header source are created together in createobjectsTable; onSelect
    * and onDeleteObjects dereference them without null checks, so onCreatePage must have run
    * first.
    */
   protected VtxSpreadTable           m_objectsTable;
   protected VtolRuleObjectsDataSource m_dataSource; 
   protected NullOneDDataSource         m_rowHeaderDS;

   protected PushButton                 m_deleteBtn;
      
   protected ButtonBar                  m_buttonPanel;

   public VtolRuleObjectsPage(VtoObject session)
   {
      super(s_msgBundle.getMessage("9026", false), session);
      setUIDeferred(true);
   }

   public abstract void setObject(VboObject newObject);
   protected abstract VboObject getObject();

   protected void onCreatePage()
   {
      // The page itself reports here as well as the table; componentResized ignores the page's
      // events and reacts only to the table's own.
      addComponentListener(this);

      setLayout(gridbag);

      new EwtContainer();

      // Create description text
      String pageDesc = getPageDesc();

      VtxConstrainedMLLabel l = new VtxConstrainedMLLabel(pageDesc);
      l.setTextWrapper(WordWrapper.getTextWrapper());
      l.setMinimumPreferred (true);

      addComponent (this, l,
                    17, 2,
                    1, 0,
                    -1,
                    -1,
                    new Insets(5, 5, 5, 5),
                    0, 0,
                    1.0, 0.0);


      // Create table
      m_objectsTable = createobjectsTable();

      TableScrollBox scrollBox = new TableScrollBox((Component) m_objectsTable, 
                                                                  0,
                                                                  0);
      addComponent (this, scrollBox,
                    17, 1,
                    1, 0, 
                    -1,
                    -1,
                    new Insets(5, 5, 5, 5),
                    0, 0,
                    1.0, 1.0);

      m_buttonPanel = new ButtonBar();
      m_buttonPanel.setAlignment(2);
      // m_buttonPanel is created before addButtons runs because addButtons adds m_deleteBtn to it.
      addButtons();

      addComponent (this, m_buttonPanel,
                    17, 2,
                    1, 0, 
                    -1,
                    -1,
                    new Insets(5, 5, 5, 5),
                    0, 0,
                    1.0, 0.0);
   }

   protected void addButtons()
   {
      m_deleteBtn = new PushButton(s_msgBundle.getMessage("9019", false));
      m_deleteBtn.setLeftmost(true);
      m_deleteBtn.setRightmost(true);
      // This page handles the click; actionPerformed compares the event source with m_deleteBtn.
      m_deleteBtn.addActionListener(this);
      m_buttonPanel.add(m_deleteBtn);
   }

   private VtxSpreadTable createobjectsTable()
   {
      // Create core data source
      m_rowHeaderDS = new NullOneDDataSource(0);
      // m_dataSource serves as both the grid data and the column header source for the view below,
      // with m_rowHeaderDS as its row header.
      m_dataSource = new VtolRuleObjectsDataSource(m_rowHeaderDS);
      // Create view
      VtxSpreadTable view = new VtxSpreadTable(m_dataSource, m_dataSource, m_rowHeaderDS);
      setGenericSpreadTableProperties(view);
      view.addComponentListener (this);
      view.addRowSelectListener(this);
      // Columns 0 to 6 get fixed starting widths; later resizes of the table refit them through
      // autoResizeAllColumns.
      view.setColumnWidth(0, 30);
      view.setColumnWidth(1, 200);
      view.setColumnWidth(2, 100);
      view.setColumnWidth(3, 100);
      view.setColumnWidth(4, 100);
      view.setColumnWidth(5, 100);
      view.setColumnWidth(6, 100);

      // Columns 7 to 9 stay hidden but are still read by onDeleteObjects: 8 and 9 as strings and 7
      // as an ObjectType, all passed to deleteRules.
      view.setColumnVisible(7, false);
      view.setColumnVisible(8, false);
      view.setColumnVisible(9, false);

      view.getRowHeader();

      // Setup ColumnHeader
      Header colHeader = view.getColumnHeader();
      Appearance appearance = colHeader.getAppearance();
      appearance.setVerticalJustify(1);
      colHeader.setAppearance(appearance);
      TextPainter textPainter = new TextPainter();
      colHeader.setDefaultPainter(new FixedAlignmentPainter(textPainter));

      Grid grid = view.getGrid();
      grid.setDrawFocusCellHighlite(false);
      // Multiple-row selection lets onDeleteObjects remove several rows in one click.
      grid.setGridSelection(new MultipleRowSelection());

      return(view);
   }

   protected abstract void initializePage();

  ///////////////////////////////////////////////////////////////////////////
  ///////////////////         Listeners         /////////////////////////
  ///////////////////////////////////////////////////////////////////////////
   public void actionPerformed(ActionEvent e)
   {
      // Only the delete button's events are handled; any other source is ignored.
      if (e.getSource() == m_deleteBtn)
      {
         try
         {
            onDeleteObjects();
         }
         catch(VboInsufficientInitException ex)
         {
            // A failed delete is traced and shown to the user; rows removed before the failure
            // stay removed.
            VxxtTRACE.out("VtolRuleObjectsPage.actionPerformed: " + ex.getMessage());
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.getMessage());
         }
      }
   }

   public void componentResized (ComponentEvent e)
   {
      if (e.getComponent() == m_objectsTable)
         VtxSTableUtil.autoResizeAllColumns(m_objectsTable, true);
   }
   public void componentMoved(ComponentEvent e)
   {

   }
   public void componentShown(ComponentEvent e)
   {
   }
   public void componentHidden(ComponentEvent e)
   {
   }
   public void rowDeselected(TableEvent e)
   {
      // Both selection and deselection refresh the delete button through onSelect.
      if (e.getSource() == m_objectsTable)
         onSelect();
   }
   public void rowDeselecting(TableEvent e)
   {

   }
   public void rowSelected(TableEvent e)
   {
      if (e.getSource() == m_objectsTable)
         onSelect();
   }
   public void rowSelecting(TableEvent e)
   {

   }


   protected abstract String getPageDesc();
      
   protected void onDeleteObjects()
      throws VboInsufficientInitException
   {
      // Selected row indices come from the grid; null or empty means nothing to delete, but
      // onSelect still runs at the end.
      int[] selected = m_objectsTable.getGrid().getGridSelection().getSelectedRows();
      
      if (selected != null && selected.length > 0)
      {
         // Rows are processed from the last selected index down, so removing one does not shift
         // rows not yet handled when the indices are ascending: for selection {1, 3}, row 3 goes
         // first and row 1 keeps its index, whereas going forward would move the old row 3 to
         // index 2.
         for (int i=selected.length - 1; i>=0; i--)
         {
            // All five values are read before removeRow so they describe the row about to be
            // removed; columns 4 and 5 are visible columns passed as evaluation context and rule
            // set owner.
            String objFullName = (String) m_dataSource.getData(8, selected[i]);
            String objOwnerName = (String) m_dataSource.getData(9, selected[i]);
            ObjectType objType = (ObjectType)(m_dataSource.getData(7, selected[i]));
            String evalCon = (String)(m_dataSource.getData(4, selected[i]));
            String rulesetOwner = (String)(m_dataSource.getData(5, selected[i]));
            // removeRow precedes deleteRules; if deleteRules throws, the loop stops here and the
            // lower-index selected rows are neither removed nor passed on.
            m_dataSource.removeRow(selected[i]);
            deleteRules(objFullName, objOwnerName, objType, evalCon, rulesetOwner);
         }
         // The modified flag is set once after the loop, and only when at least one row was
         // selected.
         setModified(true, true);
      }

      onSelect();
         
   }

   protected void onSelect()
   {
      // Example: with 4 rows and rows {0, 2} selected the button is enabled; once the selection is
      // empty it is disabled. A zero row count disables it even if the selection array is
      // non-empty.
      int numObjects = m_dataSource.getRowCount();

      int[] selected = m_objectsTable.getGrid().getGridSelection().getSelectedRows();
      m_deleteBtn.setEnabled(selected !=null && selected.length > 0 && numObjects > 0);
   }

   /**
    * Called once per removed row, highest selected index first, with that row's values from
    * columns 8, 9, 7, 4 and 5; a VboInsufficientInitException stops the remaining deletions and is
    * reported by actionPerformed.
    */
   protected abstract void deleteRules(String objFullName, String objOwner, ObjectType objType,
                                        String evalCon, String rulesetOwner)
       throws VboInsufficientInitException;
   
}
