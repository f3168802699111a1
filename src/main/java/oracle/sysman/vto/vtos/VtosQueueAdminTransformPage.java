/*
 * Property page listing a queue's transformations in a six-column sortable grid, with Create,
 * Modify and Delete buttons. onCreatePage builds the widgets and layout; initializePage then loads
 * rows from the backend VbosQueueAdmin and sets button states. Row selection drives onSelect,
 * which enables Delete for a single selected row and Modify only when that row also has an
 * attribute number. Create and Modify open dialogs with this page as their parent. Delete
 * confirms, removes the row and asks the backend to drop the transformation, and dialogCommitted
 * reloads the whole table from the backend.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.OperationType;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosQTransformation;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.vtol.repmgr.VtolSortableTable;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// VtosQueueAdminTransformPage
public class VtosQueueAdminTransformPage extends VtoDBPropertyPage implements GridRowSelectListener,
                                                                              ActionListener,
                                                                              TableResizeListener,
                                                                              ComponentListener,
                                                                              MouseListener,
                                                                              ToolBarActionListener,
                                                                              VtoPSParent
{
        /**
         * Created in onCreatePage and wired to actionPerformed, which dispatches on the event
         * source.
         */
        private PushButton              _createBtn, _modifyBtn, _deleteBtn;
        private ButtonBar               _buttonPanel;
        private EwtContainer            _mainPanel;
        /**
         * Grid view over _transformDataSource; row indexes from its selection are used directly as
         * data source row indexes.
         */
        private VtolSortableTable       _transformList; // properties to be sorted - data
        private MultiLineLabel          _explainLabel;
        private ToolBar                 _toolbar;
        private SortableTwoDDataSource  _transformDataSource;
        private ArrayOneDDataSource     _transformColumnHeaderDS;
        private DynamicSMUIDimension    _dimension;
        private VbosQueueAdmin m_obj;
        VtoPSParent vtoPsParent;

        private static MessageBundle msgBundle
                                = MessageBundle.getMessageBundle( "Vtos" );
        /**
         * Column indexes shared by the header array, the data source and every getData/setData
         * call; NUM_COLUMNS sizes both the header array and the data source.
         */
        private static int TRANSFORMNAME        = 0;
        private static int SCHEMA               = 1;
        private static int FROMTYPE             = 2;
        private static int TOTYPE               = 3;
	private static int ATTRIBUTE_NO         = 4;
        private static int TRANSFORMEXPRESSION  = 5;
        private static int NUM_COLUMNS          = 6;


         /**
          * Transformations last fetched by initializeTable.
          */
         private VbosQTransformation[] transform;
         VtosTransform m_vtoObj;
        private boolean m_b82 = true;

         VbosOTAttr m_editedAttr = new VbosOTAttr();
/**
 * The page title comes from message "5956"; the backend object and Vto object are kept for the
 * dialogs this page opens.
 */
public VtosQueueAdminTransformPage( VbosQueueAdmin obj, VtosTransform vtoObj, boolean b82 )
  {
     super( msgBundle.getMessage("5956", false), vtoObj );
     m_obj = obj;
     m_vtoObj = vtoObj;
    m_b82 = b82;
  }

/**
 * Same as the three-argument constructor with b82 set to true.
 */
public VtosQueueAdminTransformPage( VbosQueueAdmin obj, VtosTransform vtoObj )
  {
     this(obj, vtoObj, true);
  }
/**
 * Replaces the backend object through the helper's narrow, so later loads and deletes go to the
 * new object.
 */
public void setObject ( VboObject obj )
  {
    m_obj = VbosQueueAdminHelper.narrow( obj );
  }

protected VboObject getObject()
                                { return m_obj; }


/**
 * Must run before layoutComponents and initializePage, since both use the widgets created here.
 * The component listener on the table re-fits its columns on every resize.
 */
protected void onCreatePage()
  {

     _mainPanel     = new EwtContainer();
     _transformList = createTransTable();
     _createBtn     = new PushButton(msgBundle.getMessage("5950", false)+"...");
     _modifyBtn     = new PushButton(msgBundle.getMessage("5970", false)+"...");
     _deleteBtn     = new PushButton(msgBundle.getMessage("5951", false));
     _buttonPanel   = new ButtonBar();
     _createBtn.setLeftmost(true);
     _deleteBtn.setRightmost(true);


     // Label
     _explainLabel = new MultiLineLabel(msgBundle.getMessage("5957", false));
     _explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

     // Listeners
     _createBtn.addActionListener(this);
     _modifyBtn.addActionListener(this);
     _deleteBtn.addActionListener(this);

     _transformList.addComponentListener(this);

     layoutComponents();
  }
