package oracle.sysman.vtcConsole.vtcx;

import java.awt.GridLayout;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdv.VdvNotificationFilter;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManagerException;
import oracle.sysman.vtce.VtceEventNotificationPanel;
import oracle.sysman.vtcj.VtcjJobNotificationPanel;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * VtcxNotificationStateFilter is a class that handles the display of and
 * optionally updates to the DB the notification states for a particular Event/Job
 * along with default job/event notification prefs for a user.
 */
public class VtcxNotificationStateFilter
{
    private boolean m_isUserDefaultsMode = false;
    private boolean m_isJobMode = false;
    private boolean m_isEventMode = false;

    private VtcxNotifStatesFilterInterface m_jobPane = null;
    private VtcxNotifStatesFilterInterface m_eventPane = null;

    private VxxOEMKey m_key = null;
    private String m_userName = null;
    private VdvUser m_userObject = null;
    private VdiMasAgentObject m_vdiObject = null;
    private LWComponent m_notificationPanel = null;
    private SharedGBL m_sharedLayout = null;
    private LWComponent[] m_peerControls = null;
    private LWComponent m_container = null;

    private static MessageBundle m_msgBundle     = new MessageBundle("Vtc");

    public VtcxNotificationStateFilter(VboObject obj, VduPrincipalDetails user, VxxOEMKey key, LWComponent container)
       throws VtcxInitializationException
    {
        m_key = key;
        m_userName = user.name;
        m_container = container;

        init(obj, user);
    }

    /**
     * Method to return the notification panel. Unless both panels are present,
     * the components are moved into a new panel.
     */
    public LWComponent getNotificationPanel()
    {
        // Unless both panels are there, return a new panel holding
        // all the components.
        int nPanels = m_notificationPanel.getComponentCount();
        // m_notificationPanel is a two-row grid, so with only one pane (or none) half of it would
        // sit empty. The components are rebuilt into a grid sized to the actual count.
        if (nPanels == 2)
            return m_notificationPanel;

        LWComponent mergedPanel = new LWComponent();
        GridLayout  gbl         = new GridLayout(nPanels, 1);
        mergedPanel.setLayout(gbl);

        // Only zero or one component reaches this loop. Zero yields an empty panel.
        for (int i = 0; i < nPanels; i++)
        {
          mergedPanel.add(m_notificationPanel.getComponent(i));
        }

        return mergedPanel;
    }

    /**
     * Validation will return error if notification is set to NONE for applicable
     * job and/or event types.
     *
     * @return For valid events/jobs it returns no problems.
     */
    public ValidationObject doValidation()
    {
       ValidationObject problems = new ValidationObject();
       String sError = m_msgBundle.getMessage("1353", false);

       if (m_eventPane != null)
       {
           int filter = m_eventPane.getNotificationFilter();
           // A filter value of 0 is the NONE state. m_container must implement ValidationHandler,
           // or the cast fails when a problem is reported. Each pane set to NONE adds its own
           // problem with the same message.
           if (filter == 0)
               problems.addOneValidationProblem(new ValidationProblem((ValidationHandler) m_container, sError));
       }

        if (m_jobPane != null)
        {
            int filter = m_jobPane.getNotificationFilter();
            if (filter == 0)
               problems.addOneValidationProblem(new ValidationProblem((ValidationHandler) m_container, sError));
        }
        return problems;
    }

    /**
     * Initialization is called in the constructor. Depending on the type
     * of object the notification panel(s) are created.
     */
    private void init(VboObject obj, VduPrincipalDetails user)
       throws VtcxInitializationException
    {
       // A VdvUser selects defaults mode. Any other object must be a VdiMasAgentObject, and one
       // that is neither event nor job gets no pane.
       if (obj instanceof VdvUser)
       {
           m_isUserDefaultsMode = true;
           try
           {
               m_userObject = (VdvUser) obj;
           }
           catch (ClassCastException e)
           {
               e.printStackTrace();
               VtcxInitializationException excp = new VtcxInitializationException (e.getMessage());
               throw excp;
           }
       }
       else
       {
           if (obj instanceof VdeEvent)
               m_isEventMode = true;
           if (obj instanceof VdjJob)
               m_isJobMode = true;

           try
           {
               m_vdiObject = (VdiMasAgentObject) obj;
           }
           catch (ClassCastException e)
           {
               e.printStackTrace();
               VtcxInitializationException excp = new VtcxInitializationException (e.getMessage());
               throw excp;
           }
       }

        GridLayout gbl = new GridLayout(2,1); // Will contain all the components for notification prefs
        gbl.setVgap(5);

        m_notificationPanel = new LWComponent();
        m_notificationPanel.setLayout(gbl);

        m_sharedLayout = new SharedGBL();
        // These five empty slots are what the job panel receives when no event pane is built.
        m_peerControls = new LWComponent[5];
        for (int i = 0; i < m_peerControls.length; i++) m_peerControls[i] = null;

        // The event pane must be built before the job pane. getEventPane replaces m_peerControls
        // with the event panel's peer controls, which getJobPane then hands to the job panel. This
        // order also puts the event group box in the top row.
        if (user.hasAccessToEvent && (m_isUserDefaultsMode || m_isEventMode))
            m_eventPane = this.getEventPane();

        // Both the access flag and the mode gate each pane, so a pane field stays null when either
        // is missing. Later code checks for that null.
        if (user.hasAccessToJob && (m_isUserDefaultsMode || m_isJobMode))
            m_jobPane = this.getJobPane();

        initializeState();
    }

