/*
 * Adapts GuiObject for property sheets that report their outcome back to the launcher.
 * launchDialog resets m_result to canceled, runs the inherited launch, and then returns whatever
 * m_result holds. The result is complete only if notifyDataSourceChange ran after that reset.
 * refreshPages walks the tab panel's pages and reinitializes each BasePropertyPage that reports
 * isInitializeOk. Subclasses supply verification, revert, warning and exception handling through
 * the abstract methods.
 */
package oracle.sysman.vt.euser.base;

import java.awt.Component;
import java.awt.Container;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Extended Wrapper class for launching the property sheet.
 *
 */
public abstract class BaseGuiObject extends GuiObject
{
    private WebApplication m_app = null;

    /**
     * Fixed default launch size of 410 by 430, reported by getDefaultLaunchWidth and
     * getDefaultLaunchHeight; nothing in this class changes it.
     */
    private int m_width = 410;
    private int m_height = 430;

    /**
     * Starts as canceled and is reset to canceled before each dialog launch;
     * notifyDataSourceChange sets it to complete.
     */
    private int m_result = BasePropertySheet.GUI_OBJECT_APPLY_CANCELED;

    public abstract boolean verifyApplyData(); // Perform any data verification.

    public abstract void onRevert(); // Revert to original data.

    public abstract void showApplyWarningAlert();

    public abstract void handleApplyException(Exception e);

    public abstract boolean showAlert(String strMsg);
    
    public BaseGuiObject(ClientObject clientObject, WebApplication app)
    {
        super(clientObject);

        m_app = app;
    }

    public void refreshPages()
    {
        debug("refreshPages: enter..");

        // Each index below getNumPages is looked up through the property sheet's tab panel, and
        // content that is not a BasePropertyPage is skipped.
        int pageCount = getNumPages();

        for (int i = 0; i < pageCount; i++)
        {
            Component c = getPropSheet().getTabPanel().getPage(i).getContent();

            if (c instanceof BasePropertyPage)
            {
                debug("refreshPages: inititialize a page..");

                BasePropertyPage _tPage = (BasePropertyPage) c;

                // A page that reports it is not ready is left as it is instead of being
                // reinitialized.
                if (_tPage.isInitializeOk() == true)
                {
                    debug("refreshPages: page is prepared to initialize..");
                    _tPage.initializePage();
                }
                else
                {
                    debug("refreshPages: page is NOT prepared to initialize!");
                }
            }
        }
    }
    public int launchDialog(Component parent, boolean dialog)
    {
        debug("launchDialog: enter..");

        // Without this reset, a second launch would return the complete result left over from an
        // earlier run even if the user canceled.
        m_result = BasePropertySheet.GUI_OBJECT_APPLY_CANCELED;
        launchDialog(m_app, parent, dialog);

        // The result is read only after the inherited launchDialog returns, so it reflects any
        // notifyDataSourceChange call made before that point.
        int rc = m_result;

        debug("launchDialog: PropertySheet result: " + rc);

        return rc;
    }

    public int launchInView(ImageLoader imageContainer, Container panelViewer)
    {
        debug("launchInView: enter..");
        return super.launchInView(imageContainer, panelViewer);
    }

    public int getDefaultLaunchWidth()
    {
        return m_width;
    }

    public int getDefaultLaunchHeight()
    {
        return m_height;
    }

    public WebApplication getWebApplication()
    {
        return m_app;
    }

    public String getDisplayName()
    {
        return null;
    }

    public void notifyDataSourceChange()
    {
        // Called by the property sheet to notify that the data source changed
        debug("notifyDataSourceChange: called from property sheet");

        // This is the only place the result becomes complete; launchDialog reads it as its return
        // value.
        m_result = BasePropertySheet.GUI_OBJECT_APPLY_COMPLETE;
    }
    
    protected  void  debug(String str)
    {
    	AdminTRACE.out("BaseGuiObject: " + str);
    }
}
