package oracle.sysman.vtm.chart;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseListener;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedSizePainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.vtd.guiUtil.VtdPrintablePanel;

/**
 * VtmChartPanelBorder is a border for placing around VtmChartPanel instances which has
 * two options: it can have a title and a corner component
 *
 */
public class VtmChartPanelBorder extends VtdPrintablePanel 
{
	boolean m_selected = false;
	BorderPainter m_painter = null;
	VtmChartTitle selectedTitle;
	LWLabel unselectedTitle;
	private boolean m_titleSelected = false;
	
	/**
	 * Defaults to a visible border with a left-aligned title.
	 */
	public VtmChartPanelBorder(String title,
					Component content,
					boolean selected,
					Component cornerComponent,
					boolean visible)
	{
		this(title, content, selected, cornerComponent, visible, S_LEFT);
	}

	public VtmChartPanelBorder(String title,
					Component content,
					boolean selected,
					Component cornerComponent,
					boolean visible,
					int alignment) 
	{
		m_visible = visible;
		// Both title labels exist only when a title is given. Later checks of selectedTitle rely
		// on unselectedTitle being set as well.
		if (title != null) {
			selectedTitle = new VtmChartTitle(title);
			selectedTitle.setHighlight(true);
			unselectedTitle = new LWLabel(title);
		}
		setContent(content);
		setLayout(null);
		// At this point m_painter is still null, so this call only picks which title component to
		// show.
		setSelected(selected);
		setCornerComponent(cornerComponent);
		
		// Sets the title position as a fraction of the free width: 0 is left, 0.5 is centre and 1
		// is right. Any other alignment value stays left.
		m_orient = 0.0f;
		switch(alignment) {
			case S_RIGHT:	
				m_orient = 1.0f; 
				break;
			case S_CENTER:	
				m_orient = 0.5f; 
				break;
		}
		// This painter is built only to compute the insets. doLayout installs the painter that is
		// actually used.
		BorderPainter border_painter = new VtmGroupBoxPainter(selected, null, NullPainter.getPainter(), NullPainter.getPainter(), m_orient, 0, visible);
		_insets = border_painter.getInsets(getPaintContext());
	}

	public VtmChartPanelBorder(String title,
					Component content,
					boolean selected,
					Component cornerComponent)
	{
		this(title, content, selected, cornerComponent, true, S_LEFT);
	}
	
	/**
	 * Construct a ChartPanelBorder with no corner component.
	 */
	public VtmChartPanelBorder(String title,
					Component content,
					boolean selected)
	{
		this(title, content, selected, null);
	}
	
	public void setSelected(boolean selected)
	{
		m_selected = selected;
		if (m_painter != null && m_painter instanceof VtmGroupBoxPainter)
			((VtmGroupBoxPainter)m_painter).setSelected(selected);
		if (selectedTitle != null) {
			// The highlighted title shows when the panel is selected or the title is forced to
			// stay selected.
			if (m_selected || m_titleSelected) {
				setTitle(selectedTitle);
			} else {
				setTitle(unselectedTitle);
			}
		}
	}
	
	public void setTitle(String title) 
	{
		// Does nothing when the border was built without a title.
		if (selectedTitle != null) {
			selectedTitle.setTitle(title);
			unselectedTitle.setText(title);
			doLayout();
		}
	}
	
	public void setTitleAlwaysSelected(boolean titleSelect) {
		m_titleSelected = titleSelect;
		if (m_titleSelected || m_selected) {
			setTitle(selectedTitle);
		} else {
			setTitle(unselectedTitle);
		}
	}
	
	/**
	 * Attach an optional title.
	 */
	public void setTitle(Component title)
	{
		if (_title != null)
			remove(_title);
		_title = title;
		
		if (title != null)
			add(title);
	}
	
	/** 
	 * Retrieve the title component.
	 */
	public Component getTitle()
	{
		return (_title);
	}

	/**
	 * Attach a content component.
	 */
	public void setContent(Component content)
	{
		if (_content != null)
			remove(_content);
		_content = content;
		
		if (content != null)
			add(content);
	}
	
	/** 
	 * Retrieve the content component.
	 */
	public Component getContent()
	{
		 return (_content);
	}


	public Dimension getPreferredSize()
	{
		// Get the preferred sizes of the components
		Dimension t_title = null;
		if (_title != null)
			t_title = _title.getPreferredSize();
		
		// Content must have been set; it is read here without a null check.
		Dimension content = _content.getPreferredSize();
		Dimension cornerSize = (_cornerComp == null ?
								S_ZERO_DIMENSION :
								_cornerComp.getPreferredSize());

		return _calculateSize(t_title, content, cornerSize);
	}
	
	public Dimension getMinimumSize()
	{
		// Get the minimum sizes of the components
		Dimension t_title = null;
		if (_title != null)
			t_title = _title.getMinimumSize();
		
		Dimension content = _content.getMinimumSize();
		Dimension cornerSize = (_cornerComp == null ?
								S_ZERO_DIMENSION :
								_cornerComp.getMinimumSize());

		return _calculateSize(t_title, content, cornerSize);		
	}
	
