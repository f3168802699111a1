package oracle.sysman.vto.dbCache;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class SchedulePanel extends LWContainer
{
    ScheduleGUIFactory m_schedGUIFactory;
    /**
     * Returns true if the scheduler should execute the job
     * at some time in future.
     * @return  true if the job should be executed later
     */
    public boolean doJobLater()
    {
        // Only the immediate checkbox is consulted; the once checkbox's state never affects this
        // result.
        return !m_immediatelyCb.getState();
    }

    /**
     * Returns a descriptive string of the date to execute the job. The format
     * of the date is based on the current locale.
     * @return A descriptive string of the date the job should be executed at.
     */
    public String getDate()
    {
        return m_dateEditor.getDateString();
    }

    /**
     * Returns a descriptive string of the time to execute the job. The format
     * of the time is based on the current locale.
     * @return A descriptive string of the time the job should be executed at.
     */
    public String getTime()
    {
        return m_timeEditor.getDateString();
    }

    /**
     * Construct an instance of this panel.
     */
    public SchedulePanel()
    {
        LWContainer schedGui = new LWContainer(new GridBagLayout());

        // The checkboxes, labels and editors below are the factory's own components placed into
        // this panel, so the factory must exist before any of them is fetched.
        m_schedGUIFactory = new ScheduleGUIFactory();

        m_immediatelyCb = m_schedGUIFactory.getStartingOption( ScheduleGUIFactory.IMMEDIATE_CB );
        m_immediatelyCb.setLabel(DbCacheMisc.getMessage("0314"));
        MnemonicUtils.processMnemonic(m_immediatelyCb);
        DbCacheMisc.addComponent(schedGui,m_immediatelyCb, GridBagConstraints.WEST,
              GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE,
              GridBagConstraints.RELATIVE, new Insets(0, PAD, PAD, PAD), 0 , 0, 1.0d,
              0.0d);

        LWCheckbox oncecb = m_schedGUIFactory.getStartingOption( ScheduleGUIFactory.ONCE_CB );
        oncecb.setLabel(DbCacheMisc.getMessage("0315"));
        MnemonicUtils.processMnemonic(oncecb);
        DbCacheMisc.addComponent(schedGui,oncecb,GridBagConstraints.WEST,
              GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE,
              GridBagConstraints.RELATIVE,new Insets(0,PAD,PAD,PAD), 0 , 0, 1.0d,
              0.0d);

        LWLabel label = m_schedGUIFactory.getExecutionDateLabel();
        label.setText(DbCacheMisc.getMessage("0316"));
        MnemonicUtils.processMnemonic(label);

        // The left inset of 25 indents the date label under the checkboxes, which use PAD (5) on
        // the left.
        DbCacheMisc.addComponent(schedGui,label, GridBagConstraints.WEST,
              GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
              GridBagConstraints.RELATIVE, new Insets(0, 25, PAD, PAD),
              0, 0, 0.0, 0.0);

        m_dateEditor = m_schedGUIFactory.getExecutionDateEditor();
        label.setLabelFor(m_dateEditor);
        int prefHeight = m_dateEditor.getPreferredSize().height;
        // A throwaway default DateEditor is built only to measure its preferred height.
        int calHeight = (new DateEditor()).getPreferredSize().height;
        int heightDifferential = 0;

        // Pads the editors when the factory's editor is shorter than a default one, e.g. 18
        // against 22 gives 4; the value is never negative.
        if (prefHeight < calHeight)
            heightDifferential = calHeight - prefHeight;

        // The date and time editors get the same heightDifferential and weights, so they stay the
        // same height and share extra width equally.
        DbCacheMisc.addComponent(schedGui,m_dateEditor,GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL,1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(0, PAD, PAD, PAD), 0, heightDifferential, 0.5, 1.0);

        label = m_schedGUIFactory.getExecutionTimeLabel();
        label.setText(DbCacheMisc.getMessage("0317"));
        MnemonicUtils.processMnemonic(label);

        DbCacheMisc.addComponent(schedGui,label, GridBagConstraints.WEST,
              GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(0, 10, PAD, PAD),
              0, 0, 0.0, 0.0);

        m_timeEditor = m_schedGUIFactory.getExecutionTimeEditor();
        label.setLabelFor(m_timeEditor);
        DbCacheMisc.addComponent(schedGui,m_timeEditor, GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL,1, 0, GridBagConstraints.RELATIVE,
              GridBagConstraints.RELATIVE, new Insets(0, PAD, PAD, PAD),
              0, heightDifferential, 0.5, 1.0);

        // The BorderLayout is set after the grid is filled; NORTH keeps the grid at its preferred
        // height instead of stretching it vertically.
        setLayout(new BorderLayout());

        add(schedGui, BorderLayout.NORTH);
    }

    /**
     * Returns the schedule token.
     * @return the schedule token associated with this panel
     */
    public String getScheduleToken()
    {
        // Callers get "" rather than an exception, so they must treat an empty token as no usable
        // schedule.
        try
        {
            return m_schedGUIFactory.getScheduleToken();
        }
        catch(BadParameterException bpe)
        {
            // a missing or invalid date yields an empty token
            return "";
        }
    }

    private LWCheckbox m_immediatelyCb;
    private DateEditor m_dateEditor;
    private DateEditor m_timeEditor;

    /**
     * Default inset in pixels used on most sides of each cell.
     */
    private final static int PAD = 5;

    /**
     * Returns components used to let the user specify the
     * start of a scheduled job.
     */
    static private class ScheduleGUIFactory extends EMSchedulePanel
    {
        /**
         * StartingOption instances are identity tokens with no state; only IMMEDIATE_CB and
         * ONCE_CB are accepted.
         */
        static public class StartingOption {}
        static public StartingOption IMMEDIATE_CB = new StartingOption();
        static public StartingOption ONCE_CB = new StartingOption();

        /**
         * Returns the date editor used to specify the scheduled
         * execution time of a job
         */
        DateEditor getExecutionTimeEditor()
        {
            return m_startTimeDE;
        }

        /**
         * Returns the label associated with the scheduled date
         * execution time editor
         */
        LWLabel getExecutionTimeLabel()
        {
            return m_startExecutionTimeL;
        }

        /**
         * Returns the date editor used to specify the scheduled
         * execution date of a job
         */
        DateEditor getExecutionDateEditor()
        {
            return m_startDateDE;
        }

        /**
         * Returns the label associated with the scheduled date
         * execution date editor
         */
        LWLabel getExecutionDateLabel()
        {
            return m_startExecutionDateL;
        }

        /**
         * Returns a scheduling checkbox.
         * @param option the <code>StartingOption</code> associated with the
         * returned option
         * @return a scheduling checkbox
         * @throws RuntimeException if an invalid option is given
         */
        LWCheckbox getStartingOption(StartingOption option)
        {
            // Compared by reference, so a newly constructed StartingOption always falls through to
            // the exception.
            if(option == IMMEDIATE_CB)
                return ImmediatelyCB;
            if (option == ONCE_CB)
                return OnceCB;
            else
                throw new RuntimeException("invalid starting option");
        }
    }
}
