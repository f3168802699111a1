/*
 * Shows the sessions of one versioned workspace as a read-only table on a database property page.
 * onCreatePage builds a titled group box holding a SessionsTable in a scroll box. initializePage
 * then prepares the workspace object, fetches its session list, and refills the table one row per
 * session. initializePage uses sessTable, so onCreatePage must run first. setObject can swap in
 * another workspace object before the next refill.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class SessionsPage extends VtoDBPropertyPage
{

    private VboVerWkspc m_vboObject = null;
    private SessionsTable sessTable;

    private static final int PAD = 10;

    private String m_currentUser;

    public SessionsPage(VboVerWkspc vboObject, String resBundle, String currentUser)
    {
        super(MessageHelper.getMessage("1009"));

        // Held until initializePage asks it for sessions; setObject may replace it.
        m_vboObject = vboObject;
        m_currentUser = currentUser;

        // Don't reinitialize the page on apply
        setReinitOnApply(false);

    }


    protected void onCreatePage()
    {
        LWContainer c1 = new LWContainer();
        c1.setLayout( new BorderLayout(PAD, PAD) );
        c1.setBorderPainter( UIManager.createGroupBoxPainter(MessageHelper.getMessage("1053")) );

        // Created here, not in the constructor, so the table exists only once the page is built.
        sessTable = new SessionsTable();
        c1.add( new TableScrollBox((Component)sessTable, 0, 0), BorderLayout.CENTER );

        setLayout( new BorderLayout(PAD, PAD) );
        add( c1, BorderLayout.NORTH );

        // Set focus initially to sessions table
        sessTable.requestFocus();
    }

    protected void initializePage()
    {
        try
        {
          // Initialize the version workspace object for session information
          m_vboObject.init(4);
          // The fetch happens before the clear, so if init or the fetch throws, the old rows stay
          // on screen.
          VerWkspcSessionInfo[] sessInfo = m_vboObject.getVerWkspcSessionsInfo();

          // Clear old data and add new data
          sessTable.clear();

          // A null array leaves the table empty, since the clear above has already run.
          if (sessInfo != null)
          {
             int len = sessInfo.length;
             for (int i = 0; i < len; i++)
                sessTable.addSession(sessInfo[i]);
          }

          setHelpBook("master");
          setHelpTopic("VerWkspcSessionsPage");
        }
        catch(Throwable t)
        {
          // Catches every Throwable, including errors, and reports it in a dialog instead of
          // passing it to the caller.
          VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    public void setObject(VboObject vbo)
    {
        // narrow turns the generic object into the workspace type that init and
        // getVerWkspcSessionsInfo need.
        m_vboObject = VboVerWkspcHelper.narrow(vbo);
    }

    protected VboObject getObject()
    {
        return m_vboObject;
    }

}
