/*
 * Wizard page for building the list of schemas used by the setup, shown in a table with an image
 * column and a text column. The Add button opens a SchemaDlg and appends its schema, and Remove
 * deletes the selected rows. After either action, updateBackend copies the whole table into the
 * backend setup object, replacing its schema list. Grid row events enable Remove when a row is
 * selected and disable it once no row stays selected, and the resize listener stops the image
 * column from being resized.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolSUSchemasPage extends VtolSUBasePage
   implements TableResizeListener, ActionListener, GridRowSelectListener
{

   // Fields

   private ImageBundle              m_imgBundle;
   private EwtContainer             _imagePanel;
   private EwtContainer             _controlPanel;
   private MultiLineLabel           _label;
   private LWButton                 _addBtn;
   private LWButton                 _removeBtn;
   private VtxButtonPanel           _buttonPanel;
   private ScrollBox                _scrollBox;
   protected SpreadTable            _schemaList;
   protected MultipleItemSelection  _schemaMultiRowHeaderSelection;
   protected MultipleRowSelection   _schemaRowSelection;
   /**
    * Supplies both the cells and the row header of the table; its rows are what updateBackend
    * copies to the backend.
    */
   protected VtolObjectDataSource   _schemaDataSource;
   protected ArrayOneDDataSource    _schemaColumnHeaderDS;
   private VbolSetupWizObj          m_obj;
   private static MessageBundle     msgBundle = MessageBundle.getMessageBundle("Vtol");
   

   // Methods

   public VtolSUSchemasPage(VtolSetupWizObj vtoObject)
   {
      // No object is passed to the base page; the backend setup object is kept in m_obj and
      // written only through setSchemas.
      super(msgBundle.getMessage("7015", false),
            null);
      m_obj = vtoObject.getBackendObject();
   }

   public void setObject(VboObject obj)
   {
   }

   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtolSUSchemasPage");
   }

   protected VboObject getObject()
   {
      return null;
   }

   protected void onCreatePage()
   {
      _controlPanel = new EwtContainer();
      _imagePanel = createImagePanel(getImgBundle().getImage("2046"));

      _label = new MultiLineLabel(msgBundle.getMessage("7043", false));
      _label.setAlignment(1);
      _label.setTextWrapper(WordWrapper.getTextWrapper());
      _addBtn = new LWButton(msgBundle.getMessage("9003", false) + "...");
      _removeBtn = new LWButton (msgBundle.getMessage("9019", false));
      // Remove starts disabled because no row is selected yet.
      _removeBtn.setEnabled(false);
      _buttonPanel = new VtxButtonPanel();
      _buttonPanel.setShowSeparator(false);
      _schemaList = createSchemaTable();
      _scrollBox = new ScrollBox(_schemaList, 0, 0);

      _addBtn.addActionListener(this);
      _removeBtn.addActionListener(this);

      layoutComponents();
   }

   private void layoutComponents()
   {
      _controlPanel.setLayout(new GridBagLayout());

      _buttonPanel.add(_addBtn);
      _buttonPanel.add(_removeBtn);
      // Makes the caption label the accessible label of the grid.
      AccessibleUtils.setLabeledBy(_schemaList.getGrid(),  _label);
      _addComponent(_controlPanel, _label, GridBagConstraints.WEST, 1, 1, 1,
                    0, 0, new Insets(5,5,5,5), 0, 0, 1.0f, 0.0f);
      _addComponent(_controlPanel, _scrollBox, GridBagConstraints.WEST, 1, 3, 1,
                    0, 1, new Insets(5,5,2,5), 0, 0, 1.0f, 1.0f);
      _addComponent(_controlPanel, _buttonPanel, GridBagConstraints.NORTHEAST,
                    0, 1, 1, 0, 4, new Insets(0,5,5,0), 0, 0, 1.0f, 0.0f);

      
      setStandardLayout(_imagePanel, msgBundle.getMessage("7019", false),
                    _controlPanel);

   }

   protected SpreadTable createSchemaTable()
   {
      _schemaDataSource = new SchemaDataSource(getImageLoader());
      String[] columnHeaders = _schemaDataSource.getColumnHeaderStrings();

      _schemaColumnHeaderDS = new ArrayOneDDataSource(columnHeaders);
      // The same data source is passed twice, once as cell data and once as row header data.
      SpreadTable table = new SpreadTable(_schemaDataSource,
                                          _schemaColumnHeaderDS, _schemaDataSource);
      setRMSpreadTableProperties(table);

      Header rowHeader = table.getRowHeader();
      Grid grid = table.getGrid();
      _schemaMultiRowHeaderSelection = new MultipleItemSelection();
      // Row header selection and grid selection are separate objects: onRemove reads the header
      // selection, while rowDeselected checks the grid selection.
      rowHeader.setHeaderSelection(_schemaMultiRowHeaderSelection);
      _schemaRowSelection = new MultipleRowSelection();
      grid.setGridSelection(_schemaRowSelection);
      grid.addRowSelectListener(this);
      // column 0 holds the schema image
      grid.setColumnPainter(0,
                            new FixedAlignmentPainter(new ImagePainter(null, 0)));
      ComplexAppearanceManager cam = new ComplexAppearanceManager();
      grid.setAppearanceManager(cam);
      cam.getColumnAppearance(0).setHorizontalJustify(3);
      // Column 0 holds the image and is fixed at width 25, because columnResizing cancels drags on
      // it; column 1 starts at 295 and stays resizable.
      table.setColumnWidth(0, 25);
      table.setColumnWidth(1, 295);
      table.addResizeListener(this);

      return table;
   }

   private void onRemove()
   {
      int[] selectedRows = _schemaMultiRowHeaderSelection.getSelectedItems();
      if (selectedRows != null)
      {
         if (selectedRows.length > 0)
         {
            // Rows are removed from the highest selected index down, so each removal leaves the
            // lower indices still to be removed in place, as long as the selection lists them in
            // ascending order. For example, with rows {1, 3} selected, row 3 is removed first and
            // then row 1.
            for (int index = selectedRows.length-1; index >= 0; index--)
            {
               Schema schema= (Schema) _schemaDataSource.getObjectAtRow(selectedRows[index]);
               _schemaDataSource.removeRowAt(selectedRows[index]);
            }
         }
      }
      // Remove is disabled afterwards whether or not any row was actually removed.
      _removeBtn.setEnabled(false);
      // pass the remaining schemas to the backend
      updateBackend();
   }

   private void updateBackend()
   {
      // The array is rebuilt from the table in row order every time, so the backend gets the full
      // current list; an empty table sends a zero-length array.
      Schema[] schemas = new Schema[_schemaDataSource.getRowCount()];
      for (int counter = 0; counter < schemas.length; counter++)
      {
         schemas[counter] = (Schema) _schemaDataSource.getObjectAt(counter);
      }
      
      m_obj.setSchemas(schemas);
   }

   public void columnResizing(TableEvent event)
   {
      if (event.getSource() == _schemaList && event.getColumn() == 0)
      {
         // Only cancelable events can be stopped; any other resize event on column 0 goes through.
         if (event instanceof Cancelable)
         {
            ((Cancelable)event).cancel();
         }
      }
   }

   public void columnResized(TableEvent event)
   {
   }

   public void rowResizing(TableEvent event)
   {
   }

   public void rowResized(TableEvent event)
   {
   }

   public void actionPerformed(ActionEvent event)
   {
      if (event.getSource() == _addBtn)
      {
         SchemaDlg dlg = new SchemaDlg(getAFrame());
         if (dlg.doModal()== 0)
         {
           _schemaDataSource.addObject(dlg.getSchema());
         }
         // updateBackend runs even when the dialog returns something other than 0, which resends
         // the unchanged list.
         updateBackend();
      }
      else if (event.getSource() == _removeBtn)
      {
         onRemove();
      }
   }

   public void rowSelecting(GridEvent event)
   {
   }

   public void rowDeselecting(GridEvent event)
   {
   }

   public void rowSelected(GridEvent event)
   {
      if (event.getSource() == _schemaList.getGrid())
      {
         _removeBtn.setEnabled(true);
      }
   }

   public void rowDeselected(GridEvent event)
   {
      if (event.getSource() == _schemaList.getGrid())
      {
         // Remove stays enabled while any grid row remains selected.
         int[] selectedRows = _schemaRowSelection.getSelectedRows();
         if (selectedRows == null || selectedRows.length == 0)
         {
            _removeBtn.setEnabled(false);
         }
      }
   }
}
