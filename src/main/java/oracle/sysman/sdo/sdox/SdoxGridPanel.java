package oracle.sysman.sdo.sdox;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;

/**
 * Places components row by row in a rows x cols GridBagLayout, in the order they are added.
 */
public class SdoxGridPanel extends EwtComponent
{

  public SdoxGridPanel(int rows, int cols, int rtMargin, int btMargin)
  {
    m_rows = rows;
    m_cols = cols;

    m_layout = new GridBagLayout();
    setLayout(m_layout);

    // Margins are only right and bottom insets. The last column drops the right inset and the last
    // row drops the bottom one.
    m_margin = new Insets(0, 0, 0, 0);
    m_margin.right = rtMargin;
    m_margin.bottom = btMargin;

    m_noMargin = new Insets(0,0,0,0); // no margin
    m_noRightMargin = new Insets(0,0,0,0);
    m_noRightMargin.bottom = btMargin;
    m_noBottomMargin = new Insets(0,0,0,0);
    m_noBottomMargin.right = rtMargin;

    m_cons = new GridBagConstraints();

    initConstraints();
  }

  public SdoxGridPanel(int rows, int cols)
  {
    // The default gaps are 10 pixels each way.
    this(rows,cols,S_HGAP, S_VGAP); // default hgap, vgap
  }

  public void addComp(Component panel, int fillType, int wx, int wy, int alignment)
  {
    m_cons.fill = fillType;
    m_cons.anchor = alignment;

    // if there is only one column, need to have component expand in vertical
    // direction
    if (m_cols == 1)
    {
      wx = 1;
      wy = 1;
    }

    m_cons.weightx = wx;
    m_cons.weighty = wy;

    // This flag belongs to this SdoxGridPanel instance only.
    if (wx > 0 && wy > 0) // this is at least 1, also need to deal with negative
      m_hasWeight = true;

    // if in rightmost columns, need no right margins, need to move down one row,
    // asign 1.0 weights to last component in row if some component does not
    // already have weights
    m_curCol++;
    if (m_curCol == m_cols)
    {
      m_curRow++;
      m_curCol = 0;
    }

    // The last column ends the row. If nothing in the row asked for both weights, this component
    // takes 1.0 and absorbs the extra space.
    if (m_curCol == m_cols - 1)
    {
      m_cons.gridwidth = GridBagConstraints.REMAINDER;
      m_cons.insets = m_noRightMargin;
      if (m_hasWeight == false)
      {
        m_cons.weightx = 1.0;
        m_cons.weighty = 1.0;
      }

      // reset to false for new row being layed out
      m_hasWeight = false;
    }

    // These inset choices overwrite one another in order. In the last row a middle column keeps
    // its right margin, and the bottom-right cell ends with no margin.
    if (m_curRow == m_rows - 1) // if on last row, have no bottom margin
      m_cons.insets = m_noBottomMargin;

    if (m_curCol == m_cols - 1 && m_curRow == m_rows - 1)
      m_cons.insets = m_noMargin;

    // The second-to-last column and second-to-last row use RELATIVE, so the last cell fills the
    // rest.
    if (m_curCol == m_cols - 2)
      m_cons.gridwidth = GridBagConstraints.RELATIVE;

    if (m_curRow == m_rows - 2)
      m_cons.gridheight = GridBagConstraints.RELATIVE;

    m_layout.setConstraints(panel, m_cons);
    this.add(panel);

    // Reset so the next add starts from default constraints.
    initConstraints();
  }

  // this will be the usual alignment for panels within this class
  public void addComp(Component panel, int fillType, int alignment)
  {
    // Weights follow the fill: BOTH gives 1,1, HORIZ gives 1,0, VERT gives 0,1, and anything else
    // gives 0,0.
    int wx = 0, wy = 0;
    switch (fillType)
    {
      case BOTH:
        wx = 1;
        wy = 1;
        break;
      case HORIZ:
        wx = 1;
        break;
      case VERT:
        wy = 1;
        break;
      default:
        break;
    }

    addComp(panel, fillType, wx, wy, alignment);
  }

  public void addComp(Component panel, int fillType)
  {
    addComp(panel, fillType, GridBagConstraints.NORTHWEST);
  }

  public void addComp(Component panel)
  {
    addComp(panel, GridBagConstraints.NONE);
  }

  //set the constraints back to default
  private final void initConstraints()
  {
    m_cons.gridwidth = 1;
    m_cons.gridheight = 1;
    m_cons.weightx = 0;
    m_cons.weighty = 0;
    m_cons.fill = GridBagConstraints.NONE;
    m_cons.anchor = GridBagConstraints.NORTHWEST;
    m_cons.insets = m_margin;
  }

  private GridBagLayout m_layout = null;
  private GridBagConstraints m_cons = null;
  private int m_rows = 0, m_cols = 0;
  private int m_curRow = 0;
  private int m_curCol = -1;
  private Insets m_margin = null, m_noMargin = null, m_noBottomMargin = null,
                 m_noRightMargin = null;

  public final static int NONE = GridBagConstraints.NONE, BOTH = GridBagConstraints.BOTH,
                          HORIZ = GridBagConstraints.HORIZONTAL, VERT = GridBagConstraints.VERTICAL,
                          RIGHT = GridBagConstraints.NORTHEAST, LEFT = GridBagConstraints.NORTHWEST;
  private static final int S_HGAP = 10, S_VGAP = 10;
  private boolean m_hasWeight = false;
}
