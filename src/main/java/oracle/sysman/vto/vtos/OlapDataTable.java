/*
 * Shows an OLAP dimension as a three-column spreadsheet with one row for the dimension itself,
 * then one per level, dimensional attribute and hierarchy, each with a component label, a display
 * name and a description. The table gets its grid through the createGrid override, and the
 * constructor's cast to OlapDataGrid depends on that override. The inner grid installs painters
 * and text-field editors, and it stores the editors in the outer table's fields. Text typed into
 * either editor is written to the grid's data source and also to the row's model object when that
 * object is one of the Dynamic types. Header labels and component prefixes come from the message
 * provider when the locale changes, and column widths follow the component's width when it is
 * resized.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Locale;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vtx.VtxTextFieldInputHandler;

/**
 * Table model for dimensions, levels, hierarchies, and dimensional attributes
 * in a prospective OLAP cube.
 */
public class OlapDataTable extends SpreadTable
{
   /** Width of the table.  Used to calculate column widths. */
   private int                    _width;

   /** Edit control for display name values in the table. */
   private LWTextField            _displayNameField;

   /** Edit control for descriptions. */
   private LWTextField            _descriptionField;

   /** Access to international message strings. */
   private MessageProvider        _messageProvider;

   /**
    * Component-type prefixes that DimComponentPainter puts before each row's name. _updateMessages
    * fills them lazily, and the shown code never clears them.
    */
   private String                 _dimensionComponent;

   private String                 _levelComponent;

   private String                 _hierarchyComponent;

   private String                 _attributeComponent;

   /**
    * Column indexes shared by the data source, header, painters and input handlers. They must stay
    * below the three columns the constructor creates.
    */
   static final int               _DIM_COMPONENT_COLUMN = 0;
   static final int               _DISPLAY_NAME_COLUMN  = 1;
   static final int               _DESCRIPTION_COLUMN   = 2;

   private static final String    _DIMENSION_COMPONENT  = "DIMEMSION_COMPONENT";
   private static final String    _LEVEL_COMPONENT      = "LEVEL_COMPONENT";
   private static final String    _HIERARCHY_COMPONENT  = "HIERARCHY_COMPONENT";
   private static final String    _ATTRIBUTE_COMPONENT  = "ATTRIBUTE_COMPONENT";

   /**
    * Message keys for the column header labels, looked up in updateLocale.
    */
   static final String            _DIM_COMPONENT_KEY    = "DIM_COMPONENT";
   static final String            _DISPLAY_NAME_KEY     = "DISPLAY_NAME";
   static final String            _DESCRIPTION_KEY      = "DESCRIPTION";

   /**
    * Constructs a new <code>OlapDataTable</code> instance.
    * 
    * @param messageProvider  access to internationalized messages
    */
   public OlapDataTable(MessageProvider messageProvider)
   {
      // Starts with three data columns, zero rows and a three-entry column header. Rows appear
      // only through loadDimension.
      super(new ArrayTwoDDataSource(3, 0),
            new ArrayOneDDataSource(3), null);
      
      ((OlapDataGrid)getGrid()).initialize();

      _messageProvider = messageProvider;

      // Without this call AWT would not deliver COMPONENT_RESIZED to processComponentEvent unless
      // a ComponentListener were registered.
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
   }

   /**
    * Re-initializes the table's icons, labels, etc. after the locale changes.
    * 
    * @param oldLocale  the previous locale
    * @param newLocale  the new locale
    */
   protected void updateLocale(Locale oldLocale, Locale newLocale)
   {
      super.updateLocale(oldLocale, newLocale);
      
      // Update the column header names.
      ArrayOneDDataSource columnHeaderData = (ArrayOneDDataSource)getColumnHeader().getDataSource();
      // The header labels are rewritten from the message provider on every locale change.
      columnHeaderData.setData(_DIM_COMPONENT_COLUMN, _messageProvider.getMessage(_DIM_COMPONENT_KEY));
      columnHeaderData.setData(_DISPLAY_NAME_COLUMN, _messageProvider.getMessage(_DISPLAY_NAME_KEY));
      columnHeaderData.setData(_DESCRIPTION_COLUMN, _messageProvider.getMessage(_DESCRIPTION_KEY));

      // Only prefixes that are still null get filled, so once set they keep the text from the
      // first call.
      _updateMessages();
   }

