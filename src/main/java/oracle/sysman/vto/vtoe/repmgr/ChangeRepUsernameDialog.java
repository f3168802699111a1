package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;

/**
    This is the change repository username dialog for the repository manager.
  */
public class ChangeRepUsernameDialog extends AppAlert
{
    // Message bundle
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");

    // Repository Manager Object.
    private RepositoryManagerImpl m_repMgr;

    // GUI Elements for username changes.
    private LWLabel m_userNameLabel;
    private LWTextField m_userNameField;

    /** Constructor.
        @param frame The parent frame for this dialog.
        @param message The message string to present to the user.
        @param obj The repository manager object.
      */
    ChangeRepUsernameDialog(Frame frame, String message, RepositoryManagerImpl obj)
    {
        // Use custom buttons here to prevent the dialog from dismissing when
        // OK or CANCEL is clicked.  This is so we can verify the repository
        // user username for validity.
        super(frame, message, 0, 5);

        m_repMgr = obj;

        setTitle(m_msgBundle.getMessage("10038", false));

        setExtraComponent(createUsernamePanel());
    }

    /**
        Getter method for the repository username.
    */
    String getUserName()
    {
        // A null text becomes empty. The name is uppercased and trimmed, so validation and callers
        // only see that form.
        String userName = m_userNameField.getText();
        if (userName == null)
            userName = "";

        // Usernames are always returned in upper case.
        return userName.toUpperCase().trim();
    }

    /**
     * Cancel closes without checks; any other button closes only when the name is valid, and the
     * dialog otherwise stays open.
     */
    public void dismissAlert(Component c)
    {
        boolean dismiss = true;

        // If the button pressed is the cancel button, no need to verify
        // the repository user name.
        if (c != getCancelComponent())
        {
            // Check to see if the username is valid
            dismiss = isUserNameValid();
        }

        // The dialog is not dismissed from its parent unless the
        // super class dismiss method is called.
        if (dismiss)
            super.dismissAlert(c);
    }

    private boolean isUserNameValid()
    {
        boolean isValid = false;
        String userName = getUserName();

        // An empty name is rejected here without calling the repository manager.
        if (userName.equals(""))
        {
            String msg = m_msgBundle.getMessage("9002", false);
            AppAlert message = new AppAlert(this, msg, 0, 1);

            message.setTitle(getTitle());
            message.runAlert();
            message.dispose();
        }
        else
        {
            try
            {
                // A rejection comes as RepositoryActionException; a normal return means the name
                // is valid.
                m_repMgr.checkValidRepositoryName(userName);
                isValid = true;
            }
            catch (RepositoryActionException e)
            {
                AppAlert message = new RepositoryExceptionAlert(this, e, 0, 1);
                message.runAlert();
                message.dispose();
            }
        }

        return isValid;
    }

    /**
        Create the panel for the repository username.
        @return An EwtContainer containing the username field.
    */
    private EwtContainer createUsernamePanel()
    {
        EwtContainer usernamePanel = new EwtContainer(new GridBagLayout());
        usernamePanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("10039", false)));
        createUsernameDetailsPanel(usernamePanel);

        return usernamePanel;
    }

    /**
        Creates the repository username label and field.
        @param mainPanel The main panel to which the inner panel elements are added.
    */
    private void createUsernameDetailsPanel(EwtContainer mainPanel)
    {
        GridBagConstraints usernameGBC = new GridBagConstraints();
        usernameGBC.anchor = GridBagConstraints.NORTHWEST;
        usernameGBC.weightx = 1.0;
        usernameGBC.weighty = 1.0;
        // This replaces the NORTHWEST set above, so WEST is the anchor used.
        usernameGBC.anchor = GridBagConstraints.WEST;

        // User name here
        String labelMessage = null;
        labelMessage = m_msgBundle.getMessage("9058", false);
        m_userNameLabel = new LWLabel(labelMessage);

        usernameGBC.gridwidth = GridBagConstraints.RELATIVE;
        usernameGBC.fill      = GridBagConstraints.NONE;
        usernameGBC.insets    = new Insets(5, 10, 0, 0);

        mainPanel.add(m_userNameLabel, usernameGBC);

        // Created here rather than in the constructor, so getUserName needs the panel to have been
        // built, which the constructor does.
        m_userNameField = new LWTextField(30);

        usernameGBC.gridwidth = GridBagConstraints.REMAINDER;
        usernameGBC.fill = GridBagConstraints.HORIZONTAL;
        usernameGBC.insets = new Insets(5, 5, 0, 10);

        mainPanel.add(m_userNameField, usernameGBC);
        m_userNameLabel.setLabelFor(m_userNameField);
    }

    /**
        This is a test harness used to test the functionality of the class.
        @param args Arguments from the command line.
    */
    public static void main(String[] args)
    {
        // Create and run a test harness for the repository manager change
        // user/pwd page.
        Frame frame = new Frame("Change Repository User");
        // A new manager with no connection; only the dialog layout and the empty-name path can be
        // exercised this way.
        RepositoryManagerImpl obj = new RepositoryManagerImpl();

        String message = "The username \"FOO\" is somehow invalid. Only the EMCA " +
                         "gurus know precisely why or how.";
        ChangeRepUsernameDialog dlg = new ChangeRepUsernameDialog(frame, message, obj);
        int status = dlg.runAlert();

        System.out.println("Status returned by dialog = " + status);
    }
}
