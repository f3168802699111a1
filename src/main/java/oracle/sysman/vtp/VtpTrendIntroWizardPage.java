/*
 * Shows the first page of the trend wizard: an HTML welcome text naming the data set's resource,
 * plus a "don't show again" checkbox. The choice is kept as the client-state property
 * DisplayVtpTrendIntroWizardPageAtStartup. displayThisPageAtStartup reads that property and
 * wizardValidatePage writes it, so the two methods must stay in agreement on its meaning.
 * onCreatePage creates the browser component that initializePage fills, so it has to run first.
 * When the frame reports isInvokerPM, nothing is read or stored and the page always counts as
 * shown.
 */
package oracle.sysman.vtp;

import java.awt.Color;
import java.awt.Image;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClientState;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtx.VtxGBPanel;

public class VtpTrendIntroWizardPage extends VtdWizardPage
{
    /**
     * Ticked means the page should be hidden next time, so its state is always the inverse of the
     * stored flag.
     */
    private LWCheckbox m_checkBoxDisplayNextTime;
    private IceBrowserComponent m_iceBrowserComponent;
    /**
     * Supplies the app context whose client state holds the preference, and the isInvokerPM switch
     * that bypasses it.
     */
    private VtpAnalysisChartFrame m_parentFrame;
    private static final String COPY_WELCOME_NOSHOWAGAIN = VtpStr.getMessage("6852");
    //storm view name
    private static String STORM_VIEW = "trendintropage";

    public VtpTrendIntroWizardPage(final String pageTitle, VtpAnalysisChartFrame parentFrame)
    {
        super(pageTitle, null); // use default banner provided by framework - no image provided
        m_parentFrame = parentFrame;
    }

    protected void initializePage()
    {
        boolean showagain = displayThisPageAtStartup();

        if (Vtd.DEBUG)
        {
            Vtd.TRACE("initializePage, Display This Page: " + showagain);
        }

        VtpAnalysisClass analysisClass = ((VtpTrendWizard) getWizard()).getAnalysisClass();
        VtpDataSet dataSet = ((VtpTrendWizard) getWizard()).getDataSet();

        VtpAnalysisChart chart = m_parentFrame.getChart();

        // The dialog colour from the look and feel becomes the HTML body background, turned into
        // #rrggbb form by htmlColor.
        java.awt.Color bgColor = UIManager.getColor(LookAndFeel.DIALOG);
        String bgColorString = VtpTrendWizard.htmlColor(bgColor);
        m_iceBrowserComponent.setFont(VtpTrendWizard.ICEBROWSER_FONT);
        StringBuffer _strbuf = new StringBuffer();
        // Apart from the localized message texts, the only data-driven part is the data set's
        // resource label, shown in bold; all of these are inserted as-is into the markup.
        _strbuf.append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">").append("<HTML>").append("<HEAD>").append("<TITLE>Trend Analysis Intro</TITLE>").append("</HEAD>").append("<BODY BGCOLOR=\""+bgColorString+"\"").append(">").append(VtpStr.getMessage("6898")+"<br><br>").append("<DL><DT><DD>"+VtpStr.getMessage("6899")+"&nbsp;").append("<b> "+dataSet.getResourceLabel()+" </b></DL><br>").append(VtpStr.getMessage("6900")+"<br>").append("<p>"+VtpStr.getMessage("6901")).append("<UL><LI>"+VtpStr.getMessage("6902")+"<br><br></LI>").append("<LI>"+VtpStr.getMessage("6903")+"</LI></UL>").append("</BODY>").append("</HTML>");

        m_iceBrowserComponent.htmlAppendImmediate(_strbuf.toString());
    }

    /**
     * Lays out the browser panel above the checkbox, then hands the panel and image 1064 to
     * createPagePanel before making it the page content.
     */
    protected void onCreatePage()
    {
        setHelpTopic("trend_wiz_1");
        setHelpBook(VtpHelpTopics.getHelpBook());

        VtxGBPanel panel = new VtxGBPanel();
        //Initiate IceBrowser component
        m_iceBrowserComponent = new IceBrowserComponent(STORM_VIEW);
        Image image = VtpImages.getImage("1064");

        panel.add(m_iceBrowserComponent.getICEBrowserPanel(), 0, 0, 1, 1, 1, 18, 1.0, 1.0, 0, 0, 0, 10);

        // CheckBox that displays next time.
        m_checkBoxDisplayNextTime = new LWCheckbox(COPY_WELCOME_NOSHOWAGAIN);
        // A stored value of FALSE makes the checkbox start ticked.
        m_checkBoxDisplayNextTime.setState(!displayThisPageAtStartup());

        panel.add(m_checkBoxDisplayNextTime, 0, 4, 1, 1, 0, 18, 0, 0, 0, 5, 0, 0);

        createPagePanel(image, panel);

        setContent(panel);
    }


    protected void onSetActive()
    {
        super.onSetActive();
    }

    protected void setObject(VboObject object)
    {
    }

    /**
     * Runs when the wizard validates this page and stores the inverse of the checkbox, so a ticked
     * box saves "false".
     */
    public void wizardValidatePage(WizardEvent wizardEvent)
    {
        setdisplayThisPageAtStartup(!m_checkBoxDisplayNextTime.getState());
    }

    /**
     * The early return mirrors displayThisPageAtStartup, which ignores the property in the same
     * case. Otherwise the client state is saved at once, so the choice persists even if the wizard
     * is later cancelled.
     */
    private void setdisplayThisPageAtStartup(boolean flag)
    {
        Boolean bFlag = new Boolean(flag);

        if (m_parentFrame.isInvokerPM())
        {
            return;
        }

        VtpClientState clientState = ((VtpCpAppContext) m_parentFrame.getAppContext()).getClientState();
        if (Vtd.DEBUG)
        {
            Vtd.TRACE("setdisplayThisPageAtStartup, flag: " + bFlag.toString());
        }

        clientState.setProperty("DisplayVtpTrendIntroWizardPageAtStartup", bFlag.toString());
        ((VtpCpAppContext) m_parentFrame.getAppContext()).saveClientState();
    }

    /**
     * Only an exact match with VtdClientState.FALSE hides the page; a missing property or any
     * other text, such as "true", returns true.
     */
    public boolean displayThisPageAtStartup()
    {

        if (m_parentFrame.isInvokerPM())
        {
            return true;
        }

        if (Vtd.DEBUG)
        {
            Vtd.TRACE("VtpTrendIntroWizardPage.displayThisPageAtStartup");
        }

        VtpClientState clientState = ((VtpCpAppContext) m_parentFrame.getAppContext()).getClientState();

        clientState.dump();
        String value = clientState.getProperty("DisplayVtpTrendIntroWizardPageAtStartup");
        if (Vtd.DEBUG)
        {
            Vtd.TRACE("VtpTrendIntroWizardPage.displayThisPageAtStartup: " + value);
        }

        if (value != null)
        {
            if (value.compareTo(VtdClientState.FALSE) == 0)
            {
                return false;
            }
        }

        return true;

    }

}
