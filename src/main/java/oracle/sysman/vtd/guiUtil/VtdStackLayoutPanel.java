package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;

/**
 * This panel provides a fixed bag-layout to which components are allocated,
 * one after the other, in fixed-size grids. The size can be horizontal or
 * vertical. The display order is also fixed. The constraint management
 * is handled internally so that the programmer doesn't have to deal with
 * the added complications of a GridBagLayout.
 *
 */
public class VtdStackLayoutPanel extends EwtComponent
{
	/**
	 * @param vertical True for vertical alignement, false for horizontal
	 * @param numComp The number of comps to be allocated
	 * @param hgap The horizontal gap between items
	 * @param vgap The vertical gap between items
	 */
	public VtdStackLayoutPanel( boolean vertical, int numComp,
				int hgap, int vgap )
	{
		super();

		m_vertical 					= vertical;
		m_numComp 					= numComp;
		m_layout 					= new GridBagLayout();
		setLayout( m_layout );

		// m_margin is the default from initConstraints only. addComp always replaces it: vertical
		// stacks keep just the bottom gap and horizontal stacks just the right gap. The last
		// component gets the gap as well.
		m_margin					= new Insets( 0, 0, vgap,  hgap );
		m_noMargin					= new Insets( 0, 0, 0, 0 );
		m_noRightMargin				= new Insets( 0, 0, vgap, 0 );
		m_noBottomMargin			= new Insets( 0, 0, 0, hgap );

		m_cons 						= new GridBagConstraints();
		initConstraints();
	}

	/**
	 * Use the default hgap and vgap values. This is the preferred
	 * constructor.
	 * @param vertical True for vertical alignement, false for horizontal
	 * @param numComp The number of comps to be allocated
	 */
	public VtdStackLayoutPanel( boolean vertical, int numComp )
	{
		// Uses gaps of 10 pixels both ways.
		this( vertical, numComp, S_HGAP, S_VGAP );
	}

	/**
	 * Adds a comp to the stack. Uses the weight specified as the
	 * vertical weight for a vertical stack, or as the horizontal weight
	 * for a horizontal one. Alignment is also specified. fill
	 * is the constant NONE, VERT, HORIZ, or BOTH.
	 * @param comp The comp to be added
	 * @param fill The constant NONE, VERT, HORIZ, or BOTH
	 * @param weight The weight that this comp takes
	 * @param anchor A constant, e.g. LEFT or RIGHT
	 */
	public void addComp( Component comp, int fill, int weight, int anchor )
	{
		// numComp must match the number of addComp calls. Extra calls get a span of 1, and with
		// fewer calls no REMAINDER span is ever set.
		boolean	isLast		= false;
		boolean isNextLast	= false;
		int		xWidth		= 1;
		int		xHeight		= 1;

		m_cons.fill 	= fill;
		m_cons.anchor 	= anchor;

		// If the comps are orientated vertically, we want to alter the
		// vertical weight. If they're horizontal, we want to change the
		// horizontal weight.
		int xWeight;
		// The cross axis always gets weight 1. The int weight becomes the double weight on the
		// stacking axis.
		int	yWeight;
		if ( m_vertical )
		{
			xWeight = 1;
			yWeight	= weight;
		}
		else
		{
			yWeight = 1;
			xWeight	= weight;
		}
		m_cons.weightx = xWeight;
		m_cons.weighty = yWeight;

		// m_cur starts at -1, so the first component is index 0. With numComp 3 the spans are 1,
		// RELATIVE, then REMAINDER. With numComp 2 the first is RELATIVE and the second REMAINDER.
		m_cur++;
		if ( m_cur == m_numComp - 1 )
			isLast = true;
		if ( m_cur == m_numComp - 2 )
			isNextLast = true;

		if ( m_vertical )
		{
			// REMAINDER width puts each component in its own row.
			m_cons.gridwidth	= GridBagConstraints.REMAINDER;

			if ( isLast )
				m_cons.gridheight	= GridBagConstraints.REMAINDER;
			else if ( isNextLast )
				m_cons.gridheight	= GridBagConstraints.RELATIVE;
			else
				m_cons.gridheight	= 1;

			// Margin applies to below
			m_cons.insets = m_noRightMargin;
		}
		else
		{
			// REMAINDER height puts each component in its own column.
			m_cons.gridheight	= GridBagConstraints.REMAINDER;

			if ( isLast )
				m_cons.gridwidth	= GridBagConstraints.REMAINDER;
			else if ( isNextLast )
				m_cons.gridwidth	= GridBagConstraints.RELATIVE;
			else
				m_cons.gridwidth	= 1;

			// Margin applies to right
			m_cons.insets = m_noBottomMargin;
		}

		// However, if we only had one, we shouldn't have any margins at all!
		if ( m_numComp == 1 )
		{
			// A single component spans everything with no insets, overriding the settings above.
			m_cons.gridheight	= GridBagConstraints.REMAINDER;
			m_cons.gridwidth	= GridBagConstraints.REMAINDER;
			// No margins!
			m_cons.insets		= m_noMargin;
		}

		m_layout.setConstraints( comp, m_cons );
		add ( comp );

		// Resets span, weights, fill, anchor and insets so state from one call does not carry into
		// the next.
		initConstraints();
	}

	private final void initConstraints()
	{
		m_cons.gridwidth
				= m_cons.gridheight
				= 1;

		m_cons.weightx
				= m_cons.weighty
				= 1.0;

		m_cons.fill 	= NONE;
		m_cons.anchor 	= GridBagConstraints.NORTHWEST;

		// Give us a few pixel gaps between panels
		m_cons.insets = m_margin;
	}

	private GridBagLayout		m_layout	= null;
	private GridBagConstraints	m_cons 		= null;

	private boolean 			m_vertical	= false;
	private int					m_numComp	= 0;
	// Count from 0 when used
	private int					m_cur		= -1;

	// Space between comps
	private Insets				m_margin			= null;
	private Insets 				m_noMargin			= null;
	private Insets 				m_noBottomMargin	= null;
	private Insets 				m_noRightMargin		= null;

	/**
	 * Fill this component in the available space
	 */
	public static final int 	NONE	= GridBagConstraints.NONE;
	public static final int		BOTH 	= GridBagConstraints.BOTH;
	public static final int		HORIZ 	= GridBagConstraints.HORIZONTAL;
	public static final int		VERT 	= GridBagConstraints.VERTICAL;
	/**
	 * RIGHT and LEFT are north-side anchors, so components also stick to the top of their cell.
	 */
	public static final int		RIGHT 	= GridBagConstraints.NORTHEAST;
	public static final int		LEFT 	= GridBagConstraints.NORTHWEST;

	// Spacing constants
	private static final int	S_HGAP = 10;
	private static final int	S_VGAP = 10;
}
