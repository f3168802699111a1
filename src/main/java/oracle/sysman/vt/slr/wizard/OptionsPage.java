/*
 * Builds and maintains the report options page, which shows the real-time option controls only for
 * two report types. onCreatePage lays out the text and an empty options panel and creates the
 * real-time controls once. When this page is dirty, initializePage empties the panel, re-adds
 * those controls if the backend report type matches, and loads any saved real-time settings into
 * them. isValid copies the controls back into the saved settings and, when they changed, marks the
 * page at index 3 dirty.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vt.slr.OptionsDisplayRT;
import oracle.sysman.vt.slr.OptionsSettingsRT;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class OptionsPage extends BasePage
{
    public OptionsPage(ReportWizardObject obj, int nPage)
    {
        super(SlrStr.getMessage("5151"), obj, nPage);
    }

    protected String getPageHelpTopic()
    {
        return "VtSlrWizardOptionsPage";
    }

    protected Vector getText()
    {
        Vector vct = new Vector();
        vct.addElement(SlrStr.getMessage("5152"));
        return vct;
    }

    protected void setObject(VboObject object_)
    {
    }

    protected void onCreatePage()
    {
        EwtContainer contentPanel = createTitledPanel();

        createPagePanel(SlrImg.getImage("1014"), contentPanel);
        Component textPanel = createTextPanel(getText());

        /*
         * Make sure all of the components are visible.
         */
        m_optionsPanel = new EwtContainer();
        GridBagLayout gbl = new GridBagLayout();
        m_optionsPanel.setLayout(gbl);

        EwtContainer panel = new EwtContainer();
        gbl = new GridBagLayout();
        panel.setLayout(gbl);

        //The text description.
        SlrGridBagConstraints gbc = new SlrGridBagConstraints(0, 0,
           -1000, -1000,
           0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
           m_ins, 0, 0);
        gbl.setConstraints(textPanel, gbc);
        panel.add(textPanel);

        //The options panel.
        gbc = new SlrGridBagConstraints(0, 1,
           -1000, -1000,
           4, 4, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
           m_ins, 2, 0);
        gbl.setConstraints(m_optionsPanel, gbc);
        panel.add(m_optionsPanel);
        contentPanel.add(panel, BorderLayout.CENTER);

        //Create the RT options
        m_optDisplayRT = new OptionsDisplayRT();
        // The controls are built once here and re-added by initializePage; their labels and groups
        // come from the wizard object.
        m_optRTContainer = m_optDisplayRT.createControls();
        m_optDisplayRT.setLabels(getWizardObject().getRTLabels());
        m_optDisplayRT.setGroups(getWizardObject().getRTGroups());
    }

    protected void initializePage()
    {
        super.initializePage();
        // Rebuilding runs only while the flag is set; the flag is cleared at the end even after a
        // caught exception, so a failed load is not retried until something marks the page dirty
        // again.
        if (getDirtyFlag())
        {
            //remove all of the items from the frame.
            int         nIdx   = 0;
            // Emptying first means that a report type which no longer matches leaves the options
            // panel blank.
            m_optionsPanel.removeAll();

            try
            {
                OptionsSettingsRT optSettingsRT;

                //If we have realtime layers, create an option group
                VboReportDefn reportDef = (VboReportDefn)getWizardObject().getBackendObj();
                // Either of the two type strings shows the real-time options; any other type
                // leaves the options panel empty.
                if( reportDef.getReportType().equals("oracle_sysman_report_slr_rt" ) || reportDef.getReportType().equals("oracle_sysman_report_slr" ) )
                {
                    SlrGridBagConstraints gbc = new SlrGridBagConstraints(0, nIdx,
                        -1000, -1000, 0, 1,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        m_ins, 0, 0);
                    m_optionsPanel.add(m_optRTContainer, gbc);
                    nIdx++;

                    //Since the options settings elements already exist, update them with previous settings.
                    optSettingsRT = (OptionsSettingsRT)getWizardObject().getOptionsElement(OptionsSettingsRT.class.getName());
                    // With no saved real-time element, the controls keep whatever values they
                    // already hold.
                    if( optSettingsRT != null )
                    {
                        m_optDisplayRT.updateControls(optSettingsRT);
                        m_optionsPanel.invalidateCanvas();
                    }
                }
            }
            catch (VboInsufficientInitException e)
            {
                // The exception is shown to the user and traced, then processing continues to the
                // flag reset below.
                new ExceptionAlert(getFrame(), e).runAlert();
                VxxtTRACE.out(e);
            }

            setDirtyFlag(false);
        }
    }

    protected void finalize() throws Throwable
    {
        m_optionsPanel  = null;
        m_optDisplayRT  = null;
        m_optRTContainer = null;
        super.finalize();
    }

    protected boolean isValid()
    {
        OptionsSettingsRT previousOptionsRT = (OptionsSettingsRT)getWizardObject().getOptionsElement(OptionsSettingsRT.class.getName());
        if (previousOptionsRT != null)
        {
            // updateRTSettings returns true only when the controls differ from the saved settings,
            // and only then is the page at index 3 marked dirty in the wizard object.
            if (updateRTSettings( previousOptionsRT ))
                getWizardObject().setDirtyFlag( 3, true);
        }
        // Always true, so this page never blocks the wizard from moving on.
        return true;
    }

    /**
     * @return true if the settings in the option panel are different from what was passed in.
     */
    public boolean updateRTSettings(OptionsSettingsRT previousOptions)
    {
        // Requires onCreatePage to have run, since m_optDisplayRT is null before that.
        return m_optDisplayRT.updateSettings( previousOptions );
    }

    private EwtContainer           m_optionsPanel  = null;
    private OptionsDisplayRT       m_optDisplayRT  = null;
    private EwtContainer           m_optRTContainer = null;
}
