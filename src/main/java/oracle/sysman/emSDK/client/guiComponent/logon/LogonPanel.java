package oracle.sysman.emSDK.client.guiComponent.logon;

import java.awt.Dimension;

import oracle.ewt.EwtContainer;

/**
 * LogonPanel - a panel of a logon dialog: it makes its fields (createPanel), shows its logon info
 * in them (updateGUIFromData), writes them back to it (updateDataFromGUI) and checks them
 * (doValidation) when OK is pressed.
 */
public class LogonPanel extends EwtContainer
{
  private LogonInfo m_logonInfo;
  private LogonDialog m_logonDialog = null;
  private Dimension m_labelsPreferredSize = null;
  private Dimension m_labelsMinimumSize = null;

  public LogonPanel()
  {
    this(new LogonInfo());
  }

  /**
   * Makes the panel of the logon info.
   */
  public LogonPanel(LogonInfo info)
  {
    m_logonInfo = info;
  }

  public LogonInfo getLogonInfo()
  {
    return m_logonInfo;
  }

  /**
   * Returns the dialog the panel stands in, or null.
   */
  public LogonDialog getLogonDialog()
  {
    return m_logonDialog;
  }

  void setLogonDialog(LogonDialog dialog)
  {
    m_logonDialog = dialog;
  }

  /**
   * Makes the fields of the panel (none here).
   */
  public void createPanel()
  {
  }

  /**
   * Shows the logon info in the fields.
   */
  public void updateGUIFromData()
  {
  }

  /**
   * Writes the fields to the logon info.
   */
  public void updateDataFromGUI()
  {
  }

  /**
   * Is told the panel is shown (to put the focus in it).
   */
  protected void onSetActive()
  {
  }

  /**
   * Checks the fields when OK is pressed; false keeps the dialog open.
   */
  protected boolean doValidation()
  {
    return true;
  }

  /**
   * Sets the size the labels of the panel take, so that the labels of the panels of a dialog line
   * up.
   */
  public void setLabelsPreferredSize(Dimension size)
  {
    m_labelsPreferredSize = size;
  }

  public Dimension getLabelsPreferredSize()
  {
    return m_labelsPreferredSize;
  }

  public void setLabelsMinimumSize(Dimension size)
  {
    m_labelsMinimumSize = size;
  }

  public Dimension getLabelsMinimumSize()
  {
    return m_labelsMinimumSize;
  }
}
