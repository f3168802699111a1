/*
 * Shows a bordered placeholder panel holding one centered text label, and passes maximize and
 * restore requests on to the main panel it was given.
 */
package oracle.sysman.vtcConsole;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;

/*
 * This class is a place-holder for embedded applications.
 */
class TemporaryComponent extends EwtContainer implements VtcMaximizable {
  VtcMainPanel m_mainPanel;
  
	public TemporaryComponent(String text, VtcMainPanel mainPanel)
  {
  	LWLabel lwl = new LWLabel(text, 3);
  	setLayout(new BorderLayout());
    add("Center", lwl);
    setBackground(UIManager.getColor(LookAndFeel.CONTROL));
    setBorderPainter(new FixedBorderPainter(2, 2, 2, 2));
    m_mainPanel = mainPanel;
  }
  
  public void maximize() {
  	// Passes itself so the main panel knows which component to enlarge.
  	m_mainPanel.maximize(this);
  }
  
  public void unMaximize() {
  	m_mainPanel.unMaximize();
  }
}
