/*
 * Connects the chart editing panel to a ChartElementInfo. The constructor builds the panel, and
 * init supplies a fresh info. Saving and loading convert between the localized combo-box labels
 * and the ChartHelper integer constants, going through message keys. Size and cascade values are
 * copied to and from the panel's int fields rather than its spin boxes. validate rejects an empty
 * SQL query.
 */
package oracle.sysman.vt.reporting.element;

import java.util.Vector;

import oracle.sysman.vt.reporting.ChartHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ChartElementDisplay extends BaseElementDisplay
{

  public ChartElementDisplay()
  {
    super();
    // Passing this lets the panel read the bundle through getMessageBundle. The inherited
    // m_messageBundle initializer has already run by this point.
    m_display = new ChartElementPanel(this);
  }

  public void init()
  {  
    // Starts from the ChartElementInfo defaults. A later setParameters replaces this object with
    // the deserialized one.
    m_elementInfo = new ChartElementInfo();
  }

  public boolean isExitAllowed()
  { return true; }

  public void destroy()
  {  }

  public void setEnabled(boolean f)
  { ((ChartElementPanel) m_display).setEnabled(f); }
  
  /**
   * The size and cascade fields are copied as they stand. The panel changes them only when its
   * advanced dialog is confirmed with OK.
   */
  protected void setStateToInfo()
  {                                                
    ChartElementPanel display = (ChartElementPanel) m_display;

    ((ChartElementInfo) m_elementInfo).setSQLText(display.m_sqlText.getText());
   
    String tmp;

    tmp = display.m_chartType.getSelectedItem();
    ((ChartElementInfo)m_elementInfo).setChartType(getInternalChartType(tmp));

    tmp = display.m_orientationType.getSelectedItem(); 
    ((ChartElementInfo)m_elementInfo).setOrientation(getInternalOrientationType(tmp));

    ((ChartElementInfo)m_elementInfo).setStaggerX(display.m_cascadeLevelValue);
    ((ChartElementInfo)m_elementInfo).setSizeX(display.m_xAxisValue);
    ((ChartElementInfo)m_elementInfo).setSizeY(display.m_yAxisValue);
  }

  protected void setStateFromInfo()
  {
    ChartElementPanel display = (ChartElementPanel) m_display;
    display.m_sqlText.setText(((ChartElementInfo) m_elementInfo).getSQLText());
    display.m_chartType.select(getUserVisibleChartType(((ChartElementInfo)m_elementInfo).getChartType()));
    display.m_orientationType.select(getUserVisibleOrientationType(((ChartElementInfo)m_elementInfo).getOrientation()));
   
    // These go into the panel's fields. The spin boxes receive them the next time the advanced
    // dialog is opened.
    display.m_cascadeLevelValue = ((ChartElementInfo)m_elementInfo).getStaggerX();
    display.m_xAxisValue = ((ChartElementInfo)m_elementInfo).getSizeX();	
    display.m_yAxisValue = ((ChartElementInfo)m_elementInfo).getSizeY();	

    // These two checks repeat ChartElementPanel.itemStateChanged so a loaded element shows the
    // same enabled state. For the bar label both controls are enabled, for the line label only
    // cascade is, and for the pie label neither is.
    if (display.m_chartType.getSelectedItem().equals(m_messageBundle.getMessage("4054", false)))                           
      display.m_orientationType.setEnabled(true);
    else
      display.m_orientationType.setEnabled(false);

	if (display.m_chartType.getSelectedItem().equals(m_messageBundle.getMessage("4055", false)))                           
		display.m_cascadeLevel.setEnabled(false);
	else
		display.m_cascadeLevel.setEnabled(true);

  }

  // Validate the fields - returns the error messages for invalid fields,
  // empty if all fields are valid.
  public Vector validate()
  {
    Vector sVec = new Vector();
    ChartElementPanel em_display = (ChartElementPanel)m_display;

    // A query of only whitespace, for example "  ", trims to length 0 and adds the single "6006"
    // message.
    if (em_display.m_sqlText.getText() == null || 
        em_display.m_sqlText.getText().trim().length() == 0)
    {
      sVec.addElement(m_messageBundle.getMessage("6006", false));
      VxxtTRACE.out("The Table SQL was null");
    }
    return(sVec);
  }


  /**
   * Turns a constant into its message key and then into localized text. A constant matching none
   * of the three gives null.
   */
  private String getUserVisibleChartType(int sType)
  {   
   String tmp = null;
   if (sType == ChartHelper.BAR_CHART)
     tmp = "4054"; 
   else if (sType == ChartHelper.LINE_CHART)
     tmp = "4056";
   else if (sType == ChartHelper.PIE_CHART)
     tmp = "4055";

   if (tmp != null)
     return m_messageBundle.getMessage(tmp, false);
   else
     return null;
  }

  /**
   * The comparison ignores case. A label that matches none of the three falls back to BAR_CHART.
   */
  private int getInternalChartType(String sType)
  {
    int tmp = ChartHelper.BAR_CHART;
    if (sType.equalsIgnoreCase(m_messageBundle.getMessage("4054", false)))       
      tmp = ChartHelper.BAR_CHART;
    else if (sType.equalsIgnoreCase(m_messageBundle.getMessage("4056", false)))   
      tmp = ChartHelper.LINE_CHART;
    else if (sType.equalsIgnoreCase(m_messageBundle.getMessage("4055", false)))   
      tmp = ChartHelper.PIE_CHART;
    return tmp;
  }

  private String getUserVisibleOrientationType(int oType)
  {
    String tmp = null;
    if (oType == ChartHelper.HORIZONTAL)
      tmp = "4059"; 
    else if (oType == ChartHelper.VERTICAL)
      tmp = "4060";
    if (tmp != null)
      return m_messageBundle.getMessage(tmp, false);
    else
      return null;
  }

  /**
   * A label matching neither orientation falls back to VERTICAL.
   */
  private int getInternalOrientationType(String oType)
  {
    int tmp = ChartHelper.VERTICAL; 
    if (oType.equalsIgnoreCase(m_messageBundle.getMessage("4059", false)))   
      tmp = ChartHelper.HORIZONTAL;
    else if (oType.equalsIgnoreCase(m_messageBundle.getMessage("4060", false)))   
      tmp = ChartHelper.VERTICAL;
    return tmp;
  }

} // public class ChartElementDisplay extends BaseElementDisplay
