/*
 * Builds a lightweight panel from the scheduling controls of a private EMSchedulePanel subclass.
 * The subclass is never shown itself. It only hands out controls its superclass already holds: an
 * immediate-start checkbox, a run-once checkbox relabelled from this class's message bundle, and a
 * row of execution time and date labels with their editors. Each retriever returns the inherited
 * field itself, so the controls placed here are the same objects the superclass owns. The factory
 * is kept in a field so that getScheduleToken can later ask it for the token matching the current
 * selections.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * GUI panel for letting the user select a deferred execution schedule and
 * shows the specified date/time as a result.
 */
class VtosSdoSchedulePanel extends LWContainer {
    ///////////////////////////////////////////////////////////////////////////
    //  INSTANCE VARIABLES
    ///////////////////////////////////////////////////////////////////////////
    ScheduleGUIFactory m_schedGUIFactory;

    /**
     * Static, so it is created once when the class initializes and shared by every panel; here it
     * is used only to relabel the run-once checkbox.
     */
    private static MessageBundle m_sdotMsgBundle = new MessageBundle("VtosSdo");

    ///////////////////////////////////////////////////////////////////////////
    //  METHODS
    ///////////////////////////////////////////////////////////////////////////
 
    // package access constructor
    VtosSdoSchedulePanel() {
        // A GridLayout with zero rows and one column gives each child its own full-width row: the
        // immediate checkbox, then the once checkbox, then the time/date strip. The border painter
        // pads 10 on every side.
        LWContainer opts = new LWContainer();
        opts.setLayout(new GridLayout(0, 1));
        opts.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
 
        //
        // Create starting options
        //
        ScheduleGUIFactory schedGUIFactory = m_schedGUIFactory = 
            new ScheduleGUIFactory();
        // The chained assignment stores the factory in the field as well as the local, and
        // getScheduleToken depends on that field being set. The components added below belong to
        // this same factory instance.
        opts.add(schedGUIFactory.getStartingOption(ScheduleGUIFactory.IMMEDIATE_CB));
        
        // getStartingOption matches its argument by reference against the two static markers, so
        // only IMMEDIATE_CB and ONCE_CB are accepted.
        LWCheckbox onceCB = 
            schedGUIFactory.getStartingOption(ScheduleGUIFactory.ONCE_CB);
        onceCB.setLabel(m_sdotMsgBundle.getMessage("3011", false)); 
        opts.add(onceCB);
        
        // The time/date strip is a single GridBag row of four cells: time label, time editor, date
        // label and date editor at gridx 0 to 3.
        LWContainer panel1 = new LWContainer();
        panel1.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // A left inset of 25 indents the strip under the checkboxes, and the right inset of 10
        // separates the label from its editor.
        gridBagConstraints.insets = new Insets(0, 25, 0, 10);
        panel1.add(schedGUIFactory.getExecutionTimeLabel(), gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Only the two editors carry weightx 0.5, while the labels have 0, so any spare width is
        // split evenly between the editors and the labels stay at their preferred size.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        panel1.add(schedGUIFactory.getExecutionTimeEditor(), gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // The 50 left inset keeps the date pair visibly apart from the time editor in the same
        // row.
        gridBagConstraints.insets = new Insets(0, 50, 0, 10);
        panel1.add(schedGUIFactory.getExecutionDateLabel(), gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        panel1.add(schedGUIFactory.getExecutionDateEditor(), gridBagConstraints);
        
        opts.add(panel1);
        
        //
        // Setup the sub-panel
        //
        setLayout(new BorderLayout());
        // In the NORTH region of a BorderLayout the options keep their preferred height at the top
        // instead of stretching over the whole panel height.
        add(opts, BorderLayout.NORTH);
    }

    /**
     * Returns the schedule token for the selected starting option.
     */
    public String getScheduleToken() throws BadParameterException {
        // Delegates to the inherited EMSchedulePanel method on the stored factory and lets its
        // BadParameterException pass to the caller.
        return m_schedGUIFactory.getScheduleToken();
    }

    ///////////////////////////////////////////////////////////////////////////
    //  INNER CLASSES
    ///////////////////////////////////////////////////////////////////////////
    private static class ScheduleGUIFactory extends EMSchedulePanel
    {
        ////////////////////////////////////////////////////////////////////////
        //  INNER CLASSES
        ////////////////////////////////////////////////////////////////////////
        public static class StartingOption
        {
        }

        ////////////////////////////////////////////////////////////////////////
        //  STATIC VARIABLES
        ////////////////////////////////////////////////////////////////////////
        public static StartingOption IMMEDIATE_CB = new StartingOption();
        /**
         * StartingOption has no fields, so these two instances serve only as identity keys for
         * getStartingOption.
         */
        public static StartingOption ONCE_CB = new StartingOption();
        ////////////////////////////////////////////////////////////////////////
        //  RETRIEVERS
        ////////////////////////////////////////////////////////////////////////
        DateEditor getExecutionTimeEditor()
        {
            // Each retriever returns the inherited field directly, not a new component, so
            // whatever the user sets in this panel is set on the superclass's own control.
            return m_startTimeDE;
        }

        LWLabel getExecutionTimeLabel()
        {
            return m_startExecutionTimeL;
        }

        DateEditor getExecutionDateEditor()
        {
            return m_startDateDE;
        }

        LWLabel getExecutionDateLabel()
        {
            return m_startExecutionDateL;
        }

        LWCheckbox getStartingOption(StartingOption startOpt)
        {
            if (startOpt == IMMEDIATE_CB)
                return ImmediatelyCB;
            
            if (startOpt == ONCE_CB)
                return OnceCB;

            // Reached for null or for any StartingOption instance other than the two static
            // markers.
            throw new RuntimeException("invalid starting option");
        }
    }
}
