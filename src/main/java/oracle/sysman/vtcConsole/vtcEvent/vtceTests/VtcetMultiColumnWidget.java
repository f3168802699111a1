/*
 * Shows an editable multi-column grid in which only one value column gets the custom cell input
 * handler. initialize adds this widget as an edit listener, binds the handler to that column and
 * sets the column backgrounds. addNotify resizes the columns once the widget is placed in a
 * container. After each edit completes, cellEdited writes back the value with surrounding spaces
 * removed.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Color;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * EMTF based multicolumn  table based value dataentry widget
 */
public class VtcetMultiColumnWidget extends EMMultiColumnWidget implements GridEditListener
{
    /**
     * The field has the same name as its type. It is the single handler for this widget and holds
     * the cell data types set through setCellInputType.
     */
    VtcetMCWCellInputHandler VtcetMCWCellInputHandler;
    
    /**
     * The first constructor never assigns this, so the value column is then 0.
     */
    private int m_ValueColumn;
    private Hashtable m_inputHandlers;
    
    public VtcetMultiColumnWidget(TwoDDataSource dataSource,
            OneDDataSource labelSource,
            OneDDataSource scopeSource,
            EwtContainer container)
    {
        super(dataSource, labelSource, scopeSource, container);
        initialize();
    }
    
    public VtcetMultiColumnWidget(EMDataSource dataSource,
            int valueColumn,
            EwtContainer container)
    {
        super(dataSource, container);
        // This is assigned before initialize so that the handler is bound to the requested column.
        m_ValueColumn = valueColumn;
        initialize();
    }
    
    
    protected void initialize()
    {
        VtcetMCWCellInputHandler = new VtcetMCWCellInputHandler();
        setHDisplayPolicy(1);
        setVDisplayPolicy(0);
        
        enableSorting(false);
        
        getTable().getGrid().addEditListener (this);
        getTable().getGrid().setColumnCellInputHandler (m_ValueColumn, VtcetMCWCellInputHandler);
        
        // The manager is installed first so that the cast on the next line holds.
        getTable().getGrid().setAppearanceManager(new ComplexAppearanceManager ());
        ComplexAppearanceManager mgr = (ComplexAppearanceManager) getTable().getGrid().getAppearanceManager();
        Appearance appearance = mgr.getColumnAppearance (0);
        
        appearance.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
        mgr.setColumnAppearance (0, appearance);
        
        appearance = mgr.getColumnAppearance (1);
        // Column 1 gets a near-white background; columns 0, 2 and 3 use the dialog colour.
        appearance.setBackground(new Color(255, 255, 250));
        mgr.setColumnAppearance  (1, appearance);
        
        appearance = mgr.getColumnAppearance (2);
        appearance.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
        mgr.setColumnAppearance  (2, appearance);
        
        appearance = mgr.getColumnAppearance (3);
        appearance.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
        
        mgr.setColumnAppearance  (3, appearance);
        
        
    }
    
    
    public void addNotify()
    {
        // Resizing is done after super.addNotify, not in initialize, so it happens once the table
        // is part of a container.
        super.addNotify();
        // Auto-resize all columns to achieve maximal visibility for tiny
        // columns.
        VtxSTableUtil.autoResizeAllColumns(this.getTable ());
    }
    
    
    protected void setCellInputType (int column,
            int valueType,
            int valueInputType,
            String valueData[])
    {
        // Only the value column has a handler, so calls for any other column are logged and
        // ignored.
        if (column != m_ValueColumn)
        {
            VxxtTRACE.out ("VtcetMultiColumnWidget.setCellDataType("+column+", "+valueType+", "+valueInputType+") : no input handler for specified cell");
            return;
        }
        VtcetMCWCellInputHandler.setCellDataType (column, valueType, valueInputType, valueData);
    }
    
    
    // GridEdit Listener
    public void cellEditing(GridEvent eventObj)
    {
    }
    
    /**
     * Reads back the committed cell value and stores it trimmed, so " 10 " is kept as "10"; the
     * cell data is assumed to be a String.
     */
    public void cellEdited(GridEvent eventObj)
    {
        // trim the edited value
        setData(eventObj.getColumn (), eventObj.getRow(), ((String)getData(eventObj.getColumn (),eventObj.getRow())).trim());
    }
}
