package oracle.sysman.vto.olap.dbUI;

import java.awt.Image;
import java.util.Locale;

import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.tableComponent.TableComponent;
import oracle.bali.dbUI.viewBuilder.TableViewBuilderComponent;
import oracle.bali.dbUI.viewBuilder.ViewBuilderCustomizer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Class <code>CubeViewCustomizer</code> extends ViewBuilderCustomizer
 *
 */
public class CubeViewCustomizer extends ViewBuilderCustomizer
{
    /**
     * Created in the constructor; it supplies both the foreign key icon and the view component
     * images.
     */
    ImageBundle m_imgBundle = null;
    
	/**
	 * Constructs the <code>CubeViewCustomizer</code> object.
	 * 
	 * 
	 */	 
 
    public CubeViewCustomizer(ImageLoader imgLd)
    {
        this.m_imgBundle = new ImageBundle(imgLd,"Vta");
    }

	/**
	 * Customizes <code>MenuBar</code> of the cube builder. For cube builder
	 * all contents of the <code>MenuBar</code> are removed.
	 * 
	 * 
	 * @param menuBar
	 *            - <code>LWMenuBar</code> representing the <code>MenuBar</code> of
	 *            cube builder.
	 * @param table
	 *            The source <code>Table</code> object for which the
	 *            customization is required.
	 *
	 */	 
    public void customizeMenuBar(LWMenuBar menuBar, Table table, Locale locale)
    {
        // Clears the whole menu bar for every table, so no menu commands are left in the cube
        // builder.
        menuBar.getContent().removeAll();
    }

	/**
	 * Customizes <code>TableComponent</code> of FactView and DimView for
	 * cube builder. Sets the type header text and, for a FactView, adds the
	 * foreign key icon column.
     * @param tc <code>TableComponent</code>
     * @param table tc's Table
	 */	 
    public void customizeTableComponent(TableComponent tc, Table table)
    {
        // The column indexes used below refer to the spread table's default column layout.
        SpreadTable sTable = tc.getSpreadTable();
        //Lets remove the unwanted columns
        sTable.setColumnVisible(1, false);
        // Width is set to 0 as well as hidden, so the column takes no space.
        sTable.setColumnWidth(1,0);
        sTable.setColumnWidth(3,0);
        
        OneDDataSource ds  = sTable.getColumnHeader().getDataSource();
        MessageBundle bundle = MessageBundle.getMessageBundle("VtOlap");
        String typeStr = null;
        // If the table is neither a DimView nor a FactView, typeStr stays null and header 4 is set
        // to null.
        if(table instanceof DimView) 
            typeStr = bundle.getMessage("3090",false);
        if(table instanceof FactView) 
        {
            typeStr = bundle.getMessage("3091",false);
            // FactView also collapses column 2 before the key column is added.
            sTable.setColumnWidth(2,0);
            _addForeignKeyColumn(tc,table);
        }
        ds.setData(4, typeStr);

    }

    /**
     * <code>_addForeignKeyColumn</code> method is used to create a foreignKeyColumn
     * in the FactView table component
     * @param tc <code>TableComponent</code>
     * @param table tc's Table
     */
    private void _addForeignKeyColumn(TableComponent tc, Table table)
    {
        if(!(table instanceof FactView))
            return;        

        SpreadTable sTable = tc.getSpreadTable();
        Grid baseGrid    = sTable.getGrid();
        //Now add foreign key column
        if(sTable.getGrid().getColumnCount() == 5)
        {
            tc.addColumns(1);//Added new "FK" column
        }
        int fkColPos = 5;
        sTable.setColumnWidth(fkColPos,25);
        // The painter draws the Image objects stored in column 5 rather than text.
        baseGrid.setColumnPainter(fkColPos, new ImagePainter(PaintContext.IMAGE_KEY,0));
        TwoDDataSource ds = baseGrid.getDataSource();
        //Load the images.
        Image keyIcon = m_imgBundle.getImage("2301");
        // Grid rows line up with table columns. With 2 foreign keys and 3 measures, rows 2, 3 and
        // 4 get the icon.
        for(int i=0;i<table.getColumnCount();i++)
        {
            //Foreign key icon will appear for only Measures
            if( (((FactView)table).isMeasure(i)) )
                ds.setData(fkColPos,i, keyIcon);	
        }
    }

	/**
	 * Customizes <code>TableViewBuilderComponent</code> of the cube builder.
	 * This method sets the icon for the <code>TableViewBuilderComponent</code>.
	 * 
	 * @param tabComp
	 *            BC table object
	 * @param table
	 *            The source <code>Table</code> object for which the
	 *            customization is required.
	 */	 
	public void customizeViewBuilderComponent(
		TableViewBuilderComponent tabComp,
		Table table) 
	{
		
		if(table instanceof DimView) 
			tabComp.setImage(m_imgBundle.getImage("2129"));
		if(table instanceof FactView) 
		    tabComp.setImage(m_imgBundle.getImage("2101"));
        // Views cannot be closed, so the predefined fact and dimension views stay on the canvas.
        if(tabComp instanceof LWWindow)
  	        ((LWWindow)tabComp).setClosable(false);
		
	}

}
