package oracle.sysman.vtm.util;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
  *  This class provides group box functionality.
  *  In order to get proper geometry, you MUST do the following:
  *  1. vtmGroupBoxPanel.setBorderPainter(UIManager.createGroupBoxPainter());
  *  2. vtmGroupBoxPanel.setLayout(new BorderLayout());
*/

public class VtmGroupBoxPanel extends EwtComponent
{
	public VtmGroupBoxPanel(String label)
	{
        setBorderPainter(UIManager.createGroupBoxPainter(label));
		setLayout(new BorderLayout());
		m_scrollBox = new ScrollBox();  //  use a scrollbox to get correct layout for scrolling
		m_scrollBox.setHDisplayPolicy(0);
		m_scrollBox.setVDisplayPolicy(0);
		setLayout(new BorderLayout());
        // A fixed 5-pixel inset on each side keeps the content away from the group box border.
        m_scrollBox.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
		add("Center", m_scrollBox);
	}

	public void setComponent(Component component)
	{
		// The component goes into the scroll box, not the panel, so it can scroll when it is
		// larger than the panel.
		m_scrollBox.setContent(component);
	}

	public void setLabel(String l)
	{
        // The label lives in the border painter, so changing it means replacing the whole painter.
        setBorderPainter(UIManager.createGroupBoxPainter(l));
	}

    ScrollBox m_scrollBox = null;

}
