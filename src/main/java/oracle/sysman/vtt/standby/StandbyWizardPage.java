/*
 * Provides the shared layout and lifecycle for a standby wizard page. The page container holds a
 * left image panel and a right panel, with a banner label on top of the right panel and page
 * content in its center. Subclasses build the UI through Create(String, String) and addToPage. Two
 * hooks follow: initializePage runs when the content is first shown, or again after setInitNeeded,
 * and CreateEx plus onSetActive run on each wizard selection change. The page listens to itself
 * for validation, component and window events, and most of those handlers only write trace output.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base class for all Standby wizard pages.
 */ 
public abstract class StandbyWizardPage extends WizardPage
	implements ComponentListener, WindowListener,
	WizardListener, WizardValidateListener
{
	protected StandbyWizard m_Wiz = null;
    protected EwtContainer  m_panelWizardPage = null;
	private String m_strTitle = null;
	/**
	 * Cleared by onShow after initializePage runs; setInitNeeded sets it again so the next show
	 * reinitializes the page.
	 */
	private boolean m_initNeeded = true;
	/**
	 * Set to true on every selection change after CreateEx has run; read through isInitialized.
	 */
	protected boolean m_bInitialized = false;
	protected EwtContainer m_panelRight = null;
	/**
	 * MediaTracker group id under which this page registers its images; the two-argument
	 * constructor leaves it at 0.
	 */
	private int m_nTrackerID = 0;


	/**
	 * Snapshot of the wizard's input baseline name, retaken on each selection change;
	 * getBaselinePageModified compares against it.
	 */
	private String m_strInputBaselineName = "";
	private EwtContainer m_panelLeft = null;
	private MultiLineLabel m_labelBanner = null;
	private String m_strBanner;

    protected String m_frameTitle;
	/**
	 * Cleared by suppressImage, which must be called before Create(String, String) for the page to
	 * be built without an image canvas.
	 */
	private boolean doImage = true;
	private ImageCanvas imageCanvas = null;

	protected static final int PAD = 10;
	protected static final int CHILD_TOP_PAD = 0;

	public StandbyWizardPage(EwtContainer panel,
		String strTitle, StandbyWizard wiz, int nTrackerID) {

		super(panel, strTitle);

		m_Wiz = wiz;
		m_panelWizardPage = panel;
		m_nTrackerID = nTrackerID;

		// Create the panel and the page
		Create();

		// Registers for component events on the content so that componentShown can drive onShow;
		// this happens after the Create() hook, which is empty in this class.
		getContent().addComponentListener(this);
	}

	public StandbyWizardPage(EwtContainer panel, StandbyWizard wiz) {

		super(panel);

		m_Wiz = wiz;
		m_panelWizardPage = panel;
		m_nTrackerID = 0;

		// Create the panel and the page
		Create();

		getContent().addComponentListener(this);
	}

	/**
	 * Get the message bundle used to retrieve UI strings.
	 */ 
	public MessageBundle getMessageBundle()
	{
		return getWizard().getMessageBundle();
    }

	/**
	 * Text set before Create(String, String) builds the label is only stored, because that method
	 * takes the banner from its own argument.
	 */
	public void setBanner(String msg)
	{
		m_strBanner = msg;
		if (m_labelBanner != null) {
			m_labelBanner.setText(m_strBanner);
			m_labelBanner.repaint();
		}
	}

	protected void suppressImage() {
		doImage = false;
	}

	/**
	 * The left panel is always created and placed West, but stays empty when suppressImage was
	 * called earlier. The banner sits NORTH of the right panel, so content added later through
	 * addToPage fills the CENTER.
	 */
	protected void Create(String bannerText, String imgName) {

		// Registers this page as its own validate listener, so the wizard calls wizardValidatePage
		// on this object.
		addWizardValidateListener(this);

		// Content panel
		m_panelRight = new EwtContainer();
		m_panelRight.setLayout(new BorderLayout(5, 5));

		// Banner label
		m_labelBanner = new MultiLineLabel(WordWrapper.getTextWrapper(), bannerText);
		m_labelBanner.setFont(getWizard().getBannerFont());
		m_labelBanner.setAlignment(3);
		m_panelRight.add(m_labelBanner, BorderLayout.NORTH);

		m_panelLeft = new EwtContainer();

		if (doImage) {
			// Image panel
			Image image = getWizard().getImageBundle().getImage(imgName);
			MediaTracker tracker = getWizard().getMediaTracker();

			tracker.addImage(image, m_nTrackerID);

			m_panelLeft.setLayout(new BorderLayout(5,5));

			imageCanvas = new ImageCanvas(image);
			imageCanvas.setScalingMode(2);

			m_panelLeft.add(imageCanvas, "Center");
		}

		wizardLayout(m_panelLeft, m_panelRight);
	}

	/**
	 * Does nothing when the image was suppressed or the canvas has not been built yet; otherwise
	 * it swaps the displayed image and registers the new one under the same tracker id.
	 */
	protected void updateImage(String imgName) {

		if (doImage && imageCanvas != null) {

			Image image = getWizard().getImageBundle().getImage(imgName);
			MediaTracker tracker = getWizard().getMediaTracker();

			tracker.addImage(image, m_nTrackerID);

			imageCanvas.setImage(image);
		}
	}

	public void wizardLayout(EwtContainer panelLeft, EwtContainer panelRight) {

		m_panelWizardPage.setLayout(new BorderLayout(5, 5));

		m_panelWizardPage.add(panelLeft, "West");
		m_panelWizardPage.add(panelRight, "Center");
	}

	protected void addToPage(EwtContainer panel) {

		m_panelRight.add(panel, BorderLayout.CENTER);
	}

	/**
	 * The int is a position in the right panel's child list, not a region; BorderLayout places a
	 * component added without a constraint in the center.
	 */
	protected void addToPage(EwtContainer panel, int len) {

		m_panelRight.add(panel, len);
	}

	/**
	 * True when the wizard's current input baseline name differs from the snapshot taken at the
	 * last selection change; a null name from the wizard makes equals throw.
	 */
	public boolean getBaselinePageModified() {
		return !getWizard().getInputBaselineName().equals(m_strInputBaselineName);
	}

	protected StandbyWizard getWizard()  {
		return m_Wiz;
	}

	protected void Create() {
	}

	/**
	 * Hook that runs on every selection change, not once, before the page is marked initialized.
	 */
	protected void CreateEx() {
	}

	public boolean isInitialized() {
		return m_bInitialized;
	}

	public boolean validatePageEx() {
		return validatePage();
	}

	public void onPreviousPage() {
	}

	/**
	 * The event's page must be a StandbyWizardPage or the cast throws, and a null page ends the
	 * handler with nothing done. The order matters: CreateEx builds, the containers are
	 * revalidated so new components are laid out, and the baseline is snapshotted. Only then is
	 * onSetActive called, on the event's page, which need not be this one. m_panelLeft must
	 * already exist, so Create(String, String) has to have run.
	 */
	public void wizardSelectionChanged(WizardEvent event) {

		VxxtTRACE.out("StandbyWizardPage::wizardSelectionChanged()");

		StandbyWizardPage page = (StandbyWizardPage) event.getPage();

		if (page == null)
		{
			return;
		}

		CreateEx();

		m_bInitialized = true;

		m_panelWizardPage.validate();
		getWizard().validate();
		m_panelLeft.validate();

		m_strInputBaselineName = getWizard().getInputBaselineName();
		page.onSetActive();
	}


	public void wizardValidatePage(WizardEvent event) {

		VxxtTRACE.out("StandbyWizardPage::wizardValidatePage()");
	}

	public void wizardApplyState(WizardEvent event) {

		VxxtTRACE.out("StandbyWizardPage::wizardApplyState()");
	}

	public void wizardCanceled(WizardEvent event) {

		VxxtTRACE.out("StandbyWizardPage::wizardCancelled()");
	}

	public void wizardFinished(WizardEvent event) {

		VxxtTRACE.out("StandbyWizardPage::wizardFinished()");
	}

	public void windowClosing(java.awt.event.WindowEvent e) {

		VxxtTRACE.out("StandbyWizardPage::windowClosing()");
	}

	public void windowActivated(java.awt.event.WindowEvent e) {

		VxxtTRACE.out("StandbyWizardPage::windowActivated()");
	}

	public void windowClosed(java.awt.event.WindowEvent e) {

		VxxtTRACE.out("StandbyWizardPage::windowClosed()");
	}

	public void windowDeactivated(java.awt.event.WindowEvent e) {

		VxxtTRACE.out("StandbyWizardPage::windowDeactivated()");
	}

	public void windowDeiconified(java.awt.event.WindowEvent e) {

		VxxtTRACE.out("StandbyWizardPage::wizardDeiconified()");
	}

	public void windowIconified(java.awt.event.WindowEvent e) {

		VxxtTRACE.out("StandbyWizardPage::windowIconified()");
	}

	public void windowOpened(java.awt.event.WindowEvent e) {

		VxxtTRACE.out("StandbyWizardPage::windowOpened()");
	}

	public void componentHidden(ComponentEvent e) {
	}

	public void componentMoved(ComponentEvent e) {
	}

	public void componentResized(ComponentEvent e) {
	}

	public void componentShown(ComponentEvent e) {
		onShow();
	}

	public void setPageTitle(String title)
	{
		m_frameTitle=title; 
	}

	public String getPageTitle()
	{
		return m_frameTitle;
	}

  	/**
  	 * The flag is cleared only after initializePage returns, so an exception leaves it set and the
  	 * next show retries the initialization.
  	 */
  	protected void onShow() {
		// Do any initialization only when the page needs it.
		if (isInitNeeded()) {
			initializePage();
			m_initNeeded = false;
		}
	}

	protected void initializePage() {
	}

	protected void onSetActive() {
	}

	public void setInitNeeded() {
		m_initNeeded = true;
	}

	public boolean isInitNeeded() {
		return m_initNeeded;
	}

	/**
	 * The event is cancelled before the modal alert is shown, whatever the user answers, and a
	 * null event is accepted. The dialog is disposed only when runAlert returns 4.
	 */
	protected void runAlert(WizardEvent event, String msg, int level) {

		// Always cancel the wizard event
		cancelEvent(event);

		AppAlert alert = new AppAlert(m_Wiz.getFrame(),
			msg,
			level,
			1);

		int rc = alert.runAlert();

		if (rc == 4) {

			alert.dispose();

		}
	}

	protected void cancelEvent(WizardEvent event) {

		// A non-null event must implement Cancelable or the cast throws.
		if (event != null) {
			((Cancelable)event).cancel();
		}
	}

	/**
	 * Reports false for a null event.
	 */
	protected boolean isEventCancelled(WizardEvent event) {

		if (event != null) {
			return (((Cancelable)event).isCancelled());
		}

		return false;

	}


	/**
	 * Uses level 1, runInfo uses 2 and runStop uses 0, and each of them cancels the event through
	 * runAlert.
	 */
	protected void runAlert(WizardEvent event, String msg) {

		runAlert(event, msg, 1);
	}

	protected void runInfo(WizardEvent event, String msg) {

		runAlert(event, msg, 2);
	}

	protected void runStop(WizardEvent event, String msg) {

		runAlert(event, msg, 0);
	}

	/**
	 * Passes the event and message to the wizard; unlike the other helpers, this method does not
	 * cancel the event itself.
	 */
	protected void runAbort(WizardEvent event, String msg) {

		m_Wiz.runAbort(event, msg);
	}
   
}