/**
 * Builds an empty six-column data source with localised headers. Multiple-row selection is
 * installed, but onSelect enables Modify and Delete only when exactly one row is selected.
 */
protected VtolSortableTable createTransTable()
  {
        VtolSortableTable table;
        Grid               grid;

        // Create the data source
        _transformDataSource = new SortableTwoDDataSource(NUM_COLUMNS,0);

        // Create column headers
        String []s = new String[NUM_COLUMNS];

        s[TRANSFORMNAME]       = msgBundle.getMessage("5952", false);
        s[SCHEMA]              = msgBundle.getMessage("3629", false);
        s[FROMTYPE]            = msgBundle.getMessage("5953", false);
        s[TOTYPE]              = msgBundle.getMessage("5954", false);
        s[ATTRIBUTE_NO]        = msgBundle.getMessage("5971", false);
        s[TRANSFORMEXPRESSION] = msgBundle.getMessage("5955", false);

        _transformColumnHeaderDS = new ArrayOneDDataSource(s);

        // Create the table
        table = new VtolSortableTable(_transformDataSource,
                                      _transformColumnHeaderDS,
                                      null);

        setGenericSpreadTableProperties( table );

        grid = table.getGrid();
        MultipleRowSelection gridSelections = new MultipleRowSelection();
        grid.setGridSelection(gridSelections);
        grid.addRowSelectListener(this);
        grid.addMouseListener(this);

        grid.setDrawFocusCellHighlite(false);
        grid.setVerticalSeparatorsVisible(true);
        grid.setHorizontalSeparatorsVisible(true);
        grid.setDefaultPainter(new TruncatingTextPainter());
        // A preferred size of one row and one column lets the scroll box and auto-resize, not the
        // grid, decide the visible area.
        grid.setPreferredColumnsOnScreen(1);
        grid.setPreferredRowsOnScreen(1);


        table.addResizeListener(this);
        VtxSTableUtil.enableAutoResize(table);



        return table;
  }

/**
 * Stacks the explanation and table above the button bar. The weights passed give the main panel
 * all spare height (weighty 1.0) and the button bar none (0.0).
 */