   private void _updateMessages()
   {
      if ( _dimensionComponent == null )
      {
         _dimensionComponent = _messageProvider.getMessage(_DIMENSION_COMPONENT);
      }

      if ( _levelComponent == null )
      {
         _levelComponent = _messageProvider.getMessage(_LEVEL_COMPONENT);
      }

      if ( _hierarchyComponent == null )
      {
         _hierarchyComponent = _messageProvider.getMessage(_HIERARCHY_COMPONENT);
      }

      if ( _attributeComponent == null )
      {
         _attributeComponent = _messageProvider.getMessage(_ATTRIBUTE_COMPONENT);
      }
   }

   /**
    * Loads dimension data into the table.
    * 
    * @param dimension  the dimension to load, or <code>null</code> to
    *                    clear the table
    */
   public void loadDimension(SMUIDimension dimension)
   {
      ((OlapDataGrid)getGrid()).loadDimension(dimension);
   }
   
   /**
    * SpreadTable uses this factory to build its grid. Returning an OlapDataGrid is what makes the
    * casts in the constructor and loadDimension valid.
    */
   protected Grid createGrid(TwoDDataSource data)
   {
      return new OlapDataGrid(this, data);
   }

   protected void processComponentEvent(ComponentEvent event)
   {
      super.processComponentEvent(event);

      if ( event.getID() == ComponentEvent.COMPONENT_RESIZED )
      {
         // Resize the columns
         Dimension size = getSize();
         // Skips the work when the width is unchanged. _width is shared with processResizeEvent,
         // so a width handled by either method is not redone by the other.
         if ( size.width != _width )
         {
            // Splits the width evenly with a small margin. For a width of 300, mainWidth is 97, so
            // the columns get 97, 97 and 96, which totals 290.
            int mainWidth = size.width/3 - 3;
            setColumnWidth(_DIM_COMPONENT_COLUMN, mainWidth);
            setColumnWidth(_DISPLAY_NAME_COLUMN, mainWidth);
            setColumnWidth(_DESCRIPTION_COLUMN, mainWidth-1);

            _width = size.width;
         }
      }
   }

   protected void processResizeEvent(TableEvent tableEvent)
   {
      super.processResizeEvent(tableEvent);
      
      if ( tableEvent.getID() == 2014 )
      {
         // Resize the columns
         Dimension size = getSize();
         if ( size.width != _width )
         {
            // Keeps the first two columns at their current widths and gives the description column
            // what remains minus 3. For example, a width of 400 with columns of 120 and 130 leaves
            // 147.
            int dimComponentColumnWidth = getColumnWidth(_DIM_COMPONENT_COLUMN);
            int displayNameColumnWidth = getColumnWidth(_DISPLAY_NAME_COLUMN);
            int descriptionColumnWidth =
               size.width - dimComponentColumnWidth - displayNameColumnWidth - 3;

            setColumnWidth(_DIM_COMPONENT_COLUMN, dimComponentColumnWidth);
            setColumnWidth(_DISPLAY_NAME_COLUMN, displayNameColumnWidth);
            setColumnWidth(_DESCRIPTION_COLUMN, descriptionColumnWidth);

            _width = size.width;
         }
      }
   }

