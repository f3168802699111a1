package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;

/**
 * VtxPSButtonPanel - the bottom row of a property sheet: options (check
 * boxes, a status bar) on the left, buttons on the right, the help button
 * last.
 */
public class VtxPSButtonPanel extends EwtContainer
{
  private EwtContainer m_options = new EwtContainer(new FlowLayout(FlowLayout.LEFT, 5, 5));
  private EwtContainer m_buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT, 5, 5));
  private Component m_help = null;

  public VtxPSButtonPanel()
  {
    super(new BorderLayout());
    super.add(m_options, BorderLayout.WEST);
    super.add(m_buttons, BorderLayout.EAST);
  }

  public void addOption(Component c)
  {
    m_options.add(c);
  }

  /**
   * Makes the options take all the width the buttons leave.
   */
  public void fillOptionPanel()
  {
    remove(m_options);
    m_options.setLayout(new BorderLayout());
    super.add(m_options, BorderLayout.CENTER);
  }

  /**
   * Takes the options away (they are added again with addOption).
   */
  public void removeOptionPanel()
  {
    m_options.removeAll();
  }

  /**
   * Takes out every button (the options stay: removeOptionPanel takes them out); buttons added
   * after are shown.
   */
  public void removeAll()
  {
    super.removeAll();
    m_buttons.removeAll();
    m_help = null;
    super.add(m_options, BorderLayout.WEST);
    super.add(m_buttons, BorderLayout.EAST);
  }

  public PushButton addButton(String label)
  {
    return addButton(new PushButton(label));
  }

  public PushButton addButton(PushButton button)
  {
    if (m_help != null)
      m_buttons.add(button, m_buttons.getComponentCount() - 1);
    else
      m_buttons.add(button);
    return button;
  }

  public PushButton add(PushButton button)
  {
    return addButton(button);
  }

  public void addHelpButton(Component help)
  {
    m_help = help;
    m_buttons.add(help);
  }

  public boolean hasHelpButton()
  {
    return m_help != null;
  }
}