private void layoutComponents()
  {
     setLayout( new GridBagLayout() );


     ////////////////////
     // Construct buttonPanel
     ////////////////////

     _buttonPanel.setAlignment(2);
     _buttonPanel.add(_createBtn);
     _buttonPanel.add(_modifyBtn);
     _buttonPanel.add(_deleteBtn);

     ///////////////////////
     // Construct mainPanel
     ///////////////////////

     _mainPanel.setLayout( new BorderLayout() );
     _mainPanel.add( _explainLabel,            BorderLayout.NORTH  );
     // The table is wrapped in a scroll box so rows beyond the page height stay reachable.
     ScrollBox scrollbox = new ScrollBox(_transformList,0,0);
     _mainPanel.add( scrollbox, BorderLayout.CENTER );


     ////////////////////
     // Construct this page
     ////////////////////

     _addComponent(this, _mainPanel,    11, 1, 1, 0,
                   -1, -1,
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
     _addComponent(this, _buttonPanel, 11, 2, 1, 0,
                   -1, -1,
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

  }


/**
 * This method is called after the container is laid out and visible.
 * Subclass implementers should implement this method to do initializations
 * that depend on the container being laid out and visible. Grid data setting
 * and Grid initialization can be done here.
 * <P>
 * @see #onCreatePage
 */
protected void initializePage()
{
		// The table is filled first so that onSelect sees the loaded rows when it sets the initial
		// button states.
		initializeTable();
                onSelect();
                setHelpBook("master");
                setHelpTopic("VtosQueueAdminTransformPage");
}

/**
 * Initialises the backend (mask 128) and fetches transformations before clearing the table, so on
 * either exception the old rows stay and only a trace is written.
 */
protected void initializeTable()
{
        int numRows;

        try
        {
          m_obj.init(128);
          // Get the transformations
          transform = m_obj.getTransformations();

          //Clear the data source
          numRows = _transformDataSource.getRowCount();
          _transformDataSource.removeRows(0, numRows);
          _transformDataSource.addRows(0, transform.length);

          for (int i=0; i<transform.length; i++)
          {
            _transformDataSource.setData(TRANSFORMNAME, i, transform[i].name);
            _transformDataSource.setData(SCHEMA, i, transform[i].owner);
            _transformDataSource.setData(FROMTYPE, i, transform[i].fromTypeName);
            _transformDataSource.setData(TOTYPE, i, transform[i].toTypeName);
	    String x = "";
	    // A negative attribute number becomes an empty cell, for example -1 shows "" and 3 shows
	    // "3"; onSelect relies on this empty cell to keep Modify disabled.
	    if (transform[i].attributeNumber >= 0)
                x = Integer.toString(transform[i].attributeNumber);
            _transformDataSource.setData(ATTRIBUTE_NO, i, x);
            _transformDataSource.setData(TRANSFORMEXPRESSION, i, transform[i].transExpression);
          }

          VtxSTableUtil.autoResizeAllColumns( _transformList, true );


        }
        catch(VboInitFailureException e) {
          VxxtTRACE.out("Exception: VtosQueueAdminTransformPage.initializePage: " + e.getMessage());
          e.printStackTrace();
        }
        catch(VboInsufficientInitException e) {
          VxxtTRACE.out("Exception: VtosQueueAdminTransformPage.initializePage: " + e.getMessage());
          e.printStackTrace();
        }
}
/**
 * Delete needs exactly one selected row in a non-empty table. Modify also needs a non-blank
 * attribute-number cell, so one selected row with "" or null there enables Delete but not Modify.
 */
private void onSelect()
{
        int numRows = _transformDataSource.getRowCount();
        int[] selRows = _transformList.getGrid().getGridSelection().getSelectedRows();
        // Enable/Disable Delete Button
        _deleteBtn.setEnabled((selRows != null && selRows.length == 1 && numRows > 0));
        // Enable/Disable Modify Button
        if ((selRows != null) && (selRows.length == 1) && numRows > 0) {

          String attr_num = (String)_transformDataSource.getData(ATTRIBUTE_NO, selRows[0]);
          if (attr_num != null && !attr_num.trim().equals("")) {
            _modifyBtn.setEnabled( true );

          } else {
            _modifyBtn.setEnabled(false);
          }
        } else {
          _modifyBtn.setEnabled(false);
        }
}


public void rowSelecting(GridEvent event) { }
public void rowDeselecting(GridEvent event) { }
/**
 * Only selections in this page's own grid refresh the button states.
 */
public void rowSelected(GridEvent event)
  {
          if( event.getSource() == _transformList.getGrid()){
                  onSelect();
          }
  }
public void rowDeselected(GridEvent event)
  {
          if( event.getSource() == _transformList.getGrid()){
                  onSelect();
          }
  }
/**
 * Routes each button to its handler by comparing the event source with the three buttons.
 */
public void actionPerformed(ActionEvent event)
  {
          // Button pressed - delete, create and modify
          if( event.getSource() == _deleteBtn){
                  onPressedDeleteButton();
          }
          else if( event.getSource() == _createBtn){
                  onPressedCreateButton();
          }
          else if( event.getSource() == _modifyBtn){
                  onPressedModifyButton();
          }
  }

/**
 * Vetoes resizing of the first column of the transformation table.
 * <P>
 */
public void columnResizing( TableEvent event )
  {
                  if( event.getSource() == _transformList &&
                      event.getColumn() == 0 &&
                      event instanceof Cancelable )
                          ((Cancelable)event).cancel();

  }
public void columnResized(TableEvent event)
  {
   }
public void rowResizing(TableEvent event) { }
  public void rowResized(TableEvent event) { }
public void componentHidden(ComponentEvent e) { }
public void componentMoved(ComponentEvent e) { }
/**
 * Re-fits all columns whenever the table component changes size.
 */
public void componentResized(ComponentEvent event)
{
        VtxSTableUtil.autoResizeAllColumns(_transformList, true);
}
public void componentShown(ComponentEvent e) { }
public void mouseReleased(MouseEvent e) { }
public void mousePressed(MouseEvent e) { }
public void mouseExited(MouseEvent e){ }
public void mouseEntered(MouseEvent e){ }
public void mouseClicked(MouseEvent e)
{
          int clickCount = e.getClickCount();

          // Double click
          if (clickCount == 2)
          {

          }
}
public void toolBarItemActionPerformed(ToolBarEvent event) { }
/**
 * The dialog gets the parent frame, the backend object, this page and the Vto object; this method
 * does nothing further with it.
 */
protected void onPressedCreateButton()
{
     BufferedFrame dialogParentFrame = VtxWindowsUtil.getFrame(this);

     new VtosCreateTransformDialog(dialogParentFrame, m_obj, this, m_vtoObj);
}
/**
 * Uses the first selected row. The old transformation is built with an empty to-type, an
 * expression of schema plus "." plus name (schema "APP" and name "T1" give "APP.T1"), attribute
 * number -1 and the MODIFY operation.
 */
protected void onPressedModifyButton()
{
    int[] selRows = _transformList.getGrid().getGridSelection().getSelectedRows();
    if (selRows != null && (selRows.length > 0))
    {
      String name = (String)_transformDataSource.getData(TRANSFORMNAME, selRows[0]);
      String schema = (String)_transformDataSource.getData(SCHEMA, selRows[0]);
      String fromtype = (String)_transformDataSource.getData(FROMTYPE, selRows[0]);
      String totype = "";
      String expr = schema + "." + name;

      // Save old trans. name and owner
      VbosQTransformation oldtrans = new VbosQTransformation(name, schema, fromtype, totype, expr, "", -1, OperationType.MODIFY);

      BufferedFrame dialogParentFrame = VtxWindowsUtil.getFrame(this);

      new VtosModifyTransformDialog(dialogParentFrame,  m_obj, this, m_vtoObj, oldtrans);
    }
 }
/**
 * Asks for confirmation first; the delete goes ahead unless runAlert returns 2, the button also
 * set as default. Cancelling returns before onSelect.
 */
protected void onPressedDeleteButton()
{
    int[] selRows = _transformList.getGrid().getGridSelection().getSelectedRows();
    if (selRows != null && (selRows.length > 0))
    {
      String message = msgBundle.getMessage( "5967", false );
      AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this),
                                    1,
                                    3);
      alert.setMessage(message);
      alert.setDefaultButton(2);
      boolean confirm = (alert.runAlert() != 2);

      if (!confirm)
           return;

      String name = (String)_transformDataSource.getData(TRANSFORMNAME, selRows[0]);
      String schema = (String)_transformDataSource.getData(SCHEMA, selRows[0]);

      // The row is removed from the grid before the backend delete, using the schema and name read
      // from it just above.
      _transformDataSource.removeRows(selRows[0],1);


      m_obj.deleteTransform(schema, name);
      // Marks the page modified so the pending backend change is picked up when the page is
      // applied.
      setModified(true, true);

    }
    // Recomputes button states, since the selected row may have just been removed.
    onSelect();
}

