package oracle.sysman.vtm.table;

import java.awt.Font;
import java.awt.Frame;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PainterJoiner;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdHGridNodeImagePainter;
import oracle.sysman.vtd.guiUtil.VtdHGridNodeTextPainter;
import oracle.sysman.vtd.guiUtil.VtdSortInputHandler;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmTreeTable extends VtmSpreadTable{

 /**
  * Constructs a VtmTreeTable
  *@param source The data source for the table
  @param columnTitles The titles of the columns
  */
 public VtmTreeTable(VtmTreeDataSource source, String[] columnTitles){
   // With no context, the table keeps the static font from the message resources.
   this(source, columnTitles, null);
 }

 /**
  * Constructs a VtmTreeTable
  *@param source The data source for the table
  @param columnTitles The titles of the columns
  *@param appContext The application context
  */
 public VtmTreeTable(VtmTreeDataSource source, String[] columnTitles, VtdAppContext appContext){
   super(source, new ArrayOneDDataSource(columnTitles), appContext);
   initTreeColumn();
   m_sortInputHandler = new VtdSortInputHandler(source, source.getColumnCount());
   Header header = getColumnHeader();
   // Column moves are blocked because the tree painter and handler are installed only on column 0.
   header.setCanMoveItems(false);
   header.setItemInputHandler(m_sortInputHandler);
   if (appContext != null) {
     Frame frame = appContext.getApp().getFrame();
     if (frame != null) {
       // s_font is static, so the frame font also becomes the default for every table created
       // later.
       s_font = frame.getFont();
     }
   }
   setFont(s_font);
 }

 /**
  * Sets the mouse listening handler
  */
 public void setMouseClickHandler(VtmGridMouseHandler mouseClickListener)
 {
   super.setMouseClickHandler(mouseClickListener); 
   // The cell handler captures m_mouseClickListener when it is built. It has to be rebuilt for
   // column 0 to use the new listener.
   initTreeColumn();
 }

 /**
  * Sets the column for sorting
  *@param column The column
  */
 public void setSortColumn(int column)
 {
   m_sortInputHandler.setSortColumn(column);
 }

 /**
  * Sorts the table
  */
 public void sort()
 {
   m_sortInputHandler.sort();
 }

 /**
  * Sets the data sources for the table
  *@param dataSource The table data source
  *@param columnTitleDataSource The column title data source
  *@param rowTitleDataSource The row title data source
  */
 public void setDataSources(TwoDDataSource dataSource,
                            OneDDataSource columnTitleDataSource,
                            OneDDataSource rowTitleDataSource)
 {
   super.setDataSources(dataSource, columnTitleDataSource, rowTitleDataSource);
   // With a null source or null titles, the old sort handler is kept.
   if (dataSource == null || columnTitleDataSource == null) {
     return;
   }
   initTreeColumn();
   /* need to recreate sorting */
   int itemCount = columnTitleDataSource.getItemCount();
   int sortCol = m_sortInputHandler.getSortColumn();
   // A sort column that no longer exists falls back to 0. For example, column 5 with 4 titles
   // becomes 0.
   if (sortCol >= columnTitleDataSource.getItemCount()) {
     sortCol = 0;
   }
   // The new handler is bound to the new source, which must be a VtmTreeDataSource or the cast
   // fails.
   m_sortInputHandler = new VtdSortInputHandler(
                                (VtmTreeDataSource) dataSource,
                                itemCount);
   m_sortInputHandler.setSortColumn(sortCol);
   getColumnHeader().setItemInputHandler(m_sortInputHandler);
 }

 /**
  * Initializes the tree column
  */
 protected void initTreeColumn()
 {
   VtdHGridNodeImagePainter iconPainter;
   PainterJoiner painter;
   FixedBorderPainter border;
   Grid gd;
   HCellHandler cellInputHandler;

   iconPainter=new VtdHGridNodeImagePainter();
   // border painter created
   border=new FixedBorderPainter(iconPainter, 0, 0, 0, 2);

   // joins borders created + NodeLabel painter
   painter=new PainterJoiner(border,new VtdHGridNodeTextPainter()
			      ,7);

   // for mouse clicking and painting
   cellInputHandler=new HCellHandler(painter, m_mouseClickListener);
   // icon indentation follows the cell handler
   iconPainter.setIndentWidth(cellInputHandler.getIndentWidth());
   gd = getGrid();

   // Sets the painter for the 1st column 
   // TODO: make it applicable to any column
   gd.setColumnPainter(0, cellInputHandler);
   // Column 0 matches VtmTreeDataSource.INSTNAME_COL, where the tree nodes are stored.
   gd.setColumnCellInputHandler(0, cellInputHandler);
 }

 public void dispose()
 {
   // Handlers are detached before the superclass disposes the grid.
   getColumnHeader().setItemInputHandler(null);
   Grid gd = getGrid();
   gd.setColumnPainter(0, null);
   gd.setColumnCellInputHandler(0, null);
   super.dispose();
 }
 VtdSortInputHandler m_sortInputHandler=null;
 private static Font s_font = null;

static {
 try {
   // The font name and size come from messages 7008 and 7009. Any failure shows an error box and
   // leaves s_font null.
   s_font = new Font(VtmMessage.getMessage("7008")
		    ,Font.PLAIN,Integer.parseInt(VtmMessage.getMessage("7009")));
 } catch (Throwable t) {
     Object[] args = {VtmMessage.getMessage("7008"), VtmMessage.getMessage("7009")};
   VtdUtil.displayErrorBox(t, VtmMessage.formatMessage("0060"));
 }
}
}