	public void doLayout()
	{
		Dimension size = getSize();
		// Get the preferred size of the label
		Dimension t_title = null;
		if (_title != null)
			t_title = _title.getPreferredSize();
		
		// Get the border's insets
		ImmInsets insets = _insets;
		// Get the preferred size of the corner component
		Dimension cornerSize;

		// Layout the corner component if present
		if (_cornerComp != null) {
			// Get the preferred size of the corner component
			cornerSize = _cornerComp.getPreferredSize();

			// Place the corner component on the right side
			_cornerComp.setBounds(
				size.width - cornerSize.width - 2,
				0,
				cornerSize.width,
				cornerSize.height);
		}
		else { 
			cornerSize = S_ZERO_DIMENSION;
		}
		
		// Determine how much space to use for the label and if
		// we should use the corner component's vertical size to ensure
		// that everything fits
		int width = size.width - 8;
		
		if (_cornerComp != null)
			width -= _cornerComp.getBounds().width;

		int l_width = (t_title == null ?
					0 :
					t_title.width);
		
		int l_height = (t_title == null ?
					1 : // Just make this non-zero for calculations
					t_title.height);
		
		int contentY = Math.max(l_height, cornerSize.height);
		
		// Truncates the title when it is wider than the space left beside the corner component.
		if (width < l_width) {
			l_width = width;
		}

		// Layout the label, which might have been truncated by the available width
		int l_x = (_LABEL_INSET + _COMPONENT_INSET +
					(int)((width - l_width)*m_orient));
		if (_title != null)
			_title.setBounds(l_x, 0, l_width, t_title.height);

		// Layout the content.
		_content.setBounds(insets.left,
						   contentY, 
						   size.width - (insets.left + insets.right),
						   size.height - (contentY + insets.bottom));

		// Create a fixed-size painter for the corner component
		FixedSizePainter cornerPainter = null;
		if (_cornerComp != null) {
			cornerPainter = new FixedSizePainter(NullPainter.getPainter(),
											cornerSize.width, cornerSize.height);
		}

		// Leaves a 2-pixel gap after the title in the border, but only when there is a title.
		int xGap = (l_width == 0) ? 0 : 2;
	
		// Set the border painter
		m_painter = new VtmGroupBoxPainter(m_selected,
									null, 
									new FixedSizePainter(NullPainter.getPainter(),
										l_width + xGap, l_height), 
									cornerPainter,
									m_orient, 0, m_visible);
		setBorderPainter(m_painter);
	}
	
	private Dimension _calculateSize(Dimension t_title,
									 Dimension content,
									 Dimension cornerSize)
	{
		ImmInsets insets = _insets;
		int l_width = (t_title == null ?
					0 :
					t_title.width);
		int l_height = (t_title == null ?
					1 : // Just make this non-zero for calculations
					t_title.height);

		// For example, content 100x50, a title 60x20, a corner 16x16 and insets of 2 give a width
		// of max(100, 84) + 4 = 104 and a height of max(20, 16) + 50 + 2 = 72.
		return (new Dimension(
					Math.max(content.width, l_width + cornerSize.width + 8) + 
					insets.left + insets.right,
					Math.max(l_height, cornerSize.height) +
					content.height +
					insets.bottom));
	}

	/**
	 * Set a corner component.
	 */		
	public void setCornerComponent(Component cornerComponent)
	{
		if (_cornerComp != null)
			remove(_cornerComp);
		_cornerComp = cornerComponent;
		
		if (cornerComponent != null)
			add(cornerComponent);
	}
	
	public synchronized void addMouseListener(MouseListener rowListener) {
		// Also registered on both title components, so clicks on the title reach the listener
		// whichever title is showing.
		super.addMouseListener(rowListener);
		if (selectedTitle != null) selectedTitle.addMouseListener(rowListener);
		if (unselectedTitle != null) unselectedTitle.addMouseListener(rowListener);
	}
	
	public synchronized void removeMouseListener(MouseListener rowListener) {
		super.removeMouseListener(rowListener);
		if (selectedTitle != null) selectedTitle.removeMouseListener(rowListener);
		if (unselectedTitle != null) unselectedTitle.removeMouseListener(rowListener);
	}
	
	public void setFont(Font font) {
		// Only the title components change font; the panel's own font is left unchanged.
		if (selectedTitle != null) {
			selectedTitle.setFont(font);
		}
		if (unselectedTitle != null) {
			unselectedTitle.setFont(font);
		}
	}

	/*****************************************************************
	 * Private Instance Variables
	 *****************************************************************/
	private boolean m_visible = true;
	private float m_orient = 0.0f;

	private Component  _title;
	private Component  _content;
	private ImmInsets _insets;
	private Component  _cornerComp;

	/*****************************************************************
	 * Static Variables
	 *****************************************************************/
	
	private static final int _LABEL_INSET = 3;
	private static final int _COMPONENT_INSET = 1;

	private static final Dimension S_ZERO_DIMENSION = new Dimension(); // Zero size
	public static final int S_LEFT = 1;
	public static final int S_RIGHT = 2;
	public static final int S_CENTER = 3;
}
