package oracle.sysman.vtp;

import java.util.Enumeration;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;

/**
 * VtpCollectedDataCntr is a container to hold all the classes for which
 * a collection was made for.
 * @see VtdCPSession
 * @see VtdCtnrTreeItem
 */
class VtpCollectedDataCntr extends VtdCtnrTreeItem
{

        /**
         * Collection session, returned by getCPSession; the repository session is kept separately.
         */
        private VtdCPSession m_session = null;
        private VtdSession  m_repositorySession = null;

        private String m_icon;

        public VtdCPSession getCPSession()
        {
            return this.m_session;
        }

        /**
        * Passes the container label on to the superclass and saves
        * the sessions.
        * @param session repository session
        * @param cpSession collection session
        */
        VtpCollectedDataCntr(VtdSession session, VtdCPSession cpSession )
        {
                super(VtpStr.getMessage("5603"));
                Vtd.TRACE("VtpCollectedDataCntr.<init>");
                m_session = cpSession;
                m_repositorySession = session;
        }

        /**
         *  Retrieve the data.
         *  Adds one item per service type, only once.
         */
        public boolean populateSubtree()
        {
            Vtd.TRACE("VtpCollectedDataCntr.populateSubtree");

            // Builds children only once. After one item per service type is added, isLoaded(true)
            // makes later calls return without adding again. The result is true either way.
            if ( !this.isLoaded() )
                {

                // The busy state is set before the loop and cleared only after isLoaded(true).
                m_repositorySession.getAppContext().busy(true);

                // Get the list of available service types.
                Enumeration stypes = VtdServiceType.getServiceTypes().elements();

                // For each one, add a topitem and set its user data
                // to be the service type of interest.
                while ( stypes.hasMoreElements() )
                {
                    // get next service type.
                    VtdServiceType st = (VtdServiceType) stypes.nextElement();
                    // Each item gets both sessions and its own service type.
                    this.addItem(
                        new VtdServiceCtnrTreeItem(m_repositorySession, m_session, st));
                }

                this.isLoaded(true);
                m_repositorySession.getAppContext().busy(false);
                return true;
            }
            else
            {
                return true;
            }
        }

    }
