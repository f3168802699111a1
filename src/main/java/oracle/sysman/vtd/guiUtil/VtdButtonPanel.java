package oracle.sysman.vtd.guiUtil;

import java.awt.Component;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtx.VtxGBPanel;

public class VtdButtonPanel extends VtxGBPanel
{
  private ButtonBar m_buttonBar = null;
  private int m_anchor = RIGHT;
  private HelpButton m_help = null;

  public final static int RIGHT = 1;
  public final static int LEFT = 2;
  public final static int CENTER = 3;

  /**
   * Create a button panel to host a ButtonBar.
   * @param anchor Where in the panel the ButtonBar will go.
   * @param doBorder Adds a 10 pixel border around the panel.
   */
  public VtdButtonPanel(int anchor, boolean doBorder)
  {
    if (doBorder) {
      setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    }

    m_anchor = anchor;
    createButtonBar(anchor);
  }

  public VtdButtonPanel(int anchor) {
    this(anchor, false);
  }

  public VtdButtonPanel(boolean doBorder) {
    this(RIGHT, doBorder);
  }

  public VtdButtonPanel() {
    this(RIGHT, false);
  }

  //
  // customization
  //

  public void addButton(final Component button) {
    // m_buttonBar is created in every constructor, so it is never null here.
    m_buttonBar.add(button);
  }

  public HelpButton addHelpButton() {
    // Each call adds a new help button, and getHelpButton returns only the latest one.
    m_help = new HelpButton();
    // The help button stands alone, so it is drawn as both the first and last button of its group.
    m_help.setLeftmost(true);
    m_help.setRightmost(true);
    add(m_help, 2, 0, 1, 1, 2, 15, .3, 0.0, 5, 6, 0, 0);
    return m_help;
  }

  public void removeAllButtons() {
    m_buttonBar.removeAll();
  }

  private void createButtonBar(int anchor)
  {
    m_buttonBar = new ButtonBar();
    add(m_buttonBar);

    int cols = 2;
    int align = 0;

    // Map the panel anchor to the button bar alignment
    switch (anchor)
    {
      case RIGHT:
        align = 2;
        break;
      case LEFT:
        align = 1;
        break;
      default:
        align = 3;
        break;
    } // end switch

    m_buttonBar.setAlignment(align);

    // The button bar takes grid column 0 with full horizontal weight. addHelpButton places the
    // help button in column 2.
    add(m_buttonBar, 0, 0, 1, 1, 2, 15, 1.0, 0.0, 5, 0, 0, 0);
  }

  public HelpButton getHelpButton() {
    return m_help;
  }
}