    /**
     * Sets the panels from the user's default filter or from the
     * object's current filter.
     */
    private void initializeState()
       throws VtcxInitializationException
    {
        VdvNotificationFilter filter = null;
        int filterValue = -1;

        if (m_isUserDefaultsMode) // Initialize from default prefs
        {
            try
            {
              filter  = m_userObject.getDefaultNotificationFilter();
            }
            catch (VdvUserManagerException e)
            {
               // A failure to read the user's defaults aborts construction with code 10500.
               throw new VtcxInitializationException(10500, e.reason);

            }

            // Index 0 of operationStates holds the event state and index 1 the job state, matching
            // the order updateObject builds.
            if (m_eventPane != null)
               m_eventPane.setNotificationFilter(filter.operationStates[0]);

            if (m_jobPane != null)
               m_jobPane.setNotificationFilter(filter.operationStates[1]);

        }
        else // Query the current state
        {
           // Outside defaults mode the object has a single filter value, shown in whichever pane
           // exists.
           filterValue = m_vdiObject.getNotificationFilter();

           if (m_eventPane != null)
              m_eventPane.setNotificationFilter(filterValue);

           if (m_jobPane != null)
              m_jobPane.setNotificationFilter(filterValue);
        }
    }

    /**
     *
     * Method will update the object with the current values in their panel
     */
    public void updateObject()
    {
         if (m_isUserDefaultsMode)
         {
             // A slot stays -1 when its pane was not created, for example when the user lacks
             // access to that type.
             int[] filterValues = new int[2];
             for (int i=0; i < 2; i++) filterValues[i] = -1;

             if (m_eventPane != null)
                filterValues[0] = m_eventPane.getNotificationFilter();

             if (m_jobPane != null)
                 filterValues[1] = m_jobPane.getNotificationFilter();

             VdvNotificationFilter filters = new VdvNotificationFilter(m_userName, filterValues);

             try
             {
                m_userObject.setDefaultNotificationFilter(filters);
             }
             catch(Exception e)
             {
                // Failures are only printed. The method returns normally and the caller gets no
                // signal.
                e.printStackTrace();
             }
         }
         else
         {
             int filterValue = -1;
             if (m_isEventMode && m_eventPane != null) // event panel is present
                 filterValue = m_eventPane.getNotificationFilter();

             // The job value is read last, so it takes precedence if both mode flags are set.
             if (m_isJobMode && m_jobPane != null) // job panel present
                 filterValue = m_jobPane.getNotificationFilter();

             try
             {
                // Without a pane of the object's kind the object's filter is left as it is (-1
                // would notify of every state).
                if (filterValue != -1)
                   m_vdiObject.setNotificationFilter(filterValue);
             }
             catch (Exception e)
             {
                 e.printStackTrace();
             }
         }
    }

    private VtcjJobNotificationPanel getJobPane()
    {
       VtcjJobNotificationPanel panel = new VtcjJobNotificationPanel(m_sharedLayout, m_peerControls);
       LWLabel lbl = new LWLabel(m_msgBundle.getMessage("6860", false));
       GroupBoxContainer groupBoxPanel = new GroupBoxContainer(lbl, panel);
       m_notificationPanel.add(groupBoxPanel);
       return panel;
    }

    private VtceEventNotificationPanel getEventPane()
    {
       VtceEventNotificationPanel eventPanel = new VtceEventNotificationPanel(m_sharedLayout);
       m_peerControls = eventPanel.getPeerControls();
       LWLabel lbl = new LWLabel(m_msgBundle.getMessage("6859", false));
       GroupBoxContainer groupBoxPanel = new GroupBoxContainer(lbl, eventPanel);
       m_notificationPanel.add(groupBoxPanel);
       return eventPanel;
    }
}
