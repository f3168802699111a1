/*
 * Shows the migration wizard's welcome page: a bold title, three wrapped intro paragraphs and a
 * checkbox at the bottom that decides whether the page appears again. The checkbox preference is
 * stored in and read from the migrate object, keyed by the wizard object's display name and the
 * session user name. initializePage loads the stored value into the checkbox. Each toggle writes
 * it back at once. On the first onShow, unless the wizard was launched from the console, the same
 * preference is checked and the wizard moves past this page when it is false. Every method that
 * reaches m_wizObj needs the two-argument constructor.
 */
package oracle.sysman.vdkt.mig;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.mig.VdkbMigrateObject;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktMigrateIntroPage extends VtoWizardPage
        implements ItemListener
{
private VdkbMigrateObject m_obj = null;
private VdktMigrateWizardObject m_wizObj = null;
private ImageBundle m_imgBundle = null;
/**
 * Makes the auto-skip check in onShow run only once per page instance. It is read and written only
 * through the synchronized accessors at the end of the class.
 */
private boolean m_firstShow = true;
private LWCheckbox m_displayAgainChkbox = null;
/**
 * Static, so it can be used in the super(...) call of the constructor, where instance fields are
 * not yet available. It supplies the title, intro paragraphs and checkbox label.
 */
private static MessageBundle m_msgBundle = new MessageBundle("VdktMig");

public VdktMigrateIntroPage(VdkbMigrateObject obj)
{
    super(m_msgBundle.getMessage("3006", false), obj);
    m_obj = obj;
}

public VdktMigrateIntroPage(VdkbMigrateObject obj, VdktMigrateWizardObject wizObj)
{
    // Runs the one-argument constructor first and then records the wizard object. The preference
    // lookups use that object for the display name and session user.
    this(obj);
    m_wizObj = wizObj;
}

public void itemStateChanged(ItemEvent itemEvent) {
    // Acts only on events from the checkbox built in onCreatePage. The field is null until that
    // method has run.
    if((m_displayAgainChkbox != null) && 
       (itemEvent.getSource() == m_displayAgainChkbox)) {
      onDisplayAgainChkboxStateChanged(m_displayAgainChkbox.getState());
    }
}

public void setObject(VboObject obj)
{
}

public Image getImage()
{
    Image image = null;

    ImageBundle imgBundle = getImgBundle();

    // The bundle is created lazily by getImgBundle, so the first call also builds it. The image is
    // null only when no bundle is available.
    if (imgBundle != null)
        image = imgBundle.getImage("1000");

    return image;
}

public String getTitle()
{
    String title = "";

    // Leaves the title empty when no message bundle is available.
    if (m_msgBundle != null)
        title = m_msgBundle.getMessage("3006", false);

    return title;
}

protected void setHelp()
{
    setHelpBook("master");
    setHelpTopic("vdktmigWelcome");
}

protected void onCreatePage()
{
    EwtContainer container = new EwtContainer();

    container.setLayout(new BorderLayout());
    createPagePanel(getImage(), container);

    GridBagLayout gbl = new GridBagLayout();

    EwtContainer topPanel = new EwtContainer();
    topPanel.setLayout(gbl);
    container.add(topPanel, BorderLayout.NORTH);

    LWLabel infolabel = new LWLabel(getTitle());
    infolabel.setAlignment(3);
    infolabel.setFont(new Font("serif", Font.BOLD, 22));

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    // REMAINDER gives every component added to topPanel its own row, so the title and each
    // paragraph stack vertically. HORIZONTAL fill with weightx 1.0 stretches them across the
    // panel.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.insets = new Insets(0, 0, 20, 0);
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 1.0;
    gbc.weighty =0.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    gbl.setConstraints(infolabel, gbc);
    topPanel.add(infolabel);

    Vector introinfo = getIntroText();
    String infoStr = null;
    VtxConstrainedMLLabel infotext = null;

    // Adds one word-wrapped label per intro string, in Vector order. Reusing the same gbc is fine
    // because GridBagLayout.setConstraints stores a copy.
    for (int i=0; i<introinfo.size(); i++) {
        infoStr = (String)introinfo.elementAt(i);
        infotext = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                              infoStr);
        infotext.setMinimumPreferred(true);
        infotext.setFullJustification(false);
        infotext.setAlignment(1);

        gbl.setConstraints(infotext, gbc);
        topPanel.add(infotext);
    }

    String displaystr = m_msgBundle.getMessage("3007", false);
    // The checkbox starts checked, and initializePage later overwrites this with the stored
    // preference. The listener is registered only after the box exists.
    m_displayAgainChkbox = new LWCheckbox(displaystr, null, true);
    m_displayAgainChkbox.addItemListener(this);
    container.add(m_displayAgainChkbox, BorderLayout.SOUTH);
}

