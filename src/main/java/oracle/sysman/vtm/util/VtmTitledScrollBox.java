/*
 * Shows a label above a scroll box inside a 5-pixel border, and callers put their content into the
 * scroll box with setComponent. Each method passes its work to one of the two fields set up in the
 * constructor.
 */
package oracle.sysman.vtm.util;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
  *  This class provides a title and scrollbox functionality.
*/

public class VtmTitledScrollBox extends EwtComponent
{
	public VtmTitledScrollBox(String label)
	{
		setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

		// The 5 is the vertical gap in pixels between the North label and the Center scroll box.
		setLayout(new BorderLayout(0, 5));

		m_label = new LWLabel(label, 1);
		add("North", m_label);

		m_scrollBox = new ScrollBox();
		m_scrollBox.setHDisplayPolicy(0);
		m_scrollBox.setVDisplayPolicy(0);
		add("Center", m_scrollBox);

	}

	public void setComponent(Component component)
	{
		m_scrollBox.setContent(component);
	}

	public void setLabel(String l)
	{
		m_label.setText(l);
	}

	public void setLabelFor(Component cmp)
	{
		m_label.setLabelFor(cmp);
	}


    ScrollBox m_scrollBox = null;
    LWLabel   m_label = null;

}
