/*
 * Property sheet that records that Apply or Revert was pressed in a one-shot flag. Each handler
 * runs the superclass action first and then sets the flag. testApply reports the flag and clears
 * it, so a poller sees each press once.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmoApplyTestPropertySheet extends EsmoBasePropertySheet
{

  private boolean m_testApply = false;

		public EsmoApplyTestPropertySheet(ImageLoader imageLoader)
		{
				super(imageLoader);
				debug("EsmoApplyTestPropertySheet constructed");
		}
		
		// called on Apply button hit
  public void onApply()
  {
    debug("onApply: enter..");
		super.onApply();	

    // Set only after super.onApply returns, so an exception there leaves the flag unset.
    m_testApply = true;		
  }

  // called on Revert button hit
  public void onRevert()
  {
    debug("onRevert: enter..");
		super.onRevert();	

    // Revert sets the same flag as Apply, so testApply cannot tell the two apart.
    m_testApply = true;		
  }
  
  /**
   * For example, after one Apply the first call returns true and a second call returns false until
   * the next Apply or Revert.
   */
  public boolean testApply()
  {
    boolean apply = false;
    if (m_testApply)
    {
      apply = true;
      m_testApply = false; // reset trigger
    }
    
    return apply;
  }

  protected void debug(String msg)
  {
    AdminTRACE.out("EsmoApplyTestPropertySheet: " + msg);
  }

}