public boolean getDisplayAgainChkboxState()
{
    // Defaults to true, so the page keeps being shown when the preference cannot be read.
    boolean showPage = true;
  
    try {
        showPage = m_obj.isShowIntroPage(m_wizObj.getDisplayName(),
				 m_wizObj.getClientComponent().getSessionUsername());

    } catch (VboInsufficientInitException x) {
        VxxtTRACE.out("VboInsufficientInitException: " +
                      "VdktMigrateIntroPage.getDisplayAgainChkboxState: " +
                       x.necessaryInit);
        VxxtTRACE.stackTrace(x);
    }

    return showPage;
}

protected void initializePage()
{
    // Does nothing if the checkbox has not been created yet.
    if (m_displayAgainChkbox != null)
        m_displayAgainChkbox.setState(getDisplayAgainChkboxState());
}

protected void onShow()
{
    if (isAutoTitle())
        setStandardTitle();

    // A console launch returns before the first-show check, so the page is not skipped and
    // m_firstShow stays true.
    if(m_wizObj.isLaunchedFromConsole()) {
        return;
    }

    VtoWizard wizard = getWizard();

    // Only the first showing can skip ahead. Returning to this page later shows it even when the
    // preference says to hide it.
    if (isFirstShow())
    {
        setFirstShow(false);

        try {
            boolean showPage = m_obj.isShowIntroPage(m_wizObj.getDisplayName(),
					     m_wizObj.getClientComponent().getSessionUsername());

            if(!showPage) {
                wizard.gotoNextPage(this, false);
            }
        } catch (VboInsufficientInitException x) {
            VxxtTRACE.out("VboInsufficientInitException: " +
                          "VdktMigrateIntroPage.onShow: " +
                          x.necessaryInit);
            VxxtTRACE.stackTrace(x);
        }
    }
}

protected boolean isStep()
{
    return false;
}

private ImageBundle getImgBundle()
{
    // Built once on demand and reused by later getImage calls.
    if (m_imgBundle == null)
        m_imgBundle = new ImageBundle(getImageLoader(), "VdktMig");

    return m_imgBundle;
}

private Vector getIntroText()
{
    Vector rc = new Vector();
    String line = null;
    boolean dicDesign = true;
  
    if (m_msgBundle == null)
    getImgBundle();

    // Newlines around the paragraphs give vertical spacing between the separate wrapped labels:
    // one before and a blank line after the first paragraph, and one before the third.
    line = "\n" + m_msgBundle.getMessage("3008", false) + "\n\n";
    rc.addElement(line);
    
    line = m_msgBundle.getMessage("3009", false);
    rc.addElement(line);
    
    line = "\n" + m_msgBundle.getMessage("3010", false);
    rc.addElement(line);
    
    return rc;
}

private void onDisplayAgainChkboxStateChanged(boolean state)
{
    VtoWizard wizard = getWizard();

    try {
        // Stores the new state as soon as the box is toggled. A failure is only traced, and the
        // checkbox keeps its new visual state.
        m_obj.setShowIntroPage(m_wizObj.getDisplayName(),
                               m_wizObj.getClientComponent().getSessionUsername(), 
                               state);
    } catch (VboInsufficientInitException x) {
        VxxtTRACE.out("VboInsufficientInitException: " +
                      "VdktMigrateIntroPage.onDisplayAgainChkboxStateChanged: " +
                       x.necessaryInit);
        VxxtTRACE.stackTrace(x);
    }
}

private synchronized boolean isFirstShow()
{
    return m_firstShow;
}

private synchronized void setFirstShow(boolean firstShow)
{
    m_firstShow = firstShow;
}

}
