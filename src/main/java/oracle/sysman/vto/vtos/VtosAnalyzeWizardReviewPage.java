/*
 * Shows the summary text of an analyze object on a wizard page, under a word-wrapped label, in a
 * read-only scrolled text area. onCreatePage builds a titled panel with image 1333 and adds the
 * summary panel. onSetActive reloads the summary from the current object each time the page is
 * shown, with a wait cursor on the wizard dialog. setObject can swap that object, and back
 * navigation pops the previous page index kept by the shared wizard object.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtosAnalyzeWizardReviewPage extends VtoDBDynamicWizardPage
{
    //---------------
    // Attributes
    //---------------

	private static MessageBundle m_msgBundle  = new MessageBundle("Vtos");

	/**
	 * Source of the summary text; setObject replaces it, and the next activation reads from the
	 * new object.
	 */
	private VbosAnalyze obj;
	private VtosAnalyzeWizardObject m_vtoObj = null; 
	private boolean m_bBackButtonDisabled = false;

	/**
	 * Layout of the summary panel built in createSummaryPanel.
	 */
	private GridBagLayout gridbag = new GridBagLayout();

	private MultiLineLabel nlsLabel = null;
	private LWTextArea summaryTextArea = null;
	private ScrollBox summaryScroll = null;

	/**
	 * The wizard dialog, looked up on first activation and reused for each cursor change.
	 */
	private BufferedDialog    m_dialog ; 

   //---------------
   // Construction
   //---------------

   /**
    * Constructor for <code>VtosAnalyzeWizardReviewPage</code> object.
    */
    public VtosAnalyzeWizardReviewPage(VbosAnalyze obj, VtosAnalyzeWizardObject vtoObj)
    {
        super(m_msgBundle.getMessage("5104", false), obj);
        this.obj = obj;
        m_vtoObj = vtoObj; 
    }

   //---------------
   // Implementation
   //---------------

   /**
    * Stores the given object narrowed to a <code>VbosAnalyze</code>.
    *
    * @param   object   the object to use
    */
    public void setObject(VboObject object)
    {
        obj = VbosAnalyzeHelper.narrow(object);
    }

    /**
    * Returns the analyze object shown by this page.
    */
    protected VboObject getObject()
    {
        return obj;
    }

    protected void onCreatePage()
    {
		Image i = null;
		EwtContainer paneMain;
	    GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = null;

		paneMain = createTitledPanel();

		i = new ImageBundle(getImageLoader(), "Vtos").getImage("1333");

		createPagePanel(i, paneMain);

	// Get a constraints object
		gbc = new GridBagConstraints();
		gbc.insets = new Insets(1, 1, 1, 1);

		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

	// Add the summary panel.
		paneMain.add(createSummaryPanel(), BorderLayout.CENTER);
    }

	protected EwtContainer createSummaryPanel()
	{
		EwtContainer pane = new EwtContainer();
		GridBagConstraints gbc = new GridBagConstraints();

		pane.setLayout(this.gridbag);

		// Label
		String strLabel = m_msgBundle.getMessage("5446", false);

		// Word Wrap the label
		WordWrapper ww = WordWrapper.getTextWrapper();
		nlsLabel = new MultiLineLabel(ww, strLabel);
		nlsLabel.setAlignment(1);

		gbc.anchor	= gbc.NORTHWEST;
		gbc.fill		= gbc.HORIZONTAL;
		gbc.gridheight	= 1;
		// REMAINDER width puts the label and the scroll box on separate rows, label first.
		gbc.gridwidth	= gbc.REMAINDER;
		gbc.gridx	= gbc.RELATIVE;
		gbc.gridy	= gbc.RELATIVE;
		gbc.insets	= new Insets(10, 10, 0, 10);
		gbc.ipadx	= 0;
		gbc.ipady	= 0;
		gbc.weightx	= 1.0;
		gbc.weighty	= 0.0;

		this.gridbag.setConstraints(nlsLabel, gbc);
		pane.add(nlsLabel);

		//ScrollBox
	    summaryTextArea = new LWTextArea("");
        summaryTextArea.setEditable(false);
	    summaryScroll = new ScrollBox(summaryTextArea, 0, 0);

		gbc.anchor	= gbc.NORTHWEST;
		gbc.fill		= gbc.BOTH;
		gbc.gridheight	= 1;
		gbc.gridwidth	= gbc.REMAINDER;
		gbc.gridx	= gbc.RELATIVE;
		gbc.gridy	= gbc.RELATIVE;
		gbc.insets	= new Insets(0, 10, 10, 10);
		gbc.ipadx	= 0;
		gbc.ipady	= 0;
		gbc.weightx	= 1.0;
		// weighty 1 here and 0 on the label give all spare height to the summary.
		gbc.weighty	= 1.0;

		this.gridbag.setConstraints(summaryScroll, gbc);
		pane.add(summaryScroll);

		return(pane);
	}

	protected void onSetActive()
	{
		// The dialog is fetched only once the page is active inside a wizard, then kept.
		if (m_dialog == null)
		{
			m_dialog = getWizard().getWizDialog(); 
		}
		// The wait cursor covers both the inherited activation and the summary fetch.
		VtxWindowsUtil.setCursor((java.awt.Frame.WAIT_CURSOR), m_dialog);
		super.onSetActive();
		try {
			// A VboInsufficientInitException is printed and leaves the previous text in place; the
			// cursor is restored either way.
			summaryTextArea.setText(obj.getSummary());
		} catch (VboInsufficientInitException x) {
			x.printStackTrace();
		}
        VtxWindowsUtil.setCursor((java.awt.Frame.DEFAULT_CURSOR), m_dialog);
	}
    protected void initializePage() {
        // nothing to initialize
    }

    //------------------------
    // Help Book information
    //------------------------

    protected void setHelp()
    {

        this.setHelpBook("master");
        this.setHelpTopic("VtosAnalyzeWizardSummaryPage");

        return;
    }

    
    public int getPreviousPageIndex() {
	    // Reading and then removing makes this a pop. For example, if indexes 3 and then 5 were
	    // saved, the first call returns 5 and the next returns 3.
	    int index = m_vtoObj.getPreviousPageIndex(); 
	    
	    m_vtoObj.removePreviousPageIndex(); 
	    return index;
    }
}
