package oracle.sysman.vt.euser.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * The <code>AdminWeightedGridLayout</code> class is a layout manager
 * more flexible than GridLayout.
 * <p>
 * AdminWeightedGridLayout lays out the components of a container in
 * a rectangular grid with different column width by specifying
 * different integer weights for each column.
 * One component is placed in each rectangle.
 *
 */
public class AdminWeightedGridLayout implements LayoutManager {
    private int rows;
    private int cols;
    private int[] columnWeights;
    private int hgap;
    private int vgap;	

    /**
     * Creates a grid layout manager with every column width weighted
     * by specified weight.
     * <p>
     * @param      rows       the rows, at least one.
     * @param      cols       the columns, at least one.
     * @param      weights    the weights of columns
     * @exception  IllegalArgumentException  if <code>rows</code> or
     *					<code>cols</code> is less than one, or the
     *					length of <code>weights</code> is less than
     *					number of columns.
     */
    public AdminWeightedGridLayout(int rows, int cols, int[] weights) 
        throws IllegalArgumentException {	
	this(rows, cols, weights, 0, 0);
    }
    
    /**
     * Creates a grid layout manager with every column width weighted
     * by specified weight and with the specified padding of columns
     * and rows.
     * <p>
     * @param      rows       the rows, at least one.
     * @param      cols       the columns, at least one.
     * @param      weights    the weights of columns.
     * @param      hgap       the horizontal padding.
     * @param      vgap       the vertical padding.
     * @exception  IllegalArgumentException  if <code>rows</code> or
     *					<code>cols</code> is less than one, a gap is
     *					negative, or the length of 
     *					<code>weights</code> is less than
     *					number of columns.
     */
    public AdminWeightedGridLayout(int rows, int cols, int[] weights, 
        int hgap, int vgap) throws IllegalArgumentException {	
	// A null weights array throws NullPointerException here. Weights beyond the first cols entries
	// are ignored.
	if ((rows < 1) || (cols < 1) || 
	    (hgap < 0) || (vgap < 0) || (weights.length < cols)) {
	    throw new IllegalArgumentException();
	}
	this.rows = rows;
	this.cols = cols;
	// The array is kept by reference, so later changes to it change the layout.
	this.columnWeights = weights;
	this.hgap = hgap;
	this.vgap = vgap;
    }

    /**
     * Not used in this layout.
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    /**
     * Not used in this layout.
     */
    public void removeLayoutComponent(Component comp) {
    }

    /**
     * Determines the preferred size of the container argument using
     * this grid layout.
     * <p>
     * The preferred width is the largest sum of the preferred widths
     * of the components in one row, plus the horizontal padding times
     * the number of columns minus one, plus the left and right insets
     * of the target container.
     * <p>
     * The preferred height is the sum over all rows of the largest
     * preferred height in each row, plus the vertical padding times
     * the number of rows minus one, plus the top and bottom insets of
     * the target container.
     * <p>
     * @param      parent   the container in which to do the layout.
     * @see java.awt.Container
     * @see java.awt.GridLayout#minimumLayoutSize
     */
    public Dimension preferredLayoutSize(Container parent) {
	Insets insets = parent.getInsets();
	int ncomponents = parent.getComponentCount();
	int nrows = rows;
	int ncols = cols;
			
	// The constructor guarantees rows >= 1, so the column count comes from the component count.
	// Example: 7 components in 3 rows gives 3 columns.
	if (nrows > 0) {
	    ncols = (ncomponents + nrows - 1) / nrows;
	} else {
	    nrows = (ncomponents + ncols - 1) / ncols;
	}

        int[] h = new int[nrows];
        int[] w = new int[nrows];
	for (int i = 0 ; i < nrows ; i++) {
	    h[i] = 0;
	    w[i] = 0;
	}

        for (int i = 0; i < ncomponents; i++) {
	    Component comp = parent.getComponent(i);
	    Dimension d = comp.getPreferredSize();
	    int row;
	    // Components fill rows left to right: component i belongs to row i / ncols.
	    row = i / ncols;
	    w[row] += d.width;
	    if (h[row] < d.height)
		h[row] = d.height;
        }
        int rw = 0;
	int rh = 0;
	for (int i=0;i<nrows;i++)
	{
          rh += h[i];
	  if (rw < w[i]) rw = w[i];
        }

	// Gaps use the configured cols and rows, not the derived counts.
	return new Dimension(insets.left + insets.right + rw + (cols - 1)*hgap, 
			 insets.top + insets.bottom + rh + (rows - 1)*vgap);
    }

