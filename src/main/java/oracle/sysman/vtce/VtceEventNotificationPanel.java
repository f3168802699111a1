/*
 * Shows a row of five checkboxes that mirror a notification-state bitmask. setNotificationFilter
 * turns the bits of an incoming mask into checkbox states, and getNotificationFilter builds a mask
 * back from the checked boxes. Both methods use the same five bits. The constructor creates the
 * checkboxes and places them with the caller's SharedGBL before either filter method can run.
 * getPeerControls hands the same checkboxes to callers in their left-to-right order.
 */
package oracle.sysman.vtce;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtcConsole.vtcx.VtcxNotifStatesFilterInterface;
import oracle.sysman.vtx.layout.SharedGBL;

public class VtceEventNotificationPanel extends LWComponent implements VtcxNotifStatesFilterInterface
{
  /**
   * Each checkbox stands for one filter bit: alert 0x80, warning 0x40, clear 0x20, node down 8 and
   * reassign 0x100. This mapping is written out in both filter methods, so a change must be made
   * in both.
   */
  private LWCheckbox m_cbEventAlert = null;
  private LWCheckbox m_cbEventWarning = null;
  private LWCheckbox m_cbEventClear = null;
  private LWCheckbox m_cbEventNodeDown = null;
  private LWCheckbox m_cbEventReassign = null;

  private String m_title = null;

  private int operationState = 0;

  /**
   * Shared by all instances; it supplies the checkbox labels through the keys used in
   * createControls.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

  public  VtceEventNotificationPanel(SharedGBL gbl)
  {
    super();
    // A null layout throws NullPointerException here, before any checkbox exists.
    createControls(gbl);
  }

  public LWComponent[] getPeerControls()
  {
    // Builds a new array on each call, but the entries are the panel's own checkbox objects, so
    // state changes made through them show in the panel.
    LWComponent[] components = new LWComponent[5];
    components[0] = m_cbEventAlert;
    components[1] = m_cbEventWarning;
    components[2] = m_cbEventClear;
    components[3] = m_cbEventNodeDown;
    components[4] = m_cbEventReassign;

    return components;
  }


  private void createControls(SharedGBL gbl)
  {
    if(gbl == null)
      throw new NullPointerException();

    setLayout(gbl);

    /* Create the event checkboxes. */
    m_cbEventAlert = new LWCheckbox(m_msgBundle.getMessage("6850", false), false);
    // Every box starts unchecked, so getNotificationFilter returns 0 until a filter is set or the
    // user checks a box.
    m_cbEventWarning = new LWCheckbox(m_msgBundle.getMessage("6851", false), false);
    m_cbEventClear = new LWCheckbox(m_msgBundle.getMessage("6852", false), false);
    m_cbEventNodeDown = new LWCheckbox(m_msgBundle.getMessage("6853", false), false);
    m_cbEventReassign = new LWCheckbox(m_msgBundle.getMessage("6854", false), false);

    int row = 0;
    // The column++ post-increments place the five boxes in columns 0 to 4 of row 0.
    int column = 0;

    Insets insets = new Insets(0, 0, 0, 0);

    /*
     * The weighty parameter is set to 0 so that the panel
     * will have no vertical spacing.
     */
    SharedGBL.addComponent(this, m_cbEventAlert, GridBagConstraints.CENTER,
                  GridBagConstraints.HORIZONTAL, 1, 1, column++, row, insets,
                  0, 0, 1.0, 0.0, null);
    // Each box gets weightx 1.0, so extra width is split evenly across the five columns.
    SharedGBL.addComponent(this, m_cbEventWarning, GridBagConstraints.CENTER,
                  GridBagConstraints.HORIZONTAL, 1, 1, column++, row, insets,
                  0, 0, 1.0, 0.0, null);
    SharedGBL.addComponent(this, m_cbEventClear, GridBagConstraints.CENTER,
                  GridBagConstraints.HORIZONTAL, 1, 1, column++, row, insets,
                  0, 0, 1.0, 0.0, null);
    SharedGBL.addComponent(this, m_cbEventNodeDown, GridBagConstraints.CENTER,
                  GridBagConstraints.HORIZONTAL, 1, 1, column++, row, insets,
                  0, 0, 1.0, 0.0, null);
    SharedGBL.addComponent(this, m_cbEventReassign,  GridBagConstraints.CENTER,
                  GridBagConstraints.HORIZONTAL, 1, 1, column++, row, insets,
                  0, 0, 1.0, 0.0, null);

  }

  /************************************************************************/
  /*                                                                      */
  /*                VtcxNotifStatesFilterInterface Methods                */
  /*                                                                      */
  /************************************************************************/
  public void setNotificationFilter(int filter)
  {
    /* An empty filter leaves the checkboxes untouched. */
    if (filter == 0)
    {
      return;
    }

    /* A filter of -1 means every status is selected. */
    if (filter == -1)
    {
      m_cbEventAlert.setState(true);
      m_cbEventWarning.setState(true);
      m_cbEventClear.setState(true);
      m_cbEventNodeDown.setState(true);
      m_cbEventReassign.setState(true);

      return;
    }

    /* Set the state of each checkbox according to the incoming filter. */
    m_cbEventAlert.setState((filter & 0x80) > 0);
    m_cbEventWarning.setState((filter & 0x40) > 0);
    m_cbEventClear.setState((filter & 0x20) > 0);
    m_cbEventNodeDown.setState((filter & 8) > 0);
    m_cbEventReassign.setState((filter & 0x100) > 0);
  }

  /**
   * Example: with alert and node down checked the result is 0x80 | 8 = 0x88. With all five checked
   * it is 0x1E8, not -1. With none checked it is 0, which setNotificationFilter treats as "leave
   * unchanged".
   */
  public int getNotificationFilter()
  {
    /* Create an appropriate mask. */
    int filter = 0;

    /* Set the bit for each checkbox that is checked. */
    if (m_cbEventAlert.getState())
    {filter |= 0x80;}

    if (m_cbEventWarning.getState())
    {filter |= 0x40;}

    if (m_cbEventClear.getState())
    {filter |= 0x20;}

    if (m_cbEventNodeDown.getState())
    {filter |= 8;}

    if (m_cbEventReassign.getState())
    {filter |= 0x100;}

    return (filter);
  }
}
