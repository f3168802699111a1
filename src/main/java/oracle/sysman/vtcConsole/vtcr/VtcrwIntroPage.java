/*
 * Builds the wizard's introductory page, which is not counted as a step. The page stacks one
 * wrapped, centered text block for each paragraph returned by getIntroText. The constructor flags
 * repositoryOnly and hasRepositoryReportJobBeenSubmitted choose which paragraphs appear.
 */
package oracle.sysman.vtcConsole.vtcr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtcrwIntroPage extends VtcrwBasePage
{

    private static MessageBundle m_msgBundle = new MessageBundle(
    "Vtc");

    private GridBagLayout gridBagLayout = new GridBagLayout();
    private boolean repositoryOnly = true;
    private boolean hasRepositoryReportJobBeenSubmitted = false;
    private VtcGenerateReportObject m_vtcGenerateReportObject = null;

    /**
     *
     * Constructor : Instantiates the page
     */
    public VtcrwIntroPage(VtcGenerateReportObject vtcGenerateReportObject, boolean repositoryOnly, boolean hasRepositoryReportJobBeenSubmitted)
    {
        // The page title is message 9204, the same text that opens the intro paragraphs.
        super( getMessage("9204"), vtcGenerateReportObject );
        m_vtcGenerateReportObject = vtcGenerateReportObject;
        this.repositoryOnly = repositoryOnly;
        this.hasRepositoryReportJobBeenSubmitted = hasRepositoryReportJobBeenSubmitted;
        setHelpBook("master");
        setHelpTopic("VtcrReportWizardIntroPage");
    }

    protected boolean isStep()
    {
        return false;
    }

    /**
     * Each vector element becomes one label. When no job was submitted there are two elements. The
     * first joins message 9204, the status text (9205 when repositoryOnly, else 9207), 9208 and
     * 9209 with blank lines; the second lists 9210 to 9212, each indented four spaces. When
     * repositoryOnly is false and a job was submitted, there is one element: 9204 and 9206
     * separated by a blank line.
     */
    protected Vector getIntroText()
    {
        Vector vector = new Vector();
        String status = null;

        if( repositoryOnly )
        {
            status = m_msgBundle.getMessage("9205", false);
        }
        else if(( repositoryOnly == false ) && ( hasRepositoryReportJobBeenSubmitted == false ))
        {
            status = m_msgBundle.getMessage("9207", false);
        }
        else if(( repositoryOnly == false ) && ( hasRepositoryReportJobBeenSubmitted == true ))
        {
            status = m_msgBundle.getMessage("9204", false) + "\n\n" + m_msgBundle.getMessage("9206", false);
            vector.addElement(status);
        }

        // Both not-submitted cases set status above, so it is never null when concatenated here.
        if( hasRepositoryReportJobBeenSubmitted == false )
        {
            if(m_msgBundle != null)
            {
                vector.addElement(m_msgBundle.getMessage("9204", false) + "\n\n" + status + "\n\n" + m_msgBundle.getMessage("9208", false) + "\n" + m_msgBundle.getMessage("9209", false) + "\n");
                vector.addElement("    " + m_msgBundle.getMessage("9210", false) + "\n" + "    " + m_msgBundle.getMessage("9211", false) + "\n" + "    " + m_msgBundle.getMessage("9212", false));
            }
        }

        return vector;
    }

    protected void initializePage()
    {} // end of protected void initializePage() {}

    protected void onCreatePage()
    {
        // Image 1001 from the Vtcdw bundle is passed to createPagePanel together with the page
        // container.
        ImageBundle imgBundle = new ImageBundle("Vtcdw");
        Image wizardErrorImage = imgBundle.getImage("1001");

        EwtContainer intropage = new EwtContainer();
        intropage.setLayout(new BorderLayout());

        createPagePanel(wizardErrorImage,intropage);

        EwtContainer introContainer = new EwtContainer();
        introContainer.setLayout(gridBagLayout);
        // The NORTH region gives the text its preferred height at the top instead of stretching it
        // over the page.
        intropage.add(introContainer,BorderLayout.NORTH);

        // One constraints object is reused. Every field is reset on each pass and setConstraints
        // stores a copy, so the labels share no constraint state.
        GridBagConstraints gbConstraints = new GridBagConstraints();

        // see if you can instantiate only one instance of multiline label
        // and call setText for every instance
        Vector v = getIntroText();
        int size = v.size();

        for( int index = 0; index < size; index++ )
        {

            String str = (String) v.elementAt(index);

            MultiLineLabel introText = new MultiLineLabel(WordWrapper.getTextWrapper(),str);
            introText.setFullJustification(false);
            introText.setAlignment(Label.CENTER);

            gbConstraints.anchor = gbConstraints.NORTHWEST;
            gbConstraints.fill = gbConstraints.HORIZONTAL;
            gbConstraints.gridheight = 1;
            gbConstraints.gridwidth = gbConstraints.REMAINDER;
            gbConstraints.gridx = gbConstraints.RELATIVE;
            gbConstraints.gridy = gbConstraints.RELATIVE;
            // The 20-pixel top inset separates the paragraphs, and gridwidth REMAINDER puts each
            // label on its own row.
            gbConstraints.insets = new Insets(20,0,0,0);
            gbConstraints.ipadx = 0;
            gbConstraints.ipady = 0;
            gbConstraints.weightx = 1.0;
            gbConstraints.weighty = 0.0;

            gridBagLayout.setConstraints(introText,gbConstraints);
            introContainer.add(introText);
        }
    }

}