    /**
     * Determines the minimum size of the container argument using this 
     * grid layout.
     * <p>
     * The minimum width is the largest sum of the minimum widths of
     * the components in one row, plus the horizontal padding times the
     * number of columns minus one, plus the left and right insets of
     * the target container.
     * <p>
     * The minimum height is the sum over all rows of the largest
     * minimum height in each row, plus the vertical padding times the
     * number of rows minus one, plus the top and bottom insets of the
     * target container.
     * <p>
     * @param      parent   the container in which to do the layout.
     * @see java.awt.Container
     * @see java.awt.GridLayout#preferredLayoutSize
     */
    public Dimension minimumLayoutSize(Container parent) {
	Insets insets = parent.getInsets();
	int ncomponents = parent.getComponentCount();
	int nrows = rows;
	int ncols = cols;
	
	if (nrows > 0) {
	    ncols = (ncomponents + nrows - 1) / nrows;
	} else {
	    nrows = (ncomponents + ncols - 1) / ncols;
	}

        int[] h = new int[nrows];
        int[] w = new int[nrows];
	for (int i = 0 ; i < nrows ; i++) {
	    h[i] = 0;
	    w[i] = 0;
	}

        for (int i = 0; i < ncomponents; i++) {
	    Component comp = parent.getComponent(i);
	    // Same computation as preferredLayoutSize, using minimum sizes.
	    Dimension d = comp.getMinimumSize();
	    int row = i / ncols;
	    w[row] += d.width;
	    if (h[row] < d.height)
	    {
		h[row] = d.height;
            }
        }
        int rw = 0;
        int rh = 0;
	for (int i=0;i<nrows;i++)
	{
          rh += h[i];
	  if (rw < w[i]) rw = w[i];
        }
        return new Dimension(insets.left + insets.right + rw + (cols - 1)*hgap,
			 insets.top + insets.bottom + rh + (rows - 1)*vgap);
    }

    /**
     * Lays out the specified container using this layout.
     * <p>
     * This method reshapes the components in the specified target 
     * container in order to satisfy the constraints of the 
     * <code>AdminWeightedGridLayout</code> object.
     * <p>
     * Column widths are proportional to the column weights; the rows
     * share the available height equally. Each component is 
     * placed in the calculated rectangle.
     * <p>
     * @param      parent   the container in which to do the layout.
     * @see java.awt.Container
     * @see java.awt.Container#doLayout
     */
    public void layoutContainer(Container parent) {
	Insets insets = parent.getInsets();
	int ncomponents = parent.getComponentCount();
	int nrows = rows;
	int ncols = cols;

	// Nothing to place.
	if (ncomponents == 0) {
	    return;
	}

	if (nrows > 0) {
	    ncols = (ncomponents + nrows - 1) / nrows;
	} else {
	    nrows = (ncomponents + ncols - 1) / ncols;
	}
	int availablew = parent.getSize().width - (insets.left + insets.right);
	int availableh = parent.getSize().height - (insets.top + insets.bottom);

        // Only the first cols weights count; if they sum to 0, the division below throws
        // ArithmeticException.
        int sumOfColWeight = 0;
        for (int i=0;i<cols;i++)
        {
	        sumOfColWeight += columnWeights[i]; 
        }

	// scaling
	int rem = (availablew - (ncols - 1) * hgap) / sumOfColWeight;

	int[] cw = new int[cols];
	for (int i=0;i<cols;i++)
        {
	      cw[i]=rem*columnWeights[i];
        }

	
        // Rows share height equally, e.g. 200 high, 2 rows, vgap 10 gives 95 each.
        int w = (availableh - (nrows - 1) * vgap) / nrows;


	int x = insets.left;
	// Walks column by column, but index r*ncols+c keeps row-major order; cells past the last
	// component stay empty.
	for (int c = 0 ; c < ncols ; c++) {
	    int y = insets.top;
	    for (int r = 0 ; r < nrows ; r++) {
		int i = r * ncols + c;
		if (i < ncomponents) {	
		    parent.getComponent(i).setBounds(x, y, cw[c], w);
		}
		y += w + vgap;
	    }
	    x += cw[c] + hgap;
	}
    }

}
