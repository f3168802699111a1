/*
 * Builds the reporting period page, whose controls come from one period display object.
 * onCreatePage stacks the header text above those controls. While the page is dirty,
 * initializePage loads any saved period settings into the controls, and isValid writes the
 * controls back into the same saved settings each time the page is validated.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.vt.slr.OptionsDisplayPeriod;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;

class PeriodPage extends BasePage
{
    public PeriodPage(ReportWizardObject obj, int nPage)
    {
        super(SlrStr.getMessage("5101"), obj, nPage);
    }

    protected String getPageHelpTopic()
    {
        return "VtSlrWizardPeriodPage";
    }

    protected Vector getText()
    {
        Vector vct = new Vector();
        vct.addElement(SlrStr.getMessage("5102"));
        return vct;
    }

    protected void initializePage()
    {
        super.initializePage();
        // Reloading happens only when the wizard object has flagged this page; the flag is cleared
        // even when no saved settings exist.
        if (getDirtyFlag())
        {
            OptionsSettingsPeriod previousPeriodOptions = (OptionsSettingsPeriod)getWizardObject().getOptionsElement(OptionsSettingsPeriod.class.getName());
            if (previousPeriodOptions != null)
                m_odp.updateControls(previousPeriodOptions, getWizardObject());
            setDirtyFlag(false);
        }
    }

    public void updatePeriodSettings(OptionsSettingsPeriod previousOptions)
    {
        // Copies the control values into previousOptions; m_odp must already have been created by
        // onCreatePage.
        m_odp.updateSettings(previousOptions);
    }

    protected void onCreatePage()
    {
        EwtContainer contentPanel = createTitledPanel();

        createPagePanel(SlrImg.getImage("1013"), contentPanel);
        Component textPanel = createTextPanel(getText());

        /*
         * Make sure all of the components are visible.
         */
        m_odp = new OptionsDisplayPeriod();
        // onCreatePage must run before initializePage or isValid, since both dereference m_odp.
        EwtContainer odpPanel = m_odp.createControls();

        EwtContainer panel = new EwtContainer();
        GridBagLayout gbl = new GridBagLayout();
        panel.setLayout(gbl);

        //The text description.
        SlrGridBagConstraints gbc = new SlrGridBagConstraints(0, 0,
           -1000, -1000,
           1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
           m_ins, 0, 0);
         gbl.setConstraints(textPanel, gbc);
        panel.add(textPanel);

        //The odp panel
        gbc = new SlrGridBagConstraints(0, 1,
           -1000, -1000,
           1.0D, 15.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE,
           m_ins, 0, 0);
        gbl.setConstraints( odpPanel, gbc );
        panel.add( odpPanel );

        contentPanel.add(panel, BorderLayout.CENTER);
    }

    protected void finalize() throws Throwable
    {
        m_odp = null;
        super.finalize();
    }

    protected boolean isValid()
    {
        // Unlike the options page, this never marks another page dirty, and it always returns
        // true, so validation never cancels navigation here.
        OptionsSettingsPeriod previousPeriodOptions = (OptionsSettingsPeriod)getWizardObject().getOptionsElement(OptionsSettingsPeriod.class.getName());
        if (previousPeriodOptions != null)
            updatePeriodSettings(previousPeriodOptions);
        return true;
    }

    /**
     * Package-private and null until onCreatePage builds the controls.
     */
    OptionsDisplayPeriod m_odp = null;
}
