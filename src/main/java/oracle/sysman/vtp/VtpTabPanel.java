/*
 * A tab panel whose tab bar showTabBar shows or hides according to the given flag.
 */
package oracle.sysman.vtp;

import oracle.ewt.tabPanel.TabPanel;

public class VtpTabPanel extends TabPanel
{
    public void showTabBar(boolean showTabs)
    {
        if( showTabs == true )
        {
            getTabBar().setVisible(true);
        }
        else
        {
            getTabBar().setVisible(false);
        }
    }

}
