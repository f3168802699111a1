/*
 * Runs a four-page trend wizard (intro, date, goal, summary) for one data set, and holds the data
 * set and its analysis class, which the pages reach through getWizard(). create must be called
 * first: it stores the frame and data set, builds the pages, then passes the page model to
 * createWizard. The intro page is disabled when the stored preference hides it. The class also
 * loads images for the framework, waiting until each one is loaded, and listens to its dialog's
 * window events. cleanupEx cleans each page, then drops every reference.
 */
package oracle.sysman.vtp;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdWizardObject;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;

public class VtpTrendWizard extends VtoWizard implements ImageLoader, WindowListener

{       
    private VtpTrendIntroWizardPage m_wizardPageIntro;
    private VtpTrendDateWizardPage m_wizardPageDate;
    private VtpTrendGoalWizardPage m_wizardPageGoal;
    private VtpTrendSummaryWizardPage m_wizardPageSummary;
    private VtpTrendWizardObject m_wizardObject; // wizard data model
    private BufferedFrame m_frameParent;
    private VtpAnalysisClass m_vtpAnalysisClass;
    private VtpDataSet m_vtpDataSet;
    
    // wizard page title
    private static final String TREND_WELCOME= VtpStr.getMessage("6919");    
    private static final String TREND_DATE= VtpStr.getMessage("6920");
    private static final String TREND_GOAL= VtpStr.getMessage("6921");
    private static final String TREND_SUMMARY= VtpStr.getMessage("6922");
    
    /**
     * Passed to setFont on the browser component by both the intro and summary pages.
     */
    public static String ICEBROWSER_FONT = "7";

    /**
     * The colour as the pages' HTML writes it, one zero-padded hex pair per channel: RGB 212, 208,
     * 200 gives "#d4d0c8".
     */
    static String htmlColor(java.awt.Color c)
    {
        // Masking removes alpha, and the OR with 0x1000000 forces seven hex digits, so
        // substring(1) keeps six with leading zeros: RGB 0, 0, 255 gives "10000ff" and then
        // "0000ff".
        return "#" + Integer.toHexString(0x1000000 | (c.getRGB() & 0xffffff)).substring(1);
    }
    
    public VtpTrendWizard(ImageLoader imageLoader)
    {
        super(imageLoader, true);
    }
    
    public void init()
    {
    }
    
    /**
     * The frame and data set are stored before createPages runs, because the intro page
     * constructor and its preference check use the frame. The pages are built before createWizard,
     * because the page model returns them from these fields.
     */
    public void create(BufferedFrame frameParent, VtpDataSet dataSet)
    {
        init();
        m_frameParent = frameParent;
        m_vtpDataSet = dataSet;
        m_vtpAnalysisClass = dataSet.getAnalysisClass();
        m_wizardObject = new VtpTrendWizardObject();
        createPages();
        createWizard(m_wizardObject, m_frameParent);

    }
    
    public BufferedFrame getParentFrame()
    {
        return m_frameParent;
    }
    
    public void createPages()
    {
        // The parent frame has to be a VtpAnalysisChartFrame, or this cast throws.
        m_wizardPageIntro = new VtpTrendIntroWizardPage(TREND_WELCOME, (VtpAnalysisChartFrame) m_frameParent);
        m_wizardPageDate = new VtpTrendDateWizardPage(TREND_DATE);
        m_wizardPageGoal = new VtpTrendGoalWizardPage(TREND_GOAL);
        m_wizardPageSummary = new VtpTrendSummaryWizardPage(TREND_SUMMARY);
        
        // A hidden intro page stays in the model, so getNumPages still returns 4; it is only
        // disabled.
        if (!m_wizardPageIntro.displayThisPageAtStartup())
        {
            m_wizardPageIntro.setEnabled(false);
        }
    }
    
    public VtpTrendGoalWizardPage getGoalPage()
    {
        return m_wizardPageGoal;
    }
    
    public VtpTrendIntroWizardPage getIntroPage()
    {
        return m_wizardPageIntro;
    }
    
    public VtpTrendDateWizardPage getDatePage()
    {
        return m_wizardPageDate;
    }
    
    public VtpTrendSummaryWizardPage getSummaryPage()
    {
        return m_wizardPageSummary;
    }
    
    public VtpAnalysisClass getAnalysisClass()
    {
        return m_vtpAnalysisClass;
    }
    
    /**
     * This only hides the wizard; releasing pages and references is left to cleanupEx.
     */
    protected void dismiss(boolean cancelled)
    {
        setVisible(false);
        if(Vtd.DEBUG)
        {
            Vtd.TRACE("Exiting Copy Collection Wizard");
        }
    }
    
    

    /**
     * As an inner class, it reads the outer fields on each call. An index outside 0 to 3, or a
     * call after cleanupEx, gives null.
     */
    public class VtpTrendWizardObject extends VtdWizardObject
    {
       
        public int getNumPages()
        {
            return 4;
        }
        
        // return wizard pages specified by the index
        public VtoWizardPage getPageAt( int nIndex)
        {
            switch (nIndex)
            {
            case 0:
                return m_wizardPageIntro;
            case 1:
                return m_wizardPageDate;
            case 2:
                return m_wizardPageGoal;
            case 3:
                return m_wizardPageSummary;
            }
            return null;
        }
    
    }
    
    /**
     * Blocks on a MediaTracker, using the wizard as its component, until the image has loaded. An
     * interrupt is swallowed, so the image may come back incomplete; a null URL gives null.
     */
    public final Image getImage(URL arg)
    {
        Image image = null;
      
        if ( arg != null )
        {
            image = Toolkit.getDefaultToolkit().getImage( arg);
            if ( image != null )
            {
                MediaTracker mt =  new MediaTracker(this);
                try {
                    mt.addImage(image, 0);
                    mt.waitForID(0);
                } catch ( InterruptedException e) {
                }
            }
        }
        return image;
    }
    
    /**
     * Since isWizardCancelable returns true, cancelling always reaches the superclass and then
     * brings the parent frame to the front.
     */
    public void wizardCanceled(WizardEvent we)
    {
        if (! isWizardCancelable())
        {
             Cancelable event = (Cancelable)we;
             event.cancel();
             return;
        }
        super.wizardCanceled(we);
        WindowUtils.parentFrame(this).toFront();
    }

    public void windowClosing(WindowEvent we)
    {
        if (! isWizardCancelable())
        {
            Cancelable event = (Cancelable)we;
            event.cancel();
            return;
        }
        super.windowClosing(we);
    }

    private boolean isWizardCancelable()
    {
        return true;
    }
    
    /**
     * The listener is registered before the superclass adds the pages, so windowClosing sees the
     * dialog being closed.
     */
    protected void addPages()
    {
        getWizDialog().addWindowListener(this);
        super.addPages();
    }


    /**
     * The pages are cleaned through getPageAt before the fields are nulled, and the superclass
     * cleanup runs last.
     */
    public void cleanupEx()
    {
        if(Vtd.DEBUG)
        {
            Vtd.TRACE("VtpTrendWizard.cleanup");
        }
        
        for (int i = 0; i < getPageCount(); i++)
        {
            ((VtdWizardPage) getPageAt(i)).cleanup();
        }
        
        m_wizardPageIntro = null;
        m_wizardPageDate = null;
        m_wizardPageGoal = null;
        m_wizardPageSummary = null;
        m_wizardObject = null;
        m_vtpDataSet = null;
        m_vtpAnalysisClass = null;
        m_frameParent = null;
        super.cleanup();
    }
    
        public VtpDataSet getDataSet()
    {
        return m_vtpDataSet;
    }
}