   /**
    * Grid that holds the table's rows and listens for text changes in both edit fields.
    */
   private static class OlapDataGrid extends Grid
      implements TextListener
   {
      private final OlapDataTable table;

      public OlapDataGrid(OlapDataTable table, TwoDDataSource dataSource)
      {
         super(dataSource);

         this.table = table;
      }

      /**
       * Must run once after construction, and the table constructor calls it right after super.
       * Both text columns share a single TextPainter instance.
       */
      public void initialize()
      {
         // Set the painters to display the correct data.
         setColumnPainter(_DIM_COMPONENT_COLUMN, new DimComponentPainter(this));
         TextPainter textPainter = new TextPainter();
         setColumnPainter(_DISPLAY_NAME_COLUMN, textPainter);
         setColumnPainter(_DESCRIPTION_COLUMN, textPainter);

         // Set editable cells
         VtxTextFieldInputHandler displayNameHandler = new VtxTextFieldInputHandler();
         // The edit control obtained from the handler is kept in the outer table so
         // textValueChanged can match event sources against it.
         table._displayNameField = (LWTextField)displayNameHandler.getEditControl(this, _DISPLAY_NAME_COLUMN, 0);
         table._displayNameField.addTextListener(this);

         VtxTextFieldInputHandler descriptionHandler = new VtxTextFieldInputHandler();
         table._descriptionField = (LWTextField)descriptionHandler.getEditControl(this, _DESCRIPTION_COLUMN, 0);
         table._descriptionField.addTextListener(this);

         // The handlers whose controls got this grid as a listener are the ones installed for
         // their columns, so edits made through them reach textValueChanged.
         setColumnCellInputHandler(_DISPLAY_NAME_COLUMN, displayNameHandler);
         setColumnCellInputHandler(_DESCRIPTION_COLUMN, descriptionHandler);
         
         // Set display height/width.
         setPreferredRowsOnScreen(5);
         // These preferred counts only affect the size the grid asks for, not how many rows it
         // holds.
         setPreferredColumnsOnScreen(2);
      }

      /**
       * Loads dimension data into the table.
       * 
       * @param dimension  the dimension to load, or <code>null</code> to
       *                    clear the table
       */
      public void loadDimension(SMUIDimension dimension)
      {
         // Removes every existing row first, so a null dimension leaves an empty table. The rows
         // are then added in this order: dimension, levels, attributes, hierarchies.
         ArrayTwoDDataSource data = (ArrayTwoDDataSource)getDataSource();
         data.removeRows(0, data.getRowCount());
         if (dimension == null)
            return;

         // Add the dimension row.
         _addDimension(dimension);

         int levelCount = dimension.getLevelCount();
         for (int i=0; i<levelCount; i++)
            _addLevel(dimension.getLevel(i));

         int attrCount = dimension.getDimAttributeCount();
         for (int i=0; i<attrCount; i++)
            _addDimAttribute(dimension.getDimAttribute(i));

         int hierCount = dimension.getHierarchyCount();
         for (int i=0; i<hierCount; i++)
            _addHierarchy(dimension.getHierarchy(i));
      }

      private void _addDimension(SMUIDimension dimension)
      {
         ArrayTwoDDataSource data = (ArrayTwoDDataSource)getDataSource();

         // The new row goes at the end, and its index is the row count before the insert. The
         // model object itself is stored in column 0 so the painter and textValueChanged can get
         // it back by row.
         int row = data.getRowCount();
         data.addRows(row, 1);

         data.setData(_DIM_COMPONENT_COLUMN, row, dimension);
         data.setData(_DISPLAY_NAME_COLUMN, row, dimension.getDisplayName());
         data.setData(_DESCRIPTION_COLUMN, row, dimension.getDescription());
      }

      private void _addLevel(SMUILevel level)
      {
         ArrayTwoDDataSource data = (ArrayTwoDDataSource)getDataSource();

         // Same append pattern as _addDimension, with the level object in column 0.
         int row = data.getRowCount();
         data.addRows(row, 1);

         data.setData(_DIM_COMPONENT_COLUMN, row, level);
         data.setData(_DISPLAY_NAME_COLUMN, row, level.getDisplayName());
         data.setData(_DESCRIPTION_COLUMN, row, level.getDescription());
      }

      private void _addHierarchy(SMUIHierarchy level)
      {
         ArrayTwoDDataSource data = (ArrayTwoDDataSource)getDataSource();

         // Same append pattern, with the hierarchy object in column 0.
         int row = data.getRowCount();
         data.addRows(row, 1);

         data.setData(_DIM_COMPONENT_COLUMN, row, level);
         data.setData(_DISPLAY_NAME_COLUMN, row, level.getDisplayName());
         data.setData(_DESCRIPTION_COLUMN, row, level.getDescription());
      }

      private void _addDimAttribute(SMUIDimAttribute level)
      {
         ArrayTwoDDataSource data = (ArrayTwoDDataSource)getDataSource();

         // Same append pattern, with the dimensional attribute object in column 0.
         int row = data.getRowCount();
         data.addRows(row, 1);

         data.setData(_DIM_COMPONENT_COLUMN, row, level);
         data.setData(_DISPLAY_NAME_COLUMN, row, level.getDisplayName());
         data.setData(_DESCRIPTION_COLUMN, row, level.getDescription());
      }

      /**
       * Handle display name and description changes.
       */
      public void textValueChanged(TextEvent event)
      {
         // The focus cell identifies the edited row, and the object in its column 0 decides which
         // model receives the new text.
         Cell focusCell = getFocusCell();

         ArrayTwoDDataSource data = (ArrayTwoDDataSource)getDataSource();
         Object dimComp = data.getData(_DIM_COMPONENT_COLUMN, focusCell.row);

         if ( event.getSource() == table._displayNameField )
         {
            String displayName = table._displayNameField.getText();

            // The grid data is updated for every row. The model object is updated only when it is
            // one of the four Dynamic types, and any other object keeps its old value.
            data.setData(focusCell.column, focusCell.row, displayName);
            if ( dimComp instanceof DynamicSMUIDimension )
            {
               ((DynamicSMUIDimension)dimComp).setDisplayName(displayName);
            }
            else if ( dimComp instanceof DynamicSMUILevel )
            {
               ((DynamicSMUILevel)dimComp).setDisplayName(displayName);
            }
            else if ( dimComp instanceof DynamicSMUIHierarchy )
            {
               ((DynamicSMUIHierarchy)dimComp).setDisplayName(displayName);
            }
            else if ( dimComp instanceof DynamicSMUIDimAttribute )
            {
               ((DynamicSMUIDimAttribute)dimComp).setDisplayName(displayName);
            }
         }

         // An event source can equal at most one of the two fields, so at most one branch runs per
         // event.
         if ( event.getSource() == table._descriptionField )
         {
            String description = table._descriptionField.getText();

            data.setData(focusCell.column, focusCell.row, description);
            if ( dimComp instanceof DynamicSMUIDimension )
            {
               ((DynamicSMUIDimension)dimComp).setDescription(description);
            }
            else if ( dimComp instanceof DynamicSMUILevel )
            {
               ((DynamicSMUILevel)dimComp).setDescription(description);
            }
            else if ( dimComp instanceof DynamicSMUIHierarchy )
            {
               ((DynamicSMUIHierarchy)dimComp).setDescription(description);
            }
            else if ( dimComp instanceof DynamicSMUIDimAttribute )
            {
               ((DynamicSMUIDimAttribute)dimComp).setDescription(description);
            }
         }
      }

      /**
       * Prints the metadata component type.
       */
      private static class DimComponentPainter extends TruncatingTextPainter
      {
         /**
          * Keeps the grid so getStringData can reach the outer table's prefix strings.
          */
         private final OlapDataGrid grid;

         private DimComponentPainter(OlapDataGrid grid)
         {
            super();

            this.grid = grid;
         }

         protected String getStringData(PaintContext context)
         {
            // Builds the cell text as the type's prefix followed by getName(). A null object, or
            // one that matches none of the four types, paints as an empty string.
            Object data = context.getPaintData(null);

            String strValue = "";
            if ( data == null )
            {
               strValue = "";
            }
            else if ( data instanceof SMUIDimension )
            {
               strValue = grid.table._dimensionComponent +
                  ((SMUIDimension)data).getName();
            }
            else if ( data instanceof SMUILevel )
            {
               strValue = grid.table._levelComponent +
                  ((SMUILevel)data).getName();
            }
            else if ( data instanceof SMUIHierarchy )
            {
               strValue = grid.table._hierarchyComponent +
                  ((SMUIHierarchy)data).getName();
            }
            else if ( data instanceof SMUIDimAttribute )
            {
               strValue = grid.table._attributeComponent +
                  ((SMUIDimAttribute)data).getName();
            }

            return strValue;
         }
      }
   }
}
