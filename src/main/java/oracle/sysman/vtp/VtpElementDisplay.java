package oracle.sysman.vtp;

import java.util.Vector;

import oracle.sysman.vt.reporting.element.BaseElementDisplay;

/**
 *   This is the display class for this custom utility element.  
 */
public class VtpElementDisplay
  extends BaseElementDisplay
{
  /**
   * Every display owns a VtpElementPanel, which setEnabled relies on when it casts m_display.
   */
  public VtpElementDisplay()
  {
    // Instantiate the panel displaying this element.
    m_display = new VtpElementPanel(this);
  }

  /**
   * Called when a new element is added to the screen canvas.
   */
  public void init()
  {
    // Each new element placed on the canvas starts from a fresh info object.
    m_elementInfo = new VtpElementInfo();
  }

  /**
   * Called before screen is closed. Returns true if exit is allowed
   */  
  public boolean isExitAllowed()
  {
    return true;
  }

  /**
   * Called before element is deleted from the diagram
   */  
  public void destroy()
  {
  }
            
  /**
   * Update display panel with contents of the element info object
   */
  protected void setStateToInfo()
  {
  }
 
  /**
   * Update element info object with contents of the display panel
   */
  protected void setStateFromInfo()
  {
  }
 
  /**
   * overrides the default method to do our own field enable/disable.
   */
  public void setEnabled(boolean enabled)
  {
    ((VtpElementPanel) m_display).setEnabled(enabled);
  } 
  
  /**
   * Validation routine.
   * @return an empty Vector, nothing is checked
   */
  public Vector validate()
  {
    return new Vector();
  }
}
