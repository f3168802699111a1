package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;

//-----------------------------------------------------------------------
// CLASS

public class CtxwGridPanel extends EwtComponent {

    /**
     * Ordinary cells get hSpace on the right and vSpace below. The last column drops the right
     * gap, the last row drops the bottom gap, and the last cell drops both.
     */
    public CtxwGridPanel(int r, int c, int hSpace, int vSpace) {
        m_rows = r;
        m_cols = c;

        m_layout = new GridBagLayout();
        setLayout(m_layout);
        m_margin = new Insets(0,0,vSpace,hSpace);
        m_noMargin = new Insets(0,0,0,0); // no margin of any kind
        m_noRightMargin = new Insets(0,0,vSpace,0);// bottom margin
        m_noBottomMargin = new Insets(0,0,0,hSpace);// no bottom margin

        m_cons = new GridBagConstraints();
        initConstraints();
    }

    public CtxwGridPanel(int r, int c) {
        this(r, c, S_HGAP, S_VGAP);
    }

    /**
     * The column advances before the constraints are chosen and wraps to 0 on the next row at
     * m_cols. With 3 columns, successive calls land in 0,1,2,0 and so on; column 1 gets RELATIVE
     * width and column 2 gets REMAINDER.
     */
    public void addComp(Component comp, int fill, int cols, int rows, int anchor) {
        m_cons.fill = fill;
        m_cons.anchor = anchor;

        // if there's only one column, set weights to 1
        if(m_cols == 1) {
            cols = 1;
            rows = 1;
        }
        m_cons.weightx = cols;
        m_cons.weighty = rows;

        // if there's more than 1 cell with weights > 0, keep track so that
        // the last component on the line will have weights of 1. This lets
        // the user specify weights of more than 1 on an element in the line
        // and still have the right margin tight up against the "end" of the
        // container
        if((cols > 0) && (rows > 0)) {
            m_hasWeight = true; // at least 1 weighted cell
        }
        m_curCol++;

        if(m_curCol == m_cols) {
            m_curRow++;
            m_curCol = 0;
        }

        if(m_curCol == (m_cols-1)) {
            // last column
            m_cons.gridwidth = GridBagConstraints.REMAINDER;
            m_cons.insets = m_noRightMargin;
            if(!m_hasWeight) {
                m_cons.weightx = 1;
                m_cons.weighty = 1;
            }
            m_hasWeight = false;
        }

        if(m_curRow == (m_rows-1)) {
            // last row so no bottom margin
            m_cons.insets = m_noBottomMargin;
        }

        if((m_curCol == (m_cols-1)) && (m_curRow == (m_rows-1))) {
            m_cons.insets = m_noMargin;
        }

        if(m_curCol == (m_cols-2)) {
            m_cons.gridwidth = GridBagConstraints.RELATIVE;
        }

        if(m_curRow == (m_rows-2)) {
            m_cons.gridheight = GridBagConstraints.RELATIVE;
        }

        m_layout.setConstraints(comp, m_cons);
        add(comp);
        // Resets every field, so padding set by addLabel or the dx/dy overload applies to one
        // component only.
        initConstraints();
    }

    /**
     * Weights follow fill: BOTH gives 1,1, HORIZ gives 1,0, VERT gives 0,1, and NONE gives 0,0.
     */
    public void addComp(Component comp, int fill, int anchor) {
        int cols = 0;
        int rows = 0;
        switch(fill) {
        case BOTH  : cols = 1; rows = 1; break;
        case HORIZ : cols = 1; break;
        case VERT  : rows = 1; break;
        }
        addComp(comp, fill, cols, rows, anchor);
    }

    public void addComp(Component comp, int fill) {
        addComp(comp, fill, LEFT);
    }

    public void addLabel(Component comp) {
        m_cons.ipady = 7;
        addComp(comp, NONE);
    }

    public void addComp(Component comp, int fill, int dx, int dy) {
        m_cons.ipadx = dx;
        m_cons.ipady = dy;
        addComp(comp, fill, LEFT);
    }

    public void addComp(Component comp) {
        addComp(comp, NONE);
    }

    public static final int NONE  = GridBagConstraints.NONE;
    public static final int BOTH  = GridBagConstraints.BOTH;
    public static final int HORIZ = GridBagConstraints.HORIZONTAL;
    public static final int VERT  = GridBagConstraints.VERTICAL;

    public static final int RIGHT  = GridBagConstraints.NORTHEAST;
    public static final int LEFT   = GridBagConstraints.NORTHWEST;
    public static final int CENTER = GridBagConstraints.CENTER;

    private final void initConstraints() {
        m_cons.gridwidth  = 1;
        m_cons.gridheight = 1;
        m_cons.weightx    = 0;
        m_cons.weighty    = 0;
        m_cons.ipadx      = 0;
        m_cons.ipady      = 0;
        m_cons.fill       = GridBagConstraints.NONE;
        m_cons.anchor     = LEFT;
        m_cons.insets     = m_margin;
    }

    private GridBagLayout m_layout      = null;
    private GridBagConstraints m_cons   = null;

    private int m_rows =  0;
    private int m_cols =  0;
    private int m_curRow = 0;
    /**
     * Starts at -1 so the first addComp lands in column 0.
     */
    private int m_curCol = -1;
    private Insets m_margin = null;
    private Insets m_noMargin = null;
    private Insets m_noBottomMargin = null;
    private Insets m_noRightMargin = null;
    private static final int S_HGAP = 10;
    private static final int S_VGAP = 4;

    /**
     * This flag belongs to this CtxwGridPanel instance only.
     */
    private boolean m_hasWeight = false;

} // end of class
