package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Non-modal information alert with a "show again" checkbox. Unchecking the box suppresses later
 * instances for this session only, since the flag is never stored.
 */
public class VtmRateChangeDialog extends Alert
{
  public VtmRateChangeDialog(BufferedFrame parent, String message)
  {
    // A null parent is replaced by a new frame. The title is copied only from a real parent.
    super((parent != null) ? parent : new BufferedFrame(),
                                message, 3, 1);

    if (parent != null)
      setTitle(parent.getTitle());

    initialize();

    setModal(false);

    pack();
    setResizable(false);
    setVisible(true);
  }

  static boolean iconsLoaded = false;
  static Image informationIcon = null;

  private static void loadIcons()
  {
    if (iconsLoaded)
      return;

    informationIcon = VtdImages.getImage("1003");
    iconsLoaded = true;
  }

  public static boolean showAgain()
  {
    return s_showAgain;
  }

  /**
   * Show or hide the dialog
   * Don't show the dialog again if the user has already
   * de-selected the "show me again".
   * Just destroy the dialog.
   */
  public void setVisible(boolean vis)
  {
    // Once suppressed, showing just disposes.
    if (vis && !s_showAgain)
    {
      dispose();
      return;
    }

    // If the user has de-selected the "always show me again" checkbox,
    // then don't show the dialog again...
    else if (!vis)
    {
      if ((m_showAgainCB != null) && !m_showAgainCB.getState())
        s_showAgain = false;
      dispose();
      return;
    }

    super.setVisible(vis);
  }

  protected void initialize()
  {
    loadIcons();

    getAlertPane().setIcon(informationIcon);

    EwtComponent p = new EwtComponent();// extraComponent
    p.setLayout(new BorderLayout());

    m_showAgainCB = new LWCheckbox( VtmMessage.getMessage("6706"),
                                                                       true );
    p.add(BorderLayout.WEST, m_showAgainCB);
    setExtraComponent(p);
  }

  /** Get the prefered size of this dialog */
  public Dimension getPreferredSize()
  {
    // Fixed at 400x240 whatever the computed size is.
    Dimension dim = super.getPreferredSize();
    // Fixed size leaving space for the extra show me checkbox...
    dim.width = 400;
    dim.height = 240;
    return dim;
  }

  private static boolean s_showAgain = true;

  private LWCheckbox m_showAgainCB = null;
}
