package oracle.sysman.vto.verWkspc;

import java.awt.Image;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.Painter;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * 
 * StatusColumnPainter
 * Class to render coloumns in grid based on Integer/String type 
 *
 */
public class StatusColumnPainter extends ProxyPainter {
    
    /**
     * Constructor of StatusColumnPainter.
     * @param  int : mode - showing diff or conflicts details
     */
    public StatusColumnPainter(int mode){
        // The mode is fixed here for the painter's lifetime.
        m_mode = mode;
        ImageBundle imgBundle = new ImageBundle("VtoVerWkspc");
        deletedGif = imgBundle.getImage("1008");
        updatedGif = imgBundle.getImage("1009");
        unchangedGif = imgBundle.getImage("1010");
                
        deletedImagePainter = new FixedImagePainter(deletedGif,0);
        updatedImagePainter = new FixedImagePainter(updatedGif,0);
        unchangedImagePainter = new FixedImagePainter(unchangedGif,0);
        
        // The inserted and non-existent painters are created only in DIFF_MODE. The conflicts
        // mapping never returns them.
        if ( m_mode == DIFF_MODE ) {
        insertedGif = imgBundle.getImage("1011");
        nonExistentGif = imgBundle.getImage("1012");
        insertedImagePainter = new FixedImagePainter(insertedGif,0);
        nonExistentImagePainter = new FixedImagePainter(nonExistentGif,0);
        }
    }
    
    /**
     * Return custom painter to render grid based on mode and type of data
     * @param  Grid grid : the source grid
     * @param int row : row number to be rendered
     * @param int col : column number to be rendered
     */
    public Painter getPainter(Grid grid, int row, int col) {
        // Conflicts mode
        if ( m_mode == CONFLICTS_MODE ) {
            return getConflictsGridPainter(grid, row, col);
        }
        else {
        // Diff mode
            return getDiffsGridPainter(grid, row, col);
        }
    }
    
    /**
     * Return grid painter based on Integer data type 
     * @param  Grid grid : the source grid
     * @param int row : row number to be rendered
     * @param int col : column number to be rendered
     */
    private Painter getConflictsGridPainter(Grid grid, int row, int col) {
        
        // Cells must hold an Integer or null. Any other type fails this cast.
        Integer data = (Integer)grid.getDataSource().getData(row, col);
        
        // 0 is unchanged, 1 updated and 2 deleted. Null and any other value use the grid's default
        // painter.
        if ( data == null ) 
            return grid.getDefaultPainter();
        else if ( data.intValue() == 2 ) 
               return deletedImagePainter; 
        else if ( data.intValue() == 0 )
                return unchangedImagePainter;
        else if ( data.intValue() == 1 )
                return updatedImagePainter;
        else
            return grid.getDefaultPainter();
    }
    
    /**
     * Return grid painter based on String data type 
     * @param  Grid grid : the source grid
     * @param int row : row number to be rendered
     * @param int col : column number to be rendered
     */
    private Painter getDiffsGridPainter(Grid grid, int row, int col) {
        // Cells must hold a String or null.
        String data = (String)grid.getDataSource().getData(row, col);
        
        if ( data == null || data.equals("") )
            return grid.getDefaultPainter();
        else if ( data.equals("U") ) 
            return updatedImagePainter;
        else if ( data.equals("NC") ) 
            return unchangedImagePainter;
        else if ( data.equals("NE") ) 
            return nonExistentImagePainter;
        else if ( data.equals("I") ) 
            return insertedImagePainter;
        else if ( data.equals("D") ) 
            return deletedImagePainter;
        else
            return grid.getDefaultPainter();
    }
    
    private int m_mode;
    /** status column shows difference details */
    public static final int DIFF_MODE = 0;
    /** status column shows conflict details */
    public static final int CONFLICTS_MODE = 1;
    
    private Image deletedGif;
    private ImagePainter deletedImagePainter = null; 
    private Image updatedGif;
    private ImagePainter updatedImagePainter = null; 
    private Image unchangedGif;
    private ImagePainter unchangedImagePainter = null; 
    private Image insertedGif;
    private ImagePainter insertedImagePainter = null; 
    private Image nonExistentGif;
    private ImagePainter nonExistentImagePainter = null; 
}
