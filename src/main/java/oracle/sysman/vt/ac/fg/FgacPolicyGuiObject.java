/*
 * Defines the two-page property sheet for an FGAC policy client object and builds each page on
 * demand from the same object. isCreating decides which help topic each page gets. The sheet has a
 * fixed preferred size and its pages can be resized.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FgacPolicyGuiObject extends GuiObject
{

  private FgacPolicyClientObject m_clientObject;
  /**
   * These statics feed getPreferredPageSize, which gives a 400 by 550 page.
   */
  private static int m_width = 400;
  private static int m_height = 550;
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");


  public FgacPolicyGuiObject(FgacPolicyClientObject co)
  {
    super(co);
    m_clientObject = co;
	m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  public String  getDisplayName()
  {
	return m_msgBundle.getMessage("1060", false); 
  }

  public int getNumPages()
  {
     return 2;
  }

  public PropertyPage createPageAt(int pos)
  {
    PropertyPage page = null;

    // Position 0 is the general page and 1 is the options page. Any other position falls through
    // and returns null.
    switch(pos)
    {
      case 0:
        page = new FgacPolicyGenPropertyPage(m_clientObject);
		page.setHelpBook("OPMhlp");
		if (m_clientObject.isCreating())
			page.setHelpTopic("add_pol2grp_dbx_gentb");
		else
			page.setHelpTopic("fgacprop_gentb");
        break;
      case 1:
        page = new FgacPolicyOptsPropertyPage(m_clientObject);
		page.setHelpBook("OPMhlp");
		if (m_clientObject.isCreating())
			page.setHelpTopic("add_pol2grp_dbx_enftb");
		else
			page.setHelpTopic("fgacprop_enftb");
		break;
    }
    return page;
  }

  protected boolean arePagesResizable()
  {
	return true;
  }

  public Dimension getPreferredPageSize()
  {
	return (new Dimension(m_width, m_height));
  }
}
