package oracle.sysman.vt.slr;

import java.awt.Insets;

import oracle.ewt.EwtContainer;

/** 
 * abstract base class that declares the methods needed to populate and display editing Controls based on an OptionsSettings passed to it.
 */
public abstract class OptionsDisplayBase
{
  protected OptionsDisplayBase()
  {
  }
  
  public String getTraceName( )
  { 
    // Class name plus hash code tells instances apart in trace output, though hash codes need not
    // be unique.
    return  this.getClass().getName() + "@" + this.hashCode();
  }


  /**
   * Shared insets for subclass layouts. m_ins pads 5 on every side; m_gbIns pads 10 above and
   * below and 5 left and right.
   */
  protected static final Insets m_ins   = new Insets(5,5,5,5);
  protected static final Insets m_gbIns = new Insets(10,5,10,5);

  /**
   * Refreshes the displayed controls from the given settings.
   * @param sourceSettings settings to update the controls from
   */
  public abstract void updateControls(OptionsSettingsBase sourceSettings);

  /**
   * Updates the given settings from the displayed controls.
   * @param sourceSettings OptionsSettings to update
   * @return whether the settings were updated
   */
  public abstract boolean updateSettings(OptionsSettingsBase sourceSettings);
  
  /**
   * Creates the controls for this portion of the UI.
   * @return the container holding the controls
   */
  public abstract EwtContainer createControls();

}