/**
 * Called when a dialog which is associated with this object is committed
 * <p>
 * This method is used for those wizards which are associated with the
 * property inspector to single out (define) those wizards
 * @param vtoObj, source object
 * @return boolean (true - oK, false - not OK)
 */
public boolean dialogCommitted( VtoObject vtoObj )
{
    // Saves the queue's selective state with -1, then reloads every row from the backend instead
    // of patching the grid, and always reports success.
    VbosQueue vbosQueue = (VbosQueue) vtoObj.getBackendObj();
    String queName = vbosQueue.getName();
    vbosQueue.saveSelectiveState (-1);
    initializeTable();
    setModified(true, true);
    return true;
}


/**
 * Shorthand for setModified(true, true).
 */
protected void setModified() {
    setModified(true, true);
  }

/**
 * Appends one row at the end of the table. The attribute-number cell is not set, so onSelect sees
 * null there and keeps Modify disabled for this row.
 */
protected void addNewTransform(VbosQTransformation trans)
{
  int i = _transformDataSource.getRowCount();
  _transformDataSource.addRows(i, 1);

  _transformDataSource.setData(TRANSFORMNAME, i, trans.name);
  _transformDataSource.setData(SCHEMA, i, trans.owner);
  _transformDataSource.setData(FROMTYPE, i, trans.fromTypeName);
  _transformDataSource.setData(TOTYPE, i, trans.toTypeName);
  _transformDataSource.setData(TRANSFORMEXPRESSION, i, trans.transExpression);
}
/**
 * Appends each transformation in array order, reading the row count again on every pass so each
 * row lands after the previous one; an empty array adds nothing.
 */
protected void addTransforms(VbosQTransformation[] trans)
{

  for (int i=0; i<trans.length; i++)
    {
      VbosQTransformation tran = trans[i];
      int k = _transformDataSource.getRowCount();
      _transformDataSource.addRows(k, 1);

      _transformDataSource.setData(TRANSFORMNAME, k, tran.name);
      _transformDataSource.setData(SCHEMA, k, tran.owner);
      _transformDataSource.setData(FROMTYPE, k, tran.fromTypeName);
      _transformDataSource.setData(TOTYPE, k, tran.toTypeName);
      _transformDataSource.setData(TRANSFORMEXPRESSION, k, tran.transExpression);
    }
}
/**
 * Cancelling a dialog leaves the table and the modified state unchanged.
 */
public void dialogCanceled(VtoObject vtoObj) {}

    /**
     * Forwards the layout parameters unchanged to VtosUtil.addComponent.
     */
    private final void _addComponent ( Container parent, Component c,
                                      int anchor, int gridx, int gridy,
                                      int gridwidth, int gridheight, int fill,
                                      Insets insets, int ipadx, int ipady,
                                      double weightx, double weighty
                                     )
{
	VtosUtil.addComponent (parent, c, anchor, gridx, gridy, gridwidth, gridheight,
			 fill, insets, ipadx, ipady, weightx, weighty );
}

}
