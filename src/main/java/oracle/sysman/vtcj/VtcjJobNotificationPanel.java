/*
 * Shows four checkboxes in one row, for job start, complete, failed and deleted notifications, and
 * converts between their states and an integer bit mask. Each checkbox maps to one bit: start
 * 0x20, complete 8, failed 0x400 and deleted 0x2000. The constructor stores the peer controls
 * before laying out the boxes, because each cell is aligned with the peer at the same index
 * through the shared grid bag layout.
 */
package oracle.sysman.vtcj;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtcConsole.vtcx.VtcxNotifStatesFilterInterface;
import oracle.sysman.vtx.layout.SharedGBL;

public class VtcjJobNotificationPanel extends LWComponent
  implements VtcxNotifStatesFilterInterface
{
  /**
   * peerControls needs at least five entries, one per checkbox plus one for the trailing spacer; a
   * null gbl throws NullPointerException.
   */
  public VtcjJobNotificationPanel(SharedGBL gbl,
                                  LWComponent[] peerControls)
  {
    m_peerControls = peerControls;
    createControls(gbl);
  }

  // inherits javadoc
  public void setNotificationFilter(int nStateCodesFilter)
  {
    // Zero leaves every checkbox as it was rather than clearing them all.
    if (nStateCodesFilter == 0)
      return; // avoid this case

    // -1 checks all four boxes; a later getNotificationFilter then returns 0x2428, the OR of the
    // four bits, not -1.
    if (nStateCodesFilter == -1)
    {
      // enable all
      m_cbJobStart.setState(true);
      m_cbJobComplete.setState(true);
      m_cbJobFailed.setState(true);
      m_cbJobDeleted.setState(true);
    }
    else
    {
      // Any other value sets each box from its own bit and ignores all other bits; for example,
      // 0x28 checks start (0x20) and complete (8) and clears failed and deleted.
      m_cbJobStart.setState((nStateCodesFilter & 0x20) > 0);
      m_cbJobComplete.setState((nStateCodesFilter & 8) > 0);
      m_cbJobFailed.setState((nStateCodesFilter & 0x400) > 0);
      m_cbJobDeleted.setState((nStateCodesFilter & 0x2000) > 0);
    }
  }

  // inherits javadoc
  public int getNotificationFilter()
  {
    // Builds the mask from the checked boxes only, so with none checked the result is 0, which
    // setNotificationFilter ignores if it is passed back in.
    int nCode = 0;

    if (m_cbJobStart.getState())
      nCode |= 0x20;
    if (m_cbJobComplete.getState())
      nCode |= 8;
    if (m_cbJobFailed.getState())
      nCode |= 0x400;
    if (m_cbJobDeleted.getState())
      nCode |= 0x2000;

    return nCode;
  }

  private void createControls(SharedGBL gbl)
  {
    // Checked before setLayout, so no controls are created when no layout is supplied.
    if (gbl == null)
      throw new NullPointerException();

    setLayout(gbl);
    {
      m_cbJobStart = new LWCheckbox(m_messageBundle.getMessage("6855", false),
                                    false);
      m_cbJobComplete = new LWCheckbox(m_messageBundle.getMessage("6856", false),
                                       false);
      m_cbJobFailed = new LWCheckbox(m_messageBundle.getMessage("6857", false),
                                     false);
      m_cbJobDeleted = new LWCheckbox(m_messageBundle.getMessage("6858", false),
                                      false);
    }

    {
      // All cells sit in row 0; nX advances one column per component and nample picks the matching
      // peer control.
      int nY = 0;
      int nX = 0;
      int nample = 0;

      Insets insHorzGaps = new Insets(0, 0, 0, 0);

      SharedGBL.addComponent(this, m_cbJobStart,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        1, 1,
                        nX++, nY,
                        insHorzGaps,
                        0, 0,
                        1d, 1d,
                        m_peerControls[nample++]);

      SharedGBL.addComponent(this, m_cbJobComplete,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        1, 1,
                        nX++, nY,
                        insHorzGaps,
                        0, 0,
                        1d, 1d,
                        m_peerControls[nample++]);

      SharedGBL.addComponent(this, m_cbJobFailed,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        1, 1,
                        nX++, nY,
                        insHorzGaps,
                        0, 0,
                        1d, 1d,
                        m_peerControls[nample++]);

      SharedGBL.addComponent(this, m_cbJobDeleted,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        1, 1,
                        nX++, nY,
                        insHorzGaps,
                        0, 0,
                        1d, 1d,
                        m_peerControls[nample++]);

      // A fifth, empty cell at column 4 with the same weights joins the row's space sharing and
      // uses peer index 4 without advancing the counter.
      LWComponent epmtyComp = new LWComponent();
      SharedGBL.addComponent(this, epmtyComp,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL,
                        1, 1,
                        nX++, nY,
                        insHorzGaps,
                        0, 0,
                        1d, 1d,
                        m_peerControls[nample]);
    }
  }

  private LWComponent[] m_peerControls = null;

  private LWCheckbox m_cbJobStart    = null;
  private LWCheckbox m_cbJobComplete = null;
  private LWCheckbox m_cbJobFailed   = null;
  private LWCheckbox m_cbJobDeleted  = null;

  private int operationState = 0;
  private static MessageBundle m_messageBundle = new MessageBundle("Vtc");
}
