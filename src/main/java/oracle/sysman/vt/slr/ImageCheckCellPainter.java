package oracle.sysman.vt.slr;

import java.awt.Image;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyPainter;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.painter.Painter;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * Paints a cell with the image painter when the Boolean at column m_ImgCol of that row is true,
 * and with the check painter otherwise. The col argument of getPainter is not used. A value that
 * is not a Boolean throws ClassCastException, and a null value throws NullPointerException.
 */
class ImageCheckCellPainter extends ProxyPainter {

    private Painter m_checkPainter = null;
    private TwoImagePainter m_imagePainter = null;
    private SortableTwoDDataSource m_ds = null;
    private int m_ImgCol;

    // Images to be used
    private Image trueImage = null;
    private Image falseImage = null;


    /**
     * Constructor for non-chaining proxy painter.
     * If passed datasource is null, then no special painting will
     * occur
     */
    public ImageCheckCellPainter(int ImgCol, SortableTwoDDataSource ds) {
	m_ds = ds;
	m_ImgCol = ImgCol;
	initMembers();
    }

    /**
     * Constructor to chain to another proxy painter.
     * If passed datasource is null, then no special painting will
     * occur
     */
    public ImageCheckCellPainter(int ImgCol,
				 SortableTwoDDataSource ds,
		                 Painter next)
    {

        super(next);
	m_ds = ds;
	m_ImgCol = ImgCol;
	initMembers();
    }

    /**
     * initialize image painters
     */
    private void initMembers() {

	// Both images come from the "Vtc" bundle and are loaded once per painter.
	ImageBundle imgBundle = new ImageBundle("Vtc");
	trueImage = imgBundle.getImage("8121");
	falseImage = imgBundle.getImage("8122");

	m_imagePainter = new TwoImagePainter(trueImage, falseImage);
	m_checkPainter = CheckPainter.getPainter();

    }

    /**
     * This method is used by a grid when it needs a cell
     * painter to paint the specified table cell. It is
     * up to the painter factory to decide which painter to
     * return.
     *
     * @return the painter to use to paint the cell, or null to use the
     * default painter
     */
    public Painter getPainter(Grid grid, int col, int row) {
    
	//return null if ds is null
	if (m_ds == null)
	    return null;

	// return painter based on image column
	return (((Boolean)m_ds.getData(m_ImgCol, row)).booleanValue() ?
		m_imagePainter : m_checkPainter);
    }
}
