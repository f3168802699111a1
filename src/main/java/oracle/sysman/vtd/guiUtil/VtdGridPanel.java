package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;

/**
 * A convenience pane that simplifies the management of a grid of components.
 * Components are added in row-major, sequential order; the panel keeps track of
 * the current row and column and sets the grid bag constraints and margins
 * for each cell accordingly.
 */
public class VtdGridPanel extends EwtComponent
{
/**
 * This field specifies that the component will not stretch
 * to fill the stretch area of its cell
 */
    public static final int NONE  = GridBagConstraints.NONE;

/**
 * This field specifies that the component will stretch
 * to fill the stretch area both horizontally and
 * vertically
 */
    public static final int BOTH  = GridBagConstraints.BOTH;

/**
 * This field specifies that the component will
 * stretch horizontally but remain the same size
 * vertically within its stretch area
 */
    public static final int HORIZ = GridBagConstraints.HORIZONTAL;

/**
 * This field specifies that the component will
 * stretch vertically, but remain the same size
 * horizontally within its stretch area
 */
    public static final int VERT  = GridBagConstraints.VERTICAL;
    
/**
 * This field specifies that the component should
 * be placed at the top right of its cell
 */
    public static final int RIGHT  = GridBagConstraints.NORTHEAST;

/**
 * This field specifies that the component should
 * be placed at the top left of its cell
 */
    public static final int LEFT  = GridBagConstraints.NORTHWEST;
    
/**
 * Constructs a panel with the specified number of rows, columns and margins. All components
 * added to the panel will be placed in row-major, sequential order.
 *
 * @param rows the total number of rows in the table.
 * @param cols the total number of columns in the table.
 * @param hGap  the horizontal gap between columns.
 * @param vGap  the vertical gap between rows.
 */
    public VtdGridPanel(int rows, int cols, int hGap, int vGap)
    {
        m_rows = rows;
        m_cols = cols;
        m_layout = new GridBagLayout();
        setLayout(m_layout);
        // Gaps sit only on the bottom and right of each cell, so they fall between cells. With
        // hGap 10 and vGap 10 this is Insets(0, 0, 10, 10). The last column and last row switch to
        // the trimmed insets below.
        m_margin = new Insets(0, 0, vGap, hGap);
        m_noMargin = new Insets(0, 0, 0, 0);
        m_noRightMargin = new Insets(0, 0, vGap, 0);
        m_noBottomMargin = new Insets(0, 0, 0, hGap);
        m_cons = new GridBagConstraints();
        initConstraints();
    }

/**
 * Constructs a panel with the specified number of rows, columns and standard margin settings.
 * @param rows the total number of rows in the table.
 * @param cols the total number of columns in the table.
 */
    public VtdGridPanel(int rows, int cols)
    {
        // Both standard gaps are 10 pixels.
        this(rows, cols, S_HGAP, S_VGAP);
    }

/**
 * Adds a component to the panel specifying how the
 * component should be stretched and weighted and where
 * the component should be placed within its cell
 * <p>
 * The following list indicates how this method works.
 * <ul>
 * <li> intelligently sets the fill
 *      parameters based on three values:
 * <ul><li> VERT - stretchable to fully fill the vertical
 *      dimension.
 * <li> HORIZ - stretchable to fully fill the horizontal
 *      dimension.
 * <li> BOTH - stretchable to fully fill the vertical and
 *      horizontal dimension.
 * </li></ul>
 * <li> The anchor sets the cell position for the
 *      component as a constant, defined by
 *      GridBagConstraints:
 * <ul><li> LEFT
 * <li> RIGHT
 * </li></ul>
 * <p>
 * All horizontal and vertical sums of the constraints
 * within a row and column of this panel must be
 * &gt; 0. If they are zero, the panel may not
 * display all of its components.
 *
 * @param comp the component to be added to the panel
 * @param fill an integer indicating whether a component
 *        should expand to BOTH, HORIZontally, or VERTically
 *        to use the extra space beyond the child's preferred
 *        size
 * @param weightX an integer indicating the amount of
 *        horizontal space within its stretch area that
 *        the component should occupy
 * @param weightY an integer indicating the amount of
 *        verticle space within its cell that the
 *        component should occupy
 * @param anchor an integer indicating where
 *        within its cell the component should be place
 *
 */
    public void addComp(Component comp, int fill, int weightX, int weightY, int anchor)
    {
        m_cons.fill = fill;
        m_cons.anchor = anchor;
        // In a single-column panel the weight arguments are ignored: every component gets weight 1
        // in both directions.
        if (m_cols == 1)
        {
            weightX = 1;
            weightY = 1;
        }
        m_cons.weightx = weightX;
        m_cons.weighty = weightY;
        // Only a cell weighted in both directions marks the row as weighted. A HORIZ or VERT cell
        // alone does not.
        if (weightX > 0 && weightY > 0)
            m_hasWeight = true;
        // figure out the column and row for this component
        m_curCol++;
        // Filling the last column wraps to column 0 of the next row.
        if (m_curCol == m_cols)
        {
            m_curRow++;
            m_curCol = 0;
        }
        // REMAINDER ends the row in GridBagLayout, so the next component starts a new row.
        if (m_curCol == m_cols - 1)
        {
            // set the insets correctly for the last cell in the row ... no right margin
            m_cons.gridwidth = GridBagConstraints.REMAINDER;
            m_cons.insets = m_noRightMargin;
            // if there were no components that had any stretch-weight then set the weight on this
            // component so that it takes up the entire width
            if (!m_hasWeight)
            {
                m_cons.weightx = 1;
                m_cons.weighty = 1;
            }
            // The flag is cleared at the end of every row, so each row is judged on its own cells.
            m_hasWeight = false;
        }
        // These assignments run in order and the later one wins. The last row drops its bottom
        // gap, and the last cell of the last row drops both gaps.
        if (m_curRow == m_rows - 1)
            m_cons.insets = m_noBottomMargin;
        if (m_curCol == m_cols - 1 && 
            m_curRow == m_rows - 1)
                m_cons.insets = m_noMargin;
        // handle the second-to-last cell in a row ... remainder on the last one
        if (m_curCol == m_cols - 2)
            m_cons.gridwidth = GridBagConstraints.RELATIVE;
        // handle the second-to-last row ... remainder on last row
        if (m_curRow == m_rows - 2)
            m_cons.gridheight = GridBagConstraints.RELATIVE;
        // GridBagLayout keeps its own copy of the constraints, so m_cons can be reset and reused
        // for the next cell.
        m_layout.setConstraints(comp, m_cons);
        add(comp);
        // Resetting here keeps REMAINDER, RELATIVE and the trimmed insets from leaking into the
        // next cell.
        initConstraints();
    }

/**
 * Adds a component to the panel specifying how the
 * component should be stretched and weighted and where
 * the component should be placed within its cell.  This calls the above
 * addComp() with a weight of 1 in each stretched direction and 0 otherwise.
 * <p>
 * The following list indicates how this method works.
 * <ul>
 * <li> intelligently sets the fill
 *      parameters based on three values:
 * <ul><li> VERT - stretchable to fully fill the vertical
 *      dimension.
 * <li> HORIZ - stretchable to fully fill the horizontal
 *      dimension.
 * <li> BOTH - stretchable to fully fill the vertical and
 *      horizontal dimension.
 * </li></ul>
 * <li> The anchor sets the cell position for the
 *      component as a constant, defined by
 *      GridBagConstraints:
 * <ul><li> LEFT
 * <li> RIGHT
 * </li></ul>
 * <p>
 * All horizontal and vertical sums of the constraints
 * within a row and column of this panel must be
 * &gt; 0. If they are zero, the panel may not
 * display all of its components.
 *
 * @param comp the component to be added to the panel
 * @param fill an integer indicating whether a component
 *        should expand to BOTH, HORIZontally, or VERTically
 *        to use the extra space beyond the child's preferred
 *        size
 * @param anchor an integer indicating where
 *        within its cell the component should be place
 *
 */
    public void addComp(Component comp, int fill, int anchor)
    {
        // Weights follow the fill: BOTH gives 1,1; HORIZ gives 1,0; VERT gives 0,1; NONE or any
        // other value gives 0,0.
        int weightX = 0;
        int weightY = 0;
        switch(fill)
        {
        case BOTH:
            weightX = weightY = 1;
            break;
        case HORIZ:
            weightX = 1;
            break;
        case VERT:
            weightY = 1;
            break;
        }
        addComp(comp, fill, weightX, weightY, anchor);
    }
/**
 * Places the specified component in the cell,
 * LEFT-aligning the component and resizing it
 * as given by the fill value.
 * @param comp the component to place
 * @param fill an integer indicating whether a component
 *        should expand to BOTH, HORIZontally, or VERTically
 *        to use the extra space beyond the child's preferred
 *        size
 *
 */
    public void addComp(Component comp, int fill)
    {
        // LEFT anchors at the top left (NORTHWEST).
        addComp(comp, fill, LEFT);
    }
/**
 * Adds a component to the panel specifying where
 * the component should be placed within its cell,
 * LEFT-aligning the component and NOT resizing it.
 * @param comp the component to place
 *
 */
    public void addComp(Component comp)
    {
        // NONE gives zero weights, so the component keeps its preferred size.
        addComp(comp, NONE);
    }
 /**
  * Resets the constraints for the next cell
  * to the default settings, including the
  * standard margin insets
  */
    private final void initConstraints()
    {
        // Restores gridwidth and gridheight to 1 after a REMAINDER or RELATIVE cell.
        m_cons.gridwidth = 1;
        m_cons.gridheight = 1;
        m_cons.weightx = .0;
        m_cons.weighty = .0;
        m_cons.fill = GridBagConstraints.NONE;
        m_cons.anchor = LEFT;
        m_cons.insets = m_margin;

    }

    private GridBagLayout m_layout = null;
    private GridBagConstraints m_cons = null;
    private int m_rows = 0;
    private int m_cols = 0;
    private int m_curRow = 0;
    /**
     * -1 means no component has been added yet.
     */
    private int m_curCol = -1;
    private Insets m_margin = null;
    private Insets m_noMargin = null;
    private Insets m_noBottomMargin = null;
    private Insets m_noRightMargin = null;

    private static final int S_HGAP = 10;
    private static final int S_VGAP = 10;
    /**
     * This flag belongs to this VtdGridPanel instance only.
     */
    private boolean m_hasWeight = false;
}
