package oracle.sysman.vtm.table;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.Painter;

/**
 * Grid whose preferred column width fits the widest cell of the column.
 */
public class VtmGrid extends Grid {
    private static final int CELL_MARGIN = 5;

    /**
     * This constructor creates a new vtmgrid for the specified datasource.
     * @param dataSource The datasource for the grid.
     */
    public VtmGrid(ArrayTwoDDataSource dataSource) {
        super(dataSource);
    }

    /**
     * This method calculates and returns the preferred width of column.
     * @param column The column number.
     * @return The width of column.
     */
    public int getPreferredColumnWidth(int column) {
        Painter painter = null;
        Object object = null;
        int prefWidth=0 ;
        int temp=0 ;
        painter = getColumnPainter(column);
        // The cast assumes the data source is still the ArrayTwoDDataSource the constructor was
        // given.
        ArrayTwoDDataSource data = (ArrayTwoDDataSource) getDataSource();
        for(int i = 0; i < data.getRowCount(); i++) {
            temp=0 ;
            // Widest painted cell plus CELL_MARGIN; cells 40 and 62 pixels wide give 67. With no
            // rows the width is 0.
            prefWidth = Math.max(prefWidth,
                                 painter.getPreferredSize(getCellPaintContext(column, i)).width + CELL_MARGIN);
        }
        return prefWidth;
    }

}
